/*
 * Holds typed references to the views of the native_shimmer_full layout: two placeholder views, a
 * placeholder CardView and the ShimmerFrameLayout root. Inflating passes the new root to bind,
 * which looks up three descendant ids and uses the root itself as shimmerEffect. The first missing
 * id causes a NullPointerException that names it.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quasavia.hdbackgroundslivewallpaper.R;

/**
 * A view binding class for the layout defined in {@code native_shimmer_full}.
 */
public final class NativeShimmerFullBinding implements ViewBinding {
  /**
   * Same object as shimmerEffect; both come from the view given to bind.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so any widget that carries this id passes bind.
   */
  @NonNull
  public final View bodyPlaceholder;

  @NonNull
  public final CardView cardViewPlaceholder;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  @NonNull
  public final View titlePlaceholder;

  private NativeShimmerFullBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View bodyPlaceholder, @NonNull CardView cardViewPlaceholder,
      @NonNull ShimmerFrameLayout shimmerEffect, @NonNull View titlePlaceholder) {
    this.rootView = rootView;
    this.bodyPlaceholder = bodyPlaceholder;
    this.cardViewPlaceholder = cardViewPlaceholder;
    this.shimmerEffect = shimmerEffect;
    this.titlePlaceholder = titlePlaceholder;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeShimmerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeShimmerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching, if requested, happens next and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.native_shimmer_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeShimmerFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bodyPlaceholder;
      View bodyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bodyPlaceholder == null) {
        break missingId;
      }

      id = R.id.cardViewPlaceholder;
      CardView cardViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlaceholder == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ShimmerFrameLayout throws
      // ClassCastException before titlePlaceholder is checked, while a missing bodyPlaceholder or
      // cardViewPlaceholder is still reported first.
      ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) rootView;

      id = R.id.titlePlaceholder;
      View titlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceholder == null) {
        break missingId;
      }

      return new NativeShimmerFullBinding((ShimmerFrameLayout) rootView, bodyPlaceholder,
          cardViewPlaceholder, shimmerEffect, titlePlaceholder);
    }
    // For example, if only titlePlaceholder is absent, the block is left at that lookup and the
    // message gives titlePlaceholder's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
