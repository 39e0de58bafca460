/*
 * Maps the activity_gas_bill layout to typed fields: the LinearLayout root (also held as
 * activityGasBill), three text inputs, a button, an inner layout_step2 container and a toolbar.
 * The inflate overloads produce the tree and delegate to bind. bind resolves the six child IDs in
 * a fixed order and constructs the binding only when every one resolves. At the first missing ID
 * it stops and throws a NullPointerException carrying that ID's resource name, so callers never
 * receive a partly filled instance.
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

public final class ActivityGasBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityGasBill;

  @NonNull
  public final EditText amount;

  @NonNull
  public final Button buttonDthRecharge;

  @NonNull
  public final EditText gasBillNumber;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText operator;

  /**
   * Parameter order must match the argument order in bind's return statement. Several parameters
   * share a type, so a swap would still compile.
   */
  private ActivityGasBillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityGasBill, @NonNull EditText amount,
      @NonNull Button buttonDthRecharge, @NonNull EditText gasBillNumber,
      @NonNull LinearLayout layoutStep2, @NonNull Toolbar myToolbar, @NonNull EditText operator) {
    this.rootView = rootView;
    this.activityGasBill = activityGasBill;
    this.amount = amount;
    this.buttonDthRecharge = buttonDthRecharge;
    this.gasBillNumber = gasBillNumber;
    this.layoutStep2 = layoutStep2;
    this.myToolbar = myToolbar;
    this.operator = operator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent without attaching it.
    // The addView below attaches only when asked, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gas_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout activityGasBill = (LinearLayout) rootView;

      id = R.id.amount;
      // The declared type drives an unchecked cast, so a non-EditText view with this ID throws
      // ClassCastException rather than reaching the missing-ID path.
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button_dthRecharge;
      Button buttonDthRecharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonDthRecharge == null) {
        break missingId;
      }

      id = R.id.gasBillNumber;
      EditText gasBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (gasBillNumber == null) {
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

      return new ActivityGasBillBinding((LinearLayout) rootView, activityGasBill, amount,
          buttonDthRecharge, gasBillNumber, layoutStep2, myToolbar, operator);
    }
    // Example: if amount and button_dthRecharge are present but gasBillNumber is not, id equals
    // R.id.gasBillNumber here and the last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
