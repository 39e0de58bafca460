/*
 * Binds the dropping_filter_list_item layout, whose root is a RelativeLayout, to typed fields.
 * inflate creates the tree from the resource and hands it to bind, which finds each child by ID
 * and throws if any is missing. The root appears twice in the result: as rootView and, under its
 * own ID, as filterItemLayout.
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

public final class DroppingFilterListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final TextView filterItem;

  /**
   * This is the same object as rootView, because the layout gives its root this ID. It is never
   * searched for among the children.
   */
  @NonNull
  public final RelativeLayout filterItemLayout;

  @NonNull
  public final ImageView icCheckedButton;

  @NonNull
  public final ImageView imgvCheck;

  private DroppingFilterListItemBinding(@NonNull RelativeLayout rootView,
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
  public static DroppingFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DroppingFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens on the next line when asked
    // for, and then parent must not be null.
    View root = inflater.inflate(R.layout.dropping_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DroppingFilterListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block with id naming that view.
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

      // Taken straight from rootView, not searched for, so id is left unchanged and this step
      // cannot break out of the block. A root of another type throws ClassCastException here.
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

      return new DroppingFilterListItemBinding((RelativeLayout) rootView, checkLayout, filterItem,
          filterItemLayout, icCheckedButton, imgvCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If check_layout and imgvCheck are both missing, only check_layout is named, because the
    // block exits at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
