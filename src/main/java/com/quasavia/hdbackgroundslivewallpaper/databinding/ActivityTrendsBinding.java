/*
 * Inflates or wraps the R.layout.activity_trends tree and holds its one required RecyclerView,
 * with a ConstraintLayout as the root. inflate always hands the new view to bind. bind either
 * builds the binding or throws a NullPointerException naming the id it could not find.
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

public final class ActivityTrendsBinding implements ViewBinding {
    /**
     * getRoot hands this back; it is the same view passed to bind, cast to ConstraintLayout, so a
     * different root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleViewLiveWallpepar;

    private ActivityTrendsBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityTrendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params are not derived from any container, and the
        // view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent provide layout params only. The addView
        // below needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_trends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrendsBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Same id name as the RecyclerView in activity_tech; it resolves only within this
            // rootView, so the two bindings never see each other's list.
            id = R.id.recycle_view_live_wallpepar;
            RecyclerView recycleViewLiveWallpepar = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewLiveWallpepar == null) {
                break missingId;
            }

            return new ActivityTrendsBinding((ConstraintLayout) rootView, recycleViewLiveWallpepar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the package-qualified resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
