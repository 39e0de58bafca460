/*
 * Binds the thirteen child views of nano_transfer_confirm_layout under a LinearLayout root: two
 * Buttons, eight TextViews, one EditText and two ImageViews. Both inflate overloads produce a
 * detached root, optionally add it to a parent, and then pass it to bind. bind resolves the IDs in
 * a fixed order. It reports the first missing one through a NullPointerException that carries the
 * resource name. Otherwise it builds a binding in which every field is non-null.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class NanoTransferConfirmLayoutBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot for adding to a dialog or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView confirmAccount;

  @NonNull
  public final TextView confirmAccountType;

  @NonNull
  public final TextView confirmAmount;

  @NonNull
  public final TextView confirmChannel;

  @NonNull
  public final TextView confirmDeduction;

  @NonNull
  public final TextView confirmIfsc;

  @NonNull
  public final TextView confirmName;

  @NonNull
  public final TextView confirmServiceCharge;

  /**
   * The only EditText in this binding, and so the only field here that takes typed input. The view
   * with ID confirm_tpin must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText confirmTpin;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView operatorImage;

  /**
   * Private, with every argument checked non-null by bind before the call.
   */
  private NanoTransferConfirmLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull TextView confirmAccount,
      @NonNull TextView confirmAccountType, @NonNull TextView confirmAmount,
      @NonNull TextView confirmChannel, @NonNull TextView confirmDeduction,
      @NonNull TextView confirmIfsc, @NonNull TextView confirmName,
      @NonNull TextView confirmServiceCharge, @NonNull EditText confirmTpin,
      @NonNull ImageView dialogClose, @NonNull ImageView operatorImage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmAccount = confirmAccount;
    this.confirmAccountType = confirmAccountType;
    this.confirmAmount = confirmAmount;
    this.confirmChannel = confirmChannel;
    this.confirmDeduction = confirmDeduction;
    this.confirmIfsc = confirmIfsc;
    this.confirmName = confirmName;
    this.confirmServiceCharge = confirmServiceCharge;
    this.confirmTpin = confirmTpin;
    this.dialogClose = dialogClose;
    this.operatorImage = operatorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NanoTransferConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NanoTransferConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is always the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.nano_transfer_confirm_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NanoTransferConfirmLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so it names the failing view when the block is left
    // early.
    int id;
    // Any null lookup leaves this labelled block with break. Only a complete set of views reaches
    // the return statement.
    missingId: {
      // Lookups run in the order written, from cancel to operator_image. If both confirm_ifsc and
      // dialog_close were absent, only confirm_ifsc would be reported.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_account;
      TextView confirmAccount = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccount == null) {
        break missingId;
      }

      id = R.id.confirm_account_type;
      TextView confirmAccountType = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountType == null) {
        break missingId;
      }

      id = R.id.confirm_amount;
      TextView confirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (confirmAmount == null) {
        break missingId;
      }

      id = R.id.confirm_channel;
      TextView confirmChannel = ViewBindings.findChildViewById(rootView, id);
      if (confirmChannel == null) {
        break missingId;
      }

      id = R.id.confirm_deduction;
      TextView confirmDeduction = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeduction == null) {
        break missingId;
      }

      id = R.id.confirm_ifsc;
      TextView confirmIfsc = ViewBindings.findChildViewById(rootView, id);
      if (confirmIfsc == null) {
        break missingId;
      }

      id = R.id.confirm_name;
      TextView confirmName = ViewBindings.findChildViewById(rootView, id);
      if (confirmName == null) {
        break missingId;
      }

      id = R.id.confirm_serviceCharge;
      TextView confirmServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (confirmServiceCharge == null) {
        break missingId;
      }

      id = R.id.confirm_tpin;
      // The expected type is inferred from this declaration. A plain TextView under confirm_tpin
      // would not be null but would fail with ClassCastException on assignment.
      EditText confirmTpin = ViewBindings.findChildViewById(rootView, id);
      if (confirmTpin == null) {
        break missingId;
      }

      // Other layouts also use dialog_close. This lookup finds only the one under this root.
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.operator_image;
      ImageView operatorImage = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and only succeeds after all
      // thirteen lookups have passed.
      return new NanoTransferConfirmLayoutBinding((LinearLayout) rootView, cancel, confirm,
          confirmAccount, confirmAccountType, confirmAmount, confirmChannel, confirmDeduction,
          confirmIfsc, confirmName, confirmServiceCharge, confirmTpin, dialogClose, operatorImage);
    }
    // getResourceName gives package:type/name form. For example, a missing confirm_serviceCharge
    // yields a message ending in :id/confirm_serviceCharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
