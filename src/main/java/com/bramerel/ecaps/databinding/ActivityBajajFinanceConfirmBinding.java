/*
 * Wraps the views of a payment-confirmation layout in typed final fields, so callers do not repeat
 * lookups. An instance comes from one of the inflate overloads, which build the tree from the
 * layout resource and pass its root to bind. Callers can also call bind directly on a tree they
 * already have. bind resolves every required child by ID and either returns a fully populated
 * binding or throws, so no instance ever holds a null field.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityBajajFinanceConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout activityBajajFinanceConfirm;

  @NonNull
  public final TextView billAmountView;

  @NonNull
  public final TextView billerName;

  @NonNull
  public final EditText dialogAmount;

  @NonNull
  public final EditText dialogTpin;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView installmentOverdue;

  @NonNull
  public final TextView loanAccount;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView operator;

  @NonNull
  public final TextView penalOverdue;

  @NonNull
  public final Button proceedPayment;

  @NonNull
  public final LinearLayout tPinLayout;

  private ActivityBajajFinanceConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBajajFinanceConfirm, @NonNull TextView billAmountView,
      @NonNull TextView billerName, @NonNull EditText dialogAmount, @NonNull EditText dialogTpin,
      @NonNull View divider, @NonNull TextView installmentOverdue, @NonNull TextView loanAccount,
      @NonNull Toolbar myToolbar, @NonNull TextView operator, @NonNull TextView penalOverdue,
      @NonNull Button proceedPayment, @NonNull LinearLayout tPinLayout) {
    this.rootView = rootView;
    this.activityBajajFinanceConfirm = activityBajajFinanceConfirm;
    this.billAmountView = billAmountView;
    this.billerName = billerName;
    this.dialogAmount = dialogAmount;
    this.dialogTpin = dialogTpin;
    this.divider = divider;
    this.installmentOverdue = installmentOverdue;
    this.loanAccount = loanAccount;
    this.myToolbar = myToolbar;
    this.operator = operator;
    this.penalOverdue = penalOverdue;
    this.proceedPayment = proceedPayment;
    this.tPinLayout = tPinLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBajajFinanceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached
    // anywhere, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBajajFinanceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false, so the inflater never attaches here and returns the layout's own
    // root, which is what bind expects. parent only supplies layout parameters, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.activity_bajaj_finance_confirm, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBajajFinanceConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource ID in id before searching, so a break out of this labeled
    // block leaves id naming the first view that was not found. For example, if bill_amount_view
    // is found but biller_name is not, id holds R.id.biller_name when the break runs, and the
    // remaining ten lookups never happen.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout activityBajajFinanceConfirm = (LinearLayout) rootView;

      id = R.id.bill_amount_view;
      TextView billAmountView = ViewBindings.findChildViewById(rootView, id);
      if (billAmountView == null) {
        break missingId;
      }

      id = R.id.biller_name;
      TextView billerName = ViewBindings.findChildViewById(rootView, id);
      if (billerName == null) {
        break missingId;
      }

      id = R.id.dialog_amount;
      EditText dialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogAmount == null) {
        break missingId;
      }

      id = R.id.dialog_tpin;
      EditText dialogTpin = ViewBindings.findChildViewById(rootView, id);
      if (dialogTpin == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.installment_overdue;
      TextView installmentOverdue = ViewBindings.findChildViewById(rootView, id);
      if (installmentOverdue == null) {
        break missingId;
      }

      id = R.id.loanAccount;
      TextView loanAccount = ViewBindings.findChildViewById(rootView, id);
      if (loanAccount == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.operator;
      TextView operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.penal_overdue;
      TextView penalOverdue = ViewBindings.findChildViewById(rootView, id);
      if (penalOverdue == null) {
        break missingId;
      }

      id = R.id.proceed_payment;
      Button proceedPayment = ViewBindings.findChildViewById(rootView, id);
      if (proceedPayment == null) {
        break missingId;
      }

      id = R.id.t_pin_layout;
      LinearLayout tPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (tPinLayout == null) {
        break missingId;
      }

      return new ActivityBajajFinanceConfirmBinding((LinearLayout) rootView,
          activityBajajFinanceConfirm, billAmountView, billerName, dialogAmount, dialogTpin,
          divider, installmentOverdue, loanAccount, myToolbar, operator, penalOverdue,
          proceedPayment, tPinLayout);
    }
    // getResourceName turns the stored integer back into its package-qualified name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
