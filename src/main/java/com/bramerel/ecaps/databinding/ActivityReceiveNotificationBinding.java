/*
 * Gives typed access to the two text views of the activity_receive_notification layout, whose root
 * is a RelativeLayout. inflate creates the view tree and passes its root to bind. bind finds the
 * push-message and registration-id text views by id and builds the holder, or throws an exception
 * that names the first id it could not find.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityReceiveNotificationBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which is why getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtPushMessage;

  @NonNull
  public final TextView txtRegId;

  private ActivityReceiveNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtPushMessage, @NonNull TextView txtRegId) {
    this.rootView = rootView;
    this.txtPushMessage = txtPushMessage;
    this.txtRegId = txtRegId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_receive_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveNotificationBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the error path can report which of the two lookups
    // returned null.
    int id;
    missingId: {
      id = R.id.txt_push_message;
      TextView txtPushMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPushMessage == null) {
        break missingId;
      }

      id = R.id.txt_reg_id;
      TextView txtRegId = ViewBindings.findChildViewById(rootView, id);
      if (txtRegId == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than earlier.
      return new ActivityReceiveNotificationBinding((RelativeLayout) rootView, txtPushMessage,
          txtRegId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
