/*
 * Lets the user pick a past date and lists the transactions a web service returns for that date,
 * one page at a time. The search button fetches the first page on a background task and parses a
 * reply that starts with "100" into TransactionDetails rows. The inner adapter shows those rows. A
 * footer button then asks for the next page, keyed on the last SNo of the page just shown.
 * transactionDetailsArrayList is the shared state: the parser appends to it, the adapter reads it,
 * and a new search replaces it. chooseDateString must hold a picked date before any request is
 * sent.
 */
package com.bramerel.ecaps.superdist;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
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
import com.bramerel.ecaps.TransactionDetails;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuperSearchDateActivity extends AppCompatActivity {

    /**
     * Tag for every Log call here; it takes the runtime class name rather than a fixed string.
     */
    private String TAG = this.getClass().getSimpleName();

    private Toolbar myToolbar;
    private TextView chooseDate;
    /**
     * mainLayout is the root view that every snackbar attaches to. noLog and logListView swap
     * visibility depending on whether the first page returned rows.
     */
    private LinearLayout searchButton,noLog,mainLayout;

    private ListView logListView;
    private TransLogAdpater adpater;

    private AppManager appManager;
    /**
     * Rows for the current search. The adapter has no list of its own and reads this field on
     * every call.
     */
    private ArrayList<TransactionDetails> transactionDetailsArrayList;
    private LoadingDialog loadingDialog;

    private Sql sql;
    private Snackbar snackbar;
    /**
     * Footer button for paging. It is built once in onCreate, but its click listener is replaced
     * each time a page is parsed.
     */
    private Button btnLoadExtra;
    /**
     * Year, month and day used to open the picker. Month is zero-based, as Calendar.MONTH is, and
     * makeDate adds one when formatting.
     */
    int dialogYear;
    int dialogMonth;
    int dialogDay;
    /**
     * "0" marks that no date has been picked yet; the search button refuses to search while it
     * holds this value.
     */
    private String chooseDateString = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_search_date);

        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(SuperSearchDateActivity.this);

        sql = new Sql(getApplicationContext());

        chooseDate = (TextView) findViewById(R.id.chooseDate);
        searchButton = (LinearLayout) findViewById(R.id.searchButton);
        logListView = (ListView) findViewById(R.id.logListView);
        noLog = (LinearLayout) findViewById(R.id.noLog);
        loadingDialog = new LoadingDialog(SuperSearchDateActivity.this, R.style.ThemeDialogCustom);
        logListView = (ListView) findViewById(R.id.logListView);
        mainLayout = findViewById(R.id.activity_super_search_date);
        adpater = new TransLogAdpater(getApplicationContext());
        transactionDetailsArrayList = new ArrayList<>();
        logListView.setAdapter(adpater);

        // Until the user picks a date, the picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        dialogYear = calendar.get(Calendar.YEAR);
        dialogMonth = calendar.get(Calendar.MONTH);
        dialogDay = calendar.get(Calendar.DAY_OF_MONTH);

        chooseDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {

                    DatePickerFragmentDialog newFragment = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {
                            // Remembers the picked values so the dialog reopens on the last
                            // choice, and stores the formatted text that is sent to the server.
                            chooseDateString = makeDate(dayOfMonth, monthOfYear, year);
                            dialogYear = year;
                            dialogMonth = monthOfYear;
                            dialogDay = dayOfMonth;
                            chooseDate.setText(chooseDateString);
                        }
                    },dialogYear,dialogMonth,dialogDay);
                    // Today is the latest selectable date, so no future date can reach
                    // chooseDateString.
                    newFragment.setMaxDate(Calendar.getInstance());
                    newFragment.autoDismiss(true);
                    newFragment.show(getSupportFragmentManager(), "tag");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyBoard();
                // Compares against the sentinel, so a search is only sent after onDateSet has run
                // at least once.
                if (chooseDateString.equals("0")){
                    ShowSnackBar(getString(R.string.Please_choose_date));
                } else{
                    // A fresh list starts a new search. The adapter reads this field on every
                    // call, so the old rows disappear as soon as notifyDataSetChanged runs.
                    transactionDetailsArrayList = new ArrayList<>();
                    adpater.notifyDataSetChanged();
                    showTransactionLog();
                }

            }
        });

        btnLoadExtra = new Button(SuperSearchDateActivity.this);
        btnLoadExtra.setText("Load More...");
        btnLoadExtra.setBackgroundColor(getResources().getColor(R.color.green));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes this screen after dismissing any open keyboard.
        if (id == android.R.id.home){
            hideSoftKeyBoard();
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks connectivity before starting a request; when offline, only a snackbar appears and the
     * list is left as it is.
     */
    private void showTransactionLog(){
        if (appManager.isNetworkAvailable()){
            GetTransactions();
        } else{
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    /**
     * Fetches the first page for chooseDateString. The loading dialog is shown in onPreExecute and
     * dismissed in onPostExecute on the UI thread.
     */
    private void GetTransactions(){

        try{
            new AsyncTask<String, Integer, String>() {

                // The reply travels through this field rather than through the return value.
                // doInBackground returns null, so onPostExecute's parameter s is always null and
                // result is what gets inspected.
                String result = "";

                @Override
                protected void onPreExecute() {

                    loadingDialog.show();

                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {

                    try{

                        WebServices webServices = new WebServices(SuperSearchDateActivity.this);
                        // The fixed value sits in the same argument slot where GetMoreTransactions
                        // passes the last SNo of the current page.
                        result = webServices.SuperDistributorSearchByDate(appManager.getUserKey(),appManager.getTPin(),chooseDateString,"999999999",appManager.getCourier());

                    } catch (Exception e){
                        // A thrown exception becomes the reply text. Its class-name text usually
                        // begins with neither "Error" nor "100", so on this first-page path it
                        // falls to the empty-list branch.
                        result = e.toString();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetTransactionsLastFifty : " + result );

                    // The checks run in order and the first match wins. Any reply not matched by
                    // an earlier check and not starting with "100" shows the noLog layout instead
                    // of the list.
                    if (result.startsWith("Error")){
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")){
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")){
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")){
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.startsWith("100")){
                        noLog.setVisibility(View.GONE);
                        logListView.setVisibility(View.VISIBLE);
                        GetDataFromJSON(result);
                        super.onPostExecute(s);
                    } else{
                        noLog.setVisibility(View.VISIBLE);
                        logListView.setVisibility(View.GONE);
                    }

                }
            }.execute();
        } catch (Exception e){
            Log.e(TAG, "error from GetTransactionsLastFifty : " + e.toString());
        }

    }

    /**
     * Requests the page that follows lastSrNo for the same date and appends it to the current
     * rows. Unlike the first-page task, an unmatched reply leaves the list and its visibility
     * untouched.
     */
    private void GetMoreTransactions(final String lastSrNo){

        try{
            new AsyncTask<String, Integer, String>() {

                String result = "";

                @Override
                protected void onPreExecute() {

                    loadingDialog.show();

                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {

                    try{

                        WebServices webServices = new WebServices(SuperSearchDateActivity.this);
                        result = webServices.SuperDistributorSearchByDate(appManager.getUserKey(),appManager.getTPin(),chooseDateString,lastSrNo,appManager.getCourier());

                    } catch (Exception e){
                        result = e.toString();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetTransactionsLastFifty : " + result );

                    if (result.startsWith("Error")){
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")){
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")){
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")){
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else {
                        // Only a reply starting with "100" adds rows. Any other unmatched reply
                        // does nothing, so the footer removed by the click stays off the list.
                        if (result.startsWith("100")){
                            GetDataFromJSON(result);
                        }
                        super.onPostExecute(s);
                    }

                }
            }.execute();
        } catch (Exception e){
            Log.e(TAG, "error from GetTransactionsLastFifty : " + e.toString());
        }

    }

    private void ShowSnackBar(String Message){

        // The snackbar is anchored to the root layout, and its text view is recoloured to the
        // accent colour before showing.
        snackbar = Snackbar.make(mainLayout,Message,Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Appends one TransactionDetails per array element to transactionDetailsArrayList, then
     * rewires and re-attaches the paging footer. Every listed key must exist on each object. A
     * missing key throws, and the catch keeps the rows added before the failure, refreshes the
     * list and shows a snackbar.
     */
    private void GetDataFromJSON(String JSON) {

        try{
            // Callers only pass replies starting with "100", so this branch applies only to a
            // direct call with an empty string.
            if (JSON.equals("")) {
                ShowSnackBar(getString(R.string.No_Transaction_available));
            } else {

                JSON = JSON.substring(3); // strip the three-digit response code prefix
                // Stays final so the footer listener below can read the last element of this page
                // later.
                final JSONArray jsonArray = new JSONArray(JSON);
                for (int i=0;i < jsonArray.length();i++){
                    TransactionDetails aDetails = new TransactionDetails();
                    JSONObject object = jsonArray.getJSONObject(i);
                    aDetails.setSNo(object.getString("SNo"));
                    aDetails.setTransID(object.getString("TransID"));
                    aDetails.setTransCode(object.getString("TransCode"));
                    aDetails.setCustomerNumber(object.getString("CustomerNumber"));
                    aDetails.setRechargeAmount(object.getString("RechargeAmount"));
                    aDetails.setMarginKey(object.getString("MarginKey"));
                    aDetails.setMarginPercent(object.getString("MarginPercent"));
                    aDetails.setMarginAmount(object.getString("MarginAmount"));
                    aDetails.setAmountDeducted(object.getString("AmountDeducted"));
                    aDetails.setUserKey(object.getString("UserKey"));
                    aDetails.setUserMob(object.getString("UserMob"));
                    aDetails.setUserID(object.getString("UserID"));
                    aDetails.setUserBalBefore(object.getString("UserBalBefore"));
                    aDetails.setUserBalAfter(object.getString("UserBalAfter"));
                    aDetails.setProdKey(object.getString("ProdKey"));
                    aDetails.setOurProdCode(object.getString("OurProdCode"));
                    aDetails.setRechargeSource(object.getString("RechargeSource"));
                    aDetails.setProdCodeSend(object.getString("ProdCodeSend"));
                    aDetails.setAPIResponse(object.getString("APIResponse"));
                    aDetails.setOurResponse(object.getString("OurResponse"));
                    aDetails.setTimeStamp(object.getString("TimeStamp"));
                    aDetails.setStatus(object.getString("Status"));
                    aDetails.setComingFrom(object.getString("ComingFrom"));
                    aDetails.setSMSKey(object.getString("SMSKey"));
                    aDetails.setProdName(object.getString("ProdName"));
                    aDetails.setOperatorID(object.getString("OperatorID"));
                    aDetails.setNewStatus(object.getString("NewStatus"));
                    transactionDetailsArrayList.add(aDetails);
                }

                Log.i(TAG,"ArrayLength " + jsonArray.length());

                // The listener captures this page's array, so each click pages from the most
                // recently parsed page. For a reply of "100[]", length minus one is -1;
                // getJSONObject then throws, and the click only removes the footer.
                btnLoadExtra.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removed before the request, so the button can't be pressed twice for the
                        // same page. It comes back only when the next "100" reply is parsed.
                        logListView.removeFooterView(btnLoadExtra);
                        String lastSno = "";
                        try{
                            lastSno = jsonArray.getJSONObject(jsonArray.length() - 1).getString("SNo");
                        } catch (Exception e) {
                            lastSno = "Error " + e.toString();
                            Log.e(TAG, " Error while GetDataFromJSON (loadmore) : " + e.toString());
                            return;
                        }
                        GetMoreTransactions(lastSno);
                    }
                });
                // Removing before adding keeps exactly one footer on the list, even after several
                // pages have been parsed.
                logListView.removeFooterView(btnLoadExtra);
                logListView.addFooterView(btnLoadExtra);

                // Tells the list to re-read transactionDetailsArrayList after rows were appended,
                // so the new page appears below the earlier ones.
                adpater.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * Does nothing when no view has focus, because the keyboard is hidden using the focused view's
     * window token.
     */
    private void hideSoftKeyBoard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Binds rows from the activity's transactionDetailsArrayList to trans_log_layout views. The
     * view fields below are reused scratch slots that each getView call overwrites for the row
     * being bound.
     */
    private class TransLogAdpater extends BaseAdapter {

        LayoutInflater inflater;
        TextView time,recharge,transID,product,servCharge,custNo,status,balance,operatorID;
        ImageView operatorImage;
        LinearLayout statusLayout,complaintLayout;

        /**
         * The adapter is built with the application context and only keeps the layout inflater
         * from it.
         */
        public TransLogAdpater(Context c) {
            inflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Reads the outer field each time, so replacing or appending to that list changes the
            // count after notifyDataSetChanged.
            return transactionDetailsArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return transactionDetailsArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            try{
                TransactionDetails aDetails = transactionDetailsArrayList.get(position);
                // Recycled row views are reused, and a layout is only inflated when the list has
                // none to offer. Because of that, every field that varies per row is set again
                // below.
                if (convertView == null){
                    convertView = inflater.inflate(R.layout.trans_log_layout,null);
                }

                time = (TextView) convertView.findViewById(R.id.translog_time);
                transID = (TextView) convertView.findViewById(R.id.translog_transID);
                custNo = (TextView) convertView.findViewById(R.id.translog_custNo);
                recharge = (TextView) convertView.findViewById(R.id.translog_recharge);
                product = (TextView) convertView.findViewById(R.id.translog_product);
                servCharge = (TextView) convertView.findViewById(R.id.translog_serviceCharge);

                operatorImage = (ImageView) convertView.findViewById(R.id.translog_operator_image);
                statusLayout = (LinearLayout) convertView.findViewById(R.id.translog_statusLayout);
                complaintLayout = (LinearLayout) convertView.findViewById(R.id.translog_complaintLayout);
                status = (TextView) convertView.findViewById(R.id.translog_status);
                balance = (TextView) convertView.findViewById(R.id.translog_balance);
                operatorID = (TextView) convertView.findViewById(R.id.translog_operatorID);

                time.setText(aDetails.getTimeStamp());
                transID.setText(aDetails.getTransCode());
                custNo.setText(aDetails.getCustomerNumber());
                recharge.setText(getString(R.string.rs) + " " + aDetails.getRechargeAmount());
                product.setText(aDetails.getProdName());
                // The service-charge line appears only for products named IMPS or NEFT, compared
                // case-insensitively. Every other product hides it, so a recycled row never shows
                // a stale charge.
                if (aDetails.getProdName().toUpperCase().equals("IMPS") || aDetails.getProdName().toUpperCase().equals("NEFT")){
                    servCharge.setText(getString(R.string.rs) + " " + aDetails.getMarginAmount());
                    servCharge.setVisibility(View.VISIBLE);
                } else {
                    servCharge.setText("--");
                    servCharge.setVisibility(View.GONE);
                }
                // A new OperatorImageSwitcher is created per bound row, and it picks the image
                // from the product name.
                OperatorImageSwitcher imageSwitcher = new OperatorImageSwitcher(getApplicationContext());
                operatorImage.setImageDrawable(imageSwitcher.GetOperatorImage(aDetails.getProdName()));

                // Status is matched case-insensitively. SUCCESS gets dark green, FAILED gets red,
                // and any other text, including an empty one, gets orange. The text itself is
                // shown as received.
                if (aDetails.getStatus().toUpperCase().equals("SUCCESS")){
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.dark_green));
                    status.setText(aDetails.getStatus());
                } else if (aDetails.getStatus().toUpperCase().equals("FAILED")){
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    status.setText(aDetails.getStatus());
                } else {
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                    status.setText(aDetails.getStatus());
                }

                balance.setText("Bal. " + getString(R.string.rs)+ " "+ aDetails.getUserBalAfter());
                operatorID.setText(aDetails.getOperatorID());
                // The complaint area is hidden on every row this screen shows.
                complaintLayout.setVisibility(View.GONE);

                return convertView;
            } catch (Exception e) {
                Log.e(TAG, " Error while AppLogAdpater (getView) : " + e.toString());
            }

            return null;
        }
    }

    /**
     * Turns the picker's zero-based month into a day/month/year string. For example, day 5 with
     * month index 0 gives "05/01/" followed by the year. "%02d" pads only values below ten, so a
     * four-digit year is unchanged.
     */
    private String makeDate(int day, int month, int year){
        return (String.format("%02d", day) + "/" + String.format("%02d", (month + 1)) + "/" + String.format("%02d", year));
    }
}
