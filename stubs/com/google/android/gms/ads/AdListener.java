// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad server here, so an
// AdLoader only ever calls onAdFailedToLoad.
package com.google.android.gms.ads;

/** Ad lifecycle events; empty methods so callers override only what they need. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
