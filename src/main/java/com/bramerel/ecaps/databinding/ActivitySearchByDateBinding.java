/*
 * Gives the date-search screen typed, ready-found references to its child views, so callers never
 * look them up by ID themselves. Either inflate overload builds the layout and passes its root to
 * bind, and bind can also be called directly on a view that was already inflated. bind finds each
 * required child by ID in a fixed order and hands them all to the private constructor. The fields
 * are final and set once, so a binding reflects the view tree as it stood when bind ran. A missing
 * child makes bind throw rather than return a partly filled binding.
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

public final class ActivitySearchByDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySearchByDate;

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

  private ActivitySearchByDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchByDate, @NonNull TextView endDate,
      @NonNull ListView logListView, @NonNull Toolbar myToolbar, @NonNull LinearLayout noLog,
      @NonNull LinearLayout searchButton, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.activitySearchByDate = activitySearchByDate;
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
  public static ActivitySearchByDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is done by hand below. The parent is still passed so the inflater can
    // use it to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_by_date, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchByDateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID it was
    // looking for. For example, if logListView is absent, id equals R.id.logListView at the break,
    // and the endDate already found is discarded.
    missingId: {
      // An unchecked cast, so a root that is not a LinearLayout throws ClassCastException before
      // any lookup.
      LinearLayout activitySearchByDate = (LinearLayout) rootView;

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

      // Reached only when all six lookups returned non-null.
      return new ActivitySearchByDateBinding((LinearLayout) rootView, activitySearchByDate, endDate,
          logListView, myToolbar, noLog, searchButton, startDate);
    }
    // Turns the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
