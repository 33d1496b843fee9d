/*
 * Binds the live wallpaper preview layout. Its ConstraintLayout root holds a card, a VideoView
 * kept in the field named image, and an ImageView in setLiveWallpepar. Inflate builds the tree and
 * defers to bind, which resolves the three children in a fixed order and returns them as public
 * final fields alongside the root. The first absent id aborts binding with a NullPointerException
 * carrying that id's resource name.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasavia.hdbackgroundslivewallpaper.R;

public final class ActivityLiveWallpeparPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cv;

    /**
     * Despite its name this field is a VideoView, so callers get video playback methods on it
     * rather than ImageView ones.
     */
    @NonNull
    public final VideoView image;

    @NonNull
    public final ImageView setLiveWallpepar;

    private ActivityLiveWallpeparPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cv, @NonNull VideoView image, @NonNull ImageView setLiveWallpepar) {
        this.rootView = rootView;
        this.cv = cv;
        this.image = image;
        this.setLiveWallpepar = setLiveWallpepar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveWallpeparPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveWallpeparPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching the view, while a non-null parent still supplies
        // layout params. The manual addView then attaches it only on request.
        View root = inflater.inflate(R.layout.activity_live_wallpepar_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveWallpeparPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order cv, image, set_live_wallpepar. Because id tracks the view being
        // searched, the error after the block reports exactly the view that was not found.
        missingId: {
            id = R.id.cv;
            CardView cv = ViewBindings.findChildViewById(rootView, id);
            if (cv == null) {
                break missingId;
            }

            id = R.id.image;
            VideoView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.set_live_wallpepar;
            ImageView setLiveWallpepar = ViewBindings.findChildViewById(rootView, id);
            if (setLiveWallpepar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException rather than the missing-id error.
            return new ActivityLiveWallpeparPreviewBinding((ConstraintLayout) rootView, cv, image, setLiveWallpepar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
