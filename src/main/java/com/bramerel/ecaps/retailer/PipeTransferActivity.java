/*
 * Collects a remitter's mobile number and an amount, asks the server which money-transfer pipe
 * serves that number, then asks that pipe whether the remitter is known and opens either a
 * registration screen or a transfer screen for it. Every server call runs in its own AsyncTask:
 * onPreExecute shows the shared loadingDialog and captures the inputs, doInBackground calls
 * WebServices and turns any exception into text, and onPostExecute dismisses the dialog and
 * branches on the returned string. CheckTransPipeChannel always runs first, and its answer picks
 * one of five check methods. Each check method ends in OpenNewRemitterRegActivity or
 * OpenMoneyTransferActivity, which pass the gathered values as intent extras and finish this
 * screen. Separately, the refund dialog reports a transaction number back through
 * OnCheckStatusListener, which asks the server which refund screen to open.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

/**
 * Implementing CheckRefundStatus.CheckStatusListener lets the CheckRefundStatus dialog, opened
 * from the refundProcess link, hand a transaction number back to this activity.
 */
public class PipeTransferActivity extends AppCompatActivity implements CheckRefundStatus.CheckStatusListener {

    /**
     * Tag for the Log.e lines that record each raw server reply.
     */
    private String TAG = "PipeTransferActivity";
    private EditText remitterMobileNumber, remitterAmount;
    private LinearLayout mainLayout;

    /**
     * Supplies the user key and TPin sent with every request, as well as the network check and
     * mobile-number validation.
     */
    private AppManager appManager;
    /**
     * One dialog instance is shared by every async task here; each task shows it in onPreExecute
     * and dismisses it in onPostExecute.
     */
    private LoadingDialog loadingDialog;
    /**
     * Source of the channel strings (imps, neft, re_initiate) that the three buttons pass to
     * CheckTransPipeChannel.
     */
    ApiUtils apiUtils;

