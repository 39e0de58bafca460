/*
 * Binds the available-buses layout to typed fields: a RelativeLayout root whose children include
 * an app bar, a toolbar, a list, a divider and the sort and filter containers. inflate turns
 * R.layout.content_view_avail_buses into views and passes the root to bind. bind resolves the
 * eight child ids in order, building the binding through the private constructor or throwing for
 * the first absent id.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ContentViewAvailBusesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout AppBar;

  @NonNull
  public final LinearLayout activityAvailableBuses;

  @NonNull
  public final ListView beneficiaryList;

  /**
   * Typed as plain View, so bind accepts a view of any class under R.id.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * This is the androidx.appcompat Toolbar. A framework android.widget.Toolbar under this id would
   * fail the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout sortFilterLayout;

  @NonNull
  public final LinearLayout sortLayout;

  private ContentViewAvailBusesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout AppBar, @NonNull LinearLayout activityAvailableBuses,
      @NonNull ListView beneficiaryList, @NonNull View divider,
      @NonNull LinearLayout filterLayout, @NonNull Toolbar myToolbar,
      @NonNull LinearLayout sortFilterLayout, @NonNull LinearLayout sortLayout) {
    this.rootView = rootView;
    this.AppBar = AppBar;
    this.activityAvailableBuses = activityAvailableBuses;
    this.beneficiaryList = beneficiaryList;
    this.divider = divider;
    this.filterLayout = filterLayout;
    this.myToolbar = myToolbar;
    this.sortFilterLayout = sortFilterLayout;
    this.sortLayout = sortLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewAvailBusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewAvailBusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_view_avail_buses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child here stands for the root, so the root is cast to RelativeLayout only when the
   * constructor is called. A root of another type with all children present throws
   * ClassCastException at that point.
   */
  @NonNull
  public static ContentViewAvailBusesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // AppBar is checked first and my_toolbar comes after four other ids, so a layout lacking
      // both reports only AppBar.
      id = R.id.AppBar;
      AppBarLayout AppBar = ViewBindings.findChildViewById(rootView, id);
      if (AppBar == null) {
        break missingId;
      }

      id = R.id.activity_available_buses;
      LinearLayout activityAvailableBuses = ViewBindings.findChildViewById(rootView, id);
      if (activityAvailableBuses == null) {
        break missingId;
      }

      id = R.id.beneficiaryList;
      ListView beneficiaryList = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.sort_filter_layout;
      LinearLayout sortFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterLayout == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      // Casting here, after all eight lookups, means a missing child is reported before a wrong
      // root type is noticed.
      return new ContentViewAvailBusesBinding((RelativeLayout) rootView, AppBar,
          activityAvailableBuses, beneficiaryList, divider, filterLayout, myToolbar,
          sortFilterLayout, sortLayout);
    }
    // Runs only after a break. getResourceName turns the id into a name such as
    // com.bramerel.ecaps:id/sort_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a binding holding all eight views or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
