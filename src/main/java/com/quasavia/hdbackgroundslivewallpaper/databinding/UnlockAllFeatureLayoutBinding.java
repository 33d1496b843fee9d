/*
 * Exposes the views of unlock_all_feature_layout as typed public fields on a RelativeLayout root.
 * inflate creates the tree, attaches it to a parent by hand if asked, and delegates to bind. bind
 * looks up nine children in declaration order, storing each id before its lookup so that the first
 * absent one can be named in the thrown NullPointerException. Either a complete binding is
 * returned or none is.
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

/**
 * Field names match the layout ids as they stand, such as Close for R.id.Close and upgradeText1
 * for R.id.upgrade_text1.
 */
public final class UnlockAllFeatureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Close;

  @NonNull
  public final ImageView btnclose;

  @NonNull
  public final ImageView imvTopTwo;

  @NonNull
  public final RelativeLayout purchase;

  @NonNull
  public final RelativeLayout relate;

  @NonNull
  public final TextView txtHaaa1;

  @NonNull
  public final TextView txtHaaa2;

  @NonNull
  public final ImageView unlockIcon;

  @NonNull
  public final TextView upgradeText1;

  private UnlockAllFeatureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout Close, @NonNull ImageView btnclose, @NonNull ImageView imvTopTwo,
      @NonNull RelativeLayout purchase, @NonNull RelativeLayout relate, @NonNull TextView txtHaaa1,
      @NonNull TextView txtHaaa2, @NonNull ImageView unlockIcon, @NonNull TextView upgradeText1) {
    this.rootView = rootView;
    this.Close = Close;
    this.btnclose = btnclose;
    this.imvTopTwo = imvTopTwo;
    this.purchase = purchase;
    this.relate = relate;
    this.txtHaaa1 = txtHaaa1;
    this.txtHaaa2 = txtHaaa2;
    this.unlockIcon = unlockIcon;
    this.upgradeText1 = upgradeText1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockAllFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockAllFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which bind needs; parent.addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.unlock_all_feature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockAllFeatureLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.Close;
      // Each lookup follows the same pattern: set id, search the root's descendants, and exit the
      // block on null. A view of the wrong class throws ClassCastException at the assignment
      // instead.
      RelativeLayout Close = ViewBindings.findChildViewById(rootView, id);
      if (Close == null) {
        break missingId;
      }

      id = R.id.btnclose;
      ImageView btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.imvTopTwo;
      ImageView imvTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (imvTopTwo == null) {
        break missingId;
      }

      id = R.id.purchase;
      RelativeLayout purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.relate;
      RelativeLayout relate = ViewBindings.findChildViewById(rootView, id);
      if (relate == null) {
        break missingId;
      }

      id = R.id.txtHaaa1;
      TextView txtHaaa1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHaaa1 == null) {
        break missingId;
      }

      id = R.id.txtHaaa2;
      TextView txtHaaa2 = ViewBindings.findChildViewById(rootView, id);
      if (txtHaaa2 == null) {
        break missingId;
      }

      id = R.id.unlock_icon;
      ImageView unlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (unlockIcon == null) {
        break missingId;
      }

      id = R.id.upgrade_text1;
      TextView upgradeText1 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText1 == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded; the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new UnlockAllFeatureLayoutBinding((RelativeLayout) rootView, Close, btnclose,
          imvTopTwo, purchase, relate, txtHaaa1, txtHaaa2, unlockIcon, upgradeText1);
    }
    // For a layout lacking purchase, id equals R.id.purchase here, and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
