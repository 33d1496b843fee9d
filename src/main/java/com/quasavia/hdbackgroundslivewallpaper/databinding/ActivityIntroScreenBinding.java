package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quasavia.hdbackgroundslivewallpaper.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for R.layout.activity_intro_screen: the intro pager, its dots and the bottom navigation
 * bar with the Next/Done text, under a ConstraintLayout root. All four views are required.
 */
public final class ActivityIntroScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introNextBtnTxt;

  @NonNull
  public final DotsIndicator introScrDots;

  @NonNull
  public final ConstraintLayout introScrNavigationConst;

  @NonNull
  public final ViewPager2 introScrViewPager;

  private ActivityIntroScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introNextBtnTxt, @NonNull DotsIndicator introScrDots,
      @NonNull ConstraintLayout introScrNavigationConst, @NonNull ViewPager2 introScrViewPager) {
    this.rootView = rootView;
    this.introNextBtnTxt = introNextBtnTxt;
    this.introScrDots = introScrDots;
    this.introScrNavigationConst = introScrNavigationConst;
    this.introScrViewPager = introScrViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroScreenBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept for the
    // error message.
    int id;
    missingId: {
      id = R.id.intro_next_btn_txt;
      TextView introNextBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (introNextBtnTxt == null) {
        break missingId;
      }

      id = R.id.intro_scr_dots;
      DotsIndicator introScrDots = ViewBindings.findChildViewById(rootView, id);
      if (introScrDots == null) {
        break missingId;
      }

      id = R.id.intro_scr_navigation_const;
      ConstraintLayout introScrNavigationConst = ViewBindings.findChildViewById(rootView, id);
      if (introScrNavigationConst == null) {
        break missingId;
      }

      id = R.id.intro_scr_view_pager;
      ViewPager2 introScrViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introScrViewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ActivityIntroScreenBinding((ConstraintLayout) rootView, introNextBtnTxt,
          introScrDots, introScrNavigationConst, introScrViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
