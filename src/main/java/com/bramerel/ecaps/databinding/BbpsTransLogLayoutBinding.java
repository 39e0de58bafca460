/*
 * Binds R.layout.bbps_trans_log_layout, exposing its LinearLayout root and five required
 * TextViews. inflate creates the tree and delegates to bind, which checks the five IDs in a fixed
 * order. bind constructs the binding only when all five are found and otherwise throws
 * NullPointerException naming the first absent ID. The fields are final and set once in the
 * private constructor, so callers can keep the same references for as long as the view tree lives.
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

public final class BbpsTransLogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TextView custNoView;

  @NonNull
  public final TextView opIdView;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final TextView transStatus;

  private BbpsTransLogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView billAmount,
      @NonNull TextView custNoView, @NonNull TextView opIdView, @NonNull TextView timeStamp,
      @NonNull TextView transStatus) {
    this.rootView = rootView;
    this.billAmount = billAmount;
    this.custNoView = custNoView;
    this.opIdView = opIdView;
    this.timeStamp = timeStamp;
    this.transStatus = transStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbpsTransLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and no attachment, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbpsTransLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater. When the inflater attaches, it
    // returns the parent, and the binding must be built from the inflated root instead.
    View root = inflater.inflate(R.layout.bbps_trans_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbpsTransLogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.bill_amount;
      TextView billAmount = ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.cust_no_view;
      TextView custNoView = ViewBindings.findChildViewById(rootView, id);
      if (custNoView == null) {
        break missingId;
      }

      id = R.id.op_id_view;
      TextView opIdView = ViewBindings.findChildViewById(rootView, id);
      if (opIdView == null) {
        break missingId;
      }

      id = R.id.time_stamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.trans_status;
      TextView transStatus = ViewBindings.findChildViewById(rootView, id);
      if (transStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with ClassCastException, after all five lookups have passed.
      return new BbpsTransLogLayoutBinding((LinearLayout) rootView, billAmount, custNoView,
          opIdView, timeStamp, transStatus);
    }
    // For example, if bill_amount, cust_no_view and op_id_view exist but time_stamp does not, id
    // ends as R.id.time_stamp. The message names time_stamp, and trans_status is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
