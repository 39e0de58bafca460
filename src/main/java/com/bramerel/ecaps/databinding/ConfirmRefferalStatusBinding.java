/*
 * Wraps the views of the confirm_refferal_status layout, whose root is a LinearLayout, in typed
 * final fields. Both inflate methods inflate that layout and pass its root to bind, which callers
 * may also call with a root they inflated themselves. bind looks up twelve child views by id in a
 * fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ConfirmRefferalStatusBinding implements ViewBinding {
  /**
   * Root of the tree; bind receives it as an argument rather than finding it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contaner;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogId;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogMessages;

  @NonNull
  public final Button done;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final Button ok;

  @NonNull
  public final LinearLayout rechargeFailure;

  @NonNull
  public final LinearLayout rechargeSuccess;

  @NonNull
  public final TextView showBookingId;

  @NonNull
  public final TextView titleFailed;

  /**
   * Only bind calls this, and only after all twelve lookups succeeded, so no field is ever null.
   */
  private ConfirmRefferalStatusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contaner, @NonNull ImageView dialogClose, @NonNull TextView dialogId,
      @NonNull TextView dialogMessage, @NonNull TextView dialogMessages, @NonNull Button done,
      @NonNull LinearLayout llStatus, @NonNull Button ok, @NonNull LinearLayout rechargeFailure,
      @NonNull LinearLayout rechargeSuccess, @NonNull TextView showBookingId,
      @NonNull TextView titleFailed) {
    this.rootView = rootView;
    this.contaner = contaner;
    this.dialogClose = dialogClose;
    this.dialogId = dialogId;
    this.dialogMessage = dialogMessage;
    this.dialogMessages = dialogMessages;
    this.done = done;
    this.llStatus = llStatus;
    this.ok = ok;
    this.rechargeFailure = rechargeFailure;
    this.rechargeSuccess = rechargeSuccess;
    this.showBookingId = showBookingId;
    this.titleFailed = titleFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmRefferalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not resolved against a container and nothing
    // is attached; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmRefferalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs, rather
    // than the parent it returns when attaching; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.confirm_refferal_status, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search the views beneath rootView, and the final cast needs rootView to be a
   * LinearLayout.
   */
  @NonNull
  public static ConfirmRefferalStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // With several views missing, the earliest in this order is reported, e.g. if dialog_close
      // and ok are both absent the message names dialog_close.
      id = R.id.contaner;
      FrameLayout contaner = ViewBindings.findChildViewById(rootView, id);
      if (contaner == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_id;
      TextView dialogId = ViewBindings.findChildViewById(rootView, id);
      if (dialogId == null) {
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

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.ll_Status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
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

      id = R.id.showBookingId;
      TextView showBookingId = ViewBindings.findChildViewById(rootView, id);
      if (showBookingId == null) {
        break missingId;
      }

      id = R.id.title_failed;
      TextView titleFailed = ViewBindings.findChildViewById(rootView, id);
      if (titleFailed == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of another type reaches a ClassCastException
      // here only when all twelve views exist.
      return new ConfirmRefferalStatusBinding((LinearLayout) rootView, contaner, dialogClose,
          dialogId, dialogMessage, dialogMessages, done, llStatus, ok, rechargeFailure,
          rechargeSuccess, showBookingId, titleFailed);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
