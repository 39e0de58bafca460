/*
 * Wraps the eko_other_dmr_layout tree, a ScrollView root holding two NonScrollListView children,
 * in typed fields. inflate builds the tree and passes its root to bind. bind searches for the two
 * lists and throws, naming the missing ID, if either is absent. The root is stored twice, as
 * rootView and as activityMoneyTransfer.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.NonScrollListView;

public final class EkoOtherDmrLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same instance as rootView; its value comes from a cast, not from a child lookup.
   */
  @NonNull
  public final ScrollView activityMoneyTransfer;

  @NonNull
  public final NonScrollListView bankItBenefListView;

  @NonNull
  public final NonScrollListView itzBenefListView;

  private EkoOtherDmrLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityMoneyTransfer, @NonNull NonScrollListView bankItBenefListView,
      @NonNull NonScrollListView itzBenefListView) {
    this.rootView = rootView;
    this.activityMoneyTransfer = activityMoneyTransfer;
    this.bankItBenefListView = bankItBenefListView;
    this.itzBenefListView = itzBenefListView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EkoOtherDmrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EkoOtherDmrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional parent supplies layout params, and addView below attaches
    // the root when asked.
    View root = inflater.inflate(R.layout.eko_other_dmr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EkoOtherDmrLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Casting the root first does not touch id, so a failure can only report one of the two list
      // IDs. A root that is not a ScrollView throws ClassCastException here.
      ScrollView activityMoneyTransfer = (ScrollView) rootView;

      id = R.id.bankItBenefListView;
      NonScrollListView bankItBenefListView = ViewBindings.findChildViewById(rootView, id);
      if (bankItBenefListView == null) {
        break missingId;
      }

      // Reached only when bankItBenefListView was found, so if both lists are missing, only the
      // first one is named.
      id = R.id.itzBenefListView;
      NonScrollListView itzBenefListView = ViewBindings.findChildViewById(rootView, id);
      if (itzBenefListView == null) {
        break missingId;
      }

      return new EkoOtherDmrLayoutBinding((ScrollView) rootView, activityMoneyTransfer,
          bankItBenefListView, itzBenefListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
