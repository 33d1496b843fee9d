/*
 * Drives the language screen under Robolectric through AppHost and checks what it shows and saves.
 * The tests cover four paths: the first-run path from the splash, where a tap reveals Done and
 * Done stores the code, applies the locale and opens the intro; the list order chosen by the
 * network country; the settings path, with the saved language preselected; and the native ad area
 * hiding when nothing is served. setUp drains the main looper before preparing the preference
 * store. The private helpers find rows by their language text among the RecyclerView's attached
 * children, so they only see rows that are laid out.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar.Four_k_wallpepar_Activity;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivityLanguagescreenBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Choosing the app's language, on first run and from settings. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /**
     * The sandbox's application, fetched again in setUp for each test and used for system services
     * and intents.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Lets the app's start finish first: its Remote Config defaults turn every ad unit off.
        shadowOf(Looper.getMainLooper()).idle();
        // Done in setUp so that each test's BOOKER_SpManager reads and writes have a store to work
        // on.
        BOOKER_SpManager.initializingSharedPreference(app);
    }

    @Test
    public void firstRunTapThenDoneSavesTheLanguageAndOpensTheIntro() {
        // launch goes through the manifest's launcher entry, so this screen is reached as on a
        // first run, by way of the splash; next waits up to 20 s of real time for the splash to
        // start another activity and then creates it.
        AppHost.launch();
        LanguageActivity screen = (LanguageActivity) AppHost.next(20000);
        ActivityLanguagescreenBinding b = screen.binding;
        // Before any choice the top bar shows neither Done nor back, and the big native area stays
        // hidden because every ad unit is off.
        assertEquals(View.GONE, b.topbar.doneImg.getVisibility());
        assertEquals(View.GONE, b.topbar.backArrowImg.getVisibility());
        assertEquals(View.GONE, b.mainBigNative.getRoot().getVisibility());

        // tap also idles the main looper for 100 ms, so the list's redraw after the click has
        // settled before the checks.
        tap(screen, "French");

        // French now carries the select mark and English no longer does.
        assertTrue(highlighted(screen, "French"));
        assertFalse(highlighted(screen, "English"));
        assertEquals(View.VISIBLE, b.topbar.doneImg.getVisibility());
        b.topbar.doneImg.performClick();
        // The code is stored and also applied to the activity's configuration, so the screen's
        // resources already resolve in French.
        assertEquals("fr", BOOKER_SpManager.languageCodeSnip());
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // On the first-run path, Done leads to the intro screen.
        assertTrue(AppHost.next(5000) instanceof IntroScreenActivity);
    }

    @Test
    public void englishThenTheDeviceCountryLanguageThenTheRestAToZ() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The network country ISO picks the entry placed second; for br that is Portuguese.
        shadowOf(telephony).setNetworkCountryIso("br");
        LanguageActivity screen = open();
        // English stays first, the country's language comes second, and the rest follow
        // alphabetically from Arabic.
        assertEquals(Arrays.asList("English", "Portuguese", "Arabic", "Chinese", "Dutch"),
                names(screen).subList(0, 5));
        ImageView flag = row(screen, "Portuguese").findViewById(R.id.languageImg);
        // The moved row keeps its own flag: the image was created from flag_pt.
        assertEquals(R.drawable.flag_pt, shadowOf(flag.getDrawable()).getCreatedFromResId());

        // A country whose language is English adds no second entry and drops none.
        shadowOf(telephony).setNetworkCountryIso("gb");
        // A fresh screen is opened so that the list is built again for the new country.
        screen = open();
        assertEquals(Arrays.asList("English", "Arabic", "Chinese"), names(screen).subList(0, 3));
        // Counted from the adapter rather than from the attached children, which can be fewer than
        // 19.
        assertEquals(19, screen.binding.languageRcView.getAdapter().getItemCount());
    }

    @Test
    public void fromSettingsTheSavedLanguageIsPreselectedAndDoneOpensThe4kHub() {
        // The settings flag and a saved code of de, which is the state in which Settings opens
        // this screen.
        BOOKER_SpManager.isLanguageFromSetting(true);
        BOOKER_SpManager.languageCodeSnip("de");
        LanguageActivity screen = open();
        // From settings, back and Done show at once, without waiting for a tap.
        assertEquals(View.VISIBLE, screen.binding.topbar.backArrowImg.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.topbar.doneImg.getVisibility());
        assertTrue(highlighted(screen, "German"));

        // Dutch's code, nl, replaces the saved de once Done is clicked.
        tap(screen, "Dutch");
        assertFalse(highlighted(screen, "German"));
        screen.binding.topbar.doneImg.performClick();

        assertEquals("nl", BOOKER_SpManager.languageCodeSnip());
        // Read from the activity's shadow without creating the next screen; this screen itself
        // finishes.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Four_k_wallpepar_Activity.class.getName(), started.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void adAreaHidesWhenTheAdServesNoFill() {
        // First-run path; the two unit fields are set before open so that the screen asks the ads
        // SDK for ads.
        BOOKER_SpManager.isLanguageFromSetting(false);
        AdsVariable.native_language_first = "ca-app-pub-1/1";
        AdsVariable.native_language_second = "ca-app-pub-1/2";
        LanguageActivity screen = open();
        View ad = screen.binding.mainBigNative.getRoot();
        // The SDK serves nothing here, so the area turns GONE within 2 s of real time.
        assertTrue(AppHost.runUntil(() -> ad.getVisibility() == View.GONE, 2000));

        // The first tap asks for the second ad in the same area.
        row(screen, "Hindi").performClick();
        // The area is visible right after the tap while the second request is pending, and turns
        // GONE once that request also gets nothing.
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertTrue(AppHost.runUntil(() -> ad.getVisibility() == View.GONE, 2000));
    }

    /** Opens the screen with the plain intent that the splash and settings give it. */
    private LanguageActivity open() {
        // Creates, starts and resumes the activity directly, skipping the splash.
        LanguageActivity screen = (LanguageActivity) AppHost.start(new Intent(app, LanguageActivity.class));
        // Waits for the list's first layout so the helpers can find rows; the result is ignored,
        // so a list still empty after 2 s makes later lookups fail instead.
        AppHost.runUntil(() -> screen.binding.languageRcView.getChildCount() > 0, 2000);
        return screen;
    }

    private static List<String> names(LanguageActivity screen) {
        List<String> names = new ArrayList<>();
        RecyclerView list = screen.binding.languageRcView;
        // Only attached children are read, so off-screen rows are missing from the names and from
        // row's lookups.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.languageTxt)).getText().toString());
        }
        return names;
    }

    private static View row(LanguageActivity screen, String name) {
        RecyclerView list = screen.binding.languageRcView;
        // An unknown name gives indexOf -1, and getChildAt returns null for it, so the caller then
        // fails on null.
        return list.getChildAt(names(screen).indexOf(name));
    }

    private static void tap(LanguageActivity screen, String name) {
        row(screen, name).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean highlighted(LanguageActivity screen, String name) {
        ImageView mark = row(screen, name).findViewById(R.id.languageMore);
        // getCreatedFromResId gives the drawable resource the image was loaded from; any mark
        // other than select counts as not highlighted.
        return shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.select;
    }
}
