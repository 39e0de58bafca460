/*
 * Binds the recharge_status_layout tree and exposes its twelve required child views as fields of a
 * LinearLayout-rooted binding. inflate builds the tree and passes the root to bind; callers may
 * also call bind directly on a tree they already have. bind resolves each id in a fixed order and
 * either returns a binding with every field set or throws, naming the first view it could not
 * find.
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

public final class RechargeStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAmount;

  @NonNull
  public final ImageView dialogClose;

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
   * Both rechargeFailure and rechargeSuccess must exist in the layout. bind throws if either is
   * absent, whichever outcome the caller then shows.
   */
  @NonNull
  public final LinearLayout rechargeFailure;

  @NonNull
  public final LinearLayout rechargeSuccess;

  @NonNull
  public final TextView transStatus;

  private RechargeStatusLayoutBinding(@NonNull LinearLayout rootView,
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
  public static RechargeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the parent only shapes the root's layout
   * params. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static RechargeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent in place of the layout root. Attaching, when
    // requested, is done on the next line.
    View root = inflater.inflate(R.layout.recharge_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeStatusLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup exits this block with id still set to the failing id. A full pass returns
    // from inside the block, so the statements after it run only on failure.
    missingId: {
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

      // dialog_messages is a separate id from dialog_message above, and both must be present.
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

      // This is the last check. If only trans_status is absent, all eleven earlier lookups succeed
      // before the break, and the message names trans_status.
      id = R.id.trans_status;
      TextView transStatus = ViewBindings.findChildViewById(rootView, id);
      if (transStatus == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RechargeStatusLayoutBinding((LinearLayout) rootView, dialogAmount, dialogClose,
          dialogMessage, dialogMessages, dialogMobile, dialogType, dialogTypeImage, done, ok,
          rechargeFailure, rechargeSuccess, transStatus);
    }
    // getResourceName turns the int id left by the break into a readable "package:id/name" string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
