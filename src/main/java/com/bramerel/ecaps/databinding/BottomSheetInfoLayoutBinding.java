/*
 * Binds R.layout.bottom_sheet_info_layout, a RelativeLayout root with seven required children,
 * among them a Material TabLayout and an AppCompatTextView. inflate builds the tree and passes it
 * to bind, which resolves the IDs in alphabetical order. bind constructs the binding only if every
 * lookup succeeds. On the first missing ID it throws NullPointerException naming that resource, so
 * a partly matching layout never yields a binding.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.google.android.material.tabs.TabLayout;

public final class BottomSheetInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.cacel_policy_head_layout as spelled; the layout must use that exact ID or bind
   * throws.
   */
  @NonNull
  public final LinearLayout cacelPolicyHeadLayout;

  @NonNull
  public final LinearLayout cancelPoliciesLayout;

  @NonNull
  public final TextView cancelPoliciesText;

  /**
   * Comes from the Material components library; the view under legend_policies must be a TabLayout
   * or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout legendPolicies;

  /**
   * A RelativeLayout found below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final LinearLayout seatLegendsLayout;

  @NonNull
  public final AppCompatTextView seatNumber;

  private BottomSheetInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cacelPolicyHeadLayout, @NonNull LinearLayout cancelPoliciesLayout,
      @NonNull TextView cancelPoliciesText, @NonNull TabLayout legendPolicies,
      @NonNull RelativeLayout relative, @NonNull LinearLayout seatLegendsLayout,
      @NonNull AppCompatTextView seatNumber) {
    this.rootView = rootView;
    this.cacelPolicyHeadLayout = cacelPolicyHeadLayout;
    this.cancelPoliciesLayout = cancelPoliciesLayout;
    this.cancelPoliciesText = cancelPoliciesText;
    this.legendPolicies = legendPolicies;
    this.relative = relative;
    this.seatLegendsLayout = seatLegendsLayout;
    this.seatNumber = seatNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next step, so bind receives the inflated root and not the
    // parent that an attaching inflate call would return.
    View root = inflater.inflate(R.layout.bottom_sheet_info_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.cacel_policy_head_layout;
      LinearLayout cacelPolicyHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (cacelPolicyHeadLayout == null) {
        break missingId;
      }

      id = R.id.cancel_policies_layout;
      LinearLayout cancelPoliciesLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelPoliciesLayout == null) {
        break missingId;
      }

      id = R.id.cancel_policies_text;
      TextView cancelPoliciesText = ViewBindings.findChildViewById(rootView, id);
      if (cancelPoliciesText == null) {
        break missingId;
      }

      id = R.id.legend_policies;
      TabLayout legendPolicies = ViewBindings.findChildViewById(rootView, id);
      if (legendPolicies == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.seat_legends_layout;
      LinearLayout seatLegendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatLegendsLayout == null) {
        break missingId;
      }

      id = R.id.seat_number;
      AppCompatTextView seatNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatNumber == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching the getRoot return type; it runs only
      // after all seven lookups pass.
      return new BottomSheetInfoLayoutBinding((RelativeLayout) rootView, cacelPolicyHeadLayout,
          cancelPoliciesLayout, cancelPoliciesText, legendPolicies, relative, seatLegendsLayout,
          seatNumber);
    }
    // Example: if cancel_policies_text and seat_number are both missing, the third check breaks
    // with id = R.id.cancel_policies_text. That name alone is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
