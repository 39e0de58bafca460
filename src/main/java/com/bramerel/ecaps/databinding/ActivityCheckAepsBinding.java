/*
 * Binds the activity_check_aeps layout to typed final fields: a button, a message text, a toolbar
 * and a text view named toolbarTV inside a root LinearLayout. The inflate overloads build the tree
 * and pass it to bind, which resolves the children by ID and constructs the binding only when all
 * are present. A missing child ends in a NullPointerException naming its resource, so every field
 * of a created binding is non-null. The root doubles as mainLayout and as the view getRoot
 * returns.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityCheckAepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button link;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView toolbarTV;

  private ActivityCheckAepsBinding(@NonNull LinearLayout rootView, @NonNull Button link,
      @NonNull LinearLayout mainLayout, @NonNull TextView msg, @NonNull Toolbar myToolbar,
      @NonNull TextView toolbarTV) {
    this.rootView = rootView;
    this.link = link;
    this.mainLayout = mainLayout;
    this.msg = msg;
    this.myToolbar = myToolbar;
    this.toolbarTV = toolbarTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckAepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attaching, if
    // asked for, happens afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_aeps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckAepsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The link lookup runs before the root cast below, so a root that is not a LinearLayout and
      // also lacks link fails with the missing-view error for link, not with ClassCastException.
      id = R.id.link;
      Button link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // The root becomes mainLayout; this cast is reached only after link was found.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, every constructor argument is non-null.
      id = R.id.toolbarTV;
      TextView toolbarTV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTV == null) {
        break missingId;
      }

      return new ActivityCheckAepsBinding((LinearLayout) rootView, link, mainLayout, msg,
          myToolbar, toolbarTV);
    }
    // id names whichever of link, msg, my_toolbar or toolbarTV was the first to come back null, in
    // that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
