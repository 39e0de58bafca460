/*
 * Binds the refund dialog layout, a LinearLayout with an OK button, a close image and two inner
 * LinearLayouts, to typed fields. Both inflate methods end in bind, which resolves the four
 * children in order and throws, naming the first absent one. Because the constructor is private
 * and called only after those checks, a constructed binding never holds a null view.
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

public final class BusTicketRefundDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final LinearLayout fareDetails;

  @NonNull
  public final LinearLayout rechargeSuccess;

  private BusTicketRefundDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
      @NonNull ImageView dialogClose, @NonNull LinearLayout fareDetails,
      @NonNull LinearLayout rechargeSuccess) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.dialogClose = dialogClose;
    this.fareDetails = fareDetails;
    this.rechargeSuccess = rechargeSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusTicketRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached, and any layout parameters must come from
    // wherever the caller later places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusTicketRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the inflater returns the inflated root rather than
    // the parent; addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.bus_ticket_refund_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusTicketRefundDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One labeled block serves as the single failure exit: a break skips the constructor and falls
    // through to the exception below.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.fare_details;
      LinearLayout fareDetails = ViewBindings.findChildViewById(rootView, id);
      if (fareDetails == null) {
        break missingId;
      }

      id = R.id.recharge_success;
      LinearLayout rechargeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSuccess == null) {
        break missingId;
      }

      return new BusTicketRefundDialogBinding((LinearLayout) rootView, buttonOk, dialogClose,
          fareDetails, rechargeSuccess);
    }
    // The thrown exception is a NullPointerException carrying the full resource name, for example
    // one ending in id/button_ok when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
