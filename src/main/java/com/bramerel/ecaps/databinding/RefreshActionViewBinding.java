/*
 * Binds refresh_action_view, whose root is a single ImageView with no child views to look up, so
 * bind only checks for null and casts.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.ecaps.R;

public final class RefreshActionViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private RefreshActionViewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshActionViewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". A root that is not an
    // ImageView passes this check and throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RefreshActionViewBinding((ImageView) rootView);
  }
}
