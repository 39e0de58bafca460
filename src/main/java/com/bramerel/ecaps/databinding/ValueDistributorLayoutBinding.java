/*
 * Gives typed access to the eight text views of value_distributor_layout. Both inflate overloads
 * build the tree and pass its root to bind. bind finds each view by id in field order and aborts
 * at the first absent one with a NullPointerException that names its id. A returned binding
 * therefore holds eight non-null TextViews under a root that must be a LinearLayout. It keeps no
 * other state, and its final fields stay pointed at the one tree it was built from.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ValueDistributorLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView distributorName;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView refNumber;

  @NonNull
  public final TextView requestTime;

  private ValueDistributorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView companyName, @NonNull TextView distributorName,
      @NonNull TextView mobileNumber, @NonNull TextView paymentDate,
      @NonNull TextView paymentMode, @NonNull TextView refNumber, @NonNull TextView requestTime) {
    this.rootView = rootView;
    this.amount = amount;
    this.companyName = companyName;
    this.distributorName = distributorName;
    this.mobileNumber = mobileNumber;
    this.paymentDate = paymentDate;
    this.paymentMode = paymentMode;
    this.refNumber = refNumber;
    this.requestTime = requestTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueDistributorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueDistributorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root rather than parent, while parent still
    // shapes its layout params. Any attaching is done below.
    View root = inflater.inflate(R.layout.value_distributor_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueDistributorLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.amount;
      // The order of these lookups decides which id the error names. For example, if paymentDate
      // and requestTime are both absent, the message names only paymentDate.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.distributorName;
      TextView distributorName = ViewBindings.findChildViewById(rootView, id);
      if (distributorName == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      TextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.refNumber;
      TextView refNumber = ViewBindings.findChildViewById(rootView, id);
      if (refNumber == null) {
        break missingId;
      }

      id = R.id.requestTime;
      TextView requestTime = ViewBindings.findChildViewById(rootView, id);
      if (requestTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root element of the
      // layout to be a LinearLayout.
      return new ValueDistributorLayoutBinding((LinearLayout) rootView, amount, companyName,
          distributorName, mobileNumber, paymentDate, paymentMode, refNumber, requestTime);
    }
    // id still holds the id whose lookup failed, because each step assigns id before searching.
    // getResourceName turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
