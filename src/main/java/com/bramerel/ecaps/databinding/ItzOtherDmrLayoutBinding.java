/*
 * Wraps the itz_other_dmr_layout view tree in typed references. inflate builds the tree and passes
 * its root to bind. bind looks up the two list views by id and either returns a binding or throws,
 * naming the first id it could not find. The root is itself a ScrollView and is stored twice, as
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

public final class ItzOtherDmrLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView activityMoneyTransfer;

  @NonNull
  public final NonScrollListView bankItBenefListView;

  @NonNull
  public final NonScrollListView ekoBenefListView;

  private ItzOtherDmrLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityMoneyTransfer, @NonNull NonScrollListView bankItBenefListView,
      @NonNull NonScrollListView ekoBenefListView) {
    this.rootView = rootView;
    this.activityMoneyTransfer = activityMoneyTransfer;
    this.bankItBenefListView = bankItBenefListView;
    this.ekoBenefListView = ekoBenefListView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItzOtherDmrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItzOtherDmrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, so bind receives the ScrollView. A given parent still supplies layout params,
    // and attaching is done here by hand. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.itz_other_dmr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItzOtherDmrLayoutBinding bind(@NonNull View rootView) {
    // The root doubles as activityMoneyTransfer, so the cast throws ClassCastException if the view
    // passed in is not a ScrollView.
    ScrollView activityMoneyTransfer = (ScrollView) rootView;

    int id;
    missingId: {
      NonScrollListView bankItBenefListView = ViewBindings.findChildViewById(rootView, R.id.bankItBenefListView);
      if (bankItBenefListView == null) {
        id = R.id.bankItBenefListView;
        break missingId;
      }

      NonScrollListView ekoBenefListView = ViewBindings.findChildViewById(rootView, R.id.ekoBenefListView);
      if (ekoBenefListView == null) {
        id = R.id.ekoBenefListView;
        break missingId;
      }

      return new ItzOtherDmrLayoutBinding((ScrollView) rootView, activityMoneyTransfer,
          bankItBenefListView, ekoBenefListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
