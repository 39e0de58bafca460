/*
 * Gives typed, final references to the views of the activity_telemedicine layout, so activity code
 * can reach them without its own id lookups. Callers either call inflate, which inflates the
 * layout and hands the new tree to bind, or call bind on a tree they already have. bind looks up
 * each required child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. Otherwise it builds one binding through the private constructor, and none of its
 * fields is reassigned. The plans field wraps an included layout in its own binding object.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityTelemedicineBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind also stores it as mainLayout, so getRoot() and mainLayout
   * return the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner Gender;

  @NonNull
  public final EditText address;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final EditText customerMobileNumber;

  @NonNull
  public final EditText dialogDate;

  @NonNull
  public final EditText emailID;

  @NonNull
  public final TextView enterPersonaldetails;

  @NonNull
  public final TextView enterTicketDetails;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText pinCode;

  /**
   * A nested binding rather than a view: widgets inside the included layout are reached through
   * the fields of plans.
   */
  @NonNull
  public final OperatorTelemedicineItemLayoutBinding plans;

  private ActivityTelemedicineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner Gender, @NonNull EditText address,
      @NonNull LinearLayout btnSubmit, @NonNull EditText customerMobileNumber,
      @NonNull EditText dialogDate, @NonNull EditText emailID,
      @NonNull TextView enterPersonaldetails, @NonNull TextView enterTicketDetails,
      @NonNull EditText firstName, @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar,
      @NonNull EditText pinCode, @NonNull OperatorTelemedicineItemLayoutBinding plans) {
    this.rootView = rootView;
    this.Gender = Gender;
    this.address = address;
    this.btnSubmit = btnSubmit;
    this.customerMobileNumber = customerMobileNumber;
    this.dialogDate = dialogDate;
    this.emailID = emailID;
    this.enterPersonaldetails = enterPersonaldetails;
    this.enterTicketDetails = enterTicketDetails;
    this.firstName = firstName;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.pinCode = pinCode;
    this.plans = plans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelemedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelemedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own top view rather than the parent,
    // which is what bind needs; the parent only supplies layout params. Attaching is a separate
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_telemedicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelemedicineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before testing the result, so a break leaves id holding the first
    // missing view's id for the message below. Example: if Gender and address are found but
    // btnSubmit is not, the block is left with id equal to R.id.btnSubmit.
    missingId: {
      id = R.id.Gender;
      AppCompatSpinner Gender = ViewBindings.findChildViewById(rootView, id);
      if (Gender == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.customerMobileNumber;
      EditText customerMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerMobileNumber == null) {
        break missingId;
      }

      id = R.id.dialog_date;
      EditText dialogDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogDate == null) {
        break missingId;
      }

      id = R.id.emailID;
      EditText emailID = ViewBindings.findChildViewById(rootView, id);
      if (emailID == null) {
        break missingId;
      }

      id = R.id.enter_personaldetails;
      TextView enterPersonaldetails = ViewBindings.findChildViewById(rootView, id);
      if (enterPersonaldetails == null) {
        break missingId;
      }

      id = R.id.enter_ticket_details;
      TextView enterTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (enterTicketDetails == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      // The main layout is the root itself, so it is taken by cast; findChildViewById searches
      // only below the root. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pinCode;
      EditText pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.plans;
      View plans = ViewBindings.findChildViewById(rootView, id);
      if (plans == null) {
        break missingId;
      }
      // Runs only after every other lookup has passed, and the constructor receives the resulting
      // binding, not the raw view.
      OperatorTelemedicineItemLayoutBinding binding_plans = OperatorTelemedicineItemLayoutBinding.bind(plans);

      return new ActivityTelemedicineBinding((LinearLayout) rootView, Gender, address, btnSubmit,
          customerMobileNumber, dialogDate, emailID, enterPersonaldetails, enterTicketDetails,
          firstName, mainLayout, myToolbar, pinCode, binding_plans);
    }
    // Reached only through a break; the resource name (package:type/entry) says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
