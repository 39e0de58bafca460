/*
 * Gives typed access to the views of transfer_confirm_layout: a Button, ten TextViews, an
 * EditText, an ImageView, an appcompat Toolbar, two nested LinearLayouts and two plain Views, all
 * under a LinearLayout root. That root is exposed twice, through getRoot and as mainLayout. Either
 * inflate overload ends in bind, and bind can also wrap a root inflated elsewhere. bind searches
 * for each child in a fixed order and constructs the binding only when all seventeen lookups
 * succeed, so every public field is non-null once an instance exists.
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

public final class TransferConfirmLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and it is the same object as mainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView confirmAccount;

  @NonNull
  public final TextView confirmAmount;

  @NonNull
  public final TextView confirmBank;

  @NonNull
  public final TextView confirmChannel;

  @NonNull
  public final TextView confirmDeduction;

  @NonNull
  public final TextView confirmMobile;

  @NonNull
  public final TextView confirmMultiPartAmounts;

  @NonNull
  public final TextView confirmMultiPartMessage;

  @NonNull
  public final TextView confirmName;

  @NonNull
  public final TextView confirmServiceCharge;

  /**
   * Typed as EditText, so the view with this id must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText confirmTpin;

  /**
   * Not a looked-up child: bind sets it to the root itself, so writing to mainLayout changes the
   * view getRoot returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout multiPart1Layout;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup and the assignment;
   * the same holds for multiPart2View.
   */
  @NonNull
  public final View multiPart1View;

  @NonNull
  public final LinearLayout multiPart2Layout;

  @NonNull
  public final View multiPart2View;

  /**
   * This is the androidx appcompat Toolbar; a framework android.widget.Toolbar carrying this id
   * would fail the cast when bind assigns it.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView operatorImage;

  /**
   * Private, so instances come only from bind. The twenty arguments are positional and must stay
   * in the order bind passes them.
   */
  private TransferConfirmLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button confirm,
      @NonNull TextView confirmAccount, @NonNull TextView confirmAmount,
      @NonNull TextView confirmBank, @NonNull TextView confirmChannel,
      @NonNull TextView confirmDeduction, @NonNull TextView confirmMobile,
      @NonNull TextView confirmMultiPartAmounts, @NonNull TextView confirmMultiPartMessage,
      @NonNull TextView confirmName, @NonNull TextView confirmServiceCharge,
      @NonNull EditText confirmTpin, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout multiPart1Layout, @NonNull View multiPart1View,
      @NonNull LinearLayout multiPart2Layout, @NonNull View multiPart2View,
      @NonNull Toolbar myToolbar, @NonNull ImageView operatorImage) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmAccount = confirmAccount;
    this.confirmAmount = confirmAmount;
    this.confirmBank = confirmBank;
    this.confirmChannel = confirmChannel;
    this.confirmDeduction = confirmDeduction;
    this.confirmMobile = confirmMobile;
    this.confirmMultiPartAmounts = confirmMultiPartAmounts;
    this.confirmMultiPartMessage = confirmMultiPartMessage;
    this.confirmName = confirmName;
    this.confirmServiceCharge = confirmServiceCharge;
    this.confirmTpin = confirmTpin;
    this.mainLayout = mainLayout;
    this.multiPart1Layout = multiPart1Layout;
    this.multiPart1View = multiPart1View;
    this.multiPart2Layout = multiPart2Layout;
    this.multiPart2View = multiPart2View;
    this.myToolbar = myToolbar;
    this.operatorImage = operatorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container layout params are applied until the
    // caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching happens afterwards
    // and only when asked. Passing true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.transfer_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferConfirmLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if confirm and my_toolbar are both absent,
      // only confirm is named, because the block is left at the first null.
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

      id = R.id.confirm_amount;
      TextView confirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (confirmAmount == null) {
        break missingId;
      }

      id = R.id.confirm_bank;
      TextView confirmBank = ViewBindings.findChildViewById(rootView, id);
      if (confirmBank == null) {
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

      id = R.id.confirm_mobile;
      TextView confirmMobile = ViewBindings.findChildViewById(rootView, id);
      if (confirmMobile == null) {
        break missingId;
      }

      id = R.id.confirm_multiPartAmounts;
      TextView confirmMultiPartAmounts = ViewBindings.findChildViewById(rootView, id);
      if (confirmMultiPartAmounts == null) {
        break missingId;
      }

      id = R.id.confirm_multiPartMessage;
      TextView confirmMultiPartMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmMultiPartMessage == null) {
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

      // No search and no null check here: the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException at this point, before multiPart1Layout and the ids
      // after it are checked.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.multiPart1Layout;
      LinearLayout multiPart1Layout = ViewBindings.findChildViewById(rootView, id);
      if (multiPart1Layout == null) {
        break missingId;
      }

      id = R.id.multiPart1View;
      View multiPart1View = ViewBindings.findChildViewById(rootView, id);
      if (multiPart1View == null) {
        break missingId;
      }

      id = R.id.multiPart2Layout;
      LinearLayout multiPart2Layout = ViewBindings.findChildViewById(rootView, id);
      if (multiPart2Layout == null) {
        break missingId;
      }

      id = R.id.multiPart2View;
      View multiPart2View = ViewBindings.findChildViewById(rootView, id);
      if (multiPart2View == null) {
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

      // The first two arguments are the same LinearLayout, once as rootView and again inside the
      // list as mainLayout, so getRoot and mainLayout always return one object.
      return new TransferConfirmLayoutBinding((LinearLayout) rootView, confirm, confirmAccount,
          confirmAmount, confirmBank, confirmChannel, confirmDeduction, confirmMobile,
          confirmMultiPartAmounts, confirmMultiPartMessage, confirmName, confirmServiceCharge,
          confirmTpin, mainLayout, multiPart1Layout, multiPart1View, multiPart2Layout,
          multiPart2View, myToolbar, operatorImage);
    }
    // e.g. a layout without my_toolbar fails with "Missing required view with ID:
    // com.bramerel.ecaps:id/my_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
