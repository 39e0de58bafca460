/*
 * Wraps one inflated operator telemedicine item and exposes its seven child views as typed fields.
 * Both inflate overloads end in bind, which looks up every child by resource ID and passes them to
 * the private constructor, so bind is the only way to get an instance. A layout lacking any
 * expected ID fails inside bind with an exception naming that ID, not later with a null field.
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

public final class OperatorTelemedicineItemLayoutBinding implements ViewBinding {
  /**
   * Top view of the item; getRoot returns it, and bind takes it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView earnings;

  @NonNull
  public final LinearLayout forListLayout;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planType;

  @NonNull
  public final TextView validity;

  /**
   * Private, so only bind builds instances; the arguments must follow the order bind passes its
   * views in.
   */
  private OperatorTelemedicineItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView earnings, @NonNull LinearLayout forListLayout, @NonNull TextView mrp,
      @NonNull TextView planDesc, @NonNull TextView planName, @NonNull TextView planType,
      @NonNull TextView validity) {
    this.rootView = rootView;
    this.earnings = earnings;
    this.forListLayout = forListLayout;
    this.mrp = mrp;
    this.planDesc = planDesc;
    this.planName = planName;
    this.planType = planType;
    this.validity = validity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatorTelemedicineItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so a caller that adds
    // this view to a container later gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorTelemedicineItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, then adds the view itself below; the parent still supplies the root's
    // layout params. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.operator_telemedicine_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorTelemedicineItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so a break leaves id holding the first missing
    // one: if mrp is absent, earnings and forListLayout pass and id is R.id.mrp.
    missingId: {
      id = R.id.earnings;
      TextView earnings = ViewBindings.findChildViewById(rootView, id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.forListLayout;
      LinearLayout forListLayout = ViewBindings.findChildViewById(rootView, id);
      if (forListLayout == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.planDesc;
      TextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.planType;
      TextView planType = ViewBindings.findChildViewById(rootView, id);
      if (planType == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      return new OperatorTelemedicineItemLayoutBinding((LinearLayout) rootView, earnings,
          forListLayout, mrp, planDesc, planName, planType, validity);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in "id/mrp" for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
