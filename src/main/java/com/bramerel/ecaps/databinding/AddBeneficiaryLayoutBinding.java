/*
 * Wraps the add_beneficiary_layout layout, whose root is a ScrollView, and exposes its views as
 * non-null final fields. The inflate methods build the layout and hand its root to bind. bind
 * finds seven views by id in a fixed order and reuses the root as mainAddBeneficiaryLayout. It
 * calls the private constructor only when all of them exist, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.SearchableSpinner;

public final class AddBeneficiaryLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final Button addBeneficiary;

  @NonNull
  public final Button addBeneficiaryWithVerify;

  @NonNull
  public final SearchableSpinner banks;

  @NonNull
  public final EditText ifsc;

  /**
   * This field is not looked up; it is the root cast to ScrollView, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ScrollView mainAddBeneficiaryLayout;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final EditText name;

  private AddBeneficiaryLayoutBinding(@NonNull ScrollView rootView, @NonNull EditText account,
      @NonNull Button addBeneficiary, @NonNull Button addBeneficiaryWithVerify,
      @NonNull SearchableSpinner banks, @NonNull EditText ifsc,
      @NonNull ScrollView mainAddBeneficiaryLayout, @NonNull EditText mobileNumber,
      @NonNull EditText name) {
    this.rootView = rootView;
    this.account = account;
    this.addBeneficiary = addBeneficiary;
    this.addBeneficiaryWithVerify = addBeneficiaryWithVerify;
    this.banks = banks;
    this.ifsc = ifsc;
    this.mainAddBeneficiaryLayout = mainAddBeneficiaryLayout;
    this.mobileNumber = mobileNumber;
    this.name = name;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBeneficiaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so its result is the layout root and
   * not the parent. The root is added afterwards only when attachToParent is true, which requires
   * a non-null parent.
   */
  @NonNull
  public static AddBeneficiaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_beneficiary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order. The first view that is absent ends the search, so any later
   * missing views go unreported.
   */
  @NonNull
  public static AddBeneficiaryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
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

      id = R.id.addBeneficiaryWithVerify;
      Button addBeneficiaryWithVerify = ViewBindings.findChildViewById(rootView, id);
      if (addBeneficiaryWithVerify == null) {
        break missingId;
      }

      id = R.id.banks;
      SearchableSpinner banks = ViewBindings.findChildViewById(rootView, id);
      if (banks == null) {
        break missingId;
      }

      id = R.id.ifsc;
      EditText ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      // The root is taken as-is, with no null check and no change to id; a root of any other class
      // fails this cast with a ClassCastException.
      ScrollView mainAddBeneficiaryLayout = (ScrollView) rootView;

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AddBeneficiaryLayoutBinding((ScrollView) rootView, account, addBeneficiary,
          addBeneficiaryWithVerify, banks, ifsc, mainAddBeneficiaryLayout, mobileNumber, name);
    }
    // Only a break reaches this line, so id is the id of the view that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
