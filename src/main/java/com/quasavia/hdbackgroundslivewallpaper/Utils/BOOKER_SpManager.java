/*
 * Persists onboarding, language and event flags in one private SharedPreferences file through
 * static getters and setters. initializingSharedPreference must run first, because every other
 * method dereferences the static sharedPreferences it assigns and would throw NullPointerException
 * before then. Each setter opens its own editor and calls apply, so getters see the new value at
 * once while the disk write finishes in the background. Several method pairs read or write the
 * same key under two names.
 */
package com.quasavia.hdbackgroundslivewallpaper.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class BOOKER_SpManager {


    static SharedPreferences.Editor myEdit;
    static SharedPreferences sharedPreferences;
    /**
     * Preference keys: changing one of these strings leaves values already stored under the old
     * key unreachable.
     */
    public static String INTRO_SCREEN_VIEWED = "is_intro_screen_viewed";
    public static String GUIDE_COMPLETED = "guide_completed";
    public static String LANGUAGE_SELECTED = "language_selected";
    public static String IS_LANGUAGE_FROM_SETTING = "is_language_from_setting";
    public static String LANGUAGE_CODE = "language_code";
    public static String LANGUAGE_CODE_SNIP = "language_code_snip";
    public static String EVENT_GUIDE_COMPLETED = "EVENT_GUIDE_COMPLETED";
    public static String EVENT_FOUR_K_WALLPAPER_COMPLETED = "EVENT_FOUR_K_WALLPAPER_COMPLETED";
    public static String EVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED = "EVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED";

    public static String PREMIUM_SHOWN = "premium_shown";

    public static boolean isPREMIUM_SHOWN() {
        return sharedPreferences.getBoolean(PREMIUM_SHOWN, false);
    }

    public static void setPREMIUM_SHOWN(boolean b) {
        sharedPreferences.edit().putBoolean(PREMIUM_SHOWN, b).apply();
    }


    /**
     * Calling this again with any Context reopens the same named file, so repeated initialization
     * keeps stored values.
     */
    public static void initializingSharedPreference(Context context) {
        String MyPREFERENCES = "MySharedPref123";
        sharedPreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();
    }


    public static boolean isIntroScreenViewed() {
        return sharedPreferences.getBoolean(INTRO_SCREEN_VIEWED, false);
    }

    /**
     * This setter shares the getter's name; passing a boolean selects the write.
     */
    public static void isIntroScreenViewed(boolean b) {
        sharedPreferences.edit().putBoolean(INTRO_SCREEN_VIEWED, b).apply();

    }

    public static boolean isLanguageSelected() {
        return sharedPreferences.getBoolean(LANGUAGE_SELECTED, false);
    }

    /**
     * Writes the same LANGUAGE_SELECTED key as setLanguageSelected, so either method changes what
     * both getters return.
     */
    public static void isLanguageSelected(boolean b) {
        sharedPreferences.edit().putBoolean(LANGUAGE_SELECTED, b).apply();

    }

    public static boolean isLanguageFromSetting() {
        return sharedPreferences.getBoolean(IS_LANGUAGE_FROM_SETTING, false);
    }

    public static void isLanguageFromSetting(boolean b) {
        sharedPreferences.edit().putBoolean(IS_LANGUAGE_FROM_SETTING, b).apply();

    }

    /**
     * Same key and "en" default as getLanguageCodeSnip.
     */
    public static String languageCodeSnip() {
        return sharedPreferences.getString(LANGUAGE_CODE_SNIP, "en");
    }


    public static void languageCodeSnip(String languageCodeSnip) {
        sharedPreferences.edit().putString(LANGUAGE_CODE_SNIP, languageCodeSnip).apply();
    }

    /**
     * After the key is removed, both snip getters fall back to "en".
     */
    public static void clearLanguageCodeSnip() {
        sharedPreferences.edit().remove(LANGUAGE_CODE_SNIP).apply();
    }


    public static boolean getLanguageSelected() {
        return sharedPreferences.getBoolean(LANGUAGE_SELECTED, false);
    }

    public static void setLanguageSelected(boolean b) {
        sharedPreferences.edit().putBoolean(LANGUAGE_SELECTED, b).apply();
    }

    public static boolean getGuideCompleted() {
        return sharedPreferences.getBoolean(GUIDE_COMPLETED, false);
    }

    public static void setGuideCompleted(boolean b) {
        sharedPreferences.edit().putBoolean(GUIDE_COMPLETED, b).apply();
    }

    public static String getLanguageCode() {
        // The default here is "English", while the snip key defaults to "en", so callers must not
        // treat the two keys as interchangeable.
        return sharedPreferences.getString(LANGUAGE_CODE, "English");
    }

    public static void setLanguageCode(String languageCode) {
        sharedPreferences.edit().putString(LANGUAGE_CODE, languageCode).apply();
    }


    public static String getLanguageCodeSnip() {
        return sharedPreferences.getString(LANGUAGE_CODE_SNIP, "en");
    }

    public static void setLanguageCodeSnip(String languageCodeSnip) {
        sharedPreferences.edit().putString(LANGUAGE_CODE_SNIP, languageCodeSnip).apply();
    }

    public static boolean getEVENT_GUIDE_COMPLETED() {
        return sharedPreferences.getBoolean(EVENT_GUIDE_COMPLETED, false);
    }

    /**
     * The parameter shadows the static key field, so the key is read through the class name; an
     * unqualified name would pass the boolean where the key string is expected and would not
     * compile.
     */
    public static void setEVENT_GUIDE_COMPLETED(boolean EVENT_GUIDE_COMPLETED) {
        sharedPreferences.edit().putBoolean(BOOKER_SpManager.EVENT_GUIDE_COMPLETED, EVENT_GUIDE_COMPLETED).apply();
    }

    public static boolean getEVENT_FOUR_K_WALLPAPER_COMPLETED() {
        return sharedPreferences.getBoolean(EVENT_FOUR_K_WALLPAPER_COMPLETED, false);
    }

    public static void setEVENT_FOUR_K_WALLPAPER_COMPLETED(boolean EVENT_FOUR_K_WALLPAPER_COMPLETED) {
        sharedPreferences.edit().putBoolean(BOOKER_SpManager.EVENT_FOUR_K_WALLPAPER_COMPLETED, EVENT_FOUR_K_WALLPAPER_COMPLETED).apply();
    }

    /**
     * Like the other event flags, this returns false until its setter has run once.
     */
    public static boolean getEVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED() {
        return sharedPreferences.getBoolean(EVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED, false);
    }

    public static void setEVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED(boolean EVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED) {
        sharedPreferences.edit().putBoolean(BOOKER_SpManager.EVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED, EVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED).apply();
    }


}
