/*
 * Binds the activity_my_notifications layout to typed fields: a list and a toolbar inside a
 * LinearLayout root. inflate creates the layout and passes its root to bind, which requires both
 * child views and throws a NullPointerException naming the first one that is absent. getRoot() and
 * activityMyNotify return the same root object.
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

public final class ActivityMyNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMyNotify;

  @NonNull
  public final ListView myNotifyList;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityMyNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyNotify, @NonNull ListView myNotifyList,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.activityMyNotify = activityMyNotify;
    this.myNotifyList = myNotifyList;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does so below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNotificationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type fails with ClassCastException before
      // any child is checked.
      LinearLayout activityMyNotify = (LinearLayout) rootView;

      // myNotifyList is checked first; if it and the toolbar are both absent, the message names
      // myNotifyList.
      id = R.id.myNotifyList;
      ListView myNotifyList = ViewBindings.findChildViewById(rootView, id);
      if (myNotifyList == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new ActivityMyNotificationsBinding((LinearLayout) rootView, activityMyNotify,
          myNotifyList, myToolbar);
    }
    // Only reached after a break, with id left at the lookup that returned null; getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
