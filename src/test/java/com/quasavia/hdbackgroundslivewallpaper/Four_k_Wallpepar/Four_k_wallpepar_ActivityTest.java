/*
 * Robolectric tests for the 4K hub screen: each starts the hub, waits for its three-entry category
 * list, taps tiles and checks which category screen is started and with what "value" extra. They
 * also cover the offline toast, a 1500 ms guard that drops fast repeat taps, and an analytics
 * event logged only the first time a category is ever opened. The main looper runs only when a
 * test idles it, so every wait or time step is explicit. setUp puts the static ad flags and the
 * hub's static flag back to one known state before each test.
 */
package com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The 4K hub's tiles, its category list, and the rules its tiles rest on. */
@RunWith(RobolectricTestRunner.class)
public class Four_k_wallpepar_ActivityTest {

    /**
     * The test application, used to build intents, read strings and collect the activities the
     * code starts.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Must run before the looper is idled, so the start-up work it queues exists to be run.
        AppHost.startProcess();
        shadowOf(Looper.getMainLooper()).idle(); // the app's own start sets the ad ids first
        BOOKER_SpManager.initializingSharedPreference(app); // as the splash does
        // A non-premium user with the hub's ads flag at "1", so a tile tap goes through the ad
        // path before opening its category.
        AdsVariable.isUserPremium = false;
        AdsVariable.Four_k_WallpaperAdsflag_online = "1";
        // Ad units switched on, so each tile runs its interstitial chain to the stand-in's no fill.
        AdsVariable.fullscreen_four_k_wallpaper_activity_high = "unit-high";
        AdsVariable.fullscreen_four_k_wallpaper_activity_normal = "unit-normal";
        // A static field keeps its value between tests, so it is set again here.
        Four_k_wallpepar_Activity.four_k_wallpaperFlag = 0;
    }

    @Test
    public void tileOpensItsCategoryAfterTheAdChain() {
        Four_k_wallpepar_Activity hub = startHub();
        assertEquals(3, hub.presetsCategoryList.size());
        assertEquals("https://media.example/SampleStudio_Edgelighting_Abstract/thumbs/01.webp",
                hub.presetsCategoryList.get(0).getFile_name());

        hub.findViewById(R.id.nature).performClick();
        // Takes the next activity AppHost reports as started, allowing up to 5000 ms for the ad
        // chain to end.
        Activity list = AppHost.next(5000);

        assertTrue(list instanceof Four_K_Common_Activity);
        assertEquals("nature", list.getIntent().getStringExtra("value"));
    }

    @Test
    public void eachTileOpensItsOwnCategory() {
        Four_k_wallpepar_Activity hub = startHub();
        // The two arrays line up: the tile at index i must open the category named at index i.
        int[] tiles = {R.id.nature, R.id.love, R.id.trends, R.id.animals, R.id.anime, R.id.mood, R.id.tech, R.id.life};
        String[] values = {"nature", "love", "trends", "animals", "anime", "mood", "tech", "life"};
        for (int i = 0; i < tiles.length; i++) {
            // Without this wait, every tap after the first would fall inside the 1500 ms guard and
            // be dropped.
            later();
            hub.findViewById(tiles[i]).performClick();
            Intent started = nextStarted(5000);
            assertEquals(Four_K_Common_Activity.class.getName(), started.getComponent().getClassName());
            assertEquals(values[i], started.getStringExtra("value"));
        }
    }

    @Test
    public void offlineShowsTheNetworkToast() {
        Four_k_wallpepar_Activity hub = startHub();
        // The network is cut only after startHub, so the list has already loaded and only the tap
        // sees it offline.
        offline();
        hub.findViewById(R.id.love).performClick();
        AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals(app.getString(R.string.network2), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Opened while offline, the hub cannot load its list: toast and it closes.
        ShadowToast.reset();
        Activity second = AppHost.start(new Intent(app, Four_k_wallpepar_Activity.class));
        AppHost.runUntil(second::isFinishing, 5000);
        assertTrue(second.isFinishing());
        assertEquals(app.getString(R.string.network2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapsWithin1500msAreIgnored() {
        Four_k_wallpepar_Activity hub = startHub();
        hub.findViewById(R.id.nature).performClick();
        // Worked timing: nature at 0 ms opens, tech at 1400 ms is dropped, and life at 1600 ms
        // opens. So the guard counts from the last accepted tap, not from the dropped one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        hub.findViewById(R.id.tech).performClick(); // another tile, the same guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        hub.findViewById(R.id.life).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> opened = new ArrayList<>();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            opened.add(started.getStringExtra("value"));
        }
        // Sorted because only the set of opened categories is checked, not the order they started
        // in.
        Collections.sort(opened);
        assertEquals(Arrays.asList("life", "nature"), opened);
    }

    @Test
    public void firstCategoryEverOpenedLogsOneEvent() {
        // Clearing the stored flag makes the next tap the first category ever opened.
        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(false);
        Four_k_wallpepar_Activity hub = startHub();
        hub.findViewById(R.id.anime).performClick();
        nextStarted(5000);
        later();
        hub.findViewById(R.id.life).performClick();
        nextStarted(5000);
        // A hub opened later (same stored flag) logs nothing either.
        Four_k_wallpepar_Activity again = startHub();
        again.findViewById(R.id.trends).performClick();
        nextStarted(5000);

        // Counts the log lines of that tag that name the event; the hub reopened later shares the
        // stored flag, so the total must stay 1.
        long events = ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(log -> log.msg.contains("after_four_k_wallpaper_done")).count();
        assertEquals(1, events);
        assertTrue(BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED());
    }

    /** Starts the hub as the app does and waits for its category list; the device has been up a while. */
    private Four_k_wallpepar_Activity startHub() {
        Four_k_wallpepar_Activity hub = (Four_k_wallpepar_Activity) AppHost.start(new Intent(app, Four_k_wallpepar_Activity.class));
        // Polls for up to 10000 ms until the hub has filled its category list.
        AppHost.runUntil(() -> !hub.presetsCategoryList.isEmpty(), 10000);
        later();
        return hub;
    }

    /** Lets more than the tap guard's 1500 ms pass. */
    private static void later() {
        // 1600 ms is 100 ms more than the guard needs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    private Intent nextStarted(long maxMillis) {
        // A one-element array, because the lambda cannot assign a local variable. If no intent
        // arrives in time, the slot stays null and null is returned.
        Intent[] started = new Intent[1];
        AppHost.runUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, maxMillis);
        return started[0];
    }

    private void offline() {
        // With no active network info, the code that asks ConnectivityManager sees the device as
        // offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
}
