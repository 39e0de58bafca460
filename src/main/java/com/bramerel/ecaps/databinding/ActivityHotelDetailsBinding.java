/*
 * Wraps the inflated activity_hotel_details layout in an object that holds typed references to its
 * views, so callers reach each one through a field instead of repeated lookups. Callers go through
 * inflate, which builds the view tree and hands its root to bind, or they call bind directly on a
 * tree inflated elsewhere. bind checks each required child in a fixed order and builds the object
 * only when all of them are present; otherwise it throws, naming the first missing ID. The root is
 * both getRoot's result and the activityValueReceived field, and the check-time section is exposed
 * as its own nested binding rather than as a plain view.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * Instances exist only through bind, because the constructor is private. Every field is final and
 * set once, so the references stay fixed for the life of the binding.
 */
public final class ActivityHotelDetailsBinding implements ViewBinding {
  /**
   * This is the same object as activityValueReceived; it is kept separately so that getRoot can
   * return it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout CancellationPolicyLinear;

  @NonNull
  public final LinearLayout RestrictionListLinear;

  /**
   * This is the layout root itself, filled by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout activityValueReceived;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final LinearLayout agentMarkupDetailsLayout;

  @NonNull
  public final LinearLayout availableLayoutView;

  @NonNull
  public final TextView cancellationPolicy;

  /**
   * This is a nested binding built from the view found under check_time_layout; the raw View is
   * not kept.
   */
  @NonNull
  public final CheckTimeLayoutBinding checkTimeLayout;

  @NonNull
  public final Button continueBooking;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelRentPrice;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llHotelPayment;

  @NonNull
  public final EditText markUpValue;

  @NonNull
  public final TextView mealPlan;

  @NonNull
  public final LinearLayout mealPlanLinear;

  @NonNull
  public final ProgressBar movieProgress;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final TextView noOfImages;

  @NonNull
  public final LinearLayout noteLinear;

  @NonNull
  public final TextView notesList;

  @NonNull
  public final TextView policiesList;

  @NonNull
  public final LinearLayout policyLinear;

  @NonNull
  public final TextView restrictionList;

  @NonNull
  public final TextView setAgentMarkUp;

