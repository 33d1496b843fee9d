// Stand-in for the Google User Messaging Platform type of this name (an interface there): there
// is no consent server here, so every update succeeds with no consent required, after which ads
// may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The user's consent state, as last learnt from requestConsentInfoUpdate. */
public class ConsentInformation {
    private boolean updated;

    ConsentInformation() {
    }

    /**
     * Succeeds, later on the main thread: consent is not required where no consent server is, so
     * from then on canRequestAds is true.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    /** True once an update has told that no consent is required. */
    public boolean canRequestAds() {
        return updated;
    }

    /** Called when requestConsentInfoUpdate succeeds. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Called when requestConsentInfoUpdate fails. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
