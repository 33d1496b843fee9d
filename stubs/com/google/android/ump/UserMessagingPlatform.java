// Stand-in for the Google User Messaging Platform class of this name: there is no consent server
// here, so no consent form is ever required and none is shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point of the consent SDK. */
public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** The one ConsentInformation of this process. */
    public static ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    /**
     * No form is required, so nothing is shown and the listener is told, later on the main
     * thread, that the flow ended without an error.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
