/*
 * Binds the contact-details form: four text entry fields, a submit button, a toolbar, a scroll
 * container and a plain View, with the LinearLayout root also exposed as mainLayout. inflate
 * creates the layout and hands it to bind. bind looks up each child in field order and builds the
 * binding only when all are found; otherwise it throws with the first absent id's resource name.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class FlightPassContactDetailsBinding implements ViewBinding {
  /**
   * The same LinearLayout as mainLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addContactDetails;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText confirmAddress;

  @NonNull
  public final EditText emailID;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ScrollView scroller;

  /**
   * Typed only as View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FlightPassContactDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button addContactDetails, @NonNull EditText city,
      @NonNull EditText confirmAddress, @NonNull EditText emailID,
      @NonNull LinearLayout mainLayout, @NonNull EditText mobileNumber,
      @NonNull Toolbar myToolbar, @NonNull ScrollView scroller, @NonNull View view) {
    this.rootView = rootView;
    this.addContactDetails = addContactDetails;
    this.city = city;
    this.confirmAddress = confirmAddress;
    this.emailID = emailID;
    this.mainLayout = mainLayout;
    this.mobileNumber = mobileNumber;
    this.myToolbar = myToolbar;
    this.scroller = scroller;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightPassContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightPassContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false; if attachToParent is true, parent must be non-null because addView
    // is called on it next.
    View root = inflater.inflate(R.layout.flight_pass_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightPassContactDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check leaves id set to the view that was not found.
    missingId: {
      id = R.id.add_contact_details;
      // The generic result is cast to Button on assignment; a view of another type under this id
      // throws ClassCastException, not the missing-view exception.
      Button addContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (addContactDetails == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.confirm_address;
      EditText confirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddress == null) {
        break missingId;
      }

      id = R.id.emailID;
      EditText emailID = ViewBindings.findChildViewById(rootView, id);
      if (emailID == null) {
        break missingId;
      }

      // Cast from the root, not searched, so id still holds emailID's id here. A root that is not
      // a LinearLayout throws ClassCastException at this point.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Expects the androidx appcompat Toolbar class; a view of another class under my_toolbar
      // fails with ClassCastException.
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FlightPassContactDetailsBinding((LinearLayout) rootView, addContactDetails, city,
          confirmAddress, emailID, mainLayout, mobileNumber, myToolbar, scroller, view);
    }
    // Builds the message from the resource name of id, e.g. com.bramerel.ecaps:id/city when the
    // city field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
