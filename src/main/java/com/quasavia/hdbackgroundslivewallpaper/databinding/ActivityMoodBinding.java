/*
 * Binds the mood screen layout, which needs only one child: the RecyclerView with id
 * recycle_view_live_wallpepar. Inflate creates the tree and calls bind. Bind finds the list under
 * the root and returns an instance exposing it, with getRoot returning the ConstraintLayout root.
 * When the list is missing, bind throws a NullPointerException that names the id.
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

public final class ActivityMoodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleViewLiveWallpepar;

    private ActivityMoodBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while still using a non-null parent for
        // layout params. The addView below attaches only when asked and requires a parent.
        View root = inflater.inflate(R.layout.activity_mood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoodBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup happens, so if the throw below is reached, id is
        // recycle_view_live_wallpepar.
        missingId: {
            id = R.id.recycle_view_live_wallpepar;
            RecyclerView recycleViewLiveWallpepar = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewLiveWallpepar == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityMoodBinding((ConstraintLayout) rootView, recycleViewLiveWallpepar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