  @NonNull
  public final TextView showAgentMarkUp;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ActivityHotelDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout CancellationPolicyLinear,
      @NonNull LinearLayout RestrictionListLinear,
      @NonNull RelativeLayout activityValueReceived, @NonNull TextView actualPrice,
      @NonNull LinearLayout agentMarkupDetailsLayout, @NonNull LinearLayout availableLayoutView,
      @NonNull TextView cancellationPolicy, @NonNull CheckTimeLayoutBinding checkTimeLayout,
      @NonNull Button continueBooking, @NonNull View divider, @NonNull TextView hotelAddress,
      @NonNull ImageView hotelImage, @NonNull TextView hotelName, @NonNull TextView hotelRentPrice,
      @NonNull ImageView imageView2, @NonNull LinearLayout llHotelPayment,
      @NonNull EditText markUpValue, @NonNull TextView mealPlan,
      @NonNull LinearLayout mealPlanLinear, @NonNull ProgressBar movieProgress,
      @NonNull Toolbar myToolbar, @NonNull ScrollView nestedScrollView,
      @NonNull TextView noOfImages, @NonNull LinearLayout noteLinear, @NonNull TextView notesList,
      @NonNull TextView policiesList, @NonNull LinearLayout policyLinear,
      @NonNull TextView restrictionList, @NonNull TextView setAgentMarkUp,
      @NonNull TextView showAgentMarkUp) {
    this.rootView = rootView;
    this.CancellationPolicyLinear = CancellationPolicyLinear;
    this.RestrictionListLinear = RestrictionListLinear;
    this.activityValueReceived = activityValueReceived;
    this.actualPrice = actualPrice;
    this.agentMarkupDetailsLayout = agentMarkupDetailsLayout;
    this.availableLayoutView = availableLayoutView;
    this.cancellationPolicy = cancellationPolicy;
    this.checkTimeLayout = checkTimeLayout;
    this.continueBooking = continueBooking;
    this.divider = divider;
    this.hotelAddress = hotelAddress;
    this.hotelImage = hotelImage;
    this.hotelName = hotelName;
    this.hotelRentPrice = hotelRentPrice;
    this.imageView2 = imageView2;
    this.llHotelPayment = llHotelPayment;
    this.markUpValue = markUpValue;
    this.mealPlan = mealPlan;
    this.mealPlanLinear = mealPlanLinear;
    this.movieProgress = movieProgress;
    this.myToolbar = myToolbar;
    this.nestedScrollView = nestedScrollView;
    this.noOfImages = noOfImages;
    this.noteLinear = noteLinear;
    this.notesList = notesList;
    this.policiesList = policiesList;
    this.policyLinear = policyLinear;
    this.restrictionList = restrictionList;
    this.setAgentMarkUp = setAgentMarkUp;
    this.showAgentMarkUp = showAgentMarkUp;
  }

  /**
   * Returns the same instance that activityValueReceived holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no parent to be resolved against, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, even when attaching, still lets parent supply layout
    // params for the root, while the return value stays the layout root instead of the parent. The
    // explicit addView then attaches it. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_hotel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The checks run in this fixed order, so only the first absent view is reported. For example,
    // if both hotel_name and notes_list are absent, the block is left at hotel_name and id still
    // holds that resource.
    missingId: {
      id = R.id.CancellationPolicy_linear;
      // findChildViewById searches the root's descendants, not the root itself, so every ID
      // checked this way must sit below the root.
      LinearLayout CancellationPolicyLinear = ViewBindings.findChildViewById(rootView, id);
      if (CancellationPolicyLinear == null) {
        break missingId;
      }

      id = R.id.RestrictionList_linear;
      LinearLayout RestrictionListLinear = ViewBindings.findChildViewById(rootView, id);
      if (RestrictionListLinear == null) {
        break missingId;
      }

      // The root fills this field through a cast instead of a lookup, since a lookup would not see
      // it. A root that is not a RelativeLayout throws ClassCastException here, after the first
      // two lookups have already passed.
      RelativeLayout activityValueReceived = (RelativeLayout) rootView;

      id = R.id.actualPrice;
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.agent_markup_details_layout;
      LinearLayout agentMarkupDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentMarkupDetailsLayout == null) {
        break missingId;
      }

      id = R.id.available_layout_view;
      LinearLayout availableLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (availableLayoutView == null) {
        break missingId;
      }

      id = R.id.cancellationPolicy;
      TextView cancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicy == null) {
        break missingId;
      }

      id = R.id.check_time_layout;
      // This is looked up as a plain View because only the nested binding built from it below is
      // kept.
      View checkTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeLayout == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, before the remaining lookups, so it
      // has already been called even if a later view turns out to be missing.
      CheckTimeLayoutBinding binding_checkTimeLayout = CheckTimeLayoutBinding.bind(checkTimeLayout);

      id = R.id.continue_booking;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view
      // with this ID but of another type throws ClassCastException instead of reaching the
      // missing-view message.
      Button continueBooking = ViewBindings.findChildViewById(rootView, id);
      if (continueBooking == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_image;
      ImageView hotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ll_hotelPayment;
      LinearLayout llHotelPayment = ViewBindings.findChildViewById(rootView, id);
      if (llHotelPayment == null) {
        break missingId;
      }

      id = R.id.mark_up_value;
      EditText markUpValue = ViewBindings.findChildViewById(rootView, id);
      if (markUpValue == null) {
        break missingId;
      }

      id = R.id.mealPlan;
      TextView mealPlan = ViewBindings.findChildViewById(rootView, id);
      if (mealPlan == null) {
        break missingId;
      }

      id = R.id.mealPlan_linear;
      LinearLayout mealPlanLinear = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanLinear == null) {
        break missingId;
      }

      id = R.id.movie_progress;
      ProgressBar movieProgress = ViewBindings.findChildViewById(rootView, id);
      if (movieProgress == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_of_images;
      TextView noOfImages = ViewBindings.findChildViewById(rootView, id);
      if (noOfImages == null) {
        break missingId;
      }

      id = R.id.note_linear;
      LinearLayout noteLinear = ViewBindings.findChildViewById(rootView, id);
      if (noteLinear == null) {
        break missingId;
      }

      id = R.id.notes_list;
      TextView notesList = ViewBindings.findChildViewById(rootView, id);
      if (notesList == null) {
        break missingId;
      }

      id = R.id.policies_list;
      TextView policiesList = ViewBindings.findChildViewById(rootView, id);
      if (policiesList == null) {
        break missingId;
      }

      id = R.id.policy_linear;
      LinearLayout policyLinear = ViewBindings.findChildViewById(rootView, id);
      if (policyLinear == null) {
        break missingId;
      }

      id = R.id.restrictionList;
      TextView restrictionList = ViewBindings.findChildViewById(rootView, id);
      if (restrictionList == null) {
        break missingId;
      }

      id = R.id.set_agent_mark_up;
      TextView setAgentMarkUp = ViewBindings.findChildViewById(rootView, id);
      if (setAgentMarkUp == null) {
        break missingId;
      }

      id = R.id.show_agent_mark_up;
      TextView showAgentMarkUp = ViewBindings.findChildViewById(rootView, id);
      if (showAgentMarkUp == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The root is cast again so the rootView
      // field carries its declared type.
      return new ActivityHotelDetailsBinding((RelativeLayout) rootView, CancellationPolicyLinear,
          RestrictionListLinear, activityValueReceived, actualPrice, agentMarkupDetailsLayout,
          availableLayoutView, cancellationPolicy, binding_checkTimeLayout, continueBooking, divider,
          hotelAddress, hotelImage, hotelName, hotelRentPrice, imageView2, llHotelPayment,
          markUpValue, mealPlan, mealPlanLinear, movieProgress, myToolbar, nestedScrollView,
          noOfImages, noteLinear, notesList, policiesList, policyLinear, restrictionList,
          setAgentMarkUp, showAgentMarkUp);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into a
    // package:type/entry name for the message, so a missing hotel_name yields a name ending in
    // id/hotel_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to handle an
    // incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
