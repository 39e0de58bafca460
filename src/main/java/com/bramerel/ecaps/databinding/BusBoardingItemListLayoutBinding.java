/*
 * Holds typed references to the image and three text views of a boarding item row whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up every child by ID and
 * fails at once if any is absent, so a finished object has all four references set.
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

public final class BusBoardingItemListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boardingImage;

  @NonNull
  public final TextView boardingNear;

  @NonNull
  public final TextView boardingPoint;

  @NonNull
  public final TextView boardingTime;

  private BusBoardingItemListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView boardingImage, @NonNull TextView boardingNear,
      @NonNull TextView boardingPoint, @NonNull TextView boardingTime) {
    this.rootView = rootView;
    this.boardingImage = boardingImage;
    this.boardingNear = boardingNear;
    this.boardingPoint = boardingPoint;
    this.boardingTime = boardingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusBoardingItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout parameters from a container and is
    // not attached anywhere; the caller has to place it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusBoardingItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it.
    // Attaching is left to the explicit addView below, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bus_boarding_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusBoardingItemListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a check breaks out of this labeled
    // block, id still names the first view, in this order, that was not found.
    missingId: {
      id = R.id.boarding_image;
      ImageView boardingImage = ViewBindings.findChildViewById(rootView, id);
      if (boardingImage == null) {
        break missingId;
      }

      id = R.id.boarding_near;
      TextView boardingNear = ViewBindings.findChildViewById(rootView, id);
      if (boardingNear == null) {
        break missingId;
      }

      id = R.id.boarding_point;
      TextView boardingPoint = ViewBindings.findChildViewById(rootView, id);
      if (boardingPoint == null) {
        break missingId;
      }

      id = R.id.boarding_time;
      TextView boardingTime = ViewBindings.findChildViewById(rootView, id);
      if (boardingTime == null) {
        break missingId;
      }

      return new BusBoardingItemListLayoutBinding((LinearLayout) rootView, boardingImage,
          boardingNear, boardingPoint, boardingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
