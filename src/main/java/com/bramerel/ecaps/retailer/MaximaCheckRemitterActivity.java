/*
 * Switches between two layouts on one screen: the registration form (mobile and name) and the OTP
 * form. ShowOtpLayout swaps them, either after EkoAddRemitter succeeds or at once when the caller
 * marks the remitter as known. Every server call goes through Send, which checks the network,
 * shows the loading dialog and runs the WebServices call in an AsyncTask. Send shows the common
 * error replies itself and hands any other reply to the lambda that each button supplies. Service,
 * amount and channel are only carried from the launching intent to MaxMoneyTransferActivity and
 * are never read here.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

/**
 * Registers a Maxima (Eko) remitter: name, then the OTP the remitter receives. On success the
 * beneficiary screen opens with the amount and channel forwarded from the pipe screen. Opened
 * from the channel chooser the mobile number is typed here.
 */
public class MaximaCheckRemitterActivity extends AppCompatActivity {

    private String TAG = getClass().getSimpleName();
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout, newRemitterLayout, confirmRemitterLayout;
    private EditText newRemitterMobileNumber, newRemitterName, remitterOtp;
    /**
     * Set only from the launching intent; they stay null when no SenderMobile extra arrives and
     * are then forwarded as null.
     */
    private String transService, transAmount, transChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_remitter);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mainLayout = findViewById(R.id.activity_check_remitter);
        newRemitterMobileNumber = findViewById(R.id.newRemitterMobileNumber);
        newRemitterName = findViewById(R.id.newRemitterName);
        remitterOtp = findViewById(R.id.remitterOtp);
        newRemitterLayout = findViewById(R.id.layout_newRemitter);
        confirmRemitterLayout = findViewById(R.id.layout_confirmRemitter);

        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        // The screen starts on the registration form; the OTP form is revealed only by
        // ShowOtpLayout.
        confirmRemitterLayout.setVisibility(View.GONE);

        // A caller that already knows the number prefills it, and only then are the transfer
        // details read.
        if (getIntent().getStringExtra("SenderMobile") != null) {
            newRemitterMobileNumber.setText(getIntent().getStringExtra("SenderMobile"));
            transService = getIntent().getStringExtra("service");
            transAmount = getIntent().getStringExtra("amount");
            transChannel = getIntent().getStringExtra("channel");
            // "1": the remitter is known but not yet verified, so only the OTP step is left.
            if ("1".equals(getIntent().getStringExtra("remitterNumberStatus"))) {
                ShowOtpLayout();
                // ResendOTP reads the number field, so the setText above must run first; a fresh
                // OTP goes to the remitter who already exists.
                ResendOTP();
            }
        }

        findViewById(R.id.button_getOtp).setOnClickListener(v -> {
            String mobile = newRemitterMobileNumber.getText().toString();
            // The length test comes first and short-circuits, so for "98765" MobileValidate is
            // never called; both checks must pass.
            if (mobile.length() != 10 || !appManager.MobileValidate(mobile)) {
                ShowSnackBar(getString(R.string.number_begin_with));
            } else if (newRemitterName.getText().toString().trim().length() < 3) {
                ShowSnackBar(getString(R.string.Invalid_Remitter_name));
            } else {
                Send("EkoAddRemitter", ws -> ws.EkoAddRemitter(appManager.getUserKey(), appManager.getTPin(),
                        mobile, newRemitterName.getText().toString().trim()), result -> {
                    // Any reply starting with "1" counts as success here; other replies that got
                    // past Send's filters are shown as they are.
                    if (result.startsWith("1")) {
                        ShowOtpLayout();
                    } else {
                        ShowSnackBar(result);
                    }
                });
            }
        });
        findViewById(R.id.button_submitOtp).setOnClickListener(v -> {
            // Only an empty field is refused here; the OTP's format is left to the server.
            if (remitterOtp.getText().toString().equals("")) {
                ShowSnackBar(getString(R.string.hint_otp));
            } else {
                Send("EkoVerifyRemitterOTP", ws -> ws.EkoVerifyRemitterOTP(appManager.getUserKey(), appManager.getTPin(),
                        newRemitterMobileNumber.getText().toString(), remitterOtp.getText().toString()), result -> {
                    // Unlike the add step, verification needs the reply to be exactly "1".
                    if (result.equals("1")) {
                        startActivity(new Intent(this, MaxMoneyTransferActivity.class)
                                .putExtra("SenderMobile", newRemitterMobileNumber.getText().toString())
                                .putExtra("service", transService)
                                .putExtra("amount", transAmount)
                                .putExtra("channel", transChannel));
                        // finish() removes this screen, so Back from the beneficiary screen does
                        // not return to registration.
                        finish();
                    } else {
                        ShowSnackBar(result);
                    }
                });
            }
        });
        findViewById(R.id.resendOtp).setOnClickListener(v -> ResendOTP());
    }

    private void ShowOtpLayout() {
        newRemitterLayout.setVisibility(View.GONE);
        confirmRemitterLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Used on entry for a known remitter and by the resend link; a reply starting with "1" is
     * replaced by the generic OTP-sent text.
     */
    private void ResendOTP() {
        Send("EkoResendRemitterOTP", ws -> ws.EkoResendRemitterOTP(appManager.getUserKey(), appManager.getTPin(),
                newRemitterMobileNumber.getText().toString()), result -> ShowSnackBar(result.startsWith("1")
                ? getString(R.string.hint_otpsuccess) : result));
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
     * A Request runs on the background thread and returns the raw reply text, which the Reply then
     * receives on the UI thread.
     */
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
        // With no network nothing is sent and no loading dialog appears, so the caller's Reply
        // never runs.
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        appManager.hideSoftKeyBoard(this);
        new AsyncTask<String, Integer, String>() {
            // The reply is kept in this field, and doInBackground returns null; onPostExecute
            // reads the field.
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
                    // An exception's toString text is treated as the reply and goes through the
                    // same checks below.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from " + name + " : " + result);
                // Replies beginning "Error" or "COMMERROR" are caught whatever follows; the two
                // invalid-input replies must match exactly.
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
        // The colour is applied to the Material snackbar's own text view, found by its
        // snackbar_text id.
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
