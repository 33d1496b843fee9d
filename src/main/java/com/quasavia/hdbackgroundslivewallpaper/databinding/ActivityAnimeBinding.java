/*
 * Ties the activity_anime layout to typed references. inflate reads the layout and hands its root
 * to bind, and bind finds the one required RecyclerView beneath that root. The private constructor
 * then keeps the ConstraintLayout root and the RecyclerView in final fields. A binding exists only
 * once the RecyclerView has been found, and otherwise bind throws.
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

public final class ActivityAnimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleViewLiveWallpepar;

    private ActivityAnimeBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityAnimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_anime, parent, false);
        // parent must be non-null when attachToParent is true, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets a failed lookup break out to the throw below, with id still set
        // to the identifier that was not found.
        missingId: {
            id = R.id.recycle_view_live_wallpepar;
            RecyclerView recycleViewLiveWallpepar = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewLiveWallpepar == null) {
                break missingId;
            }

            return new ActivityAnimeBinding((ConstraintLayout) rootView,
                    recycleViewLiveWallpepar);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
