/*
 * Holds typed references to the twelve views of the max_recharge_status_layout resource, whose
 * root is a LinearLayout. Both inflate overloads end in bind. bind resolves each view by ID in a
 * fixed order and passes them to the private constructor, so every instance it returns has all
 * twelve fields set. A layout that lacks any of these IDs makes bind throw instead of returning a
 * partly filled binding. The fields are final and set once, and the binding keeps no other state.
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

public final class MaxRechargeStatusLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself. It stays private and is reached through getRoot, while the child
   * views are public fields.
   */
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

  @NonNull
  public final LinearLayout rechargeFailure;

  @NonNull
  public final LinearLayout rechargeSuccess;

  @NonNull
  public final TextView transStatus;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private MaxRechargeStatusLayoutBinding(@NonNull LinearLayout rootView,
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
  public static MaxRechargeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies LayoutParams for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxRechargeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and parent only supplies LayoutParams for the root. Attaching
    // happens afterwards through addView so that bind always receives the layout root; inflate
    // would return the parent instead if attachToRoot were true.
    View root = inflater.inflate(R.layout.max_recharge_status_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxRechargeStatusLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the first view
    // that was not found.
    int id;
    // Each lookup breaks out of this labelled block on its first null. Leaving the block that way
    // is the only path to the throw below.
    missingId: {
      id = R.id.dialog_amount;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // If the view it finds has another type, this assignment fails with ClassCastException
      // instead of giving null.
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

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all twelve lookups have succeeded.
      return new MaxRechargeStatusLayoutBinding((LinearLayout) rootView, dialogAmount, dialogClose,
          dialogMessage, dialogMessages, dialogMobile, dialogType, dialogTypeImage, done, ok,
          rechargeFailure, rechargeSuccess, transStatus);
    }
    // getResourceName turns the numeric ID into package:type/name form. For example, a layout with
    // no trans_status view gives a message that ends in :id/trans_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
