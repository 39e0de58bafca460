/*
 * Gives typed access to the activity_mobile_recharge layout: its LinearLayout root plus seventeen
 * child views. These include the amount, mobile and operator text fields, the radio groups and
 * buttons, the circle spinner and the recharge button. An instance comes from an inflate overload
 * or a direct call to bind. bind searches the root for each id in a fixed order and either builds
 * the object with all of them or throws, naming the first id it could not find. The binding only
 * holds references: it neither links radio buttons to their groups nor reads any input.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityMobileRechargeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and also stored as activityMobileRecharge.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMobileRecharge;

  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout bankLinearLayout;

  @NonNull
  public final TextView browsePlans;

  @NonNull
  public final Button buttonMobileRecharge;

  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText mobile1;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText operator;

  /**
   * postpaid, prepaid, special and topUp are each found by id alone. Which RadioGroup each one
   * sits in is decided by the layout, not checked here.
   */
  @NonNull
  public final RadioButton postpaid;

  @NonNull
  public final RadioButton prepaid;

  /**
   * Declared as AppCompatSpinner, so the view under recharge_circle must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner rechargeCircle;

  @NonNull
  public final RadioGroup rechargeType;

  @NonNull
  public final RadioGroup simType;

  @NonNull
  public final RadioButton special;

  @NonNull
  public final RadioButton topUp;

  /**
   * Private, so instances come only from bind, which has already made sure every argument was
   * found.
   */
  private ActivityMobileRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMobileRecharge, @NonNull EditText amount,
      @NonNull LinearLayout bankLinearLayout, @NonNull TextView browsePlans,
      @NonNull Button buttonMobileRecharge, @NonNull LinearLayout layoutStep1,
      @NonNull LinearLayout layoutStep2, @NonNull EditText mobile, @NonNull EditText mobile1,
      @NonNull Toolbar myToolbar, @NonNull EditText operator, @NonNull RadioButton postpaid,
      @NonNull RadioButton prepaid, @NonNull AppCompatSpinner rechargeCircle,
      @NonNull RadioGroup rechargeType, @NonNull RadioGroup simType, @NonNull RadioButton special,
      @NonNull RadioButton topUp) {
    this.rootView = rootView;
    this.activityMobileRecharge = activityMobileRecharge;
    this.amount = amount;
    this.bankLinearLayout = bankLinearLayout;
    this.browsePlans = browsePlans;
    this.buttonMobileRecharge = buttonMobileRecharge;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.mobile = mobile;
    this.mobile1 = mobile1;
    this.myToolbar = myToolbar;
    this.operator = operator;
    this.postpaid = postpaid;
    this.prepaid = prepaid;
    this.rechargeCircle = rechargeCircle;
    this.rechargeType = rechargeType;
    this.simType = simType;
    this.special = special;
    this.topUp = topUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself when asked. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mobile_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileRechargeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one's id is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // even if every child is present.
      LinearLayout activityMobileRecharge = (LinearLayout) rootView;

      // Lookups run in this fixed order. If amount and topUp were both absent, the message would
      // name only amount.
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bank_linear_layout;
      LinearLayout bankLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLinearLayout == null) {
        break missingId;
      }

      id = R.id.browsePlans;
      TextView browsePlans = ViewBindings.findChildViewById(rootView, id);
      if (browsePlans == null) {
        break missingId;
      }

      id = R.id.button_mobileRecharge;
      Button buttonMobileRecharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonMobileRecharge == null) {
        break missingId;
      }

      id = R.id.layout_step1;
      LinearLayout layoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      LinearLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile1;
      EditText mobile1 = ViewBindings.findChildViewById(rootView, id);
      if (mobile1 == null) {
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

      id = R.id.postpaid;
      RadioButton postpaid = ViewBindings.findChildViewById(rootView, id);
      if (postpaid == null) {
        break missingId;
      }

      id = R.id.prepaid;
      RadioButton prepaid = ViewBindings.findChildViewById(rootView, id);
      if (prepaid == null) {
        break missingId;
      }

      id = R.id.recharge_circle;
      AppCompatSpinner rechargeCircle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCircle == null) {
        break missingId;
      }

      id = R.id.rechargeType;
      RadioGroup rechargeType = ViewBindings.findChildViewById(rootView, id);
      if (rechargeType == null) {
        break missingId;
      }

      id = R.id.simType;
      RadioGroup simType = ViewBindings.findChildViewById(rootView, id);
      if (simType == null) {
        break missingId;
      }

      id = R.id.special;
      RadioButton special = ViewBindings.findChildViewById(rootView, id);
      if (special == null) {
        break missingId;
      }

      id = R.id.topUp;
      RadioButton topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type
      // (mobile and mobile1, postpaid and prepaid, rechargeType and simType), so swapping them
      // would still compile but bind the wrong views.
      return new ActivityMobileRechargeBinding((LinearLayout) rootView, activityMobileRecharge,
          amount, bankLinearLayout, browsePlans, buttonMobileRecharge, layoutStep1, layoutStep2,
          mobile, mobile1, myToolbar, operator, postpaid, prepaid, rechargeCircle, rechargeType,
          simType, special, topUp);
    }
    // id still holds the lookup that broke out, so the message carries that view's full resource
    // name, for example com.bramerel.ecaps:id/recharge_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
