/*
 * Binds the fifteen child views of show_bus_confirm_layout to typed fields on a LinearLayout root.
 * inflate creates the tree, attaches it to a parent only on request, and then calls bind; bind may
 * also be called on a tree inflated elsewhere. bind checks each id in field order and constructs
 * the binding only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * earliest absent id. Every field is final, so a binding always refers to the views it was created
 * with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ShowBusConfirmLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView dialogAmount;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogEmail;

  @NonNull
  public final TextView dialogJourneyDate;

  @NonNull
  public final TextView dialogMobile;

  @NonNull
  public final ImageView dialogPhone;

  @NonNull
  public final TextView dialogSeatNo;

  /**
   * The only EditText in this binding; the other fields are text, image, button, container or
   * plain views.
   */
  @NonNull
  public final EditText dialogTpin;

  @NonNull
  public final TextView dialogTravels;

  @NonNull
  public final LinearLayout layoutBillingUnit;

  @NonNull
  public final LinearLayout layoutTravel;

  /**
   * Typed as plain View, so bind accepts any widget with this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View viewBillingUnit;

  @NonNull
  public final View viewCycleNumber;

  /**
   * Private; only bind calls it, after all fifteen lookups have returned non-null views.
   */
  private ShowBusConfirmLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull TextView dialogAmount, @NonNull ImageView dialogClose,
      @NonNull TextView dialogEmail, @NonNull TextView dialogJourneyDate,
      @NonNull TextView dialogMobile, @NonNull ImageView dialogPhone,
      @NonNull TextView dialogSeatNo, @NonNull EditText dialogTpin, @NonNull TextView dialogTravels,
      @NonNull LinearLayout layoutBillingUnit, @NonNull LinearLayout layoutTravel,
      @NonNull View viewBillingUnit, @NonNull View viewCycleNumber) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogAmount = dialogAmount;
    this.dialogClose = dialogClose;
    this.dialogEmail = dialogEmail;
    this.dialogJourneyDate = dialogJourneyDate;
    this.dialogMobile = dialogMobile;
    this.dialogPhone = dialogPhone;
    this.dialogSeatNo = dialogSeatNo;
    this.dialogTpin = dialogTpin;
    this.dialogTravels = dialogTravels;
    this.layoutBillingUnit = layoutBillingUnit;
    this.layoutTravel = layoutTravel;
    this.viewBillingUnit = viewBillingUnit;
    this.viewCycleNumber = viewCycleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built without a parent's layout parameters
   * and is not attached.
   */
  @NonNull
  public static ShowBusConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowBusConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout parameters but is not told to attach, so it
    // returns the layout root that bind expects. addView then attaches it if requested.
    View root = inflater.inflate(R.layout.show_bus_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's LinearLayout root, since the constructor call
   * casts it. A different root type throws ClassCastException only after all lookups pass.
   */
  @NonNull
  public static ShowBusConfirmLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // A tree missing both confirm and dialog_tpin reports confirm, because lookups stop at the
      // first null.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_amount;
      TextView dialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogAmount == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_email;
      TextView dialogEmail = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmail == null) {
        break missingId;
      }

      id = R.id.dialog_journey_date;
      TextView dialogJourneyDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogJourneyDate == null) {
        break missingId;
      }

      id = R.id.dialog_mobile;
      TextView dialogMobile = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobile == null) {
        break missingId;
      }

      id = R.id.dialog_phone;
      ImageView dialogPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhone == null) {
        break missingId;
      }

      id = R.id.dialog_seat_no;
      TextView dialogSeatNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeatNo == null) {
        break missingId;
      }

      id = R.id.dialog_tpin;
      EditText dialogTpin = ViewBindings.findChildViewById(rootView, id);
      if (dialogTpin == null) {
        break missingId;
      }

      id = R.id.dialog_travels;
      TextView dialogTravels = ViewBindings.findChildViewById(rootView, id);
      if (dialogTravels == null) {
        break missingId;
      }

      id = R.id.layout_billingUnit;
      LinearLayout layoutBillingUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingUnit == null) {
        break missingId;
      }

      id = R.id.layout_travel;
      LinearLayout layoutTravel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravel == null) {
        break missingId;
      }

      id = R.id.view_billingUnit;
      // viewBillingUnit and viewCycleNumber only need to exist with these ids; their widget type
      // is not checked.
      View viewBillingUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingUnit == null) {
        break missingId;
      }

      id = R.id.view_cycleNumber;
      View viewCycleNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewCycleNumber == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups returned null.
      return new ShowBusConfirmLayoutBinding((LinearLayout) rootView, cancel, confirm, dialogAmount,
          dialogClose, dialogEmail, dialogJourneyDate, dialogMobile, dialogPhone, dialogSeatNo,
          dialogTpin, dialogTravels, layoutBillingUnit, layoutTravel, viewBillingUnit,
          viewCycleNumber);
    }
    // A layout lacking dialog_tpin, for example, reports "com.bramerel.ecaps:id/dialog_tpin".
    String missingId = rootView.getResources().getResourceName(id);
    // Same failure form as the other bindings: a NullPointerException whose message is the fixed
    // prefix plus the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
