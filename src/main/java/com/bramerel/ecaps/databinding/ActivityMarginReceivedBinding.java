/*
 * Binds the activity_margin_received layout: two TextViews, a Toolbar and a LinearLayout found by
 * ID under a LinearLayout root. inflate creates the tree and passes it to bind, which looks the
 * four children up in order and throws a NullPointerException naming the first one missing. The
 * root has no public field of its own; it is reachable only through getRoot.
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

public final class ActivityMarginReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * Declared as a LinearLayout, so the view with ID searchButton must be a LinearLayout or bind
   * throws ClassCastException when assigning it.
   */
  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final TextView startDate;

  private ActivityMarginReceivedBinding(@NonNull LinearLayout rootView, @NonNull TextView endDate,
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
  public static ActivityMarginReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the inflated root to parent afterwards and needs a non-null parent.
   * Otherwise parent only provides layout params.
   */
  @NonNull
  public static ActivityMarginReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_margin_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginReceivedBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // No early cast of the root here: lookups begin at once, and the root's type is checked only
      // when the instance is built.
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

      // The root is cast only here, so a root of another type passes all four lookups and then
      // throws ClassCastException instead of a missing-view error.
      return new ActivityMarginReceivedBinding((LinearLayout) rootView, endDate, myToolbar,
          searchButton, startDate);
    }
    // id names the failed lookup. For example, when endDate is absent, the message ends in
    // "com.bramerel.ecaps:id/endDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
