/*
 * Binds the activity_dist_search_number layout to final fields. Its LinearLayout root holds a
 * ListView, a Toolbar, an EditText and two LinearLayouts with ids noLog and searchButton. bind
 * casts the root, resolves the five children in declaration order and constructs the instance only
 * when all are present. Either inflate overload builds the tree and delegates to bind.
 * activityDistSearchNumber and getRoot() return the same root object.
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

public final class ActivityDistSearchNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, since bind assigns the cast rootView here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout activityDistSearchNumber;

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

  private ActivityDistSearchNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDistSearchNumber, @NonNull ListView logListView,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout noLog, @NonNull EditText number,
      @NonNull LinearLayout searchButton) {
    this.rootView = rootView;
    this.activityDistSearchNumber = activityDistSearchNumber;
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
  public static ActivityDistSearchNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are derived and nothing is attached; the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistSearchNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dist_search_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistSearchNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Throws ClassCastException for a non-LinearLayout root before any child lookup, so that
      // failure takes precedence over a missing child.
      LinearLayout activityDistSearchNumber = (LinearLayout) rootView;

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
      // The number view must be an EditText or a subclass; a plain TextView with this id fails the
      // assignment with ClassCastException.
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.searchButton;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      return new ActivityDistSearchNumberBinding((LinearLayout) rootView, activityDistSearchNumber,
          logListView, myToolbar, noLog, number, searchButton);
    }
    // id still holds the last lookup attempted. With noLog and number both absent, the message
    // names noLog and number is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
