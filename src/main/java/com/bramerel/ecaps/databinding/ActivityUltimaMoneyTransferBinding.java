/*
 * Binds the views of the activity_ultima_money_transfer layout (a beneficiary list, two text views
 * and a toolbar) to final typed fields. The root LinearLayout is also exposed under its own field.
 * inflate creates the tree and passes it to bind. bind returns a complete binding or throws a
 * NullPointerException naming the first required id it cannot find.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityUltimaMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final LinearLayout activityPwMoneyTransfer;

  @NonNull
  public final ListView beneficiaryList;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView refundProcess;

  @NonNull
  public final TextView transStatus;

  private ActivityUltimaMoneyTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPwMoneyTransfer, @NonNull ListView beneficiaryList,
      @NonNull Toolbar myToolbar, @NonNull TextView refundProcess, @NonNull TextView transStatus) {
    this.rootView = rootView;
    this.activityPwMoneyTransfer = activityPwMoneyTransfer;
    this.beneficiaryList = beneficiaryList;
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
  public static ActivityUltimaMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUltimaMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's top view, not the parent. A
    // non-null parent is still needed when attachToParent is true, for the addView call.
    View root = inflater.inflate(R.layout.activity_ultima_money_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUltimaMoneyTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast instead of searched for by id, since findChildViewById looks only below the root. The
      // lookups after it assign id first, so a break reports the failed id. For example, a missing
      // transStatus after the other three succeed yields R.id.transStatus.
      LinearLayout activityPwMoneyTransfer = (LinearLayout) rootView;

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

      return new ActivityUltimaMoneyTransferBinding((LinearLayout) rootView,
          activityPwMoneyTransfer, beneficiaryList, myToolbar, refundProcess, transStatus);
    }
    // Maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
