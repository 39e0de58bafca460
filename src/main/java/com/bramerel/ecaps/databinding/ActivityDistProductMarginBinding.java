/*
 * Binds the activity_dist_product_margin layout, a LinearLayout holding a ListView and a Toolbar,
 * to final fields. Callers get an instance from inflate, which builds the layout and calls bind,
 * or from bind directly on an existing tree. bind checks logListView and then my_toolbar and
 * returns only when both exist.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityDistProductMarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView logListView;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityDistProductMarginBinding(@NonNull LinearLayout rootView,
      @NonNull ListView logListView, @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.logListView = logListView;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistProductMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout parameters are derived from a parent and nothing is
    // attached; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistProductMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dist_product_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistProductMarginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.logListView;
      // If both children are missing, the message names logListView, because it is checked first
      // and the break leaves id unchanged.
      ListView logListView = ViewBindings.findChildViewById(rootView, id);
      if (logListView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The root has no named field of its own and is reachable only through getRoot(). The cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDistProductMarginBinding((LinearLayout) rootView, logListView, myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
