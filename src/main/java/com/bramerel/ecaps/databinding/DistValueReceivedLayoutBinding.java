/*
 * Binds the view tree of the dist_value_received_layout resource: a LinearLayout root with five
 * TextView children exposed as public final fields. The inflate overloads read the layout,
 * optionally attach it, and end in bind. bind resolves the five children in a fixed order and
 * constructs the binding only when each is found. The first absent id is reported by resource name
 * in a NullPointerException.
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

/**
 * A view binding class that provides direct access to views in a specific layout file.
 */
public final class DistValueReceivedLayoutBinding implements ViewBinding {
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

  private DistValueReceivedLayoutBinding(@NonNull LinearLayout rootView,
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
  public static DistValueReceivedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistValueReceivedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params for the root from the parent, but attaching is left to the
    // addView call below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dist_value_received_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistValueReceivedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The id variable always names the view currently being searched. A break carries it past the
    // return to the throw; for example, a missing value_date is reported after value_afterBal and
    // value_amount were found.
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

      // This is reached only after all five lookups returned views. The parameters are all
      // TextViews, so the order here is what maps each view to its field.
      return new DistValueReceivedLayoutBinding((LinearLayout) rootView, valueAfterBal, valueAmount,
          valueDate, valuePrevBal, valueType);
    }
    // The numeric id is resolved to its package:type/name form so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
