/*
 * Inflates or wraps the activity_credit_card_payment layout and keeps its root LinearLayout, a
 * Toolbar and a WebView as final fields. inflate always goes through bind, which looks up the two
 * children by ID and throws, naming the first one that is missing.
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

public final class ActivityCreditCardPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMargin;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final WebView webView;

  /**
   * Stores already-verified views; only bind calls it.
   */
  private ActivityCreditCardPaymentBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the layout's own top view; adding it to the parent below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_credit_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as this field, so the cast is the only check. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout activityMargin = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // Searched from the root, so the view is found however deeply it is nested. If the toolbar
      // was missing, this line is never reached.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCreditCardPaymentBinding((LinearLayout) rootView, activityMargin,
          myToolbar, webView);
    }
    // Names the missing view by full resource name. For example, a layout without webView yields a
    // message ending in package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
