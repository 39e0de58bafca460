/*
 * Shows a transfer summary received through intent extras and sends the transfer once the user
 * proves the stored TPin. onCreate fills the summary views and hides the channel and multipart
 * rows that have nothing to show. A TextWatcher on the PIN field reveals the confirm button after
 * a matching four-digit entry. The button's listener debounces clicks, checks the network and
 * calls TransferMoney. TransferMoney runs the web call on an AsyncTask, stores the outcome in the
 * in-app log through Sql and shows it in a PwTransferStatus fragment flagged "success" or
 * "failure". The isChecked counter and isCalled flag are shared across calls and let only the
 * first request go out per activity instance.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

public class BankItTransferConfirmActivity extends AppCompatActivity {
    String TAG = this.getClass().getSimpleName();
    /**
     * Transfer details copied from the intent extras in onCreate; each one stays null when its key
     * is missing from the bundle.
     */
    String BenefCode, BeneficiaryName, AccountNumber, CustomerMobile, IfscCode, Amount, ServiceCharge, Deduction, Channel, ChannelMesg, multiPart,
            multipartMesg, multiPartAmounts;
    String remitterMobile;
    AppManager appManager;
    Context mContext;
    LinearLayout mainLayout;
    LinearLayout tPinLayout;
    LoadingDialog loadingDialog;
    Sql sql;
    /**
     * Elapsed-realtime timestamp of the last accepted confirm click, compared against a one-second
     * window in the click listener.
     */
    private long mLastClickTime = 0;
    // Guards against sending the same transfer more than once
    Integer isChecked = 0;
    /**
     * Set on the background thread just before the web call, so a second doInBackground run on
     * this instance skips the request and only logs.
     */
    boolean isCalled = false;
    /**
     * Never shown on screen; it and bankName are read from extras only to be forwarded to the
     * transfer web call.
     */
    String transferRequestFrom;
    String bankName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_it_transfer_confirm_layout);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            BenefCode = extras.getString("benefCode");
            BeneficiaryName = extras.getString("beneficiaryName");
            AccountNumber = extras.getString("accountNumber");
            CustomerMobile = extras.getString("customerMobile");
            IfscCode = extras.getString("ifscCode");
            Amount = extras.getString("amount");
            ServiceCharge = extras.getString("serviceCharge");
            Deduction = extras.getString("deduction");
            Channel = extras.getString("channel");
            ChannelMesg = extras.getString("ChannelMessage");
            multiPart = extras.getString("multiPart");
            multipartMesg = extras.getString("multipartMesg");
            multiPartAmounts = extras.getString("multiPartAmounts");
            remitterMobile = extras.getString("remitterMobile");
            transferRequestFrom = extras.getString("transferRequestFrom");
            bankName = extras.getString("bankName");

        } else {
            // Without extras there are no details to confirm, so the activity is asked to close.
            finish();
        }
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mContext = getApplicationContext();
        appManager = new AppManager(mContext);
        appManager.disableAutoFill(this);
        sql = new Sql(mContext);

        TextView view_confirm_name, view_confirm_ifsc, view_confirm_account, view_confirm_amount,
                view_confirm_service_charge, view_confirm_deduction,
                resendOtp, view_channel_mesg, view_confirm_channel, view_multiPartMesg, view_multiPartAmounts, benefBankName;
        EditText view_confirm_tpin;
        LinearLayout channelMesgLayout;
        LinearLayout multiPartLayout1;
        LinearLayout multiPartLayout2;

        view_confirm_name = findViewById(R.id.confirm_name);
        mainLayout = findViewById(R.id.mainLayout);
        view_confirm_ifsc = findViewById(R.id.confirm_ifsc);
        view_confirm_channel = findViewById(R.id.confirm_channel);
        channelMesgLayout = findViewById(R.id.Channel_messageLayout);
        multiPartLayout1 = findViewById(R.id.multiPart1Layout);
        multiPartLayout2 = findViewById(R.id.multiPart2Layout);
        view_channel_mesg = findViewById(R.id.channel_message);
        view_confirm_account = findViewById(R.id.confirm_account);
        benefBankName = findViewById(R.id.benef_bank_name);
        view_confirm_amount = findViewById(R.id.confirm_amount);
        view_multiPartMesg = findViewById(R.id.confirm_multiPartMessage);
        view_multiPartAmounts = findViewById(R.id.confirm_multiPartAmounts);
        view_confirm_service_charge = findViewById(R.id.confirm_serviceCharge);
        view_confirm_deduction = findViewById(R.id.confirm_deduction);
        resendOtp = findViewById(R.id.resendOtp);
        resendOtp.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        final Button confirm_bt = findViewById(R.id.confirm);
        // The confirm button starts hidden and disabled; only the PIN watcher below shows and
        // enables it.
        confirm_bt.setVisibility(View.GONE);
        confirm_bt.setEnabled(false);
        view_confirm_tpin = findViewById(R.id.confirm_tpin);
        tPinLayout = findViewById(R.id.t_pin_layout);

        view_confirm_name.setText(BeneficiaryName);
        view_confirm_ifsc.setText(IfscCode);
        view_confirm_account.setText(AccountNumber);
        view_confirm_amount.setText(Amount);
        view_confirm_service_charge.setText(ServiceCharge);
        view_confirm_deduction.setText(Deduction);
        view_confirm_channel.setText(Channel);
        benefBankName.setText(bankName);
        // A null or empty channel message hides its whole row instead of leaving a blank label.
        if (ChannelMesg != null && ChannelMesg.length() > 0) {
            view_channel_mesg.setText(ChannelMesg);
        } else {
            channelMesgLayout.setVisibility(View.GONE);
        }

        // Multipart rows appear only when multiPart is exactly "Yes" (case-sensitive), and each
        // row is then hidden on its own when its text is empty; for example "Yes" with amounts but
        // no message hides only multiPartLayout1.
        if (multiPart != null && multiPart.equals("Yes")) {

            if (multiPartAmounts != null && multiPartAmounts.length() > 0) {
                view_multiPartAmounts.setText(multiPartAmounts);
            } else {
                multiPartLayout2.setVisibility(View.GONE);
            }
            if (multipartMesg != null && multipartMesg.length() > 0) {
                view_multiPartMesg.setText(multipartMesg);
            } else {
                multiPartLayout1.setVisibility(View.GONE);
            }

        } else {
            multiPartLayout1.setVisibility(View.GONE);
            multiPartLayout2.setVisibility(View.GONE);
        }

        view_confirm_tpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable mTPin) {

                // The PIN is compared only when the text is exactly four characters long; after a
                // wrong entry the field stays visible, and the check runs again each time the
                // length returns to four.
                if (mTPin.length() == 4) {
                    appManager.hideSoftKeyBoard(BankItTransferConfirmActivity.this);
                    if (mTPin.toString().equals(appManager.getTPin())) {
                        confirm_bt.setVisibility(View.VISIBLE);
                        confirm_bt.setEnabled(true);
                        // Once the PIN matches, the entry layout is hidden so the PIN can no
                        // longer be changed on this screen.
                        tPinLayout.setVisibility(View.GONE);
                        // At this point the missing network only produces a warning; the click
                        // listener checks again and refuses to send.
                        if (!appManager.isNetworkAvailable()) {
                            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                        }
                    } else {
                        ShowSnackBar(getString(R.string.wrong_tpin));
                    }
                }
            }
        });

        confirm_bt.setOnClickListener(view -> {
            // Clicks within 1000 ms of the last accepted one are dropped; for example, with the
            // last click at 5000 ms a click at 5800 ms gives 800 < 1000 and is ignored, while one
            // at 6200 ms goes through. Only accepted clicks update mLastClickTime.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                Log.d(TAG, "Already Done");
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (!appManager.isNetworkAvailable()) {
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                return;
            }

            // Disabled before the request starts, so further taps do nothing; nothing in this
            // activity enables it again.
            confirm_bt.setEnabled(false);
            // CustomerMobile is passed as the beneficiary mobile; remitterMobile, IfscCode,
            // transferRequestFrom and bankName are read straight from the fields inside
            // TransferMoney.
            TransferMoney(BenefCode, BeneficiaryName, AccountNumber, Channel, CustomerMobile, Amount);

        });

    }

    /**
     * Sends the transfer on an AsyncTask. The dialog is shown on the UI thread, the web call runs
     * in the background, and onPostExecute maps the reply to a log entry and a status fragment.
     */
    private void TransferMoney(final String code, final String name, final String account, final String channel, final String benefMobile, final String amount) {

        // The first call moves isChecked from 0 to 1 and starts the task; every later call only
        // logs the count.
        if (isChecked == 0) {
            isChecked += 1;
            new AsyncTask<String, Integer, String>() {
                String result;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                }

                @Override
                protected String doInBackground(String... params) {
                    if (!isCalled) {
                        isCalled = true;
                        try {
                            result = new WebServices(mContext).BankItTransferMoneyNEW(appManager.getUserKey(), appManager.getTPin(),
                                    remitterMobile, channel, account, amount, code, BeneficiaryName, IfscCode,
                                    transferRequestFrom, bankName, benefMobile, appManager.getCourier());

                        } catch (Exception e) {
                            // An exception's text becomes the result and is handled like a server
                            // reply; it begins with the exception class name, so it matches none
                            // of the prefixes below and ends as "failure".
                            result = e.toString();
                        }
                    } else {
                        Log.d(TAG, "Already Transaction is Called");
                    }

                    // The reply travels through the result field rather than the return value, and
                    // onPostExecute reads it on the UI thread.
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from TransferMoney : " + result);
                    // Responses starting with "Error" are replaced by a message asking the user to
                    // check the transaction log; the status check below marks them "failure".
                    if (result.startsWith("Error")) {
                        result = "Unable to complete. <br/> Please verify in Transaction Log";
                    }
                    // A "COMMERROR" prefix is replaced by the localized message that the server
                    // could not be reached.
                    if (result.startsWith("COMMERROR")) {
                        result = getString(R.string.Unable_to_communicate_with_server);
                    }
                    // The in-app log receives the reply after any replacement above, with the
                    // current time in milliseconds, before the status fragment is added.
                    sql.InsertInAppLog(name, "Money Transfer BankIt", channel, "Money Transfer BankIt", amount, result, AppManager.getCurrentMilli());

                    String status = "failure";
                    // Only a reply starting with "100" counts as success; for example "100..."
                    // gives "success", while an "Error..." reply has already been rewritten and
                    // stays "failure".
                    if (result.startsWith("100")) {
                        status = "success";
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("RechargeStatus", status);
                    bundle.putString("ResponseResult", result);
                    bundle.putString("AccountNumber", account);
                    bundle.putString("Amount", amount);
                    // set Fragmentclass Arguments
                    PwTransferStatus w_fragment = new PwTransferStatus();
                    // setCancelable(false) keeps back presses and outside touches from dismissing
                    // the status dialog.
                    w_fragment.setCancelable(false);
                    w_fragment.setArguments(bundle);
                    // commitAllowingStateLoss lets the fragment be added even if the activity
                    // state was already saved while the request ran, for example after the user
                    // switched apps. In that case the add may be lost when the state is restored.
                    getSupportFragmentManager().beginTransaction().add(w_fragment, "Transaction").commitAllowingStateLoss();
                }
            }.execute();
        } else {
            Log.d(TAG, isChecked + "Times isChecked transaction");
        }
    }

    /**
     * Shows a long snackbar anchored on mainLayout, with its text tinted in colorPrimary.
     */
    public void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before finishing so it does not stay open over the previous
            // screen.
            appManager.hideSoftKeyBoard(this);
            finish(); // close this activity and return to previous activity (if there is any)
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
