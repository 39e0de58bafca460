/*
 * Wraps the activity_view_old_benef layout, exposing its list, toolbar and the not_availabilty
 * text view as typed fields. Both inflate overloads lead to bind, which finds all three children
 * by id and throws a NullPointerException naming the first one not found. A returned instance
 * therefore never holds a null view. The LinearLayout root is stored as both rootView and
 * activityMoneyTransfer.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityViewOldBenefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMoneyTransfer;

  @NonNull
  public final ListView beneficiaryList;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView notAvailabilty;

  private ActivityViewOldBenefBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMoneyTransfer, @NonNull ListView beneficiaryList,
      @NonNull Toolbar myToolbar, @NonNull TextView notAvailabilty) {
    this.rootView = rootView;
    this.activityMoneyTransfer = activityMoneyTransfer;
    this.beneficiaryList = beneficiaryList;
    this.myToolbar = myToolbar;
    this.notAvailabilty = notAvailabilty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewOldBenefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewOldBenefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_old_benef, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * beneficiaryList is checked first, then my_toolbar, then not_availabilty; if the toolbar is
   * missing, id is R.id.my_toolbar when the block exits and the message names it.
   */
  @NonNull
  public static ActivityViewOldBenefBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout activityMoneyTransfer = (LinearLayout) rootView;

      id = R.id.beneficiaryList;
      ListView beneficiaryList = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryList == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.not_availabilty;
      TextView notAvailabilty = ViewBindings.findChildViewById(rootView, id);
      if (notAvailabilty == null) {
        break missingId;
      }

      return new ActivityViewOldBenefBinding((LinearLayout) rootView, activityMoneyTransfer,
          beneficiaryList, myToolbar, notAvailabilty);
    }
    // Converts the failing id to its resource name using the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
