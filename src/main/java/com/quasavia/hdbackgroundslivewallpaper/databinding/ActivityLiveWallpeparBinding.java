/*
 * Binds the live wallpaper list layout, whose RelativeLayout root holds a top container and a
 * RecyclerView. Inflate creates the tree, and bind looks up both children by id. It returns an
 * instance whose fields keep those views and whose getRoot returns the root. If either child is
 * absent, bind throws and names that id.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasavia.hdbackgroundslivewallpaper.R;

public final class ActivityLiveWallpeparBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final RecyclerView topRecycler;

    private ActivityLiveWallpeparBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout top, @NonNull RecyclerView topRecycler) {
        this.rootView = rootView;
        this.top = top;
        this.topRecycler = topRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveWallpeparBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveWallpeparBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent shape the layout params without
        // adding the view twice. The addView below does the attaching, so a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_live_wallpepar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveWallpeparBinding bind(@NonNull View rootView) {
        int id;
        // The top view is checked first, so if both children are missing the error names top.
        missingId: {
            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.top_recycler;
            RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
            if (topRecycler == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type fails here
            // with ClassCastException instead of the missing-id error.
            return new ActivityLiveWallpeparBinding((RelativeLayout) rootView, top, topRecycler);
        }
        // Reached only by a break, when id holds the resource id of the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
