/*
 * Binds the hotel-booking form layout (name, email and mobile fields, toolbar and submit controls)
 * to typed references. Both inflate methods inflate the layout and hand its root to bind. bind
 * looks up each required child in turn and builds the binding only if every one is present;
 * otherwise it throws, naming the first missing id. The root view serves both as getRoot's result
 * and as the activityRetailerBookingHotel field.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityRetailerBookingHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, taken by casting the root rather than by an id lookup, so it is never
   * reported missing.
   */
  @NonNull
  public final LinearLayout activityRetailerBookingHotel;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final EditText customerMobileNumber;

  @NonNull
  public final EditText emailID;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout submitLayout;

  /**
   * Private, so instances come only from bind, which has already ensured that no argument is null.
   */
  private ActivityRetailerBookingHotelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRetailerBookingHotel, @NonNull LinearLayout checkLayout,
      @NonNull EditText customerMobileNumber, @NonNull EditText emailID,
      @NonNull EditText firstName, @NonNull EditText lastName, @NonNull Toolbar myToolbar,
      @NonNull Button submitButton, @NonNull LinearLayout submitLayout) {
    this.rootView = rootView;
    this.activityRetailerBookingHotel = activityRetailerBookingHotel;
    this.checkLayout = checkLayout;
    this.customerMobileNumber = customerMobileNumber;
    this.emailID = emailID;
    this.firstName = firstName;
    this.lastName = lastName;
    this.myToolbar = myToolbar;
    this.submitButton = submitButton;
    this.submitLayout = submitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailerBookingHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerBookingHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent. A given
    // parent only supplies layout params, and attaching happens next when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_retailer_booking_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed sequence, so when several views are missing only the first in that
   * sequence is named.
   */
  @NonNull
  public static ActivityRetailerBookingHotelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup runs.
      LinearLayout activityRetailerBookingHotel = (LinearLayout) rootView;

      // Setting id before the lookup keeps it pointing at the view being sought when the block is
      // left.
      id = R.id.checkLayout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.customerMobileNumber;
      EditText customerMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerMobileNumber == null) {
        break missingId;
      }

      id = R.id.emailID;
      EditText emailID = ViewBindings.findChildViewById(rootView, id);
      if (emailID == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      return new ActivityRetailerBookingHotelBinding((LinearLayout) rootView,
          activityRetailerBookingHotel, checkLayout, customerMobileNumber, emailID, firstName,
          lastName, myToolbar, submitButton, submitLayout);
    }
    // Turns the id into its resource name for the error, for example package:id/emailID when the
    // emailID field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
