/*
 * Holds references to the views of one hold-request card: nine children found by id, plus the card
 * itself. inflate creates the card and passes it to bind. bind looks up each child and builds the
 * binding only when all of them are found; otherwise it throws with the name of the first absent
 * id. rootView and flightCardView end up pointing at the same CardView, because the root of this
 * layout is the card.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class FlightHoldItemListBinding implements ViewBinding {
  /**
   * The same object as flightCardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateOfJourney;

  /**
   * Not looked up by id: bind assigns the root view itself to this field.
   */
  @NonNull
  public final CardView flightCardView;

  @NonNull
  public final TextView noOfPassenger;

  @NonNull
  public final TextView passengerNames;

  @NonNull
  public final TextView pnrView;

  @NonNull
  public final TextView refNumber;

  @NonNull
  public final TextView requestDate;

  @NonNull
  public final LinearLayout requestedLayout;

  @NonNull
  public final TextView routeView;

  @NonNull
  public final TextView statusView;

  private FlightHoldItemListBinding(@NonNull CardView rootView, @NonNull TextView dateOfJourney,
      @NonNull CardView flightCardView, @NonNull TextView noOfPassenger,
      @NonNull TextView passengerNames, @NonNull TextView pnrView, @NonNull TextView refNumber,
      @NonNull TextView requestDate, @NonNull LinearLayout requestedLayout,
      @NonNull TextView routeView, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.dateOfJourney = dateOfJourney;
    this.flightCardView = flightCardView;
    this.noOfPassenger = noOfPassenger;
    this.passengerNames = passengerNames;
    this.pnrView = pnrView;
    this.refNumber = refNumber;
    this.requestDate = requestDate;
    this.requestedLayout = requestedLayout;
    this.routeView = routeView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightHoldItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no container LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightHoldItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false here, so LayoutParams still come from parent while the attach step
    // stays under this method's control. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.flight_hold_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightHoldItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the first child not found; the
    // search stops there.
    missingId: {
      id = R.id.date_of_journey;
      // The generic result is cast to TextView on assignment; a differently typed view with this
      // id throws ClassCastException rather than taking the break.
      TextView dateOfJourney = ViewBindings.findChildViewById(rootView, id);
      if (dateOfJourney == null) {
        break missingId;
      }

      // The root is cast, not searched, so id still holds date_of_journey's id here until the next
      // assignment. A root that is not a CardView throws ClassCastException at this point, before
      // the remaining lookups run.
      CardView flightCardView = (CardView) rootView;

      id = R.id.no_of_Passenger;
      TextView noOfPassenger = ViewBindings.findChildViewById(rootView, id);
      if (noOfPassenger == null) {
        break missingId;
      }

      id = R.id.passenger_names;
      TextView passengerNames = ViewBindings.findChildViewById(rootView, id);
      if (passengerNames == null) {
        break missingId;
      }

      id = R.id.pnr_view;
      TextView pnrView = ViewBindings.findChildViewById(rootView, id);
      if (pnrView == null) {
        break missingId;
      }

      id = R.id.ref_number;
      TextView refNumber = ViewBindings.findChildViewById(rootView, id);
      if (refNumber == null) {
        break missingId;
      }

      id = R.id.requestDate;
      TextView requestDate = ViewBindings.findChildViewById(rootView, id);
      if (requestDate == null) {
        break missingId;
      }

      id = R.id.requested_layout;
      LinearLayout requestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestedLayout == null) {
        break missingId;
      }

      id = R.id.route_view;
      TextView routeView = ViewBindings.findChildViewById(rootView, id);
      if (routeView == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The first two CardView arguments are the same object.
      return new FlightHoldItemListBinding((CardView) rootView, dateOfJourney, flightCardView,
          noOfPassenger, passengerNames, pnrView, refNumber, requestDate, requestedLayout,
          routeView, statusView);
    }
    // Converts the int id to its full resource name, e.g. com.bramerel.ecaps:id/pnr_view, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
