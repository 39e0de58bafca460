/*
 * Shows the wallet ledger for a chosen date range and lets the user open the send-money screen.
 * onCreate wires two date pickers and a search button, and 500 ms after start getTodayTxn sets
 * both ends to today and clicks search. A search clears the shared list, checks the network and
 * runs an AsyncTask that calls WebServices.AEPSWalletLedger. A reply starting with "100" is parsed
 * into AepsLedgerDetails rows, which are appended to the list that AepsLedgerAdpater reads
 * directly. Building the options menu starts a second request whose approved bank entries fill
 * BankDetailsJSON, and a broadcast carrying the flag "refreshList" reloads the ledger.
 */
package com.bramerel.ecaps.retailer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class AepsWalletLedgerActivity extends AppCompatActivity {

    /**
     * Action string the broadcastReceiver below listens for. It is registered in onCreate and
     * unregistered in onDestroy, so a sender must use this exact action and put the string extra
     * "flag" set to "refreshList" to trigger a reload.
     */
    public static String BroadCastAction="com.acharyashri.transactnow.AepsWalletLedgerActivity";
    private Toolbar myToolbar;
    private TextView startDate, endDate;
    private String TAG="SearchByDateActivity ";

    private ListView logListView;
    private AepsLedgerAdpater adpater;
    /**
     * Shared row list read by the adapter through this field on every getCount/getItem call.
     * Assigning a new ArrayList and then calling notifyDataSetChanged therefore empties the list
     * view without touching the adapter itself.
     */
    private ArrayList<AepsLedgerDetails> aepsLedgerDetailsArrayList;

    private LinearLayout searchButton, noLog;
    private LoadingDialog loadingDialog;
    /**
     * Date parts that seed the pickers; months are zero-based as in Calendar. They are updated by
     * each picker callback, so a picker reopens on the last date chosen.
     */
    int startYear, endYear, startMonth, endMonth, startDay, endDay;

    /**
     * JSON array text holding only the APPROVED bank entries. It stays "" until getBankDetails
     * finishes with a "100" reply, and it is passed as the BANKJSON extra to the send-money
     * screen.
     */
    private String BankDetailsJSON = "";
    private AppManager appManager;
    private LinearLayout mainLayout;

    /**
     * "0" means "not chosen yet". The search button refuses to run while either string is still
     * "0". Once set, both hold dd/MM/yyyy text from makeDate and are sent as-is to the ledger
     * service.
     */
    private String startDateString="0", endDateString="0";
    private Snackbar snackbar;
    private Sql sql;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_wallet_ledger);
        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager=new AppManager(getApplicationContext());
        sql=new Sql(getApplicationContext());

        startDate=(TextView) findViewById(R.id.startDate);
        endDate=(TextView) findViewById(R.id.endDate);
        searchButton=(LinearLayout) findViewById(R.id.searchButton);

        logListView=(ListView) findViewById(R.id.logListView);
        noLog = (LinearLayout)findViewById(R.id.noLog);
        loadingDialog=new LoadingDialog(this, R.style.ThemeDialogCustom);

        logListView = (ListView) findViewById(R.id.logListView);
        mainLayout = (LinearLayout)findViewById(R.id.activity_aeps_wallet);

        adpater = new AepsLedgerAdpater(getApplicationContext());
        aepsLedgerDetailsArrayList = new ArrayList<>();
        logListView.setAdapter(adpater);

        // Paired with unregisterReceiver in onDestroy; registering here means refresh broadcasts
        // are handled only while this activity exists.
        registerReceiver(broadcastReceiver, new IntentFilter(BroadCastAction));

        // Both ends start at today, so the first picker opened shows the current date.
        Calendar c=Calendar.getInstance();

        endYear = c.get(Calendar.YEAR);
        endMonth = c.get(Calendar.MONTH);
        endDay = c.get(Calendar.DAY_OF_MONTH);
        startYear = c.get(Calendar.YEAR);
        startMonth = c.get(Calendar.MONTH);
        startDay = c.get(Calendar.DAY_OF_MONTH);

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    DatePickerFragmentDialog datePickerFragmentDialog=DatePickerFragmentDialog.newInstance(
                            (dialog, year1, month1, day) -> {
                                // The callback keeps the formatted string for the request and the
                                // raw parts for reopening the picker; the label shows the same
                                // dd/MM/yyyy text.
                                startDateString = makeDate(day, month1, year1);
                                startYear = year1;
                                startMonth = month1;
                                startDay = day;
                                startDate.setText(startDateString);
                            }, startYear, startMonth, startDay);
                    // Limiting the picker to today keeps future days out of the range.
                    datePickerFragmentDialog.setMaxDate(
                            Calendar.getInstance());
                    datePickerFragmentDialog.autoDismiss(true);
                    datePickerFragmentDialog.show(getSupportFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    DatePickerFragmentDialog datePickerFragmentDialog=
                            DatePickerFragmentDialog.newInstance((dialog, year1, month1, day) -> {
                                endDateString = makeDate(day, month1, year1);
                                endYear = year1;
                                endMonth = month1;
                                endDay = day;
                                endDate.setText(endDateString);
                            }, endYear, endMonth, endDay);
                    datePickerFragmentDialog.setMaxDate(
                            Calendar.getInstance());
                    datePickerFragmentDialog.autoDismiss(true);
                    datePickerFragmentDialog.show(getSupportFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyBoard();
                // These checks run in order, so with neither date chosen only the start-date
                // message appears.
                if(startDateString.equals("0")){
                    ShowSnackBar("Please choose start date!");
                    return;
                }
                if(endDateString.equals("0")){
                    ShowSnackBar("Please choose end date!");
                    return;
                }
                // A fresh list is installed and the view notified before the request starts, so
                // stale rows disappear even if the request fails; GetLedgerDataFromJSON only
                // appends.
                aepsLedgerDetailsArrayList = new ArrayList<>();
                adpater.notifyDataSetChanged();
                showTransactionLog();
            }
        });

        // Load today's ledger shortly after the screen is shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // getTodayTxn fills both date strings before clicking search, so this first load
                // passes the "0" checks.
                getTodayTxn();
            }
        }, 500);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        // Both send actions open the same screen and differ only in the TYPE extra. The bank item
        // starts hidden and is made visible by convertJSONForBanks only when at least one approved
        // bank exists.
        if(id == R.id.nav_send_to_bank){
            Intent intent=new Intent(AepsWalletLedgerActivity.this,
                    AepsWalletSendMoneyActivity.class);
            intent.putExtra("TYPE", "BANK");
            // If the bank request has not finished or failed, this is still the empty string.
            intent.putExtra("BANKJSON", BankDetailsJSON);
            startActivity(intent);
        }
        if(id == R.id.nav_send_to_trading){
            Intent intent=new Intent(AepsWalletLedgerActivity.this,
                    AepsWalletSendMoneyActivity.class);
            intent.putExtra("TYPE", "TRADE");
            intent.putExtra("BANKJSON", BankDetailsJSON);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.aeps_wallet_menu, menu);
        // The bank lookup keeps a reference to this menu so it can reveal the send-to-bank item
        // once results arrive; it runs each time the menu is created.
        getBankDetails(menu);
        return true;
    }


    /**
     * Resets all six date parts to today and formats both strings, so makeDate(5, 0, year) would
     * give "05/01/" followed by the year. The search then covers a single day.
     */
    private void getTodayTxn() {
        Calendar c=Calendar.getInstance();

        endYear = c.get(Calendar.YEAR);
        endMonth = c.get(Calendar.MONTH);
        endDay = c.get(Calendar.DAY_OF_MONTH);
        startYear = c.get(Calendar.YEAR);
        startMonth = c.get(Calendar.MONTH);
        startDay = c.get(Calendar.DAY_OF_MONTH);

        startDateString = makeDate(startDay, startMonth, startYear);
        endDateString = makeDate(endDay, endMonth, endYear);
        // performClick goes through the same listener as a user tap, including keyboard hiding,
        // validation and list clearing.
        searchButton.performClick();
    }


    private void ShowSnackBar(String Message){
        // The bar is anchored on mainLayout, and its text view is recoloured to colorAccent before
        // showing.
        snackbar= Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView= snackbar.getView();
        TextView textView=(TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    private void showTransactionLog(){
        // Without a network, only a message is shown and the previously cleared list stays empty.
        if(appManager.isNetworkAvailable()) {
            GetTransactions();
        }else {
            ShowSnackBar(getResources().getString(R.string.activity_no_internet));
        }
    }


    private void GetTransactions(){
        try{
            // The reply is kept in the task's own result field. doInBackground returns null, so
            // onPostExecute reads result rather than its parameter s.
            new AsyncTask<String, Integer, String>(){
                String result="";
                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                    Log.e(TAG, "onPreExecute: " + startDateString + ", " + endDateString);
                }

                @Override
                protected String doInBackground(String... strings) {
                    try{
                        // Sends the stored user key, TPin and courier along with both dd/MM/yyyy
                        // strings; this call runs on the background thread.
                        result=new WebServices(AepsWalletLedgerActivity.this)
                                .AEPSWalletLedger(appManager.getUserKey(),
                                        appManager.getTPin(),
                                        startDateString, endDateString, appManager.getCourier());
                    }catch (Exception e){
                        // The exception text becomes the reply, so it goes through the same prefix
                        // checks as a server answer in onPostExecute.
                        result=e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetTransactions : "+result);
                    // Checks run in order and each error case returns early with a message. "No
                    // Data" swaps in the empty-state layout, and any reply not matched by any case
                    // is shown verbatim in the snackbar.
                    if(result.startsWith("Error")){
                        ShowSnackBar("Unable to complete your transactions!");
                        return;
                    }
                    if(result.equals("Invalid TPin")){
                        ShowSnackBar("Invalid TPin!");
                        return;
                    }

                    if(result.equals("Invalid Input")){
                        ShowSnackBar("Invalid Input!");
                        return;
                    }

                    if(result.startsWith("COMMERROR")){
                        ShowSnackBar("Unable to communicate with server");
                        return;
                    }

                    if(result.startsWith("No Data")){
                        noLog.setVisibility(View.VISIBLE);
                        logListView.setVisibility(View.GONE);
                    } else if(result.startsWith("100")) {
                        // The three-character status is removed, so a reply such as "100[{...}]"
                        // leaves "[{...}]" for parsing.
                        result=result.substring(3);
                        noLog.setVisibility(View.GONE);
                        logListView.setVisibility(View.VISIBLE);
                        GetLedgerDataFromJSON(result);
                    } else {
                        ShowSnackBar(result);
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        }catch (Exception e){
            Log.e(TAG, "error from GetTransactionsLastFifty : "+ e.toString());
        }
    }


    /**
     * Turns the JSON array text into rows appended to the shared list, then refreshes the view. An
     * empty string shows a message instead. Each object must carry all seven keys; a missing one
     * makes getString throw, so rows added before it stay listed and an error message is shown.
     */
    private void GetLedgerDataFromJSON(String JSON){
        try {
            if(JSON.equals("")){
                ShowSnackBar("No Transaction available");
                return;
            }
            JSONArray jsonArray = new JSONArray(JSON);
            AepsLedgerDetails aepsLedgerDetails;
            JSONObject jsonObject;
            for(int i=0; i<jsonArray.length(); i++) {
                aepsLedgerDetails = new AepsLedgerDetails();
                jsonObject = jsonArray.getJSONObject(i);
                aepsLedgerDetails.setAmount(jsonObject.getString("Amount"));
                aepsLedgerDetails.setTransactionType(jsonObject.getString("TransactionType"));
                aepsLedgerDetails.setTimeStamp(jsonObject.getString("TimeStamp"));
                aepsLedgerDetails.setRemarks(jsonObject.getString("Remarks"));
                aepsLedgerDetails.setAEPSWalletBalance(jsonObject.getString("AEPSWalletBalance"));
                aepsLedgerDetails.setDetails(jsonObject.getString("Details"));
                aepsLedgerDetails.setRRN(jsonObject.getString("RRN"));
                // Appending relies on the caller having installed an empty list first; otherwise
                // rows from an earlier search would accumulate.
                aepsLedgerDetailsArrayList.add(aepsLedgerDetails);
            }
            adpater.notifyDataSetChanged();
        }catch (Exception e){
            Log.e(TAG, " Error while GetDataFromJSON : "+e.toString());
            adpater.notifyDataSetChanged();
            ShowSnackBar("Unable to complete your transactions!");
        }
    }


    /**
     * Fetches settlement bank details in the background, again keeping the reply in the task's
     * result field. The menu is passed in so the result can change item visibility.
     */
    private void getBankDetails(Menu menu){
        new AsyncTask<String, Integer, String>(){
            String result = "Error";
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
            @Override
            protected String doInBackground(String... strings) {
                try{
                    result=new WebServices(getApplicationContext())
                            .AEPSSettlementBankDetailsGet(appManager.getUserKey(), appManager.getTPin(),
                                    appManager.getCourier());
                }catch (Exception e){
                    result=e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                Log.e(TAG, "Result from getBankDetails : "+result);
                if(result.startsWith("Error")){
                    result ="504 Unable to complete. <br/> Please retry after sometime.";
                }
                if(result.startsWith("COMMERROR")){
                    result=getString(R.string.Unable_to_communicate_with_server);
                }
                // Only a reply starting with "100" leads to further work: the status is removed
                // and the rest goes to convertJSONForBanks.
                if(result.startsWith("100")){
                    result=result.substring(3);
                    convertJSONForBanks(result, menu);
                }
                super.onPostExecute(s);
            }
        }.execute();
    }


    /**
     * Keeps only the objects whose Status is "APPROVED" and stores them as BankDetailsJSON, which
     * becomes "[]" when none match. The send-to-bank item is shown only if at least one approved
     * entry exists. Any parse error is swallowed, leaving BankDetailsJSON and the menu unchanged.
     */
    private void convertJSONForBanks(String JSONResult, Menu menu){
        try {
            JSONArray jsonArray = new JSONArray(JSONResult);
            JSONObject jsonObject;
            JSONArray jsonArray2 = new JSONArray();
            for(int i=0; i<jsonArray.length(); i++){
                jsonObject = jsonArray.getJSONObject(i);
                if(jsonObject.getString("Status").equals("APPROVED")){
                    jsonArray2.put(jsonObject);
                }
            }

            BankDetailsJSON = jsonArray2.toString();
            if(jsonArray2.length() > 0){
                menu.findItem(R.id.nav_send_to_bank).setVisible(true);
            }
        } catch (Exception e){}
    }


    /**
     * Formats a date as dd/MM/yyyy; month is zero-based.
     */

    private String makeDate(int dayOfMonth, int month, int year) {
        // A zero-based month is shifted by one: makeDate(9, 11, year) yields "09/12/" followed by
        // the year.
        return String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (month + 1)) + "/"
                + String.format("%02d", year);
    }

    /**
     * Hide the soft keyboard.
     */

    private void hideSoftKeyBoard(){

        // With no focused view there is no window token to use, so nothing is done.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Inner adapter that reads the activity's aepsLedgerDetailsArrayList field directly rather
     * than keeping its own copy, which is why replacing that field and notifying works.
     */
    private class AepsLedgerAdpater extends BaseAdapter {

        LayoutInflater inflater;
        TextView translog_time, translog_recharge, translog_rrn,
                translog_transType, translog_walletBalance, translog_remarks, translog_details;

        public AepsLedgerAdpater(Context context) {
            this.inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Counts whichever list object the field holds at the time of the call.
            return aepsLedgerDetailsArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return aepsLedgerDetailsArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            try {
                final AepsLedgerDetails aepsLedgerDetails = (AepsLedgerDetails) getItem(i);
                // A recycled row view is reused. Its child views are looked up again on each call
                // and kept in adapter fields, which are only valid for the row being bound.
                if (view == null) {
                    view = inflater.inflate(R.layout.aeps_wallet_log_layout, null);
                }
                translog_time = (TextView)view.findViewById(R.id.translog_time);
                translog_recharge = (TextView)view.findViewById(R.id.translog_recharge);
                translog_rrn = (TextView)view.findViewById(R.id.translog_rrn);
                translog_transType = (TextView)view.findViewById(R.id.translog_transType);
                translog_walletBalance = (TextView)view.findViewById(R.id.translog_walletBalance);
                translog_remarks = (TextView)view.findViewById(R.id.translog_remarks);
                translog_details = (TextView)view.findViewById(R.id.translog_details);

                translog_walletBalance.setText("Bal: " + getString(R.string.rs) + " " +
                        aepsLedgerDetails.getAEPSWalletBalance());
                translog_time.setText(aepsLedgerDetails.getTimeStamp());
                translog_recharge.setText(getString(R.string.rs)
                        + " " + aepsLedgerDetails.getAmount());
                // The text "--" means no reference number, so the field is hidden. It is set back
                // to visible otherwise because recycled rows may have hidden it before.
                if(aepsLedgerDetails.getRRN().equals("--")) {
                    translog_rrn.setVisibility(View.GONE);
                } else {
                    translog_rrn.setVisibility(View.VISIBLE);
                    translog_rrn.setText(aepsLedgerDetails.getRRN());
                }
                translog_transType.setText(aepsLedgerDetails.getTransactionType());
                translog_remarks.setText(aepsLedgerDetails.getRemarks());
                translog_details.setText(aepsLedgerDetails.getDetails());

                // The comparison ignores case: credit rows are shown green, debit rows red, and
                // any other type orange.
                if(aepsLedgerDetails.getTransactionType().toUpperCase().equals("CREDIT")){
                    translog_transType.setBackgroundColor(getResources().getColor(R.color.dark_green));
                } else if(aepsLedgerDetails.getTransactionType().toUpperCase().equals("DEBIT")){
                    translog_transType.setBackgroundColor(getResources().getColor(R.color.red));
                } else {
                    translog_transType.setBackgroundColor(getResources().getColor(R.color.orange));
                }
            }catch (Exception e){
                Log.e(TAG, " Error while AppLogAdpater (getView) : "+e.toString());
                // A row whose data throws while binding returns null instead of a view.
                return null;
            }
            return view;
        }

    }

    /**
     * Plain holder for one ledger row. Every value is kept as the string taken from the reply, and
     * amounts and balances are shown without conversion.
     */
    public class AepsLedgerDetails {
        public String Amount;
        public String RRN;
        public String TimeStamp;
        public String AEPSWalletBalance;
        public String Details;
        public String Remarks;
        public String TransactionType;

        public void setAmount(String amount) {
            Amount = amount;
        }

        public void setRRN(String RRN) {
            this.RRN = RRN;
        }

        public void setTimeStamp(String timeStamp) {
            TimeStamp = timeStamp;
        }

        public void setAEPSWalletBalance(String AEPSWalletBalance) {
            this.AEPSWalletBalance = AEPSWalletBalance;
        }

        public void setDetails(String details) {
            Details = details;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public void setTransactionType(String transactionType) {
            TransactionType = transactionType;
        }

        public String getAmount() {
            return Amount;
        }

        public String getRRN() {
            return RRN;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

        public String getAEPSWalletBalance() {
            return AEPSWalletBalance;
        }

        public String getDetails() {
            return Details;
        }

        public String getRemarks() {
            return Remarks;
        }

        public String getTransactionType() {
            return TransactionType;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Reacts only to BroadCastAction with flag "refreshList": it clears the list and reruns the
     * request with the current date strings, so the range last searched is reloaded.
     */
    private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(BroadCastAction) &&
            intent.getStringExtra("flag").equals("refreshList")){
                aepsLedgerDetailsArrayList = new ArrayList<>();
                adpater.notifyDataSetChanged();
                showTransactionLog();
            }
        }
    };

}
