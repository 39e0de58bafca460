/*
 * Binds a remitter-check layout to typed fields: name, mobile number and OTP inputs, two buttons
 * and two sub-panels. inflate builds the tree from the layout resource and hands the root to bind,
 * and bind can also be called on a tree that already exists. bind resolves eight children by ID in
 * a fixed order and throws on the first absent one, so a returned binding has no null field. The
 * root LinearLayout is stored twice, as rootView and as activityCheckRemitter.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityBankItCheckRemitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as getRoot, because bind assigns the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout activityCheckRemitter;

  @NonNull
  public final Button addRemitter;

  @NonNull
  public final Button buttonSubmitOtp;

  @NonNull
  public final LinearLayout confirmRemitter;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final LinearLayout layoutNewRemitter;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText newRemitterMobileNumber;

  @NonNull
  public final EditText remitterOtp;

  /**
   * This constructor is reachable only from bind, after all eight lookups have returned non-null
   * views.
   */
  private ActivityBankItCheckRemitterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCheckRemitter, @NonNull Button addRemitter,
      @NonNull Button buttonSubmitOtp, @NonNull LinearLayout confirmRemitter,
      @NonNull EditText firstName, @NonNull LinearLayout layoutNewRemitter,
      @NonNull Toolbar myToolbar, @NonNull EditText newRemitterMobileNumber,
      @NonNull EditText remitterOtp) {
    this.rootView = rootView;
    this.activityCheckRemitter = activityCheckRemitter;
    this.addRemitter = addRemitter;
    this.buttonSubmitOtp = buttonSubmitOtp;
    this.confirmRemitter = confirmRemitter;
    this.firstName = firstName;
    this.layoutNewRemitter = layoutNewRemitter;
    this.myToolbar = myToolbar;
    this.newRemitterMobileNumber = newRemitterMobileNumber;
    this.remitterOtp = remitterOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankItCheckRemitterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankItCheckRemitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root instead of parent. Attaching
    // is done below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_it_check_remitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankItCheckRemitterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id, so a break leaves id on the failing view. If
    // firstName is missing, addRemitter, button_submitOtp and confirm_Remitter were already found,
    // and nothing from layout_newRemitter onward is searched.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of any missing-view check.
      LinearLayout activityCheckRemitter = (LinearLayout) rootView;

      id = R.id.addRemitter;
      Button addRemitter = ViewBindings.findChildViewById(rootView, id);
      if (addRemitter == null) {
        break missingId;
      }

      id = R.id.button_submitOtp;
      Button buttonSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitOtp == null) {
        break missingId;
      }

      id = R.id.confirm_Remitter;
      LinearLayout confirmRemitter = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemitter == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.layout_newRemitter;
      LinearLayout layoutNewRemitter = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewRemitter == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.newRemitterMobileNumber;
      EditText newRemitterMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (newRemitterMobileNumber == null) {
        break missingId;
      }

      id = R.id.remitterOtp;
      EditText remitterOtp = ViewBindings.findChildViewById(rootView, id);
      if (remitterOtp == null) {
        break missingId;
      }

      return new ActivityBankItCheckRemitterBinding((LinearLayout) rootView,
          activityCheckRemitter, addRemitter, buttonSubmitOtp, confirmRemitter, firstName,
          layoutNewRemitter, myToolbar, newRemitterMobileNumber, remitterOtp);
    }
    // Example: if remitterOtp were missing, the message would read "Missing required view with ID:
    // com.bramerel.ecaps:id/remitterOtp".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers of bind and inflate never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
