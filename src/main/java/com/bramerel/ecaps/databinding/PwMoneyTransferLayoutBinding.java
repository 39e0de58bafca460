/*
 * Binds the money-transfer row layout: four text views for beneficiary details and two
 * LinearLayouts for the verify and verified states. It also exposes the root under a second name.
 * inflate builds the layout and calls bind. bind looks up six children in order, and any absent
 * child aborts with a NullPointerException naming its ID. The seventh field is not looked up at
 * all: it is the root view cast to LinearLayout, so getRoot and pwMoneyTranswerLinear return the
 * same object.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class PwMoneyTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefAccount;

  @NonNull
  public final TextView benefAccountType;

  @NonNull
  public final TextView benefName;

  @NonNull
  public final TextView benefType;

  @NonNull
  public final LinearLayout benefVerified;

  @NonNull
  public final LinearLayout benefVerify;

  /**
   * The same object as rootView, not a separate child; changes made through either reference
   * affect the one root view.
   */
  @NonNull
  public final LinearLayout pwMoneyTranswerLinear;

  private PwMoneyTransferLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benefAccount, @NonNull TextView benefAccountType,
      @NonNull TextView benefName, @NonNull TextView benefType,
      @NonNull LinearLayout benefVerified, @NonNull LinearLayout benefVerify,
      @NonNull LinearLayout pwMoneyTranswerLinear) {
    this.rootView = rootView;
    this.benefAccount = benefAccount;
    this.benefAccountType = benefAccountType;
    this.benefName = benefName;
    this.benefType = benefType;
    this.benefVerified = benefVerified;
    this.benefVerify = benefVerify;
    this.pwMoneyTranswerLinear = pwMoneyTranswerLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwMoneyTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwMoneyTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to this layout's root, which bind
    // needs both for its lookups and for the root cast.
    View root = inflater.inflate(R.layout.pw_money_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwMoneyTransferLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.benef_account;
      TextView benefAccount = ViewBindings.findChildViewById(rootView, id);
      if (benefAccount == null) {
        break missingId;
      }

      id = R.id.benef_account_type;
      TextView benefAccountType = ViewBindings.findChildViewById(rootView, id);
      if (benefAccountType == null) {
        break missingId;
      }

      id = R.id.benef_name;
      TextView benefName = ViewBindings.findChildViewById(rootView, id);
      if (benefName == null) {
        break missingId;
      }

      id = R.id.benef_type;
      TextView benefType = ViewBindings.findChildViewById(rootView, id);
      if (benefType == null) {
        break missingId;
      }

      // benefVerified and benefVerify are separate required IDs, so both containers must exist in
      // the layout even if only one is shown at a time.
      id = R.id.benef_verified;
      LinearLayout benefVerified = ViewBindings.findChildViewById(rootView, id);
      if (benefVerified == null) {
        break missingId;
      }

      id = R.id.benef_verify;
      LinearLayout benefVerify = ViewBindings.findChildViewById(rootView, id);
      if (benefVerify == null) {
        break missingId;
      }

      // No ID check is made here, because the root is used directly; this field can never trigger
      // the missing-view exception. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout pwMoneyTranswerLinear = (LinearLayout) rootView;

      return new PwMoneyTransferLayoutBinding((LinearLayout) rootView, benefAccount,
          benefAccountType, benefName, benefType, benefVerified, benefVerify, pwMoneyTranswerLinear
          );
    }
    // Only reached by a break, which always leaves id set to one of the six looked-up constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
