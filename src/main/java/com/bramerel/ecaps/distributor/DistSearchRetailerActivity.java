/*
 * Lets a distributor pick one of their retailers and a day, then fetches and lists that retailer's
 * transactions for that day. About one second after the screen opens, a background request loads
 * the retailer list into a spinner, which keeps a placeholder at position 0. The search button
 * checks the selection, the date and the network. It then maps the chosen display name back to a
 * retailer key, clears the list and starts a second background request. Each request uses an
 * AsyncTask that shows the loading dialog and stores the raw reply in a field; onPostExecute sorts
 * the reply by its prefix or exact text, and a reply starting with "100" carries JSON that is
 * parsed into holder objects feeding the adapters. The click handlers and the tasks share state
 * through the fields RetailerKey, chooseDateString and the two data lists.
 */
package com.bramerel.ecaps.distributor;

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
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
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
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class DistSearchRetailerActivity extends AppCompatActivity {
    private String TAG = "DistSearchDateActivity ";
    private Toolbar myToolbar;
    private LinearLayout mainLayout;
    private AppManager appManager;
    private Snackbar snackbar;
    private LoadingDialog loadingDialog;
    private TextView chooseDate;
    private Spinner retailers;
    /**
     * searchButton is a LinearLayout with a click listener acting as the button; noLog is shown in
     * place of the list when a search reply carries no success code.
     */
    private LinearLayout searchButton,noLog;
    private ListView logListView;
    private Sql sql;

    private Button btnLoadExtra;
    /**
     * The adapter reads transactionDetailsArrayList from the activity on every call, so replacing
     * that field, as the search handler does, takes effect at the next notifyDataSetChanged
     * without calling setAdapter again.
     */
    private TransLogAdpater adpater;
    /**
     * Rows shown by the list; GetDataFromJSON only appends to it, and only the search handler
     * empties it, by assigning a fresh list.
     */
    private ArrayList<Transactions> transactionDetailsArrayList;
    /**
     * Retailer records in reply order; used only to turn the spinner's selected text back into a
     * UserKey.
     */
    private ArrayList<RetailerDetails> retailerDetailsArrayList;
    /**
     * Backing list of the spinner; it starts with the placeholder, so retailer names sit one
     * position later than their records in retailerDetailsArrayList.
     */
    private ArrayList<String> retailerList;
    private ArrayAdapter<String> retailerAdapter;
    /**
     * Placeholder label kept at spinner position 0; the search handler rejects that position.
     */
    private String Choose = "Choose Retailer";
    /**
     * UserKey sent with the transaction search; it stays "0" until the search handler finds a
     * matching name, and it keeps the previous match when a later lookup finds none.
     */
    private String RetailerKey = "0";
    /**
     * Day text built by makeDate; the value "0" means no date was picked yet, and the search
     * handler checks for it.
     */
    private String chooseDateString = "0";
    /**
     * Starting day for the date picker; it begins at today and then follows the last picked day,
     * so reopening the picker shows that day. The month is zero-based, as in Calendar.MONTH.
     */
    int dialogYear, dialogMonth, dialogDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dist_search_retailer);

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // The up arrow shown here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        sql = new Sql(getApplicationContext());

        chooseDate = findViewById(R.id.chooseDate);
        retailers = findViewById(R.id.retailers);
        searchButton = findViewById(R.id.searchButton);
        logListView = findViewById(R.id.logListView);
        noLog = findViewById(R.id.noLog);
        loadingDialog = new LoadingDialog(this,R.style.ThemeDialogCustom);
        logListView = findViewById(R.id.logListView);
        mainLayout = findViewById(R.id.activity_dist_search_retailer);
        adpater = new TransLogAdpater(getApplicationContext());
        // Must be assigned before setAdapter on the next lines, because ListView.setAdapter asks
        // the adapter for getCount, which reads this field.
        transactionDetailsArrayList = new ArrayList<Transactions>();

        logListView.setAdapter(adpater);
        retailerDetailsArrayList = new ArrayList<RetailerDetails>();

        retailerList = new ArrayList<String>();
        // Added first so that the fetched retailer names land at position 1 onward.
        retailerList.add(Choose);
        retailerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,retailerList);
        retailerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        retailers.setAdapter(retailerAdapter);

        // The picker opens on today until the user picks a day.
        final Calendar calendar = Calendar.getInstance();
        dialogYear = calendar.get(Calendar.YEAR);
        dialogMonth = calendar.get(Calendar.MONTH);
        dialogDay = calendar.get(Calendar.DAY_OF_MONTH);

        chooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // The listener writes the picked day into chooseDateString and the three
                    // dialog fields, and the label shows the formatted text.
                    DatePickerFragmentDialog d = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {
                            // monthOfYear is zero-based; makeDate adds one when it formats.
                            chooseDateString = makeDate(dayOfMonth,monthOfYear,year);
                            dialogYear = year;
                            dialogMonth = monthOfYear;
                            dialogDay = dayOfMonth;
                            chooseDate.setText(chooseDateString);
                        }
                    }, dialogYear, dialogMonth, dialogDay);
                    // Days after today cannot be chosen.
                    d.setMaxDate(Calendar.getInstance());
                    d.autoDismiss(true);
                    d.show(getSupportFragmentManager(), "tag");

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appManager.hideSoftKeyBoard(DistSearchRetailerActivity.this);
                // Position 0 is the placeholder, so the handler stops before any key lookup.
                if(retailers.getSelectedItemPosition() == 0){
                    ShowSnackBar(getString(R.string.Please_choose_retailer));
                    return;
                }

                // Compares the spinner text with the same "FirstName LastName" join used when
                // filling retailerList; the first match wins, so two retailers sharing a full name
                // both resolve to the earlier one's key.
                for(int i = 0; i< retailerDetailsArrayList.size(); i++) {
                    if(retailers.getSelectedItem().toString().equals(retailerDetailsArrayList.get(i).getFirstName()+" "+retailerDetailsArrayList.get(i).getLastName())){
                        RetailerKey = retailerDetailsArrayList.get(i).getUserKey();
                        Log.e(TAG," Retailer Key "+RetailerKey);
                        break;
                    }
                }

                // Only the "0" sentinel is rejected; any text from makeDate passes.
                if(chooseDateString.equals("0")){
                    ShowSnackBar(getString(R.string.Please_choose_date));
                    return;
                }
                if(!appManager.isNetworkAvailable()){
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                    return;
                }


                // Emptying the list before the request clears the old rows, so a failed or empty
                // search never shows results from an earlier search.
                transactionDetailsArrayList = new ArrayList<Transactions>();
                adpater.notifyDataSetChanged();
                showTransactionLog();
            }
        });

        // The Handler is created on the main thread in onCreate, so the retailer fetch starts from
        // the main thread 1000 ms after the screen is created.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MyRetailers();

            }
        }, 1000);

        // A button is built and labelled here; the shown code never attaches it to the list.
        btnLoadExtra = new Button(this);
        btnLoadExtra.setText("Load More...");
        btnLoadExtra.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow hides the keyboard and closes the screen; other items go to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the network again before the request, even though the search handler already checked
     * it.
     */
    private void showTransactionLog() {
        if (appManager.isNetworkAvailable()) {
            GetTransactions();
        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    /**
     * Fetches the distributor's retailers with the stored user key, TPin and courier values, and
     * on a "100" reply fills the spinner.
     */
    private void MyRetailers() {
        try {
            new AsyncTask<String, Integer, String>() {
                // The reply travels in this field rather than as the return value: doInBackground
                // returns null, so onPostExecute reads result and ignores s.
                String result = "";

                @Override
                protected void onPreExecute() {
                    // Runs on the UI thread before doInBackground, so the dialog is up for the
                    // whole request.
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        result = new WebServices(DistSearchRetailerActivity.this).DistributorShowRetailersList(
                                appManager.getUserKey(),
                                appManager.getTPin(),
                                appManager.getCourier()

                        );
                    } catch (Exception e) {
                        // Throwable.toString begins with the fully qualified class name, so this
                        // text matches none of the prefixes checked below and reaches the last
                        // branch, which shows it as is.
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from MyRetailers : " + result);
                    // Replies are sorted by prefix or by exact text; the exact checks use equals,
                    // so "Invalid TPin" followed by anything else falls through to the last branch
                    // and is shown verbatim.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.startsWith("100")) {
                        // strip the "100" success code, the rest is the JSON payload
                        result = result.substring(3);
                        // Reached only for a "100" reply; an empty remainder leads to the "No
                        // Retailer available" message.
                        GetRetailerDataFromJSON(result);
                        super.onPostExecute(s);
                    } else {
                        ShowSnackBar(result);
                    }
                }
            }.execute();
        } catch (Exception e) {
            Log.e(TAG, "error from MyRetailers : " + e.toString());
        }
    }

    /**
     * Parses a JSON array of retailer objects into both lists. getString throws when a key is
     * missing or null, which sends control to the catch block. Records added before the failing
     * element stay in the lists, because each element is added as soon as it is read. An empty
     * string shows a message and changes nothing; "[]" parses to zero records and shows no
     * message.
     */
    private void GetRetailerDataFromJSON(String JSON) {
        try {
            if (JSON.equals("")) {
                ShowSnackBar("No Retailer available");

            } else {
                JSONArray jsonArray = new JSONArray(JSON);
                for (int i = 0; i < jsonArray.length(); i++) {
                    RetailerDetails retailerDetails = new RetailerDetails();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    retailerDetails.setFirstName(jsonObject.getString("FirstName"));
                    retailerDetails.setLastName(jsonObject.getString("LastName"));
                    retailerDetails.setMobileNumber(jsonObject.getString("MobileNumber"));
                    retailerDetails.setUserID(jsonObject.getString("UserID"));
                    retailerDetails.setCurrentBalance(jsonObject.getString("CurrentBalance"));
                    retailerDetails.setActivatedOn(jsonObject.getString("ActivatedOn"));
                    retailerDetails.setUserKey(jsonObject.getString("UserKey"));

                    retailerDetailsArrayList.add(retailerDetails);
                    // This text must match the join used in the search handler, or the key lookup
                    // finds nothing.
                    retailerList.add(retailerDetails.getFirstName()+" "+retailerDetails.getLastName());

                }
                // The spinner only shows the new names after its adapter is notified of the change
                // to retailerList.
                retailerAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            // Notifying here too makes the spinner show any retailers parsed before the failure.
            retailerAdapter.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * Search request: sends the distributor's user key, TPin and courier together with RetailerKey
     * and chooseDateString, which are read on the background thread when the task runs. A "100"
     * reply shows the list and parses the rows; any reply not matched above shows the noLog view.
     */
    private void GetTransactions() {
        try {
            new AsyncTask<String, Integer, String>() {
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        result = new WebServices(DistSearchRetailerActivity.this).DistributorSearchTransactionByRetailerAndDate(
                                appManager.getUserKey(),
                                appManager.getTPin(),
                                RetailerKey,
                                chooseDateString,
                                appManager.getCourier()
                        );
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetTransactions : " + result);
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.startsWith("100")) {
                        // Drops the three-character code, so "100[...]" leaves "[...]" for
                        // GetDataFromJSON.
                        result = result.substring(3);
                        // The list is made visible before parsing, so a parse failure leaves it
                        // visible but empty and shows the error message.
                        noLog.setVisibility(View.GONE);
                        logListView.setVisibility(View.VISIBLE);
                        GetDataFromJSON(result);
                        super.onPostExecute(s);
                    } else {
                        // Any other reply, such as plain text without the code, is treated as no
                        // transactions for that retailer and day.
                        noLog.setVisibility(View.VISIBLE);
                        logListView.setVisibility(View.GONE);
                    }
                }
            }.execute();
        } catch (Exception e) {
            Log.e(TAG, "error from GetTransactions : " + e.toString());
        }
    }

    /**
     * Paging variant with different reply handling: "NOTRANSACTION" shows the noLog view, and any
     * other unmatched reply is passed to GetDataFromJSON without removing a code prefix, then
     * appended to the current list.
     */
    private void GetMoreTransactions(final String lastSrNo) {
        try {
            new AsyncTask<String, Integer, String>() {
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        new WebServices(DistSearchRetailerActivity.this);
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetTransactionsLastFifty : " + result);
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.startsWith("NOTRANSACTION")) {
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
            Log.e(TAG, "error from GetTransactionsLastFifty : " + e.toString());
        }
    }

    /**
     * Builds a new long-duration Snackbar on the root layout for each message and recolors its
     * text with colorAccent through the library's snackbar_text view id.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Parses a JSON array of transactions, each object needing all twelve keys, and appends the
     * rows to transactionDetailsArrayList. The failure rules match GetRetailerDataFromJSON: rows
     * read before a bad element stay in the list. An empty string shows the no-transaction
     * message.
     */
    private void GetDataFromJSON(String JSON) {
        try {
            if (JSON.equals("")) {
                ShowSnackBar(getString(R.string.No_Transaction_available));

            } else {
                JSONArray jsonArray = new JSONArray(JSON);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Transactions transactions = new Transactions();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    transactions.setTimeStamp(jsonObject.getString("TimeStamp"));
                    transactions.setFirstName(jsonObject.getString("FirstName"));
                    transactions.setLastName(jsonObject.getString("LastName"));
                    transactions.setCompanyName(jsonObject.getString("CompanyName"));
                    transactions.setUserID(jsonObject.getString("UserID"));
                    transactions.setCustomerNumber(jsonObject.getString("CustomerNumber"));
                    transactions.setProdName(jsonObject.getString("ProdName"));
                    transactions.setAmount(jsonObject.getString("Amount"));
                    transactions.setTransCode(jsonObject.getString("TransCode"));
                    transactions.setStatus(jsonObject.getString("Status"));
                    transactions.setBalance(jsonObject.getString("Balance"));
                    transactions.setOperatorID(jsonObject.getString("OperatorID"));
                    // Appends rather than replaces, so a caller that wants only the new rows must
                    // empty the list first, as the search handler does.
                    transactionDetailsArrayList.add(transactions);
                }
                Log.i(TAG, "ArrayLength " + jsonArray.length());
                // Redraws the list with the new rows.
                adpater.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * Hides the keyboard from the window of the focused view, and does nothing when no view has
     * focus.
     */
    private void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Binds each Transactions object to one row of the dist_trans_log_layout layout.
     */
    private class TransLogAdpater extends BaseAdapter {
        LayoutInflater inflater;
        /**
         * Row views are held as adapter fields and looked up again on every getView call, so they
         * always point into the row being bound at that moment.
         */
        TextView time, transID, cust, recharge, companyName, status, balance, operatorID, retailerName;
        ImageView operatorImage;
        LinearLayout statusLayout;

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
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                Transactions object = transactionDetailsArrayList.get(position);
                // Reuses a recycled row when the ListView passes one, and inflates a new row only
                // when it passes none.
                if (convertView == null) convertView = inflater.inflate(R.layout.dist_trans_log_layout, null);
                time = convertView.findViewById(R.id.translog_time);
                transID = convertView.findViewById(R.id.translog_transID);
                cust = convertView.findViewById(R.id.translog_customer);
                recharge = convertView.findViewById(R.id.translog_recharge);
                companyName = convertView.findViewById(R.id.translog_companyName);
                retailerName = convertView.findViewById(R.id.translog_name);
                operatorImage = convertView.findViewById(R.id.translog_operator_image);
                statusLayout = convertView.findViewById(R.id.translog_statusLayout);
                status = convertView.findViewById(R.id.translog_status);
                balance = convertView.findViewById(R.id.translog_balance);
                operatorID = convertView.findViewById(R.id.translog_operatorID);

                time.setText(object.getTimeStamp());
                transID.setText(object.getTransCode());
                // Shown as the customer number followed by the product in brackets, for example
                // "customer (product)".
                cust.setText(object.getCustomerNumber() + " (" + object.getProdName() + ")");
                recharge.setText(getString(R.string.rs) + " " + object.getAmount());
                companyName.setText(object.getCompanyName());
                retailerName.setText(object.getFirstName()+" "+object.getLastName()+" ("+object.getUserID()+")");
                status.setText(object.getStatus());
                balance.setText("Bal. " + getString(R.string.rs) + " " + object.getBalance());
                operatorID.setText(object.getOperatorID());

                // The operator logo is chosen from the product name.
                OperatorImageSwitcher operatorImageSwitcher = new OperatorImageSwitcher(getApplicationContext());
                operatorImage.setImageDrawable(operatorImageSwitcher.GetOperatorImage(object.getProdName()));

                // Status is matched case-insensitively: SUCCESS gives green and FAILED gives red.
                // Any status containing REFUND gives orange and the label is replaced by "REFUND",
                // so "partial refund" shows as "REFUND". Every other status gives orange and keeps
                // its own text.
                if (object.getStatus().toUpperCase().equals("SUCCESS"))
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.dark_green));
                else if (object.getStatus().toUpperCase().equals("FAILED"))
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.red));
                else if (object.getStatus().toUpperCase().contains("REFUND")) {
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                    status.setText("REFUND");
                } else statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                return convertView;
            } catch (Exception e) {
                // Any exception, such as a null Status reaching toUpperCase, is logged, and
                // getView then returns null.
                Log.e(TAG, " Error while AppLogAdpater (getView) : " + e.toString());
            }
            return null;
        }
    }

    /**
     * Holder for one transaction row; every value is kept as the string read from the JSON key of
     * the same name.
     */
    private class Transactions {
        String TimeStamp, FirstName, LastName, CompanyName, UserID, CustomerNumber, ProdName, Amount, TransCode, Status, Balance, OperatorID;

        //**************************SETTER************************//
        public void setTimeStamp(String timeStamp) {
            this.TimeStamp = timeStamp;
        }

        public void setFirstName(String firstName) {
            this.FirstName = firstName;
        }

        public void setLastName(String lastName) {
            this.LastName = lastName;
        }

        public void setCompanyName(String companyName) {
            this.CompanyName = companyName;
        }

        public void setUserID(String userID) {
            this.UserID = userID;
        }

        public void setCustomerNumber(String customerNumber) {
            this.CustomerNumber = customerNumber;
        }

        public void setProdName(String prodName) {
            this.ProdName = prodName;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public void setTransCode(String transCode) {
            this.TransCode = transCode;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setBalance(String balance) {
            this.Balance = balance;
        }

        public void setOperatorID(String operatorID) {
            OperatorID = operatorID;
        }

        //******************************GETTER************************//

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
     * Holder for one retailer; UserKey is what the search sends, and FirstName with LastName is
     * what the spinner shows.
     */
    private class RetailerDetails {
        String FirstName, LastName,  CompanyName, UserID, ActivatedOn, CurrentBalance, MobileNumber,UserKey;

        //**************************SETTER************************//


        public void setUserID(String userID) {
            this.UserID = userID;
        }

        public void setLastName(String lastName) {
            this.LastName = lastName;
        }

        public void setActivatedOn(String activatedOn) {
            ActivatedOn = activatedOn;
        }

        public void setCompanyName(String companyName) {
            this.CompanyName = companyName;
        }

        public void setCurrentBalance(String currentBalance) {
            this.CurrentBalance = currentBalance;
        }

        public void setFirstName(String FirstName) {
            this.FirstName = FirstName;
        }

        public void setMobileNumber(String MobileNumber) {
            this.MobileNumber = MobileNumber;
        }

        public void setUserKey(String UserKey) {
            this.UserKey = UserKey;
        }

        //******************************GETTER************************//

        public String getUserKey() {
            return UserKey;
        }
        public String getUserID() {
            return UserID;
        }

        public String getLastName() {
            return LastName;
        }

        public String getActivatedOn() {
            return ActivatedOn;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getCurrentBalance() {
            return CurrentBalance;
        }

        public String getFirstName() {
            return FirstName;
        }

        public String getMobileNumber() {
            return MobileNumber;
        }

    }

    /**
     * Zero-pads day and month to two digits and adds one to the zero-based month, so day 5 with
     * month 0 gives "05/01/" followed by the year. The year is printed in full, because %02d only
     * pads values with fewer than two digits.
     */
    private String makeDate(int day, int month, int year) {
        return String.format("%02d", day) + "/" + String.format("%02d", (month + 1))
                + "/" + String.format("%02d", year);
    }



}
