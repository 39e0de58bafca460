/*
 * Binds the operator_filter_item layout, whose root is a RelativeLayout. It holds two ImageViews,
 * a TextView and a nested RelativeLayout, plus filterItemLayout, which is the root itself.
 * Inflation through either inflate method hands the root to bind, which resolves the four child
 * ids in order. It then builds the binding or throws, naming the first id it could not find.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class OperatorFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is found under the root by id. The root itself is reachable through
   * filterItemLayout and getRoot.
   */
  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final TextView filterItem;

  /**
   * This refers to the same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final RelativeLayout filterItemLayout;

  @NonNull
  public final ImageView icCheckedButton;

  @NonNull
  public final ImageView imgvCheck;

  private OperatorFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkLayout, @NonNull TextView filterItem,
      @NonNull RelativeLayout filterItemLayout, @NonNull ImageView icCheckedButton,
      @NonNull ImageView imgvCheck) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.filterItem = filterItem;
    this.filterItemLayout = filterItemLayout;
    this.icCheckedButton = icCheckedButton;
    this.imgvCheck = imgvCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatorFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the root comes back detached. A non-null parent
    // contributes only layout parameters, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.operator_filter_item, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorFilterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four child lookups fill in id before each test, so a break always reports the first
    // missing child among check_layout, filter_item, ic_checked_button and imgvCheck.
    missingId: {
      id = R.id.check_layout;
      RelativeLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.filter_item;
      TextView filterItem = ViewBindings.findChildViewById(rootView, id);
      if (filterItem == null) {
        break missingId;
      }

      // This view is not searched for. filterItemLayout is the root itself, taken by cast, so it
      // can never be missing. If the root is not a RelativeLayout, the cast throws
      // ClassCastException at this point, before the remaining lookups run.
      RelativeLayout filterItemLayout = (RelativeLayout) rootView;

      id = R.id.ic_checked_button;
      ImageView icCheckedButton = ViewBindings.findChildViewById(rootView, id);
      if (icCheckedButton == null) {
        break missingId;
      }

      id = R.id.imgvCheck;
      ImageView imgvCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgvCheck == null) {
        break missingId;
      }

      return new OperatorFilterItemBinding((RelativeLayout) rootView, checkLayout, filterItem,
          filterItemLayout, icCheckedButton, imgvCheck);
    }
    // By this point id holds the child that failed, and the exception message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
