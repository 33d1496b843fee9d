// Stand-in for the Google Mobile Ads SDK interface of this name: there is no ad server here, so no
// rewarded ad is shown and no reward is earned unless code holding an ad reports one.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Called when the user has earned the reward of a rewarded ad. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
