/*
 * Wraps the view tree of the dist_balance_report_layout resource, whose root is a LinearLayout
 * with no child views exposed. The inflate overloads read the layout, optionally add it to a
 * parent, and pass it to bind, which checks for null and casts.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.ecaps.R;

/**
 * A view binding class that provides direct access to views in a specific layout file.
 */
public final class DistBalanceReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DistBalanceReportLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistBalanceReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistBalanceReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets the root take its layout params from it. The
    // addView step below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dist_balance_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistBalanceReportLayoutBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new DistBalanceReportLayoutBinding((LinearLayout) rootView);
  }
}
