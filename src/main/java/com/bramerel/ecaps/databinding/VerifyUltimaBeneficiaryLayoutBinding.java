/*
 * Gives typed access to the cancel and confirm buttons and the close image of
 * verify_ultima_beneficiary_layout. Both inflate overloads create the tree and hand its root to
 * bind. bind resolves the three views by id in order and throws a NullPointerException naming the
 * first absent id. A returned binding thus has all fields non-null, with a root that must be a
 * LinearLayout or the cast fails.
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

public final class VerifyUltimaBeneficiaryLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView dialogClose;

  private VerifyUltimaBeneficiaryLayoutBinding(@NonNull LinearLayout rootView,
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
  public static VerifyUltimaBeneficiaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyUltimaBeneficiaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach set to false so the returned view is the layout root. The parent is used
    // only for layout params here.
    View root = inflater.inflate(R.layout.verify_ultima_beneficiary_layout, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyUltimaBeneficiaryLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cancel;
      // Lookups go cancel, confirm, dialog_close. If confirm and dialog_close are both missing,
      // the error names only confirm.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      return new VerifyUltimaBeneficiaryLayoutBinding((LinearLayout) rootView, cancel, confirm,
          dialogClose);
    }
    // id holds the lookup that failed, and getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
