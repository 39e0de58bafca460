/*
 * Binds the ultima_transaction_status_dialog layout to typed fields: a close image, two message
 * TextViews, done and ok buttons, two LinearLayout sections and a title TextView. inflate creates
 * the tree and delegates to bind. bind checks eight child IDs in a fixed order, then wraps the
 * root in an instance whose final fields never change. Nothing here shows or hides the two
 * LinearLayout sections; callers reach them through the public fields.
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

public final class UltimaTransactionStatusDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogMessage;

  /**
   * A separate view from dialogMessage: bind resolves dialog_messages and dialog_message
   * independently, and both must exist.
   */
  @NonNull
  public final TextView dialogMessages;

  @NonNull
  public final Button done;

  @NonNull
  public final Button ok;

  @NonNull
  public final LinearLayout rechargeFailure;

  @NonNull
  public final LinearLayout rechargeSuccess;

  @NonNull
  public final TextView titleFailed;

  private UltimaTransactionStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView dialogMessage,
      @NonNull TextView dialogMessages, @NonNull Button done, @NonNull Button ok,
      @NonNull LinearLayout rechargeFailure, @NonNull LinearLayout rechargeSuccess,
      @NonNull TextView titleFailed) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogMessage = dialogMessage;
    this.dialogMessages = dialogMessages;
    this.done = done;
    this.ok = ok;
    this.rechargeFailure = rechargeFailure;
    this.rechargeSuccess = rechargeSuccess;
    this.titleFailed = titleFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimaTransactionStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot to a
    // container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimaTransactionStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A fixed false lets the parent supply layout params without attaching. attachToParent true
    // with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.ultima_transaction_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimaTransactionStatusDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out leaves id pointing at the view
    // that was not found.
    missingId: {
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

      id = R.id.title_failed;
      TextView titleFailed = ViewBindings.findChildViewById(rootView, id);
      if (titleFailed == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The unchecked cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new UltimaTransactionStatusDialogBinding((LinearLayout) rootView, dialogClose,
          dialogMessage, dialogMessages, done, ok, rechargeFailure, rechargeSuccess, titleFailed);
    }
    // Only the first missing view is reported. For example, if both done and ok are absent, the
    // message names done, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
