/*
 * Binds the transfer-money layout as typed fields. It has a LinearLayout root, a toolbar, a
 * ScrollView, TextViews for account, bank, channel, mobile and name, an amount EditText and a
 * transfer button. Both inflate methods end in bind, which looks up nine child ids in a fixed
 * order and throws on the first missing one. Unlike the refund-process binding, mainLayout here is
 * a ScrollView found by id under the root, not the root itself.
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

/**
 * The constructor is private, so instances come only through bind, once all nine lookups have
 * found their views.
 */
public final class ActivityItzTransferMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView channel;

  /**
   * A ScrollView child with id mainLayout, a different view from rootView; getRoot returns the
   * LinearLayout above it.
   */
  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button transferButton;

  /**
   * Parameter order must match the call in bind. Five of the view parameters are TextView, so
   * swapping two of them still compiles and binds the wrong view.
   */
  private ActivityItzTransferMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull EditText amount, @NonNull TextView bank, @NonNull TextView channel,
      @NonNull ScrollView mainLayout, @NonNull TextView mobile, @NonNull Toolbar myToolbar,
      @NonNull TextView name, @NonNull Button transferButton) {
    this.rootView = rootView;
    this.account = account;
    this.amount = amount;
    this.bank = bank;
    this.channel = channel;
    this.mainLayout = mainLayout;
    this.mobile = mobile;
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
  public static ActivityItzTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItzTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and addView attaches the root when asked; a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_itz_transfer_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItzTransferMoneyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // No root cast happens before the lookups. A root of another ViewGroup class with all nine
      // ids present throws ClassCastException only at the constructor call below.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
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

      // This is the only cast of rootView in this bind, so a wrong root class is detected here,
      // after all lookups.
      return new ActivityItzTransferMoneyBinding((LinearLayout) rootView, account, amount, bank,
          channel, mainLayout, mobile, myToolbar, name, transferButton);
    }
    // The message gives the full resource name of the first missing id in lookup order, such as
    // "com.bramerel.ecaps:id/account".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
