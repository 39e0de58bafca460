/*
 * Wraps the add_nano_beneficiary_layout view tree in one object whose fields point at its account,
 * accountType, ifsc and name inputs, the addBeneficiary and cancel buttons and the dialog_close
 * image. Both inflate overloads build the tree and pass it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind looks up every required child by id and only then calls the private
 * constructor. An instance holds nothing but these view references.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class AddNanoBeneficiaryLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot with its concrete LinearLayout type so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, and only bind calls the
   * constructor after checking each lookup, so no field is ever null.
   */
  @NonNull
  public final EditText account;

  @NonNull
  public final AppCompatSpinner accountType;

  @NonNull
  public final Button addBeneficiary;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final EditText ifsc;

  @NonNull
  public final EditText name;

  private AddNanoBeneficiaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText account, @NonNull AppCompatSpinner accountType,
      @NonNull Button addBeneficiary, @NonNull Button cancel, @NonNull ImageView dialogClose,
      @NonNull EditText ifsc, @NonNull EditText name) {
    this.rootView = rootView;
    this.account = account;
    this.accountType = accountType;
    this.addBeneficiary = addBeneficiary;
    this.cancel = cancel;
    this.dialogClose = dialogClose;
    this.ifsc = ifsc;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNanoBeneficiaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNanoBeneficiaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can size the root's layout params for it, but
    // attachToRoot is always false. The only attach step is the addView below.
    View root = inflater.inflate(R.layout.add_nano_beneficiary_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNanoBeneficiaryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result leaves id naming the view that failed.
    // For example, if account, accountType, addBeneficiary and cancel are found but dialog_close
    // is not, the break happens with id equal to R.id.dialog_close, and the later ifsc and name
    // lookups never run.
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

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.ifsc;
      EditText ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new AddNanoBeneficiaryLayoutBinding((LinearLayout) rootView, account, accountType,
          addBeneficiary, cancel, dialogClose, ifsc, name);
    }
    // The numeric id is turned into its resource name in the "package:id/entry" form, so the
    // message ends with, for instance, "id/dialog_close" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
