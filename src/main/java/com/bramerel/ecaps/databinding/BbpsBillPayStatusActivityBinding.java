/*
 * Binds the views of the bbps_bill_pay_status_activity layout to typed public fields. Either
 * inflate overload inflates that layout and calls bind on the result. bind casts the root to
 * LinearLayout, then resolves twelve child ids in order and stops with an exception at the first
 * one absent. Only when all twelve are found does the private constructor run, so every field
 * refers to a view in this layout.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * Unlike the confirm and fetch screens, this binding holds no proceed button, and adds text views
 * for bill status, biller id and transaction reference.
 */
public final class BbpsBillPayStatusActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind also stores the same object in activityBbpsBillPayment.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the cast root in bind, never found by id, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout activityBbpsBillPayment;

  @NonNull
  public final LinearLayout addConsumerDetails;

  @NonNull
  public final TextView billAmountView;

  @NonNull
  public final TextView billStatus;

  @NonNull
  public final TextView billerId;

  @NonNull
  public final TextView billerName;

  @NonNull
  public final TextView custConFee;

  @NonNull
  public final TextView custGstAmount;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView transactionRefId;

  private BbpsBillPayStatusActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBbpsBillPayment, @NonNull LinearLayout addConsumerDetails,
      @NonNull TextView billAmountView, @NonNull TextView billStatus, @NonNull TextView billerId,
      @NonNull TextView billerName, @NonNull TextView custConFee, @NonNull TextView custGstAmount,
      @NonNull View divider, @NonNull TextView mobileNumber, @NonNull Toolbar myToolbar,
      @NonNull TextView totalAmount, @NonNull TextView transactionRefId) {
    this.rootView = rootView;
    this.activityBbpsBillPayment = activityBbpsBillPayment;
    this.addConsumerDetails = addConsumerDetails;
    this.billAmountView = billAmountView;
    this.billStatus = billStatus;
    this.billerId = billerId;
    this.billerName = billerName;
    this.custConFee = custConFee;
    this.custGstAmount = custGstAmount;
    this.divider = divider;
    this.mobileNumber = mobileNumber;
    this.myToolbar = myToolbar;
    this.totalAmount = totalAmount;
    this.transactionRefId = transactionRefId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container LayoutParams and no attachment; getRoot() must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static BbpsBillPayStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static BbpsBillPayStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater never attaches; parent only shapes
    // LayoutParams, and attaching is left to addView.
    View root = inflater.inflate(R.layout.bbps_bill_pay_status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root; the cast below throws ClassCastException if it is not a
   * LinearLayout, before any lookup.
   */
  @NonNull
  public static BbpsBillPayStatusActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step writes id first, then breaks on null, so after a break id is the first absent
    // view. Example: if bill_status is missing, the two earlier lookups succeed, id is
    // R.id.bill_status, and biller_id and the later ids are never checked.
    missingId: {
      LinearLayout activityBbpsBillPayment = (LinearLayout) rootView;

      id = R.id.add_consumer_details;
      // The search covers views below the root, not the root; the generic result is cast on
      // assignment, so a view of the wrong class throws ClassCastException here.
      LinearLayout addConsumerDetails = ViewBindings.findChildViewById(rootView, id);
      if (addConsumerDetails == null) {
        break missingId;
      }

      id = R.id.bill_amount_view;
      TextView billAmountView = ViewBindings.findChildViewById(rootView, id);
      if (billAmountView == null) {
        break missingId;
      }

      id = R.id.bill_status;
      TextView billStatus = ViewBindings.findChildViewById(rootView, id);
      if (billStatus == null) {
        break missingId;
      }

      id = R.id.biller_id;
      TextView billerId = ViewBindings.findChildViewById(rootView, id);
      if (billerId == null) {
        break missingId;
      }

      id = R.id.biller_name;
      TextView billerName = ViewBindings.findChildViewById(rootView, id);
      if (billerName == null) {
        break missingId;
      }

      id = R.id.cust_con_fee;
      TextView custConFee = ViewBindings.findChildViewById(rootView, id);
      if (custConFee == null) {
        break missingId;
      }

      id = R.id.cust_gst_amount;
      TextView custGstAmount = ViewBindings.findChildViewById(rootView, id);
      if (custGstAmount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.transaction_ref_id;
      TextView transactionRefId = ViewBindings.findChildViewById(rootView, id);
      if (transactionRefId == null) {
        break missingId;
      }

      // All twelve lookups passed; the root is passed both as rootView and as
      // activityBbpsBillPayment.
      return new BbpsBillPayStatusActivityBinding((LinearLayout) rootView, activityBbpsBillPayment,
          addConsumerDetails, billAmountView, billStatus, billerId, billerName, custConFee,
          custGstAmount, divider, mobileNumber, myToolbar, totalAmount, transactionRefId);
    }
    // Turns the int id into its package:type/entry name, for example ending in id/bill_status; an
    // id with no resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name, so the caller sees which view was absent rather
    // than getting a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
