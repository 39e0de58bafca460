/*
 * Inflates the activityhotel_image layout and keeps direct references to its root LinearLayout,
 * the inner LinearLayout, the title TextView, the RecyclerView and the Toolbar, so callers can
 * skip repeated view lookups. Both inflate overloads end in bind, which can also be called on a
 * view inflated elsewhere. bind either returns an instance with every field set or throws, so no
 * field of a constructed instance is ever null.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityhotelImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotelActivityMain;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityhotelImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hotelActivityMain, @NonNull TextView hotelName,
      @NonNull RecyclerView mainRecycler, @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.hotelActivityMain = hotelActivityMain;
    this.hotelName = hotelName;
    this.mainRecycler = mainRecycler;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityhotelImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the root's own layout_ attributes get no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityhotelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root's layout params are built for it; attaching
    // is done by hand below. parent is dereferenced when attachToParent is true, so it must then
    // be non-null.
    View root = inflater.inflate(R.layout.activityhotel_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityhotelImageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // The four lookups run in field order and stop at the first miss. hotel_activity_main is
    // searched for among the root's children, not taken from the root.
    missingId: {
      id = R.id.hotel_activity_main;
      LinearLayout hotelActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (hotelActivityMain == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new ActivityhotelImageBinding((LinearLayout) rootView, hotelActivityMain, hotelName,
          mainRecycler, myToolbar);
    }
    // Turns the numeric id into its resource name, e.g. a missing toolbar gives a message ending
    // in "package:id/my_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
