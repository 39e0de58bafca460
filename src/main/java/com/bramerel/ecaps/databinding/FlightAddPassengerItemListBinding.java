/*
 * Wraps one passenger entry card so its text, image and container views are held in typed final
 * fields. inflate builds the card from its layout and passes it to bind, which looks up every
 * required child by id and either returns a complete instance or throws an exception naming the
 * first missing id. The card root is exposed both through getRoot and through flightCardView.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * Every field is final and non-null once built, because the constructor is private and bind calls
 * it only after all lookups succeed.
 */
public final class FlightAddPassengerItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addPassengerName;

  @NonNull
  public final RelativeLayout addRelativeLayout;

  @NonNull
  public final ImageView editPassenger;

  /**
   * The same object as rootView; bind assigns the cast card root here instead of searching for a
   * child id.
   */
  @NonNull
  public final CardView flightCardView;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final TextView passengerDetails;

  @NonNull
  public final TextView passengerType;

  /**
   * Typed as plain View, so the matching layout element may be of any view class, but only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewLayout;

  private FlightAddPassengerItemListBinding(@NonNull CardView rootView,
      @NonNull TextView addPassengerName, @NonNull RelativeLayout addRelativeLayout,
      @NonNull ImageView editPassenger, @NonNull CardView flightCardView,
      @NonNull ImageView genderImage, @NonNull TextView passengerDetails,
      @NonNull TextView passengerType, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.addPassengerName = addPassengerName;
    this.addRelativeLayout = addRelativeLayout;
    this.editPassenger = editPassenger;
    this.flightCardView = flightCardView;
    this.genderImage = genderImage;
    this.passengerDetails = passengerDetails;
    this.passengerType = passengerType;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightAddPassengerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's own XML layout parameters are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightAddPassengerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the manual addView attaches instead, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.flight_add_passenger_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightAddPassengerItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it was searching
    // for, and that id is used for the message below.
    missingId: {
      id = R.id.add_passenger_name;
      TextView addPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (addPassengerName == null) {
        break missingId;
      }

      id = R.id.add_relative_layout;
      RelativeLayout addRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRelativeLayout == null) {
        break missingId;
      }

      id = R.id.edit_passenger;
      ImageView editPassenger = ViewBindings.findChildViewById(rootView, id);
      if (editPassenger == null) {
        break missingId;
      }

      // Casting the root instead of searching means a root that is not a CardView throws
      // ClassCastException, not the missing-view exception.
      CardView flightCardView = (CardView) rootView;

      id = R.id.gender_image;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.passenger_details;
      TextView passengerDetails = ViewBindings.findChildViewById(rootView, id);
      if (passengerDetails == null) {
        break missingId;
      }

      id = R.id.passenger_type;
      TextView passengerType = ViewBindings.findChildViewById(rootView, id);
      if (passengerType == null) {
        break missingId;
      }

      id = R.id.view_layout;
      View viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      return new FlightAddPassengerItemListBinding((CardView) rootView, addPassengerName,
          addRelativeLayout, editPassenger, flightCardView, genderImage, passengerDetails,
          passengerType, viewLayout);
    }
    // Converts the failing id to its resource name; an id these resources do not know would throw
    // from getResourceName before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
