/*
 * Builds the billing connector for three subscription product ids and exposes its connection
 * status as LiveData. Each getIapConnector call creates a fresh connector, stores it, attaches a
 * listener that copies the connected flag into isBillingClientConnected, and returns it, so
 * observers see the state of the latest connector.
 */
package com.quasavia.hdbackgroundslivewallpaper.inAppSubscription;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.limurse.iap.BillingClientConnectionListener;
import com.limurse.iap.IapConnector;

import java.util.Arrays;
import java.util.List;

public class InAppSubscription {

    private List<String> nonConsumablesList = Arrays.asList("");
    private List<String> consumablesList = Arrays.asList("");
    private List<String> subsList = Arrays.asList("monthly_subscription", "weekly_subscription", "three_months_subscription");
    public MutableLiveData<Boolean> isBillingClientConnected = new MutableLiveData<>();
    private IapConnector iapConnector;

    public IapConnector getIapConnector(Context context) {
        iapConnector = CreateIapConn(context);
        iapConnector.addBillingClientConnectionListener(new BillingClientConnectionListener() {
            @Override
            public void onConnected(boolean b, int i) {
                // Uses setValue, not postValue, so this is only valid when the library calls back
                // on the main thread.
                isBillingClientConnected.setValue(b);
            }

        });
        return iapConnector;
    }

    private IapConnector CreateIapConn(Context context) {
        return new IapConnector(
                context,
                nonConsumablesList,
                consumablesList,
                subsList,
                "123", true);
    }
}
