// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad server here, so every
// loadAd reports a no-fill failure to the AdListener given to withAdListener, later on the main
// thread, and no native ad is ever delivered.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads native ads for one ad unit. */
public class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
    }

    /**
     * Starts a request. The loader counts as loading until the failure is reported, and is no
     * longer loading when onAdFailedToLoad runs.
     */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                    "No fill for ad unit " + adUnitId + ".", MobileAds.ERROR_DOMAIN));
        });
    }

    public boolean isLoading() {
        return loading;
    }

    /** Builds an AdLoader for the given ad unit. */
    public static class Builder {
        private final String adUnitId;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** The listener told how each request ended. */
        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        /** No ad is ever served here, so the options are not consulted. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        /** No native ad is ever served here, so the listener is never called. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
