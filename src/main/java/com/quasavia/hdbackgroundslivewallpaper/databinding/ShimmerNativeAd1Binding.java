/*
 * Holds typed references to the views of the shimmer_native_ad_1 layout. Its root is a
 * ConstraintLayout whose descendants include a native ad view, ad text, icon, media, star rating
 * and call-to-action views, plus containers. Callers either inflate the layout, which ends in bind
 * through both overloads, or bind a tree that is already inflated. bind resolves thirteen ids in a
 * fixed order and fails fast on the first absent one, so a constructed binding never holds a null
 * field.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quasavia.hdbackgroundslivewallpaper.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class ShimmerNativeAd1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser1;

  @NonNull
  public final TextView adAttribution1;

  @NonNull
  public final AppCompatTextView adBody1;

  @NonNull
  public final AppCompatButton adCallToAction1;

  @NonNull
  public final TextView adHeadline1;

  @NonNull
  public final ImageView adIcon1;

  @NonNull
  public final MediaView adMedia1;

  @NonNull
  public final RatingBar adStars1;

  /**
   * The ad view is a child found by id, not the root; getRoot returns the outer ConstraintLayout
   * instead.
   */
  @NonNull
  public final NativeAdView adView1;

  @NonNull
  public final CardView btnCard1;

  @NonNull
  public final FrameLayout flNativeAds1;

  /**
   * This is distinct from the root even though both are ConstraintLayouts; getRoot and this field
   * return different views.
   */
  @NonNull
  public final ConstraintLayout linerNativeCointer1;

  @NonNull
  public final LinearLayout starLay1;

  private ShimmerNativeAd1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiser1, @NonNull TextView adAttribution1,
      @NonNull AppCompatTextView adBody1, @NonNull AppCompatButton adCallToAction1,
      @NonNull TextView adHeadline1, @NonNull ImageView adIcon1, @NonNull MediaView adMedia1,
      @NonNull RatingBar adStars1, @NonNull NativeAdView adView1, @NonNull CardView btnCard1,
      @NonNull FrameLayout flNativeAds1, @NonNull ConstraintLayout linerNativeCointer1,
      @NonNull LinearLayout starLay1) {
    this.rootView = rootView;
    this.adAdvertiser1 = adAdvertiser1;
    this.adAttribution1 = adAttribution1;
    this.adBody1 = adBody1;
    this.adCallToAction1 = adCallToAction1;
    this.adHeadline1 = adHeadline1;
    this.adIcon1 = adIcon1;
    this.adMedia1 = adMedia1;
    this.adStars1 = adStars1;
    this.adView1 = adView1;
    this.btnCard1 = btnCard1;
    this.flNativeAds1 = flNativeAds1;
    this.linerNativeCointer1 = linerNativeCointer1;
    this.starLay1 = starLay1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeAd1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeAd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root and not the parent,
    // which bind needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.shimmer_native_ad_1, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeAd1Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ad_advertiser1;
      // findChildViewById searches the root's descendants, and the result is cast to the local's
      // type. A view with this id but another class therefore throws ClassCastException instead of
      // the missing-id error.
      TextView adAdvertiser1 = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser1 == null) {
        break missingId;
      }

      id = R.id.ad_attribution1;
      TextView adAttribution1 = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution1 == null) {
        break missingId;
      }

      id = R.id.ad_body1;
      AppCompatTextView adBody1 = ViewBindings.findChildViewById(rootView, id);
      if (adBody1 == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action1;
      AppCompatButton adCallToAction1 = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction1 == null) {
        break missingId;
      }

      id = R.id.ad_headline1;
      TextView adHeadline1 = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline1 == null) {
        break missingId;
      }

      id = R.id.ad_icon1;
      ImageView adIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (adIcon1 == null) {
        break missingId;
      }

      id = R.id.ad_media1;
      MediaView adMedia1 = ViewBindings.findChildViewById(rootView, id);
      if (adMedia1 == null) {
        break missingId;
      }

      id = R.id.ad_stars1;
      RatingBar adStars1 = ViewBindings.findChildViewById(rootView, id);
      if (adStars1 == null) {
        break missingId;
      }

      id = R.id.ad_view1;
      NativeAdView adView1 = ViewBindings.findChildViewById(rootView, id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.btn_card1;
      CardView btnCard1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCard1 == null) {
        break missingId;
      }

      id = R.id.flNativeAds1;
      FrameLayout flNativeAds1 = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds1 == null) {
        break missingId;
      }

      id = R.id.linerNativeCointer1;
      ConstraintLayout linerNativeCointer1 = ViewBindings.findChildViewById(rootView, id);
      if (linerNativeCointer1 == null) {
        break missingId;
      }

      id = R.id.star_lay1;
      LinearLayout starLay1 = ViewBindings.findChildViewById(rootView, id);
      if (starLay1 == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all thirteen children were found.
      return new ShimmerNativeAd1Binding((ConstraintLayout) rootView, adAdvertiser1, adAttribution1,
          adBody1, adCallToAction1, adHeadline1, adIcon1, adMedia1, adStars1, adView1, btnCard1,
          flNativeAds1, linerNativeCointer1, starLay1);
    }
    // If both ad_icon1 and ad_stars1 are absent, only ad_icon1 is reported, because the block
    // exits at its check before ad_stars1 is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
