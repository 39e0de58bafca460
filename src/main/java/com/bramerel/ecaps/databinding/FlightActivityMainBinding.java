/*
 * Collects the views of flight_activity_main, whose root is a CoordinatorLayout, into one typed
 * object. inflate builds the tree and forwards its root to bind. bind searches by ID for the app
 * bar, the two titles and the toolbar, and throws naming the first one that is absent. The root is
 * reachable both through getRoot and as flightActivityLayout, which are the same instance.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FlightActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout flightActivityLayout;

  @NonNull
  public final TextView flightSubTitle;

  @NonNull
  public final TextView flightTitle;

  /**
   * This is the androidx Toolbar, not the platform android.widget.Toolbar; the assignment in bind
   * casts to this type.
   */
  @NonNull
  public final Toolbar myToolbar;

  private FlightActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout flightActivityLayout,
      @NonNull TextView flightSubTitle, @NonNull TextView flightTitle, @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flightActivityLayout = flightActivityLayout;
    this.flightSubTitle = flightSubTitle;
    this.flightTitle = flightTitle;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the CoordinatorLayout itself is returned; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.flight_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root carries this field's ID, so it is cast rather than searched for, and id keeps
      // R.id.appBarLayout until the next assignment. A root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout flightActivityLayout = (CoordinatorLayout) rootView;

      id = R.id.flight_sub_title;
      TextView flightSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightSubTitle == null) {
        break missingId;
      }

      id = R.id.flight_title;
      TextView flightTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightTitle == null) {
        break missingId;
      }

      // If my_toolbar is the only view missing, the three earlier lookups have succeeded and id
      // equals R.id.my_toolbar when the block is left.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // rootView is passed twice: once cast as the root, and once as flightActivityLayout.
      return new FlightActivityMainBinding((CoordinatorLayout) rootView, appBarLayout,
          flightActivityLayout, flightSubTitle, flightTitle, myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
