package com.quasavia.hdbackgroundslivewallpaper.Utils;

/**
 * Names and images of the 4K wallpaper categories, read index by index into Arrary_lisr items.
 * The names are the hub's eight tiles in its order. No category has an image resource of its own,
 * so each image is 0 (none); both arrays must keep the same length.
 */
public class MyData2 {
    public static String[] nameArray = {"Nature", "Love", "Trends", "Animals", "Anime", "Mood", "Tech", "Life"};
    public static int[] drawableArray = {0, 0, 0, 0, 0, 0, 0, 0};
}
