/*
 * Gives typed access to the four text views of view_passenger_content_layout. Both inflate
 * overloads build the tree and pass its root to bind. bind finds each view by id in field order
 * and stops at the first one missing, throwing a NullPointerException that names it. A returned
 * binding has four non-null fields and a root that must be a LinearLayout. The final fields keep
 * it tied to the one tree it was built from.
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

public final class ViewPassengerContentLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView personAge;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView seatNumber;

  private ViewPassengerContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gender, @NonNull TextView personAge, @NonNull TextView personName,
      @NonNull TextView seatNumber) {
    this.rootView = rootView;
    this.gender = gender;
    this.personAge = personAge;
    this.personName = personName;
    this.seatNumber = seatNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassengerContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPassengerContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view as the layout's own root. parent, if given, only
    // supplies layout params before the manual attach below.
    View root = inflater.inflate(R.layout.view_passenger_content_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPassengerContentLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.gender;
      // Order here is gender, person_age, person_name, seat_number. With person_age and
      // seat_number both absent, only person_age is reported.
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.person_age;
      TextView personAge = ViewBindings.findChildViewById(rootView, id);
      if (personAge == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.seat_number;
      TextView seatNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatNumber == null) {
        break missingId;
      }

      return new ViewPassengerContentLayoutBinding((LinearLayout) rootView, gender, personAge,
          personName, seatNumber);
    }
    // Only a break reaches this line, so id is the first id that did not resolve. getResourceName
    // turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
