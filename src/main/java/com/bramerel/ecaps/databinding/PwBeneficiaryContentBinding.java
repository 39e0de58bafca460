/*
 * Binds the beneficiary content layout: two NonScrollListView lists and a LinearLayout around the
 * re-initiate section. inflate creates the layout and passes the root to bind. bind requires all
 * three children, checked in order, before it builds the immutable binding. A missing child stops
 * the lookups and produces a NullPointerException naming that ID.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.NonScrollListView;

public final class PwBeneficiaryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's NonScrollListView. findChildViewById's generic result is cast to the
   * variable's type, so a view of another class under this ID fails with ClassCastException, not
   * the missing-view exception.
   */
  @NonNull
  public final NonScrollListView beneficiaryList;

  @NonNull
  public final LinearLayout reInitiateLayout;

  @NonNull
  public final NonScrollListView reInitiateList;

  private PwBeneficiaryContentBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollListView beneficiaryList, @NonNull LinearLayout reInitiateLayout,
      @NonNull NonScrollListView reInitiateList) {
    this.rootView = rootView;
    this.beneficiaryList = beneficiaryList;
    this.reInitiateLayout = reInitiateLayout;
    this.reInitiateList = reInitiateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwBeneficiaryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwBeneficiaryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pw_beneficiary_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwBeneficiaryContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the views below rootView, so the root itself never satisfies one of these
      // IDs.
      id = R.id.beneficiaryList;
      NonScrollListView beneficiaryList = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryList == null) {
        break missingId;
      }

      // reInitiateLayout is required like the lists; even if it is hidden at run time, it must
      // exist in the layout or bind throws.
      id = R.id.re_initiate_layout;
      LinearLayout reInitiateLayout = ViewBindings.findChildViewById(rootView, id);
      if (reInitiateLayout == null) {
        break missingId;
      }

      id = R.id.reInitiateList;
      NonScrollListView reInitiateList = ViewBindings.findChildViewById(rootView, id);
      if (reInitiateList == null) {
        break missingId;
      }

      return new PwBeneficiaryContentBinding((LinearLayout) rootView, beneficiaryList,
          reInitiateLayout, reInitiateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
