/*
 * Gives typed access to a form under one outer LinearLayout. The form has three text inputs
 * (operator, loan account number and customer mobile number), a submit button, a step-two layout
 * and a toolbar. Callers get an instance from inflate or bind. Both routes end in bind, which
 * checks that each required view exists, so a returned binding never has a missing field. The root
 * LinearLayout is kept both privately for getRoot and publicly in the first public field.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityBajajFinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityBajajFinance;

  @NonNull
  public final Button buttonDthRecharge;

  @NonNull
  public final EditText customerMobileNumber;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final EditText loanAccountNumber;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText operator;

  /**
   * Sets each final field once. It is called only from bind, which has already checked every
   * argument for null.
   */
  private ActivityBajajFinanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBajajFinance, @NonNull Button buttonDthRecharge,
      @NonNull EditText customerMobileNumber, @NonNull LinearLayout layoutStep2,
      @NonNull EditText loanAccountNumber, @NonNull Toolbar myToolbar,
      @NonNull EditText operator) {
    this.rootView = rootView;
    this.activityBajajFinance = activityBajajFinance;
    this.buttonDthRecharge = buttonDthRecharge;
    this.customerMobileNumber = customerMobileNumber;
    this.layoutStep2 = layoutStep2;
    this.loanAccountNumber = loanAccountNumber;
    this.myToolbar = myToolbar;
    this.operator = operator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBajajFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so no layout params come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBajajFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the step below does, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bajaj_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBajajFinanceBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // The root is cast into the public root field rather than looked up. A root that is not a
      // LinearLayout throws ClassCastException before any id is read.
      LinearLayout activityBajajFinance = (LinearLayout) rootView;

      // id is assigned before every lookup, so when a break leaves the block, id names the view
      // that returned null.
      id = R.id.button_dthRecharge;
      Button buttonDthRecharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonDthRecharge == null) {
        break missingId;
      }

      id = R.id.customerMobileNumber;
      EditText customerMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerMobileNumber == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      LinearLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.loanAccountNumber;
      EditText loanAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (loanAccountNumber == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.operator;
      EditText operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      // Argument order must match the constructor: customerMobileNumber, loanAccountNumber and
      // operator are all EditText, so swapping them would compile but bind the wrong inputs.
      return new ActivityBajajFinanceBinding((LinearLayout) rootView, activityBajajFinance,
          buttonDthRecharge, customerMobileNumber, layoutStep2, loanAccountNumber, myToolbar,
          operator);
    }
    // Example: if loanAccountNumber is absent while the button, mobile input and step-two layout
    // are found, id holds R.id.loanAccountNumber and the message ends in id/loanAccountNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a binding with every reference set or this exception, never a partial
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
