/*
 * Binds the views of the activity_transaction_history layout (a toolbar, a text view, a frame
 * container and a list view) to final typed fields. Calls run from inflate to bind. bind finds
 * each required child by id and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it returns a binding built through the private constructor.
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

public final class ActivityTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cmdTextView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ListView logListView;

  /**
   * Unlike in the other layouts, this is a descendant found by R.id.mainLayout, so it is a
   * different view from getRoot().
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cmdTextView, @NonNull FrameLayout frameContainer,
      @NonNull ListView logListView, @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar) {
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
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent. When
    // attachToParent is true, the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return. Because id is assigned before each lookup, it names the view that
    // was not found. For example, a layout lacking logListView reaches the throw with id equal to
    // R.id.logListView.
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

      return new ActivityTransactionHistoryBinding((LinearLayout) rootView, cmdTextView,
          frameContainer, logListView, mainLayout, myToolbar);
    }
    // Converts the numeric id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
