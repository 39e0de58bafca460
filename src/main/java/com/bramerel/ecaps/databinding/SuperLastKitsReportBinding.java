/*
 * Gives typed access to the views of the super_last_kits_report layout: a LinearLayout root and
 * seven TextViews. Both inflate overloads end in bind, and bind can also be called on a root that
 * was inflated elsewhere. bind resolves every child by id in a fixed order and builds the instance
 * only once all seven are found, so the public final fields are never null and keep pointing at
 * the same views for the life of the binding.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class SuperLastKitsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView after;

  @NonNull
  public final TextView balBefore;

  @NonNull
  public final TextView kitRate;

  @NonNull
  public final TextView noOfKits;

  @NonNull
  public final TextView purchaseAmount;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView userID;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private SuperLastKitsReportBinding(@NonNull LinearLayout rootView, @NonNull TextView after,
      @NonNull TextView balBefore, @NonNull TextView kitRate, @NonNull TextView noOfKits,
      @NonNull TextView purchaseAmount, @NonNull TextView purchaseDate, @NonNull TextView userID) {
    this.rootView = rootView;
    this.after = after;
    this.balBefore = balBefore;
    this.kitRate = kitRate;
    this.noOfKits = noOfKits;
    this.purchaseAmount = purchaseAmount;
    this.purchaseDate = purchaseDate;
    this.userID = userID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperLastKitsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperLastKitsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater but attaching is always false here, so layout params can
    // come from the parent while the add is done by the next step. When attachToParent is true the
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.super_last_kits_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperLastKitsReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.after;
      TextView after = ViewBindings.findChildViewById(rootView, id);
      if (after == null) {
        break missingId;
      }

      id = R.id.balBefore;
      TextView balBefore = ViewBindings.findChildViewById(rootView, id);
      if (balBefore == null) {
        break missingId;
      }

      id = R.id.kitRate;
      TextView kitRate = ViewBindings.findChildViewById(rootView, id);
      if (kitRate == null) {
        break missingId;
      }

      id = R.id.noOfKits;
      TextView noOfKits = ViewBindings.findChildViewById(rootView, id);
      if (noOfKits == null) {
        break missingId;
      }

      id = R.id.purchaseAmount;
      TextView purchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmount == null) {
        break missingId;
      }

      id = R.id.purchaseDate;
      TextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.userID;
      TextView userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type passes all seven lookups and then
      // fails this cast with ClassCastException.
      return new SuperLastKitsReportBinding((LinearLayout) rootView, after, balBefore, kitRate,
          noOfKits, purchaseAmount, purchaseDate, userID);
    }
    // Only the first missing id in lookup order is reported, by full resource name, e.g. "Missing
    // required view with ID: com.bramerel.ecaps:id/after".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
