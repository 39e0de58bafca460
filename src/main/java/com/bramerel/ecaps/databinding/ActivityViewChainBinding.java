/*
 * Wraps the activity_view_chain layout, exposing its list view and toolbar as typed fields.
 * inflate builds the tree and hands it to bind, which requires both children and throws a
 * NullPointerException naming the first one not found. The LinearLayout root is kept as both
 * rootView and activityViewChain.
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

public final class ActivityViewChainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityViewChain;

  @NonNull
  public final ListView logListView;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityViewChainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityViewChain, @NonNull ListView logListView,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.activityViewChain = activityViewChain;
    this.logListView = logListView;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to parent
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_view_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * logListView is checked before my_toolbar, so a layout missing both reports only logListView.
   */
  @NonNull
  public static ActivityViewChainBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException rather
      // than with a missing-view error.
      LinearLayout activityViewChain = (LinearLayout) rootView;

      id = R.id.logListView;
      ListView logListView = ViewBindings.findChildViewById(rootView, id);
      if (logListView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new ActivityViewChainBinding((LinearLayout) rootView, activityViewChain, logListView,
          myToolbar);
    }
    // The message carries the resource name of id, read through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