    /**
     * Application context, used to build WebServices in the refund task and to resolve the
     * snackbar text colour.
     */
    Context mContext;
    /**
     * Points to this activity and is used to build and start the refund screens.
     */
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pipe_transfer);

        Toolbar my_toolbar = findViewById(R.id.my_toolbar);
        // The toolbar becomes the action bar with an up arrow and no title; the up arrow is
        // handled in onOptionsItemSelected.
        setSupportActionBar(my_toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // --ApiUtils Class Declaration--
        mContext = getApplicationContext();
        apiUtils = new ApiUtils();
        activity = this;

        // --Views--
        mainLayout = findViewById(R.id.activity_check_remitter);
        remitterMobileNumber = findViewById(R.id.remitterMobileNumber);
        remitterAmount = findViewById(R.id.remitterAmount);

        Button button_IMPS = findViewById(R.id.button_IMPS);
        Button button_NEFT = findViewById(R.id.button_NEFT);
        Button button_REINIT = findViewById(R.id.button_REINIT);
        TextView ViewBeneficiary = findViewById(R.id.ViewBeneficiary);
        TextView refundProcess = findViewById(R.id.refundProcess);

        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        //AppManager Class Declaration
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        remitterMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Focus moves to the amount field as soon as the mobile number reaches exactly ten
                // characters, for example on the tenth digit typed. Deleting a digit and typing it
                // again triggers the move again.
                if (s.length() == 10) {
                    remitterAmount.requestFocus();
                }
            }
        });
        remitterAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears a lone leading zero so the amount cannot start with 0. Typing "0" leaves
                // the field empty, and typing "0" then "5" gives "5". The check only runs when the
                // length is 1, so a multi-character paste such as "05" is kept. Clearing the field
                // fires this watcher again with length 0, which does nothing, so there is no loop.
                if (s.length() == 1) {
                    if (remitterAmount.getText().toString().equals("0")) {
                        remitterAmount.setText("");
                    }
                }
            }
        });
        // Shows ShowViewBenfDialog under the fragment tag "bingo".
        ViewBeneficiary.setOnClickListener(v -> {
            DialogFragment fragment=new  ShowViewBenfDialog();
            fragment.show(getSupportFragmentManager(),"bingo");
        });
        // Shows CheckRefundStatus; this activity implements its CheckStatusListener.
        refundProcess.setOnClickListener(view -> {
                DialogFragment fragment=new CheckRefundStatus();
                fragment.show(getSupportFragmentManager(), "Beneficiary");
        });
        // The checks run in order (empty number, MobileValidate, empty amount), and the first one
        // that fails shows its message in a snackbar. The request is sent only when every check
        // passes and the number is exactly ten characters long; otherwise the click has no further
        // effect.
        button_IMPS.setOnClickListener(v -> {
            if (remitterMobileNumber.getText().toString().equals("")) {
                ShowSnackBar(getString(R.string.hint_remitter_number));
            } else if (!appManager.MobileValidate(remitterMobileNumber.getText().toString())) {
                ShowSnackBar(getString(R.string.number_begin_with));
            } else if (remitterAmount.getText().toString().equals("")) {
                ShowSnackBar(getString(R.string.enter_amount));
            } else {
                if (remitterMobileNumber.getText().toString().length() == 10) {
                    CheckTransPipeChannel(apiUtils.imps);
                }
            }
        });
        // Applies the same checks as the IMPS button but sends apiUtils.neft as the channel.
        button_NEFT.setOnClickListener(v -> {
            if (remitterMobileNumber.getText().toString().equals("")) {
                ShowSnackBar(getString(R.string.hint_remitter_number));
            } else if (!appManager.MobileValidate(remitterMobileNumber.getText().toString())) {
                ShowSnackBar(getString(R.string.number_begin_with));
            } else if (remitterAmount.getText().toString().equals("")) {
                ShowSnackBar(getString(R.string.enter_amount));
            } else {
                if (remitterMobileNumber.getText().toString().length() == 10) {
                    CheckTransPipeChannel(apiUtils.neft);
                }
            }
        });
        // Unlike IMPS and NEFT, this button does not require an amount. CheckTransPipeChannel
        // still reads the amount field, so an empty amount is sent as "".
        button_REINIT.setOnClickListener(v -> {
            if (remitterMobileNumber.getText().toString().equals("")) {
                ShowSnackBar(getString(R.string.hint_remitter_number));
            } else if (!appManager.MobileValidate(remitterMobileNumber.getText().toString())) {
                ShowSnackBar(getString(R.string.number_begin_with));
            } else {
                if (remitterMobileNumber.getText().toString().length() == 10) {
                    CheckTransPipeChannel(apiUtils.re_initiate);
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow hides the keyboard before closing the screen, and returns true so the event
        // is not handled again.
        if (item.getItemId() == android.R.id.home) {
            hideSoftKeyBoard();
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * First step of every transfer: the mobile number, amount and channel go to MoneyTransferPIPE,
     * which answers with a pipe name or an error string. The pipe name selects the check method to
     * run next and is also passed on as ServiceResult, which becomes the "service" extra of the
     * screen that opens at the end.
     */
    private void CheckTransPipeChannel(final String channel) {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            new AsyncTask<String, Integer, String>() {
                String transAmount, mobileString, result, remitterChannel;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    // Field values are read here on the UI thread, because views must not be
                    // touched from doInBackground. The task's own fields carry them to the
                    // background thread.
                    mobileString = remitterMobileNumber.getText().toString();
                    transAmount = remitterAmount.getText().toString();
                    remitterChannel = channel;
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        WebServices webServices = new WebServices(getApplicationContext());
                        result = webServices.MoneyTransferPIPE(appManager.getUserKey(),
                                appManager.getTPin(), mobileString, transAmount, remitterChannel);
                    } catch (Exception e) {
                        // Any exception becomes its toString() text. Such text normally begins
                        // with the exception class name, so it does not match any prefix below and
                        // is shown as-is by the final else branch.
                        result = e.toString();
                    }
                    // The return value is not used; onPostExecute reads the result field instead
                    // of its argument s.
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from MoneyTransferPIPE : " + result);
                    // The two prefix checks come before the exact-match checks, so any reply that
                    // starts with "Error" or "COMMERROR" is mapped to a fixed message whatever
                    // follows it.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("SELECT")) {
                        // The pipe name in result, here "SELECT", is passed on as ServiceResult.
                        CheckItzRemitterNumber(mobileString, result, transAmount, remitterChannel);
                    }
                    else if (result.equals("BANKIT")) {
                        CheckBankItRemitterNumber(mobileString, result, transAmount, remitterChannel);
                    }
                    else if (result.equals("MAXIMA")) {
                        CheckMaxRemitterNumber(mobileString, result, transAmount, remitterChannel);
                    }
                    else if (result.equals("REINITIATE") || result.equals("PRIME") || result.equals("1")) {
                        if (result.equals("1")) {
                            result = "REINITIATE";
                        }
                        CheckPrimeRemitterNumber(mobileString, result, transAmount, remitterChannel);
                    }
                    else if (result.equals("ULTIMA")) {
                        UltimaCheckRemitterNumber(mobileString, result, transAmount, remitterChannel);
                    }
                    else {
                        ShowSnackBar(result);
                        super.onPostExecute(s);
                    }
                }
            }.execute();
        }
    }

    /**
     * Checks the number with BankItCheckRemitter, which also sends the courier value from
     * AppManager. A reply of "0" opens BankIt registration with an empty status. A reply starting
     * with "1" opens the BankIt transfer screen, with the text after "_SEP_" as the money limit.
     * Any other non-error reply is shown raw.
     */
    private void CheckBankItRemitterNumber(final String mobile, final String ServiceResult, final String transAmount, final String remitterChannel) {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            new AsyncTask<String, Integer, String>() {
                String result, mobileString;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    mobileString = mobile;
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        WebServices webServices = new WebServices(getApplicationContext());
                        result = webServices.BankItCheckRemitter(appManager.getUserKey(),
                                appManager.getTPin(), mobileString, appManager.getCourier());
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from CheckItzRemitterNumber : " + result);
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("0")) {
                        Intent intent = new Intent(PipeTransferActivity.this, BankItCheckRemitterExistActivity.class);
                        OpenNewRemitterRegActivity(intent, mobileString, ServiceResult, transAmount, remitterChannel, "");
                    } else if (result.startsWith("1")) {
                        // The reply is split on the literal "_SEP_", and the second piece becomes
                        // moneyLimit; for example, "1_SEP_25000" gives ["1", "25000"], so
                        // moneyLimit is "25000".
                        String[] remittSplit = result.split("_SEP_");
                        Intent intent = new Intent(PipeTransferActivity.this, BankItMoneyTransferActivity.class);
                        OpenMoneyTransferActivity(intent, mobileString, ServiceResult, transAmount, remitterChannel, "", remittSplit[1]);
                    } else {
                        ShowSnackBar(result);
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        }
    }

    /**
     * Checks the number with CheckRemitterNumber. A reply of "1" or "-1" opens Maxima registration
     * and passes the reply on as remitterNumberStatus, so that screen gets the exact code. A reply
     * of "0" opens the Maxima transfer screen with an empty sender ID and limit.
     */
    private void CheckMaxRemitterNumber(final String mobile, final String ServiceResult, final String transAmount, final String remitterChannel) {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            new AsyncTask<String, Integer, String>() {
                String result, mobileString;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    mobileString = mobile;
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        WebServices webServices = new WebServices(getApplicationContext());
                        result = webServices.CheckRemitterNumber(appManager.getUserKey(), appManager.getTPin(), mobileString);
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from CheckRemitterNumber : " + result);
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("1") || result.equals("-1")) {
                        Intent intent = new Intent(PipeTransferActivity.this, MaximaCheckRemitterActivity.class);
                        OpenNewRemitterRegActivity(intent, mobileString, ServiceResult, transAmount, remitterChannel, result);
                    }
                    // This is a separate if, but "0" cannot also match any earlier branch, so at
                    // most one branch acts. A reply that matches nothing here produces no message.
                    if (result.equals("0")) {
                        Intent intent = new Intent(PipeTransferActivity.this, MaxMoneyTransferActivity.class);
                        OpenMoneyTransferActivity(intent, mobileString, ServiceResult, transAmount, remitterChannel, "", "");
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        }
    }

    /**
     * Checks the number with PWCheckWalletExist. A reply of "N" opens wallet registration
     * (PWCheckWalletExistActivity), "Y" opens PwWalletMoneyTransferActivity, and any other
     * non-error reply is shown raw.
     */
    private void CheckPrimeRemitterNumber(final String mobile, final String ServiceResult, final String transAmount, final String remitterChannel) {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            new AsyncTask<String, Integer, String>() {
                String result, mobileString;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    mobileString = mobile;
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        WebServices webServices = new WebServices(getApplicationContext());
                        result = webServices.PWCheckWalletExist(appManager.getUserKey(), appManager.getTPin(), mobileString);
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from CheckRemitterNumber : " + result);
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else {
                        switch (result) {
                            case "N":
                                Intent walletIntent = new Intent(PipeTransferActivity.this, PWCheckWalletExistActivity.class);
                                OpenNewRemitterRegActivity(walletIntent, mobileString, ServiceResult, transAmount, remitterChannel, "");
                                break;
                            case "Y":
                                Intent intent = new Intent(PipeTransferActivity.this, PwWalletMoneyTransferActivity.class);
                                OpenMoneyTransferActivity(intent, mobileString, ServiceResult, transAmount, remitterChannel, "", "");
                                break;
                            default:
                                ShowSnackBar(result);
                                break;
                        }
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        }
    }

    /**
     * Checks the number with UltimaCheckRemitter. A reply of "0" opens Ultima registration. A
     * reply starting with "1" opens the Ultima transfer screen, with the piece after "_SEP_" as
     * the money limit, just as in the BankIt check.
     */
    private void UltimaCheckRemitterNumber(final String mobile, final String ServiceResult, final String transAmount, final String remitterChannel) {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            new AsyncTask<String, Integer, String>() {
                String result, mobileString;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    mobileString = mobile;
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        WebServices webServices = new WebServices(getApplicationContext());
                        result = webServices.UltimaCheckRemitter(appManager.getUserKey(), appManager.getTPin(), mobileString);
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from UltimaCheckRemitterNumber : " + result);
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    }
                    // These are separate ifs after the error chain, but no error string equals "0"
                    // or starts with "1", so at most one navigation happens. Other replies produce
                    // no message.
                    if (result.equals("0")) {
                        Intent intent = new Intent(PipeTransferActivity.this, UltimaCheckRemitterExistActivity.class);
                        OpenNewRemitterRegActivity(intent, mobileString, ServiceResult, transAmount, remitterChannel, "");
                    }
                    if (result.startsWith("1")) {
                        String[] remittSplit = result.split("_SEP_");
                        Intent intent = new Intent(PipeTransferActivity.this, UltimaMoneyTransferActivity.class);
                        OpenMoneyTransferActivity(intent, mobileString, ServiceResult, transAmount, remitterChannel, "", remittSplit[1]);
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        }
    }

    /**
     * Checks the number with checkMobile. A reply of "0" opens Itz registration. Any other
     * non-error reply is taken as the remitter's sender ID and passed to ItzMoneyTransferActivity;
     * for example, "48213" becomes the "SenderID" extra "48213".
     */
    private void CheckItzRemitterNumber(final String mobile, final String ServiceResult, final String transAmount, final String remitterChannel) {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            new AsyncTask<String, Integer, String>() {
                String result, mobileString;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    mobileString = mobile;
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        WebServices webServices = new WebServices(getApplicationContext());
                        result = webServices.checkMobile(appManager.getUserKey(), appManager.getTPin(), mobileString);
                    } catch (Exception e) {
                        // Unlike the other tasks, this one adds the "COMMERROR " prefix to the
                        // exception text, so a failed call shows the cannot-communicate message
                        // instead of raw exception text.
                        result = "COMMERROR " + e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from CheckItzRemitterNumber : " + result);
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("0")) {
                        Intent intent = new Intent(PipeTransferActivity.this, ItzCheckRemitterActivity.class);
                        OpenNewRemitterRegActivity(intent, mobileString, ServiceResult, transAmount, remitterChannel, "");
                    } else {
                        String senderID = result;
                        Intent moneyTransferIntent = new Intent(PipeTransferActivity.this, ItzMoneyTransferActivity.class);
                        OpenMoneyTransferActivity(moneyTransferIntent, mobileString, ServiceResult, transAmount, remitterChannel, senderID, "");
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        }
    }

    /**
     * Starts a registration screen with the service, amount, mobile number, channel and status
     * extras. Only the Maxima check passes a non-empty status. Finishing this activity means Back
     * from the new screen does not return here.
     */
    private void OpenNewRemitterRegActivity(Intent intent, String mobileString, String serviceResult, String transAmount, String remitterChannel, String remitterNumberStatus) {
        intent.putExtra("service", serviceResult);
        intent.putExtra("amount", transAmount);
        intent.putExtra("SenderMobile", mobileString);
        intent.putExtra("channel", remitterChannel);
        intent.putExtra("remitterNumberStatus", remitterNumberStatus);
        startActivity(intent);
        finish();
    }

    /**
     * Starts a transfer screen with the same extras plus SenderID and moneyLimit; callers pass ""
     * for values their pipe does not supply. Itz fills SenderID, and BankIt and Ultima fill
     * moneyLimit. As with registration, this screen is then finished.
     */
    private void OpenMoneyTransferActivity(Intent intent, String mobileString, String serviceResult, String transAmount, String remitterChannel, String senderID, String moneyLimit) {
        intent.putExtra("service", serviceResult);
        intent.putExtra("amount", transAmount);
        intent.putExtra("SenderMobile", mobileString);
        intent.putExtra("SenderID", senderID);
        intent.putExtra("channel", remitterChannel);
        intent.putExtra("moneyLimit", moneyLimit);
        startActivity(intent);
        finish();
    }

    /**
     * Receives the transaction number from the refund dialog and sends it to MTPProcessRefund,
     * which answers with a pipe name or an error string. "ULTIMA", "MAXIMA" and "SELECT" each open
     * their own refund screen. Unlike the transfer path, this activity stays open underneath.
     */
    @Override
    public void OnCheckStatusListener(String transNumber) {
        new AsyncTask<String, Integer, String>() {
            String transCode, result;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                // The callback argument is copied into a task field here so that doInBackground
                // can send it.
                transCode = transNumber;
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices = new WebServices(mContext);
                    result = webServices.MTPProcessRefund(appManager.getUserKey(),
                            appManager.getTPin(), transCode);
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(getClass().getSimpleName(), "Result from UltimaStatusCheck : " + result);
                // This compares against the four-letter text "null", not a Java null. The dialog
                // has already been dismissed, so the method just returns without a message.
                if(result.equals("null"))
                {
                    return;
                }
               else if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_check_your_refund_status));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                }
                 else {
                    switch (result)
                    {
                        case "ULTIMA":
                            Intent intentUltima = new Intent(activity, UltimaRefundProcess.class);
                            startRefundActivity(intentUltima, result);
                            break;
                        case "MAXIMA":
                            Intent intentMaxima = new Intent(activity, MaxRefundProcessActivity.class);
                                // Only the Maxima refund screen gets the transaction number and an
                                // "Activity" flag of "1" as extras; the other two screens get only
                                // the pipe name.
                                intentMaxima.putExtra("TransactionID", transCode);
                                intentMaxima.putExtra("Activity", "1");
                            startRefundActivity(intentMaxima, result);
                            break;
                        case "SELECT":
                            Intent intentItz = new Intent(activity, ItzRefundProcess.class);
                            startRefundActivity(intentItz, result);
                            break;
                        default:
                            // An unrecognised reply is shown raw in a snackbar.
                            ShowSnackBar(result);
                            super.onPostExecute(s);
                            break;
                    }
                }
                }
        }.execute();
    }

    /**
     * Stores the pipe name under "TransactionResult" and starts the refund screen without
     * finishing this one.
     */
    public void startRefundActivity(Intent intent,String sender) {
        intent.putExtra("TransactionResult",sender);
        activity.startActivity(intent);

    }

    /**
     * Every user message goes through here. The snackbar is anchored to mainLayout, and its
     * built-in text view (R.id.snackbar_text) is recoloured to colorAccent before the snackbar is
     * shown.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout,Message,Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Closes the soft keyboard using the window token of the focused view; when nothing has focus
     * there is no token, so nothing is done.
     */
    private void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
