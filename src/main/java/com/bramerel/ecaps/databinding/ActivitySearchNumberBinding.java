/*
 * Gives the layout R.layout.activity_search_number typed references to its list, toolbar,
 * empty-state layout, editable number field and search button. Both inflate overloads build the
 * layout and hand its root to bind. bind checks the five required children in a fixed order before
 * calling the private constructor. The result is fixed at bind time, and the first missing child
 * stops binding with an exception naming it.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivitySearchNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySearchNumber;

  @NonNull
  public final ListView logListView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout noLog;

  @NonNull
  public final EditText number;

  @NonNull
  public final LinearLayout searchButton;

  private ActivitySearchNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchNumber, @NonNull ListView logListView,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout noLog, @NonNull EditText number,
      @NonNull LinearLayout searchButton) {
    this.rootView = rootView;
    this.activitySearchNumber = activitySearchNumber;
    this.logListView = logListView;
    this.myToolbar = myToolbar;
    this.noLog = noLog;
    this.number = number;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than the
    // parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_number, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so the first missing one is reported. For example, if both noLog
    // and searchButton are absent, the break happens at noLog and only R.id.noLog reaches the
    // message.
    missingId: {
      // An unchecked cast, so a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout activitySearchNumber = (LinearLayout) rootView;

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

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.searchButton;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivitySearchNumberBinding((LinearLayout) rootView, activitySearchNumber,
          logListView, myToolbar, noLog, number, searchButton);
    }
    // The numeric ID left in id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
