/*
 * Holds typed references to the activity_four_dlove layout: a ConstraintLayout root and one
 * RecyclerView under it. inflate builds the view tree and hands it to bind, while bind alone
 * serves a tree inflated elsewhere. bind either returns a complete holder or throws, so callers
 * never see a null view field.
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

public final class ActivityFourDloveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fourDWallpepar;

  private ActivityFourDloveBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFourDloveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourDloveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_four_dlove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourDloveBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.four_d_wallpepar;
      // findChildViewById looks only below rootView, so an id placed on the root itself would not
      // be found here.
      RecyclerView fourDWallpepar = ViewBindings.findChildViewById(rootView, id);
      if (fourDWallpepar == null) {
        break missingId;
      }

      return new ActivityFourDloveBinding((ConstraintLayout) rootView, fourDWallpepar);
    }
    // Only reached on a missing view; id still holds the failed lookup, here four_d_wallpepar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
