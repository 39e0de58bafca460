/*
 * Binds the ultima_benef_list_item layout to typed view references. inflate builds the view tree
 * and hands it to bind, which looks up each required child by ID and fails at once if one is
 * absent, so every instance holds only non-null views. The root must be a LinearLayout because
 * bind casts it. All fields are final and set only by the private constructor, so an instance
 * reflects one view tree for its whole life.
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

public final class UltimaBenefListItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind also stores this same object in
   * pwMoneyTranswerLinear.
   */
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
  public final LinearLayout benefVerified;

  @NonNull
  public final LinearLayout benefVerify;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout pwMoneyTranswerLinear;

  private UltimaBenefListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benefAccount, @NonNull TextView benefBankName,
      @NonNull TextView benefIfsc, @NonNull TextView benefName,
      @NonNull LinearLayout benefVerified, @NonNull LinearLayout benefVerify,
      @NonNull LinearLayout pwMoneyTranswerLinear) {
    this.rootView = rootView;
    this.benefAccount = benefAccount;
    this.benefBankName = benefBankName;
    this.benefIfsc = benefIfsc;
    this.benefName = benefName;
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
  public static UltimaBenefListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimaBenefListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with a fixed false so the inflater can take layout params from it without
    // attaching; attaching is done below. With attachToParent true and a null parent, the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.ultima_benef_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimaBenefListItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id before searching, so a break leaves id naming the first
    // missing view, in the order checked here.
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

      // The root is not searched for by ID; it is cast instead, which throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout pwMoneyTranswerLinear = (LinearLayout) rootView;

      return new UltimaBenefListItemBinding((LinearLayout) rootView, benefAccount, benefBankName,
          benefIfsc, benefName, benefVerified, benefVerify, pwMoneyTranswerLinear);
    }
    // Reached only through a break. The numeric ID becomes its resource name for the message. For
    // example, if both benef_ifsc and benef_name are missing, only benef_ifsc is reported, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
