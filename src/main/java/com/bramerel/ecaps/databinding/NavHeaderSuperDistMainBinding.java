/*
 * Binds the nav_header_super_dist_main layout and exposes the same three views, by the same ids,
 * as the other navigation-header bindings. A caller either inflates through one of the inflate
 * overloads or hands an existing root to bind. bind resolves each id beneath that root and throws
 * unless all three are present, so a successfully built instance always holds non-null views.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class NavHeaderSuperDistMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView naviUserId;

  @NonNull
  public final TextView naviUserName;

  @NonNull
  public final ImageView naviUserimage;

  private NavHeaderSuperDistMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView naviUserId, @NonNull TextView naviUserName,
      @NonNull ImageView naviUserimage) {
    this.rootView = rootView;
    this.naviUserId = naviUserId;
    this.naviUserName = naviUserName;
    this.naviUserimage = naviUserimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderSuperDistMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so layout parameters declared on the root element get no
    // parent to be resolved against, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderSuperDistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false at this point. The real attachment happens only below, and
    // only on request.
    View root = inflater.inflate(R.layout.nav_header_super_dist_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderSuperDistMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked one at a time. The first id whose view cannot be found under rootView
    // ends the search, so later ids are never looked up in that case.
    missingId: {
      id = R.id.navi_userId;
      TextView naviUserId = ViewBindings.findChildViewById(rootView, id);
      if (naviUserId == null) {
        break missingId;
      }

      id = R.id.navi_userName;
      TextView naviUserName = ViewBindings.findChildViewById(rootView, id);
      if (naviUserName == null) {
        break missingId;
      }

      id = R.id.navi_userimage;
      ImageView naviUserimage = ViewBindings.findChildViewById(rootView, id);
      if (naviUserimage == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException here after all lookups have succeeded.
      return new NavHeaderSuperDistMainBinding((LinearLayout) rootView, naviUserId, naviUserName,
          naviUserimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
