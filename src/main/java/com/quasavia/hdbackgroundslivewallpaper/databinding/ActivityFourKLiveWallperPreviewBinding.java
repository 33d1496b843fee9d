/*
 * Binds the activity_four_k_live_wallper_preview layout to a holder with its RelativeLayout root
 * and seven child views, including a ShimmerFrameLayout. Both inflate overloads end in bind, which
 * looks up back, cv, header, img, set_btn, shimmer_view_container and top_bar in that order and
 * stops at the first missing one. A returned holder therefore has every field non-null, and a
 * failed bind throws a NullPointerException with the resource name of the first absent id.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quasavia.hdbackgroundslivewallpaper.R;

public final class ActivityFourKLiveWallperPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cv;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout setBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView topBar;

  /**
   * Private; its arguments after the root follow bind's lookup order.
   */
  private ActivityFourKLiveWallperPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull CardView cv, @NonNull RelativeLayout header,
      @NonNull ImageView img, @NonNull RelativeLayout setBtn,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView topBar) {
    this.rootView = rootView;
    this.back = back;
    this.cv = cv;
    this.header = header;
    this.img = img;
    this.setBtn = setBtn;
    this.shimmerViewContainer = shimmerViewContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourKLiveWallperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the root is returned detached, with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourKLiveWallperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so the view handed to bind is
    // always this layout's root.
    View root = inflater.inflate(R.layout.activity_four_k_live_wallper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourKLiveWallperPreviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // First lookup; if back and later ids are all absent, the error names back because the block
      // exits here.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.set_btn;
      RelativeLayout setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The assignment type is inferred from the local, so a view of another class under this id
      // throws ClassCastException here instead of returning null.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, matching the return type of
      // getRoot.
      return new ActivityFourKLiveWallperPreviewBinding((RelativeLayout) rootView, back, cv, header,
          img, setBtn, shimmerViewContainer, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
