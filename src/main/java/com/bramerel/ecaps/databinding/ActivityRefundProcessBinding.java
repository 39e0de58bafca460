/*
 * Binds the refund-process screen's layout to typed view references, so callers can reach its
 * buttons, text fields, toolbar and transaction-detail views without repeated lookups. A caller
 * either uses one of the two inflate methods, which both end in bind, or passes an already
 * inflated root to bind directly. bind finds every required child by id in a fixed sequence and
 * passes them all to the private constructor. A returned binding therefore never holds a null
 * field. If any child is absent, bind throws instead of returning a partial object.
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
 * Holds only view references and no other state; the fields are final, so they point at the same
 * views for the binding's lifetime.
 */
public final class ActivityRefundProcessBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText dialogTransId;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * can never be reported missing.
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
  public final LinearLayout transDetails;

  /**
   * The translog views are separate children, each looked up on its own, and bind requires every
   * one, so removing any of them from the layout makes bind throw.
   */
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
   * Private, so instances come only from bind, which has already ensured that every argument was
   * found; the constructor itself checks nothing.
   */
  private ActivityRefundProcessBinding(@NonNull LinearLayout rootView, @NonNull Button confirm,
      @NonNull EditText dialogTransId, @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar,
      @NonNull EditText otp, @NonNull LinearLayout refundView, @NonNull LinearLayout resendLayout,
      @NonNull TextView resendOtp, @NonNull TextView response, @NonNull Button submitButton,
      @NonNull LinearLayout transDetails, @NonNull TextView translogBalance,
      @NonNull TextView translogCustNo, @NonNull TextView translogOperatorID,
      @NonNull ImageView translogOperatorImage, @NonNull TextView translogProduct,
      @NonNull TextView translogRecharge, @NonNull TextView translogServiceCharge,
      @NonNull TextView translogStatus, @NonNull LinearLayout translogStatusLayout,
      @NonNull TextView translogTime, @NonNull TextView translogTransID) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.dialogTransId = dialogTransId;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.otp = otp;
    this.refundView = refundView;
    this.resendLayout = resendLayout;
    this.resendOtp = resendOtp;
    this.response = response;
    this.submitButton = submitButton;
    this.transDetails = transDetails;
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
   * Returns the view an activity would pass to setContentView; it is the same view as mainLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so no parent supplies layout params for the root.
   */
  @NonNull
  public static ActivityRefundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params. If
    // inflate attached the view itself it would return the parent, but bind must receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_refund_process, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed sequence and stops at the first absent one, so when several are
   * missing only the earliest in this sequence is reported. A root that is not a LinearLayout
   * throws ClassCastException at the cast, unless an earlier lookup has already failed.
   */
  @NonNull
  public static ActivityRefundProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Labeled block, so any failed lookup can jump straight to the error path below; only a fully
    // successful pass reaches the return inside it.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.confirm;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_transId;
      EditText dialogTransId = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransId == null) {
        break missingId;
      }

      // No lookup here: the root itself is the mainLayout view.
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

      id = R.id.trans_details;
      LinearLayout transDetails = ViewBindings.findChildViewById(rootView, id);
      if (transDetails == null) {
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

      id = R.id.translog_operatorID;
      TextView translogOperatorID = ViewBindings.findChildViewById(rootView, id);
      if (translogOperatorID == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded, so all arguments are non-null; the root is cast
      // again for the rootView parameter.
      return new ActivityRefundProcessBinding((LinearLayout) rootView, confirm, dialogTransId,
          mainLayout, myToolbar, otp, refundView, resendLayout, resendOtp, response, submitButton,
          transDetails, translogBalance, translogCustNo, translogOperatorID, translogOperatorImage,
          translogProduct, translogRecharge, translogServiceCharge, translogStatus,
          translogStatusLayout, translogTime, translogTransID);
    }
    // Converts the numeric id to its resource name for the message. For example, if the otp view
    // is absent, id still equals R.id.otp and the message ends with a name of the form
    // package:id/otp.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
