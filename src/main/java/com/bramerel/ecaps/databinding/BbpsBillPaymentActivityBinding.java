/*
 * Binds the views of the bbps_bill_payment_activity layout, among them two spinners, email and
 * mobile inputs, search and proceed buttons and several container layouts. inflate inflates that
 * layout, optionally adds it to a parent, and always calls bind. bind casts the root to
 * LinearLayout and looks up fourteen child ids in a fixed order, each assigned to a variable of a
 * specific class. If all are found it calls the private constructor; the first one absent ends
 * bind with an exception naming its resource.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.SearchableSpinner;

/**
 * Field types here are narrower than in the other bindings: AppCompatTextView, AppCompatSpinner
 * and the app's SearchableSpinner, so the layout must declare views of those classes or their
 * subclasses.
 */
public final class BbpsBillPaymentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cast root itself, not a looked-up child, so this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout activityBbpsBillPayment;

  @NonNull
  public final LinearLayout addBillDetailsLayout;

  @NonNull
  public final LinearLayout bankLinearLayout;

  @NonNull
  public final LinearLayout billDetailsLayout;

  @NonNull
  public final AppCompatTextView billerCategory;

  @NonNull
  public final AppCompatSpinner billerCategorySpinner;

  /**
   * Typed as SearchableSpinner; a view under biller_name_spinner of any other class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final SearchableSpinner billerNameSpinner;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText emailID;

  /**
   * An EditText here, whereas the confirm, fetch and status bindings hold mobileNumber as a
   * TextView.
   */
  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final Button proceedPayment;

  @NonNull
  public final Button search;

  @NonNull
  public final LinearLayout searchBillLayout;

  @NonNull
  public final TextView viewBillDetails;

  /**
   * Private; bind builds the only instances, and only after all fourteen lookups return non-null.
   */
  private BbpsBillPaymentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBbpsBillPayment, @NonNull LinearLayout addBillDetailsLayout,
      @NonNull LinearLayout bankLinearLayout, @NonNull LinearLayout billDetailsLayout,
      @NonNull AppCompatTextView billerCategory, @NonNull AppCompatSpinner billerCategorySpinner,
      @NonNull SearchableSpinner billerNameSpinner, @NonNull View divider,
      @NonNull EditText emailID, @NonNull EditText mobileNumber, @NonNull Toolbar myToolbar,
      @NonNull Button proceedPayment, @NonNull Button search,
      @NonNull LinearLayout searchBillLayout, @NonNull TextView viewBillDetails) {
    this.rootView = rootView;
    this.activityBbpsBillPayment = activityBbpsBillPayment;
    this.addBillDetailsLayout = addBillDetailsLayout;
    this.bankLinearLayout = bankLinearLayout;
    this.billDetailsLayout = billDetailsLayout;
    this.billerCategory = billerCategory;
    this.billerCategorySpinner = billerCategorySpinner;
    this.billerNameSpinner = billerNameSpinner;
    this.divider = divider;
    this.emailID = emailID;
    this.mobileNumber = mobileNumber;
    this.myToolbar = myToolbar;
    this.proceedPayment = proceedPayment;
    this.search = search;
    this.searchBillLayout = searchBillLayout;
    this.viewBillDetails = viewBillDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without container LayoutParams; the caller is responsible for placing
   * getRoot().
   */
  @NonNull
  public static BbpsBillPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since addView is called on it
   * unchecked.
   */
  @NonNull
  public static BbpsBillPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so any attachment comes from addView below and parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.bbps_bill_payment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; otherwise the cast below throws ClassCastException before any
   * id is resolved.
   */
  @NonNull
  public static BbpsBillPaymentActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is written before each null test, so a break leaves it holding the first absent view's
    // id. Example: if emailID is absent, the seven lookups before it succeed, id is R.id.emailID
    // and the six later ids are never looked up.
    missingId: {
      LinearLayout activityBbpsBillPayment = (LinearLayout) rootView;

      id = R.id.add_bill_details_layout;
      // findChildViewById looks only below the root, and its generic result is cast on assignment,
      // so a wrong view class throws here rather than returning null.
      LinearLayout addBillDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBillDetailsLayout == null) {
        break missingId;
      }

      id = R.id.bank_linear_layout;
      LinearLayout bankLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLinearLayout == null) {
        break missingId;
      }

      id = R.id.bill_details_layout;
      LinearLayout billDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsLayout == null) {
        break missingId;
      }

      id = R.id.biller_category;
      AppCompatTextView billerCategory = ViewBindings.findChildViewById(rootView, id);
      if (billerCategory == null) {
        break missingId;
      }

      id = R.id.biller_category_spinner;
      AppCompatSpinner billerCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (billerCategorySpinner == null) {
        break missingId;
      }

      id = R.id.biller_name_spinner;
      // Resolves to the app's own spinner class; this line throws ClassCastException if the layout
      // puts a plain Spinner under this id.
      SearchableSpinner billerNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (billerNameSpinner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emailID;
      EditText emailID = ViewBindings.findChildViewById(rootView, id);
      if (emailID == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.proceed_payment;
      Button proceedPayment = ViewBindings.findChildViewById(rootView, id);
      if (proceedPayment == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bill_layout;
      LinearLayout searchBillLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBillLayout == null) {
        break missingId;
      }

      id = R.id.view_bill_details;
      TextView viewBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewBillDetails == null) {
        break missingId;
      }

      // Reached only with all fourteen views found; the root fills both rootView and
      // activityBbpsBillPayment.
      return new BbpsBillPaymentActivityBinding((LinearLayout) rootView, activityBbpsBillPayment,
          addBillDetailsLayout, bankLinearLayout, billDetailsLayout, billerCategory,
          billerCategorySpinner, billerNameSpinner, divider, emailID, mobileNumber, myToolbar,
          proceedPayment, search, searchBillLayout, viewBillDetails);
    }
    // Produces package:type/entry, so the example above yields a name ending in id/emailID; an id
    // without a resource throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the view's resource name instead of returning a binding that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
