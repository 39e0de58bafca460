/*
 * Binds the view tree of the dist_transfer_value_status_layout resource: a LinearLayout root
 * holding text fields, editable inputs, a close image, two LinearLayout children, and an
 * AppCompatSpinner. The public final fields give typed access to these children. inflate reads the
 * layout and hands it to bind, which resolves ten children in a fixed order. bind returns a
 * binding only when all of them exist and throws a NullPointerException naming the first missing
 * id otherwise.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * A view binding class that provides direct access to views in a specific layout file.
 */
public final class DistTransferValueStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountInNumbers;

  /**
   * This is an EditText rather than a TextView, so its lookup only succeeds if the view with that
   * id in the layout is an EditText or a subclass of it.
   */
  @NonNull
  public final EditText dialogAmount;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogMobile;

  @NonNull
  public final EditText dialogRemarks;

  @NonNull
  public final EditText dialogTpin;

  @NonNull
  public final TextView dialogUserName;

  /**
   * These two children are LinearLayouts, not button widgets. Their lookups require that type.
   */
  @NonNull
  public final LinearLayout reject;

  @NonNull
  public final LinearLayout transfer;

  /**
   * The spinner is typed as the AppCompat class, so the view with this id must be an
   * AppCompatSpinner or a subclass of it.
   */
  @NonNull
  public final AppCompatSpinner type;

  private DistTransferValueStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountInNumbers, @NonNull EditText dialogAmount,
      @NonNull ImageView dialogClose, @NonNull TextView dialogMobile,
      @NonNull EditText dialogRemarks, @NonNull EditText dialogTpin,
      @NonNull TextView dialogUserName, @NonNull LinearLayout reject,
      @NonNull LinearLayout transfer, @NonNull AppCompatSpinner type) {
    this.rootView = rootView;
    this.amountInNumbers = amountInNumbers;
    this.dialogAmount = dialogAmount;
    this.dialogClose = dialogClose;
    this.dialogMobile = dialogMobile;
    this.dialogRemarks = dialogRemarks;
    this.dialogTpin = dialogTpin;
    this.dialogUserName = dialogUserName;
    this.reject = reject;
    this.transfer = transfer;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistTransferValueStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistTransferValueStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params during inflation. Attaching happens in the
    // addView call below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dist_transfer_value_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistTransferValueStatusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Every lookup first stores its id, so a break leaves id on the view that was absent. For
    // example, a missing dialog_tpin stops the search after dialog_remarks and reports
    // dialog_tpin.
    missingId: {
      id = R.id.amountInNumbers;
      TextView amountInNumbers = ViewBindings.findChildViewById(rootView, id);
      if (amountInNumbers == null) {
        break missingId;
      }

      id = R.id.dialog_amount;
      // The generic lookup takes its type from this EditText variable. A view with a matching id
      // but an incompatible type fails with ClassCastException rather than yielding null.
      EditText dialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogAmount == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_mobile;
      TextView dialogMobile = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobile == null) {
        break missingId;
      }

      id = R.id.dialog_remarks;
      EditText dialogRemarks = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemarks == null) {
        break missingId;
      }

      id = R.id.dialog_tpin;
      EditText dialogTpin = ViewBindings.findChildViewById(rootView, id);
      if (dialogTpin == null) {
        break missingId;
      }

      id = R.id.dialog_userName;
      TextView dialogUserName = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserName == null) {
        break missingId;
      }

      id = R.id.reject;
      LinearLayout reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.transfer;
      LinearLayout transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.type;
      // This is the last lookup. Once it passes, every field of the binding has a non-null view.
      AppCompatSpinner type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The argument order must match the constructor's
      // parameters exactly.
      return new DistTransferValueStatusLayoutBinding((LinearLayout) rootView, amountInNumbers,
          dialogAmount, dialogClose, dialogMobile, dialogRemarks, dialogTpin, dialogUserName,
          reject, transfer, type);
    }
    // getResourceName converts the failing numeric id into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
