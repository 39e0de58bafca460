/*
 * Gives typed access to the fragment_super_transfer_number layout, a RelativeLayout holding a
 * ListView. bind looks up logListView, the only child found by id, then exposes the root through
 * both getRoot and relativeSuperTransferNumber. A missing list makes bind throw with that id's
 * resource name.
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

public final class FragmentSuperTransferNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView logListView;

  /**
   * The root itself, cast from the view given to bind. It is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeSuperTransferNumber;

  private FragmentSuperTransferNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView logListView, @NonNull RelativeLayout relativeSuperTransferNumber) {
    this.rootView = rootView;
    this.logListView = logListView;
    this.relativeSuperTransferNumber = relativeSuperTransferNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperTransferNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperTransferNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent. Attachment, when requested, is the addView
    // that follows.
    View root = inflater.inflate(R.layout.fragment_super_transfer_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperTransferNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.logListView;
      ListView logListView = ViewBindings.findChildViewById(rootView, id);
      if (logListView == null) {
        break missingId;
      }

      // The root is cast only after logListView was found, so a root that is not a RelativeLayout
      // throws ClassCastException only when the list exists.
      RelativeLayout relativeSuperTransferNumber = (RelativeLayout) rootView;

      return new FragmentSuperTransferNumberBinding((RelativeLayout) rootView, logListView,
          relativeSuperTransferNumber);
    }
    // Only the logListView check can break out, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
