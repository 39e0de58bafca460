/*
 * Inflates or wraps the activity_d_m_r_refunds layout and exposes its root LinearLayout, a
 * ListView, a Toolbar and a second LinearLayout as final fields. Every path to an instance runs
 * through bind, which checks the three child IDs in order and throws on the first one absent. As a
 * result, no field of a returned binding is null.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityDMRRefundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, assigned from the cast root rather than found by ID.
   */
  @NonNull
  public final LinearLayout activitySearchNumber;

  @NonNull
  public final ListView logListView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout noLog;

  /**
   * Only stores arguments; bind has already made sure none of them is null.
   */
  private ActivityDMRRefundsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchNumber, @NonNull ListView logListView,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout noLog) {
    this.rootView = rootView;
    this.activitySearchNumber = activitySearchNumber;
    this.logListView = logListView;
    this.myToolbar = myToolbar;
    this.noLog = noLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDMRRefundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDMRRefundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent's layout params, then added by hand only if attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_d_m_r_refunds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDMRRefundsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup precedes this cast, so a root of the wrong type fails here with
      // ClassCastException before any ID is checked.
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

      // Looked up like any child. If the ListView or Toolbar was missing, the earlier break skips
      // this lookup and that earlier ID is reported instead.
      id = R.id.noLog;
      LinearLayout noLog = ViewBindings.findChildViewById(rootView, id);
      if (noLog == null) {
        break missingId;
      }

      return new ActivityDMRRefundsBinding((LinearLayout) rootView, activitySearchNumber, logListView,
          myToolbar, noLog);
    }
    // id holds the ID of the lookup that failed. For example, if only noLog is absent, the message
    // ends in package:id/noLog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
