/*
 * Binds the flight_passenger_ticket_item_list layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id, then either builds an
 * instance holding all of them or throws NullPointerException naming the first absent id. The root
 * must be a CardView, and it is kept both as rootView, which getRoot returns, and as the public
 * flightCardView. Instances only hold references set once in the private constructor, so callers
 * get one through inflate or bind and then read the public fields.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

@SuppressWarnings("javadoc")
public final class FlightPassengerTicketItemListBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot to satisfy ViewBinding; it is the same object as
     * flightCardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RelativeLayout addRelativeLayout;

    @NonNull
    public final CardView flightCardView;

    @NonNull
    public final TextView passPnr;

    @NonNull
    public final TextView passSeatNo;

    @NonNull
    public final TextView passStatus;

    @NonNull
    public final TextView passTicketNo;

    @NonNull
    public final TextView passengerName;

    @NonNull
    public final View viewLayout;

    /**
     * Private, so every instance comes from bind, which has already checked that none of these
     * views is null.
     */
    private FlightPassengerTicketItemListBinding(@NonNull CardView rootView,
            @NonNull RelativeLayout addRelativeLayout, @NonNull CardView flightCardView,
            @NonNull TextView passPnr, @NonNull TextView passSeatNo, @NonNull TextView passStatus,
            @NonNull TextView passTicketNo, @NonNull TextView passengerName,
            @NonNull View viewLayout) {
        this.rootView = rootView;
        this.addRelativeLayout = addRelativeLayout;
        this.flightCardView = flightCardView;
        this.passPnr = passPnr;
        this.passSeatNo = passSeatNo;
        this.passStatus = passStatus;
        this.passTicketNo = passTicketNo;
        this.passengerName = passengerName;
        this.viewLayout = viewLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FlightPassengerTicketItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no parent-derived layout params, and
        // the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightPassengerTicketItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params that fit parent while
        // leaving attachment to the step below, so bind always receives the inflated root rather
        // than parent.
        View root = inflater.inflate(R.layout.flight_passenger_ticket_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlightPassengerTicketItemListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of this labeled block
        // leaves id naming the view that was not found; views are checked in this order and the
        // first missing one stops the search.
        missingId: {
            id = R.id.add_relative_layout;
            RelativeLayout addRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (addRelativeLayout == null) {
                break missingId;
            }

            // The root itself is this field rather than a child, so it is cast instead of looked
            // up; a root of another type throws ClassCastException here, after the
            // add_relative_layout check.
            CardView flightCardView = (CardView) rootView;

            id = R.id.pass_pnr;
            TextView passPnr = ViewBindings.findChildViewById(rootView, id);
            if (passPnr == null) {
                break missingId;
            }

            id = R.id.pass_seat_no;
            TextView passSeatNo = ViewBindings.findChildViewById(rootView, id);
            if (passSeatNo == null) {
                break missingId;
            }

            id = R.id.pass_status;
            TextView passStatus = ViewBindings.findChildViewById(rootView, id);
            if (passStatus == null) {
                break missingId;
            }

            id = R.id.pass_ticket_no;
            TextView passTicketNo = ViewBindings.findChildViewById(rootView, id);
            if (passTicketNo == null) {
                break missingId;
            }

            id = R.id.passenger_name;
            TextView passengerName = ViewBindings.findChildViewById(rootView, id);
            if (passengerName == null) {
                break missingId;
            }

            id = R.id.view_layout;
            View viewLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLayout == null) {
                break missingId;
            }

            return new FlightPassengerTicketItemListBinding((CardView) rootView,
                    addRelativeLayout, flightCardView, passPnr, passSeatNo, passStatus,
                    passTicketNo, passengerName, viewLayout);
        }
        // Turns the saved id into its full resource name for the exception text, for example a
        // name ending in :id/pass_pnr when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
