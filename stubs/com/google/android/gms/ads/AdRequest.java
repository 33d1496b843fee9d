// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad server here, so a
// request carries nothing and every load made with it reports ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

public class AdRequest {

    /** The SDK's code for a request that the ad server answered without an ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /** Builds an AdRequest. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
