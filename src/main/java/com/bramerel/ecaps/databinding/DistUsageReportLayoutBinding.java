/*
 * Wraps the view tree of the dist_usage_report_layout resource, whose LinearLayout root is the
 * only view it exposes. Each inflate overload reads the layout, optionally attaches it to a
 * parent, and passes the root to bind, which rejects null and casts.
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
public final class DistUsageReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DistUsageReportLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistUsageReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistUsageReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root its layout params. A null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dist_usage_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistUsageReportLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new DistUsageReportLayoutBinding((LinearLayout) rootView);
  }
}
