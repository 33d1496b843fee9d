// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad server here, so of
// the two results only onAdFailedToLoad is ever reported.
package com.google.android.gms.ads;

/**
 * Base of the full-screen formats' load callbacks. Both methods are empty so callers override
 * only what they need.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
