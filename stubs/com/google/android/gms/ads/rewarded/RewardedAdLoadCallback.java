// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad server here, so only
// onAdFailedToLoad is ever reported.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** Told how RewardedAd.load ended. */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
