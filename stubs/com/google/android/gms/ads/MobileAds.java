// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad server here, so
// initializing only reports completion to the caller's listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Domain named in the errors this SDK reports. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    /**
     * Completes at once: there are no mediation adapters to start, so the status lists none. The
     * listener is called later on the main thread, as the real SDK does.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
