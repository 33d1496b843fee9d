package com.quasavia.hdbackgroundslivewallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app-open ad when the app comes back to the foreground. Runs in a sandbox of its own
 * (the config below differs from the other classes'): ProcessLifecycleOwner is one per process, and
 * other classes leave their activities started in it, so it would never see this app come back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.lifecycle")
public class MyApplicationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The app-open unit as remote config gives it: an ad unit, or "11" for off. */
    private String unit = "ca-app-pub-0/app-open";

    @Before
    public void startProcess() {
        AppHost.startProcess();
        AppHost.runUntil(() -> "1".equals(AdsVariable.loading_done_flg), 10000);
        HelperResizer.getheightandwidth(app);
        BOOKER_SpManager.initializingSharedPreference(app);
        MyApplication.needToShow = false;
    }

    @After
    public void endProcess() {
        for (ActivityController<? extends Activity> screen : screens) {
            if (((ComponentActivity) screen.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                screen.pause().stop();
            }
        }
        idle(1000);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(MyApplication.instance);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private ActivityController<? extends Activity> open(Class<? extends Activity> screen) {
        AdsVariable.appOpen = unit;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, new Intent(app, screen)).setup();
        screens.add(controller);
        idle(100);
        return controller;
    }

    /** The user leaves the app from this screen and comes back to it: true if an app-open ad was asked for. */
    private boolean returnTo(ActivityController<? extends Activity> screen) {
        screen.pause().stop();
        idle(1000);
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        AdsVariable.appOpen = unit;
        MyApplication.appOpenAdManager.isFaildLoadingAd = false;
        screen.restart().resume();
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        idle(100);
        return MyApplication.appOpenAdManager.isFaildLoadingAd();
    }

    @Test
    public void comingBackToTheAppAsksForAnAppOpenAd() {
        ActivityController<? extends Activity> settings = open(SettingsActivity.class);
        // The app's first start is a coming to the foreground too; the ads SDK has no fill.
        assertTrue(MyApplication.appOpenAdManager.isFaildLoadingAd());
        assertTrue(returnTo(settings));
    }

    @Test
    public void noAppOpenAdOnTheEntryScreensOrWhenTheUnitIsOff() {
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, Splash_Activity.class,
                Start_Activity.class, LanguageActivity.class)) {
            ActivityController<? extends Activity> controller = open(screen);
            assertFalse(screen.getSimpleName(), returnTo(controller));
            controller.pause().stop();
            idle(1000);
        }
        unit = "11";
        assertFalse(returnTo(open(SettingsActivity.class)));
    }
}
