/*
 * Holds typed references to the operator telemedicine screen's root LinearLayout, its toolbar and
 * its list, so callers use final fields instead of repeated id lookups. Both inflate overloads
 * read the layout and pass the root to bind. bind finds each child by id, then builds the instance
 * through the private constructor. bind can also be called directly on a view that was inflated
 * elsewhere.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityOperatorTelemedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ListView operatorList;

  /**
   * Private, so the only way to get an instance is through bind, and only after every required
   * view was found non-null.
   */
  private ActivityOperatorTelemedicineBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar myToolbar, @NonNull ListView operatorList) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.operatorList = operatorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperatorTelemedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to derive the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatorTelemedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; the parent only supplies layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_operator_telemedicine, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperatorTelemedicineBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.operatorList;
      ListView operatorList = ViewBindings.findChildViewById(rootView, id);
      if (operatorList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the inflated
      // root is not a LinearLayout.
      return new ActivityOperatorTelemedicineBinding((LinearLayout) rootView, myToolbar,
          operatorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The toolbar is checked first, so if both views are absent only my_toolbar is named in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
