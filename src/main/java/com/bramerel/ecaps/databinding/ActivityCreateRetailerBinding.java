/*
 * Inflates or wraps the activity_create_retailer layout and exposes its root LinearLayout and
 * seventeen child views as final fields. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and then call bind. bind resolves each ID in
 * turn and either builds the binding or throws, naming the first view it could not find. No
 * instance exists with an unresolved field.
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

/**
 * Only bind can construct this class, and each field refers to the live widget under the root.
 */
public final class ActivityCreateRetailerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aadhaarCard;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here and does not look
   * up a child.
   */
  @NonNull
  public final LinearLayout activityCreateRetailer;

  @NonNull
  public final Button buttonCreateRetailer;

  @NonNull
  public final Button buttonSubmitPan;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText customerMobileNumber;

  @NonNull
  public final EditText dateOfBirth;

  @NonNull
  public final EditText emailID;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView kitsAvailable;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText panCard;

  /**
   * A distinct view from panCard with its own ID, so the two fields never refer to the same
   * widget.
   */
  @NonNull
  public final EditText panCard1;

  @NonNull
  public final EditText voterId;

  /**
   * Stores the views that bind has already verified; it does no checking of its own.
   */
  private ActivityCreateRetailerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aadhaarCard, @NonNull LinearLayout activityCreateRetailer,
      @NonNull Button buttonCreateRetailer, @NonNull Button buttonSubmitPan,
      @NonNull EditText companyName, @NonNull EditText customerMobileNumber,
      @NonNull EditText dateOfBirth, @NonNull EditText emailID, @NonNull EditText firstName,
      @NonNull TextView kitsAvailable, @NonNull EditText lastName, @NonNull LinearLayout layoutStep1,
      @NonNull LinearLayout layoutStep2, @NonNull Toolbar myToolbar, @NonNull EditText panCard,
      @NonNull EditText panCard1, @NonNull EditText voterId) {
    this.rootView = rootView;
    this.aadhaarCard = aadhaarCard;
    this.activityCreateRetailer = activityCreateRetailer;
    this.buttonCreateRetailer = buttonCreateRetailer;
    this.buttonSubmitPan = buttonSubmitPan;
    this.companyName = companyName;
    this.customerMobileNumber = customerMobileNumber;
    this.dateOfBirth = dateOfBirth;
    this.emailID = emailID;
    this.firstName = firstName;
    this.kitsAvailable = kitsAvailable;
    this.lastName = lastName;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.myToolbar = myToolbar;
    this.panCard = panCard;
    this.panCard1 = panCard1;
    this.voterId = voterId;
  }

  /**
   * Returns the LinearLayout this binding was built from, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is detached and has no parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityCreateRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own top view even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_create_retailer, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every ID looked up below. Otherwise this throws
   * ClassCastException or NullPointerException instead of returning.
   */
  @NonNull
  public static ActivityCreateRetailerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its ID in id, so a later break can report exactly which view was
      // missing.
      id = R.id.aadhaarCard;
      EditText aadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarCard == null) {
        break missingId;
      }

      // The root cast happens after the aadhaarCard check. A missing aadhaarCard is therefore
      // reported even if the root has the wrong type.
      LinearLayout activityCreateRetailer = (LinearLayout) rootView;

      // A null result means no view with this ID exists under the root. Control then leaves the
      // labeled block with id still set to this value.
      id = R.id.button_createRetailer;
      Button buttonCreateRetailer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateRetailer == null) {
        break missingId;
      }

      id = R.id.button_submitPan;
      Button buttonSubmitPan = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitPan == null) {
        break missingId;
      }

      id = R.id.companyName;
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.customerMobileNumber;
      EditText customerMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerMobileNumber == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      EditText dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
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

      id = R.id.kitsAvailable;
      TextView kitsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (kitsAvailable == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layout_step1;
      LinearLayout layoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      LinearLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.panCard;
      EditText panCard = ViewBindings.findChildViewById(rootView, id);
      if (panCard == null) {
        break missingId;
      }

      id = R.id.panCard1;
      EditText panCard1 = ViewBindings.findChildViewById(rootView, id);
      if (panCard1 == null) {
        break missingId;
      }

      id = R.id.voterId;
      EditText voterId = ViewBindings.findChildViewById(rootView, id);
      if (voterId == null) {
        break missingId;
      }

      // Reached only after all lookups passed, so every argument is non-null.
      return new ActivityCreateRetailerBinding((LinearLayout) rootView, aadhaarCard,
          activityCreateRetailer, buttonCreateRetailer, buttonSubmitPan, companyName,
          customerMobileNumber, dateOfBirth, emailID, firstName, kitsAvailable, lastName,
          layoutStep1, layoutStep2, myToolbar, panCard, panCard1, voterId);
    }
    // getResourceName gives the form package:id/entry for the last ID tried. For example, with no
    // kitsAvailable view the message names kitsAvailable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
