// Stand-in for the Google User Messaging Platform interface of this name: there is no consent
// server here, so no form is ever loaded or shown; only its dismissal listener is used.
package com.google.android.ump;

/** A consent form. */
public interface ConsentForm {

    /** Called when a consent form flow ends; the error is null when it ended without one. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
