/*
 * Maps the activity_four_dnature layout onto a holder with its ConstraintLayout root and one
 * RecyclerView. The two inflate methods create the tree and delegate to bind, and bind can also
 * wrap a tree inflated by other means. The holder is immutable, and bind throws rather than return
 * it when the RecyclerView id cannot be found.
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

public final class ActivityFourDnatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fourDWallpepar;

  private ActivityFourDnatureBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFourDnatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourDnatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since the root is added to it right
    // after inflation.
    View root = inflater.inflate(R.layout.activity_four_dnature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourDnatureBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.four_d_wallpepar;
      RecyclerView fourDWallpepar = ViewBindings.findChildViewById(rootView, id);
      if (fourDWallpepar == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; a root that is not a ConstraintLayout fails this
      // cast.
      return new ActivityFourDnatureBinding((ConstraintLayout) rootView, fourDWallpepar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
