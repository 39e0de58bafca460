/*
 * Holds typed references to the views of the create_distributor_confirm_layout resource so callers
 * can reach each widget without their own findViewById calls. Either inflate overload inflates the
 * resource and hands the root to bind, or a caller passes an already inflated root to bind
 * directly. bind looks up every required child by id, stops at the first absent one with a
 * NullPointerException naming it, and otherwise passes the found views to the private constructor.
 * getRoot then gives back the outermost LinearLayout for placing in an activity, dialog or parent.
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
 * Instances exist only through bind, so every public field is final, non-null and fixed for the
 * life of the binding.
 */
public final class CreateDistributorConfirmLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as createDistConfirmLayout, because bind casts the
   * root instead of searching for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  /**
   * Not a child view: bind fills this from the root itself, so it and rootView always refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout createDistConfirmLayout;

  @NonNull
  public final TextView dialogAadhaarCard;

  @NonNull
  public final TextView dialogAmount;

  @NonNull
  public final TextView dialogBank;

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

  @NonNull
  public final TextView dialogPaymentDate;

  @NonNull
  public final TextView dialogPaymentMode;

  @NonNull
  public final TextView dialogReferenceNumber;

  @NonNull
  public final TextView dialogRemarks;

  @NonNull
  public final TextView dialogSecuAmount;

  /**
   * The only EditText in this binding; every other field is a display or container type, so input
   * read back from the layout comes through this view.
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
   * Private so the only way in is bind, which guarantees each argument was found before the object
   * exists.
   */
  private CreateDistributorConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirm, @NonNull LinearLayout createDistConfirmLayout,
      @NonNull TextView dialogAadhaarCard, @NonNull TextView dialogAmount,
      @NonNull TextView dialogBank, @NonNull TextView dialogCompanyName,
      @NonNull TextView dialogDob, @NonNull TextView dialogEmail, @NonNull TextView dialogMobile,
      @NonNull TextView dialogName, @NonNull TextView dialogPanCard,
      @NonNull TextView dialogPaymentDate, @NonNull TextView dialogPaymentMode,
      @NonNull TextView dialogReferenceNumber, @NonNull TextView dialogRemarks,
      @NonNull TextView dialogSecuAmount, @NonNull EditText dialogTpin,
      @NonNull ImageView dialogTypeImage, @NonNull TextView dialogVoterId,
      @NonNull Toolbar myToolbar, @NonNull ImageView operatorImage) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.createDistConfirmLayout = createDistConfirmLayout;
    this.dialogAadhaarCard = dialogAadhaarCard;
    this.dialogAmount = dialogAmount;
    this.dialogBank = dialogBank;
    this.dialogCompanyName = dialogCompanyName;
    this.dialogDob = dialogDob;
    this.dialogEmail = dialogEmail;
    this.dialogMobile = dialogMobile;
    this.dialogName = dialogName;
    this.dialogPanCard = dialogPanCard;
    this.dialogPaymentDate = dialogPaymentDate;
    this.dialogPaymentMode = dialogPaymentMode;
    this.dialogReferenceNumber = dialogReferenceNumber;
    this.dialogRemarks = dialogRemarks;
    this.dialogSecuAmount = dialogSecuAmount;
    this.dialogTpin = dialogTpin;
    this.dialogTypeImage = dialogTypeImage;
    this.dialogVoterId = dialogVoterId;
    this.myToolbar = myToolbar;
    this.operatorImage = operatorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the outermost view to set as content or add to a container; the child fields stay
    // reachable through this binding.
    return rootView;
  }

  @NonNull
  public static CreateDistributorConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no ViewGroup to build LayoutParams from, so layout_
    // attributes on the root element do not take effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDistributorConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams matching it, but false keeps inflate
    // returning the layout root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.create_distributor_confirm_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root may already
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static CreateDistributorConfirmLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // Labelled block: each failed lookup breaks out to the code after it, skipping the return,
    // while id still holds the resource that was not found.
    missingId: {
      // id is set before each lookup so that, after a break, the error message names exactly the
      // view that failed.
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the root's
      // children; a root that is not a LinearLayout throws ClassCastException here, not the
      // missing-view exception.
      LinearLayout createDistConfirmLayout = (LinearLayout) rootView;

      id = R.id.dialog_aadhaarCard;
      TextView dialogAadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogAadhaarCard == null) {
        break missingId;
      }

      id = R.id.dialog_amount;
      TextView dialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogAmount == null) {
        break missingId;
      }

      // Worked case: if the layout has confirm, dialog_aadhaarCard and dialog_amount but no
      // dialog_bank, three lookups succeed, id is left at R.id.dialog_bank, the break fires, and
      // the exception names that resource.
      id = R.id.dialog_bank;
      TextView dialogBank = ViewBindings.findChildViewById(rootView, id);
      if (dialogBank == null) {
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

      id = R.id.dialog_paymentDate;
      TextView dialogPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentDate == null) {
        break missingId;
      }

      id = R.id.dialog_paymentMode;
      TextView dialogPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentMode == null) {
        break missingId;
      }

      id = R.id.dialog_referenceNumber;
      TextView dialogReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogReferenceNumber == null) {
        break missingId;
      }

      id = R.id.dialog_remarks;
      TextView dialogRemarks = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemarks == null) {
        break missingId;
      }

      id = R.id.dialog_secuAmount;
      TextView dialogSecuAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecuAmount == null) {
        break missingId;
      }

      id = R.id.dialog_tpin;
      // The found view is cast to EditText on assignment, so a view with this id but a different
      // class throws ClassCastException instead of a null check failure.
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

      // Reached only when all twenty-one lookups returned non-null; the root is passed twice in
      // effect, once as rootView and once as createDistConfirmLayout.
      return new CreateDistributorConfirmLayoutBinding((LinearLayout) rootView, confirm,
          createDistConfirmLayout, dialogAadhaarCard, dialogAmount, dialogBank, dialogCompanyName,
          dialogDob, dialogEmail, dialogMobile, dialogName, dialogPanCard, dialogPaymentDate,
          dialogPaymentMode, dialogReferenceNumber, dialogRemarks, dialogSecuAmount, dialogTpin,
          dialogTypeImage, dialogVoterId, myToolbar, operatorImage);
    }
    // getResourceName turns the numeric id into its package:type/name text so the message is
    // readable; only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
