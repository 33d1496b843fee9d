package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Test-only stand-in for the SDK 36 class that Robolectric 4.18's ShadowWallpaperManager names in
 * its fields and method signatures. The SDK 35 android-all jar that the tests run on lacks it, and
 * without it the shadow cannot be loaded, so every WallpaperManager call fails under the tests.
 * Nothing on SDK 35 creates one.
 */
public final class WallpaperDescription {

    /** The crop hints; the shadow's reset clears them. */
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
