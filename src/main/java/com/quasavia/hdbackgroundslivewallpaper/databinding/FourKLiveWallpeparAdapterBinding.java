/*
 * Inflates or wraps the R.layout.four_k_live_wallpepar_adapter tree and holds a CardView root, two
 * ImageViews and a ShimmerFrameLayout from the Facebook shimmer library. inflate always delegates
 * to bind. bind looks up the three child ids in order and throws a NullPointerException naming the
 * first absent one. The cv field is the root itself, so cv and getRoot return the same CardView.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quasavia.hdbackgroundslivewallpaper.R;

public final class FourKLiveWallpeparAdapterBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Looked up before image and the shimmer container, so if crown is absent the error names it
     * even if other views are also absent.
     */
    @NonNull
    public final ImageView crown;

    /**
     * Same object as rootView; it is taken from the root by a cast, with no child search.
     */
    @NonNull
    public final CardView cv;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    private FourKLiveWallpeparAdapterBinding(@NonNull CardView rootView,
            @NonNull ImageView crown, @NonNull CardView cv, @NonNull ImageView image,
            @NonNull ShimmerFrameLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.crown = crown;
        this.cv = cv;
        this.image = image;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FourKLiveWallpeparAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FourKLiveWallpeparAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, and attachment happens below by hand; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.four_k_live_wallpepar_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourKLiveWallpeparAdapterBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.crown;
            ImageView crown = ViewBindings.findChildViewById(rootView, id);
            if (crown == null) {
                break missingId;
            }

            // The root is cast, not searched for, so this step cannot break to the error path; a
            // non-CardView root throws ClassCastException instead.
            CardView cv = (CardView) rootView;

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The underscored id shimmer_view_container becomes the camelCase field
            // shimmerViewContainer.
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            // rootView is cast again for the root parameter, so the first two arguments are the
            // same CardView.
            return new FourKLiveWallpeparAdapterBinding((CardView) rootView, crown, cv, image,
                    shimmerViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of whichever of crown, image or
        // shimmer_view_container failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
