/*
 * Wraps the view tree of pw_transfer_confirm_layout and keeps a direct reference to each required
 * child view, so callers read fields instead of looking views up again. Callers get an instance
 * from inflate, which builds the tree from the layout resource and passes it to bind, or by
 * calling bind on a tree they already have. bind checks every id in a fixed order and either
 * returns a binding with all fields set or throws, so no field of an existing instance is null.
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

public final class PwTransferConfirmLayoutBinding implements ViewBinding {
  /**
   * The top LinearLayout of the tree, returned by getRoot; every other field points to a view
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView confirmAccount;

  @NonNull
  public final TextView confirmAccountType;

  @NonNull
  public final TextView confirmAmount;

  @NonNull
  public final TextView confirmChannel;

  @NonNull
  public final TextView confirmDeduction;

  @NonNull
  public final TextView confirmIfsc;

  @NonNull
  public final TextView confirmName;

  @NonNull
  public final TextView confirmServiceCharge;

  @NonNull
  public final EditText confirmTpin;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView operatorImage;

  private PwTransferConfirmLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button confirm,
      @NonNull TextView confirmAccount, @NonNull TextView confirmAccountType,
      @NonNull TextView confirmAmount, @NonNull TextView confirmChannel,
      @NonNull TextView confirmDeduction, @NonNull TextView confirmIfsc,
      @NonNull TextView confirmName, @NonNull TextView confirmServiceCharge,
      @NonNull EditText confirmTpin, @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar,
      @NonNull ImageView operatorImage) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmAccount = confirmAccount;
    this.confirmAccountType = confirmAccountType;
    this.confirmAmount = confirmAmount;
    this.confirmChannel = confirmChannel;
    this.confirmDeduction = confirmDeduction;
    this.confirmIfsc = confirmIfsc;
    this.confirmName = confirmName;
    this.confirmServiceCharge = confirmServiceCharge;
    this.confirmTpin = confirmTpin;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.operatorImage = operatorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), which gives a root with no parent and no layout
   * params from a container.
   */
  @NonNull
  public static PwTransferConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false still lets the inflater build layout params for
   * the root. If attachToParent is true, parent must not be null, because parent.addView on null
   * throws NullPointerException.
   */
  @NonNull
  public static PwTransferConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout's own root. With true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.pw_transfer_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwTransferConfirmLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so the code after the block can name that view. A full pass returns from inside the block
    // and never reaches the throw.
    missingId: {
      // Lookups run in this order, so the error names the first absent view. If confirm_ifsc and
      // confirm_tpin are both absent, id stops at R.id.confirm_ifsc and confirm_tpin is never
      // searched.
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_account;
      TextView confirmAccount = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccount == null) {
        break missingId;
      }

      id = R.id.confirm_account_type;
      TextView confirmAccountType = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountType == null) {
        break missingId;
      }

      id = R.id.confirm_amount;
      TextView confirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (confirmAmount == null) {
        break missingId;
      }

      id = R.id.confirm_channel;
      TextView confirmChannel = ViewBindings.findChildViewById(rootView, id);
      if (confirmChannel == null) {
        break missingId;
      }

      id = R.id.confirm_deduction;
      TextView confirmDeduction = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeduction == null) {
        break missingId;
      }

      id = R.id.confirm_ifsc;
      TextView confirmIfsc = ViewBindings.findChildViewById(rootView, id);
      if (confirmIfsc == null) {
        break missingId;
      }

      id = R.id.confirm_name;
      TextView confirmName = ViewBindings.findChildViewById(rootView, id);
      if (confirmName == null) {
        break missingId;
      }

      id = R.id.confirm_serviceCharge;
      TextView confirmServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (confirmServiceCharge == null) {
        break missingId;
      }

      id = R.id.confirm_tpin;
      EditText confirmTpin = ViewBindings.findChildViewById(rootView, id);
      if (confirmTpin == null) {
        break missingId;
      }

      // This step does no lookup, so it cannot fail and leaves id at the last checked value.
      LinearLayout mainLayout = (LinearLayout) rootView;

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

      return new PwTransferConfirmLayoutBinding((LinearLayout) rootView, confirm, confirmAccount,
          confirmAccountType, confirmAmount, confirmChannel, confirmDeduction, confirmIfsc,
          confirmName, confirmServiceCharge, confirmTpin, mainLayout, myToolbar, operatorImage);
    }
    // getResourceName turns the int id into its "package:id/name" form. A missing confirm_name
    // gives a message that ends in ":id/confirm_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
