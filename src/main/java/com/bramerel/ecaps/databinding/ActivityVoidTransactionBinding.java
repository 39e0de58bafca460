/*
 * Wraps the activity_void_transaction layout, exposing a text view, a frame container, a list, an
 * inner linear layout and a toolbar as typed fields. inflate builds the tree and passes it to
 * bind, which looks up all five children by id and throws a NullPointerException naming the first
 * one not found. No field here aliases the root; mainLayout is a child found by its own id.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityVoidTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cmdTextView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ListView logListView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityVoidTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cmdTextView, @NonNull FrameLayout frameContainer,
      @NonNull ListView logListView, @NonNull LinearLayout mainLayout,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.cmdTextView = cmdTextView;
    this.frameContainer = frameContainer;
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
  public static ActivityVoidTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoidTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_void_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is cmdTextView, frameContainer, logListView, mainLayout, my_toolbar; for example,
   * with frameContainer missing, id is left at R.id.frameContainer and the three later ids are
   * never looked up.
   */
  @NonNull
  public static ActivityVoidTransactionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cmdTextView;
      TextView cmdTextView = ViewBindings.findChildViewById(rootView, id);
      if (cmdTextView == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.logListView;
      ListView logListView = ViewBindings.findChildViewById(rootView, id);
      if (logListView == null) {
        break missingId;
      }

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

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout
      // passes all checks and then fails with ClassCastException.
      return new ActivityVoidTransactionBinding((LinearLayout) rootView, cmdTextView,
          frameContainer, logListView, mainLayout, myToolbar);
    }
    // Reads the resource name of the failing id through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
