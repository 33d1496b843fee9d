// Stand-in for the Google Mobile Ads SDK interface of this name: there is no ad server and no
// mediation adapter here, so a status has nothing to report beyond its arrival.
package com.google.android.gms.ads.initialization;

/** Handed to OnInitializationCompleteListener once MobileAds.initialize has finished. */
public interface InitializationStatus {
}
