/*
 * Inflates or wraps the R.layout.fragment_intro_screen_pager tree and holds five required
 * children, including an included layout wrapped in MainBigNativeBinding and an inner
 * ConstraintLayout inside the ConstraintLayout root. inflate always hands the new root to bind.
 * bind checks ids in a fixed order, builds the nested binding as soon as its view is found, and
 * throws a NullPointerException naming the first absent id.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasavia.hdbackgroundslivewallpaper.R;

public final class FragmentIntroScreenPagerBinding implements ViewBinding {
    /**
     * getRoot returns this outer ConstraintLayout, which is separate from the mainConst child
     * below.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView introHeadingTxt;

    @NonNull
    public final ImageView introScrImg;

    @NonNull
    public final TextView introSubHeadingTxt;

    /**
     * A binding object for the included layout, not a view; its own fields expose the nested
     * children.
     */
    @NonNull
    public final MainBigNativeBinding mainBigNative;

    /**
     * A ConstraintLayout nested under the root; since lookups search only children, it is never
     * the root itself.
     */
    @NonNull
    public final ConstraintLayout mainConst;

    /**
     * Private, so the only way to get an instance is bind, after every view has been found.
     */
    private FragmentIntroScreenPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView introHeadingTxt, @NonNull ImageView introScrImg,
            @NonNull TextView introSubHeadingTxt, @NonNull MainBigNativeBinding mainBigNative,
            @NonNull ConstraintLayout mainConst) {
        this.rootView = rootView;
        this.introHeadingTxt = introHeadingTxt;
        this.introScrImg = introScrImg;
        this.introSubHeadingTxt = introSubHeadingTxt;
        this.mainBigNative = mainBigNative;
        this.mainConst = mainConst;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroScreenPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntroScreenPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_intro_screen_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntroScreenPagerBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.introHeadingTxt;
            TextView introHeadingTxt = ViewBindings.findChildViewById(rootView, id);
            if (introHeadingTxt == null) {
                break missingId;
            }

            id = R.id.introScrImg;
            ImageView introScrImg = ViewBindings.findChildViewById(rootView, id);
            if (introScrImg == null) {
                break missingId;
            }

            id = R.id.introSubHeadingTxt;
            TextView introSubHeadingTxt = ViewBindings.findChildViewById(rootView, id);
            if (introSubHeadingTxt == null) {
                break missingId;
            }

            id = R.id.mainBigNative;
            View mainBigNative = ViewBindings.findChildViewById(rootView, id);
            if (mainBigNative == null) {
                break missingId;
            }
            // Built before mainConst is checked, so if mainConst is absent, this nested binding is
            // built and then discarded when bind throws.
            MainBigNativeBinding binding_mainBigNative = MainBigNativeBinding.bind(mainBigNative);

            id = R.id.mainConst;
            ConstraintLayout mainConst = ViewBindings.findChildViewById(rootView, id);
            if (mainConst == null) {
                break missingId;
            }

            // All five lookups succeeded; the cast requires the supplied root to be a
            // ConstraintLayout.
            return new FragmentIntroScreenPagerBinding((ConstraintLayout) rootView, introHeadingTxt,
                    introScrImg, introSubHeadingTxt, binding_mainBigNative, mainConst);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id holds the first missing id in lookup order, and its package-qualified name goes into
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
