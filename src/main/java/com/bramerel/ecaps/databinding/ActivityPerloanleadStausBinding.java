/*
 * Binds the activity_perloanlead_staus layout: one EditText for a lead ID, a Button, a toolbar,
 * several grouping LinearLayouts and a set of TextViews. inflate builds the tree and passes its
 * root to bind. bind fetches seventeen views one by one in a fixed order and keeps the most recent
 * ID in a local variable. A null result breaks out of the labelled block, and the code after it
 * turns that ID into a NullPointerException message. The private constructor runs only once every
 * lookup has succeeded, so each public field of a returned binding refers to a real view.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityPerloanleadStausBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding: the other show... fields are TextViews, apart from the
   * Button.
   */
  @NonNull
  public final EditText LeadId;

  @NonNull
  public final TextView enterTicketDetails;

  @NonNull
  public final LinearLayout enterTicketDetailsLayout;

  @NonNull
  public final LinearLayout leadDetails;

  @NonNull
  public final LinearLayout llEmailId;

  @NonNull
  public final LinearLayout llFullName;

  @NonNull
  public final LinearLayout llLeadId;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView showCity;

  @NonNull
  public final TextView showLeadId;

  @NonNull
  public final TextView showLeadState;

  @NonNull
  public final Button showTrackStatus;

  @NonNull
  public final TextView showUpdatedOn;

  @NonNull
  public final TextView showemailId;

  @NonNull
  public final TextView showfullName;

  @NonNull
  public final TextView showmobileNo;

  /**
   * The constructor is private, so instances come only from bind. bind has already checked every
   * argument for null, and they are stored as given.
   */
  private ActivityPerloanleadStausBinding(@NonNull LinearLayout rootView,
      @NonNull EditText LeadId, @NonNull TextView enterTicketDetails,
      @NonNull LinearLayout enterTicketDetailsLayout, @NonNull LinearLayout leadDetails,
      @NonNull LinearLayout llEmailId, @NonNull LinearLayout llFullName,
      @NonNull LinearLayout llLeadId, @NonNull LinearLayout mainLayout,
      @NonNull Toolbar myToolbar, @NonNull TextView showCity, @NonNull TextView showLeadId,
      @NonNull TextView showLeadState, @NonNull Button showTrackStatus,
      @NonNull TextView showUpdatedOn, @NonNull TextView showemailId,
      @NonNull TextView showfullName, @NonNull TextView showmobileNo) {
    this.rootView = rootView;
    this.LeadId = LeadId;
    this.enterTicketDetails = enterTicketDetails;
    this.enterTicketDetailsLayout = enterTicketDetailsLayout;
    this.leadDetails = leadDetails;
    this.llEmailId = llEmailId;
    this.llFullName = llFullName;
    this.llLeadId = llLeadId;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.showCity = showCity;
    this.showLeadId = showLeadId;
    this.showLeadState = showLeadState;
    this.showTrackStatus = showTrackStatus;
    this.showUpdatedOn = showUpdatedOn;
    this.showemailId = showemailId;
    this.showfullName = showfullName;
    this.showmobileNo = showmobileNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerloanleadStausBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerloanleadStausBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching stays false here. The manual
    // addView below means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_perloanlead_staus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerloanleadStausBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null stops the search. For example, if both
      // showCity and showmobileNo are absent, only showCity is named in the exception.
      id = R.id.Lead_id;
      EditText LeadId = ViewBindings.findChildViewById(rootView, id);
      if (LeadId == null) {
        break missingId;
      }

      id = R.id.enter_ticket_details;
      TextView enterTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (enterTicketDetails == null) {
        break missingId;
      }

      id = R.id.enter_ticket_details_layout;
      LinearLayout enterTicketDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterTicketDetailsLayout == null) {
        break missingId;
      }

      id = R.id.leadDetails;
      LinearLayout leadDetails = ViewBindings.findChildViewById(rootView, id);
      if (leadDetails == null) {
        break missingId;
      }

      id = R.id.ll_emailId;
      LinearLayout llEmailId = ViewBindings.findChildViewById(rootView, id);
      if (llEmailId == null) {
        break missingId;
      }

      id = R.id.ll_fullName;
      LinearLayout llFullName = ViewBindings.findChildViewById(rootView, id);
      if (llFullName == null) {
        break missingId;
      }

      id = R.id.ll_LeadId;
      LinearLayout llLeadId = ViewBindings.findChildViewById(rootView, id);
      if (llLeadId == null) {
        break missingId;
      }

      // mainLayout is not looked up: it is the root cast to LinearLayout, the same object held in
      // rootView. A root of another type fails here with ClassCastException.
      final LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.showCity;
      TextView showCity = ViewBindings.findChildViewById(rootView, id);
      if (showCity == null) {
        break missingId;
      }

      id = R.id.showLeadId;
      TextView showLeadId = ViewBindings.findChildViewById(rootView, id);
      if (showLeadId == null) {
        break missingId;
      }

      // The field name drops the underscore from the ID showLead_State, just as ll_emailId becomes
      // llEmailId. A renamed ID in the layout has to match the constant used here.
      id = R.id.showLead_State;
      TextView showLeadState = ViewBindings.findChildViewById(rootView, id);
      if (showLeadState == null) {
        break missingId;
      }

      id = R.id.show_trackStatus;
      // The view under show_trackStatus must be a Button. Any other type fails on this assignment
      // with ClassCastException, not with the missing-ID error.
      Button showTrackStatus = ViewBindings.findChildViewById(rootView, id);
      if (showTrackStatus == null) {
        break missingId;
      }

      id = R.id.showUpdatedOn;
      TextView showUpdatedOn = ViewBindings.findChildViewById(rootView, id);
      if (showUpdatedOn == null) {
        break missingId;
      }

      id = R.id.showemailId;
      TextView showemailId = ViewBindings.findChildViewById(rootView, id);
      if (showemailId == null) {
        break missingId;
      }

      id = R.id.showfullName;
      TextView showfullName = ViewBindings.findChildViewById(rootView, id);
      if (showfullName == null) {
        break missingId;
      }

      id = R.id.showmobileNo;
      TextView showmobileNo = ViewBindings.findChildViewById(rootView, id);
      if (showmobileNo == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainLayout.
      return new ActivityPerloanleadStausBinding((LinearLayout) rootView, LeadId,
          enterTicketDetails, enterTicketDetailsLayout, leadDetails, llEmailId, llFullName, llLeadId,
          mainLayout, myToolbar, showCity, showLeadId, showLeadState, showTrackStatus, showUpdatedOn,
          showemailId, showfullName, showmobileNo);
    }
    // Reached only through a break, so id holds the view that was not found, e.g.
    // "com.bramerel.ecaps:id/showCity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
