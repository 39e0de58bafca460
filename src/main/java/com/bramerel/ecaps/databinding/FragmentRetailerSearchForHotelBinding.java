/*
 * Binds the views of the fragment_retailer_search_for_hotel layout to typed final fields, so
 * callers reach each widget without their own id lookups. Callers start from an inflate method,
 * which inflates the layout and hands the new root to bind, or they call bind directly on a root
 * they already hold. bind finds each required child by id in a fixed order and only then calls the
 * private constructor, so an instance exists only when all 25 looked-up child views were found.
 * getRoot then returns the same LinearLayout that retailerSearchForHotel holds.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.SearchableSpinner;

/**
 * Holds one reference per view. Every field is final and set once in the constructor, so a binding
 * always points at the view tree it was built from.
 */
public final class FragmentRetailerSearchForHotelBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to LinearLayout, so a layout
   * whose root is another type makes bind fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ViewDetails;

  @NonNull
  public final TextView checkInDate;

  @NonNull
  public final TextView checkOutDate;

  @NonNull
  public final SearchableSpinner city;

  @NonNull
  public final ImageView cityImage;

  @NonNull
  public final Button decreaseRoom;

  @NonNull
  public final Button decreaseadult;

  @NonNull
  public final Button decreasechild;

  @NonNull
  public final EditText doubleRm;

  @NonNull
  public final EditText extraBed;

  @NonNull
  public final EditText hotelscount;

  @NonNull
  public final Button increaseRoom;

  @NonNull
  public final Button increaseadult;

  @NonNull
  public final Button increasechild;

  @NonNull
  public final LinearLayout llnoOfadults;

  @NonNull
  public final LinearLayout llnoOfchildren;

  @NonNull
  public final LinearLayout llnoOfroom;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * Refers to the same object as rootView. bind fills it from the root itself rather than from an
   * id lookup.
   */
  @NonNull
  public final LinearLayout retailerSearchForHotel;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView setMarkup;

  @NonNull
  public final EditText singleRm;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView tvNoOfadults;

  @NonNull
  public final TextView tvNoOfchild;

  @NonNull
  public final TextView tvNoOfrooms;

  /**
   * The constructor is private, so instances come only from bind, which passes only non-null
   * views. The constructor stores them without checks.
   */
  private FragmentRetailerSearchForHotelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ViewDetails, @NonNull TextView checkInDate, @NonNull TextView checkOutDate,
      @NonNull SearchableSpinner city, @NonNull ImageView cityImage, @NonNull Button decreaseRoom,
      @NonNull Button decreaseadult, @NonNull Button decreasechild, @NonNull EditText doubleRm,
      @NonNull EditText extraBed, @NonNull EditText hotelscount, @NonNull Button increaseRoom,
      @NonNull Button increaseadult, @NonNull Button increasechild,
      @NonNull LinearLayout llnoOfadults, @NonNull LinearLayout llnoOfchildren,
      @NonNull LinearLayout llnoOfroom, @NonNull Toolbar myToolbar,
      @NonNull LinearLayout retailerSearchForHotel, @NonNull Button search,
      @NonNull TextView setMarkup, @NonNull EditText singleRm,
      @NonNull LinearLayout submitLayout, @NonNull TextView tvNoOfadults,
      @NonNull TextView tvNoOfchild, @NonNull TextView tvNoOfrooms) {
    this.rootView = rootView;
    this.ViewDetails = ViewDetails;
    this.checkInDate = checkInDate;
    this.checkOutDate = checkOutDate;
    this.city = city;
    this.cityImage = cityImage;
    this.decreaseRoom = decreaseRoom;
    this.decreaseadult = decreaseadult;
    this.decreasechild = decreasechild;
    this.doubleRm = doubleRm;
    this.extraBed = extraBed;
    this.hotelscount = hotelscount;
    this.increaseRoom = increaseRoom;
    this.increaseadult = increaseadult;
    this.increasechild = increasechild;
    this.llnoOfadults = llnoOfadults;
    this.llnoOfchildren = llnoOfchildren;
    this.llnoOfroom = llnoOfroom;
    this.myToolbar = myToolbar;
    this.retailerSearchForHotel = retailerSearchForHotel;
    this.search = search;
    this.setMarkup = setMarkup;
    this.singleRm = singleRm;
    this.submitLayout = submitLayout;
    this.tvNoOfadults = tvNoOfadults;
    this.tvNoOfchild = tvNoOfchild;
    this.tvNoOfrooms = tvNoOfrooms;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout, so callers need no cast when
   * adding it to a container or returning it as a fragment's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes get no container to resolve
   * against. The caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentRetailerSearchForHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. Passing parent to the inflater
   * lets the root's layout attributes be turned into layout params for that container.
   */
  @NonNull
  public static FragmentRetailerSearchForHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the new root rather
    // than parent. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_retailer_search_for_hotel, parent, false);
    // The view is added before bind runs, so it is already in parent even if bind then throws for
    // a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks a view tree against the layout's ids and wraps it. It can be given a root inflated
   * elsewhere. It throws NullPointerException naming the first missing id, and ClassCastException
   * when a found view or the root has a different type than its field.
   */
  @NonNull
  public static FragmentRetailerSearchForHotelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Each lookup first stores its id in the shared variable, then searches below rootView.
      // Because lookups run in the order written here, only the earliest missing view is reported:
      // with both city and search absent, the message names city.
      id = R.id.ViewDetails;
      TextView ViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (ViewDetails == null) {
        break missingId;
      }

      id = R.id.check_in_date;
      TextView checkInDate = ViewBindings.findChildViewById(rootView, id);
      if (checkInDate == null) {
        break missingId;
      }

      id = R.id.check_out_date;
      TextView checkOutDate = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDate == null) {
        break missingId;
      }

      id = R.id.city;
      SearchableSpinner city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_image;
      ImageView cityImage = ViewBindings.findChildViewById(rootView, id);
      if (cityImage == null) {
        break missingId;
      }

      id = R.id.decreaseRoom;
      Button decreaseRoom = ViewBindings.findChildViewById(rootView, id);
      if (decreaseRoom == null) {
        break missingId;
      }

      id = R.id.decreaseadult;
      Button decreaseadult = ViewBindings.findChildViewById(rootView, id);
      if (decreaseadult == null) {
        break missingId;
      }

      id = R.id.decreasechild;
      Button decreasechild = ViewBindings.findChildViewById(rootView, id);
      if (decreasechild == null) {
        break missingId;
      }

      id = R.id.doubleRm;
      EditText doubleRm = ViewBindings.findChildViewById(rootView, id);
      if (doubleRm == null) {
        break missingId;
      }

      id = R.id.extraBed;
      EditText extraBed = ViewBindings.findChildViewById(rootView, id);
      if (extraBed == null) {
        break missingId;
      }

      id = R.id.hotelscount;
      EditText hotelscount = ViewBindings.findChildViewById(rootView, id);
      if (hotelscount == null) {
        break missingId;
      }

      id = R.id.increaseRoom;
      Button increaseRoom = ViewBindings.findChildViewById(rootView, id);
      if (increaseRoom == null) {
        break missingId;
      }

      id = R.id.increaseadult;
      Button increaseadult = ViewBindings.findChildViewById(rootView, id);
      if (increaseadult == null) {
        break missingId;
      }

      id = R.id.increasechild;
      Button increasechild = ViewBindings.findChildViewById(rootView, id);
      if (increasechild == null) {
        break missingId;
      }

      id = R.id.llnoOfadults;
      LinearLayout llnoOfadults = ViewBindings.findChildViewById(rootView, id);
      if (llnoOfadults == null) {
        break missingId;
      }

      id = R.id.llnoOfchildren;
      LinearLayout llnoOfchildren = ViewBindings.findChildViewById(rootView, id);
      if (llnoOfchildren == null) {
        break missingId;
      }

      id = R.id.llnoOfroom;
      LinearLayout llnoOfroom = ViewBindings.findChildViewById(rootView, id);
      if (llnoOfroom == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The root is taken directly instead of by id, so id is not updated here. This cast runs
      // after the first eighteen lookups, so a root of the wrong type surfaces as
      // ClassCastException only when those views were all found.
      LinearLayout retailerSearchForHotel = (LinearLayout) rootView;

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.set_markup;
      TextView setMarkup = ViewBindings.findChildViewById(rootView, id);
      if (setMarkup == null) {
        break missingId;
      }

      id = R.id.singleRm;
      EditText singleRm = ViewBindings.findChildViewById(rootView, id);
      if (singleRm == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.tv_noOfadults;
      TextView tvNoOfadults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfadults == null) {
        break missingId;
      }

      id = R.id.tv_noOfchild;
      TextView tvNoOfchild = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfchild == null) {
        break missingId;
      }

      id = R.id.tv_noOfrooms;
      TextView tvNoOfrooms = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfrooms == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is passed twice, once as
      // rootView and once as retailerSearchForHotel.
      return new FragmentRetailerSearchForHotelBinding((LinearLayout) rootView, ViewDetails,
          checkInDate, checkOutDate, city, cityImage, decreaseRoom, decreaseadult, decreasechild,
          doubleRm, extraBed, hotelscount, increaseRoom, increaseadult, increasechild, llnoOfadults,
          llnoOfchildren, llnoOfroom, myToolbar, retailerSearchForHotel, search, setMarkup, singleRm,
          submitLayout, tvNoOfadults, tvNoOfchild, tvNoOfrooms);
    }
    // Every break follows an assignment to id, so the message always names the failing view. For
    // example, "com.bramerel.ecaps:id/city" if the spinner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no throws clause, and the
    // message text is the only place the missing id appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
