/*
 * Gives typed access to the views of the refund dialog layout. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up four required children by ID, in a fixed order,
 * and creates the instance only if every one is found; otherwise it throws, naming the first
 * absent ID. All fields are final and set once in the private constructor, so bind is the only way
 * to get an instance.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class PipeRefundDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final EditText transNumber;

  private PipeRefundDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSubmit,
      @NonNull Button cancel, @NonNull ImageView dialogClose, @NonNull EditText transNumber) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.cancel = cancel;
    this.dialogClose = dialogClose;
    this.transNumber = transNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PipeRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PipeRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but with attach false. This lets parent supply the
    // root's layout params while the returned view is still the layout root. With true, the
    // inflater would return parent itself, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.pipe_refund_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here; the
      // one-argument overload always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PipeRefundDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.transNumber;
      EditText transNumber = ViewBindings.findChildViewById(rootView, id);
      if (transNumber == null) {
        break missingId;
      }

      return new PipeRefundDialogBinding((LinearLayout) rootView, buttonSubmit, cancel,
          dialogClose, transNumber);
    }
    // id still holds the constant whose lookup failed; getResourceName turns that int into the
    // full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
