/*
 * Binds the activity_nano_money_transfer layout, a LinearLayout holding a list named
 * beneficiaryList and a toolbar, to typed fields. inflate creates the layout and passes its root
 * to bind, which requires both children and throws a NullPointerException naming the first one
 * that is absent. getRoot() and activityNanoMoneyTransfer give back the same root.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityNanoMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityNanoMoneyTransfer;

  @NonNull
  public final ListView beneficiaryList;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityNanoMoneyTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityNanoMoneyTransfer, @NonNull ListView beneficiaryList,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.activityNanoMoneyTransfer = activityNanoMoneyTransfer;
    this.beneficiaryList = beneficiaryList;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNanoMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNanoMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nano_money_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNanoMoneyTransferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast runs first, so a root of another type fails with ClassCastException before
      // beneficiaryList is looked up.
      LinearLayout activityNanoMoneyTransfer = (LinearLayout) rootView;

      // beneficiaryList is checked before the toolbar, so when both are absent the exception names
      // beneficiaryList.
      id = R.id.beneficiaryList;
      ListView beneficiaryList = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryList == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new ActivityNanoMoneyTransferBinding((LinearLayout) rootView, activityNanoMoneyTransfer,
          beneficiaryList, myToolbar);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
