/*
 * Binds the flight view/cancel layout: inflate builds the tree from its resource and hands the
 * root to bind, and bind, which can also be called on an existing tree, fetches each required view
 * by id in a fixed order. The first id not found ends the lookups and is reported in a
 * NullPointerException by resource name, so a binding that is returned has every field set. The
 * root has to be a ScrollView, and it serves as both rootView and contentFlight.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ContentFlightViewCancelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView baggage;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonInvoice;

  @NonNull
  public final CardView cardView;

  /**
   * Filled from the root by a cast, not a lookup, so it is the very object getRoot returns.
   */
  @NonNull
  public final ScrollView contentFlight;

  @NonNull
  public final TextView destPoint;

  @NonNull
  public final TextView fareAmount;

  @NonNull
  public final TextView flightFromView;

  @NonNull
  public final TextView flightName;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final TextView flightToView;

  @NonNull
  public final TextView journeyStatus;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final TextView mealsPlatter;

  @NonNull
  public final TextView originPoint;

  @NonNull
  public final RelativeLayout routeLayout;

  @NonNull
  public final View viewLayout;

  /**
   * Only bind calls this, and only once every lookup has found its view, so no field is ever left
   * null.
   */
  private ContentFlightViewCancelBinding(@NonNull ScrollView rootView, @NonNull TextView baggage,
      @NonNull TextView buttonCancel, @NonNull TextView buttonInvoice, @NonNull CardView cardView,
      @NonNull ScrollView contentFlight, @NonNull TextView destPoint,
      @NonNull TextView fareAmount, @NonNull TextView flightFromView, @NonNull TextView flightName,
      @NonNull TextView flightNumber, @NonNull TextView flightToView,
      @NonNull TextView journeyStatus, @NonNull RecyclerView mainRecycler,
      @NonNull TextView mealsPlatter, @NonNull TextView originPoint,
      @NonNull RelativeLayout routeLayout, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.baggage = baggage;
    this.buttonCancel = buttonCancel;
    this.buttonInvoice = buttonInvoice;
    this.cardView = cardView;
    this.contentFlight = contentFlight;
    this.destPoint = destPoint;
    this.fareAmount = fareAmount;
    this.flightFromView = flightFromView;
    this.flightName = flightName;
    this.flightNumber = flightNumber;
    this.flightToView = flightToView;
    this.journeyStatus = journeyStatus;
    this.mainRecycler = mainRecycler;
    this.mealsPlatter = mealsPlatter;
    this.originPoint = originPoint;
    this.routeLayout = routeLayout;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFlightViewCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and the caller must
    // attach getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFlightViewCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attachToRoot is false, so the
    // returned view is the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.content_flight_view_cancel, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFlightViewCancelBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the missing one.
    int id;
    // Lookups run top to bottom, so with baggage and meals_platter both absent the error names
    // baggage, and fixing one missing id can expose the next.
    missingId: {
      id = R.id.baggage;
      TextView baggage = ViewBindings.findChildViewById(rootView, id);
      if (baggage == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_invoice;
      TextView buttonInvoice = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvoice == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root stands in for contentFlight without a lookup; a root that is not a ScrollView
      // throws ClassCastException here instead of the missing-view message.
      ScrollView contentFlight = (ScrollView) rootView;

      id = R.id.dest_point;
      TextView destPoint = ViewBindings.findChildViewById(rootView, id);
      if (destPoint == null) {
        break missingId;
      }

      id = R.id.fare_amount;
      TextView fareAmount = ViewBindings.findChildViewById(rootView, id);
      if (fareAmount == null) {
        break missingId;
      }

      id = R.id.flight_from_view;
      TextView flightFromView = ViewBindings.findChildViewById(rootView, id);
      if (flightFromView == null) {
        break missingId;
      }

      id = R.id.flight_name;
      TextView flightName = ViewBindings.findChildViewById(rootView, id);
      if (flightName == null) {
        break missingId;
      }

      id = R.id.flight_number;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.flight_to_view;
      TextView flightToView = ViewBindings.findChildViewById(rootView, id);
      if (flightToView == null) {
        break missingId;
      }

      id = R.id.journey_status;
      TextView journeyStatus = ViewBindings.findChildViewById(rootView, id);
      if (journeyStatus == null) {
        break missingId;
      }

      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.meals_platter;
      TextView mealsPlatter = ViewBindings.findChildViewById(rootView, id);
      if (mealsPlatter == null) {
        break missingId;
      }

      id = R.id.origin_point;
      TextView originPoint = ViewBindings.findChildViewById(rootView, id);
      if (originPoint == null) {
        break missingId;
      }

      id = R.id.route_layout;
      RelativeLayout routeLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeLayout == null) {
        break missingId;
      }

      id = R.id.view_layout;
      View viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found their view; the root is cast a second time,
      // so rootView and contentFlight share one object.
      return new ContentFlightViewCancelBinding((ScrollView) rootView, baggage, buttonCancel,
          buttonInvoice, cardView, contentFlight, destPoint, fareAmount, flightFromView, flightName,
          flightNumber, flightToView, journeyStatus, mainRecycler, mealsPlatter, originPoint,
          routeLayout, viewLayout);
    }
    // Converts the id left by the failed lookup into its package:type/entry resource name, such as
    // one ending in id/journey_status, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops binding outright, so no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
