/*
 * Binds the create_retailer_confirm_layout resource to typed fields: a toolbar, identity and
 * contact text views, two images, a TPIN EditText and a confirm button. inflate creates the views
 * and delegates to bind, which casts the root, then finds each required child by id in a fixed
 * order and throws a NullPointerException naming the first one missing. A successful bind passes
 * everything to the private constructor, and getRoot returns the outer LinearLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * Every field is set once by the constructor, which only bind reaches, so no field is ever null or
 * reassigned.
 */
public final class CreateRetailerConfirmLayoutBinding implements ViewBinding {
  /**
   * Same object as activityCreateRetailer; both are filled from the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root, not a child: bind casts the root into it, so it is always identical to what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout activityCreateRetailer;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView dialogAadhaarCard;

  @NonNull
  public final TextView dialogCompanyName;

  @NonNull
  public final TextView dialogDob;

  @NonNull
  public final TextView dialogEmail;

  @NonNull
  public final TextView dialogMobile;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final TextView dialogPanCard;

  /**
   * The one EditText here, and the only view in this binding meant for user input.
   */
  @NonNull
  public final EditText dialogTpin;

  @NonNull
  public final ImageView dialogTypeImage;

  @NonNull
  public final TextView dialogVoterId;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView operatorImage;

  /**
   * Kept private so a binding can only come from bind, which has checked all fourteen views.
   */
  private CreateRetailerConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCreateRetailer, @NonNull Button confirm,
      @NonNull TextView dialogAadhaarCard, @NonNull TextView dialogCompanyName,
      @NonNull TextView dialogDob, @NonNull TextView dialogEmail, @NonNull TextView dialogMobile,
      @NonNull TextView dialogName, @NonNull TextView dialogPanCard, @NonNull EditText dialogTpin,
      @NonNull ImageView dialogTypeImage, @NonNull TextView dialogVoterId,
      @NonNull Toolbar myToolbar, @NonNull ImageView operatorImage) {
    this.rootView = rootView;
    this.activityCreateRetailer = activityCreateRetailer;
    this.confirm = confirm;
    this.dialogAadhaarCard = dialogAadhaarCard;
    this.dialogCompanyName = dialogCompanyName;
    this.dialogDob = dialogDob;
    this.dialogEmail = dialogEmail;
    this.dialogMobile = dialogMobile;
    this.dialogName = dialogName;
    this.dialogPanCard = dialogPanCard;
    this.dialogTpin = dialogTpin;
    this.dialogTypeImage = dialogTypeImage;
    this.dialogVoterId = dialogVoterId;
    this.myToolbar = myToolbar;
    this.operatorImage = operatorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root for setContentView, a dialog or a parent container.
    return rootView;
  }

  @NonNull
  public static CreateRetailerConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutParams from the layout's root element are not applied until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRetailerConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false makes inflate return the layout root with
    // LayoutParams suited to that parent; attachment is done by hand.
    View root = inflater.inflate(R.layout.create_retailer_confirm_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, as addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRetailerConfirmLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // Any break jumps past the return to the throw, carrying the id of the view that was not
    // found.
    missingId: {
      // Cast first, before any lookup: findChildViewById only searches the root's children, so the
      // root is taken as is, and a non-LinearLayout root fails here with ClassCastException.
      LinearLayout activityCreateRetailer = (LinearLayout) rootView;

      // id is updated before each search so the later error names the exact view that failed.
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_aadhaarCard;
      TextView dialogAadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogAadhaarCard == null) {
        break missingId;
      }

      id = R.id.dialog_companyName;
      TextView dialogCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (dialogCompanyName == null) {
        break missingId;
      }

      id = R.id.dialog_dob;
      TextView dialogDob = ViewBindings.findChildViewById(rootView, id);
      if (dialogDob == null) {
        break missingId;
      }

      id = R.id.dialog_email;
      TextView dialogEmail = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmail == null) {
        break missingId;
      }

      id = R.id.dialog_mobile;
      TextView dialogMobile = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobile == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_panCard;
      TextView dialogPanCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogPanCard == null) {
        break missingId;
      }

      // Worked case: if every lookup through dialog_panCard succeeds but dialog_tpin is absent, id
      // stays R.id.dialog_tpin and the exception reports it; the remaining four views are not
      // searched.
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

      id = R.id.dialog_voterId;
      TextView dialogVoterId = ViewBindings.findChildViewById(rootView, id);
      if (dialogVoterId == null) {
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

      // Reached only after all thirteen child lookups succeed; the root appears twice in effect,
      // as rootView and as activityCreateRetailer.
      return new CreateRetailerConfirmLayoutBinding((LinearLayout) rootView,
          activityCreateRetailer, confirm, dialogAadhaarCard, dialogCompanyName, dialogDob,
          dialogEmail, dialogMobile, dialogName, dialogPanCard, dialogTpin, dialogTypeImage,
          dialogVoterId, myToolbar, operatorImage);
    }
    // getResourceName converts the numeric id to its readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
