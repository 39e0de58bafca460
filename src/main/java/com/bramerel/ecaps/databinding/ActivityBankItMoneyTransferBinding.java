/*
 * Wraps the views of the activity_bank_it_money_transfer layout in one object holding the
 * beneficiary list, the toolbar and two text views. Callers either load the layout through one of
 * the inflate overloads or pass an already inflated root to bind, and both paths end in bind. bind
 * looks each view up by id and builds the object only when every one is found; otherwise it
 * throws, naming the missing id.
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

public final class ActivityBankItMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonScrollListView BankItBenefListView;

  @NonNull
  public final LinearLayout activityPwMoneyTransfer;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView refundProcess;

  @NonNull
  public final TextView transStatus;

  /**
   * Private, so bind is the only way to get an instance, which keeps every field non-null.
   */
  private ActivityBankItMoneyTransferBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollListView BankItBenefListView, @NonNull LinearLayout activityPwMoneyTransfer,
      @NonNull Toolbar myToolbar, @NonNull TextView refundProcess, @NonNull TextView transStatus) {
    this.rootView = rootView;
    this.BankItBenefListView = BankItBenefListView;
    this.activityPwMoneyTransfer = activityPwMoneyTransfer;
    this.myToolbar = myToolbar;
    this.refundProcess = refundProcess;
    this.transStatus = transStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankItMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankItMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout's own root rather than
    // parent. parent only supplies layout parameters, and the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_bank_it_money_transfer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankItMoneyTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.BankItBenefListView;
      NonScrollListView BankItBenefListView = ViewBindings.findChildViewById(rootView, id);
      if (BankItBenefListView == null) {
        break missingId;
      }

      // The root itself is this view, so it needs no lookup and cannot be reported missing; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout activityPwMoneyTransfer = (LinearLayout) rootView;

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

      id = R.id.transStatus;
      TextView transStatus = ViewBindings.findChildViewById(rootView, id);
      if (transStatus == null) {
        break missingId;
      }

      return new ActivityBankItMoneyTransferBinding((LinearLayout) rootView, BankItBenefListView,
          activityPwMoneyTransfer, myToolbar, refundProcess, transStatus);
    }
    // For example, if my_toolbar is absent, id still holds R.id.my_toolbar at the break, so the
    // message ends with its name in package:id/my_toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
