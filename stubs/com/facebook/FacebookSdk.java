// Stand-in for the Facebook SDK class of this name: there is no Facebook server here, so nothing
// is sent anywhere; the SDK keeps the ids and settings it is given.
package com.facebook;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** Process-wide settings and start-up of the Facebook SDK. */
public final class FacebookSdk {
    private static String applicationId;
    private static String clientToken;
    private static boolean autoInitEnabled;
    private static boolean autoLogAppEventsEnabled;
    private static final Set<LoggingBehavior> loggingBehaviors = new HashSet<>();
    private static Context applicationContext;
    private static boolean fullyInitialized;

    private FacebookSdk() {
    }

    public static void setApplicationId(String applicationId) {
        FacebookSdk.applicationId = applicationId;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void setClientToken(String clientToken) {
        FacebookSdk.clientToken = clientToken;
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    /** Keeps the application context; there is nothing else to start here. */
    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** Marks the SDK fully initialized; there is no server to contact. */
    public static void fullyInitialize() {
        fullyInitialized = true;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }
}
