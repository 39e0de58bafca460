/*
 * Holds typed references to the views of the bank_it_benef_list_item layout, whose root is a
 * LinearLayout. inflate builds the tree, optionally attaches it to parent, then passes it to bind.
 * bind finds eight children by id and also exposes the root as pwMoneyTranswerLinear. If any child
 * is not found, bind throws a NullPointerException naming that id, so a returned holder never has
 * a null field.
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

public final class BankItBenefListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankIsDownLoayout;

  @NonNull
  public final TextView benefAccount;

  @NonNull
  public final TextView benefBankName;

  @NonNull
  public final TextView benefIfsc;

  @NonNull
  public final TextView benefName;

  @NonNull
  public final LinearLayout benefNotVerified;

  @NonNull
  public final LinearLayout benefVerified;

  @NonNull
  public final LinearLayout benefVerify;

  /**
   * This is the same LinearLayout as rootView, so this field and getRoot return one object.
   */
  @NonNull
  public final LinearLayout pwMoneyTranswerLinear;

  /**
   * The constructor is private; only bind calls it, once every lookup has produced a non-null
   * view.
   */
  private BankItBenefListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankIsDownLoayout, @NonNull TextView benefAccount,
      @NonNull TextView benefBankName, @NonNull TextView benefIfsc, @NonNull TextView benefName,
      @NonNull LinearLayout benefNotVerified, @NonNull LinearLayout benefVerified,
      @NonNull LinearLayout benefVerify, @NonNull LinearLayout pwMoneyTranswerLinear) {
    this.rootView = rootView;
    this.bankIsDownLoayout = bankIsDownLoayout;
    this.benefAccount = benefAccount;
    this.benefBankName = benefBankName;
    this.benefIfsc = benefIfsc;
    this.benefName = benefName;
    this.benefNotVerified = benefNotVerified;
    this.benefVerified = benefVerified;
    this.benefVerify = benefVerify;
    this.pwMoneyTranswerLinear = pwMoneyTranswerLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankItBenefListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankItBenefListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater (false); parent only supplies layout params, and
    // attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.bank_it_benef_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankItBenefListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.bankIsDownLoayout;
      // The lookups run in this fixed order, and the first missing id stops the rest, so only that
      // id appears in the error.
      LinearLayout bankIsDownLoayout = ViewBindings.findChildViewById(rootView, id);
      if (bankIsDownLoayout == null) {
        break missingId;
      }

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

      id = R.id.benef_not_verified;
      LinearLayout benefNotVerified = ViewBindings.findChildViewById(rootView, id);
      if (benefNotVerified == null) {
        break missingId;
      }

      id = R.id.benef_verified;
      LinearLayout benefVerified = ViewBindings.findChildViewById(rootView, id);
      if (benefVerified == null) {
        break missingId;
      }

      id = R.id.benef_verify;
      LinearLayout benefVerify = ViewBindings.findChildViewById(rootView, id);
      if (benefVerify == null) {
        break missingId;
      }

      // This field is taken from the root by cast rather than by lookup, so it cannot trigger the
      // missing-id error. It is set only after all eight child lookups have succeeded.
      LinearLayout pwMoneyTranswerLinear = (LinearLayout) rootView;

      return new BankItBenefListItemBinding((LinearLayout) rootView, bankIsDownLoayout, benefAccount,
          benefBankName, benefIfsc, benefName, benefNotVerified, benefVerified, benefVerify,
          pwMoneyTranswerLinear);
    }
    // id holds the value assigned just before the failed lookup; its resource name makes the
    // message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
