/*
 * Provides typed, non-null references to the views of the add_beneficiary_ultima_layout layout,
 * whose root is a LinearLayout. The inflate methods build the layout and pass its root to bind,
 * which can also be called directly on an existing tree. bind looks up 16 views by id in a fixed
 * order and uses the root itself for mainLayout. It creates the binding through the private
 * constructor only if every lookup succeeds. The first missing id ends the search with a
 * NullPointerException carrying that id's resource name.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.SearchableSpinner;

public final class AddBeneficiaryUltimaLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind sets it and mainLayout from the same root, so the two fields
   * are one object.
   */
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
  public final SearchableSpinner branch;

  @NonNull
  public final SearchableSpinner city;

  @NonNull
  public final EditText confirmTpin;

  @NonNull
  public final EditText ifsc;

  @NonNull
  public final LinearLayout ifscLayout;

  @NonNull
  public final TextView ifscTextView;

  /**
   * This field is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button noIfsc;

  @NonNull
  public final SearchableSpinner states;

  @NonNull
  public final TextView validateIfsc;

  @NonNull
  public final Button yesIfsc;

  /**
   * The private constructor only stores the references; bind has already checked each one for null
   * before calling it.
   */
  private AddBeneficiaryUltimaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText account, @NonNull Button addBeneficiary,
      @NonNull LinearLayout bankLinearLayout, @NonNull SearchableSpinner banks,
      @NonNull SearchableSpinner branch, @NonNull SearchableSpinner city,
      @NonNull EditText confirmTpin, @NonNull EditText ifsc, @NonNull LinearLayout ifscLayout,
      @NonNull TextView ifscTextView, @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar,
      @NonNull EditText name, @NonNull Button noIfsc, @NonNull SearchableSpinner states,
      @NonNull TextView validateIfsc, @NonNull Button yesIfsc) {
    this.rootView = rootView;
    this.account = account;
    this.addBeneficiary = addBeneficiary;
    this.bankLinearLayout = bankLinearLayout;
    this.banks = banks;
    this.branch = branch;
    this.city = city;
    this.confirmTpin = confirmTpin;
    this.ifsc = ifsc;
    this.ifscLayout = ifscLayout;
    this.ifscTextView = ifscTextView;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.name = name;
    this.noIfsc = noIfsc;
    this.states = states;
    this.validateIfsc = validateIfsc;
    this.yesIfsc = yesIfsc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so no LayoutParams come from a container, and it is
   * left unattached for the caller to place.
   */
  @NonNull
  public static AddBeneficiaryUltimaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so the result is the layout's root, which
   * is what bind needs. The root is added to parent afterwards only when attachToParent is true,
   * and then parent must not be null.
   */
  @NonNull
  public static AddBeneficiaryUltimaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_beneficiary_ultima_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all 16 ids. The first absent id, in
   * the order below, is the only one reported.
   */
  @NonNull
  public static AddBeneficiaryUltimaLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this labeled block early, with id still set to the view that was
    // missing, and skips the return.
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

      id = R.id.branch;
      SearchableSpinner branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.city;
      SearchableSpinner city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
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

      id = R.id.ifsc_layout;
      LinearLayout ifscLayout = ViewBindings.findChildViewById(rootView, id);
      if (ifscLayout == null) {
        break missingId;
      }

      id = R.id.ifscTextView;
      TextView ifscTextView = ViewBindings.findChildViewById(rootView, id);
      if (ifscTextView == null) {
        break missingId;
      }

      // The root is taken without a lookup, so id keeps the my-toolbar-independent value of the
      // last lookup (ifscTextView) at this point. A root that is not a LinearLayout throws a
      // ClassCastException here.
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

      id = R.id.noIfsc;
      Button noIfsc = ViewBindings.findChildViewById(rootView, id);
      if (noIfsc == null) {
        break missingId;
      }

      id = R.id.states;
      SearchableSpinner states = ViewBindings.findChildViewById(rootView, id);
      if (states == null) {
        break missingId;
      }

      id = R.id.validateIfsc;
      TextView validateIfsc = ViewBindings.findChildViewById(rootView, id);
      if (validateIfsc == null) {
        break missingId;
      }

      id = R.id.yesIfsc;
      Button yesIfsc = ViewBindings.findChildViewById(rootView, id);
      if (yesIfsc == null) {
        break missingId;
      }

      // This line runs only after all 16 lookups have returned views; the root is passed both as
      // rootView and as mainLayout.
      return new AddBeneficiaryUltimaLayoutBinding((LinearLayout) rootView, account, addBeneficiary,
          bankLinearLayout, banks, branch, city, confirmTpin, ifsc, ifscLayout, ifscTextView,
          mainLayout, myToolbar, name, noIfsc, states, validateIfsc, yesIfsc);
    }
    // id is the value assigned just before the break. For example, if every view up to and
    // including name exists but noIfsc does not, the message names noIfsc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
