/*
 * Binds the ten child views of micro_atm_status_dialog_layout, a layout with a LinearLayout root,
 * to public final fields. The inflate overloads create the view tree and then delegate to bind.
 * bind looks up each ID in turn, stops at the first one missing and reports it by name. Otherwise
 * it builds the binding through the private constructor, so callers never see a binding with a
 * null field.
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

public final class MicroAtmStatusDialogLayoutBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is the view to add to a dialog or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertPositiveButton;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView bankRrn;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView msg;

  /**
   * Declared as a TextView, so the element with ID printReceipt must be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView printReceipt;

  @NonNull
  public final TextView txnType;

  /**
   * Reachable only through bind, which guarantees that none of these arguments is null.
   */
  private MicroAtmStatusDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button alertPositiveButton, @NonNull TextView alertTitle, @NonNull TextView amount,
      @NonNull TextView balance, @NonNull TextView bankRrn, @NonNull ImageView dialogClose,
      @NonNull TextView mobile, @NonNull TextView msg, @NonNull TextView printReceipt,
      @NonNull TextView txnType) {
    this.rootView = rootView;
    this.alertPositiveButton = alertPositiveButton;
    this.alertTitle = alertTitle;
    this.amount = amount;
    this.balance = balance;
    this.bankRrn = bankRrn;
    this.dialogClose = dialogClose;
    this.mobile = mobile;
    this.msg = msg;
    this.printReceipt = printReceipt;
    this.txnType = txnType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicroAtmStatusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicroAtmStatusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root even when a parent is
    // given. The parent then only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.micro_atm_status_dialog_layout, parent, false);
    // A true flag with a null parent fails here, because addView needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicroAtmStatusDialogLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the exception below names the view that broke the chain.
    int id;
    missingId: {
      id = R.id.alert_positiveButton;
      Button alertPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (alertPositiveButton == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bankRrn;
      TextView bankRrn = ViewBindings.findChildViewById(rootView, id);
      if (bankRrn == null) {
        break missingId;
      }

      // Other layouts also use dialog_close. The lookup is scoped to this root, so only the close
      // icon inside this dialog is found.
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.printReceipt;
      TextView printReceipt = ViewBindings.findChildViewById(rootView, id);
      if (printReceipt == null) {
        break missingId;
      }

      id = R.id.txnType;
      TextView txnType = ViewBindings.findChildViewById(rootView, id);
      if (txnType == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, and any other root type throws ClassCastException at
      // this point.
      return new MicroAtmStatusDialogLayoutBinding((LinearLayout) rootView, alertPositiveButton,
          alertTitle, amount, balance, bankRrn, dialogClose, mobile, msg, printReceipt, txnType);
    }
    // Example: if amount is present but balance is not, id is R.id.balance here and the message
    // ends in :id/balance. bankRrn and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
