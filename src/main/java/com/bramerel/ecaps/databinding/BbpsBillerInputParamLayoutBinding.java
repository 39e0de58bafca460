/*
 * Binds the bbps_biller_input_param_layout layout, whose root is a LinearLayout containing one
 * EditText with id biller_id. inflate inflates the layout and hands its root to bind, which
 * resolves that one id and builds the binding.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class BbpsBillerInputParamLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only looked-up view; bind does not create a binding without it.
   */
  @NonNull
  public final EditText billerId;

  private BbpsBillerInputParamLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText billerId) {
    this.rootView = rootView;
    this.billerId = billerId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbpsBillerInputParamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbpsBillerInputParamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbps_biller_input_param_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, the root is cast only in the return, after the lookup succeeds; if
   * biller_id is absent the missing-view error is thrown even when the root is not a LinearLayout.
   */
  @NonNull
  public static BbpsBillerInputParamLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.biller_id;
      EditText billerId = ViewBindings.findChildViewById(rootView, id);
      if (billerId == null) {
        break missingId;
      }

      return new BbpsBillerInputParamLayoutBinding((LinearLayout) rootView, billerId);
    }
    // With a single lookup, id can only be R.id.biller_id here, so the message ends in
    // id/biller_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
