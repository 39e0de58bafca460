/*
 * Collects the views of the activity_bank_it_transfer_money layout: account, account type, IFSC
 * code, channel and name text views, plus amount and confirm_tpin inputs and a transfer button.
 * bind looks each one up by id under the LinearLayout root and builds the object only when none is
 * missing. The inflate overloads load the layout and then pass its root to bind.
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

public final class ActivityBankItTransferMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView channel;

  @NonNull
  public final EditText confirmTpin;

  @NonNull
  public final TextView ifscCode;

  /**
   * Unlike the refund and money transfer bindings, mainLayout here is a ScrollView found below the
   * root, not the root itself.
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
   * Private, so bind is the only route to an instance, and every field it stores has passed a null
   * check.
   */
  private ActivityBankItTransferMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView account, @NonNull TextView accountType, @NonNull EditText amount,
      @NonNull TextView channel, @NonNull EditText confirmTpin, @NonNull TextView ifscCode,
      @NonNull ScrollView mainLayout, @NonNull Toolbar myToolbar, @NonNull TextView name,
      @NonNull Button transferButton) {
    this.rootView = rootView;
    this.account = account;
    this.accountType = accountType;
    this.amount = amount;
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
  public static ActivityBankItTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankItTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root for bind; parent, if given,
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_bank_it_transfer_money, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankItTransferMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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
      // The ScrollView is searched for like any other view, so if it is missing the error names
      // R.id.mainLayout instead of failing a cast.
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

      // The root is cast to LinearLayout only here, after all lookups succeeded. A root of another
      // type therefore passes every check above and then throws ClassCastException.
      return new ActivityBankItTransferMoneyBinding((LinearLayout) rootView, account, accountType,
          amount, channel, confirmTpin, ifscCode, mainLayout, myToolbar, name, transferButton);
    }
    // getResourceName turns the stored id into a string of the form package:id/entry; if
    // transferButton were the only missing view, the message would end in id/transferButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
