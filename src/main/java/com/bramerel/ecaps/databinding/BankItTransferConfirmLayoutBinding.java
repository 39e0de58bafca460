/*
 * Holds typed references to the views of the bank_it_transfer_confirm_layout layout, whose root is
 * a LinearLayout. bind fills twenty-one child fields by looking up their ids and one more,
 * mainLayout, by casting the root. inflate creates the tree, optionally adds it to parent, and
 * then calls bind. The lookups stop at the first id that cannot be found, and bind throws a
 * NullPointerException carrying that id's resource name, so any instance it returns has every
 * field set. Callers use the public view fields directly; the holder keeps no other state.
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

public final class BankItTransferConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name does not match its id, Channel_messageLayout, in case or form; bind looks it up
   * under that id.
   */
  @NonNull
  public final LinearLayout ChannelMessageLayout;

  @NonNull
  public final TextView benefBankName;

  @NonNull
  public final TextView channelMessage;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView confirmAccount;

  @NonNull
  public final TextView confirmAmount;

  @NonNull
  public final TextView confirmChannel;

  @NonNull
  public final TextView confirmDeduction;

  @NonNull
  public final TextView confirmIfsc;

  @NonNull
  public final TextView confirmMultiPartAmounts;

  @NonNull
  public final TextView confirmMultiPartMessage;

  @NonNull
  public final TextView confirmName;

  @NonNull
  public final TextView confirmServiceCharge;

  @NonNull
  public final EditText confirmTpin;

  /**
   * This is the same object as rootView. bind assigns it by casting the root, not by a lookup, so
   * it cannot be reported as missing.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout multiPart1Layout;

  @NonNull
  public final LinearLayout multiPart2Layout;

  /**
   * The view under my_toolbar must be an androidx.appcompat Toolbar. Any other toolbar class makes
   * the typed assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView operatorImage;

  @NonNull
  public final EditText remitterOtp;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final LinearLayout tPinLayout;

  /**
   * The parameters are positional, and many share the type TextView. If two arguments are swapped
   * in the call from bind, the code still compiles but links the wrong views to those fields.
   */
  private BankItTransferConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ChannelMessageLayout, @NonNull TextView benefBankName,
      @NonNull TextView channelMessage, @NonNull Button confirm, @NonNull TextView confirmAccount,
      @NonNull TextView confirmAmount, @NonNull TextView confirmChannel,
      @NonNull TextView confirmDeduction, @NonNull TextView confirmIfsc,
      @NonNull TextView confirmMultiPartAmounts, @NonNull TextView confirmMultiPartMessage,
      @NonNull TextView confirmName, @NonNull TextView confirmServiceCharge,
      @NonNull EditText confirmTpin, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout multiPart1Layout, @NonNull LinearLayout multiPart2Layout,
      @NonNull Toolbar myToolbar, @NonNull ImageView operatorImage, @NonNull EditText remitterOtp,
      @NonNull TextView resendOtp, @NonNull LinearLayout tPinLayout) {
    this.rootView = rootView;
    this.ChannelMessageLayout = ChannelMessageLayout;
    this.benefBankName = benefBankName;
    this.channelMessage = channelMessage;
    this.confirm = confirm;
    this.confirmAccount = confirmAccount;
    this.confirmAmount = confirmAmount;
    this.confirmChannel = confirmChannel;
    this.confirmDeduction = confirmDeduction;
    this.confirmIfsc = confirmIfsc;
    this.confirmMultiPartAmounts = confirmMultiPartAmounts;
    this.confirmMultiPartMessage = confirmMultiPartMessage;
    this.confirmName = confirmName;
    this.confirmServiceCharge = confirmServiceCharge;
    this.confirmTpin = confirmTpin;
    this.mainLayout = mainLayout;
    this.multiPart1Layout = multiPart1Layout;
    this.multiPart2Layout = multiPart2Layout;
    this.myToolbar = myToolbar;
    this.operatorImage = operatorImage;
    this.remitterOtp = remitterOtp;
    this.resendOtp = resendOtp;
    this.tPinLayout = tPinLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankItTransferConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankItTransferConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false); parent is passed only so the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.bank_it_transfer_confirm_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws here, before
      // any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankItTransferConfirmLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.Channel_messageLayout;
      // The lookups run in this order. Only the first missing id in this sequence appears in the
      // error, even when later ones are absent too.
      LinearLayout ChannelMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ChannelMessageLayout == null) {
        break missingId;
      }

      id = R.id.benef_bank_name;
      TextView benefBankName = ViewBindings.findChildViewById(rootView, id);
      if (benefBankName == null) {
        break missingId;
      }

      id = R.id.channel_message;
      TextView channelMessage = ViewBindings.findChildViewById(rootView, id);
      if (channelMessage == null) {
        break missingId;
      }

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
      // The lookup is assigned to an EditText, so a view under confirm_tpin of any other class
      // throws a ClassCastException instead of the missing-id error.
      EditText confirmTpin = ViewBindings.findChildViewById(rootView, id);
      if (confirmTpin == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws a
      // ClassCastException here, after the first fourteen lookups and before the last seven run.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.multiPart1Layout;
      LinearLayout multiPart1Layout = ViewBindings.findChildViewById(rootView, id);
      if (multiPart1Layout == null) {
        break missingId;
      }

      id = R.id.multiPart2Layout;
      LinearLayout multiPart2Layout = ViewBindings.findChildViewById(rootView, id);
      if (multiPart2Layout == null) {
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

      id = R.id.remitterOtp;
      // The same id name is also looked up by BankitEkoVerifiyOtpRemittanceBinding. Lookups search
      // only below this rootView, so each holder finds the view in its own tree.
      EditText remitterOtp = ViewBindings.findChildViewById(rootView, id);
      if (remitterOtp == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.t_pin_layout;
      LinearLayout tPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (tPinLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. rootView and mainLayout
      // receive the same LinearLayout.
      return new BankItTransferConfirmLayoutBinding((LinearLayout) rootView, ChannelMessageLayout,
          benefBankName, channelMessage, confirm, confirmAccount, confirmAmount, confirmChannel,
          confirmDeduction, confirmIfsc, confirmMultiPartAmounts, confirmMultiPartMessage, confirmName,
          confirmServiceCharge, confirmTpin, mainLayout, multiPart1Layout, multiPart2Layout,
          myToolbar, operatorImage, remitterOtp, resendOtp, tPinLayout);
    }
    // id holds the value assigned just before the failed lookup, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
