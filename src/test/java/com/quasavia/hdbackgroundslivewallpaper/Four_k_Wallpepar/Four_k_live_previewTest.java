/*
 * Tests the 4K preview's Set flow. A tap on Set downloads the picture at the intent's "pos" into
 * files/Wallpapers, then a dialog offers home, lock or both screens. The chosen screens get a
 * screen-sized bitmap through WallpaperManager, which the tests read back through Robolectric's
 * shadow. All but the first test skip the hub and the list through startPreview, which fills the
 * adapter's static arrayList and starts the preview at position 0. setThenPick waits for the
 * image, taps Set, waits for the dialog and presses one screen button. Failures are checked
 * through the toast text, the closed dialog and empty wallpaper slots.
 */
package com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Utils.Arrary_lisr;
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** The 4K preview's download and WallpaperManager.setBitmap. */
@RunWith(RobolectricTestRunner.class)
public class Four_k_live_previewTest {

    /**
     * A downloadable picture in the Nature folder, for tests that need a working preview without
     * going through the hub.
     */
    private static final String NATURE_01 = "https://media.example/DemoDev_Edgelighting_Nature/01.jpg";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHost.startProcess();
        // Lets the app's own start-up work run before the static fields below are assigned, so it
        // cannot overwrite them.
        shadowOf(Looper.getMainLooper()).idle();
        BOOKER_SpManager.initializingSharedPreference(app); // as the splash does
        AdsVariable.isUserPremium = false;
        // Both flags are static and persist between tests, so each test starts with them at 0.
        Four_k_wallpepar_Activity.four_k_wallpaperFlag = 0;
        Four_k_live_preview.four_k_wallpaper_LiveFlag = 0;
    }

    @Test
    public void setDownloadsAndSetsTheHomeScreen() {
        Activity hub = AppHost.start(new Intent(app, Four_k_wallpepar_Activity.class));
        // The hub's delayed work gets 1600 ms of main-looper time before its button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        hub.findViewById(R.id.nature).performClick();
        Activity list = AppHost.next(5000);
        RecyclerView grid = list.findViewById(R.id.recycle_view);
        AppHost.runUntil(() -> grid.getChildCount() > 0, 10000);
        View item = grid.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point make the tap that opens the preview for item 0.
        item.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        item.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        Four_k_live_preview preview = (Four_k_live_preview) AppHost.next(5000);

        setThenPick(preview, R.id.home_screen);

        // The download is stored under files/Wallpapers with the URL's file name, and its size
        // must equal the server file's.
        File saved = new File(app.getFilesDir(), "Wallpapers/01.jpg");
        assertEquals(new File("stubs/server-data/DemoDev_Edgelighting_Nature/01.jpg").length(), saved.length());
        // The home button fills only the FLAG_SYSTEM slot; FLAG_LOCK must stay null.
        assertScreenSized(wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK));
        assertEquals(app.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    /** The picture is centre-cropped to the screen's real size, here a tall one unlike the 64x96 image. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xhdpi")
    public void lockAndBothSetTheirScreensCroppedToTheScreen() {
        Four_k_live_preview preview = startPreview(NATURE_01);
        setThenPick(preview, R.id.lock_screen);
        assertScreenSized(wallpaper(WallpaperManager.FLAG_LOCK));
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
        // w360dp and h800dp at xhdpi, which scales by 2, make the screen 720 by 1600 px, so the
        // 64x96 picture must be centre-cropped to a width of 720.
        assertEquals(720, wallpaper(WallpaperManager.FLAG_LOCK).getWidth());

        // all_screen must give both the system and lock slots a bitmap the size of the screen.
        setThenPick(preview, R.id.all_screen);
        assertScreenSized(wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertScreenSized(wallpaper(WallpaperManager.FLAG_LOCK));
    }

    /** A redirect is followed, and the file is named after the last part of the final URL alone. */
    @Test
    public void redirectIsFollowedAndTheFileKeepsOnlyItsName() throws Exception {
        // Port 0 lets the system choose a free port, and the server listens only on loopback.
        HttpServer redirector = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        redirector.createContext("/", exchange -> {
            // Every path is answered with 302 and no body, since a length of -1 sends none,
            // pointing at the Love folder's 02.jpg.
            exchange.getResponseHeaders().set("Location", "https://media.example/DemoDev_Edgelighting_Love/02.jpg");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        redirector.start();
        try {
            Four_k_live_preview preview = startPreview(
                    "http://127.0.0.1:" + redirector.getAddress().getPort() + "/go/wallpaper");
            setThenPick(preview, R.id.home_screen);
        } finally {
            // Stopped in finally with no delay, so the port is freed even when setThenPick fails.
            redirector.stop(0);
        }
        // Listing the whole folder also shows that nothing was saved under the name from the first
        // URL's path.
        assertEquals(Collections.singletonList("02.jpg"),
                java.util.Arrays.asList(new File(app.getFilesDir(), "Wallpapers").list()));
        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void failedDownloadToastsTheError() {
        Four_k_live_preview preview = startPreview("https://media.example/DemoDev_Edgelighting_Nature/missing.jpg");
        preview.findViewById(R.id.set_btn).performClick();
        AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("Download failed: HTTP error: 404", ShadowToast.getTextOfLatestToast());
        // After a 404 the download's dialog must be closed and the system wallpaper slot left
        // empty.
        assertFalse(preview.dialog.isShowing());
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
    }

    /** A page served in place of the picture fails like any other download, instead of crashing later. */
    @Test
    public void downloadThatIsNoPictureToastsTheError() throws Exception {
        // With invalid data disallowed, BitmapFactory returns no bitmap for the HTML body, as it
        // would on a device.
        ShadowBitmapFactory.setAllowInvalidImageData(false); // decodes as Android does: a page is no picture
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        page.createContext("/", exchange -> {
            byte[] html = "<html><body>Moved to our new site</body></html>".getBytes(StandardCharsets.UTF_8);
            // The body's byte length is sent as the content length before the body is written.
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        page.start();
        Four_k_live_preview preview;
        try {
            preview = startPreview("http://127.0.0.1:" + page.getAddress().getPort() + "/wallpaper.jpg");
            preview.findViewById(R.id.set_btn).performClick();
            // Ends the wait on either a toast or an open dialog, so the test does not spend the
            // full 10 s when the screen opens its dialog instead of failing.
            AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast() != null || preview.dialog.isShowing(), 10000);
        } finally {
            page.stop(0);
        }
        assertFalse(preview.dialog.isShowing());
        // The toast names the file by the last part of the URL.
        assertEquals("Download failed: Not an image: wallpaper.jpg", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineSetOnlyToasts() {
        Four_k_live_preview preview = startPreview(NATURE_01);
        // The network is removed only after the preview has started, so only the Set tap runs
        // offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        preview.findViewById(R.id.set_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.network2), ShadowToast.getTextOfLatestToast());
        // Offline, the Wallpapers folder is not even created.
        assertFalse(new File(app.getFilesDir(), "Wallpapers").exists());
    }

    /** Starts the preview as the list does, for a list holding one wallpaper with this URL. */
    private Four_k_live_preview startPreview(String url) {
        // The preview reads the adapter's static arrayList at "pos", so a fresh one-item list
        // replaces whatever an earlier test or list left there.
        Four_k_Live_Wallpepar_Adapter.arrayList = new ArrayList<>(Collections.singletonList(new Arrary_lisr(url, "0")));
        return (Four_k_live_preview) AppHost.start(new Intent(app, Four_k_live_preview.class).putExtra("pos", 0));
    }

    /** Waits for the picture, taps Set, waits for the download's dialog and picks a screen in it. */
    private static void setThenPick(Four_k_live_preview preview, int screenButton) {
        ImageView image = preview.findViewById(R.id.img);
        // Set is only pressed once the picture is shown.
        assertTrue(AppHost.runUntil(() -> image.getDrawable() != null, 10000));
        preview.findViewById(R.id.set_btn).performClick();
        // The screen-choice dialog is expected to open only after the download, so its opening
        // marks the download's end.
        assertTrue(AppHost.runUntil(preview.dialog::isShowing, 10000));
        preview.dialog.findViewById(screenButton).performClick();
        assertFalse(preview.dialog.isShowing());
    }

    /**
     * The shadow returns the bitmap last set for the given flag, or null if that slot was never
     * set.
     */
    private Bitmap wallpaper(int which) {
        return shadowOf(WallpaperManager.getInstance(app)).getBitmap(which);
    }

    private void assertScreenSized(Bitmap bitmap) {
        DisplayMetrics screen = new DisplayMetrics();
        ((android.view.WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(screen);
        assertEquals(screen.widthPixels, bitmap.getWidth());
        assertEquals(screen.heightPixels, bitmap.getHeight());
    }
}
