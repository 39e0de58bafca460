/*
 * Fetches and lists the pending transactions for one service type, which is passed in the
 * launching intent. Once onCreate has returned, and only if the network is up, a background task
 * asks WebServices for the pending records using the stored user key, TPin and courier. The reply
 * text is matched against known error replies. On a leading 100, the rest is parsed as a JSON
 * array into MosambeePending objects in a shared list. The inner adapter reads that list directly,
 * so the list is changed and the adapter notified only on the main thread.
 */
package com.bramerel.ecaps.retailer.Mosambee;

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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class PendingTxnActivity extends AppCompatActivity {
    private final String TAG = "MsoambeePendingTxnActivity ";
    private LoadingDialog loadingDialog;
    private Toolbar myToolbar;
    private AppManager appManager;
    private LinearLayout mainLayout;
    /**
     * Sent with the pending-transaction request; it stays empty unless the intent carries a
     * ServiceType extra.
     */
    private String ServiceType="";
    private ListView matm_listView;
    /**
     * Filled only by getLogsFromJSON; the adapter reads it on every getCount, getItem and getView
     * call.
     */
    private ArrayList<MosambeePending> mosambeePendingArrayList;
    private MatmLogAdapter adapter;

    /**
     * One pending record from the server. Gson fills these fields by reflection and matches JSON
     * keys to the names exactly, including case. Unknown keys are ignored and absent keys leave a
     * field null. Request holds JSON text that getView parses again.
     */
    private class MosambeePending{
         private String IsWalletGiven ;
         private String UserKey;
         private String serviceType;
         private String Request ;
         private String ApiResponse ;
         private String TimeStamp ;
         private String StatusTime;
         private String Status;
         private String WalletGivenTime ;
         private String androidTransCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_txn);
        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mosambeePendingArrayList = new ArrayList<>();
        adapter = new MatmLogAdapter(PendingTxnActivity.this);
        appManager = new AppManager(PendingTxnActivity.this);
        loadingDialog = new LoadingDialog(PendingTxnActivity.this, R.style.ThemeDialogCustom);
        matm_listView =findViewById(R.id.logListView);
        mainLayout = findViewById(R.id.mainLayout);

        if(getIntent().getStringExtra("ServiceType")!=null) {
            ServiceType = getIntent().getStringExtra("ServiceType");
        }else {
            Log.e(TAG, "onCreate: Extra's not found" );
            finish();
        }
        // Posted to the main-thread queue so the check and the request start after onCreate
        // returns. With no connection only a snackbar is shown and the list stays empty.
        new Handler().post(() -> {
            if (appManager.isNetworkAvailable()){
                 getTransactions();
            }else {
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            }
        });
        matm_listView.setAdapter(adapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow hides the keyboard and closes this screen.
        if (item.getItemId() == android.R.id.home){
            appManager.hideSoftKeyBoard(PendingTxnActivity.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The call runs on a background thread and the reply is handled on the main thread. The reply
     * is kept in the task's own result field, not in the return value, so onPostExecute ignores
     * its argument. An exception in the call is turned into its text, which usually matches none
     * of the checks and is shown as-is in a snackbar.
     */
    private void getTransactions() {
        try {
            new AsyncTask<String, Integer, String>(){
                String result = "";
                @Override protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }
                @Override protected String doInBackground(String... strings) {
                    try {
                        result = new WebServices(PendingTxnActivity.this).getPendingMosambeeTxn(appManager.getUserKey(),appManager.getTPin(),appManager.getCourier(),ServiceType);
                    }catch (Exception e){
                        result = e.toString();
                    }
                    return null;
                }
                @Override protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetTransactions : " + result);
                    // The checks run in this order and the first match wins. Error and COMMERROR
                    // are matched as prefixes; the two Invalid replies are matched only as exact
                    // text.
                    if (result.startsWith("Error")){
                        ShowSnackBar("Unable to complete your transactions!");
                    }else if(result.equals("Invalid TPin")){
                        ShowSnackBar("Invalid TPin!");
                    }else if(result.equals("Invalid Input")){
                        ShowSnackBar("Invalid Input!");
                    }else if (result.startsWith("COMMERROR")){
                        ShowSnackBar(getString(R.string.server_error));
                    }else if (result.startsWith("100")){
                        result = result.substring(3);
                        getLogsFromJSON(result);
                    }else{
                        ShowSnackBar(result);
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        }catch (Exception e){
            Log.e(TAG, "error from GetTransactions : " + e);
        }
    }

    /**
     * Items are appended and the list is never cleared, so each call adds to what is already
     * shown. A parse error ends the loop; rows added before it stay, and notifyDataSetChanged is
     * still called for them.
     */
    private void getLogsFromJSON(String JSON) {
        try {
            JSONArray jsonArray = new JSONArray(JSON);
            for (int i=0; i<jsonArray.length(); i++) {
                // For an object element, getString returns its JSON text, which Gson maps onto a
                // new MosambeePending.
                MosambeePending log = new Gson().fromJson(jsonArray.getString(i), MosambeePending.class);
                mosambeePendingArrayList.add(log);
            }
           adapter.notifyDataSetChanged();
        }catch (Exception e){
            Log.e(TAG, " Error while getLogsFromJSON " +e);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Holds no copy of the data; new rows in the outer list appear only after
     * notifyDataSetChanged. The five TextView fields are reassigned on every getView call and
     * carry nothing between rows.
     */
    public class MatmLogAdapter extends BaseAdapter{
        private final String TAG = "HistoryAdapter";
        private final Context context;
        LayoutInflater inflater;
        TextView referenceNumber, cardType, amount, transactionType, translog_time;

        public MatmLogAdapter(Context context){
            this.context = context;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        @Override
        public int getCount() {
            return mosambeePendingArrayList.size();
        }
        @Override
        public Object getItem(int position) {
            return mosambeePendingArrayList.get(position);
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                MosambeePending iListItem = mosambeePendingArrayList.get(position);

                // A recycled row is reused; a new one is inflated only when ListView hands over
                // none.
                if(convertView == null){
                    convertView = inflater.inflate(R.layout.mosambee_pending_list_item_layout, null);
                }

                translog_time = convertView.findViewById(R.id.translog_time);
                amount = convertView.findViewById(R.id.amount);
                transactionType =  convertView.findViewById(R.id.transactionType);
                cardType =  convertView.findViewById(R.id.cardType);
                referenceNumber =  convertView.findViewById(R.id.referenceNumber);

                // Amount, CustMob and TransCode must all be present in Request, or the row falls
                // to the catch below. For example, Amount 250, CustMob 123 and TransCode T7 show
                // as the rupoee text, a space and 250, then +91-123 and #T7.
                JSONObject jsonObject = new JSONObject(iListItem.Request);

                translog_time.setText(iListItem.TimeStamp);
                amount.setText(getResources().getString(R.string.rupoee)+" "+jsonObject.getString("Amount"));
                transactionType.setText(iListItem.serviceType);
                cardType.setText("+91-"+jsonObject.getString("CustMob"));
                referenceNumber.setText("#"+jsonObject.getString("TransCode"));
                return convertView;
            }catch (Exception e){
                Log.e(TAG, " Error while HistoryAdapter (getView) : " +e);
                // A fresh row, so a recycled one does not show another item's values.
                return inflater.inflate(R.layout.mosambee_pending_list_item_layout, null);
            }
        }
    }


    /**
     * Shows a long snackbar on mainLayout with its message recoloured to colorPrimary.
     */
    private void ShowSnackBar(String Message){
        Snackbar s = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView = s.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        s.show();
    }
}
