/*
 * Binds the view tree of the distributor_layout resource: a LinearLayout root with six TextView
 * children exposed as public final fields. inflate builds the tree from the layout, optionally
 * adds it to a parent, and passes it to bind. bind looks up the six children by id one after
 * another and creates the binding only when none is missing. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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
 * A view binding class that provides direct access to views in a specific layout file.
 */
public final class DistributorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activatedOn;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final TextView distributorName;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView numberOfRetailers;

  @NonNull
  public final TextView userID;

  private DistributorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView activatedOn,
      @NonNull TextView currentBalance, @NonNull TextView distributorName,
      @NonNull TextView mobileNumber, @NonNull TextView numberOfRetailers,
      @NonNull TextView userID) {
    this.rootView = rootView;
    this.activatedOn = activatedOn;
    this.currentBalance = currentBalance;
    this.distributorName = distributorName;
    this.mobileNumber = mobileNumber;
    this.numberOfRetailers = numberOfRetailers;
    this.userID = userID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. The explicit addView below performs the attach
    // and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.distributor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each step assigns id before searching, so breaking out of the block leaves id on the absent
    // view and skips every later lookup.
    missingId: {
      id = R.id.activatedOn;
      // findChildViewById searches beneath rootView and yields null when no view carries this id,
      // which triggers the break.
      TextView activatedOn = ViewBindings.findChildViewById(rootView, id);
      if (activatedOn == null) {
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

      id = R.id.numberOfRetailers;
      TextView numberOfRetailers = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRetailers == null) {
        break missingId;
      }

      id = R.id.userID;
      // The lookup is scoped to this root, so a view with the same userID id elsewhere in the app
      // does not affect it.
      TextView userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      // This is reached only when all six views were found. The root must be a LinearLayout, and
      // the argument order must follow the constructor, because the compiler cannot tell the
      // TextView parameters apart.
      return new DistributorLayoutBinding((LinearLayout) rootView, activatedOn, currentBalance,
          distributorName, mobileNumber, numberOfRetailers, userID);
    }
    // getResourceName turns the failing id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
