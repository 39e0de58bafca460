/*
 * Binds the personal-loan log layout: four nested LinearLayouts and eight TextViews, plus a
 * leadDetails field that is the root itself. Both inflate overloads finish in bind, which casts
 * the root, then looks up twelve children in a fixed order. The first one missing stops binding
 * with an exception naming its ID. The private constructor stores the views into final public
 * fields, so callers work with them straight after binding.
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

public final class PerloanLogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final LinearLayout leadDetails;

  @NonNull
  public final LinearLayout leadlogDetails;

  @NonNull
  public final LinearLayout llEmailId;

  @NonNull
  public final LinearLayout llFullName;

  @NonNull
  public final LinearLayout llLeadId;

  @NonNull
  public final TextView showLeadId;

  @NonNull
  public final TextView showLeadState;

  @NonNull
  public final TextView showSerialNo;

  @NonNull
  public final TextView showStage;

  @NonNull
  public final TextView showUpdatedOn;

  @NonNull
  public final TextView showemailId;

  @NonNull
  public final TextView showfullName;

  @NonNull
  public final TextView showmobileNo;

  /**
   * Only bind calls this; the fourteen arguments must line up with the field order used here.
   */
  private PerloanLogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leadDetails, @NonNull LinearLayout leadlogDetails,
      @NonNull LinearLayout llEmailId, @NonNull LinearLayout llFullName,
      @NonNull LinearLayout llLeadId, @NonNull TextView showLeadId,
      @NonNull TextView showLeadState, @NonNull TextView showSerialNo, @NonNull TextView showStage,
      @NonNull TextView showUpdatedOn, @NonNull TextView showemailId, @NonNull TextView showfullName,
      @NonNull TextView showmobileNo) {
    this.rootView = rootView;
    this.leadDetails = leadDetails;
    this.leadlogDetails = leadlogDetails;
    this.llEmailId = llEmailId;
    this.llFullName = llFullName;
    this.llLeadId = llLeadId;
    this.showLeadId = showLeadId;
    this.showLeadState = showLeadState;
    this.showSerialNo = showSerialNo;
    this.showStage = showStage;
    this.showUpdatedOn = showUpdatedOn;
    this.showemailId = showemailId;
    this.showfullName = showfullName;
    this.showmobileNo = showmobileNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerloanLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerloanLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params here; the addView below attaches it if requested.
    View root = inflater.inflate(R.layout.perloan_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerloanLogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block starts with the cast, which cannot break; every break comes after an assignment to
    // id, so id is always set when the code after the block reads it.
    missingId: {
      // Throws ClassCastException if the bound view's root is not a LinearLayout, before any
      // lookup runs.
      LinearLayout leadDetails = (LinearLayout) rootView;

      // From here each ID is written to id before its lookup. For example, if ll_LeadId is absent,
      // the leadlogDetails, ll_emailId and ll_fullName lookups pass first, and id holds
      // R.id.ll_LeadId at the break.
      id = R.id.leadlogDetails;
      LinearLayout leadlogDetails = ViewBindings.findChildViewById(rootView, id);
      if (leadlogDetails == null) {
        break missingId;
      }

      id = R.id.ll_emailId;
      LinearLayout llEmailId = ViewBindings.findChildViewById(rootView, id);
      if (llEmailId == null) {
        break missingId;
      }

      id = R.id.ll_fullName;
      LinearLayout llFullName = ViewBindings.findChildViewById(rootView, id);
      if (llFullName == null) {
        break missingId;
      }

      id = R.id.ll_LeadId;
      LinearLayout llLeadId = ViewBindings.findChildViewById(rootView, id);
      if (llLeadId == null) {
        break missingId;
      }

      id = R.id.showLeadId;
      TextView showLeadId = ViewBindings.findChildViewById(rootView, id);
      if (showLeadId == null) {
        break missingId;
      }

      id = R.id.showLead_State;
      TextView showLeadState = ViewBindings.findChildViewById(rootView, id);
      if (showLeadState == null) {
        break missingId;
      }

      id = R.id.showSerialNo;
      TextView showSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (showSerialNo == null) {
        break missingId;
      }

      id = R.id.showStage;
      TextView showStage = ViewBindings.findChildViewById(rootView, id);
      if (showStage == null) {
        break missingId;
      }

      id = R.id.showUpdatedOn;
      TextView showUpdatedOn = ViewBindings.findChildViewById(rootView, id);
      if (showUpdatedOn == null) {
        break missingId;
      }

      id = R.id.showemailId;
      TextView showemailId = ViewBindings.findChildViewById(rootView, id);
      if (showemailId == null) {
        break missingId;
      }

      id = R.id.showfullName;
      TextView showfullName = ViewBindings.findChildViewById(rootView, id);
      if (showfullName == null) {
        break missingId;
      }

      id = R.id.showmobileNo;
      TextView showmobileNo = ViewBindings.findChildViewById(rootView, id);
      if (showmobileNo == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held in leadDetails.
      return new PerloanLogLayoutBinding((LinearLayout) rootView, leadDetails, leadlogDetails,
          llEmailId, llFullName, llLeadId, showLeadId, showLeadState, showSerialNo, showStage,
          showUpdatedOn, showemailId, showfullName, showmobileNo);
    }
    // Turns the integer ID into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
