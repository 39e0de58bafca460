/*
 * Wraps the views of the activity_per_loan_privacy_policy_api layout in one object holding the
 * root LinearLayout (also exposed as faqMainLayout), a WebView and a Toolbar. Callers either use
 * an inflate overload, which ends in bind, or pass an existing view tree straight to bind. bind
 * finds each child by id and throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityPerLoanPrivacyPolicyApiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout faqMainLayout;

  @NonNull
  public final WebView faqWebView;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityPerLoanPrivacyPolicyApiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout faqMainLayout, @NonNull WebView faqWebView, @NonNull Toolbar myToolbar) {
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
  public static ActivityPerLoanPrivacyPolicyApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerLoanPrivacyPolicyApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view itself; attaching happens below
    // only when asked. The parent is still passed so the root's layout parameters can be resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_per_loan_privacy_policy_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerLoanPrivacyPolicyApiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // faqMainLayout is the root itself, not a looked-up child. If the root is not a
      // LinearLayout, this cast throws ClassCastException instead of the named exception.
      LinearLayout faqMainLayout = (LinearLayout) rootView;

      id = R.id.faq_web_view;
      WebView faqWebView = ViewBindings.findChildViewById(rootView, id);
      if (faqWebView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new ActivityPerLoanPrivacyPolicyApiBinding((LinearLayout) rootView, faqMainLayout,
          faqWebView, myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
