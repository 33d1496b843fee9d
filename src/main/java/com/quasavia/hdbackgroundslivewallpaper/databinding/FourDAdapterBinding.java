/*
 * Inflates or wraps the R.layout.four_d_adapter tree, a CardView root holding one required
 * ImageView. Both inflate overloads end in bind. bind returns the binding or throws a
 * NullPointerException naming the absent id.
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

import com.quasavia.hdbackgroundslivewallpaper.R;

public final class FourDAdapterBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied root to CardView, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView fImage;

    private FourDAdapterBinding(@NonNull CardView rootView, @NonNull ImageView fImage) {
        this.rootView = rootView;
        this.fImage = fImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FourDAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FourDAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned root is the card itself, attached by hand only
        // when asked. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.four_d_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourDAdapterBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The field fImage comes from the underscored id f_image.
            id = R.id.f_image;
            ImageView fImage = ViewBindings.findChildViewById(rootView, id);
            if (fImage == null) {
                break missingId;
            }

            return new FourDAdapterBinding((CardView) rootView, fImage);
        }
        // The message uses the resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
