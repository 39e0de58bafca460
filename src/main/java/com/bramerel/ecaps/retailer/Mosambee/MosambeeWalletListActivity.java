/*
 * Shows one day's wallet card transactions in a list and sums them into a summary dialog. The user
 * picks a date, which is kept as a dd/MM/yyyy string. Search checks the network and the date, then
 * fetches the day's records on an AsyncTask. A reply that begins with "100" is parsed into
 * HoldWalletTxn rows, which the inner adapter reads straight from the activity's list. The same
 * pass updates the counters that the summary dialog shows. All list and counter fields are written
 * and read on the main thread, in onPostExecute and in posted runnables.
 */
package com.bramerel.ecaps.retailer.Mosambee;

import android.app.FragmentTransaction;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.MyDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class MosambeeWalletListActivity extends AppCompatActivity {

    private Toolbar myToolbar;

    private TextView startDate;
    private LinearLayout searchButton;
    private TextView textMsg;
    private ListView logListView;
    private ConstraintLayout noLog;
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;

    private HoldWalletAdapter adpater;
    private ArrayList<HoldWalletTxn> transactionDetailsArrayList;


    private String TAG = "MosambeeWalletListActivity ";
    /**
     * "0" marks that no date has been chosen yet; both openDatePicker and showTransactionLog test
     * for this exact value.
     */
    private String startDateString="0";

    /**
     * Recomputed from scratch on each successful parse in getDataFromJSON and read later by
     * showTxnDetails.
     */
    private int noOfSuccessTxn = 0;
    private float succesAmount = 0, voidAmount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mosambee_wallet_list);

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager =  new AppManager(this);
        startDate = findViewById(R.id.startDate);
        searchButton = findViewById(R.id.searchButton);
        logListView = findViewById(R.id.logListView);
        noLog = findViewById(R.id.no_log);
        textMsg = findViewById(R.id.text_msg);

        loadingDialog = new LoadingDialog(MosambeeWalletListActivity.this,R.style.ThemeDialogCustom);
        logListView = findViewById(R.id.logListView);
        mainLayout = findViewById(R.id.mainLayout);

        // The adapter is created before the list exists, but it reads transactionDetailsArrayList
        // on every call, so it shows whatever list the field holds when the view is next
        // refreshed.
        adpater = new HoldWalletAdapter(MosambeeWalletListActivity.this);
        transactionDetailsArrayList = new ArrayList<>();
        logListView.setAdapter(adpater);

        startDate.setOnClickListener(view -> {
            openDatePicker("startDate");
        });

        searchButton.setOnClickListener(view -> showTransactionLog());

        // The posted runnable runs after onCreate returns, so the field first holds "0" and then
        // today's date as formatted by AppManager.getDate.
        Handler handler = new Handler();
        handler.post(() -> {
            startDateString = AppManager.getDate(AppManager.getCurrentMilli());
            startDate.setText(startDateString);
        });

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(MosambeeWalletListActivity.this);
            finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }


    /**
     * Opens the picker on the date already chosen, or on today when the value is "0". The split
     * expects day/month/year separated by "/", the format makeDate produces; month is stored
     * 1-based and converted to the 0-based Calendar month.
     */
    private void openDatePicker(final String whichDate) {

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);

        String selectedDate = "0";
        if (whichDate.equals("startDate"))
            selectedDate = startDateString;

        if (!selectedDate.equals("0")) {
            String[] date = selectedDate.split("/");
            day = Integer.parseInt(date[0]);
            month = Integer.parseInt(date[1]) - 1;
            year = Integer.parseInt(date[2]);
        }

        // Initialize dialog
        DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {
                if (whichDate.equals("startDate")) {
                    startDateString = makeDate(dayOfMonth, monthOfYear, year);
                    startDate.setText(startDateString);
                }
            }
        }, year, month, day);
        // Dates after today cannot be picked.
        dialog.setMaxDate(now);
        dialog.show(getSupportFragmentManager(), "DatePicker");
    }

    /**
     * monthOfYear from the picker is 0-based, hence the +1. For example, day 5 with month 0 gives
     * "05/01/" followed by the year; %02d pads only values below 10, so a four-digit year is
     * unchanged.
     */
    private String makeDate(int day, int month, int year) {
        return String.format("%02d", day) + "/" + String.format("%02d", (month + 1)) + "/" + String.format("%02d", year);
    }

    /**
     * Guards run in order: no network, then no date. The request starts only when both pass.
     */
    private void showTransactionLog() {
        hideSoftKeyBoard();
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.activity_no_internet));
            return;
        }
        if (startDateString.equals("0")) {
            ShowSnackBar("Please choose start date!");
            return;
        }
        getTransactions();

    }


    /**
     * Runs the web call off the main thread and branches on the raw reply string. The reply is
     * passed through the anonymous task's result field rather than the doInBackground return
     * value, so onPostExecute ignores its parameter s.
     */
    private void getTransactions(){
        try {

            new AsyncTask<String, Integer, String>() {

                String result = "";
                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        // Sends the stored user key, TPin and courier together with the chosen
                        // dd/MM/yyyy date.
                        result = new WebServices(MosambeeWalletListActivity.this).getMosambeeVoidTxn(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier(),startDateString);

                    } catch (Exception ex) {
                        // A thrown exception becomes the reply text. Unless it matches one of the
                        // prefixes below, it reaches the final branch and is shown as-is in the
                        // snackbar.
                        result = ex.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();

                    Log.e(TAG, "Result from GetTransactions : " + result);

                    // The branches are checked top to bottom, so "Error" and "COMMERROR" prefixes
                    // win over everything after them. Any reply not recognised here falls through
                    // to the last else.
                    if (result.startsWith("Error"))
                        ShowSnackBar("Unable to complete your transactions!");
                    else if (result.equals("Invalid TPin"))
                        ShowSnackBar("Invalid TPin!");
                    else if (result.equals("Invalid Input"))
                        ShowSnackBar("Invalid Input!");
                    else if (result.startsWith("COMMERROR"))
                        ShowSnackBar(getString(R.string.server_error));

                    else if (result.startsWith("100")) {
                        textMsg.setText(result);
                        noLog.setVisibility(View.GONE);
                        logListView.setVisibility(View.VISIBLE);
                        // The three-character "100" code is stripped before parsing; for
                        // "100[...]" the parser receives "[...]".
                        getDataFromJSON(result.substring(3));
                    } else if (result.equals("NODATA")) {
                        textMsg.setText("No any transaction available.");
                        noLog.setVisibility(View.VISIBLE);
                        logListView.setVisibility(View.GONE);
                    } else
                        ShowSnackBar(result);

                    super.onPostExecute(s);
                }
            }.execute();
        }
        catch (Exception ex){
            Log.e(TAG,"error from GetTransactions : "+ex.toString());
        }

    }


    /**
     * Rebuilds the list and the counters from a JSON array of transaction objects. Each object is
     * mapped by Gson onto HoldWalletTxn, so its keys must match that class's field names.
     */
    private void getDataFromJSON(String JSON) {
        try {
            // A "100" reply with nothing after the code is treated like NODATA, and the previous
            // counters and list are left unchanged.
            if(JSON.equals("")){
                textMsg.setText("No any transaction available.");
                noLog.setVisibility(View.VISIBLE);
                logListView.setVisibility(View.GONE);
                return;
            }
            noOfSuccessTxn = 0;
            succesAmount = 0;
            voidAmount = 0;

            // A new list replaces the field instead of clearing the old one; the adapter picks it
            // up because it reads the field on each call.
            transactionDetailsArrayList = new ArrayList<>();

            JSONArray array = new JSONArray(JSON);
            for(int index = 0 ; index<array.length();index++){
                JSONObject jsonObject = array.getJSONObject(index);
                HoldWalletTxn txn = new Gson().fromJson(jsonObject.toString(), HoldWalletTxn.class);
                transactionDetailsArrayList.add(txn);

                // updating amount
                if(txn.getStatus().equals("SUCCESS")){
                    noOfSuccessTxn++;
                    succesAmount = succesAmount + Float.parseFloat(txn.getAmount());
                }
                if(txn.getStatus().equals("VOID")){
                    voidAmount = voidAmount + Float.parseFloat(txn.getAmount());
                }
            }
            adpater.notifyDataSetChanged();
            // Posting the call means the summary dialog opens after the current main-thread work,
            // which includes the list refresh requested just above.
            Handler handle = new Handler();
            handle.post(()->{
                showTxnDetails();
            });

        }
        catch (Exception ex){
            Log.e(TAG," Error while GetDataFromJSON : "+ex.toString());
            adpater.notifyDataSetChanged();
            ShowSnackBar("Unable to complete your transactions!");
        }
    }

    /**
     * Builds the summary text from the current list and counters. The void count is every row that
     * is not SUCCESS, whatever its status, so three rows with two successes show one void.
     */
    private void showTxnDetails() {
        String totalTxn = "Total Txn: "+transactionDetailsArrayList.size();
        String noOfSuccess = "\nNo of Success Txn: "+noOfSuccessTxn;
        String noOfVoid = "\nNo of Void Txn: "+(transactionDetailsArrayList.size()-noOfSuccessTxn);
        String amounTobeSettle = "\nAmount to be settle: "+succesAmount;

        // Uses the framework fragment manager, not the support one. commitAllowingStateLoss lets
        // the dialog be added without throwing even after the activity state has been saved.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        final MyDialog dialog = new MyDialog();
        dialog.setTitle("Information");
        dialog.setMessage(totalTxn+noOfSuccess+noOfVoid+amounTobeSettle);
        dialog.setPositive("OK", view -> {
            dialog.dismiss();
        });
        dialog.setCancelable(false);
        fragmentTransaction.add(dialog, "bingo").commitAllowingStateLoss();
    }

    /**
     * Snackbars attach to mainLayout, so onCreate must have run before this is called.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

  
    /**
     * Shows an indefinite prompt whose OK action reopens the summary, using whatever counters the
     * last parse left.
     */
    public void ShowSnackBarWithOk() {
        Snackbar snackbar = Snackbar.make(mainLayout, "Know your transaction details", Snackbar.LENGTH_INDEFINITE);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.setAction("OK", view -> {
            snackbar.dismiss();
            showTxnDetails();
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.blue));
        snackbar.show();
    }

    /**
     * Does nothing when no view has focus, because there is no window token to hide the keyboard
     * from.
     */
    private void hideSoftKeyBoard(){
        View view = MosambeeWalletListActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Binds each HoldWalletTxn to a history row. Card details come from the JSON string held in
     * ApiResponse, while time, amount, code and status come from the transaction itself. The
     * TextView fields hold only the row being bound and are overwritten on each getView call.
     */
    public class HoldWalletAdapter extends BaseAdapter {

        private String TAG = "HistoryAdapter";
        private Context context;
        LayoutInflater inflater;

        TextView translog_time;
        TextView amount;
        TextView transactionType, cardType, referenceNumber;
        TextView holderName, transaction_status, settlement_status;

        public HoldWalletAdapter(Context context) {
            this.context = context;
           inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Reads the outer activity's current list, so a list swapped in by getDataFromJSON is
            // counted after notifyDataSetChanged.
            return transactionDetailsArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return transactionDetailsArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            try {

                HoldWalletTxn txn = transactionDetailsArrayList.get(position);
                View viewWeb = convertView;
                // A recycled view is reused only if it contains translog_time; any other view is
                // replaced by a freshly inflated row.
                if (convertView == null || convertView.findViewById(R.id.translog_time) == null) {
                    viewWeb = inflater.inflate(R.layout.history_list_item_layout,
                            null);
                }
               translog_time = viewWeb.findViewById(R.id.translog_time);
                amount = viewWeb.findViewById(R.id.amount);

                transactionType = viewWeb.findViewById(R.id.transactionType);
                cardType = viewWeb.findViewById(R.id.cardType);
                referenceNumber = viewWeb.findViewById(R.id.referenceNumber);
                holderName = viewWeb.findViewById(R.id.holderName);
                transaction_status = viewWeb.findViewById(R.id.transaction_status);
                settlement_status = viewWeb.findViewById(R.id.settlement_status);


                // A null or malformed ApiResponse, or a missing key in the getString calls below,
                // throws and sends control to the catch.
                JSONObject response = new JSONObject(txn.ApiResponse);


                translog_time.setText(txn.getTimeStamp());
                amount.setText(context.getResources().getText(R.string.rs) + " " + txn.getAmount());
                transactionType.setText(HistoryAdapter.getTransactionsType(response.getString("transactionType")));
                cardType.setText(response.getString("cardType") + " (" + response.getString("cardNumber") + ")");
                referenceNumber.setText(txn.getTransCode());
                holderName.setText(response.getString("cardHolderName"));
                transaction_status.setText(txn.getStatus());

                // Only SUCCESS rows show a settlement badge. An IsGiven value of null or "0" is
                // shown as NOT-GIVEN, and any other value is shown as GIVEN.
                if (txn.getStatus().equals("SUCCESS")) {
                    transaction_status.setBackgroundColor(context.getResources().getColor(R.color.green_text));
                    // a recycled row may have hidden this view
                    settlement_status.setVisibility(View.VISIBLE);

                    if (txn.getIsGiven() == null || txn.getIsGiven().equals("0")) {
                        settlement_status.setBackgroundColor(context.getResources().getColor(R.color.red));
                        settlement_status.setText("NOT-GIVEN");
                    } else {
                        settlement_status.setBackgroundColor(context.getResources().getColor(R.color.green_text));
                        settlement_status.setText("GIVEN");
                    }
                } else {
                    // Any status other than SUCCESS gets the secondary text colour and hides the
                    // settlement badge.
                    transaction_status.setBackgroundColor(context.getResources().getColor(R.color.colorSecondaryText));
                    settlement_status.setVisibility(View.GONE);
                }
                return viewWeb;
            } catch (Exception ex) {
                Log.e(TAG, " Error while HistoryAdapter (getView) : " + ex.toString());
            }
            // This is reached only after an exception. An empty view stands in for the row.
            return new View(context);
        }
    }


    /**
     * Plain holder filled by Gson. Gson maps JSON keys to fields of the same spelling, so these
     * capitalised names are the keys the server reply must use. Only Status, Amount, IsGiven,
     * TimeStamp, TransCode and ApiResponse are read by the code above.
     */
    private class HoldWalletTxn {

        private String Amount;
        private String CustMobile;
        private String Given;
        private String IsGiven;
        private String SrNo;
        private String Status;
        private String TimeStamp;
        private String TransCode;
        private String TransID;
        private String UserKey;
        private String ApiResponse;
        private String VoidTimeStamp;
        private String VoidResponse;

        public String getAmount() {
            return Amount;
        }

        public String getCustMobile() {
            return CustMobile;
        }

        public String getGiven() {
            return Given;
        }

        public String getIsGiven() {
            return IsGiven;
        }

        public String getSrNo() {
            return SrNo;
        }

        public String getStatus() {
            return Status;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

        public String getTransCode() {
            return TransCode;
        }

        public String getTransID() {
            return TransID;
        }

        public String getUserKey() {
            return UserKey;
        }

        public String getApiResponse() {
            return ApiResponse;
        }

        public String getVoidResponse() {
            return VoidResponse;
        }

        public String getVoidTimeStamp() {
            return VoidTimeStamp;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public void setCustMobile(String custMobile) {
            CustMobile = custMobile;
        }

        public void setGiven(String given) {
            Given = given;
        }

        public void setIsGiven(String isGiven) {
            IsGiven = isGiven;
        }

        public void setSrNo(String srNo) {
            SrNo = srNo;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setTimeStamp(String timeStamp) {
            TimeStamp = timeStamp;
        }

        public void setTransCode(String transCode) {
            TransCode = transCode;
        }

        public void setTransID(String transID) {
            TransID = transID;
        }

        public void setUserKey(String userKey) {
            UserKey = userKey;
        }

        public void setApiResponse(String apiResponse) {
            ApiResponse = apiResponse;
        }

        public void setVoidResponse(String voidResponse) {
            VoidResponse = voidResponse;
        }

        public void setVoidTimeStamp(String voidTimeStamp) {
            VoidTimeStamp = voidTimeStamp;
        }
    }


}
