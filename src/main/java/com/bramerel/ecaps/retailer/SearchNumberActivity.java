/*
 * Looks up a customer's transactions by number and lists them. The search button checks the input
 * and connectivity, then starts an AsyncTask that calls WebServices on a background thread with
 * the stored user key, TPin and courier, and hands the reply back on the UI thread. Known reply
 * strings become snackbar messages, a "NOTRANSACTION" reply shows the empty-state layout, and any
 * other reply is parsed as a JSON array of TransactionDetails. That array replaces the list that
 * the inner adapter reads, and the adapter then redraws its rows. Each row colours its status, and
 * a successful row gets a print button that opens PrintActivity with its code.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.PrintActivity;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.TransactionDetails;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchNumberActivity extends AppCompatActivity {

    private EditText number;
    private LoadingDialog loadingDialog;
    private AppManager appManager;
    private ListView logListView;
    private LinearLayout noLog;
    /**
     * The list that TransLogAdpater reads on every getCount, getItem and getView call.
     * GetDataFromJSON replaces this reference rather than adding to it, and the adapter sees the
     * new data because it reads the field afresh each time.
     */
    private ArrayList<TransactionDetails> transactionDetailsArrayList;
    private TransLogAdpater adpater;

    private String TAG = "SearchNumberActivity ";
    private LinearLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_number);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws if the theme gives no action bar, so the two later
        // getSupportActionBar() calls rely on this check having passed.
        Objects.requireNonNull(actionBar).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        number = findViewById(R.id.number);
        LinearLayout searchButton = findViewById(R.id.searchButton);
        logListView = findViewById(R.id.logListView);
        noLog = findViewById(R.id.noLog);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        logListView = findViewById(R.id.logListView);
        mainLayout = findViewById(R.id.activity_search_number);

        adpater = new TransLogAdpater(getApplicationContext());
        // The list must exist before setAdapter below, because the ListView asks the adapter for
        // its count once attached, and getCount dereferences this field.
        transactionDetailsArrayList = new ArrayList<>();

        logListView.setAdapter(adpater);

        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The keyboard is hidden first so the snackbar is not covered. Only an exactly empty field
        // is rejected, so input such as " " is still sent to the search.
        searchButton.setOnClickListener(view -> {
            appManager.hideSoftKeyBoard(SearchNumberActivity.this);
            if (number.getText().toString().equals("")) {
                ShowSnackBar(getString(R.string.Please_enter_customer_number));
            } else if (!appManager.isNetworkAvailable()) {
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            } else {
                showTransactionLog();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(SearchNumberActivity.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Connectivity is checked again right before the request starts, so the task is never started
     * while offline.
     */
    private void showTransactionLog() {
        if (appManager.isNetworkAvailable()) {
            GetTransactions();
        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    private void GetTransactions() {
        try {

            // The anonymous task holds a reference to this activity so it can reach the views, the
            // dialog and appManager. The lint warning about that is suppressed.
            @SuppressLint("StaticFieldLeak") AsyncTask<String, Integer, String> getAllTransactions = new AsyncTask<String, Integer, String>() {

                // doInBackground stores the server reply here and returns null, so onPostExecute
                // reads this field rather than its own parameter.
                String result = "";
                String numberString;

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    // The number is read here on the UI thread, so doInBackground never touches
                    // the EditText from the worker thread.
                    numberString = number.getText().toString();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {

                    try {
                        // Any exception is turned into its toString text, such as
                        // "java.net.SocketTimeoutException: ...". That text matches none of the
                        // reply checks in onPostExecute, so it reaches GetDataFromJSON. There the
                        // JSON parse fails and is only logged, and the previous list stays on
                        // screen.
                        result = new WebServices(SearchNumberActivity.this).SearchTransactionByCustomerNumber(appManager.getUserKey(),
                                appManager.getTPin(), numberString, appManager.getCourier());
                    } catch (Exception e) {
                        result = e.toString();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetTransactionsLastFifty : " + result);

                    // The checks run in order: a prefix "Error", the exact text "Invalid TPin", a
                    // prefix "COMMERROR", and the exact text "Invalid Input". Each shows its
                    // message and returns before the visibility of the list or the empty-state
                    // layout is changed.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                        return;
                    }
                    if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                        return;
                    }
                    if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                        return;
                    }
                    if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                        return;
                    }


                    // Any reply starting with "NOTRANSACTION" shows the empty-state layout. Every
                    // other reply shows the list first and then parses it, so a reply of "[]"
                    // shows an empty list rather than the empty-state layout.
                    if (result.startsWith("NOTRANSACTION")) {
                        noLog.setVisibility(View.VISIBLE);
                        logListView.setVisibility(View.GONE);
                    } else {
                        noLog.setVisibility(View.GONE);
                        logListView.setVisibility(View.VISIBLE);
                        GetDataFromJSON(result);
                    }

                    super.onPostExecute(s);
                }

            };

            // The task is started with no arguments because doInBackground takes the number from
            // numberString, not from its parameters.
            getAllTransactions.execute();

        } catch (Exception e) {
            Log.e(TAG, "error from GetTransactionsLastFifty : " + e.toString());
        }
    }

    /**
     * The snackbar is anchored to the root layout. Its text view is found through the Material
     * library's snackbar_text id so it can be recoloured.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Rows are parsed into a fresh list that is swapped in only after every element succeeds.
     * getString throws JSONException when a key is missing, so one bad element discards the whole
     * reply and leaves the old list in place. An empty string is reported to the user instead of
     * being parsed.
     */
    private void GetDataFromJSON(final String JSON) {
        try {

            if (JSON.equals("")) {
                ShowSnackBar("No Transaction available");
                return;
            }

            ArrayList<TransactionDetails> parsedList = new ArrayList<>();

            JSONArray jsonArray = new JSONArray(JSON);

            for (int i = 0; i < jsonArray.length(); i++) {
                TransactionDetails transactionDetails = new TransactionDetails();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                transactionDetails.setSNo(jsonObject.getString("SNo"));
                transactionDetails.setTransID(jsonObject.getString("TransID"));
                transactionDetails.setTransCode(jsonObject.getString("TransCode"));
                transactionDetails.setCustomerNumber(jsonObject.getString("CustomerNumber"));
                transactionDetails.setRechargeAmount(jsonObject.getString("RechargeAmount"));
                transactionDetails.setMarginKey(jsonObject.getString("MarginKey"));
                transactionDetails.setMarginPercent(jsonObject.getString("MarginPercent"));
                transactionDetails.setMarginAmount(jsonObject.getString("MarginAmount"));
                transactionDetails.setAmountDeducted(jsonObject.getString("AmountDeducted"));
                transactionDetails.setUserKey(jsonObject.getString("UserKey"));
                transactionDetails.setUserMob(jsonObject.getString("UserMob"));
                transactionDetails.setUserID(jsonObject.getString("UserID"));
                transactionDetails.setUserBalBefore(jsonObject.getString("UserBalBefore"));
                transactionDetails.setUserBalAfter(jsonObject.getString("UserBalAfter"));
                transactionDetails.setProdKey(jsonObject.getString("ProdKey"));
                transactionDetails.setOurProdCode(jsonObject.getString("OurProdCode"));
                transactionDetails.setRechargeSource(jsonObject.getString("RechargeSource"));
                transactionDetails.setProdCodeSend(jsonObject.getString("ProdCodeSend"));
                transactionDetails.setAPIResponse(jsonObject.getString("APIResponse"));
                transactionDetails.setOurResponse(jsonObject.getString("OurResponse"));
                transactionDetails.setTimeStamp(jsonObject.getString("TimeStamp"));
                transactionDetails.setStatus(jsonObject.getString("Status"));
                transactionDetails.setComingFrom(jsonObject.getString("ComingFrom"));
                transactionDetails.setSMSKey(jsonObject.getString("SMSKey"));
                transactionDetails.setProdName(jsonObject.getString("ProdName"));
                transactionDetails.setOperatorID(jsonObject.getString("OperatorID"));
                transactionDetails.setNewStatus(jsonObject.getString("NewStatus"));

                parsedList.add(transactionDetails);

            }

            transactionDetailsArrayList = parsedList;
            adpater.notifyDataSetChanged();

        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
        }
    }

    /**
     * Binds each TransactionDetails to a trans_log_layout row. It always reads the outer
     * transactionDetailsArrayList, so replacing that field and calling notifyDataSetChanged is
     * enough to refresh it.
     */
    private class TransLogAdpater extends BaseAdapter {

        private LayoutInflater inflater;

        /**
         * These view fields are reassigned at the start of every getView call and are used only
         * within that call. Between calls they hold the views of the last row bound.
         */
        TextView time, transID, custNo, recharge, product, servCharge, status, balance, operatorID;
        LinearLayout complaintLayout, statusLayout;
        ImageView operatorImage, print;
        TextView remitterNumber;

        TransLogAdpater(Context context) {
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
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
        public View getView(int i, View convertView, ViewGroup viewGroup) {

            try {
                TransactionDetails transactionDetails = transactionDetailsArrayList.get(i);

                // A recycled row is reused as it is. Because no view holder is kept, its child
                // views are looked up again below on every call.
                if (convertView == null)
                    convertView = inflater.inflate(R.layout.trans_log_layout, null);

                time = convertView.findViewById(R.id.translog_time);
                transID = convertView.findViewById(R.id.translog_transID);
                custNo = convertView.findViewById(R.id.translog_custNo);
                recharge = convertView.findViewById(R.id.translog_recharge);
                product = convertView.findViewById(R.id.translog_product);
                servCharge = convertView.findViewById(R.id.translog_serviceCharge);
                operatorImage = convertView.findViewById(R.id.translog_operator_image);
                statusLayout = convertView.findViewById(R.id.translog_statusLayout);
                complaintLayout = convertView.findViewById(R.id.translog_complaintLayout);
                status = convertView.findViewById(R.id.translog_status);
                balance = convertView.findViewById(R.id.translog_balance);
                operatorID = convertView.findViewById(R.id.translog_operatorID);
                print = convertView.findViewById(R.id.translog_print);
                remitterNumber = convertView.findViewById(R.id.translog_remitter);

                time.setText(transactionDetails.getTimeStamp());
                transID.setText(transactionDetails.getTransCode());
                custNo.setText(transactionDetails.getCustomerNumber());
                recharge.setText(String.format("%s %s", getString(R.string.rs), transactionDetails.getRechargeAmount()));
                product.setText(transactionDetails.getProdName());

                // The product name is compared case-insensitively, so "imps" or "Neft" also shows
                // MarginAmount as the service charge. Every other product hides that field.
                if (transactionDetails.getProdName().toUpperCase().equals("IMPS")
                        || transactionDetails.getProdName().toUpperCase().equals("NEFT")){
                    servCharge.setText(String.format("%s %s", getString(R.string.rs), transactionDetails.getMarginAmount()));
                    servCharge.setVisibility(View.VISIBLE);
                }else {
                    servCharge.setText("--");
                    servCharge.setVisibility(View.GONE);
                }

                // The remitter label's parent is cast to LinearLayout and hidden or shown as a
                // whole. IMPS and NEFT match in any case, but "Verification" must match exactly,
                // and the value shown comes from OurProdCode.
                LinearLayout remitterNumLayout = (LinearLayout) remitterNumber.getParent();
                if (transactionDetails.getProdName().toUpperCase().equals("IMPS")
                        || transactionDetails.getProdName().toUpperCase().equals("NEFT")
                        || transactionDetails.getProdName().equals("Verification")){
                    remitterNumLayout.setVisibility(View.VISIBLE);
                    remitterNumber.setText(transactionDetails.getOurProdCode());
                }else {
                    remitterNumLayout.setVisibility(View.GONE);
                }


                operatorImage.setImageDrawable(new OperatorImageSwitcher(getApplicationContext()).GetOperatorImage(transactionDetails.getProdName()));

                // Only the colour choice uses the upper-cased status, so "success" shows green,
                // "failed" shows red, and anything else, such as "PENDING", shows orange. The text
                // displayed keeps the server's original case.
                switch (transactionDetails.getStatus().toUpperCase()) {
                    case "SUCCESS":
                        statusLayout.setBackgroundColor(getResources().getColor(R.color.dark_green));
                        status.setText(transactionDetails.getStatus());
                        break;
                    case "FAILED":
                        statusLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        status.setText(transactionDetails.getStatus());
                        break;
                    default:
                        statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                        status.setText(transactionDetails.getStatus());
                        break;
                }

                balance.setText(String.format("Bal. %s %s", getString(R.string.rs), transactionDetails.getUserBalAfter()));
                operatorID.setText(transactionDetails.getOperatorID());

                // This is reset on every bind, so a recycled row never carries over a visible
                // complaint layout.
                complaintLayout.setVisibility(View.GONE);

                // NewStatus overrides Status unless it is empty or the literal text "null". For
                // example, Status "PENDING" with NewStatus "SUCCESS" gives "SUCCESS".
                String NewStatus = transactionDetails.getNewStatus();
                String statusString;

                if (NewStatus.equals("null") || NewStatus.equals(""))
                    statusString = transactionDetails.getStatus();
                else
                    statusString = NewStatus;

                // The button is hidden first because rows are recycled. The match is
                // case-sensitive, so "Success" turns the row green above but gives it no print
                // button.
                print.setVisibility(View.GONE);
                if (statusString.equals("SUCCESS")) {

                    print.setVisibility(View.VISIBLE);

                    print.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SearchNumberActivity.this, PrintActivity.class);
                            // The row's TransCode, which is shown as its transaction ID, is passed
                            // under the key "TransID".
                            intent.putExtra("TransID", transactionDetails.getTransCode());
                            startActivity(intent);
                        }
                    });
                }

                return convertView;
            } catch (Exception e) {
                // A failure while binding is only logged, and the method then returns null for
                // that position.
                Log.e(TAG, " Error while AppLogAdpater (getView) : " + e.toString());
            }

            return null;
        }
    }
}
