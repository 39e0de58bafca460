/*
 * Gives typed access to the views of the history list item layout. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind looks up each required child by id
 * and hands the references to the private constructor, and the instance then exposes them as final
 * fields next to the root. A binding exists only when every lookup in bind succeeded, so callers
 * can use the fields without null checks.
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

/**
 * Holds references only and keeps no content of its own, so text set through these fields goes
 * straight to the inflated views.
 */
public final class HistoryListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView holderName;

  /**
   * mainLayout is the root LinearLayout itself rather than a child, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final TextView settlementStatus;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final TextView translogTime;

  private HistoryListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView cardType, @NonNull TextView holderName, @NonNull LinearLayout mainLayout,
      @NonNull TextView referenceNumber, @NonNull TextView settlementStatus,
      @NonNull TextView transactionStatus, @NonNull TextView transactionType,
      @NonNull TextView translogTime) {
    this.rootView = rootView;
    this.amount = amount;
    this.cardType = cardType;
    this.holderName = holderName;
    this.mainLayout = mainLayout;
    this.referenceNumber = referenceNumber;
    this.settlementStatus = settlementStatus;
    this.transactionStatus = transactionStatus;
    this.transactionType = transactionType;
    this.translogTime = translogTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for the root's layout
    // params but leaves attaching to the code below. Because addView is called on parent,
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.history_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on the first null the break leaves that id
    // behind for the error message. Lookups run in field order, so if both amount and cardType are
    // missing, only amount is reported.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.holderName;
      TextView holderName = ViewBindings.findChildViewById(rootView, id);
      if (holderName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.referenceNumber;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.settlement_status;
      TextView settlementStatus = ViewBindings.findChildViewById(rootView, id);
      if (settlementStatus == null) {
        break missingId;
      }

      id = R.id.transaction_status;
      TextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.transactionType;
      TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.translog_time;
      TextView translogTime = ViewBindings.findChildViewById(rootView, id);
      if (translogTime == null) {
        break missingId;
      }

      return new HistoryListItemLayoutBinding((LinearLayout) rootView, amount, cardType,
          holderName, mainLayout, referenceNumber, settlementStatus, transactionStatus,
          transactionType, translogTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the absent view; for example, a missing referenceNumber gives a name ending in
    // id/referenceNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
