/*
 * Binds kit_managment_status_layout, a LinearLayout-rooted tree of eleven views: two image views,
 * five text views, two buttons and two linear layouts. inflate creates the tree and hands its root
 * to bind. bind looks each view up by id in a fixed order and builds the binding only when all
 * eleven are present. Each field is final and set once in the private constructor, so callers
 * reach the views only through these fields and getRoot.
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

public final class KitManagmentStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogDistributor;

  @NonNull
  public final TextView dialogKit;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogMessages;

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

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private KitManagmentStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView dialogDistributor,
      @NonNull TextView dialogKit, @NonNull TextView dialogMessage,
      @NonNull TextView dialogMessages, @NonNull TextView dialogType,
      @NonNull ImageView dialogTypeImage, @NonNull Button done, @NonNull Button ok,
      @NonNull LinearLayout rechargeFailure, @NonNull LinearLayout rechargeSuccess) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogDistributor = dialogDistributor;
    this.dialogKit = dialogKit;
    this.dialogMessage = dialogMessage;
    this.dialogMessages = dialogMessages;
    this.dialogType = dialogType;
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

  /**
   * Convenience form with no parent, so the root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static KitManagmentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitManagmentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the layout's own LinearLayout root
    // instead of parent, which is what bind must search. A non-null parent still shapes the layout
    // params, and adding to parent happens only when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.kit_managment_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitManagmentStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup records its id and breaks out past the return, landing on
    // the throw below. Checks run in field order, so when several views are absent only the first
    // is reported; for example, with dialog_kit and ok both missing, the message names dialog_kit.
    missingId: {
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, R.id.dialog_close);
      if (dialogClose == null) {
        id = R.id.dialog_close;
        break missingId;
      }

      TextView dialogDistributor = ViewBindings.findChildViewById(rootView, R.id.dialog_distributor);
      if (dialogDistributor == null) {
        id = R.id.dialog_distributor;
        break missingId;
      }

      TextView dialogKit = ViewBindings.findChildViewById(rootView, R.id.dialog_kit);
      if (dialogKit == null) {
        id = R.id.dialog_kit;
        break missingId;
      }

      TextView dialogMessage = ViewBindings.findChildViewById(rootView, R.id.dialog_message);
      if (dialogMessage == null) {
        id = R.id.dialog_message;
        break missingId;
      }

      TextView dialogMessages = ViewBindings.findChildViewById(rootView, R.id.dialog_messages);
      if (dialogMessages == null) {
        id = R.id.dialog_messages;
        break missingId;
      }

      TextView dialogType = ViewBindings.findChildViewById(rootView, R.id.dialog_type);
      if (dialogType == null) {
        id = R.id.dialog_type;
        break missingId;
      }

      ImageView dialogTypeImage = ViewBindings.findChildViewById(rootView, R.id.dialog_typeImage);
      if (dialogTypeImage == null) {
        id = R.id.dialog_typeImage;
        break missingId;
      }

      Button done = ViewBindings.findChildViewById(rootView, R.id.done);
      if (done == null) {
        id = R.id.done;
        break missingId;
      }

      Button ok = ViewBindings.findChildViewById(rootView, R.id.ok);
      if (ok == null) {
        id = R.id.ok;
        break missingId;
      }

      LinearLayout rechargeFailure = ViewBindings.findChildViewById(rootView, R.id.recharge_failure);
      if (rechargeFailure == null) {
        id = R.id.recharge_failure;
        break missingId;
      }

      LinearLayout rechargeSuccess = ViewBindings.findChildViewById(rootView, R.id.recharge_success);
      if (rechargeSuccess == null) {
        id = R.id.recharge_success;
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException after all lookups have succeeded.
      return new KitManagmentStatusLayoutBinding((LinearLayout) rootView, dialogClose,
          dialogDistributor, dialogKit, dialogMessage, dialogMessages, dialogType, dialogTypeImage,
          done, ok, rechargeFailure, rechargeSuccess);
    }
    // The numeric id becomes its full resource name, for example
    // com.bramerel.ecaps:id/dialog_close, so the message names the view to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a layout that lacks a
    // required id fails at bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
