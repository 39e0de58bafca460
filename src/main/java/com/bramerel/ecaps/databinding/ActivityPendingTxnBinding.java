/*
 * Binds the activity_pending_txn layout: a ListView, an inner LinearLayout and a toolbar, each
 * found by ID below the root. inflate builds the tree and passes its root to bind, which throws
 * naming the first ID it cannot find. Unlike bindings whose mainLayout is the root itself, this
 * one looks mainLayout up as a child, so rootView and mainLayout are different views.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityPendingTxnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView logListView;

  /**
   * Comes from a child lookup by R.id.mainLayout in bind, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityPendingTxnBinding(@NonNull LinearLayout rootView, @NonNull ListView logListView,
      @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.logListView = logListView;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingTxnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingTxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind expects; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pending_txn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingTxnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order logListView, mainLayout, my_toolbar; the first null one ends the
    // block, with id already set to it.
    missingId: {
      id = R.id.logListView;
      ListView logListView = ViewBindings.findChildViewById(rootView, id);
      if (logListView == null) {
        break missingId;
      }

      // A missing child with this ID takes the missing-view path, not a cast failure as in the
      // root-cast bindings.
      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ActivityPendingTxnBinding((LinearLayout) rootView, logListView, mainLayout,
          myToolbar);
    }
    // Looks up the full resource name of the ID left in id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
