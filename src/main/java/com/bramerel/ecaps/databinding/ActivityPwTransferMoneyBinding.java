/*
 * Wraps the activity_pw_transfer_money layout in a holder of typed view references for a transfer
 * form. The form has text views for account, account type, beneficiary type, channel, IFSC code
 * and name, edit fields for amount and T-PIN confirmation, a transfer button, a toolbar and a
 * ScrollView. inflate creates the tree from the layout resource and hands its root to bind. bind
 * finds each view by id under the root in a fixed order and returns the holder only if all eleven
 * are present.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityPwTransferMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView beneficiaryType;

  @NonNull
  public final TextView channel;

  @NonNull
  public final EditText confirmTpin;

  @NonNull
  public final TextView ifscCode;

  /**
   * Unlike in the sibling bindings, this is a ScrollView found by id as a child, not the root
   * itself.
   */
  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button transferButton;

  /**
   * Takes the root plus eleven looked-up views; the root has no public alias field here and is
   * reachable only through getRoot.
   */
  private ActivityPwTransferMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView accountType, @NonNull EditText amount, @NonNull TextView beneficiaryType,
      @NonNull TextView channel, @NonNull EditText confirmTpin, @NonNull TextView ifscCode,
      @NonNull ScrollView mainLayout, @NonNull Toolbar myToolbar, @NonNull TextView name,
      @NonNull Button transferButton) {
    this.rootView = rootView;
    this.account = account;
    this.accountType = accountType;
    this.amount = amount;
    this.beneficiaryType = beneficiaryType;
    this.channel = channel;
    this.confirmTpin = confirmTpin;
    this.ifscCode = ifscCode;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.name = name;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; the root joins parent only
    // through the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pw_transfer_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwTransferMoneyBinding bind(@NonNull View rootView) {
    // There is no early cast here. The root is cast only when the result is built, so a missing id
    // is reported before a root of the wrong type could raise ClassCastException.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if confirm_tpin is missing, ifscCode and the
      // later ids are never searched, and the message names confirm_tpin.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountType;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.beneficiaryType;
      TextView beneficiaryType = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryType == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.confirm_tpin;
      EditText confirmTpin = ViewBindings.findChildViewById(rootView, id);
      if (confirmTpin == null) {
        break missingId;
      }

      id = R.id.ifscCode;
      TextView ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.transferButton;
      Button transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // The LinearLayout cast happens here, after every lookup has succeeded.
      return new ActivityPwTransferMoneyBinding((LinearLayout) rootView, account, accountType,
          amount, beneficiaryType, channel, confirmTpin, ifscCode, mainLayout, myToolbar, name,
          transferButton);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
