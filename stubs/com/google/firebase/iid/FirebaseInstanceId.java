// Stand-in for the Firebase Instance ID class of this name: there is no Firebase server here, so
// the token is made on the device (a random UUID) the first time it is asked for and kept in the
// app's SharedPreferences, so it stays the same on this device.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/** Gives this app installation its instance token. */
public class FirebaseInstanceId {
    private static final String PREFERENCES = "com.google.firebase.iid";
    private static final String TOKEN_KEY = "token";
    private static FirebaseInstanceId instance;

    private final FirebaseApp app;

    private FirebaseInstanceId(FirebaseApp app) {
        this.app = app;
    }

    /** The instance of the default FirebaseApp, which must have been initialized. */
    public static FirebaseInstanceId getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseInstanceId(app);
        }
        return instance;
    }

    /** A completed task whose result holds this device's token. */
    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences preferences = app.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(TOKEN_KEY, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(TOKEN_KEY, token).apply();
        }
        final String result = token;
        return Tasks.forResult(() -> result);
    }
}
