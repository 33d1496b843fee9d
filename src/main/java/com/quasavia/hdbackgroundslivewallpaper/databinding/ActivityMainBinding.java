/*
 * Binds the main screen layout. This covers a back button, three image buttons, a pro container
 * with its text, a top bar container and an included top bar. Inflate builds the tree and passes
 * it to bind. Bind resolves the eight children in declaration order, wraps the included top bar in
 * LayoutTopbarBinding, and returns an instance holding them all as public final fields. The first
 * child not found ends binding with a NullPointerException naming that id, and later ones are not
 * searched.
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

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView fourDLiveWallpepar;

    @NonNull
    public final ImageView fourKLiveWallpepar;

    @NonNull
    public final ImageView liveWBtn;

    @NonNull
    public final RelativeLayout pro;

    @NonNull
    public final TextView proText;

    @NonNull
    public final ConstraintLayout topBarConst;

    /**
     * This field holds the binding of the included layout, not a view; its root is the view with
     * id topbar.
     */
    @NonNull
    public final LayoutTopbarBinding topbar;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ImageView fourDLiveWallpepar, @NonNull ImageView fourKLiveWallpepar,
            @NonNull ImageView liveWBtn, @NonNull RelativeLayout pro, @NonNull TextView proText,
            @NonNull ConstraintLayout topBarConst, @NonNull LayoutTopbarBinding topbar) {
        this.rootView = rootView;
        this.back = back;
        this.fourDLiveWallpepar = fourDLiveWallpepar;
        this.fourKLiveWallpepar = fourKLiveWallpepar;
        this.liveWBtn = liveWBtn;
        this.pro = pro;
        this.proText = proText;
        this.topBarConst = topBarConst;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here means the parent only provides layout params. Attaching happens through the
        // addView call, which fails if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup records its id before searching, so leaving the block early carries the
        // failing id to the error code below. Reaching the return means all eight children were
        // found.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // Resource ids are case-sensitive, so four_D and four_k are distinct names that must
            // match the layout exactly as written.
            id = R.id.four_D_live_wallpepar;
            ImageView fourDLiveWallpepar = ViewBindings.findChildViewById(rootView, id);
            if (fourDLiveWallpepar == null) {
                break missingId;
            }

            id = R.id.four_k_live_wallpepar;
            ImageView fourKLiveWallpepar = ViewBindings.findChildViewById(rootView, id);
            if (fourKLiveWallpepar == null) {
                break missingId;
            }

            id = R.id.live_W_btn;
            ImageView liveWBtn = ViewBindings.findChildViewById(rootView, id);
            if (liveWBtn == null) {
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

            id = R.id.topBarConst;
            ConstraintLayout topBarConst = ViewBindings.findChildViewById(rootView, id);
            if (topBarConst == null) {
                break missingId;
            }

            id = R.id.topbar;
            // The include is found as a plain View because only its presence is checked here;
            // LayoutTopbarBinding.bind then resolves that layout's own children.
            View topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }
            LayoutTopbarBinding binding_topbar = LayoutTopbarBinding.bind(topbar);

            // The root cast requires a ConstraintLayout root; another type throws
            // ClassCastException rather than the missing-id error.
            return new ActivityMainBinding((ConstraintLayout) rootView, back, fourDLiveWallpepar,
                    fourKLiveWallpepar, liveWBtn, pro, proText, topBarConst, binding_topbar);
        }
        // For example, a missing pro_text yields a message ending in the full resource name, such
        // as package:id/pro_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
