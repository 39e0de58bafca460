/*
 * Gives typed access to the OTT platform screen: a LinearLayout root, a toolbar and a list. Either
 * inflate overload reads the layout and hands the root to bind. bind checks the two child ids in
 * turn and builds the instance through the private constructor. The root is exposed twice, through
 * getRoot and the public activityMargin field.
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

public final class ActivityOttPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMargin;

  @NonNull
  public final ListView logListView;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * Private, so every instance comes from bind with all views already confirmed non-null.
   */
  private ActivityOttPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMargin, @NonNull ListView logListView,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.activityMargin = activityMargin;
    this.logListView = logListView;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOttPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOttPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root, so a parent given here only lends layout
    // parameters until the explicit add below.
    View root = inflater.inflate(R.layout.activity_ott_platform, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOttPlatformBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root view is itself activityMargin, so it needs no id lookup and cannot be missing,
      // but the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout activityMargin = (LinearLayout) rootView;
      id = R.id.logListView;
      ListView logListView = ViewBindings.findChildViewById(rootView, id);
      if (logListView == null) {
        break missingId;
      }

      // The list is checked before the toolbar, so when both are absent logListView is the id
      // reported.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The same root object fills both the private rootView and the public activityMargin field.
      return new ActivityOttPlatformBinding((LinearLayout) rootView, activityMargin, logListView,
          myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
