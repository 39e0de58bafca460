/*
 * Holds typed references to the five child views of the bankit_eko_verifiy_otp_remittance layout
 * under a LinearLayout root. inflate builds the tree, optionally adds it to parent, and passes it
 * to bind. bind looks the children up by id and throws a NullPointerException naming the first id
 * it cannot find. If every lookup succeeds, it returns a holder whose fields are all non-null.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class BankitEkoVerifiyOtpRemittanceBinding implements ViewBinding {
  /**
   * No public field refers to the root; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmitOtp;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final EditText remitterOtp;

  @NonNull
  public final TextView subtitle1;

  /**
   * The constructor is private; bind calls it only after all five lookups have returned views.
   */
  private BankitEkoVerifiyOtpRemittanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmitOtp, @NonNull Button cancel, @NonNull ImageView dialogClose,
      @NonNull EditText remitterOtp, @NonNull TextView subtitle1) {
    this.rootView = rootView;
    this.buttonSubmitOtp = buttonSubmitOtp;
    this.cancel = cancel;
    this.dialogClose = dialogClose;
    this.remitterOtp = remitterOtp;
    this.subtitle1 = subtitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankitEkoVerifiyOtpRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankitEkoVerifiyOtpRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here (false); parent only provides layout params, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.bankit_eko_verifiy_otp_remittance, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankitEkoVerifiyOtpRemittanceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.button_submitOtp;
      // The lookups run in this order, and the first id not found ends bind, so the error names
      // only that one.
      Button buttonSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitOtp == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.remitterOtp;
      EditText remitterOtp = ViewBindings.findChildViewById(rootView, id);
      if (remitterOtp == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a LinearLayout
      // throws a ClassCastException here rather than the missing-id error.
      return new BankitEkoVerifiyOtpRemittanceBinding((LinearLayout) rootView, buttonSubmitOtp,
          cancel, dialogClose, remitterOtp, subtitle1);
    }
    // id holds the value assigned just before the failed lookup; its resource name identifies the
    // absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
