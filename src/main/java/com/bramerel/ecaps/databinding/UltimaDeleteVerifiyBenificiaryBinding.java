/*
 * Binds the ultima_delete_verifiy_benificiary layout to typed final fields: a LinearLayout root
 * holding two buttons, an image, an EditText and a TextView. Callers either call inflate, which
 * builds the tree and passes it to bind, or call bind on a tree they already have. Both paths
 * reach the private constructor only after all five children are found. Otherwise they throw an
 * exception that names the first missing ID.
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

public final class UltimaDeleteVerifiyBenificiaryBinding implements ViewBinding {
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

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private UltimaDeleteVerifiyBenificiaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmitOtp, @NonNull Button cancel, @NonNull ImageView dialogClose,
      @NonNull EditText remitterOtp, @NonNull TextView resendOtp) {
    this.rootView = rootView;
    this.buttonSubmitOtp = buttonSubmitOtp;
    this.cancel = cancel;
    this.dialogClose = dialogClose;
    this.remitterOtp = remitterOtp;
    this.resendOtp = resendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimaDeleteVerifiyBenificiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimaDeleteVerifiyBenificiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to supply layout params. Attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ultima_delete_verifiy_benificiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimaDeleteVerifiyBenificiaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. On the first null, control leaves the block with id still
    // holding that view's ID.
    missingId: {
      id = R.id.button_submitOtp;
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

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException, not with the missing-view error below.
      return new UltimaDeleteVerifiyBenificiaryBinding((LinearLayout) rootView, buttonSubmitOtp,
          cancel, dialogClose, remitterOtp, resendOtp);
    }
    // getResourceName turns the ID into readable text. The failure is raised as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
