/*
 * Binds the views of the activity_ultima_refund_process layout to typed final fields, so callers
 * hold direct references instead of repeating id lookups. A caller either calls inflate, which
 * inflates the layout and hands the new root to bind, or calls bind on a view it already inflated.
 * bind fetches each required child by id in a fixed order and throws NullPointerException naming
 * the first one that is absent. Otherwise it passes every view to the private constructor. The
 * root must be a LinearLayout, and it serves both as getRoot() and as mainLayout.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * Every field is final and set once by the constructor, and because bind checks each lookup, none
 * of them is null once an instance exists.
 */
public final class ActivityUltimaRefundProcessBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, exposed through getRoot(); its LinearLayout type is
   * why bind casts the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountDetailsLayout;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText dialogAccount;

  @NonNull
  public final EditText dialogAmount;

  @NonNull
  public final EditText dialogDate;

  /**
   * Refers to the root view itself rather than a child, so it is the same instance that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText otp;

  @NonNull
  public final LinearLayout refundView;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView response;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView translogBalance;

  @NonNull
  public final TextView translogCustNo;

  @NonNull
  public final ImageView translogOperatorImage;

  @NonNull
  public final TextView translogRecharge;

  @NonNull
  public final TextView translogServiceCharge;

  @NonNull
  public final TextView translogStatus;

  @NonNull
  public final LinearLayout translogStatusLayout;

  @NonNull
  public final TextView translogTime;

  @NonNull
  public final TextView translogTransID;

  /**
   * Private, so the only way to get an instance is bind, reached directly or through inflate,
   * after every argument has been found.
   */
  private ActivityUltimaRefundProcessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountDetailsLayout, @NonNull Button confirm,
      @NonNull EditText dialogAccount, @NonNull EditText dialogAmount, @NonNull EditText dialogDate,
      @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar, @NonNull EditText otp,
      @NonNull LinearLayout refundView, @NonNull LinearLayout resendLayout,
      @NonNull TextView resendOtp, @NonNull TextView response, @NonNull Button submitButton,
      @NonNull TextView translogBalance, @NonNull TextView translogCustNo,
      @NonNull ImageView translogOperatorImage, @NonNull TextView translogRecharge,
      @NonNull TextView translogServiceCharge, @NonNull TextView translogStatus,
      @NonNull LinearLayout translogStatusLayout, @NonNull TextView translogTime,
      @NonNull TextView translogTransID) {
    this.rootView = rootView;
    this.accountDetailsLayout = accountDetailsLayout;
    this.confirm = confirm;
    this.dialogAccount = dialogAccount;
    this.dialogAmount = dialogAmount;
    this.dialogDate = dialogDate;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.otp = otp;
    this.refundView = refundView;
    this.resendLayout = resendLayout;
    this.resendOtp = resendOtp;
    this.response = response;
    this.submitButton = submitButton;
    this.translogBalance = translogBalance;
    this.translogCustNo = translogCustNo;
    this.translogOperatorImage = translogOperatorImage;
    this.translogRecharge = translogRecharge;
    this.translogServiceCharge = translogServiceCharge;
    this.translogStatus = translogStatus;
    this.translogStatusLayout = translogStatusLayout;
    this.translogTime = translogTime;
    this.translogTransID = translogTransID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUltimaRefundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUltimaRefundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the call returns the layout's own root rather than the parent; attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.activity_ultima_refund_process, parent, false);
    // When attachToParent is true, parent is dereferenced, so a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUltimaRefundProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if dialog_account is
      // absent, account_details_layout and confirm are found, id stays at R.id.dialog_account, and
      // the later views are never searched.
      id = R.id.account_details_layout;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when nothing matches.
      LinearLayout accountDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_account;
      EditText dialogAccount = ViewBindings.findChildViewById(rootView, id);
      if (dialogAccount == null) {
        break missingId;
      }

      id = R.id.dialog_amount;
      EditText dialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogAmount == null) {
        break missingId;
      }

      id = R.id.dialog_date;
      EditText dialogDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogDate == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by id, because the root can never be found as
      // its own child. A root that is not a LinearLayout throws ClassCastException here, and id is
      // not updated.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.refundView;
      LinearLayout refundView = ViewBindings.findChildViewById(rootView, id);
      if (refundView == null) {
        break missingId;
      }

      id = R.id.resendLayout;
      LinearLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.translog_balance;
      TextView translogBalance = ViewBindings.findChildViewById(rootView, id);
      if (translogBalance == null) {
        break missingId;
      }

      id = R.id.translog_custNo;
      TextView translogCustNo = ViewBindings.findChildViewById(rootView, id);
      if (translogCustNo == null) {
        break missingId;
      }

      id = R.id.translog_operator_image;
      ImageView translogOperatorImage = ViewBindings.findChildViewById(rootView, id);
      if (translogOperatorImage == null) {
        break missingId;
      }

      id = R.id.translog_recharge;
      TextView translogRecharge = ViewBindings.findChildViewById(rootView, id);
      if (translogRecharge == null) {
        break missingId;
      }

      id = R.id.translog_serviceCharge;
      TextView translogServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (translogServiceCharge == null) {
        break missingId;
      }

      id = R.id.translog_status;
      TextView translogStatus = ViewBindings.findChildViewById(rootView, id);
      if (translogStatus == null) {
        break missingId;
      }

      id = R.id.translog_statusLayout;
      LinearLayout translogStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (translogStatusLayout == null) {
        break missingId;
      }

      id = R.id.translog_time;
      TextView translogTime = ViewBindings.findChildViewById(rootView, id);
      if (translogTime == null) {
        break missingId;
      }

      id = R.id.translog_transID;
      TextView translogTransID = ViewBindings.findChildViewById(rootView, id);
      if (translogTransID == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again to match the
      // constructor's LinearLayout parameter.
      return new ActivityUltimaRefundProcessBinding((LinearLayout) rootView, accountDetailsLayout,
          confirm, dialogAccount, dialogAmount, dialogDate, mainLayout, myToolbar, otp, refundView,
          resendLayout, resendOtp, response, submitButton, translogBalance, translogCustNo,
          translogOperatorImage, translogRecharge, translogServiceCharge, translogStatus,
          translogStatusLayout, translogTime, translogTransID);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into a readable resource name, such as one ending in id/dialog_account, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and no partial binding, so a layout lacking any required view
    // can never produce a half-filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
