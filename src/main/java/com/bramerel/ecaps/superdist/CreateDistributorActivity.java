/*
 * Screen that collects a new distributor's details, checks the required ones, shows them all for
 * confirmation with a TPin entry, and submits them on a background task. Control runs
 * confirmDistributor, then showConfirm, then CreateDistributor, then showStatus. The TPin typed in
 * the dialog is compared on the device with the one AppManager holds before any request is made.
 * The server's plain-string answer is matched against error texts and "1" for success. Success
 * clears the form and calls appManager.broadcastMainActivity. The form views are the shared state;
 * they are read on the main thread and reset only after success.
 */
package com.bramerel.ecaps.superdist;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.Calendar;

/**
 * Form to add a distributor under the super distributor: identity details plus the opening and
 * security amounts and how they were paid. The details are confirmed with the TPin before they are
 * sent.
 */
public class CreateDistributorActivity extends AppCompatActivity {
    private String TAG = "CreateDistributorActivity ";
    /**
     * Supplies the session values sent with the request (user key, TPin, courier) and the
     * keyboard, network and broadcast helpers used below.
     */
    private AppManager appManager;
    /**
     * Holds the spinner arrays. create_dist_super_bank_name and create_dist_super_bank_name_value
     * are indexed by the same spinner position, so they must keep the same order and length.
     */
    private ApiUtils apiUtils;
    /**
     * Shown only while the create request runs.
     */
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private EditText firstName, lastName, companyName, mobileNumber, panCard, aadhaar, voterId, email,
            amount, securityAmount, referenceNumber, remarks;
    private TextView dateOfBirth, paymentDate;
    private AppCompatSpinner paymentMode, bank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_destributor);
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        apiUtils = new ApiUtils();
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        // Anchor view for every snackbar on this screen.
        mainLayout = findViewById(R.id.activity_create_retailer);
        firstName = findViewById(R.id.firstName);
        lastName = findViewById(R.id.lastName);
        companyName = findViewById(R.id.companyName);
        mobileNumber = findViewById(R.id.customerMobileNumber);
        panCard = findViewById(R.id.panCard);
        aadhaar = findViewById(R.id.aadhaarCard);
        voterId = findViewById(R.id.voterId);
        email = findViewById(R.id.emailID);
        dateOfBirth = findViewById(R.id.dateOfBirth);
        amount = findViewById(R.id.amount);
        securityAmount = findViewById(R.id.securityAmount);
        paymentMode = findViewById(R.id.paymentMode);
        bank = findViewById(R.id.bank);
        paymentDate = findViewById(R.id.paymentDate);
        referenceNumber = findViewById(R.id.referenceNumber);
        remarks = findViewById(R.id.remarks);

        // confirmDistributor treats position 0 of both spinners as "nothing chosen", so the first
        // entry of each array acts as the prompt.
        paymentMode.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, apiUtils.create_dist_payment_mode));
        bank.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, apiUtils.create_dist_super_bank_name));

        // Both date fields open the same picker, which writes back into whichever view was tapped.
        dateOfBirth.setOnClickListener(v -> pickDate(dateOfBirth));
        paymentDate.setOnClickListener(v -> pickDate(paymentDate));
        findViewById(R.id.button_createDistributor).setOnClickListener(v -> confirmDistributor());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dates after today cannot be picked; the date is written as dd/MM/yyyy.
     */
    private void pickDate(final TextView target) {
        // Today's date serves both as the picker's starting date and as its upper limit.
        Calendar c = Calendar.getInstance();
        // monthOfYear is zero-based, hence the +1. For example, dayOfMonth 5 and monthOfYear 2
        // produce "05/03/" followed by the four-digit year.
        DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance((view, year, monthOfYear, dayOfMonth) ->
                        target.setText(String.format("%02d/%02d/%d", dayOfMonth, monthOfYear + 1, year)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Blocks future dates for both the birth date and the payment date.
        dialog.setMaxDate(c);
        dialog.autoDismiss(true);
        dialog.show(getSupportFragmentManager(), "tag");
    }

    private String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Checks the required fields, then shows create_distributor_confirm_layout with every value
     * and a TPin field.
     */
    private void confirmDistributor() {
        appManager.hideSoftKeyBoard(this);
        // Checks run in this order and stop at the first failure, so only one message shows at a
        // time. PAN, Aadhaar, voter ID, email, security amount, reference number and remarks are
        // not checked and may be sent empty.
        if (text(firstName).equals("")) {
            ShowSnackBar(getString(R.string.Please_enter_first_name));
        } else if (text(lastName).equals("")) {
            ShowSnackBar(getString(R.string.Please_enter_last_name));
        } else if (text(companyName).equals("")) {
            ShowSnackBar(getString(R.string.Please_enter_company_name));
        } else if (text(mobileNumber).equals("")) {
            ShowSnackBar(getString(R.string.Please_enter_mobile_number));
        } else if (text(dateOfBirth).equals("")) {
            ShowSnackBar(getString(R.string.Choose_Date_of_Birth));
        } else if (text(amount).equals("")) {
            ShowSnackBar(getString(R.string.Please_enter_amount));
        } else if (paymentMode.getSelectedItemPosition() == 0) {
            ShowSnackBar("Please choose payment mode");
        } else if (bank.getSelectedItemPosition() == 0) {
            ShowSnackBar(getString(R.string.please_choose_bank));
        } else if (text(paymentDate).equals("")) {
            ShowSnackBar(getString(R.string.Please_choose_date));
        } else if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            showConfirm();
        }
    }

    private void showConfirm() {
        // A new dialog is built on each confirm attempt, so it always shows the current field
        // values.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.create_distributor_confirm_layout);
        ((TextView) dialog.findViewById(R.id.dialog_name)).setText(text(firstName) + " " + text(lastName));
        ((TextView) dialog.findViewById(R.id.dialog_companyName)).setText(text(companyName));
        ((TextView) dialog.findViewById(R.id.dialog_mobile)).setText(text(mobileNumber));
        ((TextView) dialog.findViewById(R.id.dialog_panCard)).setText(text(panCard));
        ((TextView) dialog.findViewById(R.id.dialog_aadhaarCard)).setText(text(aadhaar));
        ((TextView) dialog.findViewById(R.id.dialog_voterId)).setText(text(voterId));
        ((TextView) dialog.findViewById(R.id.dialog_dob)).setText(text(dateOfBirth));
        ((TextView) dialog.findViewById(R.id.dialog_email)).setText(text(email));
        ((TextView) dialog.findViewById(R.id.dialog_amount)).setText(getString(R.string.rs) + " " + text(amount));
        ((TextView) dialog.findViewById(R.id.dialog_secuAmount)).setText(getString(R.string.rs) + " " + text(securityAmount));
        ((TextView) dialog.findViewById(R.id.dialog_paymentMode)).setText(paymentMode.getSelectedItem().toString());
        ((TextView) dialog.findViewById(R.id.dialog_bank)).setText(bank.getSelectedItem().toString());
        ((TextView) dialog.findViewById(R.id.dialog_paymentDate)).setText(text(paymentDate));
        ((TextView) dialog.findViewById(R.id.dialog_referenceNumber)).setText(text(referenceNumber));
        ((TextView) dialog.findViewById(R.id.dialog_remarks)).setText(text(remarks));
        // The typed TPin is compared locally with appManager.getTPin(). An empty or wrong entry
        // shows a toast and leaves the dialog open for another try.
        final EditText dialogTpin = dialog.findViewById(R.id.dialog_tpin);
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            if (text(dialogTpin).equals("")) {
                Toast.makeText(this, getString(R.string.please_enter_tpin_to_confirmation), Toast.LENGTH_SHORT).show();
            } else if (text(dialogTpin).equals(appManager.getTPin())) {
                dialog.dismiss();
                // The dialog is dismissed before the request starts, so the loading dialog is the
                // only thing on screen while it runs.
                CreateDistributor();
            } else {
                Toast.makeText(this, getString(R.string.wrong_tpin), Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    private void CreateDistributor() {
        // Name and mobile are captured now because resetForm clears the fields before showStatus
        // needs them.
        final String name = text(firstName) + " " + text(lastName);
        final String mobile = text(mobileNumber);
        // The values are read here, on the main thread, in the order the request sends them.
        final String[] details = {text(firstName), text(lastName), text(companyName), text(panCard), text(aadhaar),
                text(voterId), text(dateOfBirth), text(email), mobile, text(amount), text(securityAmount),
                paymentMode.getSelectedItem().toString(), apiUtils.create_dist_super_bank_name_value[bank.getSelectedItemPosition()],
                text(paymentDate), text(referenceNumber), text(remarks)};
        // doInBackground returns null; the answer travels to onPostExecute through this task's own
        // result field.
        new AsyncTask<String, Integer, String>() {
            String result = "";

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    // Argument order is user key, TPin, the sixteen details in array order, then
                    // courier. Payment mode is sent as its displayed text, but bank is sent as the
                    // value entry at the selected position rather than its name.
                    result = new WebServices(getApplicationContext()).SuperDistributorAddNewDistributor(appManager.getUserKey(), appManager.getTPin(),
                            details[0], details[1], details[2], details[3], details[4], details[5], details[6], details[7],
                            details[8], details[9], details[10], details[11], details[12], details[13], details[14],
                            details[15], appManager.getCourier());
                } catch (Exception e) {
                    // An exception's text becomes the result. For example, "java.io.IOException:
                    // ..." matches none of the known texts below, so it is shown in the failure
                    // panel.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from CreateDistributor : " + result);
                // Prefix tests and exact matches are tried in this order. Only the exact text "1"
                // counts as success, and any unmatched text is shown as the failure message.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("1")) {
                    resetForm();
                    appManager.broadcastMainActivity(CreateDistributorActivity.this);
                    showStatus(true, name, mobile, "New Distributor added successful!");
                } else {
                    showStatus(false, name, mobile, result);
                }
            }
        }.execute();
    }

    private void resetForm() {
        // Clears every EditText and both date views. The spinners return to their prompt entries
        // on the next two lines.
        for (TextView view : new TextView[]{firstName, lastName, companyName, mobileNumber, panCard, aadhaar, voterId, email,
                dateOfBirth, amount, securityAmount, paymentDate, referenceNumber, remarks}) {
            view.setText("");
        }
        paymentMode.setSelection(0);
        bank.setSelection(0);
    }

    /**
     * The success panel shows name, mobile and message (dialog_messages); the failure panel only
     * the message (dialog_message).
     */
    private void showStatus(boolean success, String name, String mobile, String message) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.create_distributor_status_layout);
        // Exactly one of the two panels is visible, chosen by success.
        dialog.findViewById(R.id.recharge_success).setVisibility(success ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.recharge_failure).setVisibility(success ? View.GONE : View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.dialog_name)).setText(name);
        ((TextView) dialog.findViewById(R.id.dialog_mobile)).setText(mobile);
        ((TextView) dialog.findViewById(success ? R.id.dialog_messages : R.id.dialog_message)).setText(message);
        // All three buttons only dismiss, so whichever panel is showing can be closed.
        dialog.findViewById(R.id.done).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ok).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.dialog_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void ShowSnackBar(String Message) {
        // The text colour is set to colorPrimary through the snackbar's own text view.
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }
}
