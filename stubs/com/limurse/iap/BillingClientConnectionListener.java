// Stand-in for the Google Play billing wrapper interface of this name (com.limurse.iap): there is
// no Play Store here; IapConnector reports one successful connection through it.
package com.limurse.iap;

/** Told whether the billing service connected, with the billing response code. */
public interface BillingClientConnectionListener {
    void onConnected(boolean status, int billingResponseCode);
}
