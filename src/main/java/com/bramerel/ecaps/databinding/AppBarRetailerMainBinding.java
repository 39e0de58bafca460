/*
 * Binds the app_bar_retailer_main layout, rooted in a CoordinatorLayout, to a chat view of type
 * MovableFloatingActionButton and a toolbar. inflate creates the tree and passes it to bind. bind
 * checks chat first, then toolbar, and builds the object only if both exist.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.MovableFloatingActionButton;
import com.bramerel.ecaps.R;

public final class AppBarRetailerMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as MovableFloatingActionButton, so the view with the chat id must be an instance of that
   * class.
   */
  @NonNull
  public final MovableFloatingActionButton chat;

  @NonNull
  public final Toolbar toolbar;

  private AppBarRetailerMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MovableFloatingActionButton chat, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chat = chat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarRetailerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarRetailerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only supplies layout params, and attaching
    // depends on the flag below.
    View root = inflater.inflate(R.layout.app_bar_retailer_main, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarRetailerMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // chat is checked before toolbar. If both are missing, id still holds R.id.chat when the block
    // is left, so the exception names chat and not toolbar.
    missingId: {
      id = R.id.chat;
      MovableFloatingActionButton chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a CoordinatorLayout for the cast.
      return new AppBarRetailerMainBinding((CoordinatorLayout) rootView, chat, toolbar);
    }
    // The id left by the failed step becomes a resource name in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
