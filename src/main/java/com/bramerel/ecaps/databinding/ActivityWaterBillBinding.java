/*
 * Wraps the activity_water_bill layout, exposing its four text fields, a button, an inner layout
 * and a toolbar as typed fields. inflate builds the tree and hands it to bind, which checks all
 * seven children by id in order and throws a NullPointerException naming the first one absent. A
 * returned instance therefore holds only non-null views. The LinearLayout root is stored as both
 * rootView and activityWaterBill.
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

public final class ActivityWaterBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityWaterBill;

  @NonNull
  public final EditText amount;

  @NonNull
  public final Button buttonDthRecharge;

  @NonNull
  public final EditText dob;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText operator;

  @NonNull
  public final EditText policyNumber;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private ActivityWaterBillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityWaterBill, @NonNull EditText amount,
      @NonNull Button buttonDthRecharge, @NonNull EditText dob, @NonNull LinearLayout layoutStep2,
      @NonNull Toolbar myToolbar, @NonNull EditText operator, @NonNull EditText policyNumber) {
    this.rootView = rootView;
    this.activityWaterBill = activityWaterBill;
    this.amount = amount;
    this.buttonDthRecharge = buttonDthRecharge;
    this.dob = dob;
    this.layoutStep2 = layoutStep2;
    this.myToolbar = myToolbar;
    this.operator = operator;
    this.policyNumber = policyNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still supplies the root's
    // layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_water_bill, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run amount, button_dthRecharge, dob, layout_step2, my_toolbar, operator, policyNumber;
   * if amount and button_dthRecharge are found but dob is not, id holds R.id.dob on exit, so the
   * message names dob and the four later ids go unchecked.
   */
  @NonNull
  public static ActivityWaterBillBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout activityWaterBill = (LinearLayout) rootView;

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button_dthRecharge;
      Button buttonDthRecharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonDthRecharge == null) {
        break missingId;
      }

      id = R.id.dob;
      EditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      LinearLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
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

      id = R.id.policyNumber;
      EditText policyNumber = ViewBindings.findChildViewById(rootView, id);
      if (policyNumber == null) {
        break missingId;
      }

      return new ActivityWaterBillBinding((LinearLayout) rootView, activityWaterBill, amount,
          buttonDthRecharge, dob, layoutStep2, myToolbar, operator, policyNumber);
    }
    // The resource name of the failed id is read through the root's resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
