/*
 * Gives typed access to the mini-statement screen: a LinearLayout root, a toolbar and a list for
 * statement entries. Both inflate overloads read the layout and hand the root to bind. bind checks
 * the two child ids in order and, once both exist, builds the instance through the private
 * constructor. The root is exposed both through getRoot and as mainLayout.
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

public final class ActivityPayMiniStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ListView statementListView;

  /**
   * Private, so bind is the only way to build an instance, and it does so only once both children
   * are found.
   */
  private ActivityPayMiniStatementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar,
      @NonNull ListView statementListView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.statementListView = statementListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMiniStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMiniStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the root; a parent only supplies layout parameters
    // here.
    View root = inflater.inflate(R.layout.activity_pay_mini_statement, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMiniStatementBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root serves as mainLayout without a lookup; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // Searched below the root only, so a view with this id elsewhere in the window is not found.
      id = R.id.statement_list_view;
      ListView statementListView = ViewBindings.findChildViewById(rootView, id);
      if (statementListView == null) {
        break missingId;
      }

      // The same root object fills both rootView and mainLayout.
      return new ActivityPayMiniStatementBinding((LinearLayout) rootView, mainLayout, myToolbar,
          statementListView);
    }
    // Only the first absent id is named, for example "com.bramerel.ecaps:id/my_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
