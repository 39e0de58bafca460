/*
 * Binds the available-buses layout, whose root is a DrawerLayout holding a navigation view and a
 * layout with apply, reset and done buttons. The inflate methods create the view tree and hand it
 * to bind. bind looks up each required child by id and either returns a binding with every field
 * set or throws, naming the first missing id. The root is stored twice: as rootView for getRoot
 * and as the public drawerLayout field.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityAvailableBusesBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout applyOrResetLayout;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final Button buttonReset;

  /**
   * Same object as getRoot(); bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityAvailableBusesBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout applyOrResetLayout, @NonNull Button buttonApply,
      @NonNull Button buttonDone, @NonNull Button buttonReset, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.applyOrResetLayout = applyOrResetLayout;
    this.buttonApply = buttonApply;
    this.buttonDone = buttonDone;
    this.buttonReset = buttonReset;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailableBusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableBusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and attaching is done by hand below. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_available_buses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailableBusesBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves it naming the view that was not
      // found.
      id = R.id.apply_or_reset_layout;
      LinearLayout applyOrResetLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyOrResetLayout == null) {
        break missingId;
      }

      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.button_reset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      // Requires the root to be a DrawerLayout, or ClassCastException is thrown; id is not touched
      // because no lookup happens.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityAvailableBusesBinding((DrawerLayout) rootView, applyOrResetLayout,
          buttonApply, buttonDone, buttonReset, drawerLayout, navView);
    }
    // Example: if nav_view is absent, the four earlier lookups pass, id holds R.id.nav_view, and
    // the message ends with id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
