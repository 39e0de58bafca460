/*
 * Holds typed references to the widgets of the bus ticket view-or-cancel layout, so screen code
 * reads them from final fields instead of searching the view tree itself. Control enters through
 * either inflate overload, which builds the tree from R.layout.activity_bus_ticket_view_or_cancel,
 * or through bind on a tree that already exists. Both paths end in bind, which resolves every
 * child by ID and only then calls the private constructor. A binding is therefore either complete,
 * with every field non-null, or never created, because a missing ID makes bind throw. The root
 * LinearLayout is shared, so getRoot and activityBusTicket return the same view.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityBusTicketViewOrCancelBinding implements ViewBinding {
  /**
   * The tree's outermost view as passed to bind; getRoot returns it, and it is the same object
   * stored in activityBusTicket.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID: bind casts the root itself into this field, so it is always identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout activityBusTicket;

  @NonNull
  public final TextView boardingPoint;

  @NonNull
  public final TextView bookedOn;

  @NonNull
  public final TextView busTypeName;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final LinearLayout cacelPolicyHeadLayout;

  @NonNull
  public final LinearLayout cancelPoliciesLayout;

  @NonNull
  public final LinearLayout cancelPoliciesText;

  @NonNull
  public final Button checkApprRefundAmount;

  @NonNull
  public final TextView droppingPoint;

  @NonNull
  public final TextView enterTicketDetails;

  @NonNull
  public final LinearLayout enterTicketDetailsLayout;

  @NonNull
  public final TextView journeyDate;

  @NonNull
  public final LinearLayout journeyDetailsLayout;

  @NonNull
  public final TextView journeyFromTo;

  @NonNull
  public final TextView journeyTicketNumber;

  @NonNull
  public final TextView landmark;

  /**
   * One of the two EditText fields in this binding, alongside ticketNumber; every other widget
   * here is a TextView, Button, LinearLayout or Toolbar.
   */
  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView operatorPnr;

  @NonNull
  public final TextView returnAmount;

  @NonNull
  public final LinearLayout returnAmountLayout;

  @NonNull
  public final TextView returnStatusTicketNo;

  @NonNull
  public final TextView seatFare;

  @NonNull
  public final Button sendMTicket;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceNo;

  @NonNull
  public final Button showDetails;

  @NonNull
  public final TextView textSuccessfullyBooked;

  @NonNull
  public final TextView ticketCancelStatus;

  @NonNull
  public final LinearLayout ticketCancelStatusLayout;

  @NonNull
  public final EditText ticketNumber;

  @NonNull
  public final TextView travelerAgentName;

  @NonNull
  public final LinearLayout viewPassengerLayout;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument;
   * the constructor itself stores them without further checks.
   */
  private ActivityBusTicketViewOrCancelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBusTicket, @NonNull TextView boardingPoint,
      @NonNull TextView bookedOn, @NonNull TextView busTypeName, @NonNull Button buttonCancel,
      @NonNull LinearLayout cacelPolicyHeadLayout, @NonNull LinearLayout cancelPoliciesLayout,
      @NonNull LinearLayout cancelPoliciesText, @NonNull Button checkApprRefundAmount,
      @NonNull TextView droppingPoint, @NonNull TextView enterTicketDetails,
      @NonNull LinearLayout enterTicketDetailsLayout, @NonNull TextView journeyDate,
      @NonNull LinearLayout journeyDetailsLayout, @NonNull TextView journeyFromTo,
      @NonNull TextView journeyTicketNumber, @NonNull TextView landmark,
      @NonNull EditText mobileNumber, @NonNull Toolbar myToolbar, @NonNull TextView operatorPnr,
      @NonNull TextView returnAmount, @NonNull LinearLayout returnAmountLayout,
      @NonNull TextView returnStatusTicketNo, @NonNull TextView seatFare,
      @NonNull Button sendMTicket, @NonNull TextView serviceName, @NonNull TextView serviceNo,
      @NonNull Button showDetails, @NonNull TextView textSuccessfullyBooked,
      @NonNull TextView ticketCancelStatus, @NonNull LinearLayout ticketCancelStatusLayout,
      @NonNull EditText ticketNumber, @NonNull TextView travelerAgentName,
      @NonNull LinearLayout viewPassengerLayout) {
    this.rootView = rootView;
    this.activityBusTicket = activityBusTicket;
    this.boardingPoint = boardingPoint;
    this.bookedOn = bookedOn;
    this.busTypeName = busTypeName;
    this.buttonCancel = buttonCancel;
    this.cacelPolicyHeadLayout = cacelPolicyHeadLayout;
    this.cancelPoliciesLayout = cancelPoliciesLayout;
    this.cancelPoliciesText = cancelPoliciesText;
    this.checkApprRefundAmount = checkApprRefundAmount;
    this.droppingPoint = droppingPoint;
    this.enterTicketDetails = enterTicketDetails;
    this.enterTicketDetailsLayout = enterTicketDetailsLayout;
    this.journeyDate = journeyDate;
    this.journeyDetailsLayout = journeyDetailsLayout;
    this.journeyFromTo = journeyFromTo;
    this.journeyTicketNumber = journeyTicketNumber;
    this.landmark = landmark;
    this.mobileNumber = mobileNumber;
    this.myToolbar = myToolbar;
    this.operatorPnr = operatorPnr;
    this.returnAmount = returnAmount;
    this.returnAmountLayout = returnAmountLayout;
    this.returnStatusTicketNo = returnStatusTicketNo;
    this.seatFare = seatFare;
    this.sendMTicket = sendMTicket;
    this.serviceName = serviceName;
    this.serviceNo = serviceNo;
    this.showDetails = showDetails;
    this.textSuccessfullyBooked = textSuccessfullyBooked;
    this.ticketCancelStatus = ticketCancelStatus;
    this.ticketCancelStatusLayout = ticketCancelStatusLayout;
    this.ticketNumber = ticketNumber;
    this.travelerAgentName = travelerAgentName;
    this.viewPassengerLayout = viewPassengerLayout;
  }

  /**
   * Satisfies ViewBinding with the narrower return type LinearLayout, so callers need no cast; it
   * returns the view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes have
   * nothing to be resolved against, and the tree stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityBusTicketViewOrCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null, because the root is added with parent.addView and a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static ActivityBusTicketViewOrCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; bind needs that root. The parent, when given, still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_bus_ticket_view_or_cancel, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned root the same whichever value
      // attachToParent has.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the first cast fails with ClassCastException before any
   * child is checked. Children are looked up in the order of their resource names, so if both
   * booked_on and seat_fare are absent the exception names booked_on, the earlier one.
   */
  @NonNull
  public static ActivityBusTicketViewOrCancelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw
    // below; the only way out with a result is the return at the block's end.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails here rather than with
      // the missing-view error.
      LinearLayout activityBusTicket = (LinearLayout) rootView;

      // Each step sets id before its lookup, so when a result is null the break leaves id holding
      // the ID that was not found.
      id = R.id.boarding_point;
      TextView boardingPoint = ViewBindings.findChildViewById(rootView, id);
      if (boardingPoint == null) {
        break missingId;
      }

      id = R.id.booked_on;
      TextView bookedOn = ViewBindings.findChildViewById(rootView, id);
      if (bookedOn == null) {
        break missingId;
      }

      id = R.id.bus_type_name;
      TextView busTypeName = ViewBindings.findChildViewById(rootView, id);
      if (busTypeName == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.cacel_policy_head_layout;
      LinearLayout cacelPolicyHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (cacelPolicyHeadLayout == null) {
        break missingId;
      }

      id = R.id.cancel_policies_layout;
      LinearLayout cancelPoliciesLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelPoliciesLayout == null) {
        break missingId;
      }

      id = R.id.cancel_policies_text;
      LinearLayout cancelPoliciesText = ViewBindings.findChildViewById(rootView, id);
      if (cancelPoliciesText == null) {
        break missingId;
      }

      id = R.id.check_appr_refund_amount;
      Button checkApprRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (checkApprRefundAmount == null) {
        break missingId;
      }

      id = R.id.dropping_point;
      TextView droppingPoint = ViewBindings.findChildViewById(rootView, id);
      if (droppingPoint == null) {
        break missingId;
      }

      id = R.id.enter_ticket_details;
      TextView enterTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (enterTicketDetails == null) {
        break missingId;
      }

      id = R.id.enter_ticket_details_layout;
      LinearLayout enterTicketDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterTicketDetailsLayout == null) {
        break missingId;
      }

      id = R.id.journey_date;
      TextView journeyDate = ViewBindings.findChildViewById(rootView, id);
      if (journeyDate == null) {
        break missingId;
      }

      id = R.id.journey_details_layout;
      LinearLayout journeyDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsLayout == null) {
        break missingId;
      }

      id = R.id.journey_from_to;
      TextView journeyFromTo = ViewBindings.findChildViewById(rootView, id);
      if (journeyFromTo == null) {
        break missingId;
      }

      id = R.id.journey_ticket_number;
      TextView journeyTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (journeyTicketNumber == null) {
        break missingId;
      }

      id = R.id.landmark;
      TextView landmark = ViewBindings.findChildViewById(rootView, id);
      if (landmark == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // findChildViewById returns whatever type the assignment asks for; if the view under
      // my_toolbar is not an AndroidX Toolbar, the implicit cast on this line throws
      // ClassCastException rather than breaking to the missing-view path.
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.operator_pnr;
      TextView operatorPnr = ViewBindings.findChildViewById(rootView, id);
      if (operatorPnr == null) {
        break missingId;
      }

      id = R.id.return_amount;
      TextView returnAmount = ViewBindings.findChildViewById(rootView, id);
      if (returnAmount == null) {
        break missingId;
      }

      id = R.id.return_amount_layout;
      LinearLayout returnAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnAmountLayout == null) {
        break missingId;
      }

      id = R.id.return_status_ticket_no;
      TextView returnStatusTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (returnStatusTicketNo == null) {
        break missingId;
      }

      id = R.id.seat_fare;
      TextView seatFare = ViewBindings.findChildViewById(rootView, id);
      if (seatFare == null) {
        break missingId;
      }

      id = R.id.send_m_ticket;
      Button sendMTicket = ViewBindings.findChildViewById(rootView, id);
      if (sendMTicket == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_no;
      TextView serviceNo = ViewBindings.findChildViewById(rootView, id);
      if (serviceNo == null) {
        break missingId;
      }

      id = R.id.show_details;
      Button showDetails = ViewBindings.findChildViewById(rootView, id);
      if (showDetails == null) {
        break missingId;
      }

      id = R.id.text_successfully_booked;
      TextView textSuccessfullyBooked = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessfullyBooked == null) {
        break missingId;
      }

      id = R.id.ticket_cancel_status;
      TextView ticketCancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketCancelStatus == null) {
        break missingId;
      }

      id = R.id.ticket_cancel_status_layout;
      LinearLayout ticketCancelStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketCancelStatusLayout == null) {
        break missingId;
      }

      id = R.id.ticket_number;
      EditText ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.traveler_agent_name;
      TextView travelerAgentName = ViewBindings.findChildViewById(rootView, id);
      if (travelerAgentName == null) {
        break missingId;
      }

      // Last lookup in the chain; passing it means every field for the constructor is non-null.
      id = R.id.view_passenger_layout;
      LinearLayout viewPassengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPassengerLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and activityBusTicket end
      // up referring to the same object.
      return new ActivityBusTicketViewOrCancelBinding((LinearLayout) rootView, activityBusTicket,
          boardingPoint, bookedOn, busTypeName, buttonCancel, cacelPolicyHeadLayout,
          cancelPoliciesLayout, cancelPoliciesText, checkApprRefundAmount, droppingPoint,
          enterTicketDetails, enterTicketDetailsLayout, journeyDate, journeyDetailsLayout,
          journeyFromTo, journeyTicketNumber, landmark, mobileNumber, myToolbar, operatorPnr,
          returnAmount, returnAmountLayout, returnStatusTicketNo, seatFare, sendMTicket,
          serviceName, serviceNo, showDetails, textSuccessfullyBooked, ticketCancelStatus,
          ticketCancelStatusLayout, ticketNumber, travelerAgentName, viewPassengerLayout);
    }
    // id still holds the last ID tried, which is the one that was missing. A name comes out like
    // "com.bramerel.ecaps:id/booked_on".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not as a null field, so callers never
    // receive a half-filled binding; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
