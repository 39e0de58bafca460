/*
 * Lets a user pick a start and end date, fetches the transactions in that range from a web service
 * on a background task, and lists them page by page. Each date label opens a picker capped at
 * today, and each pick stores a day/month/year string plus the picked numbers so the picker
 * reopens there. The search button checks both dates and the network, clears the shared list and
 * calls GetTransactions. GetTransactions sorts the reply text into error messages, an empty view
 * or JSON for GetDataFromJSON. GetDataFromJSON appends rows to the list the inner adapter reads,
 * and on a 50-row page adds a Load More footer that calls GetMoreTransactions with the last row's
 * SNo.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.content.Intent;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.PrintActivity;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.TransactionDetails;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * State shared by the click listeners, the background tasks and the adapter lives in these fields.
 * Every method here runs on the UI thread except the doInBackground bodies, which read the date
 * strings and AppManager values.
 */
public class SearchByDateActivity extends AppCompatActivity {

    /**
     * Prefix for every Log line here; the trailing space separates it from the message.
     */
    private String TAG = "SearchByDateActivity ";
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private Toolbar myToolbar;
    private Sql sql;
    private TransLogAdpater adpater;
    private Button btnLoadExtra;

    private ListView logListView;
    private TextView startDate, endDate;
    private LinearLayout searchButton;
    private LinearLayout mainLayout;
    private LinearLayout noLog;

    /**
     * The adapter reads this field directly, not a saved reference. So when a search swaps in a
     * new list object, getCount and getView see it after the next notifyDataSetChanged.
     */
    private ArrayList<TransactionDetails> transactionDetailsArrayList;

    private Snackbar snackbar;

    /**
     * "0" means no date picked yet, and search refuses to run while either value is still "0".
     * After a pick it holds makeDate output, which is sent to the web service unchanged.
     */
    private String startDateString = "0", endDateString = "0";


