/*
 * Inflates or wraps the R.layout.activity_start tree, a RelativeLayout root, and holds nine
 * required children, one of which is an included layout wrapped in MainSmallNativeBinding. inflate
 * always delegates to bind. bind checks the ids one at a time and either builds the binding or
 * throws a NullPointerException naming the first id it could not find. Several ids in the layout
 * use underscores, while the matching fields are camelCase.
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

public final class ActivityStartBinding implements ViewBinding {
    /**
     * getRoot returns this; bind casts the given root to RelativeLayout, so a layout whose top
     * view changes type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView head;

    /**
     * Holds the nested binding for the included layout, not the included view, so reach its
     * children through this object's own fields.
     */
    @NonNull
    public final MainSmallNativeBinding mainNative;

    @NonNull
    public final RelativeLayout myLayout;

    @NonNull
    public final TextView privacyText1;

    @NonNull
    public final ImageView rate;

    @NonNull
    public final TextView setText;

    @NonNull
    public final ImageView share;

    @NonNull
    public final RelativeLayout startBtn;

    @NonNull
    public final TextView startText;

    /**
     * Private, with ten positional parameters; several share a type, so argument order alone
     * decides which view lands in which field.
     */
    private ActivityStartBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView head, @NonNull MainSmallNativeBinding mainNative,
            @NonNull RelativeLayout myLayout, @NonNull TextView privacyText1,
            @NonNull ImageView rate, @NonNull TextView setText, @NonNull ImageView share,
            @NonNull RelativeLayout startBtn, @NonNull TextView startText) {
        this.rootView = rootView;
        this.head = head;
        this.mainNative = mainNative;
        this.myLayout = myLayout;
        this.privacyText1 = privacyText1;
        this.rate = rate;
        this.setText = setText;
        this.share = share;
        this.startBtn = startBtn;
        this.startText = startText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflated root no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view manually, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.head;
            ImageView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.mainNative;
            View mainNative = ViewBindings.findChildViewById(rootView, id);
            if (mainNative == null) {
                break missingId;
            }
            // The raw included view is passed on, and the nested binding resolves its own children
            // from it.
            MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

            // Resource ids here are snake_case (my_layout, set_text, start_btn, start_text), while
            // the fields use camelCase, so search the layout for the underscored name.
            id = R.id.my_layout;
            RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
            if (myLayout == null) {
                break missingId;
            }

            id = R.id.privacyText1;
            TextView privacyText1 = ViewBindings.findChildViewById(rootView, id);
            if (privacyText1 == null) {
                break missingId;
            }

            id = R.id.rate;
            ImageView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.set_text;
            TextView setText = ViewBindings.findChildViewById(rootView, id);
            if (setText == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.start_btn;
            RelativeLayout startBtn = ViewBindings.findChildViewById(rootView, id);
            if (startBtn == null) {
                break missingId;
            }

            id = R.id.start_text;
            TextView startText = ViewBindings.findChildViewById(rootView, id);
            if (startText == null) {
                break missingId;
            }

            // head, rate and share are all ImageView, and privacyText1, setText and startText are
            // all TextView. Swapping two of the same type would still compile but wire the wrong
            // view.
            return new ActivityStartBinding((RelativeLayout) rootView, head, binding_mainNative,
                    myLayout, privacyText1, rate, setText, share, startBtn, startText);
        }
        // Turns the failing id into its package-qualified resource name for the message; ids after
        // the first missing one are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
