/*
 * Binds the activity_dist_search_date layout to final fields. Its LinearLayout root holds a
 * TextView, a ListView, a Toolbar and two nested LinearLayouts with ids noLog and searchButton.
 * bind casts the root, resolves the five children in order, and only then builds the instance;
 * inflate builds the tree and defers to bind. The root is exposed through both getRoot() and
 * activityDistSearchDate, which hold the same object.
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

public final class ActivityDistSearchDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the cast root in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout activityDistSearchDate;

  @NonNull
  public final TextView chooseDate;

  @NonNull
  public final ListView logListView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout noLog;

  @NonNull
  public final LinearLayout searchButton;

  private ActivityDistSearchDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDistSearchDate, @NonNull TextView chooseDate,
      @NonNull ListView logListView, @NonNull Toolbar myToolbar, @NonNull LinearLayout noLog,
      @NonNull LinearLayout searchButton) {
    this.rootView = rootView;
    this.activityDistSearchDate = activityDistSearchDate;
    this.chooseDate = chooseDate;
    this.logListView = logListView;
    this.myToolbar = myToolbar;
    this.noLog = noLog;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistSearchDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistSearchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent contribute layout parameters without attaching the view twice. The
    // explicit addView below throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_dist_search_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistSearchDateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // lookup. id is not set here because no break can occur on this line.
      LinearLayout activityDistSearchDate = (LinearLayout) rootView;

      id = R.id.chooseDate;
      TextView chooseDate = ViewBindings.findChildViewById(rootView, id);
      if (chooseDate == null) {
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

      // Typed as LinearLayout; an element with this id of any other type fails the assignment with
      // ClassCastException.
      id = R.id.searchButton;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      return new ActivityDistSearchDateBinding((LinearLayout) rootView, activityDistSearchDate,
          chooseDate, logListView, myToolbar, noLog, searchButton);
    }
    // Only the first missing id in the order chooseDate, logListView, my_toolbar, noLog,
    // searchButton is named. For instance, a layout lacking both noLog and searchButton reports
    // noLog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