    /**
     * Values the pickers open on, 0-based month as Calendar gives it. They are seeded with today
     * below and overwritten after each pick, so a picker reopens on the last chosen day.
     */
    int startYear, startMonth, startDay, endYear, endMonth, endDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_by_date);

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        sql = new Sql(getApplicationContext());

        startDate = findViewById(R.id.startDate);
        endDate = findViewById(R.id.endDate);
        searchButton = findViewById(R.id.searchButton);
        logListView = findViewById(R.id.logListView);
        noLog = findViewById(R.id.noLog);

        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        logListView = findViewById(R.id.logListView);
        mainLayout = findViewById(R.id.activity_search_by_date);

        adpater = new TransLogAdpater(getApplicationContext());
        transactionDetailsArrayList = new ArrayList<>();

        // The adapter starts over an empty list. Rows appear only after GetDataFromJSON fills the
        // list and notifies.
        logListView.setAdapter(adpater);

        // Both pickers first open on today, but the date strings stay "0" until the user actually
        // picks.
        final Calendar c = Calendar.getInstance();
        endYear = c.get(Calendar.YEAR);
        endMonth = c.get(Calendar.MONTH);
        endDay = c.get(Calendar.DAY_OF_MONTH);

        startYear = c.get(Calendar.YEAR);
        startMonth = c.get(Calendar.MONTH);
        startDay = c.get(Calendar.DAY_OF_MONTH);


        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try
                {
                    // The callback runs once the user confirms a day. It updates the text shown,
                    // the string sent to the server and the numbers the picker reopens on.
                    DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {

                        startDateString = makeDate(dayOfMonth, monthOfYear, year);
                        startYear = year;
                        startMonth = monthOfYear;
                        startDay = dayOfMonth;
                        startDate.setText(startDateString);
                    }, startYear, startMonth, startDay);

                    // Days after the current moment cannot be chosen. autoDismiss closes the
                    // dialog as soon as a day is tapped.
                    dialog.setMaxDate(Calendar.getInstance());
                    dialog.autoDismiss(true);
                    dialog.show(getSupportFragmentManager(), "tag");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try
                {
                    // Same flow as the start picker, writing the end fields instead.
                    DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {

                        endDateString = makeDate(dayOfMonth, monthOfYear, year);
                        endYear = year;
                        endMonth = monthOfYear;
                        endDay = dayOfMonth;
                        endDate.setText(endDateString);
                    }, endYear, endMonth, endDay);

                    dialog.setMaxDate(Calendar.getInstance());
                    dialog.autoDismiss(true);
                    dialog.show(getSupportFragmentManager(), "tag");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }


            }
        });


        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order and stop at the first failure: start date, end date,
                // then network. Each failure shows one snackbar message and sends no request.
                hideSoftKeyBoard();
                if (startDateString.equals("0"))
                {
                    ShowSnackBar("Please choose start date!");
                    return;
                }

                if (endDateString.equals("0"))
                {
                    ShowSnackBar("Please choose end date!");
                    return;
                }

                if (!appManager.isNetworkAvailable())
                {
                    ShowSnackBar("No any internet connection found!");
                    return;
                }

                // A fresh list plus notify empties the view at once. Removing the footer drops a
                // Load More left from the previous results, whose cursor points into those
                // results, before the new first page arrives.
                transactionDetailsArrayList = new ArrayList<>();
                adpater.notifyDataSetChanged();
                logListView.removeFooterView(btnLoadExtra);
                showTransactionLog();
            }
        });

        // One footer button is reused for every page. Each full page in GetDataFromJSON replaces
        // its click listener.
        btnLoadExtra = new Button(this);
        btnLoadExtra.setText("Load More...");
        btnLoadExtra.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow closes this screen after hiding the keyboard.
        if (item.getItemId() == android.R.id.home) {
            hideSoftKeyBoard();
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the network once more just before starting the fetch, showing the same message as the
     * search button when there is none.
     */
    private void showTransactionLog()
    {
        if (appManager.isNetworkAvailable())
        {
            GetTransactions();
        }
        else
        {
            ShowSnackBar("No any internet connection found!");
        }
    }

    /**
     * Runs the first-page request. The loading dialog covers the call, and the reply text decides
     * between a message, the empty view or parsing into the list.
     */
    private void GetTransactions()
    {
        try
        {
            new AsyncTask<String,Integer,String>()
            {
                // Holds the web service reply. doInBackground returns null, so onPostExecute reads
                // this field and not its parameter. It stays "" if the call returns nothing.
                String result = "";

                @Override
                protected void onPreExecute() {
                    // onPreExecute runs on the UI thread before the background work. onPostExecute
                    // dismisses the dialog first, so every branch below closes it.
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try
                    {
                        WebServices webServices = new WebServices(SearchByDateActivity.this);
                        // Runs off the UI thread, with the date strings and AppManager values read
                        // at this moment. An exception's text is stored as the result so
                        // onPostExecute still runs and reports something.
                        result = webServices.SearchTransactionByDate(appManager.getUserKey(), appManager.getTPin(), startDateString, endDateString, appManager.getCourier());
                    }
                    catch (Exception e)
                    {
                        result=e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG,"Result from GetTransactionsLastFifty : "+result );

                    // Replies are matched in this order, and the first match wins. "Error…" and
                    // "COMMERROR…" are prefix matches, while the two "Invalid" replies must match
                    // exactly. Any reply that matches none of them is treated as JSON.
                    if(result.startsWith("Error"))
                    {
                        ShowSnackBar("Unable to complete your transactions!");
                        return;
                    }

                    else if(result.equals("Invalid TPin"))
                    {
                        ShowSnackBar("Invalid TPin!");
                        return;
                    }

                    else if(result.equals("Invalid Input"))
                    {
                        ShowSnackBar("Invalid Input!");
                        return;
                    }

                    else if(result.startsWith("COMMERROR"))
                    {
                        ShowSnackBar("Unable to communicate with server");
                        return;
                    }
                    else if(result.startsWith("NOTRANSACTION"))
                    {
                        // On a first page, "NOTRANSACTION" swaps the list for the empty-state
                        // layout. Nothing is parsed, and the footer was already removed by the
                        // search button.
                        noLog.setVisibility(View.VISIBLE);
                        logListView.setVisibility(View.GONE);

                        return;
                    }
                    else
                    {
                        noLog.setVisibility(View.GONE);
                        logListView.setVisibility(View.VISIBLE);
                    }

                    // If the text is not a JSON array, GetDataFromJSON logs the parse error and
                    // only refreshes the adapter, leaving the list empty.
                    GetDataFromJSON(result);

                    super.onPostExecute(s);
                }
            }.execute();
        }
        catch (Exception e)
        {
            Log.e(TAG,"error from GetTransactionsLastFifty : "+e.toString());
        }
    }

    /**
     * Same flow as GetTransactions, but it sends lastSrNo so the server returns the rows after
     * that one. The rows are appended to the pages already shown.
     */
    private void GetMoreTransactions(final String lastSrNo)
    {
        try
        {
            new AsyncTask<String,Integer,String>()
            {
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try
                    {
                        WebServices webServices = new WebServices(SearchByDateActivity.this);
                        // The same dates as the first page are read from the fields again, so they
                        // match the current search.
                        result = webServices.SearchTransactionByDateShowMore(appManager.getUserKey(), appManager.getTPin(), startDateString, endDateString, lastSrNo, appManager.getCourier());
                    }
                    catch (Exception e)
                    {
                        result=e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG,"Result from GetTransactionsLastFifty : "+result );

                    if(result.startsWith("Error"))
                    {
                        ShowSnackBar("Unable to complete your transactions!");
                        return;
                    }

                    else if(result.equals("Invalid TPin"))
                    {
                        ShowSnackBar("Invalid TPin!");
                        return;
                    }

                    else if(result.equals("Invalid Input"))
                    {
                        ShowSnackBar("Invalid Input!");
                        return;
                    }

                    else if(result.startsWith("COMMERROR"))
                    {
                        ShowSnackBar("Unable to communicate with server");
                        return;
                    }
                    else if(result.startsWith("NOTRANSACTION"))
                    {
                        // Earlier pages are still in the list, so an empty reply here keeps them
                        // visible. Only an empty list switches to the empty state. The footer was
                        // removed by the click, so the list simply ends.
                        if (transactionDetailsArrayList.isEmpty())
                        {
                            noLog.setVisibility(View.VISIBLE);
                            logListView.setVisibility(View.GONE);
                        }

                        return;
                    }
                    else
                    {
                        noLog.setVisibility(View.GONE);
                        logListView.setVisibility(View.VISIBLE);
                    }

                    GetDataFromJSON(result);

                    super.onPostExecute(s);
                }
            }.execute();
        }
        catch (Exception e)
        {
            Log.e(TAG,"error from GetTransactionsLastFifty : "+e.toString());
        }
    }

    /**
     * The snackbar is anchored on the root layout, and its text view is found through the Material
     * library's snackbar_text id to recolor it. The last snackbar is kept in a field.
     */
    private void ShowSnackBar(String Message)
    {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);

        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));

        snackbar.show();
    }

    /**
     * Turns a JSON array into one TransactionDetails per element, appended to the shared list. It
     * never clears the list, which is how pages accumulate. An empty string shows a message and
     * leaves the list as it was.
     */
    private void GetDataFromJSON(String JSON)
    {
        try
        {
            if(JSON.equals(""))
            {
                ShowSnackBar("No Transaction available");
                return;
            }

            // Text that is not a JSON array throws here and goes straight to the catch below, so
            // no rows are added.
            final JSONArray jsonArray = new JSONArray(JSON);

            for (int i=0 ; i<jsonArray.length() ; i++)
            {
                TransactionDetails transLogDetails = new TransactionDetails();

                JSONObject object = jsonArray.getJSONObject(i);

                // getString throws if a key is missing. The catch below then stops the loop, which
                // keeps the rows already added and still calls notifyDataSetChanged.
                transLogDetails.setSNo(object.getString("SNo"));
                transLogDetails.setTransID(object.getString("TransID"));
                transLogDetails.setTransCode(object.getString("TransCode"));
                transLogDetails.setCustomerNumber(object.getString("CustomerNumber"));
                transLogDetails.setRechargeAmount(object.getString("RechargeAmount"));
                transLogDetails.setMarginKey(object.getString("MarginKey"));
                transLogDetails.setMarginPercent(object.getString("MarginPercent"));
                transLogDetails.setMarginAmount(object.getString("MarginAmount"));
                transLogDetails.setAmountDeducted(object.getString("AmountDeducted"));
                transLogDetails.setUserKey(object.getString("UserKey"));
                transLogDetails.setUserMob(object.getString("UserMob"));
                transLogDetails.setUserID(object.getString("UserID"));
                transLogDetails.setUserBalBefore(object.getString("UserBalBefore"));
                transLogDetails.setUserBalAfter(object.getString("UserBalAfter"));
                transLogDetails.setProdKey(object.getString("ProdKey"));
                transLogDetails.setOurProdCode(object.getString("OurProdCode"));
                transLogDetails.setRechargeSource(object.getString("RechargeSource"));
                transLogDetails.setProdCodeSend(object.getString("ProdCodeSend"));
                transLogDetails.setAPIResponse(object.getString("APIResponse"));
                transLogDetails.setOurResponse(object.getString("OurResponse"));
                transLogDetails.setTimeStamp(object.getString("TimeStamp"));
                transLogDetails.setStatus(object.getString("Status"));
                transLogDetails.setComingFrom(object.getString("ComingFrom"));
                transLogDetails.setSMSKey(object.getString("SMSKey"));
                transLogDetails.setProdName(object.getString("ProdName"));
                transLogDetails.setOperatorID(object.getString("OperatorID"));
                transLogDetails.setNewStatus(object.getString("NewStatus"));

                transactionDetailsArrayList.add(transLogDetails);
            }

            // Logs this page's size, not the total number of rows in the list.
            Log.i(TAG,"ArrayLength "+jsonArray.length());

            // A full page of 50 means more rows may follow on the server
            if (jsonArray.length() == 50)
            {
                // Each full page replaces the footer's listener. The listener captures this page's
                // jsonArray, so the cursor is always the last row of the most recent page. For
                // example, if that row's SNo is "950", the next request is
                // GetMoreTransactions("950").
                btnLoadExtra.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The footer is removed on tap, so a second tap cannot start another fetch
                        // for the same cursor. GetDataFromJSON puts it back only if the next page
                        // is full again.
                        logListView.removeFooterView(btnLoadExtra);

                        String lastSrNo;

                        try
                        {
                            lastSrNo = jsonArray.getJSONObject(jsonArray.length()-1).getString("SNo");
                        }
                        catch (Exception e)
                        {
                            lastSrNo = "Error "+e.toString();
                            Log.e(TAG," Error while GetDataFromJSON (loadmore) : "+e.toString());
                        }

                        GetMoreTransactions(lastSrNo);
                    }
                });

                // Removing before adding keeps exactly one footer when several full pages arrive
                // in a row.
                logListView.removeFooterView(btnLoadExtra);
                logListView.addFooterView(btnLoadExtra);
            }
            else logListView.removeFooterView(btnLoadExtra);

            // A single notify after the loop redraws all the rows this page added.
            adpater.notifyDataSetChanged();
        }
        catch (Exception e)
        {
            Log.e(TAG," Error while GetDataFromJSON : "+e.toString());
            // Rows added before the failure are still shown, because the list is kept and the view
            // is refreshed.
            adpater.notifyDataSetChanged();
        }
    }

    /**
     * Binds rows straight from the outer activity's list field. Each row is inflated from
     * trans_log_layout and filled from one TransactionDetails.
     */
    private class TransLogAdpater extends BaseAdapter
    {

        LayoutInflater inflater;

        public TransLogAdpater(Context context)
        {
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
            // Every row reports id 0, so the list has no stable ids.
            return 0;
        }

        /**
         * These view references are shared fields, not a per-row holder. They are reassigned at
         * the start of each getView and describe only the row currently being bound.
         */
        TextView time, transID, custNo, recharge, product, servCharge, status, balance, operatorID, remitterNumber;
        ImageView operatorImage;
        LinearLayout statusLayout;
        LinearLayout complaintLayout;
        ImageView print;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            try
            {
                final TransactionDetails transLogDetails = transactionDetailsArrayList.get(position);

                // Recycled rows are reused. That is why every text, color and visibility below is
                // set on both sides of each branch, so nothing carries over from a previous row.
                if(convertView==null)
                {
                    convertView = inflater.inflate(R.layout.trans_log_layout,null);
                }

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



                time.setText(transLogDetails.getTimeStamp());
                transID.setText(transLogDetails.getTransCode());
                custNo.setText(transLogDetails.getCustomerNumber());
                recharge.setText(String.format("%s %s", getString(R.string.rs), transLogDetails.getRechargeAmount()));
                product.setText(transLogDetails.getProdName());

                // The product name is compared in uppercase, so "imps" also matches. For IMPS and
                // NEFT the service charge shows MarginAmount; for other products it is hidden.
                if (transLogDetails.getProdName().toUpperCase().equals("IMPS") || transLogDetails.getProdName().toUpperCase().equals("NEFT"))
                {
                    servCharge.setText(String.format("%s %s", getString(R.string.rs), transLogDetails.getMarginAmount()));
                    servCharge.setVisibility(View.VISIBLE);
                }
                else
                {
                    servCharge.setText("--");
                    servCharge.setVisibility(View.GONE);
                }


                // The remitter text's parent container is hidden, so its label goes too.
                // "Verification" is matched exactly, while IMPS and NEFT ignore case. The row
                // shows OurProdCode as the remitter number.
                LinearLayout remitterLayout = (LinearLayout) remitterNumber.getParent();

                if (!(transLogDetails.getProdName().toUpperCase().equals("IMPS") || transLogDetails.getProdName().toUpperCase().equals("NEFT") || transLogDetails.getProdName().equals("Verification")))
                {
                    remitterLayout.setVisibility(View.GONE);
                }
                else
                {
                    remitterLayout.setVisibility(View.VISIBLE);

                    remitterNumber.setText(transLogDetails.getOurProdCode());
                }


                // A new OperatorImageSwitcher is made for each bound row, and it picks the icon
                // from the product name.
                OperatorImageSwitcher imageSwitcher = new OperatorImageSwitcher(getApplicationContext());
                operatorImage.setImageDrawable(imageSwitcher.GetOperatorImage(transLogDetails.getProdName()));

                // The color check ignores case: SUCCESS gives green, FAILED gives red, and any
                // other status gives orange. The status text is shown as received.
                if(transLogDetails.getStatus().toUpperCase().equals("SUCCESS"))
                {
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.dark_green));
                    status.setText(transLogDetails.getStatus());
                }
                else if(transLogDetails.getStatus().toUpperCase().equals("FAILED"))
                {
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    status.setText(transLogDetails.getStatus());
                }
                else
                {
                    statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                    status.setText(transLogDetails.getStatus());
                }

                balance.setText(String.format("Bal. %s %s", getString(R.string.rs), transLogDetails.getUserBalAfter()));
                operatorID.setText(transLogDetails.getOperatorID());
                // The complaint area is always hidden in this screen.
                complaintLayout.setVisibility(View.GONE);

                // org.json's getString returns the text "null" for a JSON null, so both "null" and
                // "" fall back to Status. For example, NewStatus "null" with Status "SUCCESS"
                // gives "SUCCESS".
                String current_status = transLogDetails.getNewStatus();

                if (current_status.equals("null") || current_status.equals(""))
                {
                    current_status = transLogDetails.getStatus();
                }


                // Hidden first so a recycled row from a successful transaction doesn't keep its
                // print icon.
                print.setVisibility(View.GONE);


                // This is an exact, case-sensitive match, unlike the color check above. A status
                // of "Success" turns the row green but shows no print icon.
                if (current_status.equals("SUCCESS"))
                {
                    print.setVisibility(View.VISIBLE);
                    print.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(SearchByDateActivity.this, PrintActivity.class);
                            // The extra is keyed "TransID" but carries TransCode, the same value
                            // shown in the row's transID view.
                            intent.putExtra("TransID", transLogDetails.getTransCode());
                            startActivity(intent);
                        }
                    });
                }

                return convertView;
            }
            catch (Exception  e)
            {
                Log.e(TAG," Error while AppLogAdpater (getView) : "+e.toString());
                return null;
            }
        }
    }


    /**
     * Hides the keyboard using the focused view's window token. If nothing has focus, it does
     * nothing.
     */
    private void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The month is 0-based, so 1 is added. For example, dayOfMonth 5 and monthOfYear 0 give
     * "05/01/" followed by the year. %02d only pads values below two digits, so a four-digit year
     * passes through unchanged.
     */
    private String makeDate(int dayOfMonth, int monthOfYear, int year) {
        return String.format("%02d", (dayOfMonth)) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + String.format("%02d", (year));
    }
}
