/*
 * Binds the Paytm AEPS statement row, whose only looked-up child is the translog_txn TextView.
 * bind casts the root to LinearLayout, finds that one child, and throws if it is absent. Both
 * inflate overloads route through bind.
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

public final class PaytmAepsStatementListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView translogTxn;

  private PaytmAepsStatementListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull TextView translogTxn) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.translogTxn = translogTxn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaytmAepsStatementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaytmAepsStatementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.paytm_aeps_statement_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaytmAepsStatementListItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout mainLayout = (LinearLayout) rootView;

    // With a single lookup, the failure path sits inline and needs no labeled block.
    int id = R.id.translog_txn;
    TextView translogTxn = ViewBindings.findChildViewById(rootView, id);
    if (translogTxn == null) {
      // Gives the message the ID's resource name instead of its integer value.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PaytmAepsStatementListItemBinding((LinearLayout) rootView, mainLayout, translogTxn);
  }
}
