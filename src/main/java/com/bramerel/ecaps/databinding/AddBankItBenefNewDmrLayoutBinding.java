/*
 * Inflates the add_bank_it_benef_new_dmr_layout layout and holds typed references to its four
 * EditTexts, its SearchableSpinner, its Button, its inner LinearLayout, its Toolbar and its root
 * LinearLayout. The inflate overloads create the view tree and pass it to bind. bind looks up each
 * child by id in a fixed order and builds the instance only when all are found. Otherwise it
 * throws and names the first id that was missing.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.SearchableSpinner;

public final class AddBankItBenefNewDmrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final Button addBeneficiary;

  @NonNull
  public final LinearLayout bankLinearLayout;

  @NonNull
  public final SearchableSpinner banks;

  @NonNull
  public final EditText confirmTpin;

  @NonNull
  public final EditText ifsc;

  /**
   * The same object as rootView: bind assigns the root here without any lookup, so this field can
   * never cause a missing-view error.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText name;

  /**
   * Private, so the only path to an instance is bind with every view found.
   */
  private AddBankItBenefNewDmrLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText account, @NonNull Button addBeneficiary,
      @NonNull LinearLayout bankLinearLayout, @NonNull SearchableSpinner banks,
      @NonNull EditText confirmTpin, @NonNull EditText ifsc, @NonNull LinearLayout mainLayout,
      @NonNull Toolbar myToolbar, @NonNull EditText name) {
    this.rootView = rootView;
    this.account = account;
    this.addBeneficiary = addBeneficiary;
    this.bankLinearLayout = bankLinearLayout;
    this.banks = banks;
    this.confirmTpin = confirmTpin;
    this.ifsc = ifsc;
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
  public static AddBankItBenefNewDmrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBankItBenefNewDmrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so parent is used only for layout params. addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_bank_it_benef_new_dmr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBankItBenefNewDmrLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Lookups follow field order. If both banks and ifsc are missing, the break happens at banks,
    // so only banks is named in the exception.
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.addBeneficiary;
      Button addBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (addBeneficiary == null) {
        break missingId;
      }

      id = R.id.bank_linear_layout;
      LinearLayout bankLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLinearLayout == null) {
        break missingId;
      }

      id = R.id.banks;
      SearchableSpinner banks = ViewBindings.findChildViewById(rootView, id);
      if (banks == null) {
        break missingId;
      }

      id = R.id.confirm_tpin;
      EditText confirmTpin = ViewBindings.findChildViewById(rootView, id);
      if (confirmTpin == null) {
        break missingId;
      }

      id = R.id.ifsc;
      EditText ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      // Neither a lookup nor an update of id happens here. If the next lookup fails, the message
      // names my_toolbar. If the root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView and mainLayout receive the same root view, cast a second time.
      return new AddBankItBenefNewDmrLayoutBinding((LinearLayout) rootView, account, addBeneficiary,
          bankLinearLayout, banks, confirmTpin, ifsc, mainLayout, myToolbar, name);
    }
    // id still holds the last id tried, which is the one that was not found. getResourceName gives
    // a readable "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
