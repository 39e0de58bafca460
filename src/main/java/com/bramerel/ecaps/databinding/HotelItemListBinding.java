/*
 * Inflates a card layout for one hotel list item and holds typed references to its views. Inflate
 * goes through bind, which looks up twelve child views by id in a fixed order, reuses the CardView
 * root as hotelCardView, and passes all of them to the private constructor. Any missing id stops
 * construction with a NullPointerException naming that id, so a returned binding has every field
 * set. Fields are final, so binding a different item view needs a fresh bind call.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class HotelItemListBinding implements ViewBinding {
  /**
   * The CardView root; the same object as hotelCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView aboutHotel;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView hotelAddress;

  /**
   * Filled by casting the root, never by lookup, so it cannot be reported missing.
   */
  @NonNull
  public final CardView hotelCardView;

  @NonNull
  public final TextView hotelImage;

  @NonNull
  public final Button hotelImageList;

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

  @NonNull
  public final LinearLayout policyList;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPolicyList;

  /**
   * Private; bind is the only path in, and it calls this only after every lookup has succeeded.
   */
  private HotelItemListBinding(@NonNull CardView rootView, @NonNull ImageView aboutHotel,
      @NonNull TextView actualPrice, @NonNull TextView hotelAddress,
      @NonNull CardView hotelCardView, @NonNull TextView hotelImage, @NonNull Button hotelImageList,
      @NonNull TextView hotelName, @NonNull TextView hotelRentPrice,
      @NonNull LinearLayout llHotelPayment, @NonNull ImageView moviePoster,
      @NonNull ProgressBar movieProgress, @NonNull LinearLayout policyList,
      @NonNull RecyclerView rvPolicyList) {
    this.rootView = rootView;
    this.aboutHotel = aboutHotel;
    this.actualPrice = actualPrice;
    this.hotelAddress = hotelAddress;
    this.hotelCardView = hotelCardView;
    this.hotelImage = hotelImage;
    this.hotelImageList = hotelImageList;
    this.hotelName = hotelName;
    this.hotelRentPrice = hotelRentPrice;
    this.llHotelPayment = llHotelPayment;
    this.moviePoster = moviePoster;
    this.movieProgress = movieProgress;
    this.policyList = policyList;
    this.rvPolicyList = rvPolicyList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView, narrowing the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static HotelItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card gets no parent-generated layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the card itself rather than the parent.
    View root = inflater.inflate(R.layout.hotel_item_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Id is set before every lookup, so after a break it holds the one that failed; when several
    // are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.about_hotel;
      // The generic lookup casts on assignment, so a view of another type under this id throws
      // ClassCastException rather than taking the missing-id path.
      ImageView aboutHotel = ViewBindings.findChildViewById(rootView, id);
      if (aboutHotel == null) {
        break missingId;
      }

      id = R.id.actualPrice;
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      // A cast, not a lookup; a root that is not a CardView throws ClassCastException here, after
      // the first three lookups have already succeeded.
      CardView hotelCardView = (CardView) rootView;

      id = R.id.hotel_Image;
      TextView hotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
        break missingId;
      }

      id = R.id.hotel_ImageList;
      Button hotelImageList = ViewBindings.findChildViewById(rootView, id);
      if (hotelImageList == null) {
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

      id = R.id.policy_List;
      LinearLayout policyList = ViewBindings.findChildViewById(rootView, id);
      if (policyList == null) {
        break missingId;
      }

      id = R.id.rv_policyList;
      RecyclerView rvPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicyList == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the root is passed again as
      // hotelCardView.
      return new HotelItemListBinding((CardView) rootView, aboutHotel, actualPrice, hotelAddress,
          hotelCardView, hotelImage, hotelImageList, hotelName, hotelRentPrice, llHotelPayment,
          moviePoster, movieProgress, policyList, rvPolicyList);
    }
    // Reached only through a break; getResourceName converts the failed id to its full name for
    // the message and throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
