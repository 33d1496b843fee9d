// Stand-in for the Facebook SDK class of this name: there is no Facebook server here, so no event
// is sent; a logger keeps the application id FacebookSdk held when it was made.
package com.facebook.appevents;

import android.content.Context;

import com.facebook.FacebookSdk;

/** Logs app events for one Facebook application id. */
public class AppEventsLogger {
    private final String applicationId;

    private AppEventsLogger(String applicationId) {
        this.applicationId = applicationId;
    }

    /** A logger for the application id set on FacebookSdk. */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(FacebookSdk.getApplicationId());
    }

    public String getApplicationId() {
        return applicationId;
    }
}
