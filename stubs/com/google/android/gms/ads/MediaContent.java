// Stand-in for the Google Mobile Ads SDK interface of this name: there is no ad server here, so
// media content exists only inside a NativeAd that code supplies itself.
package com.google.android.gms.ads;

/** The media (image or video) of a native ad. */
public interface MediaContent {
    VideoController getVideoController();
}
