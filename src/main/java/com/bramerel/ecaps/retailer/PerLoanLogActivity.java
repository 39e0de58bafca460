/*
 * Shows a paged list of lead log entries fetched through WebServices.GetLeadsLog. onCreate wires a
 * RecyclerView to a footer-loading adapter, then showPersonalLoanLog starts the first request
 * after a one-second delay. Each request runs in an AsyncTask whose onPostExecute sorts the reply
 * by its prefix. A reply starting with "100" is parsed by GetDataFromJSON, which rebuilds
 * personalLoanDetailsArrayList, updates leadCount and refreshes the adapter. Scrolling to the end
 * calls loadMoreData only once leadCount is known and non-zero; it asks for the current size plus
 * ten, and mHandler's pending work is cleared in onDestroy.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.FooterLoaderAdapter;
import com.bramerel.ecaps.app.RecyclerViewScrollListener;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PerLoanLogActivity extends AppCompatActivity {
    String TAG = getClass().getSimpleName();
    private Toolbar myToolbar;
    private AppManager appManager;
    private Sql sql;
    private RecyclerView mRecyclerView;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private Snackbar snackbar;
    /**
     * Adapter that draws the rows; its footer loader is switched on by loadMoreData and off by
     * GetDataFromJSON.
     */
    private PerLoanLogAdpater adpater;
    /**
     * Rows shown in the list. GetDataFromJSON replaces the whole list on each successful reply,
     * and the adapter's bind method reads this field directly.
     */
    private List<PersonalLoanDetails> personalLoanDetailsArrayList;
    /**
     * Main-thread handler used for the one-second delayed requests; onDestroy clears its queue.
     */
    private Handler mHandler;
    /**
     * Row count from the last reply's "LeadsCount.leadcount". It stays null until the first reply
     * holding at least one row is parsed, which blocks paging until then.
     */
    String leadCount;
    TextView show_moreLeadsLog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perloan_log);

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(PerLoanLogActivity.this);
        sql = new Sql(getApplicationContext());

        mRecyclerView = findViewById(R.id.main_recycler);
        loadingDialog = new LoadingDialog(PerLoanLogActivity.this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_perloan_log);
        adpater = new PerLoanLogAdpater(getApplicationContext());
        personalLoanDetailsArrayList = new ArrayList<>();
        mHandler = new Handler();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adpater = new PerLoanLogAdpater(this);
        // Stable ids come from getYourItemId, which returns the adapter position.
        adpater.setHasStableIds(true);
        adpater.setItems(personalLoanDetailsArrayList);
        mRecyclerView.setAdapter(adpater);
        mRecyclerView.addOnScrollListener(new RecyclerViewScrollListener() {
            @Override
            public void onLoadMore() {
                // Skips paging until a reply has set leadCount; a count of "0" also stops further
                // loads.
                if (leadCount != null) {
                    if (!(Integer.valueOf(leadCount) == 0)) {
                        loadMoreData();
                    }
                }
            }

            @Override
            public void onScrollUp(RecyclerView view, int y2, int y1) {

            }

            @Override
            public void onScrollDown(RecyclerView view, int y2, int y1) {

            }

        });

        // First load: with the list still empty, this asks for 0 + 10 = 10 rows.
        showPersonalLoanLog();
    }

    /**
     * Runs on the RecyclerView's message queue, so the adapter changes happen outside the scroll
     * callback. It shows the footer loader at once and issues the request a second later. The
     * loading dialog is dismissed right away, before the delayed request fires.
     */
    private void loadMoreData() {
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                adpater.showLoading(true);
                adpater.notifyDataSetChanged();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Asks for every row shown so far plus ten more. For example, 10 rows on
                        // screen requests 20, and the reply then rebuilds the whole list.
                        PerLoanLog(personalLoanDetailsArrayList.size() + 10);
                    }
                }, 1000);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Without a network it only shows a snack bar and issues no request. Otherwise the request and
     * the loading dialog both start after a one-second delay.
     */
    private void showPersonalLoanLog() {
        if (appManager.isNetworkAvailable()) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PerLoanLog(personalLoanDetailsArrayList.size() + 10);
                    loadingDialog.show();
                }
            }, 1000);
        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    /**
     * LeadCount is the total number of rows wanted, not the size of a page.
     */
    private void PerLoanLog(int LeadCount) {
        try {

            new AsyncTask<String, Integer, String>() {
                // The reply is kept in this field rather than returned, so onPostExecute reads it
                // and not its parameter s.
                String result = "";

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        WebServices webServices = new WebServices(PerLoanLogActivity.this);
                        // Sends the wanted row count together with the user key and TPin held by
                        // AppManager.
                        result = webServices.GetLeadsLog(LeadCount, appManager.getUserKey(), appManager.getTPin());
                    } catch (Exception e) {
                        // An exception's text replaces the reply. A text such as
                        // "java.io.IOException: ..." matches none of the prefixes below, so it
                        // ends up shown raw in the snack bar.
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    // Dismisses the dialog before any branch, so it closes on both success and
                    // failure.
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetLeadsLog : " + result);
                    // The checks run in a fixed order: "Error" prefix, the exact strings "Invalid
                    // TPin" and "Invalid Input", the "COMMERROR" prefix, then the "100" success
                    // prefix. The first match wins.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_get_LeadsLog));
                        return;
                    }
                    if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                        return;
                    }
                    if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                        return;
                    }
                    if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                        return;
                    }
                    if (result.startsWith("100")) {
                        // strip the leading status code
                        result = result.substring(3);
                        // For example, "100{...}" becomes "{...}" before parsing.
                        GetDataFromJSON(result);
                        return;
                    }
                    // Any other reply is shown as-is to the user.
                    ShowSnackBar(result);
                    super.onPostExecute(s);
                }
            }.execute();
        } catch (Exception e) {
            // Catches only failures in creating or starting the task; errors inside it are handled
            // in doInBackground.
            Log.e(TAG, "error from GetLeadsLog : " + e.toString());
        }
    }

    /**
     * Expects an object holding a "leadsAvailabilitydetails" array and a "LeadsCount" object. The
     * field list is replaced before parsing starts.
     */
    private void GetDataFromJSON(String JSON) {
        try {
            personalLoanDetailsArrayList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jArray = jsonObject.getJSONArray("leadsAvailabilitydetails");
            for (int i = 0; i < jArray.length(); i++) {
                PersonalLoanDetails personalLoanDetails = new PersonalLoanDetails();
                JSONObject mainJSON = jArray.getJSONObject(i);
                // A missing or unreadable key in one entry is logged, and the partly filled entry
                // is still added, so one bad row does not drop the rest.
                try {
                    personalLoanDetails.setSerialNo(mainJSON.getString("Sno"));
                    personalLoanDetails.setLeadId(mainJSON.getString("leadId"));
                    personalLoanDetails.setFullName(mainJSON.getString("fullName"));
                    personalLoanDetails.setEmailId(mainJSON.getString("emailId"));
                    personalLoanDetails.setMobileNo(mainJSON.getString("mobileNo"));
                    personalLoanDetails.setStatus(mainJSON.getString("status"));
                    personalLoanDetails.setStage(mainJSON.getString("stage"));
                    personalLoanDetails.setCreatedAt(mainJSON.getString("createdAt"));
                } catch (Exception e) {
                    Log.e(TAG, "error from leadsAvailabilitydetails : " + e.toString());
                }
                // Read once per row. With an empty array it is never read, and leadCount keeps its
                // previous value.
                JSONObject jsonObject1 = jsonObject.getJSONObject("LeadsCount");
                leadCount = jsonObject1.getString("leadcount");
                personalLoanDetailsArrayList.add(personalLoanDetails);
            }
            // Only reached when the whole parse succeeds. A JSONException, for example a missing
            // "LeadsCount", skips the refresh and leaves the footer loader showing.
            adpater.setItems(personalLoanDetailsArrayList);
            adpater.showLoading(false);
            adpater.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The toolbar's up arrow hides the keyboard and closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            hideSoftKeyBoard();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Drops any delayed request still queued, so none starts after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Long-duration snack bar on the root layout, with its text in the accent color.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView snackBarTextView = sbView.findViewById((R.id.snackbar_text));
        snackBarTextView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    private void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Holds one lead row. Every value is kept as the string received from the server.
     */
    private class PersonalLoanDetails {
        String leadId, fullName, emailId, mobileNo, status, stage, createdAt, serialNo;

        public String getLeadId() {
            return leadId;
        }

        public void setLeadId(String leadId) {
            this.leadId = leadId;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }
    }

    /**
     * Row adapter built on FooterLoaderAdapter. It supplies the item view holder, the binding and
     * the item ids.
     */
    public class PerLoanLogAdpater extends FooterLoaderAdapter<PersonalLoanDetails> {

        PerLoanLogAdpater(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder getYourItemViewHolder(ViewGroup parent) {
            return new DemoViewHolder(mInflater.inflate(R.layout.perloan_log_layout, parent, false));
        }

        @Override
        public void bindYourViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            // The type check skips any other holder type, such as the footer.
            if (viewHolder instanceof DemoViewHolder) {
                final DemoViewHolder lViewHolder = (DemoViewHolder) viewHolder;
                // Reads the outer list field by position. The size check avoids a lookup when the
                // list is empty.
                if (personalLoanDetailsArrayList.size() > 0) {
                    PersonalLoanDetails personalLoanDetails = personalLoanDetailsArrayList.get(position);
                    lViewHolder.showSerialNo.setText(personalLoanDetails.getSerialNo());
                    lViewHolder.showLeadId.setText(personalLoanDetails.getLeadId());
                    lViewHolder.showfullName.setText(personalLoanDetails.getFullName());
                    lViewHolder.showemailId.setText(personalLoanDetails.getEmailId());
                    lViewHolder.showmobileNo.setText(personalLoanDetails.getMobileNo());
                    lViewHolder.showStage.setText(personalLoanDetails.getStage());
                    // The status value fills the state view, and createdAt fills the updated-on
                    // view.
                    lViewHolder.showLead_State.setText(personalLoanDetails.getStatus());
                    lViewHolder.showUpdatedOn.setText(personalLoanDetails.getCreatedAt());
                }
            }
        }

        @Override
        public long getYourItemId(int position) {
            return position;
        }


        /**
         * Caches the eight text views of one row so binding does not search the layout again.
         */
        public class DemoViewHolder extends RecyclerView.ViewHolder {
            TextView showSerialNo, showLeadId, showfullName, showemailId, showmobileNo, showStage, showLead_State, showUpdatedOn;

            DemoViewHolder(View convertView) {
                super(convertView);
                showSerialNo = convertView.findViewById(R.id.showSerialNo);
                showLeadId = convertView.findViewById(R.id.showLeadId);
                showfullName = convertView.findViewById(R.id.showfullName);
                showemailId = convertView.findViewById(R.id.showemailId);
                showmobileNo = convertView.findViewById(R.id.showmobileNo);
                showStage = convertView.findViewById(R.id.showStage);
                showLead_State = convertView.findViewById(R.id.showLead_State);
                showUpdatedOn = convertView.findViewById(R.id.showUpdatedOn);
            }
        }
    }
}
