/*
 * Holds typed references to the views of the available_hotel_list_item layout, whose root is a
 * CardView. Callers get an instance either from inflate, which builds the view tree and hands it
 * to bind, or by calling bind on a tree they already have. bind looks up each required child by
 * id. If every lookup succeeds it returns a holder whose fields are all set; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class AvailableHotelListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView hotelAddress;

  /**
   * This is the same object as rootView: bind casts the root itself instead of searching for a
   * child, so it never causes the missing-id error.
   */
  @NonNull
  public final CardView hotelCardView;

  @NonNull
  public final RelativeLayout hotelImageLayout;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelRentPrice;

  @NonNull
  public final LinearLayout llHotelPayment;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final ProgressBar movieProgress;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument.
   */
  private AvailableHotelListItemBinding(@NonNull CardView rootView, @NonNull TextView actualPrice,
      @NonNull TextView hotelAddress, @NonNull CardView hotelCardView,
      @NonNull RelativeLayout hotelImageLayout, @NonNull TextView hotelName,
      @NonNull TextView hotelRentPrice, @NonNull LinearLayout llHotelPayment,
      @NonNull ImageView moviePoster, @NonNull ProgressBar movieProgress) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.hotelAddress = hotelAddress;
    this.hotelCardView = hotelCardView;
    this.hotelImageLayout = hotelImageLayout;
    this.hotelName = hotelName;
    this.hotelRentPrice = hotelRentPrice;
    this.llHotelPayment = llHotelPayment;
    this.moviePoster = moviePoster;
    this.movieProgress = movieProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableHotelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableHotelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here (false), so attaching happens in one place below; passing
    // parent still lets the inflater build the root's layout params for that container.
    View root = inflater.inflate(R.layout.available_hotel_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AvailableHotelListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.actualPrice;
      // The lookups run in this order. When several ids are missing, only the first one in this
      // order is reported.
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      // If the layout root is not a CardView, this cast throws a ClassCastException rather than
      // the missing-id error, and the remaining lookups are skipped.
      CardView hotelCardView = (CardView) rootView;

      id = R.id.hotel_image_layout;
      RelativeLayout hotelImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelImageLayout == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_rent_price;
      TextView hotelRentPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotelRentPrice == null) {
        break missingId;
      }

      id = R.id.ll_hotelPayment;
      LinearLayout llHotelPayment = ViewBindings.findChildViewById(rootView, id);
      if (llHotelPayment == null) {
        break missingId;
      }

      id = R.id.movie_poster;
      ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.movie_progress;
      ProgressBar movieProgress = ViewBindings.findChildViewById(rootView, id);
      if (movieProgress == null) {
        break missingId;
      }

      return new AvailableHotelListItemBinding((CardView) rootView, actualPrice, hotelAddress,
          hotelCardView, hotelImageLayout, hotelName, hotelRentPrice, llHotelPayment, moviePoster,
          movieProgress);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
