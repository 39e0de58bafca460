/*
 * View binding for the without_verify_beneficiary_layout layout, exposing its cancel and confirm
 * buttons and its dialog_close image. inflate builds the tree and delegates to bind, which
 * resolves each required child by id in a fixed order. bind returns a holder whose fields stay
 * fixed for its lifetime, so callers attach listeners through these fields rather than looking
 * views up again.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class WithoutVerifyBeneficiaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView dialogClose;

  private WithoutVerifyBeneficiaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull Button confirm, @NonNull ImageView dialogClose) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogClose = dialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithoutVerifyBeneficiaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithoutVerifyBeneficiaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses the parent only for layout params; when attachToParent is true the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.without_verify_beneficiary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithoutVerifyBeneficiaryLayoutBinding bind(@NonNull View rootView) {
    // Falls through to the exception with the id of the first missing view
    int id;
    // Lookups run cancel, then confirm, then dialog_close, and the block exits at the first null.
    // If confirm and dialog_close are both absent, the error names only confirm.
    missingId: {
      Button cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      Button confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        id = R.id.confirm;
        break missingId;
      }

      ImageView dialogClose = ViewBindings.findChildViewById(rootView, R.id.dialog_close);
      if (dialogClose == null) {
        id = R.id.dialog_close;
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WithoutVerifyBeneficiaryLayoutBinding((LinearLayout) rootView, cancel, confirm,
          dialogClose);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.bramerel.ecaps:id/cancel, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
