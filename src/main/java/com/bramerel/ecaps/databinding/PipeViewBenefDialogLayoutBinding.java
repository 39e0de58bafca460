/*
 * Binds the views of the beneficiary-view dialog layout, which has a close icon, a text entry and
 * three buttons, to typed final fields. inflate creates the layout and passes its root to bind.
 * bind checks five required children in a fixed order and builds the instance only when all are
 * present. If any child is absent, no instance is made and a NullPointerException names the first
 * missing ID.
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

public final class PipeViewBenefDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final EditText dialogMobile;

  @NonNull
  public final Button maximaViewBenef;

  @NonNull
  public final Button selectViewBenef;

  private PipeViewBenefDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelView, @NonNull ImageView dialogClose, @NonNull EditText dialogMobile,
      @NonNull Button maximaViewBenef, @NonNull Button selectViewBenef) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.dialogClose = dialogClose;
    this.dialogMobile = dialogMobile;
    this.maximaViewBenef = maximaViewBenef;
    this.selectViewBenef = selectViewBenef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PipeViewBenefDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and is left
    // unattached; the caller places it later, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PipeViewBenefDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pipe_view_benef_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PipeViewBenefDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a failed lookup that breaks out of this labeled block
    // leaves id at the absent view. Because the views are checked in the listed order, only the
    // first absent one is reported and later ones are never searched.
    missingId: {
      id = R.id.cancel_view;
      Button cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_mobile;
      EditText dialogMobile = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobile == null) {
        break missingId;
      }

      id = R.id.maxima_view_benef;
      Button maximaViewBenef = ViewBindings.findChildViewById(rootView, id);
      if (maximaViewBenef == null) {
        break missingId;
      }

      id = R.id.select_view_benef;
      Button selectViewBenef = ViewBindings.findChildViewById(rootView, id);
      if (selectViewBenef == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout root is not a LinearLayout, this
      // throws ClassCastException after every child lookup has already succeeded.
      return new PipeViewBenefDialogLayoutBinding((LinearLayout) rootView, cancelView, dialogClose,
          dialogMobile, maximaViewBenef, selectViewBenef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
