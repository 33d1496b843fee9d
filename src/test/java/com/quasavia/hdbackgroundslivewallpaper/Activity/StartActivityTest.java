/*
 * Builds Start_Activity through a Robolectric controller with two native ad units on and the
 * notification permission granted, then checks its views. Start opens the 4K hub, Rate opens the
 * store or else its web page, Share opens one chooser until the screen resumes, the privacy link
 * opens the privacy page, and back finishes the screen. Each check pops the activity's next
 * started intent, so a click that starts nothing leaves null. The controller is kept so a test can
 * pause and resume the screen.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar.Four_k_wallpepar_Activity;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Start screen's buttons, privacy link, small native ad and back. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * The path shared by the market link, the https page and the share text.
     */
    private static final String STORE = "details?id=com.quasavia.hdbackgroundslivewallpaper";
    /**
     * Kept so a test can move the screen through pause and resume.
     */
    private ActivityController<Start_Activity> controller;
    /**
     * The created activity, whose binding the tests click through.
     */
    private Start_Activity start;

    @Before
    public void openStart() {
        // Screen sizes are measured before setup, as the splash would have done.
        HelperResizer.getheightandwidth(RuntimeEnvironment.getApplication());
        // Ad units switched on, so the small native ad is asked of the ads SDK (which has no fill).
        AdsVariable.native_High_Start_activity = "ca-app-pub-0/start-high";
        AdsVariable.native_Normal_Start_activity = "ca-app-pub-0/start-normal";
        // No preloaded ad, so the screen makes its own request.
        AdsVariable.adsPreload_Start_native = null;
        // Granted in advance, as on a device where notifications are already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The host starts it through its manifest entry.
        controller = Robolectric.buildActivity(Start_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Start_Activity.class)).setup();
        // The same activity the controller drives.
        start = controller.get();
    }

    @Test
    public void startOpensTheFourKHub() {
        // Start leads to the 4K hub.
        start.binding.startBtn.performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Four_k_wallpepar_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() {
        start.binding.rate.performClick();
        // Activity checks are off at first, so the market URI is started as is.
        assertEquals("market://" + STORE, shadowOf(start).getNextStartedActivity().getDataString());

        // No store app: only a browser answers, and the https page opens.
        String web = "https://play.google.com/store/apps/" + STORE;
        // With checkActivities on, starting an intent that no activity answers throws, so the
        // market link fails and only the registered https intent can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        start.binding.rate.performClick();
        assertEquals(web, shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOpensOneChooserUntilResumed() {
        start.binding.share.performClick();
        // Two clicks before leaving the screen.
        start.binding.share.performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        // The second click started nothing.
        assertNull(shadowOf(start).getNextStartedActivity());

        // Pausing and resuming the screen lets Share open a chooser again.
        controller.pause().resume();
        start.binding.share.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(start).getNextStartedActivity().getAction());
    }

    @Test
    public void privacyLinkOpensThePrivacyPage() {
        Spanned text = (Spanned) start.binding.privacyText1.getText();
        // The first clickable span in the privacy text is invoked directly, as a tap on the link
        // would invoke it.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(start.binding.privacyText1);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(PrivacyWebview.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void nativeAdHidesOnNoFillAndBackClosesTheTask() {
        // Idling lets the ads SDK's no-fill reach the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, start.binding.mainNative.getRoot().getVisibility());

        // onBackPressed finishes the screen without starting another.
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }
}
