/*
 * Binds the activity_no_internet layout, a LinearLayout with a button and a toolbar, to typed
 * fields. inflate creates the layout and passes its root to bind, which requires both children and
 * throws a NullPointerException naming the first one that is absent. The root is reachable only
 * through getRoot().
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNoInternet;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNoInternet, @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.buttonNoInternet = buttonNoInternet;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that, and it throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The button is checked before the toolbar, so when both are absent the message names
      // button_noInternet.
      id = R.id.button_noInternet;
      Button buttonNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoInternet == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The root is cast only at this point; a root of another type that still contains both views
      // fails here with ClassCastException.
      return new ActivityNoInternetBinding((LinearLayout) rootView, buttonNoInternet, myToolbar);
    }
    // Only reached through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
