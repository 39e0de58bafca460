/*
 * Lists pending value-transfer requests from distributors and lets a tapped row be approved or
 * rejected through the web service. The ListView's adapter reads straight from the static
 * SuperValueTransferActivity.distributorDetailsArrayList, and the list is fetched only while
 * SuperValueTransferActivity.TransferValue_Result is empty; otherwise the rows already held there
 * are shown again. A fetch runs on an AsyncTask, maps known reply strings to snackbar messages,
 * and on a "100" prefix caches the rest and parses it as a JSON array into the shared list. A row
 * tap opens a SuperTransferStatus dialog, and the public transfer and reject methods remove the
 * row at a given position and dismiss that dialog when the server replies "1".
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
import android.widget.AdapterView;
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
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuperTransferValueFragment extends Fragment {

    private String TAG = getClass().getSimpleName();

    private LoadingDialog loadingDialog;
    private RelativeLayout mainLayout;
    private AppManager appManager;
    /**
     * Holds no rows of its own; every count, item and view comes from the shared static list, so
     * any change to that list needs notifyDataSetChanged.
     */
    private DistributorAdpater adpater;
    /**
     * Assigned only by a row tap, and the success branches of the transfer and reject replies call
     * getDialog on it, so those methods rely on a row having been tapped first.
     */
    SuperTransferStatus transferStatus;

    public SuperTransferValueFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_super_transfer_value, container, false);

        // Supplies the network check and the user key, TPin and courier values sent with every
        // request.
        appManager = new AppManager(getContext());

        final ListView listView = view.findViewById(R.id.logListView);
        loadingDialog = new LoadingDialog(getContext(), R.style.ThemeDialogCustom);
        mainLayout = view.findViewById(R.id.fragment_super_transfer_value);

        adpater = new DistributorAdpater(getContext());

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The click position indexes the shared list directly; this matches the rows shown
                // because the adapter reads the same list in the same order.
                bundle.putString("RequestId", SuperValueTransferActivity.distributorDetailsArrayList.get(position).getRequestID());
                bundle.putString("UserName",
                        SuperValueTransferActivity.distributorDetailsArrayList.get(position).getDistributorFirstName() +
                        " " +
                        SuperValueTransferActivity.distributorDetailsArrayList.get(position).getDistributorLastName());
                bundle.putString("Mobile",
                        SuperValueTransferActivity.distributorDetailsArrayList.get(position).getDistributorUserMob());
                bundle.putString("Amount",
                        SuperValueTransferActivity.distributorDetailsArrayList.get(position).getAmount());
                // The position goes to the dialog with the row's fields; the transfer and reject
                // methods take a position and remove that index from the same list.
                bundle.putInt("Position",position);
                transferStatus = new SuperTransferStatus();
                transferStatus.setArguments(bundle);
                // Shown through the child fragment manager, so the dialog belongs to this
                // fragment.
                transferStatus.show(getChildFragmentManager(), "Payism");
            }
        });
        listView.setAdapter(adpater);

        showTransactionLog();

        return view;
    }

    //Initial Check for appManager
    private void showTransactionLog() {
        // The cache is written only after a "100" reply, so an empty value means no list has been
        // stored yet. A reply of just "100" stores "" again, so the next view creation fetches
        // once more.
        if (SuperValueTransferActivity.TransferValue_Result.equals("")) {
            if (appManager.isNetworkAvailable()) {
                // Created on the main thread in onCreateView, so the fetch starts on that thread
                // half a second later.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyDistributor();
                    }
                }, 500);
            } else {
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            }
        } else {
            // With cached rows the adapter is only told to redraw them; nothing is fetched.
            if (SuperValueTransferActivity.distributorDetailsArrayList.size() > 0) {
                adpater.notifyDataSetChanged();
            }
        }
    }

    /**
     * Loads the requests on an AsyncTask, showing the loading dialog for its whole run.
     */
    private void MyDistributor() {
        try {
            new AsyncTask<String, Integer, String>() {
                // The reply is kept in this field and doInBackground returns null, so
                // onPostExecute reads the field and not its parameter s.
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        result = new WebServices(getActivity().getApplicationContext()).
                                SuperDistributorShowValueTransferRequestsByDistributors(
                                        appManager.getUserKey(), appManager.getTPin(), appManager.getCourier()
                                );
                    } catch (Exception e) {
                        // A thrown exception becomes its toString text, which usually matches none
                        // of the known replies below and so reaches the raw snackbar at the end.
                        result = e.toString();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from MyDistributor : " + result);

                    // Nothing is shown for no reply, nor on a screen left or turned meanwhile.
                    if (result == null || !isAdded()) {
                        return;
                    }

                    // Checks run in order: prefix "Error", exact "Invalid TPin", exact "Invalid
                    // Input", prefix "COMMERROR", prefix "100"; any other text is shown as it
                    // stands.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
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
                        // Drops the three-character code, so "100[{...}]" becomes "[{...}]", the
                        // JSON text that is cached and parsed.
                        result = result.substring(3) ;
                        SuperValueTransferActivity.TransferValue_Result= result;
                        GetDataFromJSON(result);
                        super.onPostExecute(s);
                        return;
                    }
                    ShowSnackBar(result);

                }
            }.execute();
        } catch (Exception e) {
            Log.e(TAG, "error from MyDistributor : " + e.toString());
        }


    }

    /**
     * Show SnackBar
     */
    private void ShowSnackBar(String Message) {
        TextView textView;

        try {
            if (Message != null) {
                Log.d("Fragment_Message", Message);
            }

            if (Message != null) {
                Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
                View sbView = snackbar.getView();

                // R.id.snackbar_text is the Material library's id for the snackbar's message view.
                textView = sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                snackbar.show();
            }
        } catch (Resources.NotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Appends to the shared list without clearing it first. Every object must carry all fourteen
     * keys, because getString throws on a missing key. The catch then logs it, and shows the rows
     * already appended and a message.
     */
    private void GetDataFromJSON(String JSON) {
        try {
            // Reached when the reply was exactly "100", which leaves nothing after the prefix.
            if (JSON.equals("")) {
                ShowSnackBar("No Transaction available");
                return;
            }

            JSONArray jsonArray = new JSONArray(JSON);

            for (int i = 0; i < jsonArray.length(); i++) {
                DistributorDetails distributorDetails = new DistributorDetails();

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                distributorDetails.setRequestID(jsonObject.getString("RequestID"));
                distributorDetails.setFromUserKey(jsonObject.getString("FromUserKey"));
                distributorDetails.setAmount(jsonObject.getString("Amount"));
                distributorDetails.setPaymentMode(jsonObject.getString("PaymentMode"));
                distributorDetails.setRefNo(jsonObject.getString("RefNo"));
                distributorDetails.setReceivingBank(jsonObject.getString("ReceivingBank"));
                distributorDetails.setPaymentDate(jsonObject.getString("PaymentDate"));
                distributorDetails.setTimeStamp(jsonObject.getString("TimeStamp"));
                distributorDetails.setRequestStatus(jsonObject.getString("RequestStatus"));
                distributorDetails.setDistributorFirstName(jsonObject.getString("DistributorFirstName"));
                distributorDetails.setDistributorLastName(jsonObject.getString("DistributorLastName"));
                distributorDetails.setDistributorCompanyName(jsonObject.getString("DistributorCompanyName"));
                distributorDetails.setDistributorUserMob(jsonObject.getString("DistributorUserMob"));
                distributorDetails.setDistributorUserID(jsonObject.getString("DistributorUserID"));

                SuperValueTransferActivity.distributorDetailsArrayList.add(distributorDetails);
            }
            // Called once after the loop, so the list redraws a single time for all appended rows.
            adpater.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * Sends an approval for requestId with the remarks. On reply "1" it removes the row at
     * position, redraws the list and closes the open SuperTransferStatus dialog; any other reply
     * is shown as a toast.
     */
    public void superDistTransValue(final String requestId, final String remarks, final int position) {
        try {
            new AsyncTask<String, Integer, String>() {
                String result="",Remarks;

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    // onPreExecute runs on the main thread before doInBackground, so Remarks is
                    // set before the request is built.
                    Remarks=remarks;
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        result = new WebServices(getActivity()).
                                SuperDistributorTransferValueByRequestID(appManager.getUserKey(),appManager.getTPin(),
                                         requestId,Remarks, appManager.getCourier());

                    } catch (Exception e) {
                        result = e.toString();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(String s) {;
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from TransferValue : " + result);

                    // Same reply mapping as the list fetch but shown as short toasts; here
                    // "Invalid Input" is checked after "COMMERROR".
                    if (result.startsWith("Error")) {
                        Toast.makeText(getActivity(), getString(R.string.Unable_to_complete_your_transactions), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (result.equals("Invalid TPin")) {
                        Toast.makeText(getActivity(), getString(R.string.Invalid_TPin), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (result.startsWith("COMMERROR")) {
                        Toast.makeText(getActivity(),getString(R.string.Unable_to_communicate_with_server), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (result.equals("Invalid Input")) {
                        Toast.makeText(getActivity(), getString(R.string.Invalid_Input), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (result.equals("1")) {
                        Toast.makeText(getActivity(), getString(R.string.Successful_Transfer), Toast.LENGTH_SHORT).show();
                        // Removing shifts every later row up by one: after removing index 2, the
                        // row that was at 3 is at 2. The position must therefore still name the
                        // requested row when the reply arrives.
                        SuperValueTransferActivity.distributorDetailsArrayList.remove(position);
                        adpater.notifyDataSetChanged();
                        // Closes the dialog only if it is still on screen.
                        if (transferStatus.getDialog().isShowing()) {
                            transferStatus.dismiss();
                        }
                    } else {
                        Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
                    }

                    super.onPostExecute(s);
                }
            }.execute();
        } catch (Exception e) {
            Log.e(TAG, "error from TransferValue : " + e.toString());
        }
    }

    /**
     * Sends a rejection for requestId with no remarks and handles the reply as the approval does:
     * "1" removes the row and closes the dialog, and other text is shown as a toast.
     */
    public void superDistRejectTransValue(final String requestId,final int position) {
        try {
            new AsyncTask<String, Integer, String>() {
                String result="";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        result = new WebServices(getActivity()).
                                SuperDistributorRejectValueTransferRequest(appManager.getUserKey(),appManager.getTPin(),
                                        requestId,appManager.getCourier());

                    } catch (Exception e) {
                        result = e.toString();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(String s) {;
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from Reject Value : " + result);

                    if (result.startsWith("Error")) {
                        // This makeText overload takes the string resource id directly, so no
                        // getString call is needed.
                        Toast.makeText(getActivity(), R.string.Unable_to_complete_your_transactions, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (result.equals("Invalid TPin")) {
                        Toast.makeText(getActivity(), R.string.Invalid_TPin, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (result.startsWith("COMMERROR")) {
                        Toast.makeText(getActivity(),R.string.Unable_to_communicate_with_server, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (result.equals("Invalid Input")) {
                        Toast.makeText(getActivity(), R.string.Invalid_Input, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (result.equals("1")) {
                        Toast.makeText(getActivity(), R.string.Successful_Transfer, Toast.LENGTH_SHORT).show();
                        SuperValueTransferActivity.distributorDetailsArrayList.remove(position);
                        adpater.notifyDataSetChanged();
                        if (transferStatus.getDialog().isShowing()) {
                            transferStatus.dismiss();
                        }
                    } else {
                        Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
                    }

                    super.onPostExecute(s);
                }
            }.execute();
        } catch (Exception e) {
            Log.e(TAG, "error from Reject Value : " + e.toString());
        }
    }

    /**
     * Binds each row of the shared list to value_distributor_layout.
     */
    private class DistributorAdpater extends BaseAdapter {
        LayoutInflater inflater;

        /**
         * Fields, not locals, so they hold the views of whichever row getView bound last and are
         * reassigned on every call.
         */
        TextView companyName, userName, mobile, requestTime, amount, paymentDate, paymentMode, refNo;

        public DistributorAdpater(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return SuperValueTransferActivity.distributorDetailsArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return SuperValueTransferActivity.distributorDetailsArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handler uses the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                DistributorDetails distributorDetails = SuperValueTransferActivity.distributorDetailsArrayList.get(position);

                // A recycled row view is reused, and its child views are found again on each bind.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.value_distributor_layout, null);
                }

                companyName = convertView.findViewById(R.id.companyName);
                userName = convertView.findViewById(R.id.distributorName);
                mobile = convertView.findViewById(R.id.mobileNumber);
                requestTime = convertView.findViewById(R.id.requestTime);
                amount = convertView.findViewById(R.id.amount);
                paymentDate = convertView.findViewById(R.id.paymentDate);
                paymentMode = convertView.findViewById(R.id.paymentMode);
                refNo = convertView.findViewById(R.id.refNumber);

                companyName.setText(distributorDetails.getDistributorCompanyName());
                userName.setText(String.format("%s %s", distributorDetails.getDistributorFirstName(), distributorDetails.getDistributorLastName()));
                // Prefixes the stored mobile value with the country code, so a value M shows as
                // "(+91)M".
                mobile.setText(String.format("(+91)%s", distributorDetails.getDistributorUserMob()));
                requestTime.setText(distributorDetails.getTimeStamp());
                // Joins the rs string resource and the amount with one space.
                amount.setText(String.format("%s %s", getString(R.string.rs), distributorDetails.getAmount()));
                paymentDate.setText(distributorDetails.getPaymentDate());
                paymentMode.setText(String.format("MODE : %s",distributorDetails.getPaymentMode()));
                refNo.setText(String.format("REF : %s",distributorDetails.getRefNo()));

                return convertView;
            } catch (Exception e) {
                Log.e(TAG, " Error while DistributorAdpater (getView) : " + e.toString());
                // Any failure while binding is logged and the row gets a null view.
                return null;
            }
        }
    }

    /**
     * Holds the fourteen string fields of one request, one per JSON key of the same name. It is a
     * non-static inner class, so instances are made from a fragment instance, as GetDataFromJSON
     * does.
     */
    public class DistributorDetails {
        String DistributorCompanyName, DistributorFirstName,
                DistributorLastName, DistributorUserID, DistributorUserMob,
                FromUserKey, PaymentDate, PaymentMode, ReceivingBank, RefNo,
                RequestID, RequestStatus, Amount, TimeStamp;

        public void setAmount(String amount) {
            Amount = amount;
        }

        public void setDistributorCompanyName(String distributorCompanyName) {
            DistributorCompanyName = distributorCompanyName;
        }

        public void setDistributorFirstName(String distributorFirstName) {
            DistributorFirstName = distributorFirstName;
        }

        public void setDistributorLastName(String distributorLastName) {
            DistributorLastName = distributorLastName;
        }

        public void setDistributorUserID(String distributorUserID) {
            DistributorUserID = distributorUserID;
        }

        public void setDistributorUserMob(String distributorUserMob) {
            DistributorUserMob = distributorUserMob;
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

        public void setRefNo(String refNo) {
            RefNo = refNo;
        }

        public void setRequestID(String requestID) {
            RequestID = requestID;
        }

        public void setRequestStatus(String requestStatus) {
            RequestStatus = requestStatus;
        }

        public void setTimeStamp(String timeStamp) {
            TimeStamp = timeStamp;
        }

        public String getAmount() {
            return Amount;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

        public String getDistributorCompanyName() {
            return DistributorCompanyName;
        }

        public String getDistributorFirstName() {
            return DistributorFirstName;
        }

        public String getDistributorLastName() {
            return DistributorLastName;
        }

        public String getDistributorUserID() {
            return DistributorUserID;
        }

        public String getDistributorUserMob() {
            return DistributorUserMob;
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

        public String getReceivingBank() {
            return ReceivingBank;
        }

        public String getRefNo() {
            return RefNo;
        }

        public String getRequestID() {
            return RequestID;
        }

        public String getRequestStatus() {
            return RequestStatus;
        }
    }

}
