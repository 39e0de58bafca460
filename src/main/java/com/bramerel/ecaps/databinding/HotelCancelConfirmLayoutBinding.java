/*
 * Inflates the hotel cancel-confirm layout and holds typed references to its views, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. Bind looks up each
 * required child by resource id in a fixed order and passes the results to the private
 * constructor. The root itself is reused as the hotelConcel view. If the layout lacks any of the
 * 25 looked-up ids, bind throws, so a binding exists only when every field is filled. All fields
 * are final and set once, which ties a binding to the one view tree it was built from.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class HotelCancelConfirmLayoutBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object as hotelConcel.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final TextView dialogBookingId;

  @NonNull
  public final TextView dialogCheckInDate;

  @NonNull
  public final TextView dialogCheckOutDate;

  @NonNull
  public final TextView dialogEmail;

  @NonNull
  public final TextView dialogExternalreferenceId;

  @NonNull
  public final TextView dialogFinalAmount;

  @NonNull
  public final TextView dialogId;

  @NonNull
  public final TextView dialogMobile;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final TextView dialogNameHotel;

  @NonNull
  public final TextView dialogNoOfGuests;

  @NonNull
  public final TextView dialogNoOfRooms;

  @NonNull
  public final TextView dialogStatus;

  @NonNull
  public final EditText dialogTpin;

  @NonNull
  public final ImageView dialogTypeImage;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals the view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout hotelConcel;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView operatorImage;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; rootView and hotelConcel receive the same object.
   */
  private HotelCancelConfirmLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull LinearLayout confirm, @NonNull TextView dialogBookingId,
      @NonNull TextView dialogCheckInDate, @NonNull TextView dialogCheckOutDate,
      @NonNull TextView dialogEmail, @NonNull TextView dialogExternalreferenceId,
      @NonNull TextView dialogFinalAmount, @NonNull TextView dialogId,
      @NonNull TextView dialogMobile, @NonNull TextView dialogName,
      @NonNull TextView dialogNameHotel, @NonNull TextView dialogNoOfGuests,
      @NonNull TextView dialogNoOfRooms, @NonNull TextView dialogStatus,
      @NonNull EditText dialogTpin, @NonNull ImageView dialogTypeImage,
      @NonNull LinearLayout hotelConcel, @NonNull Toolbar myToolbar,
      @NonNull ImageView operatorImage, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView4, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogBookingId = dialogBookingId;
    this.dialogCheckInDate = dialogCheckInDate;
    this.dialogCheckOutDate = dialogCheckOutDate;
    this.dialogEmail = dialogEmail;
    this.dialogExternalreferenceId = dialogExternalreferenceId;
    this.dialogFinalAmount = dialogFinalAmount;
    this.dialogId = dialogId;
    this.dialogMobile = dialogMobile;
    this.dialogName = dialogName;
    this.dialogNameHotel = dialogNameHotel;
    this.dialogNoOfGuests = dialogNoOfGuests;
    this.dialogNoOfRooms = dialogNoOfRooms;
    this.dialogStatus = dialogStatus;
    this.dialogTpin = dialogTpin;
    this.dialogTypeImage = dialogTypeImage;
    this.hotelConcel = hotelConcel;
    this.myToolbar = myToolbar;
    this.operatorImage = operatorImage;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View type that ViewBinding declares to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static HotelCancelConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-generated layout
    // params until a caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelCancelConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the layout's own root rather than the
    // parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.hotel_cancel_confirm_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Lookups run against the freshly inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static HotelCancelConfirmLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so after a break id still names the view that was
    // not found; if several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.cancel;
      // findChildViewById returns null when no view under the root carries the id; the generic
      // assignment casts, so a view of another type with this id fails with ClassCastException
      // instead of the missing-id error.
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_bookingId;
      TextView dialogBookingId = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingId == null) {
        break missingId;
      }

      id = R.id.dialog_checkInDate;
      TextView dialogCheckInDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckInDate == null) {
        break missingId;
      }

      id = R.id.dialog_checkOutDate;
      TextView dialogCheckOutDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckOutDate == null) {
        break missingId;
      }

      id = R.id.dialog_email;
      TextView dialogEmail = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmail == null) {
        break missingId;
      }

      id = R.id.dialog_externalreferenceId;
      TextView dialogExternalreferenceId = ViewBindings.findChildViewById(rootView, id);
      if (dialogExternalreferenceId == null) {
        break missingId;
      }

      id = R.id.dialog_final_amount;
      TextView dialogFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogFinalAmount == null) {
        break missingId;
      }

      id = R.id.dialog_id;
      TextView dialogId = ViewBindings.findChildViewById(rootView, id);
      if (dialogId == null) {
        break missingId;
      }

      id = R.id.dialog_mobile;
      TextView dialogMobile = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobile == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_nameHotel;
      TextView dialogNameHotel = ViewBindings.findChildViewById(rootView, id);
      if (dialogNameHotel == null) {
        break missingId;
      }

      id = R.id.dialog_no_of_guests;
      TextView dialogNoOfGuests = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoOfGuests == null) {
        break missingId;
      }

      id = R.id.dialog_no_of_rooms;
      TextView dialogNoOfRooms = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoOfRooms == null) {
        break missingId;
      }

      id = R.id.dialog_status;
      TextView dialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatus == null) {
        break missingId;
      }

      id = R.id.dialog_tpin;
      EditText dialogTpin = ViewBindings.findChildViewById(rootView, id);
      if (dialogTpin == null) {
        break missingId;
      }

      id = R.id.dialog_typeImage;
      ImageView dialogTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogTypeImage == null) {
        break missingId;
      }

      // The root is taken by cast, with no lookup and no null check, so it can never be reported
      // missing; a root that is not a LinearLayout throws ClassCastException here, before the
      // remaining eight lookups run.
      LinearLayout hotelConcel = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.operator_image;
      ImageView operatorImage = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; the first argument casts the same root
      // object already held as hotelConcel.
      return new HotelCancelConfirmLayoutBinding((LinearLayout) rootView, cancel, confirm,
          dialogBookingId, dialogCheckInDate, dialogCheckOutDate, dialogEmail,
          dialogExternalreferenceId, dialogFinalAmount, dialogId, dialogMobile, dialogName,
          dialogNameHotel, dialogNoOfGuests, dialogNoOfRooms, dialogStatus, dialogTpin,
          dialogTypeImage, hotelConcel, myToolbar, operatorImage, textView10, textView11, textView4,
          textView6, textView7, textView8);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, in a
    // form such as com.bramerel.ecaps:id/confirm, and throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout that lacks a required view as a NullPointerException carrying that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
