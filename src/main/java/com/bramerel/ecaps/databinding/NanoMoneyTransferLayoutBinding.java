/*
 * Binds the four TextViews of nano_money_transfer_layout to public fields under a LinearLayout
 * root. inflate builds the tree, optionally attaches it to a parent, and then calls bind. bind
 * looks up each ID in order and throws on the first one it cannot find.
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

public final class NanoMoneyTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefAccount;

  @NonNull
  public final TextView benefAccountType;

  @NonNull
  public final TextView benefName;

  @NonNull
  public final TextView benefType;

  /**
   * Only bind calls this, and it passes views that are already null-checked.
   */
  private NanoMoneyTransferLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benefAccount, @NonNull TextView benefAccountType,
      @NonNull TextView benefName, @NonNull TextView benefType) {
    this.rootView = rootView;
    this.benefAccount = benefAccount;
    this.benefAccountType = benefAccountType;
    this.benefName = benefName;
    this.benefType = benefType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NanoMoneyTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NanoMoneyTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. The parent, if given, only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.nano_money_transfer_layout, parent, false);
    // A null parent here with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NanoMoneyTransferLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID being tried, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      // MoneyTransferLayoutBinding also binds benef_account and benef_name. Each binding searches
      // only under its own root, so the shared IDs do not collide.
      id = R.id.benef_account;
      TextView benefAccount = ViewBindings.findChildViewById(rootView, id);
      if (benefAccount == null) {
        break missingId;
      }

      id = R.id.benef_account_type;
      TextView benefAccountType = ViewBindings.findChildViewById(rootView, id);
      if (benefAccountType == null) {
        break missingId;
      }

      id = R.id.benef_name;
      TextView benefName = ViewBindings.findChildViewById(rootView, id);
      if (benefName == null) {
        break missingId;
      }

      id = R.id.benef_type;
      TextView benefType = ViewBindings.findChildViewById(rootView, id);
      if (benefType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NanoMoneyTransferLayoutBinding((LinearLayout) rootView, benefAccount,
          benefAccountType, benefName, benefType);
    }
    // Example: a layout without benef_type gets through three lookups, and the message ends in
    // :id/benef_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
