/*
 * Binds the add_beneficiary_pw_layout layout, whose root is a LinearLayout, and exposes its views
 * as typed, non-null fields. Inflating goes through inflate, which passes the new root to bind.
 * bind resolves seven ids in order, takes mainLayout from the root, and builds the binding only
 * after every lookup has succeeded. When a view is missing, it throws a NullPointerException
 * naming that view's resource id.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class AddBeneficiaryPwLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final AppCompatSpinner accountType;

  @NonNull
  public final Button addBeneficiary;

  @NonNull
  public final EditText confirmTpin;

  @NonNull
  public final EditText ifsc;

  /**
   * This field holds the root view itself, cast to LinearLayout, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * This is the androidx appcompat Toolbar, so the view with the my_toolbar id must be that class.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText name;

  private AddBeneficiaryPwLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull AppCompatSpinner accountType, @NonNull Button addBeneficiary,
      @NonNull EditText confirmTpin, @NonNull EditText ifsc, @NonNull LinearLayout mainLayout,
      @NonNull Toolbar myToolbar, @NonNull EditText name) {
    this.rootView = rootView;
    this.account = account;
    this.accountType = accountType;
    this.addBeneficiary = addBeneficiary;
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

  /**
   * No parent is given and nothing is attached, so the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static AddBeneficiaryPwLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. Attaching happens separately through
   * addView when attachToParent is true, and a null parent with attachToParent true throws a
   * NullPointerException at that call.
   */
  @NonNull
  public static AddBeneficiaryPwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_beneficiary_pw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBeneficiaryPwLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountType;
      AppCompatSpinner accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.addBeneficiary;
      Button addBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (addBeneficiary == null) {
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

      // Unlike the other fields, this one comes from casting rootView; id is not updated and
      // nothing is checked for null.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      // The lookup result is cast to Toolbar, so a view of another class under my_toolbar throws a
      // ClassCastException here rather than being reported as missing.
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AddBeneficiaryPwLayoutBinding((LinearLayout) rootView, account, accountType,
          addBeneficiary, confirmTpin, ifsc, mainLayout, myToolbar, name);
    }
    // Only reached through a break, so id names the first view, in lookup order, that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
