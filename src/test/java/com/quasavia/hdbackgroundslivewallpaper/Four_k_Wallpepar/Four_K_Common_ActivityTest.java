/*
 * Exercises the 4K category list under Robolectric: loading a category from the hub, crown badges
 * on locked items, the unlock dialog's three buttons, and its behaviour offline, with no posts and
 * with a refused request. Setup resets static fields that tests change, namely the premium flag,
 * the reward unit and the hub's four_k_wallpaperFlag, so each test starts as a non-premium user.
 * Items are tapped with real down and up touch events through tap, which then idles the main
 * looper so the click's work runs before the test checks dialogs or started activities.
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
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasavia.hdbackgroundslivewallpaper.Activity.AppSubscriptionActivity;
import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

/** The 4K list, its crowns and its unlock dialog. */
@RunWith(RobolectricTestRunner.class)
public class Four_K_Common_ActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHost.startProcess();
        // The app's own start-up work queued on the main looper runs first, so the AdsVariable
        // values assigned below are not overwritten afterwards.
        shadowOf(Looper.getMainLooper()).idle(); // the app's own start sets the ad ids first
        BOOKER_SpManager.initializingSharedPreference(app); // as the splash does
        // Every test runs as a non-premium user unless it sets the flag itself after setup, as
        // premiumUserSeesNoCrowns does.
        AdsVariable.isUserPremium = false;
        // The reward unit switched on, so "watch ad" runs to the stand-in's no fill.
        AdsVariable.fullscreen_reward_preload_high = "unit-reward";
        // The flag is static and keeps whatever an earlier test left, so it is set back to 0
        // before each test.
        Four_k_wallpepar_Activity.four_k_wallpaperFlag = 0;
    }

    @Test
    public void listShowsTheCategoryAndItemZeroOpensThePreview() {
        Activity hub = AppHost.start(new Intent(app, Four_k_wallpepar_Activity.class));
        // Advances the main looper's clock by 1600 ms, so work the hub posts with a delay of up to
        // that long has run before its button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        hub.findViewById(R.id.love).performClick();
        // AppHost.next returns the screen the click started; here it must be the list.
        Four_K_Common_Activity list = (Four_K_Common_Activity) AppHost.next(5000);
        // The love category is expected to lay out exactly three items.
        RecyclerView grid = loaded(list, 3);

        assertEquals(app.getString(R.string.love), ((TextView) list.findViewById(R.id.top_bar)).getText().toString());
        // arrayList is a static field on the adapter holding the loaded list, so the test reads it
        // directly to check that item 0 is the Love package's 01.jpg.
        assertEquals("https://media.example/DemoDev_Edgelighting_Love/01.jpg",
                Four_k_Live_Wallpepar_Adapter.arrayList.get(0).getFile_name());
        // The wait's result is ignored; the assertNotNull below fails if the third picture never
        // arrived.
        AppHost.runUntil(() -> image(grid, 0) != null && image(grid, 1) != null && image(grid, 2) != null, 10000);
        assertNotNull(image(grid, 2));
        // For a non-premium user item 0 hides its crown with INVISIBLE while items 1 and 2 show
        // it; premium users get GONE instead.
        assertEquals(View.INVISIBLE, crown(grid, 0));
        assertEquals(View.VISIBLE, crown(grid, 1));
        assertEquals(View.VISIBLE, crown(grid, 2));

        // Item 0 is free, so the tap opens the preview directly with pos 0 and no dialog.
        tap(grid.getChildAt(0));
        Activity preview = AppHost.next(5000);
        assertTrue(preview instanceof Four_k_live_preview);
        // The default of -1 makes a missing extra fail the check instead of matching 0.
        assertEquals(0, preview.getIntent().getIntExtra("pos", -1));
    }

    @Test
    public void premiumUserSeesNoCrowns() {
        // Set after setup and before the list starts, so this list is built for a premium user.
        AdsVariable.isUserPremium = true;
        RecyclerView grid = loaded(startList("anime"), 3);
        assertEquals(View.GONE, crown(grid, 1));
        assertEquals(View.GONE, crown(grid, 2));
    }

    @Test
    public void lockedItemsShowTheUnlockDialog() {
        RecyclerView grid = loaded(startList("tech"), 3);

        // Item 1 is locked, so the tap shows the unlock dialog; btnAllowConst must close it and
        // start AppSubscriptionActivity.
        tap(grid.getChildAt(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnAllowConst).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(AppSubscriptionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        tap(grid.getChildAt(2));
        dialog = ShadowDialog.getLatestDialog();
        // cancelBtn must close the dialog without starting anything; the subscription intent from
        // item 1 was already popped, so a null here means this tap queued nothing.
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A third tap on item 2 opens a new dialog whose watch-ad button is visible because setup
        // switched the reward unit on.
        tap(grid.getChildAt(2));
        dialog = ShadowDialog.getLatestDialog();
        View watchAd = dialog.findViewById(R.id.btnDontAllowConst);
        assertEquals(View.VISIBLE, watchAd.getVisibility());
        watchAd.performClick();
        // Even with no ad shown, the preview opens for the tapped item, so its pos extra is 2.
        Activity preview = AppHost.next(5000); // rewarded ad: no fill
        assertTrue(preview instanceof Four_k_live_preview);
        assertEquals(2, preview.getIntent().getIntExtra("pos", -1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offlineShowsToastAndCloses() {
        // The network is removed before the list starts, so its first load already finds no
        // connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity list = startList("nature");
        AppHost.runUntil(list::isFinishing, 5000);
        assertTrue(list.isFinishing());
        assertEquals("Please Connect to Network", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void packageWithNoPostsShowsAnEmptyList() throws Exception {
        // The server holds no folder for the package while this test runs.
        Path folder = Paths.get("stubs/server-data/DemoDev_Edgelighting_Trending");
        // If a killed run left the folder only under the hidden name, it is moved back first,
        // since Files.move throws when its source does not exist.
        Path hidden = folder.resolveSibling(".hidden-DemoDev_Edgelighting_Trending");
        if (!Files.exists(folder)) {
            Files.move(hidden, folder); // left hidden by a run that was killed
        }
        Files.move(folder, hidden);
        try {
            Four_K_Common_Activity list = startList("trends");
            RecyclerView grid = list.findViewById(R.id.recycle_view);
            // After the wait the test expects zero items, a closed loading dialog and a screen
            // that stays open, so an empty answer is not handled like the offline case.
            AppHost.runUntil(() -> grid.getAdapter() != null, 10000);
            assertEquals(0, grid.getAdapter().getItemCount());
            assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog
            assertFalse(list.isFinishing());
        } finally {
            // Runs even when an assertion fails, so later tests still find the Trending posts.
            Files.move(hidden, folder);
        }
    }

    @Test
    public void failedRequestClosesTheLoadingDialog() {
        // The request goes through a proxy that refuses it, as with no route to the server.
        ProxySelector direct = ProxySelector.getDefault();
        // Every connection that uses the default ProxySelector is sent to loopback port 1, where
        // the test expects it to be refused.
        ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress(InetAddress.getLoopbackAddress(), 1)));
        try {
            Four_K_Common_Activity list = startList("love");
            // getLatestDialog returns null until a dialog has been shown, so it is null-checked
            // before isShowing is read.
            AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing(), 10000);
            assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog
            assertFalse(list.isFinishing());
        } finally {
            // Restored in finally, so later tests in the same JVM connect normally even if this
            // one fails.
            ProxySelector.setDefault(direct);
        }
    }

    /** Starts the list with the intent the hub gives it. */
    private Four_K_Common_Activity startList(String value) {
        return (Four_K_Common_Activity) AppHost.start(
                new Intent(app, Four_K_Common_Activity.class).putExtra("value", value));
    }

    /**
     * getChildCount counts laid-out views, not adapter items, so the expected count must fit on
     * one screen.
     */
    private static RecyclerView loaded(Activity list, int items) {
        RecyclerView grid = list.findViewById(R.id.recycle_view);
        // The wait's result is ignored; the assertEquals below reports the expected and actual
        // counts when the wait runs out.
        AppHost.runUntil(() -> grid.getChildCount() == items, 10000);
        assertEquals(items, grid.getChildCount());
        return grid;
    }

    /**
     * The image view's drawable, which stays null until the item's picture has been set.
     */
    private static Object image(RecyclerView grid, int position) {
        return ((ImageView) grid.getChildAt(position).findViewById(R.id.image)).getDrawable();
    }

    private static int crown(RecyclerView grid, int position) {
        return grid.getChildAt(position).findViewById(R.id.crown).getVisibility();
    }

    /** A finger down and up on the item. */
    private static void tap(View item) {
        // Both events share one down time; the ACTION_UP event is 50 ms later at the same point
        // (5, 5) inside the item.
        long now = SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        item.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // View posts its click on ACTION_UP instead of running it at once, so idling the main
        // looper is what runs the click listener.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
