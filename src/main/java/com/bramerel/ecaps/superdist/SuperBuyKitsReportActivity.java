/*
 * Fetches the user's kit purchase history from a web service and shows it in a list. onCreate
 * binds an adapter to an empty list, then showTransactionLog schedules LastKitReport one second
 * later if the network is available. The AsyncTask sorts the response, and when the response
 * starts with "100" the rest is passed to GetDataFromJSON. That method appends BuyKitReport rows
 * to buyKitReportArrayList, the list the adapter reads on every getCount and getView call.
 * onDestroy clears pending handler callbacks so the delayed fetch does not start after the
 * activity is destroyed.
 */
package com.bramerel.ecaps.superdist;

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
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuperBuyKitsReportActivity extends AppCompatActivity {

    private String TAG = "SrBuyKitsReportActivity";
    private Toolbar myToolbar;
    private ListView kitReportListView;
    private LastTransfersAdapater adpater;
    private ArrayList<BuyKitReport> buyKitReportArrayList;
    private LoadingDialog loadingDialog;
    private AppManager appManager;
    private LinearLayout mainLayout;
    private Snackbar snackbar;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_buy_kits_report);
        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // requireNonNull throws at once if there is no action bar, so the two calls after it can
        // assume one exists.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(SuperBuyKitsReportActivity.this);
        kitReportListView = (ListView) findViewById(R.id.kitReportListView);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = (LinearLayout) findViewById(R.id.activity_last_transfer);
        adpater = new LastTransfersAdapater(getApplicationContext());
        // The adapter is created before this list, which is fine because it reads the field only
        // when the ListView asks for rows.
        buyKitReportArrayList = new ArrayList<>();
        kitReportListView.setAdapter(adpater);
        showTransactionLog();
    }

    @Override
    protected void onDestroy() {
        // The handler exists only if the network was available in onCreate, hence the null check.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds one report row exactly as strings from the JSON, with no parsing of amounts or dates.
     */
    private class BuyKitReport {
        String UserID, NoOfKits, KitRate, UserRole, BalBefore, PurchaseAmount, BalAfter, PurchaseDate;

        public void setPurchaseAmount(String purchaseAmount) {
            PurchaseAmount = purchaseAmount;
        }

        public void setBalAfter(String balAfter) {
            BalAfter = balAfter;
        }

        public void setPurchaseDate(String purchaseDate) {
            PurchaseDate = purchaseDate;
        }

        public void setKitRate(String kitRate) {
            KitRate = kitRate;
        }

        public void setNoOfKits(String name) {
            NoOfKits = name;
        }

        public void setBalBefore(String balBefore) {
            BalBefore = balBefore;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setUserRole(String userRole) {
            UserRole = userRole;
        }

        public String getPurchaseAmount() {
            return PurchaseAmount;
        }

        public String getBalAfter() {
            return BalAfter;
        }

        public String getPurchaseDate() {
            return PurchaseDate;
        }

        public String getKitRate() {
            return KitRate;
        }

        public String getNoOfKits() {
            return NoOfKits;
        }

        public String getBalBefore() {
            return BalBefore;
        }

        public String getUserID() {
            return UserID;
        }

        public String getUserRole() {
            return UserRole;
        }
    }

    private void showTransactionLog() {
        if (appManager.isNetworkAvailable()) {
            // Kept in a field so onDestroy can remove the delayed fetch if the activity closes
            // within the one-second delay.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LastKitReport();
                }
            }, 1000);
        } else
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
    }

    private void LastKitReport() {
        try {
            new AsyncTask<String, Integer, String>() {
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        WebServices webservices = new WebServices(SuperBuyKitsReportActivity.this);
                        // Sends the TPIN stored in AppManager rather than anything the user typed,
                        // since this screen has no TPIN input.
                        result = webservices.SuperDistributorBuyKitsReport(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    // The response travels through the result field, so the null returned here is
                    // never used.
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from SuperKitReport : " + result);

                    // Checks run in this order: an "Error" prefix, an exact "Invalid TPin" or
                    // "Invalid Input", a "COMMERROR" prefix, and then a "100" prefix that carries
                    // the data; any other text, including exception text from doInBackground, is
                    // shown as is.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.startsWith("100")) {
                        // Drops exactly the three-character "100" prefix, so "100[{...}]" becomes
                        // "[{...}]" and a bare "100" becomes "", which GetDataFromJSON reports as
                        // no purchases.
                        result = result.substring(3);
                        GetDataFromJSON(result);
                    } else {
                        ShowSnackBar(result);
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        } catch (Exception ex) {

            Log.e(TAG, "error from LastSuperKitReport : " + ex.toString());
        }
    }

    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView TxM = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        TxM.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * The TextView fields are reassigned on every getView call and shared across all rows, so they
     * refer only to the row being bound at that moment.
     */
    private class LastTransfersAdapater extends BaseAdapter {
        LayoutInflater inflater;
        TextView UserID, NoOfKits, KitRate, BalBefore, PurchaseAmount, BalAfter, purchaseDate;


        public LastTransfersAdapater(Context context) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return buyKitReportArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return buyKitReportArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View CView, ViewGroup parent) {
            // Reuses the recycled row view when the ListView supplies one and inflates a new row
            // only when it does not.
            View view = CView;
            BuyKitReport bb;
            try {
                bb = buyKitReportArrayList.get(i);
                if (CView == null) {
                    view = inflater.inflate(R.layout.super_last_kits_report, null);
                }
                UserID = view.findViewById(R.id.userID);
                NoOfKits = view.findViewById(R.id.noOfKits);
                KitRate = view.findViewById(R.id.kitRate);
                BalBefore = view.findViewById(R.id.balBefore);
                PurchaseAmount = view.findViewById(R.id.purchaseAmount);
                BalAfter = view.findViewById(R.id.after);
                purchaseDate = view.findViewById(R.id.purchaseDate);

                // A row with user ID "A1" and role "B" shows as "A1 (B)".
                UserID.setText(bb.getUserID() + " (" + bb.getUserRole() + ")");
                NoOfKits.setText(getString(R.string.no_of_kit) + ": " + bb.getNoOfKits());
                KitRate.setText(getString(R.string.kit_rate) + ": " + bb.getKitRate());
                BalBefore.setText(getString(R.string.bal_before) + ": " + getString(R.string.rs) + " " + bb.getBalBefore());
                PurchaseAmount.setText(getString(R.string.amount) + ": " + getString(R.string.rs) + " " + bb.getPurchaseAmount());
                // The balance-after label has three spaces after its colon, unlike the other
                // labels.
                BalAfter.setText(getString(R.string.bal_after) + ":   " + getString(R.string.rs) + " " + bb.getBalAfter());
                purchaseDate.setText(getString(R.string.date) + ": " + bb.getPurchaseDate());
                return view;

            } catch (Exception e) {
                Log.e(TAG, " Error while LastNuyKitAdaptater (getView) : " + e.toString());
            }
            return null;

        }
    }

    /**
     * Expects a JSON array of objects with all eight keys; getString throws on a missing key, so
     * the catch skips the remaining rows, refreshes the list and shows an error message.
     */
    private void GetDataFromJSON(String JDATA) {
        try {
            // An empty payload shows a message and leaves the list and adapter untouched.
            if (JDATA.equals("")) {
                ShowSnackBar("No Kits Purchased");
            } else {

                // A payload of "[]" parses to zero rows, so the loop adds nothing and the list
                // stays empty with no message.
                JSONArray jsonArray = new JSONArray(JDATA);

                for (int i = 0; i < jsonArray.length(); i++) {
                    BuyKitReport bb = new BuyKitReport();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    bb.setUserID(jsonObject.getString("UserID"));
                    bb.setNoOfKits(jsonObject.getString("NoOfKits"));
                    bb.setKitRate(jsonObject.getString("KitRate"));
                    bb.setUserRole(jsonObject.getString("UserRole"));
                    bb.setBalBefore(jsonObject.getString("BalBefore"));
                    bb.setPurchaseAmount(jsonObject.getString("PurchaseAmount"));
                    bb.setBalAfter(jsonObject.getString("BalAfter"));
                    bb.setPurchaseDate(jsonObject.getString("PurchaseDate"));

                    // Rows are appended rather than replacing existing ones; the fetch runs once
                    // per onCreate, so the list starts empty.
                    buyKitReportArrayList.add(bb);
                }
                // Notifies the adapter once after all rows are added instead of once per row.
                adpater.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while FromJSON:" + e.toString());
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }
}
