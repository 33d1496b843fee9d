/*
 * Wraps the main_full_native layout as a ConstraintLayout root, a RelativeLayout, a
 * ShimmerFrameLayout and a nested NativeAdmobFullBinding. bind looks up constraintAds, nativeView1
 * and shimmerEffect in that order, throws at the first absent one, and turns the nativeView1 view
 * into its own holder through NativeAdmobFullBinding.bind. inflate creates the tree, attaches it
 * only when asked, and passes it to bind.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quasavia.hdbackgroundslivewallpaper.R;

public final class MainFullNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout constraintAds;

  /**
   * This is the root view itself, and getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout mainBigNative;

  /**
   * This holder is built from the sub-tree found under id nativeView1.
   */
  @NonNull
  public final NativeAdmobFullBinding nativeView1;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainFullNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintAds, @NonNull ConstraintLayout mainBigNative,
      @NonNull NativeAdmobFullBinding nativeView1, @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.mainBigNative = mainBigNative;
    this.nativeView1 = nativeView1;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFullNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFullNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens below when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.main_full_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFullNativeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means the view with the current id is missing.
    missingId: {
      id = R.id.constraintAds;
      RelativeLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
      if (constraintAds == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, because the lookups search only below it.
      // A root of another type throws ClassCastException here, after constraintAds was found.
      ConstraintLayout mainBigNative = (ConstraintLayout) rootView;

      id = R.id.nativeView1;
      View nativeView1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeView1 == null) {
        break missingId;
      }
      // This is built right after nativeView1 is found. An exception from the nested bind leaves
      // this method before shimmerEffect is checked and skips the missing-id message.
      NativeAdmobFullBinding binding_nativeView1 = NativeAdmobFullBinding.bind(nativeView1);

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      return new MainFullNativeBinding((ConstraintLayout) rootView, constraintAds, mainBigNative,
          binding_nativeView1, shimmerEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
