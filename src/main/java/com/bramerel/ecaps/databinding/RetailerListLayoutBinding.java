/*
 * Binds four TextViews of the retailer_list_layout resource to a binding object whose root is a
 * LinearLayout. inflate creates the tree, attaches it only on request, and defers to bind. bind
 * resolves each id in turn and either returns the binding or throws, naming the first id it could
 * not find.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * Holds a subset of the views bound by RetailerLayoutBinding, under the same id names, but is
 * built from a different layout resource.
 */
public final class RetailerListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activatedOn;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView userID;

  private RetailerListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView activatedOn,
      @NonNull TextView currentBalance, @NonNull TextView mobileNumber, @NonNull TextView userID) {
    this.rootView = rootView;
    this.activatedOn = activatedOn;
    this.currentBalance = currentBalance;
    this.mobileNumber = mobileNumber;
    this.userID = userID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout parameters from it,
    // while bind still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.retailer_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, as the constructor call casts it.
   */
  @NonNull
  public static RetailerListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // For a tree missing mobileNumber, bind stops after two successful lookups and never checks
      // userID.
      id = R.id.activatedOn;
      TextView activatedOn = ViewBindings.findChildViewById(rootView, id);
      if (activatedOn == null) {
        break missingId;
      }

      id = R.id.currentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.userID;
      TextView userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      return new RetailerListLayoutBinding((LinearLayout) rootView, activatedOn, currentBalance,
          mobileNumber, userID);
    }
    // Turns the id of the first missing view into its resource name, for example
    // com.bramerel.ecaps:id/userID, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
