// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad server here, so no
// video plays; the options only keep what they were built with.
package com.google.android.gms.ads;

/** Video settings for native ads. */
public class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    /** Builds VideoOptions; videos start muted unless told otherwise. */
    public static class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
