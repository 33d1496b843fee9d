// Stand-in for the Google Play billing wrapper class of this name (com.limurse.iap, Kotlin data
// classes there): there is no Play Store here, so nothing in this SDK makes these; they hold the
// values they are built with.
package com.limurse.iap;

/** Value types passed to the billing listeners. */
public class DataWrappers {

    /** A purchase: the product id and the purchase token. */
    public static class PurchaseInfo {
        private final String sku;
        private final String purchaseToken;

        public PurchaseInfo(String sku, String purchaseToken) {
            this.sku = sku;
            this.purchaseToken = purchaseToken;
        }

        public String getSku() {
            return sku;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }
    }

    /** Store details of a product: its formatted price. */
    public static class ProductDetails {
        private final String price;

        public ProductDetails(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }
    }
}
