// Stand-in for the Google Play billing wrapper interface of this name (com.limurse.iap): there is
// no Play Store here, so IapConnector never reports a restored or purchased subscription, and
// reports prices once, with no products.
package com.limurse.iap;

import java.util.List;
import java.util.Map;

/** Subscription events of an IapConnector. */
public interface SubscriptionServiceListener {
    /** A subscription the user already owns. */
    void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo);

    /** A subscription the user has just bought. */
    void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    /** Product details by product id. */
    void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> iapKeyPrices);
}
