/*
 * Lists two sets of the sender's existing beneficiaries, each from its own back-end call, and lets
 * one be added to the current sender with or without verification. onResume loads both lists once;
 * the second request starts only after the first reply reaches its handler, and Fill parses each
 * reply into the list that its BenefAdapter shows. Tapping a row stores that row in transRecipient
 * and then either adds it directly or opens MaxVerifyBeneficiary; the verified add is sent from
 * onAddBeneficiaryWithVerify. AddToItz builds the request from the stored row, and Send runs each
 * call on an AsyncTask behind the loading dialog, handling the common error replies itself.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.AddBeneficiaryWithVerify;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Second tab of the ITZ add-beneficiary pager, like EkoAddOtherDMRBenefFragment: lists the
 * sender's BankIt and Eko beneficiaries so one can be added to ITZ, with or without verification.
 */
public class ItzAddOtherDMRBenefFragment extends Fragment implements AddBeneficiaryWithVerify {

    private String TAG = getClass().getSimpleName();
    private Activity activity;
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private ScrollView mainLayout;
    private String mobile, senderId;
    /**
     * Filled in place by Fill and read by adapters built on these same instances, so notifying the
     * adapter is enough to redraw.
     */
    private final ArrayList<JSONObject> bankItList = new ArrayList<>();
    private final ArrayList<JSONObject> ekoList = new ArrayList<>();
    private BenefAdapter bankItAdapter, ekoAdapter;
    /**
     * The row picked last. It carries the choice from a click to AddToItz, including the later
     * verification path.
     */
    private JSONObject transRecipient;
    /**
     * Set only when a network was available at load time, so a resume without a network tries
     * again the next time.
     */
    private boolean loaded = false;

