/*
 * Binds the activity_nano_transfer_money layout to typed fields: TextViews for the account
 * details, an EditText for the amount, a spinner, a ScrollView, a toolbar and a button. inflate
 * creates the layout and passes its root to bind, which checks ten child views in a fixed order
 * and throws a NullPointerException naming the first one that is absent. Unlike the other
 * bindings, the root is exposed only through getRoot(), not as a separate field. mainLayout is a
 * child ScrollView found by id, not the root.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityNanoTransferMoneyBinding implements ViewBinding {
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
  public final AppCompatSpinner channel;

  @NonNull
  public final TextView ifscCode;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button transferButton;

  private ActivityNanoTransferMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView account, @NonNull TextView accountType, @NonNull EditText amount,
      @NonNull TextView beneficiaryType, @NonNull AppCompatSpinner channel,
      @NonNull TextView ifscCode, @NonNull ScrollView mainLayout, @NonNull Toolbar myToolbar,
      @NonNull TextView name, @NonNull Button transferButton) {
    this.rootView = rootView;
    this.account = account;
    this.accountType = accountType;
    this.amount = amount;
    this.beneficiaryType = beneficiaryType;
    this.channel = channel;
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
  public static ActivityNanoTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNanoTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nano_transfer_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNanoTransferMoneyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // No cast precedes the lookups here; the root is only cast to LinearLayout when the binding
      // is built below, after all ten views have been found.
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
      // channel must be an AppCompatSpinner; a view of another class under this id fails with
      // ClassCastException at this assignment.
      AppCompatSpinner channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.ifscCode;
      TextView ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      // The ScrollView is a child looked up like any other view; the root itself is not searched
      // as a candidate for this id.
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

      // Lookups run alphabetically by field, so if both name and amount are absent the exception
      // names amount, which is checked first.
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

      // The cast happens only here, so a root that is not a LinearLayout but contains all ten
      // views fails with ClassCastException at this point.
      return new ActivityNanoTransferMoneyBinding((LinearLayout) rootView, account, accountType,
          amount, beneficiaryType, channel, ifscCode, mainLayout, myToolbar, name, transferButton);
    }
    // Reached only through a break; id holds the first lookup that returned null, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
