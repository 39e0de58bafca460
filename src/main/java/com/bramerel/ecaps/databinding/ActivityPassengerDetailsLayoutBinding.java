/*
 * Gives typed access to the passenger details form: journey and seat summary texts, contact and
 * markup inputs, a total, a continue button and the layouts that group them. Both inflate
 * overloads read the layout and hand the root to bind. bind finds 24 child views one by one and
 * stops at the first that is absent. Only when all are found does it call the private constructor,
 * so every public field of an instance is non-null. The root LinearLayout is exposed both through
 * getRoot and as activityBusTicket.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * Instances are immutable once built; each field keeps the view object found at bind time for as
 * long as the binding lives.
 */
public final class ActivityPassengerDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityBusTicket;

  @NonNull
  public final LinearLayout addPassengerLayout;

  @NonNull
  public final LinearLayout agentMarkupDetailsLayout;

  @NonNull
  public final TextView boardingPoint;

  @NonNull
  public final LinearLayout bottomTripDetailLayout;

  @NonNull
  public final TextView busTypeName;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final EditText confirmAddress;

  @NonNull
  public final LinearLayout contactDetailsLayout;

  @NonNull
  public final TextView droppingPoint;

  @NonNull
  public final EditText emailID;

  @NonNull
  public final LinearLayout journeyContactLayout;

  @NonNull
  public final TextView journeyDate;

  @NonNull
  public final TextView journeyFromTo;

  @NonNull
  public final TextView journeyServiceFee;

  @NonNull
  public final EditText markUpValue;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView seatFare;

  @NonNull
  public final TextView seatNumber;

  @NonNull
  public final TextView setAgentMarkUp;

  @NonNull
  public final TextView showAgentMarkUp;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final TextView travelerAgentName;

  /**
   * Private, and called from a single place: the end of bind, after every lookup returned a view.
   */
  private ActivityPassengerDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBusTicket, @NonNull LinearLayout addPassengerLayout,
      @NonNull LinearLayout agentMarkupDetailsLayout, @NonNull TextView boardingPoint,
      @NonNull LinearLayout bottomTripDetailLayout, @NonNull TextView busTypeName,
      @NonNull Button buttonContinue, @NonNull EditText confirmAddress,
      @NonNull LinearLayout contactDetailsLayout, @NonNull TextView droppingPoint,
      @NonNull EditText emailID, @NonNull LinearLayout journeyContactLayout,
      @NonNull TextView journeyDate, @NonNull TextView journeyFromTo,
      @NonNull TextView journeyServiceFee, @NonNull EditText markUpValue,
      @NonNull EditText mobileNumber, @NonNull Toolbar myToolbar, @NonNull ScrollView scrollView,
      @NonNull TextView seatFare, @NonNull TextView seatNumber, @NonNull TextView setAgentMarkUp,
      @NonNull TextView showAgentMarkUp, @NonNull AppCompatTextView totalAmount,
      @NonNull TextView travelerAgentName) {
    this.rootView = rootView;
    this.activityBusTicket = activityBusTicket;
    this.addPassengerLayout = addPassengerLayout;
    this.agentMarkupDetailsLayout = agentMarkupDetailsLayout;
    this.boardingPoint = boardingPoint;
    this.bottomTripDetailLayout = bottomTripDetailLayout;
    this.busTypeName = busTypeName;
    this.buttonContinue = buttonContinue;
    this.confirmAddress = confirmAddress;
    this.contactDetailsLayout = contactDetailsLayout;
    this.droppingPoint = droppingPoint;
    this.emailID = emailID;
    this.journeyContactLayout = journeyContactLayout;
    this.journeyDate = journeyDate;
    this.journeyFromTo = journeyFromTo;
    this.journeyServiceFee = journeyServiceFee;
    this.markUpValue = markUpValue;
    this.mobileNumber = mobileNumber;
    this.myToolbar = myToolbar;
    this.scrollView = scrollView;
    this.seatFare = seatFare;
    this.seatNumber = seatNumber;
    this.setAgentMarkUp = setAgentMarkUp;
    this.showAgentMarkUp = showAgentMarkUp;
    this.totalAmount = totalAmount;
    this.travelerAgentName = travelerAgentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassengerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassengerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; a given parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_passenger_details_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassengerDetailsLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in the alphabetical order of the field names, so when several views are absent
    // the one whose field name sorts first is reported.
    missingId: {
      // The root is taken as activityBusTicket by casting, without a lookup, so it can never be
      // the reported missing id; a root of another type throws ClassCastException instead.
      LinearLayout activityBusTicket = (LinearLayout) rootView;
      // The search covers the whole subtree below the root, so views nested inside the inner
      // layouts and the scroll view are found as well.
      id = R.id.add_passenger_layout;
      LinearLayout addPassengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPassengerLayout == null) {
        break missingId;
      }

      id = R.id.agent_markup_details_layout;
      LinearLayout agentMarkupDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentMarkupDetailsLayout == null) {
        break missingId;
      }

      id = R.id.boarding_point;
      TextView boardingPoint = ViewBindings.findChildViewById(rootView, id);
      if (boardingPoint == null) {
        break missingId;
      }

      id = R.id.bottom_trip_detail_layout;
      LinearLayout bottomTripDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTripDetailLayout == null) {
        break missingId;
      }

      id = R.id.bus_type_name;
      TextView busTypeName = ViewBindings.findChildViewById(rootView, id);
      if (busTypeName == null) {
        break missingId;
      }

      // Ids are matched exactly as declared, so the mixed case of button_Continue, emailID and
      // mobileNumber must stay in step with the layout.
      id = R.id.button_Continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.confirm_address;
      EditText confirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddress == null) {
        break missingId;
      }

      id = R.id.contact_details_layout;
      LinearLayout contactDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsLayout == null) {
        break missingId;
      }

      id = R.id.dropping_point;
      TextView droppingPoint = ViewBindings.findChildViewById(rootView, id);
      if (droppingPoint == null) {
        break missingId;
      }

      id = R.id.emailID;
      EditText emailID = ViewBindings.findChildViewById(rootView, id);
      if (emailID == null) {
        break missingId;
      }

      id = R.id.journey_contact_layout;
      LinearLayout journeyContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (journeyContactLayout == null) {
        break missingId;
      }

      id = R.id.journey_date;
      TextView journeyDate = ViewBindings.findChildViewById(rootView, id);
      if (journeyDate == null) {
        break missingId;
      }

      id = R.id.journey_from_to;
      TextView journeyFromTo = ViewBindings.findChildViewById(rootView, id);
      if (journeyFromTo == null) {
        break missingId;
      }

      id = R.id.journey_service_fee;
      TextView journeyServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (journeyServiceFee == null) {
        break missingId;
      }

      id = R.id.mark_up_value;
      EditText markUpValue = ViewBindings.findChildViewById(rootView, id);
      if (markUpValue == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      // my_toolbar is the same id in other screens' layouts, but the search is limited to this
      // root, so those views do not clash here.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // If the layout holds a view with this id that is not a ScrollView, the assignment throws
      // ClassCastException instead of reaching the missing-id report.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seat_fare;
      TextView seatFare = ViewBindings.findChildViewById(rootView, id);
      if (seatFare == null) {
        break missingId;
      }

      id = R.id.seat_number;
      TextView seatNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatNumber == null) {
        break missingId;
      }

      id = R.id.set_agent_mark_up;
      TextView setAgentMarkUp = ViewBindings.findChildViewById(rootView, id);
      if (setAgentMarkUp == null) {
        break missingId;
      }

      id = R.id.show_agent_mark_up;
      TextView showAgentMarkUp = ViewBindings.findChildViewById(rootView, id);
      if (showAgentMarkUp == null) {
        break missingId;
      }

      // The result is cast to AppCompatTextView, so a plain TextView with this id would throw
      // ClassCastException rather than be reported as missing.
      id = R.id.total_amount;
      AppCompatTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // This is the last check; passing it means all 24 looked-up views exist.
      id = R.id.traveler_agent_name;
      TextView travelerAgentName = ViewBindings.findChildViewById(rootView, id);
      if (travelerAgentName == null) {
        break missingId;
      }

      // The root object is passed twice, once as rootView and once as activityBusTicket.
      return new ActivityPassengerDetailsLayoutBinding((LinearLayout) rootView, activityBusTicket,
          addPassengerLayout, agentMarkupDetailsLayout, boardingPoint, bottomTripDetailLayout,
          busTypeName, buttonContinue, confirmAddress, contactDetailsLayout, droppingPoint,
          emailID, journeyContactLayout, journeyDate, journeyFromTo, journeyServiceFee,
          markUpValue, mobileNumber, myToolbar, scrollView, seatFare, seatNumber, setAgentMarkUp,
          showAgentMarkUp, totalAmount, travelerAgentName);
    }
    // getResourceName gives the full name, so a missing seat_fare is reported as
    // "com.bramerel.ecaps:id/seat_fare".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that layout mismatches fail as soon as the screen is
    // bound, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
