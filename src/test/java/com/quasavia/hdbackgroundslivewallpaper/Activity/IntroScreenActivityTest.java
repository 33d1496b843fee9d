/*
 * Robolectric tests that reach the intro the way a first-time user does: the app launches, the
 * first language row is tapped, then Done, and the next screen must be IntroScreenActivity. Pages
 * are read from the ViewPager2's internal RecyclerView at child 0, after the pager has moved to
 * each page and laid it out. nextNextDone checks three dots, each page's texts and image, and the
 * button label. It also checks that the last tap marks the intro viewed and starts the
 * subscription screen with "from_intro" set.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The three intro pages after the first-run language choice. */
@RunWith(RobolectricTestRunner.class)
public class IntroScreenActivityTest {

    /**
     * The expected sub-heading for page i, in page order.
     */
    private static final int[] SUB_HEADINGS = {R.string.live_wallpaper_n_hd_backgrounds,
            R.string.immerse_your_device_in_stunning_hd_backgrounds,
            R.string.hd_beauty_in_motion_the_ultimate_wallpaper_experience};

    @Test
    public void nextThroughThreePagesThenDoneOpensSubscriptionFromIntro() {
        nextNextDone(openIntro());
    }

    /** Offline from the first start, no ad is preloaded: page 3 hides its ad area and goes on. */
    @Test
    public void firstRunWithNoNetworkGetsThroughTheIntro() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Clearing the preloaded native ad and going offline first means no ad can be loaded for
        // page 3.
        AdsVariable.adsPreloadUtilsIntroNative = null; // as in a new process
        Activity intro = openIntro();
        nextNextDone(intro);
        // Position 2 is the third page; its ad area must be GONE, not just empty.
        View page3 = ((RecyclerView) ((ViewPager2) intro.findViewById(R.id.intro_scr_view_pager)).getChildAt(0))
                .findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.GONE, page3.findViewById(R.id.mainBigNative).getVisibility());
    }

    /** Next, Next, Done through the three pages, each shown with its texts, to the subscription screen. */
    private static void nextNextDone(Activity intro) {
        ViewPager2 pager = intro.findViewById(R.id.intro_scr_view_pager);
        TextView button = intro.findViewById(R.id.intro_next_btn_txt);
        // dots counts the ImageView leaves under the indicator, so 3 means one dot per page.
        assertEquals(3, dots(intro.findViewById(R.id.intro_scr_dots)));

        for (int i = 0; i < 3; i++) {
            View page = page(pager, i);
            assertEquals(intro.getString(SUB_HEADINGS[i]),
                    ((TextView) page.findViewById(R.id.introSubHeadingTxt)).getText().toString());
            assertNotNull(((ImageView) page.findViewById(R.id.introScrImg)).getDrawable());
            assertNotNull(page.findViewById(R.id.introHeadingTxt));
            // Only the last page, index 2, reads "Done".
            assertEquals(i == 2 ? "Done" : "Next", button.getText().toString());
            // Nothing may start before the final tap; the start is checked after the loop.
            assertNull(shadowOf(intro).getNextStartedActivity());
            button.performClick();
        }

        assertTrue(BOOKER_SpManager.isIntroScreenViewed());
        Intent started = shadowOf(intro).getNextStartedActivity();
        assertEquals(AppSubscriptionActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("from_intro", false));
    }

    /** A rotation re-creates the intro and its page fragments, which keep their pages. */
    @Test
    public void pagesStayThroughARotation() {
        Intent intent = openIntro().getIntent();
        // A second intro is built from the same intent, so recreate() runs a configuration change
        // on a screen the test controls.
        ActivityController<IntroScreenActivity> intro = Robolectric.buildActivity(IntroScreenActivity.class, intent).setup();
        // Waits for page 0 to be shown before re-creating the screen.
        page(intro.get().findViewById(R.id.intro_scr_view_pager), 0);
        nextNextDone(intro.recreate().get());
    }

    @Test
    public void theLastPageReadsDoneHoweverItIsReached() {
        Activity intro = openIntro();
        ViewPager2 pager = intro.findViewById(R.id.intro_scr_view_pager);
        TextView button = intro.findViewById(R.id.intro_next_btn_txt);

        // Jumps without animation; the label follows the current page, not the number of taps.
        pager.setCurrentItem(2, false);
        assertEquals("Done", button.getText().toString());
        pager.setCurrentItem(1, false);
        assertEquals("Next", button.getText().toString());
        // On page 1 the button only moves to page 2, and the intro is not yet marked viewed.
        button.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertFalse(BOOKER_SpManager.isIntroScreenViewed());
    }

    /** Starts the app and picks the first language, as a first-time user reaches the intro. */
    private static Activity openIntro() {
        AppHost.launch();
        LanguageActivity language = (LanguageActivity) AppHost.next(20000);
        // The language list fills in after start, so the test waits up to 2000 ms for a row to
        // tap.
        AppHost.runUntil(() -> language.binding.languageRcView.getChildCount() > 0, 2000);
        language.binding.languageRcView.getChildAt(0).performClick();
        language.binding.topbar.doneImg.performClick();
        Activity intro = AppHost.next(5000);
        assertTrue(String.valueOf(intro), intro instanceof IntroScreenActivity);
        return intro;
    }

    /** The view of page i once the pager has moved there and laid it out. */
    private static View page(ViewPager2 pager, int i) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View[] found = new View[1];
        // The checks short-circuit in order: the pager is on page i, its holder exists, and the
        // sub-heading is found. found keeps the view, because the lambda can only write into an
        // array.
        AppHost.runUntil(() -> pager.getCurrentItem() == i
                && pages.findViewHolderForAdapterPosition(i) != null
                && (found[0] = pages.findViewHolderForAdapterPosition(i).itemView
                .findViewById(R.id.introSubHeadingTxt)) != null, 3000);
        assertNotNull("page " + i + " not shown", found[0]);
        // Looks the holder up again and returns its whole item view, not the sub-heading.
        return pages.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int dots(View view) {
        // A non-group view counts 1 if it is an ImageView and 0 otherwise. A group sums its
        // children recursively, so a layout holding three ImageViews gives 3.
        if (!(view instanceof ViewGroup)) {
            return view instanceof ImageView ? 1 : 0;
        }
        int count = 0;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            count += dots(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }
}
