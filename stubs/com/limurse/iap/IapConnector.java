// Stand-in for the Google Play billing wrapper class of this name (com.limurse.iap, Kotlin there):
// there is no Play Store here, so it answers unpaid: the connection is reported, nothing is owned
// or restored, no product has details, and subscribing buys nothing.
package com.limurse.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Connects to the billing service for the given products and reports to its listeners. */
public class IapConnector {
    private final List<BillingClientConnectionListener> connectionListeners = new ArrayList<>();
    private final List<SubscriptionServiceListener> subscriptionListeners = new ArrayList<>();

    /**
     * Connects at once. Later on the main thread, as the real library does after setup, the
     * connection listeners are told it succeeded (response code 0, OK) and the subscription
     * listeners get the product details found: none.
     */
    public IapConnector(Context context, List<String> nonConsumableKeys, List<String> consumableKeys,
                        List<String> subscriptionKeys, String key, boolean enableLogging) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BillingClientConnectionListener listener : new ArrayList<>(connectionListeners)) {
                listener.onConnected(true, 0);
            }
            for (SubscriptionServiceListener listener : new ArrayList<>(subscriptionListeners)) {
                listener.onPricesUpdated(Collections.emptyMap());
            }
        });
    }

    public void addBillingClientConnectionListener(BillingClientConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void addSubscriptionListener(SubscriptionServiceListener listener) {
        subscriptionListeners.add(listener);
    }

    /** Buys nothing: there is no Play Store to launch, so no purchase is ever reported. */
    public void subscribe(Activity activity, String sku, String obfuscatedAccountId, String obfuscatedProfileId) {
    }

    /** Ends the connection; the listeners hear nothing more. */
    public void destroy() {
        connectionListeners.clear();
        subscriptionListeners.clear();
    }
}
