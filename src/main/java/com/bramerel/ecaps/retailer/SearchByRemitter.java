/*
 * Lets the user type a remitter number, fetches that number's transactions from the server on a
 * background thread and shows them as a list of rows. A tap on the search button checks the input
 * and network, then calls showTransactionLog, which starts the task in GetTransactions. When the
 * task ends, its response text is turned into a snackbar message, the empty view, or a list built
 * by GetDataFromJSON. GetDataFromJSON writes the parsed rows into transactionDetailsArrayList, and
 * TransLogAdpater reads that same field on every call. The adapter draws each row and, for
 * successful transactions, adds a print button that opens PrintActivity.
 */
package com.bramerel.ecaps.retailer;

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

public class SearchByRemitter extends AppCompatActivity {
    /**
     * Log tag for every Log.e call in this screen; the trailing space separates it from the
     * message.
     */
    private String TAG = "SearchByRemitter ";
    private ListView logListView;
    private AppManager appManager;
    private EditText number;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private LinearLayout noLog;
    /**
     * Created once in onCreate and kept for the life of the activity; it is notified whenever
     * GetDataFromJSON replaces the list.
     */
    private TransLogAdpater adpater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_by_remitter);

        // Requires the layout to supply a toolbar; Objects.requireNonNull throws at once if no
        // action bar results.
        setSupportActionBar((Toolbar) findViewById(R.id.my_toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        number = findViewById(R.id.number);
        LinearLayout search = findViewById(R.id.searchButton);
        logListView = findViewById(R.id.logListView);
        noLog = findViewById(R.id.noLog);

        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        logListView = findViewById(R.id.logListView);

        mainLayout = findViewById(R.id.activity_search_number);

        // The adapter has no list of its own; getCount and getItem read
        // transactionDetailsArrayList each time they are called.
        adpater = new TransLogAdpater(getApplicationContext());

        // The list must be assigned before setAdapter on the next line, because the ListView may
        // call getCount as soon as it gets an adapter.
        transactionDetailsArrayList = new ArrayList<>();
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
        search.setOnClickListener(view -> {
            //   hide the keyboard
            appManager.hideSoftKeyBoard(this);

            // Only a completely empty field is rejected; a field holding just spaces passes and is
            // sent to the server as typed.
            if (number.getText().toString().equals("")) {
                //Number cannot be empty
                ShowSnackBar(getString(R.string.enter_remitter_number));
            } else if (!appManager.isNetworkAvailable()) {
                //No internet connection
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            } else {

                showTransactionLog();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showTransactionLog() {
        // Checks the network again here, so the request is started only while a connection is
        // reported.
        if (appManager.isNetworkAvailable()) {
            GetTransactions();
        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    private void GetTransactions() {
        try {
            new AsyncTask<String, Integer, String>() {
                // Holds the server response for onPostExecute; it starts as "", so an empty
                // response reaches the final branch and GetDataFromJSON shows "No Transaction
                // available".
                String result = "";
                String numberString;

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    // The number is read here, on the UI thread, before doInBackground runs, so
                    // the background step never touches the EditText.
                    numberString = number.getText().toString();
                    super.onPreExecute();

                }

                @Override
                protected String doInBackground(String... strings) {
                    try {

                        WebServices webServices = new WebServices(SearchByRemitter.this);
                        // Sends the stored user key, TPin and courier value with the typed number;
                        // the call returns a plain string that onPostExecute matches against known
                        // replies.
                        result = webServices.SearchTransactionByRemitterNumber(appManager.getUserKey(), appManager.getTPin(), numberString,
                                appManager.getCourier());

                    } catch (Exception e) {
                        // An exception's text takes the place of the response, so its message is
                        // handled by the same branches as a server reply.
                        result = e.toString();

                    }
                    // The returned value is not used; the response reaches onPostExecute only
                    // through the result field.
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    // The dialog is dismissed before any branch runs, so it closes whatever the
                    // response is.
                    Log.e(TAG, "Result from GetTransactionsLastFifty : " + result);
                    //map the result to a message, the empty view or the list
                    if (result.startsWith("Error")) {
                        // Checks run in order and the first match wins: "Error…" and "COMMERROR…"
                        // match as prefixes, "Invalid TPin" and "Invalid Input" only as exact
                        // text. For example, "COMMERROR timeout" shows the communication message,
                        // while "Invalid TPin " with a trailing space matches nothing and falls to
                        // the JSON branch.
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("NOTRANSACTION")) {
                        // "NOTRANSACTION" swaps the list for the empty view but leaves the old
                        // list data in place, only hidden.
                        noLog.setVisibility(View.VISIBLE);
                        logListView.setVisibility(View.GONE);
                    } else {
                        noLog.setVisibility(View.GONE);
                        logListView.setVisibility(View.VISIBLE);
                        GetDataFromJSON(result);
                        super.onPostExecute(s);
                    }
                }
            }.execute();
        } catch (Exception e) {
            // Only exceptions thrown while creating or starting the task are caught here;
            // doInBackground has its own catch.
            Log.e(TAG, "error from GetTransactionsLastFifty : " + e.toString());
        }
    }

    private void ShowSnackBar(String msg) {
        // The snackbar is anchored to the root layout, and its text is recolored by looking up the
        // material library's snackbar_text view.
        Snackbar snackbar = Snackbar.make(mainLayout, msg, Snackbar.LENGTH_LONG);
        View snackView = snackbar.getView();
        TextView textView = snackView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Shared between GetDataFromJSON, which replaces it, and TransLogAdpater, which reads it; both
     * run on the UI thread.
     */
    private ArrayList<TransactionDetails> transactionDetailsArrayList;

    private void GetDataFromJSON(String result) {
        try {
            if (result.equals("")) {
                ShowSnackBar("No Transaction available");
            } else {
                // A new list replaces the old one, so each search shows only its own rows. Rows
                // added before a parsing error stay in this new list and are still shown.
                transactionDetailsArrayList = new ArrayList<>();
                // getString throws if any key is missing, which ends the loop at that row; the
                // catch below still calls notifyDataSetChanged.
                JSONArray jsonArray = new JSONArray(result);
                // Expects a top-level JSON array of objects; a response that is not an array makes
                // the JSONArray constructor throw, and the catch below logs it.
                for (int i = 0; i < jsonArray.length(); i++) {
                    TransactionDetails transactionDetail = new TransactionDetails();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    // Every key is read with getString, so values come in as text; for example, a
                    // numeric RechargeAmount of 100 is stored as "100".
                    transactionDetail.setSNo(jsonObject.getString("SNo"));
                    transactionDetail.setTransID(jsonObject.getString("TransID"));
                    transactionDetail.setTransCode(jsonObject.getString("TransCode"));
                    transactionDetail.setCustomerNumber(jsonObject.getString("CustomerNumber"));
                    transactionDetail.setRechargeAmount(jsonObject.getString("RechargeAmount"));
                    transactionDetail.setMarginKey(jsonObject.getString("MarginKey"));
                    transactionDetail.setMarginPercent(jsonObject.getString("MarginPercent"));
                    transactionDetail.setMarginAmount(jsonObject.getString("MarginAmount"));
                    transactionDetail.setAmountDeducted(jsonObject.getString("AmountDeducted"));
                    transactionDetail.setUserKey(jsonObject.getString("UserKey"));
                    transactionDetail.setUserMob(jsonObject.getString("UserMob"));
                    transactionDetail.setUserID(jsonObject.getString("UserID"));
                    transactionDetail.setUserBalBefore(jsonObject.getString("UserBalBefore"));
                    transactionDetail.setUserBalAfter(jsonObject.getString("UserBalAfter"));
                    transactionDetail.setProdKey(jsonObject.getString("ProdKey"));
                    transactionDetail.setOurProdCode(jsonObject.getString("OurProdCode"));
                    transactionDetail.setRechargeSource(jsonObject.getString("RechargeSource"));
                    transactionDetail.setProdCodeSend(jsonObject.getString("ProdCodeSend"));
                    transactionDetail.setAPIResponse(jsonObject.getString("APIResponse"));
                    transactionDetail.setOurResponse(jsonObject.getString("OurResponse"));
                    transactionDetail.setTimeStamp(jsonObject.getString("TimeStamp"));
                    transactionDetail.setStatus(jsonObject.getString("Status"));
                    transactionDetail.setComingFrom(jsonObject.getString("ComingFrom"));
                    transactionDetail.setSMSKey(jsonObject.getString("SMSKey"));
                    transactionDetail.setProdName(jsonObject.getString("ProdName"));
                    transactionDetail.setOperatorID(jsonObject.getString("OperatorID"));
                    transactionDetail.setNewStatus(jsonObject.getString("NewStatus"));


                    transactionDetailsArrayList.add(transactionDetail);

                }
                adpater.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            adpater.notifyDataSetChanged();
        }
    }

    /**
     * Uses fields instead of a view holder: the widget fields are looked up again on every getView
     * call and always point at the row being drawn.
     */
    private class TransLogAdpater extends BaseAdapter {
        private LayoutInflater inflater;
        TextView time, recharge, transID, custNo, product, servCharge, status, balance, operatorID, remitterNumber;
        ImageView operatorImage, print;
        LinearLayout complaintLayout, statusLayout;


        TransLogAdpater(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Reads the activity's current list, so a list replaced by GetDataFromJSON is picked
            // up on the next redraw.
            return transactionDetailsArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return transactionDetailsArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so row ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            try {
                TransactionDetails transLogDetails = (TransactionDetails) getItem(i);
                if (view == null) {
                    // Rows are reused by the ListView, so every branch below sets visibility both
                    // ways, so state from a row drawn earlier does not carry over.
                    view = inflater.inflate(R.layout.trans_log_layout, null);
                }
                time = view.findViewById(R.id.translog_time);
                transID = view.findViewById(R.id.translog_transID);
                custNo = view.findViewById(R.id.translog_custNo);
                recharge = view.findViewById(R.id.translog_recharge);
                product = view.findViewById(R.id.translog_product);
                servCharge = view.findViewById(R.id.translog_serviceCharge);
                operatorImage = view.findViewById(R.id.translog_operator_image);
                statusLayout = view.findViewById(R.id.translog_statusLayout);
                complaintLayout = view.findViewById(R.id.translog_complaintLayout);
                status = view.findViewById(R.id.translog_status);
                balance = view.findViewById(R.id.translog_balance);
                operatorID = view.findViewById(R.id.translog_operatorID);
                print = view.findViewById(R.id.translog_print);
                remitterNumber = view.findViewById(R.id.translog_remitter);

                time.setText(transLogDetails.getTimeStamp());
                transID.setText(transLogDetails.getTransCode());
                custNo.setText(transLogDetails.getCustomerNumber());
                // The amount is prefixed with the rs string resource; a RechargeAmount of "100" is
                // shown as that prefix, a space, then 100.
                recharge.setText(String.format("%s %s", getString(R.string.rs),transLogDetails.getRechargeAmount()));
                product.setText(transLogDetails.getProdName());

                // The product name is upper-cased before comparing, so "imps" or "Neft" also get
                // the service-charge line, which shows MarginAmount.
                if (transLogDetails.getProdName().toUpperCase().equals("IMPS") || transLogDetails.getProdName().toUpperCase().equals("NEFT")) {
                    servCharge.setText(String.format("%s %s", getString(R.string.rs),transLogDetails.getMarginAmount()));
                    servCharge.setVisibility(View.VISIBLE);

                } else {
                    servCharge.setText("--");
                    servCharge.setVisibility(View.GONE);
                }

                // Assumes the remitter TextView sits directly inside a LinearLayout; the whole row
                // is hidden or shown, not just the text.
                LinearLayout remitterRow = (LinearLayout) remitterNumber.getParent();
                //show remitter row only for IMPS, NEFT and Verification
                if (transLogDetails.getProdName().toUpperCase().equals("IMPS") || transLogDetails.getProdName().toUpperCase().equals("NEFT") || transLogDetails.getProdName().equals("Verification")) {
                    remitterRow.setVisibility(View.VISIBLE);
                    remitterNumber.setText(transLogDetails.getOurProdCode());
                } else {
                    remitterRow.setVisibility(View.GONE);
                }

                // A new switcher is made for each row drawn, and the product name picks the
                // operator image.
                OperatorImageSwitcher operatorImageSwitcher = new OperatorImageSwitcher(getApplicationContext());

                operatorImage.setImageDrawable(operatorImageSwitcher.GetOperatorImage(transLogDetails.getProdName()));

                // Only the colour depends on the upper-cased status: "success" is green, "Failed"
                // red, and anything else, such as "PENDING", orange. The text keeps the server's
                // original case.
                switch (transLogDetails.getStatus().toUpperCase()) {
                    case "SUCCESS":
                        statusLayout.setBackgroundColor(getResources().getColor(R.color.dark_green));
                        status.setText(transLogDetails.getStatus());
                        break;
                    case "FAILED":
                        statusLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        status.setText(transLogDetails.getStatus());
                        break;
                    default:
                        statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                        status.setText(transLogDetails.getStatus());
                        break;
                }

                balance.setText(String.format("Bal. %s %s", getString(R.string.rs),transLogDetails.getUserBalAfter()));
                operatorID.setText(transLogDetails.getOperatorID());

                complaintLayout.setVisibility(View.GONE);
                String ne= transLogDetails.getNewStatus();
                // NewStatus overrides Status unless it is empty or the literal text "null". For
                // example, NewStatus "null" with Status "SUCCESS" gives "SUCCESS".
                if (ne.equals("null")||ne.equals("")){
                    ne =transLogDetails.getStatus();
                }
                // Hidden first, so a reused row that had a print button loses it unless this row
                // qualifies too.
                print.setVisibility(View.GONE);
                // Unlike the colour switch, this comparison is case-sensitive: a status of
                // "Success" gives a green row but no print button.
                if (ne.equals("SUCCESS")){
                    print.setVisibility(View.VISIBLE);
                    print.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(SearchByRemitter.this, PrintActivity.class);
                            // The listener keeps this row's TransactionDetails, so each print
                            // button sends the TransCode of the row it was set on.
                            intent.putExtra("TransID", transLogDetails.getTransCode());
                            startActivity(intent);
                        }
                    });
                }


            } catch (Exception e) {
                // Any failure while drawing a row, such as a null field or a layout cast error, is
                // logged and null is returned instead of a view.
                Log.e(TAG, " Error while AppLogAdpater (getView) : " + e.toString());
                return null;
            }
            return view;
        }
    }

}
