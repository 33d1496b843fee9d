/*
 * Shows a large native ad on the intro screen. The container gets a rounded background from
 * AdsNativeBigUtils, the ad root is shown with the shimmer running, and callAdMobNativeDouble
 * fills flNativeAds from the preloaded holder and both keys. On success the ad frame appears and
 * the shimmer is set GONE; on failure the whole ad root is hidden.
 */
package com.quasavia.hdbackgroundslivewallpaper.Utils

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsNativeBigUtils
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsPreloadUtils

object AdUtils {
    fun loadIntroNativeAd(
        activity: Activity,
        adsPreloadUtils: AdsPreloadUtils?,
        adContainer: RelativeLayout,
        shimmerView: ShimmerFrameLayout,
        adRoot: ConstraintLayout,
        flNativeAds: FrameLayout,
        nativeAdKey: String,
        nativeAdHighKey: String,

        ) {
        val adsNativeBigUtils = AdsNativeBigUtils(activity)
        adContainer.background = adsNativeBigUtils.getRoundRectForBg()
        // The root is made visible before the request starts, so the shimmer shows while the ad
        // loads.
        adRoot.visibility = View.VISIBLE
        shimmerView.startShimmer()
        Log.d("nativeAdKey", nativeAdKey)
        Log.d("nativeAdHighKey", nativeAdHighKey)
        adsNativeBigUtils.callAdMobNativeDouble(
            adsPreloadUtils,
            flNativeAds,
            nativeAdKey,
            nativeAdHighKey,
            activity,
            object : AdsNativeBigUtils.AdsInterface {
                // Called by AdsNativeBigUtils once the ad has loaded.
                override fun nextActivity() {
                    Log.d("loadIntroNativeAd", "adLoaded")
                    flNativeAds.visibility = View.VISIBLE
                    shimmerView.visibility = View.GONE
                }

                override fun loadToFail() {
                    Log.d("AdloadFailed", "AdloadFailed")
                    adRoot.visibility = View.GONE
                }
            })
    }
}
