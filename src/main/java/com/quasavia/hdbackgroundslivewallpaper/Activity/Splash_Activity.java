/*
 * Runs at launch. It measures the screen for HelperResizer, sets up BOOKER_SpManager's shared
 * preferences, sizes the splash views and starts a bouncing progress bar. It then hands control to
 * AdsSplashUtils with a SplashInterface callback, which lets this screen preload native ads for
 * the language and intro screens and, when nextActivity is called, route the user on. Whether the
 * intro has been viewed, read from preferences before the ad flow starts, decides both which views
 * show here and where the user goes next.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.quasavia.hdbackgroundslivewallpaper.BaseActivity;
import com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar.Four_k_wallpepar_Activity;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.Utils.AnimationUtils;
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsPreloadUtils;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsSplashUtils;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivitySplashBinding;
import com.quasavia.hdbackgroundslivewallpaper.inAppSubscription.InAppSubscriptionUtils;

public class Splash_Activity extends BaseActivity {

    private final String TAG = "SplashScreenActivity";


    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HelperResizer.getheightandwidth(this);
        BOOKER_SpManager.initializingSharedPreference(this);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        HelperResizer.setSize(binding.splashTxtImg, 740, 263, true);
        HelperResizer.setSize(binding.splashProgressContainer, 900, 18, true);
        HelperResizer.setSize(binding.splashProgress, 300, 18, true);

        // On a first run (intro not yet viewed) the stored language code is cleared and the intro,
        // language-selected and language-from-settings flags are written back as false, so
        // onboarding starts from a blank state.
        if (!BOOKER_SpManager.isIntroScreenViewed()) {
            Log.d(TAG, "onCreate: clear all values");
            BOOKER_SpManager.clearLanguageCodeSnip();

            BOOKER_SpManager.isIntroScreenViewed(false);
            BOOKER_SpManager.isLanguageSelected(false);
            BOOKER_SpManager.isLanguageFromSetting(false);
        } else {
            // Returning users get the big native ad container hidden; only first runs keep it
            // visible on this screen.
            binding.mainBigNative.mainBigNative.setVisibility(View.GONE);
        }

        AnimationUtils.startHorizontalBounceAnimation(binding.splashProgress, 600, 1500);


        showInterstitialAdThenNavigate(new InAppSubscriptionUtils(this));


    }

    private void showInterstitialAdThenNavigate(InAppSubscriptionUtils inAppSubscriptionUtils) {

        // Read once and captured by the callback below, so the route chosen in nextActivity
        // follows the value seen when the splash started.
        boolean isIntroViewed = BOOKER_SpManager.isIntroScreenViewed();
        BOOKER_SpManager.isLanguageSelected();
        BOOKER_SpManager.isLanguageFromSetting();

        Log.d("isIntroViewedSplash", String.valueOf(isIntroViewed));

        new AdsSplashUtils(this, "", inAppSubscriptionUtils, isIntroViewed, binding, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {

                AnimationUtils.startHorizontalBounceAnimation(binding.splashProgress).cancel();


                // A returning premium user goes straight to Four_k_wallpepar_Activity, a returning
                // non-premium user to AppSubscriptionActivity with "from_splash" set to true, and
                // a first-time user to LanguageActivity. The splash finishes in every case, so
                // Back cannot return to it.
                if (isIntroViewed) {
                    Log.d(TAG, "nextActivity: Not First Time");
                    if (AdsVariable.isUserPremium) {
                        startActivity(new Intent(Splash_Activity.this, Four_k_wallpepar_Activity.class));
                    } else {
                        Intent intent = new Intent(Splash_Activity.this, AppSubscriptionActivity.class);
                        intent.putExtra("from_splash", true);
                        startActivity(intent);
                    }

                    finish();
                } else {
                    Log.d(TAG, "nextActivity: user comes first time ");
                    startActivity(new Intent(Splash_Activity.this, LanguageActivity.class));
                    finish();
                }
            }

            @Override
            public void callNativePreload() {

                // The first language native and the intro native start loading at once, while the
                // second language native starts 1200 ms later on the main thread. Each
                // AdsPreloadUtils is kept in a static AdsVariable field, and each call passes two
                // AdsVariable ad ids.
                AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(Splash_Activity.this);
                AdsVariable.adsPreloadUtilsLanguage.callPreloadBigNativeDouble(AdsVariable.native_language_first, AdsVariable.native_language_first_high);

                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    AdsVariable.adsPreloadUtilsLanguage2 = new AdsPreloadUtils(Splash_Activity.this);
                    AdsVariable.adsPreloadUtilsLanguage2.callPreloadBigNativeDouble(AdsVariable.native_language_second, AdsVariable.native_language_second_high);
                }, 1200);

                AdsVariable.adsPreloadUtilsIntroNative = new AdsPreloadUtils(Splash_Activity.this);
                AdsVariable.adsPreloadUtilsIntroNative.callPreloadBigNativeDouble(AdsVariable.native_intro_first, AdsVariable.native_intro_first_high);
            }
        });

    }
}
