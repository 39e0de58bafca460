/*
 * Wraps the views of the content_dist_main layout, whose root is a ScrollView, in final typed
 * fields. The inflate methods build the tree and pass its root to bind; bind casts that root
 * first, then finds six child views by id in a fixed order, and creates the binding only when all
 * are present, else it throws a NullPointerException naming the first missing id.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ContentDistMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the same object as rootView: the root is taken by cast in bind, not found among its
   * children.
   */
  @NonNull
  public final ScrollView contentDistMain;

  @NonNull
  public final LinearLayout layoutBuyKits;

  @NonNull
  public final LinearLayout layoutCreateRetailer;

  @NonNull
  public final LinearLayout layoutPaymentGateway;

  @NonNull
  public final LinearLayout layoutRetailerList;

  @NonNull
  public final LinearLayout layoutValueTransfer;

  @NonNull
  public final TextView userName;

  /**
   * Called only from bind after all six lookups succeeded.
   */
  private ContentDistMainBinding(@NonNull ScrollView rootView, @NonNull ScrollView contentDistMain,
      @NonNull LinearLayout layoutBuyKits, @NonNull LinearLayout layoutCreateRetailer,
      @NonNull LinearLayout layoutPaymentGateway, @NonNull LinearLayout layoutRetailerList,
      @NonNull LinearLayout layoutValueTransfer, @NonNull TextView userName) {
    this.rootView = rootView;
    this.contentDistMain = contentDistMain;
    this.layoutBuyKits = layoutBuyKits;
    this.layoutCreateRetailer = layoutCreateRetailer;
    this.layoutPaymentGateway = layoutPaymentGateway;
    this.layoutRetailerList = layoutRetailerList;
    this.layoutValueTransfer = layoutValueTransfer;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDistMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the ScrollView root, not the parent; the
    // parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.content_dist_main, parent, false);
    // A true attachToParent with a null parent fails on this dereference, so callers must supply
    // one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDistMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    ScrollView contentDistMain = (ScrollView) rootView;
    // Because the cast above runs before any lookup, a root that is not a ScrollView throws
    // ClassCastException even when views are also missing.
    int id;
    missingId: {
      // With layout_buyKits and userName both missing, the message names layout_buyKits, since it
      // is checked first.
      id = R.id.layout_buyKits;
      LinearLayout layoutBuyKits = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyKits == null) {
        break missingId;
      }

      id = R.id.layout_createRetailer;
      LinearLayout layoutCreateRetailer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateRetailer == null) {
        break missingId;
      }

      id = R.id.layout_payment_gateway;
      LinearLayout layoutPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentGateway == null) {
        break missingId;
      }

      id = R.id.layout_retailerList;
      LinearLayout layoutRetailerList = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetailerList == null) {
        break missingId;
      }

      id = R.id.layout_valueTransfer;
      LinearLayout layoutValueTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutValueTransfer == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ContentDistMainBinding((ScrollView) rootView, contentDistMain, layoutBuyKits,
          layoutCreateRetailer, layoutPaymentGateway, layoutRetailerList, layoutValueTransfer,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
