/*
 * Holds typed references to the bank_it_other_dmr_layout layout: a ScrollView root and two
 * NonScrollListView children. bind looks up EkoBenefListView and then ItzBenefListView, throws a
 * NullPointerException naming the first one it cannot find, and otherwise returns a filled holder.
 * inflate builds the tree, optionally attaches it to parent and delegates to bind.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.NonScrollListView;

public final class BankItOtherDmrLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NonScrollListView EkoBenefListView;

  @NonNull
  public final NonScrollListView ItzBenefListView;

  /**
   * This is the same ScrollView as rootView, obtained in bind by casting the root.
   */
  @NonNull
  public final ScrollView activityBankItMoneyTransfer;

  private BankItOtherDmrLayoutBinding(@NonNull ScrollView rootView,
      @NonNull NonScrollListView EkoBenefListView, @NonNull NonScrollListView ItzBenefListView,
      @NonNull ScrollView activityBankItMoneyTransfer) {
    this.rootView = rootView;
    this.EkoBenefListView = EkoBenefListView;
    this.ItzBenefListView = ItzBenefListView;
    this.activityBankItMoneyTransfer = activityBankItMoneyTransfer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankItOtherDmrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankItOtherDmrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_it_other_dmr_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankItOtherDmrLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.EkoBenefListView;
      // Each lookup only accepts a view whose class is NonScrollListView or a subclass. A plain
      // ListView under this id would fail the cast rather than return null.
      NonScrollListView EkoBenefListView = ViewBindings.findChildViewById(rootView, id);
      if (EkoBenefListView == null) {
        break missingId;
      }

      id = R.id.ItzBenefListView;
      NonScrollListView ItzBenefListView = ViewBindings.findChildViewById(rootView, id);
      if (ItzBenefListView == null) {
        break missingId;
      }

      // The cast runs only after both lists are found. A root that is not a ScrollView throws a
      // ClassCastException here.
      ScrollView activityBankItMoneyTransfer = (ScrollView) rootView;

      return new BankItOtherDmrLayoutBinding((ScrollView) rootView, EkoBenefListView, ItzBenefListView,
          activityBankItMoneyTransfer);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
