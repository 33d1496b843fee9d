/*
 * Compile-time string constants: an endpoint URL, a token and a password, plus per-category name
 * strings for three wallpaper groups. As static final String literals they are inlined into
 * callers, so callers must be recompiled after a value changes.
 */
package com.quasavia.hdbackgroundslivewallpaper.Utils;

public class Constant {
    /**
     * Three separate public static final String constants share one declaration.
     */
    public static final String BASE_URL = "https://api.wallpaper-server.example/getmagicalvideostatus.php", TOKEN = "YOUR_TOKEN", PASSWORD = "YOUR_PASSWORD";
    /**
     * All eight LIVE_ constants hold one identical string, so a lookup by category returns the
     * same value whichever category is chosen.
     */
    public static final String LIVE_PACKAGE_NAME_ANIMAL = "JaneDoe_4DliveWallpaper_live_wallpaper_love";
    public static final String LIVE_PACKAGE_NAME_ANIME = "JaneDoe_4DliveWallpaper_live_wallpaper_love";
    public static final String LIVE_PACKAGE_NAME_MOOD = "JaneDoe_4DliveWallpaper_live_wallpaper_love";
    public static final String LIVE_PACKAGE_NAME_LOVE = "JaneDoe_4DliveWallpaper_live_wallpaper_love";
    public static final String LIVE_PACKAGE_NAME_TRENDS = "JaneDoe_4DliveWallpaper_live_wallpaper_love";
    public static final String LIVE_PACKAGE_NAME_ACTIVITY = "JaneDoe_4DliveWallpaper_live_wallpaper_love";
    public static final String LIVE_PACKAGE_NAME_NATURE = "JaneDoe_4DliveWallpaper_live_wallpaper_love";
    public static final String LIVE_PACKAGE_NAME_TECH = "JaneDoe_4DliveWallpaper_live_wallpaper_love";
    /**
     * Likewise, all eight FOUR_D_ constants share a single value that differs from the LIVE_ one.
     */
    public static final String FOUR_D_PACKAGE_NAME_ANIMAL = "JaneDoe_4DliveWallpaper_4d_wallpaper_categories";
    public static final String FOUR_D_PACKAGE_NAME_ANIME = "JaneDoe_4DliveWallpaper_4d_wallpaper_categories";
    public static final String FOUR_D_PACKAGE_NAME_MOOD = "JaneDoe_4DliveWallpaper_4d_wallpaper_categories";
    public static final String FOUR_D_PACKAGE_NAME_LOVE = "JaneDoe_4DliveWallpaper_4d_wallpaper_categories";
    public static final String FOUR_D_PACKAGE_NAME_TRENDS = "JaneDoe_4DliveWallpaper_4d_wallpaper_categories";
    public static final String FOUR_D_PACKAGE_NAME_ACTIVITY = "JaneDoe_4DliveWallpaper_4d_wallpaper_categories";
    public static final String FOUR_D_PACKAGE_NAME_NATURE = "JaneDoe_4DliveWallpaper_4d_wallpaper_categories";
    public static final String FOUR_D_PACKAGE_NAME_TECH = "JaneDoe_4DliveWallpaper_4d_wallpaper_categories";

    /**
     * FOUR_K_ values differ only in part: MOOD, ACTIVITY, LIFE and TECH share one string, while
     * ANIMAL, ANIME, LOVE, TRENDS and NATURE each have their own.
     */
    public static final String FOUR_K_PACKAGE_NAME_ANIMAL = "MaxMuster_Edgelighting_Animal";
    public static final String FOUR_K_PACKAGE_NAME_ANIME = "MaxMuster_Edgelighting_Anime";
    public static final String FOUR_K_PACKAGE_NAME_MOOD = "MaxMuster_Edgelighting_Abstract";
    public static final String FOUR_K_PACKAGE_NAME_LOVE = "MaxMuster_Edgelighting_Love";
    public static final String FOUR_K_PACKAGE_NAME_TRENDS = "MaxMuster_Edgelighting_Trending";
    public static final String FOUR_K_PACKAGE_NAME_ACTIVITY = "MaxMuster_Edgelighting_Abstract";
    /**
     * LIFE exists only in the FOUR_K_ group; the LIVE_ and FOUR_D_ groups have no such entry.
     */
    public static final String FOUR_K_PACKAGE_NAME_LIFE = "MaxMuster_Edgelighting_Abstract";
    public static final String FOUR_K_PACKAGE_NAME_NATURE = "MaxMuster_Edgelighting_Nature";
    public static final String FOUR_K_PACKAGE_NAME_TECH = "MaxMuster_Edgelighting_Abstract";


}
