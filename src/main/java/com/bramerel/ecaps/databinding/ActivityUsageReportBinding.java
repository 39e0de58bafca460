/*
 * Binds the four required child views of the activity_usage_report layout, plus its LinearLayout
 * root, to typed final fields. inflate creates the layout and forwards the root to bind, which
 * also works on a view inflated elsewhere. bind looks up each child by id and throws
 * NullPointerException naming the first absent one; otherwise it constructs the binding.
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

public final class ActivityUsageReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * Typed as a LinearLayout, so the view with this id must be a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final TextView startDate;

  /**
   * Private, so instances come only from a bind in which all four lookups succeeded.
   */
  private ActivityUsageReportBinding(@NonNull LinearLayout rootView, @NonNull TextView endDate,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout searchButton,
      @NonNull TextView startDate) {
    this.rootView = rootView;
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
  public static ActivityUsageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is always the layout's root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_usage_report, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsageReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // Checks stop at the first null. If searchButton is missing, endDate and my_toolbar are
      // found, id stays R.id.searchButton, and startDate is never searched.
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

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityUsageReportBinding((LinearLayout) rootView, endDate, myToolbar,
          searchButton, startDate);
    }
    // Only a break reaches here, so id holds the missing view's id, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
