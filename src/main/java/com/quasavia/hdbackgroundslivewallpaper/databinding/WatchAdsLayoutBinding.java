/*
 * Gives typed access to the watch_ads_layout views: a ConstraintLayout root with text views,
 * images and ConstraintLayout containers among its descendants. Both inflate overloads end in
 * bind. bind resolves eleven ids in a fixed order and builds the binding only when all of them are
 * present; otherwise it throws with the name of the first absent id. The instance only holds
 * references and adds no listeners or view state of its own.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasavia.hdbackgroundslivewallpaper.R;

/**
 * All twelve views, the root included, are final references fixed at construction.
 */
public final class WatchAdsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This container and btnDontAllowConst are separate from their text views, which are held in
   * btnAllowTxt and btnDontAllowTxt.
   */
  @NonNull
  public final ConstraintLayout btnAllowConst;

  @NonNull
  public final TextView btnAllowTxt;

  /**
   * btnConst is a third ConstraintLayout, distinct from the two other containers and from the
   * root.
   */
  @NonNull
  public final ConstraintLayout btnConst;

  @NonNull
  public final ConstraintLayout btnDontAllowConst;

  @NonNull
  public final TextView btnDontAllowTxt;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView mainLogoImg;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView unlockAllImg;

  @NonNull
  public final ImageView watchAdImg;

  private WatchAdsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAllowConst, @NonNull TextView btnAllowTxt,
      @NonNull ConstraintLayout btnConst, @NonNull ConstraintLayout btnDontAllowConst,
      @NonNull TextView btnDontAllowTxt, @NonNull ImageView cancelBtn,
      @NonNull ImageView mainLogoImg, @NonNull TextView textMessage, @NonNull TextView textTitle,
      @NonNull ImageView unlockAllImg, @NonNull ImageView watchAdImg) {
    this.rootView = rootView;
    this.btnAllowConst = btnAllowConst;
    this.btnAllowTxt = btnAllowTxt;
    this.btnConst = btnConst;
    this.btnDontAllowConst = btnDontAllowConst;
    this.btnDontAllowTxt = btnDontAllowTxt;
    this.cancelBtn = cancelBtn;
    this.mainLogoImg = mainLogoImg;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
    this.unlockAllImg = unlockAllImg;
    this.watchAdImg = watchAdImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, cast, whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static WatchAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater's own attach stays off; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.watch_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchAdsLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Order matters only for the error: lookups run top to bottom, and the first null one breaks
      // out, so later ids are never searched.
      id = R.id.btnAllowConst;
      ConstraintLayout btnAllowConst = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowConst == null) {
        break missingId;
      }

      id = R.id.btnAllowTxt;
      TextView btnAllowTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowTxt == null) {
        break missingId;
      }

      id = R.id.btnConst;
      ConstraintLayout btnConst = ViewBindings.findChildViewById(rootView, id);
      if (btnConst == null) {
        break missingId;
      }

      id = R.id.btnDontAllowConst;
      ConstraintLayout btnDontAllowConst = ViewBindings.findChildViewById(rootView, id);
      if (btnDontAllowConst == null) {
        break missingId;
      }

      id = R.id.btnDontAllowTxt;
      TextView btnDontAllowTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnDontAllowTxt == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.mainLogoImg;
      ImageView mainLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (mainLogoImg == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.unlockAllImg;
      ImageView unlockAllImg = ViewBindings.findChildViewById(rootView, id);
      if (unlockAllImg == null) {
        break missingId;
      }

      id = R.id.watchAdImg;
      ImageView watchAdImg = ViewBindings.findChildViewById(rootView, id);
      if (watchAdImg == null) {
        break missingId;
      }

      // All eleven children were found, but casting the root may still throw ClassCastException if
      // it is not a ConstraintLayout.
      return new WatchAdsLayoutBinding((ConstraintLayout) rootView, btnAllowConst, btnAllowTxt,
          btnConst, btnDontAllowConst, btnDontAllowTxt, cancelBtn, mainLogoImg, textMessage,
          textTitle, unlockAllImg, watchAdImg);
    }
    // getResourceName turns the stored int id into a readable package:type/name string, for
    // example one ending in id/cancelBtn when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
