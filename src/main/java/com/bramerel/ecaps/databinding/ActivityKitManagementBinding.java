/*
 * Holds typed references to the LinearLayout root of the activity_kit_management layout and to
 * sixteen views found under it. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a view already inflated
 * from this layout. bind looks up each required child by ID. It stops at the first one missing
 * with a NullPointerException that names it; otherwise it hands every reference to the private
 * constructor, so the resulting final fields are never null. getRoot returns the view the whole
 * set was bound from.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityKitManagementBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind stores this same object in activityKitManagement too, so
   * both fields refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by a child lookup: bind assigns the cast root itself, so this is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout activityKitManagement;

  @NonNull
  public final Button buttonTransferKits;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView dialogDistributor;

  @NonNull
  public final TextView dialogKit;

  @NonNull
  public final TextView dialogRemarks;

  @NonNull
  public final EditText dialogTpin;

  @NonNull
  public final ImageView dialogTypeImage;

  @NonNull
  public final AppCompatSpinner distributors;

  @NonNull
  public final EditText kit;

  @NonNull
  public final TextView kitsAvailable;

  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView operatorImage;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only called from bind, and only after every lookup has succeeded, so each argument is non-null
   * when it is stored.
   */
  private ActivityKitManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityKitManagement, @NonNull Button buttonTransferKits,
      @NonNull Button confirm, @NonNull TextView dialogDistributor, @NonNull TextView dialogKit,
      @NonNull TextView dialogRemarks, @NonNull EditText dialogTpin,
      @NonNull ImageView dialogTypeImage, @NonNull AppCompatSpinner distributors,
      @NonNull EditText kit, @NonNull TextView kitsAvailable, @NonNull LinearLayout layoutStep1,
      @NonNull LinearLayout layoutStep2, @NonNull Toolbar myToolbar,
      @NonNull ImageView operatorImage, @NonNull EditText remarks,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activityKitManagement = activityKitManagement;
    this.buttonTransferKits = buttonTransferKits;
    this.confirm = confirm;
    this.dialogDistributor = dialogDistributor;
    this.dialogKit = dialogKit;
    this.dialogRemarks = dialogRemarks;
    this.dialogTpin = dialogTpin;
    this.dialogTypeImage = dialogTypeImage;
    this.distributors = distributors;
    this.kit = kit;
    this.kitsAvailable = kitsAvailable;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.myToolbar = myToolbar;
    this.operatorImage = operatorImage;
    this.remarks = remarks;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root given to bind. For an instance made by inflate, that is the newly inflated
   * layout, which is attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is inflated with no parent layout params
   * and left detached. The caller must then place getRoot() in a container or set it as content.
   */
  @NonNull
  public static ActivityKitManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true. parent, if given, only
   * supplies layout params during inflation, and the root is attached afterwards by addView. This
   * keeps the returned view the layout's own root, which bind needs. Passing attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityKitManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kit_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from the same layout. Each found child must match its
   * declared field type, because the generic result of findChildViewById is cast on assignment; a
   * view with the right ID but another type throws ClassCastException.
   */
  @NonNull
  public static ActivityKitManagementBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with a missing-view error.
      LinearLayout activityKitManagement = (LinearLayout) rootView;

      id = R.id.button_transferKits;
      Button buttonTransferKits = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransferKits == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_distributor;
      TextView dialogDistributor = ViewBindings.findChildViewById(rootView, id);
      if (dialogDistributor == null) {
        break missingId;
      }

      id = R.id.dialog_kit;
      TextView dialogKit = ViewBindings.findChildViewById(rootView, id);
      if (dialogKit == null) {
        break missingId;
      }

      id = R.id.dialog_remarks;
      TextView dialogRemarks = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemarks == null) {
        break missingId;
      }

      id = R.id.dialog_tpin;
      EditText dialogTpin = ViewBindings.findChildViewById(rootView, id);
      if (dialogTpin == null) {
        break missingId;
      }

      id = R.id.dialog_typeImage;
      ImageView dialogTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogTypeImage == null) {
        break missingId;
      }

      id = R.id.distributors;
      AppCompatSpinner distributors = ViewBindings.findChildViewById(rootView, id);
      if (distributors == null) {
        break missingId;
      }

      id = R.id.kit;
      EditText kit = ViewBindings.findChildViewById(rootView, id);
      if (kit == null) {
        break missingId;
      }

      id = R.id.kitsAvailable;
      TextView kitsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (kitsAvailable == null) {
        break missingId;
      }

      id = R.id.layout_step1;
      LinearLayout layoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      LinearLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.operator_image;
      ImageView operatorImage = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root appears twice in the
      // argument list, once as rootView and once as activityKitManagement.
      return new ActivityKitManagementBinding((LinearLayout) rootView, activityKitManagement,
          buttonTransferKits, confirm, dialogDistributor, dialogKit, dialogRemarks, dialogTpin,
          dialogTypeImage, distributors, kit, kitsAvailable, layoutStep1, layoutStep2, myToolbar,
          operatorImage, remarks, toolbarTitle);
    }
    // id still holds the ID whose lookup failed, so the message names the first missing view. For
    // example, with button_transferKits present and confirm absent, it ends in
    // "com.bramerel.ecaps:id/confirm".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of leaving a field null, so callers
    // never need to null-check the public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
