/*
 * Binds the activity_perloan_banklist layout to typed fields: inflate builds the view tree, bind
 * looks up each required view in it, and the private constructor stores the results. bind needs
 * hotel_activity_main, main_recycler and my_toolbar. It checks them in that order, and the first
 * one absent ends the call with a NullPointerException naming its ID, so a caller gets either a
 * fully filled binding or none. The layout's root must be a LinearLayout, because bind casts it
 * for both rootView and mainLayout.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityPerloanBanklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotelActivityMain;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityPerloanBanklistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hotelActivityMain, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView mainRecycler, @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.hotelActivityMain = hotelActivityMain;
    this.mainLayout = mainLayout;
    this.mainRecycler = mainRecycler;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to the screen
   * itself.
   */
  @NonNull
  public static ActivityPerloanBanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerloanBanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always done by hand below. Because of this, attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_perloan_banklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerloanBanklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hotel_activity_main;
      LinearLayout hotelActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (hotelActivityMain == null) {
        break missingId;
      }

      // mainLayout is the root itself, cast rather than searched for, so it is the same object
      // that getRoot returns. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      final LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeeded.
      return new ActivityPerloanBanklistBinding((LinearLayout) rootView, hotelActivityMain,
          mainLayout, mainRecycler, myToolbar);
    }
    // For example "com.bramerel.ecaps:id/main_recycler" when the recycler is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
