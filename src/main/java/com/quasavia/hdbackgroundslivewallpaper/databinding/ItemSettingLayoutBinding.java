/*
 * Wraps the item_setting_layout layout as a holder of its ConstraintLayout root, an ImageView and
 * a TextView. inflate creates the tree detached, optionally adds it to parent, and passes it to
 * bind. bind finds the two children by id in order and throws at the first one missing.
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

public final class ItemSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final TextView settingTxt;

  /**
   * This is the root view itself under another name, so it and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout tabConst;

  private ItemSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingImg, @NonNull TextView settingTxt,
      @NonNull ConstraintLayout tabConst) {
    this.rootView = rootView;
    this.settingImg = settingImg;
    this.settingTxt = settingTxt;
    this.tabConst = tabConst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, and parent only provides layout params.
    // Attaching happens below only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means the view with the current id is missing.
    missingId: {
      id = R.id.settingImg;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.settingTxt;
      TextView settingTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingTxt == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, because findChildViewById searches only
      // the root's descendants. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout tabConst = (ConstraintLayout) rootView;

      return new ItemSettingLayoutBinding((ConstraintLayout) rootView, settingImg, settingTxt,
          tabConst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
