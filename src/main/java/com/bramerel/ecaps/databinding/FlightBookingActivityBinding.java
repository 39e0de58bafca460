/*
 * Wraps the flight search screen layout: typed final fields expose its station and date texts, its
 * spinners, its passenger-count buttons and texts, its checkbox and its toolbar. The inflate
 * overloads turn the layout resource into a view tree and delegate to bind. bind finds each
 * required child by id in a fixed order and returns a complete binding, or throws naming the first
 * id that is absent. The root LinearLayout is reachable through getRoot and
 * retailerSearchForHotel. The binding holds the views only; it adds no listeners, counts or other
 * state, so any link between the buttons and count texts lives in code outside this binding.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * The constructor is private and called only from bind, so every instance has all its required
 * views non-null.
 */
public final class FlightBookingActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the view it receives to be a LinearLayout because it casts
   * it for this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field name matches the layout id R.id.ViewDetails, which bind uses for the
   * lookup.
   */
  @NonNull
  public final TextView ViewDetails;

  /**
   * Declared as AppCompatSpinner, so the layout element with this id must be that class or a
   * subclass; any other view class throws ClassCastException during bind rather than being
   * reported as missing.
   */
  @NonNull
  public final AppCompatSpinner classTypeSpinner;

  @NonNull
  public final Button decreaseAdult;

  @NonNull
  public final Button decreaseChild;

  @NonNull
  public final Button decreaseInfants;

  @NonNull
  public final LinearLayout destLinearLayout;

  @NonNull
  public final TextView destStation;

  @NonNull
  public final AppCompatSpinner flightTimeSpinner;

  @NonNull
  public final Button increaseAdult;

  @NonNull
  public final Button increaseChild;

  @NonNull
  public final Button increaseInfants;

  @NonNull
  public final TextView journeyDate;

  @NonNull
  public final TextView knowledgeCenter;

  @NonNull
  public final LinearLayout llInfants;

  @NonNull
  public final LinearLayout llnoOfadults;

  @NonNull
  public final LinearLayout llnoOfchildren;

  /**
   * The androidx Toolbar type is checked at assignment in bind, so a platform Toolbar with this id
   * would fail the cast.
   */
  @NonNull
  public final Toolbar myToolbar;

  /**
   * The same object as rootView: bind casts the root into this field rather than searching for a
   * child id.
   */
  @NonNull
  public final LinearLayout retailerSearchForHotel;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView setMarkup;

  /**
   * The checkbox is typed as AppCompatCheckBox, so its checked state is read through the standard
   * CompoundButton methods.
   */
  @NonNull
  public final AppCompatCheckBox showDirectFlights;

  @NonNull
  public final LinearLayout sourceLinearLayout;

  @NonNull
  public final TextView sourceStation;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView tvNoOfAdults;

  @NonNull
  public final TextView tvNoOfChild;

  @NonNull
  public final TextView tvNoOfInfants;

  private FlightBookingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ViewDetails, @NonNull AppCompatSpinner classTypeSpinner,
      @NonNull Button decreaseAdult, @NonNull Button decreaseChild, @NonNull Button decreaseInfants,
      @NonNull LinearLayout destLinearLayout, @NonNull TextView destStation,
      @NonNull AppCompatSpinner flightTimeSpinner, @NonNull Button increaseAdult,
      @NonNull Button increaseChild, @NonNull Button increaseInfants, @NonNull TextView journeyDate,
      @NonNull TextView knowledgeCenter, @NonNull LinearLayout llInfants,
      @NonNull LinearLayout llnoOfadults, @NonNull LinearLayout llnoOfchildren,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout retailerSearchForHotel,
      @NonNull Button search, @NonNull TextView setMarkup,
      @NonNull AppCompatCheckBox showDirectFlights, @NonNull LinearLayout sourceLinearLayout,
      @NonNull TextView sourceStation, @NonNull LinearLayout submitLayout,
      @NonNull TextView tvNoOfAdults, @NonNull TextView tvNoOfChild,
      @NonNull TextView tvNoOfInfants) {
    this.rootView = rootView;
    this.ViewDetails = ViewDetails;
    this.classTypeSpinner = classTypeSpinner;
    this.decreaseAdult = decreaseAdult;
    this.decreaseChild = decreaseChild;
    this.decreaseInfants = decreaseInfants;
    this.destLinearLayout = destLinearLayout;
    this.destStation = destStation;
    this.flightTimeSpinner = flightTimeSpinner;
    this.increaseAdult = increaseAdult;
    this.increaseChild = increaseChild;
    this.increaseInfants = increaseInfants;
    this.journeyDate = journeyDate;
    this.knowledgeCenter = knowledgeCenter;
    this.llInfants = llInfants;
    this.llnoOfadults = llnoOfadults;
    this.llnoOfchildren = llnoOfchildren;
    this.myToolbar = myToolbar;
    this.retailerSearchForHotel = retailerSearchForHotel;
    this.search = search;
    this.setMarkup = setMarkup;
    this.showDirectFlights = showDirectFlights;
    this.sourceLinearLayout = sourceLinearLayout;
    this.sourceStation = sourceStation;
    this.submitLayout = submitLayout;
    this.tvNoOfAdults = tvNoOfAdults;
    this.tvNoOfChild = tvNoOfChild;
    this.tvNoOfInfants = tvNoOfInfants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightBookingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the root's XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightBookingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and the parent only supplies layout
    // parameters; the addView below attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.flight_booking_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflating means a layout without one of the required ids fails here, at
    // construction time.
    return bind(root);
  }

  /**
   * The lookups cover rootView's descendants and run in the listed order; the first absent view
   * ends the search, and none of the later ids are checked.
   */
  @NonNull
  public static FlightBookingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it names the view that failed; for
    // example, if both journey_date and search are absent, the break occurs at journey_date and
    // only that id is reported.
    missingId: {
      id = R.id.ViewDetails;
      TextView ViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (ViewDetails == null) {
        break missingId;
      }

      id = R.id.class_type_spinner;
      AppCompatSpinner classTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classTypeSpinner == null) {
        break missingId;
      }

      id = R.id.decrease_adult;
      Button decreaseAdult = ViewBindings.findChildViewById(rootView, id);
      if (decreaseAdult == null) {
        break missingId;
      }

      id = R.id.decrease_child;
      Button decreaseChild = ViewBindings.findChildViewById(rootView, id);
      if (decreaseChild == null) {
        break missingId;
      }

      id = R.id.decrease_infants;
      Button decreaseInfants = ViewBindings.findChildViewById(rootView, id);
      if (decreaseInfants == null) {
        break missingId;
      }

      id = R.id.dest_linear_layout;
      LinearLayout destLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (destLinearLayout == null) {
        break missingId;
      }

      id = R.id.dest_station;
      TextView destStation = ViewBindings.findChildViewById(rootView, id);
      if (destStation == null) {
        break missingId;
      }

      id = R.id.flight_time_spinner;
      AppCompatSpinner flightTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (flightTimeSpinner == null) {
        break missingId;
      }

      id = R.id.increase_adult;
      Button increaseAdult = ViewBindings.findChildViewById(rootView, id);
      if (increaseAdult == null) {
        break missingId;
      }

      id = R.id.increase_child;
      Button increaseChild = ViewBindings.findChildViewById(rootView, id);
      if (increaseChild == null) {
        break missingId;
      }

      id = R.id.increase_infants;
      Button increaseInfants = ViewBindings.findChildViewById(rootView, id);
      if (increaseInfants == null) {
        break missingId;
      }

      id = R.id.journey_date;
      TextView journeyDate = ViewBindings.findChildViewById(rootView, id);
      if (journeyDate == null) {
        break missingId;
      }

      id = R.id.knowledge_center;
      TextView knowledgeCenter = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeCenter == null) {
        break missingId;
      }

      id = R.id.ll_infants;
      LinearLayout llInfants = ViewBindings.findChildViewById(rootView, id);
      if (llInfants == null) {
        break missingId;
      }

      id = R.id.llnoOfadults;
      LinearLayout llnoOfadults = ViewBindings.findChildViewById(rootView, id);
      if (llnoOfadults == null) {
        break missingId;
      }

      id = R.id.llnoOfchildren;
      LinearLayout llnoOfchildren = ViewBindings.findChildViewById(rootView, id);
      if (llnoOfchildren == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it never breaks out of the block; a root of the wrong
      // class throws ClassCastException here instead.
      LinearLayout retailerSearchForHotel = (LinearLayout) rootView;

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.set_markup;
      TextView setMarkup = ViewBindings.findChildViewById(rootView, id);
      if (setMarkup == null) {
        break missingId;
      }

      id = R.id.show_direct_flights;
      AppCompatCheckBox showDirectFlights = ViewBindings.findChildViewById(rootView, id);
      if (showDirectFlights == null) {
        break missingId;
      }

      id = R.id.source_linear_layout;
      LinearLayout sourceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLinearLayout == null) {
        break missingId;
      }

      id = R.id.source_station;
      TextView sourceStation = ViewBindings.findChildViewById(rootView, id);
      if (sourceStation == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_of_adults;
      TextView tvNoOfAdults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfAdults == null) {
        break missingId;
      }

      id = R.id.tv_no_of_child;
      TextView tvNoOfChild = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfChild == null) {
        break missingId;
      }

      id = R.id.tv_no_of_infants;
      TextView tvNoOfInfants = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfInfants == null) {
        break missingId;
      }

      // Reached only after all the lookups have returned non-null; rootView is cast again for the
      // private root field, the same object as retailerSearchForHotel.
      return new FlightBookingActivityBinding((LinearLayout) rootView, ViewDetails, classTypeSpinner,
          decreaseAdult, decreaseChild, decreaseInfants, destLinearLayout, destStation,
          flightTimeSpinner, increaseAdult, increaseChild, increaseInfants, journeyDate,
          knowledgeCenter, llInfants, llnoOfadults, llnoOfchildren, myToolbar,
          retailerSearchForHotel, search, setMarkup, showDirectFlights, sourceLinearLayout,
          sourceStation, submitLayout, tvNoOfAdults, tvNoOfChild, tvNoOfInfants);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: any single absent view makes bind fail with this exception.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
