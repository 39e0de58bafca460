/*
 * Binds last_transfers_layout, whose LinearLayout root holds ten child views: nine text views and
 * the linear layout typeLayout. inflate produces the tree and passes its root to bind. bind
 * resolves the ids one after another and returns a binding only when none is missing; otherwise it
 * throws with the resource name of the first absent id.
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

public final class LastTransfersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView after;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView prev;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView userID;

  /**
   * Private, and bind is the only caller, so each field is known to be non-null.
   */
  private LastTransfersLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView after,
      @NonNull TextView amount, @NonNull TextView date, @NonNull TextView mobileNumber,
      @NonNull TextView name, @NonNull TextView prev, @NonNull TextView remarks,
      @NonNull TextView type, @NonNull LinearLayout typeLayout, @NonNull TextView userID) {
    this.rootView = rootView;
    this.after = after;
    this.amount = amount;
    this.date = date;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.prev = prev;
    this.remarks = remarks;
    this.type = type;
    this.typeLayout = typeLayout;
    this.userID = userID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastTransfersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastTransfersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. When
    // attachToParent is true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.last_transfers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastTransfersLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that yields null stores its id and breaks to the code after this block, so
    // reaching the return means all ten views were found. Ids are tried from after to userID, and
    // the first missing one ends the search.
    missingId: {
      TextView after = ViewBindings.findChildViewById(rootView, R.id.after);
      if (after == null) {
        id = R.id.after;
        break missingId;
      }

      TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        id = R.id.amount;
        break missingId;
      }

      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }

      TextView mobileNumber = ViewBindings.findChildViewById(rootView, R.id.mobileNumber);
      if (mobileNumber == null) {
        id = R.id.mobileNumber;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      TextView prev = ViewBindings.findChildViewById(rootView, R.id.prev);
      if (prev == null) {
        id = R.id.prev;
        break missingId;
      }

      TextView remarks = ViewBindings.findChildViewById(rootView, R.id.remarks);
      if (remarks == null) {
        id = R.id.remarks;
        break missingId;
      }

      TextView type = ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        id = R.id.type;
        break missingId;
      }

      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, R.id.typeLayout);
      if (typeLayout == null) {
        id = R.id.typeLayout;
        break missingId;
      }

      TextView userID = ViewBindings.findChildViewById(rootView, R.id.userID);
      if (userID == null) {
        id = R.id.userID;
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be one.
      return new LastTransfersLayoutBinding((LinearLayout) rootView, after, amount, date,
          mobileNumber, name, prev, remarks, type, typeLayout, userID);
    }
    // getResourceName turns the stored numeric id into its full name for the message, such as one
    // ending in id/mobileNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
