/*
 * Runs a splash screen's ad sequence and ends it by calling SplashInterface.nextActivity. Ad
 * settings go into static AdsVariable fields. They are first read from SharedPreferences and then
 * refreshed from a server reply made of '#'-separated key$value entries, which is written back to
 * storage. Control moves through asynchronous callbacks and main-looper Handler posts in this
 * order: next (UMP consent), initializeMobileAdsSdk, goToMain, and then either a polled
 * full-screen native ad or a big native ad followed by proceedAfterBigNative. That last step leads
 * to an interstitial waterfall or to createTimer's app-open countdown. The paths shown end in
 * nextactivity.
 */
package com.quasavia.hdbackgroundslivewallpaper.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.quasavia.hdbackgroundslivewallpaper.Activity.MyApplication;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivitySplashBinding;
import com.quasavia.hdbackgroundslivewallpaper.inAppSubscription.InAppSubscriptionUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each instance holds the splash activity, its view binding and its callback for one run of the
 * flow. The many anonymous callbacks read these fields long after the constructor returns.
 */
public class AdsSplashUtils {
    Activity activity;
    /**
     * URL fetched by getOnlineIds. If it is malformed, OkHttp's Request.Builder.url throws, and
     * the surrounding catch turns that into a plain call to next().
     */
    String serverLink;
    InAppSubscriptionUtils inAppSubscriptionUtils;
    /**
     * Picks the branch in goToMain. False shows the big native ad and then the app-open or
     * interstitial step. True shows the polled full-screen native ad instead.
     */
    Boolean isIntroViewed;
    ActivitySplashBinding binding;
    /**
     * Receives both the final hand-off (nextActivity) and, in the big-native branch only, the
     * request to preload natives (callNativePreload).
     */
    SplashInterface splashInterface;
    /**
     * Assigned only inside getOnlineIds. The response callback relies on that assignment having
     * happened before the request was enqueued.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;

    /**
     * Shared by every interstitial waterfall in proceedAfterBigNative and createTimer, so it must
     * be built before any of those callbacks can run.
     */
    AdsLoadUtil adsLoadUtil;

    /**
     * The fields are stored before next() runs because the consent and ad callbacks read activity,
     * binding and splashInterface. Constructing the object therefore starts the consent step by
     * itself, apart from any call to getOnlineIds.
     */
    public AdsSplashUtils(Activity activity, String serverLink, InAppSubscriptionUtils inAppSubscriptionUtils, Boolean isIntroViewed, ActivitySplashBinding binding, SplashInterface splashInterface) {
        this.activity = activity;
        this.serverLink = serverLink;
        this.inAppSubscriptionUtils = inAppSubscriptionUtils;
        this.isIntroViewed = isIntroViewed;
        this.binding = binding;
        this.splashInterface = splashInterface;
        // Created before next(), so it is already set by the time the asynchronous chain reaches
        // proceedAfterBigNative.
        adsLoadUtil = new AdsLoadUtil(activity);
        next();
    }

