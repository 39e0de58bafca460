/*
 * Lets a distributor type a customer number, fetch that number's transactions from the server on a
 * background task, and show them as colored rows in a list. The search button checks the input and
 * the network. GetTransactions then reads the number on the UI thread, calls WebServices off it,
 * and sorts the reply text by prefix in onPostExecute. A reply starting with "100" loses those
 * three characters and the rest is parsed by GetDataFromJSON into transactionDetailsArrayList.
 * TransLogAdpater reads that one list for its count, items and row views, so each change to the
 * list is followed by notifyDataSetChanged.
 */
package com.bramerel.ecaps.distributor;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DistSearchNumberActivity extends AppCompatActivity {

    private String TAG=getClass().getSimpleName();
    private AppManager appManager;
    private Sql sql;

    private Toolbar myToolbar;
    private EditText number;
    private LinearLayout searchButton;
    /**
     * Changed only from onPostExecute and GetDataFromJSON, which it calls, so it is touched on the
     * UI thread, where the ListView also reads it through the adapter.
     */
    private ArrayList<Transactions> transactionDetailsArrayList;
    private ListView logListView;
    private TransLogAdpater adpater;
    private LoadingDialog loadingDialog;
    private Snackbar snackbar;
    /**
     * mainLayout anchors every snackbar; noLog is the placeholder shown instead of the list when a
     * reply does not start with "100".
     */
    private LinearLayout mainLayout, noLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dist_search_number);

        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // AppManager supplies the network check, keyboard hiding, and the user key, TPin and
        // courier sent with each search.
        appManager= new AppManager(getApplicationContext());
        sql=new Sql(getApplicationContext());

        number=(EditText)findViewById(R.id.number);
        searchButton=(LinearLayout)findViewById(R.id.searchButton);
        logListView =(ListView)findViewById(R.id.logListView);
        noLog=(LinearLayout)findViewById(R.id.noLog);

        loadingDialog=new LoadingDialog(this, R.style.ThemeDialogCustom);

        logListView =(ListView)findViewById(R.id.logListView);

        mainLayout=(LinearLayout)findViewById(R.id.activity_dist_search_number);

        // The adapter reads transactionDetailsArrayList through the outer field on each call, so
        // creating the list on the next line still works, because it exists before setAdapter lets
        // the list view ask for rows.
        adpater=new TransLogAdpater(getApplicationContext());
        transactionDetailsArrayList=new ArrayList<Transactions>();
        logListView.setAdapter(adpater);


        // All three callbacks are empty, so typing starts nothing; only the button starts a
        // search.
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so a field holding only spaces passes this check and is
                // sent to the server.
                if(number.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.Please_enter_customer_number));
                }else if(!appManager.isNetworkAvailable()){
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                }else{
                    appManager.hideSoftKeyBoard(DistSearchNumberActivity.this);
                    showTransactionLog();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home: // This is automatic handling of click on menu strip's back button
                // The keyboard is hidden before finish so it does not stay open after this screen
                // closes.
                appManager.hideSoftKeyBoard(this);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Repeats the network check the click handler already made, and shows the same snackbar when
     * it fails.
     */
    private void showTransactionLog(){
        if(appManager.isNetworkAvailable()){
            GetTransactions();
        }else{
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    private void GetTransactions() {
        try{
            // Started with no parameters: the number travels through numberString and the reply
            // through the result field, not through the task's arguments or return value.
            new AsyncTask<String , Integer , String>() {

                // Holds either the server reply or, when the call throws, that exception's
                // toString text, which onPostExecute then sorts like any other reply.
                String result = "";
                String numberString;


                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    // The text is read here, on the UI thread, before doInBackground runs; edits
                    // made while the request is running do not change the number already being
                    // searched.
                    numberString=number.getText().toString();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        // Sends the user key, TPin, typed number and courier; any exception is
                        // caught, and its text becomes the result instead of ending the task.
                        result = new WebServices(DistSearchNumberActivity.this).DistributorSearchTransactionByNumber(appManager.getUserKey(),appManager.getTPin(),numberString,appManager.getCourier());
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    // The return value is not used: onPostExecute reads result, so its parameter s
                    // is always null here.
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    // The dialog is dismissed before any branch runs, so every outcome, error
                    // texts included, closes it.
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetTransactions : "+result);
                    // The checks run in this order: prefix "Error", exact "Invalid TPin", exact
                    // "Invalid Input", prefix "COMMERROR", then prefix "100". For example, "Error:
                    // timeout" hits the first branch, while "Invalid TPin " with a trailing space
                    // matches neither exact check and, lacking "100", shows the no-log view.
                    if(result.startsWith("Error")){
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    }else if(result.equals("Invalid TPin")){
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    }else if(result.equals("Invalid Input")){
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    }else if(result.startsWith("COMMERROR")){
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    }else{
                        if(result.startsWith("100")){
                            // Drops the three-character code, so "100[{...}]" becomes "[{...}]". A
                            // reply of exactly "100" becomes an empty string, which
                            // GetDataFromJSON reports as no transactions.
                            result=result.substring(3);
                            // The list is made visible before parsing and the rows of the previous
                            // search are dropped first, so an empty or bad body shows no old rows.
                            transactionDetailsArrayList.clear();
                            adpater.notifyDataSetChanged();
                            noLog.setVisibility(View.GONE);
                            logListView.setVisibility(View.VISIBLE);
                            GetDataFromJSON(result);
                            super.onPostExecute(s);
                        }else{
                            // Any other reply, an exception text that matched none of the prefixes
                            // included, shows the placeholder and hides the list. Rows from the
                            // previous search stay in the list but are not visible.
                            noLog.setVisibility(View.VISIBLE);
                            logListView.setVisibility(View.GONE);
                        }
                    }
                }
            }.execute();


        }catch (Exception e){
            // Catches only what is thrown while creating and starting the task; anything thrown
            // later in its callbacks does not reach this block.
            Log.e(TAG, "error from GetTransactions : "+e.toString() );
        }
    }

    private void ShowSnackBar(String Message) {
        // Each call builds a new snackbar anchored to mainLayout and replaces the one stored in
        // the field.
        snackbar=Snackbar.make(mainLayout,Message,Snackbar.LENGTH_SHORT);
        View view=snackbar.getView();
        // The message view is found by the Material library's snackbar_text id and recolored with
        // colorAccent.
        TextView textview=(TextView)view.findViewById(R.id.snackbar_text);
        textview.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Expects a JSON array of objects that each carry all twelve keys; getString throws on a
     * missing key; the exception is logged and the rows parsed before it are shown.
     */
    private void GetDataFromJSON(String JSON) {
        try{
            // An empty body is not parsed; it only shows a snackbar, and the list stays empty.
            if(JSON.equals("")){
                ShowSnackBar(getString(R.string.No_Transaction_available));
            }else{
                // Parsing happens before clear(), so input that is not a JSON array throws here
                // before any row is added.
                JSONArray jsonArray=new JSONArray(JSON);
                // Drop the rows of the previous search before showing the new ones
                transactionDetailsArrayList.clear();
                // Rows are added in array order, so the list shows them in the order the server
                // sent them.
                for(int i=0;i<jsonArray.length();i++){
                    Transactions transactionDetails=new Transactions();
                    JSONObject jsonObject=jsonArray.getJSONObject(i);
                    transactionDetails.setTimeStamp(jsonObject.getString("TimeStamp"));
                    transactionDetails.setFirstName(jsonObject.getString("FirstName"));
                    transactionDetails.setLastName(jsonObject.getString("LastName"));
                    transactionDetails.setCompanyName(jsonObject.getString("CompanyName"));
                    transactionDetails.setUserID(jsonObject.getString("UserID"));
                    transactionDetails.setCustomerNumber(jsonObject.getString("CustomerNumber"));
                    transactionDetails.setProdName(jsonObject.getString("ProdName"));
                    transactionDetails.setAmount(jsonObject.getString("Amount"));
                    transactionDetails.setTransCode(jsonObject.getString("TransCode"));
                    transactionDetails.setStatus(jsonObject.getString("Status"));
                    transactionDetails.setBalance(jsonObject.getString("Balance"));
                    transactionDetails.setOperatorID(jsonObject.getString("OperatorID"));
                    transactionDetailsArrayList.add(transactionDetails);
                }

                Log.i(TAG, "ArrayLength "+jsonArray.length());
                adpater.notifyDataSetChanged();
            }

        }catch (Exception e){
            Log.e(TAG, " Error while GetDataFromJSON : "+e.toString() );
            adpater.notifyDataSetChanged();
        }
    }

    /**
     * Plain holder for one reply object. Each field keeps the raw string from the JSON, amount and
     * balance included, and is formatted only when a row is drawn.
     */
    private class Transactions{
        String TimeStamp,FirstName,LastName,CompanyName,UserID,CustomerNumber,ProdName,Amount,TransCode,Status,Balance,OperatorID;

        public void setTimeStamp(String timeStamp) {
            TimeStamp = timeStamp;
        }

        public void setFirstName(String firstName) {
            FirstName = firstName;
        }

        public void setLastName(String lastName) {
            LastName = lastName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setCustomerNumber(String customerNumber) {
            CustomerNumber = customerNumber;
        }

        public void setProdName(String prodName) {
            ProdName = prodName;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public void setTransCode(String transCode) {
            TransCode = transCode;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setBalance(String balance) {
            Balance = balance;
        }

        public void setOperatorID(String operatorID) {
            OperatorID = operatorID;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

        public String getFirstName() {
            return FirstName;
        }

        public String getLastName() {
            return LastName;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getUserID() {
            return UserID;
        }

        public String getCustomerNumber() {
            return CustomerNumber;
        }

        public String getProdName() {
            return ProdName;
        }

        public String getAmount() {
            return Amount;
        }

        public String getTransCode() {
            return TransCode;
        }

        public String getStatus() {
            return Status;
        }

        public String getBalance() {
            return Balance;
        }

        public String getOperatorID() {
            return OperatorID;
        }
    }

    /**
     * Builds one dist_trans_log_layout row for each entry of transactionDetailsArrayList.
     */
    private class TransLogAdpater extends BaseAdapter{

        LayoutInflater inflater;
        /**
         * These view fields are reassigned on every getView call, so they only ever point at the
         * children of the row drawn last.
         */
        TextView time,transID,cust,recharge,companyName,retailerName,status,balance,operatorID;
        LinearLayout statusLayout;
        ImageView operatorImage;

        public TransLogAdpater(Context applicationContext) {
            inflater=(LayoutInflater)applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return transactionDetailsArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return transactionDetailsArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so rows carry no distinct ids.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            try{
                Transactions transactionDetails = transactionDetailsArrayList.get(position);
                if(convertView==null){
                    // A recycled row is reused as it is, but its children are looked up again
                    // below on every call. Every text, the image and the status color are reset,
                    // so no value from the earlier row remains.
                    convertView=inflater.inflate(R.layout.dist_trans_log_layout,null);
                }
                time=(TextView)convertView.findViewById(R.id.translog_time);
                transID=(TextView)convertView.findViewById(R.id.translog_transID);
                cust=(TextView)convertView.findViewById(R.id.translog_customer);
                recharge=(TextView)convertView.findViewById(R.id.translog_recharge);
                companyName=(TextView)convertView.findViewById(R.id.translog_companyName);
                retailerName=(TextView)convertView.findViewById(R.id.translog_name);
                operatorImage =(ImageView)convertView.findViewById(R.id.translog_operator_image);
                statusLayout=(LinearLayout)convertView.findViewById(R.id.translog_statusLayout);
                status=(TextView)convertView.findViewById(R.id.translog_status);
                balance=(TextView)convertView.findViewById(R.id.translog_balance);
                operatorID=(TextView)convertView.findViewById(R.id.translog_operatorID);

                time.setText(transactionDetails.getTimeStamp());
                transID.setText(transactionDetails.getTransCode());
                // For example, customer "123" with product "ABC" shows as "123 (ABC)"; the amount
                // and the balance are prefixed with the rs string resource.
                cust.setText(transactionDetails.getCustomerNumber()+" ("+transactionDetails.getProdName()+")");
                recharge.setText(getString(R.string.rs)+" "+transactionDetails.getAmount());
                companyName.setText(transactionDetails.getCompanyName());
                retailerName.setText(transactionDetails.getFirstName()+" "+transactionDetails.getLastName()+" ("+transactionDetails.getUserID()+")");
                status.setText(transactionDetails.getStatus());
                balance.setText("Bal. "+getString(R.string.rs)+" "+transactionDetails.getBalance());
                operatorID.setText(transactionDetails.getOperatorID());

                // A new OperatorImageSwitcher is built for each row, and the row image comes from
                // GetOperatorImage applied to the product name.
                OperatorImageSwitcher operatorImageSwitcher=new OperatorImageSwitcher(getApplicationContext());
                operatorImage.setImageDrawable(operatorImageSwitcher.GetOperatorImage(transactionDetails.getProdName()));


                // Status is compared without regard to case through toUpperCase. "Success" turns
                // green and "failed" turns red. Any status containing "REFUND", such as
                // "Refunded", turns orange and its label becomes "REFUND". Anything else, such as
                // "Pending", is orange with its text unchanged.
                if(transactionDetails.getStatus().toUpperCase().equals("SUCCESS")){
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.dark_green));
                }else if(transactionDetails.getStatus().toUpperCase().equals("FAILED")){
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.red));
                }else if(transactionDetails.getStatus().toUpperCase().contains("REFUND")){
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                    status.setText("REFUND");
                }else{
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                }

                return convertView;

            }catch (Exception e){
                // Any exception is logged, and null is returned in place of a row view.
                Log.e(TAG, " Error while AppLogAdpater (getView) : "+e.toString() );
                return null;
            }
        }
    }

    /**
     * Hides the keyboard for whichever view has focus; with no focused view it does nothing.
     */
    private void hideSoftKeyBoard(){
        View view=getCurrentFocus();
        if(view!=null){
            InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }
}
