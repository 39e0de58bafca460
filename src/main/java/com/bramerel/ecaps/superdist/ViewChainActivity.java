/*
 * Fetches the current user's distributors from a web service and lists them, each row opening
 * SuperRetailerListActivity for that distributor. onCreate binds the list view to an adapter
 * backed by distributorDetailsArrayList, then showTransactionLog waits a second before
 * MyDistributor runs the request on a background task. The reply text is matched against known
 * error strings; a "100" prefix marks success, and the rest is parsed by GetDataFromJSON, which
 * appends rows and notifies the adapter. Failures, empty results and unknown replies are shown as
 * a snackbar on the main layout.
 */
package com.bramerel.ecaps.superdist;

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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewChainActivity extends AppCompatActivity {

    private String TAG="ViewChainActivity ";
    private Toolbar myToolbar;
    private AppManager appManager;
    private Sql sql;
    private ListView logListView;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private DistributorAdpater adpater;
    private Snackbar snackbar;
    /**
     * Backing list for both the adapter and the click handler; only GetDataFromJSON adds to it,
     * and nothing in this class clears it.
     */
    private ArrayList<DistributorDetails> distributorDetailsArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_chain);

        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);

        setSupportActionBar(myToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        sql = new Sql(getApplicationContext());

        logListView = (ListView) findViewById(R.id.logListView);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = (LinearLayout) findViewById(R.id.activity_view_chain);
        // The context is used only to get a layout inflater for the rows.
        adpater = new DistributorAdpater(getApplicationContext());

        distributorDetailsArrayList = new ArrayList<>();

        // The clicked position indexes the backing list directly, so the adapter must be notified
        // whenever the list changes or positions and rows can disagree.
        logListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ViewChainActivity.this, SuperRetailerListActivity.class);
                intent.putExtra("Key",distributorDetailsArrayList.get(position).getUserKey());
                intent.putExtra("Mob",distributorDetailsArrayList.get(position).getUserMob());
                startActivity(intent);
            }
        });

        logListView.setAdapter(adpater);
        showTransactionLog();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here stops the loading dialog from outliving the activity's window if the
        // request is still running.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // close the activity
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showTransactionLog() {
        // With no network, no request is made and only the message is shown.
        if (appManager.isNetworkAvailable()) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // The activity may close during the one-second delay, so the request starts
                    // only if it is still alive.
                    if (!ViewChainActivity.this.isFinishing() && !ViewChainActivity.this.isDestroyed()) {
                        ViewChainActivity.this.MyDistributor();
                    }
                }
            }, 1000);
        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    private void MyDistributor() {
        try {
            // The reply is kept in the task's own result field rather than returned from
            // doInBackground; onPostExecute reads that field and ignores its null argument.
            new AsyncTask<String, Integer, String>() {
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        result = new WebServices(ViewChainActivity.this).SuperDistributorShowAllDistributors(
                                appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                    } catch (Exception e) {
                        // Exception text goes through the same checks as a server reply; since it
                        // starts with the exception's class name it usually matches none of the
                        // prefixes and is shown as is.
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    // Views and the dialog are left alone if the activity has gone, since
                    // onDestroy has already dismissed the dialog.
                    if (ViewChainActivity.this.isFinishing() || ViewChainActivity.this.isDestroyed()) {
                        return;
                    }
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from MyDistributor : " + result);
                    // Checks run in order, so any reply starting with "Error" is reported as such
                    // before the exact-match cases are tried.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.startsWith("100")) {
                        // Drops the three-character "100" status; "100[...]" leaves the JSON
                        // array, and a bare "100" leaves an empty string, which GetDataFromJSON
                        // reports as no transactions.
                        result = result.substring(3);
                        GetDataFromJSON(result);
                        super.onPostExecute(s);
                    } else {
                        // Any reply not recognised above is shown to the user word for word.
                        ShowSnackBar(result);
                    }
                }
            }.execute();
        } catch (Exception e) {
            Log.e(TAG, "error from MyDistributor : " + e.toString());
        }
    }

    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        // The snackbar's own text view is looked up by the material library's id so its colour can
        // be changed.
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Expects a JSON array of distributor objects, each with every key read below. A missing key
     * or bad JSON stops parsing at that point; rows read before it are still shown, with a message.
     */
    private void GetDataFromJSON(String JSON) {
        try {
            // An empty payload shows a message and leaves the list as it was.
            if(JSON.equals("")){
                ShowSnackBar(getString(R.string.No_Transaction_available));
                return;
            }
            JSONArray jsonArray = new JSONArray(JSON);
            for (int i = 0; i < jsonArray.length(); i++) {
                DistributorDetails dd = new DistributorDetails();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                dd.setFirstName(jsonObject.getString("FirstName"));
                dd.setLastName(jsonObject.getString("LastName"));
                dd.setCompanyName(jsonObject.getString("CompanyName"));
                dd.setUserMob(jsonObject.getString("UserMob"));
                dd.setUserRole(jsonObject.getString("UserRole"));
                dd.setUserKey(jsonObject.getString("UserKey"));
                dd.setUserID(jsonObject.getString("UserID"));
                dd.setCurrentBalance(jsonObject.getString("CurrentBalance"));
                dd.setMemberSince(jsonObject.getString("MemberSince"));
                dd.setNoOfRetailers(jsonObject.getString("NoOfRetailers"));
                dd.setChainBalance(jsonObject.getString("ChainBalance"));
                // Rows are appended, so any rows already in the list stay in front of them.
                distributorDetailsArrayList.add(dd);
            }
            // Notifying makes the list view ask getCount and getView again for the new rows.
            adpater.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            // Notified here too so that rows parsed before the failure are still displayed.
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    private class DistributorAdpater extends BaseAdapter {

        LayoutInflater inflater;
        TextView userId, userName, mobile, activatedOn, balance, noOfRetailers;

        public DistributorAdpater(Context applicationContext) {
            this.inflater = (LayoutInflater) applicationContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return distributorDetailsArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return distributorDetailsArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; the click handler relies on the position instead.
            return 0;
        }

        /**
         * Reuses the recycled row view when one is given and inflates distributor_layout
         * otherwise; the TextView fields are re-pointed at the current row's views on every call,
         * so they hold nothing between rows.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            try {
                DistributorDetails dd = distributorDetailsArrayList.get(i);
                View vi = view;
                if (view == null) {
                    vi = inflater.inflate(R.layout.distributor_layout, null);
                }
                userId = (TextView) vi.findViewById(R.id.userID);
                userName = (TextView) vi.findViewById(R.id.distributorName);
                mobile = (TextView) vi.findViewById(R.id.mobileNumber);
                activatedOn = (TextView) vi.findViewById(R.id.activatedOn);
                balance = (TextView) vi.findViewById(R.id.currentBalance);
                noOfRetailers = (TextView) vi.findViewById(R.id.numberOfRetailers);

                userId.setText(dd.getUserID());
                userName.setText(dd.getFirstName() + " " + dd.getLastName());
                // The stored mobile number is shown after a fixed "(+91)" prefix.
                mobile.setText("(+91)" + dd.getUserMob());
                activatedOn.setText(dd.getMemberSince());
                balance.setText(getString(R.string.rs) + " " + dd.getCurrentBalance());
                // Shows the retailer count followed by the chain balance in brackets; "4" and
                // "1200" become "4 (" plus the rs string plus " 1200)".
                noOfRetailers.setText(dd.getNoOfRetailers()
                        + " (" + getString(R.string.rs) + " " + dd.getChainBalance() + ")"
                );
                return vi;
            } catch (Exception e) {
                Log.e(TAG, " Error while MarginAdpater (getView) : " + e.toString());
                return null;
            }
        }

    }

    /**
     * Holds one distributor exactly as read from JSON, with every value kept as text; the adapter
     * and click handler read it only through the getters.
     */
    private class DistributorDetails {
        String FirstName, LastName, CompanyName, UserMob, UserRole, UserKey, UserID, CurrentBalance,
                MemberSince, NoOfRetailers, ChainBalance;

        public void setChainBalance(String chainBalance) {
            ChainBalance = chainBalance;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public void setCurrentBalance(String currentBalance) {
            CurrentBalance = currentBalance;
        }

        public void setFirstName(String firstName) {
            FirstName = firstName;
        }

        public void setLastName(String lastName) {
            LastName = lastName;
        }

        public void setMemberSince(String memberSince) {
            MemberSince = memberSince;
        }

        public void setNoOfRetailers(String noOfRetailers) {
            NoOfRetailers = noOfRetailers;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setUserKey(String userKey) {
            UserKey = userKey;
        }

        public void setUserMob(String userMob) {
            UserMob = userMob;
        }

        public void setUserRole(String userRole) {
            UserRole = userRole;
        }

        public String getChainBalance() {
            return ChainBalance;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getCurrentBalance() {
            return CurrentBalance;
        }

        public String getFirstName() {
            return FirstName;
        }

        public String getLastName() {
            return LastName;
        }

        public String getMemberSince() {
            return MemberSince;
        }

        public String getNoOfRetailers() {
            return NoOfRetailers;
        }

        public String getUserID() {
            return UserID;
        }

        public String getUserMob() {
            return UserMob;
        }

        public String getUserKey() {
            return UserKey;
        }

        public String getUserRole() {
            return UserRole;
        }
    }
}
