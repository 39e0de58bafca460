/*
 * Binds loading_layout, a RelativeLayout root containing the image loadingCircle, a nested
 * RelativeLayout mainLoading and the text view msg. inflate builds the tree and hands the root to
 * bind. bind finds the three views by id in that order and, rather than building a partial
 * binding, throws naming the first absent one.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingCircle;

  @NonNull
  public final RelativeLayout mainLoading;

  @NonNull
  public final TextView msg;

  private LoadingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadingCircle,
      @NonNull RelativeLayout mainLoading, @NonNull TextView msg) {
    this.rootView = rootView;
    this.loadingCircle = loadingCircle;
    this.mainLoading = mainLoading;
    this.msg = msg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, so bind gets the
    // RelativeLayout rather than parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup sets id and breaks out, skipping the later lookups. If both
    // loading_circle and msg are missing, only loading_circle is reported.
    missingId: {
      ImageView loadingCircle = ViewBindings.findChildViewById(rootView, R.id.loading_circle);
      if (loadingCircle == null) {
        id = R.id.loading_circle;
        break missingId;
      }

      RelativeLayout mainLoading = ViewBindings.findChildViewById(rootView, R.id.mainLoading);
      if (mainLoading == null) {
        id = R.id.mainLoading;
        break missingId;
      }

      TextView msg = ViewBindings.findChildViewById(rootView, R.id.msg);
      if (msg == null) {
        id = R.id.msg;
        break missingId;
      }

      // The root cast requires the layout's root element to be a RelativeLayout.
      return new LoadingLayoutBinding((RelativeLayout) rootView, loadingCircle, mainLoading, msg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
