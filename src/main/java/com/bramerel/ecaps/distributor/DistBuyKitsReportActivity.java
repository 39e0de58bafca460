/*
 * Fetches the distributor's kit-purchase history and lists it, one row per purchase. onCreate
 * wires a ListView to an adapter that reads the activity's buyKitReportArrayList directly, then
 * showTransactionLog waits one second and starts LastKitReport. That task sends the user key, TPIN
 * and courier held by AppManager, classifies the reply, and hands a "100"-prefixed JSON array to
 * GetDataFromJSON. GetDataFromJSON fills the shared list with BuyKitReport holders and notifies
 * the adapter, which rebuilds each row from those strings.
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
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DistBuyKitsReportActivity extends AppCompatActivity {

    /**
     * The adapter keeps no list of its own and reads buyKitReportArrayList on each getCount,
     * getItem and getView call. Rows therefore change only when that list changes and
     * notifyDataSetChanged is called.
     */
    private LastTransfersAdapater adpater;
    private ArrayList<BuyKitReport> buyKitReportArrayList;
    private ListView kitReportListView;
    private LinearLayout mainLayout;
    private LoadingDialog loadingDialog;
    private AppManager appManager;
    private Snackbar snackbar;
    private String TAG = "DistKitReportActivity";
    private Toolbar myToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dist_buy_kits_report);

        //toolbar code
        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        appManager = new AppManager(getApplicationContext());
        kitReportListView = findViewById(R.id.kitReportListView);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_last_transfer);
        adpater = new LastTransfersAdapater(getApplicationContext());
        buyKitReportArrayList = new ArrayList<>();
        // The list is assigned before setAdapter because getCount dereferences it, and it would
        // fail on null if the ListView asked for a count first.
        kitReportListView.setAdapter(adpater);

        showTransactionLog();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    private void showTransactionLog(){

        // With no network the request is never scheduled and nothing here retries it, so the list
        // stays empty.
        if(appManager.isNetworkAvailable()){
            // new Handler() binds to the calling thread's looper, which is the main thread when
            // called from onCreate. LastKitReport therefore starts on that thread 1000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LastKitReport();
                }
            }, 1000);
        }else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }
    private void LastKitReport(){
        try {

            new AsyncTask<String, Integer, String>(){
                // doInBackground returns null, so the reply or exception text travels to
                // onPostExecute through this field.
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        result = new WebServices(DistBuyKitsReportActivity.this).DistributorBuyKitsReport(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());

                    } catch (Exception e){
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {

                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from BuyKitReport : " + result);

                    // Checks run in order: the "Error" prefix, the exact replies "Invalid TPin"
                    // and "Invalid Input", then the "COMMERROR" prefix. Anything else is either a
                    // "100"-prefixed report or is shown raw in a snackbar.
                    if(result.startsWith("Error")){
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_Buy_Kit_Report));
                    }else if(result.equals("Invalid TPin")){

                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    }else if(result.equals("Invalid Input")){
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    }else if (result.startsWith("COMMERROR")){
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    }else {
                        // the report JSON follows a "100" status prefix
                        if(result.startsWith("100")){
                            // substring(3) drops the status code, so "100[{...}]" becomes
                            // "[{...}]" and a bare "100" becomes "", which GetDataFromJSON reports
                            // as no transactions.
                            result = result.substring(3);
                            GetDataFromJSON(result);
                        }else {
                            // Any other reply, including an exception's text from doInBackground,
                            // is shown to the user as it is.
                            ShowSnackBar(result);
                        }
                        super.onPostExecute(s);
                    }
                }
            }.execute();

        }catch (Exception e){
            Log.e(TAG, "error from LastKitReport : " + e.toString());
        }

    }
    private void ShowSnackBar(String Message){
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }
    private class BuyKitReport{
        /**
         * All values stay as the server's strings and none is parsed to a number or date, so the
         * rows show them exactly as received.
         */
        String UserID, UserRole, NoOfKits, KitRate, BalBefore, PurchaseAmount, BalAfter, PurchaseDate;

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

    private class LastTransfersAdapater extends BaseAdapter{

        /**
         * These TextViews are rebound on every getView call to the row being filled, and they
         * carry nothing from one call to the next.
         */
        TextView UserID, NoOfKits, KitRate, BalBefore, PurchaseAmount, BalAfter, purchaseDate;
        LayoutInflater inflater;


        public LastTransfersAdapater(Context context){
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return buyKitReportArrayList.size();
        }
        @Override
        public Object getItem(int position) {
            return buyKitReportArrayList.get(position);
        }
        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                final BuyKitReport buyKitReport = buyKitReportArrayList.get(position);
                // A recycled row is reused and only its texts are rewritten. A new row is inflated
                // from dist_last_kits_report only when the ListView has none to give.
                if (convertView == null)
                    convertView = inflater.inflate(R.layout.dist_last_kits_report, null);

                UserID = convertView.findViewById(R.id.userID);
                NoOfKits = convertView.findViewById(R.id.noOfKits);
                KitRate = convertView.findViewById(R.id.kitRate);
                BalBefore = convertView.findViewById(R.id.balBefore);
                PurchaseAmount = convertView.findViewById(R.id.purchaseAmount);
                BalAfter = convertView.findViewById(R.id.after);
                purchaseDate = convertView.findViewById(R.id.purchaseDate);

                // The user line joins id and role, so id 42 with role X reads "42 (X)". The other
                // lines add a localized label and, for money values, the rs string.
                UserID.setText(buyKitReport.getUserID() + " (" + buyKitReport.getUserRole() +")");
                NoOfKits.setText(getString(R.string.no_of_kit) + ": " +buyKitReport.getNoOfKits());
                KitRate.setText(getString(R.string.kit_rate) +": "+ buyKitReport.getKitRate());
                BalBefore.setText(getString(R.string.bal_before) + ": " + getString(R.string.rs) +" "+buyKitReport.getBalBefore());
                PurchaseAmount.setText(getString(R.string.amount) + ": " +getString(R.string.rs) + " "+buyKitReport.getPurchaseAmount());
                BalAfter.setText(getString(R.string.bal_after) + ":   "+getString(R.string.rs) +" "+buyKitReport.getBalAfter());
                purchaseDate.setText(getString(R.string.date) +": " + buyKitReport.getPurchaseDate());
                return convertView;
            } catch (Exception e){
                Log.e(TAG, " Error while LastNuyKitAdaptater (getView) : " + e.toString());
                return null;
            }
        }
    }
    private void GetDataFromJSON(String JSON){

        try {
            // An empty string here means the reply was exactly "100", so no array is parsed.
            if(JSON.equals("")){
                ShowSnackBar("No Transaction available");
            }else {

                JSONArray jsonArray = new JSONArray(JSON);

                // Rows are appended to the existing list, which is empty on the single call made
                // per onCreate.
                for (int i = 0; i < jsonArray.length(); i++) {
                    BuyKitReport buyKitReport = new BuyKitReport();

                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    // getString throws when a key is missing. The catch below then stops the loop,
                    // so the remaining elements are skipped.
                    buyKitReport.setUserID(jsonObject.getString("UserID"));
                    buyKitReport.setNoOfKits(jsonObject.getString("NoOfKits"));
                    buyKitReport.setKitRate(jsonObject.getString("KitRate"));
                    buyKitReport.setUserRole(jsonObject.getString("UserRole"));
                    buyKitReport.setBalBefore(jsonObject.getString("BalBefore"));
                    buyKitReport.setPurchaseAmount(jsonObject.getString("PurchaseAmount"));
                    buyKitReport.setBalAfter(jsonObject.getString("BalAfter"));
                    buyKitReport.setPurchaseDate(jsonObject.getString("PurchaseDate"));

                    buyKitReportArrayList.add(buyKitReport);
                }
                // A single notification after the loop redraws the list once for the whole batch.
                adpater.notifyDataSetChanged();
            }
        } catch (Exception e){
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            // The adapter is still notified on failure, so rows parsed before the bad element stay
            // visible alongside the error snackbar. For example, a failure on the third element
            // leaves two rows shown.
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_Buy_Kit_Report));
        }
    }
}
