/*
 * Exposes the six TextViews of the retailer_layout resource as public final fields of a binding
 * object. inflate creates the tree from the layout, optionally adds it to a parent, and then calls
 * bind. bind can also be applied to a tree that is already inflated. It looks each view up by id
 * and constructs the binding only when all six are present; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class RetailerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activatedOn;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final TextView distributorName;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView userID;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private RetailerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView activatedOn,
      @NonNull TextView companyName, @NonNull TextView currentBalance,
      @NonNull TextView distributorName, @NonNull TextView mobileNumber, @NonNull TextView userID) {
    this.rootView = rootView;
    this.activatedOn = activatedOn;
    this.companyName = companyName;
    this.currentBalance = currentBalance;
    this.distributorName = distributorName;
    this.mobileNumber = mobileNumber;
    this.userID = userID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout parameters, and
   * nothing is attached.
   */
  @NonNull
  public static RetailerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because the inflater would otherwise
    // return the parent instead of the layout root. Attachment happens through addView afterwards.
    View root = inflater.inflate(R.layout.retailer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, as the constructor call casts it.
   */
  @NonNull
  public static RetailerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Views are checked in the order activatedOn, companyName, currentBalance, distributorName,
      // mobileNumber, userID. If both companyName and userID are absent, only companyName is
      // reported.
      id = R.id.activatedOn;
      TextView activatedOn = ViewBindings.findChildViewById(rootView, id);
      if (activatedOn == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.currentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.distributorName;
      TextView distributorName = ViewBindings.findChildViewById(rootView, id);
      if (distributorName == null) {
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

      // Reached only when all six lookups returned non-null views.
      return new RetailerLayoutBinding((LinearLayout) rootView, activatedOn, companyName,
          currentBalance, distributorName, mobileNumber, userID);
    }
    // A layout without userID, for example, yields "Missing required view with ID:
    // com.bramerel.ecaps:id/userID".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
