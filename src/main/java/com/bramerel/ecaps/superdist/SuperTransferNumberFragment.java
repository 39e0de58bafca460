/*
 * Lists the distributors under the signed-in super distributor and sends a value transfer to the
 * one the user taps. On creation, showTransactionLog either reuses the JSON held in
 * SuperValueTransferActivity.TransferNumber_Result or, when a network is available, fetches it one
 * second later through MyDistributor. GetDataFromJSON fills distributorDetailsArrayList, which the
 * inner DistributorAdpater renders row by row. A row tap stores that distributor's UserKey in
 * distKey and opens a TransferConfirmDialog as a child fragment. The public superDistTransValue
 * then sends the transfer to whatever distKey holds, so a tap has to come first to move it off its
 * default "0".
 */
package com.bramerel.ecaps.superdist;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.distributor.TransferConfirmDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuperTransferNumberFragment extends Fragment {
    /**
     * Anchor view for every snackbar; ShowSnackBar does nothing while this is still null.
     */
    public RelativeLayout mainLayout;
    private String TAG = "";
    /**
     * Shared by the parser, the adapter and the click handler; a list position equals the row
     * position, because the adapter maps one row to each entry.
     */
    private ArrayList<DistributorDetails> distributorDetailsArrayList;
    private DistributorAdpater adpater;
    private LoadingDialog loadingDialog;
    private AppManager appManager;
    private Snackbar snackbar;
    /**
     * Key of the last tapped distributor, read on the background thread when superDistTransValue
     * runs.
     */
    String distKey = "0";


    /**
     * Replaced on each row tap; a successful transfer dismisses it, so the success path expects a
     * tap to have set it.
     */
    TransferConfirmDialog transferConfirmDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_super_transfer_number,
                container, false);
        mainLayout = view.findViewById(R.id.relative_super_transfer_number);
        appManager = new AppManager(getActivity());
        appManager.disableAutoFill(getActivity());
        TAG = this.getClass().getSimpleName();
        ListView logList = view.findViewById(R.id.logListView);
        loadingDialog = new LoadingDialog(getActivity(), R.style.ThemeDialogCustom);
        // The adapter reads the list field on every call rather than holding a copy, so creating
        // the list on the next line is still in time.
        adpater = new DistributorAdpater(getActivity());
        distributorDetailsArrayList = new ArrayList<>();

        logList.setOnItemClickListener((parent, view1, position, id) -> {
            // Indexing the list directly works because getCount and getItem map each row to the
            // entry at the same position.
            distKey = distributorDetailsArrayList.get(position).getUserKey();
            Log.e(TAG, "distributor  Key " + distKey);
            Bundle bundle = new Bundle();
            // The dialog gets the display name as first name, a space, then last name, the same
            // form the adapter shows.
            bundle.putString("UserName", distributorDetailsArrayList.get(position).getFirstName() + " " + distributorDetailsArrayList.get(position).getLastName());
            bundle.putString("Mobile", distributorDetailsArrayList.get(position).getUserMob());

            transferConfirmDialog = new TransferConfirmDialog();
            transferConfirmDialog.setArguments(bundle);
            // Showing it through the child fragment manager makes this fragment the dialog's
            // parent fragment.
            transferConfirmDialog.show(getChildFragmentManager(), "Confirmation");

        });

        logList.setAdapter(adpater);
        // Called after setAdapter, so rows parsed from a cached answer appear at once.
        showTransactionLog();
        return view;

    }

    /**
     * A non-empty cached answer is parsed without any network call. Only a "100" answer fills the
     * cache, so after a failed fetch it stays empty and the next creation fetches again.
     */
    private void showTransactionLog() {
        if (!SuperValueTransferActivity.TransferNumber_Result.equals("")) {
            GetDataFromJSON(SuperValueTransferActivity.TransferNumber_Result);
        } else {
            if (appManager.isNetworkAvailable()) {
                // Created on the main thread during onCreateView, so the delayed fetch also starts
                // on the main thread, as AsyncTask.execute requires.
                final Handler handler = new Handler();
                handler.postDelayed(this::MyDistributor, 1000);
            } else {
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            }
        }
    }
    /**
     * The background step stores the server answer, or the exception text, in the task's result
     * field and returns null, so onPostExecute reads the field instead of its argument. The checks
     * run in order: an "Error" prefix, the exact "Invalid TPin" and "Invalid Input", a "COMMERROR"
     * prefix, then a "100" prefix; any other text is shown as it is.
     */
    private void MyDistributor() {
        try {
            AsyncTask<String, Integer, String> mytransactionTask = new AsyncTask<String, Integer, String>() {
                String result = "";

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();

                }

                @Override
                protected String doInBackground(String... voids) {
                    try {
                        WebServices webServices = new WebServices(getActivity());
                        result = webServices.SuperDistributorShowAllDistributors(appManager.getUserKey(),
                                appManager.getTPin(), appManager.getCourier());
                    } catch (Exception ex) {
                        // Exception text starts with the exception class name, so it falls through
                        // to the last branch and is shown raw.
                        result = ex.toString();
                    }
                    return null;
                }

                // this method is called by android after the class executes.
                @Override
                protected void onPostExecute(String mResult) {
                    Log.e(TAG, "Result from MyDistributor : " + result);
                    // A screen left or turned meanwhile has no place for the answer.
                    if (!isAdded())
                        return;

                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));

                    } else if (result.startsWith("100")) {
                        // Removes the three-character status code: "100[{...}]" becomes "[{...}]",
                        // the JSON array that GetDataFromJSON parses.
                        result = result.substring(3);
                        // Cached before parsing, so even an answer that fails to parse is reused
                        // by later screens instead of being fetched again.
                        SuperValueTransferActivity.TransferNumber_Result = result;
                        GetDataFromJSON(result);
                        super.onPostExecute(mResult);
                    } else {
                        ShowSnackBar(result);

                    }
                }
            };

            mytransactionTask.execute();
        } catch (Exception ex) {

            // Catches only failures while building or starting the task; errors inside the request
            // end up in result instead.
            Log.e(TAG, "error from MyDistributor : " + ex.toString());

        }

    }

    /**
     * A null message is dropped silently. The text is recolored to colorPrimary, and only a
     * missing-resource error is caught.
     */
    private void ShowSnackBar(String Message) {
        if (Message == null)
            return;
        try {
            if (mainLayout == null)
                return;
            snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
            // Finds the snackbar's text view by the Material library's own id to change its color.
            TextView tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a JSON array of distributor objects and appends each one to the list. Rows are added,
     * never cleared, so a second call shows every entry twice. Each key is required: getString
     * throws on a missing one, and the catch then skips the remaining entries, refreshes the
     * adapter and shows a message.
     */
    private void GetDataFromJSON(String JSON) {
        try {
            // An empty answer shows the no-transactions message and leaves the list and adapter
            // unchanged.
            if (JSON.equals("")) {

                ShowSnackBar(getString(R.string.No_Transaction_available));

            } else {
                JSONArray jsonArray = new JSONArray(JSON);

                for (int i = 0; i < jsonArray.length(); i++) {
                    DistributorDetails tempData = new DistributorDetails();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    tempData.setFirstName(jsonObject.getString("FirstName"));
                    tempData.setLastName(jsonObject.getString("LastName"));
                    tempData.setCompanyName(jsonObject.getString("CompanyName"));
                    tempData.setUserMob(jsonObject.getString("UserMob"));
                    tempData.setUserRole(jsonObject.getString("UserRole"));
                    tempData.setUserKey(jsonObject.getString("UserKey"));
                    tempData.setUserID(jsonObject.getString("UserID"));
                    tempData.setCurrentBalance(jsonObject.getString("CurrentBalance"));
                    tempData.setMemberSince(jsonObject.getString("MemberSince"));
                    tempData.setNoOfRetailers(jsonObject.getString("NoOfRetailers"));
                    tempData.setChainBalance(jsonObject.getString("ChainBalance"));
                    distributorDetailsArrayList.add(tempData);
                }
                // Refreshes only once, after every entry has been appended.
                adpater.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            // Refreshes here as well, so entries added before the failing one still appear.
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }


    /**
     * Binds each DistributorDetails entry to a distributor_layout row, reading the fragment's list
     * directly.
     */
    private class DistributorAdpater extends BaseAdapter {

        LayoutInflater inflater;
        /**
         * Reassigned on every getView call, so these hold only the views of the last row bound.
         */
        TextView userId, userName, mobile, activatedOn, balance, noOfRetailers;

        public DistributorAdpater(Context cnt) {
            inflater = (LayoutInflater) cnt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return distributorDetailsArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return distributorDetailsArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;


        }

        /**
         * Reuses the recycled row when one is passed in and inflates a new one otherwise, then
         * refills all six fields.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            try {
                DistributorDetails tempVal = distributorDetailsArrayList.get(position);
                if (view == null) {
                    view = inflater.inflate(R.layout.distributor_layout, null);
                }
                userId = view.findViewById(R.id.userID);
                userName = view.findViewById(R.id.distributorName);
                mobile = view.findViewById(R.id.mobileNumber);
                activatedOn = view.findViewById(R.id.activatedOn);
                balance = view.findViewById(R.id.currentBalance);
                noOfRetailers = view.findViewById(R.id.numberOfRetailers);
                userId.setText(tempVal.getUserID());
                userName.setText(tempVal.getFirstName() + " " + tempVal.getLastName());
                // The stored number gets a fixed prefix: "9876543210" is shown as
                // "(+91)9876543210".
                mobile.setText("(+91)" + tempVal.getUserMob());
                activatedOn.setText(tempVal.getMemberSince());
                balance.setText(getString(R.string.rs) + " " + tempVal.getCurrentBalance());
                // Shows the retailer count with the chain balance in brackets: count "5" and chain
                // "1200" give "5 (" + the rs string + " 1200)".
                noOfRetailers.setText(tempVal.getNoOfRetailers() + " (" + getString(R.string.rs) + " " + tempVal.getChainBalance() + ")");

            } catch (Exception e) {
                Log.e(TAG, " Error while MarginAdpater (getView) : " + e.toString());
                return null;
            }
            return view;
        }
    }

    /**
     * Holds one distributor's fields exactly as the server's JSON strings, with no conversion of
     * balances or counts.
     */
    private class DistributorDetails {

        String FirstName, LastName, CompanyName, UserMob, UserRole, UserKey, UserID, MemberSince, NoOfRetailers, CurrentBalance, ChainBalance;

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

    /**
     * Sends amount, type and remarks for distKey, with the loading dialog shown while the request
     * runs. userName is used only in the success message.
     */
    public void superDistTransValue(String userName, String mobile, String remarks, String type, String amount) {
        try {

            new AsyncTask<String, Integer, String>() {
                // Filled from the parameters in onPreExecute, on the UI thread, before the
                // background step reads them.
                String result = "", Remarks, Type,Amount;

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    Remarks = remarks;
                    Amount=amount;
                    Type=type;
                    super.onPreExecute();

                }

                @Override
                protected String doInBackground(String... voids) {
                    try {

                        WebServices webServices = new WebServices(getActivity());
                        // distKey is read at call time, so it targets the distributor tapped most
                        // recently.
                        result = webServices.SuperDistributorValueTransferByDistrKey(appManager.getUserKey(),appManager.getTPin(),
                                 distKey , Amount, Type, Remarks,
                               appManager.getCourier());
                    } catch (Exception ex) {
                        result = ex.toString();
                    }
                    return null;
                }

                // this method is called by android after the class executes.
                @Override
                protected void onPostExecute(String mResult) {
                    // Dismissed before the branches, so every outcome closes the loading dialog.
                    loadingDialog.dismiss();

                    Log.e(TAG, "Result from TransferValue : " + result);

                    // The checks run in the same order as in MyDistributor, but here the exact
                    // answer "1" means success, and any other text is shown as a toast.
                    if (result.startsWith("Error")) {
                        Toast.makeText(getActivity(), getString(R.string.Unable_to_complete_your_transactions), Toast.LENGTH_SHORT).show();
                    } else if (result.equals("Invalid TPin")) {
                        Toast.makeText(getActivity(), getString(R.string.Invalid_TPin), Toast.LENGTH_SHORT).show();
                    } else if (result.startsWith("COMMERROR")) {
                        Toast.makeText(getActivity(), getString(R.string.Unable_to_communicate_with_server), Toast.LENGTH_SHORT).show();

                    } else if (result.equals("Invalid Input")) {
                        Toast.makeText(getActivity(), getString(R.string.Invalid_Input), Toast.LENGTH_SHORT).show();

                    } else if (result.equals("1")) {
                        // Formats as the Successful_Transfer string, then " To ", then the name,
                        // for example "<success text> To first last".
                        Toast.makeText(getActivity(), String.format("%s To %s", getString(R.string.Successful_Transfer), userName), Toast.LENGTH_SHORT).show();
                        // getDialog is null unless the dialog has been shown, so this relies on a
                        // row tap having opened it.
                        if (transferConfirmDialog.getDialog().isShowing())
                            transferConfirmDialog.dismiss();
                        appManager.broadcastMainActivity(getActivity());

                    } else {
                        Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
                    }

                    super.onPostExecute(mResult);
                }
            }.execute();
        } catch (Exception ex) {

            Log.e(TAG, "error from TransferValue : " + ex.toString());

        }

    }




}
