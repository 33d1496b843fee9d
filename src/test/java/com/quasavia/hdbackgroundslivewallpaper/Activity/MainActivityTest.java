/*
 * Starts the home screen directly and checks where each of its buttons leads and how it answers
 * the storage permission result. opens clicks a view and pops the application's next started
 * intent, so each assertion consumes one intent in click order. The permission test feeds the
 * request that creation already made back into onRequestPermissionsResult and watches the latest
 * toast.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.Four_D_Wallpepar.Four_D_Activity;
import com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar.Four_k_wallpepar_Activity;
import com.quasavia.hdbackgroundslivewallpaper.Live_Wallpepar.Live_wallpepar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home screen's buttons and its storage permission request. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Opens home with the intent the subscription screen gives it after the rewarded ad. */
    private static MainActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The same new-task, clear-task flags the subscription screen uses, so the activity is
        // built under the intent it gets on that path.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return (MainActivity) AppHost.start(intent);
    }

    private static String opens(View button) {
        button.performClick();
        Application app = RuntimeEnvironment.getApplication();
        // Read from the application's shadow, and each call removes the intent it returns; a click
        // that starts nothing gives null and getComponent then fails.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenHubsSubscriptionAndSettings() {
        MainActivity home = open();
        assertEquals(Live_wallpepar.class.getName(), opens(home.binding.liveWBtn));
        assertEquals(Four_k_wallpepar_Activity.class.getName(), opens(home.binding.fourKLiveWallpepar));
        assertEquals(Four_D_Activity.class.getName(), opens(home.binding.fourDLiveWallpepar));
        assertEquals(AppSubscriptionActivity.class.getName(), opens(home.binding.pro));
        // On home, the top bar's back arrow opens Settings.
        assertEquals(SettingsActivity.class.getName(), opens(home.binding.topbar.backArrowImg));
    }

    @Test
    public void storagePermission_grantedShowsGranted_deniedShowsNothing() {
        MainActivity home = open();
        // Creating home already asked for the permission; its permissions and request code are
        // passed back below.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        int code = shadowOf(home).getLastRequestedPermission().requestCode;
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", asked[0]);

        // -1 is PackageManager.PERMISSION_DENIED, which shows no toast at all, so the latest toast
        // text is still null.
        home.onRequestPermissionsResult(code, asked, new int[]{-1});
        assertNull(ShadowToast.getTextOfLatestToast());
        // 0 is PERMISSION_GRANTED, which shows the Granted toast.
        home.onRequestPermissionsResult(code, asked, new int[]{0});
        assertEquals("Granted", ShadowToast.getTextOfLatestToast());
    }
}
