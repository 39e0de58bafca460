/*
 * Wraps the activity_view_boarding_point_layout layout so callers reach its list, toolbar and
 * search field as typed fields. inflate builds the tree and always ends in bind. bind looks the
 * children up by id and either throws a NullPointerException naming the first missing one or
 * returns an instance holding all of them. The root view is cast to LinearLayout and stored twice,
 * as rootView and as activityMoneyTransfer.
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

public final class ActivityViewBoardingPointLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMoneyTransfer;

  @NonNull
  public final ListView boardingPointList;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText searchBoarding;

  private ActivityViewBoardingPointLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMoneyTransfer, @NonNull ListView boardingPointList,
      @NonNull Toolbar myToolbar, @NonNull EditText searchBoarding) {
    this.rootView = rootView;
    this.activityMoneyTransfer = activityMoneyTransfer;
    this.boardingPointList = boardingPointList;
    this.myToolbar = myToolbar;
    this.searchBoarding = searchBoarding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBoardingPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBoardingPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added to parent below only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_view_boarding_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run boarding_point_list, my_toolbar, search_boarding; with the list present but the
   * toolbar absent, the block is left with id set to R.id.my_toolbar and search_boarding is never
   * checked.
   */
  @NonNull
  public static ActivityViewBoardingPointLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Throws ClassCastException for a root of any other type, before the first lookup.
      LinearLayout activityMoneyTransfer = (LinearLayout) rootView;

      id = R.id.boarding_point_list;
      ListView boardingPointList = ViewBindings.findChildViewById(rootView, id);
      if (boardingPointList == null) {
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

      return new ActivityViewBoardingPointLayoutBinding((LinearLayout) rootView,
          activityMoneyTransfer, boardingPointList, myToolbar, searchBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
