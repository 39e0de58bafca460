/*
 * Binds the hotel main screen layout, whose CoordinatorLayout root holds an app bar, a toolbar and
 * an included check-time section. inflate builds the view tree and calls bind, which finds each
 * child by id. For the included section, bind wraps the found view in its own
 * CheckTimeLayoutBinding, so the nested views are reached through checkTimeLayout rather than
 * directly.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.google.android.material.appbar.AppBarLayout;

public final class HotelActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the included layout, built from the subtree found under check_time_layout;
   * its views are accessed through this object.
   */
  @NonNull
  public final CheckTimeLayoutBinding checkTimeLayout;

  @NonNull
  public final Toolbar myToolbar;

  private HotelActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CheckTimeLayoutBinding checkTimeLayout,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.checkTimeLayout = checkTimeLayout;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.hotel_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.check_time_layout;
      // Looked up as a plain View because only its id is needed here. The view is then handed to
      // CheckTimeLayoutBinding.bind, and any exception raised there propagates out of this method.
      View checkTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeLayout == null) {
        break missingId;
      }
      CheckTimeLayoutBinding binding_checkTimeLayout = CheckTimeLayoutBinding.bind(checkTimeLayout);

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new HotelActivityMainBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_checkTimeLayout, myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
