/*
 * Inflates or wraps the activity_create_destributor layout and holds direct references to its root
 * LinearLayout and twenty child views looked up by ID. Both inflate overloads end in bind. bind is
 * the only caller of the private constructor, so every instance has all of its fields set to views
 * that were actually found. bind checks the views in a fixed order and stops at the first absent
 * one, throwing an exception that names that view's resource. The fields are final, so a binding
 * keeps pointing at the same widgets for its whole lifetime.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * Instances can only be made through bind, because the constructor is private. Each public field
 * is the widget found under the root itself, not a separate object.
 */
public final class ActivityCreateDestributorBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. If aadhaarCard is found but the root is
   * some other ViewGroup, the cast in bind throws ClassCastException before any later lookup runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aadhaarCard;

  /**
   * Refers to the same object as rootView. bind assigns the cast root here rather than searching
   * for a child with this ID.
   */
  @NonNull
  public final LinearLayout activityCreateRetailer;

  @NonNull
  public final EditText amount;

  @NonNull
  public final AppCompatSpinner bank;

  @NonNull
  public final Button buttonCreateDistributor;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText customerMobileNumber;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final EditText emailID;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText panCard;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final AppCompatSpinner paymentMode;

  @NonNull
  public final EditText referenceNumber;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final EditText securityAmount;

  @NonNull
  public final EditText voterId;

  /**
   * Only stores the arguments. All presence checks happen in bind before this is reached.
   */
  private ActivityCreateDestributorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aadhaarCard, @NonNull LinearLayout activityCreateRetailer,
      @NonNull EditText amount, @NonNull AppCompatSpinner bank,
      @NonNull Button buttonCreateDistributor, @NonNull EditText companyName,
      @NonNull EditText customerMobileNumber, @NonNull TextView dateOfBirth,
      @NonNull EditText emailID, @NonNull EditText firstName, @NonNull ImageView imageView2,
      @NonNull EditText lastName, @NonNull LinearLayout layoutStep2, @NonNull Toolbar myToolbar,
      @NonNull EditText panCard, @NonNull TextView paymentDate, @NonNull AppCompatSpinner paymentMode,
      @NonNull EditText referenceNumber, @NonNull EditText remarks, @NonNull EditText securityAmount,
      @NonNull EditText voterId) {
    this.rootView = rootView;
    this.aadhaarCard = aadhaarCard;
    this.activityCreateRetailer = activityCreateRetailer;
    this.amount = amount;
    this.bank = bank;
    this.buttonCreateDistributor = buttonCreateDistributor;
    this.companyName = companyName;
    this.customerMobileNumber = customerMobileNumber;
    this.dateOfBirth = dateOfBirth;
    this.emailID = emailID;
    this.firstName = firstName;
    this.imageView2 = imageView2;
    this.lastName = lastName;
    this.layoutStep2 = layoutStep2;
    this.myToolbar = myToolbar;
    this.panCard = panCard;
    this.paymentDate = paymentDate;
    this.paymentMode = paymentMode;
    this.referenceNumber = referenceNumber;
    this.remarks = remarks;
    this.securityAmount = securityAmount;
    this.voterId = voterId;
  }

  /**
   * Returns the same root object on every call; nothing is inflated again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no container supplies layout params and the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityCreateDestributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDestributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not
    // parent. Passing parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_create_destributor, parent, false);
    // Attaching by hand keeps root as the value that is handed to bind. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only when all of them are
   * found. rootView must be a LinearLayout.
   */
  @NonNull
  public static ActivityCreateDestributorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below it. id always
    // holds the ID that was last requested, so after a break it identifies the missing view.
    missingId: {
      id = R.id.aadhaarCard;
      // findChildViewById returns null when no view with this ID exists under the root. Its result
      // type is taken from the variable, so a view of an incompatible class would throw
      // ClassCastException instead.
      EditText aadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarCard == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it needs no null check; the cast throws if the
      // root is not a LinearLayout.
      LinearLayout activityCreateRetailer = (LinearLayout) rootView;

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bank;
      AppCompatSpinner bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.button_createDistributor;
      Button buttonCreateDistributor = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateDistributor == null) {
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
      TextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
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

      id = R.id.paymentDate;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      AppCompatSpinner paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.referenceNumber;
      EditText referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.securityAmount;
      EditText securityAmount = ViewBindings.findChildViewById(rootView, id);
      if (securityAmount == null) {
        break missingId;
      }

      id = R.id.voterId;
      EditText voterId = ViewBindings.findChildViewById(rootView, id);
      if (voterId == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument here is null.
      return new ActivityCreateDestributorBinding((LinearLayout) rootView, aadhaarCard,
          activityCreateRetailer, amount, bank, buttonCreateDistributor, companyName,
          customerMobileNumber, dateOfBirth, emailID, firstName, imageView2, lastName, layoutStep2,
          myToolbar, panCard, paymentDate, paymentMode, referenceNumber, remarks, securityAmount,
          voterId);
    }
    // Turns the numeric ID into its full resource name. For example, if the amount view is absent,
    // the message ends in the form package:id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced. When several views are
    // missing, only the first one in lookup order is named; if both bank and remarks are absent,
    // the message names bank.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
