/*
 * Gives typed access to the views of the bbps_bill_fetch_info_activity layout. Inflation goes
 * through inflate, which always ends in bind. bind takes the root as a LinearLayout and resolves
 * ten child ids one after another, stopping at the first one not found. The resolved views go to
 * the private constructor, so each public field refers to a real view in that layout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * The view set matches the confirm screen's binding except that it has no PIN input or PIN
 * container.
 */
public final class BbpsBillFetchInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking it up.
   */
  @NonNull
  public final LinearLayout activityBbpsBillPayment;

  @NonNull
  public final LinearLayout addConsumerDetails;

  @NonNull
  public final TextView billAmountView;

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
  public final Button proceedPayment;

  @NonNull
  public final TextView totalAmount;

  /**
   * Called only from bind after every lookup succeeded, so none of these arguments can be null.
   */
  private BbpsBillFetchInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBbpsBillPayment, @NonNull LinearLayout addConsumerDetails,
      @NonNull TextView billAmountView, @NonNull TextView billerName, @NonNull TextView custConFee,
      @NonNull TextView custGstAmount, @NonNull View divider, @NonNull TextView mobileNumber,
      @NonNull Toolbar myToolbar, @NonNull Button proceedPayment, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.activityBbpsBillPayment = activityBbpsBillPayment;
    this.addConsumerDetails = addConsumerDetails;
    this.billAmountView = billAmountView;
    this.billerName = billerName;
    this.custConFee = custConFee;
    this.custGstAmount = custGstAmount;
    this.divider = divider;
    this.mobileNumber = mobileNumber;
    this.myToolbar = myToolbar;
    this.proceedPayment = proceedPayment;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent LayoutParams; the caller attaches getRoot() itself.
   */
  @NonNull
  public static BbpsBillFetchInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since addView is then called on
   * it.
   */
  @NonNull
  public static BbpsBillFetchInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the attach decision rests only on attachToParent
    // and addView below.
    View root = inflater.inflate(R.layout.bbps_bill_fetch_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast below throws ClassCastException before any id is
   * checked.
   */
  @NonNull
  public static BbpsBillFetchInfoActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id being checked, so a break leaves it naming the first absent view.
    // Example: if only my_toolbar is absent, the nine ids before it resolve, id becomes
    // R.id.my_toolbar and the break skips proceed_payment and total_amount.
    missingId: {
      LinearLayout activityBbpsBillPayment = (LinearLayout) rootView;

      id = R.id.add_consumer_details;
      // Searches the views under the root, not the root itself; a found view whose class does not
      // match the variable's type throws ClassCastException at this assignment.
      LinearLayout addConsumerDetails = ViewBindings.findChildViewById(rootView, id);
      if (addConsumerDetails == null) {
        break missingId;
      }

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

      id = R.id.proceed_payment;
      Button proceedPayment = ViewBindings.findChildViewById(rootView, id);
      if (proceedPayment == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Only reached once all ten lookups passed; the root fills both rootView and
      // activityBbpsBillPayment.
      return new BbpsBillFetchInfoActivityBinding((LinearLayout) rootView, activityBbpsBillPayment,
          addConsumerDetails, billAmountView, billerName, custConFee, custGstAmount, divider,
          mobileNumber, myToolbar, proceedPayment, totalAmount);
    }
    // The message shows the full resource name, package:type/entry, so it ends in id/my_toolbar
    // for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
