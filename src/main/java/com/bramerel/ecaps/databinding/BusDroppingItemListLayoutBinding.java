/*
 * Binds the dropping item row layout, a LinearLayout holding an image and two text views, to typed
 * fields. Both inflate methods lead into bind, which resolves the three children by ID and throws
 * if one is missing, so the fields are set only when all three are present.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class BusDroppingItemListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although this is the dropping layout, the field is named boardingImage and is looked up under
   * the boarding_image ID, the same name as in the boarding row binding.
   */
  @NonNull
  public final ImageView boardingImage;

  @NonNull
  public final TextView droppingPoint;

  @NonNull
  public final TextView droppingTime;

  private BusDroppingItemListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView boardingImage, @NonNull TextView droppingPoint,
      @NonNull TextView droppingTime) {
    this.rootView = rootView;
    this.boardingImage = boardingImage;
    this.droppingPoint = droppingPoint;
    this.droppingTime = droppingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusDroppingItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusDroppingItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added by hand afterwards, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bus_dropping_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusDroppingItemListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.boarding_image;
      ImageView boardingImage = ViewBindings.findChildViewById(rootView, id);
      if (boardingImage == null) {
        break missingId;
      }

      id = R.id.dropping_point;
      TextView droppingPoint = ViewBindings.findChildViewById(rootView, id);
      if (droppingPoint == null) {
        break missingId;
      }

      id = R.id.dropping_time;
      TextView droppingTime = ViewBindings.findChildViewById(rootView, id);
      if (droppingTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException rather than with the missing-view error below.
      return new BusDroppingItemListLayoutBinding((LinearLayout) rootView, boardingImage,
          droppingPoint, droppingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
