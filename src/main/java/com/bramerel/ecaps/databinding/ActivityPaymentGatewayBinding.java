/*
 * Gives typed access to the payment gateway screen: a LinearLayout root, a toolbar and a WebView.
 * Both inflate overloads read the layout and pass the root to bind. bind checks the toolbar and
 * then the web view, and builds the instance only when both exist. The root is exposed both
 * through getRoot and as mainLayout.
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

public final class ActivityPaymentGatewayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance comes from bind with all three views non-null.
   */
  private ActivityPaymentGatewayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_payment_gateway, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentGatewayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root is cast to LinearLayout and used as mainLayout without a lookup, so it is never
      // the reported id.
      LinearLayout mainLayout = (LinearLayout) rootView;
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // Found only below the root; a view with this id that is not a WebView throws
      // ClassCastException at this assignment.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after both lookups return views; the root fills both rootView and mainLayout.
      return new ActivityPaymentGatewayBinding((LinearLayout) rootView, mainLayout, myToolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The toolbar is checked first, so with both views absent the message names my_toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
