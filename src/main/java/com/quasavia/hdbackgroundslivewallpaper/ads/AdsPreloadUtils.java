/*
 * Preloads AdMob ads of several formats (small, big and full native, interstitial, rewarded and
 * rewarded interstitial) into fields that other code later reads and shows. Each preload method
 * first skips any id equal to "11", then starts a load only when its target field is null, and
 * stores the ad in that field on success. The Double and three-id variants chain a second or third
 * request with another id when one fails. Interstitial, rewarded and rewarded interstitial ads
 * live in static fields shared by every instance, while native ads live in instance fields. The
 * three full-screen preloaders also need a connected network and share one isRunning flag, so
 * while one of their loads is pending, calls to any of the three on the same instance return
 * without loading.
 */
package com.quasavia.hdbackgroundslivewallpaper.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * One instance is bound to one Activity, which every loader and the network check use. A native ad
 * preloaded here is visible only through the instance that loaded it, while the full-screen ads
 * are visible through the class itself.
 */
public class AdsPreloadUtils {

    /**
     * Passed as the context for every AdLoader and load call, and used to look up the connectivity
     * service, so it must stay valid while loads are pending.
     */
    Activity context;
    /**
     * These three are static, so an ad loaded through any instance blocks reloading through every
     * other instance. Since a preload only starts while the field is null, code that shows and
     * consumes the ad has to set it back to null before a fresh one can be fetched.
     */
    public static RewardedInterstitialAd rewardedInterstitialAd;
    public static RewardedAd rewardedAd;
    public static InterstitialAd interstitialAdmob;
    /**
     * Filled only from native load callbacks. Each stays null after a failed load, which lets the
     * next call to the matching preload method try again.
     */
    public NativeAd smallNativeAdmob;
    public NativeAd bigNativeAdmob;
    public NativeAd fullNativeAdmob;
    /**
     * Kept in fields because the load listeners read isLoading() through the field, not through
     * the loader that invoked them, so replacing a field also changes what those checks see.
     */
    public AdLoader fullNativeAdLoader;
    public AdLoader smallNativeAdLoader;
    public AdLoader bigNativeAdLoader;
    /**
     * Starts true. The interstitial, rewarded and rewarded interstitial preloaders set it to false
     * before loading and back to true only when their request chain ends in success or final
     * failure, or at once when the ad is already present. While it is false, any of those three
     * methods on this instance does nothing.
     */
    public boolean isRunning = true;

    public AdsPreloadUtils(Activity context) {
        this.context = context;
    }


    /**
     * Returns a boxed Boolean that becomes true once a full native ad has been stored by
     * callPreloadFullNative, and false again only if other code clears the field.
     */
    public Boolean isFullNativeLoaded() {
        return fullNativeAdmob != null;
    }


