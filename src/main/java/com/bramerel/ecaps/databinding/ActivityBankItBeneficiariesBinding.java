/*
 * Holds typed references to the views of a beneficiary list layout: a list, a search field with
 * its icon, limit panels, titles and a status text. Callers obtain it through inflate, which
 * builds the tree from the layout resource and passes the root to bind, or through bind on an
 * existing tree. bind resolves ten children by ID in a fixed order and throws on the first one it
 * cannot find, so every field of a returned binding is set. The root view serves both as getRoot
 * and as the activityBankItMoneyTransfer field.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.NonScrollListView;

public final class ActivityBankItBeneficiariesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonScrollListView BankItBenefListView;

  /**
   * bind assigns the root view itself here rather than a looked-up child, so this is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout activityBankItMoneyTransfer;

  @NonNull
  public final TextView addToEko;

  @NonNull
  public final RelativeLayout limitLayout;

  @NonNull
  public final LinearLayout limitLinear;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText searchBenef;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transStatus;

  private ActivityBankItBeneficiariesBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollListView BankItBenefListView,
      @NonNull LinearLayout activityBankItMoneyTransfer, @NonNull TextView addToEko,
      @NonNull RelativeLayout limitLayout, @NonNull LinearLayout limitLinear,
      @NonNull Toolbar myToolbar, @NonNull EditText searchBenef, @NonNull ImageView searchImage,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView transStatus) {
    this.rootView = rootView;
    this.BankItBenefListView = BankItBenefListView;
    this.activityBankItMoneyTransfer = activityBankItMoneyTransfer;
    this.addToEko = addToEko;
    this.limitLayout = limitLayout;
    this.limitLinear = limitLinear;
    this.myToolbar = myToolbar;
    this.searchBenef = searchBenef;
    this.searchImage = searchImage;
    this.subTitle = subTitle;
    this.title = title;
    this.transStatus = transStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankItBeneficiariesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankItBeneficiariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is left to the addView below, so
    // the returned view is the layout root that bind expects. Calling with attachToParent true and
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bank_it_beneficiaries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankItBeneficiariesBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched, so breaking out of this block leaves
    // id on the first missing view. For example, if search_benef is absent, the five lookups
    // before it succeed, id holds R.id.search_benef, and the remaining four are skipped.
    missingId: {
      id = R.id.BankItBenefListView;
      NonScrollListView BankItBenefListView = ViewBindings.findChildViewById(rootView, id);
      if (BankItBenefListView == null) {
        break missingId;
      }

      // This cast sits after the first lookup, so a missing list is reported before a wrong root
      // type would raise ClassCastException.
      LinearLayout activityBankItMoneyTransfer = (LinearLayout) rootView;

      id = R.id.add_to_eko;
      TextView addToEko = ViewBindings.findChildViewById(rootView, id);
      if (addToEko == null) {
        break missingId;
      }

      id = R.id.limit_layout;
      RelativeLayout limitLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout == null) {
        break missingId;
      }

      id = R.id.limit_linear;
      LinearLayout limitLinear = ViewBindings.findChildViewById(rootView, id);
      if (limitLinear == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.search_benef;
      EditText searchBenef = ViewBindings.findChildViewById(rootView, id);
      if (searchBenef == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transStatus;
      TextView transStatus = ViewBindings.findChildViewById(rootView, id);
      if (transStatus == null) {
        break missingId;
      }

      return new ActivityBankItBeneficiariesBinding((LinearLayout) rootView, BankItBenefListView,
          activityBankItMoneyTransfer, addToEko, limitLayout, limitLinear, myToolbar, searchBenef,
          searchImage, subTitle, title, transStatus);
    }
    // getResourceName converts the stored integer ID into its qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
