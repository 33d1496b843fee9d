/*
 * Holds a single process-wide set of mutable ad and display settings as public static fields with
 * built-in defaults. Nothing in this class reads or changes them, so at runtime each field holds
 * either its initializer value or whatever other code last assigned to it. Because the fields are
 * static and not final, every caller in the same class loader shares one copy, and a write from
 * one place is seen by all readers.
 */
package com.quasavia.hdbackgroundslivewallpaper.ads;

public class AdsVariable {
    /**
     * Most settings are kept as strings rather than numbers or booleans, so any check against them
     * must compare text; for example, the string "1" is not equal to the string "11".
     */
    public static String pubId = "11";
    public static String appOpen = "11";
    public static String appOpen_on_splash = "11";
    /**
     * This is the only numeric setting here, stored as a long with a default of 30; the class
     * itself attaches no unit to it.
     */
    public static long appOpenSplashTime = 30;
    public static String Show_reward_Adsflag_online = "1";
    public static String Four_k_WallpaperAdsflag_online = "1";
    public static String Four_k_Wallpaper_liveAdsflag_online = "1";
    public static String ads_loading_flg = "1";
    public static String ads_loading_flg_all = "1";

    /**
     * These preload holders have no initializer, so each starts as null until some code assigns
     * it, and any use before that assignment must handle null.
     */
    public static AdsPreloadUtils adsPreloadUtilsIntroNative;
    public static AdsPreloadUtils adsPreload_rewards_native;
    public static AdsPreloadUtils adsPreload_four_k_wallpaper_native;
    public static AdsPreloadUtils adsPreloadUtilsSplash;
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreload_Introslider_native;
    public static AdsPreloadUtils adsPreload_Start_native;
    public static AdsPreloadUtils adsPreload_Language_native;

    public static boolean isUserPremium = false;
    /**
     * These two names differ only by an underscore, so they are separate fields, and setting one
     * leaves the other at its own value.
     */
    public static String first_timeinAppPurchase_screen = "0";
    public static String first_time_inAppPurchase_screen = "0";

    public static String full_Splash_Activity_high = "11";
    public static String full_Splash_Activity_medium = "11";
    public static String full_Splash_Activity_normal = "11";


    public static String fullscreen_four_k_wallpaper_Live_activity_high_Back = "11";
    public static String fullscreen_four_k_wallpaper_Live_activity_normal_Back = "11";

    public static String fullscreen_reward_preload_high = "11";
    public static String fullscreen_reward_preload_medium = "11";
    public static String fullscreen_reward_preload_normal = "11";

    public static String fullscreen_preload_high = "11";
    public static String fullscreen_preload_normal = "11";
    public static String fullscreen_preload_low = "11";

    public static String native_Normal_Introslider_activity = "11";
    public static String native_High_Introslider_activity = "11";
    public static String native_Normal_Start_activity = "11";
    public static String native_High_Start_activity = "11";


    public static String native_Normal_language_activity = "11";
    public static String native_High_language_activity = "11";


    public static String native_Normal_intro_screen_activity = "11";
    public static String native_High_intro_screen_activity = "11";


    public static String native_Normal_Four_k_wallpaper_activity = "11";
    public static String native_High_Four_k_wallpaper_activity = "11";


    public static String fullscreen_four_k_wallpaper_activity_normal = "11";
    public static String fullscreen_four_k_wallpaper_activity_high = "11";


    public static String native_Normal_main_activity = "11";
    public static String native_High_main_activity = "11";


    /**
     * Java names are case-sensitive, so these are distinct from the lower-case language fields
     * above, and each pair keeps its own value.
     */
    public static String native_Normal_Language_activity = "11";
    public static String native_High_Language_activity = "11";


    public static String native_splash_first_high = "11";
    public static String native_splash_first = "11";

    public static String native_language_first_high = "11";
    public static String native_language_second_high = "11";


    public static String native_intro_first = "11";
    public static String native_intro_first_high = "11";
    public static String native_intro_full_screen = "11";

    public static String native_language_first = "11";
    public static String native_language_second = "11";


    /**
     * This boolean starts as false, while the flag below is kept as the string "0".
     */
    public static boolean splashNativeFull = false;
    public static String loading_done_flg = "0";

    public static AdsPreloadUtils adsPreloadUtilsFullIntro;
    public static AdsPreloadUtils adsPreloadUtilsLanguage2;

    /**
     * These colour settings are six-digit hex RGB strings written with a leading hash.
     */
    public static String native_ad_tag_text = "#ffffff";
    public static String native_ad_tag_bg = "#ef6261";
    public static String native_button_text_color = "#ffffff";
    public static String native_button_color = "#ef6261";
    public static String native_text_color_title = "#262626";
    public static String native_text_color_body = "#262626";
    public static String native_text_color_app_name = "#ffffff";
    public static String native_text_color_sp_con = "#ACACAC";
    public static String native_bg_color = "#ebebeb";

    /**
     * This label is not final, so other code can overwrite it at runtime.
     */
    public static String APP_VERSION = "V7";

}
