/*
 * Gives typed access to the CASA layout: a toolbar and two account-option layouts under an outer
 * LinearLayout. bind requires that LinearLayout as its root and stores it as both rootView and
 * activityMargin. It then looks up the other three views by id and throws with the resource name
 * of the first one that is absent. The inflate methods only create the tree and leave all checking
 * to bind.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityAxisBankCasaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMargin;

  @NonNull
  public final LinearLayout currentAccount;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout savingsAccount;

  private ActivityAxisBankCasaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMargin, @NonNull LinearLayout currentAccount,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout savingsAccount) {
    this.rootView = rootView;
    this.activityMargin = activityMargin;
    this.currentAccount = currentAccount;
    this.myToolbar = myToolbar;
    this.savingsAccount = savingsAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxisBankCasaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxisBankCasaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds root to parent only when asked; in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_axis_bank_casa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxisBankCasaBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // activityMargin is the root itself, so it equals getRoot(). A root of another type throws
      // ClassCastException here, before any lookup.
      LinearLayout activityMargin = (LinearLayout) rootView;

      // id is set before the lookup, so a null result leaves it pointing at currentAccount for the
      // message below.
      id = R.id.currentAccount;
      LinearLayout currentAccount = ViewBindings.findChildViewById(rootView, id);
      if (currentAccount == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.savingsAccount;
      LinearLayout savingsAccount = ViewBindings.findChildViewById(rootView, id);
      if (savingsAccount == null) {
        break missingId;
      }

      // Argument order must match the constructor: activityMargin, currentAccount and
      // savingsAccount are all LinearLayout, so a swap would compile yet bind the wrong views.
      return new ActivityAxisBankCasaBinding((LinearLayout) rootView, activityMargin,
          currentAccount, myToolbar, savingsAccount);
    }
    // Example: if my_toolbar is missing, currentAccount is found first, id then holds
    // R.id.my_toolbar, and the message ends with id/my_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
