/*
 * Holds typed references to the views of the bbps_bill_confirm_activity layout so callers need no
 * lookups of their own. Both inflate overloads inflate that layout and pass the root to bind. bind
 * casts the root to LinearLayout, looks up twelve child views by id in a fixed order and hands
 * them to the private constructor. An instance exists only when every lookup succeeded; otherwise
 * bind throws and names the first absent id.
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

public final class BbpsBillConfirmActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores this same object in
   * activityBbpsBillPayment as well.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same LinearLayout as
   * rootView.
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
  public final EditText dialogTpin;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final Button proceedPayment;

  @NonNull
  public final LinearLayout tPinLayout;

  @NonNull
  public final TextView totalAmount;

  private BbpsBillConfirmActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBbpsBillPayment, @NonNull LinearLayout addConsumerDetails,
      @NonNull TextView billAmountView, @NonNull TextView billerName, @NonNull TextView custConFee,
      @NonNull TextView custGstAmount, @NonNull EditText dialogTpin, @NonNull View divider,
      @NonNull TextView mobileNumber, @NonNull Toolbar myToolbar, @NonNull Button proceedPayment,
      @NonNull LinearLayout tPinLayout, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.activityBbpsBillPayment = activityBbpsBillPayment;
    this.addConsumerDetails = addConsumerDetails;
    this.billAmountView = billAmountView;
    this.billerName = billerName;
    this.custConFee = custConFee;
    this.custGstAmount = custGstAmount;
    this.dialogTpin = dialogTpin;
    this.divider = divider;
    this.mobileNumber = mobileNumber;
    this.myToolbar = myToolbar;
    this.proceedPayment = proceedPayment;
    this.tPinLayout = tPinLayout;
    this.totalAmount = totalAmount;
  }

  /**
   * Returns the root typed as LinearLayout rather than the plain View the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no LayoutParams from a container and is not attached, so the
   * caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static BbpsBillConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static BbpsBillConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent still supplies the root's
    // LayoutParams, and attaching happens only through addView below.
    View root = inflater.inflate(R.layout.bbps_bill_confirm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is already inflated; the root must be a LinearLayout, or the cast below
   * throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static BbpsBillConfirmActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before testing for null, so leaving this block by break means id
    // names the absent view. Example: with add_consumer_details present and bill_amount_view
    // absent, id holds R.id.bill_amount_view at the break.
    missingId: {
      LinearLayout activityBbpsBillPayment = (LinearLayout) rootView;

      id = R.id.add_consumer_details;
      // findChildViewById searches the views below the root, not the root itself, and its result
      // is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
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

      id = R.id.t_pin_layout;
      LinearLayout tPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (tPinLayout == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed twice, as rootView and
      // as activityBbpsBillPayment.
      return new BbpsBillConfirmActivityBinding((LinearLayout) rootView, activityBbpsBillPayment,
          addConsumerDetails, billAmountView, billerName, custConFee, custGstAmount, dialogTpin,
          divider, mobileNumber, myToolbar, proceedPayment, tPinLayout, totalAmount);
    }
    // getResourceName returns the full package:type/entry form, for example ending in
    // id/t_pin_layout; it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
