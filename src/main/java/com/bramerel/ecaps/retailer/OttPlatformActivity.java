/*
 * Fetches a list of OTT products and their plans from the web service, shows one list row per
 * plan, and opens ConfirmOttPlatformActivity for the row the user taps. onCreate builds the views
 * and schedules showTransactionLog after 800 ms. That method checks the network and starts
 * GetTransactions, whose background call returns a raw string. onPostExecute either maps that
 * string to an error snackbar or hands it to GetDataFromJSON. GetDataFromJSON fills
 * ottProductListArrayList, which the click listener and TransLogAdpater share, and then notifies
 * the adapter. The destroyed flag, set in onDestroy, stops both the delayed start and a late
 * network result from touching the finished screen.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.content.Intent;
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
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OttPlatformActivity extends AppCompatActivity {


    private String TAG = "OttPlatformActivity ";
    private LinearLayout mainLayout;
    private AppManager appManager;
    private Sql sql;
    private Toolbar myToolbar;
    private LoadingDialog loadingDialog;
    private ListView logListView;
    private TransLogAdpater adpater;
    /**
     * Backing list for both the adapter and the click listener, with one entry per plan. A product
     * with three plans contributes three rows that share its Product name and Image. The list is
     * only appended to in this class and never cleared.
     */
    private ArrayList<OttProductList> ottProductListArrayList;
    /**
     * Set in onDestroy and read on the main thread by the delayed runnable and by onPostExecute,
     * so neither does UI work once the activity is gone.
     */
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ott_platform);
        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(OttPlatformActivity.this);
        sql = new Sql(getApplicationContext());
        loadingDialog = new LoadingDialog(OttPlatformActivity.this, R.style.ThemeDialogCustom);

        mainLayout = (LinearLayout) findViewById(R.id.activity_margin);
        logListView = (ListView) findViewById(R.id.logListView);
        adpater = new TransLogAdpater(getApplicationContext());
        ottProductListArrayList = new ArrayList<>();
        logListView.setAdapter(adpater);
        // The third lambda argument is the clicked row's position. It indexes
        // ottProductListArrayList directly because the adapter serves its rows from that list in
        // the same order.
        logListView.setOnItemClickListener((adapterView, view, l, id) ->{
            // Only these seven values travel to the confirm screen; planCode and deduction are
            // shown or stored here but not passed on.
            Intent details = new Intent(OttPlatformActivity.this, ConfirmOttPlatformActivity.class);
            details.putExtra("Product", ottProductListArrayList.get(l).getProduct());
            details.putExtra("PlanName", ottProductListArrayList.get(l).getPlanName());
            details.putExtra("PlanAmount", ottProductListArrayList.get(l).getAmt());
            details.putExtra("ImageURL", ottProductListArrayList.get(l).getImage());
            details.putExtra("ProdKey", ottProductListArrayList.get(l).getProdKey());
            details.putExtra("PlanID", ottProductListArrayList.get(l).getPlanid());
            details.putExtra("ProdCode", ottProductListArrayList.get(l).getProdCode());
            startActivity(details);
        });
        // The load starts 800 ms after creation. If the activity is destroyed before then, the
        // flag check skips the request entirely.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!destroyed)
                    showTransactionLog();
            }
        }, 800);
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        // Dismissing here matters because onPostExecute returns early once destroyed is set, so it
        // would never dismiss a dialog shown by a request still in flight.
        loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(OttPlatformActivity.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Without a network the request is never started and only a snackbar appears; nothing in this
     * class retries later.
     */
    private void showTransactionLog() {
        if (appManager.isNetworkAvailable())
            GetTransactions();
        else
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
    }

    private void GetTransactions() {
        try {
            new AsyncTask<String, Integer, String>() {
                // The response travels through this field, not the return value: doInBackground
                // always returns null and onPostExecute reads result.
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... urls) {
                    try {
                        result = new WebServices(OttPlatformActivity.this).
                                OTTProductList(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                    } catch (Exception e) {
                        // A thrown exception becomes its toString text, which usually begins with
                        // the exception's class name. That matches none of the prefixes checked
                        // later, so it reaches GetDataFromJSON, whose parse fails and shows the
                        // generic failure snackbar.
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    // Returning before dismiss leaves no dialog behind, because onDestroy has
                    // already dismissed it.
                    if (destroyed)
                        return;
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetTransactions : " + result);

                    // Checks run in this order: prefix "Error", exact "Invalid TPin", prefix
                    // "COMMERROR", exact "Invalid Input". Any other text is treated as the JSON
                    // payload.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else {
                        GetDataFromJSON(result);
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        } catch (Exception e) {
            Log.e(TAG, "error from GetTransactionsLastFifty : " + e.toString());
        }
    }

    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackView = snackbar.getView();
        TextView textView = (TextView) snackView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Expects an object holding an OTTProductList array. Each entry carries Product, Image and a
     * ProductDetails array of plans, and every plan becomes one OttProductList row that copies its
     * parent's Product and Image.
     */
    private void GetDataFromJSON(String JSONString) {
        try {
            JSONObject jsonObject = new JSONObject(JSONString);
            JSONArray jsonArray = jsonObject.getJSONArray("OTTProductList");

            for (int i = 0; i < jsonArray.length(); i++) {
                String Product = "";
                String Image = "";
                // Failures are caught per product. If the third plan of an entry lacks amt, its
                // first two plans stay in the list, the rest of that entry is skipped silently,
                // and the loop continues with the next product.
                try {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    Product = jsonObject1.getString("Product");
                    Image = jsonObject1.getString("Image");
                    JSONArray ProductDetails = jsonObject1.getJSONArray("ProductDetails");

                    for (int j = 0; j < ProductDetails.length(); j++) {
                        OttProductList ottProductList = new OttProductList();
                        JSONObject jsonObject2 = ProductDetails.getJSONObject(j);

                        ottProductList.setProduct(Product);
                        ottProductList.setImage(Image);
                        ottProductList.setProdKey(jsonObject2.getString("prodKey"));
                        ottProductList.setPlanid(jsonObject2.getString("planid"));
                        ottProductList.setPlanCode(jsonObject2.getString("planCode"));
                        ottProductList.setProdCode(jsonObject2.getString("prodCode"));
                        ottProductList.setPlanName(jsonObject2.getString("planName"));
                        ottProductList.setAmt(jsonObject2.getString("amt"));
                        ottProductList.setDeduction(jsonObject2.getString("deduction"));
                        ottProductListArrayList.add(ottProductList);
                    }
                } catch (Exception ignored) {

                }
            }
            // Runs once, after all products are parsed, so the list view refreshes a single time.
            adpater.notifyDataSetChanged();
        } catch (Exception e) {
            // Reached mainly when the text is not a JSON object or has no OTTProductList array. In
            // that case nothing is added and the adapter is not notified.
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * Holder for one plan row. Every field is kept as the string received, including amt and
     * deduction, which are only displayed or forwarded and never used in arithmetic.
     */
    private class OttProductList {
        private String Image, Product, prodKey, planid, planCode, prodCode, planName, amt, deduction;

        public void setProdKey(String prodeKey) {
            this.prodKey = prodeKey;
        }

        public void setAmt(String amt) {
            this.amt = amt;
        }

        public void setDeduction(String deduction) {
            this.deduction = deduction;
        }

        public void setImage(String image) {
            Image = image;
        }

        public void setPlanCode(String planCode) {
            this.planCode = planCode;
        }

        public void setPlanid(String planid) {
            this.planid = planid;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public void setProduct(String product) {
            this.Product = product;
        }

        public String getAmt() {
            return amt;
        }

        public String getDeduction() {
            return deduction;
        }

        public String getImage() {
            return Image;
        }

        public String getPlanCode() {
            return planCode;
        }

        public String getPlanid() {
            return planid;
        }

        public String getPlanName() {
            return planName;
        }

        public String getProdCode() {
            return prodCode;
        }

        public String getProdKey() {
            return prodKey;
        }

        public String getProduct() {
            return Product;
        }
    }

    /**
     * Reads straight from ottProductListArrayList, so it must be notified after that list changes;
     * every item id it reports is 0.
     */
    private class TransLogAdpater extends BaseAdapter {

        LayoutInflater inflater;
        Picasso picasso;

        /**
         * These view fields are reassigned on each getView call, so they only refer to the most
         * recently bound row.
         */
        ImageView operatorImage;
        TextView planName, prodName, planAmt, deduction;

        public TransLogAdpater(Context applicationContext) {
            this.inflater = (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.picasso = Picasso.with(applicationContext);

        }

        public int getCount() {
            return ottProductListArrayList.size();
        }

        public Object getItem(int i) {
            return ottProductListArrayList.get(i);
        }

        public long getItemId(int i) {
            return 0;
        }

        public View getView(final int i, View view, ViewGroup viewGroup) {
            try {
                final OttProductList resultArray = ottProductListArrayList.get(i);
                // A recycled row is reused as it is. The lookups and setText calls below rewrite
                // every field, so no text from the earlier row survives.
                if (view == null) {
                    view = this.inflater.inflate(R.layout.ott_log_layout, null);
                }

                operatorImage = (ImageView) view.findViewById(R.id.translog_operator_image);
                planName = (TextView) view.findViewById(R.id.translog_planName);
                prodName = (TextView) view.findViewById(R.id.translog_prodName);
                planAmt = (TextView) view.findViewById(R.id.translog_planAmt);
                deduction = (TextView) view.findViewById(R.id.translog_deduction);

                planName.setText(resultArray.getPlanName());
                prodName.setText(resultArray.getProduct());
                // Both amounts are shown with the rs string resource and a space in front of the
                // raw server text, so amt "199" appears as that prefix, a space, then 199.
                planAmt.setText(getResources().getString(R.string.rs) + " " + resultArray.getAmt());
                deduction.setText(getResources().getString(R.string.rs) + " " + resultArray.getDeduction());
                // An empty image string is passed to Picasso as null, so the row shows the ic_sim
                // placeholder instead of requesting an empty path. The same drawable covers load
                // errors.
                picasso.load(resultArray.getImage().isEmpty() ? null : resultArray.getImage())
                        .error(R.drawable.ic_sim)
                        .placeholder(R.drawable.ic_sim)
                        .into(operatorImage);

                return view;
            } catch (Exception e) {
                // On any binding failure the exception is logged and null is returned in place of
                // a view.
                Log.e(TAG, " Error while AppLogAdpater (getView) : " + e.toString());
                return null;
            }
        }
    }
}
