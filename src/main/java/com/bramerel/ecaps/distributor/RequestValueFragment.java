/*
 * Collects a balance request form, validates it, and hands it to a confirmation dialog before
 * anything is sent. The payment mode spinner decides which bank list fills the bank spinner. The
 * banks field links that selection to the bank name and value placed in the arguments.
 * confirmRequestValue sends the request on a background thread and maps the reply text to a
 * snackbar or a status dialog. Subclasses can change the layout, the bank spinner id, the bank
 * lists and the request call through the protected hooks.
 */
package com.bramerel.ecaps.distributor;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.Calendar;

/**
 * "Request Value" tab of distributors and retailers: asks the upline for balance against a
 * payment already made. The form is reviewed in RequestValueConfirmDialog, which calls
 * confirmRequestValue once the TPin matches.
 */
public class RequestValueFragment extends Fragment {
    protected String TAG = "RequestValueFragment ";
    /**
     * Supplies the payment mode names and every bank name and value array that banksFor returns.
     */
    protected ApiUtils apiUtils;
    protected AppManager appManager;
    private LoadingDialog loadingDialog;
    private View mainLayout;
    private EditText amount, paymentDate, referenceNumber;
    private Spinner paymentMode, bank;
    // Names and values of the banks listed for the chosen payment mode, index 0 being the prompt.
    private String[][] banks;

