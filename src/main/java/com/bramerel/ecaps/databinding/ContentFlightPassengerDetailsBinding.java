/*
 * Wraps the inflated passenger-details layout in one object that holds a typed reference to each
 * required view. Callers either call inflate, which builds the view tree from the layout resource
 * and then binds it, or call bind on a tree they already have. bind looks up each id in a fixed
 * order and stops at the first one not found, throwing a NullPointerException that carries that
 * id's resource name, so a returned binding has every field set. The root must be a ScrollView,
 * and the root itself doubles as contentFlight.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ContentFlightPassengerDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind sets it to the same object as
   * contentFlight.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addContactLinearLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView contactCardView;

  @NonNull
  public final TextView contactDetails;

  @NonNull
  public final TextView contactMail;

  /**
   * Not found by id: bind casts the root view to fill it, so it is the same instance as rootView.
   */
  @NonNull
  public final ScrollView contentFlight;

  @NonNull
  public final TextView destPoint;

  @NonNull
  public final ImageView editContactDetails;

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
  public final RecyclerView mainRecycler;

  @NonNull
  public final TextView originPoint;

  @NonNull
  public final RelativeLayout routeLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final View viewDividerLayout;

  @NonNull
  public final View viewLayout;

  private ContentFlightPassengerDetailsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addContactLinearLayout, @NonNull CardView cardView,
      @NonNull CardView contactCardView, @NonNull TextView contactDetails,
      @NonNull TextView contactMail, @NonNull ScrollView contentFlight,
      @NonNull TextView destPoint, @NonNull ImageView editContactDetails,
      @NonNull TextView fareAmount, @NonNull TextView flightFromView, @NonNull TextView flightName,
      @NonNull TextView flightNumber, @NonNull TextView flightToView,
      @NonNull RecyclerView mainRecycler, @NonNull TextView originPoint,
      @NonNull RelativeLayout routeLayout, @NonNull Button submit,
      @NonNull View viewDividerLayout, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.addContactLinearLayout = addContactLinearLayout;
    this.cardView = cardView;
    this.contactCardView = contactCardView;
    this.contactDetails = contactDetails;
    this.contactMail = contactMail;
    this.contentFlight = contentFlight;
    this.destPoint = destPoint;
    this.editContactDetails = editContactDetails;
    this.fareAmount = fareAmount;
    this.flightFromView = flightFromView;
    this.flightName = flightName;
    this.flightNumber = flightNumber;
    this.flightToView = flightToView;
    this.mainRecycler = mainRecycler;
    this.originPoint = originPoint;
    this.routeLayout = routeLayout;
    this.submit = submit;
    this.viewDividerLayout = viewDividerLayout;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows ViewBinding's View return type to ScrollView, so callers get scroll methods without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ContentFlightPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to resolve against, and the
    // root is attached nowhere, so the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFlightPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving attaching to the lines below, so the returned view is the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.content_flight_passenger_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen here, after the attach, so a missing view throws even though root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentFlightPassengerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the missing one.
    int id;
    // Lookups run in the order written, so if both card_view and submit are absent the message
    // names card_view, and a layout change that drops a view fails here at bind time rather than
    // later when the field is used.
    missingId: {
      id = R.id.add_contact_linear_layout;
      LinearLayout addContactLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addContactLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contact_card_view;
      CardView contactCardView = ViewBindings.findChildViewById(rootView, id);
      if (contactCardView == null) {
        break missingId;
      }

      id = R.id.contact_details;
      TextView contactDetails = ViewBindings.findChildViewById(rootView, id);
      if (contactDetails == null) {
        break missingId;
      }

      id = R.id.contact_mail;
      TextView contactMail = ViewBindings.findChildViewById(rootView, id);
      if (contactMail == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is the ScrollView for contentFlight, and a
      // root of another type fails with ClassCastException rather than the missing-view message.
      ScrollView contentFlight = (ScrollView) rootView;

      id = R.id.dest_point;
      TextView destPoint = ViewBindings.findChildViewById(rootView, id);
      if (destPoint == null) {
        break missingId;
      }

      id = R.id.edit_contact_details;
      ImageView editContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (editContactDetails == null) {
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

      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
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

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.view_divider_layout;
      View viewDividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLayout == null) {
        break missingId;
      }

      id = R.id.view_layout;
      View viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups above returned a view; the root is cast again, so
      // rootView and contentFlight are the same object.
      return new ContentFlightPassengerDetailsBinding((ScrollView) rootView, addContactLinearLayout,
          cardView, contactCardView, contactDetails, contactMail, contentFlight, destPoint,
          editContactDetails, fareAmount, flightFromView, flightName, flightNumber, flightToView,
          mainRecycler, originPoint, routeLayout, submit, viewDividerLayout, viewLayout);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, ending in
    // id/card_view when card_view is the missing one, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
