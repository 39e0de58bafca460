/*
 * Binds a status dialog layout: a title, message, amount, balance, bank, RRN, mobile and
 * print-receipt TextViews, plus one positive Button, all under a LinearLayout root. Callers create
 * an instance through inflate or bind; both end in bind, which finds the nine children in a fixed
 * order and fails on the first one missing. Because the fields are public and final, a caller
 * reads and fills them directly after binding.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class PaytmAepsStatusDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button, not TextView; bind looks it up with this type.
   */
  @NonNull
  public final Button alertPositiveButton;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bankRrn;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView msg;

  /**
   * A TextView, although the name sounds like an action; bind looks it up as one.
   */
  @NonNull
  public final TextView printReceipt;

  /**
   * Private and called only from bind, once all nine views have been found.
   */
  private PaytmAepsStatusDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button alertPositiveButton, @NonNull TextView alertTitle, @NonNull TextView amount,
      @NonNull TextView balance, @NonNull TextView bank, @NonNull TextView bankRrn,
      @NonNull TextView mobile, @NonNull TextView msg, @NonNull TextView printReceipt) {
    this.rootView = rootView;
    this.alertPositiveButton = alertPositiveButton;
    this.alertTitle = alertTitle;
    this.amount = amount;
    this.balance = balance;
    this.bank = bank;
    this.bankRrn = bankRrn;
    this.mobile = mobile;
    this.msg = msg;
    this.printReceipt = printReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaytmAepsStatusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaytmAepsStatusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, and addView below does the attaching; a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.paytm_aeps_status_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaytmAepsStatusDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id on the missing view. If only
    // printReceipt is absent, all eight earlier lookups succeed before the break, and the message
    // names printReceipt.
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

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bankRrn;
      TextView bankRrn = ViewBindings.findChildViewById(rootView, id);
      if (bankRrn == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PaytmAepsStatusDialogLayoutBinding((LinearLayout) rootView, alertPositiveButton,
          alertTitle, amount, balance, bank, bankRrn, mobile, msg, printReceipt);
    }
    // Converts the numeric ID into a package:type/entry name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
