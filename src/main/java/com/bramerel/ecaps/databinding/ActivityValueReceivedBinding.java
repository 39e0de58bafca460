/*
 * Binds the views of the activity_value_received layout to typed final fields. inflate creates the
 * layout and hands its root to bind, or bind can be called on a view inflated elsewhere. bind
 * first takes the root as a LinearLayout, then looks up four children by id, throwing
 * NullPointerException for the first one that is missing. The root is exposed both through
 * getRoot() and as activityValueReceived.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityValueReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so it is the same instance that getRoot() returns.
   */
  @NonNull
  public final LinearLayout activityValueReceived;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final TextView startDate;

  /**
   * Private, so bind is the only way to build an instance, after every lookup succeeded.
   */
  private ActivityValueReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityValueReceived, @NonNull TextView endDate,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout searchButton,
      @NonNull TextView startDate) {
    this.rootView = rootView;
    this.activityValueReceived = activityValueReceived;
    this.endDate = endDate;
    this.myToolbar = myToolbar;
    this.searchButton = searchButton;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValueReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValueReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_value_received, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValueReceivedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is searched.
      LinearLayout activityValueReceived = (LinearLayout) rootView;

      // Lookups stop at the first null. If my_toolbar is absent, endDate is found, id stays
      // R.id.my_toolbar, and searchButton and startDate are skipped.
      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.searchButton;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      return new ActivityValueReceivedBinding((LinearLayout) rootView, activityValueReceived,
          endDate, myToolbar, searchButton, startDate);
    }
    // Only a break reaches here, so id is the first missing view's id, reported through its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
