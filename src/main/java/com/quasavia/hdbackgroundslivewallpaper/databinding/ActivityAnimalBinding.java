/*
 * Binds the activity_animal layout to a typed reference to its single required RecyclerView.
 * inflate reads the layout and passes the resulting root to bind, which searches under that root
 * for the RecyclerView and either builds the binding or throws. The private constructor is called
 * only from bind, and it stores both views in final fields.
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

public final class ActivityAnimalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleViewLiveWallpepar;

    private ActivityAnimalBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityAnimalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnimalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is left to the next line. The
        // one-argument overload passes null, so the root it inflates gets no layout params from a
        // container.
        View root = inflater.inflate(R.layout.activity_animal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnimalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.recycle_view_live_wallpepar;
            // findChildViewById searches the root's child subtrees, not the root itself. It yields
            // null when the root is not a ViewGroup or when no child holds the id.
            RecyclerView recycleViewLiveWallpepar = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewLiveWallpepar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, and any other root type fails here with a
            // ClassCastException.
            return new ActivityAnimalBinding((ConstraintLayout) rootView,
                    recycleViewLiveWallpepar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
