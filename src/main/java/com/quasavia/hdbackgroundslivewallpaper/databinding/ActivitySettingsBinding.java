/*
 * Binds the settings layout. It has a ConstraintLayout root that also serves as main, a
 * RecyclerView, a top bar container and an included top bar. Inflate builds the tree and calls
 * bind. Bind takes main from the root, looks up the other three children in order, wraps the
 * include in LayoutTopbarBinding, and returns the instance. A missing child ends binding with a
 * NullPointerException naming its id.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasavia.hdbackgroundslivewallpaper.R;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind takes it from the root rather than searching
     * for a child.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView settingRcView;

    @NonNull
    public final ConstraintLayout topBarConst;

    @NonNull
    public final LayoutTopbarBinding topbar;

    private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main, @NonNull RecyclerView settingRcView,
            @NonNull ConstraintLayout topBarConst, @NonNull LayoutTopbarBinding topbar) {
        this.rootView = rootView;
        this.main = main;
        this.settingRcView = settingRcView;
        this.topBarConst = topBarConst;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the parent only contributes layout params. The explicit addView then
        // attaches when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The main field is taken before any id is set and needs no null check, since it is
            // not a lookup. A root of another type throws ClassCastException here, before any
            // search.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.settingRcView;
            RecyclerView settingRcView = ViewBindings.findChildViewById(rootView, id);
            if (settingRcView == null) {
                break missingId;
            }

            id = R.id.topBarConst;
            ConstraintLayout topBarConst = ViewBindings.findChildViewById(rootView, id);
            if (topBarConst == null) {
                break missingId;
            }

            id = R.id.topbar;
            View topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }
            // The included top bar's children are resolved by LayoutTopbarBinding.bind on the view
            // found above, and failures there propagate from this call.
            LayoutTopbarBinding binding_topbar = LayoutTopbarBinding.bind(topbar);

            return new ActivitySettingsBinding((ConstraintLayout) rootView, main, settingRcView,
                    topBarConst, binding_topbar);
        }
        // Reached only by a break; id then names the first of settingRcView, topBarConst or topbar
        // that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
