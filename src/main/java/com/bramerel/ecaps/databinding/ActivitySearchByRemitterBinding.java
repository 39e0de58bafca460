/*
 * Gives the layout R.layout.activity_search_by_remitter typed references to its list, toolbar,
 * empty-state layout, editable number field and search button. The inflate overloads build the
 * layout and pass its root to bind. bind finds each required child by ID in a fixed order and
 * passes them to the private constructor. The fields and lookups match those in
 * ActivitySearchNumberBinding; only the inflated layout differs. A missing child makes bind throw
 * instead of returning a binding.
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

public final class ActivitySearchByRemitterBinding implements ViewBinding {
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

  private ActivitySearchByRemitterBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySearchByRemitterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchByRemitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than the
    // parent, and attaching happens below. A parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_by_remitter, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchByRemitterBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to that view's ID. For example,
    // if number is missing, id equals R.id.number, even though logListView, myToolbar and noLog
    // were already found.
    missingId: {
      // An unchecked cast, so a root of another type throws ClassCastException before any child is
      // looked up.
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

      return new ActivitySearchByRemitterBinding((LinearLayout) rootView, activitySearchNumber,
          logListView, myToolbar, noLog, number, searchButton);
    }
    // Converts the ID left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
