/*
 * Starts an endless back-and-forth slide of a view along X at constant speed and returns the
 * running animator, which the caller must cancel to stop it.
 */
package com.quasavia.hdbackgroundslivewallpaper.Utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AnimationUtils {

    public static ObjectAnimator startHorizontalBounceAnimation(View view, float translationX, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0f, translationX);
        animator.setDuration(duration);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        // REVERSE with INFINITE plays each leg forward, then backward, forever.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

        return animator;
    }

    public static ObjectAnimator startHorizontalBounceAnimation(View view) {
        // Defaults: 200 pixels over 1000 ms per leg, so one full out-and-back cycle takes 2000 ms.
        return startHorizontalBounceAnimation(view, 200f, 1000);
    }
}
