/*
 * Wraps the passenger-details screen layout so each required view can be reached through a typed
 * final field instead of repeated id lookups. The inflate overloads build the view tree from the
 * layout resource and hand it to bind. bind searches the tree for every required id in a fixed
 * order and returns a fully populated instance, or it throws an exception naming the first id it
 * could not find. The root view is reached through both getRoot and mainLayout, and no field
 * changes after construction.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.SearchableSpinner;

/**
 * Holds one reference per required view, each final and set once by the private constructor, so an
 * instance exists only after bind has found every one of them.
 */
public final class FlightAddPassengerDetailsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of any other
   * class fails before an instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPassengerDetails;

  @NonNull
  public final LinearLayout contactDetailsLayout;

  @NonNull
  public final SearchableSpinner countrySpinner;

  @NonNull
  public final EditText dateOfBirth;

  @NonNull
  public final ImageView femalePassengerImage;

  @NonNull
  public final TextView femalePassengerView;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final SearchableSpinner flightSeatType;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout layoutFemale;

  @NonNull
  public final LinearLayout layoutMale;

  /**
   * The same object as rootView: bind assigns the cast root here rather than searching for a child
   * with a matching id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView malePassengerImage;

  @NonNull
  public final TextView malePassengerView;

  @NonNull
  public final SearchableSpinner mealPreference;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText passExpDate;

  @NonNull
  public final EditText passportId;

  private FlightAddPassengerDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button addPassengerDetails, @NonNull LinearLayout contactDetailsLayout,
      @NonNull SearchableSpinner countrySpinner, @NonNull EditText dateOfBirth,
      @NonNull ImageView femalePassengerImage, @NonNull TextView femalePassengerView,
      @NonNull EditText firstName, @NonNull SearchableSpinner flightSeatType,
      @NonNull EditText lastName, @NonNull LinearLayout layoutFemale,
      @NonNull LinearLayout layoutMale, @NonNull LinearLayout mainLayout,
      @NonNull ImageView malePassengerImage, @NonNull TextView malePassengerView,
      @NonNull SearchableSpinner mealPreference, @NonNull Toolbar myToolbar,
      @NonNull EditText passExpDate, @NonNull EditText passportId) {
    this.rootView = rootView;
    this.addPassengerDetails = addPassengerDetails;
    this.contactDetailsLayout = contactDetailsLayout;
    this.countrySpinner = countrySpinner;
    this.dateOfBirth = dateOfBirth;
    this.femalePassengerImage = femalePassengerImage;
    this.femalePassengerView = femalePassengerView;
    this.firstName = firstName;
    this.flightSeatType = flightSeatType;
    this.lastName = lastName;
    this.layoutFemale = layoutFemale;
    this.layoutMale = layoutMale;
    this.mainLayout = mainLayout;
    this.malePassengerImage = malePassengerImage;
    this.malePassengerView = malePassengerView;
    this.mealPreference = mealPreference;
    this.myToolbar = myToolbar;
    this.passExpDate = passExpDate;
    this.passportId = passportId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FlightAddPassengerDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so parent only supplies layout parameters
   * and the addView below does the attaching; with attachToParent true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FlightAddPassengerDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_add_passenger_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh tree makes a layout that lacks a required id fail at inflation,
    // not at first use of a field.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids; the lookups cover rootView's
   * descendants, and each result is checked against its declared type as it is assigned.
   */
  @NonNull
  public static FlightAddPassengerDetailsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break out of this labeled block leaves it holding
    // the id that was not found; for example, if date_of_birth and passport_id are both absent,
    // the break happens at date_of_birth and only that name is reported.
    missingId: {
      id = R.id.add_passenger_details;
      Button addPassengerDetails = ViewBindings.findChildViewById(rootView, id);
      if (addPassengerDetails == null) {
        break missingId;
      }

      id = R.id.contact_details_layout;
      LinearLayout contactDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsLayout == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      SearchableSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.date_of_birth;
      EditText dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.female_passenger_image;
      ImageView femalePassengerImage = ViewBindings.findChildViewById(rootView, id);
      if (femalePassengerImage == null) {
        break missingId;
      }

      id = R.id.female_passenger_view;
      TextView femalePassengerView = ViewBindings.findChildViewById(rootView, id);
      if (femalePassengerView == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.flight_seat_type;
      SearchableSpinner flightSeatType = ViewBindings.findChildViewById(rootView, id);
      if (flightSeatType == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layout_female;
      LinearLayout layoutFemale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemale == null) {
        break missingId;
      }

      id = R.id.layout_male;
      LinearLayout layoutMale = ViewBindings.findChildViewById(rootView, id);
      if (layoutMale == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.male_passenger_image;
      ImageView malePassengerImage = ViewBindings.findChildViewById(rootView, id);
      if (malePassengerImage == null) {
        break missingId;
      }

      id = R.id.male_passenger_view;
      TextView malePassengerView = ViewBindings.findChildViewById(rootView, id);
      if (malePassengerView == null) {
        break missingId;
      }

      id = R.id.meal_preference;
      SearchableSpinner mealPreference = ViewBindings.findChildViewById(rootView, id);
      if (mealPreference == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pass_exp_date;
      EditText passExpDate = ViewBindings.findChildViewById(rootView, id);
      if (passExpDate == null) {
        break missingId;
      }

      id = R.id.passport_id;
      EditText passportId = ViewBindings.findChildViewById(rootView, id);
      if (passportId == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again for the private
      // root field, which is therefore the same object as mainLayout.
      return new FlightAddPassengerDetailsActivityBinding((LinearLayout) rootView, addPassengerDetails,
          contactDetailsLayout, countrySpinner, dateOfBirth, femalePassengerImage,
          femalePassengerView, firstName, flightSeatType, lastName, layoutFemale, layoutMale,
          mainLayout, malePassengerImage, malePassengerView, mealPreference, myToolbar,
          passExpDate, passportId);
    }
    // Converts the numeric id into its full package:type/entry resource name for the message;
    // getResourceName throws if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a single absent view makes the whole bind fail with
    // this exception.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
