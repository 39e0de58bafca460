/*
 * Holds the views of the activity_bank_it_refund_process layout: input fields, buttons, a toolbar,
 * nested layouts, and a block of translog text views with an operator image. Each instance comes
 * from bind, reached either directly with an existing root or through the two inflate overloads,
 * which load the layout first. bind finds every view by id in a fixed order and returns the object
 * only if all are present. The first missing one stops the search and is named in a
 * NullPointerException. The root LinearLayout doubles as mainLayout, so both fields refer to the
 * same view.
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
 * All public view fields are final and set once, so a binding stays tied to the one view tree it
 * was built from.
 */
public final class ActivityBankItRefundProcessBinding implements ViewBinding {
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

  private ActivityBankItRefundProcessBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the same LinearLayout that bind received, which is also stored as mainLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankItRefundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankItRefundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root; with true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_bank_it_refund_process, parent, false);
    // Adding after inflation gives the same attached result while still letting bind receive the
    // layout root. parent must be non-null whenever attachToParent is true, since addView is
    // called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankItRefundProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set, instead of repeating the throw after every check.
    missingId: {
      id = R.id.account_details_layout;
      // findChildViewById returns a generic type. If a view with this id exists but is not a
      // LinearLayout, the assignment throws ClassCastException rather than reaching the null
      // check.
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

      // No lookup is needed because the root is this view; a root of any other type throws
      // ClassCastException here.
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

      // Reached only when every lookup above returned a view. rootView is cast again for the root
      // field, which is the same object already held in mainLayout.
      return new ActivityBankItRefundProcessBinding((LinearLayout) rootView, accountDetailsLayout,
          confirm, dialogAccount, dialogAmount, dialogDate, mainLayout, myToolbar,
          otp, refundView, resendLayout, resendOtp, response, submitButton, translogBalance,
          translogCustNo, translogOperatorImage, translogRecharge, translogServiceCharge,
          translogStatus, translogStatusLayout, translogTime, translogTransID);
    }
    // id holds whichever lookup failed first. For example, if resendOtp and response were both
    // missing, the search stops at R.id.resendOtp, so only that name appears in the message, in
    // the form package:id/resendOtp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
