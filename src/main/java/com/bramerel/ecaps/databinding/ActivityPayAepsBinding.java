/*
 * Gives typed access to the AEPS payment form: Aadhaar, amount and mobile inputs, a searchable
 * bank selector, device and transaction type spinners, two text views, a toolbar and a transfer
 * button. Both inflate overloads read the layout and pass the root to bind. bind looks up each
 * child in turn and throws on the first one that is absent. On success it builds the instance
 * through the private constructor, so every field is non-null. The root LinearLayout doubles as
 * mainLayout.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.SearchableSpinner;

public final class ActivityPayAepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aadhaarCard;

  /**
   * A SearchableSpinner from the app's own package; the layout must declare this type at the
   * aepsBank id or binding fails with ClassCastException.
   */
  @NonNull
  public final SearchableSpinner aepsBank;

  @NonNull
  public final EditText amount;

  @NonNull
  public final Spinner device;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final Spinner transType;

  @NonNull
  public final Button transfer;

  /**
   * Private, so instances only come from bind after every lookup succeeded.
   */
  private ActivityPayAepsBinding(@NonNull LinearLayout rootView, @NonNull EditText aadhaarCard,
      @NonNull SearchableSpinner aepsBank, @NonNull EditText amount, @NonNull Spinner device,
      @NonNull LinearLayout mainLayout, @NonNull EditText mobileNumber, @NonNull Toolbar myToolbar,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull Spinner transType,
      @NonNull Button transfer) {
    this.rootView = rootView;
    this.aadhaarCard = aadhaarCard;
    this.aepsBank = aepsBank;
    this.amount = amount;
    this.device = device;
    this.mainLayout = mainLayout;
    this.mobileNumber = mobileNumber;
    this.myToolbar = myToolbar;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.transType = transType;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayAepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent, if any, only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_pay_aeps, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayAepsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported in the exception.
    int id;
    // The checks follow the alphabetical order of the field names, so when the amount and device
    // views are both absent, amount is the one reported.
    missingId: {
      id = R.id.aadhaarCard;
      EditText aadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarCard == null) {
        break missingId;
      }

      id = R.id.aepsBank;
      // findChildViewById searches below the root, and the result is cast to SearchableSpinner, so
      // a plain Spinner at this id would throw ClassCastException.
      SearchableSpinner aepsBank = ViewBindings.findChildViewById(rootView, id);
      if (aepsBank == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.device;
      Spinner device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      // Taken from the root by a cast and not looked up, so it can never be the id reported; its
      // place in the sequence only keeps the field order.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.transType;
      Spinner transType = ViewBindings.findChildViewById(rootView, id);
      if (transType == null) {
        break missingId;
      }

      id = R.id.transfer;
      Button transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      // The root object is passed both as rootView and as mainLayout.
      return new ActivityPayAepsBinding((LinearLayout) rootView, aadhaarCard, aepsBank, amount,
          device, mainLayout, mobileNumber, myToolbar, textView11, textView12, transType, transfer);
    }
    // The first absent id is reported by its full resource name, for example
    // "com.bramerel.ecaps:id/amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
