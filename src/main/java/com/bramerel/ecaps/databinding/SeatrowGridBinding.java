/*
 * Binds the seatrow_grid layout, a RelativeLayout root with a single AppCompatTextView holding the
 * seat number. inflate creates the view and calls bind. bind requires that one child and throws,
 * naming its id, if it is absent.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class SeatrowGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, so a layout using a plain TextView for seat_number would fail at
   * the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView seatNumber;

  private SeatrowGridBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView seatNumber) {
    this.rootView = rootView;
    this.seatNumber = seatNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatrowGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatrowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to addView, so bind gets
    // the RelativeLayout root.
    View root = inflater.inflate(R.layout.seatrow_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatrowGridBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // With only one required child, a failure message always names seat_number.
      id = R.id.seat_number;
      AppCompatTextView seatNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatNumber == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new SeatrowGridBinding((RelativeLayout) rootView, seatNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
