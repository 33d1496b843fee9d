package com.quasavia.hdbackgroundslivewallpaper;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not part of the test run): starts the app as Android does and prints
 * each screen it opens until the app waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Activity screen = AppHost.launch();
        while (screen != null) {
            System.out.println("SCREEN " + AppHost.describe(screen));
            screen = AppHost.next(15000);
        }
        System.out.println("The app waits for the user.");
    }
}
