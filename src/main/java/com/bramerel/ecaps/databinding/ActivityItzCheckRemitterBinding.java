/*
 * Binds the views of the check-remitter layout so an activity can reach them as typed, non-null
 * fields. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Both routes end in bind, which looks up each required child id in
 * a fixed order and fails on the first one that is absent. The root must be a LinearLayout, and it
 * is kept both as the private root and as the public activityCheckRemitter field.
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

/**
 * The constructor is private, so instances come only from bind, and every public field has been
 * checked non-null by the time it is built.
 */
public final class ActivityItzCheckRemitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child.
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
  public final EditText newRemitterFirstName;

  @NonNull
  public final EditText newRemitterLastName;

  @NonNull
  public final EditText newRemitterMobileNumber;

  @NonNull
  public final EditText remitterOtp;

  @NonNull
  public final TextView resendOtp;

  private ActivityItzCheckRemitterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCheckRemitter, @NonNull Button buttonGetOtp,
      @NonNull Button buttonSubmitOtp, @NonNull LinearLayout layoutConfirmRemitter,
      @NonNull LinearLayout layoutNewRemitter, @NonNull Toolbar myToolbar,
      @NonNull EditText newRemitterFirstName, @NonNull EditText newRemitterLastName,
      @NonNull EditText newRemitterMobileNumber, @NonNull EditText remitterOtp,
      @NonNull TextView resendOtp) {
    this.rootView = rootView;
    this.activityCheckRemitter = activityCheckRemitter;
    this.buttonGetOtp = buttonGetOtp;
    this.buttonSubmitOtp = buttonSubmitOtp;
    this.layoutConfirmRemitter = layoutConfirmRemitter;
    this.layoutNewRemitter = layoutNewRemitter;
    this.myToolbar = myToolbar;
    this.newRemitterFirstName = newRemitterFirstName;
    this.newRemitterLastName = newRemitterLastName;
    this.newRemitterMobileNumber = newRemitterMobileNumber;
    this.remitterOtp = remitterOtp;
    this.resendOtp = resendOtp;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the top view of the
   * layout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItzCheckRemitterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItzCheckRemitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the inflater build the root's layout params from
    // the parent, while attaching is left to the addView below. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_itz_check_remitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityItzCheckRemitterBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any id is checked.
      LinearLayout activityCheckRemitter = (LinearLayout) rootView;

      // Ids are checked in this order, so if both buttons are missing, the error names
      // button_getOtp, the first one reached.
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

      id = R.id.newRemitterFirstName;
      EditText newRemitterFirstName = ViewBindings.findChildViewById(rootView, id);
      if (newRemitterFirstName == null) {
        break missingId;
      }

      id = R.id.newRemitterLastName;
      EditText newRemitterLastName = ViewBindings.findChildViewById(rootView, id);
      if (newRemitterLastName == null) {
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

      id = R.id.resendOtp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      return new ActivityItzCheckRemitterBinding((LinearLayout) rootView, activityCheckRemitter,
          buttonGetOtp, buttonSubmitOtp, layoutConfirmRemitter, layoutNewRemitter, myToolbar,
          newRemitterFirstName, newRemitterLastName, newRemitterMobileNumber, remitterOtp,
          resendOtp);
    }
    // getResourceName gives the full name, such as "com.bramerel.ecaps:id/button_getOtp", so
    // the message names the id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes both inflate methods, since they return bind's result without
    // handling it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
