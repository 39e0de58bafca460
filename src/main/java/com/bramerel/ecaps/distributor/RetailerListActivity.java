/*
 * Lists the retailers of the signed-in user. onCreate wires the toolbar and helpers, binds an
 * adapter that reads straight from retailerDetailsArrayList, and then checks the network. After a
 * one-second delay, an AsyncTask calls WebServices with the user key, TPin and courier from
 * AppManager. onPostExecute sorts the reply string by its prefix. A reply starting with "100"
 * loses those three characters and the rest is parsed as a JSON array into RetailerDetails rows,
 * after which the adapter is notified. Every other outcome shows a Snackbar.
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
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RetailerListActivity extends AppCompatActivity {

    private String TAG = "RetailerListActivity ";
    private Toolbar myToolbar;

    private AppManager appManager;
    private Sql sql;
    private ListView retailerList;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private Snackbar snackbar;
    /**
     * The adapter keeps no copy of the data: every call reads retailerDetailsArrayList. Changes to
     * that list must therefore happen on the main thread and be followed by notifyDataSetChanged.
     */
    private RetailerAdpater adpater;
    private ArrayList<RetailerDetails> retailerDetailsArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_list);
        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        sql = new Sql(getApplicationContext());
        retailerList = findViewById(R.id.retailerListView);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_retailer_list);
        // The adapter reads the list field only when it is called, so creating it before the list
        // is fine. The list must exist before setAdapter, though, because the ListView asks for
        // getCount right away.
        adpater = new RetailerAdpater(getApplicationContext());
        retailerDetailsArrayList = new ArrayList<>();
        retailerList.setAdapter(adpater);
        showTransactionLog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's Up arrow finishes this activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showTransactionLog() {
        // With no network only the message is shown and nothing retries, so the list stays empty.
        if (appManager.isNetworkAvailable()) {

            // Handler() binds to the calling thread's looper, here the main thread, so MyRetailers
            // starts the AsyncTask from the UI thread after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MyRetailers();
                }
            }, 1000);


        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    private void MyRetailers() {
        try {

            // The result field carries the reply from doInBackground to onPostExecute; the value
            // passed in as s is always null because doInBackground returns null.
            new AsyncTask<String, Integer, String>() {

                String result = "";

                @Override
                protected void onPreExecute() {
                    // Shown before the background call and dismissed first in onPostExecute,
                    // whatever the outcome.
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        WebServices webServices = new WebServices(RetailerListActivity.this);
                        result = webServices.DistributorShowRetailersList(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                    } catch (Exception e) {
                        // An exception's text, such as "java.io.IOException: ...", matches none of
                        // the prefixes below and ends up shown raw by the last branch.
                        result = e.toString();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();

                    Log.e(TAG, "Result from MyRetailers : " + result);
                    // "Error" and "COMMERROR" are prefix checks, while the two "Invalid ..."
                    // replies must match exactly; a reply like "Invalid TPin." falls through to
                    // the raw message.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));

                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));

                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));

                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));

                    } else if (result.startsWith("100")) {
                        result = result.substring(3);
                        GetDataFromJSON(result);
                        super.onPostExecute(s);
                    } else {
                        // Any unrecognised reply is shown to the user as-is.
                        ShowSnackBar(result);
                    }
                }
            }.execute();

        } catch (Exception e) {
            // This catch only covers creating and starting the task; exceptions thrown later in
            // its callbacks do not reach it.
            Log.e(TAG, "error from MyRetailers : " + e.toString());
        }
    }

    private void ShowSnackBar(String Message) {
        // The Snackbar is anchored to the activity's root layout, and the field keeps only the
        // most recent one.
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        // snackbar_text is the Snackbar's own message view; it is recoloured to colorPrimary
        // before showing.
        TextView textView = view.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Rows are appended to retailerDetailsArrayList, which is never cleared here, so each call
     * adds to whatever is already listed.
     */
    private void GetDataFromJSON(String JSON) {
        try {
            if (JSON.equals("")) {
                ShowSnackBar(getString(R.string.No_Transaction_available));
            } else {
                // Every object must contain all seven keys. getString throws on a missing key, and
                // the catch below ends the whole parse, shows the rows read so far and a message.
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
                    retailerDetails.setCompanyName(jsonObject.getString("CompanyName"));

                    retailerDetailsArrayList.add(retailerDetails);
                }

                adpater.notifyDataSetChanged();


            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            // Notifying here as well lets any rows parsed before the failure still appear.
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * A plain holder whose values all stay Strings exactly as read from the JSON; balance and date
     * are neither parsed nor checked.
     */
    private class RetailerDetails {

        String UserID;
        String CompanyName;
        String FirstName;
        String LastName;
        String MobileNumber;
        String ActivatedOn;
        String CurrentBalance;

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setLastName(String lastName) {
            LastName = lastName;
        }

        public void setActivatedOn(String activatedOn) {
            ActivatedOn = activatedOn;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public void setCurrentBalance(String currentBalance) {
            CurrentBalance = currentBalance;
        }

        public void setFirstName(String firstName) {
            FirstName = firstName;
        }

        public void setMobileNumber(String mobileNumber) {
            MobileNumber = mobileNumber;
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

    private class RetailerAdpater extends BaseAdapter {

        LayoutInflater inflater;
        /**
         * These view fields are reassigned on every getView call, so they hold no per-row state
         * between calls.
         */
        TextView userId;
        TextView userName;
        TextView activatedOn;
        TextView company;
        TextView mobile;
        TextView balance;

        public RetailerAdpater(Context applicationContext) {

            // The inflater comes from the application context passed in onCreate.
            inflater = (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return retailerDetailsArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return retailerDetailsArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Returns 0 for every position; nothing shown here reads item ids.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            try {
                RetailerDetails retailerDetails = retailerDetailsArrayList.get(i);
                // A recycled row view is reused; only a null one is inflated, with no parent.
                if (view == null) {
                    view = inflater.inflate(R.layout.retailer_layout, null);
                }
                userId = view.findViewById(R.id.userID);
                userName = view.findViewById(R.id.distributorName);
                mobile = view.findViewById(R.id.mobileNumber);
                activatedOn = view.findViewById(R.id.activatedOn);
                balance = view.findViewById(R.id.currentBalance);
                company = view.findViewById(R.id.companyName);


                userId.setText(retailerDetails.getUserID());
                // First and last name are joined with one space, e.g. "Ravi" and "Kumar" give
                // "Ravi Kumar".
                userName.setText(retailerDetails.getFirstName() + " " + retailerDetails.getLastName());
                // The stored number is shown after the literal prefix "(+91)", e.g. "9876543210"
                // becomes "(+91)9876543210".
                mobile.setText("(+91)" + retailerDetails.getMobileNumber());
                activatedOn.setText(retailerDetails.getActivatedOn());
                // The balance string is shown unformatted after the R.string.rs text and a space.
                balance.setText(getString(R.string.rs) + " " + retailerDetails.getCurrentBalance());
                company.setText(retailerDetails.getCompanyName());


                return view;
            } catch (Exception e) {
                // On any failure the row is logged and getView returns null.
                Log.e(TAG, " Error while MarginAdpater (getView) : " + e.toString());
            }
            return null;
        }
    }
}
