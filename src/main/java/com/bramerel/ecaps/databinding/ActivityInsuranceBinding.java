/*
 * Holds typed references to the views of the activity_insurance layout: a toolbar, one button,
 * four text fields and two linear layouts, one of which is the root itself. inflate builds the
 * view tree and passes its root to bind. bind fetches each child by ID in order and either returns
 * a complete binding or throws, naming the first missing ID. Each field is final and is set once
 * by the private constructor.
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

/**
 * The only way to create an instance is through bind, which supplies all nine references.
 */
public final class ActivityInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityInsurance;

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

  private ActivityInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityInsurance, @NonNull EditText amount,
      @NonNull Button buttonDthRecharge, @NonNull EditText dob,
      @NonNull LinearLayout layoutStep2, @NonNull Toolbar myToolbar, @NonNull EditText operator,
      @NonNull EditText policyNumber) {
    this.rootView = rootView;
    this.activityInsurance = activityInsurance;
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
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false applies the parent's layout params to the root
    // without adding it; addView then attaches it only when asked. If attachToParent is true and
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides which ID is reported: if amount and dob are both missing,
    // the message names amount.
    missingId: {
      // The root is cast rather than looked up, because findChildViewById only searches below it,
      // so this field and rootView end up as the same object. A root of another type fails here
      // with ClassCastException before any child is checked.
      LinearLayout activityInsurance = (LinearLayout) rootView;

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

      return new ActivityInsuranceBinding((LinearLayout) rootView, activityInsurance, amount,
          buttonDthRecharge, dob, layoutStep2, myToolbar, operator, policyNumber);
    }
    // id was set just before the failed lookup, so the resource name here matches the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
