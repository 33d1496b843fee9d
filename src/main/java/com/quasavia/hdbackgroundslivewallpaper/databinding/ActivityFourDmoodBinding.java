/*
 * Binds the activity_four_dmood layout, exposing its ConstraintLayout root through getRoot and its
 * RecyclerView as a public final field. Control runs from either inflate overload into bind, which
 * looks up the list by id, casts the root and builds the holder. A failed lookup ends in a
 * NullPointerException instead of a half-filled binding.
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

public final class ActivityFourDmoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fourDWallpepar;

  /**
   * Takes already verified views; the fields are final, so a binding always refers to the same
   * tree.
   */
  private ActivityFourDmoodBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFourDmoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourDmoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding manually keeps a single path into bind whether or not the root
    // is attached.
    View root = inflater.inflate(R.layout.activity_four_dmood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourDmoodBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.four_d_wallpepar;
      RecyclerView fourDWallpepar = ViewBindings.findChildViewById(rootView, id);
      if (fourDWallpepar == null) {
        break missingId;
      }

      return new ActivityFourDmoodBinding((ConstraintLayout) rootView, fourDWallpepar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
