/*
 * Binds a confirmation layout of six text fields, two buttons, a close image and a submit
 * container. Bind looks up all ten children by id in a fixed order, and each one is required. The
 * root LinearLayout is kept only as the root, with no public field of its own. The first missing
 * id ends bind with a NullPointerException naming it; otherwise the private constructor stores
 * every view.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class IfscConfirmLayoutBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, since no public field repeats the root here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBeneficiary;

  /**
   * A Button here, while the field bound to the same id in the hotel cancel binding is a
   * LinearLayout; code shared between the two cannot assume one type.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView confirmAddress;

  @NonNull
  public final TextView confirmBank;

  @NonNull
  public final TextView confirmBranch;

  @NonNull
  public final TextView confirmCity;

  @NonNull
  public final TextView confirmIfsc;

  @NonNull
  public final TextView confirmState;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final LinearLayout submitLayout;

  /**
   * Private; arguments follow field order and are all non-null when called from bind.
   */
  private IfscConfirmLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button addBeneficiary,
      @NonNull Button cancel, @NonNull TextView confirmAddress, @NonNull TextView confirmBank,
      @NonNull TextView confirmBranch, @NonNull TextView confirmCity, @NonNull TextView confirmIfsc,
      @NonNull TextView confirmState, @NonNull ImageView dialogClose,
      @NonNull LinearLayout submitLayout) {
    this.rootView = rootView;
    this.addBeneficiary = addBeneficiary;
    this.cancel = cancel;
    this.confirmAddress = confirmAddress;
    this.confirmBank = confirmBank;
    this.confirmBranch = confirmBranch;
    this.confirmCity = confirmCity;
    this.confirmIfsc = confirmIfsc;
    this.confirmState = confirmState;
    this.dialogClose = dialogClose;
    this.submitLayout = submitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IfscConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent and without attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IfscConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the root LinearLayout is returned; a given parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.ifsc_confirm_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IfscConfirmLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Ten lookups in a fixed order, with id set before each, so a break leaves the failing id in
    // place.
    missingId: {
      id = R.id.addBeneficiary;
      // The assignment casts, so a view of another type with this id throws ClassCastException
      // rather than reaching the missing-id message.
      Button addBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (addBeneficiary == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_address;
      TextView confirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddress == null) {
        break missingId;
      }

      id = R.id.confirm_bank;
      TextView confirmBank = ViewBindings.findChildViewById(rootView, id);
      if (confirmBank == null) {
        break missingId;
      }

      id = R.id.confirm_branch;
      TextView confirmBranch = ViewBindings.findChildViewById(rootView, id);
      if (confirmBranch == null) {
        break missingId;
      }

      id = R.id.confirm_city;
      TextView confirmCity = ViewBindings.findChildViewById(rootView, id);
      if (confirmCity == null) {
        break missingId;
      }

      id = R.id.confirm_ifsc;
      TextView confirmIfsc = ViewBindings.findChildViewById(rootView, id);
      if (confirmIfsc == null) {
        break missingId;
      }

      id = R.id.confirm_state;
      TextView confirmState = ViewBindings.findChildViewById(rootView, id);
      if (confirmState == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is cast to LinearLayout only here, so
      // a root of another type fails after every lookup has run.
      return new IfscConfirmLayoutBinding((LinearLayout) rootView, addBeneficiary, cancel,
          confirmAddress, confirmBank, confirmBranch, confirmCity, confirmIfsc, confirmState,
          dialogClose, submitLayout);
    }
    // Resolves the failed id to its resource name for the message; an id with no name makes
    // getResourceName throw first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
