/*
 * Binds the activity_plans layout: a toolbar, a ViewPager and a SlidingTabLayout under a
 * LinearLayout root. inflate creates the views and passes the root to bind. bind looks up
 * my_toolbar, pager and tabs in that order and throws a NullPointerException naming the first one
 * not found. The binding only holds the views, and any link between tabs and pager is made
 * elsewhere by whoever uses them.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.retailer.SlidingTabLayout;

public final class ActivityPlansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ViewPager pager;

  /**
   * tabs is the app's own SlidingTabLayout, so the view under the ID tabs must be that class or a
   * subclass of it.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  private ActivityPlansBinding(@NonNull LinearLayout rootView, @NonNull Toolbar myToolbar,
      @NonNull ViewPager pager, @NonNull SlidingTabLayout tabs) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params. The addView call below runs only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Unlike the other bindings, this one keeps no field for the root beyond rootView. The cast
      // happens only after all three lookups have succeeded.
      return new ActivityPlansBinding((LinearLayout) rootView, myToolbar, pager, tabs);
    }
    // Reached only by a break, so id is the first missing ID among my_toolbar, pager and tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
