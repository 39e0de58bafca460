/*
 * Wraps the views of the activity_my_earnings layout so callers reach each one through a typed
 * final field instead of looking it up by id. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up six child views in a fixed order, stops at the first one that is
 * absent and throws a NullPointerException naming it; otherwise the private constructor sets every
 * field once. The root must be a LinearLayout, and it is exposed twice: through getRoot() and as
 * activityMyEarnings.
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

public final class ActivityMyEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMyEarnings;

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

  private ActivityMyEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyEarnings, @NonNull TextView endDate,
      @NonNull ListView logListView, @NonNull Toolbar myToolbar, @NonNull LinearLayout noLog,
      @NonNull LinearLayout searchButton, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.activityMyEarnings = activityMyEarnings;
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
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and attaching
    // happens through addView below. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_my_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEarningsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view exception.
      LinearLayout activityMyEarnings = (LinearLayout) rootView;

      // Views are checked in field order, so if endDate and startDate are both absent the
      // exception names endDate.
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

      return new ActivityMyEarningsBinding((LinearLayout) rootView, activityMyEarnings, endDate,
          logListView, myToolbar, noLog, searchButton, startDate);
    }
    // Reached only through a break, so id still holds the first id not found (for example
    // R.id.noLog when the first four lookups succeed), and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
