/*
 * Turns the activity_check_remitter layout into typed view references so callers reach its views
 * without repeated lookups. Either inflate overload produces the root view and hands it to bind,
 * which finds each of nine child views by resource ID and builds the instance only when every
 * lookup succeeds. bind can also be called on a view inflated elsewhere. The instance holds only
 * final view references, so it stays valid for as long as its view tree does.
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

public final class ActivityCheckRemitterBinding implements ViewBinding {
  /**
   * Same object as activityCheckRemitter, held separately so getRoot can return it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to a child, because bind casts rootView instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout activityCheckRemitter;

  @NonNull
  public final Button buttonGetOtp;

  @NonNull
  public final Button buttonSubmitOtp;

  @NonNull
  public final LinearLayout layoutConfirmRemitter;

  @NonNull
  public final LinearLayout layoutNewRemitter;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText newRemitterMobileNumber;

  @NonNull
  public final EditText newRemitterName;

  @NonNull
  public final EditText remitterOtp;

  @NonNull
  public final TextView resendOtp;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityCheckRemitterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCheckRemitter, @NonNull Button buttonGetOtp,
      @NonNull Button buttonSubmitOtp, @NonNull LinearLayout layoutConfirmRemitter,
      @NonNull LinearLayout layoutNewRemitter, @NonNull Toolbar myToolbar,
      @NonNull EditText newRemitterMobileNumber, @NonNull EditText newRemitterName,
      @NonNull EditText remitterOtp, @NonNull TextView resendOtp) {
    this.rootView = rootView;
    this.activityCheckRemitter = activityCheckRemitter;
    this.buttonGetOtp = buttonGetOtp;
    this.buttonSubmitOtp = buttonSubmitOtp;
    this.layoutConfirmRemitter = layoutConfirmRemitter;
    this.layoutNewRemitter = layoutNewRemitter;
    this.myToolbar = myToolbar;
    this.newRemitterMobileNumber = newRemitterMobileNumber;
    this.newRemitterName = newRemitterName;
    this.remitterOtp = remitterOtp;
    this.resendOtp = resendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckRemitterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout attributes are not resolved against any
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckRemitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so bind gets the layout's own root and
    // not the parent. Passing parent still lets the inflater build matching LayoutParams. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_check_remitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckRemitterBinding bind(@NonNull View rootView) {
    // Cast before any lookup. A root that is not a LinearLayout throws ClassCastException before
    // any child is checked.
    LinearLayout activityCheckRemitter = (LinearLayout) rootView;

    // Assigned before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // The labeled block sends any failed lookup straight to the error path below; only a full pass
    // reaches the return.
    missingId: {
      // Lookups run in this order, so when several views are missing, the first one in this
      // sequence is the one reported.
      id = R.id.button_getOtp;
      Button buttonGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetOtp == null) {
        break missingId;
      }

      id = R.id.button_submitOtp;
      Button buttonSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitOtp == null) {
        break missingId;
      }

      id = R.id.layout_confirmRemitter;
      LinearLayout layoutConfirmRemitter = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmRemitter == null) {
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

      id = R.id.newRemitterName;
      EditText newRemitterName = ViewBindings.findChildViewById(rootView, id);
      if (newRemitterName == null) {
        break missingId;
      }

      id = R.id.remitterOtp;
      EditText remitterOtp = ViewBindings.findChildViewById(rootView, id);
      if (remitterOtp == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      return new ActivityCheckRemitterBinding((LinearLayout) rootView, activityCheckRemitter,
          buttonGetOtp, buttonSubmitOtp, layoutConfirmRemitter, layoutNewRemitter, myToolbar,
          newRemitterMobileNumber, newRemitterName, remitterOtp, resendOtp);
    }
    // Turns the failing ID into its resource name, of the form package:id/button_getOtp, so the
    // message names the view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout lacks a view this binding requires, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
