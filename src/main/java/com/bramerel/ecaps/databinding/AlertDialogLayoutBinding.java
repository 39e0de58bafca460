/*
 * Binds the alert_dialog_layout tree, which has a LinearLayout root, to typed fields for the title
 * and message TextViews, the ScrollView around the message, a ListView and the positive and
 * negative buttons. inflate creates the tree and hands it to bind. bind verifies all six children
 * in order and throws with the name of the first one it cannot find. Code that already holds the
 * inflated view can call bind directly and skip inflate.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class AlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six view fields are final and checked non-null before construction. Because both alertMsg
   * and alertListview are required, the layout must contain both views whatever content a given
   * dialog shows.
   */
  @NonNull
  public final ListView alertListview;

  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final Button alertNegativeButton;

  @NonNull
  public final Button alertPositiveButton;

  @NonNull
  public final TextView alertTitle;

  /**
   * Declared as ScrollView, so the view with the msgScroll id must be a ScrollView.
   */
  @NonNull
  public final ScrollView msgScroll;

  private AlertDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView alertListview, @NonNull TextView alertMsg,
      @NonNull Button alertNegativeButton, @NonNull Button alertPositiveButton,
      @NonNull TextView alertTitle, @NonNull ScrollView msgScroll) {
    this.rootView = rootView;
    this.alertListview = alertListview;
    this.alertMsg = alertMsg;
    this.alertNegativeButton = alertNegativeButton;
    this.alertPositiveButton = alertPositiveButton;
    this.alertTitle = alertTitle;
    this.msgScroll = msgScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached dialog body, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the root. Attaching happens solely
    // through addView when the flag is set.
    View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
    // A null parent combined with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is set before each lookup, the break leaves it pointing at the missing view. For
    // example, a layout lacking only alert_positiveButton passes the listview, msg and
    // negativeButton checks, then breaks with id equal to R.id.alert_positiveButton.
    missingId: {
      id = R.id.alert_listview;
      ListView alertListview = ViewBindings.findChildViewById(rootView, id);
      if (alertListview == null) {
        break missingId;
      }

      id = R.id.alert_msg;
      TextView alertMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMsg == null) {
        break missingId;
      }

      id = R.id.alert_negativeButton;
      Button alertNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (alertNegativeButton == null) {
        break missingId;
      }

      id = R.id.alert_positiveButton;
      Button alertPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (alertPositiveButton == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.msgScroll;
      ScrollView msgScroll = ViewBindings.findChildViewById(rootView, id);
      if (msgScroll == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout for this cast to succeed.
      return new AlertDialogLayoutBinding((LinearLayout) rootView, alertListview, alertMsg,
          alertNegativeButton, alertPositiveButton, alertTitle, msgScroll);
    }
    // The resource name, such as one ending in "id/alert_positiveButton", goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
