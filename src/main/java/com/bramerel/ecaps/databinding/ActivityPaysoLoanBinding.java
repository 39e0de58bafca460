/*
 * Binds the views of the activity_payso_loan layout to typed, final fields so callers can reach
 * them without their own lookups. A caller either calls inflate, which builds the view tree and
 * passes its root to bind, or calls bind on a root it already has. bind finds each required view
 * by its ID below the root and stops at the first one it cannot find. Only a fully resolved set of
 * views reaches the private constructor, so every public field is non-null once a binding exists.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityPaysoLoanBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object here and in
   * mainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmPayment;

  @NonNull
  public final EditText confirmTpin;

  @NonNull
  public final EditText custmerId;

  /**
   * Not looked up by ID: bind casts the root itself to LinearLayout, so this is the same view as
   * getRoot().
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView payCustId;

  @NonNull
  public final TextView payCustMobile;

  @NonNull
  public final LinearLayout paySoLoanResponse;

  @NonNull
  public final Button search;

  @NonNull
  public final LinearLayout searchLoanLayout;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityPaysoLoanBinding(@NonNull LinearLayout rootView, @NonNull Button confirmPayment,
      @NonNull EditText confirmTpin, @NonNull EditText custmerId, @NonNull LinearLayout mainLayout,
      @NonNull EditText mobileNumber, @NonNull Toolbar myToolbar, @NonNull TextView payAmount,
      @NonNull TextView payCustId, @NonNull TextView payCustMobile,
      @NonNull LinearLayout paySoLoanResponse, @NonNull Button search,
      @NonNull LinearLayout searchLoanLayout) {
    this.rootView = rootView;
    this.confirmPayment = confirmPayment;
    this.confirmTpin = confirmTpin;
    this.custmerId = custmerId;
    this.mainLayout = mainLayout;
    this.mobileNumber = mobileNumber;
    this.myToolbar = myToolbar;
    this.payAmount = payAmount;
    this.payCustId = payCustId;
    this.payCustMobile = payCustMobile;
    this.paySoLoanResponse = paySoLoanResponse;
    this.search = search;
    this.searchLoanLayout = searchLoanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to be resolved against, and the
   * returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityPaysoLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaysoLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than the parent, which
    // bind needs; parent only supplies layout params here, and attaching is done by hand below. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_payso_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaysoLoanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view in
    // this order. For example, if both confirm_tpin and search are absent, the message names
    // confirm_tpin.
    missingId: {
      id = R.id.confirm_payment;
      Button confirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayment == null) {
        break missingId;
      }

      id = R.id.confirm_tpin;
      EditText confirmTpin = ViewBindings.findChildViewById(rootView, id);
      if (confirmTpin == null) {
        break missingId;
      }

      id = R.id.custmerId;
      EditText custmerId = ViewBindings.findChildViewById(rootView, id);
      if (custmerId == null) {
        break missingId;
      }

      // A plain cast with no ID check, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-ID message.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_cust_id;
      TextView payCustId = ViewBindings.findChildViewById(rootView, id);
      if (payCustId == null) {
        break missingId;
      }

      id = R.id.pay_cust_mobile;
      TextView payCustMobile = ViewBindings.findChildViewById(rootView, id);
      if (payCustMobile == null) {
        break missingId;
      }

      id = R.id.pay_so_loan_response;
      LinearLayout paySoLoanResponse = ViewBindings.findChildViewById(rootView, id);
      if (paySoLoanResponse == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_loan_layout;
      LinearLayout searchLoanLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLoanLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityPaysoLoanBinding((LinearLayout) rootView, confirmPayment, confirmTpin,
          custmerId, mainLayout, mobileNumber, myToolbar, payAmount, payCustId, payCustMobile,
          paySoLoanResponse, search, searchLoanLayout);
    }
    // id was always set before any break, so this yields a full name such as
    // "com.bramerel.ecaps:id/search".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException carrying the resource name, not as a
    // dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
