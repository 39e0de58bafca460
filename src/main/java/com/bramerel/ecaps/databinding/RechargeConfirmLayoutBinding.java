/*
 * Binds the recharge_confirm_layout tree and exposes its ten required child views as fields of a
 * LinearLayout-rooted binding. inflate builds the tree without attaching it, optionally adds it to
 * a parent, and passes the root to bind. bind looks up each child in a fixed order and throws on
 * the first one it cannot find, so every instance has all fields set.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class RechargeConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both cancel and confirm are looked up as LinearLayout, not Button, so the layout must use a
   * LinearLayout for each id or the assignment in bind fails its cast.
   */
  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final TextView dialogAmount;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogMobile;

  @NonNull
  public final TextView dialogOperator;

  /**
   * The only editable view in this binding; every other child is a TextView, ImageView or
   * LinearLayout.
   */
  @NonNull
  public final EditText dialogTpin;

  @NonNull
  public final TextView dialogType;

  @NonNull
  public final ImageView dialogTypeImage;

  @NonNull
  public final ImageView operatorImage;

  private RechargeConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull LinearLayout confirm, @NonNull TextView dialogAmount,
      @NonNull ImageView dialogClose, @NonNull TextView dialogMobile,
      @NonNull TextView dialogOperator, @NonNull EditText dialogTpin, @NonNull TextView dialogType,
      @NonNull ImageView dialogTypeImage, @NonNull ImageView operatorImage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogAmount = dialogAmount;
    this.dialogClose = dialogClose;
    this.dialogMobile = dialogMobile;
    this.dialogOperator = dialogOperator;
    this.dialogTpin = dialogTpin;
    this.dialogType = dialogType;
    this.dialogTypeImage = dialogTypeImage;
    this.operatorImage = operatorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater returns this layout's root
    // rather than parent, and bind always sees that root.
    View root = inflater.inflate(R.layout.recharge_confirm_layout, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; a null parent with true throws NullPointerException from
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeConfirmLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id left at the missing view's id. The
    // statements after the block turn that id into the error message.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // If both confirm and dialog_tpin are absent, the break happens here with id set to
      // R.id.confirm, so the message names confirm and the later lookups never run.
      id = R.id.confirm;
      LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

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

      id = R.id.dialog_mobile;
      TextView dialogMobile = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobile == null) {
        break missingId;
      }

      id = R.id.dialog_operator;
      TextView dialogOperator = ViewBindings.findChildViewById(rootView, id);
      if (dialogOperator == null) {
        break missingId;
      }

      id = R.id.dialog_tpin;
      EditText dialogTpin = ViewBindings.findChildViewById(rootView, id);
      if (dialogTpin == null) {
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

      id = R.id.operator_image;
      ImageView operatorImage = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that is not a LinearLayout throws
      // ClassCastException even after all lookups succeed.
      return new RechargeConfirmLayoutBinding((LinearLayout) rootView, cancel, confirm,
          dialogAmount, dialogClose, dialogMobile, dialogOperator, dialogTpin, dialogType,
          dialogTypeImage, operatorImage);
    }
    // Runs only after a break, and turns the failing id into its full resource name, such as one
    // ending in ":id/dialog_mobile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
