/*
 * Gives typed access to the five text views of value_received_layout. Both inflate overloads build
 * the tree and pass its root to bind. bind finds each view by id in field order and stops at the
 * first one missing, throwing a NullPointerException that names it. A returned binding therefore
 * has all five fields non-null, under a root that must be a LinearLayout.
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

public final class ValueReceivedLayoutBinding implements ViewBinding {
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
  public final TextView valuePrevBal;

  @NonNull
  public final TextView valueType;

  private ValueReceivedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView valueAfterBal, @NonNull TextView valueAmount, @NonNull TextView valueDate,
      @NonNull TextView valuePrevBal, @NonNull TextView valueType) {
    this.rootView = rootView;
    this.valueAfterBal = valueAfterBal;
    this.valueAmount = valueAmount;
    this.valueDate = valueDate;
    this.valuePrevBal = valuePrevBal;
    this.valueType = valueType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueReceivedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueReceivedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root even when a parent is
    // given. The parent is used only for layout params until the manual addView below.
    View root = inflater.inflate(R.layout.value_received_layout, parent, false);
    // With attachToParent true, a null parent fails here on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueReceivedLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.value_afterBal;
      // Lookups follow field order. If value_afterBal and value_type are both absent, the error
      // names value_afterBal alone.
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

      return new ValueReceivedLayoutBinding((LinearLayout) rootView, valueAfterBal, valueAmount,
          valueDate, valuePrevBal, valueType);
    }
    // Reached only by a break, so id is the id that failed to resolve. getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
