/*
 * Binds the recharge-status layout, the largest here, with twelve required children: text views
 * for amount, messages, mobile, type and status, two image views, the done and ok buttons, and
 * success and failure containers. inflate builds the layout and passes the root to bind. bind
 * looks up each child by ID in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. Only when all twelve are present does it call the private
 * constructor, whose argument order must match the field order. The fields are final, so a binding
 * keeps the views found when it was built.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class PwRechargeStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAmount;

  @NonNull
  public final ImageView dialogClose;

  /**
   * dialogMessage and dialogMessages are bound from two distinct IDs, and both must be present.
   */
  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogMessages;

  @NonNull
  public final TextView dialogMobile;

  @NonNull
  public final TextView dialogType;

  @NonNull
  public final ImageView dialogTypeImage;

  @NonNull
  public final Button done;

  @NonNull
  public final Button ok;

  /**
   * rechargeFailure and rechargeSuccess are both required at bind time, whichever of them the
   * caller later shows.
   */
  @NonNull
  public final LinearLayout rechargeFailure;

  @NonNull
  public final LinearLayout rechargeSuccess;

  @NonNull
  public final TextView transStatus;

  private PwRechargeStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAmount, @NonNull ImageView dialogClose,
      @NonNull TextView dialogMessage, @NonNull TextView dialogMessages,
      @NonNull TextView dialogMobile, @NonNull TextView dialogType,
      @NonNull ImageView dialogTypeImage, @NonNull Button done, @NonNull Button ok,
      @NonNull LinearLayout rechargeFailure, @NonNull LinearLayout rechargeSuccess,
      @NonNull TextView transStatus) {
    this.rootView = rootView;
    this.dialogAmount = dialogAmount;
    this.dialogClose = dialogClose;
    this.dialogMessage = dialogMessage;
    this.dialogMessages = dialogMessages;
    this.dialogMobile = dialogMobile;
    this.dialogType = dialogType;
    this.dialogTypeImage = dialogTypeImage;
    this.done = done;
    this.ok = ok;
    this.rechargeFailure = rechargeFailure;
    this.rechargeSuccess = rechargeSuccess;
    this.transStatus = transStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwRechargeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwRechargeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the returned view is this layout's root. If
    // attachToParent is true, it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.pw_recharge_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwRechargeStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so the break target knows which view failed. For
      // example, if dialog_typeImage were absent, the first six lookups would succeed, id would be
      // left at R.id.dialog_typeImage, and done through trans_status would be skipped.
      id = R.id.dialog_amount;
      TextView dialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogAmount == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_messages;
      TextView dialogMessages = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessages == null) {
        break missingId;
      }

      id = R.id.dialog_mobile;
      TextView dialogMobile = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobile == null) {
        break missingId;
      }

      id = R.id.dialog_type;
      TextView dialogType = ViewBindings.findChildViewById(rootView, id);
      if (dialogType == null) {
        break missingId;
      }

      // dialogTypeImage is looked up as an ImageView; a view of another class under this ID throws
      // ClassCastException at this assignment, not the missing-view exception.
      id = R.id.dialog_typeImage;
      ImageView dialogTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogTypeImage == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recharge_failure;
      LinearLayout rechargeFailure = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFailure == null) {
        break missingId;
      }

      id = R.id.recharge_success;
      LinearLayout rechargeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSuccess == null) {
        break missingId;
      }

      id = R.id.trans_status;
      TextView transStatus = ViewBindings.findChildViewById(rootView, id);
      if (transStatus == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the six TextViews and two
      // Buttons. Swapping two of them would still compile but would bind fields to the wrong
      // views.
      return new PwRechargeStatusLayoutBinding((LinearLayout) rootView, dialogAmount, dialogClose,
          dialogMessage, dialogMessages, dialogMobile, dialogType, dialogTypeImage, done, ok,
          rechargeFailure, rechargeSuccess, transStatus);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
