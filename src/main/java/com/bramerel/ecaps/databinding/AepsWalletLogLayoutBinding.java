/*
 * Maps the aeps_wallet_log_layout row to seven typed TextView fields whose names begin with
 * translog: details, recharge, remarks, rrn, time, transType and walletBalance. Callers either
 * inflate the layout, optionally attaching it to a parent, or call bind on an existing row. Both
 * routes end in bind, which finds each child by id in a fixed order and throws if any is absent.
 * The finished object only holds references to the row's root LinearLayout and its seven text
 * views.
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

public final class AepsWalletLogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. This root is the view to add to a container, or to return as a list item.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven TextView fields are never reassigned and are never null, because bind checks each
   * lookup before construction.
   */
  @NonNull
  public final TextView translogDetails;

  @NonNull
  public final TextView translogRecharge;

  @NonNull
  public final TextView translogRemarks;

  @NonNull
  public final TextView translogRrn;

  @NonNull
  public final TextView translogTime;

  @NonNull
  public final TextView translogTransType;

  @NonNull
  public final TextView translogWalletBalance;

  private AepsWalletLogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView translogDetails, @NonNull TextView translogRecharge,
      @NonNull TextView translogRemarks, @NonNull TextView translogRrn,
      @NonNull TextView translogTime, @NonNull TextView translogTransType,
      @NonNull TextView translogWalletBalance) {
    this.rootView = rootView;
    this.translogDetails = translogDetails;
    this.translogRecharge = translogRecharge;
    this.translogRemarks = translogRemarks;
    this.translogRrn = translogRrn;
    this.translogTime = translogTime;
    this.translogTransType = translogTransType;
    this.translogWalletBalance = translogWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsWalletLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsWalletLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to the inflater is always false. This keeps attaching under the control
    // of attachToParent alone, while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.aeps_wallet_log_layout, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsWalletLogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. If translog_rrn and
    // translog_walletBalance were both missing, the break would happen at translog_rrn with id set
    // to R.id.translog_rrn, and the walletBalance check would never run.
    missingId: {
      id = R.id.translog_details;
      TextView translogDetails = ViewBindings.findChildViewById(rootView, id);
      if (translogDetails == null) {
        break missingId;
      }

      id = R.id.translog_recharge;
      TextView translogRecharge = ViewBindings.findChildViewById(rootView, id);
      if (translogRecharge == null) {
        break missingId;
      }

      id = R.id.translog_remarks;
      TextView translogRemarks = ViewBindings.findChildViewById(rootView, id);
      if (translogRemarks == null) {
        break missingId;
      }

      id = R.id.translog_rrn;
      TextView translogRrn = ViewBindings.findChildViewById(rootView, id);
      if (translogRrn == null) {
        break missingId;
      }

      id = R.id.translog_time;
      TextView translogTime = ViewBindings.findChildViewById(rootView, id);
      if (translogTime == null) {
        break missingId;
      }

      id = R.id.translog_transType;
      TextView translogTransType = ViewBindings.findChildViewById(rootView, id);
      if (translogTransType == null) {
        break missingId;
      }

      id = R.id.translog_walletBalance;
      TextView translogWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (translogWalletBalance == null) {
        break missingId;
      }

      // The cast makes bind accept only a LinearLayout root.
      return new AepsWalletLogLayoutBinding((LinearLayout) rootView, translogDetails,
          translogRecharge, translogRemarks, translogRrn, translogTime, translogTransType,
          translogWalletBalance);
    }
    // Converts the id saved before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
