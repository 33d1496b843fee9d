/*
 * Checks the 4D category list for "nature" when a wallpaper is tapped. A successful download
 * writes the file into the app's cache folder, stores its path in "MyPrefs" under utils.BACKGROUND
 * and starts Four_D_Preview. A failed download shows a toast and leaves the preferences and the
 * started-activity queue empty. Setup starts the list and waits until its adapter holds one item
 * per file in the package's server folder and item 0 is laid out, so both tests can tap firstItem
 * straight away.
 */
package com.quasavia.hdbackgroundslivewallpaper.Four_D_Wallpepar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.Utils.Arrary_lisr;
import com.quasavia.hdbackgroundslivewallpaper.Utils.utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * 4D list, with the stand-in wallpaper server running.
 */
@RunWith(RobolectricTestRunner.class)
public class Four_D_Common_ActivityTest {

    /**
     * The server-data folder for this list's posts; both the expected item count and the expected
     * bytes of 01.jpg come from it.
     */
    private static final String PACKAGE = "SampleStudio_4DliveWallpaper_4d_wallpaper_categories";

    private Application app;
    private Four_D_Common_Activity screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHost.startProcess();
        screen = (Four_D_Common_Activity) AppHost.start(
                new Intent(app, Four_D_Common_Activity.class).putExtra("value", "nature"));
        int posts = new File("stubs/server-data", PACKAGE).list().length;
        // The adapter is null-checked before its count is read, so the condition cannot throw
        // while the list has no adapter yet.
        assertTrue(AppHost.runUntil(() -> screen.four_d_wallpepar.getAdapter() != null
                && screen.four_d_wallpepar.getAdapter().getItemCount() == posts
                && screen.four_d_wallpepar.findViewHolderForAdapterPosition(0) != null, 15000));
    }

    /** A tap downloads the image into app storage, saves its path and opens the preview. */
    @Test
    public void tapDownloadsSavesPathAndOpensPreview() throws Exception {
        firstItem().performClick();
        // peek leaves the intent in place so the next line can pop it and check its class.
        assertTrue(AppHost.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 15000));
        assertEquals(Four_D_Preview.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The path stored by the tap must name a file directly inside getCacheDir whose bytes
        // equal the server's 01.jpg, which is the file item 0 shows.
        String saved = prefs().getString(utils.BACKGROUND, null);
        File file = new File(saved);
        assertEquals(app.getCacheDir(), file.getParentFile());
        assertArrayEquals(Files.readAllBytes(new File("stubs/server-data/" + PACKAGE, "01.jpg").toPath()),
                Files.readAllBytes(file.toPath()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A file the server does not have: toast, no saved path, no preview. */
    @Test
    public void failedDownloadToastsAndStays() {
        // Item 0's entry is swapped for a URL to a file that the package folder does not hold; the
        // expected toast shows that the download is answered with HTTP 404.
        screen.presetsCategoryList.set(0, new Arrary_lisr("https://media.example/" + PACKAGE + "/missing.jpg", "0"));
        firstItem().performClick();
        assertTrue(AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 15000));
        assertEquals("Download failed: HTTP error: 404", ShadowToast.getTextOfLatestToast());
        // contains is used instead of reading the value, so the key must be absent and not merely
        // empty.
        assertFalse(prefs().contains(utils.BACKGROUND));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private View firstItem() {
        return screen.four_d_wallpepar.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * The same preferences file the list stores the path in; reading another name would always
     * find nothing.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }
}
