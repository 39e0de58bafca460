/*
 * Runs a one-time-password exchange with the web service for a sender's mobile number and, once
 * the OTP is verified, opens PwWalletMoneyTransferActivity with the caller's transfer details. The
 * starting intent must carry SenderMobile; service, amount and channel are only stored and
 * forwarded. Get OTP sends the mobile number and entered name, and a reply starting with 100
 * supplies requestNo and swaps the name form for the OTP form. Submit and resend both send that
 * stored requestNo back with the mobile number. Each request runs in an AsyncTask whose result
 * travels through a field and is matched against fixed reply strings.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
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
import com.google.android.material.snackbar.Snackbar;

public class PWCheckWalletExistActivity extends AppCompatActivity {

    private String TAG = this.getClass().getSimpleName();
    private LinearLayout mainLayout;
    private EditText newRemitterMobileNumber, newRemitterName, remitterOtp;
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout newRemitterLayout, confirmRemitterLayout;
    /**
     * Set only in GenerateOTPCustomer, from the text after a leading "100" in the reply, and sent
     * with every verify and resend call. It is null until a Get OTP call succeeds.
     */
    private String requestNo;
    private TextView resend;

    /**
     * Copied from the starting intent and handed unchanged to the money transfer screen; nothing
     * here reads them otherwise.
     */
    private String transService, transAmount, transChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pw_check_walllet);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mainLayout = (LinearLayout) findViewById(R.id.activity_check_pw_wallet);

        newRemitterMobileNumber = (EditText) findViewById(R.id.newRemitterMobileNumber);
        newRemitterName = (EditText) findViewById(R.id.newRemitterName);
        Button getOTP = (Button) findViewById(R.id.button_getOtp);
        remitterOtp = (EditText) findViewById(R.id.remitterOtp);
        Button submitOtp = (Button) findViewById(R.id.button_submitOtp);
        resend = (TextView) findViewById(R.id.resendOtp);
        newRemitterLayout = (LinearLayout) findViewById(R.id.layout_newRemitter);
        confirmRemitterLayout = (LinearLayout) findViewById(R.id.layout_confirmRemitter);

        loadingDialog = new LoadingDialog(PWCheckWalletExistActivity.this, R.style.ThemeDialogCustom);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(PWCheckWalletExistActivity.this);

        // Only SenderMobile is tested. Service, amount and channel are copied even when absent and
        // would then be forwarded as null. finish() does not leave onCreate, so the listeners
        // below are still attached.
        if (getIntent().getStringExtra("SenderMobile") != null) {
            newRemitterMobileNumber.setText(getIntent().getStringExtra("SenderMobile"));
            transService = getIntent().getStringExtra("service");
            transAmount = getIntent().getStringExtra("amount");
            transChannel = getIntent().getStringExtra("channel");
        } else {
            Log.e(TAG, "Extras not found");
            finish();
        }

        getOTP.setOnClickListener(view -> {
            // The blank check trims the name, but the length check counts it as typed: "Al" is
            // rejected as too short, while "Ann" passes.
            if (newRemitterName.getText().toString().trim().equals(""))
                ShowSnackBar(getString(R.string.hint_remitter_name));
            else if (newRemitterName.getText().toString().length() < 3)
                ShowSnackBar(getString(R.string.Invalid_Remitter_name));
            else if (!appManager.isNetworkAvailable())
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            else
                GenerateOTPCustomer();
        });

        submitOtp.setOnClickListener(v -> {
            // Only emptiness is checked here; the OTP's length and content are left for the server
            // to judge.
            if (remitterOtp.getText().toString().equals(""))
                ShowSnackBar("Enter OTP");
            else if (!appManager.isNetworkAvailable())
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            else
                PWVerifyOTP();
        });
        // Resend does no local validation and goes straight to ResendOTPCustomer, which performs
        // its own network check.
        resend.setOnClickListener(view -> {
            ResendOTPCustomer();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(PWCheckWalletExistActivity.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void GenerateOTPCustomer() {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            new AsyncTask<String, Integer, String>() {
                String result, mobileString, nameString;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    // The text fields are read in onPreExecute, on the main thread, so
                    // doInBackground works only with these copied strings and never touches views.
                    mobileString = newRemitterMobileNumber.getText().toString();
                    nameString = newRemitterName.getText().toString();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        result = new WebServices(getApplicationContext()).
                                PWRegisterRemitterOTP(appManager.getUserKey(), appManager.getTPin(), mobileString, nameString);
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    // The reply is carried to onPostExecute through the result field; the returned
                    // value is always null.
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from PWRegisterRemitterOTP : " + result);
                    // Both "Error" and "COMMERROR" prefixes show the same fixed message, and
                    // "Invalid Input" is reported as the remitter name hint.
                    if (result.startsWith("Error"))
                        ShowSnackBar("Unable to create OTP");
                    else if (result.startsWith("COMMERROR"))
                        ShowSnackBar("Unable to create OTP");
                    else if (result.equals("Invalid Input"))
                        ShowSnackBar(getString(R.string.hint_remitter_name));
                    else if (result.equals("Invalid TPin"))
                        ShowSnackBar("Invalid TPin");
                    else {
                        // A success reply is "100" followed by the request number. For example,
                        // "100A7" stores "A7" in requestNo. Any other reply not matched above is
                        // shown to the user verbatim.
                        if (result.startsWith("100")) {
                            result = result.substring(3);
                            requestNo = result;
                            // Hiding the name form and showing the OTP form is the only step that
                            // moves the user forward, and it happens only after requestNo is set.
                            newRemitterLayout.setVisibility(View.GONE);
                            confirmRemitterLayout.setVisibility(View.VISIBLE);
                        } else {
                            ShowSnackBar(result);
                        }
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        }
    }

    private void PWVerifyOTP() {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar("No any internet connection found!");
        } else {
            new AsyncTask<String, Integer, String>() {
                String result, mobileString, otp;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    mobileString = newRemitterMobileNumber.getText().toString();
                    otp = remitterOtp.getText().toString();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        result = new WebServices(getApplicationContext()).
                                PWVerifyOTP(appManager.getUserKey(), appManager.getTPin(), mobileString, otp, requestNo);
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from PWVerifyOTP : " + result);
                    // Only the exact reply "1" counts as success. A reply outside the listed cases
                    // shows no message and leaves the OTP form in place.
                    if (result.startsWith("Error"))
                        ShowSnackBar(getString(R.string.Unable_to_create_OTP));
                    else if (result.startsWith("COMMERROR"))
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    else if (result.equals("Invalid Input"))
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    else if (result.equals("Invalid TPin"))
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    else if (result.equals("1")) {
                        Toast.makeText(getApplicationContext(), R.string.hint_walletopen, Toast.LENGTH_LONG).show();
                        // Called only after the toast, so the user sees the confirmation as this
                        // screen closes.
                        OpenMoneyTransferActivity();

                    }
                    super.onPostExecute(s);
                }
            }.execute();
        }
    }

    private void ResendOTPCustomer() {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            new AsyncTask<String, Integer, String>() {
                String result, mobileString;
                String tempText;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    mobileString = newRemitterMobileNumber.getText().toString();
                    // Saves the current label so it can be restored after the temporary
                    // "Sending.." text.
                    tempText = resend.getText().toString();
                    resend.setText("Sending..");
                    // Disabling clicks stops a second resend from starting while one is pending.
                    // Both the label and clickability are restored in onPostExecute, whatever the
                    // reply.
                    resend.setClickable(false);
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        result = new WebServices(getApplicationContext()).
                                PWResendOTP(appManager.getUserKey(), appManager.getTPin(), mobileString, requestNo);
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    resend.setText(tempText);
                    resend.setClickable(true);
                    Log.e(TAG, "Result from ResendOTPCustomer : " + result);
                    if (result.startsWith("Error"))
                        ShowSnackBar(getString(R.string.Unable_to_create_OTP));
                    else if (result.startsWith("COMMERROR"))
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    else if (result.equals("Invalid Input"))
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    else if (result.equals("Invalid TPin"))
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    else if (result.equals("1")) {
                        // As in verify, the exact reply "1" means success; unlike verify, any
                        // unmatched reply is shown verbatim.
                        ShowSnackBar(getString(R.string.Resend_OTP_sent_successfully));

                    } else
                        ShowSnackBar(result);
                    super.onPostExecute(s);
                }
            }.execute();
        }
    }

    /**
     * Sends the mobile field's current text rather than the original extra. finish() removes this
     * screen, so pressing Back on the transfer screen does not return to the OTP form.
     */
    private void OpenMoneyTransferActivity() {
        Intent moneyTransferIntent = new Intent(PWCheckWalletExistActivity.this, PwWalletMoneyTransferActivity.class);
        moneyTransferIntent.putExtra("SenderMobile", newRemitterMobileNumber.getText().toString());
        moneyTransferIntent.putExtra("service", transService);
        moneyTransferIntent.putExtra("amount", transAmount);
        moneyTransferIntent.putExtra("channel", transChannel);
        startActivity(moneyTransferIntent);
        finish();
    }

    /**
     * Uses a short duration and colours the snackbar's own message view with the accent colour.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_SHORT);
        View snackView = snackbar.getView();
        TextView textView = (TextView) snackView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
