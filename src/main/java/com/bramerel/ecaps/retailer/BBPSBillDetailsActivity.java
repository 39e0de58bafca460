/*
 * Looks up bill payment records for an entered customer or account ID and shows them in a list.
 * The search button checks the input and network, then getBillerDetails runs the web request off
 * the main thread and sorts the response text by its prefix in onPostExecute. A success payload
 * goes to JSONBillerDetails, which builds BillDetails objects. The inner adapter reads the
 * activity's billDetailsList field directly, so replacing that field and calling
 * notifyDataSetChanged refreshes the rows. ShowSnackBar depends on mainLayout and mContext, which
 * onCreate sets before any click can happen.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BBPSBillDetailsActivity extends AppCompatActivity {

    private String TAG = getClass().getSimpleName();
    LinearLayout noLogLayout, searchButton;
    EditText editCustId;
    TextView no_log_message;

    /**
     * Backing data for the adapter. It is replaced rather than mutated, both in onCreate and after
     * each successful parse; the adapter always reads whatever list this field currently holds.
     */
    List<BillDetails> billDetailsList = new ArrayList<>();
    private AppManager appManager;
    Context mContext;
    Activity activity;
    public BillDetailsAdapter adapter;
    private ListView billerDetailsListView;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bbps_view_bill_payment_details_activity);
        final Toolbar toolbar = findViewById(R.id.my_toolbar);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_bbps);
        editCustId = findViewById(R.id.edit_cust_id);
        billerDetailsListView = findViewById(R.id.logListView);
        noLogLayout = findViewById(R.id.noLog);
        no_log_message = findViewById(R.id.no_log_message);
        searchButton = findViewById(R.id.searchButton);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        mContext = getApplicationContext();
        activity = this;
        // The adapter is attached before any search runs, so the list starts empty and getCount
        // returns 0 until a response is parsed.
        adapter = new BillDetailsAdapter(getApplicationContext());
        billDetailsList = new ArrayList<>();
        billerDetailsListView.setAdapter(adapter);

        // Input is trimmed before both checks. A blank entry and an entry under five characters
        // get different messages, so "1234" is rejected and "12345" goes on to the network check
        // and the request.
        searchButton.setOnClickListener(v -> {
            if (editCustId.getText().toString().trim().equals("")) {
                ShowSnackBar(getString(R.string.hint_customerId_orAccountId));
            } else if (editCustId.getText().toString().trim().length() < 5) {
                ShowSnackBar(getString(R.string.hint_validcustomerId_orAccountId));
            } else {
                if (appManager.isNetworkAvailable()) {
                    getBillerDetails();
                } else {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                }
            }
        });
    }

    /**
     * Shows the loading dialog, reads the ID on the main thread, calls the web service in the
     * background and then updates the views with the outcome.
     */
    private void getBillerDetails() {
        AsyncTask<String, Integer, String> asyncTask = new AsyncTask<String, Integer, String>() {
            // The response is kept in this field instead of being returned from doInBackground.
            // onPostExecute therefore reads result and ignores its parameter s, which is always
            // null.
            String accountId, result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                // The ID is read here because onPreExecute runs on the main thread, before the
                // background call that needs it.
                accountId = editCustId.getText().toString().trim();
            }

            @Override
            protected String doInBackground(String[] params) {
                try {
                    WebServices webServices = new WebServices(mContext);
                    result = webServices.BBPSGetBillDetails(accountId, appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                } catch (Exception e) {
                    // A thrown exception becomes the result text. It does not start with "Error",
                    // "COMMERROR" or "100", so it falls through to the last branch and is shown in
                    // the no-log message.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                try {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from BBPSGetBillDetails : " + result);

                    // A result beginning with "Error" is dropped without any message; the dialog
                    // has already been dismissed above.
                    if (result.startsWith("Error")) {
                        return;
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.startsWith("100")) {
                        // "100" prefix marks success; the JSON array follows it
                        noLogLayout.setVisibility(View.GONE);
                        billerDetailsListView.setVisibility(View.VISIBLE);
                        // Skips the three prefix characters, so "100[{...}]" is parsed as
                        // "[{...}]".
                        JSONBillerDetails(result.substring(3));
                    } else {
                        // Any other response text, such as a server message, replaces the list
                        // with the no-log layout and shows that text as-is.
                        billerDetailsListView.setVisibility(View.GONE);
                        noLogLayout.setVisibility(View.VISIBLE);
                        no_log_message.setText(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPostExecute(s);
            }
        };
        asyncTask.execute();
    }

    /**
     * Every key is read with getString, so a missing field throws JSONException and stops the
     * whole parse, not just that row.
     */
    private void JSONBillerDetails(String result) {
        try {
            JSONArray json_array = new JSONArray(result);
            List<BillDetails> parsedList = new ArrayList<>();
            // Entries are built into a new list, so rows from the previous search stay visible
            // until all entries have parsed.
            for (int i = 0; i < json_array.length(); i++) {
                BillDetails billerDetails = new BillDetails();
                JSONObject json_obj = json_array.getJSONObject(i);
                billerDetails.setBillAmount(json_obj.getString("slNo"));
                billerDetails.setTimeStamp(json_obj.getString("timeStamp"));
                billerDetails.setOpId(json_obj.getString("opId"));
                billerDetails.setCustNo(json_obj.getString("custNo"));
                billerDetails.setBillAmount(json_obj.getString("billAmount"));
                billerDetails.setStatus(json_obj.getString("Status"));
                parsedList.add(billerDetails);
            }
            // On a parse error the list is left as it was and a message is shown.
            billDetailsList = parsedList;
            // This works because getCount and getView read billDetailsList at call time and pick
            // up the list assigned just above.
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
        }
    }

    /**
     * Binds each BillDetails to a bbps_trans_log_layout row. Its count and items come from the
     * enclosing activity's list, not from a copy.
     */
    public class BillDetailsAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflater;
        TextView custNoView, timeStamp, transStatus, opIdView, billAmount;

        BillDetailsAdapter(Context c) {
            context = c;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return billDetailsList.size();
        }

        @Override
        public Object getItem(int i) {
            return billDetailsList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so the list cannot tell rows apart by id.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row view is reused and only its text is rewritten; a new row is inflated
            // only when the ListView has none to reuse.
            if (view == null) {
                view = inflater.inflate(R.layout.bbps_trans_log_layout, null);
            }
            try {

                BillDetails billDetails = billDetailsList.get(position);
                // These TextView fields are looked up again for each call, so they always point to
                // the row currently being bound.
                timeStamp = view.findViewById(R.id.time_stamp);
                transStatus = view.findViewById(R.id.trans_status);
                opIdView = view.findViewById(R.id.op_id_view);
                custNoView = view.findViewById(R.id.cust_no_view);
                billAmount = view.findViewById(R.id.bill_amount);
                // The amount is shown after the R.string.rs prefix, joined by a space.
                billAmount.setText(String.format("%s %s", getString(R.string.rs), billDetails.getBillAmount()));
                timeStamp.setText(billDetails.getTimeStamp());
                transStatus.setText(billDetails.getStatus());
                opIdView.setText(billDetails.getOpId());
                custNoView.setText(billDetails.getCustNo());
            } catch (Exception e) {
                Log.d(TAG, e.getMessage());
            }
            return view;
        }
    }

    /**
     * Holds one parsed record as raw strings exactly as they arrived in the JSON; nothing is
     * converted or checked.
     */
    public class BillDetails {
        String opId, custNo, billAmount, timeStamp, status;

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getOpId() {
            return opId;
        }

        void setOpId(String opId) {
            this.opId = opId;
        }

        public String getCustNo() {
            return custNo;
        }

        void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        public String getBillAmount() {
            return billAmount;
        }

        void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow hides the soft keyboard before closing the screen, so the keyboard does not
        // stay open over the previous screen.
        if (id == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void ShowSnackBar(String Message) {
        // The snackbar is anchored to the root layout. Its message text is recolored through the
        // support library's snackbar_text view.
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
