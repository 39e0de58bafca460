/*
 * Binds the six views of the activity_bus_sort_by_drawer layout: a close icon, four sort radio
 * buttons and a LinearLayout field named relative. Instances come from the inflate overloads,
 * which inflate the layout and then call bind, or from bind on an existing tree. bind constructs
 * the binding only after it has found every required view, so all fields are non-null. The root
 * must be a LinearLayout.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityBusSortByDrawerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSortByDialog;

  @NonNull
  public final RadioButton fareHighToLow;

  @NonNull
  public final RadioButton fareLowToHigh;

  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final RadioButton seatsHighToLow;

  @NonNull
  public final RadioButton seatsLowToHigh;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityBusSortByDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSortByDialog, @NonNull RadioButton fareHighToLow,
      @NonNull RadioButton fareLowToHigh, @NonNull LinearLayout relative,
      @NonNull RadioButton seatsHighToLow, @NonNull RadioButton seatsLowToHigh) {
    this.rootView = rootView;
    this.closeSortByDialog = closeSortByDialog;
    this.fareHighToLow = fareHighToLow;
    this.fareLowToHigh = fareLowToHigh;
    this.relative = relative;
    this.seatsHighToLow = seatsHighToLow;
    this.seatsLowToHigh = seatsLowToHigh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusSortByDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusSortByDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root only on request; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_bus_sort_by_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the six children in field order; findChildViewById searches below rootView, never
   * rootView itself.
   */
  @NonNull
  public static ActivityBusSortByDrawerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each break leaves id set to the lookup that failed. For example, a layout missing
    // fare_low_to_high stops after the third lookup, and seats_high_to_low is never checked.
    missingId: {
      id = R.id.close_sort_by_dialog;
      ImageView closeSortByDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeSortByDialog == null) {
        break missingId;
      }

      id = R.id.fare_high_to_low;
      RadioButton fareHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (fareHighToLow == null) {
        break missingId;
      }

      id = R.id.fare_low_to_high;
      RadioButton fareLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (fareLowToHigh == null) {
        break missingId;
      }

      id = R.id.relative;
      LinearLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.seats_high_to_low;
      RadioButton seatsHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (seatsHighToLow == null) {
        break missingId;
      }

      id = R.id.seats_low_to_high;
      RadioButton seatsLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (seatsLowToHigh == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when all
      // six views were found.
      return new ActivityBusSortByDrawerBinding((LinearLayout) rootView, closeSortByDialog,
          fareHighToLow, fareLowToHigh, relative, seatsHighToLow, seatsLowToHigh);
    }
    // Converts the failing id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
