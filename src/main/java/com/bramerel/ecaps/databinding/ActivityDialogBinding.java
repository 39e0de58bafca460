/*
 * Wraps the activity_dialog layout, a LinearLayout holding two ImageViews and a TextView, and
 * exposes those children as final fields. Both inflate overloads end in bind, which resolves every
 * child before the private constructor runs, so a returned instance never holds a null field.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notiClose;

  @NonNull
  public final ImageView notiLogo;

  @NonNull
  public final TextView notiMsg;

  private ActivityDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView notiClose,
      @NonNull ImageView notiLogo, @NonNull TextView notiMsg) {
    this.rootView = rootView;
    this.notiClose = notiClose;
    this.notiLogo = notiLogo;
    this.notiMsg = notiMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attachment happens below by hand. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.noti_close;
      ImageView notiClose = ViewBindings.findChildViewById(rootView, id);
      if (notiClose == null) {
        break missingId;
      }

      id = R.id.noti_logo;
      ImageView notiLogo = ViewBindings.findChildViewById(rootView, id);
      if (notiLogo == null) {
        break missingId;
      }

      id = R.id.noti_msg;
      TextView notiMsg = ViewBindings.findChildViewById(rootView, id);
      if (notiMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // after all three children were found.
      return new ActivityDialogBinding((LinearLayout) rootView, notiClose, notiLogo, notiMsg);
    }
    // getResourceName gives the full package:type/entry name, so the message names the id that
    // failed first; any later missing children go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
