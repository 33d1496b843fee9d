/*
 * Binds the activity_four_dtrends layout to a holder with its ConstraintLayout root and one
 * RecyclerView. Whether the tree comes from an inflate overload or from the caller, it goes
 * through bind, which performs the single id lookup and builds the holder only on success. An
 * absent RecyclerView ends in a NullPointerException naming it.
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

public final class ActivityFourDtrendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fourDWallpepar;

  /**
   * Every field is set once here from views that bind has already found, so none are null.
   */
  private ActivityFourDtrendsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFourDtrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourDtrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_four_dtrends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourDtrendsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.four_d_wallpepar;
      // Searches the children of rootView for the id; a null result means the layout lacks it.
      RecyclerView fourDWallpepar = ViewBindings.findChildViewById(rootView, id);
      if (fourDWallpepar == null) {
        break missingId;
      }

      return new ActivityFourDtrendsBinding((ConstraintLayout) rootView, fourDWallpepar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
