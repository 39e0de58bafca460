/*
 * Binds the request_value_confirm_layout tree and exposes its twelve required child views as
 * fields of a LinearLayout-rooted binding. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each id in a fixed
 * order and either returns a binding with every field set or throws, naming the first absent view.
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

public final class RequestValueConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as LinearLayout like confirm below, so the layout must use that type for both ids.
   */
  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final TextView dialogAmount;

  @NonNull
  public final TextView dialogAmountInWord;

  @NonNull
  public final TextView dialogBank;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogPaymentDate;

  @NonNull
  public final TextView dialogPaymentMode;

  @NonNull
  public final TextView dialogReferenceNumber;

  /**
   * The only editable view in this binding; the other children are display views or containers.
   */
  @NonNull
  public final EditText dialogTpin;

  @NonNull
  public final ImageView dialogTypeImage;

  @NonNull
  public final ImageView operatorImage;

  private RequestValueConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull LinearLayout confirm, @NonNull TextView dialogAmount,
      @NonNull TextView dialogAmountInWord, @NonNull TextView dialogBank,
      @NonNull ImageView dialogClose, @NonNull TextView dialogPaymentDate,
      @NonNull TextView dialogPaymentMode, @NonNull TextView dialogReferenceNumber,
      @NonNull EditText dialogTpin, @NonNull ImageView dialogTypeImage,
      @NonNull ImageView operatorImage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogAmount = dialogAmount;
    this.dialogAmountInWord = dialogAmountInWord;
    this.dialogBank = dialogBank;
    this.dialogClose = dialogClose;
    this.dialogPaymentDate = dialogPaymentDate;
    this.dialogPaymentMode = dialogPaymentMode;
    this.dialogReferenceNumber = dialogReferenceNumber;
    this.dialogTpin = dialogTpin;
    this.dialogTypeImage = dialogTypeImage;
    this.operatorImage = operatorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestValueConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static RequestValueConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than parent, which is the view
    // bind expects to search and cast.
    View root = inflater.inflate(R.layout.request_value_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestValueConfirmLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's id.
    // The code after the block uses it, and a full pass never reaches that code.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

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

      // For example, if dialog_amountInWord and dialog_bank are both absent, id stops at
      // R.id.dialog_amountInWord. dialog_bank is never searched, and the message names
      // dialog_amountInWord.
      id = R.id.dialog_amountInWord;
      TextView dialogAmountInWord = ViewBindings.findChildViewById(rootView, id);
      if (dialogAmountInWord == null) {
        break missingId;
      }

      id = R.id.dialog_bank;
      TextView dialogBank = ViewBindings.findChildViewById(rootView, id);
      if (dialogBank == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_paymentDate;
      TextView dialogPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentDate == null) {
        break missingId;
      }

      id = R.id.dialog_paymentMode;
      TextView dialogPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentMode == null) {
        break missingId;
      }

      id = R.id.dialog_referenceNumber;
      TextView dialogReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogReferenceNumber == null) {
        break missingId;
      }

      id = R.id.dialog_tpin;
      EditText dialogTpin = ViewBindings.findChildViewById(rootView, id);
      if (dialogTpin == null) {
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

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // after all twelve lookups have succeeded.
      return new RequestValueConfirmLayoutBinding((LinearLayout) rootView, cancel, confirm,
          dialogAmount, dialogAmountInWord, dialogBank, dialogClose, dialogPaymentDate,
          dialogPaymentMode, dialogReferenceNumber, dialogTpin, dialogTypeImage, operatorImage);
    }
    // Runs only after a break, and turns the failing id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
