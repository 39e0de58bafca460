/*
 * Binds the money-transfer layout's views so an activity can use them without lookups: a
 * LinearLayout root, a NonScrollListView, a toolbar and a TextView. Both inflate methods end in
 * bind, which checks the three child ids in order and throws on the first absent one. The root is
 * held both privately and as activityMoneyTransfer.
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
import com.bramerel.ecaps.app.NonScrollListView;

public final class ActivityItzMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the cast root in bind rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout activityMoneyTransfer;

  @NonNull
  public final NonScrollListView itzBenefListView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView refundProcess;

  private ActivityItzMoneyTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMoneyTransfer, @NonNull NonScrollListView itzBenefListView,
      @NonNull Toolbar myToolbar, @NonNull TextView refundProcess) {
    this.rootView = rootView;
    this.activityMoneyTransfer = activityMoneyTransfer;
    this.itzBenefListView = itzBenefListView;
    this.myToolbar = myToolbar;
    this.refundProcess = refundProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItzMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItzMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and addView attaches the root when asked. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_itz_money_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItzMoneyTransferBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      LinearLayout activityMoneyTransfer = (LinearLayout) rootView;

      // The list is fetched as the app's NonScrollListView type, so a view of another class under
      // this id makes the assignment throw ClassCastException rather than reporting a missing
      // view.
      id = R.id.itzBenefListView;
      NonScrollListView itzBenefListView = ViewBindings.findChildViewById(rootView, id);
      if (itzBenefListView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.refundProcess;
      TextView refundProcess = ViewBindings.findChildViewById(rootView, id);
      if (refundProcess == null) {
        break missingId;
      }

      return new ActivityItzMoneyTransferBinding((LinearLayout) rootView, activityMoneyTransfer,
          itzBenefListView, myToolbar, refundProcess);
    }
    // getResourceName turns the failing id into a full name such as
    // "com.bramerel.ecaps:id/refundProcess" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
