/*
 * Gives typed access to the six text views of value_transfer_layout. Both inflate overloads create
 * the tree and hand its root to bind. bind resolves each view by id in field order and aborts at
 * the first absent one with a NullPointerException carrying its name. A returned binding therefore
 * has all six fields non-null under a LinearLayout root. The fields are final, so the binding
 * never switches to another tree.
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

public final class ValueTransferLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView valueAfterBal;

  @NonNull
  public final TextView valueAmount;

  @NonNull
  public final TextView valueDate;

  @NonNull
  public final TextView valueFrom;

  @NonNull
  public final TextView valuePrevBal;

  @NonNull
  public final TextView valueType;

  private ValueTransferLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView valueAfterBal, @NonNull TextView valueAmount, @NonNull TextView valueDate,
      @NonNull TextView valueFrom, @NonNull TextView valuePrevBal, @NonNull TextView valueType) {
    this.rootView = rootView;
    this.valueAfterBal = valueAfterBal;
    this.valueAmount = valueAmount;
    this.valueDate = valueDate;
    this.valueFrom = valueFrom;
    this.valuePrevBal = valuePrevBal;
    this.valueType = valueType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than parent.
    // The parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.value_transfer_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueTransferLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.value_afterBal;
      TextView valueAfterBal = ViewBindings.findChildViewById(rootView, id);
      if (valueAfterBal == null) {
        break missingId;
      }

      id = R.id.value_amount;
      TextView valueAmount = ViewBindings.findChildViewById(rootView, id);
      if (valueAmount == null) {
        break missingId;
      }

      id = R.id.value_date;
      TextView valueDate = ViewBindings.findChildViewById(rootView, id);
      if (valueDate == null) {
        break missingId;
      }

      id = R.id.value_from;
      // value_from is checked fourth, so it is reported only when the first three ids all
      // resolved.
      TextView valueFrom = ViewBindings.findChildViewById(rootView, id);
      if (valueFrom == null) {
        break missingId;
      }

      id = R.id.value_prevBal;
      TextView valuePrevBal = ViewBindings.findChildViewById(rootView, id);
      if (valuePrevBal == null) {
        break missingId;
      }

      id = R.id.value_type;
      TextView valueType = ViewBindings.findChildViewById(rootView, id);
      if (valueType == null) {
        break missingId;
      }

      return new ValueTransferLayoutBinding((LinearLayout) rootView, valueAfterBal, valueAmount,
          valueDate, valueFrom, valuePrevBal, valueType);
    }
    // Only a break reaches this line, so id names the first view not found. getResourceName turns
    // it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
