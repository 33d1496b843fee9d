// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad server here, so no
// video plays and the callbacks it is given are only kept.
package com.google.android.gms.ads;

/** Controls the video of a native ad and reports its lifecycle. */
public final class VideoController {
    private VideoLifecycleCallbacks videoLifecycleCallbacks;

    public VideoController() {
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.videoLifecycleCallbacks = callbacks;
    }

    /** Video events; empty methods so callers override only what they need. */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
