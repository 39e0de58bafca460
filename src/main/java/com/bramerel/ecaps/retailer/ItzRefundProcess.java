/*
 * Finds one ITZ transfer by date, account and amount, shows its details, and lets the retailer
 * refund it with an OTP or ask for a new OTP. The first record of the search reply sets TransCode
 * and SenderMob, which the refund and resend calls send later, so both hold null until a search
 * result has been shown. Each of the three calls goes through Send, which runs it in an AsyncTask,
 * filters the common error replies and passes any other reply to a lambda on the UI thread. The
 * refund details, the response text and the resend link start hidden and are revealed as the steps
 * progress.
 */
package com.bramerel.ecaps.retailer;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;

/**
 * Refund of an ITZ ("SELECT") transfer, like BankItRefundProcess: the transfer is searched by
 * date, account and amount, then refunded with the OTP the remitter receives.
 */
public class ItzRefundProcess extends AppCompatActivity {

    private String TAG = getClass().getSimpleName();
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private EditText dialog_date, dialog_amount, dialog_account, otp;
    /**
     * Filled by ShowTransaction from the record found; null until then.
     */
    private String TransCode, SenderMob;
    /**
     * The last picked date as Calendar fields with a zero-based month. They are seeded with today,
     * so the picker first opens on today.
     */
    private int dialogDay, dialogMonth, dialogYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itz_refund_process);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.mainLayout);
        dialog_date = findViewById(R.id.dialog_date);
        dialog_amount = findViewById(R.id.dialog_amount);
        dialog_account = findViewById(R.id.dialog_account);
        otp = findViewById(R.id.otp);

        // Only the presence of this extra is checked. The return stops setup, so no listeners are
        // attached to a screen that is finishing.
        if (getIntent().getStringExtra("TransactionResult") == null) {
            Log.e(TAG, "Extras not found");
            finish();
            return;
        }

        // At first only the search form shows. ShowTransaction reveals the refund view and the
        // resend link, and a refund reply reveals the response text.
        findViewById(R.id.refundView).setVisibility(View.GONE);
        findViewById(R.id.response).setVisibility(View.GONE);
        findViewById(R.id.resendOtp).setVisibility(View.GONE);

        Calendar c = Calendar.getInstance();
        dialogYear = c.get(Calendar.YEAR);
        dialogMonth = c.get(Calendar.MONTH);
        dialogDay = c.get(Calendar.DAY_OF_MONTH);

        dialog_date.setOnClickListener(v -> {
            // The picker reports a zero-based month. It is stored as it is for reopening and shown
            // plus one, so day 5 of month index 0 displays as "05/01/" followed by the year.
            DatePickerFragmentDialog dpd = DatePickerFragmentDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
                dialogYear = year;
                dialogMonth = monthOfYear;
                dialogDay = dayOfMonth;
                dialog_date.setText(String.format("%02d/%02d/%d", dayOfMonth, monthOfYear + 1, year));
            }, dialogYear, dialogMonth, dialogDay);
            // Today is the latest selectable day, so a future date cannot be searched.
            dpd.setMaxDate(Calendar.getInstance());
            dpd.autoDismiss(true);
            dpd.show(getSupportFragmentManager(), "tag");
        });

        findViewById(R.id.confirm).setOnClickListener(v -> {
            // An empty date field stops the search before any call is made.
            if (dialog_date.getText().toString().equals("")) {
                ShowSnackBar(getString(R.string.hint_transactiondate));
            } else if (dialog_account.getText().toString().length() < 5) {
                ShowSnackBar(getString(R.string.Invalid_account_number));
                dialog_account.requestFocus();
            } else if (dialog_amount.getText().toString().equals("") || dialog_amount.getText().toString().startsWith("0")) {
                ShowSnackBar(getString(R.string.Invalid_amount));
                dialog_amount.requestFocus();
            } else {
                Send("ItzSearchTransaction", ws -> ws.ItzSearchTransaction(appManager.getUserKey(), appManager.getTPin(),
                        dialog_account.getText().toString(), dialog_date.getText().toString(),
                        dialog_amount.getText().toString()), result -> {
                    // These three replies mean nothing was found and must be tested before the
                    // general "100" prefix. Otherwise "100" and "100[]" would reach
                    // ShowTransaction, where parsing them throws and only a log line results.
                    if (result.equals("NOTRANSACTION") || result.equals("100[]") || result.equals("100")) {
                        ShowSnackBar(getString(R.string.No_any_transaction_available));
                    } else if (result.startsWith("100")) {
                        // Strip the "100" prefix and parse the rest, so "100[{...}]" passes
                        // "[{...}]".
                        ShowTransaction(result.substring(3));
                    } else {
                        ShowSnackBar(result);
                    }
                });
            }
        });

        findViewById(R.id.submitButton).setOnClickListener(v -> {
            // OTPs shorter than four characters are rejected locally; longer ones are left for the
            // back end to check.
            if (otp.getText().toString().length() < 4) {
                ShowSnackBar(getString(R.string.hint_Valid_OTP));
            } else {
                Send("ItzProcessRefund", ws -> ws.ItzProcessRefund(appManager.getUserKey(), appManager.getTPin(),
                        TransCode, SenderMob, otp.getText().toString()), result -> {
                    TextView response = findViewById(R.id.response);
                    response.setVisibility(View.VISIBLE);
                    // Only an exact "1" is reported as success; any other text that reaches here
                    // is shown after "Message : ".
                    response.setText(result.equals("1") ? "Message : Refund process successfully done." : "Message : " + result);
                    // The resend layout is hidden after any refund reply that reaches here,
                    // successful or not.
                    findViewById(R.id.resendLayout).setVisibility(View.GONE);
                });
            }
        });

        // Uses the TransCode stored by the last ShowTransaction. Any reply that passes Send's
        // error checks is reported as a sent OTP, because its text is not examined.
        findViewById(R.id.resendOtp).setOnClickListener(v ->
                Send("ItzResendRefundOTP", ws -> ws.ItzResendRefundOTP(appManager.getUserKey(), appManager.getTPin(), TransCode),
                        result -> ShowSnackBar(getString(R.string.hint_otpsuccess))));
    }

    /**
     * First element of the JSON array: TimeStamp, TransID, CurrentStatus, TransCode,
     * RechargeAmount, RemitterMobile. Only a transfer that did not succeed can be refunded.
     */
    private void ShowTransaction(String JSON) {
        try {
            // Only the first record is used, even when the search returns several; an empty array
            // throws here and is caught below.
            JSONObject object = new JSONArray(JSON).getJSONObject(0);
            // Stored before any view changes, so the refund and resend calls can use them.
            TransCode = object.getString("TransCode");
            SenderMob = object.getString("RemitterMobile");
            String status = object.getString("CurrentStatus");

            // Replace the search form with the details view and show the resend link.
            findViewById(R.id.account_details_layout).setVisibility(View.GONE);
            findViewById(R.id.refundView).setVisibility(View.VISIBLE);
            findViewById(R.id.resendOtp).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.translog_time)).setText(object.getString("TimeStamp"));
            ((TextView) findViewById(R.id.translog_transID)).setText(object.getString("TransID"));
            ((TextView) findViewById(R.id.translog_custNo)).setText(SenderMob);
            ((TextView) findViewById(R.id.translog_recharge)).setText(String.format("%s %s", getString(R.string.rs), object.getString("RechargeAmount")));
            ((ImageView) findViewById(R.id.translog_operator_image)).setImageDrawable(
                    new OperatorImageSwitcher(getApplicationContext()).GetOperatorImage("IMPS"));
            // The reply carries no service charge or balance, so those rows of the transaction
            // layout are hidden.
            findViewById(R.id.translog_serviceCharge).setVisibility(View.GONE);
            findViewById(R.id.translog_balance).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.translog_status)).setText(status);
            // Status matching ignores case: "success" shows green, "failure" red, and any other
            // status, such as "PENDING", orange.
            int colour = status.equalsIgnoreCase("SUCCESS") ? R.color.dark_green
                    : status.equalsIgnoreCase("FAILURE") ? R.color.red : R.color.orange;
            findViewById(R.id.translog_statusLayout).setBackgroundColor(getResources().getColor(colour));
            // A successful transfer also loses its resend layout here.
            if (status.equalsIgnoreCase("SUCCESS")) {
                findViewById(R.id.resendLayout).setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // A missing key or malformed JSON is only logged; no message is shown to the user.
            Log.e(TAG, " Error from ShowTransaction : " + ex.toString());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up hides the keyboard and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private interface Request {
        String call(WebServices webServices);
    }

    private interface Reply {
        void on(String result);
    }

    /**
     * Runs one back-end call off the UI thread. The usual error replies are shown here; any other
     * reply goes to the caller's handler.
     */
    private void Send(String name, Request request, Reply reply) {
        // With no network the call is skipped, so neither the loading dialog nor the handler
        // appears.
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        appManager.hideSoftKeyBoard(this);
        new AsyncTask<String, Integer, String>() {
            // The reply is held in this field; doInBackground returns null, and onPostExecute
            // reads the field instead of its parameter.
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = request.call(new WebServices(getApplicationContext()));
                } catch (Exception e) {
                    // An exception's toString text, such as "java.net.SocketTimeoutException:
                    // ...", matches none of the checks below and reaches the handler like any
                    // reply.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from " + name + " : " + result);
                // "Error" and "COMMERROR" match as prefixes and are tested in this order; "Invalid
                // Input" and "Invalid TPin" must match the whole reply.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else {
                    reply.on(result);
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Shows Message in a long snackbar on the root layout, with its text set to the accent colour.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
