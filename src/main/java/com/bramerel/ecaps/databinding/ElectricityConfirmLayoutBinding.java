/*
 * Exposes the fourteen views of the electricity_confirm_layout tree as final fields of one object:
 * two Buttons, five TextViews, two ImageViews, an EditText, two LinearLayouts and two plain Views.
 * inflate builds the tree from the layout resource and hands the root to bind. bind looks up every
 * child in a fixed order and either constructs the binding with all of them or throws, naming the
 * first ID it could not find. The object holds nothing besides these references, so reading and
 * changing the views is left to the caller.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ElectricityConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView dialogBillAmount;

  @NonNull
  public final TextView dialogBillingUnit;

  @NonNull
  public final TextView dialogCaNumber;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogCycleNumber;

  @NonNull
  public final TextView dialogOperator;

  /**
   * Typed as EditText, so if the view with this ID is some other widget, bind fails with
   * ClassCastException rather than with the missing-ID error.
   */
  @NonNull
  public final EditText dialogTpin;

  @NonNull
  public final LinearLayout layoutBillingUnit;

  @NonNull
  public final LinearLayout layoutCycleNumber;

  @NonNull
  public final ImageView operatorImage;

  /**
   * Typed only as View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBillingUnit;

  @NonNull
  public final View viewCycleNumber;

  /**
   * The parameter order matches the order in which bind looks the views up. Adding a view means
   * changing this signature and the constructor call in bind together.
   */
  private ElectricityConfirmLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull TextView dialogBillAmount,
      @NonNull TextView dialogBillingUnit, @NonNull TextView dialogCaNumber,
      @NonNull ImageView dialogClose, @NonNull TextView dialogCycleNumber,
      @NonNull TextView dialogOperator, @NonNull EditText dialogTpin,
      @NonNull LinearLayout layoutBillingUnit, @NonNull LinearLayout layoutCycleNumber,
      @NonNull ImageView operatorImage, @NonNull View viewBillingUnit,
      @NonNull View viewCycleNumber) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogBillAmount = dialogBillAmount;
    this.dialogBillingUnit = dialogBillingUnit;
    this.dialogCaNumber = dialogCaNumber;
    this.dialogClose = dialogClose;
    this.dialogCycleNumber = dialogCycleNumber;
    this.dialogOperator = dialogOperator;
    this.dialogTpin = dialogTpin;
    this.layoutBillingUnit = layoutBillingUnit;
    this.layoutCycleNumber = layoutCycleNumber;
    this.operatorImage = operatorImage;
    this.viewBillingUnit = viewBillingUnit;
    this.viewCycleNumber = viewCycleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout that bind cast from its argument, at the top of the tree that holds every
    // field below.
    return rootView;
  }

  @NonNull
  public static ElectricityConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricityConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root; a non-null parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.electricity_confirm_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand: passing true with a null parent fails here with NullPointerException,
      // before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricityConfirmLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is declared outside the block so that its last value survives the break and names the
    // lookup that failed.
    missingId: {
      // Lookup order decides which ID is reported when several are missing: with both cancel and
      // dialog_tpin absent, cancel is the one named.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_billAmount;
      TextView dialogBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillAmount == null) {
        break missingId;
      }

      id = R.id.dialog_billingUnit;
      TextView dialogBillingUnit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillingUnit == null) {
        break missingId;
      }

      id = R.id.dialog_caNumber;
      TextView dialogCaNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaNumber == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_cycleNumber;
      TextView dialogCycleNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogCycleNumber == null) {
        break missingId;
      }

      id = R.id.dialog_operator;
      TextView dialogOperator = ViewBindings.findChildViewById(rootView, id);
      if (dialogOperator == null) {
        break missingId;
      }

      id = R.id.dialog_tpin;
      EditText dialogTpin = ViewBindings.findChildViewById(rootView, id);
      if (dialogTpin == null) {
        break missingId;
      }

      id = R.id.layout_billingUnit;
      LinearLayout layoutBillingUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingUnit == null) {
        break missingId;
      }

      id = R.id.layout_cycleNumber;
      LinearLayout layoutCycleNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCycleNumber == null) {
        break missingId;
      }

      id = R.id.operator_image;
      ImageView operatorImage = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage == null) {
        break missingId;
      }

      // view_billingUnit and view_cycleNumber are required like the others, even though they are
      // typed as plain View.
      id = R.id.view_billingUnit;
      View viewBillingUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingUnit == null) {
        break missingId;
      }

      id = R.id.view_cycleNumber;
      View viewCycleNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewCycleNumber == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded by here. The remaining risk is the cast, which throws
      // ClassCastException for a root that is not a LinearLayout.
      return new ElectricityConfirmLayoutBinding((LinearLayout) rootView, cancel, confirm,
          dialogBillAmount, dialogBillingUnit, dialogCaNumber, dialogClose, dialogCycleNumber,
          dialogOperator, dialogTpin, layoutBillingUnit, layoutCycleNumber, operatorImage,
          viewBillingUnit, viewCycleNumber);
    }
    // For example, a layout without dialog_tpin yields "com.bramerel.ecaps:id/dialog_tpin" in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that wants to handle a missing
    // layout view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
