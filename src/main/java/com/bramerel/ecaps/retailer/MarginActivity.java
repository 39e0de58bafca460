/*
 * Shows a retailer's margins in two ways: as a server page in a WebView and as a list of margin
 * rows. onCreate sets up the toolbar, the list adapter and the WebView, then loads the margin page
 * for the user's key after a short delay. A loading dialog opens when a page starts and closes
 * when it finishes. showTransactionLog, reached from the RETRY action in showNoInternet, fetches
 * margins with WebServices in an AsyncTask when online, or reads the last cached reply from Sql
 * when offline. GetDataFromJSON turns the reply into MarginDetails rows in marginDetailsArrayList,
 * which MarginAdpater reads directly.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

public class MarginActivity extends AppCompatActivity {
    private Toolbar myToolbar;
    private WebView myWebView;

    private ListView logListView;
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    /**
     * The adapter keeps no list of its own. It reads marginDetailsArrayList, so new rows appear
     * only after that list changes and notifyDataSetChanged is called.
     */
    private MarginAdpater adpater;
    /**
     * Nothing in this class clears the list, so each GetDataFromJSON call appends its server rows
     * and the two static rows after whatever is already there.
     */
    private ArrayList<MarginDetails> marginDetailsArrayList;
    /**
     * Holds the last snackbar shown, so the RETRY click listener can dismiss it before reloading.
     */
    private Snackbar snackbar;
    private Sql sql;
    private LinearLayout mainLayout;
    private String TAG = "MarginActivity ";
    /**
     * onCreate replaces this value before any page is loaded.
     */
    private String currentUrl = "https://www.retail-gateway.example/AndroidPaymentGateway/InitiateRequest.aspx?UserKey=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_margin);

        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        sql = new Sql(getApplicationContext());

        logListView = (ListView)findViewById(R.id.logListView);

        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = (LinearLayout)findViewById(R.id.activity_margin);
        adpater = new MarginAdpater(getApplicationContext());
        marginDetailsArrayList = new ArrayList<>();
        logListView.setAdapter(adpater);

        myWebView = (WebView) findViewById(R.id.webView);

        currentUrl = "https://www.retail-gateway.example/Margins/ShowMargin.aspx?UKey=" + appManager.getUserKey();

        // The runnable runs on the main thread only after onCreate returns. So the JavaScript
        // setting and both clients set below are already in place for the first load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                myWebView.loadUrl(currentUrl);
            }
        }, 500);
        myWebView.getSettings().setJavaScriptEnabled(true);

        myWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress){
                // onPageFinished also dismisses the dialog, so dismiss can be called twice for one
                // page.
                if (newProgress==100){
                    loadingDialog.dismiss();
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        myWebView.setWebViewClient(new WebViewClient()
        {
            // Runs for every page start, including links followed through
            // shouldOverrideUrlLoading, so the dialog shows again on each navigation.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingDialog.show();
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            public void onLoadResource (WebView view, String url) {
                super.onLoadResource(view, url);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // A title containing "404" hides the WebView. Nothing here makes it visible again,
                // so it stays hidden for later loads.
                if (myWebView.getTitle() != null && myWebView.getTitle().contains("404")) {
                    myWebView.setVisibility(View.GONE);
                    ShowSnackBar("Unable to load page.");
                }
                loadingDialog.dismiss();
                Log.i(TAG, "Page Finished ");
                super.onPageFinished(view, url);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * When online, the fetch starts after 1000 ms. When offline, the cached JSON is shown at once,
     * followed by a snackbar with the last sync time.
     */
    private void showTransactionLog() {
        if (appManager.isNetworkAvailable()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Mymargins();
                }
            }, 1000);
        }else{
            GetDataFromJSON(sql.getLastMarginLog());
            showNoInternet();
        }
    }

    private void Mymargins(){
        try {
            // doInBackground writes into the field result and returns null. For that reason
            // onPostExecute reads the field, not its parameter s.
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
                        result = new WebServices(MarginActivity.this).Mymargins(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                    }catch (Exception e){
                        // The exception's text becomes the result and goes through the same checks
                        // in onPostExecute as a server reply.
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG,"Result from Mymargins : " + result);
                    // Prefix checks and exact matches are tried in this order, and the first match
                    // wins. A reply such as "100[{...}]" reaches the success branch, and
                    // substring(3) leaves "[{...}]" for parsing. Any reply matching none of the
                    // checks is shown to the user as it is.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    }else if (result.startsWith("100")) {
                        // Strip the "100" success code before the JSON payload
                        result = result.substring(3);

                        GetDataFromJSON(result);

                        // The stripped JSON is cached with the current time, which is the form
                        // GetDataFromJSON expects when offline. GetDataFromJSON catches its own
                        // exceptions, so this insert runs even if parsing failed.
                        sql.InsertInMarginLog(result, AppManager.getCurrentMilli());
                        super.onPostExecute(s);
                    }else {
                        ShowSnackBar(result);
                    }
                }
            }.execute();

        }catch (Exception e){
            Log.e(TAG, "error from GetTransactionsLastFifty : " + e.toString());
        }
    }

    /**
     * Replaces the snackbar field, so a later RETRY dismiss acts on whichever snackbar was created
     * last.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar
                .make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView snackBarText = snackbar.getView().findViewById(R.id.snackbar_text);
        snackBarText.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Expects a JSON array of objects. It appends one row per element in array order, then the two
     * static rows, then refreshes the list.
     */
    private void GetDataFromJSON(String JSON){
        try {
            // An empty string means no data, so the static rows are not added either. If a row
            // lacks one of the six keys, getString throws and the rest of the method is skipped.
            // The catch shows the rows read so far and a message.
            if (JSON.equals("")){
                ShowSnackBar(getString(R.string.No_Transaction_available));
                return;
            }
            JSONArray jsonArray = new JSONArray(JSON);
            MarginDetails marginDetails;
            // getJSONObject throws if an element is not an object. Parsing then stops, and the
            // rows added before it stay in the list.
            for (int i = 0; i < jsonArray.length(); i++){
                marginDetails = new MarginDetails();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                marginDetails.setProdMargin(jsonObject.getString("ProdMargin"));
                marginDetails.setProdMarginDistributor(jsonObject.getString("ProdMarginDistributor"));
                marginDetails.setProdMarginCnF(jsonObject.getString("ProdMarginCnF"));
                marginDetails.setProdName(jsonObject.getString("ProdName"));
                marginDetails.setOurProdCode(jsonObject.getString("OurProdCode"));
                marginDetails.setProdCategory(jsonObject.getString("ProdCategory"));
                marginDetailsArrayList.add(marginDetails);
            }

            // Static margin rows appended after the server list
            marginDetails = new MarginDetails();
            marginDetails.setProdMargin("Above 1500 ->0.60");
            marginDetails.setProdMarginDistributor("0");
            marginDetails.setProdMarginCnF("0");
            marginDetails.setProdName("Money Transfer");
            // The slab text for the lower range goes in the code field, which the adapter shows
            // under the name. The upper range goes in the margin field, so this row displays as
            // "Above 1500 ->0.60 %".
            marginDetails.setOurProdCode("Upto 1500 -> Rs. 10/-");
            marginDetails.setProdCategory("0");
            marginDetailsArrayList.add(marginDetails);

            marginDetails = new MarginDetails();
            marginDetails.setProdMargin("Above 4000 -> 0.30");
            marginDetails.setProdMarginDistributor("0");
            marginDetails.setProdMarginCnF("0");
            marginDetails.setProdName("Electricity Bill");
            marginDetails.setOurProdCode("Upto 4000 -> Rs. 5/-");
            marginDetails.setProdCategory("0");
            marginDetailsArrayList.add(marginDetails);

            adpater.notifyDataSetChanged();
        }catch (Exception e){
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            // Refreshing here lets the rows added before the failure appear.
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * Holds one row's values as plain strings. The adapter shows only the name, the code, the
     * margin and an image chosen by name. The distributor, CnF and category values are stored but
     * not displayed.
     */
    private class MarginDetails{
        String ProdName;
        String OurProdCode;
        String ProdCategory;
        String ProdMargin;
        String ProdMarginCnF;
        String ProdMarginDistributor;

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
     * The view fields are reused by every getView call, so they only hold the views of the row
     * bound most recently.
     */
    private class MarginAdpater extends BaseAdapter {
        LayoutInflater inflater;
        TextView prodName;
        TextView prodCode;
        TextView margin;
        ImageView prodImage;

        public MarginAdpater(Context context) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
            // Every row reports id 0, so ids do not tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                MarginDetails marginDetails = marginDetailsArrayList.get(position);
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.margin_layout, null);
                }

                prodName = convertView.findViewById(R.id.margin_product);
                prodCode = convertView.findViewById(R.id.margin_product_code);
                margin = convertView.findViewById(R.id.margin_margin);
                prodImage = convertView.findViewById(R.id.margin_operator_image);

                prodName.setText(marginDetails.getProdName());
                prodCode.setText(marginDetails.getOurProdCode());
                // The margin string gets " %" appended, so "2.5" shows as "2.5 %".
                margin.setText(marginDetails.getProdMargin() + " %");
                // A new OperatorImageSwitcher is made for each row bound, and it picks the image
                // from the product name.
                prodImage.setImageDrawable(new OperatorImageSwitcher(getApplicationContext()).GetOperatorImage(marginDetails.getProdName()));
            } catch (Exception e) {
                Log.e(TAG, " Error while MarginAdpater (getView) : " + e.toString());
                return null;
            }

            return convertView;
        }
    }

    /**
     * Returns without showing anything when no margin log has been cached. Otherwise it shows the
     * last sync time with a RETRY action.
     */
    private void showNoInternet(){
        if (sql.getLastMarginLogDate().equals("")){
            return;
        }

        snackbar = Snackbar
                .make(mainLayout, "No internet connection! Last Synced : " + AppManager.getDateTime(sql.getLastMarginLogDate()), Snackbar.LENGTH_LONG)
                .setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry checks the network again. If it is still down, it builds a fresh
                        // snackbar, so the user can keep retrying until a connection returns.
                        if (appManager.isNetworkAvailable()) {
                            snackbar.dismiss();
                            showTransactionLog();
                        }else {
                            showNoInternet();
                        }
                    }
                });
        snackbar.setActionTextColor(Color.RED);
        TextView snackBarText = snackbar.getView().findViewById(R.id.snackbar_text);
        snackBarText.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
