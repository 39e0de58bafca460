/*
 * Wraps the views of the confirm_status layout, rooted in a LinearLayout, in final fields for
 * typed access. The inflate methods create the tree and hand its root to bind, which finds seven
 * child views by id, in a fixed order, and builds the binding only if none is missing; the first
 * missing id ends the search with a NullPointerException that names it.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ConfirmStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyFailure;

  @NonNull
  public final LinearLayout buyKitSuccess;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final Button done;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView textviewFails;

  @NonNull
  public final TextView textviewSuccess;

  /**
   * Reached only from bind once all seven views were found, so each field is non-null.
   */
  private ConfirmStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buyFailure,
      @NonNull LinearLayout buyKitSuccess, @NonNull ImageView dialogClose, @NonNull Button done,
      @NonNull Button ok, @NonNull TextView textviewFails, @NonNull TextView textviewSuccess) {
    this.rootView = rootView;
    this.buyFailure = buyFailure;
    this.buyKitSuccess = buyKitSuccess;
    this.dialogClose = dialogClose;
    this.done = done;
    this.ok = ok;
    this.textviewFails = textviewFails;
    this.textviewSuccess = textviewSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind expects;
    // the parent, when given, only shapes the root's layout params, and attaching is done
    // separately.
    View root = inflater.inflate(R.layout.confirm_status, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order of these checks sets which id the exception names: if buyFailure and ok are both
      // missing, buyFailure is reported.
      id = R.id.buyFailure;
      LinearLayout buyFailure = ViewBindings.findChildViewById(rootView, id);
      if (buyFailure == null) {
        break missingId;
      }

      id = R.id.buyKit_success;
      LinearLayout buyKitSuccess = ViewBindings.findChildViewById(rootView, id);
      if (buyKitSuccess == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.textview_fails;
      TextView textviewFails = ViewBindings.findChildViewById(rootView, id);
      if (textviewFails == null) {
        break missingId;
      }

      id = R.id.textview_success;
      TextView textviewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textviewSuccess == null) {
        break missingId;
      }

      // If all seven views exist but the root is not a LinearLayout, this cast throws
      // ClassCastException.
      return new ConfirmStatusBinding((LinearLayout) rootView, buyFailure, buyKitSuccess,
          dialogClose, done, ok, textviewFails, textviewSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
