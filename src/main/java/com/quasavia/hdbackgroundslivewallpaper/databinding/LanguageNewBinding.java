/*
 * Wraps the language_new layout as a holder of its ConstraintLayout root, two ImageViews and a
 * TextView. bind first takes the root as languageConst, then looks up languageImg, languageMore
 * and languageTxt in that order, throwing at the first one absent. inflate creates the tree,
 * optionally attaches it, and hands it to bind.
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

public final class LanguageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout languageConst;

  @NonNull
  public final ImageView languageImg;

  @NonNull
  public final ImageView languageMore;

  @NonNull
  public final TextView languageTxt;

  private LanguageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout languageConst, @NonNull ImageView languageImg,
      @NonNull ImageView languageMore, @NonNull TextView languageTxt) {
    this.rootView = rootView;
    this.languageConst = languageConst;
    this.languageImg = languageImg;
    this.languageMore = languageMore;
    this.languageTxt = languageTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and parent is used for layout params only. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.language_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageNewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means the view with the current id is missing.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout languageConst = (ConstraintLayout) rootView;

      id = R.id.languageImg;
      ImageView languageImg = ViewBindings.findChildViewById(rootView, id);
      if (languageImg == null) {
        break missingId;
      }

      id = R.id.languageMore;
      ImageView languageMore = ViewBindings.findChildViewById(rootView, id);
      if (languageMore == null) {
        break missingId;
      }

      id = R.id.languageTxt;
      TextView languageTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageTxt == null) {
        break missingId;
      }

      return new LanguageNewBinding((ConstraintLayout) rootView, languageConst, languageImg,
          languageMore, languageTxt);
    }
    // id holds the last id tried. For example, if languageImg and languageMore are found but
    // languageTxt is not, the message names languageTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
