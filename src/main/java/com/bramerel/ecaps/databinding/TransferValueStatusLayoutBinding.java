/*
 * Gives typed access to the views of transfer_value_status_layout: four TextViews, two EditTexts,
 * an ImageView and two nested LinearLayouts under a LinearLayout root. Both inflate overloads
 * finish by calling bind, which resolves the nine children in a fixed order and builds the binding
 * only when every one is found. The resulting public final fields are therefore never null and
 * stay tied to the same views.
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

public final class TransferValueStatusLayoutBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts the root it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountInNumbers;

  @NonNull
  public final TextView dialogAmount;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogMobile;

  @NonNull
  public final EditText dialogRemarks;

  @NonNull
  public final EditText dialogTpin;

  @NonNull
  public final TextView dialogUserName;

  /**
   * Typed as LinearLayout, so the views with the reject and transfer ids must be LinearLayouts;
   * any other class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout reject;

  @NonNull
  public final LinearLayout transfer;

  /**
   * Private, so bind is the only way to build an instance, and it checks each argument for null
   * first. Arguments are matched by position.
   */
  private TransferValueStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountInNumbers, @NonNull TextView dialogAmount,
      @NonNull ImageView dialogClose, @NonNull TextView dialogMobile,
      @NonNull EditText dialogRemarks, @NonNull EditText dialogTpin,
      @NonNull TextView dialogUserName, @NonNull LinearLayout reject,
      @NonNull LinearLayout transfer) {
    this.rootView = rootView;
    this.amountInNumbers = amountInNumbers;
    this.dialogAmount = dialogAmount;
    this.dialogClose = dialogClose;
    this.dialogMobile = dialogMobile;
    this.dialogRemarks = dialogRemarks;
    this.dialogTpin = dialogTpin;
    this.dialogUserName = dialogUserName;
    this.reject = reject;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferValueStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferValueStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to shape layout params, since attaching is always false
    // at this call. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.transfer_value_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferValueStatusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so amountInNumbers is the first id that can be reported and
      // transfer the last.
      id = R.id.amountInNumbers;
      TextView amountInNumbers = ViewBindings.findChildViewById(rootView, id);
      if (amountInNumbers == null) {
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

      id = R.id.dialog_remarks;
      EditText dialogRemarks = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemarks == null) {
        break missingId;
      }

      id = R.id.dialog_tpin;
      EditText dialogTpin = ViewBindings.findChildViewById(rootView, id);
      if (dialogTpin == null) {
        break missingId;
      }

      id = R.id.dialog_userName;
      TextView dialogUserName = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserName == null) {
        break missingId;
      }

      id = R.id.reject;
      LinearLayout reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.transfer;
      LinearLayout transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view message.
      return new TransferValueStatusLayoutBinding((LinearLayout) rootView, amountInNumbers,
          dialogAmount, dialogClose, dialogMobile, dialogRemarks, dialogTpin, dialogUserName,
          reject, transfer);
    }
    // Only the first missing id is named, e.g. com.bramerel.ecaps:id/dialog_tpin. Views after
    // it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
