/*
 * Wires the billing connector to an activity and turns its events into stored subscription state
 * that later switches ads settings off. startInCallService builds the connector, observes its
 * connection flag with the activity as lifecycle owner, and registers a subscription listener; a
 * restored subscription is written to shared preferences as a true flag plus the purchase as JSON.
 * disableAdsId reads that flag back. closeInAppSubscriptionService tears the connector down, so it
 * must run after startInCallService.
 */
package com.quasavia.hdbackgroundslivewallpaper.inAppSubscription;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;
import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;

import java.util.List;
import java.util.Map;

public class InAppSubscriptionUtils {

    /**
     * Null until startInCallService runs; public so callers can observe its connection LiveData.
     */
    public InAppSubscription inAppSubscription;
    IapConnector iapConnector;
    String TAG = InAppSubscriptionUtils.class.getSimpleName();
    AppCompatActivity activity;
    InAppSubscriptionHelp inAppSubscriptionHelp;

    public InAppSubscriptionUtils(AppCompatActivity activity) {
        this.activity = activity;
        // The preferences helper is a process-wide singleton, so this activity becomes its stored
        // context only if no earlier getInstance call created it.
        inAppSubscriptionHelp = InAppSubscriptionHelp.getInstance(activity);
    }

    public void startInCallService() {
        // Every call builds a new wrapper and connector and replaces both fields.
        inAppSubscription = new InAppSubscription();
        iapConnector = inAppSubscription.getIapConnector(activity);
        // Observing with the activity as owner means values arrive only while it is started, and
        // the observer is removed when it is destroyed.
        inAppSubscription.isBillingClientConnected.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.e(TAG, "onChanged: ==> " + aBoolean);
                if (aBoolean) {
                }
            }
        });

        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                Log.e(TAG, "onSubscriptionRestored: ==> " + purchaseInfo);

                // Writing true here is what lets a later disableAdsId call take its ads-off
                // branch; the purchase is then kept as JSON for getSubscriptionData.
                saveSubscriptionState(true);
                saveSubscriptionData(purchaseInfo);
            }

            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
                Log.e(TAG, "onSubscriptionPurchased: ==> " + purchaseInfo);
            }

            @Override
            public void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> map) {
                Log.e(TAG, "onSubscriptionPurchased: ==> " + map);
            }
        });
    }

    /**
     * Must follow startInCallService; before it iapConnector is null and this throws
     * NullPointerException.
     */
    public void closeInAppSubscriptionService() {
        iapConnector.destroy();
    }

    public void disableAdsId() {
        // With the default false, nothing stored yet, such as on a fresh install, leaves every
        // AdsVariable value unchanged.
        if (inAppSubscriptionHelp.getBooleanFromSp(inAppSubscriptionHelp.subscriptionKey, false)) {
            Log.d(TAG, "disableAdsId: If ");
            AdsVariable.pubId = "11";
            AdsVariable.appOpen = "11";
            AdsVariable.appOpen_on_splash = "11";
            AdsVariable.appOpenSplashTime = 30L;
            AdsVariable.ads_loading_flg_all = "1";
            AdsVariable.ads_loading_flg = "1";
            AdsVariable.Four_k_WallpaperAdsflag_online = "1";
            AdsVariable.Four_k_Wallpaper_liveAdsflag_online = "1";
            AdsVariable.full_Splash_Activity_high = "11";
            AdsVariable.full_Splash_Activity_normal = "11";
            AdsVariable.fullscreen_preload_high = "11";
            AdsVariable.fullscreen_preload_normal = "11";
            AdsVariable.fullscreen_preload_low = "11";
            AdsVariable.native_High_Language_activity = "11";
            AdsVariable.native_High_Introslider_activity = "11";
            AdsVariable.native_High_Start_activity = "11";

            AdsVariable.native_High_Four_k_wallpaper_activity = "11";
            AdsVariable.native_Normal_Language_activity = "11";
            AdsVariable.native_Normal_Introslider_activity = "11";
            AdsVariable.native_Normal_Start_activity = "11";

            AdsVariable.native_Normal_Four_k_wallpaper_activity = "11";
            AdsVariable.fullscreen_four_k_wallpaper_activity_high = "11";
            AdsVariable.fullscreen_four_k_wallpaper_activity_normal = "11";
            AdsVariable.fullscreen_four_k_wallpaper_Live_activity_high_Back = "11";
            AdsVariable.fullscreen_four_k_wallpaper_Live_activity_normal_Back = "11";
            AdsVariable.first_timeinAppPurchase_screen = "11";
            // The preloaded native ad objects held in these static fields are dropped as well.
            AdsVariable.adsPreload_Language_native = null;
            AdsVariable.adsPreload_Introslider_native = null;
            AdsVariable.adsPreload_Start_native = null;
            AdsVariable.adsPreload_four_k_wallpaper_native = null;


        } else Log.d(TAG, "disableAdsId: Else ");
    }

    /**
     * saveBooleanInSp takes a primitive boolean, so passing null here throws NullPointerException
     * on unboxing.
     */
    public void saveSubscriptionState(Boolean aBoolean) {
        Log.d(TAG, "saveSubscriptionState: " + aBoolean);
        inAppSubscriptionHelp.saveBooleanInSp(inAppSubscriptionHelp.subscriptionKey, aBoolean);
    }

    public void saveSubscriptionData(DataWrappers.PurchaseInfo purchaseInfo) {
        inAppSubscriptionHelp.saveSubscribeItem(purchaseInfo);
    }

    /**
     * Gson returns null for the empty-string default, so this is null when no subscription was
     * ever saved.
     */
    public DataWrappers.PurchaseInfo getSubscriptionData() {
        return inAppSubscriptionHelp.getSubscribeItem();
    }
}
