/*
 * Runs a two-step wallet transfer: the retailer enters a mobile number and amount, the server
 * sends an OTP and returns a charge breakdown, and the retailer then confirms with OTP and TPin.
 * button_confirm validates input and calls step1, whose reply is parsed by
 * extractDataFromJSONforStep1; that stores UNIQUEID and swaps mainScreen for otpScreen.
 * button_submit checks the TPin locally and calls step2, which sends UNIQUEID back through
 * Method2Confirm, and extractDataFromJSONforStep2 shows a ShowConfirmStatusDialog. Step one must
 * succeed before step two, since step two reads the UNIQUEID it stored.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ShowConfirmStatusDialog;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

public class PaytmWalletActivity extends AppCompatActivity implements ShowConfirmStatusDialog.MakeDialogListener {
    private String TAG = "PaytmWalletActivity ";

    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private Snackbar snackbar;

    private LinearLayout mainLayout, otpScreen, mainScreen;
    private EditText mobileNumber, amount, otp, tPin;
    private TextView dialogMobile, dialogAmount, dialogCommission, dialogTds, dialogDeduction;
    private Button button_submit, button_confirm;

    /**
     * Server transaction id from a successful step one. It stays empty until then, and step2 sends
     * whatever value it holds.
     */
    private String UNIQUEID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm_wallet);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        // One dialog instance is shared by both network steps; each shows it in onPreExecute and
        // dismisses it in onPostExecute.
        loadingDialog = new LoadingDialog(PaytmWalletActivity.this, R.style.ThemeDialogCustom);

        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);

        otpScreen = (LinearLayout) findViewById(R.id.otpScreen);
        mainScreen = (LinearLayout) findViewById(R.id.mainScreen);

        mobileNumber = (EditText) findViewById(R.id.mobile);
        amount = (EditText) findViewById(R.id.amount);
        otp = (EditText) findViewById(R.id.otp);
        tPin = (EditText) findViewById(R.id.tPin);

        dialogMobile = (TextView) findViewById(R.id.dialog_mobile);
        dialogAmount = (TextView) findViewById(R.id.dialog_amount);
        dialogCommission = (TextView) findViewById(R.id.dialog_commission);
        dialogTds = (TextView) findViewById(R.id.dialog_tds);
        dialogDeduction = (TextView) findViewById(R.id.dialog_deduction);

        button_submit = (Button) findViewById(R.id.button_submit);
        button_confirm = (Button) findViewById(R.id.button_confirm);

        tPin.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Closes the keyboard once four characters are typed, so the submit button is not
                // hidden behind it; the watcher only hides the keyboard and never submits.
                if (tPin.getText().toString().length() == 4) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(tPin.getWindowToken(), 0);
                }
            }
        });

        button_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appManager.hideSoftKeyBoard(PaytmWalletActivity.this);
                // Checks run in order and stop at the first failure. The mobile check tests length
                // only, so any 10 characters pass, and the amount only has to be non-empty.
                if (mobileNumber.getText().toString().length() != 10) {
                    Toast.makeText(getApplicationContext(), "Please enter valid Paytm Mobile number", Toast.LENGTH_SHORT).show();
                } else if (amount.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please enter amount", Toast.LENGTH_SHORT).show();
                } else if (!appManager.isNetworkAvailable()) {
                    Toast.makeText(getApplicationContext(), "No any internet connection found!", Toast.LENGTH_SHORT).show();
                } else {
                    step1();
                }
            }
        });

        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appManager.hideSoftKeyBoard(PaytmWalletActivity.this);
                if (otp.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please enter OTP", Toast.LENGTH_SHORT).show();
                } else if (tPin.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please enter Tpin to confirmation", Toast.LENGTH_SHORT).show();
                } else if (!appManager.isNetworkAvailable()) {
                    Toast.makeText(getApplicationContext(), "No any internet connection found!", Toast.LENGTH_SHORT).show();
                } else if (tPin.getText().toString().equals(appManager.getTPin())) {
                    step2();
                } else {
                    ShowSnackBar("Wrong Tpin");
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without a server call.
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(PaytmWalletActivity.this);
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sends the send-OTP request off the UI thread. The reply is kept in the task's result field
     * rather than returned, so onPostExecute ignores its parameter and reads the field.
     */
    private void step1() {
        new AsyncTask<String, Integer, String>() {
            String AMOUNT;
            String MOBILE;
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                // View text is read here on the UI thread, before doInBackground runs on a worker
                // thread where views must not be touched.
                AMOUNT = amount.getText().toString();
                MOBILE = mobileNumber.getText().toString();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(getApplicationContext()).Method1SendOTP(

                            appManager.getUserKey(), appManager.getTPin(), "Android",

                            AMOUNT, MOBILE, appManager.getCourier()
                    );
                } catch (Exception e) {
                    // An exception's text is prefixed with "Error" so that it matches the
                    // send-OTP failure check below.
                    result = "Error: " + e.toString();
                }

                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();

                Log.e(TAG, "onPostExecute: step1 " + result);

                // Known error strings are matched before any JSON parsing; any other reply is
                // treated as JSON. For example, "COMMERROR timeout" shows the communication
                // message, and a reply beginning with "{" goes to the parser.
                if (result == null || result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.unable_to_send_otp));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else {
                    extractDataFromJSONforStep1(result);
                }
            }
        }.execute();
    }

    /**
     * Parses the step-one reply. A missing key or invalid JSON throws, and the catch shows one
     * generic message in place of a partial screen.
     */
    private void extractDataFromJSONforStep1(String JSON) {
        try {
            JSONObject response = new JSONObject(JSON);
            // On a non-SUCCESS status the server's Description is shown and the screen stays on
            // step one.
            if (response.getString("Status").equals("SUCCESS")) {
                dialogMobile.setText(response.getString("PayTMWalletNumber"));
                dialogAmount.setText(getResources().getString(R.string.rs) + " " + response.getString("Amount"));
                dialogCommission.setText(getResources().getString(R.string.rs) + " " + response.getString("Commission"));
                dialogTds.setText(getResources().getString(R.string.rs) + " " + response.getString("TDS"));
                dialogDeduction.setText(getResources().getString(R.string.rs) + " " + response.getString("Deduction"));
                // Saved before the screens swap so that step2 can send it back with the OTP.
                UNIQUEID = response.getString("UniqueID");

                mainScreen.setVisibility(View.GONE);
                otpScreen.setVisibility(View.VISIBLE);
            } else {
                ShowSnackBar(response.getString("Description"));
            }
        } catch (Exception e) {
            Log.e(TAG, "extractDataFromJSON: " + e.toString());
            ShowSnackBar("Unable to get customer details");
        }
    }

    /**
     * Sends the confirm request with the stored UNIQUEID, the OTP and the typed TPin, again
     * passing the reply through the result field.
     */
    private void step2() {
        new AsyncTask<String, Integer, String>() {
            String OTP;
            String TPIN;
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                OTP = otp.getText().toString();
                TPIN = tPin.getText().toString();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(getApplicationContext()).Method2Confirm(

                            appManager.getUserKey(), TPIN, "Android", UNIQUEID,

                            OTP, appManager.getCourier()
                    );
                } catch (Exception e) {
                    result = e.toString();
                }

                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();

                Log.e(TAG, "onPostExecute: step2 " + result);

                // Uses the same string checks as step one, but maps the first case to the
                // verify-OTP message.
                if (result == null || result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.unable_to_verify_otp));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else {
                    extractDataFromJSONforStep2(result);
                }
            }
        }.execute();
    }

    /**
     * Turns the confirm reply into a status word plus description for the dialog. Parse failures
     * become "Error" with a fixed message, so the dialog is shown in every case.
     */
    private void extractDataFromJSONforStep2(String JSON) {
        String result, description;
        try {
            JSONObject response = new JSONObject(JSON);

            // Every status except FAILED first becomes "success", and the next check overrides
            // that for PENDING. For example, "PENDING" gives success, then pending, and an unknown
            // status such as "HOLD" stays success.
            if (response.getString("Status").equals("FAILED"))
                result = "failure";
            else
                result = "success";

            if (response.getString("Status").equals("PENDING"))
                result = "pending";

            description = response.getString("Description");

            // Runs for any parsed status, FAILED included, but not when parsing threw, so the main
            // screen refreshes its balance whenever the server answered properly.
            broadcastMainActivity();

        } catch (Exception e) {
            Log.e(TAG, "extractDataFromJSON: " + e.toString());
            result = "Error";
            description = "Unable to complete your Txn. Please check in your txn log.";
        }

        // RechargeStatus and ResponseResult are the argument keys passed to
        // ShowConfirmStatusDialog.
        Bundle bundle = new Bundle();
        bundle.putString("RechargeStatus", result);
        bundle.putString("ResponseResult", description);
        ShowConfirmStatusDialog editNameDialog = new ShowConfirmStatusDialog();
        editNameDialog.setArguments(bundle);
        // Not cancelable, so the user has to pick an action, and its listener callbacks then close
        // this screen.
        editNameDialog.setCancelable(false);
        // commitAllowingStateLoss does not throw if the activity has already saved its state, for
        // example when the user left the screen while the request was running.
        getSupportFragmentManager().beginTransaction().add(editNameDialog, "confirmStatus").commitAllowingStateLoss();
    }

    /**
     * Broadcasts to RetailerMainActivity.BroadCastAction with the flag refreshBalanceAndCharts.
     */
    private void broadcastMainActivity() {
        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag", "refreshBalanceAndCharts");
        sendBroadcast(intent);
    }

    /**
     * Every message in this screen goes through here. The snackbar is anchored to mainLayout and
     * its text is recoloured through the library's snackbar_text view.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Callback of ShowConfirmStatusDialog.MakeDialogListener; like the failure callback, it ends
     * the activity.
     */
    @Override
    public void OnSuccessListener() {
        finish();
    }

    @Override
    public void OnFailureListener() {
        finish();
    }
}
