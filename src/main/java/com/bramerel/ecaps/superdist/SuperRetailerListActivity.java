/*
 * Lists the retailers of one distributor in the chain, who is named by the key and mobile number
 * passed in the intent. onCreate binds a ListView to an adapter that reads the shared retailers
 * list. Only when a network is available does it start DistributorRetailers, one second later.
 * That task fetches the list off the main thread and, back on it, either turns an error reply into
 * a snackbar or hands the JSON after the success code to GetDataFromJSON. GetDataFromJSON appends
 * the rows and tells the adapter to redraw.
 */
package com.bramerel.ecaps.superdist;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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

/**
 * Lists the retailers of one distributor of the chain. ViewChainActivity passes the distributor's
 * user key as "Key" and mobile number as "Mob".
 */
public class SuperRetailerListActivity extends AppCompatActivity {

    private String TAG = "SuperRetailerListActivity ";
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private RetailerAdpater adpater;
    /**
     * Backing data for RetailerAdpater: rows are only appended, on the main thread, by
     * GetDataFromJSON, and the adapter reads sizes and items straight from this list.
     */
    private ArrayList<JSONObject> retailers = new ArrayList<>();
    private String distributorKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_list);
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The distributor whose retailers are listed is named by the mobile number.
        getSupportActionBar().setTitle("(+91)" + getIntent().getStringExtra("Mob"));

        distributorKey = getIntent().getStringExtra("Key");
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_retailer_list);
        ListView retailerList = findViewById(R.id.retailerListView);
        adpater = new RetailerAdpater();
        retailerList.setAdapter(adpater);

        if (appManager.isNetworkAvailable()) {
            // The no-argument Handler is bound to the looper of onCreate's thread, the main
            // thread, so the AsyncTask is created and executed there one second after the screen
            // is built.
            new Handler().postDelayed(this::DistributorRetailers, 1000);
        } else {
            // Without a network no request is made, so the list stays empty behind the message.
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void DistributorRetailers() {
        // The reply is kept in the task's result field: doInBackground returns null, and
        // onPostExecute reads result rather than its parameter.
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
                    result = new WebServices(SuperRetailerListActivity.this).SuperDistributorShowRetailersList(appManager.getUserKey(),
                            appManager.getTPin(), distributorKey, appManager.getCourier());
                } catch (Exception e) {
                    // An exception's toString begins with its class name, so it matches none of
                    // the prefixes below and reaches the final branch, where it is shown as the
                    // snackbar text.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from DistributorRetailers : " + result);
                // The first matching branch wins, so a reply beginning with Error is reported as a
                // failed transaction even if a later test would also match it; a reply that
                // matches nothing, such as an unknown server message, is shown verbatim.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.startsWith("100")) {
                    // "100[{...}]" becomes "[{...}]"; a bare "100" means no retailers.
                    GetDataFromJSON(result.substring(3));
                } else {
                    ShowSnackBar(result);
                }
            }
        }.execute();
    }

    private void GetDataFromJSON(String JSON) {
        try {
            // The empty case is the bare 100 reply once its three characters are cut off; it shows
            // the no-data message instead of parsing.
            if (JSON.equals("")) {
                ShowSnackBar(getString(R.string.No_Transaction_available));
                return;
            }
            // A reply that is not a JSON array throws here before any row is added and is only
            // logged; if an element is not an object, the rows before it stay in the list but the
            // adapter is not notified.
            JSONArray jsonArray = new JSONArray(JSON);
            for (int i = 0; i < jsonArray.length(); i++) {
                retailers.add(jsonArray.getJSONObject(i));
            }
            adpater.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
        }
    }

    private void ShowSnackBar(String Message) {
        // The snackbar is anchored to the screen's root layout, and its text is recoloured to the
        // primary colour before it shows.
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * One retailer_layout row per retailer, filled as on the distributor's own retailer list.
     */
    private class RetailerAdpater extends BaseAdapter {

        @Override
        public int getCount() {
            return retailers.size();
        }

        @Override
        public Object getItem(int i) {
            return retailers.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids are the positions in retailers.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row is reused as is; every text field is set below on each call, so no
            // value from its previous retailer is left showing.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.retailer_layout, viewGroup, false);
            }
            // optString yields an empty string for a missing key, so a retailer without a last
            // name shows its first name followed by a space.
            JSONObject retailer = retailers.get(i);
            ((TextView) view.findViewById(R.id.userID)).setText(retailer.optString("UserID"));
            ((TextView) view.findViewById(R.id.distributorName)).setText(retailer.optString("FirstName") + " " + retailer.optString("LastName"));
            ((TextView) view.findViewById(R.id.mobileNumber)).setText("(+91)" + retailer.optString("MobileNumber"));
            ((TextView) view.findViewById(R.id.activatedOn)).setText(retailer.optString("ActivatedOn"));
            ((TextView) view.findViewById(R.id.currentBalance)).setText(getString(R.string.rs) + " " + retailer.optString("CurrentBalance"));
            ((TextView) view.findViewById(R.id.companyName)).setText(retailer.optString("CompanyName"));
            return view;
        }
    }
}
