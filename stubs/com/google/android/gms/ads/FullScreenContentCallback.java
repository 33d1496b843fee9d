// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad server here, so no ad
// is ever loaded and shown, and nothing calls these unless code holding an ad does.
package com.google.android.gms.ads;

/** Events of a full-screen ad; empty methods so callers override only what they need. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
