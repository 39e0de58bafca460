/*
 * Gives typed access to the views of the ultima_verifiy_otp_benificiary layout, so callers never
 * look them up themselves. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up seven child views by id and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. A returned instance therefore has every field set, and
 * its root must be a LinearLayout or the cast in bind fails. All fields are final, so a binding
 * stays tied to one tree; another tree needs a new inflate or bind call.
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

public final class UltimaVerifiyOtpBenificiaryBinding implements ViewBinding {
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
  public final TextView resendOtp;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  private UltimaVerifiyOtpBenificiaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmitOtp, @NonNull Button cancel, @NonNull ImageView dialogClose,
      @NonNull EditText remitterOtp, @NonNull TextView resendOtp, @NonNull TextView subtitle1,
      @NonNull TextView subtitle2) {
    this.rootView = rootView;
    this.buttonSubmitOtp = buttonSubmitOtp;
    this.cancel = cancel;
    this.dialogClose = dialogClose;
    this.remitterOtp = remitterOtp;
    this.resendOtp = resendOtp;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimaVerifiyOtpBenificiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is attached nowhere, and the layout_ attributes on its root
    // element get no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimaVerifiyOtpBenificiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it. False makes inflate return
    // the layout's own root rather than parent, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.ultima_verifiy_otp_benificiary, parent, false);
    // If attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimaVerifiyOtpBenificiaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.button_submitOtp;
      // Lookups run in field order, so if both cancel and subtitle2 are absent, only cancel is
      // reported.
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

      id = R.id.resendOtp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      return new UltimaVerifiyOtpBenificiaryBinding((LinearLayout) rootView, buttonSubmitOtp,
          cancel, dialogClose, remitterOtp, resendOtp, subtitle1, subtitle2);
    }
    // This line is reached only through a break, so id holds the first id that was not found.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