    /**
     * Fills AdsVariable in two passes. First it loads cached preferences, falling back to the
     * literal defaults shown here when a key was never stored. Then, if the server answers, it
     * applies the response body and persists the merged set. Each of these outcomes ends in
     * next(), so the splash continues with whatever values are in place: no network, a request
     * failure, a non-success status, an exception while building or enqueueing, or a completed
     * parse.
     */
    public void getOnlineIds() {

        // The preferences file is named after the app_name string resource and opened in private
        // mode. The editor is kept in a field so the response callback can write through it.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // Loading the cache first means an offline start or a failed request still has settings.
        // For example, a fresh install with no network leaves ad ids at "11" and appOpenSplashTime
        // at 30.
        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "1");
        AdsVariable.ads_loading_flg_all = sharedPreferences.getString("ads_loading_flg_all", "1");


        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        // Held as a long count of seconds. createTimer multiplies it by 1000 to get the countdown
        // length in milliseconds.
        AdsVariable.appOpenSplashTime = sharedPreferences.getLong("appOpenSplashTime", 30);
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");

        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        // Colour values are kept with their leading '#', both in these defaults and in what the
        // parser stores. The parser adds the '#' to raw server values, so cached values can be
        // used as read.
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#EDEDED");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "#000000");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "#000000");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "#000000");
        AdsVariable.native_text_color_sp_con = sharedPreferences.getString("native_text_color_sp_con", "#ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "#00B86A");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "#ffffff");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "#00B86A");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "#ffffff");


        AdsVariable.full_Splash_Activity_normal = sharedPreferences.getString("full_Splash_Activity_normal", "11");
        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");
        AdsVariable.full_Splash_Activity_medium = sharedPreferences.getString("full_Splash_Activity_medium", "11");

        AdsVariable.native_High_language_activity = sharedPreferences.getString("native_High_language_activity", "11");
        AdsVariable.native_Normal_language_activity = sharedPreferences.getString("native_Normal_language_activity", "11");

        AdsVariable.native_High_intro_screen_activity = sharedPreferences.getString("native_High_intro_screen_activity", "11");
        AdsVariable.native_Normal_intro_screen_activity = sharedPreferences.getString("native_Normal_intro_screen_activity", "11");
        AdsVariable.native_High_main_activity = sharedPreferences.getString("native_High_main_activity", "11");
        AdsVariable.native_Normal_main_activity = sharedPreferences.getString("native_Normal_main_activity", "11");

        AdsVariable.fullscreen_reward_preload_high = sharedPreferences.getString("fullscreen_reward_preload_high", "11");
        AdsVariable.fullscreen_reward_preload_medium = sharedPreferences.getString("fullscreen_reward_preload_medium", "11");
        AdsVariable.fullscreen_reward_preload_normal = sharedPreferences.getString("fullscreen_reward_preload_normal", "11");

        // Without an active connected network the request is not attempted, and the cached or
        // default values are used straight away.
        if (isNetworkAvailable()) {
            try {
                Log.d("networkAvailable", "Yes");
                // A new client is built on each call; nothing from it is kept after the request.
                OkHttpClient client = new OkHttpClient();

                Request request = new Request.Builder().url(serverLink).build();
                Log.d("builderCreated", "builderCreated");

                // The request is enqueued asynchronously through Firebase Performance's OkHttp
                // wrapper. Its callbacks run on an OkHttp worker thread, which is why each one
                // switches to the UI thread before calling next(), since next() works with the
                // activity.
                FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {


                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network-level failures such as a timeout or DNS error keep the values
                        // loaded from preferences and move the flow on.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();

                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // isSuccessful is false for any HTTP status outside 200–299. In that case
                        // the body is ignored and nothing is written back to preferences.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            activity.runOnUiThread(() -> {
                                next();
                            });

                        } else {

                            Log.d("TAG", "run: 123 response.isSuccessful()");
                            // The headers are only printed to standard output and have no effect
                            // on parsing.
                            Headers responseHeaders = response.headers();
                            for (int i = 0; i < responseHeaders.size(); i++) {
                                System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                            }

                            // Response format: key$value entries separated by '#'
                            String body = "";
                            // An OkHttp body can be read only once, so its text is captured here.
                            // Trimming strips surrounding whitespace and newlines so that the last
                            // entry's value does not carry them.
                            body = response.body().string();
                            body = body.trim();
                            // For example, "pubId$abc#appOpen$xyz" splits into "pubId$abc" and
                            // "appOpen$xyz", and each entry is then matched by key below.
                            String arr[] = body.split("#");

                            for (String s : arr) {
                                // An entry with no value after its '$' is skipped, so what it
                                // names stays unchanged. With an empty body the only entry is "".
                                if (s.split("\\$").length < 2) {
                                    continue;
                                }
                                // Each case splits the entry again and uses only the trimmed index
                                // 1. An entry such as "a$b$c" therefore yields "b". A key that
                                // matches no case, including the empty key from "$x", is ignored.
                                switch (s.split("\\$")[0].trim()) {
                                    case "ads_loading_flg":
                                        AdsVariable.ads_loading_flg = s.split("\\$")[1].trim();
                                        break;

                                    case "ads_loading_flg_all":
                                        AdsVariable.ads_loading_flg_all = s.split("\\$")[1].trim();
                                        break;

                                    case "appOpen":
                                        AdsVariable.appOpen = s.split("\\$")[1].trim();
                                        break;

                                    case "appOpen_on_splash":
                                        AdsVariable.appOpen_on_splash = s.split("\\$")[1].trim();
                                        break;

                                    case "appOpenSplashTime":
                                        // A value that is not a whole number, for example
                                        // "appOpenSplashTime$abc", is swallowed here. The earlier
                                        // cached or default value, such as 30, stays in force.
                                        try {
                                            AdsVariable.appOpenSplashTime = Long.parseLong(s.split("\\$")[1].trim());
                                        } catch (Exception e) {
                                        }

                                        break;

                                    case "fullscreen_preload_high":
                                        AdsVariable.fullscreen_preload_high = s.split("\\$")[1].trim();
                                        break;

                                    case "fullscreen_preload_normal":
                                        AdsVariable.fullscreen_preload_normal = s.split("\\$")[1].trim();
                                        break;

                                    case "pubId":
                                        AdsVariable.pubId = s.split("\\$")[1].trim();
                                        break;

                                    case "native_bg_color":
                                        // The server sends colour digits without '#'. For example,
                                        // "native_bg_color$EDEDED" is stored as "#EDEDED", which
                                        // matches the form of the defaults read above.
                                        AdsVariable.native_bg_color = "#" + s.split("\\$")[1].trim();
                                        break;

                                    case "native_text_color_title":
                                        AdsVariable.native_text_color_title = "#" + s.split("\\$")[1].trim();
                                        break;

                                    case "native_text_color_body":
                                        AdsVariable.native_text_color_body = "#" + s.split("\\$")[1].trim();
                                        break;
                                    case "native_text_color_app_name":
                                        AdsVariable.native_text_color_app_name = "#" + s.split("\\$")[1].trim();
                                        break;
                                    case "native_text_color_sp_con":
                                        AdsVariable.native_text_color_sp_con = "#" + s.split("\\$")[1].trim();
                                        break;
                                    case "native_button_color":
                                        AdsVariable.native_button_color = "#" + s.split("\\$")[1].trim();
                                        break;

                                    case "native_button_text_color":
                                        AdsVariable.native_button_text_color = "#" + s.split("\\$")[1].trim();
                                        break;

                                    case "native_ad_tag_bg":
                                        AdsVariable.native_ad_tag_bg = "#" + s.split("\\$")[1].trim();
                                        break;

                                    case "native_ad_tag_text":
                                        AdsVariable.native_ad_tag_text = "#" + s.split("\\$")[1].trim();
                                        break;

                                    case "full_Splash_Activity_normal":
                                        AdsVariable.full_Splash_Activity_normal = s.split("\\$")[1].trim();
                                        break;

                                    case "full_Splash_Activity_high":
                                        AdsVariable.full_Splash_Activity_high = s.split("\\$")[1].trim();
                                        break;

                                    case "full_Splash_Activity_medium":
                                        AdsVariable.full_Splash_Activity_medium = s.split("\\$")[1].trim();
                                        break;

                                    case "native_High_language_activity":
                                        AdsVariable.native_High_language_activity = s.split("\\$")[1].trim();
                                        break;

                                    case "native_Normal_language_activity":
                                        AdsVariable.native_Normal_language_activity = s.split("\\$")[1].trim();
                                        break;

                                    case "native_High_intro_screen_activity":
                                        AdsVariable.native_High_intro_screen_activity = s.split("\\$")[1].trim();
                                        break;

                                    case "native_Normal_intro_screen_activity":
                                        AdsVariable.native_Normal_intro_screen_activity = s.split("\\$")[1].trim();
                                        break;

                                    case "native_High_main_activity":
                                        AdsVariable.native_High_main_activity = s.split("\\$")[1].trim();
                                        break;

                                    case "native_Normal_main_activity":
                                        AdsVariable.native_Normal_main_activity = s.split("\\$")[1].trim();
                                        break;

                                    case "fullscreen_reward_preload_high":
                                        AdsVariable.fullscreen_reward_preload_high = s.split("\\$")[1].trim();
                                        break;

                                    case "fullscreen_reward_preload_medium":
                                        AdsVariable.fullscreen_reward_preload_medium = s.split("\\$")[1].trim();
                                        break;

                                    case "fullscreen_reward_preload_normal":
                                        AdsVariable.fullscreen_reward_preload_normal = s.split("\\$")[1].trim();
                                        break;

                                    case "first_time_inAppPurchase_screen":
                                        // This key is not read from preferences at the top of the
                                        // method. Until a response supplies it, it holds whatever
                                        // AdsVariable already had, and that value is what gets
                                        // written back.
                                        String first_time_inAppPurchase_screen = s.split("\\$")[1].trim();
                                        AdsVariable.first_time_inAppPurchase_screen = first_time_inAppPurchase_screen;
                                        break;

                                }

                            }

                            // Every value is written back, including keys the response left out;
                            // those keep their cached or default value. The next launch then
                            // starts from the merged set even if it is offline.
                            myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                            myEdit.putString("ads_loading_flg_all", AdsVariable.ads_loading_flg_all);
                            myEdit.putString("appOpen", AdsVariable.appOpen);
                            myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                            myEdit.putLong("appOpenSplashTime", AdsVariable.appOpenSplashTime);
                            myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                            myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                            myEdit.putString("pubId", AdsVariable.pubId);
                            myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                            myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                            myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                            myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                            myEdit.putString("native_text_color_sp_con", AdsVariable.native_text_color_sp_con);
                            myEdit.putString("native_button_color", AdsVariable.native_button_color);
                            myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                            myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                            myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);
                            myEdit.putString("full_Splash_Activity_normal", AdsVariable.full_Splash_Activity_normal);
                            myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                            myEdit.putString("full_Splash_Activity_medium", AdsVariable.full_Splash_Activity_medium);
                            myEdit.putString("native_High_language_activity", AdsVariable.native_High_language_activity);
                            myEdit.putString("native_Normal_language_activity", AdsVariable.native_Normal_language_activity);
                            myEdit.putString("native_High_intro_screen_activity", AdsVariable.native_High_intro_screen_activity);

                            myEdit.putString("native_Normal_intro_screen_activity", AdsVariable.native_Normal_intro_screen_activity);
                            myEdit.putString("native_High_main_activity", AdsVariable.native_High_main_activity);
                            myEdit.putString("native_Normal_main_activity", AdsVariable.native_Normal_main_activity);

                            myEdit.putString("fullscreen_reward_preload_high", AdsVariable.fullscreen_reward_preload_high);
                            myEdit.putString("fullscreen_reward_preload_medium", AdsVariable.fullscreen_reward_preload_medium);
                            myEdit.putString("fullscreen_reward_preload_normal", AdsVariable.fullscreen_reward_preload_normal);
                            myEdit.putString("first_time_inAppPurchase_screen", AdsVariable.first_time_inAppPurchase_screen);
                            // commit() writes synchronously. Because this runs on the OkHttp
                            // worker thread, the write completes before next() is posted to the UI
                            // thread, without blocking the UI.
                            myEdit.commit();

                            activity.runOnUiThread(() -> {
                                next();
                            });

                        }
                    }
                });
                // Logged as soon as enqueue returns, before any response arrives, so it only shows
                // that the request was queued.
                Log.d("tryNotCalled", "tryNotCalled");
            } catch (Exception e) {
                // Catches failures while building or enqueueing the request, for example the
                // IllegalArgumentException that OkHttp raises for a malformed serverLink. The flow
                // still continues.
                Log.i("Exception", e.toString());
                next();
            }
        } else {
            next();
        }
    }

    /**
     * Kept as a field so the form-dismissed listener can call canRequestAds on the same instance
     * that requested the update.
     */
    private ConsentInformation consentInformation;

    /**
     * Runs the UMP consent step, then hands over to initializeMobileAdsSdk. The only case that
     * skips ads entirely is a form dismissed without error while canRequestAds() returns false;
     * that goes straight to nextactivity.
     */
    void next() {
        Log.d("nextFunStarted", "nextFunStarted");

        // The request declares that the user is not tagged as under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(
                        false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // The update is asynchronous. Exactly one of the two listeners below continues the flow.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {

                        // UMP shows a form only when the current consent status requires one.
                        // Either way, the dismissed listener then receives an error or null.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                activity,
                                new ConsentForm.OnConsentFormDismissedListener() {
                                    @Override
                                    public void onConsentFormDismissed(@Nullable FormError loadAndShowError) {
                                        // Consent has been gathered, or not...
                                        if (loadAndShowError != null) {
                                            // Consent gathering failed.
                                            initializeMobileAdsSdk();

                                            return;
                                        }
                                        // Consent has been gathered.
                                        if (consentInformation.canRequestAds()) {
                                            initializeMobileAdsSdk();
                                        } else {
                                            // No ads may be requested, so the splash goes on
                                            // without them.
                                            nextactivity();
                                        }
                                    }
                                });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError requestConsentError) {

                        // Failing to refresh consent status does not stop the splash; the SDK is
                        // initialised anyway.
                        Log.d("consentFailure", "consentFailure");

                        initializeMobileAdsSdk();
                    }
                });

    }


    /**
     * Both the completion callback and a synchronous exception lead to goToMain, so a failed
     * initialisation still moves the splash forward. The per-adapter InitializationStatus is not
     * inspected.
     */
    public void initializeMobileAdsSdk() {

        try {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    Log.d("MobileAdsInitialize", "isSuccessfully");
                    goToMain();
                }
            });
        } catch (Exception e) {
            Log.d("MobileAdsInitializeCatch", e.toString());
            goToMain();
        }


    }

    /**
     * Checks the network again because time may have passed during consent and initialisation.
     * Without a connection it goes straight to nextactivity. With one, it branches on
     * isIntroViewed.
     */
    public void goToMain() {
        if (isNetworkAvailable()) {

            if (!isIntroViewed) {
                Log.d("firstTimeUser", "firstTimeUser");


                // The preloader is stored in the static AdsVariable so the same instance is handed
                // to callAdMobNativeDouble below, where its preloaded native can be used.
                AdsVariable.adsPreloadUtilsSplash = new AdsPreloadUtils(activity);
                AdsVariable.adsPreloadUtilsSplash.callPreloadBigNativeDouble(AdsVariable.native_splash_first, AdsVariable.native_splash_first_high);


                AdsNativeBigUtils adsNativeBigUtils = new AdsNativeBigUtils(activity);
                // The rounded background and the running shimmer act as a placeholder until one of
                // the two callbacks below decides what to show.
                binding.mainBigNative.constraintAds.setBackground(adsNativeBigUtils.getRoundRectForBg());

                binding.mainBigNative.getRoot().setVisibility(View.VISIBLE);
                binding.mainBigNative.shimmerEffect.startShimmer();

                // Both outcomes wait 1200 ms on the main looper and then call
                // proceedAfterBigNative. The splash therefore continues whether the big native
                // loaded or not; after a load the ad stays on screen during that pause.
                adsNativeBigUtils.callAdMobNativeDouble(
                        AdsVariable.adsPreloadUtilsSplash,
                        binding.mainBigNative.nativeView1.flNativeAds,
                        AdsVariable.native_splash_first,
                        AdsVariable.native_splash_first_high,
                        activity, new AdsNativeBigUtils.AdsInterface() {
                            @Override
                            public void nextActivity() {
                                Log.e("NativeAd", "Big native ad loaded");
                                // Show the ad container
                                binding.mainBigNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                                // The shimmer is hidden and stopped once real content is visible,
                                // so the placeholder does not keep animating behind the ad.
                                binding.mainBigNative.shimmerEffect.setVisibility(View.GONE);
                                binding.mainBigNative.shimmerEffect.stopShimmer();
                                // After 1200 milliseconds, proceed
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(() -> proceedAfterBigNative(splashInterface, activity, adsLoadUtil), 1200);
                            }

                            @Override
                            public void loadToFail() {
                                Log.e("NativeAd", "Big native ad failed to load");
                                // Hide the ad container
                                binding.mainBigNative.getRoot().setVisibility(View.GONE);
                                // After 1200 milliseconds, proceed
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(() -> proceedAfterBigNative(splashInterface, activity, adsLoadUtil), 1200);
                            }
                        }
                );


            } else {

                Log.d("AdSplash", "introViewed");
                // In this branch the big-native block is hidden from the start; only the
                // full-screen native area may appear.
                binding.mainBigNative.getRoot().setVisibility(View.GONE);

                // The full-screen native preload starts after 200 ms. The first poll below runs at
                // 1500 ms, after that preload has begun.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    AdsVariable.adsPreloadUtilsFullIntro = new AdsPreloadUtils(activity);
                    AdsVariable.adsPreloadUtilsFullIntro.callPreloadFullNative(AdsVariable.native_intro_full_screen);
                }, 200);


                // Polls up to 10 times, 1.5s apart, until the full-screen native ad is ready
                Handler handlerTest = new Handler(Looper.getMainLooper());
                // A one-element array lets the anonymous Runnable change the counter, because
                // captured locals must be effectively final. The tenth miss, about 15 s after the
                // first post, gives up and calls nextactivity.
                final int[] checkCount = {0};
                handlerTest.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        Log.i("TAG88558855", "run: check time" + AdsVariable.splashNativeFull);
                        // Reads the shared AdsVariable flag on each poll. Only when it is true
                        // does the full-screen ad view get built and filled.
                        if (AdsVariable.splashNativeFull) {
                            AdsNativeFullUtils ads = new AdsNativeFullUtils(activity);
                            binding.fullScreenRl.setVisibility(View.VISIBLE);
                            binding.mainNativeFull.constraintAds.setBackground(ads.getRoundRectForBg());
                            binding.mainNativeFull.getRoot().setVisibility(View.VISIBLE);
                            binding.mainNativeFull.shimmerEffect.startShimmer();

                            // Uses the preloader created in the delayed post above, so the view
                            // can be filled from that preloader.
                            ads.callAdMobNative(AdsVariable.adsPreloadUtilsFullIntro, binding.mainNativeFull.nativeView1.flNativeAds, AdsVariable.native_intro_full_screen, activity, new AdsNativeFullUtils.AdsInterface() {
                                @Override
                                public void nextActivity() {
                                    // The skip control is hidden at first and shown 3000 ms later.
                                    // On this success path, tapping it is the only way the flow
                                    // reaches nextactivity.
                                    binding.mainNativeFull.nativeView1.skipCardView.setVisibility(View.GONE);
                                    binding.mainNativeFull.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                                    binding.mainNativeFull.shimmerEffect.stopShimmer();
                                    binding.mainNativeFull.shimmerEffect.setVisibility(View.GONE);
                                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                        binding.mainNativeFull.nativeView1.skipCardView.setVisibility(View.VISIBLE);
                                    }, 3000);


                                    // Tapping skip ends the splash; nothing else on this path
                                    // calls nextactivity.
                                    binding.mainNativeFull.nativeView1.skipButton.setOnClickListener(view -> {
                                        nextactivity();
                                    });

                                }

                                @Override
                                public void loadToFail() {
                                    Log.e("failed", "ad load to failed");

                                    // A failed full-screen ad hides its container and continues
                                    // immediately, without waiting out the remaining polls.
                                    binding.fullScreenRl.setVisibility(View.GONE);
                                    nextactivity();


                                }
                            });

                        } else {

                            // The pre-increment counts this attempt before comparing. Attempts 1
                            // to 9 post another check 1500 ms later, and the tenth falls through
                            // to nextactivity.
                            if (++checkCount[0] < 10) {
                                handlerTest.postDelayed(this, 1500);
                            } else {

                                nextactivity();

                            }
                        }
                    }
                }, 1500);
            }
        } else {
            // With no connection no ad is attempted and the splash ends at once.
            nextactivity();
        }
    }


    // Continues the splash flow once the big native ad has loaded or failed
    private void proceedAfterBigNative(SplashInterface splashInterface, Activity activity, AdsLoadUtil adsLoadUtil) {

        // Its parameters carry the same objects as the fields, passed in from goToMain's delayed
        // posts. Any appOpen_on_splash value other than "11", compared case-insensitively, starts
        // the app-open countdown. "11", which is also the default when nothing was cached or
        // received, takes the interstitial waterfall instead.
        Log.d("AdSplash", "interstitialViewed");

        // Ensure splashInterface is not null
        if (splashInterface != null) {
            // The null check guards only this preload request; the preload is asked for before
            // either ad path starts.
            splashInterface.callNativePreload();
        }

        // Reset so that no value left from a previous countdown is present when the timer starts.
        secondsRemaining = 0L;

        if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {
            // A load is started only when no app-open ad is already available. The timer ticks
            // then poll for whether it became available or failed.
            if (!MyApplication.appOpenAdManager.isAdAvailable()) {
                MyApplication.appOpenAdManager.loadAd(activity);
            }
            // The countdown length comes from appOpenSplashTime in seconds; for example, 30 gives
            // a 30000 ms timer.
            createTimer(AdsVariable.appOpenSplashTime);
        } else {
            Log.d("GoToMainElse", "GoToMainViewed");
            Log.d("GoToMainElse", AdsVariable.full_Splash_Activity_high);
            Log.d("GoToMainElse", AdsVariable.full_Splash_Activity_medium);
            Log.d("GoToMainElse", AdsVariable.full_Splash_Activity_normal);

            // Waterfall order is high, then medium, then normal. Each failure tries the next id,
            // and every success as well as the final failure calls nextactivity.
            activity.runOnUiThread(() -> {
                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {

                        Log.d("Runs", "FirstRunsSuccess");

                        nextactivity();
                    }

                    @Override
                    public void loadToFail() {
                        Log.d("Runs", "FirstRunsFailed");

                        // Reached only when the high-priority interstitial failed to load.
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                Log.d("Runs", "SecondRunsSuccess");

                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                Log.d("Runs", "SecondRunsFailed");

                                // Last tier. Whether this ad shows or fails, the splash moves on.
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        Log.d("Runs", "ThirdRunsSuccess");
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        Log.d("Runs", "ThirdRunsFailed");
                                        nextactivity();
                                    }
                                });
                            }
                        });
                    }
                });
            });
        }
    }

    /**
     * Counts down in one-second ticks. On each tick after the first, it checks in order for lost
     * network, a failed app-open load and an available app-open ad. The first condition that holds
     * starts an interstitial waterfall or shows the app-open ad and returns, and most of these
     * branches cancel the timer. If the timer runs out, onFinish makes a final decision.
     */
    private void createTimer(long seconds) {
        Log.d("createTimer", AdsVariable.full_Splash_Activity_high);
        Log.d("createTimer", AdsVariable.full_Splash_Activity_medium);
        Log.d("createTimer", AdsVariable.full_Splash_Activity_normal);

        CountDownTimer countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // For seconds = 30, the first tick sees about 29998 ms, giving 30 (or 31
                        // at exactly 30000), so no check below passes. A tick near 28998 ms gives
                        // 29, which passes. Because the result is always at least 1, seconds of 1
                        // or less never let a tick act, and only onFinish decides.
                        secondsRemaining = ((millisUntilFinished / 1000) + 1);


                        // If the connection drops after the first tick, waiting for the app-open
                        // ad is abandoned and the interstitial waterfall is tried instead.
                        if (secondsRemaining < seconds && !isNetworkAvailable()) {
                            // Cleared before the waterfall starts on the shared MyApplication
                            // flag, as every fallback branch here does before it hands over.
                            MyApplication.needToShow = false;
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    nextactivity();
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                            // Cancelling stops further ticks so this waterfall runs only once.
                            // Returning skips the remaining checks on this tick.
                            cancel();
                            return;
                        }


                        // Same guard as above, so a load failure is acted on only from the second
                        // tick onward.
                        if (secondsRemaining < seconds) {
                            if (MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                                MyApplication.needToShow = false;
                                // Clears the failure flag on the shared manager before falling
                                // back to the waterfall below.
                                MyApplication.appOpenAdManager.isFaildLoadingAd = false;


                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                    @Override
                                                    public void nextActivity() {
                                                        nextactivity();
                                                    }

                                                    @Override
                                                    public void loadToFail() {
                                                        nextactivity();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                                cancel();

                                return;
                            }
                        }

                        if (secondsRemaining < seconds) {
                            // An app-open ad is ready, so this tick decides between showing it and
                            // falling back.
                            if (MyApplication.appOpenAdManager.isAdAvailable()) {
                                Application application = activity.getApplication();
                                // When the application object is not a MyApplication,
                                // showAdIfAvailable cannot be reached. The flow then falls back to
                                // the waterfall if a load failure is flagged, or otherwise ends
                                // the splash directly.
                                if (!(application instanceof MyApplication)) {
                                    MyApplication.needToShow = false;
                                    if (MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                                    @Override
                                                    public void nextActivity() {
                                                        nextactivity();
                                                    }

                                                    @Override
                                                    public void loadToFail() {
                                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                            @Override
                                                            public void nextActivity() {
                                                                nextactivity();
                                                            }

                                                            @Override
                                                            public void loadToFail() {
                                                                nextactivity();
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        nextactivity();
                                    }

                                    cancel();
                                    return;
                                }

                                // Checked again after the availability test. If a failure is
                                // flagged, the waterfall runs and this tick returns before the
                                // app-open ad is shown.
                                if (MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();

                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                        @Override
                                                        public void nextActivity() {
                                                            nextactivity();
                                                        }

                                                        @Override
                                                        public void loadToFail() {
                                                            nextactivity();
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                    return;
                                }

                                // Interstitials are preloaded just before the app-open ad is shown
                                // so they can load while it is on screen. The MyApplication cast
                                // below is reached only after the instanceof test above has
                                // returned for other application types.
                                AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                                adsPreloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);

                                ((MyApplication) application)
                                        .showAdIfAvailable(
                                                activity,
                                                new MyApplication.OnShowAdCompleteListener() {

                                                    @Override
                                                    public void onShowAdComplete() {
                                                        // Runs when the app-open ad finishes. The shared
                                                        // flag is cleared before the splash hands off.
                                                        MyApplication.needToShow = false;


                                                        nextactivity();
                                                    }
                                                });

                                // Cancelled once the app-open ad has been requested, so later
                                // ticks do not try to show it again.
                                cancel();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {

                        // Reached only when no tick branch cancelled the timer, meaning the whole
                        // appOpenSplashTime passed without a decision.
                        secondsRemaining = 0;
                        Application application = activity.getApplication();

                        // If the application is not an instance of MyApplication,
                        // continue without showing the app open ad.
                        if (!(application instanceof MyApplication)) {
                            MyApplication.needToShow = false;
                            nextactivity();
                            return;
                        }


                        // A flagged load failure leads to the same high, medium, normal waterfall.
                        // Otherwise interstitials are preloaded and the app-open ad is requested,
                        // and its completion listener is what calls nextactivity on that path.
                        if (MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    nextactivity();
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        } else {
                            AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                            adsPreloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                            ((MyApplication) application)
                                    .showAdIfAvailable(
                                            activity,
                                            new MyApplication.OnShowAdCompleteListener() {

                                                @Override
                                                public void onShowAdComplete() {
                                                    MyApplication.needToShow = false;


                                                    nextactivity();
                                                }
                                            });
                        }

                    }
                };
        // Nothing happens until start(); the first onTick follows immediately and is skipped by
        // the secondsRemaining guard.
        countDownTimer.start();
    }

    /**
     * Every finishing branch of the flow calls this method. It forwards to
     * splashInterface.nextActivity, leaving the next screen to the splash activity.
     */
    private void nextactivity() {

        splashInterface.nextActivity();


    }


    /**
     * Returns true only when there is an active network that reports itself connected. This is the
     * link state, not proof that serverLink or the ad servers can be reached.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager conMgr =

                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        if (activeNetwork == null || !activeNetwork.isConnected())

            return false;

        else

            return true;

    }

    /**
     * Set to 0 in proceedAfterBigNative and onFinish, and recomputed on each tick; only the tick
     * checks read it.
     */
    private long secondsRemaining;


    /**
     * The splash activity implements this to receive the two requests the flow makes of it.
     */
    public interface SplashInterface {

        /**
         * Called through nextactivity when the flow reaches one of its ends.
         */
        void nextActivity();

        /**
         * Called from proceedAfterBigNative, so only on the first-time (intro not viewed) branch
         * and before the app-open or interstitial step begins.
         */
        void callNativePreload();

    }
}
