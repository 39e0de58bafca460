/*
 * Gives typed access to the fragment_transfer_by_number layout, whose root is a LinearLayout.
 * inflate produces the tree and hands it to bind, which looks up five child ids in order and
 * builds the binding only when every one is found. Otherwise bind throws with the first missing
 * id's name. No public field exposes the root; callers use getRoot.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class FragmentTransferByNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final AppCompatSpinner banks;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText remarks;

  private FragmentTransferByNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull AppCompatSpinner banks, @NonNull Button buttonSubmit, @NonNull EditText mobile,
      @NonNull EditText remarks) {
    this.rootView = rootView;
    this.amount = amount;
    this.banks = banks;
    this.buttonSubmit = buttonSubmit;
    this.mobile = mobile;
    this.remarks = remarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferByNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, so the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferByNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new LinearLayout, not parent. The addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.fragment_transfer_by_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferByNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Lookups run from amount to remarks. With mobile and remarks both absent, the message names
      // mobile, since the break leaves id at R.id.mobile.
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.banks;
      AppCompatSpinner banks = ViewBindings.findChildViewById(rootView, id);
      if (banks == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups, so a root that is not a
      // LinearLayout throws ClassCastException only when every child was found.
      return new FragmentTransferByNumberBinding((LinearLayout) rootView, amount, banks,
          buttonSubmit, mobile, remarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
