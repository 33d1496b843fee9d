/*
 * Wraps the language screen layout so callers get its views as typed fields instead of looking
 * each one up. Either inflate overload builds the view tree and passes it to bind. Bind finds
 * every required child by id, hands the two included layouts to their own binding classes, and
 * builds one instance whose fields are final. The root itself also serves as the main field, and
 * getRoot returns it so it can be set as the screen's content. A missing child stops binding with
 * a NullPointerException naming the first absent id.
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

public final class ActivityLanguagescreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView languageRcView;

    /**
     * Holds the same object as rootView, because bind casts the root instead of searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final MainBigNativeBinding mainBigNative;

    @NonNull
    public final ConstraintLayout topBarConst;

    @NonNull
    public final LayoutTopbarBinding topbar;

    private ActivityLanguagescreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView languageRcView, @NonNull ConstraintLayout main,
            @NonNull MainBigNativeBinding mainBigNative, @NonNull ConstraintLayout topBarConst,
            @NonNull LayoutTopbarBinding topbar) {
        this.rootView = rootView;
        this.languageRcView = languageRcView;
        this.main = main;
        this.mainBigNative = mainBigNative;
        this.topBarConst = topBarConst;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguagescreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, so the layout's root params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguagescreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets a non-null parent supply layout params, and attaching is done
        // separately below. This means a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_languagescreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguagescreenBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the first missing
        // view, which the code after the block turns into the error message.
        missingId: {
            id = R.id.languageRcView;
            RecyclerView languageRcView = ViewBindings.findChildViewById(rootView, id);
            if (languageRcView == null) {
                break missingId;
            }

            // The main field needs no lookup or null check; a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.mainBigNative;
            View mainBigNative = ViewBindings.findChildViewById(rootView, id);
            if (mainBigNative == null) {
                break missingId;
            }
            // The included layout's own children are resolved by MainBigNativeBinding.bind on the
            // view found here, and any failure there propagates out of this call.
            MainBigNativeBinding binding_mainBigNative = MainBigNativeBinding.bind(mainBigNative);

            id = R.id.topBarConst;
            ConstraintLayout topBarConst = ViewBindings.findChildViewById(rootView, id);
            if (topBarConst == null) {
                break missingId;
            }

            id = R.id.topbar;
            View topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }
            LayoutTopbarBinding binding_topbar = LayoutTopbarBinding.bind(topbar);

            return new ActivityLanguagescreenBinding((ConstraintLayout) rootView, languageRcView,
                    main, binding_mainBigNative, topBarConst, binding_topbar);
        }
        // getResourceName returns the full name, for example package:id/topbar, so the message
        // reads "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
