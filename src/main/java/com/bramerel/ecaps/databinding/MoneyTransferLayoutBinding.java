/*
 * Binds the six views of money_transfer_layout to typed fields: four TextViews and two
 * LinearLayout containers. Inflation creates the tree detached, attaches it only on request, and
 * then hands it to bind. bind fetches each ID in order and throws a NullPointerException that
 * names the first missing one. The root is cast to LinearLayout and returned by getRoot.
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

public final class MoneyTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefAccount;

  @NonNull
  public final TextView benefBank;

  @NonNull
  public final TextView benefMobile;

  @NonNull
  public final TextView benefName;

  @NonNull
  public final LinearLayout benefVerified;

  @NonNull
  public final LinearLayout benefVerify;

  /**
   * Private, and every argument comes from bind after its null check.
   */
  private MoneyTransferLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benefAccount, @NonNull TextView benefBank, @NonNull TextView benefMobile,
      @NonNull TextView benefName, @NonNull LinearLayout benefVerified,
      @NonNull LinearLayout benefVerify) {
    this.rootView = rootView;
    this.benefAccount = benefAccount;
    this.benefBank = benefBank;
    this.benefMobile = benefMobile;
    this.benefName = benefName;
    this.benefVerified = benefVerified;
    this.benefVerify = benefVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.money_transfer_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyTransferLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup breaks out, it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.benef_account;
      TextView benefAccount = ViewBindings.findChildViewById(rootView, id);
      if (benefAccount == null) {
        break missingId;
      }

      id = R.id.benef_bank;
      TextView benefBank = ViewBindings.findChildViewById(rootView, id);
      if (benefBank == null) {
        break missingId;
      }

      id = R.id.benef_mobile;
      TextView benefMobile = ViewBindings.findChildViewById(rootView, id);
      if (benefMobile == null) {
        break missingId;
      }

      id = R.id.benef_name;
      TextView benefName = ViewBindings.findChildViewById(rootView, id);
      if (benefName == null) {
        break missingId;
      }

      // Both containers are fetched as LinearLayout. A different view type under either ID fails
      // with ClassCastException on assignment rather than giving null.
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

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new MoneyTransferLayoutBinding((LinearLayout) rootView, benefAccount, benefBank,
          benefMobile, benefName, benefVerified, benefVerify);
    }
    // Example: with benef_mobile absent, the chain stops after benef_bank and the message ends in
    // :id/benef_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
