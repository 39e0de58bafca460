/*
 * Binds the hold-ticket screen: a CoordinatorLayout root holding a filter button and a
 * RecyclerView. inflate creates the layout and hands it to bind. bind finds both children and
 * throws with the resource name of the first one missing. mainContent is the root itself, so it
 * and getRoot return the same object.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FlightHoldTicketFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabFilter;

  /**
   * Holds the root view, not a separately found child.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView mainRecycler;

  private FlightHoldTicketFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabFilter, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView mainRecycler) {
    this.rootView = rootView;
    this.fabFilter = fabFilter;
    this.mainContent = mainContent;
    this.mainRecycler = mainRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightHoldTicketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightHoldTicketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent for LayoutParams but never attaching here means attachToParent=true needs a
    // non-null parent, since addView follows.
    View root = inflater.inflate(R.layout.flight_hold_ticket_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightHoldTicketFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block leaves id naming the child that was not found.
    missingId: {
      id = R.id.fab_filter;
      FloatingActionButton fabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabFilter == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      return new FlightHoldTicketFragmentBinding((CoordinatorLayout) rootView, fabFilter,
          mainContent, mainRecycler);
    }
    // If main_recycler is absent, id still holds it and the message names main_recycler, not
    // fab_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
