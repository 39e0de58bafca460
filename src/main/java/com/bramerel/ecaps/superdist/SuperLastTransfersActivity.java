/*
 * Shows the super distributor's most recent transfers in a list fetched from the server. onCreate
 * sets up the toolbar, builds the adapter over the shared lastTransfersArrayList and calls
 * showTransactionLog, which starts an AsyncTask after a one-second delay to call the web service
 * off the main thread. onPostExecute sorts the reply string: known error replies become snackbar
 * messages, and a reply starting with "100" has that prefix removed and the rest parsed by
 * GetDataFromJSON into LastTransfers rows. The adapter reads the same list on every call, so new
 * rows appear only once notifyDataSetChanged runs after parsing.
 */
package com.bramerel.ecaps.superdist;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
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

public class SuperLastTransfersActivity extends AppCompatActivity {
    private Toolbar myToolbar;
    private ListView logListView;
    private LoadingDialog loadingDialog;
    private AppManager appManager;
    private Snackbar snackbar;
    private LastTransfersAdpater adpater;
    private LinearLayout mainLayout;
    /**
     * Log tag taken from the runtime class's simple name.
     */
    private String TAG = this.getClass().getSimpleName();
    /**
     * Backing list shared by the parser and the adapter; it is filled only from onPostExecute,
     * which runs on the main thread, so it needs no locking.
     */
    private ArrayList<LastTransfers> lastTransfersArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_last_transfers);
        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar these calls use
        // exists here.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(SuperLastTransfersActivity.this);

        logListView = findViewById(R.id.logListView);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_super_last_transfers);

        adpater = new LastTransfersAdpater(getApplicationContext());

        // The list must exist before setAdapter below, because the ListView may call getCount,
        // which reads it.
        lastTransfersArrayList = new ArrayList<>();

        logListView.setAdapter(adpater);
        showTransactionLog();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, arrives as android.R.id.home and closes the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the request only when AppManager reports a connection; otherwise the user sees a
     * snackbar, the list stays empty and no retry is offered.
     */
    private void showTransactionLog() {
        if (appManager.isNetworkAvailable()) {
            // A no-argument Handler binds to the current thread's looper, here the main thread, so
            // the runnable and the AsyncTask it creates start on the UI thread as AsyncTask
            // requires.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    LastTransfers();
                }
            }, 1000);
        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    /**
     * Each call runs one request. The reply is kept in the task's result field, and doInBackground
     * returns null, so onPostExecute ignores its output parameter.
     */
    private void LastTransfers() {
        try {
            new AsyncTask<String, Integer, String>() {
                // Written on the background thread and read in onPostExecute; AsyncTask makes the
                // background write visible to the callback.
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
                        WebServices webServices = new WebServices(SuperLastTransfersActivity.this);
                        result = webServices.SuperDistributorShowLastTransfersByMe(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                    } catch (Exception exp) {
                        // Exception text such as "java.io.IOException: ..." matches none of the
                        // reply codes below and is shown as-is by the final branch.
                        result = exp.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String output) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from LastTransfers : " + result);
                    // Any reply that begins with "Error" is treated as a failure whatever follows,
                    // because this prefix is tested before every other case.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")) {

                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.startsWith("100")) {
                        // For example, "100[{...}]" becomes "[{...}]". A bare "100" becomes "",
                        // which GetDataFromJSON reports as no transactions.
                        result = result.substring(3);
                        GetDataFromJSON(result);
                    } else {
                        // Any other reply is shown word for word as the snackbar text.
                        ShowSnackBar(result);
                    }
                    super.onPostExecute(output);
                }
            }.execute();
        } catch (Exception exp) {
            // Catches only failures while creating or starting the task; errors inside it are
            // handled by its own callbacks.
            Log.e(TAG, "error from LastTransfers : " + exp.toString());
        }
    }

    /**
     * Shows Message as a long snackbar anchored to the root layout and recolours its text; each
     * call replaces the snackbar field with the new instance.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Expects a JSON array of objects. Each of the ten keys is read with getString, which throws
     * when a key is absent, so one incomplete object ends parsing; rows read before it are still
     * shown and the user is told the list could not be fully loaded.
     */
    private void GetDataFromJSON(String JSON) {
        try {
            // An empty payload adds no rows and skips notifyDataSetChanged.
            if (JSON.equals("")) {
                ShowSnackBar(getString(R.string.No_any_transaction_available));
                return;
            }
            // The JSONArray constructor throws if the payload is not an array, which lands in the
            // catch with no rows added.
            JSONArray jsonArray = new JSONArray(JSON);
            for (int i = 0; i < jsonArray.length(); i++) {
                LastTransfers lastTransfers = new LastTransfers();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                lastTransfers.setUserID(jsonObject.getString("UserID"));
                lastTransfers.setName(jsonObject.getString("Name"));
                lastTransfers.setMobile(jsonObject.getString("Mobile"));
                lastTransfers.setUserRole(jsonObject.getString("UserRole"));
                lastTransfers.setPrevBal(jsonObject.getString("PrevBal"));
                lastTransfers.setAmount(jsonObject.getString("Amount"));
                lastTransfers.setAfterBal(jsonObject.getString("AfterBal"));
                lastTransfers.setType(jsonObject.getString("Type"));
                lastTransfers.setDate(jsonObject.getString("Date"));
                lastTransfers.setRemarks(jsonObject.getString("Remarks"));
                lastTransfersArrayList.add(lastTransfers);
            }
            // Called once after the loop, so the ListView redraws with all new rows at once.
            adpater.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            // Still notifies, so rows parsed before the failing object are displayed.
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * Holder for one transfer row. Every value is kept as the server's string, so amounts and
     * balances are never parsed as numbers.
     */
    private class LastTransfers {
        String UserID, Name, Mobile, UserRole, PrevBal, Amount, AfterBal, Type, Date, Remarks;

        public void setAmount(String amount) {
            Amount = amount;
        }

        public void setAfterBal(String afterBal) {
            AfterBal = afterBal;
        }

        public void setDate(String date) {
            Date = date;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setPrevBal(String prevBal) {
            PrevBal = prevBal;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public void setType(String type) {
            Type = type;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setUserRole(String userRole) {
            UserRole = userRole;
        }

        public String getAmount() {
            return Amount;
        }

        public String getAfterBal() {
            return AfterBal;
        }

        public String getDate() {
            return Date;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getName() {
            return Name;
        }

        public String getPrevBal() {
            return PrevBal;
        }

        public String getRemarks() {
            return Remarks;
        }

        public String getType() {
            return Type;
        }

        public String getUserID() {
            return UserID;
        }

        public String getUserRole() {
            return UserRole;
        }
    }

    /**
     * Reads the activity's list directly, so getCount and getItem always reflect its current
     * contents; code that changes the list must call notifyDataSetChanged afterwards.
     */
    private class LastTransfersAdpater extends BaseAdapter {
        LayoutInflater inflater;
        /**
         * These view fields are reassigned on each getView call and refer only to the row being
         * bound.
         */
        TextView UserID, Name, Mobile, Prev, Amount, After, Type, Date, Remarks;
        LinearLayout typeLayout;

        public LastTransfersAdpater(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return lastTransfersArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return lastTransfersArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same id, 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                LastTransfers lastTransfers = lastTransfersArrayList.get(position);
                // Reuses recycled row views; every text, the visibility and the background below
                // are set again, so nothing from a previous row remains.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.last_transfers_layout, null);
                }
                UserID = (TextView) convertView.findViewById(R.id.userID);
                Name = (TextView) convertView.findViewById(R.id.name);
                Mobile = (TextView) convertView.findViewById(R.id.mobileNumber);
                Prev = (TextView) convertView.findViewById(R.id.prev);
                Amount = (TextView) convertView.findViewById(R.id.amount);
                After = (TextView) convertView.findViewById(R.id.after);
                Type = (TextView) convertView.findViewById(R.id.type);
                typeLayout = (LinearLayout) convertView.findViewById(R.id.typeLayout);
                Date = (TextView) convertView.findViewById(R.id.date);
                Remarks = (TextView) convertView.findViewById(R.id.remarks);

                // For example, user "A1" with role "R" shows as "A1 (R)".
                UserID.setText(lastTransfers.getUserID() + " (" + lastTransfers.getUserRole() + ")");
                Name.setText(lastTransfers.getName());
                // The stored number is shown after the fixed "(+91)" prefix.
                Mobile.setText("(+91)" + lastTransfers.getMobile());
                // Both balances and the amount are shown after the rs string resource and a space.
                Prev.setText(getString(R.string.rs) + " " + lastTransfers.getPrevBal());
                Amount.setText(getString(R.string.rs) + " " + lastTransfers.getAmount());
                After.setText(getString(R.string.rs) + " " + lastTransfers.getAfterBal());
                Type.setText(lastTransfers.getType());
                Date.setText(lastTransfers.getDate());
                // An empty remark hides the remarks line.
                if (lastTransfers.getRemarks().equals(""))
                    Remarks.setVisibility(View.GONE);
                else {
                    // recycled rows may have had the remarks hidden
                    Remarks.setVisibility(View.VISIBLE);
                    Remarks.setText("Remarks: " + lastTransfers.getRemarks());
                }
                // The comparison ignores case, so "Forward" or "FORWARD" gets green; any other
                // type, including an empty one, gets red.
                if (lastTransfers.getType().toLowerCase().equals("forward"))
                    typeLayout.setBackgroundColor(getResources().getColor(R.color.green));
                else
                    typeLayout.setBackgroundColor(getResources().getColor(R.color.red));

                return convertView;
            } catch (Exception e) {
                // A failure while binding a row is logged, and null is returned as the row view.
                Log.e(TAG, " Error while LastTransfersAdpater (getView) : " + e.toString());
                return null;
            }
        }
    }
}
