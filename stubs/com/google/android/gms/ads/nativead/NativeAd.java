// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad server here, so this
// SDK never makes a native ad; code that needs one supplies its own subclass.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** A native ad: the assets an app lays out in its own NativeAdView. */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    /** Null when the ad has no icon. */
    public abstract Image getIcon();

    /** Null when the ad has no rating. */
    public abstract Double getStarRating();

    /** Null when the ad names no advertiser. */
    public abstract String getAdvertiser();

    public abstract MediaContent getMediaContent();

    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** Called with each native ad an AdLoader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
