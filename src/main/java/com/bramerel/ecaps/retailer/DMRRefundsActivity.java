/*
 * Loads the signed-in user's DMR refund records from a web service and shows them as rows in a
 * list. A short delay after onCreate, showTransactionLog checks the network, and GetTransactions
 * then runs the request on a background AsyncTask using the user key, TPin and courier held by
 * AppManager. On the main thread the reply string is either mapped to a snackbar message, switched
 * to the empty-state layout, or parsed by GetDataFromJSON into transactionDetailsArrayList.
 * TransLogAdpater reads that list field on every call, so replacing it and calling
 * notifyDataSetChanged redraws the rows. While each row is drawn, showBenefName looks up the
 * beneficiary that matches the row's customer number.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen that owns the refund list, its loading dialog and its snackbar; the adapter and the row
 * model are inner classes because they read the list field and resources of this activity.
 */
public class DMRRefundsActivity extends AppCompatActivity {

    private AppManager appManager;
    private ListView logListView;
    private LinearLayout noLog;
    private TransLogAdpater adpater;
    /**
     * Backing data for the adapter; GetDataFromJSON replaces this reference rather than clearing
     * it, and the adapter still sees the new list because it reads the field on each call instead
     * of keeping its own copy.
     */
    private ArrayList<DMRRefundDetails> transactionDetailsArrayList;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    /**
     * Tag for every Log call here; the trailing space keeps it apart from the message text.
     */
    private String TAG = "DMRRefundsActivity ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_m_r_refunds);

        Toolbar mToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(mToolbar);
        // requireNonNull throws at once if setSupportActionBar left no action bar, so the next two
        // unchecked calls can rely on it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());

        logListView = findViewById(R.id.logListView);
        noLog = findViewById(R.id.noLog);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        logListView = (ListView) findViewById(R.id.logListView);
        mainLayout = (LinearLayout) findViewById(R.id.activity_search_number);
        adpater = new TransLogAdpater(getApplicationContext());
        // Created before the adapter is attached so getCount returns 0, not a
        // NullPointerException, when the list first lays out.
        transactionDetailsArrayList = new ArrayList<>();
        logListView.setAdapter(adpater);

        // The fetch is posted to the main thread's looper and runs 500 ms after onCreate returns;
        // nothing here cancels it if the activity finishes first.
        new Handler().postDelayed(this::showTransactionLog, 500);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home; the keyboard is hidden before
        // finish so it does not stay open over the previous screen.
        if(id == android.R.id.home) {
            appManager.hideSoftKeyBoard(DMRRefundsActivity.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With no network only a snackbar appears; nothing is fetched and there is no retry.
     */
    private void showTransactionLog(){
        if (!appManager.isNetworkAvailable()){
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else{
            GetTransactions();
        }
    }

    /**
     * The outer try only catches failures while building or starting the task; errors inside the
     * request are turned into an "Error" reply by doInBackground.
     */
    private void GetTransactions() {

        try {
            @SuppressLint("StaticFieldLeak")
            AsyncTask<String, Integer, String> GetLogs = new AsyncTask<String, Integer, String>() {

                // doInBackground returns null, so this field, not the onPostExecute parameter,
                // carries the server reply to the main thread.
                String result = "";

                @Override
                protected void onPreExecute() {
                    // Shown before the background work starts; every branch of onPostExecute
                    // dismisses it before doing anything else.
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... String) {
                    try{
                        WebServices services = new WebServices(DMRRefundsActivity.this);
                        // The reply is a raw string: either a status token or a JSON array of
                        // refund records.
                        result = services.DMRRefunds(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                    } catch (Exception e) {
                        // The exception's text is prefixed with "Error", so it takes the error
                        // branch below and the user sees a message.
                        result = "Error " + e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String bool) {

                    loadingDialog.dismiss();
                    Log.e(TAG,"Result from GetTransactionsLastFifty : " + result);

                    // Branch order and match type matter: "Invalid TPin" and "Invalid Input" must
                    // match exactly, while "Error", COMMERROR, LOGOUT and NOTRANSACTION match by
                    // prefix. For example, "COMMERROR timeout" shows the server message, but
                    // "Invalid TPin " with a trailing space falls through to the JSON parse, which
                    // fails and shows the unable-to-complete message. An empty reply also falls
                    // through, and GetDataFromJSON handles it.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));

                    } else if (result.equals("Invalid TPin")){

                        ShowSnackBar(getString(R.string.Invalid_TPin));

                    }else if (result.startsWith("COMMERROR")){

                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));

                    } else if (result.equals("Invalid Input")){

                        ShowSnackBar(getString(R.string.Invalid_Input));

                    } else if (result.startsWith("LOGOUT")){

                        // LOGOUT shows the same message as COMMERROR; no session is ended here.
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));

                    } else if (result.startsWith("NOTRANSACTION")){
                        // The list is hidden but its data is left as it was.
                        noLog.setVisibility(View.VISIBLE);
                        logListView.setVisibility(View.GONE);

                    } else{
                        // The list is made visible before parsing, so if the parse fails partway
                        // the rows read so far are still on screen.
                        noLog.setVisibility(View.GONE);
                        logListView.setVisibility(View.VISIBLE);
                        GetDataFromJSON(result);
                        super.onPostExecute(bool);
                    }
                }
            };
            GetLogs.execute();
        } catch (Exception e){
            Log.e(TAG, "error from GetTransactionsLastFifty : "+ e.toString());
        }
    }

