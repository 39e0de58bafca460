/*
 * Gives typed access to the six text views of the bus_item_list_layout row, covering times, seat
 * count, bus type, fare and agent name, all under a LinearLayout root. inflate builds the view
 * tree and hands it to bind. bind resolves each child by ID in a fixed order and builds the object
 * only when every one exists.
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

public final class BusItemListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrTime;

  @NonNull
  public final TextView availableSeats;

  @NonNull
  public final TextView busTypeName;

  @NonNull
  public final TextView fare;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView travelerAgentName;

  private BusItemListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView arrTime,
      @NonNull TextView availableSeats, @NonNull TextView busTypeName, @NonNull TextView fare,
      @NonNull TextView startTime, @NonNull TextView travelerAgentName) {
    this.rootView = rootView;
    this.arrTime = arrTime;
    this.availableSeats = availableSeats;
    this.busTypeName = busTypeName;
    this.fare = fare;
    this.startTime = startTime;
    this.travelerAgentName = travelerAgentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters. Attachment is done separately
    // so that bind always receives the inflated root itself, since inflating with attach set to
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.bus_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusItemListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. If, say, fare and
    // start_time are both absent, fare is reported because it is checked first.
    missingId: {
      id = R.id.arr_time;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type, so a view with this ID but of another class causes a
      // ClassCastException.
      TextView arrTime = ViewBindings.findChildViewById(rootView, id);
      if (arrTime == null) {
        break missingId;
      }

      id = R.id.available_seats;
      TextView availableSeats = ViewBindings.findChildViewById(rootView, id);
      if (availableSeats == null) {
        break missingId;
      }

      id = R.id.bus_type_name;
      TextView busTypeName = ViewBindings.findChildViewById(rootView, id);
      if (busTypeName == null) {
        break missingId;
      }

      id = R.id.fare;
      TextView fare = ViewBindings.findChildViewById(rootView, id);
      if (fare == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.traveler_agent_name;
      TextView travelerAgentName = ViewBindings.findChildViewById(rootView, id);
      if (travelerAgentName == null) {
        break missingId;
      }

      return new BusItemListLayoutBinding((LinearLayout) rootView, arrTime, availableSeats,
          busTypeName, fare, startTime, travelerAgentName);
    }
    // The message reads, for example, "Missing required view with ID:
    // com.bramerel.ecaps:id/fare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
