/*
 * Holds typed references to the views of the activity_nano_check_remitter layout: two buttons,
 * four LinearLayout sections, four text inputs, a resend TextView and a toolbar. Both inflate
 * overloads build the layout and pass its root to bind. bind checks all twelve child views in a
 * fixed order; none is optional, so a layout variant without one of them throws a
 * NullPointerException naming the first id that is absent. On success the private constructor
 * fills every final field once, and the root LinearLayout is returned both by getRoot() and
 * through activityNanoCheckRemitter.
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

public final class ActivityNanoCheckRemitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityNanoCheckRemitter;

  @NonNull
  public final Button buttonGetOtp;

  @NonNull
  public final Button buttonSubmitOtp;

  @NonNull
  public final LinearLayout layoutCheckRemitter;

  @NonNull
  public final LinearLayout layoutConfirmRemitter;

  @NonNull
  public final LinearLayout layoutNewRemitter;

  @NonNull
  public final LinearLayout layoutPickFromContacts;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText newRemitterMobileNumber;

  @NonNull
  public final EditText newRemitterName;

  @NonNull
  public final EditText remitterMobileNumber;

  @NonNull
  public final EditText remitterOtp;

  @NonNull
  public final TextView resendOtp;

  private ActivityNanoCheckRemitterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityNanoCheckRemitter, @NonNull Button buttonGetOtp,
      @NonNull Button buttonSubmitOtp, @NonNull LinearLayout layoutCheckRemitter,
      @NonNull LinearLayout layoutConfirmRemitter, @NonNull LinearLayout layoutNewRemitter,
      @NonNull LinearLayout layoutPickFromContacts, @NonNull Toolbar myToolbar,
      @NonNull EditText newRemitterMobileNumber, @NonNull EditText newRemitterName,
      @NonNull EditText remitterMobileNumber, @NonNull EditText remitterOtp,
      @NonNull TextView resendOtp) {
    this.rootView = rootView;
    this.activityNanoCheckRemitter = activityNanoCheckRemitter;
    this.buttonGetOtp = buttonGetOtp;
    this.buttonSubmitOtp = buttonSubmitOtp;
    this.layoutCheckRemitter = layoutCheckRemitter;
    this.layoutConfirmRemitter = layoutConfirmRemitter;
    this.layoutNewRemitter = layoutNewRemitter;
    this.layoutPickFromContacts = layoutPickFromContacts;
    this.myToolbar = myToolbar;
    this.newRemitterMobileNumber = newRemitterMobileNumber;
    this.newRemitterName = newRemitterName;
    this.remitterMobileNumber = remitterMobileNumber;
    this.remitterOtp = remitterOtp;
    this.resendOtp = resendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNanoCheckRemitterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps only the layout params its
    // own layout declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNanoCheckRemitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added by addView
    // below, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_nano_check_remitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNanoCheckRemitterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup runs.
      LinearLayout activityNanoCheckRemitter = (LinearLayout) rootView;

      // Each lookup assigns to a typed local; a view found under this id but of another class
      // fails with ClassCastException at the assignment, not with the missing-view exception.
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

      // The four section layouts are looked up like every other view, so each must exist in the
      // layout even if the activity only shows some of them at a time.
      id = R.id.layout_checkRemitter;
      LinearLayout layoutCheckRemitter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckRemitter == null) {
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

      // The new-remitter inputs are checked before the existing-remitter ones; if newRemitterName
      // and remitterOtp are both absent, the message names newRemitterName.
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

      id = R.id.remitterMobileNumber;
      EditText remitterMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (remitterMobileNumber == null) {
        break missingId;
      }

      id = R.id.remitterOtp;
      EditText remitterOtp = ViewBindings.findChildViewById(rootView, id);
      if (remitterOtp == null) {
        break missingId;
      }

      // resendOtp is the last lookup, so reaching the constructor below means all twelve views
      // were found.
      id = R.id.resendOtp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      return new ActivityNanoCheckRemitterBinding((LinearLayout) rootView,
          activityNanoCheckRemitter, buttonGetOtp, buttonSubmitOtp, layoutCheckRemitter,
          layoutConfirmRemitter, layoutNewRemitter, layoutPickFromContacts, myToolbar,
          newRemitterMobileNumber, newRemitterName, remitterMobileNumber, remitterOtp, resendOtp);
    }
    // Reached only through a break; id still holds the failed lookup, for example
    // R.id.button_submitOtp when only the first button was found, and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
