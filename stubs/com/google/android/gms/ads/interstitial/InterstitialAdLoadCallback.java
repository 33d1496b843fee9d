// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad server here, so only
// onAdFailedToLoad is ever reported.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Told how InterstitialAd.load ended. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
