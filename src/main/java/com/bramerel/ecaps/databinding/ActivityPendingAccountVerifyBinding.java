/*
 * Binds the activity_pending_account__verify layout to typed fields: a ScrollView, a submit
 * button, a toolbar, an input field and two text views. inflate builds the tree from the layout
 * resource and hands its root to bind. bind finds each child by ID in a fixed order and throws
 * naming the first one missing. There is no mainLayout field here; the root LinearLayout is
 * reachable only through getRoot().
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityPendingAccountVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by the activity_pending ID, not the root; the root is a separate LinearLayout
   * held in rootView.
   */
  @NonNull
  public final ScrollView activityPending;

  @NonNull
  public final Button buttonSubmitOtp;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText remitterOtp;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView timer;

  /**
   * Private; bind calls it only once all six views are found.
   */
  private ActivityPendingAccountVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView activityPending, @NonNull Button buttonSubmitOtp,
      @NonNull Toolbar myToolbar, @NonNull EditText remitterOtp, @NonNull TextView resendOtp,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.activityPending = activityPending;
    this.buttonSubmitOtp = buttonSubmitOtp;
    this.myToolbar = myToolbar;
    this.remitterOtp = remitterOtp;
    this.resendOtp = resendOtp;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingAccountVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is used exactly as written; inflate passes false so the returned view is
    // this layout's root, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pending_account__verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingAccountVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.activity_pending;
      ScrollView activityPending = ViewBindings.findChildViewById(rootView, id);
      if (activityPending == null) {
        break missingId;
      }

      id = R.id.button_submitOtp;
      Button buttonSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitOtp == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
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

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Here the root is cast only for the rootView field; since no ID is checked for it, a root
      // of another class throws ClassCastException at this point, after all six lookups.
      return new ActivityPendingAccountVerifyBinding((LinearLayout) rootView, activityPending,
          buttonSubmitOtp, myToolbar, remitterOtp, resendOtp, timer);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
