/*
 * Robolectric tests for three helpers. The tap counter is stored in preferences and restarts at 1
 * after reset. The default OkHttp client trusts the platform's certificates and completes an HTTPS
 * request. The settings screen mirrors its back arrow for a right-to-left language.
 */
package com.quasavia.hdbackgroundslivewallpaper.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quasavia.hdbackgroundslivewallpaper.Activity.SettingsActivity;
import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** AdClickCounter, NetworkUtils and RTLUtils. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void clickCountSurvivesUntilReset() {
        // Reset first, so counts left by an earlier run cannot shift the expected 1 and 2.
        AdClickCounter.INSTANCE.reset(app);
        assertEquals(1, AdClickCounter.INSTANCE.incrementClickCount(app));
        assertEquals(2, AdClickCounter.INSTANCE.incrementClickCount(app));
        // The count is read back from the "ad_click_pref" file under "click_count", showing it
        // persists.
        assertEquals(2, app.getSharedPreferences("ad_click_pref", Context.MODE_PRIVATE).getInt("click_count", 0));
        AdClickCounter.INSTANCE.reset(app);
        assertEquals(1, AdClickCounter.INSTANCE.incrementClickCount(app));
    }

    @Test
    public void clientTrustsThePlatformsCertificates() throws Exception {
        // The stand-in server's certificate is in this JVM's trust store, the platform's here.
        AppHost.startServer();
        OkHttpClient client = NetworkUtils.getDefaultTrustOkHttpClient();
        assertTrue(client.x509TrustManager().getAcceptedIssuers().length > 0);
        Request request = new Request.Builder()
                .url("https://media.example/AppOwner_4DliveWallpaper_4d_wallpaper_categories/01.jpg").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    @Test
    public void backArrowIsMirroredForRightToLeft() {
        // Screen sizes are measured before the settings screen is built.
        HelperResizer.getheightandwidth(app);
        Locale before = Locale.getDefault();
        try {
            for (String language : new String[] {"ar", "en"}) {
                Locale.setDefault(new Locale(language));
                Activity settings = AppHost.start(new Intent(app, SettingsActivity.class));
                // Expected scale is -1 for "ar" and 1 for "en", matched exactly with a delta of 0;
                // the language is the failure message.
                assertEquals(language, language.equals("ar") ? -1f : 1f,
                        settings.findViewById(R.id.backArrowImg).getScaleX(), 0f);
            }
        } finally {
            // The default locale is process-wide, so it is restored even when an assertion fails.
            Locale.setDefault(before);
        }
    }
}
