// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad server here, so every
// load reports one of these (code AdRequest.ERROR_CODE_NO_FILL) through the caller's callback.
package com.google.android.gms.ads;

/** An error reported when an ad fails to load. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
