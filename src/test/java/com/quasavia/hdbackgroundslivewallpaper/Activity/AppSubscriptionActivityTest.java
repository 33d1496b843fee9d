/*
 * Robolectric tests that drive the subscription screen through its view binding and check what
 * each path leaves behind: the saved subscription flag, the AdsVariable statics, toasts, dialogs,
 * the result code and the next started intent. Screens are opened with the "from_intro" extra, and
 * the main looper is idled so posted work runs before any assertion. Billing outcomes are not
 * produced by a store. billing() reads IapConnector's private listener list by reflection and
 * calls each listener directly. subscribed() reads the same preference the screen writes.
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
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;
import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar.Four_k_wallpepar_Activity;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;
import com.quasavia.hdbackgroundslivewallpaper.inAppSubscription.InAppSubscriptionHelp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Consumer;

/** The subscription screen's plans, the unpaid billing path, its exits and a purchase. */
@RunWith(RobolectricTestRunner.class)
public class AppSubscriptionActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Lets the app's start (remote config defaults) finish before the tests set statics.
        shadowOf(Looper.getMainLooper()).idle();
        // Each test starts unpaid. The first test asserts this stays false, while the purchase
        // test expects the hub to set it true.
        AdsVariable.isUserPremium = false;
    }

    /** Opens the screen with the intent the intro gives it. */
    private AppSubscriptionActivity openFromIntro() {
        Intent intent = new Intent(app, AppSubscriptionActivity.class);
        intent.putExtra("from_intro", true);
        AppSubscriptionActivity screen = (AppSubscriptionActivity) AppHost.start(intent);
        // Runs work the screen posted while starting, such as plan preselection, before the caller
        // inspects views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Hands an event to the screen's own billing listener, as the billing library would. */
    @SuppressWarnings("unchecked")
    private static void billing(AppSubscriptionActivity screen, Consumer<SubscriptionServiceListener> event)
            throws Exception {
        // getDeclaredField throws NoSuchFieldException if the library renames this field, so the
        // test fails instead of silently skipping the event.
        Field listeners = IapConnector.class.getDeclaredField("subscriptionListeners");
        listeners.setAccessible(true);
        // Every registered listener gets the event in list order, so one call reaches all
        // listeners the screen added.
        for (SubscriptionServiceListener listener : (List<SubscriptionServiceListener>) listeners.get(screen.iapConnector)) {
            event.accept(listener);
        }
    }

    private static boolean subscribed() {
        InAppSubscriptionHelp help = InAppSubscriptionHelp.getInstance(RuntimeEnvironment.getApplication());
        // A missing key reads as false, so a fresh install counts as not subscribed.
        return help.getBooleanFromSp(help.subscriptionKey, false);
    }

    private void goOffline() {
        // With no active network info, the screen's connectivity checks see the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Confirming the purchase dialog only closes it. Without a billing callback nothing is saved,
     * no premium flag is set and no screen is started.
     */
    @Test
    public void fromIntro_weeklyPreselected_purchaseConfirmedStaysUnpaid() {
        AppSubscriptionActivity screen = openFromIntro();
        assertTrue(screen.binding.btnWeek.isSelected());
        assertEquals(View.VISIBLE, screen.binding.continueAdBtnConst.getVisibility());

        screen.binding.purchase.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnProceed).performClick();
        // Lets the dialog's dismissal and any posted click work finish before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertFalse(subscribed());
        assertFalse(AdsVariable.isUserPremium);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void planButtons_selectOnePlan_refuseAnOwnedOne() throws Exception {
        AppSubscriptionActivity screen = openFromIntro();
        screen.binding.btnMonth.performClick();
        assertTrue(screen.binding.btnMonth.isSelected());
        assertFalse(screen.binding.btnWeek.isSelected());
        assertFalse(screen.binding.btnYear.isSelected());

        // The monthly plan is reported owned: it is marked, and tapping it selects nothing.
        billing(screen, l -> l.onSubscriptionRestored(new DataWrappers.PurchaseInfo("monthly_subscription", "t")));
        // getCreatedFromResId identifies the resource the drawable was loaded from, so this proves
        // imvTwo now shows current_plan.
        assertEquals(R.drawable.current_plan, shadowOf(screen.binding.imvTwo.getDrawable()).getCreatedFromResId());
        screen.binding.btnMonth.performClick();
        assertEquals(screen.getString(R.string.already_purchase), ShadowToast.getTextOfLatestToast());
        screen.binding.purchase.performClick();
        // The refused tap leaves no plan selected, so Purchase toasts instead of opening the
        // confirm dialog.
        assertEquals(screen.getString(R.string.please_select_any_plan), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Another plan can still be bought.
        screen.binding.btnWeek.performClick();
        screen.binding.purchase.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offline_planAndPurchaseToastWithoutDialog() {
        AppSubscriptionActivity screen = openFromIntro();
        goOffline();

        screen.binding.purchase.performClick();
        assertEquals(screen.getString(R.string.check_network_connection), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        screen.binding.btnYear.performClick();
        // Offline, a plan tap is refused and the year button stays unselected.
        assertFalse(screen.binding.btnYear.isSelected());

        screen.binding.continueAdBtnConst.performClick();
        assertEquals(screen.getString(R.string.turn_on), ShadowToast.getTextOfLatestToast());
        // The continue-with-ad tap toasts turn_on and keeps the screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void continueWithAd_noFill_opensHomeInNewTask() {
        // A non-empty rewarded unit id makes the screen take its ad path before moving on.
        AdsVariable.fullscreen_reward_preload_high = "rewarded-unit";
        AppSubscriptionActivity screen = openFromIntro();

        screen.binding.continueAdBtnConst.performClick();
        // A one-slot array lets the lambda store the intent, because a lambda can only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        // Polls up to 5000 ms, since the home screen is started after the ad attempt and not right
        // on click.
        AppHost.runUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 5000);

        assertNotNull(started[0]);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        // Exact equality, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started[0].getFlags());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void closeFromSplash_opensFourKHub() {
        // The preference manager is initialised before the intro-viewed flag is written, so a
        // launch skips the language and intro screens.
        BOOKER_SpManager.initializingSharedPreference(app);
        BOOKER_SpManager.isIntroScreenViewed(true);
        AppHost.launch();
        // Waits up to 15000 ms for the first screen the launch starts.
        Activity screen = AppHost.next(15000);
        assertTrue(screen instanceof AppSubscriptionActivity);

        View close = ((AppSubscriptionActivity) screen).binding.Close;
        // The Close button is not visible at first, so the test waits up to 5000 ms before tapping
        // it.
        AppHost.runUntil(() -> close.getVisibility() == View.VISIBLE, 5000);
        close.performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Four_k_wallpepar_Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void purchase_savesStateTurnsAdsOffAndMakesFourKHubPremium() throws Exception {
        // Any value other than "11" works here, so the assertion at 423 can only pass if the
        // purchase replaced it.
        AdsVariable.fullscreen_preload_high = "interstitial-unit";
        AppSubscriptionActivity screen = openFromIntro();

        billing(screen, l -> l.onSubscriptionPurchased(new DataWrappers.PurchaseInfo("weekly_subscription", "t")));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(subscribed());
        assertEquals("11", AdsVariable.fullscreen_preload_high);
        assertEquals(R.drawable.current_plan, shadowOf(screen.binding.imvThree.getDrawable()).getCreatedFromResId());
        // RESULT_OK and finishing together show the screen reports the purchase to its caller and
        // closes.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());

        AppHost.startServer();
        // A fresh hub is built after the purchase, so isUserPremium can only become true from the
        // saved subscription state.
        Robolectric.buildActivity(Four_k_wallpepar_Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdsVariable.isUserPremium);
    }
}
