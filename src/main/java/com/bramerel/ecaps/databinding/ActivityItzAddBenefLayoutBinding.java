/*
 * Binds the activity_itz_add_benef_layout layout to three typed children, a toolbar, a ViewPager
 * and a SlidingTabLayout, under a LinearLayout root. inflate creates the views and calls bind,
 * which requires all three children to be present and otherwise throws, naming the first one
 * missing.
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

public final class ActivityItzAddBenefLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout tabs;

  private ActivityItzAddBenefLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar myToolbar, @NonNull ViewPager pager, @NonNull SlidingTabLayout tabs) {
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
  public static ActivityItzAddBenefLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItzAddBenefLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView attaches it when asked, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_itz_add_benef_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItzAddBenefLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The checks go toolbar, then pager, then tabs, and the first absent one decides the reported
    // ID.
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
      // Resolved as the app's own SlidingTabLayout; a view with this ID but of a different type
      // fails this assignment with ClassCastException.
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Unlike the other bindings shown, the root is not stored in a field of its own; only
      // getRoot returns it, cast to LinearLayout here.
      return new ActivityItzAddBenefLayoutBinding((LinearLayout) rootView, myToolbar, pager, tabs);
    }
    // Only a break reaches this line, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
