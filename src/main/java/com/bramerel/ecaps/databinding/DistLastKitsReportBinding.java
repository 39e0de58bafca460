/*
 * Binds the view tree of the dist_last_kits_report resource: a LinearLayout root with seven
 * TextView children held in public final fields. Instances come only from the static methods,
 * because the constructor is private. Each inflate overload reads the layout, optionally attaches
 * it to a parent, and always finishes in bind. bind finds every child by id in a fixed order and
 * builds the object only when all of them are present; otherwise it throws a NullPointerException
 * naming the first absent id.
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

/**
 * A view binding class that provides direct access to views in a specific layout file.
 */
public final class DistLastKitsReportBinding implements ViewBinding {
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

  private DistLastKitsReportBinding(@NonNull LinearLayout rootView, @NonNull TextView after,
      @NonNull TextView balBefore, @NonNull TextView kitRate, @NonNull TextView noOfKits,
      @NonNull TextView purchaseAmount, @NonNull TextView purchaseDate,
      @NonNull TextView userID) {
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
  public static DistLastKitsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistLastKitsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dist_last_kits_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistLastKitsReportBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup writes its id before searching, so a break leaves id pointing at the view that
    // failed. For example, if after and balBefore are found but kitRate is not, the break happens
    // there and the message names kitRate. The views after it are never searched.
    missingId: {
      id = R.id.after;
      // findChildViewById searches beneath rootView and returns null when no view carries this id,
      // which is what each null check below relies on.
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

      // This is reached only when all seven lookups succeeded. The argument order must match the
      // constructor's parameter order, since several parameters share the TextView type and a swap
      // would still compile.
      return new DistLastKitsReportBinding((LinearLayout) rootView, after, balBefore, kitRate,
          noOfKits, purchaseAmount, purchaseDate, userID);
    }
    // getResourceName turns the numeric id into its package:type/name form, giving the message a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
