// Stand-in for the Firebase Remote Config class of this name: there is no config server here, so
// nothing is fetched and the settings only keep what they were built with.
package com.google.firebase.remoteconfig;

/** Settings of FirebaseRemoteConfig. */
public class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** Builds FirebaseRemoteConfigSettings; the real SDK's default interval is 12 hours. */
    public static class Builder {
        private long minimumFetchIntervalInSeconds = 43200;

        public Builder setMinimumFetchIntervalInSeconds(long minimumFetchIntervalInSeconds) {
            this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
