/*
 * Binds the retailer home layout to typed fields: a ScrollView root holding 34 LinearLayout
 * entries and a user-name TextView, so callers can use them without repeated id lookups. Both
 * inflate overloads inflate R.layout.content_retailer_main and pass the root to bind. bind
 * resolves every child id in a fixed order, then either builds the binding through the private
 * constructor or throws for the first id it cannot find. All fields are final and set once, so a
 * binding always reflects the tree it was built from; a new tree needs a new inflate or bind call.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * Holds references to views found once in bind. The class is final and its constructor private, so
 * instances come only from bind or from the inflate overloads that call it.
 */
public final class ContentRetailerMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast object here and as contentRetailerMain, so both
   * fields refer to one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Handle to the root itself, not to a child: bind never looks it up by id, it only casts the
   * view it was given.
   */
  @NonNull
  public final ScrollView contentRetailerMain;

  /**
   * First of the 34 LinearLayout fields. Each is non-null because bind refuses to build an
   * instance when any lookup fails, so callers can attach listeners without null checks.
   */
  @NonNull
  public final LinearLayout layoutAxisBankCasa;

  @NonNull
  public final LinearLayout layoutBajaj;

  @NonNull
  public final LinearLayout layoutBankitAeps;

  @NonNull
  public final LinearLayout layoutBillPayments;

  @NonNull
  public final LinearLayout layoutBusTicket;

  @NonNull
  public final LinearLayout layoutCcPayment;

  @NonNull
  public final LinearLayout layoutDataCard;

  @NonNull
  public final LinearLayout layoutDthRecharge;

  @NonNull
  public final LinearLayout layoutEcapsCollect;

  @NonNull
  public final LinearLayout layoutElectricity;

  @NonNull
  public final LinearLayout layoutFastag;

  @NonNull
  public final LinearLayout layoutFlight;

  @NonNull
  public final LinearLayout layoutFlipkartGiftCard;

  @NonNull
  public final LinearLayout layoutFreecharge;

  @NonNull
  public final LinearLayout layoutGametoptup;

  @NonNull
  public final LinearLayout layoutGasBill;

  @NonNull
  public final LinearLayout layoutHotelBooking;

  @NonNull
  public final LinearLayout layoutInsurance;

  @NonNull
  public final LinearLayout layoutInternet;

  @NonNull
  public final LinearLayout layoutLandlinePayment;

  @NonNull
  public final LinearLayout layoutLicPremium;

  @NonNull
  public final LinearLayout layoutLoanPayment;

  @NonNull
  public final LinearLayout layoutMatm;

  @NonNull
  public final LinearLayout layoutMobileRecharge;

  @NonNull
  public final LinearLayout layoutMoneyTransfer;

  @NonNull
  public final LinearLayout layoutMosambee;

  @NonNull
  public final LinearLayout layoutOttPlatform;

  @NonNull
  public final LinearLayout layoutPaymentGateway;

  @NonNull
  public final LinearLayout layoutPaytmWallet;

  @NonNull
  public final LinearLayout layoutPersonalLoan;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutTelemedicine;

  @NonNull
  public final LinearLayout layoutWaterBill;

  @NonNull
  public final LinearLayout layoutZee5Subscription;

  /**
   * Found last in bind's lookup order. Like the layouts, it is always present once a binding
   * exists.
   */
  @NonNull
  public final TextView userName;

  /**
   * Stores each view as given, without checks; the non-null guarantee comes from bind, which calls
   * this only after every lookup succeeded. Parameter order must match the argument list in bind:
   * most parameters share the LinearLayout type, so a swap would still compile but wire the wrong
   * view to a field.
   */
  private ContentRetailerMainBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView contentRetailerMain, @NonNull LinearLayout layoutAxisBankCasa,
      @NonNull LinearLayout layoutBajaj, @NonNull LinearLayout layoutBankitAeps,
      @NonNull LinearLayout layoutBillPayments, @NonNull LinearLayout layoutBusTicket,
      @NonNull LinearLayout layoutCcPayment, @NonNull LinearLayout layoutDataCard,
      @NonNull LinearLayout layoutDthRecharge, @NonNull LinearLayout layoutEcapsCollect,
      @NonNull LinearLayout layoutElectricity, @NonNull LinearLayout layoutFastag,
      @NonNull LinearLayout layoutFlight, @NonNull LinearLayout layoutFlipkartGiftCard,
      @NonNull LinearLayout layoutFreecharge, @NonNull LinearLayout layoutGametoptup,
      @NonNull LinearLayout layoutGasBill, @NonNull LinearLayout layoutHotelBooking,
      @NonNull LinearLayout layoutInsurance, @NonNull LinearLayout layoutInternet,
      @NonNull LinearLayout layoutLandlinePayment, @NonNull LinearLayout layoutLicPremium,
      @NonNull LinearLayout layoutLoanPayment, @NonNull LinearLayout layoutMatm,
      @NonNull LinearLayout layoutMobileRecharge, @NonNull LinearLayout layoutMoneyTransfer,
      @NonNull LinearLayout layoutMosambee, @NonNull LinearLayout layoutOttPlatform,
      @NonNull LinearLayout layoutPaymentGateway, @NonNull LinearLayout layoutPaytmWallet,
      @NonNull LinearLayout layoutPersonalLoan, @NonNull LinearLayout layoutProfile,
      @NonNull LinearLayout layoutTelemedicine, @NonNull LinearLayout layoutWaterBill,
      @NonNull LinearLayout layoutZee5Subscription, @NonNull TextView userName) {
    this.rootView = rootView;
    this.contentRetailerMain = contentRetailerMain;
    this.layoutAxisBankCasa = layoutAxisBankCasa;
    this.layoutBajaj = layoutBajaj;
    this.layoutBankitAeps = layoutBankitAeps;
    this.layoutBillPayments = layoutBillPayments;
    this.layoutBusTicket = layoutBusTicket;
    this.layoutCcPayment = layoutCcPayment;
    this.layoutDataCard = layoutDataCard;
    this.layoutDthRecharge = layoutDthRecharge;
    this.layoutEcapsCollect = layoutEcapsCollect;
    this.layoutElectricity = layoutElectricity;
    this.layoutFastag = layoutFastag;
    this.layoutFlight = layoutFlight;
    this.layoutFlipkartGiftCard = layoutFlipkartGiftCard;
    this.layoutFreecharge = layoutFreecharge;
    this.layoutGametoptup = layoutGametoptup;
    this.layoutGasBill = layoutGasBill;
    this.layoutHotelBooking = layoutHotelBooking;
    this.layoutInsurance = layoutInsurance;
    this.layoutInternet = layoutInternet;
    this.layoutLandlinePayment = layoutLandlinePayment;
    this.layoutLicPremium = layoutLicPremium;
    this.layoutLoanPayment = layoutLoanPayment;
    this.layoutMatm = layoutMatm;
    this.layoutMobileRecharge = layoutMobileRecharge;
    this.layoutMoneyTransfer = layoutMoneyTransfer;
    this.layoutMosambee = layoutMosambee;
    this.layoutOttPlatform = layoutOttPlatform;
    this.layoutPaymentGateway = layoutPaymentGateway;
    this.layoutPaytmWallet = layoutPaytmWallet;
    this.layoutPersonalLoan = layoutPersonalLoan;
    this.layoutProfile = layoutProfile;
    this.layoutTelemedicine = layoutTelemedicine;
    this.layoutWaterBill = layoutWaterBill;
    this.layoutZee5Subscription = layoutZee5Subscription;
    this.userName = userName;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent
   * until some caller adds it to one.
   */
  @NonNull
  public static ContentRetailerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater with attach set to false, so the root's layout attributes become
   * LayoutParams for that parent, then adds the view itself when attachToParent is true. A true
   * flag with a null parent makes parent.addView throw a NullPointerException, so the two
   * arguments must agree.
   */
  @NonNull
  public static ContentRetailerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_retailer_main, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the LayoutParams made by the
      // inflate call above.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child id throws while the root is already added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any View but treats it as a ScrollView. Callers get either a complete binding or an
   * exception, never null.
   */
  @NonNull
  public static ContentRetailerMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block lets each failed lookup jump past the return to the error code below.
    // Leaving the block any other way is impossible, because its last statement returns.
    missingId: {
      // The root itself is the content ScrollView. This cast comes before any lookup, so a root of
      // another type throws ClassCastException even when all children exist.
      ScrollView contentRetailerMain = (ScrollView) rootView;

      // id is set before each lookup, so after a break it still holds the id that failed. Keeping
      // this assign-then-find order for any added entry keeps the error message pointing at the
      // right view.
      id = R.id.layout_axisBankCasa;
      // ViewBindings.findChildViewById searches below the root and returns null, rather than
      // throwing, when the id is absent. The generic result is cast to the declared LinearLayout,
      // so a view of another class under this id fails with ClassCastException, not with the
      // missing-id message.
      LinearLayout layoutAxisBankCasa = ViewBindings.findChildViewById(rootView, id);
      if (layoutAxisBankCasa == null) {
        break missingId;
      }

      // The order of these checks decides which id is named when several are missing. With both
      // layout_bajaj and layout_fastag absent, only layout_bajaj is reported, because its break
      // comes first.
      id = R.id.layout_bajaj;
      LinearLayout layoutBajaj = ViewBindings.findChildViewById(rootView, id);
      if (layoutBajaj == null) {
        break missingId;
      }

      id = R.id.layout_bankit_aeps;
      LinearLayout layoutBankitAeps = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankitAeps == null) {
        break missingId;
      }

      id = R.id.layout_bill_payments;
      LinearLayout layoutBillPayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillPayments == null) {
        break missingId;
      }

      id = R.id.layout_busTicket;
      LinearLayout layoutBusTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusTicket == null) {
        break missingId;
      }

      id = R.id.layout_cc_payment;
      LinearLayout layoutCcPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutCcPayment == null) {
        break missingId;
      }

      id = R.id.layout_dataCard;
      LinearLayout layoutDataCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataCard == null) {
        break missingId;
      }

      id = R.id.layout_dthRecharge;
      LinearLayout layoutDthRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutDthRecharge == null) {
        break missingId;
      }

      id = R.id.layout_ecaps_collect;
      LinearLayout layoutEcapsCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutEcapsCollect == null) {
        break missingId;
      }

      id = R.id.layout_electricity;
      LinearLayout layoutElectricity = ViewBindings.findChildViewById(rootView, id);
      if (layoutElectricity == null) {
        break missingId;
      }

      id = R.id.layout_fastag;
      LinearLayout layoutFastag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastag == null) {
        break missingId;
      }

      id = R.id.layout_flight;
      LinearLayout layoutFlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlight == null) {
        break missingId;
      }

      id = R.id.layout_flipkart_gift_card;
      LinearLayout layoutFlipkartGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlipkartGiftCard == null) {
        break missingId;
      }

      id = R.id.layout_freecharge;
      LinearLayout layoutFreecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreecharge == null) {
        break missingId;
      }

      id = R.id.layout_gametoptup;
      LinearLayout layoutGametoptup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGametoptup == null) {
        break missingId;
      }

      id = R.id.layout_gasBill;
      LinearLayout layoutGasBill = ViewBindings.findChildViewById(rootView, id);
      if (layoutGasBill == null) {
        break missingId;
      }

      id = R.id.layout_hotelBooking;
      LinearLayout layoutHotelBooking = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotelBooking == null) {
        break missingId;
      }

      id = R.id.layout_insurance;
      LinearLayout layoutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsurance == null) {
        break missingId;
      }

      id = R.id.layout_internet;
      LinearLayout layoutInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternet == null) {
        break missingId;
      }

      id = R.id.layout_landlinePayment;
      LinearLayout layoutLandlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandlinePayment == null) {
        break missingId;
      }

      id = R.id.layout_lic_premium;
      LinearLayout layoutLicPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicPremium == null) {
        break missingId;
      }

      id = R.id.layout_loan_payment;
      LinearLayout layoutLoanPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoanPayment == null) {
        break missingId;
      }

      id = R.id.layout_matm;
      LinearLayout layoutMatm = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatm == null) {
        break missingId;
      }

      id = R.id.layout_mobileRecharge;
      LinearLayout layoutMobileRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileRecharge == null) {
        break missingId;
      }

      id = R.id.layout_moneyTransfer;
      LinearLayout layoutMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoneyTransfer == null) {
        break missingId;
      }

      id = R.id.layout_mosambee;
      LinearLayout layoutMosambee = ViewBindings.findChildViewById(rootView, id);
      if (layoutMosambee == null) {
        break missingId;
      }

      id = R.id.layout_ott_platform;
      LinearLayout layoutOttPlatform = ViewBindings.findChildViewById(rootView, id);
      if (layoutOttPlatform == null) {
        break missingId;
      }

      id = R.id.layout_payment_gateway;
      LinearLayout layoutPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentGateway == null) {
        break missingId;
      }

      id = R.id.layout_paytmWallet;
      LinearLayout layoutPaytmWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaytmWallet == null) {
        break missingId;
      }

      id = R.id.layout_personalLoan;
      LinearLayout layoutPersonalLoan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalLoan == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_telemedicine;
      LinearLayout layoutTelemedicine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelemedicine == null) {
        break missingId;
      }

      id = R.id.layout_waterBill;
      LinearLayout layoutWaterBill = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaterBill == null) {
        break missingId;
      }

      id = R.id.layout_zee5_subscription;
      LinearLayout layoutZee5Subscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutZee5Subscription == null) {
        break missingId;
      }

      // Final check. A layout with all 34 LinearLayouts but no userName passes 34 lookups and
      // fails here, so the message names the userName id.
      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all 35 lookups found a view. rootView is cast again for the private
      // field, yielding the same object already held in contentRetailerMain.
      return new ContentRetailerMainBinding((ScrollView) rootView, contentRetailerMain,
          layoutAxisBankCasa, layoutBajaj, layoutBankitAeps, layoutBillPayments, layoutBusTicket,
          layoutCcPayment, layoutDataCard, layoutDthRecharge, layoutEcapsCollect,
          layoutElectricity, layoutFastag, layoutFlight, layoutFlipkartGiftCard, layoutFreecharge,
          layoutGametoptup, layoutGasBill, layoutHotelBooking, layoutInsurance, layoutInternet,
          layoutLandlinePayment, layoutLicPremium, layoutLoanPayment, layoutMatm,
          layoutMobileRecharge, layoutMoneyTransfer, layoutMosambee, layoutOttPlatform,
          layoutPaymentGateway, layoutPaytmWallet, layoutPersonalLoan, layoutProfile,
          layoutTelemedicine, layoutWaterBill, layoutZee5Subscription, userName);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, for
    // example com.bramerel.ecaps:id/layout_bajaj, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks a layout that lacks a required child; the message carries the
    // full resource name built just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
