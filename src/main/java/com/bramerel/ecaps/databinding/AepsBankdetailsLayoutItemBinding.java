/*
 * Gives typed access to the ten TextViews of the aeps_bankdetails_layout_item card: account holder
 * name, account number, bank name, bank type, ifsc code, upi id, status, rejection reason, time
 * stamp and approved time. The root is a CardView, so getRoot and the cast in bind use that type.
 * Callers get an instance either from inflate, which creates the card and passes it to bind, or
 * from bind directly on an existing card. bind refuses to build the object unless every one of the
 * ten children is found.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class AepsBankdetailsLayoutItemBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout, handed back unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * All ten text fields are final and non-null once constructed. They are plain references, so
   * text set through them changes the card on screen directly.
   */
  @NonNull
  public final TextView listAccountHolderName;

  @NonNull
  public final TextView listAccountNumber;

  @NonNull
  public final TextView listApprovedTime;

  @NonNull
  public final TextView listBankName;

  @NonNull
  public final TextView listBankType;

  @NonNull
  public final TextView listIfscCode;

  @NonNull
  public final TextView listRejectionReason;

  @NonNull
  public final TextView listStatus;

  @NonNull
  public final TextView listTimeStamp;

  @NonNull
  public final TextView listUpiID;

  private AepsBankdetailsLayoutItemBinding(@NonNull CardView rootView,
      @NonNull TextView listAccountHolderName, @NonNull TextView listAccountNumber,
      @NonNull TextView listApprovedTime, @NonNull TextView listBankName,
      @NonNull TextView listBankType, @NonNull TextView listIfscCode,
      @NonNull TextView listRejectionReason, @NonNull TextView listStatus,
      @NonNull TextView listTimeStamp, @NonNull TextView listUpiID) {
    this.rootView = rootView;
    this.listAccountHolderName = listAccountHolderName;
    this.listAccountNumber = listAccountNumber;
    this.listApprovedTime = listApprovedTime;
    this.listBankName = listBankName;
    this.listBankType = listBankType;
    this.listIfscCode = listIfscCode;
    this.listRejectionReason = listRejectionReason;
    this.listStatus = listStatus;
    this.listTimeStamp = listTimeStamp;
    this.listUpiID = listUpiID;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsBankdetailsLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached card, with no parent used for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsBankdetailsLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the card's layout params match that parent's
    // type while leaving the decision to attach to the flag below.
    View root = inflater.inflate(R.layout.aeps_bankdetails_layout_item, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsBankdetailsLayoutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup and the block is left at the first null. For example,
    // if the first four views are found and list_bankType is absent, id holds R.id.list_bankType
    // when the break happens. The ifsc code, rejection reason, status, time stamp and upi id
    // lookups are then skipped.
    missingId: {
      id = R.id.list__accountHolderName;
      TextView listAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (listAccountHolderName == null) {
        break missingId;
      }

      id = R.id.list__accountNumber;
      TextView listAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (listAccountNumber == null) {
        break missingId;
      }

      id = R.id.list__approvedTime;
      TextView listApprovedTime = ViewBindings.findChildViewById(rootView, id);
      if (listApprovedTime == null) {
        break missingId;
      }

      id = R.id.list__bankName;
      TextView listBankName = ViewBindings.findChildViewById(rootView, id);
      if (listBankName == null) {
        break missingId;
      }

      id = R.id.list_bankType;
      TextView listBankType = ViewBindings.findChildViewById(rootView, id);
      if (listBankType == null) {
        break missingId;
      }

      id = R.id.list__ifscCode;
      TextView listIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (listIfscCode == null) {
        break missingId;
      }

      id = R.id.list__rejection_reason;
      TextView listRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (listRejectionReason == null) {
        break missingId;
      }

      id = R.id.list__status;
      TextView listStatus = ViewBindings.findChildViewById(rootView, id);
      if (listStatus == null) {
        break missingId;
      }

      id = R.id.list__timeStamp;
      TextView listTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (listTimeStamp == null) {
        break missingId;
      }

      id = R.id.list__upiID;
      TextView listUpiID = ViewBindings.findChildViewById(rootView, id);
      if (listUpiID == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast needs the bound root to be a
      // CardView.
      return new AepsBankdetailsLayoutItemBinding((CardView) rootView, listAccountHolderName,
          listAccountNumber, listApprovedTime, listBankName, listBankType, listIfscCode,
          listRejectionReason, listStatus, listTimeStamp, listUpiID);
    }
    // Builds the error text from the resource name of the failing id, in the "package:id/entry"
    // form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