    /**
     * The snackbar is anchored to mainLayout, and its text view is found by the Material library's
     * snackbar_text id so it can be recoloured.
     */
    private void ShowSnackBar(String Message){

        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);

        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    private void GetDataFromJSON(String JSON){
        try {
            // An empty reply only shows a message; the current list is kept.
            if (JSON.equals("")){
                ShowSnackBar("No Transaction available");
            } else {

                // A fresh list on each call means a second load replaces the rows instead of
                // appending to them.
                transactionDetailsArrayList = new ArrayList<>();
                JSONArray listArray = new JSONArray(JSON);
                for (int i=0; i<listArray.length(); i++){
                    DMRRefundDetails refundDetails = new DMRRefundDetails();
                    // getString throws if any key is missing, so one incomplete entry ends the
                    // parse; the rows read so far are shown and a message is given. Numbers in
                    // the JSON come back as their string form.
                    JSONObject object = listArray.getJSONObject(i);
                    refundDetails.setTransCode(object.getString("TransCode"));
                    refundDetails.setCustomerNumber(object.getString("CustomerNumber"));
                    refundDetails.setRechargeAmount(object.getString("RechargeAmount"));
                    refundDetails.setAmountDeducted(object.getString("AmountDeducted"));
                    refundDetails.setUserBalAfter(object.getString("UserBalAfter"));
                    refundDetails.setProdKey(object.getString("ProdKey"));
                    refundDetails.setTimeStamp(object.getString("TimeStamp"));
                    refundDetails.setStatus(object.getString("Status"));
                    refundDetails.setRefundTime(object.getString("RefundTime"));
                    refundDetails.setProdName(object.getString("ProdName"));
                    refundDetails.setOperatorID(object.getString("OperatorID"));
                    refundDetails.setNewStatus(object.getString("NewStatus"));
                    refundDetails.setRemitterNumber(object.getString("RemitterNumber"));
                    refundDetails.setBenefArray(object.getString("BenefArray"));
                    transactionDetailsArrayList.add(refundDetails);
                }

                // The refresh happens once, after all entries are read; on an exception the catch
                // below does its own refresh so the partial rows still appear.
                adpater.notifyDataSetChanged();
            }
        } catch (Exception e){
            Log.e(TAG, " Error while GetDataFromJSON : "+ e.toString());
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * Binds each DMRRefundDetails to a trans_log_layout row, reading transactionDetailsArrayList
     * from the outer activity at every call.
     */
    private class TransLogAdpater extends BaseAdapter {

        LayoutInflater inflater;
        /**
         * These view fields are looked up again on each getView, so they only ever point at the
         * row currently being bound.
         */
        TextView time, transID, custNo, status, recharge, product, servCharge, balance, operatorID, remitterNumber, benefName, bankName;
        ImageView operatorImage;
        LinearLayout statusLayout;

        TransLogAdpater(Context con)
        {
            inflater = (LayoutInflater)con.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount()
        {
            return transactionDetailsArrayList.size();
        }
        @Override
        public Object getItem(int position)
        {
            return transactionDetailsArrayList.get(position);

        }
        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {

            try {

                DMRRefundDetails details = transactionDetailsArrayList.get(position);
                // A recycled row is reused as is; every view below is set again, and showBenefName
                // hides the beneficiary lines first, so no values from the previous row remain.
                if(convertView==null){
                    convertView=inflater.inflate(R.layout.trans_log_layout, null);
                }

                time = convertView.findViewById(R.id.translog_time);
                transID = convertView.findViewById(R.id.translog_transID);
                custNo = convertView.findViewById(R.id.translog_custNo);
                recharge = convertView.findViewById(R.id.translog_recharge);
                product = convertView.findViewById(R.id.translog_product);
                servCharge = convertView.findViewById(R.id.translog_serviceCharge);
                operatorImage = convertView.findViewById(R.id.translog_operator_image);
                statusLayout = convertView.findViewById(R.id.translog_statusLayout);
                status = convertView.findViewById(R.id.translog_status);
                balance = convertView.findViewById(R.id.translog_balance);
                operatorID = convertView.findViewById(R.id.translog_operatorID);
                remitterNumber = convertView.findViewById(R.id.translog_remitter);
                benefName = convertView.findViewById(R.id.translog_benefName);
                bankName = convertView.findViewById(R.id.translog_bankName);

                ((LinearLayout) remitterNumber.getParent()).setVisibility(View.VISIBLE);

                time.setText(details.getTimeStamp());
                transID.setText(details.getTransCode());
                custNo.setText(details.getCustomerNumber());
                // The amount is shown exactly as the JSON gave it, with no number formatting, so
                // "100.5" stays "100.5" after the currency prefix.
                recharge.setText(String.format("%s %s", getString(R.string.rs), details.getRechargeAmount()));
                product.setText(details.getProdName());
                remitterNumber.setText(details.getRemitterNumber());
                // A refund row carries no service charge.
                servCharge.setText("--");
                // The operator icon is picked from the product name, with a new switcher built for
                // each bound row.
                operatorImage.setImageDrawable(new OperatorImageSwitcher(getApplicationContext()).GetOperatorImage(details.getProdName()));

                // Upper-casing lets "success" and "Success" both match SUCCESS; any status other
                // than SUCCESS or FAILED gets the orange background. In every case the status text
                // keeps its original case.
                String txtStatus = details.getStatus().toUpperCase();

                switch (txtStatus) {
                    case "SUCCESS":
                        statusLayout.setBackgroundColor(getResources().getColor(R.color.dark_green));
                        status.setText(details.getStatus());
                        break;

                    case "FAILED":
                        statusLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        status.setText(details.getStatus());
                        break;

                    default:
                        statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                        status.setText(details.getStatus());
                        break;
                }

                // Shows the user's balance after the transaction, with a "Bal." prefix ahead of
                // the currency.
                balance.setText(String.format("Bal. %s %s", getString(R.string.rs), details.getUserBalAfter()));
                operatorID.setText(details.getOperatorID());

                // BenefArray is parsed again each time the row is drawn, including when a recycled
                // view scrolls back into the list.
                showBenefName(details.getBenefArray(), benefName, details.getCustomerNumber(),bankName);

                return convertView;

            } catch (Exception e){
                Log.e(TAG, " Error while AppLogAdpater (getView) : " + e.toString());
                return null;
            }

        }

    }

    /**
     * BenefArray holds either "NA" or a JSON object whose data.recipientList is searched for the
     * first recipient whose udf1 equals the row's customer number; that recipient supplies the
     * name and bank. If the list has three recipients and the second matches, the row shows the
     * second recipient's name and bank and the loop stops. Both views are hidden first, so "NA",
     * no match, or any parse error leaves them hidden, because the catch does nothing.
     */
    private void showBenefName(String data, TextView benefName, String customerNumber, TextView bankName){

        benefName.setVisibility(View.GONE);
        bankName.setVisibility(View.GONE);
        try {
            // "NA" is compared exactly; a null value throws here, the catch swallows it, and the
            // lines stay hidden.
            if (!data.equals("NA")) {
                JSONObject responseObject = new JSONObject(data);
                JSONObject dataObject = responseObject.getJSONObject("data");
                JSONArray resultArray = dataObject.getJSONArray("recipientList");
                for (int i=0; i<resultArray.length(); i++){
                    if (resultArray.getJSONObject(i).getString("udf1").equals(customerNumber)){
                        benefName.setVisibility(View.VISIBLE);
                        benefName.setText(resultArray.getJSONObject(i).getString("recipientName"));
                        bankName.setVisibility(View.VISIBLE);
                        bankName.setText(resultArray.getJSONObject(i).getString("bankName"));
                        break;
                    }
                }
            }
        } catch (Exception e){
        }

    }

    /**
     * One refund record. Each field holds the JSON value as a string, numbers included, and is set
     * field by field from the matching key in GetDataFromJSON.
     */
    private class DMRRefundDetails{

        public String TransCode;
        public String CustomerNumber;
        public String RechargeAmount;
        public String AmountDeducted;
        public String UserBalAfter;
        public String ProdKey;
        public String TimeStamp;
        public String Status;
        public String RefundTime;
        public String ProdName;
        public String OperatorID;
        public String NewStatus;
        public String RemitterNumber;
        public String BenefArray;

        public void setBenefArray(String benefArray) {
            BenefArray = benefArray;
        }

        public String getBenefArray() {
            return BenefArray;
        }

        public void setRemitterNumber(String remitterNumber) {
            RemitterNumber = remitterNumber;
        }

        public String getRemitterNumber() {
            return RemitterNumber;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

        public String getProdKey() {
            return ProdKey;
        }

        public String getAmountDeducted() {
            return AmountDeducted;
        }

        public String getCustomerNumber() {
            return CustomerNumber;
        }

        public String getNewStatus() {
            return NewStatus;
        }

        public String getOperatorID() {
            return OperatorID;
        }

        public String getProdName() {
            return ProdName;
        }

        public String getRechargeAmount() {
            return RechargeAmount;
        }

        public String getRefundTime() {
            return RefundTime;
        }

        public String getStatus() {
            return Status;
        }

        public String getTransCode() {
            return TransCode;
        }

        public String getUserBalAfter() {
            return UserBalAfter;
        }

        public void setTimeStamp(String timeStamp) {
            TimeStamp = timeStamp;
        }

        public void setProdKey(String prodKey) {
            ProdKey = prodKey;
        }

        public void setAmountDeducted(String amountDeducted) {
            AmountDeducted = amountDeducted;
        }

        public void setCustomerNumber(String customerNumber) {
            CustomerNumber = customerNumber;
        }

        public void setNewStatus(String newStatus) {
            NewStatus = newStatus;
        }

        public void setOperatorID(String operatorID) {
            OperatorID = operatorID;
        }

        public void setProdName(String prodName) {
            ProdName = prodName;
        }

        public void setRechargeAmount(String rechargeAmount) {
            RechargeAmount = rechargeAmount;
        }

        public void setRefundTime(String refundTime) {
            RefundTime = refundTime;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setTransCode(String transCode) {
            TransCode = transCode;
        }

        public void setUserBalAfter(String userBalAfter) {
            UserBalAfter = userBalAfter;
        }
    }
}
