/*
 * Binds the screen_dialog layout's views to typed final fields so callers need no lookups of their
 * own. Either inflate overload builds the tree and hands its root to bind. bind checks each
 * required child in a fixed order, then either returns a complete binding or throws naming the
 * first absent id. The root must be a RelativeLayout, and it is kept both as the private root and
 * as the public relative field.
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

public final class ScreenDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allScreen;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout homeScreen;

  @NonNull
  public final RelativeLayout lockScreen;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView txt;

  private ScreenDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout allScreen,
      @NonNull ImageView back, @NonNull RelativeLayout homeScreen,
      @NonNull RelativeLayout lockScreen, @NonNull RelativeLayout relative, @NonNull TextView txt) {
    this.rootView = rootView;
    this.allScreen = allScreen;
    this.back = back;
    this.homeScreen = homeScreen;
    this.lockScreen = lockScreen;
    this.relative = relative;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced off lets the inflater take the parent's layout params
    // without adding the view; the manual attach below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.all_screen;
      RelativeLayout allScreen = ViewBindings.findChildViewById(rootView, id);
      if (allScreen == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.home_screen;
      RelativeLayout homeScreen = ViewBindings.findChildViewById(rootView, id);
      if (homeScreen == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      RelativeLayout lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      // The root itself is the relative view, so there is no lookup. This cast runs before the txt
      // lookup, so a root that is not a RelativeLayout throws ClassCastException even if txt is
      // also absent.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ScreenDialogBinding((RelativeLayout) rootView, allScreen, back, homeScreen,
          lockScreen, relative, txt);
    }
    // If back is missing, id still holds R.id.back, so the message names back rather than
    // all_screen; getResourceName gives the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
