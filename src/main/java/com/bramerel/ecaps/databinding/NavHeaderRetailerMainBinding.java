/*
 * Wraps the nav_header_retailer_main layout, whose root is a LinearLayout, and exposes its two
 * TextViews and one ImageView as final fields. Inflating through either inflate method, or passing
 * an existing root to bind, yields the same result. Construction happens only inside bind, after
 * every view has been found.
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

public final class NavHeaderRetailerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView naviUserId;

  @NonNull
  public final TextView naviUserName;

  @NonNull
  public final ImageView naviUserimage;

  private NavHeaderRetailerMainBinding(@NonNull LinearLayout rootView,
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
  public static NavHeaderRetailerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderRetailerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false to the inflater and performs any attaching by hand afterwards. The
    // returned View is therefore always the layout root, never the parent.
    View root = inflater.inflate(R.layout.nav_header_retailer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind casts root to LinearLayout, so a layout whose root is another type fails with
    // ClassCastException.
    return bind(root);
  }

  @NonNull
  public static NavHeaderRetailerMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for every failed lookup. A null result skips the
    // constructor and falls through to the exception below, with id still holding the failing
    // lookup's value.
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

      return new NavHeaderRetailerMainBinding((LinearLayout) rootView, naviUserId, naviUserName,
          naviUserimage);
    }
    // getResourceName resolves the id that failed, giving a readable name in the exception message
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