    /**
     * Single-id small native preload with no fallback and no network check. A null admobId throws
     * NullPointerException at the equals call.
     */
    public void callPreloadSmallNative(String admobId) {
        if (!admobId.equals("11")) {
            {
                // The field stays null until the load callback runs, so a second call made before
                // then builds a new loader and overwrites smallNativeAdLoader.
                if (smallNativeAdmob == null) {
                    // Video in the native ad starts with sound on rather than muted.
                    VideoOptions videoOptions = new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build();

                    NativeAdOptions adOptions = new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build();

                    // The failure listener only calls the superclass, so a failed load just leaves
                    // smallNativeAdmob null for a later retry.
                    smallNativeAdLoader = new AdLoader.Builder(context, admobId)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                }
                            })
                            .withNativeAdOptions(adOptions)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(NativeAd nativeAd) {

                                    // The ad is stored only when the loader reports it has
                                    // finished loading; if isLoading() is still true here, this
                                    // delivered ad is dropped and the field stays null.
                                    if (!smallNativeAdLoader.isLoading()) {
                                        smallNativeAdmob = nativeAd;
                                    }
                                }
                            })
                            .build();

                    smallNativeAdLoader.loadAd(new AdRequest.Builder().build());

                }
            }
        }
    }


    /**
     * Two-tier small native preload. A usable high id is tried first, with one fallback request to
     * the normal id on failure. If the high id is "11", the normal id is loaded alone with no
     * fallback. If both are "11", nothing is loaded and the field is left as it is.
     */
    public void callPreloadSmallNativeDouble(String admobHighSID, String admobNormalSID) {
        if (!admobHighSID.equalsIgnoreCase("11")) {

            Log.d("callPreload", "smallNativeHigh");

            if (smallNativeAdmob == null) {
                Log.d("callPreload", "smallNativeHighLoading");
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                // The first request uses the high id. Both its success listener and the fallback's
                // read smallNativeAdLoader, which the failure path replaces.
                smallNativeAdLoader = new AdLoader.Builder(context, admobHighSID)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                // On failure of the high id, the field is overwritten with a
                                // second loader for the normal id before it is started, so the
                                // isLoading() checks that follow refer to this fallback loader. A
                                // failure here only logs, ending the chain with smallNativeAdmob
                                // still null.
                                smallNativeAdLoader = new AdLoader.Builder(context, admobNormalSID).withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        super.onAdFailedToLoad(loadAdError);
                                        Log.d("smallNativeAd", "callPreloadFullNative: 1 " + loadAdError);
                                        Log.e("smallNativeAd", "Failed to load: " + loadAdError.getMessage() + " - Code: " + loadAdError.getCode());
                                    }
                                }).withNativeAdOptions(adOptions).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                                        Log.d("smallNativeAd", "callPreloadFullNative: 2 load Ads ");

                                        if (!smallNativeAdLoader.isLoading()) {
                                            Log.d("smallNativeAd", "callPreloadFullNative: 3 load Ads ");

                                            smallNativeAdmob = nativeAd;
                                        }
                                    }
                                }).build();

                                // The fallback request is made from inside the failure callback,
                                // so it starts only after the high-id load has reported failure.
                                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                                if (!smallNativeAdLoader.isLoading()) {
                                    smallNativeAdmob = nativeAd;
                                }
                            }
                        })
                        .build();

                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());

            } else {
                // An ad is already held, so no request is made; only the log line runs.
                Log.d("callPreload", "smallNativeHighLoaded");
            }
        } else {
            // Reached only when the high id is "11". A failure of the normal id is not retried in
            // this call.
            if (!admobNormalSID.equalsIgnoreCase("11")) {
                Log.d("callPreload", "smallNativeNormal");
                if (smallNativeAdmob == null) {
                    VideoOptions videoOptions = new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build();

                    NativeAdOptions adOptions = new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build();

                    smallNativeAdLoader = new AdLoader.Builder(context, admobNormalSID)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                }
                            })
                            .withNativeAdOptions(adOptions)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                                    if (!smallNativeAdLoader.isLoading()) {
                                        smallNativeAdmob = nativeAd;
                                    }
                                }
                            })
                            .build();

                    smallNativeAdLoader.loadAd(new AdRequest.Builder().build());

                }

            } else {
                // Both ids are "11", so this call loads nothing.
                Log.d("callPreload", "smallNativeAdLoaderNotGet");
            }
        }
    }


    /**
     * Single-id big native preload, the same as the small one but writing bigNativeAdLoader and
     * bigNativeAdmob, with no fallback and no network check.
     */
    public void callPreloadBigNative(String admobId) {
        if (!admobId.equals("11")) {
            {
                if (bigNativeAdmob == null) {
                    VideoOptions videoOptions = new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build();

                    NativeAdOptions adOptions = new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build();

                    // Failure leaves bigNativeAdmob null, so a later call will build a new loader
                    // and retry.
                    bigNativeAdLoader = new AdLoader.Builder(context, admobId)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                }
                            })
                            .withNativeAdOptions(adOptions)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(NativeAd nativeAd) {

                                    // Same rule as the small native loader: the ad is stored only
                                    // if the loader no longer reports loading.
                                    if (!bigNativeAdLoader.isLoading()) {

                                        bigNativeAdmob = nativeAd;

                                    }
                                }
                            })
                            .build();

                    bigNativeAdLoader.loadAd(new AdRequest.Builder().build());

                }
            }
        }
    }


    /**
     * Two-tier big native preload with the same id order as the small variant: high first with a
     * normal-id fallback, normal alone when high is "11", nothing when both are "11". All three
     * ids are logged first, so a null id throws inside Log.d before any check.
     */
    public void callPreloadBigNativeDouble(String admobHighSID, String admobNormalSID) {
        Log.d("callPreload", "callPreloadBigNativeDouble");
        Log.d("admobIdHigh", admobHighSID);
        Log.d("admobIdNormal", admobNormalSID);

        if (!admobHighSID.equalsIgnoreCase("11")) {
            Log.d("callPreload", "bigNativeHigh");

            if (bigNativeAdmob == null) {

                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                // The high-id loader is assigned to bigNativeAdLoader before loadAd runs, which
                // the listeners rely on when they call isLoading() through the field.
                bigNativeAdLoader = new AdLoader.Builder(context, admobHighSID)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                // The fallback replaces bigNativeAdLoader, so from this point both
                                // success listeners check the normal-id loader's state. A second
                                // failure only logs and leaves bigNativeAdmob null.
                                bigNativeAdLoader = new AdLoader.Builder(context, admobNormalSID).withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        super.onAdFailedToLoad(loadAdError);
                                        Log.d("bigNativeAd", "callPreloadFullNative: 1 " + loadAdError);
                                        Log.e("bigNativeAd", "Failed to load: " + loadAdError.getMessage() + " - Code: " + loadAdError.getCode());
                                    }
                                }).withNativeAdOptions(adOptions).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                                        if (!bigNativeAdLoader.isLoading()) {

                                            bigNativeAdmob = nativeAd;

                                        }
                                    }
                                }).build();

                                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());

                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                                // Stores a high-id ad only when the loader in the field, which may
                                // already be the fallback loader, reports it is not loading.
                                if (!bigNativeAdLoader.isLoading()) {

                                    bigNativeAdmob = nativeAd;

                                }
                            }
                        })
                        .build();

                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());

            } else {
                Log.d("callPreload", "bigNativeHighLoaded");
            }
        } else {
            // The high id is "11", so only the normal id is requested, and a failure is just
            // logged.
            if (!admobNormalSID.equalsIgnoreCase("11")) {
                Log.d("admobIdNormal", admobNormalSID);
                if (bigNativeAdmob == null) {

                    VideoOptions videoOptions = new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build();

                    NativeAdOptions adOptions = new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build();

                    // This loader's failure listener does not chain a further request;
                    // bigNativeAdmob stays null for the next call.
                    bigNativeAdLoader = new AdLoader.Builder(context, admobNormalSID)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    Log.d("bigNativeAd", "callPreloadFullNative: 2 " + loadAdError);
                                    Log.e("bigNativeAd", "Failed to load: " + loadAdError.getMessage() + " - Code: " + loadAdError.getCode());
                                }
                            })
                            .withNativeAdOptions(adOptions)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                                    if (!bigNativeAdLoader.isLoading()) {

                                        bigNativeAdmob = nativeAd;
                                    }

                                }
                            })
                            .build();

                    bigNativeAdLoader.loadAd(new AdRequest.Builder().build());


                }
            } else {
                Log.d("callPreload", "bigNativeAdLoaderNotGet");
            }
        }

    }


    /**
     * Single-id interstitial preload with one retry of the same id. For example, with network up,
     * id "abc", isRunning true and no ad held, it sets isRunning false and loads "abc". On failure
     * it loads "abc" once more, and isRunning returns to true after that second result. A null id
     * with network up throws at equalsIgnoreCase.
     */
    public void callPreloadInterstitial(String admobId) {

        // With no connected network, nothing is requested and isRunning is not touched.
        if (isNetworkAvailable()) {
            if (!admobId.equalsIgnoreCase("11")) {
                // If a previous full-screen load on this instance has not finished, the call
                // returns without loading.
                if (isRunning) {

                    // Cleared before checking the ad, so both branches below must set it back to
                    // true, which they do.
                    isRunning = false;
                    // The interstitial field is static, so an ad loaded by another instance also
                    // counts as present here.
                    if (interstitialAdmob == null) {
                        InterstitialAd.load(context, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                Log.d("robin Tag", "Ad was loaded.");
                                interstitialAdmob = interstitialAd;
                                isRunning = true;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                // Cleared before the retry so the field reads null while the
                                // second request is pending.
                                interstitialAdmob = null;

                                // The retry reuses the same admobId. isRunning stays false until
                                // this request reports success or failure.
                                InterstitialAd.load(context, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        Log.d("robin Tag", "Ad was loaded.");
                                        interstitialAdmob = interstitialAd;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                        interstitialAdmob = null;
                                        isRunning = true;
                                    }
                                });

                            }
                        });
                    } else {
                        // An ad is already present, so the flag is restored at once and nothing is
                        // loaded.
                        isRunning = true;
                    }

                }
            }

        }
    }

    /**
     * Two-tier interstitial preload. A usable high id is tried first with the normal id as the
     * fallback. When the high id is "11", the normal id is tried and retried once. When both are
     * "11", the static interstitial is set to null. No request is made without a connected
     * network.
     */
    public void callPreloadInterstitialDouble(String admobHighId, String admobNormalId) {

        if (isNetworkAvailable()) {
            if (!admobHighId.equalsIgnoreCase("11")) {
                if (isRunning) {
                    Log.d("adIsRunning", "adIsRunning");
                    isRunning = false;
                    if (interstitialAdmob == null) {
                        // For example, a high-id failure followed by a normal-id success leaves
                        // interstitialAdmob set to the normal ad and isRunning true.
                        InterstitialAd.load(context, admobHighId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                interstitialAdmob = interstitialAd;
                                isRunning = true;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                interstitialAdmob = null;

                                // Fallback to the normal id, started from inside the high-id
                                // failure callback. Its failure ends the chain with the field null
                                // and the flag reset.
                                InterstitialAd.load(context, admobNormalId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        interstitialAdmob = interstitialAd;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                        interstitialAdmob = null;
                                        isRunning = true;
                                    }
                                });

                            }
                        });
                    } else {
                        isRunning = true;
                    }

                }
            } else {
                // Reached only when the high id is "11". This branch uses the same isRunning guard
                // as the high-id branch.
                if (!admobNormalId.equalsIgnoreCase("11")) {
                    if (isRunning) {
                        isRunning = false;
                        if (interstitialAdmob == null) {
                            InterstitialAd.load(context, admobNormalId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAdmob = interstitialAd;
                                    isRunning = true;
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                    interstitialAdmob = null;

                                    // In this branch the retry uses the normal id again, since it
                                    // is the only usable id.
                                    InterstitialAd.load(context, admobNormalId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                            interstitialAdmob = interstitialAd;
                                            isRunning = true;
                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                            Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                            interstitialAdmob = null;
                                            isRunning = true;
                                        }
                                    });

                                }
                            });
                        } else {
                            isRunning = true;
                        }

                    }
                } else {
                    // With both ids set to "11", any interstitial already held in the static field
                    // is discarded, and isRunning is left unchanged.
                    interstitialAdmob = null;
                }
            }


        }
    }


    /**
     * Full native preload with no network check and no video options. It logs the id at error
     * level before loading. A null id throws at equals.
     */
    public void callPreloadFullNative(String id) {
        if (!id.equals("11")) {
            Log.e("FullNativeAd", id);
            Log.d("FullNativeAd", "FullNativeGet");
            if (fullNativeAdmob == null) {
                // Only the media aspect ratio option is set, passed as a raw integer rather than a
                // named constant.
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setMediaAspectRatio(3).build();

                fullNativeAdLoader = new AdLoader.Builder(context, id)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                Log.d("TAG0000", "callPreloadFullNative: 1 " + loadAdError);
                                Log.e("FullNativeAd", "Failed to load: " + loadAdError.getMessage() + " - Code: " + loadAdError.getCode());
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                // The shared flag in AdsVariable is set to true on every load
                                // callback, before the isLoading check, so it can be true even
                                // when this ad is not stored.
                                AdsVariable.splashNativeFull = true;
                                Log.d("splashNativeFullTAG0000",String.valueOf(AdsVariable.splashNativeFull));
                                Log.d("TAG0000", "callPreloadFullNative: 2 load Ads ");
                                // The ad is stored only when the loader no longer reports loading,
                                // matching the native methods above.
                                if (!fullNativeAdLoader.isLoading()) {
                                    Log.d("TAG0000", "callPreloadFullNative: 3 load Ads ");
                                    fullNativeAdmob = nativeAd;
                                }
                            }
                        })
                        .build();

                // Until this load succeeds and passes the check, isFullNativeLoaded keeps
                // returning false.
                fullNativeAdLoader.loadAd(new AdRequest.Builder().build());

            }
        } else {
            Log.d("FullNativeAd", "FullNativeNotGet");
        }
    }


    /**
     * Three-tier rewarded interstitial preload that starts from the highest id that is not "11"
     * and falls back down the list on each failure. For example, ("h", "m", "n") loads h, then m
     * if h fails, then n if m fails. ("11", "m", "n") loads m, then n. ("11", "11", "n") loads n,
     * then falls back to mediumReward. Each chain ends by resetting isRunning, and all three "11"
     * clears the static ad.
     */
    public void callPreloadRewardInterstitialAd(String highReward, String mediumReward, String normalReward) {
        if (isNetworkAvailable()) {
            if (!highReward.equalsIgnoreCase("11")) {


                if (isRunning) {

                    isRunning = false;
                    if (rewardedInterstitialAd == null) {
                        // Starts the chain at the high id. isRunning stays false across every
                        // nested retry until a success or the last failure.
                        RewardedInterstitialAd.load(context, highReward, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull RewardedInterstitialAd interstitialAd) {
                                Log.d("robin Tag", "Ad was loaded.");
                                rewardedInterstitialAd = interstitialAd;
                                isRunning = true;

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.d("robin Tag", loadAdError.toString());
                                rewardedInterstitialAd = null;
                                // The first fallback uses the medium id without checking whether
                                // it is "11"; the request is made with whatever value was passed.
                                RewardedInterstitialAd.load(context, mediumReward, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull RewardedInterstitialAd interstitialAd) {
                                        Log.d("robin Tag", "Ad was loaded.");
                                        rewardedInterstitialAd = interstitialAd;
                                        isRunning = true;


                                    }


                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.d("robin Tag", loadAdError.toString());
                                        rewardedInterstitialAd = null;
                                        // The last fallback, to the normal id. Its failure sets
                                        // rewardedInterstitialAd to null and releases isRunning,
                                        // ending the chain.
                                        RewardedInterstitialAd.load(context, normalReward, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(@NonNull RewardedInterstitialAd interstitialAd) {
                                                Log.d("robin Tag", "Ad was loaded.");
                                                rewardedInterstitialAd = interstitialAd;
                                                isRunning = true;

                                            }

                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                Log.d("robin Tag", loadAdError.toString());
                                                rewardedInterstitialAd = null;
                                                isRunning = true;

                                            }
                                        });


                                    }
                                });


                            }
                        });
                    } else {
                        isRunning = true;
                    }

                }
            } else {
                // Reached only when the high id is "11". This branch makes at most two requests:
                // the medium id, then the normal id.
                if (!mediumReward.equalsIgnoreCase("11")) {
                    if (isRunning) {

                        isRunning = false;
                        if (rewardedInterstitialAd == null) {
                            RewardedInterstitialAd.load(context, mediumReward, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull RewardedInterstitialAd interstitialAd) {
                                    Log.d("robin Tag", "Ad was loaded.");
                                    rewardedInterstitialAd = interstitialAd;
                                    isRunning = true;

                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    Log.d("robin Tag", loadAdError.toString());
                                    rewardedInterstitialAd = null;

                                    // Second and final step in this branch. Both of its outcomes
                                    // reset isRunning.
                                    RewardedInterstitialAd.load(context, normalReward, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull RewardedInterstitialAd interstitialAd) {
                                            Log.d("robin Tag", "Ad was loaded.");
                                            rewardedInterstitialAd = interstitialAd;
                                            isRunning = true;


                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            Log.d("robin Tag", loadAdError.toString());
                                            rewardedInterstitialAd = null;

                                            isRunning = true;

                                        }
                                    });

                                }
                            });
                        } else {
                            isRunning = true;
                        }

                    }
                } else {
                    // Reached only when the high and medium ids are both "11". The normal id is
                    // loaded first.
                    if (!normalReward.equalsIgnoreCase("11")) {
                        if (isRunning) {

                            isRunning = false;
                            if (rewardedInterstitialAd == null) {
                                RewardedInterstitialAd.load(context, normalReward, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull RewardedInterstitialAd interstitialAd) {
                                        Log.d("robin Tag", "Ad was loaded.");
                                        rewardedInterstitialAd = interstitialAd;
                                        isRunning = true;

                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.d("robin Tag", loadAdError.toString());
                                        rewardedInterstitialAd = null;
                                        // After a normal-id failure this branch requests
                                        // mediumReward, which in this branch holds "11".
                                        RewardedInterstitialAd.load(context, mediumReward, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(@NonNull RewardedInterstitialAd interstitialAd) {
                                                Log.d("robin Tag", "Ad was loaded.");
                                                rewardedInterstitialAd = interstitialAd;
                                                isRunning = true;


                                            }


                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                Log.d("robin Tag", loadAdError.toString());
                                                rewardedInterstitialAd = null;
                                                isRunning = true;

                                            }
                                        });


                                    }
                                });
                            } else {
                                isRunning = true;
                            }

                        }
                    } else {
                        // All three ids are "11", so any rewarded interstitial already held in the
                        // static field is dropped, and isRunning is not changed.
                        rewardedInterstitialAd = null;
                    }

                }
            }
        }
    }


    /**
     * Rewarded-ad counterpart of callPreloadRewardInterstitialAd, with the same id order,
     * fallbacks and isRunning handling, writing the static rewardedAd. For example, ("11", "m",
     * "n") with network up and no ad held loads m. On failure it loads n, and if n also fails,
     * rewardedAd is null and isRunning is true again.
     */
    public void callPreloadRewardAd(String highReward, String mediumReward, String normalReward) {
        Log.d("callPreload", "callPreloadRewardAd");
        if (isNetworkAvailable()) {


            if (!highReward.equalsIgnoreCase("11")) {
                if (isRunning) {

                    isRunning = false;
                    if (rewardedAd == null) {
                        // The first request of the three-step chain. Each failure callback clears
                        // rewardedAd and starts the next id, so the field is null between steps.
                        RewardedAd.load(context, highReward, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull RewardedAd rewardedAds) {
                                Log.d("robin Tag", "Ad was loaded.");
                                rewardedAd = rewardedAds;
                                isRunning = true;

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.d("robin Tag", loadAdError.toString());
                                rewardedAd = null;
                                RewardedAd.load(context, mediumReward, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull RewardedAd rewardedAds) {
                                        Log.d("robin Tag", "Ad was loaded.");
                                        rewardedAd = rewardedAds;
                                        isRunning = true;


                                    }


                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.d("robin Tag", loadAdError.toString());
                                        rewardedAd = null;
                                        RewardedAd.load(context, normalReward, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(@NonNull RewardedAd rewardedAds) {
                                                Log.d("robin Tag", "Ad was loaded.");
                                                rewardedAd = rewardedAds;
                                                isRunning = true;

                                            }

                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                Log.d("robin Tag", loadAdError.toString());
                                                rewardedAd = null;
                                                isRunning = true;

                                            }
                                        });


                                    }
                                });


                            }
                        });
                    } else {
                        // Because the field is static, an ad already loaded by any instance makes
                        // this branch skip the load and just release the flag.
                        Log.d("rewardedAd", "not null");
                        isRunning = true;
                    }

                }
            } else {
                if (!mediumReward.equalsIgnoreCase("11")) {
                    if (isRunning) {

                        isRunning = false;
                        if (rewardedAd == null) {
                            RewardedAd.load(context, mediumReward, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull RewardedAd rewardedAds) {
                                    Log.d("robin Tag", "Ad was loaded.");
                                    rewardedAd = rewardedAds;
                                    isRunning = true;

                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    Log.d("robin Tag", loadAdError.toString());
                                    rewardedAd = null;

                                    RewardedAd.load(context, normalReward, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull RewardedAd rewardedAds) {
                                            Log.d("robin Tag", "Ad was loaded.");
                                            rewardedAd = rewardedAds;
                                            isRunning = true;


                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            Log.d("robin Tag", loadAdError.toString());
                                            rewardedAd = null;

                                            isRunning = true;

                                        }
                                    });

                                }
                            });
                        } else {
                            isRunning = true;
                        }

                    }
                } else {
                    // Reached only when high and medium are both "11". As in the rewarded
                    // interstitial method, the fallback after a normal-id failure requests
                    // mediumReward.
                    if (!normalReward.equalsIgnoreCase("11")) {
                        if (isRunning) {

                            isRunning = false;
                            if (rewardedAd == null) {
                                RewardedAd.load(context, normalReward, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull RewardedAd rewardedAds) {
                                        Log.d("robin Tag", "Ad was loaded.");
                                        rewardedAd = rewardedAds;
                                        isRunning = true;

                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.d("robin Tag", loadAdError.toString());
                                        rewardedAd = null;
                                        // The fallback here passes mediumReward, which this branch
                                        // has found to be "11".
                                        RewardedAd.load(context, mediumReward, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(@NonNull RewardedAd rewardedAds) {
                                                Log.d("robin Tag", "Ad was loaded.");
                                                rewardedAd = rewardedAds;
                                                isRunning = true;


                                            }


                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                Log.d("robin Tag", loadAdError.toString());
                                                rewardedAd = null;
                                                isRunning = true;

                                            }
                                        });


                                    }
                                });
                            } else {
                                isRunning = true;
                            }

                        }
                    } else {
                        // All ids are "11", so the shared rewarded ad is discarded without
                        // touching isRunning.
                        rewardedAd = null;
                    }

                }
            }
        }
    }


    /**
     * Big native preload that always hands control back through fullscreenAds.nextActivity(). It
     * calls back at once when the id is "11" or an ad is already held, after a failed load, or
     * after a successful load whose ad is stored. The callback type is the FullscreenAds interface
     * declared in AdsLoadUtil, not the one in this class.
     */
    public void callCustomPreloadBigNative(String admobId, AdsLoadUtil.FullscreenAds fullscreenAds) {

        if (!admobId.equals("11")) {
            if (bigNativeAdmob == null) {

                VideoOptions videoOption = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOption)
                        .build();

                bigNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                // On failure the caller still moves on. bigNativeAdmob stays null,
                                // so a later preload will try again.
                                fullscreenAds.nextActivity();
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                // The callback runs only inside this check. If the loader still
                                // reports loading, the ad is neither stored nor followed by
                                // nextActivity() in this callback.
                                if (!bigNativeAdLoader.isLoading()) {
                                    bigNativeAdmob = nativeAd;
                                    fullscreenAds.nextActivity();
                                }
                            }
                        }).build();

                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
            } else {
                // An ad is already held, so the caller continues without a new request.
                fullscreenAds.nextActivity();
            }
        } else {
            // The id is "11", so nothing is loaded and the caller continues immediately.
            fullscreenAds.nextActivity();
        }
    }

    /**
     * A single-method callback used to continue once an ad step has finished.
     */
    public interface FullscreenAds {
        void nextActivity();
    }

    /**
     * Returns true only when the system reports an active network that is connected.
     * getActiveNetworkInfo() returns null when there is no default network, and that case returns
     * false. The interstitial and rewarded preloaders call this before touching isRunning.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


}
