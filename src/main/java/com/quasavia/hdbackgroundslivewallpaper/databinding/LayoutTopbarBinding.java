/*
 * Wraps the layout_topbar layout as a holder of its ConstraintLayout root, two ImageViews and a
 * TextView. bind looks up backArrowImg and doneImg, takes the root itself as topBarLayout, then
 * looks up topBarTxt, throwing at the first missing view. inflate builds the tree, attaches it
 * only on request, and passes it to bind.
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

public final class LayoutTopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowImg;

  @NonNull
  public final ImageView doneImg;

  /**
   * This is the root view itself, not a child, and getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final TextView topBarTxt;

  private LayoutTopbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowImg, @NonNull ImageView doneImg,
      @NonNull ConstraintLayout topBarLayout, @NonNull TextView topBarTxt) {
    this.rootView = rootView;
    this.backArrowImg = backArrowImg;
    this.doneImg = doneImg;
    this.topBarLayout = topBarLayout;
    this.topBarTxt = topBarTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. The addView below attaches the view when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopbarBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means the view with the current id is missing.
    missingId: {
      id = R.id.backArrowImg;
      ImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImg == null) {
        break missingId;
      }

      id = R.id.doneImg;
      ImageView doneImg = ViewBindings.findChildViewById(rootView, id);
      if (doneImg == null) {
        break missingId;
      }

      // Because this cast comes after two lookups, a missing backArrowImg or doneImg is reported
      // before a root of the wrong type throws ClassCastException.
      ConstraintLayout topBarLayout = (ConstraintLayout) rootView;

      id = R.id.topBarTxt;
      TextView topBarTxt = ViewBindings.findChildViewById(rootView, id);
      if (topBarTxt == null) {
        break missingId;
      }

      return new LayoutTopbarBinding((ConstraintLayout) rootView, backArrowImg, doneImg,
          topBarLayout, topBarTxt);
    }
    // For example, with both images present and topBarTxt absent, id is still R.id.topBarTxt, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
