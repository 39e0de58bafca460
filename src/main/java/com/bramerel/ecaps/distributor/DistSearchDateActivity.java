/*
 * Lets a distributor pick a day and view the transactions recorded for it, fetched from a web
 * service and shown as a list. The date picker writes the chosen date into chooseDateString and
 * the dialog fields. The search button checks that a date was picked and that a network exists,
 * then GetTransactions calls the service off the main thread. A reply starting with "100" is
 * parsed by GetDataFromJSON into Transactions objects appended to transactionDetailsArrayList.
 * TransLogAdpater reads that same list field each time it draws, so every change to the list must
 * be followed by notifyDataSetChanged.
 */
package com.bramerel.ecaps.distributor;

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
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class DistSearchDateActivity extends AppCompatActivity {
    /**
     * Prefix for every log line from this screen; the trailing space separates it from the
     * message.
     */
    private String TAG = "DistSearchDateActivity ";
    private Toolbar myToolbar;
    private AppManager appManager;
    private TextView chooseDate;
    private LinearLayout searchButton;
    private LoadingDialog loadingDialog;
    /**
     * "0" marks that no date has been picked yet; the search handler refuses to run while it still
     * holds this value.
     */
    private String chooseDateString = "0";
    private ListView logListView;
    private LinearLayout noLog,mainLayout;
    private Snackbar snackbar;
    private Sql sql;
    private Button btnLoadExtra;
    private TransLogAdpater adpater;
    /**
     * Shared between the parser, which appends to it, and the adapter, which reads the field
     * directly, so replacing this reference changes what the list shows.
     */
    private ArrayList<Transactions> transactionDetailsArrayList;

    /**
     * Date the picker opens on; it starts at today and then follows the last date chosen, with the
     * month zero-based as in Calendar.MONTH.
     */
    int dialogYear, dialogMonth, dialogDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dist_search_date);
        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        sql = new Sql(getApplicationContext());
        chooseDate = (TextView) findViewById(R.id.chooseDate);
        searchButton = (LinearLayout) findViewById(R.id.searchButton);
        logListView = (ListView) findViewById(R.id.logListView);
        noLog = (LinearLayout) findViewById(R.id.noLog);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        logListView = (ListView) findViewById(R.id.logListView);
        mainLayout = (LinearLayout) findViewById(R.id.activity_dist_search_date);
        // The adapter holds no data of its own; it reads transactionDetailsArrayList, so the list
        // is created right after it and before anything is drawn.
        adpater = new TransLogAdpater(getApplicationContext());
        transactionDetailsArrayList = new ArrayList<>();
        logListView.setAdapter(adpater);


        // Seeds the picker with the current day so the first opening shows today.
        Calendar calendar = Calendar.getInstance();
        dialogYear = calendar.get(Calendar.YEAR);
        dialogMonth = calendar.get(Calendar.MONTH);
        dialogDay = calendar.get(Calendar.DAY_OF_MONTH);
        chooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {
                            // Date selected
                            chooseDateString = makeDate(dayOfMonth, monthOfYear, year);
                            // Storing the chosen date makes the next opening of the picker start
                            // on it instead of today.
                            dialogYear = year;
                            dialogMonth = monthOfYear;
                            dialogDay = dayOfMonth;
                            chooseDate.setText(chooseDateString);
                        }
                    }, dialogYear, dialogMonth, dialogDay);
                    // Caps the picker at the current moment, so future days cannot be picked.
                    dialog.setMaxDate(Calendar.getInstance());
                    dialog.autoDismiss(true);
                    dialog.show(getSupportFragmentManager(), "tag");


                } catch (Exception e) {
                    // A failure to build or show the dialog is only printed; the chosen date stays
                    // as it was.
                    e.printStackTrace();
                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appManager.hideSoftKeyBoard(DistSearchDateActivity.this);
                // Checks run in order: a missing date is reported first, then a missing
                // connection, and only then is a request made.
                if (chooseDateString.equals("0")) {
                    ShowSnackBar(getString(R.string.Please_choose_date));

                } else if (!appManager.isNetworkAvailable()) {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                } else {
                    // Starts each search with an empty list so results from an earlier date are
                    // not mixed in; the notify call clears the rows on screen before the request
                    // runs.
                    transactionDetailsArrayList = new ArrayList<Transactions>();
                    adpater.notifyDataSetChanged();
                    showTransactionLog();
                }
            }
        });
        btnLoadExtra = new Button(this);
        btnLoadExtra.setText("Load More...");
        btnLoadExtra.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here: it hides the keyboard and closes the
        // screen, and every other item goes to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                appManager.hideSoftKeyBoard(this);
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);

    }

    private void showTransactionLog() {
        // Checks the connection again at the moment of the request, not only when the button was
        // pressed.
        if (appManager.isNetworkAvailable()) {
            GetTransactions();
        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    private void GetTransactions() {
        try {
            // The reply travels through the result field, not the return value: doInBackground
            // returns null, so s in onPostExecute is always null.
            new AsyncTask<String, Integer, String>() {
                String result = "";

                @Override
                protected void onPreExecute() {
                    // The loading dialog is shown on the main thread before the request and
                    // dismissed first thing in onPostExecute, whatever the reply is.
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        WebServices ws = new WebServices(DistSearchDateActivity.this);
                        // Sends the stored user key, TPin and courier together with the date
                        // string in the form dd/MM/yyyy built by makeDate.
                        result = ws.DistributorGetTransactionsByDate(appManager.getUserKey(), appManager.getTPin(), chooseDateString, appManager.getCourier());

                    } catch (Exception exception) {
                        // A thrown exception becomes the reply text; unless its text happens to
                        // match one of the prefixes checked below, it falls through to the final
                        // branch and shows the empty-list view.
                        result = exception.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetTransactions : " + result);
                    // Reply codes are checked in this order, and only the first match acts; a
                    // reply beginning with "100" carries data, and anything unmatched is treated
                    // as no transactions found.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if(result.startsWith("Invalid Date.")){
                        ShowSnackBar("Invalid Date");
                    }
                    else if (result.startsWith("100")) {
                        // Removes the three-character "100" code, leaving the JSON array; for
                        // example "100[{...}]" becomes "[{...}]", and "100" alone becomes "",
                        // which GetDataFromJSON reports as no transactions.
                        result = result.substring(3);
                        // The list is shown before parsing, so rows appear as soon as the adapter
                        // is notified.
                        noLog.setVisibility(View.GONE);
                        logListView.setVisibility(View.VISIBLE);
                        GetDataFromJSON(result);
                        super.onPostExecute(s);
                    } else {
                        // Any reply that matches no known code switches to the no-log view and
                        // hides the list.
                        noLog.setVisibility(View.VISIBLE);
                        logListView.setVisibility(View.GONE);
                    }
                }

            }.execute();
        } catch (Exception ex) {
            Log.e(TAG, "error from GetTransactions : " + ex.toString());
        }
    }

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
                        new WebServices(DistSearchDateActivity.this);
                    } catch (Exception exception) {
                        result = exception.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetMoreTransactions : " + result);
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.equals("Invalid Date.")) {
                        ShowSnackBar(getString(R.string.Invalid_Date));
                    } else if (result.startsWith("100")) {
                        GetDataFromJSON(result);
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        } catch (Exception ex) {
            Log.e(TAG, "error from GetMoreTransactions : " + ex.toString());
        }
    }

    /**
     * Shows a long snackbar over the main layout and recolours its text with the accent colour;
     * the newest message replaces the one held in the snackbar field.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * One row of the log, holding every value exactly as the string the JSON gave, with no parsing
     * of amounts or times.
     */
    private class Transactions {
        String TimeStamp, FirstName, LastName, CompanyName, UserID;
        String CustomerNumber, ProdName, Amount, TransCode, Status, Balance, OperatorID;

        public void setTimeStamp(String timeStamp) {
            this.TimeStamp = timeStamp;
        }

        public void setFirstName(String FirstName) {
            this.FirstName = FirstName;
        }

        public void setLastName(String LastName) {
            this.LastName = LastName;
        }

        public void setCompanyName(String companyName) {
            this.CompanyName = companyName;
        }

        public void setUserID(String userID) {
            this.UserID = userID;
        }

        public void setCustomerNumber(String CustomerNumber) {
            this.CustomerNumber = CustomerNumber;
        }

        public void setProdName(String ProdName) {
            this.ProdName = ProdName;
        }

        public void setAmount(String amount) {
            this.Amount = amount;
        }

        public void setTransCode(String transCode) {
            this.TransCode = transCode;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public void setBalance(String Balance) {
            this.Balance = Balance;
        }

        public void setOperatorID(String OperatorID) {
            this.OperatorID = OperatorID;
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
     * Draws each transaction into a dist_trans_log_layout row, reusing a recycled row when the
     * list offers one.
     */
    private class TransLogAdpater extends BaseAdapter {
        LayoutInflater inflater;
        /**
         * View references are kept as adapter fields but are looked up again on every getView, so
         * they only hold the row most recently drawn.
         */
        TextView time, transID, cust, recharge, companyName, retailerName;
        ImageView operatorImage;
        LinearLayout statusLayout;
        TextView status, balance, operatorID;

        public TransLogAdpater(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            // Reads the activity's list field at call time, so the count follows whichever list
            // that field currently refers to.
            return transactionDetailsArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return transactionDetailsArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same id, 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Transactions transactions;
            View view = convertView;
            try {
                transactions = transactionDetailsArrayList.get(position);
                // A recycled row already has the layout, so inflation happens only when no row is
                // handed in.
                if (view == null)
                    view = inflater.inflate(R.layout.dist_trans_log_layout, null);
                time = (TextView) view.findViewById(R.id.translog_time);
                transID = (TextView) view.findViewById(R.id.translog_transID);
                cust = (TextView) view.findViewById(R.id.translog_customer);
                recharge = (TextView) view.findViewById(R.id.translog_recharge);
                companyName = (TextView) view.findViewById(R.id.translog_companyName);
                retailerName = (TextView) view.findViewById(R.id.translog_name);
                operatorImage = (ImageView) view.findViewById(R.id.translog_operator_image);
                statusLayout = (LinearLayout) view.findViewById(R.id.translog_statusLayout);
                status = (TextView) view.findViewById(R.id.translog_status);
                balance = (TextView) view.findViewById(R.id.translog_balance);
                operatorID = (TextView) view.findViewById(R.id.translog_operatorID);

                time.setText(transactions.getTimeStamp());
                transID.setText(transactions.getTransCode());
                // Shows the customer number with the product in brackets, for example "9800000000
                // (PRODUCT)".
                cust.setText(transactions.getCustomerNumber() + " (" + transactions.getProdName() + ")");
                recharge.setText((getString(R.string.rs)) + " " + transactions.getAmount());
                companyName.setText(transactions.getCompanyName());
                // Joins first and last name with the user id in brackets.
                retailerName.setText(transactions.getFirstName() + " " + transactions.getLastName() + " (" + transactions.getUserID() + ")");
                status.setText(transactions.getStatus());
                balance.setText("Bal. " + (getString(R.string.rs)) + " " + transactions.getBalance());
                operatorID.setText(transactions.getOperatorID());

                OperatorImageSwitcher operatorImageSwitcher = new OperatorImageSwitcher(getApplicationContext());
                // A new switcher is made for each row and picks the operator icon from the product
                // name.
                operatorImage.setImageDrawable(operatorImageSwitcher.GetOperatorImage(transactions.getProdName()));

                // Status is compared in upper case, so "success" and "Success" both give green;
                // "FAILED" gives red.
                if (transactions.getStatus().toUpperCase().equals("SUCCESS")) {
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.dark_green));
                } else if (transactions.getStatus().toUpperCase().equals("FAILED")) {
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.red));
                } else if (transactions.getStatus().toUpperCase().contains("REFUND")) {
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                    status.setText("REFUND");
                } else {
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                }

            } catch (Exception ex) {
                view = null;
                Log.e(TAG, " Error while AppLogAdpater (getView) : " + ex.toString());
            }
            return view;
        }

    }

    /**
     * Turns the JSON array into Transactions and appends them to the shared list, then refreshes
     * the adapter once for the whole batch.
     */
    private void GetDataFromJSON(String JSON) {
        try {
            // An empty string means the service found nothing, so a message is shown and the list
            // is left untouched.
            if (JSON.equals("")) {
                ShowSnackBar(getString(R.string.No_Transaction_available));
            } else {
                JSONArray jsonArray = new JSONArray(JSON);
                // Each object must carry all twelve keys; getString throws if any is missing,
                // which jumps to the catch below.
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
                    // Rows are appended, not replaced; clearing the list before a new search is
                    // the caller's job.
                    transactionDetailsArrayList.add(transactions);
                }
                Log.i(TAG, "ArrayLength " + jsonArray.length());
                adpater.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            Log.e(TAG, " Error while GetDataFromJSON : " + ex.toString());
            // Objects parsed before the failure have already been added, so the adapter is still
            // refreshed to show them along with the error message.
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * Hides the keyboard using the token of the window that holds the focused view.
     */
    private void hideSoftKeyBoard() {
        // only hide the keyboard when a view has focus
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Builds a day/month/year string padded to two digits; Calendar months are zero-based, so
     * month 0 with day 5 gives "05/01/" followed by the year, and a four-digit year is printed
     * unchanged.
     */
    private String makeDate(int day, int month, int year) {
        return String.format("%02d", day) + "/" + String.format("%02d", (month + 1)) + "/" + String.format("%02d", year);
    }
}
