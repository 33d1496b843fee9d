/*
 * Inflates or wraps the R.layout.fragment_on_boarding1 tree, a RelativeLayout root with one
 * required ImageView and one required TextView. inflate always delegates to bind. bind returns the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasavia.hdbackgroundslivewallpaper.R;

public final class FragmentOnBoarding1Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied root to RelativeLayout, so any other root type
     * throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView logo1;

    @NonNull
    public final TextView onboardText1;

    private FragmentOnBoarding1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView logo1,
            @NonNull TextView onboardText1) {
        this.rootView = rootView;
        this.logo1 = logo1;
        this.onboardText1 = onboardText1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnBoarding1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnBoarding1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, and attaching is done manually below; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_on_boarding1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnBoarding1Binding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // logo1 is looked up first, so it is the id reported when both children are absent.
            id = R.id.logo1;
            ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }

            // The underscored id onboard_text1 becomes the camelCase field onboardText1.
            id = R.id.onboard_text1;
            TextView onboardText1 = ViewBindings.findChildViewById(rootView, id);
            if (onboardText1 == null) {
                break missingId;
            }

            return new FragmentOnBoarding1Binding((RelativeLayout) rootView, logo1, onboardText1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the package-qualified resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
