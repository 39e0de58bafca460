/*
 * Validates a new remitter's mobile number and names and sends them, with the gender, to the
 * server through Send. On a reply starting with "1" it opens UltimaMoneyTransferActivity for that
 * mobile and closes. The service, amount and channel it forwards are read from the launching
 * Intent only when that Intent carries SenderMobile; otherwise they stay null. Send runs the call
 * on a background task and shows the common error replies itself, so the click handler sees only
 * the remaining replies.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.google.android.material.snackbar.Snackbar;

/**
 * Registers an Ultima remitter from mobile, first and last name and gender. The reply
 * "1_SEP_&lt;limit&gt;" opens the beneficiary screen with that limit and the amount and channel
 * forwarded from the pipe screen.
 */
public class UltimaCheckRemitterExistActivity extends AppCompatActivity {

    private String TAG = getClass().getSimpleName();
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private EditText newRemitterMobileNumber, firstName, lastName;
    private Spinner selectGender;
    /**
     * Forwarded unchanged to the next screen; this activity never reads them.
     */
    private String transService, transAmount, transChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultima_check_remitter);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mainLayout = findViewById(R.id.activity_check_remitter);
        newRemitterMobileNumber = findViewById(R.id.newRemitterMobileNumber);
        firstName = findViewById(R.id.firstName);
        lastName = findViewById(R.id.lastName);
        selectGender = findViewById(R.id.select_gender);
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new ApiUtils().select_gender);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectGender.setAdapter(genderAdapter);

        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        // The mobile field is prefilled and the transfer details kept only when SenderMobile is
        // present.
        if (getIntent().getStringExtra("SenderMobile") != null) {
            newRemitterMobileNumber.setText(getIntent().getStringExtra("SenderMobile"));
            transService = getIntent().getStringExtra("service");
            transAmount = getIntent().getStringExtra("amount");
            transChannel = getIntent().getStringExtra("channel");
        }

        findViewById(R.id.addRemitter).setOnClickListener(v -> {
            String mobile = newRemitterMobileNumber.getText().toString();
            // The number must be exactly 10 characters and also pass MobileValidate; the checks
            // run in order and only the first failure is shown.
            if (mobile.length() != 10 || !appManager.MobileValidate(mobile)) {
                ShowSnackBar(getString(R.string.number_begin_with));
            } else if (firstName.getText().toString().trim().length() < 3) {
                ShowSnackBar(getString(R.string.Invalid_Remitter_first_name));
            } else if (lastName.getText().toString().trim().equals("")) {
                ShowSnackBar(getString(R.string.Please_enter_last_name));
            } else {
                Send("UltimaAddRemitter", ws -> ws.UltimaAddRemitter(appManager.getUserKey(), appManager.getTPin(), mobile,
                        firstName.getText().toString().trim(), lastName.getText().toString().trim(),
                        selectGender.getSelectedItem().toString()), result -> {
                    // Any reply starting with "1" counts as added. "1_SEP_25000" splits into "1"
                    // and "25000", sending 25000 as moneyLimit; without the separator moneyLimit
                    // is an empty string.
                    if (result.startsWith("1")) {
                        String[] split = result.split("_SEP_");
                        startActivity(new Intent(this, UltimaMoneyTransferActivity.class)
                                .putExtra("SenderMobile", mobile)
                                .putExtra("moneyLimit", split.length > 1 ? split[1] : "")
                                .putExtra("service", transService)
                                .putExtra("amount", transAmount)
                                .putExtra("channel", transChannel));
                        // Closing here means back from the beneficiary screen skips this form.
                        finish();
                    } else {
                        // Other replies are shown to the user as they came.
                        ShowSnackBar(result);
                    }
                });
            }
        });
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
        // Without a network no task starts and the click handler's reply never runs.
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        appManager.hideSoftKeyBoard(this);
        new AsyncTask<String, Integer, String>() {
            // Holds the reply for onPostExecute; doInBackground always returns null.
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
                    // The exception's text goes through the same checks as a reply.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from " + name + " : " + result);
                // The prefix checks for "Error" and "COMMERROR" come first, then the exact
                // matches; anything else goes to the click handler.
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

    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
