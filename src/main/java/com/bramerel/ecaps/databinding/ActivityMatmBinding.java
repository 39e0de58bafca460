/*
 * Binds the activity_matm layout, exposing its LinearLayout root (also as mainLayout) and nine
 * children found by ID: three EditTexts, a RadioGroup, two RadioButtons, a Button, a nested
 * LinearLayout and a Toolbar. inflate creates the tree and hands the root to bind. bind looks the
 * children up in a fixed order and throws a NullPointerException naming the first one absent. On
 * success the private constructor stores every reference, so all public fields are non-null.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityMatmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  /**
   * Looked up from the root independently of txnTypeRadiogroup. bind does not check that it sits
   * inside that group, only that a RadioButton with this ID exists under the root.
   */
  @NonNull
  public final RadioButton balanceEnquiryRadiobt;

  @NonNull
  public final Button buttonTransfer;

  @NonNull
  public final RadioButton cashWithdrawalRadiobt;

  @NonNull
  public final EditText customerMobileNumber;

  @NonNull
  public final LinearLayout layoutStep2;

  /**
   * Same object as rootView; bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText remraks;

  @NonNull
  public final RadioGroup txnTypeRadiogroup;

  private ActivityMatmBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull RadioButton balanceEnquiryRadiobt, @NonNull Button buttonTransfer,
      @NonNull RadioButton cashWithdrawalRadiobt, @NonNull EditText customerMobileNumber,
      @NonNull LinearLayout layoutStep2, @NonNull LinearLayout mainLayout,
      @NonNull Toolbar myToolbar, @NonNull EditText remraks,
      @NonNull RadioGroup txnTypeRadiogroup) {
    this.rootView = rootView;
    this.amount = amount;
    this.balanceEnquiryRadiobt = balanceEnquiryRadiobt;
    this.buttonTransfer = buttonTransfer;
    this.cashWithdrawalRadiobt = cashWithdrawalRadiobt;
    this.customerMobileNumber = customerMobileNumber;
    this.layoutStep2 = layoutStep2;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.remraks = remraks;
    this.txnTypeRadiogroup = txnTypeRadiogroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. The root is attached by addView when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityMatmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_matm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatmBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.balance_enquiry_radiobt;
      RadioButton balanceEnquiryRadiobt = ViewBindings.findChildViewById(rootView, id);
      if (balanceEnquiryRadiobt == null) {
        break missingId;
      }

      id = R.id.button_transfer;
      Button buttonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      id = R.id.cash_withdrawal_radiobt;
      RadioButton cashWithdrawalRadiobt = ViewBindings.findChildViewById(rootView, id);
      if (cashWithdrawalRadiobt == null) {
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

      // The cast comes after six lookups, so a root that is not a LinearLayout only throws
      // ClassCastException if amount through layout_step2 were all found.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.remraks;
      EditText remraks = ViewBindings.findChildViewById(rootView, id);
      if (remraks == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor means all nine children were found.
      id = R.id.txnType_radiogroup;
      RadioGroup txnTypeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (txnTypeRadiogroup == null) {
        break missingId;
      }

      return new ActivityMatmBinding((LinearLayout) rootView, amount, balanceEnquiryRadiobt,
          buttonTransfer, cashWithdrawalRadiobt, customerMobileNumber, layoutStep2, mainLayout,
          myToolbar, remraks, txnTypeRadiogroup);
    }
    // Example: if amount and balance_enquiry_radiobt are found but button_transfer is not,
    // cash_withdrawal_radiobt is never checked and the message ends in
    // "com.bramerel.ecaps:id/button_transfer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
