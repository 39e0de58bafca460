/*
 * Fetches a list of transfers from a WebServices call using the stored user key, TPin and courier
 * values, and shows them as rows in a ListView. onCreate sets up the toolbar, loading dialog and
 * adapter, then showTransactionLog checks the network and schedules LastTransfers one second later
 * on the main thread. LastTransfers runs the request on an AsyncTask, sorts the reply text in
 * onPostExecute and passes a payload that starts with 100 to GetDataFromJSON. GetDataFromJSON
 * appends one LastTransfers holder per JSON object to lastTransfersArrayList, which
 * LastTransfersAdpater reads directly, then notifies the adapter so the ListView redraws. Failures
 * and other replies are reported through ShowSnackBar.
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

public class LastTransferActivity extends AppCompatActivity {
    private AppManager appManager;
    private Toolbar myToolbar;
    private ListView logListView;
    private LoadingDialog loadingDialog;
    /**
     * Log tag prefix used by every Log.e call in this class, including those inside the inner
     * adapter.
     */
    private String TAG = "LastTransferActivity ";
    private Snackbar snackbar;
    private LinearLayout mainLayout;
    private LastTransfersAdpater adpater;
    /**
     * Shared between the fetch code and the adapter: GetDataFromJSON appends to it and
     * LastTransfersAdpater reads its size and rows, so changes belong on the main thread and must
     * be followed by notifyDataSetChanged.
     */
    private ArrayList<LastTransfers> lastTransfersArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_transfer);
        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        appManager = new AppManager(getApplicationContext());
        logListView = findViewById(R.id.logListView);
        // Shown in onPreExecute and dismissed in onPostExecute, so it covers exactly the span of
        // the network call.
        loadingDialog = new LoadingDialog(LastTransferActivity.this, R.style.ThemeDialogCustom);
        mainLayout = (LinearLayout) findViewById(R.id.activity_last_transfer);
        adpater = new LastTransfersAdpater(getApplicationContext());
        // Created before setAdapter below, because attaching the adapter lets the ListView call
        // getCount, which reads this list.
        lastTransfersArrayList = new ArrayList<LastTransfers>();
        logListView.setAdapter(adpater);


        // Starts the one-time load; nothing else in this activity triggers a refresh.
        showTransactionLog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to the previous one in the back
        // stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Checks connectivity first, so no dialog or request starts when offline. When online, the
     * fetch is posted with a 1000 ms delay on a Handler bound to the calling main thread's looper,
     * so the AsyncTask is still created on the main thread as it requires.
     */
    private void showTransactionLog() {
        if (appManager.isNetworkAvailable()) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    LastTransfers();
                }
            }, 1000L);
        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    /**
     * Builds and starts a one-off AsyncTask: the dialog opens before the request, the network call
     * runs on a background thread, and the reply is handled back on the main thread, where views
     * may be touched.
     */
    private void LastTransfers() {
        try {
            new AsyncTask<String, Integer, String>() {
                // Carries the reply from doInBackground to onPostExecute; doInBackground returns
                // null, so onPostExecute reads this field, not its parameter.
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();

                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        // Any exception from the call is kept as its toString text, so
                        // onPostExecute sorts it like a server reply; unless it matches one of the
                        // prefixes, it is shown as-is in the last branch.
                        result = new WebServices(LastTransferActivity.this).DistributorShowLastTransfersByMe(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    // Dismissed before any branch, so the dialog closes on every outcome,
                    // including the early returns.
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from LastTransfers : " + result);
                    // Checks run in this order and the first match wins: prefix Error, exact
                    // Invalid TPin, exact Invalid Input, prefix COMMERROR, then prefix 100 for
                    // success. Any other text is shown to the user verbatim.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                        return;
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                        return;
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                        return;
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                        return;
                    } else if (result.startsWith("100")) {
                        // Strips the three-character success code: a reply of 100[{...}] leaves
                        // [{...}] for parsing, and a bare 100 leaves an empty string, which
                        // GetDataFromJSON reports as no transactions.
                        result = result.substring(3);
                        GetDataFromJSON(result);
                    } else {
                        ShowSnackBar(result);
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        } catch (Exception e) {
            // Catches only failures while building or starting the task; errors inside the task
            // are handled by its own try block and branches.
            Log.e(TAG, "error from LastTransfers : " + e.toString());
        }
    }

    /**
     * Anchors the message to the activity's root layout and recolours the Snackbar's own text view
     * (Material's snackbar_text id) to the primary colour before showing it for the long duration.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Expects a JSON array of objects. Each object must carry all ten string keys read below,
     * since getString throws on a missing key and jumps to the catch.
     */
    private void GetDataFromJSON(String JSON) {
        try {
            if (JSON.equals("")) {
                ShowSnackBar(getString(R.string.No_Transaction_available));
                return;
            }
            // Throws into the catch when the text is not a JSON array, for example a single object
            // or plain text.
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
                // Rows are appended rather than replaced, so anything already in the list stays
                // ahead of them.
                lastTransfersArrayList.add(lastTransfers);
            }
            adpater.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            // Rows added before a failing object are kept and still shown, while the Snackbar
            // reports the failure.
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * Plain holder for one transfer that keeps every field as the string received in the reply, so
     * amounts and balances are displayed exactly as sent and never parsed.
     */
    private class LastTransfers {
        String UserID, Name, Mobile, UserRole, PrevBal, Amount, AfterBal, Type, Date, Remarks;

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public void setUserRole(String userRole) {
            UserRole = userRole;
        }

        public void setPrevBal(String prevBal) {
            PrevBal = prevBal;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public void setAfterBal(String afterBal) {
            AfterBal = afterBal;
        }

        public void setType(String type) {
            Type = type;
        }

        public void setDate(String date) {
            Date = date;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public String getUserID() {
            return UserID;
        }

        public String getName() {
            return Name;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getUserRole() {
            return UserRole;
        }

        public String getPrevBal() {
            return PrevBal;
        }

        public String getAmount() {
            return Amount;
        }

        public String getAfterBal() {
            return AfterBal;
        }

        public String getType() {
            return Type;
        }

        public String getDate() {
            return Date;
        }

        public String getRemarks() {
            return Remarks;
        }
    }

    /**
     * Binds lastTransfersArrayList to last_transfers_layout rows; the count and items come
     * straight from the outer list.
     */
    private class LastTransfersAdpater extends BaseAdapter {
        LayoutInflater inflater;
        /**
         * Hold the views of whichever row was bound most recently; they are reassigned on every
         * getView call and carry no state between rows.
         */
        TextView UserID, Name, Mobile, Prev, Amount, After, Type, Date, Remarks;
        LinearLayout typeLayout;

        public LastTransfersAdpater(Context applicationContext) {
            inflater = (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                LastTransfers lastTransfers = lastTransfersArrayList.get(position);

                // Inflates a row only when the ListView has none to recycle. A recycled row keeps
                // its previous text, visibility and background, so every view below is set on each
                // call.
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

                // Shows the user ID with the role in parentheses: ID U12 and role Retailer give
                // U12 (Retailer).
                UserID.setText(lastTransfers.getUserID() + " (" + lastTransfers.getUserRole() + ")");
                Name.setText(lastTransfers.getName());
                Mobile.setText("(+91)" + lastTransfers.getMobile());
                // Balance and amount texts are the rs string resource, a space, then the raw
                // string from the reply.
                Prev.setText(getString(R.string.rs) + " " + lastTransfers.getPrevBal());
                Amount.setText(getString(R.string.rs) + " " + lastTransfers.getAmount());
                After.setText(getString(R.string.rs) + " " + lastTransfers.getAfterBal());
                Type.setText(lastTransfers.getType());
                Date.setText(lastTransfers.getDate());
                // An empty Remarks value hides that line, so the row takes no space for it.
                if (lastTransfers.getRemarks().equals("")) {
                    Remarks.setVisibility(View.GONE);
                } else {
                    // recycled rows may have hidden the remarks earlier
                    Remarks.setVisibility(View.VISIBLE);
                    Remarks.setText("Remarks: " + lastTransfers.getRemarks());
                }

                // Type is compared case-insensitively: forward, Forward or FORWARD give a green
                // band, and any other value gives red.
                if (lastTransfers.getType().toLowerCase().equals("forward")) {
                    typeLayout.setBackgroundColor(getResources().getColor(R.color.green));
                } else {
                    typeLayout.setBackgroundColor(getResources().getColor(R.color.red));
                }

                return convertView;
            } catch (Exception e) {
                // Binding errors are only logged; the method then falls through to return null.
                Log.e(TAG, " Error while LastTransfersAdpater (getView) : " + e.toString());
            }
            return null;
        }
    }
}
