/*
 * Runs the app from its launcher entry and follows the splash to the screen it opens: the language
 * screen on a first run, and the subscription screen or the 4K hub once the intro is marked as
 * viewed. It also checks what the start stores from the Remote Config JSON, the Facebook
 * application id applied afterwards, that a first run resets an earlier language choice, and that
 * the screens' native ids are taken from the JSON. launchAndWait sets the intro flag, launches,
 * waits up to 30 s for a started intent, and asserts that the splash finishes and starts nothing
 * else. setUp clears the premium flag and the Facebook id, which are held in static state.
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
import android.content.SharedPreferences;

import com.facebook.FacebookSdk;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar.Four_k_wallpepar_Activity;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** The app's start (MyApplication, Splash_Activity with AdsSplashUtils) and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class Splash_ActivityTest {

    /**
     * The sandbox's application, fetched again in setUp.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // One test sets it to true, so each test starts from a non-premium user.
        AdsVariable.isUserPremium = false;
        // Cleared so the first test can show that the id came from the app's own start.
        FacebookSdk.setApplicationId(null);
    }

    @Test
    public void firstRunSetsUpConfigAndFacebookThenOpensLanguage() {
        // Creates the process lifecycle provider and starts the launcher activity.
        Activity splash = AppHost.launch();
        assertTrue(splash instanceof Splash_Activity);

        // Waits up to 20 s for the splash to start another activity and creates it.
        Activity next = AppHost.next(20000);

        // String.valueOf puts what was opened, or null, into the failure message.
        assertTrue(String.valueOf(next), next instanceof LanguageActivity);
        // getOnlineIds stored the Remote Config JSON's ad settings, and the Facebook ids from it
        // were handed to the SDK 400 ms later.
        SharedPreferences ads = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
        // The ad settings go to preferences named after app_name, and the Facebook ids go to
        // MyApplication.databasename's preferences.
        assertEquals("#ebebeb", ads.getString("native_bg_color", null));
        assertEquals("fb-app-id-placeholder", app.getSharedPreferences(MyApplication.databasename, Context.MODE_PRIVATE)
                .getString(MyApplication.fb_appid, null));
        // loading_done_flg becomes 1 once the start has loaded its settings; other tests wait on
        // it.
        assertEquals("1", AdsVariable.loading_done_flg);
        assertEquals("fb-app-id-placeholder", FacebookSdk.getApplicationId());
    }

    @Test
    public void afterTheIntroOpensSubscriptionFromSplashOrTheHubWhenPremium() {
        // With the intro viewed and no premium, the splash opens the subscription screen and marks
        // it as coming from the splash.
        Intent started = launchAndWait(true);
        assertEquals(AppSubscriptionActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("from_splash", false));

        // isUserPremium is set only when a purchase reaches the 4K hub's observer.
        AdsVariable.isUserPremium = true;
        // The same launch as a premium user goes straight to the 4K hub.
        started = launchAndWait(true);
        assertEquals(Four_k_wallpepar_Activity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void firstRunClearsAnEarlierLanguageChoice() {
        BOOKER_SpManager.initializingSharedPreference(app);
        BOOKER_SpManager.languageCodeSnip("fr");
        // A French choice made from settings, stored before launch.
        BOOKER_SpManager.isLanguageFromSetting(true);

        // The intro has not been viewed, which makes this a first run.
        Intent started = launchAndWait(false);

        assertEquals(LanguageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("en", BOOKER_SpManager.languageCodeSnip());
        // Both are reset: the code goes back to en and the settings flag is off.
        assertFalse(BOOKER_SpManager.isLanguageFromSetting());
    }

    /** The Remote Config JSON gives the language, intro and main screens' native ad ids too. */
    @Test
    public void onlineIdsTakeTheScreensNativeIds() throws Exception {
        AppHost.startProcess();
        // Starts the process without the splash and waits for the start to finish loading its
        // settings.
        AppHost.runUntil(() -> "1".equals(AdsVariable.loading_done_flg), 10000);
        // The config's active values are read by reflection from its field named active, a map
        // from key to JSON string.
        Map<String, String> active = ReflectionHelpers.getField(FirebaseRemoteConfig.getInstance(), "active");
        // The package name with dots replaced by underscores, followed by APP_VERSION.
        String key = app.getPackageName().replace(".", "_") + AdsVariable.APP_VERSION;
        JSONObject config = new JSONObject(active.get(key));
        String[] ids = {"native_High_language_activity", "native_Normal_language_activity",
                "native_High_intro_screen_activity", "native_Normal_intro_screen_activity",
                "native_High_main_activity", "native_Normal_main_activity"};
        for (String id : ids) {
            // Each id gets a value built from its own name, so each field can be matched back to
            // its key.
            config.put(id, "ca-app-pub-0/" + id);
        }
        // Written back into the active map so that getOnlineIds reads the edited JSON.
        active.put(key, config.toString());
        MyApplication.instance.getOnlineIds();
        for (String id : ids) {
            // Each key must have a public static AdsVariable field of the same name; a missing one
            // makes getField throw.
            assertEquals("ca-app-pub-0/" + id, AdsVariable.class.getField(id).get(null));
        }
    }

    /** Launches the app with the intro flag given and returns the screen the splash opens. */
    private Intent launchAndWait(boolean introViewed) {
        BOOKER_SpManager.initializingSharedPreference(app);
        // The intro flag decides between the first-run path and the path taken after the intro.
        BOOKER_SpManager.isIntroScreenViewed(introViewed);
        Activity splash = AppHost.launch();
        Intent[] started = new Intent[1];
        // The array carries the intent out of the lambda; each check pops one intent from the
        // application's shadow.
        AppHost.runUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 30000);
        assertNotNull("the splash opened nothing", started[0]);
        assertTrue(splash.isFinishing());
        // Nothing else was started after that one.
        assertNull(shadowOf(app).getNextStartedActivity());
        return started[0];
    }
}
