/*
 * Moves money out of a wallet either to a saved bank or UPI account or to a trading balance, with
 * the mode taken from the TYPE intent extra. In bank mode, approved accounts from the BANKJSON
 * extra fill the bank spinner, and choosing one fills the channel spinner. A first server call
 * returns charges that are shown on a confirm screen, and the confirm button makes the final
 * transfer call. In trading mode, a first call returns an amount and a transaction code that are
 * sent straight back in a second call. Each final outcome appears in a ShowConfirmStatusDialog,
 * and both of its callbacks close the activity.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ShowConfirmStatusDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MakeDialogListener so the non-cancelable status dialog can hand control back here
 * once the user dismisses it.
 */
public class AepsWalletSendMoneyActivity extends AppCompatActivity implements ShowConfirmStatusDialog.MakeDialogListener {
    /**
     * Used as the tag for every Log.e call in this activity.
     */
    private String TAG = getClass().getSimpleName();
    private LinearLayout mainLayout;

    private AppManager appManager;
    private LoadingDialog loadingDialog;

    private TextView aepsWalletBalance, aepsWalletBalanceInWords;
    private EditText bankAmount;
    private AppCompatSpinner channel, bank;
    private Button check_bank;

    private ArrayAdapter<String> channelAdapter, bankAdapter;

    private LinearLayout bankLayout, confirmLayout, inputLayout;
    private TextView aconfirm_amount, aconfirm_accountType, confirm_upi, confirm_bankName, confirm_accountNumber, confirm_ifscCode, confirm_accountHolderName, confirm_channel, confirm_charge, confirm_gst, confirm_deduction;
    private Button confirm_bank;
    private LinearLayout confirm_upi_Layout, confirm_bankLayout, sendToBankLayout, sendToTradingLayout;

    private EditText tradingAmount;
    private Button confirm_trading;

