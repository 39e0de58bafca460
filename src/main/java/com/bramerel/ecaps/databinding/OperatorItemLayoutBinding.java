/*
 * Binds the operator_item_layout layout, whose LinearLayout root holds two parallel sets of views:
 * forGridLayout and forListLayout, each paired with an image and a name view. bind requires all
 * six children, whether or not a given use of the item shows both sets. The inflate overloads only
 * create the tree and pass it to bind, so bind is where every check and the single construction
 * happen. The fields are final and come only from bind, so every instance has all six views
 * present.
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

public final class OperatorItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout forGridLayout;

  @NonNull
  public final LinearLayout forListLayout;

  @NonNull
  public final ImageView operatorImage;

  /**
   * operatorImage1 and operatorName1 are separate views from operatorImage and operatorName. Both
   * pairs are resolved independently, and both must exist.
   */
  @NonNull
  public final ImageView operatorImage1;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final TextView operatorName1;

  private OperatorItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout forGridLayout, @NonNull LinearLayout forListLayout,
      @NonNull ImageView operatorImage, @NonNull ImageView operatorImage1,
      @NonNull TextView operatorName, @NonNull TextView operatorName1) {
    this.rootView = rootView;
    this.forGridLayout = forGridLayout;
    this.forListLayout = forListLayout;
    this.operatorImage = operatorImage;
    this.operatorImage1 = operatorImage1;
    this.operatorName = operatorName;
    this.operatorName1 = operatorName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent and no attachment. The root is returned detached, without
    // layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the branch below
    // does the attaching, which requires parent to be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.operator_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups proceed as forGridLayout, forListLayout, operator_image, operator_image1,
    // operator_name, operator_name1. The first one to return null stops the search, leaving its id
    // in id for the error message, and skips every lookup after it.
    missingId: {
      id = R.id.forGridLayout;
      LinearLayout forGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (forGridLayout == null) {
        break missingId;
      }

      id = R.id.forListLayout;
      LinearLayout forListLayout = ViewBindings.findChildViewById(rootView, id);
      if (forListLayout == null) {
        break missingId;
      }

      id = R.id.operator_image;
      ImageView operatorImage = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage == null) {
        break missingId;
      }

      id = R.id.operator_image1;
      ImageView operatorImage1 = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage1 == null) {
        break missingId;
      }

      id = R.id.operator_name;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      id = R.id.operator_name1;
      TextView operatorName1 = ViewBindings.findChildViewById(rootView, id);
      if (operatorName1 == null) {
        break missingId;
      }

      // Reaching this line means all six children were found. The final cast requires the root
      // handed to bind to be a LinearLayout, otherwise it throws ClassCastException.
      return new OperatorItemLayoutBinding((LinearLayout) rootView, forGridLayout, forListLayout,
          operatorImage, operatorImage1, operatorName, operatorName1);
    }
    // The failing id is turned into its resource name, so the NullPointerException says which of
    // the six views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
