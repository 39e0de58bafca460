/*
 * Wraps the activity_value_transfer layout in one holder that gives typed references to its views.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each required
 * child and throws a NullPointerException naming the first one that is absent; otherwise it
 * returns an instance whose final fields never change. The root itself must be a LinearLayout, and
 * it doubles as the activityValueTransfer field.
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

public final class ActivityValueTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityValueTransfer;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ListView logListView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout noLog;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final TextView startDate;

  private ActivityValueTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityValueTransfer, @NonNull TextView endDate,
      @NonNull ListView logListView, @NonNull Toolbar myToolbar, @NonNull LinearLayout noLog,
      @NonNull LinearLayout searchButton, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.activityValueTransfer = activityValueTransfer;
    this.endDate = endDate;
    this.logListView = logListView;
    this.myToolbar = myToolbar;
    this.noLog = noLog;
    this.searchButton = searchButton;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValueTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValueTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; a non-null parent still supplies the
    // root's layout parameters, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_value_transfer, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is endDate, logListView, my_toolbar, noLog, searchButton, startDate; if, say,
   * endDate is found but logListView is not, id still holds R.id.logListView when the block is
   * left, so the message names that view and no later one is tried.
   */
  @NonNull
  public static ActivityValueTransferBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast with ClassCastException before any child
      // lookup.
      LinearLayout activityValueTransfer = (LinearLayout) rootView;

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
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

      id = R.id.searchButton;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      return new ActivityValueTransferBinding((LinearLayout) rootView, activityValueTransfer,
          endDate, logListView, myToolbar, noLog, searchButton, startDate);
    }
    // The numeric id is turned into its resource name through the root's resources so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
