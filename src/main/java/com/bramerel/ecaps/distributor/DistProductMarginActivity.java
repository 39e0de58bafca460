/*
 * Shows a list of product margins for a distributor, loaded from a web service when the network is
 * up and from the last stored response when it is not. onCreate wires the toolbar, helpers and an
 * adapter bound to marginDetailsArrayList, then calls showTransactionLog. Online, a one-second
 * delay precedes an AsyncTask whose response prefix picks either an error snackbar or, for "100",
 * parsing plus storing the stripped text with a timestamp. Offline, the stored text is parsed and
 * a retry snackbar shows the stored time. The adapter reads the shared list directly, so every
 * change to it is followed by notifyDataSetChanged.
 */
package com.bramerel.ecaps.distributor;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DistProductMarginActivity extends AppCompatActivity {

    private String TAG = getClass().getSimpleName();

    private Toolbar myToolbar;
    private AppManager appManager;
    private Sql sql;
    private ListView logListView;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private MarginAdpater adpater;
    /**
     * Shared by GetDataFromJSON and MarginAdpater; both writers run on the main thread (onCreate's
     * call chain and onPostExecute), so the adapter never sees a change mid-draw.
     */
    private ArrayList<MarginDetails> marginDetailsArrayList;
    private Snackbar snackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dist_product_margin);

        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        sql = new Sql(getApplicationContext());
        logListView = findViewById(R.id.logListView);
        loadingDialog = new LoadingDialog(this,R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_margin);
        adpater = new MarginAdpater(getApplicationContext());
        marginDetailsArrayList = new ArrayList<>();
        // The list is assigned on the line above first because the adapter's getCount dereferences
        // the field as soon as the ListView asks for rows.
        logListView.setAdapter(adpater);
        showTransactionLog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showTransactionLog() {
        if (appManager.isNetworkAvailable()) {
            // A Handler built here uses the main thread's looper, so Mymargins starts on the main
            // thread, as AsyncTask.execute requires, one second later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Mymargins();
                }
            }, 1000);
        } else {
            // The cached text is parsed first; if nothing was ever stored it is the empty string,
            // which shows the no-transaction snackbar, and showNoInternet then returns without its
            // own.
            GetDataFromJSON(sql.getLastMarginLog());
            showNoInternet();
        }

    }

    private void Mymargins() {
        try {

            new AsyncTask<String, Integer, String>() {

                // doInBackground returns null, so the response travels through this field and
                // onPostExecute reads result rather than its parameter s.
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {


                        result = new WebServices(DistProductMarginActivity.this).DistributorShowProductMargin(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                    } catch (Exception e) {
                        // An exception's text usually matches none of the prefixes below and ends
                        // in the final else, where it is shown as-is.
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from Mymargins : " + result);

                    // The checks run in this order, so any text starting with "Error" wins before
                    // the exact matches. For "100[{...}]", substring(3) leaves "[{...}]" for
                    // parsing.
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
                        // The text is stored even if parsing failed, and the time passed here is
                        // what showNoInternet later reads back as the last sync.
                        sql.InsertInMarginLog(result, AppManager.getCurrentMilli());
                        super.onPostExecute(s);
                    } else {
                        ShowSnackBar(result);
                    }
                }
            }.execute();


        } catch (Exception e) {
            Log.e(TAG, "error from Mymargins : " + e.toString());

        }


    }

    /**
     * Reassigns the shared snackbar field, so the retry listener in showNoInternet dismisses
     * whichever snackbar was made last.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = (TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(com.bramerel.ecaps.R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Fills the list from a JSON array of objects that each need six string keys, then appends two
     * fixed rows. For a three-element array the list ends with five rows. A null argument throws
     * at equals and lands in the catch block.
     */
    private void GetDataFromJSON(String JSON) {
        try {
            if (JSON.equals("")) {
                ShowSnackBar(getString(R.string.No_any_transaction_available));

            } else {
                // The list is cleared only after the text parses as an array, so malformed text
                // keeps the old rows. A missing key throws partway through the loop, which leaves
                // the list partly filled; the catch block then notifies the adapter.
                JSONArray jsonArray = new JSONArray(JSON);
                // Replace any previously loaded entries instead of appending duplicates
                marginDetailsArrayList.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    MarginDetails marginDetails = new MarginDetails();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    marginDetails.setProdMargin(jsonObject.getString("ProdMargin"));
                    marginDetails.setProdMarginDistributor(jsonObject.getString("ProdMarginDistributor"));
                    marginDetails.setProdMarginCnF(jsonObject.getString("ProdMarginCnF"));
                    marginDetails.setProdName(jsonObject.getString("ProdName"));
                    marginDetails.setOurProdCode(jsonObject.getString("OurProdCode"));
                    marginDetails.setProdCategory(jsonObject.getString("ProdCategory"));

                    marginDetailsArrayList.add(marginDetails);

                }

                // The fixed rows carry tier text in the margin and code fields; the adapter adds "
                // %", so the first shows "Above 1500 ->0.60 %". They are skipped whenever the loop
                // throws.
                MarginDetails marginDetails = new MarginDetails();

                marginDetails.setProdMargin("Above 1500 ->0.60");
                marginDetails.setProdMarginDistributor("0");
                marginDetails.setProdMarginCnF("0");
                marginDetails.setProdName("Money Transfer");
                marginDetails.setOurProdCode("Upto 1500 -> Rs. 10/-");
                marginDetails.setProdCategory("0");

                marginDetailsArrayList.add(marginDetails);

                MarginDetails marginDetails1 = new MarginDetails();

                marginDetails1.setProdMargin("Above 4000 -> 0.30");
                marginDetails1.setProdMarginDistributor("0");
                marginDetails1.setProdMarginCnF("0");
                marginDetails1.setProdName("Electricity Bill");
                marginDetails1.setOurProdCode("Upto 4000 -> Rs. 5/-");
                marginDetails1.setProdCategory("0");

                marginDetailsArrayList.add(marginDetails1);
                adpater.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            // Notifying here lets the ListView show whatever rows were added before the failure.
            adpater.notifyDataSetChanged();
        }
    }

    private void showNoInternet() {
        // With no stored response there is no sync time to show, so no snackbar appears at all.
        if (sql.getLastMarginLogDate().equals("")) {
            return;
        }
        snackbar = Snackbar.make(mainLayout, "No internet connection! Last Synced : " + AppManager.getDateTime(sql.getLastMarginLogDate()), Snackbar.LENGTH_LONG)
                .setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With the network back, the snackbar is dismissed and the whole load path
                        // reruns; otherwise a fresh snackbar replaces this one, which keeps the
                        // retry offer on screen.
                        if (appManager.isNetworkAvailable()) {
                            snackbar.dismiss();
                            showTransactionLog();
                        } else {
                            showNoInternet();
                        }
                    }
                });
        snackbar.setActionTextColor(Color.RED);
        TextView textView = (TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(com.bramerel.ecaps.R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Holds one row exactly as strings from the JSON; the adapter shows only the name, code and
     * margin values.
     */
    private class MarginDetails {
        String ProdName, OurProdCode, ProdCategory, ProdMargin, ProdMarginCnF, ProdMarginDistributor;

        public void setProdName(String prodName) {
            ProdName = prodName;
        }

        public void setOurProdCode(String ourProdCode) {
            OurProdCode = ourProdCode;
        }

        public void setProdCategory(String prodCategory) {
            ProdCategory = prodCategory;
        }

        public void setProdMargin(String prodMargin) {
            ProdMargin = prodMargin;
        }

        public void setProdMarginCnF(String prodMarginCnF) {
            ProdMarginCnF = prodMarginCnF;
        }

        public void setProdMarginDistributor(String prodMarginDistributor) {
            ProdMarginDistributor = prodMarginDistributor;
        }


        public String getProdName() {
            return ProdName;
        }

        public String getOurProdCode() {
            return OurProdCode;
        }

        public String getProdCategory() {
            return ProdCategory;
        }

        public String getProdMargin() {
            return ProdMargin;
        }

        public String getProdMarginCnF() {
            return ProdMarginCnF;
        }

        public String getProdMarginDistributor() {
            return ProdMarginDistributor;
        }


    }

    /**
     * Binds marginDetailsArrayList to rows of R.layout.margin_layout. Its view fields are
     * overwritten on every getView call, so they hold only the last row bound.
     */
    private class MarginAdpater extends BaseAdapter {

        LayoutInflater inflater;
        TextView prodName, prodCode, margin;
        ImageView prodImage;

        public MarginAdpater(Context applicationContext) {
            inflater = (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            return marginDetailsArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return marginDetailsArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so the ListView cannot tell rows apart by id.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            try {
                MarginDetails marginDetails = marginDetailsArrayList.get(i);
                if (view == null) {
                    // A view is inflated only when the ListView offers none to recycle; a recycled
                    // view is rebound below.
                    view = inflater.inflate(R.layout.margin_layout, null);

                }
                // Lookups run on every call, recycled or not, because no holder is kept on the
                // view.
                prodName = view.findViewById(R.id.margin_product);
                prodCode = view.findViewById(R.id.margin_product_code);
                margin = view.findViewById(R.id.margin_margin);
                prodImage = view.findViewById(R.id.margin_operator_image);

                prodName.setText(marginDetails.getProdName());
                prodCode.setText(marginDetails.getOurProdCode());
                margin.setText(marginDetails.getProdMargin() + " %");
                // The icon is picked from the product name, so the fixed rows get whatever image
                // OperatorImageSwitcher returns for "Money Transfer" and "Electricity Bill"; a new
                // switcher is built for each row drawn.
                prodImage.setImageDrawable(new OperatorImageSwitcher(getApplicationContext()).GetOperatorImage(marginDetails.getProdName()));
                return view;
            } catch (Exception e) {
                Log.e(TAG, " Error while MarginAdpater (getView) : " + e.toString());
            }

            return null;
        }


    }
}
