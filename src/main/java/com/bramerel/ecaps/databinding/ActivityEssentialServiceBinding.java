/*
 * Holds typed references to the views of the activity_essential_service layout, so callers reach
 * them as fields instead of repeated ID lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind searches the tree once per required ID and then builds the instance,
 * and it also accepts a tree inflated elsewhere. The root LinearLayout doubles as mainLayout, so
 * rootView and mainLayout refer to the same object.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityEssentialServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every view against null.
   */
  private ActivityEssentialServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.progressBar = progressBar;
    this.swiperefresh = swiperefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEssentialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEssentialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // a separate step below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_essential_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEssentialServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      // Searches the root's descendants, not the root itself. Lookups run in field order, and the
      // first one that returns null ends the block with id still holding that ID.
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityEssentialServiceBinding((LinearLayout) rootView, mainLayout, myToolbar,
          progressBar, swiperefresh, webView);
    }
    // Reached only through a break, so id is the failed lookup, rendered as package:id/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
