/*
 * Gives typed access to the views of the activity_internet layout: a toolbar, one button, three
 * text fields and two linear layouts, the root being one of them. inflate creates the tree and
 * hands its root to bind. bind checks each child in a fixed order and builds the binding only if
 * all of them exist; otherwise it throws a NullPointerException naming the first absent ID.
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
 * The constructor is private, so bind is the only producer, and the final fields never change
 * afterwards.
 */
public final class ActivityInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityInternet;

  @NonNull
  public final EditText amount;

  @NonNull
  public final Button buttonInternetRecharge;

  @NonNull
  public final EditText cusNumber;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText operator;

  private ActivityInternetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityInternet, @NonNull EditText amount,
      @NonNull Button buttonInternetRecharge, @NonNull EditText cusNumber,
      @NonNull LinearLayout layoutStep2, @NonNull Toolbar myToolbar, @NonNull EditText operator) {
    this.rootView = rootView;
    this.activityInternet = activityInternet;
    this.amount = amount;
    this.buttonInternetRecharge = buttonInternetRecharge;
    this.cusNumber = cusNumber;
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
  public static ActivityInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done separately by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in this order. If both cusNumber and operator are absent, id still holds
    // cusNumber when the block is left, so cusNumber is the one reported.
    missingId: {
      // The root doubles as the activityInternet field. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout activityInternet = (LinearLayout) rootView;

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button_internetRecharge;
      Button buttonInternetRecharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonInternetRecharge == null) {
        break missingId;
      }

      id = R.id.cusNumber;
      EditText cusNumber = ViewBindings.findChildViewById(rootView, id);
      if (cusNumber == null) {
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

      // At this point every local is non-null, which matches the @NonNull contract of the
      // constructor.
      return new ActivityInternetBinding((LinearLayout) rootView, activityInternet, amount,
          buttonInternetRecharge, cusNumber, layoutStep2, myToolbar, operator);
    }
    // The numeric id is resolved to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
