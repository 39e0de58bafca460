/*
 * Binds the activity_pipe_transfer layout to typed fields: two EditTexts for a mobile number and
 * an amount, buttons labelled IMPS, NEFT and REINIT, two TextViews, a toolbar and two
 * LinearLayouts. inflate creates the views from the layout and passes the root to bind. bind then
 * fetches ten required views in a fixed order, storing each ID in id before its lookup, so a null
 * result can report exactly which view was missing. activityCheckRemitter is the root itself,
 * while layoutCheckRemitter is a separate child found by ID. The constructor stores all of them
 * without further checks.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityPipeTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ViewBeneficiary;

  /**
   * This refers to the root view, not a child. It is the same object returned by getRoot.
   */
  @NonNull
  public final LinearLayout activityCheckRemitter;

  @NonNull
  public final Button buttonIMPS;

  @NonNull
  public final Button buttonNEFT;

  @NonNull
  public final Button buttonREINIT;

  /**
   * Unlike activityCheckRemitter, this is a descendant of the root found through
   * layout_checkRemitter.
   */
  @NonNull
  public final LinearLayout layoutCheckRemitter;

  @NonNull
  public final LinearLayout layoutPickFromContacts;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView refundProcess;

  @NonNull
  public final EditText remitterAmount;

  @NonNull
  public final EditText remitterMobileNumber;

  private ActivityPipeTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ViewBeneficiary, @NonNull LinearLayout activityCheckRemitter,
      @NonNull Button buttonIMPS, @NonNull Button buttonNEFT, @NonNull Button buttonREINIT,
      @NonNull LinearLayout layoutCheckRemitter, @NonNull LinearLayout layoutPickFromContacts,
      @NonNull Toolbar myToolbar, @NonNull TextView refundProcess,
      @NonNull EditText remitterAmount, @NonNull EditText remitterMobileNumber) {
    this.rootView = rootView;
    this.ViewBeneficiary = ViewBeneficiary;
    this.activityCheckRemitter = activityCheckRemitter;
    this.buttonIMPS = buttonIMPS;
    this.buttonNEFT = buttonNEFT;
    this.buttonREINIT = buttonREINIT;
    this.layoutCheckRemitter = layoutCheckRemitter;
    this.layoutPickFromContacts = layoutPickFromContacts;
    this.myToolbar = myToolbar;
    this.refundProcess = refundProcess;
    this.remitterAmount = remitterAmount;
    this.remitterMobileNumber = remitterMobileNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPipeTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, so the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPipeTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only. attachToParent true triggers the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pipe_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPipeTransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so if both ViewBeneficiary and remitterAmount are absent, the
      // exception names only ViewBeneficiary.
      id = R.id.ViewBeneficiary;
      TextView ViewBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (ViewBeneficiary == null) {
        break missingId;
      }

      // The root is cast before the button lookups. A root of another type throws
      // ClassCastException before any missing ID is checked.
      final LinearLayout activityCheckRemitter = (LinearLayout) rootView;

      // Each of the three button IDs must refer to a Button or a subclass, or the assignment fails
      // with ClassCastException.
      id = R.id.button_IMPS;
      Button buttonIMPS = ViewBindings.findChildViewById(rootView, id);
      if (buttonIMPS == null) {
        break missingId;
      }

      id = R.id.button_NEFT;
      Button buttonNEFT = ViewBindings.findChildViewById(rootView, id);
      if (buttonNEFT == null) {
        break missingId;
      }

      id = R.id.button_REINIT;
      Button buttonREINIT = ViewBindings.findChildViewById(rootView, id);
      if (buttonREINIT == null) {
        break missingId;
      }

      id = R.id.layout_checkRemitter;
      LinearLayout layoutCheckRemitter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckRemitter == null) {
        break missingId;
      }

      id = R.id.layout_pickFromContacts;
      LinearLayout layoutPickFromContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickFromContacts == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.refundProcess;
      TextView refundProcess = ViewBindings.findChildViewById(rootView, id);
      if (refundProcess == null) {
        break missingId;
      }

      // Both remitter fields are EditTexts, the only editable views in this binding.
      id = R.id.remitterAmount;
      EditText remitterAmount = ViewBindings.findChildViewById(rootView, id);
      if (remitterAmount == null) {
        break missingId;
      }

      id = R.id.remitterMobileNumber;
      EditText remitterMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (remitterMobileNumber == null) {
        break missingId;
      }

      // Every lookup has passed at this point. rootView appears twice, as the root and as
      // activityCheckRemitter.
      return new ActivityPipeTransferBinding((LinearLayout) rootView, ViewBeneficiary,
          activityCheckRemitter, buttonIMPS, buttonNEFT, buttonREINIT, layoutCheckRemitter,
          layoutPickFromContacts, myToolbar, refundProcess, remitterAmount, remitterMobileNumber);
    }
    // Only reachable via break, e.g. "com.bramerel.ecaps:id/remitterAmount" when that EditText
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
