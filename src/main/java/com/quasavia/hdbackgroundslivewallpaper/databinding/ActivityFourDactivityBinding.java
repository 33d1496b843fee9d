/*
 * Binds the activity_four_dactivity layout to typed references for a RelativeLayout named top, a
 * RecyclerView and a ViewPager. inflate reads the layout and passes its root to bind. bind looks
 * up the three views in the order top, topRecycler, view_pager and throws on the first one
 * missing. The private constructor stores them with the RelativeLayout root in final fields.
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
import androidx.viewpager.widget.ViewPager;

import com.quasavia.hdbackgroundslivewallpaper.R;

public final class ActivityFourDactivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * top is a RelativeLayout found beneath the root, which is also a RelativeLayout. getRoot
     * returns the outer root, not this field.
     */
    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final RecyclerView topRecycler;

    @NonNull
    public final ViewPager viewPager;

    private ActivityFourDactivityBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout top, @NonNull RecyclerView topRecycler,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.top = top;
        this.topRecycler = topRecycler;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFourDactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFourDactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_four_dactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFourDactivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If topRecycler is absent, id is left at R.id.topRecycler and the ViewPager is never
        // searched. The exception then names topRecycler even when view_pager is missing too.
        missingId: {
            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.topRecycler;
            RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
            if (topRecycler == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout, and a different root
            // type fails here with ClassCastException.
            return new ActivityFourDactivityBinding((RelativeLayout) rootView, top, topRecycler,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
