/*
 * Gives typed access to the views of trans_log_layout: twelve TextViews, two ImageViews and two
 * nested LinearLayouts under a LinearLayout root. Creation always goes through bind, either
 * directly on an existing root or at the end of either inflate overload. bind looks up the sixteen
 * children in a fixed order, stops at the first one that is absent, and constructs the binding
 * only when all are present, so no field is ever null. The instance holds no other state; callers
 * reach the views through its public final fields.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class TransLogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView translogBalance;

  @NonNull
  public final TextView translogBankName;

  @NonNull
  public final TextView translogBenefName;

  /**
   * Typed as LinearLayout, so the view carrying this id must be a LinearLayout, not just any
   * ViewGroup; translogStatusLayout has the same rule.
   */
  @NonNull
  public final LinearLayout translogComplaintLayout;

  @NonNull
  public final TextView translogCustNo;

  @NonNull
  public final TextView translogOperatorID;

  /**
   * Both image fields require ImageView or a subclass at their ids; a plain View there fails when
   * bind assigns it.
   */
  @NonNull
  public final ImageView translogOperatorImage;

  @NonNull
  public final ImageView translogPrint;

  @NonNull
  public final TextView translogProduct;

  @NonNull
  public final TextView translogRecharge;

  @NonNull
  public final TextView translogRemitter;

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
   * Private, reached only from bind after every argument has been checked against null. Arguments
   * are positional, so this parameter order has to match the call in bind exactly.
   */
  private TransLogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView translogBalance,
      @NonNull TextView translogBankName, @NonNull TextView translogBenefName,
      @NonNull LinearLayout translogComplaintLayout, @NonNull TextView translogCustNo,
      @NonNull TextView translogOperatorID, @NonNull ImageView translogOperatorImage,
      @NonNull ImageView translogPrint, @NonNull TextView translogProduct,
      @NonNull TextView translogRecharge, @NonNull TextView translogRemitter,
      @NonNull TextView translogServiceCharge, @NonNull TextView translogStatus,
      @NonNull LinearLayout translogStatusLayout, @NonNull TextView translogTime,
      @NonNull TextView translogTransID) {
    this.rootView = rootView;
    this.translogBalance = translogBalance;
    this.translogBankName = translogBankName;
    this.translogBenefName = translogBenefName;
    this.translogComplaintLayout = translogComplaintLayout;
    this.translogCustNo = translogCustNo;
    this.translogOperatorID = translogOperatorID;
    this.translogOperatorImage = translogOperatorImage;
    this.translogPrint = translogPrint;
    this.translogProduct = translogProduct;
    this.translogRecharge = translogRecharge;
    this.translogRemitter = translogRemitter;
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
  public static TransLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is left to the following step. A true attachToParent with a null parent ends in
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.trans_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransLogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This order decides which id is reported when several are absent: if both translog_balance
      // and translog_time are missing, only translog_balance is named, since the block is left
      // before translog_time is searched.
      id = R.id.translog_balance;
      TextView translogBalance = ViewBindings.findChildViewById(rootView, id);
      if (translogBalance == null) {
        break missingId;
      }

      id = R.id.translog_bankName;
      TextView translogBankName = ViewBindings.findChildViewById(rootView, id);
      if (translogBankName == null) {
        break missingId;
      }

      id = R.id.translog_benefName;
      TextView translogBenefName = ViewBindings.findChildViewById(rootView, id);
      if (translogBenefName == null) {
        break missingId;
      }

      id = R.id.translog_complaintLayout;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view of another class with this id throws ClassCastException here instead of the
      // missing-view message.
      LinearLayout translogComplaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (translogComplaintLayout == null) {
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

      id = R.id.translog_print;
      ImageView translogPrint = ViewBindings.findChildViewById(rootView, id);
      if (translogPrint == null) {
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

      id = R.id.translog_remitter;
      TextView translogRemitter = ViewBindings.findChildViewById(rootView, id);
      if (translogRemitter == null) {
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

      // Sixteen arguments are passed by position; swapping two TextViews would still compile but
      // would bind each field to the wrong view. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new TransLogLayoutBinding((LinearLayout) rootView, translogBalance, translogBankName,
          translogBenefName, translogComplaintLayout, translogCustNo, translogOperatorID,
          translogOperatorImage, translogPrint, translogProduct, translogRecharge, translogRemitter,
          translogServiceCharge, translogStatus, translogStatusLayout, translogTime, translogTransID);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.bramerel.ecaps:id/translog_time when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
