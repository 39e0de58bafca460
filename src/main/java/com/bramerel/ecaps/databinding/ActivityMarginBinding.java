/*
 * Binds the activity_margin layout, exposing its LinearLayout root plus a ListView, a Toolbar and
 * a WebView found by ID. The inflate overloads create the tree and pass the root to bind. bind
 * checks the three children in a fixed order and throws a NullPointerException naming the first
 * absent one. Only when all three exist does it build the instance, so every field is then
 * non-null.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityMarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final LinearLayout activityMargin;

  @NonNull
  public final ListView logListView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final WebView webView;

  private ActivityMarginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMargin, @NonNull ListView logListView,
      @NonNull Toolbar myToolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityMargin = activityMargin;
    this.logListView = logListView;
    this.myToolbar = myToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, using parent only for layout params, then adds the root by
   * hand when attachToParent is true. A null parent in that case throws NullPointerException.
   */
  @NonNull
  public static ActivityMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      LinearLayout activityMargin = (LinearLayout) rootView;

      // Order decides the error: if logListView and webView are both absent, the message names
      // logListView, because this lookup runs first.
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMarginBinding((LinearLayout) rootView, activityMargin, logListView,
          myToolbar, webView);
    }
    // Example: with logListView and my_toolbar present and webView absent, the message ends in
    // "com.bramerel.ecaps:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
