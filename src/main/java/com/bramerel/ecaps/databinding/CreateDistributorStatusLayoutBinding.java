/*
 * Binds the create_distributor_status_layout resource to typed fields for its close icon,
 * messages, name, mobile, image, two buttons and two LinearLayout panels. inflate builds the
 * layout and passes its root to bind, which checks each required child in a fixed order and throws
 * a NullPointerException naming the first absent id. When every child is present, bind builds the
 * binding through the private constructor, and getRoot returns the outer LinearLayout.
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

public final class CreateDistributorStatusLayoutBinding implements ViewBinding {
  /**
   * The layout root as given to bind; no field here duplicates it, unlike the confirm bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogMessages;

  @NonNull
  public final TextView dialogMobile;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final ImageView dialogTypeImage;

  @NonNull
  public final Button done;

  @NonNull
  public final Button ok;

  /**
   * rechargeFailure and rechargeSuccess are both required panels, so the layout must contain each
   * of them even if a caller only shows one at a time.
   */
  @NonNull
  public final LinearLayout rechargeFailure;

  @NonNull
  public final LinearLayout rechargeSuccess;

  /**
   * Only bind calls this, after confirming all ten child views are non-null.
   */
  private CreateDistributorStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView dialogMessage,
      @NonNull TextView dialogMessages, @NonNull TextView dialogMobile,
      @NonNull TextView dialogName, @NonNull ImageView dialogTypeImage, @NonNull Button done,
      @NonNull Button ok, @NonNull LinearLayout rechargeFailure,
      @NonNull LinearLayout rechargeSuccess) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogMessage = dialogMessage;
    this.dialogMessages = dialogMessages;
    this.dialogMobile = dialogMobile;
    this.dialogName = dialogName;
    this.dialogTypeImage = dialogTypeImage;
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

  @NonNull
  public static CreateDistributorStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDistributorStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here to get the layout root back; a true flag is honoured by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.create_distributor_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateDistributorStatusLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // A break from any lookup leaves this block with id still set, skipping the constructor call
    // and reaching the throw.
    missingId: {
      // Lookups start at the first child; the root is not cast until the constructor call, so its
      // class is only checked once all children are found.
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

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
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

      // Worked case: with every view up to ok present but no recharge_failure, id ends as
      // R.id.recharge_failure, the block is exited, and the exception names it; recharge_success
      // is never searched.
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

      // A root that is not a LinearLayout fails here with ClassCastException, after every child
      // lookup has already succeeded.
      return new CreateDistributorStatusLayoutBinding((LinearLayout) rootView, dialogClose,
          dialogMessage, dialogMessages, dialogMobile, dialogName, dialogTypeImage, done, ok,
          rechargeFailure, rechargeSuccess);
    }
    // Resolves the numeric id to its resource name, so the NullPointerException tells which layout
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
