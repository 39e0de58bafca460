/*
 * Wraps the views of the confirm_status_dialog layout, a LinearLayout root with eight required
 * children, in final typed fields. Its ids match those ConfirmStatusBinding looks up, plus
 * successBg. Either inflate method inflates the layout and passes the root to bind; bind finds
 * each child by id in turn and constructs the binding only when all eight are present, otherwise
 * it throws a NullPointerException naming the first id it could not find.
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

public final class ConfirmStatusDialogBinding implements ViewBinding {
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

  /**
   * The one view this binding holds that ConfirmStatusBinding does not.
   */
  @NonNull
  public final LinearLayout successBg;

  @NonNull
  public final TextView textviewFails;

  @NonNull
  public final TextView textviewSuccess;

  /**
   * Private; bind supplies every argument after its lookups succeeded, so none is null.
   */
  private ConfirmStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyFailure, @NonNull LinearLayout buyKitSuccess,
      @NonNull ImageView dialogClose, @NonNull Button done, @NonNull Button ok,
      @NonNull LinearLayout successBg, @NonNull TextView textviewFails,
      @NonNull TextView textviewSuccess) {
    this.rootView = rootView;
    this.buyFailure = buyFailure;
    this.buyKitSuccess = buyKitSuccess;
    this.dialogClose = dialogClose;
    this.done = done;
    this.ok = ok;
    this.successBg = successBg;
    this.textviewFails = textviewFails;
    this.textviewSuccess = textviewSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind casts, not the parent;
    // the manual addView below gives the same attachment.
    View root = inflater.inflate(R.layout.confirm_status_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmStatusDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Checks run in this order, so with successBg and textview_fails both missing, only
      // successBg appears in the message.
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

      id = R.id.successBg;
      LinearLayout successBg = ViewBindings.findChildViewById(rootView, id);
      if (successBg == null) {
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

      // Casting after the lookups means a root that is not a LinearLayout only shows up here, as a
      // ClassCastException, once all eight views were found.
      return new ConfirmStatusDialogBinding((LinearLayout) rootView, buyFailure, buyKitSuccess,
          dialogClose, done, ok, successBg, textviewFails, textviewSuccess);
    }
    // The integer id is turned into its package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
