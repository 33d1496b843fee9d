/*
 * Binds the nature screen layout around its single required RecyclerView,
 * recycle_view_live_wallpepar. Inflate builds the view tree and defers to bind. Bind looks up the
 * list below the root and returns an instance holding it, plus the ConstraintLayout root through
 * getRoot. A missing list makes bind throw a NullPointerException carrying that id's resource
 * name.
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

public final class ActivityNatureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleViewLiveWallpepar;

    private ActivityNatureBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycleViewLiveWallpepar) {
        this.rootView = rootView;
        this.recycleViewLiveWallpepar = recycleViewLiveWallpepar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here. The optional attach happens
        // through addView, so attachToParent true with a null parent cannot succeed.
        View root = inflater.inflate(R.layout.activity_nature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNatureBinding bind(@NonNull View rootView) {
        int id;
        // The block exits early only when the single lookup fails, leaving id set to the list's id
        // for the error message.
        missingId: {
            id = R.id.recycle_view_live_wallpepar;
            RecyclerView recycleViewLiveWallpepar = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewLiveWallpepar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityNatureBinding((ConstraintLayout) rootView, recycleViewLiveWallpepar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
