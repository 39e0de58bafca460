/*
 * Binds the search_available_hotel_avtivity layout, whose root is a CoordinatorLayout holding an
 * app bar, a toolbar, a search field and an included loading view. inflate creates the tree and
 * calls bind, which checks each required id in order and throws naming the first one absent. The
 * loading view is not exposed as a View. bind wraps it in a LayoutLoadingItemBinding, so that
 * field holds a nested binding instead.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SearchAvailableHotelAvtivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the included loading view; its views are reached through this object rather
   * than through a View field.
   */
  @NonNull
  public final LayoutLoadingItemBinding loadingCircle;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText searchBoarding;

  private SearchAvailableHotelAvtivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutLoadingItemBinding loadingCircle,
      @NonNull Toolbar myToolbar, @NonNull EditText searchBoarding) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadingCircle = loadingCircle;
    this.myToolbar = myToolbar;
    this.searchBoarding = searchBoarding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAvailableHotelAvtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAvailableHotelAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_available_hotel_avtivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, as the constructor call casts it.
   */
  @NonNull
  public static SearchAvailableHotelAvtivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loading_circle;
      // Looked up as a plain View because only its presence is checked here; anything further is
      // left to LayoutLoadingItemBinding.bind.
      View loadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircle == null) {
        break missingId;
      }
      // Called before my_toolbar is checked, so any exception thrown by the nested bind surfaces
      // ahead of a missing toolbar or search field.
      LayoutLoadingItemBinding binding_loadingCircle = LayoutLoadingItemBinding.bind(loadingCircle);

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

      // The constructor receives the nested binding, not the raw loadingCircle view.
      return new SearchAvailableHotelAvtivityBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_loadingCircle, myToolbar, searchBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
