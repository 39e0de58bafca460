/*
 * Binds the activity_pw_check_walllet layout to a holder of typed view references. These are
 * buttons to get and submit an OTP, text fields for remitter mobile number, name and OTP, a resend
 * text view, a toolbar, and four LinearLayout sections. inflate creates the tree without attaching
 * it, adds it to the parent if asked, then calls bind. bind resolves twelve child ids one after
 * another and builds the holder only if every one is found. Callers change the views through the
 * holder's fields, and getRoot returns the same LinearLayout that activityCheckPwWallet refers to.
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

public final class ActivityPwCheckWallletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView rather than a child; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout activityCheckPwWallet;

  @NonNull
  public final Button buttonGetOtp;

  @NonNull
  public final Button buttonSubmitOtp;

  /**
   * The four section layouts are found by id like any other child, so the lookup depends only on
   * their presence in the tree, not on their visibility.
   */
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

  /**
   * Private, so every instance comes from bind, which has already checked that all twelve
   * looked-up views are non-null.
   */
  private ActivityPwCheckWallletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCheckPwWallet, @NonNull Button buttonGetOtp,
      @NonNull Button buttonSubmitOtp, @NonNull LinearLayout layoutCheckRemitter,
      @NonNull LinearLayout layoutConfirmRemitter, @NonNull LinearLayout layoutNewRemitter,
      @NonNull LinearLayout layoutPickFromContacts, @NonNull Toolbar myToolbar,
      @NonNull EditText newRemitterMobileNumber, @NonNull EditText newRemitterName,
      @NonNull EditText remitterMobileNumber, @NonNull EditText remitterOtp,
      @NonNull TextView resendOtp) {
    this.rootView = rootView;
    this.activityCheckPwWallet = activityCheckPwWallet;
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
  public static ActivityPwCheckWallletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwCheckWallletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater use the parent's layout parameters
    // without adding the root; addView does the attaching below. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pw_check_walllet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwCheckWallletBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups: if the layout root is not a LinearLayout, bind throws
    // ClassCastException before checking any child id.
    LinearLayout activityCheckPwWallet = (LinearLayout) rootView;

    // id is updated before each lookup, so when a lookup returns null and breaks out it still
    // holds the failing id. For example, if remitterOtp is absent, the message names that id even
    // though resendOtp was never searched.
    int id;
    missingId: {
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

      id = R.id.resendOtp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root is passed twice, as
      // rootView and as activityCheckPwWallet.
      return new ActivityPwCheckWallletBinding((LinearLayout) rootView, activityCheckPwWallet,
          buttonGetOtp, buttonSubmitOtp, layoutCheckRemitter, layoutConfirmRemitter, layoutNewRemitter,
          layoutPickFromContacts, myToolbar, newRemitterMobileNumber, newRemitterName,
          remitterMobileNumber, remitterOtp, resendOtp);
    }
    // getResourceName yields the qualified name of the id that failed, and the exception message
    // includes it so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
