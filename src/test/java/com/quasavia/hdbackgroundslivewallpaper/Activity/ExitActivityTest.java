/*
 * Robolectric tests of the Exit screen's rating row and buttons. Each test opens a fresh
 * Exit_Activity through AppHost, then keeps its five star views in order. assertFilled checks
 * which drawable resource each star was created from. The tests cover star filling, Submit opening
 * the store's market URL and then clearing the rating, the toast shown for Submit with no stars,
 * and No and "tap here" finishing the screen.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Exit screen's stars, Submit, No and "tap here". */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    private Exit_Activity exit;
    private ImageView[] stars;

    @Before
    public void openExit() {
        // Called with the application before the screen is created.
        HelperResizer.getheightandwidth(RuntimeEnvironment.getApplication());
        // The host starts it through its manifest entry.
        exit = (Exit_Activity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Exit_Activity.class));
        stars = new ImageView[] {exit.binding.star1, exit.binding.star2, exit.binding.star3,
                exit.binding.star4, exit.binding.star5};
    }

    /** Stars 1..n show filled, the rest empty. */
    private void assertFilled(int n) {
        for (int s = 0; s < stars.length; s++) {
            // For example, assertFilled(4) expects stars 1 to 4 to use rate_star_fill and star 5
            // to use rate_star_unfill. The message names the failing star, counting from 1.
            assertEquals("star " + (s + 1), s < n ? R.drawable.rate_star_fill : R.drawable.rate_star_unfill,
                    shadowOf(stars[s].getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void starsThenSubmitOpenTheStore() {
        stars[3].performClick();
        assertFilled(4);
        exit.binding.submit.performClick();
        assertEquals("market://details?id=com.quasavia.hdbackgroundslivewallpaper",
                shadowOf(exit).getNextStartedActivity().getDataString());
        // Once the store is opened, the row reads as zero stars again.
        assertFilled(0);
    }

    @Test
    public void everyStarFillsUpToItselfAndBothBandsRate() {
        // Counting down from 5, each tap lowers the rating, which proves that tapping a lower star
        // clears the higher ones. The loop ends on a one-star rating, which Submit still sends to
        // the store.
        for (int n = 5; n >= 1; n--) {
            stars[n - 1].performClick();
            assertFilled(n);
        }
        exit.binding.submit.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(exit).getNextStartedActivity().getAction());
    }

    @Test
    public void submitWithoutStarsToastsAndOpensNothing() {
        exit.binding.submit.performClick();
        assertEquals("Please select at least one star!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(exit).getNextStartedActivity());
        // A rating is used once: after it has opened the store, Submit asks for stars again.
        stars[0].performClick();
        exit.binding.submit.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(exit).getNextStartedActivity().getAction());
        exit.binding.submit.performClick();
        // Two toasts in total: one for the first empty Submit and one for this Submit after the
        // rating was used.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void noAndTapHereCloseTheTask() {
        exit.binding.no.performClick();
        assertTrue(exit.isFinishing());
        // A second instance is opened because the first one is already finishing.
        Exit_Activity other = (Exit_Activity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Exit_Activity.class));
        other.binding.tapHere.performClick();
        assertTrue(other.isFinishing());
    }
}
