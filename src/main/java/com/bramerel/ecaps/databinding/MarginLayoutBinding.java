/*
 * Binds margin_layout, a LinearLayout root with three text views and one image view reached
 * through the margin_ ids. inflate creates the tree from the layout resource and passes its root
 * to bind. bind resolves each id in turn and builds the binding once all four are found; otherwise
 * it throws with the first missing id's resource name. Fields are final and set only by the
 * private constructor.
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

public final class MarginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView marginMargin;

  @NonNull
  public final ImageView marginOperatorImage;

  @NonNull
  public final TextView marginProduct;

  @NonNull
  public final TextView marginProductCode;

  /**
   * Private, so the only route to an instance is bind, after every lookup has succeeded.
   */
  private MarginLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView marginMargin,
      @NonNull ImageView marginOperatorImage, @NonNull TextView marginProduct,
      @NonNull TextView marginProductCode) {
    this.rootView = rootView;
    this.marginMargin = marginMargin;
    this.marginOperatorImage = marginOperatorImage;
    this.marginProduct = marginProduct;
    this.marginProductCode = marginProductCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using parent only for layout params. It is added to parent
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.margin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run margin_margin, margin_operator_image, margin_product, then margin_product_code.
    // A null at any step records that id and breaks to the throw, so later ids are not checked.
    missingId: {
      TextView marginMargin = ViewBindings.findChildViewById(rootView, R.id.margin_margin);
      if (marginMargin == null) {
        id = R.id.margin_margin;
        break missingId;
      }

      ImageView marginOperatorImage = ViewBindings.findChildViewById(rootView, R.id.margin_operator_image);
      if (marginOperatorImage == null) {
        id = R.id.margin_operator_image;
        break missingId;
      }

      TextView marginProduct = ViewBindings.findChildViewById(rootView, R.id.margin_product);
      if (marginProduct == null) {
        id = R.id.margin_product;
        break missingId;
      }

      TextView marginProductCode = ViewBindings.findChildViewById(rootView, R.id.margin_product_code);
      if (marginProductCode == null) {
        id = R.id.margin_product_code;
        break missingId;
      }

      return new MarginLayoutBinding((LinearLayout) rootView, marginMargin, marginOperatorImage,
          marginProduct, marginProductCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
