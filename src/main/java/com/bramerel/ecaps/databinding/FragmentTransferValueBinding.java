/*
 * Gives typed access to the fragment_transfer_value layout: a LinearLayout root with one ListView.
 * bind casts the root, finds logListView by id and returns a binding whose fragmentTransferValue
 * field and getRoot both refer to the root. A missing list makes bind throw with that id's
 * resource name.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class FragmentTransferValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout fragmentTransferValue;

  @NonNull
  public final ListView logListView;

  private FragmentTransferValueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentTransferValue, @NonNull ListView logListView) {
    this.rootView = rootView;
    this.fragmentTransferValue = fragmentTransferValue;
    this.logListView = logListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root instead of parent. Attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_transfer_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferValueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type throws ClassCastException
      // even when the list is present.
      LinearLayout fragmentTransferValue = (LinearLayout) rootView;

      id = R.id.logListView;
      ListView logListView = ViewBindings.findChildViewById(rootView, id);
      if (logListView == null) {
        break missingId;
      }

      return new FragmentTransferValueBinding((LinearLayout) rootView, fragmentTransferValue,
          logListView);
    }
    // Only the logListView check breaks out of the block, so id here is always R.id.logListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
