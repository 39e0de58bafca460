/*
 * Gives final typed access to the views of the activity_transfer_money layout. These are text
 * views for account, bank, channel, mobile and name, an editable amount, a transfer button, a
 * toolbar and a scrolling container. inflate builds the tree and hands its top view to bind. bind
 * finds each child by id in a fixed order and either returns a fully filled binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityTransferMoneyBinding implements ViewBinding {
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
   * A ScrollView below the LinearLayout root, so getRoot() and mainLayout are distinct views here.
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

  private ActivityTransferMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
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
  public static ActivityTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root even when a parent is
    // given, and that is the view bind needs; the parent then only supplies layout params.
    // Attaching, when asked, is a separate addView, so parent must not be null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_transfer_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup, so a break leaves id set to the missing view's id. If
    // account, amount and bank are found but channel is not, the block exits with id equal to
    // R.id.channel and no binding is built.
    missingId: {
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

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityTransferMoneyBinding((LinearLayout) rootView, account, amount, bank,
          channel, mainLayout, mobile, myToolbar, name, transferButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
