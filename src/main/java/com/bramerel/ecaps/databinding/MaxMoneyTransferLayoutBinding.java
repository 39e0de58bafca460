/*
 * Binds max_money_transfer_layout, a LinearLayout root with four text views, benef_account,
 * benef_bank, benef_mobile and benef_name, and two linear layouts, benef_verified and
 * benef_verify. inflate creates the tree and passes its root to bind. bind checks the six ids in
 * that order and either builds the binding or throws a NullPointerException naming the first one
 * absent. getRoot returns the same root that bind was given.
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

public final class MaxMoneyTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefAccount;

  @NonNull
  public final TextView benefBank;

  @NonNull
  public final TextView benefMobile;

  @NonNull
  public final TextView benefName;

  @NonNull
  public final LinearLayout benefVerified;

  @NonNull
  public final LinearLayout benefVerify;

  /**
   * Private, and each argument has already passed a null check in bind.
   */
  private MaxMoneyTransferLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benefAccount, @NonNull TextView benefBank, @NonNull TextView benefMobile,
      @NonNull TextView benefName, @NonNull LinearLayout benefVerified,
      @NonNull LinearLayout benefVerify) {
    this.rootView = rootView;
    this.benefAccount = benefAccount;
    this.benefBank = benefBank;
    this.benefMobile = benefMobile;
    this.benefName = benefName;
    this.benefVerified = benefVerified;
    this.benefVerify = benefVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxMoneyTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxMoneyTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, so bind searches
    // the right tree. Attaching is then done explicitly when asked, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.max_money_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxMoneyTransferLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup saves the id and breaks past the return. For example, if benef_verified and
    // benef_verify are both missing, the search stops at benef_verified and benef_verify is never
    // looked up.
    missingId: {
      TextView benefAccount = ViewBindings.findChildViewById(rootView, R.id.benef_account);
      if (benefAccount == null) {
        id = R.id.benef_account;
        break missingId;
      }

      TextView benefBank = ViewBindings.findChildViewById(rootView, R.id.benef_bank);
      if (benefBank == null) {
        id = R.id.benef_bank;
        break missingId;
      }

      TextView benefMobile = ViewBindings.findChildViewById(rootView, R.id.benef_mobile);
      if (benefMobile == null) {
        id = R.id.benef_mobile;
        break missingId;
      }

      TextView benefName = ViewBindings.findChildViewById(rootView, R.id.benef_name);
      if (benefName == null) {
        id = R.id.benef_name;
        break missingId;
      }

      LinearLayout benefVerified = ViewBindings.findChildViewById(rootView, R.id.benef_verified);
      if (benefVerified == null) {
        id = R.id.benef_verified;
        break missingId;
      }

      LinearLayout benefVerify = ViewBindings.findChildViewById(rootView, R.id.benef_verify);
      if (benefVerify == null) {
        id = R.id.benef_verify;
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout.
      return new MaxMoneyTransferLayoutBinding((LinearLayout) rootView, benefAccount, benefBank,
          benefMobile, benefName, benefVerified, benefVerify);
    }
    // The numeric id becomes its full resource name, for example
    // com.bramerel.ecaps:id/benef_bank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
