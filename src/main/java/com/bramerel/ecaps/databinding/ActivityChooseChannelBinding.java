/*
 * Exposes the four channel layouts and toolbar of activity_choose_channel as typed fields. Both
 * inflate overloads end in bind. bind finds the five views in a fixed order and either returns a
 * complete binding or throws naming the first missing ID. Unlike some sibling bindings, no public
 * field aliases the root, which is reachable only through getRoot.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityChooseChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMaxima;

  @NonNull
  public final LinearLayout layoutNano;

  @NonNull
  public final LinearLayout layoutPrime;

  @NonNull
  public final LinearLayout layoutUltima;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * Private; bind is the sole caller, after confirming all five child views exist.
   */
  private ActivityChooseChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMaxima, @NonNull LinearLayout layoutNano,
      @NonNull LinearLayout layoutPrime, @NonNull LinearLayout layoutUltima,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.layoutMaxima = layoutMaxima;
    this.layoutNano = layoutNano;
    this.layoutPrime = layoutPrime;
    this.layoutUltima = layoutUltima;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific LayoutParams until it is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflating, so bind always receives the inflated root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_choose_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseChannelBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so a break leaves it naming the view that failed.
    int id;
    // Any null result jumps past the return to the exception below.
    missingId: {
      id = R.id.layout_maxima;
      LinearLayout layoutMaxima = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxima == null) {
        break missingId;
      }

      id = R.id.layout_nano;
      LinearLayout layoutNano = ViewBindings.findChildViewById(rootView, id);
      if (layoutNano == null) {
        break missingId;
      }

      id = R.id.layout_prime;
      LinearLayout layoutPrime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrime == null) {
        break missingId;
      }

      id = R.id.layout_ultima;
      LinearLayout layoutUltima = ViewBindings.findChildViewById(rootView, id);
      if (layoutUltima == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root throws ClassCastException only
      // after all five lookups pass.
      return new ActivityChooseChannelBinding((LinearLayout) rootView, layoutMaxima, layoutNano,
          layoutPrime, layoutUltima, myToolbar);
    }
    // getResourceName yields a package:id/name string, for example ending in id/layout_nano, for a
    // readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
