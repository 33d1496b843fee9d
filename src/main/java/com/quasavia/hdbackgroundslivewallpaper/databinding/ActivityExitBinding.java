/*
 * Connects the activity_exit layout to typed references for its two texts and nine ImageViews,
 * including five star images and the no, submit and tap_here views. inflate reads the layout and
 * passes its root to bind. bind looks up all eleven views in a fixed order and stops at the first
 * missing one with a NullPointerException. Only after every lookup succeeds does the private
 * constructor store them with the RelativeLayout root in final fields, so a returned binding holds
 * no null view.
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

public final class ActivityExitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView exitText1;

    @NonNull
    public final TextView exitText2;

    @NonNull
    public final ImageView no;

    @NonNull
    public final ImageView rateLogo;

    /**
     * The five stars are separate fields with separate ids, not an array. Code that handles a star
     * by number has to map that number to star1 through star5 itself.
     */
    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    @NonNull
    public final ImageView submit;

    @NonNull
    public final ImageView tapHere;

    /**
     * Arguments are positional and nine of them are ImageViews. Swapping two of those in the call
     * from bind would still compile but attach a field to the wrong view.
     */
    private ActivityExitBinding(@NonNull RelativeLayout rootView, @NonNull TextView exitText1,
            @NonNull TextView exitText2, @NonNull ImageView no, @NonNull ImageView rateLogo,
            @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
            @NonNull ImageView star4, @NonNull ImageView star5, @NonNull ImageView submit,
            @NonNull ImageView tapHere) {
        this.rootView = rootView;
        this.exitText1 = exitText1;
        this.exitText2 = exitText2;
        this.no = no;
        this.rateLogo = rateLogo;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.submit = submit;
        this.tapHere = tapHere;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExitBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If star3 and submit are both missing, the break at star3 fires first and id keeps
        // R.id.star3. The message then names star3, and submit is never searched.
        missingId: {
            // Layout ids use underscores (exit_text1, rate_logo, tap_here) while the fields use
            // camel case, so renaming an id in the layout means updating its R.id reference here
            // as well.
            id = R.id.exit_text1;
            TextView exitText1 = ViewBindings.findChildViewById(rootView, id);
            if (exitText1 == null) {
                break missingId;
            }

            id = R.id.exit_text2;
            TextView exitText2 = ViewBindings.findChildViewById(rootView, id);
            if (exitText2 == null) {
                break missingId;
            }

            id = R.id.no;
            ImageView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.rate_logo;
            ImageView rateLogo = ViewBindings.findChildViewById(rootView, id);
            if (rateLogo == null) {
                break missingId;
            }

            id = R.id.star1;
            ImageView star1 = ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }

            id = R.id.star2;
            ImageView star2 = ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }

            id = R.id.star3;
            ImageView star3 = ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }

            id = R.id.star4;
            ImageView star4 = ViewBindings.findChildViewById(rootView, id);
            if (star4 == null) {
                break missingId;
            }

            id = R.id.star5;
            ImageView star5 = ViewBindings.findChildViewById(rootView, id);
            if (star5 == null) {
                break missingId;
            }

            id = R.id.submit;
            ImageView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tap_here;
            ImageView tapHere = ViewBindings.findChildViewById(rootView, id);
            if (tapHere == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException even
            // though every child was found.
            return new ActivityExitBinding((RelativeLayout) rootView, exitText1, exitText2, no,
                    rateLogo, star1, star2, star3, star4, star5, submit, tapHere);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
