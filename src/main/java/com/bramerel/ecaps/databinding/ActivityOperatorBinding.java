/*
 * Binds the activity_operator layout to typed fields: a toolbar, a GridView and a ListView inside
 * a LinearLayout root. inflate creates the layout and passes its root to bind, which checks the
 * three child views in order and throws a NullPointerException naming the first one that is
 * absent. Both operatorGridList and operatorList are required, so the layout must contain both.
 * The root is reachable only through getRoot().
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final GridView operatorGridList;

  @NonNull
  public final ListView operatorList;

  private ActivityOperatorBinding(@NonNull LinearLayout rootView, @NonNull Toolbar myToolbar,
      @NonNull GridView operatorGridList, @NonNull ListView operatorList) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.operatorGridList = operatorGridList;
    this.operatorList = operatorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; addView below attaches the view when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The toolbar is checked first; if it and operatorList are both absent, the message names
      // my_toolbar.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The grid and the list are each required; a layout that holds only one of them fails at the
      // lookup for the other.
      id = R.id.operatorGridList;
      GridView operatorGridList = ViewBindings.findChildViewById(rootView, id);
      if (operatorGridList == null) {
        break missingId;
      }

      id = R.id.operatorList;
      ListView operatorList = ViewBindings.findChildViewById(rootView, id);
      if (operatorList == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a non-LinearLayout root
      // throws ClassCastException here.
      return new ActivityOperatorBinding((LinearLayout) rootView, myToolbar, operatorGridList,
          operatorList);
    }
    // Only reached through a break; id still holds the failed lookup, for example
    // R.id.operatorList when the toolbar and grid were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
