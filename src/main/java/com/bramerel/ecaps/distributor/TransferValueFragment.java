/*
 * Lists the distributor's retailers, fetched from a web service, and lets the user pick one to
 * send value to. showTransactionLog schedules MyRetailers, which calls the service off the main
 * thread and maps the reply to a message. On success, GetDataFromJSON fills two lists:
 * realRetailerDetailsArrayList keeps every retailer, and retailerDetailsArrayList holds the rows
 * the adapter shows. Tapping a row stores that retailer's key and opens a TransferConfirmDialog;
 * distTransValue then sends the transfer for that key and shows an OperatorRechargeStatus dialog
 * with the outcome. While resumed, a broadcast receiver filters the shown rows by search text or
 * restores them all.
 */
package com.bramerel.ecaps.distributor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.retailer.OperatorRechargeStatus;
import com.bramerel.ecaps.superdist.SuperValueTransferActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransferValueFragment extends Fragment {

    /**
     * retailerDetailsArrayList is what the adapter shows and may be a filtered subset;
     * realRetailerDetailsArrayList keeps every retailer loaded, so search can rebuild the shown
     * list from it.
     */
    private ArrayList<RetailerDetails> retailerDetailsArrayList, realRetailerDetailsArrayList;
    private String TAG = "TransferValueFragment ";
    private RetailerAdpater adpater;
    private LinearLayout mainLayout;
    private LoadingDialog loadingDialog;
    private AppManager appManager;
    /**
     * Key of the last tapped retailer, which distTransValue sends as the transfer target; it stays
     * "0" until a row is tapped.
     */
    private String RetailerKey = "0";
    /**
     * Action the receiver listens for in onResume; the intent's "FLAG" extra is "SEARCH", with the
     * query in "TEXT", or "CLOSED".
     */
    public static String BroadCastString = "com.bramerel.payism.distributor.TransferValueFragment";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer_value, container, false);

        appManager = new AppManager(getContext());
        retailerDetailsArrayList = new ArrayList<RetailerDetails>();
        realRetailerDetailsArrayList = new ArrayList<RetailerDetails>();
        ListView logList = (ListView) view.findViewById(R.id.logListView);
        loadingDialog = new LoadingDialog(getContext(), R.style.ThemeDialogCustom);
        mainLayout = (LinearLayout) view.findViewById(R.id.fragment_transfer_value);
        adpater = new RetailerAdpater(getContext());
        logList.setOnItemClickListener((parent, view1, position, id) -> {
            // position indexes the shown, possibly filtered, list, so the key belongs to the row
            // the user actually sees.
            RetailerKey = retailerDetailsArrayList.get(position).getUserKey();
            Log.e(TAG, "Retailer Key " + RetailerKey);
            Bundle bundle = new Bundle();
            bundle.putString("UserName", retailerDetailsArrayList.get(position).getFirstName() + " " + retailerDetailsArrayList.get(position).getLastName());
            bundle.putString("Mobile", retailerDetailsArrayList.get(position).getMobileNumber());
            transferConfirmDialog = new TransferConfirmDialog();
            transferConfirmDialog.setArguments(bundle);
            transferConfirmDialog.show(getChildFragmentManager(), "Confirmation");
        });
        logList.setAdapter(adpater);
        showTransactionLog();
        // Without this call onPrepareOptionsMenu is not invoked for this fragment, and the search
        // item would stay hidden.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Kept in a field so distTransValue can dismiss it once the transfer reply arrives.
     */
    TransferConfirmDialog transferConfirmDialog;

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.navi_searchRetailer);
        // findItem returns null when the menu has no item with that id, so the guard skips it.
        if (searchItem != null) {
            searchItem.setVisible(true);
        }
    }

    private void showTransactionLog() {

        // When SuperValueTransferActivity.TransferValue_Result is non-empty, no request is made
        // and the adapter is refreshed only if that activity's distributorDetailsArrayList has
        // entries; otherwise the list is fetched, but only if the network is up.
        if (!SuperValueTransferActivity.TransferValue_Result.equals("")) {
            if (SuperValueTransferActivity.distributorDetailsArrayList.size() > 0) {
                adpater.notifyDataSetChanged();
            }
        } else {
            if (appManager.isNetworkAvailable()) {
                // Posts MyRetailers to this thread's queue half a second later, so it runs after
                // onCreateView has returned.
                new Handler().postDelayed(this::MyRetailers, 500);
            } else {
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            }
        }
    }


    private void MyRetailers() {
        try {
            new android.os.AsyncTask<String, Integer, String>() {
                // The reply is kept in this field rather than returned; doInBackground returns
                // null and onPostExecute reads the field.
                String result = "";


                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        result = new WebServices(getActivity()).DistributorShowRetailersList(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                    } catch (Exception e) {
                        // Any exception becomes its toString text, which matches none of the known
                        // prefixes and so is shown as is by the final branch.
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from MyRetailers : " + result);
                    // A screen left or turned meanwhile has no place for the answer.
                    if (!isAdded()) {
                        return;
                    }
                    // Tests run in order, and the first match wins; for example "100[...]" reaches
                    // the success branch only because it fails every earlier test. Any other text
                    // is shown verbatim.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.startsWith("100")) {
                        // A "100" prefix marks success; the JSON list follows it
                        result = result.substring(3);
                        // Dropping three characters turns "100[...]" into "[...]"; a bare "100"
                        // leaves "", which GetDataFromJSON reports as no transactions.
                        GetDataFromJSON(result);
                        super.onPostExecute(s);
                    } else {
                        ShowSnackBar(result);
                    }
                }
            }.execute();

        } catch (Exception ex) {
            Log.e(TAG, "error from MyRetailers : " + ex.toString());
        }
    }

    private void ShowSnackBar(String Message) {
        Snackbar snackbar;
        // Anchored to mainLayout, with the text tinted colorPrimary; getResources needs the
        // fragment attached, which MyRetailers checks before calling.
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Holds one retailer row exactly as parsed from the JSON, with every field kept as a string.
     */
    private class RetailerDetails {
        String FirstName, LastName, MobileNumber, ActivatedOn, CurrentBalance, CompanyName, UserID, UserKey;

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setLastName(String lastName) {
            LastName = lastName;
        }


        public void setActivatedOn(String activatedOn) {
            ActivatedOn = activatedOn;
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

        public void setMobileNumber(String mobileNumber) {
            MobileNumber = mobileNumber;
        }

        public void setUserKey(String userKey) {
            UserKey = userKey;
        }

        public String getUserKey() {
            return UserKey;
        }

        public String getUserID() {
            return UserID;
        }

        public String getLastName() {
            return LastName;
        }

        public String getActivatedOn() {
            return ActivatedOn;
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

        public String getMobileNumber() {
            return MobileNumber;
        }
    }

    /**
     * Rows are appended to both lists without clearing, so a second call duplicates entries. Every
     * key must be present. A missing key stops the loop with rows already added; the catch still
     * shows them and a message.
     */
    private void GetDataFromJSON(String Response) {

        try {
            // An empty list after the "100" prefix returns before parsing, leaving both lists and
            // the adapter as they were.
            if (Response.equals("")) {
                ShowSnackBar(getString(R.string.No_Transaction_available));
                return;
            }
            // Anything that is not a JSON array throws here and lands in the catch, which shows
            // the error message.
            JSONArray jsonArray = new JSONArray(Response);
            for (int i = 0; i < jsonArray.length(); i++) {
                RetailerDetails retailerDetails = new RetailerDetails();
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                retailerDetails.setFirstName(jsonObject.getString("FirstName"));
                retailerDetails.setLastName(jsonObject.getString("LastName"));
                retailerDetails.setMobileNumber(jsonObject.getString("MobileNumber"));
                retailerDetails.setUserID(jsonObject.getString("UserID"));
                retailerDetails.setCurrentBalance(jsonObject.getString("CurrentBalance"));
                retailerDetails.setActivatedOn(jsonObject.getString("ActivatedOn"));
                retailerDetails.setUserKey(jsonObject.getString("UserKey"));
                retailerDetails.setCompanyName(jsonObject.getString("CompanyName"));

                // The same object goes into both lists, so filtered and full lists share
                // instances.
                retailerDetailsArrayList.add(retailerDetails);
                realRetailerDetailsArrayList.add(retailerDetails);
            }
            // The adapter reads the list directly, so it must be told the data changed before the
            // rows are redrawn.
            adpater.notifyDataSetChanged();
        } catch (Exception ex) {
            Log.e(TAG, " Error while GetDataFromJSON : " + ex.toString());
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * Each method reads the retailerDetailsArrayList field at call time, so when resetAllRetailer
     * swaps in a new list object the adapter still picks it up.
     */
    private class RetailerAdpater extends BaseAdapter {
        LayoutInflater inflater;

        RetailerAdpater(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return retailerDetailsArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return retailerDetailsArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; the click listener uses position instead.
            return 0;
        }

        /**
         * These are fields rather than locals and are reassigned on each getView call, so they
         * only ever point at the last bound row's views.
         */
        TextView mobile, userName, activatedOn, balance, company, userId;

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            try {
                final RetailerDetails retailerDetails = retailerDetailsArrayList.get(i);
                // Reuses the recycled row when the ListView passes one; otherwise it inflates a
                // new row with no parent.
                if (view == null)
                    view = inflater.inflate(R.layout.retailer_layout, null);
                userId = (TextView) view.findViewById(R.id.userID);
                userName = (TextView) view.findViewById(R.id.distributorName);
                mobile = (TextView) view.findViewById(R.id.mobileNumber);
                activatedOn = (TextView) view.findViewById(R.id.activatedOn);
                balance = (TextView) view.findViewById(R.id.currentBalance);
                company = (TextView) view.findViewById(R.id.companyName);
                userId.setText(retailerDetails.getUserID());
                userName.setText(String.format("%s %s", retailerDetails.getFirstName(), retailerDetails.getLastName()));
                // The mobile number is shown with a fixed "(+91)" prefix, and the balance is
                // prefixed with the R.string.rs text.
                mobile.setText(String.format("(+91)%s", retailerDetails.getMobileNumber()));
                activatedOn.setText(retailerDetails.getActivatedOn());
                balance.setText(String.format("%s %s", getString(R.string.rs), retailerDetails.getCurrentBalance()));
                company.setText(retailerDetails.getCompanyName());
            } catch (Exception ex) {
                Log.e(TAG, " Error while MarginAdpater (getView) : " + ex.toString());
                return null;
            }
            return view;
        }
    }

    public static TransferValueFragment newInstance() {
        return new TransferValueFragment();
    }


    /**
     * The target is the RetailerKey set by the last tap; userName and mobile only label the result
     * dialog, while amount, type and remarks are sent to the service.
     */
    public void distTransValue(final String userName, final String mobile, final String remarks,
                               final String type, final String amount) {

        try {
            new android.os.AsyncTask<String, Integer, String>() {
                String result = "", Remarks, TransferType, Amount;


                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    Remarks = remarks;
                    TransferType = type;
                    Amount = amount;

                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        result = new WebServices(getActivity()).DistributorValueTransferByRetailerKey(appManager.getUserKey(),
                                appManager.getTPin(), RetailerKey, Amount, TransferType, Remarks, appManager.getCourier());
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();

                    Log.e(TAG, "Result from TransferValue : " + result);
                    // Uses the same reply mapping as MyRetailers, but with toasts; these message
                    // cases leave the confirm dialog open.
                    if (result.startsWith("Error")) {
                        Toast.makeText(getActivity(), getString(R.string.Unable_to_complete_your_transactions), Toast.LENGTH_SHORT).show();
                    } else if (result.equals("Invalid TPin")) {
                        Toast.makeText(getActivity(), getString(R.string.Invalid_TPin), Toast.LENGTH_SHORT).show();

                    } else if (result.startsWith("COMMERROR")) {
                        Toast.makeText(getActivity(), getString(R.string.Unable_to_communicate_with_server), Toast.LENGTH_SHORT).show();
                    } else if (result.equals("Invalid Input")) {
                        Toast.makeText(getActivity(), getString(R.string.Invalid_Input), Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the exact reply "1" counts as success, and then responseResult also
                        // becomes "success"; any other unmatched text is marked failed and passed
                        // on as the response.
                        String rechargeStatus = "failed";
                        if (result.equals("1")) {
                            rechargeStatus = "success";
                            result = "success";
                        }

                        // The confirm dialog is closed before the status dialog is added, so the
                        // status dialog is not shown on top of it.
                        if (transferConfirmDialog.getDialog().isShowing()) {
                            transferConfirmDialog.dismiss();
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("rechargeStatus", rechargeStatus);
                        bundle.putString("responseResult", result);
                        bundle.putString("operatorNumber", mobile + " (" + userName + ")");
                        bundle.putString("title", "Mobile");
                        bundle.putString("amount", amount);

                        OperatorRechargeStatus operatorRechargeStatus = new OperatorRechargeStatus();
                        operatorRechargeStatus.setCancelable(false);
                        operatorRechargeStatus.setArguments(bundle);
                        // The status dialog cannot be cancelled, and commitAllowingStateLoss lets
                        // the add go through even after the state has been saved.
                        getChildFragmentManager().beginTransaction().add(operatorRechargeStatus, "transactnow").commitAllowingStateLoss();
                        appManager.broadcastMainActivity(getActivity());


                        super.onPostExecute(s);
                    }
                }
            }.execute();

        } catch (Exception ex) {
            Log.e(TAG, "error from TransferValue : " + ex.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, which unregisters it, so broadcasts sent
        // while paused are missed.
        getActivity().registerReceiver(mNotificationReceiver,
                new IntentFilter(BroadCastString));

    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(mNotificationReceiver);
    }

    private BroadcastReceiver mNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {


                // "SEARCH" filters with the "TEXT" extra, "CLOSED" restores the full list, and any
                // other flag changes nothing.
                String process = intent.getStringExtra("FLAG");

                if (process.equals("SEARCH")) {
                    String text = intent.getStringExtra("TEXT");
                    searchRetailer(text);

                }
                if (process.equals("CLOSED")) {
                    resetAllRetailer();

                }
            }
        }
    };

    private void searchRetailer(String text) {
        // The lowercased query is matched as a substring against lowercased names, company and
        // user ID, and against the mobile number as is; for example "ram" matches first name
        // "Ramesh".
        text = text.toLowerCase();
        if (text.trim().equals("")) {
            resetAllRetailer();
        } else {
            // The shown list is rebuilt from the full list every time, so the search can both
            // narrow and widen as the text changes.
            retailerDetailsArrayList.clear();
            for (int i = 0; i < realRetailerDetailsArrayList.size(); i++) {
                RetailerDetails retailerDetails = realRetailerDetailsArrayList.get(i);

                if (retailerDetails.getFirstName().toLowerCase().contains(text)
                        || retailerDetails.getLastName().toLowerCase().contains(text)
                        || retailerDetails.getMobileNumber().contains(text)
                        || retailerDetails.getCompanyName().toLowerCase().contains(text)
                        || retailerDetails.getUserID().toLowerCase().contains(text)) {
                    retailerDetailsArrayList.add(retailerDetails);

                }

            }

            adpater.notifyDataSetChanged();

        }
    }

    private void resetAllRetailer() {
        retailerDetailsArrayList.clear();
        // A fresh copy replaces the shown list, so later clear calls from searchRetailer never
        // empty realRetailerDetailsArrayList; the clear above acts on the old list object.
        retailerDetailsArrayList = new ArrayList<>(realRetailerDetailsArrayList);

        adpater.notifyDataSetChanged();
    }


}
