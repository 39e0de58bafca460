/*
 * Maps the views of the fragment_retailer_hotel_my_bookings layout onto typed fields, with one
 * nested binding for the section under check_time_layout. inflate inflates the layout and hands
 * its root to bind. bind looks up each required view by id in a fixed order, binds the nested
 * section through CheckTimeLayoutBinding.bind, and calls the private constructor only after every
 * lookup has returned a view. The first lookup that finds nothing ends the search and throws a
 * NullPointerException naming that id, so no partly filled binding is ever returned. The
 * LinearLayout root is kept privately for getRoot and exposed again as retailerHotelMyBookings.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class FragmentRetailerHotelMyBookingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as retailerHotelMyBookings, so both refer to the top of
   * the inflated hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView cancellationPolicy;

  @NonNull
  public final Button checkApprRefundAmount;

  /**
   * Unlike the other fields this holds a binding, not a View; its root is the view found under
   * R.id.check_time_layout, and its children are reached through its own fields.
   */
  @NonNull
  public final CheckTimeLayoutBinding checkTimeLayout;

  @NonNull
  public final EditText editTextBookingId;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView enterTicketDetails;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final LinearLayout hotelBookingDetails;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final LinearLayout llBookingId;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final ProgressBar movieProgress;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * Filled in bind by casting the root, not by an id lookup, so it is always identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout retailerHotelMyBookings;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final Button sendMTicket;

  @NonNull
  public final TextView showAmount;

  @NonNull
  public final TextView showBookingId;

  @NonNull
  public final Button showDetails;

  @NonNull
  public final TextView showGuestName;

  @NonNull
  public final TextView showInvoiceId;

  @NonNull
  public final TextView showRefId;

  @NonNull
  public final TextView showstatus;

  @NonNull
  public final TextView textSuccessfullyBooked;

  @NonNull
  public final TextView textSuccessfullyCancel;

  /**
   * Only bind calls this constructor, and only after every view is found, so each field is
   * non-null as marked. The argument order must match the parameter list: many arguments are
   * TextView, so a swap would still compile and silently bind the wrong view.
   */
  private FragmentRetailerHotelMyBookingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull TextView cancellationPolicy,
      @NonNull Button checkApprRefundAmount, @NonNull CheckTimeLayoutBinding checkTimeLayout,
      @NonNull EditText editTextBookingId, @NonNull TextView email,
      @NonNull TextView enterTicketDetails, @NonNull TextView hotelAddress,
      @NonNull LinearLayout hotelBookingDetails, @NonNull ImageView hotelImage,
      @NonNull TextView hotelName, @NonNull LinearLayout llBookingId, @NonNull LinearLayout llStatus,
      @NonNull TextView mobileNo, @NonNull ProgressBar movieProgress, @NonNull Toolbar myToolbar,
      @NonNull LinearLayout retailerHotelMyBookings, @NonNull LinearLayout searchLinear,
      @NonNull Button sendMTicket, @NonNull TextView showAmount, @NonNull TextView showBookingId,
      @NonNull Button showDetails, @NonNull TextView showGuestName,
      @NonNull TextView showInvoiceId, @NonNull TextView showRefId, @NonNull TextView showstatus,
      @NonNull TextView textSuccessfullyBooked, @NonNull TextView textSuccessfullyCancel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancellationPolicy = cancellationPolicy;
    this.checkApprRefundAmount = checkApprRefundAmount;
    this.checkTimeLayout = checkTimeLayout;
    this.editTextBookingId = editTextBookingId;
    this.email = email;
    this.enterTicketDetails = enterTicketDetails;
    this.hotelAddress = hotelAddress;
    this.hotelBookingDetails = hotelBookingDetails;
    this.hotelImage = hotelImage;
    this.hotelName = hotelName;
    this.llBookingId = llBookingId;
    this.llStatus = llStatus;
    this.mobileNo = mobileNo;
    this.movieProgress = movieProgress;
    this.myToolbar = myToolbar;
    this.retailerHotelMyBookings = retailerHotelMyBookings;
    this.searchLinear = searchLinear;
    this.sendMTicket = sendMTicket;
    this.showAmount = showAmount;
    this.showBookingId = showBookingId;
    this.showDetails = showDetails;
    this.showGuestName = showGuestName;
    this.showInvoiceId = showInvoiceId;
    this.showRefId = showRefId;
    this.showstatus = showstatus;
    this.textSuccessfullyBooked = textSuccessfullyBooked;
    this.textSuccessfullyCancel = textSuccessfullyCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetailerHotelMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetailerHotelMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because inflating with attachToRoot true would return parent
    // instead of the layout root and bind would then search the wrong view; attaching, when asked,
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_retailer_hotel_my_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All view checks run here, so a layout missing a required id fails as soon as it is inflated
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentRetailerHotelMyBookingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below with id still holding the
    // id just searched. For example, a layout lacking show_details passes the earlier lookups,
    // sets id to R.id.show_details, breaks, and the message names show_details; none of the later
    // lookups run.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancellationPolicy;
      TextView cancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicy == null) {
        break missingId;
      }

      id = R.id.check_appr_refund_amount;
      Button checkApprRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (checkApprRefundAmount == null) {
        break missingId;
      }

      id = R.id.check_time_layout;
      // Looked up as a plain View, since only its presence is checked here; the nested binding
      // decides how its contents are typed.
      View checkTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeLayout == null) {
        break missingId;
      }
      // Binds the nested section before the remaining lookups, while id still equals
      // R.id.check_time_layout; that section's own views are not covered by this block's null
      // checks.
      CheckTimeLayoutBinding binding_checkTimeLayout = CheckTimeLayoutBinding.bind(checkTimeLayout);

      id = R.id.editTextBookingId;
      EditText editTextBookingId = ViewBindings.findChildViewById(rootView, id);
      if (editTextBookingId == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.enter_ticket_details;
      TextView enterTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (enterTicketDetails == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_booking_details;
      LinearLayout hotelBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (hotelBookingDetails == null) {
        break missingId;
      }

      id = R.id.hotel_image;
      ImageView hotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.ll_BookingId;
      LinearLayout llBookingId = ViewBindings.findChildViewById(rootView, id);
      if (llBookingId == null) {
        break missingId;
      }

      id = R.id.ll_Status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.mobileNo;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.movie_progress;
      ProgressBar movieProgress = ViewBindings.findChildViewById(rootView, id);
      if (movieProgress == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root cannot be found by id and is
      // taken by cast; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout retailerHotelMyBookings = (LinearLayout) rootView;

      id = R.id.search_linear;
      LinearLayout searchLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.send_m_ticket;
      Button sendMTicket = ViewBindings.findChildViewById(rootView, id);
      if (sendMTicket == null) {
        break missingId;
      }

      id = R.id.showAmount;
      TextView showAmount = ViewBindings.findChildViewById(rootView, id);
      if (showAmount == null) {
        break missingId;
      }

      id = R.id.showBookingId;
      TextView showBookingId = ViewBindings.findChildViewById(rootView, id);
      if (showBookingId == null) {
        break missingId;
      }

      id = R.id.show_details;
      Button showDetails = ViewBindings.findChildViewById(rootView, id);
      if (showDetails == null) {
        break missingId;
      }

      id = R.id.showGuestName;
      TextView showGuestName = ViewBindings.findChildViewById(rootView, id);
      if (showGuestName == null) {
        break missingId;
      }

      id = R.id.showInvoiceId;
      TextView showInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (showInvoiceId == null) {
        break missingId;
      }

      id = R.id.showRefId;
      TextView showRefId = ViewBindings.findChildViewById(rootView, id);
      if (showRefId == null) {
        break missingId;
      }

      id = R.id.showstatus;
      TextView showstatus = ViewBindings.findChildViewById(rootView, id);
      if (showstatus == null) {
        break missingId;
      }

      id = R.id.text_successfully_booked;
      TextView textSuccessfullyBooked = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessfullyBooked == null) {
        break missingId;
      }

      id = R.id.text_successfully_cancel;
      TextView textSuccessfullyCancel = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessfullyCancel == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is passed twice, once as rootView
      // and once as retailerHotelMyBookings.
      return new FragmentRetailerHotelMyBookingsBinding((LinearLayout) rootView, cancel,
          cancellationPolicy, checkApprRefundAmount, binding_checkTimeLayout, editTextBookingId,
          email, enterTicketDetails, hotelAddress, hotelBookingDetails, hotelImage, hotelName,
          llBookingId, llStatus, mobileNo, movieProgress, myToolbar, retailerHotelMyBookings,
          searchLinear, sendMTicket, showAmount, showBookingId, showDetails, showGuestName,
          showInvoiceId, showRefId, showstatus, textSuccessfullyBooked, textSuccessfullyCancel);
    }
    // Reached only by a break. getResourceName turns id into a name such as
    // com.bramerel.ecaps:id/show_details for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
