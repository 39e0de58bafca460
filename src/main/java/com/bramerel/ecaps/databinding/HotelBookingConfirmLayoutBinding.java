/*
 * Binds the hotel booking confirmation layout: a LinearLayout root with a toolbar, text views
 * showing booking details, an EditText for entry, images, and two LinearLayouts named cancel and
 * confirm. inflate creates the view tree and passes its root to bind. bind looks up each child by
 * id in a fixed order and stops at the first one that is absent, reporting it by resource name.
 * Otherwise it builds an instance whose final fields point at the found views. The instance holds
 * only references, so reading or writing text acts on the inflated views directly.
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

/**
 * Instances are built only by bind through the private constructor, so having a binding means each
 * looked-up child was present when it was made.
 */
public final class HotelBookingConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under the cancel or confirm id must be a LinearLayout, or the assignment in bind
   * throws ClassCastException instead of taking the missing-view path.
   */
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

  /**
   * dialogTpin is the only EditText among the fields, so it is where entered text is read back
   * from.
   */
  @NonNull
  public final EditText dialogTpin;

  @NonNull
  public final ImageView dialogTypeImage;

  /**
   * Not a child: bind sets this to the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout hotelBookingConfirmLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView operatorImage;

  /**
   * Each textViewN field is required just like the named ones, and bind fails if any of them is
   * absent from the layout.
   */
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

  @NonNull
  public final TextView textView9;

  private HotelBookingConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull LinearLayout confirm,
      @NonNull TextView dialogBookingId, @NonNull TextView dialogCheckInDate,
      @NonNull TextView dialogCheckOutDate, @NonNull TextView dialogEmail,
      @NonNull TextView dialogExternalreferenceId, @NonNull TextView dialogFinalAmount,
      @NonNull TextView dialogMobile, @NonNull TextView dialogName,
      @NonNull TextView dialogNameHotel, @NonNull TextView dialogNoOfGuests,
      @NonNull TextView dialogNoOfRooms, @NonNull TextView dialogStatus,
      @NonNull EditText dialogTpin, @NonNull ImageView dialogTypeImage,
      @NonNull LinearLayout hotelBookingConfirmLayout, @NonNull Toolbar myToolbar,
      @NonNull ImageView operatorImage, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView4, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogBookingId = dialogBookingId;
    this.dialogCheckInDate = dialogCheckInDate;
    this.dialogCheckOutDate = dialogCheckOutDate;
    this.dialogEmail = dialogEmail;
    this.dialogExternalreferenceId = dialogExternalreferenceId;
    this.dialogFinalAmount = dialogFinalAmount;
    this.dialogMobile = dialogMobile;
    this.dialogName = dialogName;
    this.dialogNameHotel = dialogNameHotel;
    this.dialogNoOfGuests = dialogNoOfGuests;
    this.dialogNoOfRooms = dialogNoOfRooms;
    this.dialogStatus = dialogStatus;
    this.dialogTpin = dialogTpin;
    this.dialogTypeImage = dialogTypeImage;
    this.hotelBookingConfirmLayout = hotelBookingConfirmLayout;
    this.myToolbar = myToolbar;
    this.operatorImage = operatorImage;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelBookingConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a container, so the root is left detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelBookingConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. The explicit
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_booking_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown only after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static HotelBookingConfirmLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go cancel, confirm, then the dialog_ ids, my_toolbar, operator_image and the
    // textView ids, and the first null breaks out with id still holding its value. For example, if
    // dialog_email and textView9 are both absent, cancel through dialog_checkOutDate are found,
    // the search stops at dialog_email, and textView9 is never checked.
    missingId: {
      id = R.id.cancel;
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

      // The cast runs in the middle of the lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException only when the children searched before this point were all
      // found; an earlier missing child takes the break first.
      LinearLayout hotelBookingConfirmLayout = (LinearLayout) rootView;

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

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new HotelBookingConfirmLayoutBinding((LinearLayout) rootView, cancel, confirm,
          dialogBookingId, dialogCheckInDate, dialogCheckOutDate, dialogEmail,
          dialogExternalreferenceId, dialogFinalAmount, dialogMobile, dialogName, dialogNameHotel,
          dialogNoOfGuests, dialogNoOfRooms, dialogStatus, dialogTpin, dialogTypeImage,
          hotelBookingConfirmLayout, myToolbar, operatorImage, textView10, textView11, textView4,
          textView6, textView7, textView8, textView9);
    }
    // Reached only through a break, when id holds the absent view's id. getResourceName turns it
    // into its package:type/entry form so the message names the view, for example a name ending in
    // id/dialog_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
