/*
 * Gives typed access to the four children of the earnings_layout LinearLayout: three TextViews and
 * one ImageView. Instances come only from bind, called either directly or through inflate after
 * the layout is built. bind checks each child before the private constructor stores it, and the
 * object holds no state beyond these final view references.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * Each instance covers one inflated tree. Separate inflations give separate bindings, each with
 * its own views.
 */
public final class EarningsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView earningEarning;

  @NonNull
  public final ImageView earningOperatorImage;

  @NonNull
  public final TextView earningProduct;

  @NonNull
  public final TextView earningRecharge;

  private EarningsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView earningEarning,
      @NonNull ImageView earningOperatorImage, @NonNull TextView earningProduct,
      @NonNull TextView earningRecharge) {
    this.rootView = rootView;
    this.earningEarning = earningEarning;
    this.earningOperatorImage = earningOperatorImage;
    this.earningProduct = earningProduct;
    this.earningRecharge = earningRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root rather than the parent group.
    View root = inflater.inflate(R.layout.earnings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If earning_product is absent, the block is left after the first two lookups succeed, and id
    // equals R.id.earning_product for the message below.
    missingId: {
      id = R.id.earning_earning;
      TextView earningEarning = ViewBindings.findChildViewById(rootView, id);
      if (earningEarning == null) {
        break missingId;
      }

      id = R.id.earning_operator_image;
      ImageView earningOperatorImage = ViewBindings.findChildViewById(rootView, id);
      if (earningOperatorImage == null) {
        break missingId;
      }

      id = R.id.earning_product;
      TextView earningProduct = ViewBindings.findChildViewById(rootView, id);
      if (earningProduct == null) {
        break missingId;
      }

      id = R.id.earning_recharge;
      TextView earningRecharge = ViewBindings.findChildViewById(rootView, id);
      if (earningRecharge == null) {
        break missingId;
      }

      // The cast presumes a LinearLayout root, matching the type of the rootView field and of
      // getRoot.
      return new EarningsLayoutBinding((LinearLayout) rootView, earningEarning, earningOperatorImage,
          earningProduct, earningRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
