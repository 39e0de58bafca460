/*
 * Holds typed references to the three required views of the nav_header_dist_main layout, whose
 * root is a LinearLayout. Both inflate methods end in bind, which is also the entry point for a
 * view tree that is already inflated. bind looks up every id and then builds the single instance
 * through the private constructor, so each public field is set once and never null.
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

public final class NavHeaderDistMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView naviUserId;

  @NonNull
  public final TextView naviUserName;

  @NonNull
  public final ImageView naviUserimage;

  private NavHeaderDistMainBinding(@NonNull LinearLayout rootView, @NonNull TextView naviUserId,
      @NonNull TextView naviUserName, @NonNull ImageView naviUserimage) {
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
  public static NavHeaderDistMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderDistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. A non-null parent only lends layout
    // parameters to the root, and attaching is handled below so that bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.nav_header_dist_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderDistMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup its id is stored in id, so breaking out on the first null leaves id
    // naming the missing view. The lookups run in the order navi_userId, navi_userName,
    // navi_userimage.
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

      return new NavHeaderDistMainBinding((LinearLayout) rootView, naviUserId, naviUserName,
          naviUserimage);
    }
    // This turns the numeric id into its full resource name so that the exception says which view
    // was absent. For example, a layout lacking navi_userName fails here with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
