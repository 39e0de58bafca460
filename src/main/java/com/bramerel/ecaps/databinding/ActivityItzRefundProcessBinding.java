/*
 * Binds the refund-process layout as typed fields. It has a LinearLayout root, account, amount,
 * date and OTP inputs, confirm and submit buttons, a resend area, a response text and a set of
 * translog views. Both inflate methods funnel into bind, which fetches twenty-three child ids in a
 * fixed order, throws on the first missing one and otherwise builds the binding from all of them.
 * Unlike the other fields, mainLayout is not looked up by id; it is the root itself.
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
 * Holds only view references. The constructor is private, so the only way to get an instance is
 * bind, after every lookup has succeeded.
 */
public final class ActivityItzRefundProcessBinding implements ViewBinding {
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
   * Same object as rootView; bind takes it from the cast root, not from an id lookup.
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
  public final TextView translogOperatorID;

  @NonNull
  public final ImageView translogOperatorImage;

  @NonNull
  public final TextView translogProduct;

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
   * Parameter order must match the argument order in bind's return statement. Many neighbouring
   * parameters share the TextView type, so a swap would still compile and wire the wrong view to a
   * field.
   */
  private ActivityItzRefundProcessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountDetailsLayout, @NonNull Button confirm,
      @NonNull EditText dialogAccount, @NonNull EditText dialogAmount,
      @NonNull EditText dialogDate, @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar,
      @NonNull EditText otp, @NonNull LinearLayout refundView, @NonNull LinearLayout resendLayout,
      @NonNull TextView resendOtp, @NonNull TextView response, @NonNull Button submitButton,
      @NonNull TextView translogBalance, @NonNull TextView translogCustNo,
      @NonNull TextView translogOperatorID, @NonNull ImageView translogOperatorImage,
      @NonNull TextView translogProduct, @NonNull TextView translogRecharge,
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
    this.translogOperatorID = translogOperatorID;
    this.translogOperatorImage = translogOperatorImage;
    this.translogProduct = translogProduct;
    this.translogRecharge = translogRecharge;
    this.translogServiceCharge = translogServiceCharge;
    this.translogStatus = translogStatus;
    this.translogStatusLayout = translogStatusLayout;
    this.translogTime = translogTime;
    this.translogTransID = translogTransID;
  }

  /**
   * Returns the same LinearLayout that mainLayout refers to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItzRefundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent-based layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItzRefundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and the
    // constant false defers attaching to the addView below. With attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_itz_refund_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks all twenty-three ids whatever the caller later uses, and any missing one aborts
    // inflation with an exception.
    return bind(root);
  }

  @NonNull
  public static ActivityItzRefundProcessBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups start before the root cast further down. For a root that is not a LinearLayout, a
      // missing id among these first five is reported first, and only when all five are found does
      // the cast throw ClassCastException.
      id = R.id.account_details_layout;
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

      // The root becomes mainLayout here, between lookups. Moving this cast changes which
      // exception wins when a root of the wrong class also lacks an early id.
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

      // The translog lookups run from translog_balance to translog_transID. If only translog_time
      // is absent, the message names that id, since every earlier lookup has succeeded.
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

      id = R.id.translog_operatorID;
      TextView translogOperatorID = ViewBindings.findChildViewById(rootView, id);
      if (translogOperatorID == null) {
        break missingId;
      }

      // This id is fetched as an ImageView. A view of another class under it makes the assignment
      // throw ClassCastException instead of the missing-view error.
      id = R.id.translog_operator_image;
      ImageView translogOperatorImage = ViewBindings.findChildViewById(rootView, id);
      if (translogOperatorImage == null) {
        break missingId;
      }

      id = R.id.translog_product;
      TextView translogProduct = ViewBindings.findChildViewById(rootView, id);
      if (translogProduct == null) {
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

      // rootView is cast again here, which cannot fail, since the same cast has already succeeded
      // for mainLayout.
      return new ActivityItzRefundProcessBinding((LinearLayout) rootView, accountDetailsLayout,
          confirm, dialogAccount, dialogAmount, dialogDate, mainLayout, myToolbar, otp, refundView,
          resendLayout, resendOtp, response, submitButton, translogBalance, translogCustNo,
          translogOperatorID, translogOperatorImage, translogProduct, translogRecharge,
          translogServiceCharge, translogStatus, translogStatusLayout, translogTime,
          translogTransID);
    }
    // The message carries the full resource name, such as
    // "com.bramerel.ecaps:id/translog_transID".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of both inflate methods, which return bind's result without
    // handling it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
