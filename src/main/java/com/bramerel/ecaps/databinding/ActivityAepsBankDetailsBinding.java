/*
 * Binds the views of the activity_aeps_bank_details layout to typed, final fields so callers avoid
 * repeated lookups and casts. A caller gets an instance in one of two ways. The first is inflate,
 * which builds the view tree from the layout and passes it to bind. The second is calling bind
 * directly on a tree inflated elsewhere. bind looks up each required child by its resource ID in a
 * fixed order and constructs the object only when every one is found; otherwise it throws, so a
 * returned binding never holds a null field.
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
 * Every field is final and assigned once in the private constructor, so the set of bound views is
 * fixed for the life of the instance; binding a different tree requires a new call to bind.
 */
public final class ActivityAepsBankDetailsBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it refers to the same object as
     * activityAepsBankDetails, because bind passes the root view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText accountNumber;

    /**
     * Bound from R.id.aconfirm_accountType; bind looks it up by that exact ID, so renaming this
     * field does not change which view it receives.
     */
    @NonNull
    public final TextView aconfirmAccountType;

    @NonNull
    public final LinearLayout activityAepsBankDetails;

    @NonNull
    public final LinearLayout bankDetailsBankLayout;

    @NonNull
    public final LinearLayout bankLayout;

    @NonNull
    public final LinearLayout bankLinearLayout;

    @NonNull
    public final LinearLayout bankListItemLayout;

    /**
     * The layout must declare an AppCompatSpinner (or subclass) at R.id.bankType, otherwise the
     * assignment in bind fails with a ClassCastException rather than a missing-view error.
     */
    @NonNull
    public final AppCompatSpinner bankType;

    @NonNull
    public final Button confirm;

    @NonNull
    public final TextView confirmAccountHolderName;

    @NonNull
    public final TextView confirmAccountNumber;

    @NonNull
    public final LinearLayout confirmBankLayout;

    @NonNull
    public final TextView confirmBankName;

    @NonNull
    public final TextView confirmIfscCode;

    @NonNull
    public final LinearLayout confirmLayout;

    @NonNull
    public final Button confirmSubmit;

    @NonNull
    public final TextView confirmUpi;

    @NonNull
    public final LinearLayout confirmUpiLayout;

    @NonNull
    public final EditText holderName;

    @NonNull
    public final EditText ifscCode;

    @NonNull
    public final LinearLayout inputLayout;

    /**
     * This is the androidx Toolbar, not android.widget.Toolbar, so the layout must use the
     * androidx class for the assignment in bind to succeed.
     */
    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final EditText upi;

    @NonNull
    public final LinearLayout upiLayout;

    /**
     * Private so that bind is the only way to build an instance; parameters follow the field
     * order, and the root arrives twice, as rootView and as activityAepsBankDetails.
     */
    private ActivityAepsBankDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText accountNumber, @NonNull TextView aconfirmAccountType, @NonNull LinearLayout activityAepsBankDetails, @NonNull LinearLayout bankDetailsBankLayout, @NonNull LinearLayout bankLayout, @NonNull LinearLayout bankLinearLayout, @NonNull LinearLayout bankListItemLayout, @NonNull AppCompatSpinner bankType, @NonNull Button confirm, @NonNull TextView confirmAccountHolderName, @NonNull TextView confirmAccountNumber, @NonNull LinearLayout confirmBankLayout, @NonNull TextView confirmBankName, @NonNull TextView confirmIfscCode, @NonNull LinearLayout confirmLayout, @NonNull Button confirmSubmit, @NonNull TextView confirmUpi, @NonNull LinearLayout confirmUpiLayout, @NonNull EditText holderName, @NonNull EditText ifscCode, @NonNull LinearLayout inputLayout, @NonNull Toolbar myToolbar, @NonNull EditText upi, @NonNull LinearLayout upiLayout) {
        this.rootView = rootView;
        this.accountNumber = accountNumber;
        this.aconfirmAccountType = aconfirmAccountType;
        this.activityAepsBankDetails = activityAepsBankDetails;
        this.bankDetailsBankLayout = bankDetailsBankLayout;
        this.bankLayout = bankLayout;
        this.bankLinearLayout = bankLinearLayout;
        this.bankListItemLayout = bankListItemLayout;
        this.bankType = bankType;
        this.confirm = confirm;
        this.confirmAccountHolderName = confirmAccountHolderName;
        this.confirmAccountNumber = confirmAccountNumber;
        this.confirmBankLayout = confirmBankLayout;
        this.confirmBankName = confirmBankName;
        this.confirmIfscCode = confirmIfscCode;
        this.confirmLayout = confirmLayout;
        this.confirmSubmit = confirmSubmit;
        this.confirmUpi = confirmUpi;
        this.confirmUpiLayout = confirmUpiLayout;
        this.holderName = holderName;
        this.ifscCode = ifscCode;
        this.inputLayout = inputLayout;
        this.myToolbar = myToolbar;
        this.upi = upi;
        this.upiLayout = upiLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes have no ViewGroup to produce
     * LayoutParams from and take effect only once the view is added somewhere.
     */
    @NonNull
    public static ActivityAepsBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAepsBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams suited to the parent
        // while still returning the inflated root; with true, LayoutInflater would return parent
        // instead, which bind could not cast to this layout's root.
        View root = inflater.inflate(R.layout.activity_aeps_bank_details, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Searches rootView's descendants for each required ID in the order below, and the first ID
     * not found ends the search. rootView must be a LinearLayout and each view must have its
     * declared class, or a ClassCastException is thrown instead of the NullPointerException at the
     * end.
     */
    @NonNull
    public static ActivityAepsBankDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets every failed lookup jump straight to the single error path after
        // it; only the return inside the block skips that path.
        missingId: {
            id = R.id.accountNumber;
            // ViewBindings.findChildViewById searches the children of rootView rather than
            // rootView itself, so the root's own ID is never matched by these lookups.
            EditText accountNumber = ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.aconfirm_accountType;
            TextView aconfirmAccountType = ViewBindings.findChildViewById(rootView, id);
            if (aconfirmAccountType == null) {
                break missingId;
            }

            // The root is cast here rather than looked up, after the first two lookups, so a root
            // of another class raises ClassCastException only once accountNumber and
            // aconfirm_accountType have both been found.
            LinearLayout activityAepsBankDetails = (LinearLayout) rootView;

            id = R.id.bankDetails_bankLayout;
            LinearLayout bankDetailsBankLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankDetailsBankLayout == null) {
                break missingId;
            }

            id = R.id.bankLayout;
            LinearLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankLayout == null) {
                break missingId;
            }

            id = R.id.bank_linear_layout;
            LinearLayout bankLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankLinearLayout == null) {
                break missingId;
            }

            id = R.id.bankListItem_layout;
            LinearLayout bankListItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankListItemLayout == null) {
                break missingId;
            }

            id = R.id.bankType;
            AppCompatSpinner bankType = ViewBindings.findChildViewById(rootView, id);
            if (bankType == null) {
                break missingId;
            }

            id = R.id.confirm;
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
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

            id = R.id.confirm_submit;
            Button confirmSubmit = ViewBindings.findChildViewById(rootView, id);
            if (confirmSubmit == null) {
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

            id = R.id.holderName;
            EditText holderName = ViewBindings.findChildViewById(rootView, id);
            if (holderName == null) {
                break missingId;
            }

            id = R.id.ifscCode;
            EditText ifscCode = ViewBindings.findChildViewById(rootView, id);
            if (ifscCode == null) {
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

            id = R.id.upi;
            EditText upi = ViewBindings.findChildViewById(rootView, id);
            if (upi == null) {
                break missingId;
            }

            id = R.id.upiLayout;
            LinearLayout upiLayout = ViewBindings.findChildViewById(rootView, id);
            if (upiLayout == null) {
                break missingId;
            }

            // Reached only after all 23 child lookups succeed; the root is cast again here for the
            // rootView parameter.
            return new ActivityAepsBankDetailsBinding((LinearLayout) rootView, accountNumber,
                    aconfirmAccountType, activityAepsBankDetails, bankDetailsBankLayout, bankLayout,
                    bankLinearLayout, bankListItemLayout, bankType, confirm, confirmAccountHolderName,
                    confirmAccountNumber, confirmBankLayout, confirmBankName, confirmIfscCode,
                    confirmLayout, confirmSubmit, confirmUpi, confirmUpiLayout, holderName, ifscCode,
                    inputLayout, myToolbar, upi, upiLayout);
        }
        // Example: if accountNumber and aconfirm_accountType are found but bankDetails_bankLayout
        // is not, id still holds R.id.bankDetails_bankLayout, and getResourceName turns it into
        // the full package:id/bankDetails_bankLayout form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate either get a
        // binding whose fields are all non-null or get no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
