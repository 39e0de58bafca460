/*
 * Wraps the balance_report_layout layout, whose LinearLayout root exposes no child views, so bind
 * only checks and casts the root. inflate builds the tree, optionally adds it to parent and
 * delegates to bind.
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

public final class BalanceReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BalanceReportLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balance_report_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceReportLayoutBinding bind(@NonNull View rootView) {
    // An explicit check is needed here because no child lookup runs first. A null root throws a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BalanceReportLayoutBinding((LinearLayout) rootView);
  }
}
