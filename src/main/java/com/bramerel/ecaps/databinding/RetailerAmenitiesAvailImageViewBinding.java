/*
 * Wraps the retailer_amenities_avail_image_view layout, whose root is itself a single TextView, in
 * a binding. inflate builds the view and passes it to bind. bind needs no child lookups, because
 * the only exposed view is the root.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.ecaps.R;

public final class RetailerAmenitiesAvailImageViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since the layout's only view serves as both the root and the amenity
   * name.
   */
  @NonNull
  public final TextView amenitiesName;

  private RetailerAmenitiesAvailImageViewBinding(@NonNull TextView rootView,
      @NonNull TextView amenitiesName) {
    this.rootView = rootView;
    this.amenitiesName = amenitiesName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerAmenitiesAvailImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerAmenitiesAvailImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.retailer_amenities_avail_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailerAmenitiesAvailImageViewBinding bind(@NonNull View rootView) {
    // With no child to look up, this explicit null check replaces the missing-id path used by the
    // other bindings; its message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a TextView.
    TextView amenitiesName = (TextView) rootView;

    return new RetailerAmenitiesAvailImageViewBinding((TextView) rootView, amenitiesName);
  }
}
