/*
 * Binds the passenger-details screen: a CoordinatorLayout root holding an app bar, a toolbar and
 * two title text views. inflate creates the layout and hands it to bind. bind resolves every child
 * and throws, naming the first one not found, if any is absent. flightActivityLayout is the root
 * itself, so getRoot returns the same object.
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

public final class FlightPassengerDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the root view, assigned in bind without an id search.
   */
  @NonNull
  public final CoordinatorLayout flightActivityLayout;

  @NonNull
  public final TextView flightSubTitle;

  @NonNull
  public final TextView flightTitle;

  /**
   * Looked up by the my_toolbar id, which FlightPassContactDetailsBinding also uses within its own
   * layout.
   */
  @NonNull
  public final Toolbar myToolbar;

  private FlightPassengerDetailsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout flightActivityLayout,
      @NonNull TextView flightSubTitle, @NonNull TextView flightTitle,
      @NonNull Toolbar myToolbar) {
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
  public static FlightPassengerDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightPassengerDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here; when attachToParent is true, parent must be non-null
    // because addView runs next.
    View root = inflater.inflate(R.layout.flight_passenger_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightPassengerDetailsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it identifies the first view not found and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after only
      // appBarLayout has been checked.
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

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The root is passed both as rootView and as flightActivityLayout.
      return new FlightPassengerDetailsActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          flightActivityLayout, flightSubTitle, flightTitle, myToolbar);
    }
    // For example, a layout without flight_title reports com.bramerel.ecaps:id/flight_title, since
    // id still holds that value at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
