/*
 * Gives the layout R.layout.activity_super_balance_report a typed reference to its toolbar under a
 * LinearLayout root. The inflate overloads build the layout and pass its root to bind. bind finds
 * the toolbar and wraps it, or throws naming the missing ID.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivitySuperBalanceReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding exposes; bind fails if it is not found.
   */
  @NonNull
  public final Toolbar myToolbar;

  private ActivitySuperBalanceReportBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperBalanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperBalanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than the
    // parent, and any attaching is done below.
    View root = inflater.inflate(R.layout.activity_super_balance_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperBalanceReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup, so a failure always names R.id.my_toolbar.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The root is cast only after the toolbar is found, so a root of the wrong type throws
      // ClassCastException here rather than earlier.
      return new ActivitySuperBalanceReportBinding((LinearLayout) rootView, myToolbar);
    }
    // Resolves the missing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
