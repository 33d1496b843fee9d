/*
 * Binds the native_admob_full layout, rooted at a NativeAdView, to eighteen typed child views.
 * These cover headline, body, icon, media and rating views alongside a skip button and the card
 * around it. inflate builds the tree and passes it to bind, while bind alone can wrap a tree that
 * already exists. bind looks up each child in a fixed order and throws at the first missing one,
 * and the private constructor stores the results in final fields.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quasavia.hdbackgroundslivewallpaper.R;

public final class NativeAdmobFullBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to NativeAdView, any layout change that swaps the root
   * type breaks binding.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  /**
   * Declared as AppCompatTextView here while adBody is a plain TextView. bind's local variables
   * carry these types, and assigning a view of another class there throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  /**
   * A NativeAdView found below rootView, so it is nested inside the root rather than being the
   * same object.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final RelativeLayout admobBackground;

  @NonNull
  public final CardView btnCard;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final FrameLayout ll3;

  /**
   * Only exposed here. Nothing in this class attaches a listener, so any behaviour on tapping it
   * is set up by the caller.
   */
  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final CardView skipCardView;

  @NonNull
  public final LinearLayout starLay;

  /**
   * Private, so the only way to obtain an instance is bind, which has already confirmed all
   * nineteen arguments are non-null.
   */
  private NativeAdmobFullBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull AppCompatTextView adAttribution, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull RatingBar adStars,
      @NonNull NativeAdView adView, @NonNull RelativeLayout admobBackground,
      @NonNull CardView btnCard, @NonNull CardView cardView, @NonNull FrameLayout flNativeAds,
      @NonNull LinearLayout ll1, @NonNull FrameLayout ll3, @NonNull AppCompatButton skipButton,
      @NonNull CardView skipCardView, @NonNull LinearLayout starLay) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.adView = adView;
    this.admobBackground = admobBackground;
    this.btnCard = btnCard;
    this.cardView = cardView;
    this.flNativeAds = flNativeAds;
    this.ll1 = ll1;
    this.ll3 = ll3;
    this.skipButton = skipButton;
    this.skipCardView = skipCardView;
    this.starLay = starLay;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static NativeAdmobFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the layout's root attributes become matching layout params without attaching;
    // the attach below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.native_admob_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing child throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static NativeAdmobFullBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break means a lookup failed, with id left on the view that was not
    // found. Reaching the return inside it means all eighteen were present.
    missingId: {
      id = R.id.ad_advertiser;
      // Searches the root's descendants only. If rootView is not a ViewGroup, this is null and the
      // error names ad_advertiser.
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      // findChildViewById is generic, so the declared type fixes the cast. A view under
      // ad_attribution that is not an AppCompatTextView throws ClassCastException here rather than
      // taking the missing-view path.
      AppCompatTextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.admob_background;
      RelativeLayout admobBackground = ViewBindings.findChildViewById(rootView, id);
      if (admobBackground == null) {
        break missingId;
      }

      id = R.id.btn_card;
      CardView btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll3;
      FrameLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // skipButton and skipCardView are required like the rest, so a layout without them cannot be
      // bound even though the ad views exist.
      id = R.id.skipButton;
      AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.skipCardView;
      CardView skipCardView = ViewBindings.findChildViewById(rootView, id);
      if (skipCardView == null) {
        break missingId;
      }

      id = R.id.star_lay;
      LinearLayout starLay = ViewBindings.findChildViewById(rootView, id);
      if (starLay == null) {
        break missingId;
      }

      // The root cast runs last, after every child is found, so a wrong root type shows up as a
      // ClassCastException rather than a missing-view error.
      return new NativeAdmobFullBinding((NativeAdView) rootView, adAdvertiser, adAttribution,
          adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars, adView, admobBackground,
          btnCard, cardView, flNativeAds, ll1, ll3, skipButton, skipCardView, starLay);
    }
    // Converts the id that failed into its package:type/entry resource name, so a missing
    // skipCardView is reported by name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
