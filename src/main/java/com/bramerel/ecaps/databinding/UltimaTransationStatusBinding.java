/*
 * Binds the ultima_transation_status layout: a LinearLayout root with submit and cancel buttons, a
 * close image and two EditTexts. inflate builds the tree and always routes it through bind. bind
 * checks the five child IDs in order and builds an instance only if all are present; otherwise it
 * throws, naming the first absent ID.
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

public final class UltimaTransationStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText confirmTpin;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final EditText transNumber;

  private UltimaTransationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmit, @NonNull Button cancel, @NonNull EditText confirmTpin,
      @NonNull ImageView dialogClose, @NonNull EditText transNumber) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.cancel = cancel;
    this.confirmTpin = confirmTpin;
    this.dialogClose = dialogClose;
    this.transNumber = transNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimaTransationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimaTransationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens below and requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ultima_transation_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimaTransationStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so after a break it identifies the first view that
    // returned null.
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

      id = R.id.confirm_tpin;
      EditText confirmTpin = ViewBindings.findChildViewById(rootView, id);
      if (confirmTpin == null) {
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

      // The root is cast unchecked, so a non-LinearLayout root throws ClassCastException here once
      // all lookups have passed.
      return new UltimaTransationStatusBinding((LinearLayout) rootView, buttonSubmit, cancel,
          confirmTpin, dialogClose, transNumber);
    }
    // Converts the stored ID to its resource name so the exception message is readable. For
    // example, a missing confirm_tpin yields that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
