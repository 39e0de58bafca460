/*
 * Binds a flight result card, giving typed access to its ten text views and to the card itself.
 * inflate builds the card and passes the root to bind. bind checks every child id in field order
 * and constructs the binding only when all are present. Otherwise it throws, naming the first
 * absent id. flightCardView is the root rather than a looked-up child, so it and getRoot share one
 * object.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class FlightItemListLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to CardView; flightCardView holds the same reference.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView airlineName;

  @NonNull
  public final TextView airlineRoutes;

  @NonNull
  public final TextView availableSeats;

  @NonNull
  public final TextView checkInBaggage;

  @NonNull
  public final TextView fareAmount;

  @NonNull
  public final TextView fareRules;

  /**
   * Filled from the root, with no id search.
   */
  @NonNull
  public final CardView flightCardView;

  @NonNull
  public final TextView noOfStops;

  @NonNull
  public final TextView providesNote;

  @NonNull
  public final TextView refundable;

  @NonNull
  public final TextView travelTime;

  private FlightItemListLayoutBinding(@NonNull CardView rootView, @NonNull TextView airlineName,
      @NonNull TextView airlineRoutes, @NonNull TextView availableSeats,
      @NonNull TextView checkInBaggage, @NonNull TextView fareAmount, @NonNull TextView fareRules,
      @NonNull CardView flightCardView, @NonNull TextView noOfStops,
      @NonNull TextView providesNote, @NonNull TextView refundable, @NonNull TextView travelTime) {
    this.rootView = rootView;
    this.airlineName = airlineName;
    this.airlineRoutes = airlineRoutes;
    this.availableSeats = availableSeats;
    this.checkInBaggage = checkInBaggage;
    this.fareAmount = fareAmount;
    this.fareRules = fareRules;
    this.flightCardView = flightCardView;
    this.noOfStops = noOfStops;
    this.providesNote = providesNote;
    this.refundable = refundable;
    this.travelTime = travelTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams are generated from parent when it is non-null; attaching, if requested, is done
    // by addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.flight_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightItemListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so a break exits with id naming the first missing child,
    // and later lookups are skipped.
    missingId: {
      id = R.id.airline_name;
      // The assignment casts the found view to TextView; a view of another type under this id
      // throws ClassCastException rather than reaching the break.
      TextView airlineName = ViewBindings.findChildViewById(rootView, id);
      if (airlineName == null) {
        break missingId;
      }

      id = R.id.airline_routes;
      TextView airlineRoutes = ViewBindings.findChildViewById(rootView, id);
      if (airlineRoutes == null) {
        break missingId;
      }

      id = R.id.available_seats;
      TextView availableSeats = ViewBindings.findChildViewById(rootView, id);
      if (availableSeats == null) {
        break missingId;
      }

      id = R.id.check_in_baggage;
      TextView checkInBaggage = ViewBindings.findChildViewById(rootView, id);
      if (checkInBaggage == null) {
        break missingId;
      }

      id = R.id.fare_amount;
      TextView fareAmount = ViewBindings.findChildViewById(rootView, id);
      if (fareAmount == null) {
        break missingId;
      }

      id = R.id.fare_rules;
      TextView fareRules = ViewBindings.findChildViewById(rootView, id);
      if (fareRules == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps fare_rules's id until the next assignment. A root of
      // another type throws ClassCastException here, after the first six searches.
      CardView flightCardView = (CardView) rootView;

      id = R.id.no_of_stops;
      TextView noOfStops = ViewBindings.findChildViewById(rootView, id);
      if (noOfStops == null) {
        break missingId;
      }

      id = R.id.provides_note;
      TextView providesNote = ViewBindings.findChildViewById(rootView, id);
      if (providesNote == null) {
        break missingId;
      }

      id = R.id.refundable;
      TextView refundable = ViewBindings.findChildViewById(rootView, id);
      if (refundable == null) {
        break missingId;
      }

      id = R.id.travel_time;
      TextView travelTime = ViewBindings.findChildViewById(rootView, id);
      if (travelTime == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as flightCardView.
      return new FlightItemListLayoutBinding((CardView) rootView, airlineName, airlineRoutes,
          availableSeats, checkInBaggage, fareAmount, fareRules, flightCardView, noOfStops,
          providesNote, refundable, travelTime);
    }
    // Maps the numeric id back to its resource name so the message reads like
    // com.bramerel.ecaps:id/travel_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
