/*
 * Holds the views of the activity_per_loan_refferal layout in one object. It exposes two
 * LinearLayout buttons, three EditText inputs, two TextViews, a nested LinearLayout, a Toolbar and
 * the root LinearLayout, which is also exposed as mainLayout. The inflate overloads build the view
 * tree and hand it to bind. bind resolves each child by id in a fixed order and stops at the first
 * one missing, reporting that id in a NullPointerException. A binding object exists only after all
 * nine id lookups succeed.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityPerLoanRefferalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText customerMobileNumber;

  @NonNull
  public final EditText emailID;

  @NonNull
  public final TextView enterTicketDetails;

  @NonNull
  public final LinearLayout enterTicketDetailsLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityPerLoanRefferalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnReset, @NonNull LinearLayout btnSubmit, @NonNull TextView city,
      @NonNull EditText customerMobileNumber, @NonNull EditText emailID,
      @NonNull TextView enterTicketDetails, @NonNull LinearLayout enterTicketDetailsLayout,
      @NonNull EditText firstName, @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.city = city;
    this.customerMobileNumber = customerMobileNumber;
    this.emailID = emailID;
    this.enterTicketDetails = enterTicketDetails;
    this.enterTicketDetailsLayout = enterTicketDetailsLayout;
    this.firstName = firstName;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerLoanRefferalBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and never attaches the view, so the caller must add
    // getRoot() to a container or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerLoanRefferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater only uses the parent to resolve the root's layout parameters.
    // Adding the view to the parent is done explicitly on the next lines, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_per_loan_refferal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerLoanRefferalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so when several views are missing only the first one checked is
    // reported. For example, if both city and firstName are absent, id still holds R.id.city when
    // the block is left, and the message names city.
    missingId: {
      id = R.id.btnReset;
      LinearLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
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

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      // mainLayout is not looked up: it is the root itself cast to LinearLayout, so it and
      // getRoot() return the same object. A root of another type throws ClassCastException here,
      // after the eight earlier lookups have passed.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new ActivityPerLoanRefferalBinding((LinearLayout) rootView, btnReset, btnSubmit, city,
          customerMobileNumber, emailID, enterTicketDetails, enterTicketDetailsLayout, firstName,
          mainLayout, myToolbar);
    }
    // This line is reached only through a break, so id holds the id whose lookup returned null.
    // getResourceName turns that id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
