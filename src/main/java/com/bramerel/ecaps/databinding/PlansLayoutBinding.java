/*
 * Holds typed references to the five text views of the plans layout, one instance per inflated
 * layout. inflate builds the view tree and delegates to bind. bind resolves each TextView by ID in
 * a fixed order and either returns a complete binding or throws for the first ID it cannot find. A
 * binding never holds a null view, since every field is checked before the private constructor
 * runs.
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

public final class PlansLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planCode;

  @NonNull
  public final TextView talkAmount;

  @NonNull
  public final TextView talkDescription;

  @NonNull
  public final TextView talkTime;

  @NonNull
  public final TextView validity;

  private PlansLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView planCode,
      @NonNull TextView talkAmount, @NonNull TextView talkDescription, @NonNull TextView talkTime,
      @NonNull TextView validity) {
    this.rootView = rootView;
    this.planCode = planCode;
    this.talkAmount = talkAmount;
    this.talkDescription = talkDescription;
    this.talkTime = talkTime;
    this.validity = validity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this layout's own root; when
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.plans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlansLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if talkDescription were absent, planCode and talkAmount would be found, the
      // break would leave id at R.id.talkDescription, and talkTime and validity would never be
      // looked up.
      id = R.id.planCode;
      TextView planCode = ViewBindings.findChildViewById(rootView, id);
      if (planCode == null) {
        break missingId;
      }

      id = R.id.talk_amount;
      TextView talkAmount = ViewBindings.findChildViewById(rootView, id);
      if (talkAmount == null) {
        break missingId;
      }

      id = R.id.talkDescription;
      TextView talkDescription = ViewBindings.findChildViewById(rootView, id);
      if (talkDescription == null) {
        break missingId;
      }

      id = R.id.talkTime;
      TextView talkTime = ViewBindings.findChildViewById(rootView, id);
      if (talkTime == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      return new PlansLayoutBinding((LinearLayout) rootView, planCode, talkAmount, talkDescription,
          talkTime, validity);
    }
    // Missing views are reported as NullPointerException, not a checked exception, so callers get
    // no compile-time prompt to handle a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
