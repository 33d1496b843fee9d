/*
 * Wraps the fragment_on_boarding3 layout as a typed holder of its RelativeLayout root, an
 * ImageView and a TextView. inflate builds the view tree and passes it to bind. bind finds each
 * child by id in order and throws at the first one that is absent, so it never returns a holder
 * with a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasavia.hdbackgroundslivewallpaper.R;

public final class FragmentOnBoarding3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final TextView onboardText1;

  private FragmentOnBoarding3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView logo1,
      @NonNull TextView onboardText1) {
    this.rootView = rootView;
    this.logo1 = logo1;
    this.onboardText1 = onboardText1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoarding3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, and parent only supplies layout params. The addView
    // below attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_on_boarding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoarding3Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means the view with the current id is missing.
    missingId: {
      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.onboard_text1;
      TextView onboardText1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardText1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentOnBoarding3Binding((RelativeLayout) rootView, logo1, onboardText1);
    }
    // id still holds the lookup that failed. For example, with logo1 found but onboard_text1
    // absent, the message names onboard_text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