    public static ItzAddOtherDMRBenefFragment newInstance(String mobile, String senderId) {
        Bundle args = new Bundle();
        args.putString("SenderMobile", mobile);
        args.putString("SenderID", senderId);
        ItzAddOtherDMRBenefFragment fragment = new ItzAddOtherDMRBenefFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come from newInstance; without them, mobile and senderId stay null.
        if (getArguments() != null) {
            mobile = getArguments().getString("SenderMobile");
            senderId = getArguments().getString("SenderID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.itz_other_dmr_layout, container, false);
        mainLayout = rootView.findViewById(R.id.activity_money_transfer);
        loadingDialog = new LoadingDialog(activity, R.style.ThemeDialogCustom);
        appManager = new AppManager(activity.getApplicationContext());

        // The two replies name the IFSC field differently, "IfscCode" and "IFSC", so each adapter
        // is told which key to show.
        bankItAdapter = new BenefAdapter(bankItList, "IfscCode");
        ((ListView) rootView.findViewById(R.id.bankItBenefListView)).setAdapter(bankItAdapter);
        ekoAdapter = new BenefAdapter(ekoList, "IFSC");
        ((ListView) rootView.findViewById(R.id.ekoBenefListView)).setAdapter(ekoAdapter);
        return rootView;
    }

    /**
     * The two lists are fetched once, the first time the tab is shown with a network connection.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = appManager.isNetworkAvailable();
            // Chained: the second list is requested from inside the first handler, so it is not
            // requested when the first reply is an error that Send already reported.
            Send("EkoGetBankItBeneficiary", ws -> ws.EkoGetBankItBeneficiary(appManager.getUserKey(), appManager.getTPin(), mobile),
                    result -> {
                        Fill(bankItList, bankItAdapter, result);
                        Send("BankItGetEKOBenef", ws -> ws.BankItGetEKOBenef(appManager.getUserKey(), appManager.getTPin(), mobile),
                                result2 -> Fill(ekoList, ekoAdapter, result2));
                    });
        }
    }

    /**
     * Only a "100" reply carries a JSON array; anything else leaves the list empty.
     */
    private void Fill(ArrayList<JSONObject> list, BenefAdapter adapter, String result) {
        // Cleared first, so a reply that is not "100" leaves an empty list rather than old rows.
        list.clear();
        try {
            // The length check skips a bare "100" with no array after it.
            if (result.startsWith("100") && result.length() > 3) {
                JSONArray array = new JSONArray(result.substring(3));
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getJSONObject(i));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while Fill " + e.toString());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAddBeneficiaryWithVerify() {
        // The verification path sends the stored row with "YES"; the direct add button sends "NO".
        AddToItz("YES");
    }

    /**
     * The beneficiary is added by IFSC (AddBenefStep3 with "Y"), so bank, branch, state and city
     * are left empty. A reply starting with "1" closes the add screen with RESULT_OK.
     */
    private void AddToItz(String verify) {
        JSONObject benef = transRecipient;
        // The name is split at the first space: "A B C" gives first name "A" and last name "B C",
        // and a single word becomes the first name with an empty last name. trim removes any
        // leading space, so space is never 0.
        String name = benef.optString("BenefName").trim();
        int space = name.indexOf(' ');
        String firstName = space > 0 ? name.substring(0, space) : name;
        String lastName = space > 0 ? name.substring(space + 1) : "";
        // Rows from the first list carry "IfscCode" and rows from the second carry "IFSC";
        // whichever key exists is used.
        String ifsc = benef.has("IfscCode") ? benef.optString("IfscCode") : benef.optString("IFSC");
        Send("AddBenefStep3", ws -> ws.AddBenefStep3(appManager.getUserKey(), appManager.getTPin(), mobile, senderId,
                firstName, lastName, "", "", "", "", benef.optString("AccountNumber"), benef.optString("BenefMobile"),
                ifsc, "Y", verify), result -> {
            // Any reply beginning with "1" counts as success; the host activity is closed with
            // RESULT_OK so its caller can react.
            if (result.startsWith("1")) {
                Toast.makeText(activity, getString(R.string.beneficiary_added_successfully), Toast.LENGTH_SHORT).show();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                ShowSnackBar(result);
            }
        });
    }

    private class BenefAdapter extends BaseAdapter {
        private final ArrayList<JSONObject> list;
        private final String ifscKey;

        BenefAdapter(ArrayList<JSONObject> list, String ifscKey) {
            this.list = list;
            this.ifscKey = ifscKey;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Rows are recycled, so every text and both listeners are set again below to point at
            // the current row.
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.add_benef_to_other_trans, parent, false);
            }
            JSONObject benef = list.get(position);
            ((TextView) view.findViewById(R.id.benef_name)).setText(benef.optString("BenefName"));
            ((TextView) view.findViewById(R.id.benef_ifsc)).setText(benef.optString(ifscKey));
            ((TextView) view.findViewById(R.id.benef_bank_name)).setText(benef.optString("BankName"));
            ((TextView) view.findViewById(R.id.benef_account)).setText(benef.optString("AccountNumber"));
            ((TextView) view.findViewById(R.id.mobile)).setText(benef.optString("BenefMobile"));
            view.findViewById(R.id.transBenef).setOnClickListener(v -> {
                transRecipient = benef;
                AddToItz("NO");
            });
            view.findViewById(R.id.verifyTransBenef).setOnClickListener(v -> {
                transRecipient = benef;
                // The add is not sent here; onAddBeneficiaryWithVerify sends it with "YES" using
                // the row stored just above.
                new MaxVerifyBeneficiary().show(getChildFragmentManager(), "Beneficiary");
            });
            return view;
        }
    }

    private interface Request {
        String call(WebServices webServices);
    }

    private interface Reply {
        void on(String result);
    }

    private void Send(String name, Request request, Reply reply) {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        new AsyncTask<String, Integer, String>() {
            // Set on the background thread and read in onPostExecute, because doInBackground
            // returns null.
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = request.call(new WebServices(activity.getApplicationContext()));
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from " + name + " : " + result);
                // Known error replies become fixed messages here, and the handlers only receive
                // the other replies.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else {
                    reply.on(result);
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    private void ShowSnackBar(String Message) {
        // Uses mainLayout, so it works only after onCreateView has run; the text takes
        // colorAccent.
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
