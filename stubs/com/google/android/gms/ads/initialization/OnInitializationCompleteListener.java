// Stand-in for the Google Mobile Ads SDK interface of this name: there is no ad server here;
// MobileAds.initialize calls it once on the main thread.
package com.google.android.gms.ads.initialization;

/** Called when MobileAds.initialize has finished. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
