/*
 * Binds one activity layout to typed fields: the root LinearLayout, also exposed as
 * activityMargin, plus the toolbar and web view found inside it. Either inflate overload builds
 * the tree and hands it to bind, which also accepts a tree inflated elsewhere.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityFastagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMargin;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final WebView webView;

  private ActivityFastagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMargin, @NonNull Toolbar myToolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityMargin = activityMargin;
    this.myToolbar = myToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fastag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a layout whose root is not a LinearLayout throws
      // ClassCastException here rather than reporting a missing ID.
      LinearLayout activityMargin = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityFastagBinding((LinearLayout) rootView, activityMargin, myToolbar, webView);
    }
    // If my_toolbar is absent, id still holds R.id.my_toolbar and the webView lookup never runs,
    // so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
