/*
 * Exposes the views of the activity_choose_matm layout as typed fields. The inflate overloads
 * create the root and pass it to bind, which finds five descendants by ID and builds the instance
 * only if all are present. Here mainLayout is looked up like any other child, so it is a view
 * inside the root and not the root that getRoot returns.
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

public final class ActivityChooseMatmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseLayout;

  /**
   * Found by ID among the root's descendants, so it is a different object from rootView even
   * though siblings use this name for the root.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout mircoAtmLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout qPosLayout;

  /**
   * Private, so every instance comes from bind with all five lookups satisfied.
   */
  private ActivityChooseMatmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseLayout, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout mircoAtmLayout, @NonNull Toolbar myToolbar,
      @NonNull LinearLayout qPosLayout) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.mainLayout = mainLayout;
    this.mircoAtmLayout = mircoAtmLayout;
    this.myToolbar = myToolbar;
    this.qPosLayout = qPosLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMatmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMatmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind always sees the layout's own root. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_choose_matm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMatmBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup under way, for the error message if that lookup fails.
    int id;
    // Leaving the block by break is the only route to the exception; full success returns from
    // inside.
    missingId: {
      id = R.id.chooseLayout;
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mircoAtm_layout;
      LinearLayout mircoAtmLayout = ViewBindings.findChildViewById(rootView, id);
      if (mircoAtmLayout == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.qPos_layout;
      LinearLayout qPosLayout = ViewBindings.findChildViewById(rootView, id);
      if (qPosLayout == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after every lookup has succeeded.
      return new ActivityChooseMatmBinding((LinearLayout) rootView, chooseLayout, mainLayout,
          mircoAtmLayout, myToolbar, qPosLayout);
    }
    // Reports the first missing view in lookup order by resource name instead of by its integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
