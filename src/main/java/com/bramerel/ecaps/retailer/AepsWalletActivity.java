/*
 * Shows the AEPS wallet balance and offers two ways to move money out of it: to a bank account or
 * to the trading balance. onCreate starts the balance fetch at once and schedules a fetch of
 * settlement bank details 500 ms later. Each fetch calls a WebServices method on an AsyncTask
 * background thread and handles the reply on the UI thread, where a reply starting with "100"
 * carries JSON after that three-character code. The approved-bank list is kept in BankDetailsJSON
 * and passed with either choice to AepsWalletSendMoneyActivity, and this screen finishes once a
 * choice is made.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AepsWalletActivity extends AppCompatActivity {

    private String TAG = this.getClass().getSimpleName();

    private TextView aepsWalletBalance, aepsWalletBalanceInWords;

    private LinearLayout send_to_bank, send_to_trading_balance;
    /**
     * JSON array text of approved banks only; it stays "" until convertJSONForBanks succeeds, so a
     * tap before the bank fetch returns passes an empty string as BANKJSON.
     */
    private String BankDetailsJSON = "";

    private LinearLayout mainLayout;
    private AppManager appManager;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //<editor-fold desc="ON CREATE">
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_wallet);


        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws at once if no support action bar exists, instead of a null
        // dereference on the next calls.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        mainLayout = findViewById(R.id.activity_aeps_wallet_send_money);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);


        aepsWalletBalance = findViewById(R.id.aepsWalletBalance);
        aepsWalletBalanceInWords = findViewById(R.id.aepsWalletBalanceInWords);

        send_to_bank = findViewById(R.id.send_to_bank);
        send_to_trading_balance = findViewById(R.id.send_to_trading_balance);

        // The balance is requested immediately, while the bank-details request waits for the
        // delayed post below, so the two web calls start about half a second apart.
        getWalletBalance();


        send_to_bank.setOnClickListener(view -> {
            Intent intent = new Intent(AepsWalletActivity.this, AepsWalletSendMoneyActivity.class);
            // TYPE tells the send-money screen which destination was chosen, BANK here and TRADE
            // in the other listener, while both receive the same bank list.
            intent.putExtra("TYPE", "BANK");
            intent.putExtra("BANKJSON", BankDetailsJSON);
            startActivity(intent);
            finish();
        });

        send_to_trading_balance.setOnClickListener(view -> {
            Intent intent = new Intent(AepsWalletActivity.this, AepsWalletSendMoneyActivity.class);
            intent.putExtra("TYPE", "TRADE");
            intent.putExtra("BANKJSON", BankDetailsJSON);
            startActivity(intent);
            finish();
        });

        // The Handler is created on the main thread, so getBankDetails runs there and only then
        // starts its own background task.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBankDetails();
            }
        }, 500);

//</editor-fold>

    }

    // <editor-fold desc="HOME AS UP BUTTON CLICK">
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // The keyboard is hidden before the activity closes on the Up button.
                appManager.hideSoftKeyBoard(this);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // </editor-fold>



    // <editor-fold desc="GET BANK DETAILS">

    private void getBankDetails() {

        AsyncTask<String, Integer, String> backgroundProcess = new AsyncTask<String, Integer, String>() {

            // doInBackground returns null and stores the reply in this field instead, so
            // onPostExecute reads result rather than its parameter s.
            String result = "Error";


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {

                try {
                    result = new WebServices(getApplicationContext()).AEPSSettlementBankDetailsGet(
                            appManager.getUserKey(),
                            appManager.getTPin(),
                            appManager.getCourier());

                } catch (Exception e) {
                    // An exception's toString begins with its class name, so it never matches the
                    // "100" prefix and no bank list is built.
                    result = e.toString();
                }


                return null;
            }

            @Override
            protected void onPostExecute(String s) {

                Log.e(TAG, "Result from getBankDetails : " + result);

                if (result.startsWith("Error"))
                    result = "504 Unable to complete. <br/> Please retry after sometime.";

                if (result.startsWith("COMMERROR"))
                    result = getString(R.string.Unable_to_communicate_with_server);

                if (result.startsWith("100")) {

                    // Strips the status code, so a reply such as "100[...]" becomes the JSON array
                    // "[...]".
                    result = result.substring(3);

                    convertJSONForBanks(result);
                }

                super.onPostExecute(s);
            }
        };
        backgroundProcess.execute();
    }


    private void convertJSONForBanks(String JSON) {
        try {

            JSONArray jsonArray = new JSONArray(JSON);

            JSONArray finalJSONArray = new JSONArray();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // Only entries whose Status is exactly "APPROVED" are kept; an entry missing
                // Status makes getString throw, and the empty catch then leaves BankDetailsJSON
                // and the button unchanged.
                if (jsonObject.getString("Status").equals("APPROVED"))
                    finalJSONArray.put(jsonObject);
            }

            BankDetailsJSON = finalJSONArray.toString();

            // The bank option is made visible when at least one approved bank exists; nothing here
            // hides it, so with zero approved banks it keeps whatever visibility the layout gives
            // it.
            if (finalJSONArray.length() > 0)
                send_to_bank.setVisibility(View.VISIBLE);

        } catch (Exception e) {

        }

    }

    // </editor-fold>


    //<editor-fold desc="GET BALANCE OF WALLET">

    private void getWalletBalance() {

        AsyncTask<String, Integer, String> backgroundProcess = new AsyncTask<String, Integer, String>() {

            String result = "Error";


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {

                try {
                    result = new WebServices(getApplicationContext()).AadhaarWalletBalance(
                            appManager.getUserKey(),
                            appManager.getTPin(),
                            appManager.getCourier());

                } catch (Exception e) {
                    result = e.toString();
                }


                return null;
            }

            @Override
            protected void onPostExecute(String s) {

                Log.e(TAG, "Result from getWalletBalance : " + result);

                // Same reply format as the bank call: for example
                // "100{"WithComma":"1,250.00","InWords":...}" shows the rs string, a space and
                // 1,250.00, plus the words line. Any reply without the prefix shows "--", while a
                // JSON error leaves the previous text in place.
                if (result.startsWith("100")) {

                    result = result.substring(3);

                    try {
                        JSONObject jsonObject = new JSONObject(result);

                        aepsWalletBalance.setText(getResources().getString(R.string.rs) + " " + jsonObject.getString("WithComma"));
                        aepsWalletBalanceInWords.setText(jsonObject.getString("InWords"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else
                    aepsWalletBalance.setText("--");

                super.onPostExecute(s);
            }
        };
        backgroundProcess.execute();

    }

    //</editor-fold>

    //<editor-fold desc="SHOWSNACKBAR">

    private void ShowSnackBar(String Message) {

        Snackbar snackbar;
        // The snackbar is anchored to mainLayout, which onCreate must have assigned before this is
        // called, and lasts the long duration.
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        // The snackbar's own text view is looked up by its id so that only the message colour
        // changes to the accent colour.
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
    //</editor-fold>


    // <editor-fold desc="BROADCAST AEPS WALLET ACTIVITY">
    private void broadCastAepsWalletActivity() {


        // Uses the ledger activity's action constant, so the extra flag refreshList reaches
        // whatever receiver that screen registers for that action.
        Intent intent = new Intent(AepsWalletLedgerActivity.BroadCastAction);
        intent.putExtra("flag", "refreshList");
        sendBroadcast(intent);

    }
    // </editor-fold>

}
