/*
 * Loads or reuses an AdMob native ad, binds it into a full-screen layout, and reports the outcome
 * through AdsInterface. callAdMobNative checks connectivity and the ad unit id, wires the asset
 * views of the NativeAdView inside the given container, then either binds a preloaded ad from
 * AdsPreloadUtils or starts an AdLoader whose callback binds the loaded ad. setAdmobNativeLayout
 * reads the shared nativeAdView field, so callAdMobNative must set that field first. Colours come
 * from AdsVariable strings, and colour resources are the fallback when parsing fails.
 */
package com.quasavia.hdbackgroundslivewallpaper.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quasavia.hdbackgroundslivewallpaper.R;

public class AdsNativeFullUtils {
    /* ADMOB AD */
    private AdLoader adLoader;
    /**
     * Used for the connectivity check and as the AdLoader's context. It is set once by the
     * constructor.
     */
    Context context;

    /**
     * Without a network or with the disabled id, loadToFail runs at once on the caller's thread. A
     * load error is posted to the activity's UI thread instead.
     */
    public void callAdMobNative(AdsPreloadUtils adsPreloadUtils, FrameLayout unified_content, String admobId, Activity activity, AdsInterface fullAds) {
        if (isNetworkAvailable()) {  //check net connection
            if (!admobId.equalsIgnoreCase("11")) {  // "11" means ads are disabled

                // Kept in a field so setAdmobNativeLayout finds the same view, including when the
                // load callback calls it later. The container's layout must hold these ids,
                // otherwise the setters below dereference null.
                nativeAdView = unified_content.findViewById(R.id.ad_view);

                // Set the media view.
                nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));

                // Set other ad asset views.
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
                nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

                // The options only affect the fresh load in the else branch below.
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setMediaAspectRatio(3)
                        .build();

                // A preloaded ad is bound immediately with no request, so nextActivity fires
                // before this method returns.
                if (adsPreloadUtils != null && adsPreloadUtils.fullNativeAdmob != null) {
                    Log.d("TAG", "onAdFailedToLoad: 1 ");
                    setAdmobNativeLayout(activity, adsPreloadUtils.fullNativeAdmob, fullAds);
                } else {
                    Log.d("TAG", "onAdFailedToLoad: 2 ");
                    // The loader is stored in a field because the loaded-ad listener below asks it
                    // for isLoading.
                    adLoader = new AdLoader.Builder(context, admobId)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);
                                    // Posting to the activity's UI thread lets the failure handler
                                    // touch views whatever thread delivers the callback.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            fullAds.loadToFail();
                                        }
                                    });
                                    Log.d("TAG", "onAdFailedToLoad: " + adError);
                                }
                            })
                            .withNativeAdOptions(adOptions)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    // This flag is set for every loaded ad, even when binding is
                                    // skipped below.
                                    AdsVariable.splashNativeFull = true;
                                    Log.d("TAG99889988", "onAdFailedToLoad: 3 ");
                                    // isLoading stays true while the loader still expects more ads
                                    // from the request. Binding only once it is false keeps one ad
                                    // in the view.
                                    if (!adLoader.isLoading()) {
                                        Log.d("TAG", "onAdFailedToLoad: 3 ");
                                        setAdmobNativeLayout(activity, nativeAd, fullAds);
                                    }

                                }
                            }).build();

                    // The listeners above run later, after this method has returned.
                    adLoader.loadAd(new AdRequest.Builder().build());
                }
            } else {
                fullAds.loadToFail();
            }
        } else {
            fullAds.loadToFail();
        }
    }

    public NativeAdView nativeAdView;

    /**
     * nativeAdView must already hold the view set up by callAdMobNative, with headline, body,
     * call-to-action, icon, star rating and advertiser views registered. Otherwise the casts and
     * getters below fail.
     */
    public void setAdmobNativeLayout(Activity activity, NativeAd ad, AdsInterface fullAds) {
        // Get the video controller for the ad.
        VideoController vc = ad.getMediaContent().getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        ((TextView) nativeAdView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(ad.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(ad.getCallToAction());
        // The skip button is not an ad asset. It is looked up inside the ad view only so it can
        // share the call-to-action colours.
        AppCompatButton skipButton = nativeAdView.findViewById(R.id.skipButton);
        // If a colour fails partway, the earlier setters have already applied remote colours. The
        // catch then repaints every view, including those, so the result is all fallback colours
        // rather than a mix.
        try {
            nativeAdView.findViewById(R.id.ad_attribution).setBackground(getRoundRect());
            ((TextView) nativeAdView.findViewById(R.id.ad_attribution)).setTextColor(Color.parseColor(AdsVariable.native_ad_tag_text));
            ((TextView) nativeAdView.getHeadlineView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
            ((TextView) nativeAdView.getAdvertiserView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
            ((TextView) nativeAdView.getBodyView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
            nativeAdView.getCallToActionView().setBackgroundColor(Color.parseColor(AdsVariable.native_button_color));
            ((AppCompatButton) nativeAdView.findViewById(R.id.ad_call_to_action)).setTextColor(Color.parseColor(AdsVariable.native_button_text_color));
            skipButton.setBackgroundColor(Color.parseColor(AdsVariable.native_button_color));
            skipButton.setTextColor(Color.parseColor(AdsVariable.native_button_text_color));
        } catch (RuntimeException e) {
            // A colour string that does not parse throws IllegalArgumentException, so this branch
            // uses the colour resources bundled with the app.
            nativeAdView.findViewById(R.id.ad_attribution).setBackground(getRoundRectCatch(activity));
            ((TextView) nativeAdView.findViewById(R.id.ad_attribution)).setTextColor(activity.getResources().getColor(R.color.native_ad_tag_text));
            ((TextView) nativeAdView.getHeadlineView()).setTextColor(activity.getResources().getColor(R.color.native_text_color_title));
            ((TextView) nativeAdView.getAdvertiserView()).setTextColor(activity.getResources().getColor(R.color.native_text_color_body));
            ((TextView) nativeAdView.getBodyView()).setTextColor(activity.getResources().getColor(R.color.native_text_color_body));
            nativeAdView.getCallToActionView().setBackgroundColor(activity.getResources().getColor(R.color.native_button_color));
            ((AppCompatButton) nativeAdView.findViewById(R.id.ad_call_to_action)).setTextColor(activity.getResources().getColor(R.color.native_button_text_color));
            skipButton.setTextColor(activity.getResources().getColor(R.color.native_button_text_color));
            skipButton.setBackgroundColor(activity.getResources().getColor(R.color.native_button_color));
        } catch (Exception e) {
            nativeAdView.findViewById(R.id.ad_attribution).setBackground(getRoundRectCatch(activity));
            ((TextView) nativeAdView.findViewById(R.id.ad_attribution)).setTextColor(activity.getResources().getColor(R.color.native_ad_tag_text));
            ((TextView) nativeAdView.getHeadlineView()).setTextColor(activity.getResources().getColor(R.color.native_text_color_title));
            ((TextView) nativeAdView.getAdvertiserView()).setTextColor(activity.getResources().getColor(R.color.native_text_color_body));
            ((TextView) nativeAdView.getBodyView()).setTextColor(activity.getResources().getColor(R.color.native_text_color_body));
            nativeAdView.getCallToActionView().setBackgroundColor(activity.getResources().getColor(R.color.native_button_color));
            ((AppCompatButton) nativeAdView.findViewById(R.id.ad_call_to_action)).setTextColor(activity.getResources().getColor(R.color.native_button_text_color));
            skipButton.setTextColor(Color.parseColor(AdsVariable.native_button_text_color));
            skipButton.setBackgroundColor(Color.parseColor(AdsVariable.native_button_color));
        }

        NativeAd.Image icon = ad.getIcon();

        // INVISIBLE rather than GONE keeps the missing asset's space, so the layout around it does
        // not shift. The star rating and advertiser views below follow the same rule.
        if (icon == null) {
            nativeAdView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (ad.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(ad.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd registers the view with the ad after all assets are filled. Only then is the
        // caller told to continue through nextActivity.
        nativeAdView.setNativeAd(ad);
        fullAds.nextActivity();

    }

    /**
     * The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left. So
     * {30,30,0,0,30,30,30,30} rounds every corner by 30 px except top-right, which stays square.
     * An unparsable native_bg_color throws to the caller here.
     */
    public Drawable getRoundRectForBg() {
        float[] outerRadius = new float[]{30, 30, 0, 0, 30, 30, 30, 30};
        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(outerRadius, null, null));
        background.getPaint().setColor(Color.parseColor(AdsVariable.native_bg_color));
        background.getPaint().setStyle(Paint.Style.FILL);
        background.getPaint().setAntiAlias(true);
        // setFlags replaces the whole flag set, leaving anti-aliasing as the only paint flag.
        background.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        return background;
    }

    /**
     * All radii are zero, so this is a plain rectangle tinted with native_ad_tag_bg. A bad colour
     * string throws, and setAdmobNativeLayout catches it and uses getRoundRectCatch instead.
     */
    public Drawable getRoundRect() {
        float[] outerRadius = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(outerRadius, null, null));
        background.getPaint().setColor(Color.parseColor(AdsVariable.native_ad_tag_bg));
        background.getPaint().setStyle(Paint.Style.FILL);
        background.getPaint().setAntiAlias(true);
        background.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        return background;
    }

    /**
     * Same square shape as getRoundRect, but coloured from the bundled resource, so no remote
     * string is parsed.
     */
    public Drawable getRoundRectCatch(Activity activity) {
        float[] outerRadius = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(outerRadius, null, null));
        background.getPaint().setColor(activity.getResources().getColor(R.color.native_ad_tag_bg));
        background.getPaint().setStyle(Paint.Style.FILL);
        background.getPaint().setAntiAlias(true);
        background.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        return background;
    }

    /**
     * True only when a default network exists and reports connected. getActiveNetworkInfo returns
     * null when there is none, which counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The context should be non-null, because isNetworkAvailable and the AdLoader both dereference
     * it.
     */
    public AdsNativeFullUtils(Context context) {
        this.context = context;
    }

    /**
     * nextActivity is called once an ad is bound into the view. loadToFail is called when offline,
     * when the id is the disabled marker, or when AdMob reports a load error.
     */
    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
