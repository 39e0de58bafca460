/*
 * Binds the views of the activity_ultima_transfer_money layout to typed final fields. inflate
 * creates the layout and forwards its root to bind, or bind can be called on a view inflated
 * elsewhere. bind looks up each required child by id in a fixed order, throwing
 * NullPointerException that names the first missing one, and only then builds an instance. The
 * root must be a LinearLayout, which getRoot() returns.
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
 * Every field is final and assigned once, and none can be null, because only a fully successful
 * bind constructs an instance.
 */
public final class ActivityUltimaTransferMoneyBinding implements ViewBinding {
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
   * Unlike some bindings, this is a child looked up by id, not the root, so it is a different
   * object from getRoot().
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
   * Private, so instances come only from bind after all ten child views have been found.
   */
  private ActivityUltimaTransferMoneyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityUltimaTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUltimaTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // result is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_ultima_transfer_money, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUltimaTransferMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The checks stop at the first null. If, say, confirm_tpin is missing, account through
      // channel are found, id ends at R.id.confirm_tpin, and the views after it are never
      // searched.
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

      // Looked up among the root's descendants like the others, so a missing ScrollView fails the
      // bind.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new ActivityUltimaTransferMoneyBinding((LinearLayout) rootView, account, accountType,
          amount, channel, confirmTpin, ifscCode, mainLayout, myToolbar, name, transferButton);
    }
    // Only a break reaches here, so id is the first missing view's id, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
