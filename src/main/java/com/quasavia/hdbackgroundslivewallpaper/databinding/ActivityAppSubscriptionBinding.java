/*
 * Binds the activity_app_subscription layout to typed references for thirty-two required views
 * under a RelativeLayout root. Among them are the btnMonth, btnWeek and btnYear containers, paired
 * price texts and a footer. inflate reads the layout, attaches it to a parent on request and hands
 * the root to bind. bind searches for every view in a fixed order and throws on the first one that
 * is absent. The private constructor stores them all in final public fields and runs only when
 * each lookup has succeeded, and the fields are never looked up again.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasavia.hdbackgroundslivewallpaper.R;

public final class ActivityAppSubscriptionBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
     * callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Close and btnclose are distinct views with distinct ids, a RelativeLayout and an ImageView,
     * and the layout must provide both or bind fails.
     */
    @NonNull
    public final RelativeLayout Close;

    @NonNull
    public final RelativeLayout btnMonth;

    @NonNull
    public final RelativeLayout btnWeek;

    @NonNull
    public final RelativeLayout btnYear;

    @NonNull
    public final ImageView btnclose;

    @NonNull
    public final LinearLayout cl1;

    /**
     * continueAdBtnConst, continueAdImg and continueAdTxt are checked as three separate lookups,
     * so each of them must stay in the layout with its own id.
     */
    @NonNull
    public final ConstraintLayout continueAdBtnConst;

    @NonNull
    public final ImageView continueAdImg;

    @NonNull
    public final TextView continueAdTxt;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView imvLine;

    @NonNull
    public final ImageView imvOne;

    @NonNull
    public final ImageView imvThree;

    @NonNull
    public final ImageView imvTopTwo;

    @NonNull
    public final ImageView imvTwo;

    @NonNull
    public final LinearLayout llContainer;

    /**
     * Each period has two price TextViews: monthPrice and monthPrice1, and likewise for week and
     * year. They have separate ids, and bind checks each one on its own.
     */
    @NonNull
    public final TextView monthPrice;

    @NonNull
    public final TextView monthPrice1;

    @NonNull
    public final TextView press123;

    @NonNull
    public final TextView purchase;

    @NonNull
    public final TextView txtHaaa1;

    @NonNull
    public final TextView txtHaaa11;

    @NonNull
    public final TextView txtHaaa2;

    @NonNull
    public final TextView txtHaaa9;

    @NonNull
    public final TextView txtPrivacy;

    @NonNull
    public final TextView txtPrivacy2;

    @NonNull
    public final TextView weekPrice;

    @NonNull
    public final TextView weekPrice1;

    @NonNull
    public final TextView yearPrice;

    @NonNull
    public final TextView yearPrice1;

    /**
     * Parameter order must match the argument list in bind. With fifteen TextViews and nine
     * ImageViews among the parameters, swapping two of the same type still compiles but binds a
     * field to the wrong view.
     */
    private ActivityAppSubscriptionBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout Close, @NonNull RelativeLayout btnMonth,
            @NonNull RelativeLayout btnWeek, @NonNull RelativeLayout btnYear,
            @NonNull ImageView btnclose, @NonNull LinearLayout cl1,
            @NonNull ConstraintLayout continueAdBtnConst, @NonNull ImageView continueAdImg,
            @NonNull TextView continueAdTxt, @NonNull ConstraintLayout footer,
            @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView imvLine,
            @NonNull ImageView imvOne, @NonNull ImageView imvThree, @NonNull ImageView imvTopTwo,
            @NonNull ImageView imvTwo, @NonNull LinearLayout llContainer,
            @NonNull TextView monthPrice, @NonNull TextView monthPrice1,
            @NonNull TextView press123, @NonNull TextView purchase, @NonNull TextView txtHaaa1,
            @NonNull TextView txtHaaa11, @NonNull TextView txtHaaa2, @NonNull TextView txtHaaa9,
            @NonNull TextView txtPrivacy, @NonNull TextView txtPrivacy2,
            @NonNull TextView weekPrice, @NonNull TextView weekPrice1,
            @NonNull TextView yearPrice, @NonNull TextView yearPrice1) {
        // Each field is assigned exactly once here, which is what allows them to be final, and no
        // other code in the class writes them.
        this.rootView = rootView;
        this.Close = Close;
        this.btnMonth = btnMonth;
        this.btnWeek = btnWeek;
        this.btnYear = btnYear;
        this.btnclose = btnclose;
        this.cl1 = cl1;
        this.continueAdBtnConst = continueAdBtnConst;
        this.continueAdImg = continueAdImg;
        this.continueAdTxt = continueAdTxt;
        this.footer = footer;
        this.image1 = image1;
        this.image2 = image2;
        this.imvLine = imvLine;
        this.imvOne = imvOne;
        this.imvThree = imvThree;
        this.imvTopTwo = imvTopTwo;
        this.imvTwo = imvTwo;
        this.llContainer = llContainer;
        this.monthPrice = monthPrice;
        this.monthPrice1 = monthPrice1;
        this.press123 = press123;
        this.purchase = purchase;
        this.txtHaaa1 = txtHaaa1;
        this.txtHaaa11 = txtHaaa11;
        this.txtHaaa2 = txtHaaa2;
        this.txtHaaa9 = txtHaaa9;
        this.txtPrivacy = txtPrivacy;
        this.txtPrivacy2 = txtPrivacy2;
        this.weekPrice = weekPrice;
        this.weekPrice1 = weekPrice1;
        this.yearPrice = yearPrice;
        this.yearPrice1 = yearPrice1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root receives no layout params from a container and is not
     * attached. The caller must place getRoot() in a window or view itself.
     */
    @NonNull
    public static ActivityAppSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from it
        // without adding the view. Whether the view is added is then decided by the check below.
        View root = inflater.inflate(R.layout.activity_app_subscription, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppSubscriptionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup sets id before searching, so a break leaves id naming the first missing
        // view. For example, if btnWeek and footer are both absent, the break at btnWeek fires,
        // footer is never searched, and the message names btnWeek.
        missingId: {
            id = R.id.Close;
            // findChildViewById searches the children of the root and their descendants, not the
            // root itself, and returns null if the root is not a ViewGroup. Its result is cast on
            // assignment, so a view with this id but of another class throws ClassCastException
            // here.
            RelativeLayout Close = ViewBindings.findChildViewById(rootView, id);
            if (Close == null) {
                break missingId;
            }

            id = R.id.btnMonth;
            RelativeLayout btnMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnMonth == null) {
                break missingId;
            }

            id = R.id.btnWeek;
            RelativeLayout btnWeek = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek == null) {
                break missingId;
            }

            id = R.id.btnYear;
            RelativeLayout btnYear = ViewBindings.findChildViewById(rootView, id);
            if (btnYear == null) {
                break missingId;
            }

            id = R.id.btnclose;
            ImageView btnclose = ViewBindings.findChildViewById(rootView, id);
            if (btnclose == null) {
                break missingId;
            }

            id = R.id.cl1;
            // If two child subtrees share an id, the match in the earlier child is the one bound.
            LinearLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.continueAdBtnConst;
            ConstraintLayout continueAdBtnConst = ViewBindings.findChildViewById(rootView, id);
            if (continueAdBtnConst == null) {
                break missingId;
            }

            id = R.id.continueAdImg;
            ImageView continueAdImg = ViewBindings.findChildViewById(rootView, id);
            if (continueAdImg == null) {
                break missingId;
            }

            id = R.id.continueAdTxt;
            TextView continueAdTxt = ViewBindings.findChildViewById(rootView, id);
            if (continueAdTxt == null) {
                break missingId;
            }

            id = R.id.footer;
            ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.imvLine;
            ImageView imvLine = ViewBindings.findChildViewById(rootView, id);
            if (imvLine == null) {
                break missingId;
            }

            id = R.id.imvOne;
            ImageView imvOne = ViewBindings.findChildViewById(rootView, id);
            if (imvOne == null) {
                break missingId;
            }

            id = R.id.imvThree;
            ImageView imvThree = ViewBindings.findChildViewById(rootView, id);
            if (imvThree == null) {
                break missingId;
            }

            id = R.id.imvTopTwo;
            ImageView imvTopTwo = ViewBindings.findChildViewById(rootView, id);
            if (imvTopTwo == null) {
                break missingId;
            }

            id = R.id.imvTwo;
            ImageView imvTwo = ViewBindings.findChildViewById(rootView, id);
            if (imvTwo == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.monthPrice;
            TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
            if (monthPrice == null) {
                break missingId;
            }

            id = R.id.monthPrice1;
            TextView monthPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (monthPrice1 == null) {
                break missingId;
            }

            id = R.id.press123;
            TextView press123 = ViewBindings.findChildViewById(rootView, id);
            if (press123 == null) {
                break missingId;
            }

            id = R.id.purchase;
            TextView purchase = ViewBindings.findChildViewById(rootView, id);
            if (purchase == null) {
                break missingId;
            }

            // The four txtHaaa views are searched in the order 1, 11, 2, 9. When several are
            // missing, the exception names whichever comes first in that sequence, so txtHaaa11 is
            // named before txtHaaa2.
            id = R.id.txtHaaa1;
            TextView txtHaaa1 = ViewBindings.findChildViewById(rootView, id);
            if (txtHaaa1 == null) {
                break missingId;
            }

            id = R.id.txtHaaa11;
            TextView txtHaaa11 = ViewBindings.findChildViewById(rootView, id);
            if (txtHaaa11 == null) {
                break missingId;
            }

            id = R.id.txtHaaa2;
            TextView txtHaaa2 = ViewBindings.findChildViewById(rootView, id);
            if (txtHaaa2 == null) {
                break missingId;
            }

            id = R.id.txtHaaa9;
            TextView txtHaaa9 = ViewBindings.findChildViewById(rootView, id);
            if (txtHaaa9 == null) {
                break missingId;
            }

            id = R.id.txtPrivacy;
            TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (txtPrivacy == null) {
                break missingId;
            }

            id = R.id.txtPrivacy2;
            TextView txtPrivacy2 = ViewBindings.findChildViewById(rootView, id);
            if (txtPrivacy2 == null) {
                break missingId;
            }

            id = R.id.weekPrice;
            TextView weekPrice = ViewBindings.findChildViewById(rootView, id);
            if (weekPrice == null) {
                break missingId;
            }

            id = R.id.weekPrice1;
            TextView weekPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (weekPrice1 == null) {
                break missingId;
            }

            id = R.id.yearPrice;
            TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
            if (yearPrice == null) {
                break missingId;
            }

            id = R.id.yearPrice1;
            TextView yearPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (yearPrice1 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. The arguments follow the
            // constructor's parameter order exactly, with the root first.
            return new ActivityAppSubscriptionBinding((RelativeLayout) rootView, Close, btnMonth,
                    btnWeek, btnYear, btnclose, cl1, continueAdBtnConst, continueAdImg,
                    continueAdTxt, footer, image1, image2, imvLine, imvOne, imvThree, imvTopTwo,
                    imvTwo, llContainer, monthPrice, monthPrice1, press123, purchase, txtHaaa1,
                    txtHaaa11, txtHaaa2, txtHaaa9, txtPrivacy, txtPrivacy2, weekPrice, weekPrice1,
                    yearPrice, yearPrice1);
        }
        // Reached only through a break. getResourceName turns the failing numeric id into its
        // package:type/entry name, so the message identifies the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception leaves bind before any binding is built, so callers never receive one with
        // a null field, and nothing here catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
