/*
 * Shows a list of recent requests fetched from a web service with the stored user key, TPin and
 * courier values. onCreate builds the toolbar, loading dialog, list view and adapter, then
 * showTransactionLog checks the network and posts a one-second delayed call to RecentRequest. That
 * call runs an AsyncTask whose onPostExecute sorts the reply by its text, and passes success
 * replies to GetDataFromJSON, which fills the shared list the adapter reads. onDestroy removes the
 * pending delayed call, cancels the task and dismisses the dialog.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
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

public class SuperRecentRequestActivity extends AppCompatActivity {
    private Toolbar myToolbar;
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    /**
     * Shared between GetDataFromJSON, which appends to it, and RequestAdpater, which reads it on
     * every getCount, getItem and getView call, so each change must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<RequestDetails> requestDetailsArrayList;
    private String TAG = this.getClass().getSimpleName();
    private ListView logListView;
    private RequestAdpater adpater;
    private Snackbar snackbar;
    private RelativeLayout mainLayout;
    /**
     * Delays the first fetch; onDestroy clears its queue, so a fetch that has not started yet
     * never runs once the activity is gone.
     */
    private final Handler handler = new Handler();
    /**
     * Kept in a field only so that onDestroy can cancel a fetch still in progress.
     */
    private AsyncTask<String, Integer, String> recentRequestTask;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_recent_request);

        // Toolbar
        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // initialize
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        logListView = findViewById(R.id.logListView);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_super_margin);
        // The adapter reads requestDetailsArrayList through the outer instance rather than holding
        // its own copy, so the list must be assigned before setAdapter lets the ListView call
        // getCount.
        adpater = new RequestAdpater(getApplicationContext());
        requestDetailsArrayList = new ArrayList<>();
        logListView.setAdapter(adpater);
        showTransactionLog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The toolbar's up arrow closes this screen rather than navigating to a parent.
        if (item.getItemId()==android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every callback and message in this handler, including the delayed
        // RecentRequest call if it has not fired yet.
        handler.removeCallbacksAndMessages(null);
        if (recentRequestTask != null) {
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so no snackbar or
            // adapter update runs against a destroyed activity.
            recentRequestTask.cancel(true);
        }
        loadingDialog.dismiss();
        super.onDestroy();
    }

    private void showTransactionLog() {
        // Without a connection no request is made and only the snackbar message appears.
        if (appManager.isNetworkAvailable()){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // call webservice
                    RecentRequest();
                }
            }, 1000);
        }else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    private void RecentRequest() {
        try {
            // for web service
            recentRequestTask = new AsyncTask<String, Integer, String>() {
                // The reply is carried in this field rather than through the return value:
                // doInBackground returns null, so onPostExecute's parameter s is always null and
                // only result is read.
                String result = "";
                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        WebServices webServices = new WebServices(SuperRecentRequestActivity.this);
                        // Blocks on the network call on the background thread; the three stored
                        // credentials come from AppManager.
                        result = webServices.SuperDistributorShowRecentValueRequestsFromAccounts(appManager.getUserKey(),
                                appManager.getTPin(), appManager.getCourier());
                    }catch (Exception e){
                        // A failure's toString becomes the result, so it still goes through the
                        // checks in onPostExecute; a name such as java.io.IOException matches none
                        // of them and is shown as is by the last branch.
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from RecentRequest : " + result);
                    // The checks run in order, so any reply beginning with Error wins over the
                    // later tests; the TPin and input checks need an exact match, the others only
                    // a prefix.
                    if (result.startsWith("Error")){
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    }else if (result.equals("Invalid TPin")){
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    }else if (result.equals("Invalid Input")){
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")){
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.startsWith("100")){
                        // Drops the first three characters, so 100[{...}] becomes [{...}]; a bare
                        // 100 leaves an empty string, which GetDataFromJSON reports as no
                        // transactions.
                        String onlyJsonPart = result.substring(3);
                        result = onlyJsonPart;
                        GetDataFromJSON(result);
                        super.onPostExecute(s);
                    }else {
                        // Any reply not matched above is shown to the user word for word.
                        ShowSnackBar(result);
                    }
                }
            }.execute();
        }catch (Exception e){
            Log.e(TAG, "error from RecentRequest : " + e.toString());
        }
    }

    private void GetDataFromJSON(String JSON) {
        try {
            // An empty payload is treated as having no rows, not as an error, and the list is left
            // untouched.
            if (JSON.equals("")){
                ShowSnackBar(getString(R.string.No_Transaction_available));
            }else {
                // getString throws if any key is missing, ending the loop; rows added before that
                // stay in the list, and the adapter is notified of them in the catch below.
                JSONArray jsonArray = new JSONArray(JSON);
                // Rows are appended in the order of the JSON array and nothing clears the list
                // first.
                for (int i = 0 ;i < jsonArray.length();i++){
                    RequestDetails requestDetails = new RequestDetails();
                    // getJSONObject throws if an element is not an object, which also ends the
                    // loop and goes to the catch below.
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    requestDetails.setRequestID(jsonObject.getString("RequestID"));
                    requestDetails.setFromUserKey(jsonObject.getString("FromUserKey"));
                    requestDetails.setAmount(jsonObject.getString("Amount"));
                    requestDetails.setPaymentMode(jsonObject.getString("PaymentMode"));
                    requestDetails.setRefNo(jsonObject.getString("RefNo"));
                    requestDetails.setReceivingBank(jsonObject.getString("ReceivingBank"));
                    requestDetails.setPaymentDate(jsonObject.getString("PaymentDate"));
                    requestDetails.setTimeStamp(jsonObject.getString("TimeStamp"));
                    requestDetails.setRequestStatus(jsonObject.getString("RequestStatus"));
                    requestDetailsArrayList.add(requestDetails);
                }
                adpater.notifyDataSetChanged();
            }
        }catch (Exception e){
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            // Notifies here too so that the rows parsed before the failure are shown.
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    private class RequestAdpater extends BaseAdapter{
        /**
         * These view references are fields, not locals, so each getView call overwrites them with
         * the views of the row being filled.
         */
        TextView amount,paymentDate,requestDate,paymentMode,refNo,status;
        LayoutInflater inflater;
        public RequestAdpater(Context context) {
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return requestDetailsArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return requestDetailsArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; nothing in this file uses the ids.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            try {
                RequestDetails requestDetails = requestDetailsArrayList.get(i);
                // Reuses a recycled row when the ListView offers one and inflates a new one only
                // otherwise; with a null parent the root's layout parameters from the XML are not
                // applied.
                if (view ==null) view = inflater.inflate(R.layout.recent_request_layout,null);
                amount = view.findViewById(R.id.amount);
                paymentDate = view.findViewById(R.id.paymentDate);
                requestDate = view.findViewById(R.id.requestDate);
                paymentMode = view.findViewById(R.id.paymentMode);
                refNo = view.findViewById(R.id.ref);
                status = view.findViewById(R.id.status);

                // The currency prefix comes from a string resource, while the Payment, Request and
                // Ref labels are fixed English text.
                amount.setText(getString(R.string.rs) + " " + requestDetails.getAmount());
                paymentDate.setText("Payment : " + requestDetails.getPaymentDate());
                requestDate.setText("Request : " + requestDetails.getTimeStamp());
                paymentMode.setText(requestDetails.getPaymentMode());
                refNo.setText("Ref : " + requestDetails.getRefNo());
                // The comparison ignores case, so Pending or PENDING is orange; every other
                // status, whatever its text, is shown in green.
                if (requestDetails.getRequestStatus().toLowerCase().equals("pending")) {
                    status.setText(requestDetails.getRequestStatus());
                    status.setTextColor(getResources().getColor(R.color.orange));
                }else {
                    status.setText(requestDetails.getRequestStatus());
                    status.setTextColor(getResources().getColor(R.color.green));
                }
            }catch (Exception e ){
                Log.e(TAG, " Error while RequestAdpater (getView) : " + e.toString());
                return null;
            }
            return view;
        }
    }

    private void ShowSnackBar(String Message){
        // Anchored to the activity's root layout with the long duration; each call replaces the
        // field, so only the newest snackbar is held.
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        // snackbar_text is the text view id inside the Material library's snackbar layout, which
        // lets the message colour be changed.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Holds one parsed row, with every value kept as the string read from the JSON; the adapter
     * shows six of the nine values, and RequestID, FromUserKey and ReceivingBank are stored
     * without being displayed.
     */
    private class RequestDetails{
        String RequestID , FromUserKey, Amount, PaymentMode, RefNo, ReceivingBank, PaymentDate,
                TimeStamp, RequestStatus;

        public void setTimeStamp(String timeStamp) {
            TimeStamp = timeStamp;
        }

        public void setRequestStatus(String requestStatus) {
            RequestStatus = requestStatus;
        }

        public void setRequestID(String requestID) {
            RequestID = requestID;
        }

        public void setRefNo(String refNo) {
            RefNo = refNo;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public void setFromUserKey(String fromUserKey) {
            FromUserKey = fromUserKey;
        }

        public void setPaymentDate(String paymentDate) {
            PaymentDate = paymentDate;
        }

        public void setPaymentMode(String paymentMode) {
            PaymentMode = paymentMode;
        }

        public void setReceivingBank(String receivingBank) {
            ReceivingBank = receivingBank;
        }

        public String getRequestStatus() {
            return RequestStatus;
        }

        public String getRequestID() {
            return RequestID;
        }

        public String getRefNo() {
            return RefNo;
        }

        public String getReceivingBank() {
            return ReceivingBank;
        }

        public String getAmount() {
            return Amount;
        }

        public String getFromUserKey() {
            return FromUserKey;
        }

        public String getPaymentDate() {
            return PaymentDate;
        }

        public String getPaymentMode() {
            return PaymentMode;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }
    }
}
