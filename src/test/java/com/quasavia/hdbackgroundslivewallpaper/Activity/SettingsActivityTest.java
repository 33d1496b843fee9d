/*
 * Opens Settings directly after doing the splash's setup by hand, taps its list rows by adapter
 * position, and checks the intent each row starts and the flag that row 0 saves. Taps go through
 * tapRow, which first advances the main looper by 1.6 s so ClickUtils accepts them. The second
 * test clicks without that wait to show that taps inside the interval start nothing. Resetting
 * ClickUtils' static lastClickTime in setUp keeps one test's taps from blocking the next test.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager;
import com.quasavia.hdbackgroundslivewallpaper.Utils.ClickUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** The settings rows and ClickUtils' guard against repeated taps. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The store links built by the share and rate rows end with this package id.
     */
    private static final String PACKAGE = "com.quasavia.hdbackgroundslivewallpaper";
    /**
     * A fresh activity for each test, opened by openSettings.
     */
    private Activity settings;

    @Before
    public void openSettings() throws Exception {
        // What the splash has done by the time the hubs open Settings.
        HelperResizer.getheightandwidth(RuntimeEnvironment.getApplication());
        BOOKER_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
        // Starts false, so the first test can show that tapping row 0 sets it.
        BOOKER_SpManager.isLanguageFromSetting(false);
        // ClickUtils' last tap is process state; this sandbox's clock starts anew with each test.
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // setLong on null because the field is static; 0 lets the first tap pass.
        last.setLong(null, 0L);
        // Built through create, start and resume, so the list is laid out and its view holders
        // exist.
        settings = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
    }

    /** Waits past ClickUtils' interval, then taps the row at position. */
    private Intent tapRow(int position) {
        // Longer than ClickUtils' interval, so a tap made through here is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        RecyclerView list = settings.findViewById(R.id.settingRcView);
        // A position with no bound holder gives null here and fails.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Popped from the activity's shadow; a tap that starts nothing returns null.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void rowsOpenLanguageShareRateAndPrivacy() {
        // Rows in order: language, share, rate, privacy.
        Intent language = tapRow(0);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // Row 0 also sets the flag that makes LanguageActivity show back and Done and return to
        // the 4K hub.
        assertTrue(BOOKER_SpManager.isLanguageFromSetting());

        Intent share = tapRow(1);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The chooser wraps a SEND intent whose text ends with this package's store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PACKAGE));

        Intent rate = tapRow(2);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the market URI directly.
        assertEquals("market://details?id=" + PACKAGE, rate.getDataString());

        Intent privacy = tapRow(3);
        assertEquals(PrivacyWebview.class.getName(), privacy.getComponent().getClassName());
        // The address travels in the url extra that PrivacyWebview reads.
        assertTrue(privacy.getStringExtra("url").startsWith("https://"));
    }

    @Test
    public void tapsWithinTheIntervalAreIgnored() {
        // This first tap waits, opens the chooser and starts the interval.
        assertEquals(Intent.ACTION_CHOOSER, tapRow(1).getAction());
        RecyclerView list = settings.findViewById(R.id.settingRcView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Both clicks fall inside the interval, on the same row and on another one, so nothing
        // starts.
        assertNull(shadowOf(settings).getNextStartedActivity());
        // After the wait, row 2 works again.
        assertEquals(Intent.ACTION_VIEW, tapRow(2).getAction());
    }
}
