/*
 * Binds the activity_last_transfer layout, whose LinearLayout root holds a ListView and a Toolbar
 * found by ID. Either inflate overload creates the tree and passes its root to bind. bind throws a
 * NullPointerException naming the first absent child; otherwise it builds an instance whose three
 * public fields and getRoot are all set and non-null.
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

public final class ActivityLastTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, assigned from the cast root.
   */
  @NonNull
  public final LinearLayout activityLastTransfer;

  @NonNull
  public final ListView logListView;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityLastTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLastTransfer, @NonNull ListView logListView,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.activityLastTransfer = activityLastTransfer;
    this.logListView = logListView;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLastTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true. In that
   * case parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityLastTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_last_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastTransferBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // first.
      LinearLayout activityLastTransfer = (LinearLayout) rootView;

      id = R.id.logListView;
      ListView logListView = ViewBindings.findChildViewById(rootView, id);
      if (logListView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new ActivityLastTransferBinding((LinearLayout) rootView, activityLastTransfer,
          logListView, myToolbar);
    }
    // Example: with logListView present but my_toolbar absent, the message ends in
    // "com.bramerel.ecaps:id/my_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
