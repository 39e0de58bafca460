/*
 * Binds the super distributor home layout to typed fields: a ScrollView root with one ImageView,
 * six LinearLayout entries and a user-name TextView. inflate turns
 * R.layout.content_super_dist_main into views and hands the root to bind. bind looks up the eight
 * child ids in a fixed order and either calls the private constructor or throws for the first
 * absent id.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ContentSuperDistMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The same object as rootView: bind casts the view it was given rather than looking this one up.
   */
  @NonNull
  public final ScrollView contentSuperDistMain;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutBuyKits;

  @NonNull
  public final LinearLayout layoutCreateDistributor;

  @NonNull
  public final LinearLayout layoutKitManagement;

  @NonNull
  public final LinearLayout layoutPaymentGateway;

  @NonNull
  public final LinearLayout layoutValueTransfer;

  @NonNull
  public final LinearLayout layoutViewChain;

  @NonNull
  public final TextView userName;

  private ContentSuperDistMainBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView contentSuperDistMain, @NonNull ImageView imageView2,
      @NonNull LinearLayout layoutBuyKits, @NonNull LinearLayout layoutCreateDistributor,
      @NonNull LinearLayout layoutKitManagement, @NonNull LinearLayout layoutPaymentGateway,
      @NonNull LinearLayout layoutValueTransfer, @NonNull LinearLayout layoutViewChain,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.contentSuperDistMain = contentSuperDistMain;
    this.imageView2 = imageView2;
    this.layoutBuyKits = layoutBuyKits;
    this.layoutCreateDistributor = layoutCreateDistributor;
    this.layoutKitManagement = layoutKitManagement;
    this.layoutPaymentGateway = layoutPaymentGateway;
    this.layoutValueTransfer = layoutValueTransfer;
    this.layoutViewChain = layoutViewChain;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSuperDistMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws from addView. With a valid parent, the root is
   * added before bind runs, so a failed lookup leaves it attached.
   */
  @NonNull
  public static ContentSuperDistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_super_dist_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSuperDistMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Casting first means a root that is not a ScrollView throws ClassCastException before any
      // child is checked.
      ScrollView contentSuperDistMain = (ScrollView) rootView;

      // imageView2 is checked first, so a layout missing both it and layout_viewChain names only
      // imageView2 in the exception.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout_buyKits;
      LinearLayout layoutBuyKits = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyKits == null) {
        break missingId;
      }

      id = R.id.layout_createDistributor;
      LinearLayout layoutCreateDistributor = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateDistributor == null) {
        break missingId;
      }

      id = R.id.layout_kitManagement;
      LinearLayout layoutKitManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutKitManagement == null) {
        break missingId;
      }

      // R.id values are app-wide, and other layouts also use this id. The lookup stays within this
      // root's tree, so only this layout's view is found.
      id = R.id.layout_payment_gateway;
      LinearLayout layoutPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentGateway == null) {
        break missingId;
      }

      id = R.id.layout_valueTransfer;
      LinearLayout layoutValueTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutValueTransfer == null) {
        break missingId;
      }

      id = R.id.layout_viewChain;
      LinearLayout layoutViewChain = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewChain == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ContentSuperDistMainBinding((ScrollView) rootView, contentSuperDistMain, imageView2,
          layoutBuyKits, layoutCreateDistributor, layoutKitManagement, layoutPaymentGateway,
          layoutValueTransfer, layoutViewChain, userName);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if
    // layout_kitManagement is absent, the message names
    // com.bramerel.ecaps:id/layout_kitManagement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
