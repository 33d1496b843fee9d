/*
 * Wraps the fragment_second layout, whose only bound view is its RelativeLayout root, so bind does
 * no child lookups and only checks and casts the given view. inflate creates the tree detached and
 * attaches it to parent only when attachToParent is true.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasavia.hdbackgroundslivewallpaper.R;

public final class FragmentSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentSecondBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the cast below would let null pass into the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSecondBinding((RelativeLayout) rootView);
  }
}
