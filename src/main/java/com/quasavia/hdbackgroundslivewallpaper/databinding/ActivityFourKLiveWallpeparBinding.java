/*
 * Binds the activity_four_k_live_wallpepar layout to a holder with its ConstraintLayout root and
 * twelve named child views, one of them wrapped in its own LayoutTopbarBinding. bind walks the ids
 * in a fixed order, updating id before every lookup, and leaves the block at the first one not
 * found. Only when all twelve are present does it build the holder. Both inflate overloads
 * delegate to bind, so every path to an instance runs the same checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasavia.hdbackgroundslivewallpaper.R;

public final class ActivityFourKLiveWallpeparBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animals;

  @NonNull
  public final ConstraintLayout anime;

  @NonNull
  public final ImageView life;

  @NonNull
  public final ConstraintLayout love;

  @NonNull
  public final ImageView mood;

  @NonNull
  public final ConstraintLayout nature;

  @NonNull
  public final RelativeLayout pro;

  @NonNull
  public final TextView proText;

  @NonNull
  public final ImageView tech;

  @NonNull
  public final ConstraintLayout topBarConst;

  /**
   * Not a raw view but a nested binding, built in bind from the view with id topbar.
   */
  @NonNull
  public final LayoutTopbarBinding topbar;

  @NonNull
  public final ConstraintLayout trends;

  /**
   * Receives views in the same order bind finds them; private, so only bind can create an
   * instance.
   */
  private ActivityFourKLiveWallpeparBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animals, @NonNull ConstraintLayout anime, @NonNull ImageView life,
      @NonNull ConstraintLayout love, @NonNull ImageView mood, @NonNull ConstraintLayout nature,
      @NonNull RelativeLayout pro, @NonNull TextView proText, @NonNull ImageView tech,
      @NonNull ConstraintLayout topBarConst, @NonNull LayoutTopbarBinding topbar,
      @NonNull ConstraintLayout trends) {
    this.rootView = rootView;
    this.animals = animals;
    this.anime = anime;
    this.life = life;
    this.love = love;
    this.mood = mood;
    this.nature = nature;
    this.pro = pro;
    this.proText = proText;
    this.tech = tech;
    this.topBarConst = topBarConst;
    this.topbar = topbar;
    this.trends = trends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourKLiveWallpeparBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourKLiveWallpeparBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only then added to parent, so attachToParent true with a
    // null parent fails at addView before bind runs.
    View root = inflater.inflate(R.layout.activity_four_k_live_wallpepar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourKLiveWallpeparBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest;
      // with animals and trends both missing, it reports animals.
      id = R.id.animals;
      ConstraintLayout animals = ViewBindings.findChildViewById(rootView, id);
      if (animals == null) {
        break missingId;
      }

      id = R.id.anime;
      ConstraintLayout anime = ViewBindings.findChildViewById(rootView, id);
      if (anime == null) {
        break missingId;
      }

      id = R.id.life;
      ImageView life = ViewBindings.findChildViewById(rootView, id);
      if (life == null) {
        break missingId;
      }

      id = R.id.love;
      ConstraintLayout love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.mood;
      ImageView mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      id = R.id.nature;
      ConstraintLayout nature = ViewBindings.findChildViewById(rootView, id);
      if (nature == null) {
        break missingId;
      }

      id = R.id.pro;
      RelativeLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.pro_text;
      TextView proText = ViewBindings.findChildViewById(rootView, id);
      if (proText == null) {
        break missingId;
      }

      id = R.id.tech;
      ImageView tech = ViewBindings.findChildViewById(rootView, id);
      if (tech == null) {
        break missingId;
      }

      id = R.id.topBarConst;
      ConstraintLayout topBarConst = ViewBindings.findChildViewById(rootView, id);
      if (topBarConst == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Kept as a plain View and passed to LayoutTopbarBinding.bind; that nested bind runs before
      // trends is looked up.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      LayoutTopbarBinding binding_topbar = LayoutTopbarBinding.bind(topbar);

      id = R.id.trends;
      ConstraintLayout trends = ViewBindings.findChildViewById(rootView, id);
      if (trends == null) {
        break missingId;
      }

      // Only reachable after all twelve checks pass; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityFourKLiveWallpeparBinding((ConstraintLayout) rootView, animals, anime,
          life, love, mood, nature, pro, proText, tech, topBarConst, binding_topbar, trends);
    }
    // id still holds the failed lookup, so its resource name identifies which of the twelve views
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
