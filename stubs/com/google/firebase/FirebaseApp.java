// Stand-in for the Firebase class of this name: there is no Firebase project or server here; the
// default app only holds the application context that the other Firebase stand-ins work from.
package com.google.firebase;

import android.content.Context;

/** The default Firebase app of this process. */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Makes the default app from the context's application; later calls with the same application
     * return the same app. On a device there is one application per process; a new one (as each
     * Robolectric test makes) gets a new app, so no Firebase state outlives its application.
     */
    public static FirebaseApp initializeApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (defaultApp == null || defaultApp.applicationContext != applicationContext) {
            defaultApp = new FirebaseApp(applicationContext);
        }
        return defaultApp;
    }

    /** The default app; initializeApp must have been called first. */
    public static FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
