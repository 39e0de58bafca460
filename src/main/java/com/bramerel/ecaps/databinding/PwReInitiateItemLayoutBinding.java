/*
 * Binds the re-initiate item layout, with an amount text view and two nested LinearLayouts, to
 * typed final fields. inflate builds the layout and passes the root to bind. bind requires all
 * three children, checked in order, before it builds the binding; otherwise it throws for the
 * first missing ID.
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

public final class PwReInitiateItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final LinearLayout reInitiateLayout;

  @NonNull
  public final LinearLayout selectedLayout;

  /**
   * The constructor is private, so bind is the only path to an instance. It stores exactly the
   * views bind found, with no further checks.
   */
  private PwReInitiateItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull LinearLayout reInitiateLayout,
      @NonNull LinearLayout selectedLayout) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.reInitiateLayout = reInitiateLayout;
    this.selectedLayout = selectedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwReInitiateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwReInitiateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation, so parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.pw_re_initiate_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwReInitiateItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      // The same R.id.re_initiate_layout constant appears in the beneficiary content layout. The
      // lookup is scoped to this rootView, so each binding finds its own view.
      id = R.id.re_initiate_layout;
      LinearLayout reInitiateLayout = ViewBindings.findChildViewById(rootView, id);
      if (reInitiateLayout == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      LinearLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      return new PwReInitiateItemLayoutBinding((LinearLayout) rootView, amountTextView,
          reInitiateLayout, selectedLayout);
    }
    // getResourceName converts the failing id into its full resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
