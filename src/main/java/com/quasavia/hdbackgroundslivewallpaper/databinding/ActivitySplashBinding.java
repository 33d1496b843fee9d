/*
 * Inflates or wraps the R.layout.activity_splash view tree and stores its required children in
 * final fields, so callers can reach each view without looking it up again. Both inflate overloads
 * end in bind. bind looks up each id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Two children are included layouts, and bind wraps
 * them in their own binding types instead of keeping them as raw views.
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

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fullScreenRl;

  @NonNull
  public final MainBigNativeBinding mainBigNative;

  @NonNull
  public final MainFullNativeBinding mainNativeFull;

  @NonNull
  public final TextView pleaseWaitTxt;

  @NonNull
  public final View splashProgress;

  @NonNull
  public final ConstraintLayout splashProgressContainer;

  @NonNull
  public final ImageView splashTxtImg;

  /**
   * Private, so instances come only from bind, after every lookup has produced a non-null view.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fullScreenRl, @NonNull MainBigNativeBinding mainBigNative,
      @NonNull MainFullNativeBinding mainNativeFull, @NonNull TextView pleaseWaitTxt,
      @NonNull View splashProgress, @NonNull ConstraintLayout splashProgressContainer,
      @NonNull ImageView splashTxtImg) {
    this.rootView = rootView;
    this.fullScreenRl = fullScreenRl;
    this.mainBigNative = mainBigNative;
    this.mainNativeFull = mainNativeFull;
    this.pleaseWaitTxt = pleaseWaitTxt;
    this.splashProgress = splashProgress;
    this.splashProgressContainer = splashProgressContainer;
    this.splashTxtImg = splashTxtImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and attaching is done
    // by hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fullScreenRl;
      ConstraintLayout fullScreenRl = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenRl == null) {
        break missingId;
      }

      id = R.id.mainBigNative;
      View mainBigNative = ViewBindings.findChildViewById(rootView, id);
      if (mainBigNative == null) {
        break missingId;
      }
      // The included view found above goes to the nested binding, which resolves its own children
      // under that view.
      MainBigNativeBinding binding_mainBigNative = MainBigNativeBinding.bind(mainBigNative);

      id = R.id.mainNativeFull;
      View mainNativeFull = ViewBindings.findChildViewById(rootView, id);
      if (mainNativeFull == null) {
        break missingId;
      }
      MainFullNativeBinding binding_mainNativeFull = MainFullNativeBinding.bind(mainNativeFull);

      id = R.id.pleaseWaitTxt;
      TextView pleaseWaitTxt = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitTxt == null) {
        break missingId;
      }

      id = R.id.splashProgress;
      View splashProgress = ViewBindings.findChildViewById(rootView, id);
      if (splashProgress == null) {
        break missingId;
      }

      id = R.id.splashProgressContainer;
      ConstraintLayout splashProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressContainer == null) {
        break missingId;
      }

      id = R.id.splashTxtImg;
      ImageView splashTxtImg = ViewBindings.findChildViewById(rootView, id);
      if (splashTxtImg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; fullScreenRl is found before any nested
      // binding is built.
      return new ActivitySplashBinding((ConstraintLayout) rootView, fullScreenRl,
          binding_mainBigNative, binding_mainNativeFull, pleaseWaitTxt, splashProgress,
          splashProgressContainer, splashTxtImg);
    }
    // id still holds the last id tried, which is the first missing one in lookup order. If
    // pleaseWaitTxt is absent, the message ends with the package-qualified resource name, such as
    // one ending in id/pleaseWaitTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
