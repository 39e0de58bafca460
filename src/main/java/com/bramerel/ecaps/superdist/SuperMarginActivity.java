/*
 * Lists product margins from a server request when online, or from a stored copy when offline.
 * Mymargins calls the web service in an AsyncTask. A reply starting with "100" has that prefix
 * removed, is parsed by GetDataFromJSON into marginDetailsArrayList and is saved through Sql with
 * the current time. Offline, showTransactionLog parses the last saved JSON, and showNoInternet
 * shows the last sync time with a RETRY action that restarts the same flow. GetDataFromJSON clears
 * the list, rebuilds it from the JSON and appends two fixed rows; MarginAdpater draws each row
 * with an image chosen by product name.
 */
package com.bramerel.ecaps.superdist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import androidx.annotation.NonNull;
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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuperMarginActivity extends AppCompatActivity {
    private Toolbar myToolbar;
    private ListView logListView;
    private LoadingDialog loadingDialog;
    private AppManager appManager;
    private Snackbar snackbar;
    private MarginAdpater adpater;
    private LinearLayout mainLayout;
    /**
     * Fixed log tag, with a trailing space.
     */
    private String TAG = "SuperMarginActivity ";
    private ArrayList<MarginDetails> marginDetailsArrayList;
    /**
     * Local store for the last saved margin JSON and its timestamp. It is written after a "100"
     * reply and read when offline.
     */
    private Sql sql;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_margin);

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        sql = new Sql(getApplicationContext());

        logListView = findViewById(R.id.logListView);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_super_margin);

        adpater = new MarginAdpater(getApplicationContext());

        // The list must exist before setAdapter below, because the ListView may call getCount,
        // which reads it.
        marginDetailsArrayList = new ArrayList<>();

        logListView.setAdapter(adpater);
        showTransactionLog();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Online, it fetches after a one-second delay on a main-thread Handler. Offline, it shows
     * stored data first and then the no-internet snackbar. RETRY calls it again.
     */
    private void showTransactionLog() {
        if (appManager.isNetworkAvailable()) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    Mymargins();
                }
            }, 1000);
        } else {
            // The stored JSON was saved without the "100" prefix, so it is parsed directly.
            GetDataFromJSON(sql.getLastMarginLog());
            showNoInternet();
        }
    }

    private void Mymargins() {
        try {
            // One request per call; the reply is kept in the result field, and doInBackground
            // returns null.
            new AsyncTask<String, Integer, String>() {
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @SuppressLint("WrongThread")
                @Override
                protected String doInBackground(String... params) {
                    try {
                        WebServices webServices = new WebServices(SuperMarginActivity.this);
                        result = webServices.SuperDistributorShowProductMargin(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                    } catch (Exception exp) {
                        // Exception text matches none of the reply codes below and is shown as-is
                        // by the final branch.
                        result = exp.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String output) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from Mymargins : " + result);
                    // Any reply that begins with "Error" is treated as a failure whatever follows,
                    // because this prefix is tested first.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.startsWith("100")) {
                        // For example, "100[{...}]" becomes "[{...}]" before parsing and saving.
                        result = result.substring(3);
                        GetDataFromJSON(result);
                        // The save holds only the server JSON, not the two fixed rows, which
                        // GetDataFromJSON appends on every parse. It runs even if parsing failed,
                        // since GetDataFromJSON catches its own exceptions.
                        sql.InsertInMarginLog(result, AppManager.getCurrentMilli());
                        super.onPostExecute(output);
                    } else {
                        // Any other reply is shown word for word.
                        ShowSnackBar(result);
                    }
                }
            }.execute();
        } catch (Exception exp) {
            // Catches only failures while creating or starting the task.
            Log.e(TAG, "error from GetTransactionsLastFifty : " + exp.toString());
        }
    }

    /**
     * Shows Message as a long snackbar on the root layout with recoloured text, replacing the
     * snackbar field.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    private void GetDataFromJSON(String JSON) {

        try {
            // Returns before the clear below, so any rows already shown stay in place.
            if (JSON.equals("")) {
                ShowSnackBar(getString(R.string.No_Transaction_available));
                return;
            }
            // drop rows from an earlier (cached) load before adding fresh ones
            marginDetailsArrayList.clear();
            // A payload that is not a JSON array throws here, after the list was cleared, so the
            // list ends up empty.
            JSONArray jsonArray = new JSONArray(JSON);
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

            // After a full parse, two fixed rows follow the server rows. Their texts are shown
            // as-is, with the adapter adding " %" after ProdMargin, for example "Above 1500 ->0.60
            // %". If parsing throws, these rows are not added.
            MarginDetails marginDetails = new MarginDetails();
            marginDetails.setProdMargin("Above 1500 ->0.60");
            marginDetails.setProdMarginDistributor("0");
            marginDetails.setProdMarginCnF("0");
            marginDetails.setProdName("Money Transfer");
            marginDetails.setOurProdCode("Upto 1500 -> Rs. 10/-");
            marginDetails.setProdCategory("0");
            marginDetailsArrayList.add(marginDetails);

            // The variable now points to a new object, so the first fixed row, already in the
            // list, is unchanged.
            marginDetails = new MarginDetails();
            marginDetails.setProdMargin("Above 4000 -> 0.30");
            marginDetails.setProdMarginDistributor("0");
            marginDetails.setProdMarginCnF("0");
            marginDetails.setProdName("Electricity Bill");
            marginDetails.setOurProdCode("Upto 4000 -> Rs. 5/-");
            marginDetails.setProdCategory("0");
            marginDetailsArrayList.add(marginDetails);

            // One notify after all rows, fixed ones included, have been added.
            adpater.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            // Notifies anyway, so rows parsed before the failing object are still drawn.
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * Holder for one margin row; every value is the server's string, or a fixed text for the
     * appended rows.
     */
    private class MarginDetails {
        String ProdMargin, ProdMarginDistributor, ProdMarginCnF, ProdName, OurProdCode, ProdCategory;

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
     * Reads marginDetailsArrayList directly; code that changes the list must call
     * notifyDataSetChanged afterwards.
     */
    private class MarginAdpater extends BaseAdapter {
        LayoutInflater inflater;
        /**
         * Reassigned on each getView call and refer only to the row being bound.
         */
        TextView prodName, prodCode, margin;
        ImageView prodImage;

        public MarginAdpater(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return marginDetailsArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return marginDetailsArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same id, 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                MarginDetails marginDetails = marginDetailsArrayList.get(position);
                // Reuses recycled views; all three texts and the image are set again below.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.margin_layout, null);
                }
                prodName = (TextView) convertView.findViewById(R.id.margin_product);
                prodCode = (TextView) convertView.findViewById(R.id.margin_product_code);
                margin = (TextView) convertView.findViewById(R.id.margin_margin);
                prodImage = (ImageView) convertView.findViewById(R.id.margin_operator_image);

                prodName.setText(marginDetails.getProdName());
                prodCode.setText(marginDetails.getOurProdCode());
                margin.setText(marginDetails.getProdMargin() + " %");
                // The image is looked up from the product name, including the fixed rows' names; a
                // new switcher is created for each row bound.
                OperatorImageSwitcher operatorImageSwitcher = new OperatorImageSwitcher(getApplicationContext());
                Drawable drawable = operatorImageSwitcher.GetOperatorImage(marginDetails.getProdName());
                prodImage.setImageDrawable(drawable);

                return convertView;
            } catch (Exception e) {
                Log.e(TAG, " Error while MarginAdpater (getView) : " + e.toString());
                // A failure while binding is logged, and null is returned as the row view.
                return null;
            }
        }
    }

    /**
     * Returns without a message when no sync date is stored.
     */
    private void showNoInternet() {
        if (sql.getLastMarginLogDate().equals(""))
            return;
        snackbar = Snackbar
                .make(mainLayout, "No internet connection! Last Synced : " + AppManager.getDateTime(sql.getLastMarginLogDate()), Snackbar.LENGTH_LONG)
                .setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If the network is back, it dismisses the snackbar and reruns the online
                        // flow; otherwise it builds and shows a fresh no-internet snackbar.
                        if (appManager.isNetworkAvailable()) {
                            snackbar.dismiss();
                            showTransactionLog();
                        } else {
                            showNoInternet();
                        }
                    }
                });

        // The RETRY action is red, while the message text takes colorAccent below.
        snackbar.setActionTextColor(Color.RED);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
