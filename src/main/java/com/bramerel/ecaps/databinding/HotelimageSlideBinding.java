/*
 * Binds a card layout that holds one image and a progress bar. Bind first casts the root to
 * CardView for hotelCardView, then looks up the image and the progress bar in that order. If
 * either is missing, it throws NullPointerException naming that id. Otherwise the private
 * constructor stores all three views, with the root held twice.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class HotelimageSlideBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView hotelCardView;

  @NonNull
  public final ImageView hotelListimage;

  @NonNull
  public final ProgressBar movieProgress;

  private HotelimageSlideBinding(@NonNull CardView rootView, @NonNull CardView hotelCardView,
      @NonNull ImageView hotelListimage, @NonNull ProgressBar movieProgress) {
    this.rootView = rootView;
    this.hotelCardView = hotelCardView;
    this.hotelListimage = hotelListimage;
    this.movieProgress = movieProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelimageSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelimageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotelimage_slide, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelimageSlideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Runs first, so a root that is not a CardView fails with ClassCastException before any
      // lookup.
      CardView hotelCardView = (CardView) rootView;

      id = R.id.hotel_Listimage;
      ImageView hotelListimage = ViewBindings.findChildViewById(rootView, id);
      if (hotelListimage == null) {
        break missingId;
      }

      // The hotel item layout uses the same id, but lookups only search under this root, so the
      // two do not clash.
      id = R.id.movie_progress;
      ProgressBar movieProgress = ViewBindings.findChildViewById(rootView, id);
      if (movieProgress == null) {
        break missingId;
      }

      return new HotelimageSlideBinding((CardView) rootView, hotelCardView, hotelListimage, movieProgress);
    }
    // At this point id holds whichever lookup failed, the image or the progress bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
