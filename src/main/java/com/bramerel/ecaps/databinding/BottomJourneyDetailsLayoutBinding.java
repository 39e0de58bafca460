/*
 * Binds R.layout.bottom_journey_details_layout, a RelativeLayout root with twelve required
 * children: LinearLayouts, TextViews, an ImageView, an AppCompatTextView, a Button and a nested
 * RelativeLayout. Both inflate overloads build the tree and call bind. bind checks the twelve IDs
 * one by one and builds the binding only after all are found. Every public field is final and
 * non-null, so code that fills or wires these views can use them directly without null checks.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class BottomJourneyDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomTripDetailLayout;

  @NonNull
  public final TextView busSeatType;

  @NonNull
  public final ImageView closeJourneyDetails;

  @NonNull
  public final TextView eachSeatFare;

  @NonNull
  public final LinearLayout journeyDetails;

  @NonNull
  public final TextView journeyFromTo;

  @NonNull
  public final TextView journeySeatNumbers;

  @NonNull
  public final TextView journeyServiceFee;

  /**
   * Typed as AppCompatTextView, unlike the other text fields; the layout must use that class or a
   * subclass for journey_total_fare, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView journeyTotalFare;

  @NonNull
  public final Button proceedJourney;

  /**
   * Found by a child lookup, so it is a RelativeLayout below the root, a different view from
   * rootView despite sharing its type.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView totalAmount;

  /**
   * Private so instances come only from bind, which guarantees every argument was found. Its
   * parameter order must match the argument order in the call inside bind.
   */
  private BottomJourneyDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomTripDetailLayout, @NonNull TextView busSeatType,
      @NonNull ImageView closeJourneyDetails, @NonNull TextView eachSeatFare,
      @NonNull LinearLayout journeyDetails, @NonNull TextView journeyFromTo,
      @NonNull TextView journeySeatNumbers, @NonNull TextView journeyServiceFee,
      @NonNull AppCompatTextView journeyTotalFare, @NonNull Button proceedJourney,
      @NonNull RelativeLayout relative, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.bottomTripDetailLayout = bottomTripDetailLayout;
    this.busSeatType = busSeatType;
    this.closeJourneyDetails = closeJourneyDetails;
    this.eachSeatFare = eachSeatFare;
    this.journeyDetails = journeyDetails;
    this.journeyFromTo = journeyFromTo;
    this.journeySeatNumbers = journeySeatNumbers;
    this.journeyServiceFee = journeyServiceFee;
    this.journeyTotalFare = journeyTotalFare;
    this.proceedJourney = proceedJourney;
    this.relative = relative;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomJourneyDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's own layout params from the
    // layout file are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomJourneyDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root, which bind needs. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_journey_details_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent in that case throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomJourneyDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Checks run in alphabetical order of the IDs, from bottom_trip_detail_layout to
      // total_amount. With several views missing, the alphabetically first one is the one
      // reported.
      id = R.id.bottom_trip_detail_layout;
      LinearLayout bottomTripDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTripDetailLayout == null) {
        break missingId;
      }

      id = R.id.bus_seat_type;
      TextView busSeatType = ViewBindings.findChildViewById(rootView, id);
      if (busSeatType == null) {
        break missingId;
      }

      id = R.id.close_journey_details;
      ImageView closeJourneyDetails = ViewBindings.findChildViewById(rootView, id);
      if (closeJourneyDetails == null) {
        break missingId;
      }

      id = R.id.each_seat_fare;
      TextView eachSeatFare = ViewBindings.findChildViewById(rootView, id);
      if (eachSeatFare == null) {
        break missingId;
      }

      id = R.id.journey_details;
      LinearLayout journeyDetails = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetails == null) {
        break missingId;
      }

      id = R.id.journey_from_to;
      TextView journeyFromTo = ViewBindings.findChildViewById(rootView, id);
      if (journeyFromTo == null) {
        break missingId;
      }

      id = R.id.journey_seat_numbers;
      TextView journeySeatNumbers = ViewBindings.findChildViewById(rootView, id);
      if (journeySeatNumbers == null) {
        break missingId;
      }

      id = R.id.journey_service_fee;
      TextView journeyServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (journeyServiceFee == null) {
        break missingId;
      }

      id = R.id.journey_total_fare;
      // The unchecked generic cast means a plain TextView here would throw ClassCastException, not
      // the missing-view NullPointerException.
      AppCompatTextView journeyTotalFare = ViewBindings.findChildViewById(rootView, id);
      if (journeyTotalFare == null) {
        break missingId;
      }

      id = R.id.proceed_journey;
      Button proceedJourney = ViewBindings.findChildViewById(rootView, id);
      if (proceedJourney == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Root cast is last, so a wrong root type is reported only after all twelve children were
      // found.
      return new BottomJourneyDetailsLayoutBinding((RelativeLayout) rootView, bottomTripDetailLayout,
          busSeatType, closeJourneyDetails, eachSeatFare, journeyDetails, journeyFromTo,
          journeySeatNumbers, journeyServiceFee, journeyTotalFare, proceedJourney, relative,
          totalAmount);
    }
    // Example: a layout lacking each_seat_fare and total_amount breaks at the fourth check with id
    // = R.id.each_seat_fare. The message names each_seat_fare, and total_amount is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
