/*
 * Wraps a layout whose root is a single TextView. Bind casts the given view and stores it twice,
 * as the root and as ImageList, so both always reference the same object. No child lookups happen,
 * so bind never fails on a missing id.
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

public final class HotelImageItemListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ImageList;

  private HotelImageItemListBinding(@NonNull TextView rootView, @NonNull TextView ImageList) {
    this.rootView = rootView;
    this.ImageList = ImageList;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelImageItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelImageItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the TextView itself is returned; the parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_image_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelImageItemListBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this guard a binding with null fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView imageList = (TextView) rootView;

    return new HotelImageItemListBinding((TextView) rootView, imageList);
  }
}
