// Stand-in for the Google Mobile Ads SDK interface of this name: there is no ad server here, so no
// reward is ever granted by this SDK.
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad grants. */
public interface RewardItem {
}
