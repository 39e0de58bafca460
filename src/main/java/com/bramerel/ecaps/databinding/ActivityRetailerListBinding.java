/*
 * Binds the retailer list layout (a toolbar and a ListView under a LinearLayout root) to typed
 * references. Both inflate methods end in bind. bind finds the two children by id and builds the
 * binding only when both exist; otherwise it throws with the missing id's resource name.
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

public final class ActivityRetailerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout activityRetailerList;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ListView retailerListView;

  private ActivityRetailerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRetailerList, @NonNull Toolbar myToolbar,
      @NonNull ListView retailerListView) {
    this.rootView = rootView;
    this.activityRetailerList = activityRetailerList;
    this.myToolbar = myToolbar;
    this.retailerListView = retailerListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout root that bind needs; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_retailer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailerListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      LinearLayout activityRetailerList = (LinearLayout) rootView;

      // If both children are missing, only my_toolbar is reported, since it is checked first.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.retailerListView;
      ListView retailerListView = ViewBindings.findChildViewById(rootView, id);
      if (retailerListView == null) {
        break missingId;
      }

      return new ActivityRetailerListBinding((LinearLayout) rootView, activityRetailerList,
          myToolbar, retailerListView);
    }
    // Maps the failed id to a name such as package:id/retailerListView for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
