/*
 * Gives typed access to the views of the activity_max_money_transfer layout: its LinearLayout
 * root, a NonScrollListView, a Toolbar and a TextView. A caller either uses an inflate overload,
 * which always ends in bind, or passes an existing root straight to bind. bind finds every
 * required child under that root and throws if any is absent. It builds the object only after
 * that, so each field of a constructed instance is non-null and fixed.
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

public final class ActivityMaxMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout activityMoneyTransfer;

  @NonNull
  public final NonScrollListView ekoBenefListView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView refundProcess;

  private ActivityMaxMoneyTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMoneyTransfer, @NonNull NonScrollListView ekoBenefListView,
      @NonNull Toolbar myToolbar, @NonNull TextView refundProcess) {
    this.rootView = rootView;
    this.activityMoneyTransfer = activityMoneyTransfer;
    this.ekoBenefListView = ekoBenefListView;
    this.myToolbar = myToolbar;
    this.refundProcess = refundProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaxMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, even though it is not attached here, lets the inflater build the root's layout
   * parameters. Calling this with attachToParent true and a null parent ends in a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityMaxMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_max_money_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaxMoneyTransferBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one's id is reported.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child is
      // searched.
      LinearLayout activityMoneyTransfer = (LinearLayout) rootView;

      id = R.id.ekoBenefListView;
      NonScrollListView ekoBenefListView = ViewBindings.findChildViewById(rootView, id);
      if (ekoBenefListView == null) {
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

      return new ActivityMaxMoneyTransferBinding((LinearLayout) rootView, activityMoneyTransfer,
          ekoBenefListView, myToolbar, refundProcess);
    }
    // Only a break reaches this line, so id is the lookup that failed. getResourceName turns it
    // into a form like com.bramerel.ecaps:id/my_toolbar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
