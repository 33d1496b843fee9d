package com.quasavia.hdbackgroundslivewallpaper.Resize;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sizes views from a 1080 x 1920 design to the real screen. getheightandwidth must run first;
 * until then the screen size is 0 and every size and margin comes out 0.
 */
public class HelperResizer {

    /**
     * Screen size in pixels, read by getheightandwidth.
     */
    public static int width;
    public static int height;

    /**
     * Reads the screen size in pixels into width and height.
     */
    public static void getheightandwidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    /**
     * Scales the width by the screen width and the height by the screen height, so the view's
     * shape follows the screen's. Setting the params again makes a later call (after a tap, say)
     * lay the view out anew.
     */
    public static void setSize(View view, int w, int h) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * w / 1080;
        params.height = height * h / 1920;
        view.setLayoutParams(params);
    }

    /**
     * With sameRatio true both sides are scaled by the screen width, so the view keeps the
     * design's shape (a 90 x 90 icon stays square). With false it is the same as
     * setSize(view, w, h).
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        if (sameRatio) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width * w / 1080;
            params.height = width * h / 1080;
            view.setLayoutParams(params);
        } else {
            setSize(view, w, h);
        }
    }

    /**
     * Left and right are scaled by the screen width, top and bottom by the screen height. The
     * view's layout params must be margin params.
     */
    public static void setMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(width * left / 1080, height * top / 1920, width * right / 1080, height * bottom / 1920);
        view.setLayoutParams(params);
    }

    /**
     * Logs eventName to Firebase Analytics with no parameters.
     */
    public static void sendFirebaseEvent(Context context, String eventName) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, new Bundle());
    }
}
