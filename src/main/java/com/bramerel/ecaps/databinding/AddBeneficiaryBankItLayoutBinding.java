/*
 * Inflates the add_beneficiary_bank_it_layout layout and keeps typed references to its EditTexts,
 * four SearchableSpinners, three Buttons, two TextViews, two inner LinearLayouts and its root
 * LinearLayout. The inflate overloads produce the view tree and pass it to bind. bind also accepts
 * a view inflated by other means. bind checks sixteen child ids in a fixed order and builds the
 * instance only after all are found. A missing id makes it throw instead, so a returned instance
 * never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.SearchableSpinner;

public final class AddBeneficiaryBankItLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts it to LinearLayout, so any other root type makes
   * bind throw ClassCastException before any instance exists.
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
  public final EditText benefMobile;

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
   * The same object as rootView. It is assigned from the root, not searched for, so it needs no
   * matching child id and cannot fail the lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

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
   * Private, with one parameter per field; only bind calls it, after every view is found.
   */
  private AddBeneficiaryBankItLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText account, @NonNull Button addBeneficiary,
      @NonNull LinearLayout bankLinearLayout, @NonNull SearchableSpinner banks,
      @NonNull EditText benefMobile, @NonNull SearchableSpinner branch,
      @NonNull SearchableSpinner city, @NonNull EditText confirmTpin, @NonNull EditText ifsc,
      @NonNull LinearLayout ifscLayout, @NonNull TextView ifscTextView,
      @NonNull LinearLayout mainLayout, @NonNull EditText name, @NonNull Button noIfsc,
      @NonNull SearchableSpinner states, @NonNull TextView validateIfsc, @NonNull Button yesIfsc) {
    this.rootView = rootView;
    this.account = account;
    this.addBeneficiary = addBeneficiary;
    this.bankLinearLayout = bankLinearLayout;
    this.banks = banks;
    this.benefMobile = benefMobile;
    this.branch = branch;
    this.city = city;
    this.confirmTpin = confirmTpin;
    this.ifsc = ifsc;
    this.ifscLayout = ifscLayout;
    this.ifscTextView = ifscTextView;
    this.mainLayout = mainLayout;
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

  @NonNull
  public static AddBeneficiaryBankItLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBeneficiaryBankItLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the root gets layout params for parent but is not added by the
    // inflater. The addView below dereferences parent, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_beneficiary_bank_it_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBeneficiaryBankItLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // The sixteen lookups follow the alphabetical order of the fields. A layout missing both city
    // and yesIfsc fails at city, because it is checked earlier, so the message names only city.
    // The remaining lookups are skipped.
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

      id = R.id.benefMobile;
      EditText benefMobile = ViewBindings.findChildViewById(rootView, id);
      if (benefMobile == null) {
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

      // No lookup runs here and id keeps R.id.ifscTextView. A failure at the next step then
      // reports name, because name's lookup sets id before searching.
      LinearLayout mainLayout = (LinearLayout) rootView;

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

      // Final check. Passing it means all sixteen child views exist under the root.
      id = R.id.yesIfsc;
      Button yesIfsc = ViewBindings.findChildViewById(rootView, id);
      if (yesIfsc == null) {
        break missingId;
      }

      // rootView and mainLayout both receive the root, each cast separately.
      return new AddBeneficiaryBankItLayoutBinding((LinearLayout) rootView, account, addBeneficiary,
          bankLinearLayout, banks, benefMobile, branch, city, confirmTpin, ifsc, ifscLayout,
          ifscTextView, mainLayout, name, noIfsc, states, validateIfsc, yesIfsc);
    }
    // Converts the id of the failed lookup into its "package:id/name" form, so the exception
    // message shows which view the layout lacks, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
