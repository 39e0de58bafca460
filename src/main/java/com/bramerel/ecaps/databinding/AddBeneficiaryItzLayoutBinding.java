/*
 * Gives typed, non-null access to the views of the add_beneficiary_itz_layout layout, whose root
 * is a ScrollView. Both inflate methods build that layout and pass its root to bind, and callers
 * can also call bind directly on a view tree they already have. bind finds 18 child views by id in
 * a fixed order and takes mainLayout from the root itself. Only when every lookup succeeds does it
 * call the private constructor, so no field of an instance is ever null. A missing view stops the
 * chain with a NullPointerException that names its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.SearchableSpinner;

public final class AddBeneficiaryItzLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object as mainLayout, because bind fills both
   * from the one root it is given.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final Button addBeneficiary;

  @NonNull
  public final Button addBeneficiaryWithVerify;

  @NonNull
  public final LinearLayout bankLinearLayout;

  @NonNull
  public final SearchableSpinner banks;

  @NonNull
  public final SearchableSpinner branch;

  @NonNull
  public final SearchableSpinner city;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText ifsc;

  @NonNull
  public final LinearLayout ifscLayout;

  @NonNull
  public final TextView ifscTextView;

  @NonNull
  public final EditText lastName;

  /**
   * bind does not look this up by id; it casts the root view into this field, so it refers to the
   * same ScrollView as getRoot().
   */
  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Button noIfsc;

  @NonNull
  public final SearchableSpinner statesSpinner;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView validateIfsc;

  @NonNull
  public final Button yesIfsc;

  /**
   * Only bind calls this, and it does so after every null check has passed, so the constructor
   * just stores the references.
   */
  private AddBeneficiaryItzLayoutBinding(@NonNull ScrollView rootView, @NonNull EditText account,
      @NonNull Button addBeneficiary, @NonNull Button addBeneficiaryWithVerify,
      @NonNull LinearLayout bankLinearLayout, @NonNull SearchableSpinner banks,
      @NonNull SearchableSpinner branch, @NonNull SearchableSpinner city,
      @NonNull EditText firstName, @NonNull EditText ifsc, @NonNull LinearLayout ifscLayout,
      @NonNull TextView ifscTextView, @NonNull EditText lastName, @NonNull ScrollView mainLayout,
      @NonNull EditText mobileNumber, @NonNull Button noIfsc,
      @NonNull SearchableSpinner statesSpinner, @NonNull LinearLayout submitLayout,
      @NonNull TextView validateIfsc, @NonNull Button yesIfsc) {
    this.rootView = rootView;
    this.account = account;
    this.addBeneficiary = addBeneficiary;
    this.addBeneficiaryWithVerify = addBeneficiaryWithVerify;
    this.bankLinearLayout = bankLinearLayout;
    this.banks = banks;
    this.branch = branch;
    this.city = city;
    this.firstName = firstName;
    this.ifsc = ifsc;
    this.ifscLayout = ifscLayout;
    this.ifscTextView = ifscTextView;
    this.lastName = lastName;
    this.mainLayout = mainLayout;
    this.mobileNumber = mobileNumber;
    this.noIfsc = noIfsc;
    this.statesSpinner = statesSpinner;
    this.submitLayout = submitLayout;
    this.validateIfsc = validateIfsc;
    this.yesIfsc = yesIfsc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's own
   * layout attributes are not applied here.
   */
  @NonNull
  public static AddBeneficiaryItzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout's own root and
   * the parent only supplies LayoutParams; the root is then added by hand when attachToParent is
   * true. When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static AddBeneficiaryItzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_beneficiary_itz_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView that has every listed id among its descendants. If several views
   * are absent, only the first one in the order below is reported.
   */
  @NonNull
  public static AddBeneficiaryItzLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the missing view,
    // which skips the return and lands on the throw.
    missingId: {
      id = R.id.account;
      // The result is cast to the declared type, so a view of another class under this id fails
      // here with a ClassCastException instead of the NullPointerException below.
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.addBeneficiary;
      Button addBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (addBeneficiary == null) {
        break missingId;
      }

      id = R.id.addBeneficiaryWithVerify;
      Button addBeneficiaryWithVerify = ViewBindings.findChildViewById(rootView, id);
      if (addBeneficiaryWithVerify == null) {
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

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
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

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      // The root needs no lookup, so id keeps its last value here. A root that is not a ScrollView
      // fails this cast only after every earlier lookup has succeeded.
      ScrollView mainLayout = (ScrollView) rootView;

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.noIfsc;
      Button noIfsc = ViewBindings.findChildViewById(rootView, id);
      if (noIfsc == null) {
        break missingId;
      }

      id = R.id.statesSpinner;
      SearchableSpinner statesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statesSpinner == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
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

      return new AddBeneficiaryItzLayoutBinding((ScrollView) rootView, account, addBeneficiary,
          addBeneficiaryWithVerify, bankLinearLayout, banks, branch, city, firstName, ifsc,
          ifscLayout, ifscTextView, lastName, mainLayout, mobileNumber, noIfsc, statesSpinner,
          submitLayout, validateIfsc, yesIfsc);
    }
    // id holds the last value assigned before the break. For example, if account and
    // addBeneficiary are found but addBeneficiaryWithVerify is not, the message names
    // addBeneficiaryWithVerify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
