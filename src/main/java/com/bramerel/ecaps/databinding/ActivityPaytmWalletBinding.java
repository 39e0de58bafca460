/*
 * Binds the activity_paytm_wallet layout, which has sixteen required views plus the root, to
 * typed, final fields. inflate builds the tree and passes its root to bind, which checks each ID
 * in alphabetical field order and throws naming the first one missing. The root LinearLayout is
 * both getRoot() and mainLayout. Several child LinearLayouts (layoutStep2, mainScreen, otpScreen)
 * are bound alongside their contents, so callers can reach the containers as well as the
 * individual fields.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityPaytmWalletBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind passes the same cast root as mainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextView dialogAmount;

  @NonNull
  public final TextView dialogCommission;

  @NonNull
  public final TextView dialogDeduction;

  @NonNull
  public final TextView dialogMobile;

  @NonNull
  public final TextView dialogTds;

  @NonNull
  public final LinearLayout layoutStep2;

  /**
   * Assigned from the root by a cast in bind, not from a child lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout mainScreen;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText otp;

  @NonNull
  public final LinearLayout otpScreen;

  @NonNull
  public final EditText tPin;

  /**
   * The five TextView parameters (dialogAmount through dialogTds) and the three EditText ones
   * (mobile, otp, tPin) are easy to misorder; the compiler would accept a swapped call in bind.
   */
  private ActivityPaytmWalletBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull Button buttonConfirm, @NonNull Button buttonSubmit, @NonNull TextView dialogAmount,
      @NonNull TextView dialogCommission, @NonNull TextView dialogDeduction,
      @NonNull TextView dialogMobile, @NonNull TextView dialogTds,
      @NonNull LinearLayout layoutStep2, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout mainScreen, @NonNull EditText mobile, @NonNull Toolbar myToolbar,
      @NonNull EditText otp, @NonNull LinearLayout otpScreen, @NonNull EditText tPin) {
    this.rootView = rootView;
    this.amount = amount;
    this.buttonConfirm = buttonConfirm;
    this.buttonSubmit = buttonSubmit;
    this.dialogAmount = dialogAmount;
    this.dialogCommission = dialogCommission;
    this.dialogDeduction = dialogDeduction;
    this.dialogMobile = dialogMobile;
    this.dialogTds = dialogTds;
    this.layoutStep2 = layoutStep2;
    this.mainLayout = mainLayout;
    this.mainScreen = mainScreen;
    this.mobile = mobile;
    this.myToolbar = myToolbar;
    this.otp = otp;
    this.otpScreen = otpScreen;
    this.tPin = tPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaytmWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaytmWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps bind receiving the layout root, not the parent; passing attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_paytm_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaytmWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order, and each sets id first, so with several views absent the message
    // names the earliest. For example, if both dialog_tds and otp are missing, it reports
    // dialog_tds.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_amount;
      TextView dialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogAmount == null) {
        break missingId;
      }

      id = R.id.dialog_commission;
      TextView dialogCommission = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommission == null) {
        break missingId;
      }

      id = R.id.dialog_deduction;
      TextView dialogDeduction = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeduction == null) {
        break missingId;
      }

      id = R.id.dialog_mobile;
      TextView dialogMobile = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobile == null) {
        break missingId;
      }

      id = R.id.dialog_tds;
      TextView dialogTds = ViewBindings.findChildViewById(rootView, id);
      if (dialogTds == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      LinearLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      // No lookup: the root is cast directly, so a root that is not a LinearLayout throws
      // ClassCastException before the remaining checks run.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.mainScreen;
      LinearLayout mainScreen = ViewBindings.findChildViewById(rootView, id);
      if (mainScreen == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otpScreen;
      LinearLayout otpScreen = ViewBindings.findChildViewById(rootView, id);
      if (otpScreen == null) {
        break missingId;
      }

      id = R.id.tPin;
      EditText tPin = ViewBindings.findChildViewById(rootView, id);
      if (tPin == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups returned a view, which is what lets every field be
      // declared @NonNull.
      return new ActivityPaytmWalletBinding((LinearLayout) rootView, amount, buttonConfirm,
          buttonSubmit, dialogAmount, dialogCommission, dialogDeduction, dialogMobile, dialogTds,
          layoutStep2, mainLayout, mainScreen, mobile, myToolbar, otp, otpScreen, tPin);
    }
    // Resolves the recorded ID to a name for the message, such as "com.bramerel.ecaps:id/otp".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException, so callers cannot tell it apart from other null
    // errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
