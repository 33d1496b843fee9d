/*
 * Binds the activity_four_dpreview layout, whose RelativeLayout root holds an ImageView and an
 * Image_View. bind looks them up in a fixed order, f_set_wallpepar first and four_d_image second,
 * and id always names the most recent lookup. If both are absent, the error therefore reports
 * f_set_wallpepar. Both inflate overloads end in bind, and a successful bind returns a holder with
 * every field set.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Utils.Image_View;

public final class ActivityFourDpreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fSetWallpepar;

  @NonNull
  public final Image_View fourDImage;

  /**
   * Private; instances come only from bind once both child views are found.
   */
  private ActivityFourDpreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fSetWallpepar, @NonNull Image_View fourDImage) {
    this.rootView = rootView;
    this.fSetWallpepar = fSetWallpepar;
    this.fourDImage = fourDImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourDpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourDpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the view passed to bind is the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_four_dpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourDpreviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.f_set_wallpepar;
      ImageView fSetWallpepar = ViewBindings.findChildViewById(rootView, id);
      if (fSetWallpepar == null) {
        break missingId;
      }

      id = R.id.four_d_image;
      // The generic result is inferred as Image_View, so a view of another class under this id
      // fails with ClassCastException at this assignment.
      Image_View fourDImage = ViewBindings.findChildViewById(rootView, id);
      if (fourDImage == null) {
        break missingId;
      }

      return new ActivityFourDpreviewBinding((RelativeLayout) rootView, fSetWallpepar, fourDImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