    /**
     * "BANK" selects bank mode, and any other non-null TYPE value selects trading mode.
     */
    private String ActivityType = "";
    /**
     * Holds only the APPROVED entries, in the order their labels were added to bankAdapter, so
     * spinner position i maps to index i - 1 because position 0 is the placeholder. It stays null
     * until convertJSONForBanks runs.
     */
    private JSONArray bankDetailsJsonArray;
    /**
     * DetailID of the selected bank entry, reset to empty when the placeholder is chosen, and sent
     * with the verification request.
     */
    private String ChoosenBankID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_wallet_send_money);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mainLayout = findViewById(R.id.activity_aeps_wallet_send_money);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        aepsWalletBalance = findViewById(R.id.aepsWalletBalance);
        aepsWalletBalanceInWords = findViewById(R.id.aepsWalletBalanceInWords);
        bankAmount = findViewById(R.id.bankAmount);
        check_bank = findViewById(R.id.check_bank);
        channel = findViewById(R.id.channel);
        bank = findViewById(R.id.bank);
        bankLayout = findViewById(R.id.bankLayout);
        confirmLayout = findViewById(R.id.confirmLayout);
        inputLayout = findViewById(R.id.inputLayout);
        aconfirm_amount = findViewById(R.id.aconfirm_amount);
        aconfirm_accountType = findViewById(R.id.aconfirm_accountType);
        confirm_upi = findViewById(R.id.confirm_upi);
        confirm_bankName = findViewById(R.id.confirm_bankName);
        confirm_accountNumber = findViewById(R.id.confirm_accountNumber);
        confirm_ifscCode = findViewById(R.id.confirm_ifscCode);
        confirm_accountHolderName = findViewById(R.id.confirm_accountHolderName);
        confirm_channel = findViewById(R.id.confirm_channel);

        confirm_charge = findViewById(R.id.confirm_charge);
        confirm_gst = findViewById(R.id.confirm_gst);
        confirm_deduction = findViewById(R.id.confirm_deduction);
        confirm_bank = findViewById(R.id.confirm_bank);
        confirm_upi_Layout = findViewById(R.id.confirm_upi_Layout);
        confirm_bankLayout = findViewById(R.id.confirm_bankLayout);

        sendToBankLayout = findViewById(R.id.sendToBankLayout);
        sendToTradingLayout = findViewById(R.id.sendToTradingLayout);
        tradingAmount = findViewById(R.id.tradingAmount);
        confirm_trading = findViewById(R.id.confirm_trading);

        // Holds only the placeholder at first; real channels are added only once a bank is
        // selected.
        channelAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        channelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        channelAdapter.add("Choose Channel");
        channel.setAdapter(channelAdapter);

        bankAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bankAdapter.add("Choose Bank");
        bank.setAdapter(bankAdapter);
        // Rebuilds the channel list every time the bank selection changes, including the first
        // selection of position 0 when the spinner is laid out.
        bank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing first stops channels from an earlier bank from piling up, and re-adding
                // the placeholder keeps index 0 as the prompt the click check looks for.
                channelAdapter.clear();
                channelAdapter.add("Choose Channel");
                if (i == 0) {
                    ChoosenBankID = "";
                } else {
                    if (bankDetailsJsonArray != null) {
                        try {
                            // For example, spinner position 2 reads index 1, the second approved
                            // entry. If this lookup or a key read throws, the channel list keeps
                            // only the placeholder.
                            JSONObject bankDetailJsonObject = bankDetailsJsonArray.getJSONObject(i - 1);
                            ChoosenBankID = bankDetailJsonObject.getString("DetailID");
                            // A UPI entry offers only the UPI channel, and any other type offers
                            // NEFT and IMPS. The layout hidden here is made visible again by
                            // getChargesFromJSON for the matching type.
                            if (bankDetailJsonObject.getString("BankType").equals("UPI")) {
                                channelAdapter.add("UPI");
                                confirm_bankLayout.setVisibility(View.GONE);
                            } else {
                                channelAdapter.add("NEFT");
                                channelAdapter.add("IMPS");
                                confirm_upi_Layout.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                Log.e(TAG, "onItemSelected: " + ChoosenBankID);
                channelAdapter.notifyDataSetChanged();
                // Resetting to the placeholder makes the user pick a channel again for the newly
                // chosen bank.
                channel.setSelection(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Without a TYPE extra the activity finishes. finish() does not return early, so the rest
        // of onCreate still sets listeners and requests the balance.
        if (getIntent().getStringExtra("TYPE") != null) {
            ActivityType = getIntent().getStringExtra("TYPE");
            if (ActivityType.equals("BANK")) {
                // Bank mode needs the BANKJSON extra to fill the bank spinner; without it the
                // activity finishes.
                if (getIntent().getStringExtra("BANKJSON") != null) {
                    convertJSONForBanks(getIntent().getStringExtra("BANKJSON"));
                } else {
                    Log.e(TAG, "onCreate: BANKJSON extraString not found");
                    finish();
                }
                sendToTradingLayout.setVisibility(View.GONE);
            } else {
                sendToBankLayout.setVisibility(View.GONE);
            }

        } else {
            Log.e(TAG, "onCreate: TYPE extraString not found");
            finish();
        }

        // Checks run in order: amount, bank, channel, then network. The first failure shows a
        // snackbar and stops. The bank and channel checks compare against the placeholder texts
        // added to the adapters, so those strings must stay identical.
        check_bank.setOnClickListener(view -> {
            // Only emptiness is checked here; the amount text is sent to the server as typed.
            if (bankAmount.getText().toString().length() < 1) {
                ShowSnackBar("Please enter amount.");
                return;
            }
            if (bank.getSelectedItem().toString().equals("Choose Bank")) {
                ShowSnackBar("Please choose bank.");
                return;
            }
            if (channel.getSelectedItem().toString().equals("Choose Channel")) {
                ShowSnackBar("Please choose channel.");
                return;
            }
            if (!appManager.isNetworkAvailable()) {
                ShowSnackBar(getResources().getString(R.string.No_any_internet_connection_found));
            } else {
                sendToBankVerification();
            }
        });

        // The trading path checks only that an amount was typed and that a network is available
        // before starting the first trading step.
        confirm_trading.setOnClickListener(view -> {
            if (tradingAmount.getText().toString().length() < 1) {
                ShowSnackBar("Please enter amount.");
            } else {
                if (!appManager.isNetworkAvailable()) {
                    ShowSnackBar(getResources().getString(R.string.No_any_internet_connection_found));
                } else {
                    sendToTradingStep1();
                }
            }
        });

        // The balance is requested on every creation, whichever mode was chosen.
        getWalletBalance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow hides the keyboard before closing, so it does not stay open over
        // the previous screen.
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Parses the extra as an array and keeps only entries whose Status is APPROVED. A UPI entry is
     * labelled by its VirtualPaymentAddress and any other by "AccountNumber (BankName)", so
     * AccountNumber 123 with BankName X shows as "123 (X)". If parsing throws partway, entries
     * already added stay and later ones are dropped.
     */
    private void convertJSONForBanks(String JSON) {
        try {
            JSONArray allBanksJsonArray = new JSONArray(JSON);
            bankDetailsJsonArray = new JSONArray();
            for (int i = 0; i < allBanksJsonArray.length(); i++) {
                JSONObject bankDetailJsonObject = allBanksJsonArray.getJSONObject(i);
                String bankType = bankDetailJsonObject.getString("BankType");
                if (bankDetailJsonObject.getString("Status").equals("APPROVED")) {
                    if (bankType.equals("UPI")) {
                        bankAdapter.add(bankDetailJsonObject.getString("VirtualPaymentAddress"));
                    } else {
                        bankAdapter.add(bankDetailJsonObject.getString("AccountNumber") + " (" + bankDetailJsonObject.getString("BankName") + ")");
                    }
                    // Stored right after its label is added, which keeps array indexes aligned
                    // with spinner positions for onItemSelected.
                    bankDetailsJsonArray.put(bankDetailJsonObject);
                }
            }
            bankAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the wallet balance. A reply beginning with the code 100 is followed by JSON, and
     * substring(3) strips the code, so 100{"WithComma":"1,250.00","InWords":"..."} shows the rs
     * string resource followed by 1,250.00, with the words below it.
     */
    private void getWalletBalance() {
        @SuppressLint("StaticFieldLeak")
        AsyncTask<String, Integer, String> WalletTask = new AsyncTask<String, Integer, String>() {
            // The response travels from doInBackground to onPostExecute through this field; the
            // returned value is null and is only passed on to super.
            String result = "Error";

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webservices = new WebServices(getApplicationContext());
                    result = webservices.AadhaarWalletBalance(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                } catch (Exception e) {
                    // An exception's text becomes the result, which does not start with 100, so
                    // the balance shows "--".
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from getWalletBalance : " + result);
                // Any reply not starting with 100 shows "--" and leaves the words text unchanged.
                // A malformed JSON body after 100 is only printed.
                if (result.startsWith("100")) {
                    result = result.substring(3);
                    try {
                        JSONObject walletObject = new JSONObject(result);
                        aepsWalletBalance.setText(getResources().getString(R.string.rs) + " " + walletObject.getString("WithComma"));
                        aepsWalletBalanceInWords.setText(walletObject.getString("InWords"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    aepsWalletBalance.setText("--");
                }
                super.onPostExecute(s);
            }
        };
        WalletTask.execute();
    }

    /**
     * The first trading step sends the typed amount. A reply beginning with 100 passes its JSON
     * remainder to sendToTradingStep2, and anything else is shown in a snackbar.
     */
    private void sendToTradingStep1() {
        @SuppressLint("StaticFieldLeak")
        AsyncTask<String, Integer, String> SendToTradingTask = new AsyncTask<String, Integer, String>() {
            String result = "Error";

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webservices = new WebServices(getApplicationContext());
                    result = webservices.AEPSSendToTradingBalanceStep1(appManager.getUserKey(), appManager.getTPin(), tradingAmount.getText().toString(), appManager.getCourier());
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from sendToTradingStep1 : " + result);
                // A result beginning with "Error" is replaced by a 504 retry message, and one
                // beginning with COMMERROR by the communication string resource. Neither starts
                // with 100, so both end up in the snackbar.
                if (result.startsWith("Error")) {
                    result = "504 Unable to complete. <br/> Please retry after sometime.";
                }
                if (result.startsWith("COMMERROR")) {
                    result = getString(R.string.Unable_to_communicate_with_server);
                }
                // For example, 100{"Amount":"500","UniqueTransCode":"T1"} hands
                // {"Amount":"500","UniqueTransCode":"T1"} to step 2.
                if (result.startsWith("100")) {
                    result = result.substring(3);
                    sendToTradingStep2(result);
                } else {
                    ShowSnackBar(result);
                }
                super.onPostExecute(s);
            }
        };
        SendToTradingTask.execute();
    }

    /**
     * Reads Amount and UniqueTransCode from the step 1 reply and sends those values, not the text
     * field, in the second call. If either key is missing, it returns without a request or any
     * message to the user.
     */
    private void sendToTradingStep2(String Result) {
        String finalAAMOUNT, finalTRANSCODE;
        try {
            JSONObject walletObject = new JSONObject(Result);
            finalAAMOUNT = walletObject.getString("Amount");
            finalTRANSCODE = walletObject.getString("UniqueTransCode");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        @SuppressLint("StaticFieldLeak")
        AsyncTask<String, Integer, String> SendToTradingTask = new AsyncTask<String, Integer, String>() {
            String result = "Error";

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webservices = new WebServices(getApplicationContext());
                    result = webservices.AEPSSendToTradingBalanceStep2(appManager.getUserKey(), appManager.getTPin(), finalAAMOUNT, finalTRANSCODE, appManager.getCourier());
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from sendToTradingStep2 : " + result);
                if (result.startsWith("Error")) {
                    result = "504 Unable to complete. <br/> Please retry after sometime.";
                }
                if (result.startsWith("COMMERROR")) {
                    result = getString(R.string.Unable_to_communicate_with_server);
                }

                Bundle bundle = new Bundle();
                // Success here needs the reply to equal exactly 100, unlike the earlier steps,
                // which test only the prefix. Any other text is shown as the failure message in
                // the dialog.
                if (result.equals("100")) {
                    bundle.putString("RechargeStatus", "success");
                    bundle.putString("ResponseResult", "Transfer Successful");
                    // Tells the ledger screen to reload its list, and only after a successful
                    // transfer.
                    broadCastAepsWalletActivity();
                } else {
                    bundle.putString("RechargeStatus", "failed");
                    bundle.putString("ResponseResult", result);
                }

                ShowConfirmStatusDialog dialog = new ShowConfirmStatusDialog();
                dialog.setArguments(bundle);
                dialog.setCancelable(false);
                // commitAllowingStateLoss lets the dialog be added even if the activity state was
                // saved while the task ran. Because it is not cancelable, the user has to answer
                // it, which triggers a listener that closes this screen.
                getSupportFragmentManager().beginTransaction().add(dialog, "confirmStatus").commitAllowingStateLoss();

                super.onPostExecute(s);
            }
        };
        SendToTradingTask.execute();
    }

    /**
     * Sends the amount, the selected channel text and ChoosenBankID for verification. A reply
     * beginning with 100 carries the charge JSON to getChargesFromJSON, and anything else is shown
     * in a snackbar after the same error mapping used by the trading steps.
     */
    private void sendToBankVerification() {
        @SuppressLint("StaticFieldLeak")
        AsyncTask<String, Integer, String> SendToTradingTask = new AsyncTask<String, Integer, String>() {
            String result = "Error";

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webservices = new WebServices(getApplicationContext());
                    // The channel is sent as its spinner text, such as NEFT, IMPS or UPI.
                    result = webservices.AEPSSendToBankStep1_New(appManager.getUserKey(), appManager.getTPin(), bankAmount.getText().toString(), channel.getSelectedItem().toString(), appManager.getCourier(), ChoosenBankID);
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from sendToBankVerification : " + result);
                if (result.startsWith("Error")) {
                    result = "504 Unable to complete. <br/> Please retry after sometime.";
                }
                if (result.startsWith("COMMERROR")) {
                    result = getString(R.string.Unable_to_communicate_with_server);
                }
                if (result.startsWith("100")) {
                    result = result.substring(3);
                    getChargesFromJSON(result);
                } else {
                    ShowSnackBar(result);
                }
                super.onPostExecute(s);
            }
        };
        SendToTradingTask.execute();
    }

    /**
     * Fills the confirm screen. The amount comes from the input field, while the account details,
     * charge, GST and deduction come from the server reply. The input layout is then swapped for
     * the confirm layout.
     */
    private void getChargesFromJSON(String JSON) {
        try {
            JSONObject jsonObject = new JSONObject(JSON);
            aconfirm_amount.setText(getResources().getString(R.string.rs) + " " + bankAmount.getText().toString());
            // A UPI reply shows the VPA row from UPIID and fixes the channel label to UPI. Any
            // other type shows the bank rows and the server's Channel value.
            if (jsonObject.getString("BankType").equals("UPI")) {
                aconfirm_accountType.setText("Virtual Payment Address (VPA)");
                confirm_bankLayout.setVisibility(View.GONE);
                confirm_upi_Layout.setVisibility(View.VISIBLE);
                confirm_upi.setText(jsonObject.getString("UPIID"));
                confirm_channel.setText("UPI");
            } else {
                aconfirm_accountType.setText(jsonObject.getString("BankType"));
                confirm_upi_Layout.setVisibility(View.GONE);
                confirm_bankLayout.setVisibility(View.VISIBLE);
                confirm_bankName.setText(jsonObject.getString("BankName"));
                confirm_accountNumber.setText(jsonObject.getString("AccountNumber"));
                confirm_ifscCode.setText(jsonObject.getString("IFSC"));
                confirm_accountHolderName.setText(jsonObject.getString("AccountHolderName"));
                confirm_channel.setText(jsonObject.getString("Channel"));
            }
            confirm_charge.setText(getResources().getString(R.string.rs) + " " + jsonObject.getString("Charge"));
            confirm_gst.setText(getResources().getString(R.string.rs) + " " + jsonObject.getString("GST"));
            confirm_deduction.setText(getResources().getString(R.string.rs) + " " + jsonObject.getString("Deduction"));

            // The visibility swap comes after every key read, so a missing key leaves the input
            // screen in place with the generic snackbar.
            inputLayout.setVisibility(View.GONE);
            confirmLayout.setVisibility(View.VISIBLE);

            // Replaces any earlier listener on each verification. It captures this reply, so the
            // final transfer uses the DetailID returned by the server rather than ChoosenBankID.
            confirm_bank.setOnClickListener(view -> {
                try {
                    sendToBankFinal(jsonObject.getString("DetailID"));
                } catch (JSONException e) {
                    Log.e(TAG, "getChargesFromJSON: " + e.toString());
                }
            });
        } catch (Exception e) {
            ShowSnackBar("Something went wrong!");
        }
    }

    /**
     * Makes the final bank transfer and reports it in the status dialog, using the same exact-100
     * success rule, broadcast and dialog handling as the second trading step.
     */
    private void sendToBankFinal(String DetailID) {
        @SuppressLint("StaticFieldLeak")
        AsyncTask<String, Integer, String> SendToBankTask = new AsyncTask<String, Integer, String>() {
            String result = "Error";

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webservices = new WebServices(getApplicationContext());
                    // Amount and channel are read again from the input widgets, which still hold
                    // the user's choices although their layout is hidden.
                    result = webservices.AEPSSendToBankStep2_New(appManager.getUserKey(), appManager.getTPin(), bankAmount.getText().toString(), channel.getSelectedItem().toString(), appManager.getCourier(), DetailID);
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from sendToBankFinal : " + result);
                if (result.startsWith("Error")) {
                    result = "504 Unable to complete. <br/> Please retry after sometime.";
                }
                if (result.startsWith("COMMERROR")) {
                    result = getString(R.string.Unable_to_communicate_with_server);
                }
                Bundle bundle = new Bundle();
                if (result.equals("100")) {
                    bundle.putString("RechargeStatus", "success");
                    bundle.putString("ResponseResult", "Transfer Successful");
                    broadCastAepsWalletActivity();
                } else {
                    bundle.putString("RechargeStatus", "failed");
                    bundle.putString("ResponseResult", result);
                }

                ShowConfirmStatusDialog dialog = new ShowConfirmStatusDialog();
                dialog.setArguments(bundle);
                dialog.setCancelable(false);
                getSupportFragmentManager().beginTransaction().add(dialog, "confirmStatus").commitAllowingStateLoss();

                super.onPostExecute(s);
            }
        };
        SendToBankTask.execute();
    }

    /**
     * Anchored to the activity's root layout, with the message text coloured using colorAccent.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    private void broadCastAepsWalletActivity() {
        // Uses the action constant declared by AepsWalletLedgerActivity, with flag refreshList
        // telling that screen what to do.
        Intent intent = new Intent(AepsWalletLedgerActivity.BroadCastAction);
        intent.putExtra("flag", "refreshList");
        sendBroadcast(intent);
    }

    @Override
    public void OnSuccessListener() {
        finish();
    }

    @Override
    public void OnFailureListener() {
        finish();
    }
}
