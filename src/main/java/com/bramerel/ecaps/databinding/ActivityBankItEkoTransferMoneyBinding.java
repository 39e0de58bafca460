/*
 * Gives typed access to the views of a money-transfer form: beneficiary details, an amount input
 * and two transfer buttons inside a scrolling container under a toolbar. inflate builds the tree
 * from the layout resource and passes the root to bind, and bind can also wrap an existing tree.
 * bind resolves ten children by ID in a fixed order and throws on the first absent one, so every
 * field of a returned binding is set.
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

public final class ActivityBankItEkoTransferMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final TextView benefBankName;

  @NonNull
  public final Button buttonIMPS;

  @NonNull
  public final Button buttonNEFT;

  @NonNull
  public final TextView ifscCode;

  /**
   * mainLayout is a child of the root, found by ID like the others; the root itself is a
   * LinearLayout, not this ScrollView.
   */
  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView name;

  /**
   * This constructor is called only from bind, once all ten lookups have returned non-null views.
   */
  private ActivityBankItEkoTransferMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView account, @NonNull EditText amount, @NonNull LinearLayout bankLayout,
      @NonNull TextView benefBankName, @NonNull Button buttonIMPS, @NonNull Button buttonNEFT,
      @NonNull TextView ifscCode, @NonNull ScrollView mainLayout, @NonNull Toolbar myToolbar,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.account = account;
    this.amount = amount;
    this.bankLayout = bankLayout;
    this.benefBankName = benefBankName;
    this.buttonIMPS = buttonIMPS;
    this.buttonNEFT = buttonNEFT;
    this.ifscCode = ifscCode;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankItEkoTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing no parent: the root is not attached and receives no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankItEkoTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. Attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_it_eko_transfer_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankItEkoTransferMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves this block, id names the first
    // view not found. If ifscCode is missing, the six lookups before it succeeded, and mainLayout,
    // my_toolbar and name are never searched.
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

      id = R.id.bank_layout;
      LinearLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.benef_bank_name;
      TextView benefBankName = ViewBindings.findChildViewById(rootView, id);
      if (benefBankName == null) {
        break missingId;
      }

      id = R.id.button_IMPS;
      Button buttonIMPS = ViewBindings.findChildViewById(rootView, id);
      if (buttonIMPS == null) {
        break missingId;
      }

      id = R.id.button_NEFT;
      Button buttonNEFT = ViewBindings.findChildViewById(rootView, id);
      if (buttonNEFT == null) {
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

      // The root is cast only after every lookup succeeds, so a root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityBankItEkoTransferMoneyBinding((LinearLayout) rootView, account, amount,
          bankLayout, benefBankName, buttonIMPS, buttonNEFT, ifscCode, mainLayout, myToolbar, name);
    }
    // Example: a missing button_NEFT produces "Missing required view with ID:
    // com.bramerel.ecaps:id/button_NEFT". The exception replaces a half-built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
