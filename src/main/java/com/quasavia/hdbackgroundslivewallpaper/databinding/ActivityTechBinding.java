/*
 * Inflates or wraps the R.layout.activity_tech tree and checks that its single required
 * RecyclerView is present. Both inflate overloads funnel into bind. bind returns the binding or
 * throws a NullPointerException naming the absent id.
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

public final class ActivityTechBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleViewLiveWallpepar;

  private ActivityTechBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleViewLiveWallpepar) {
    this.rootView = rootView;
    this.recycleViewLiveWallpepar = recycleViewLiveWallpepar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching happens by hand below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup searches only under rootView, so other layouts can use this same id without
      // conflict; the field keeps the id's spelling in camelCase.
      id = R.id.recycle_view_live_wallpepar;
      RecyclerView recycleViewLiveWallpepar = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLiveWallpepar == null) {
        break missingId;
      }

      return new ActivityTechBinding((ConstraintLayout) rootView, recycleViewLiveWallpepar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
