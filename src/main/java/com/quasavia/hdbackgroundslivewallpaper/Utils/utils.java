package com.quasavia.hdbackgroundslivewallpaper.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class utils {
    /**
     * Key in the "MyPrefs" preferences under which the 4D screens save the path of the downloaded
     * background; Four_D_Preview and MyWallpepar read it from there.
     */
    public static final String BACKGROUND = "background";

    /**
     * A missing default network, or one not yet connected, counts as offline.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return (ni != null) && (ni.isConnected());
    }
}
