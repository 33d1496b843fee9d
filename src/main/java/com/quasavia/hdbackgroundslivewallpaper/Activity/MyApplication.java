/*
 * Runs once per process at startup to set up shared state. It fetches Firebase Remote Config,
 * reads one JSON entry keyed by this app's package and version, and copies its ad unit ids, flags
 * and colours into static AdsVariable fields and SharedPreferences. It then starts the Facebook
 * SDK after a short delay. The nested AppOpenAdManager holds at most one app open ad, reloads it
 * as needed and shows it when the app returns to the foreground, over the last started activity.
 * AdsVariable.loading_done_flg starts as "0" and becomes "1" when the config path ends, whether it
 * succeeds or fails, so other screens can wait on it.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.projection.MediaProjectionManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;
import com.quasavia.hdbackgroundslivewallpaper.liveData.LivePurchaseObserver;

import java.util.Date;

import org.json.JSONObject;

/**
 * Serves as both the Application object and its own lifecycle listener, so activity tracking and
 * foreground detection share the fields below.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    @SuppressLint("StaticFieldLeak")
    public static MyApplication instance;
    @SuppressLint("StaticFieldLeak")
    public static MyApplication context;
    /**
     * Created in onCreate, before any activity can start, so onActivityStarted can read it without
     * a null check.
     */
    public static AppOpenAdManager appOpenAdManager;
    /**
     * Only read in this class: while true, onMoveToForeground shows no app open ad.
     */
    public static boolean needToShow = false;
    /**
     * First opened on the "adsConfig" file in onCreate; getOnlineIds later points it and the
     * editor field at a second file named after the app_name string.
     */
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences preferences;
    /**
     * Names of the preferences file and of the two keys that hold the Facebook id and token.
     */
    public static String databasename = "adsConfig";
    public static String fb_appid = "fb_appid";
    public static String fb_token = "fb_token";
    public LivePurchaseObserver livePurchaseObserver;
    /**
     * These three statics only carry values between callers through the static getters and setters
     * at the end of the class; this class never fills them itself.
     */
    private static int result;
    private static Intent intent;
    private static MediaProjectionManager mMediaProjectionManager;
    /**
     * The last activity that started while no ad was on screen; the app open ad is always shown
     * over this activity.
     */
    public Activity currentActivity;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Tied to whichever file sharedPreferences pointed at when it was created, so writes land in
     * that file.
     */
    public SharedPreferences.Editor editor;

    public MyApplication() {
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Created before the try block, so it exists even when the rest of setup throws.
        livePurchaseObserver = new LivePurchaseObserver();

        try {
            instance = this;
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // "0" means config is still pending. When offline, the flag is set to "1" at once so
            // waiting screens are not held up; the fetch below still starts and can set it again.
            AdsVariable.loading_done_flg = "0";

            if (!isNetworkAvailable()) {
                AdsVariable.loading_done_flg = "1";
            }


            context = this;
            // Per-activity callbacks keep currentActivity up to date. The process lifecycle
            // observer receives ON_START when the whole app comes back to the foreground.
            registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            appOpenAdManager = new AppOpenAdManager();
            sharedPreferences = getSharedPreferences(databasename, MODE_PRIVATE);
            editor = sharedPreferences.edit();
            // A failure here is rethrown, which the outer catch only logs. The remaining config
            // steps are then skipped, and loading_done_flg keeps the value set above.
            try {
                FirebaseApp.initializeApp(this);
            } catch (Exception e) {
                Log.d("FirebaseApp.initializeApp", "FirebaseApp.initializeAppFailed");
                throw new RuntimeException(e);
            }

            final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            try {
                // Fetches within 100 seconds of the last successful fetch reuse cached values. The
                // XML defaults supply any key the server has not set.
                firebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(100).build());
                firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

            } catch (Exception e) {
                Log.d("FirebaseApp.initializeApp", "FirebaseApp.configurationFailed");
                throw new RuntimeException(e);
            }
            // The listener is attached without an executor, so per the Play services Task API it
            // runs on the main thread.
            firebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {
                            Log.d("task", task.toString());
                            try {
                                Log.i("TAG11111", "onComplete: " + task.isSuccessful());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (task.isSuccessful()) {
                                try {
                                    Log.i("TAG11111", "onComplete: " + getPackageName().replace(".","_")+AdsVariable.APP_VERSION);

                                    // The key is the package name with dots replaced by
                                    // underscores, followed by APP_VERSION. For example, package
                                    // a.b.c with version "7" gives "a_b_c7". A value that is not a
                                    // JSON object throws, and the catch below marks loading done.
                                    JSONObject obj = new JSONObject(firebaseRemoteConfig.getString(getPackageName().replace(".","_")+AdsVariable.APP_VERSION));
                                    Log.d("TAG1234", " " + obj.names());
                                    // getString throws when either key is missing. In that case
                                    // getOnlineIds is never called and the Facebook SDK is never
                                    // set up; only loading_done_flg becomes "1".
                                    editor.putString(fb_appid, obj.getString("fb_appid"));
                                    editor.putString(fb_token, obj.getString("fb_token"));
                                    editor.apply();
                                    Log.i("TAG11111", "onComplete: ");
                                    // Called after editor.apply, and it reassigns the static
                                    // sharedPreferences and editor to another file, so the
                                    // runnable below reads the ids through fbPreferences.
                                    final SharedPreferences fbPreferences = sharedPreferences;
                                    // Sets loading_done_flg to "1" on both its success and failure
                                    // paths.
                                    MyApplication.this.getOnlineIds();
                                    Log.i("TAG11111", "onComplete: ");
                                    // Posted to the main looper to run 400 ms later. The id and
                                    // token come from the "adsConfig" file that was just written,
                                    // and "11" is used when a key is absent.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.e("===", "fb_appid:= " + fbPreferences.getString(fb_appid, ""));
                                            // Logs only whether a token is present, never the
                                            // token itself.
                                            Log.e("===", "fb_token:= " + (fbPreferences.getString(fb_token, "").isEmpty() ? "" : "<set>"));

                                            FacebookSdk.setApplicationId(fbPreferences.getString(fb_appid, "11"));
                                            FacebookSdk.setClientToken(fbPreferences.getString(fb_token, "11"));
                                            FacebookSdk.setAutoInitEnabled(true);
                                            FacebookSdk.sdkInitialize(MyApplication.context);
                                            FacebookSdk.fullyInitialize();
                                            FacebookSdk.setAutoLogAppEventsEnabled(true);
                                            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
                                            // The returned id is discarded; the call only creates
                                            // a logger for the current context.
                                            AppEventsLogger.newLogger(context).getApplicationId();
                                        }
                                    }, 400);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AdsVariable.loading_done_flg = "1";
                                }

                            } else {
                                // On a failed fetch, getOnlineIds is not called. AdsVariable
                                // therefore keeps its prior values, and the stored copies in the
                                // app_name file are not loaded on this run.
                                Log.d("taskNotComplete", "taskNotComplete");
                                AdsVariable.loading_done_flg = "1";
                            }
                        }
                    });
        } catch (Exception e) {
            Log.d("problemArrives", "problemArrives");
            e.printStackTrace();
        }

        try {
            // Loading this class here runs its static initialisation on the main thread during
            // startup; a missing class is only logged.
            Class.forName("android.os.AsyncTask");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While an ad is on screen, its full-screen activity also starts; skipping it keeps
        // currentActivity on an app screen for later shows.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Fires when the process as a whole moves to the foreground, not on every activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // Shows nothing over the four listed screens, while needToShow is true, or while
        // AdsVariable.appOpen equals "11" ignoring case.
        if (!(currentActivity instanceof MainActivity)
                && !(currentActivity instanceof Splash_Activity)
                && !(currentActivity instanceof Start_Activity)
                && !(currentActivity instanceof LanguageActivity)
                &&  !needToShow && !AdsVariable.appOpen.equalsIgnoreCase("11")) {
            appOpenAdManager.showAdIfAvailable(currentActivity);
        }
    }

    /**
     * Called when the show attempt ends: no ad was ready, the ad was dismissed, or the ad failed
     * to show. It is not called when the ad merely appears.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Replaced on every loadAd call, so only the callback of the latest load request is held here.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Tracks a single app open ad through loading, a four-hour freshness window, showing and
     * reloading. The flags keep loads from overlapping and shows from stacking.
     */
    public class AppOpenAdManager {
        private static final String LOG_TAG = "AppOpenAdManager";
        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        /**
         * True after the latest load failed; reset when the next load starts. Exposed through the
         * getter below.
         */
        public boolean isFaildLoadingAd = false;
        private boolean isShowingAd = false;
        /**
         * Wall-clock milliseconds recorded when the ad loaded; wasLoadTimeLessThanNHoursAgo
         * measures its age from this value.
         */
        private long loadTime = 0;

        public AppOpenAdManager() {

        }


        /**
         * Does nothing while a load is running or while a fresh ad is held. The ad unit id is
         * AdsVariable.appOpen, read at call time, so it reflects whatever getOnlineIds last set.
         */
        public void loadAd(Context context) {
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isFaildLoadingAd = false;
            isLoadingAd = true;
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            super.onAdLoaded(appOpenAd);
                            // Storing the ad and clearing the loading flag makes isAdAvailable
                            // true until the ad is shown or turns four hours old.
                            appOpenAd = ad;
                            isLoadingAd = false;
                            loadTime = (new Date()).getTime();

                            Log.d(LOG_TAG, "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // Clearing the loading flag lets the next loadAd call retry after a
                            // failure.
                            isLoadingAd = false;
                            isFaildLoadingAd = true;
                            Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    };
            AdRequest request = getAdRequest();
            AppOpenAd.load(
                    context, AdsVariable.appOpen, request,
                    loadCallback);

        }

        private AdRequest getAdRequest() {
            return new AdRequest.Builder().build();
        }

        /**
         * Example with numHours 4: the limit is 4 × 3,600,000 = 14,400,000 ms. An ad loaded 3 h 59
         * m ago passes, and one loaded exactly 4 h ago fails, because the test is strictly less
         * than.
         */
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        public boolean isAdAvailable() {
            // A stale ad is not cleared here, but once this returns false, loadAd no longer
            // returns early and replaces it.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        /**
         * Used by onMoveToForeground with a listener that does nothing; Java lets the outer class
         * call this private method.
         */
        private void showAdIfAvailable(final Activity activity) {
            showAdIfAvailable(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {

                        }
                    });
        }

        /**
         * Three outcomes: return at once if an ad is already showing; report completion and start
         * a load if no fresh ad exists; otherwise attach callbacks and show.
         */
        private void showAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
                return;
            }
            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                // The listener is told at once, so the caller is not left waiting, and a load
                // begins for the next foreground event, using the activity as Context.
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            Log.d(LOG_TAG, "Will show ad.");
            // Callbacks are attached before show so that dismissal or failure always clears the ad
            // and triggers a reload.
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dropping the ad after it is dismissed means each loaded ad is shown
                            // once; the next show needs a fresh load.
                            appOpenAd = null;
                            isShowingAd = false;
                            Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");
                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            isShowingAd = false;

                            Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            // Set only once the ad is actually on screen; from then on,
                            // onActivityStarted stops updating currentActivity until dismissal or
                            // failure clears the flag.
                            isShowingAd = true;
                            Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                        }
                    });

            // The ad appears over currentActivity. The activity parameter is used only as the
            // Context for reloads in the callbacks above.
            appOpenAd.show(currentActivity);
        }
    }

    /**
     * Public entry for callers that need to know when the show attempt ends; all state stays in
     * appOpenAdManager.
     */
    public void showAdIfAvailable(
            @NonNull Activity activity,
            @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {

        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) instance.getSystemService(CONNECTIVITY_SERVICE);
        // Returns null when the device has no default network, so both the null check and
        // isConnected must pass.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Works in two stages. First it loads every ad setting from the app_name preferences file into
     * AdsVariable, using built-in defaults. It then overrides each setting with any matching key
     * in the remote JSON, writes everything back, commits, and sets loading_done_flg to "1". It
     * also repoints the static sharedPreferences and editor at this file.
     */
    public void getOnlineIds() {
        Log.d("idsGetting", "idsGetting");
        // From here on, the static preferences and editor refer to the file named by the app_name
        // string, not to "adsConfig".
        sharedPreferences = MyApplication.instance.getSharedPreferences(MyApplication.instance.getString(R.string.app_name), MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // First-run defaults are "1" for the flags, "11" for ad unit ids, hex colours for native
        // ad styling and 30 for the splash time; later runs read what the previous run committed.
        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "1");
        AdsVariable.ads_loading_flg_all = sharedPreferences.getString("ads_loading_flg_all", "1");
        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        AdsVariable.appOpenSplashTime = sharedPreferences.getLong("appOpenSplashTime", 30);
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");
        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        AdsVariable.native_splash_first = sharedPreferences.getString("native_splash_first", "11");
        AdsVariable.native_splash_first_high = sharedPreferences.getString("native_splash_first_high", "11");
        AdsVariable.native_language_first = sharedPreferences.getString("native_language_first", "11");
        AdsVariable.native_language_first_high = sharedPreferences.getString("native_language_first_high", "11");
        AdsVariable.native_language_second = sharedPreferences.getString("native_language_second", "11");
        AdsVariable.native_language_second_high = sharedPreferences.getString("native_language_second_high", "11");
        AdsVariable.native_intro_full_screen = sharedPreferences.getString("native_intro_full_screen", "11");
        AdsVariable.native_intro_first = sharedPreferences.getString("native_intro_first", "11");
        AdsVariable.native_intro_first_high = sharedPreferences.getString("native_intro_first_high", "11");
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#ebebeb");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "#262626");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "#262626");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "#ffffff");
        AdsVariable.native_text_color_sp_con = sharedPreferences.getString("native_text_color_sp_con", "#ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "#ef6261");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "#ffffff");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "#ef6261");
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

        AdsVariable.fullscreen_four_k_wallpaper_activity_high = sharedPreferences.getString("fullscreen_four_k_wallpaper_activity_high","11");
        AdsVariable.fullscreen_four_k_wallpaper_activity_normal = sharedPreferences.getString("fullscreen_four_k_wallpaper_activity_normal","11");
        AdsVariable.fullscreen_four_k_wallpaper_Live_activity_high_Back = sharedPreferences.getString("fullscreen_four_k_wallpaper_Live_activity_high_Back","11");
        AdsVariable.fullscreen_four_k_wallpaper_Live_activity_normal_Back = sharedPreferences.getString("fullscreen_four_k_wallpaper_Live_activity_normal_Back","11");
        AdsVariable.Four_k_WallpaperAdsflag_online = sharedPreferences.getString("Four_k_WallpaperAdsflag_online","1");
        AdsVariable.Four_k_Wallpaper_liveAdsflag_online = sharedPreferences.getString("Four_k_Wallpaper_liveAdsflag_online","1");
        AdsVariable.Show_reward_Adsflag_online = sharedPreferences.getString("Show_reward_Adsflag_online","1");

        AdsVariable.fullscreen_reward_preload_high = sharedPreferences.getString("fullscreen_reward_preload_high","11");
        AdsVariable.fullscreen_reward_preload_medium = sharedPreferences.getString("fullscreen_reward_preload_medium","11");
        AdsVariable.fullscreen_reward_preload_normal = sharedPreferences.getString("fullscreen_reward_preload_normal","11");

        try {
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // Same key as in onCreate. If the value does not parse, the catch keeps the stored
            // values loaded above, writes nothing and still sets the flag to "1".
            JSONObject obj = new JSONObject(firebaseRemoteConfig.getString(MyApplication.instance.getPackageName().replace(".","_")+ AdsVariable.APP_VERSION));
            Log.d("TAG12345", " " + obj.names());
            // optString keeps the current value when the JSON lacks the key. For example, JSON
            // without "pubId" leaves pubId at its stored value, or at "11" on a first run.
            AdsVariable.ads_loading_flg = obj.optString("ads_loading_flg", AdsVariable.ads_loading_flg);
            AdsVariable.ads_loading_flg_all = obj.optString("ads_loading_flg_all", AdsVariable.ads_loading_flg_all);
            AdsVariable.pubId = obj.optString("pubId", AdsVariable.pubId);
            AdsVariable.appOpen = obj.optString("appOpen", AdsVariable.appOpen);
            AdsVariable.appOpen_on_splash = obj.optString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
            AdsVariable.appOpenSplashTime = obj.optLong("appOpenSplashTime", AdsVariable.appOpenSplashTime);
            AdsVariable.native_text_color_title = obj.optString("native_text_color_title", AdsVariable.native_text_color_title);

            AdsVariable.native_text_color_body = obj.optString("native_text_color_body", AdsVariable.native_text_color_body);

            AdsVariable.native_text_color_app_name = obj.optString("native_text_color_app_name", AdsVariable.native_text_color_app_name);

            AdsVariable.native_text_color_sp_con = obj.optString("native_text_color_sp_con", AdsVariable.native_text_color_sp_con);
            AdsVariable.native_button_color = obj.optString("native_button_color", AdsVariable.native_button_color);
            AdsVariable.native_button_text_color = obj.optString("native_button_text_color", AdsVariable.native_button_text_color);
            AdsVariable.native_ad_tag_bg = obj.optString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
            AdsVariable.native_ad_tag_text = obj.optString("native_ad_tag_text", AdsVariable.native_ad_tag_text);
            AdsVariable.native_bg_color = obj.optString("native_bg_color", AdsVariable.native_bg_color);
            AdsVariable.full_Splash_Activity_normal = obj.optString("full_Splash_Activity_normal", AdsVariable.full_Splash_Activity_normal);
            AdsVariable.full_Splash_Activity_high = obj.optString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
            AdsVariable.full_Splash_Activity_medium = obj.optString("full_Splash_Activity_medium", AdsVariable.full_Splash_Activity_medium);
            AdsVariable.fullscreen_preload_high = obj.optString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
            AdsVariable.fullscreen_preload_normal = obj.optString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
            AdsVariable.native_splash_first = obj.optString("native_splash_first", AdsVariable.native_splash_first);
            AdsVariable.native_splash_first_high = obj.optString("native_splash_first_high", AdsVariable.native_splash_first_high);
            Log.d("myApplication", AdsVariable.native_splash_first);
            Log.d("myApplication", AdsVariable.native_splash_first_high);
            AdsVariable.native_language_first = obj.optString("native_language_first", AdsVariable.native_language_first);
            AdsVariable.native_language_first_high = obj.optString("native_language_first_high", AdsVariable.native_language_first_high);
            AdsVariable.native_language_second = obj.optString("native_language_second", AdsVariable.native_language_second);
            AdsVariable.native_language_second_high = obj.optString("native_language_second_high", AdsVariable.native_language_second_high);
            AdsVariable.native_intro_full_screen = obj.optString("native_intro_full_screen", AdsVariable.native_intro_full_screen);
            AdsVariable.native_intro_first = obj.optString("native_intro_first", AdsVariable.native_intro_first);
            AdsVariable.native_intro_first_high = obj.optString("native_intro_first_high", AdsVariable.native_intro_first_high);
            AdsVariable.native_High_language_activity = obj.optString("native_High_language_activity", AdsVariable.native_High_language_activity);
            AdsVariable.native_Normal_language_activity = obj.optString("native_Normal_language_activity", AdsVariable.native_Normal_language_activity);
            AdsVariable.native_High_intro_screen_activity = obj.optString("native_High_intro_screen_activity", AdsVariable.native_High_intro_screen_activity);
            AdsVariable.native_Normal_intro_screen_activity = obj.optString("native_Normal_intro_screen_activity", AdsVariable.native_Normal_intro_screen_activity);
            AdsVariable.native_High_main_activity = obj.optString("native_High_main_activity", AdsVariable.native_High_main_activity);
            AdsVariable.native_Normal_main_activity = obj.optString("native_Normal_main_activity", AdsVariable.native_Normal_main_activity);

            AdsVariable.fullscreen_four_k_wallpaper_activity_high = obj.optString("fullscreen_four_k_wallpaper_activity_high", AdsVariable.fullscreen_four_k_wallpaper_activity_high);
            AdsVariable.fullscreen_four_k_wallpaper_activity_normal = obj.optString("fullscreen_four_k_wallpaper_activity_normal", AdsVariable.fullscreen_four_k_wallpaper_activity_normal);
            AdsVariable.fullscreen_four_k_wallpaper_Live_activity_high_Back = obj.optString("fullscreen_four_k_wallpaper_Live_activity_high_Back", AdsVariable.fullscreen_four_k_wallpaper_Live_activity_high_Back);
            AdsVariable.fullscreen_four_k_wallpaper_Live_activity_normal_Back = obj.optString("fullscreen_four_k_wallpaper_Live_activity_normal_Back", AdsVariable.fullscreen_four_k_wallpaper_Live_activity_normal_Back);
            AdsVariable.Four_k_WallpaperAdsflag_online = obj.optString("Four_k_WallpaperAdsflag_online", AdsVariable.Four_k_WallpaperAdsflag_online);
            AdsVariable.Four_k_Wallpaper_liveAdsflag_online = obj.optString("Four_k_Wallpaper_liveAdsflag_online", AdsVariable.Four_k_Wallpaper_liveAdsflag_online);
            AdsVariable.Show_reward_Adsflag_online = obj.optString("Show_reward_Adsflag_online", AdsVariable.Show_reward_Adsflag_online);

            AdsVariable.fullscreen_reward_preload_high = obj.optString("fullscreen_reward_preload_high", AdsVariable.fullscreen_reward_preload_high);
            AdsVariable.fullscreen_reward_preload_medium = obj.optString("fullscreen_reward_preload_medium", AdsVariable.fullscreen_reward_preload_medium);
            AdsVariable.fullscreen_reward_preload_normal = obj.optString("fullscreen_reward_preload_normal", AdsVariable.fullscreen_reward_preload_normal);

            // Taken only from the JSON, or from its prior AdsVariable value; unlike the other
            // settings, it is never written to preferences.
            AdsVariable.isUserPremium = obj.optBoolean("isUserPremium", AdsVariable.isUserPremium);
            // Every setting read above, except isUserPremium, is written back, so the next launch
            // starts from the merged values even if its fetch fails.
            editor.putString("ads_loading_flg",AdsVariable.ads_loading_flg);
            editor.putString("ads_loading_flg_all",AdsVariable.ads_loading_flg_all);
            editor.putString("appOpen",AdsVariable.appOpen);
            editor.putString("appOpen_on_splash",AdsVariable.appOpen_on_splash);
            editor.putLong("appOpenSplashTime",AdsVariable.appOpenSplashTime);
            editor.putString("fullscreen_preload_high",AdsVariable.fullscreen_preload_high);
            editor.putString("fullscreen_preload_normal",AdsVariable.fullscreen_preload_normal);
            editor.putString("pubId",AdsVariable.pubId);
            editor.putString("native_bg_color",AdsVariable.native_bg_color);
            editor.putString("native_text_color_title",AdsVariable.native_text_color_title);
            editor.putString("native_text_color_body",AdsVariable.native_text_color_body);
            editor.putString("native_text_color_app_name",AdsVariable.native_text_color_app_name);
            editor.putString("native_text_color_sp_con",AdsVariable.native_text_color_sp_con);
            editor.putString("native_button_color",AdsVariable.native_button_color);
            editor.putString("native_button_text_color",AdsVariable.native_button_text_color);
            editor.putString("native_ad_tag_bg",AdsVariable.native_ad_tag_bg);
            editor.putString("native_ad_tag_text",AdsVariable.native_ad_tag_text);
            editor.putString("full_Splash_Activity_normal",AdsVariable.full_Splash_Activity_normal);
            editor.putString("full_Splash_Activity_high",AdsVariable.full_Splash_Activity_high);
            editor.putString("full_Splash_Activity_medium",AdsVariable.full_Splash_Activity_medium);
            editor.putString("native_splash_first",AdsVariable.native_splash_first);
            editor.putString("native_splash_first_high",AdsVariable.native_splash_first_high);
            // These reads happen before commit, so they log the previously stored values rather
            // than the ones just put.
            Log.e("spMyApplication", sharedPreferences.getString("native_splash_first", ""));
            Log.e("spMyApplication", sharedPreferences.getString("native_splash_first_high", ""));
            editor.putString("native_language_first",AdsVariable.native_language_first);
            editor.putString("native_language_first_high",AdsVariable.native_language_first_high);
            editor.putString("native_language_second",AdsVariable.native_language_second);
            editor.putString("native_language_second_high",AdsVariable.native_language_second_high);
            editor.putString("native_intro_full_screen",AdsVariable.native_intro_full_screen);
            editor.putString("native_intro_first",AdsVariable.native_intro_first);
            editor.putString("native_intro_first_high",AdsVariable.native_intro_first_high);
            editor.putString("native_High_language_activity",AdsVariable.native_High_language_activity);
            editor.putString("native_Normal_language_activity",AdsVariable.native_Normal_language_activity);
            editor.putString("native_High_intro_screen_activity",AdsVariable.native_High_intro_screen_activity);
            editor.putString("native_Normal_intro_screen_activity",AdsVariable.native_Normal_intro_screen_activity);
            editor.putString("native_High_main_activity",AdsVariable.native_High_main_activity);
            editor.putString("native_Normal_main_activity",AdsVariable.native_Normal_main_activity);
            editor.putString("fullscreen_four_k_wallpaper_activity_high",AdsVariable.fullscreen_four_k_wallpaper_activity_high);
            editor.putString("fullscreen_four_k_wallpaper_activity_normal",AdsVariable.fullscreen_four_k_wallpaper_activity_normal);
            editor.putString("fullscreen_four_k_wallpaper_Live_activity_high_Back",AdsVariable.fullscreen_four_k_wallpaper_Live_activity_high_Back);
            editor.putString("fullscreen_four_k_wallpaper_Live_activity_normal_Back",AdsVariable.fullscreen_four_k_wallpaper_Live_activity_normal_Back);
            editor.putString("Four_k_WallpaperAdsflag_online",AdsVariable.Four_k_WallpaperAdsflag_online);
            editor.putString("Four_k_Wallpaper_liveAdsflag_online",AdsVariable.Four_k_Wallpaper_liveAdsflag_online);
            editor.putString("Show_reward_Adsflag_online",AdsVariable.Show_reward_Adsflag_online);

            editor.putString("fullscreen_reward_preload_high",AdsVariable.fullscreen_reward_preload_high);
            editor.putString("fullscreen_reward_preload_medium",AdsVariable.fullscreen_reward_preload_medium);
            editor.putString("fullscreen_reward_preload_normal",AdsVariable.fullscreen_reward_preload_normal);


            // commit writes synchronously on the calling thread, here the main thread, and its
            // boolean result is ignored. The flag is set afterwards, so anything waiting on it
            // finds the values already stored.
            editor.commit();
            AdsVariable.loading_done_flg = "1";
        } catch (
                Exception e) {
            Log.d("newStringNotSaved", "newStringNotSaved");
            e.printStackTrace();
            // Marking loading done on failure as well keeps screens that wait on the flag from
            // waiting forever.
            AdsVariable.loading_done_flg = "1";
        }

    }


    /**
     * Returns the last value passed to setResult, or 0 if it was never called.
     */
    public static int getResult() {
        return result;
    }

    /**
     * Returns the last intent passed to setIntent, or null before any call.
     */
    public static Intent getIntent() {
        return intent;
    }

    /**
     * Returns the manager last given to setMediaProjectionManager, or null before any call.
     */
    public static MediaProjectionManager getMediaProjectionManager() {
        return mMediaProjectionManager;
    }

    /**
     * Static storage lets one component hand this value to another without holding a reference to
     * it; each setter overwrites the previous value.
     */
    public static void setResult(int i) {
        result = i;
    }

    public static void setIntent(Intent i) {
        intent = i;
    }

    public static void setMediaProjectionManager(MediaProjectionManager mediaProjectionManager) {
        mMediaProjectionManager = mediaProjectionManager;
    }
}
