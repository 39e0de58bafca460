/*
 * Gives typed access to the views of one activity layout: a LinearLayout root, also stored as
 * activityMargin, and the toolbar and web view inside it. Callers get an instance through an
 * inflate overload or, for a tree that is already inflated, directly through bind. Either way,
 * every field is non-null once construction returns.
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

public final class ActivityFlipkartGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMargin;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the null checks in bind cannot be bypassed.
   */
  private ActivityFlipkartGiftCardBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFlipkartGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipkartGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards keeps the parent's layout
    // params on the root while leaving attachment to the caller.
    View root = inflater.inflate(R.layout.activity_flipkart_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipkartGiftCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout activityMargin = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The assignment casts the result to WebView, so a different view class carrying this ID
      // throws ClassCastException instead of taking the missing-ID path.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityFlipkartGiftCardBinding((LinearLayout) rootView, activityMargin, myToolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
