/*
 * Binds the activity_four_danime layout to its one required RecyclerView, fourDWallpepar, under a
 * ConstraintLayout root. inflate reads the layout and hands its root to bind, which finds the
 * RecyclerView or throws. The private constructor keeps both views in final fields.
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

public final class ActivityFourDanimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView fourDWallpepar;

    private ActivityFourDanimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView fourDWallpepar) {
        this.rootView = rootView;
        this.fourDWallpepar = fourDWallpepar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFourDanimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFourDanimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_four_danime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFourDanimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The layout id is four_d_wallpepar while the field name drops the underscores, so a
            // renamed id must be changed here too.
            id = R.id.four_d_wallpepar;
            RecyclerView fourDWallpepar = ViewBindings.findChildViewById(rootView, id);
            if (fourDWallpepar == null) {
                break missingId;
            }

            return new ActivityFourDanimeBinding((ConstraintLayout) rootView, fourDWallpepar);
        }
        // Reached only by the break above. getResourceName gives the full name of the missing id,
        // which the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
