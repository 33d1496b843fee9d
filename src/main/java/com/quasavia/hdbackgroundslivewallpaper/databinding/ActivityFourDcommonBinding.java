/*
 * Wraps the activity_four_dcommon layout in a typed holder for its ConstraintLayout root and its
 * single RecyclerView. Both inflate overloads funnel into bind, and callers who already hold an
 * inflated root can call bind directly. Either way, an instance exists only once the RecyclerView
 * has been found; otherwise bind throws a NullPointerException naming the missing id.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasavia.hdbackgroundslivewallpaper.R;

public final class ActivityFourDcommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fourDWallpepar;

  /**
   * Private, so every instance passes through bind and its presence check.
   */
  private ActivityFourDcommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fourDWallpepar) {
    this.rootView = rootView;
    this.fourDWallpepar = fourDWallpepar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourDcommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourDcommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching happens below; attachToParent
    // true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_four_dcommon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourDcommonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.four_d_wallpepar;
      RecyclerView fourDWallpepar = ViewBindings.findChildViewById(rootView, id);
      if (fourDWallpepar == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFourDcommonBinding((ConstraintLayout) rootView, fourDWallpepar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
