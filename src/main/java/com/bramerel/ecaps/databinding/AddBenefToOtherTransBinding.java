/*
 * Inflates the add_benef_to_other_trans layout and holds typed references to its seven TextViews,
 * its inner mobile LinearLayout and its root LinearLayout. inflate builds the view tree and passes
 * it to bind. bind finds each child by id, one after another, and returns an instance only when
 * every lookup succeeds. The first id that is not found ends the search, and bind throws a
 * NullPointerException naming that id. As a result, every public field of a returned instance is
 * non-null.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class AddBenefToOtherTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefAccount;

  @NonNull
  public final TextView benefBankName;

  @NonNull
  public final TextView benefIfsc;

  @NonNull
  public final TextView benefName;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final LinearLayout mobileViewLayout;

  @NonNull
  public final TextView notAbleToAdd;

  /**
   * Holds the root view itself, the same object as rootView. bind takes it from the root without
   * searching, so it is always present once the cast succeeds.
   */
  @NonNull
  public final LinearLayout pwMoneyTranswerLinear;

  @NonNull
  public final TextView transBenef;

  @NonNull
  public final TextView verifyTransBenef;

  /**
   * Private; callers obtain instances through inflate or bind.
   */
  private AddBenefToOtherTransBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benefAccount, @NonNull TextView benefBankName,
      @NonNull TextView benefIfsc, @NonNull TextView benefName, @NonNull TextView mobile,
      @NonNull LinearLayout mobileViewLayout, @NonNull TextView notAbleToAdd,
      @NonNull LinearLayout pwMoneyTranswerLinear, @NonNull TextView transBenef,
      @NonNull TextView verifyTransBenef) {
    this.rootView = rootView;
    this.benefAccount = benefAccount;
    this.benefBankName = benefBankName;
    this.benefIfsc = benefIfsc;
    this.benefName = benefName;
    this.mobile = mobile;
    this.mobileViewLayout = mobileViewLayout;
    this.notAbleToAdd = notAbleToAdd;
    this.pwMoneyTranswerLinear = pwMoneyTranswerLinear;
    this.transBenef = transBenef;
    this.verifyTransBenef = verifyTransBenef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBenefToOtherTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBenefToOtherTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, and attaching is done by addView. With attachToParent
    // true, parent must not be null, because it is dereferenced.
    View root = inflater.inflate(R.layout.add_benef_to_other_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBenefToOtherTransBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Ten fields but only nine lookups, because pwMoneyTranswerLinear is the root itself. The
    // lookups run alphabetically, so an earlier missing view hides any later one.
    missingId: {
      id = R.id.benef_account;
      TextView benefAccount = ViewBindings.findChildViewById(rootView, id);
      if (benefAccount == null) {
        break missingId;
      }

      id = R.id.benef_bank_name;
      TextView benefBankName = ViewBindings.findChildViewById(rootView, id);
      if (benefBankName == null) {
        break missingId;
      }

      id = R.id.benef_ifsc;
      TextView benefIfsc = ViewBindings.findChildViewById(rootView, id);
      if (benefIfsc == null) {
        break missingId;
      }

      id = R.id.benef_name;
      TextView benefName = ViewBindings.findChildViewById(rootView, id);
      if (benefName == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_view_layout;
      LinearLayout mobileViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileViewLayout == null) {
        break missingId;
      }

      id = R.id.not_able_to_add;
      TextView notAbleToAdd = ViewBindings.findChildViewById(rootView, id);
      if (notAbleToAdd == null) {
        break missingId;
      }

      // id is not updated here. If transBenef is missing next, the error names transBenef, not
      // this field. If the root is not a LinearLayout, ClassCastException is thrown here instead
      // of the missing-view exception.
      LinearLayout pwMoneyTranswerLinear = (LinearLayout) rootView;

      id = R.id.transBenef;
      TextView transBenef = ViewBindings.findChildViewById(rootView, id);
      if (transBenef == null) {
        break missingId;
      }

      // Last check. Only when it passes does bind construct the instance.
      id = R.id.verifyTransBenef;
      TextView verifyTransBenef = ViewBindings.findChildViewById(rootView, id);
      if (verifyTransBenef == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as pwMoneyTranswerLinear.
      return new AddBenefToOtherTransBinding((LinearLayout) rootView, benefAccount, benefBankName,
          benefIfsc, benefName, mobile, mobileViewLayout, notAbleToAdd, pwMoneyTranswerLinear,
          transBenef, verifyTransBenef);
    }
    // Looks up the name for the id of the failed lookup, e.g. "package:id/verifyTransBenef" when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
