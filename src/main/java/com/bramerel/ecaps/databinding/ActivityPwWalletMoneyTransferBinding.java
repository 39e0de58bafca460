/*
 * Binds the activity_pw_wallet_money_transfer layout. It holds text views for balance, limit,
 * beneficiary, initialized and re-initiate labels, a toolbar, and two included sections that get
 * their own binding objects. bind looks up each child by id. For the two sections it finds the
 * included root and passes it to the matching nested binding's bind, then stores the returned
 * holders as fields. inflate builds the view tree and calls bind on its root, and getRoot returns
 * that same root.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityPwWalletMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityPwMoneyTransfer;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView benefTextView;

  @NonNull
  public final TextView initialized;

  @NonNull
  public final TextView limitTextView;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * Nested binding for an included section; the section's views are reached through this field,
   * not directly on this class.
   */
  @NonNull
  public final PwBeneficiaryContentBinding pwBeneficiaryView;

  /**
   * Second nested binding, built the same way from the view found at pw_re_initiate_trans_view.
   */
  @NonNull
  public final PwReInitiateTransContentBinding pwReInitiateTransView;

  @NonNull
  public final TextView reInitiate;

  @NonNull
  public final TextView reInitiateTextView;

  private ActivityPwWalletMoneyTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPwMoneyTransfer, @NonNull TextView balanceTextView,
      @NonNull TextView benefTextView, @NonNull TextView initialized,
      @NonNull TextView limitTextView, @NonNull Toolbar myToolbar,
      @NonNull PwBeneficiaryContentBinding pwBeneficiaryView,
      @NonNull PwReInitiateTransContentBinding pwReInitiateTransView, @NonNull TextView reInitiate,
      @NonNull TextView reInitiateTextView) {
    this.rootView = rootView;
    this.activityPwMoneyTransfer = activityPwMoneyTransfer;
    this.balanceTextView = balanceTextView;
    this.benefTextView = benefTextView;
    this.initialized = initialized;
    this.limitTextView = limitTextView;
    this.myToolbar = myToolbar;
    this.pwBeneficiaryView = pwBeneficiaryView;
    this.pwReInitiateTransView = pwReInitiateTransView;
    this.reInitiate = reInitiate;
    this.reInitiateTextView = reInitiateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwWalletMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwWalletMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; the root is attached by addView below and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pw_wallet_money_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwWalletMoneyTransferBinding bind(@NonNull View rootView) {
    // The root is cast up front, so activityPwMoneyTransfer and rootView end up as the same
    // object, and a non-LinearLayout root fails before any lookup.
    LinearLayout activityPwMoneyTransfer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.balance_textView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.benefTextView;
      TextView benefTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefTextView == null) {
        break missingId;
      }

      id = R.id.initialized;
      TextView initialized = ViewBindings.findChildViewById(rootView, id);
      if (initialized == null) {
        break missingId;
      }

      id = R.id.limit_textView;
      TextView limitTextView = ViewBindings.findChildViewById(rootView, id);
      if (limitTextView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pw_beneficiary_view;
      // Looked up as a plain View, because turning it into typed fields is left to the nested
      // binding's bind.
      View pwBeneficiaryView = ViewBindings.findChildViewById(rootView, id);
      if (pwBeneficiaryView == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining ids are checked. Any exception it
      // throws leaves this method before re_initiate and re_initiateTextView are looked up.
      PwBeneficiaryContentBinding binding_pwBeneficiaryView = PwBeneficiaryContentBinding.bind(pwBeneficiaryView);

      id = R.id.pw_re_initiate_trans_view;
      View pwReInitiateTransView = ViewBindings.findChildViewById(rootView, id);
      if (pwReInitiateTransView == null) {
        break missingId;
      }
      // Same pattern for the second included section; its holder is passed to the constructor as
      // pwReInitiateTransView.
      PwReInitiateTransContentBinding binding_pwReInitiateTransView = PwReInitiateTransContentBinding.bind(pwReInitiateTransView);

      id = R.id.re_initiate;
      TextView reInitiate = ViewBindings.findChildViewById(rootView, id);
      if (reInitiate == null) {
        break missingId;
      }

      id = R.id.re_initiateTextView;
      TextView reInitiateTextView = ViewBindings.findChildViewById(rootView, id);
      if (reInitiateTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups and both nested binds have succeeded.
      return new ActivityPwWalletMoneyTransferBinding((LinearLayout) rootView,
          activityPwMoneyTransfer, balanceTextView, benefTextView, initialized, limitTextView,
          myToolbar, binding_pwBeneficiaryView, binding_pwReInitiateTransView, reInitiate,
          reInitiateTextView);
    }
    // id names whichever lookup returned null, including the two include ids if their root views
    // were not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
