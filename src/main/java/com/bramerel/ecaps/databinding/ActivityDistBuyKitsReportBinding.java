/*
 * Binds the activity_dist_buy_kits_report layout, a LinearLayout with a ListView and a Toolbar, to
 * final fields. bind looks up the two children under the root and throws with the missing id's
 * name if either is absent; inflate just builds the tree and delegates to bind. The root itself is
 * exposed twice, as getRoot() and as activityLastTransfer.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityDistBuyKitsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root into this field rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout activityLastTransfer;

  @NonNull
  public final ListView kitReportListView;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityDistBuyKitsReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLastTransfer, @NonNull ListView kitReportListView,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.activityLastTransfer = activityLastTransfer;
    this.kitReportListView = kitReportListView;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistBuyKitsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistBuyKitsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dist_buy_kits_report, parent, false);
    // With attachToParent true, parent must be non-null or addView throws; the inflater call above
    // never attaches on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistBuyKitsReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // No lookup and no id assignment is needed for this field since it is the root. A
      // non-LinearLayout root throws ClassCastException here, before any child is checked.
      LinearLayout activityLastTransfer = (LinearLayout) rootView;

      id = R.id.kitReportListView;
      ListView kitReportListView = ViewBindings.findChildViewById(rootView, id);
      if (kitReportListView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new ActivityDistBuyKitsReportBinding((LinearLayout) rootView, activityLastTransfer,
          kitReportListView, myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
