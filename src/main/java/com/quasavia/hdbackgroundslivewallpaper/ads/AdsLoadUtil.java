package com.quasavia.hdbackgroundslivewallpaper.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quasavia.hdbackgroundslivewallpaper.Activity.MyApplication;

/**
 * Shows AdMob interstitial and rewarded ads when a screen asks for one. An ad unit ID equal to "11"
 * switches that slot off. Every call ends in exactly one flow callback (nextActivity or loadToFail),
 * so the caller's next step always runs, with or without an ad.
 */
public class AdsLoadUtil {

    /**
     * Used for the connectivity service lookup only; ads are loaded and shown on the activity
     * passed to each call.
     */
    Activity activity;

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }


    /**
     * Shows an interstitial for a screen. A premium user goes straight to nextActivity. Offline or
     * with the ID "11", loadToFail is called so the caller can try its next ID or move on. The
     * interstitial preloaded in AdsPreloadUtils is shown when there is one; otherwise a fresh one
     * is requested for this ID.
     */
    public void callAdMobAds(String admobId, Activity activity, FullscreenAds fullscreenAds) {
        if (AdsVariable.isUserPremium) {
            fullscreenAds.nextActivity();
            return;
        }
        if (isNetworkAvailable()) {
            if (!admobId.equalsIgnoreCase("11")) {
                if (AdsPreloadUtils.interstitialAdmob != null) {
                    // The preloaded ad can be shown only once, so the shared slot is emptied
                    // before it is shown.
                    InterstitialAd interstitialAd = AdsPreloadUtils.interstitialAdmob;
                    AdsPreloadUtils.interstitialAdmob = null;
                    showInterstitial(interstitialAd, activity, fullscreenAds);
                } else {
                    loadInterstitial(admobId, activity, fullscreenAds);
                }
            } else {
                fullscreenAds.loadToFail();
            }
        } else {
            fullscreenAds.loadToFail();
        }
    }

    /**
     * Splash version of callAdMobAds: it always requests a fresh interstitial for the given ID and
     * does not take the shared preloaded one, which the splash fills for later screens.
     */
    public void callAdMobAdsSplash(String admobId, Activity activity, FullscreenAds fullscreenAds) {
        if (AdsVariable.isUserPremium) {
            fullscreenAds.nextActivity();
            return;
        }
        if (isNetworkAvailable()) {
            if (!admobId.equalsIgnoreCase("11")) {
                loadInterstitial(admobId, activity, fullscreenAds);
            } else {
                fullscreenAds.loadToFail();
            }
        } else {
            fullscreenAds.loadToFail();
        }
    }

    /**
     * One request, no retry: a failed load goes to loadToFail, a loaded ad is shown at once.
     */
    private void loadInterstitial(String admobId, Activity activity, FullscreenAds fullscreenAds) {
        InterstitialAd.load(activity, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                Log.d("AdsLoadUtil", "Interstitial loaded.");
                showInterstitial(interstitialAd, activity, fullscreenAds);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("AdsLoadUtil", "onAdFailedToLoad: " + loadAdError);
                fullscreenAds.loadToFail();
            }
        });
    }

    /**
     * nextActivity follows the dismissal, so the next screen opens after the ad is closed. A
     * failure to show goes to loadToFail. needToShow stays true while the ad is on screen, so no
     * app-open ad is shown over it.
     */
    private void showInterstitial(InterstitialAd interstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        interstitialAd.setFullScreenContentCallback(fullScreenCallback(fullscreenAds::nextActivity, fullscreenAds::loadToFail));
        interstitialAd.show(activity);
    }


    /**
     * Shows a rewarded ad for one ID. There is no ad, and loadToFail is called, for a premium
     * user, offline, or with the ID "11"; otherwise see showRewarded for the callback order.
     */
    public void callRewardAds(String admobId, Activity activity, FullscreenAds2 fullscreenAds2) {
        callRewardAds(admobId, "11", activity, fullscreenAds2);
    }

    /**
     * Like the one-ID version, but a failed request for the high ID is followed by one request for
     * the normal ID. When the high ID is "11", the normal ID is requested alone. The rewarded ad
     * preloaded in AdsPreloadUtils is used first when there is one.
     */
    public void callRewardAds(String admobHighId, String admobNormalId, Activity activity, FullscreenAds2 fullscreenAds2) {
        if (AdsVariable.isUserPremium) {
            fullscreenAds2.loadToFail();
            return;
        }
        if (isNetworkAvailable()) {
            if (!admobHighId.equalsIgnoreCase("11") || !admobNormalId.equalsIgnoreCase("11")) {
                if (AdsPreloadUtils.rewardedAd != null) {
                    // Emptied before showing; the screen preloads a new one when it needs it.
                    RewardedAd rewardedAd = AdsPreloadUtils.rewardedAd;
                    AdsPreloadUtils.rewardedAd = null;
                    showRewarded(rewardedAd, activity, fullscreenAds2);
                } else {
                    loadRewarded(admobHighId, admobNormalId, activity, fullscreenAds2);
                }
            } else {
                fullscreenAds2.loadToFail();
            }
        } else {
            fullscreenAds2.loadToFail();
        }
    }

    /**
     * Requests admobId; "11" or a failed load goes on to nextId when there is one, else ends in
     * loadToFail.
     */
    private void loadRewarded(String admobId, String nextId, Activity activity, FullscreenAds2 fullscreenAds2) {
        Runnable failed = () -> {
            if (nextId != null) {
                loadRewarded(nextId, null, activity, fullscreenAds2);
            } else {
                fullscreenAds2.loadToFail();
            }
        };
        if (admobId.equalsIgnoreCase("11")) {
            failed.run();
            return;
        }
        RewardedAd.load(activity, admobId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                showRewarded(rewardedAd, activity, fullscreenAds2);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("AdsLoadUtil", "onAdFailedToLoad: " + loadAdError);
                failed.run();
            }
        });
    }

    /**
     * nextActivity(true) comes when the user earns the reward, which is before the ad is closed;
     * nextActivity() comes on dismissal in every case, so callers decide there whether a reward was
     * earned. A failure to show goes to loadToFail.
     */
    private void showRewarded(RewardedAd rewardedAd, Activity activity, FullscreenAds2 fullscreenAds2) {
        rewardedAd.setFullScreenContentCallback(fullScreenCallback(fullscreenAds2::nextActivity, fullscreenAds2::loadToFail));
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                fullscreenAds2.nextActivity(true);
            }
        });
    }

    /**
     * needToShow stays true while the ad is on screen, so no app-open ad is shown over it;
     * onDismissed follows the ad's closing and onFailed a failure to show it.
     */
    private FullScreenContentCallback fullScreenCallback(Runnable onDismissed, Runnable onFailed) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                MyApplication.needToShow = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                MyApplication.needToShow = false;
                onDismissed.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                MyApplication.needToShow = false;
                Log.e("AdsLoadUtil", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                onFailed.run();
            }
        };
    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, which counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Tells the caller how an interstitial step ended: nextActivity after the ad is closed (or at
     * once for a premium user), loadToFail when there was no ad to show.
     */
    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }

    /**
     * Rewarded version of FullscreenAds: nextActivity(boolean) reports the earned reward,
     * nextActivity() the closed ad, and loadToFail that no ad could be shown.
     */
    public interface FullscreenAds2 {
        void nextActivity();

        void nextActivity(boolean isUserEarned);

        void loadToFail();
    }
}
