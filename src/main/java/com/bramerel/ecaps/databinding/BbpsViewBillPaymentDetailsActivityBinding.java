/*
 * Binds R.layout.bbps_view_bill_payment_details_activity and exposes its root plus seven typed
 * children: an EditText, a ListView, a Toolbar, a TextView and three LinearLayouts. inflate
 * creates the tree and passes it to bind. bind fills the fields only if all six looked-up IDs
 * exist, else it throws NullPointerException naming the first one missing. activityBbps is not
 * searched for: it is the root itself, so it and getRoot refer to the same view.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class BbpsViewBillPaymentDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the cast root, not from a child lookup, so it can never be the cause of a
   * missing-ID failure.
   */
  @NonNull
  public final LinearLayout activityBbps;

  @NonNull
  public final EditText editCustId;

  @NonNull
  public final ListView logListView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout noLog;

  @NonNull
  public final TextView noLogMessage;

  /**
   * Typed as LinearLayout rather than Button, so only View-level methods and listeners are
   * available through this field.
   */
  @NonNull
  public final LinearLayout searchButton;

  private BbpsViewBillPaymentDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBbps, @NonNull EditText editCustId,
      @NonNull ListView logListView, @NonNull Toolbar myToolbar, @NonNull LinearLayout noLog,
      @NonNull TextView noLogMessage, @NonNull LinearLayout searchButton) {
    this.rootView = rootView;
    this.activityBbps = activityBbps;
    this.editCustId = editCustId;
    this.logListView = logListView;
    this.myToolbar = myToolbar;
    this.noLog = noLog;
    this.noLogMessage = noLogMessage;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbpsViewBillPaymentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbpsViewBillPaymentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes layout params. Attaching happens in the
    // next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bbps_view_bill_payment_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbpsViewBillPaymentDetailsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout activityBbps = (LinearLayout) rootView;

      id = R.id.edit_cust_id;
      EditText editCustId = ViewBindings.findChildViewById(rootView, id);
      if (editCustId == null) {
        break missingId;
      }

      id = R.id.logListView;
      ListView logListView = ViewBindings.findChildViewById(rootView, id);
      if (logListView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.noLog;
      LinearLayout noLog = ViewBindings.findChildViewById(rootView, id);
      if (noLog == null) {
        break missingId;
      }

      id = R.id.no_log_message;
      TextView noLogMessage = ViewBindings.findChildViewById(rootView, id);
      if (noLogMessage == null) {
        break missingId;
      }

      id = R.id.searchButton;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as activityBbps, so both fields hold the same
      // LinearLayout object.
      return new BbpsViewBillPaymentDetailsActivityBinding((LinearLayout) rootView, activityBbps,
          editCustId, logListView, myToolbar, noLog, noLogMessage, searchButton);
    }
    // Example: with every child present except no_log_message, the loop breaks with id set to
    // R.id.no_log_message, and searchButton is never checked. getResourceName then turns that ID
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
