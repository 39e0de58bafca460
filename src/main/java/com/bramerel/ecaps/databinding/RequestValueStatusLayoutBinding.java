/*
 * Binds the views of the request_value_status_layout resource to typed public fields so callers
 * can reach them without separate lookups. Callers can call inflate, which builds the view tree
 * from the layout and then hands its root to bind. They can also call bind directly on a tree they
 * already hold. bind resolves all eleven child views by id in a fixed order and constructs the
 * binding only once every one is found; otherwise it throws. All fields are final, so an instance
 * always refers to the tree it was built from.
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

public final class RequestValueStatusLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot as the concrete LinearLayout
   * type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAmount;

  @NonNull
  public final TextView dialogBank;

  @NonNull
  public final ImageView dialogBankImage;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogDate;

  @NonNull
  public final TextView dialogMessage;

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

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private RequestValueStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAmount, @NonNull TextView dialogBank,
      @NonNull ImageView dialogBankImage, @NonNull ImageView dialogClose,
      @NonNull TextView dialogDate, @NonNull TextView dialogMessage,
      @NonNull TextView dialogMessages, @NonNull Button done, @NonNull Button ok,
      @NonNull LinearLayout rechargeFailure, @NonNull LinearLayout rechargeSuccess) {
    this.rootView = rootView;
    this.dialogAmount = dialogAmount;
    this.dialogBank = dialogBank;
    this.dialogBankImage = dialogBankImage;
    this.dialogClose = dialogClose;
    this.dialogDate = dialogDate;
    this.dialogMessage = dialogMessage;
    this.dialogMessages = dialogMessages;
    this.done = done;
    this.ok = ok;
    this.rechargeFailure = rechargeFailure;
    this.rechargeSuccess = rechargeSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout parameters for the root,
   * and the root is not attached anywhere.
   */
  @NonNull
  public static RequestValueStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestValueStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters for
    // the root. The inflater then returns the layout root itself rather than the parent, which is
    // what bind needs. Attaching, if asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.request_value_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the LinearLayout at the top of this layout, because the
   * constructor call casts it. Any other root type throws ClassCastException, and only after every
   * lookup has succeeded.
   */
  @NonNull
  public static RequestValueStatusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest
      // one in the sequence, for example dialog_amount rather than ok.
      id = R.id.dialog_amount;
      TextView dialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogAmount == null) {
        break missingId;
      }

      id = R.id.dialog_bank;
      TextView dialogBank = ViewBindings.findChildViewById(rootView, id);
      if (dialogBank == null) {
        break missingId;
      }

      id = R.id.dialog_bankImage;
      ImageView dialogBankImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogBankImage == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_date;
      TextView dialogDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogDate == null) {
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

      // Reached only when none of the eleven lookups returned null.
      return new RequestValueStatusLayoutBinding((LinearLayout) rootView, dialogAmount, dialogBank,
          dialogBankImage, dialogClose, dialogDate, dialogMessage, dialogMessages, done, ok,
          rechargeFailure, rechargeSuccess);
    }
    // Reached only through a break. A layout lacking ok, for example, reports
    // "com.bramerel.ecaps:id/ok".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view. Its message comes from getResourceName,
    // which turns the numeric id back into its package:type/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
