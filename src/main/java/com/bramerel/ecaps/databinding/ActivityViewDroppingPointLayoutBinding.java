/*
 * Wraps the activity_view_dropping_point_layout layout, giving typed access to its list, toolbar
 * and search field. inflate builds the tree and passes it to bind. bind checks each child by id
 * and either throws a NullPointerException naming the first absent one or returns a holder of
 * final references. The list is bound from the beneficiaryList id and the search field from
 * search_boarding, and the LinearLayout root also fills activityMoneyTransfer.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityViewDroppingPointLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMoneyTransfer;

  @NonNull
  public final ListView beneficiaryList;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText searchBoarding;

  private ActivityViewDroppingPointLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMoneyTransfer, @NonNull ListView beneficiaryList,
      @NonNull Toolbar myToolbar, @NonNull EditText searchBoarding) {
    this.rootView = rootView;
    this.activityMoneyTransfer = activityMoneyTransfer;
    this.beneficiaryList = beneficiaryList;
    this.myToolbar = myToolbar;
    this.searchBoarding = searchBoarding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewDroppingPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDroppingPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a true attachToParent adds the root to parent afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_dropping_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is beneficiaryList, my_toolbar, search_boarding; if only search_boarding is missing,
   * both earlier lookups succeed and the message names search_boarding.
   */
  @NonNull
  public static ActivityViewDroppingPointLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any lookup.
      LinearLayout activityMoneyTransfer = (LinearLayout) rootView;

      id = R.id.beneficiaryList;
      ListView beneficiaryList = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryList == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.search_boarding;
      EditText searchBoarding = ViewBindings.findChildViewById(rootView, id);
      if (searchBoarding == null) {
        break missingId;
      }

      return new ActivityViewDroppingPointLayoutBinding((LinearLayout) rootView,
          activityMoneyTransfer, beneficiaryList, myToolbar, searchBoarding);
    }
    // id still holds the value of the failed lookup, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
