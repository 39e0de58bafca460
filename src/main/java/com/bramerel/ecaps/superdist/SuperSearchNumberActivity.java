/*
 * Lets a user search one customer number's transactions and lists what the web service returns. A
 * tap on the search layout checks the input and the network, hides the keyboard and goes through
 * showTransactionLog to GetTransactions. GetTransactions runs the request on an AsyncTask and, in
 * onPostExecute on the UI thread, turns the reply string into a snackbar message, the empty-log
 * view or a parsed list. GetDataFromJSON fills transactionDetailsArrayList, the field
 * TransLogAdpater reads from, and then tells the adapter to refresh.
 */
package com.bramerel.ecaps.superdist;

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

import androidx.appcompat.app.ActionBar;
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

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuperSearchNumberActivity extends AppCompatActivity {

    private Toolbar myToolbar;
    /**
     * The simple class name serves as the log tag for every Log.e call in this class.
     */
    private String TAG = this.getClass().getSimpleName();
    private EditText number;
    private LinearLayout searchButton;
    private ListView logListView;
    private LinearLayout noLog;
    private LoadingDialog loadingDialog;
    private Snackbar snackbar;
    private LinearLayout mainLayout;

    private AppManager appManager;
    /**
     * The adapter reads the transactionDetailsArrayList field directly rather than keeping its own
     * copy, so assigning a new list to that field takes effect at the next notifyDataSetChanged.
     */
    private TransLogAdpater adpater;

    /**
     * Starts empty, so the list has no rows until a search returns a "100" reply that parses.
     */
    private ArrayList<TransactionDetails> transactionDetailsArrayList;
    private Sql sql;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_search_number);

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // requireNonNull throws here if the layout's toolbar did not become the action bar; the
        // two calls below rely on this check and do not test for null again.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        sql = new Sql(getApplicationContext());

        number = findViewById(R.id.number);
        searchButton = findViewById(R.id.searchButton);
        logListView = findViewById(R.id.logListView);
        noLog = findViewById(R.id.noLog);
        // Shown in onPreExecute and dismissed in onPostExecute, so it covers the whole request.
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        logListView = findViewById(R.id.logListView);
        mainLayout = findViewById(R.id.activity_super_search_number);

        adpater = new TransLogAdpater(getApplicationContext());
        transactionDetailsArrayList = new ArrayList<TransactionDetails>();

        // The adapter is attached while the list is still empty, so getCount starts at 0.
        logListView.setAdapter(adpater);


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

                // Only an empty field is rejected; a number made only of spaces is sent to the
                // service as typed.
                if (number.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.Please_enter_customer_number));
                } else if (!appManager.isNetworkAvailable()) {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                } else {
                    hideSoftKeyBoard();
                    showTransactionLog();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow hides the keyboard before closing, so it does not stay open
            // over the previous screen.
            case android.R.id.home:
                hideSoftKeyBoard();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showTransactionLog() {

        // This is the last network check before the background request starts.
        if (appManager.isNetworkAvailable()) {
            GetTransactions();
        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }


    private void GetTransactions() {
        try {

            // No parameters are passed, and doInBackground returns null, so onPostExecute reads
            // the reply from the result field instead of its argument s.
            new AsyncTask<String, Integer, String>() {

                String result = "", numberString;

                @Override
                protected void onPreExecute() {

                    loadingDialog.show();
                    // The number is read here on the UI thread because doInBackground must not
                    // touch views; the value is then held in numberString.
                    numberString = number.getText().toString();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        // Sends the user key, TPin and courier stored in AppManager along with the
                        // searched number; the reply string is stored in result.
                        result = new WebServices(SuperSearchNumberActivity.this).SuperDistributorSearchTransaction(appManager.getUserKey(), appManager.getTPin(),
                                numberString, appManager.getCourier());
                    } catch (Exception e) {
                        // The exception text, behind the COMMERROR prefix, becomes the result, so
                        // onPostExecute still runs and classifies it like a server reply.
                        result = "COMMERROR " + e.toString();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetTransactionsLastFifty : " + result);

                    // The checks run in this order. Anything that matches none of them falls
                    // through to the empty-log view.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.startsWith("100")) {
                        noLog.setVisibility(View.GONE);
                        logListView.setVisibility(View.VISIBLE);
                        GetDataFromJSON(result);
                        super.onPostExecute(s);
                    } else {
                        // Rows from an earlier search stay in transactionDetailsArrayList; they
                        // are only hidden by making the list gone.
                        noLog.setVisibility(View.VISIBLE);
                        logListView.setVisibility(View.GONE);
                    }
                }

            }.execute();

        } catch (Exception e) {
            // Only exceptions thrown while creating or starting the task end up here; failures
            // inside the request are handled in doInBackground.
            Log.e(TAG, "error from GetTransactionsLastFifty : " + e.toString());
        }
    }

    /**
     * Binds one TransactionDetails per row from transactionDetailsArrayList; the view fields are
     * shared by all rows and reassigned on every getView call, so they only ever point at the row
     * being built.
     */
    private class TransLogAdpater extends BaseAdapter {

        LayoutInflater inflater;
        LinearLayout statusLayout, complaintLayout;
        TextView time, product, recharge, custNo, transID, servCharge, status, balance, operatorID;
        ImageView operatorImage;

        public TransLogAdpater(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
            // Every row reports the same id of 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                TransactionDetails transactionDetails = transactionDetailsArrayList.get(position);
                // A recycled row is reused as is, but its child views are still looked up again on
                // every call, so every field is set again below.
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

                time.setText(transactionDetails.getTimeStamp());
                transID.setText(transactionDetails.getTransCode());
                custNo.setText(transactionDetails.getCustomerNumber());
                recharge.setText(getString(R.string.rs) + " " + transactionDetails.getRechargeAmount());
                product.setText(transactionDetails.getProdName());

                // The service charge is shown only for IMPS or NEFT, in any letter case; e.g.
                // "neft" becomes "NEFT" and shows the margin amount, while any other product hides
                // the field.
                if (transactionDetails.getProdName().toUpperCase().equals("IMPS") || transactionDetails.getProdName().toUpperCase().equals("NEFT")) {
                    servCharge.setText(getString(R.string.rs) + " " + transactionDetails.getMarginAmount());
                    servCharge.setVisibility(View.VISIBLE);
                } else {
                    servCharge.setText("--");
                    servCharge.setVisibility(View.GONE);
                }

                // A new switcher is made for each row; it picks the operator icon from the product
                // name.
                OperatorImageSwitcher operatorImageSwitcher = new OperatorImageSwitcher(getApplicationContext());
                operatorImage.setImageDrawable(operatorImageSwitcher.GetOperatorImage(transactionDetails.getProdName()));

                // SUCCESS gives a green band, FAILED a red band and any other status an orange
                // one, compared without regard to case; the status text is shown as received.
                if (transactionDetails.getStatus().toUpperCase().equals("SUCCESS")) {
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.dark_green));
                    status.setText(transactionDetails.getStatus());
                } else if (transactionDetails.getStatus().toUpperCase().equals("FAILED")) {
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    status.setText(transactionDetails.getStatus());
                } else {
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                    status.setText(transactionDetails.getStatus());
                }

                balance.setText("Bal. " + getString(R.string.rs) + " " + transactionDetails.getUserBalAfter());
                operatorID.setText(transactionDetails.getOperatorID());

                // The complaint area is hidden on every row, including recycled ones.
                complaintLayout.setVisibility(View.GONE);


            } catch (Exception e) {
                Log.e(TAG, " Error while AppLogAdpater (getView) : " + e.toString());
                return null;
            }

            return convertView;
        }
    }

    /**
     * Shows a long snackbar anchored to mainLayout, with its text set to the accent colour; each
     * call replaces the snackbar field with the new one.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        TextView txtv = view.findViewById(R.id.snackbar_text);
        txtv.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Takes the full reply with its three-character status prefix still attached; the caller only
     * passes replies starting with "100", so substring(3) cannot run past the end.
     */
    private void GetDataFromJSON(String JSON) {
        try {
            // A reply with nothing after the status prefix only shows a message and leaves the
            // current list untouched.
            if (JSON.substring(3).trim().equals("")) {
                ShowSnackBar("No Transaction available");
            } else {

                JSON = JSON.substring(3);

                // The old list is replaced before parsing starts, so a failure partway shows the
                // rows parsed so far rather than the previous search's rows.
                transactionDetailsArrayList = new ArrayList<TransactionDetails>();

                // Text after the prefix that is not a JSON array throws here; the catch then
                // refreshes with the new, empty list.
                JSONArray jsonArray = new JSONArray(JSON);

                for (int i = 0; i < jsonArray.length(); i++) {
                    TransactionDetails transactionDetails = new TransactionDetails();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // getString throws if any key is missing. That ends the loop in the catch
                    // below, which still calls notifyDataSetChanged.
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

                    transactionDetailsArrayList.add(transactionDetails);
                }

                // Tells the list view to read the new list through getCount and getView.
                adpater.notifyDataSetChanged();

            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            adpater.notifyDataSetChanged();
        }
    }

    /**
     * The keyboard is closed through the window token of whichever view has focus; when no view
     * has focus, nothing happens.
     */
    private void hideSoftKeyBoard() {
        View view = this.getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
