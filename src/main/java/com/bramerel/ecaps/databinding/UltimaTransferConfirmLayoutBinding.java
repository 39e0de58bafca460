/*
 * Binds the ultima_transfer_confirm_layout layout, the largest of these bindings, to twenty-three
 * public view fields: text views, an EditText pair, a button, a toolbar, an image and several
 * LinearLayout sections. inflate builds the tree and hands it to bind. bind walks the child IDs in
 * a fixed order, taking the root itself for mainLayout, and passes every result positionally to
 * the private constructor. A missing child stops the walk and raises an exception that names it.
 * Callers read and fill these views only through the public final fields.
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

public final class UltimaTransferConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised to match the ID Channel_messageLayout, from which the field name is derived
   * unchanged.
   */
  @NonNull
  public final LinearLayout ChannelMessageLayout;

  @NonNull
  public final TextView channelMessage;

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
   * Set by bind to the root itself, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout multiPart1Layout;

  /**
   * Typed as plain View, so callers get only View methods without a cast; bind accepts any view
   * type under multiPart1View.
   */
  @NonNull
  public final View multiPart1View;

  @NonNull
  public final LinearLayout multiPart2Layout;

  /**
   * Also a plain View, bound from multiPart2View.
   */
  @NonNull
  public final View multiPart2View;

  /**
   * An androidx.appcompat Toolbar, not the platform one. A view with this ID of another class
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView operatorImage;

  @NonNull
  public final EditText remitterOtp;

  @NonNull
  public final TextView resendOtp;

  /**
   * Arguments are positional, so bind must pass them in exactly this order. Adding a view means
   * changing the field list, this signature and the call in bind together.
   */
  private UltimaTransferConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ChannelMessageLayout, @NonNull TextView channelMessage,
      @NonNull Button confirm, @NonNull TextView confirmAccount,
      @NonNull TextView confirmAccountType, @NonNull TextView confirmAmount,
      @NonNull TextView confirmChannel, @NonNull TextView confirmDeduction,
      @NonNull TextView confirmIfsc, @NonNull TextView confirmMultiPartAmounts,
      @NonNull TextView confirmMultiPartMessage, @NonNull TextView confirmName,
      @NonNull TextView confirmServiceCharge, @NonNull EditText confirmTpin,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout multiPart1Layout,
      @NonNull View multiPart1View, @NonNull LinearLayout multiPart2Layout,
      @NonNull View multiPart2View, @NonNull Toolbar myToolbar, @NonNull ImageView operatorImage,
      @NonNull EditText remitterOtp, @NonNull TextView resendOtp) {
    this.rootView = rootView;
    this.ChannelMessageLayout = ChannelMessageLayout;
    this.channelMessage = channelMessage;
    this.confirm = confirm;
    this.confirmAccount = confirmAccount;
    this.confirmAccountType = confirmAccountType;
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
    this.multiPart1View = multiPart1View;
    this.multiPart2Layout = multiPart2Layout;
    this.multiPart2View = multiPart2View;
    this.myToolbar = myToolbar;
    this.operatorImage = operatorImage;
    this.remitterOtp = remitterOtp;
    this.resendOtp = resendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimaTransferConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent. The caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimaTransferConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A fixed false lets parent supply layout params without attaching. The separate addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ultima_transfer_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimaTransferConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves it naming the first missing
    // view in this order.
    missingId: {
      id = R.id.Channel_messageLayout;
      LinearLayout ChannelMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ChannelMessageLayout == null) {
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

      // The root is not looked up by ID but cast here, between the confirm_tpin and
      // multiPart1Layout lookups. A non-LinearLayout root therefore fails here only after the
      // first fourteen lookups pass. A missing earlier child is reported first.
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

      id = R.id.remitterOtp;
      EditText remitterOtp = ViewBindings.findChildViewById(rootView, id);
      if (remitterOtp == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. mainLayout and the first argument are the same
      // root object.
      return new UltimaTransferConfirmLayoutBinding((LinearLayout) rootView, ChannelMessageLayout,
          channelMessage, confirm, confirmAccount, confirmAccountType, confirmAmount, confirmChannel,
          confirmDeduction, confirmIfsc, confirmMultiPartAmounts, confirmMultiPartMessage,
          confirmName, confirmServiceCharge, confirmTpin, mainLayout, multiPart1Layout,
          multiPart1View, multiPart2Layout, multiPart2View, myToolbar, operatorImage, remitterOtp,
          resendOtp);
    }
    // The first missing view is reported. For example, if both remitterOtp and resendOtp are
    // absent, the message names remitterOtp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
