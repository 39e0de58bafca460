/*
 * Wraps the views of one activity layout in typed fields: the LinearLayout root, exposed again as
 * activityMargin, an image view, the toolbar and a web view. inflate creates the tree and
 * delegates to bind. bind checks the three child IDs in order and builds the instance only if all
 * are found; otherwise it throws with the first missing ID's name.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityFreechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMargin;

  @NonNull
  public final ImageView freechargeImageView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final WebView webView;

  private ActivityFreechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMargin, @NonNull ImageView freechargeImageView,
      @NonNull Toolbar myToolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityMargin = activityMargin;
    this.freechargeImageView = freechargeImageView;
    this.myToolbar = myToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_freecharge, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The null default from the one-argument overload works only
      // because that overload also passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout activityMargin = (LinearLayout) rootView;

      id = R.id.freechargeImageView;
      // Searches the children of rootView. If the ID occurs more than once below the root, the
      // first child subtree that contains a match supplies the view.
      ImageView freechargeImageView = ViewBindings.findChildViewById(rootView, id);
      if (freechargeImageView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityFreechargeBinding((LinearLayout) rootView, activityMargin,
          freechargeImageView, myToolbar, webView);
    }
    // Example: if only the web view is missing, the two earlier lookups succeed and id is left as
    // R.id.webView. The message then ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
