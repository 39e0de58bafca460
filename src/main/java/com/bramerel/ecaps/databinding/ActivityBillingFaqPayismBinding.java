/*
 * Binds the activity_billing_faq_payism layout, a LinearLayout root holding a toolbar and a
 * WebView. bind treats the root as faqMainLayout and finds the other two by id, throwing with the
 * missing id's name if either is absent. The inflate overloads load the layout and then call bind.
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

public final class ActivityBillingFaqPayismBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout faqMainLayout;

  @NonNull
  public final WebView faqWebView;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * Called only from bind, where faqMainLayout and rootView are the same view.
   */
  private ActivityBillingFaqPayismBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout faqMainLayout, @NonNull WebView faqWebView,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.faqMainLayout = faqMainLayout;
    this.faqWebView = faqWebView;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingFaqPayismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingFaqPayismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_billing_faq_payism, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingFaqPayismBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-LinearLayout root throws ClassCastException
      // ahead of any missing-view error.
      LinearLayout faqMainLayout = (LinearLayout) rootView;

      id = R.id.faq_web_view;
      // If a view with faq_web_view exists but is not a WebView, this assignment throws
      // ClassCastException.
      WebView faqWebView = ViewBindings.findChildViewById(rootView, id);
      if (faqWebView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new ActivityBillingFaqPayismBinding((LinearLayout) rootView, faqMainLayout,
          faqWebView, myToolbar);
    }
    // If only the toolbar is missing, id still equals R.id.my_toolbar here, since the WebView
    // check passed before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
