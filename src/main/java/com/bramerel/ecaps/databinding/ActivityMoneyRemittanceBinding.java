/*
 * Gives typed access to the activity_money_remittance layout: a LinearLayout root, an inner
 * LinearLayout, the toolbar, two TextViews and the remitterMobileNumber EditText. bind checks each
 * of the five child ids under the root and builds the binding only when all are present. The
 * inflate overloads inflate the layout and then call bind, adding the view to a parent first when
 * asked.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityMoneyRemittanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ViewBeneficiary;

  /**
   * Same object as rootView; bind supplies the cast root for both.
   */
  @NonNull
  public final LinearLayout activityCheckRemitter;

  @NonNull
  public final LinearLayout layoutCheckRemitter;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView refundProcess;

  @NonNull
  public final EditText remitterMobileNumber;

  private ActivityMoneyRemittanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ViewBeneficiary, @NonNull LinearLayout activityCheckRemitter,
      @NonNull LinearLayout layoutCheckRemitter, @NonNull Toolbar myToolbar,
      @NonNull TextView refundProcess, @NonNull EditText remitterMobileNumber) {
    this.rootView = rootView;
    this.ViewBeneficiary = ViewBeneficiary;
    this.activityCheckRemitter = activityCheckRemitter;
    this.layoutCheckRemitter = layoutCheckRemitter;
    this.myToolbar = myToolbar;
    this.refundProcess = refundProcess;
    this.remitterMobileNumber = remitterMobileNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to put getRoot into a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here for layout parameters only. attachToParent true requires a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_money_remittance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyRemittanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one's id is reported.
    int id;
    missingId: {
      // This lookup runs before the root cast below. So with a missing ViewBeneficiary, the
      // NullPointerException is thrown rather than any ClassCastException from a non-LinearLayout
      // root.
      id = R.id.ViewBeneficiary;
      TextView ViewBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (ViewBeneficiary == null) {
        break missingId;
      }

      // Cast placed after the first lookup. A wrong root type surfaces here only once
      // ViewBeneficiary has been found.
      LinearLayout activityCheckRemitter = (LinearLayout) rootView;

      id = R.id.layout_checkRemitter;
      LinearLayout layoutCheckRemitter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckRemitter == null) {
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

      id = R.id.remitterMobileNumber;
      EditText remitterMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (remitterMobileNumber == null) {
        break missingId;
      }

      return new ActivityMoneyRemittanceBinding((LinearLayout) rootView, ViewBeneficiary,
          activityCheckRemitter, layoutCheckRemitter, myToolbar, refundProcess, remitterMobileNumber);
    }
    // Only a break reaches here, and id names the failed lookup. For example, a missing
    // layout_checkRemitter is reported as com.bramerel.ecaps:id/layout_checkRemitter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
