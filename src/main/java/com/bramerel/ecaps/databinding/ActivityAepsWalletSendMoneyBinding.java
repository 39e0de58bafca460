/*
 * Holds typed references to every view of the wallet send-money layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated view straight to bind. bind looks
 * up each required view by id in a fixed order. At the first view that is absent it throws with
 * that id's resource name; otherwise it hands every reference to the private constructor, which
 * stores them in final fields. After that the binding has no mutable state, and getRoot returns
 * the outer LinearLayout, which is the same object as the activityAepsWalletSendMoney field.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * Instances come only from bind, since the constructor is private, so each field is set once and
 * is non-null by the time a caller sees the binding.
 */
public final class ActivityAepsWalletSendMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aconfirmAccountType;

  @NonNull
  public final TextView aconfirmAmount;

  @NonNull
  public final LinearLayout activityAepsWalletSendMoney;

  @NonNull
  public final TextView aepsWalletBalance;

  @NonNull
  public final TextView aepsWalletBalanceInWords;

  @NonNull
  public final AppCompatSpinner bank;

  @NonNull
  public final EditText bankAmount;

  @NonNull
  public final LinearLayout bankLinearLayout;

  @NonNull
  public final AppCompatSpinner channel;

  @NonNull
  public final Button checkBank;

  @NonNull
  public final TextView confirmAccountHolderName;

  @NonNull
  public final TextView confirmAccountNumber;

  @NonNull
  public final Button confirmBank;

  @NonNull
  public final LinearLayout confirmBankLayout;

  @NonNull
  public final TextView confirmBankName;

  @NonNull
  public final TextView confirmChannel;

  @NonNull
  public final TextView confirmCharge;

  @NonNull
  public final TextView confirmDeduction;

  @NonNull
  public final TextView confirmGst;

  @NonNull
  public final TextView confirmIfscCode;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final Button confirmTrading;

  @NonNull
  public final TextView confirmUpi;

  @NonNull
  public final LinearLayout confirmUpiLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout sendToBankLayout;

  @NonNull
  public final LinearLayout sendToTradingLayout;

  @NonNull
  public final EditText tradingAmount;

  /**
   * Only stores the references and does no lookups or checks of its own. Every argument must
   * already have been resolved and null-checked by bind, the only caller in this class.
   */
  private ActivityAepsWalletSendMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aconfirmAccountType, @NonNull TextView aconfirmAmount,
      @NonNull LinearLayout activityAepsWalletSendMoney, @NonNull TextView aepsWalletBalance,
      @NonNull TextView aepsWalletBalanceInWords, @NonNull AppCompatSpinner bank,
      @NonNull EditText bankAmount, @NonNull LinearLayout bankLinearLayout,
      @NonNull AppCompatSpinner channel, @NonNull Button checkBank,
      @NonNull TextView confirmAccountHolderName, @NonNull TextView confirmAccountNumber,
      @NonNull Button confirmBank, @NonNull LinearLayout confirmBankLayout,
      @NonNull TextView confirmBankName, @NonNull TextView confirmChannel,
      @NonNull TextView confirmCharge, @NonNull TextView confirmDeduction,
      @NonNull TextView confirmGst, @NonNull TextView confirmIfscCode,
      @NonNull LinearLayout confirmLayout, @NonNull Button confirmTrading,
      @NonNull TextView confirmUpi, @NonNull LinearLayout confirmUpiLayout,
      @NonNull LinearLayout inputLayout, @NonNull Toolbar myToolbar,
      @NonNull LinearLayout sendToBankLayout, @NonNull LinearLayout sendToTradingLayout,
      @NonNull EditText tradingAmount) {
    this.rootView = rootView;
    this.aconfirmAccountType = aconfirmAccountType;
    this.aconfirmAmount = aconfirmAmount;
    this.activityAepsWalletSendMoney = activityAepsWalletSendMoney;
    this.aepsWalletBalance = aepsWalletBalance;
    this.aepsWalletBalanceInWords = aepsWalletBalanceInWords;
    this.bank = bank;
    this.bankAmount = bankAmount;
    this.bankLinearLayout = bankLinearLayout;
    this.channel = channel;
    this.checkBank = checkBank;
    this.confirmAccountHolderName = confirmAccountHolderName;
    this.confirmAccountNumber = confirmAccountNumber;
    this.confirmBank = confirmBank;
    this.confirmBankLayout = confirmBankLayout;
    this.confirmBankName = confirmBankName;
    this.confirmChannel = confirmChannel;
    this.confirmCharge = confirmCharge;
    this.confirmDeduction = confirmDeduction;
    this.confirmGst = confirmGst;
    this.confirmIfscCode = confirmIfscCode;
    this.confirmLayout = confirmLayout;
    this.confirmTrading = confirmTrading;
    this.confirmUpi = confirmUpi;
    this.confirmUpiLayout = confirmUpiLayout;
    this.inputLayout = inputLayout;
    this.myToolbar = myToolbar;
    this.sendToBankLayout = sendToBankLayout;
    this.sendToTradingLayout = sendToTradingLayout;
    this.tradingAmount = tradingAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, already cast to LinearLayout, so callers need no cast
    // of their own.
    return rootView;
  }

  @NonNull
  public static ActivityAepsWalletSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from a
    // container; use the three-argument form when a parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsWalletSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, but attach is always
    // false. Attaching is then done in the next step rather than inside the inflater, and the call
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_aeps_wallet_send_money, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing view, the tree is
      // already a child of parent.
      parent.addView(root);
    }
    // Whichever way the tree was created, it ends up here, so every binding passes the same
    // required-view checks.
    return bind(root);
  }

  /**
   * rootView must be the layout's outer LinearLayout; the casts below throw ClassCastException for
   * any other root type.
   */
  @NonNull
  public static ActivityAepsWalletSendMoneyBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // id is set before each lookup. When a lookup returns null and the block is left, id still
      // holds the id that failed, and the message at the end turns it into a name.
      id = R.id.aconfirm_accountType;
      TextView aconfirmAccountType = ViewBindings.findChildViewById(rootView, id);
      if (aconfirmAccountType == null) {
        break missingId;
      }

      id = R.id.aconfirm_amount;
      TextView aconfirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (aconfirmAmount == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged here. A break can only
      // follow a lookup, so id names the failing view whenever the message is built.
      LinearLayout activityAepsWalletSendMoney = (LinearLayout) rootView;

      id = R.id.aepsWalletBalance;
      TextView aepsWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (aepsWalletBalance == null) {
        break missingId;
      }

      id = R.id.aepsWalletBalanceInWords;
      TextView aepsWalletBalanceInWords = ViewBindings.findChildViewById(rootView, id);
      if (aepsWalletBalanceInWords == null) {
        break missingId;
      }

      id = R.id.bank;
      AppCompatSpinner bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bankAmount;
      EditText bankAmount = ViewBindings.findChildViewById(rootView, id);
      if (bankAmount == null) {
        break missingId;
      }

      id = R.id.bank_linear_layout;
      LinearLayout bankLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLinearLayout == null) {
        break missingId;
      }

      id = R.id.channel;
      AppCompatSpinner channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.check_bank;
      Button checkBank = ViewBindings.findChildViewById(rootView, id);
      if (checkBank == null) {
        break missingId;
      }

      id = R.id.confirm_accountHolderName;
      TextView confirmAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountHolderName == null) {
        break missingId;
      }

      id = R.id.confirm_accountNumber;
      TextView confirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.confirm_bank;
      Button confirmBank = ViewBindings.findChildViewById(rootView, id);
      if (confirmBank == null) {
        break missingId;
      }

      id = R.id.confirm_bankLayout;
      LinearLayout confirmBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmBankLayout == null) {
        break missingId;
      }

      id = R.id.confirm_bankName;
      TextView confirmBankName = ViewBindings.findChildViewById(rootView, id);
      if (confirmBankName == null) {
        break missingId;
      }

      id = R.id.confirm_channel;
      TextView confirmChannel = ViewBindings.findChildViewById(rootView, id);
      if (confirmChannel == null) {
        break missingId;
      }

      id = R.id.confirm_charge;
      TextView confirmCharge = ViewBindings.findChildViewById(rootView, id);
      if (confirmCharge == null) {
        break missingId;
      }

      id = R.id.confirm_deduction;
      TextView confirmDeduction = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeduction == null) {
        break missingId;
      }

      id = R.id.confirm_gst;
      TextView confirmGst = ViewBindings.findChildViewById(rootView, id);
      if (confirmGst == null) {
        break missingId;
      }

      id = R.id.confirm_ifscCode;
      TextView confirmIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (confirmIfscCode == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.confirm_trading;
      Button confirmTrading = ViewBindings.findChildViewById(rootView, id);
      if (confirmTrading == null) {
        break missingId;
      }

      id = R.id.confirm_upi;
      TextView confirmUpi = ViewBindings.findChildViewById(rootView, id);
      if (confirmUpi == null) {
        break missingId;
      }

      id = R.id.confirm_upi_Layout;
      LinearLayout confirmUpiLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmUpiLayout == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.sendToBankLayout;
      LinearLayout sendToBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendToBankLayout == null) {
        break missingId;
      }

      id = R.id.sendToTradingLayout;
      LinearLayout sendToTradingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendToTradingLayout == null) {
        break missingId;
      }

      // This is the last lookup. When several views are missing, only the first one in this order
      // is reported; for example, if both bank and tradingAmount are absent, the error names bank.
      id = R.id.tradingAmount;
      EditText tradingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tradingAmount == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned a view. Arguments must follow the constructor's
      // parameter order: many neighbours share a type (TextView, LinearLayout, EditText), so a
      // swap would still compile but bind the wrong views.
      return new ActivityAepsWalletSendMoneyBinding((LinearLayout) rootView,
          aconfirmAccountType, aconfirmAmount, activityAepsWalletSendMoney, aepsWalletBalance,
          aepsWalletBalanceInWords, bank, bankAmount, bankLinearLayout, channel, checkBank,
          confirmAccountHolderName, confirmAccountNumber, confirmBank, confirmBankLayout,
          confirmBankName, confirmChannel, confirmCharge, confirmDeduction, confirmGst,
          confirmIfscCode, confirmLayout, confirmTrading, confirmUpi, confirmUpiLayout, inputLayout,
          myToolbar, sendToBankLayout, sendToTradingLayout, tradingAmount);
    }
    // Converts the numeric id to its resource name, of the form package:id/entry; a missing
    // bankAmount, for example, gives a message ending in id/bankAmount.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned: the caller gets either every reference or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
