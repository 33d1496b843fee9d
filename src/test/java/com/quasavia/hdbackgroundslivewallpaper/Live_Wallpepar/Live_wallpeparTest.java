/*
 * Robolectric tests for the Live hub and its seven category screens. The expected row counts come
 * from the number of files in each package's folder under stubs/server-data. The tests check that
 * the hub's rows open the categories in the order of CATEGORIES, that each category lists its
 * package's posts and loads an image, and that offline screens toast and finish. A last test
 * drives each screen's nested loader by reflection, to check that a null reply and a refused reply
 * both close the loading dialog. Each test calls AppHost.startProcess first.
 */
package com.quasavia.hdbackgroundslivewallpaper.Live_Wallpepar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Live hub and the Live categories, with the stand-in wallpaper server running.
 */
@RunWith(RobolectricTestRunner.class)
public class Live_wallpeparTest {

    /** The screens that rows 0-6 open, in order. */
    private static final List<Class<? extends Activity>> CATEGORIES = Arrays.asList(
            Nature_Activity.class, Tech_Activity.class, Trends_Activity.class, Animal_Activity.class,
            Anime_Activity.class, Love_Activity.class, Mood_Activity.class);

    /** The packages that the hub and the categories post. */
    private static final String LOVE_PACKAGE = "SampleMaker_4DliveWallpaper_live_wallpaper_love";
    private static final String USER_PACKAGE = "SampleUser_4DliveWallpaper_live_wallpaper_love";
    private static final String OWNER_PACKAGE = "AppOwner_4DliveWallpaper_live_wallpaper_love";

    /**
     * The test application, used for intents, the connectivity service and the record of started
     * activities.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHost.startProcess();
    }

    /** Home's Live button opens the hub, which lists the server's posts; row i opens category i. */
    @Test
    public void hubListsServerPostsAndRowsOpenTheCategories() {
        Activity main = AppHost.start(new Intent(app, MainActivity.class));
        main.findViewById(R.id.live_W_btn).performClick();
        // The intent is only recorded, not run, so AppHost.start launches it next.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Live_wallpepar.class.getName(), started.getComponent().getClassName());

        Live_wallpepar hub = (Live_wallpepar) AppHost.start(started);
        RecyclerView list = hub.findViewById(R.id.top_recycler);
        // Waits up to 15000 ms until the adapter holds one row per server file and the latest
        // dialog, the loader's, has closed.
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == serverFiles(LOVE_PACKAGE)
                && !ShadowDialog.getLatestDialog().isShowing(), 15000));
        for (int i = 0; i < CATEGORIES.size(); i++) {
            // RecyclerView binds only rows that are laid out, so row i is scrolled into view
            // before its holder is looked up.
            list.scrollToPosition(i);
            // A final copy of i for the lambda.
            int row = i;
            assertTrue(AppHost.runUntil(() -> list.findViewHolderForAdapterPosition(row) != null, 5000));
            ImageView image = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.top_btn);
            image.performClick();
            assertEquals(CATEGORIES.get(i).getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // Row 6 is still laid out from the last pass of the loop, so its image can be awaited
        // directly.
        ImageView last = list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.top_btn);
        assertTrue(AppHost.runUntil(() -> last.getDrawable() != null, 10000));
    }

    /** Each of the seven categories shows an image for every post the server has for it. */
    @Test
    public void eachCategoryShowsTheServerPostsImages() {
        // Indexed like CATEGORIES: Nature, Tech and Trends read USER_PACKAGE; Animal and Anime
        // read OWNER_PACKAGE; Love and Mood read LOVE_PACKAGE.
        String[] packages = {USER_PACKAGE, USER_PACKAGE, USER_PACKAGE, OWNER_PACKAGE, OWNER_PACKAGE,
                LOVE_PACKAGE, LOVE_PACKAGE};
        for (int i = 0; i < CATEGORIES.size(); i++) {
            Activity screen = AppHost.start(new Intent(app, CATEGORIES.get(i)));
            RecyclerView list = screen.findViewById(R.id.recycle_view_live_wallpepar);
            int expected = serverFiles(packages[i]);
            // The screen's class name is the failure message, so a failing check names the
            // category that failed.
            assertTrue(screen.getClass().getSimpleName(), AppHost.runUntil(() -> list.getAdapter() != null
                    && list.getAdapter().getItemCount() == expected
                    && !ShadowDialog.getLatestDialog().isShowing(), 15000));
            assertTrue(AppHost.runUntil(() -> list.findViewHolderForAdapterPosition(0) != null
                    && ((ImageView) list.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.live_video)).getDrawable() != null, 10000));
        }
    }

    /** Offline, the hub and every category toast and close instead of loading. */
    @Test
    public void offlineScreensToastAndClose() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        List<Class<? extends Activity>> screens = new ArrayList<>(CATEGORIES);
        // The hub goes first, making eight screens in all.
        screens.add(0, Live_wallpepar.class);
        for (Class<? extends Activity> type : screens) {
            // Cleared for each screen, so each check sees only that screen's own toast.
            ShadowToast.reset();
            Activity screen = AppHost.start(new Intent(app, type));
            AppHost.runUntil(screen::isFinishing, 5000);
            assertTrue(type.getSimpleName(), screen.isFinishing());
            assertEquals("Please Connect to Network", ShadowToast.getTextOfLatestToast());
        }
    }

    /** A failed request (null from the background step) and a reply with status 0 both close the loading dialog. */
    @Test
    public void failedOrRefusedLoadsCloseTheDialog() throws Exception {
        // The reply AppHost gives for this package name, used as the refused (status 0) answer.
        String refused = AppHost.serverAnswer("NoSuchDev_4DliveWallpaper_live_wallpaper_love");
        List<Class<? extends Activity>> screens = new ArrayList<>(CATEGORIES);
        screens.add(0, Live_wallpepar.class);
        for (Class<? extends Activity> type : screens) {
            // The dialog that existed before the start, so the wait below looks for a new dialog,
            // not an old closed one.
            Dialog before = ShadowDialog.getLatestDialog();
            Activity screen = AppHost.start(new Intent(app, type));
            assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != before
                    && !ShadowDialog.getLatestDialog().isShowing(), 15000)); // its own load is over
            for (String answer : new String[] {null, refused}) {
                // The screen's own loader, run on the main thread as AsyncTask runs it.
                Class<?> loader = Class.forName(type.getName() + "$ThemeCategory_dataLoader");
                // A nested class constructor takes the outer screen first; the String argument is
                // passed as null.
                Object task = loader.getConstructor(type, String.class).newInstance(screen, null);
                // onPreExecute runs first, as AsyncTask would, so onPostExecute has the dialog
                // state it expects.
                loader.getDeclaredMethod("onPreExecute").invoke(task);
                loader.getDeclaredMethod("onPostExecute", String.class).invoke(task, answer);
                assertFalse(type.getSimpleName() + (answer == null ? " failed" : " status 0"),
                        ShadowDialog.getLatestDialog().isShowing());
            }
        }
    }

    /** How many posts the stand-in server answers for the package: one per file of its folder. */
    private static int serverFiles(String pkg) {
        // The path is relative to the working directory. File.list returns null for a missing
        // folder, which makes this throw NullPointerException.
        return new File("stubs/server-data", pkg).list().length;
    }
}
