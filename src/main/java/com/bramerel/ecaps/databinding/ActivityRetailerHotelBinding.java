/*
 * Binds the hotel screen layout (a toolbar, a ViewPager and a SlidingTabLayout under a
 * LinearLayout root) to typed references. inflate passes the inflated root to bind. bind looks up
 * the three children and throws, naming the first absent id, instead of returning a binding with a
 * null field.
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

public final class ActivityRetailerHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final LinearLayout activityDistValueTransfer;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout tabs;

  private ActivityRetailerHotelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDistValueTransfer, @NonNull Toolbar myToolbar,
      @NonNull ViewPager pager, @NonNull SlidingTabLayout tabs) {
    this.rootView = rootView;
    this.activityDistValueTransfer = activityDistValueTransfer;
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
  public static ActivityRetailerHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so bind gets the layout root; attaching on request uses addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_retailer_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailerHotelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout activityDistValueTransfer = (LinearLayout) rootView;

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
      // The lookup is typed by the assigned variable, so a view with this id but of another class
      // fails with ClassCastException rather than being reported missing.
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityRetailerHotelBinding((LinearLayout) rootView, activityDistValueTransfer,
          myToolbar, pager, tabs);
    }
    // Resource name of the id left by the failed lookup, for example package:id/pager if the pager
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