    public static RequestValueFragment newInstance() {
        return new RequestValueFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // layoutId and bankSpinnerId are only read here, so an override only has to return other
        // resource ids.
        View view = inflater.inflate(layoutId(), container, false);
        mainLayout = view;
        apiUtils = new ApiUtils();
        appManager = new AppManager(getActivity());
        loadingDialog = new LoadingDialog(getActivity(), R.style.ThemeDialogCustom);

        amount = view.findViewById(R.id.amount);
        paymentDate = view.findViewById(R.id.paymentDate);
        referenceNumber = view.findViewById(R.id.referenceNumber);
        paymentMode = view.findViewById(R.id.paymentMode);
        bank = view.findViewById(bankSpinnerId());

        // Spinner position i matches apiUtils.payment_mode[i], which the listener relies on to
        // find the mode name.
        paymentMode.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, apiUtils.payment_mode));
        paymentMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // A new adapter resets the bank spinner to position 0, so changing the mode also
                // clears any bank already chosen.
                banks = banksFor(apiUtils.payment_mode[position]);
                bank.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, banks[0]));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Fills banks for position 0 at once, so banks is never null and the bank spinner is
        // populated before the listener first fires.
        banks = banksFor(apiUtils.payment_mode[0]);
        bank.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, banks[0]));

        // Because the field is not focusable, no keyboard opens and the date can only be set
        // through the picker.
        paymentDate.setFocusable(false);
        paymentDate.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // The picker's month is zero-based, hence monthOfYear + 1; day 5 with month index 2
            // becomes "05/03/" followed by the year.
            DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance((picker, year, monthOfYear, dayOfMonth) ->
                            paymentDate.setText(String.format("%02d/%02d/%d", dayOfMonth, monthOfYear + 1, year)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // A payment cannot be dated in the future.
            dialog.setMaxDate(c);
            dialog.autoDismiss(true);
            dialog.show(getChildFragmentManager(), "tag");
        });

        view.findViewById(R.id.button_submit).setOnClickListener(v -> submit());
        return view;
    }

    protected int layoutId() {
        return R.layout.fragment_request_value;
    }

    protected int bankSpinnerId() {
        return R.id.bank;
    }

    /**
     * Each payment mode has its own bank list in ApiUtils: cash deposits, Capital Float, IMPS/UPI,
     * and the bank transfers (BANK TRANSFER, NEFT, RTGS, IMPS, Cheque).
     */
    protected String[][] banksFor(String mode) {
        // Modes are matched by their exact text, and the imps_upi mode by that constant. Any other
        // mode, including whatever sits at position 0, gets the bank transfer lists.
        if (mode.equals("CASH")) {
            return new String[][]{apiUtils.cash_super_bank_name, apiUtils.cash_super_bank_name_value};
        } else if (mode.equals("CAPITAL FLOAT")) {
            return new String[][]{apiUtils.capital_float_super_bank_name, apiUtils.capital_float_bank_name_value};
        } else if (mode.equals(apiUtils.imps_upi)) {
            return new String[][]{apiUtils.IRNBankNames, apiUtils.IRNBankNames_Value};
        }
        return new String[][]{apiUtils.BNRIC_super_bank_name, apiUtils.BNRIC_super_bank_name_value};
    }

    /**
     * Sends the request to the distributor's or retailer's upline.
     */
    protected String sendRequest(WebServices webServices, String Amount, String PaymentMode, String RefNumber, String PaymentDate, String BankValue) {
        // The user key, TPin and courier come from AppManager rather than from the form.
        return webServices.RequestValueTransfer(appManager.getUserKey(), appManager.getTPin(), Amount, PaymentMode, RefNumber,
                PaymentDate, BankValue, appManager.getCourier());
    }

    private void submit() {
        appManager.hideSoftKeyBoard(getActivity());
        String Amount = amount.getText().toString();
        // The pattern accepts only whole numbers without a leading zero, so "0", "05", "10.5" and
        // "-3" are all rejected.
        if (Amount.equals("") || !Amount.matches("[1-9][0-9]*")) {
            ShowSnackBar(getString(R.string.Please_enter_amount));
        } else if (paymentMode.getSelectedItemPosition() == 0) {
            ShowSnackBar("Please choose payment mode");
        } else if (bank.getSelectedItemPosition() == 0) {
            ShowSnackBar(getString(R.string.please_choose_bank));
        } else if (paymentDate.getText().toString().equals("")) {
            ShowSnackBar(getString(R.string.Please_choose_date));
        } else if (referenceNumber.getText().toString().equals("")) {
            ShowSnackBar("Please enter reference number");
        } else if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("Amount", Amount);
            bundle.putString("PaymentMode", paymentMode.getSelectedItem().toString());
            bundle.putString("RefrenceNumber", referenceNumber.getText().toString());
            bundle.putString("PaymentDate", paymentDate.getText().toString());
            // Name and value are read at the same index of the two parallel arrays in banks, which
            // belong to the mode currently selected.
            bundle.putString("BankName", banks[0][bank.getSelectedItemPosition()]);
            bundle.putString("BankValue", banks[1][bank.getSelectedItemPosition()]);
            RequestValueConfirmDialog dialog = new RequestValueConfirmDialog();
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), "RequestValue");
        }
    }

    /**
     * Called by RequestValueConfirmDialog after the TPin matched; note bankValue before bankName.
     */
    public void confirmRequestValue(final String Amount, final String PaymentMode, final String RefNumber, final String PaymentDate,
                                    final String BankValue, final String BankName) {
        // The application context is captured on the main thread, because requireContext would
        // throw if the fragment detached while the call runs.
        final Context context = requireContext().getApplicationContext();
        new AsyncTask<String, Integer, String>() {
            // The reply is kept in this field, not returned, so the string handed to onPostExecute
            // is always null.
            String result = "";

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    result = sendRequest(new WebServices(context), Amount, PaymentMode, RefNumber, PaymentDate, BankValue);
                } catch (Exception e) {
                    // A thrown exception becomes the result text and ends up as the reason in the
                    // failure status dialog.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from confirmRequestValue : " + result);
                // After detaching, getString and the views can no longer be used, so the reply is
                // only logged.
                if (!isAdded()) {
                    return;
                }
                // Order matters: the "Error" and "COMMERROR" prefixes and the exact known messages
                // are checked before "1", which alone means success. Any other text is shown as
                // the failure reason.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("1")) {
                    amount.setText("");
                    referenceNumber.setText("");
                    paymentDate.setText("");
                    // Moving the mode back to position 0 fires the mode listener when the
                    // selection changes, which reloads the bank list and clears the bank choice.
                    paymentMode.setSelection(0);
                    showStatus(true, Amount, BankName, PaymentDate, "Value request sent successfully");
                } else {
                    showStatus(false, Amount, BankName, PaymentDate, result);
                }
            }
        }.execute();
    }

    /**
     * request_value_status_layout: the success panel carries the message in dialog_messages, the
     * failure panel in dialog_message.
     */
    private void showStatus(boolean success, String Amount, String BankName, String PaymentDate, String message) {
        // Both panels live in one layout; visibility picks one, while the amount, bank and date
        // fields are filled either way.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.request_value_status_layout);
        dialog.findViewById(R.id.recharge_success).setVisibility(success ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.recharge_failure).setVisibility(success ? View.GONE : View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.dialog_amount)).setText(getString(R.string.rs) + " " + Amount);
        ((TextView) dialog.findViewById(R.id.dialog_bank)).setText(BankName);
        ((TextView) dialog.findViewById(R.id.dialog_date)).setText(PaymentDate);
        ((TextView) dialog.findViewById(success ? R.id.dialog_messages : R.id.dialog_message)).setText(message);
        // All three buttons only close the dialog; none of them sends anything or changes the
        // form.
        dialog.findViewById(R.id.done).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ok).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.dialog_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void ShowSnackBar(String Message) {
        // The snackbar is anchored to the fragment's root view, which exists only from
        // onCreateView onward.
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }
}
