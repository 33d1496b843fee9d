/*
 * Holds typed references to the views of the purchase_dialog layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and hand its root to bind, which finds
 * five descendant ids and stores the root itself twice, as rootView and as con. A missing id
 * throws a NullPointerException naming it.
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

/**
 * A view binding class for the layout defined in {@code purchase_dialog}.
 */
public final class PurchaseDialogBinding implements ViewBinding {
  /**
   * Same object as con; bind passes the one root view to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a RelativeLayout, unlike btnclose, which must be an ImageView; each is checked against
   * its own id.
   */
  @NonNull
  public final RelativeLayout Close;

  @NonNull
  public final RelativeLayout btnProceed;

  @NonNull
  public final ImageView btnclose;

  /**
   * Assigned from the root in bind, not found by id.
   */
  @NonNull
  public final RelativeLayout con;

  @NonNull
  public final TextView desText;

  @NonNull
  public final TextView purchaseTxt;

  private PurchaseDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout Close,
      @NonNull RelativeLayout btnProceed, @NonNull ImageView btnclose,
      @NonNull RelativeLayout con, @NonNull TextView desText, @NonNull TextView purchaseTxt) {
    this.rootView = rootView;
    this.Close = Close;
    this.btnProceed = btnProceed;
    this.btnclose = btnclose;
    this.con = con;
    this.desText = desText;
    this.purchaseTxt = purchaseTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets only the params that inflation can build
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_dialog, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this block early, so the throw below sees id set to the id that
    // failed.
    missingId: {
      id = R.id.Close;
      RelativeLayout Close = ViewBindings.findChildViewById(rootView, id);
      if (Close == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      RelativeLayout btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnclose;
      ImageView btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      // The cast sits after three lookups and before two, so a wrong root type throws
      // ClassCastException only once Close, btnProceed and btnclose have been found.
      RelativeLayout con = (RelativeLayout) rootView;

      id = R.id.desText;
      TextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.purchaseTxt;
      TextView purchaseTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTxt == null) {
        break missingId;
      }

      return new PurchaseDialogBinding((RelativeLayout) rootView, Close, btnProceed, btnclose, con,
          desText, purchaseTxt);
    }
    // The message uses the full package:type/entry name of the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
