package com.quasavia.hdbackgroundslivewallpaper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of every screen. It applies a chosen language to the app's resources and tells whether a
 * network is connected.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Makes languageCode the default locale and updates the resources with it, so strings read
     * or inflated after this call come from that language. Nothing is saved here; callers store
     * the code themselves.
     */
    public void setLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * A missing default network, or one not yet connected, counts as offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return (ni != null) && (ni.isConnected());
    }
}
