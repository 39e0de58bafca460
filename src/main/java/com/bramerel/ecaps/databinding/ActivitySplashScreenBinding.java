/*
 * Gives the splash layout a typed reference to its image view under a RelativeLayout root. The
 * inflate overloads build the layout and call bind. bind casts the root, looks up the one required
 * child, and either returns the binding or throws with the child's resource name. The fields are
 * final and set once.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because both come from the single cast of the root in bind.
   */
  @NonNull
  public final RelativeLayout activitySplashScreen;

  @NonNull
  public final ImageView loadingCircle;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySplashScreen, @NonNull ImageView loadingCircle) {
    this.rootView = rootView;
    this.activitySplashScreen = activitySplashScreen;
    this.loadingCircle = loadingCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the RelativeLayout root rather than
    // the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // An unchecked cast, so a root that is not a RelativeLayout throws ClassCastException before
      // the image lookup runs.
      RelativeLayout activitySplashScreen = (RelativeLayout) rootView;

      id = R.id.loading_circle;
      ImageView loadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircle == null) {
        break missingId;
      }

      // Reached only when loading_circle was found.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, activitySplashScreen,
          loadingCircle);
    }
    // Turns the numeric ID in id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
