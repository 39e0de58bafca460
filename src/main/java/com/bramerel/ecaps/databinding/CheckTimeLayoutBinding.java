/*
 * Binds the check_time_layout views, a LinearLayout root with fourteen text views for dates, a
 * time, counts, IDs and a title, to typed fields. The inflate methods build the tree and pass it
 * to bind, which finds each text view by ID and throws on the first one missing. The root is
 * exposed twice, through getRoot and as checkTimeLayout. checkTimeLayout is the root itself, not a
 * looked-up child.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class CheckTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkInDate;

  @NonNull
  public final TextView checkOutDate;

  @NonNull
  public final TextView checkOutTime;

  /**
   * This is the same object as rootView; bind sets it from the root rather than finding it by ID.
   */
  @NonNull
  public final LinearLayout checkTimeLayout;

  /**
   * hotelID and hotelIDs are two distinct views with their own IDs, as are noOfGuest and
   * noOfGuests and noOfRoom and noOfRooms. Mixing up a pair changes which text view gets updated.
   */
  @NonNull
  public final TextView hotelID;

  @NonNull
  public final TextView hotelIDs;

  @NonNull
  public final TextView movieYear;

  @NonNull
  public final TextView noOfDays;

  @NonNull
  public final TextView noOfGuest;

  @NonNull
  public final TextView noOfGuests;

  @NonNull
  public final TextView noOfRoom;

  @NonNull
  public final TextView noOfRooms;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNoOfadults;

  @NonNull
  public final TextView tvNoOfchild;

  private CheckTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView checkInDate,
      @NonNull TextView checkOutDate, @NonNull TextView checkOutTime,
      @NonNull LinearLayout checkTimeLayout, @NonNull TextView hotelID, @NonNull TextView hotelIDs,
      @NonNull TextView movieYear, @NonNull TextView noOfDays, @NonNull TextView noOfGuest,
      @NonNull TextView noOfGuests, @NonNull TextView noOfRoom, @NonNull TextView noOfRooms,
      @NonNull TextView title, @NonNull TextView tvNoOfadults, @NonNull TextView tvNoOfchild) {
    this.rootView = rootView;
    this.checkInDate = checkInDate;
    this.checkOutDate = checkOutDate;
    this.checkOutTime = checkOutTime;
    this.checkTimeLayout = checkTimeLayout;
    this.hotelID = hotelID;
    this.hotelIDs = hotelIDs;
    this.movieYear = movieYear;
    this.noOfDays = noOfDays;
    this.noOfGuest = noOfGuest;
    this.noOfGuests = noOfGuests;
    this.noOfRoom = noOfRoom;
    this.noOfRooms = noOfRooms;
    this.title = title;
    this.tvNoOfadults = tvNoOfadults;
    this.tvNoOfchild = tvNoOfchild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the inflated LinearLayout. Passing attachToParent here
    // instead would make the inflater return the parent, and bind would then inspect the wrong
    // view.
    View root = inflater.inflate(R.layout.check_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckTimeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.check_in_date;
      TextView checkInDate = ViewBindings.findChildViewById(rootView, id);
      if (checkInDate == null) {
        break missingId;
      }

      id = R.id.check_out_date;
      TextView checkOutDate = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDate == null) {
        break missingId;
      }

      id = R.id.check_out_time;
      TextView checkOutTime = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTime == null) {
        break missingId;
      }

      // The root is not searched by ID, since findChildViewById checks only the root's
      // descendants. It is cast directly, and a root of another type throws a ClassCastException
      // here before the remaining lookups run.
      LinearLayout checkTimeLayout = (LinearLayout) rootView;

      id = R.id.hotelID;
      TextView hotelID = ViewBindings.findChildViewById(rootView, id);
      if (hotelID == null) {
        break missingId;
      }

      id = R.id.hotelIDs;
      TextView hotelIDs = ViewBindings.findChildViewById(rootView, id);
      if (hotelIDs == null) {
        break missingId;
      }

      id = R.id.movie_year;
      TextView movieYear = ViewBindings.findChildViewById(rootView, id);
      if (movieYear == null) {
        break missingId;
      }

      id = R.id.no_of_days;
      TextView noOfDays = ViewBindings.findChildViewById(rootView, id);
      if (noOfDays == null) {
        break missingId;
      }

      id = R.id.no_of_guest;
      TextView noOfGuest = ViewBindings.findChildViewById(rootView, id);
      if (noOfGuest == null) {
        break missingId;
      }

      id = R.id.no_of_guests;
      TextView noOfGuests = ViewBindings.findChildViewById(rootView, id);
      if (noOfGuests == null) {
        break missingId;
      }

      id = R.id.no_of_room;
      TextView noOfRoom = ViewBindings.findChildViewById(rootView, id);
      if (noOfRoom == null) {
        break missingId;
      }

      id = R.id.no_of_rooms;
      TextView noOfRooms = ViewBindings.findChildViewById(rootView, id);
      if (noOfRooms == null) {
        break missingId;
      }

      // The lookup is scoped under this root, so a view elsewhere in the window with the same
      // title ID is never picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_noOfadults;
      TextView tvNoOfadults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfadults == null) {
        break missingId;
      }

      id = R.id.tv_noOfchild;
      TextView tvNoOfchild = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfchild == null) {
        break missingId;
      }

      // rootView reaches the constructor twice: once cast as the root and once as checkTimeLayout,
      // both the same LinearLayout.
      return new CheckTimeLayoutBinding((LinearLayout) rootView, checkInDate, checkOutDate,
          checkOutTime, checkTimeLayout, hotelID, hotelIDs, movieYear, noOfDays, noOfGuest,
          noOfGuests, noOfRoom, noOfRooms, title, tvNoOfadults, tvNoOfchild);
    }
    // If, for example, no_of_rooms is absent while every earlier view exists, id still holds that
    // ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
