/*
 * Drives the 4D hub and the 4D category list under Robolectric, starting each screen through
 * AppHost and checking what it starts, shows and toasts. The hub test opens the hub from
 * MainActivity's 4D button and waits until the hub's list holds one item per file in a server-data
 * folder. It then taps each of the seven rows in turn and checks the "value" extra of the intent
 * each tap starts. The offline test clears the active network before starting either screen. The
 * no-posts test waits for each screen's first load, then passes a server answer directly to that
 * screen's loader.
 */
package com.quasavia.hdbackgroundslivewallpaper.Four_D_Wallpepar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.quasavia.hdbackgroundslivewallpaper.Activity.MainActivity;
import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * 4D hub, with the stand-in wallpaper server running; also the 4D screens' offline and
 * no-posts rules.
 */
@RunWith(RobolectricTestRunner.class)
public class Four_D_ActivityTest {

    /**
     * Category values in row order, so row i must start Four_D_Common_Activity with VALUES[i] as
     * its "value" extra; reordering this array without reordering the hub's rows breaks the loop
     * below.
     */
    private static final String[] VALUES = {"nature", "tech", "trends", "animals", "anime", "love", "mood"};

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Called before every test in this class; screens are then started only through AppHost.
        AppHost.startProcess();
    }

    /** Home's 4D button opens the hub, which lists the server's posts; row i opens category i. */
    @Test
    public void hubListsServerPostsAndRowsOpenTheCategories() {
        Activity main = AppHost.start(new Intent(app, MainActivity.class));
        main.findViewById(R.id.four_D_live_wallpepar).performClick();
        // Robolectric only records the intent the click started, so the test pops it here and
        // starts the hub itself on the next line.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Four_D_Activity.class.getName(), started.getComponent().getClassName());

        Four_D_Activity hub = (Four_D_Activity) AppHost.start(started);
        RecyclerView list = hub.findViewById(R.id.topRecycler);
        // The expected item count is the number of files in the love package's server folder, so
        // adding or removing a file there changes what the hub must show.
        int posts = new File("stubs/server-data/SampleMaker_4DliveWallpaper_live_wallpaper_love").list().length;
        // The condition also requires the latest dialog to be closed, so the row loop starts only
        // once loading has finished.
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == posts
                && !ShadowDialog.getLatestDialog().isShowing(), 15000));
        for (int i = 0; i < VALUES.length; i++) {
            // scrollToPosition only requests a layout, so the row's view holder can still be
            // missing right after this call; the wait below covers that.
            list.scrollToPosition(i);
            // The lambda needs an effectively final copy of i, which changes on every pass.
            int row = i;
            assertTrue(AppHost.runUntil(() -> list.findViewHolderForAdapterPosition(row) != null, 5000));
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.top_btn).performClick();
            // Each tap's intent is popped at once, so the next row's check sees its own intent and
            // not an older one.
            Intent category = shadowOf(app).getNextStartedActivity();
            assertEquals(Four_D_Common_Activity.class.getName(), category.getComponent().getClassName());
            assertEquals(VALUES[i], category.getStringExtra("value"));
        }
    }

    /** Offline, the hub and the list toast and close instead of loading. */
    @Test
    public void offlineScreensToastAndClose() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, both screens started below find no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent[] intents = {new Intent(app, Four_D_Activity.class),
                new Intent(app, Four_D_Common_Activity.class).putExtra("value", "nature")};
        for (Intent intent : intents) {
            // Cleared for each screen, so the toast checked belongs to the screen just started and
            // not to the one before it.
            ShadowToast.reset();
            Activity screen = AppHost.start(intent);
            // The wait's result is not asserted; the assertion below fails with the screen's class
            // name as the message if it never finished.
            AppHost.runUntil(screen::isFinishing, 5000);
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
            assertEquals("Please Connect to Network", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The server's answer for a package it has no posts for empties both lists and closes their dialogs. */
    @Test
    public void noPostsLeaveEmptyListsWithoutDialog() throws Exception {
        // One answer, for a package with no posts, is fed to both the hub's loader and the list's
        // loader.
        String answer = AppHost.serverAnswer("NoSuchDev_4DliveWallpaper_4d_wallpaper_categories");

        Four_D_Activity hub = (Four_D_Activity) AppHost.start(new Intent(app, Four_D_Activity.class));
        // The first real load must fill presetsCategoryList before the manual call, so a zero
        // count afterwards shows the answer emptied the list.
        assertTrue(AppHost.runUntil(() -> !hub.presetsCategoryList.isEmpty(), 15000));
        // The loader is created as an inner instance of the running hub, and its steps are called
        // on the test thread without execute, so the list's contents come only from the answer
        // string.
        Four_D_Activity.ThemeCategory_dataLoader hubLoader = hub.new ThemeCategory_dataLoader(null);
        // onPreExecute runs before onPostExecute, as in a normal run, so the dialog check
        // afterwards covers the whole sequence.
        hubLoader.onPreExecute();
        hubLoader.onPostExecute(answer);
        assertEquals(0, ((RecyclerView) hub.findViewById(R.id.topRecycler)).getAdapter().getItemCount());
        assertFalse(hub.dialog.isShowing());

        Four_D_Common_Activity list = (Four_D_Common_Activity) AppHost.start(
                new Intent(app, Four_D_Common_Activity.class).putExtra("value", "nature"));
        assertTrue(AppHost.runUntil(() -> !list.presetsCategoryList.isEmpty(), 15000));
        Four_D_Common_Activity.ThemeCategory_dataLoader listLoader = list.new ThemeCategory_dataLoader(null);
        listLoader.onPreExecute();
        listLoader.onPostExecute(answer);
        assertEquals(0, list.four_d_wallpepar.getAdapter().getItemCount());
        assertFalse(list.dialog.isShowing());
    }
}
