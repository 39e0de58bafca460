/*
 * Gives typed access to the fragment_super_transfer_value layout: a RelativeLayout root and one
 * ListView. bind checks the root type first, then finds logListView by id. It returns a binding
 * whose fragmentSuperTransferValue field and getRoot both refer to the root.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class FragmentSuperTransferValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout fragmentSuperTransferValue;

  @NonNull
  public final ListView logListView;

  private FragmentSuperTransferValueBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentSuperTransferValue, @NonNull ListView logListView) {
    this.rootView = rootView;
    this.fragmentSuperTransferValue = fragmentSuperTransferValue;
    this.logListView = logListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperTransferValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperTransferValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent. Attachment, when requested, is the addView
    // that follows.
    View root = inflater.inflate(R.layout.fragment_super_transfer_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperTransferValueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before the list is searched for. id is still unassigned here; Java's
      // definite-assignment rules accept this because the only break follows its assignment.
      RelativeLayout fragmentSuperTransferValue = (RelativeLayout) rootView;

      id = R.id.logListView;
      ListView logListView = ViewBindings.findChildViewById(rootView, id);
      if (logListView == null) {
        break missingId;
      }

      return new FragmentSuperTransferValueBinding((RelativeLayout) rootView,
          fragmentSuperTransferValue, logListView);
    }
    // Reached only when logListView is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
