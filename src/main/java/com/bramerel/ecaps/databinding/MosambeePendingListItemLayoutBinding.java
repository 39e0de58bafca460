/*
 * Binds the views of one mosambee_pending_list_item_layout row: six TextViews found by ID, plus
 * mainLayout, which is the LinearLayout root itself. Inflation creates the tree detached and then
 * calls bind. bind looks up the children in order and throws on the first missing ID. Otherwise it
 * constructs the binding, with the root passed both as rootView and as mainLayout, so getRoot and
 * mainLayout refer to one object.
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

public final class MosambeePendingListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView cardType;

  /**
   * findChildViewById only searches below the root and could not find the root by ID, so bind
   * assigns the root to this field directly.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final TextView translogTime;

  /**
   * rootView and mainLayout receive the same view instance.
   */
  private MosambeePendingListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView cardType, @NonNull LinearLayout mainLayout,
      @NonNull TextView referenceNumber, @NonNull TextView transactionStatus,
      @NonNull TextView transactionType, @NonNull TextView translogTime) {
    this.rootView = rootView;
    this.amount = amount;
    this.cardType = cardType;
    this.mainLayout = mainLayout;
    this.referenceNumber = referenceNumber;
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
  public static MosambeePendingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MosambeePendingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and parent only supplies LayoutParams. This suits
    // rows whose parent attaches them itself when attachToParent is false.
    View root = inflater.inflate(R.layout.mosambee_pending_list_item_layout, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MosambeePendingListItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that the throw below can name whichever one failed.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Found among the root's descendants, like every other lookup in this block.
      id = R.id.cardType;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      // The root view itself is the main layout
      LinearLayout mainLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout has already failed the cast for mainLayout just above.
      // This lookup and the ones after it run only on a LinearLayout root.
      id = R.id.referenceNumber;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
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

      // rootView is passed again as mainLayout, so one cast object fills two parameters.
      return new MosambeePendingListItemLayoutBinding((LinearLayout) rootView, amount, cardType,
          mainLayout, referenceNumber, transactionStatus, transactionType, translogTime);
    }
    // Example: if translog_time is absent, all five earlier lookups succeed and the message ends
    // in :id/translog_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
