/*
 * Loads two lists of stored payees for one sender, shows them side by side, and sends a request to
 * add a selected payee as a beneficiary. The sender mobile comes from the fragment arguments. The
 * first time the fragment becomes visible, a chain of two background requests fills the lists: the
 * second request is started from the first one's completion. Each row's buttons store the chosen
 * payee in a shared field before the add request reads it. So that field must be set before any
 * add call. On a success reply of the add request, the host activity is closed with RESULT_OK.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.AddBeneficiaryWithVerify;
import com.bramerel.ecaps.app.NonScrollListView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements AddBeneficiaryWithVerify so that a verify step can call back into this fragment and
 * finish the add with verification turned on.
 */
public class EkoAddOtherDMRBenefFragment extends Fragment implements AddBeneficiaryWithVerify{
    /**
     * Each adapter reads its list field directly on every getCount and getView call, so list and
     * adapter must stay paired and be changed only on the main thread.
     */
    BankItAdapter bankItAdapter;
    ItzAdapter itzAdapter;
    NonScrollListView bankItBenefListView,itzBenefListView;

    private LoadingDialog loadingDialog;
    /**
     * Guards the list load so it runs at most once per fragment instance, even if visibility
     * toggles many times.
     */
    private boolean _hasLoadedOnce = false;
    public String TAG = "MaxMoneyTransferActivity";

    private ScrollView mainLayout;
    private Snackbar snackbar;

    private AppManager appManager;
    Context mContext;
    Activity activity;

    Toolbar myToolbar;

    /**
     * Both lists are created in onCreateView right after their adapters, before either list view
     * can ask for a count, and are later cleared and refilled in place rather than replaced.
     */
    private ArrayList<RecipientList> bankItListArrayList;
    private ArrayList<RecipientList> itzListArrayList;

    /**
     * Stays null when the arguments lack "SenderMobile"; the requests below then send that null to
     * the web service.
     */
    private String mobile;
    

    /**
     * Row currently picked by a row button; shared by both adapters and read later on a background
     * thread by addOtherDMRBeneficiary.
     */
    RecipientList transRecipientList;

    /**
     * Keeps the context for adapters and web calls; the activity field is set only when the
     * context is an Activity, and it is later used to finish the screen and send broadcasts.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof Activity){
            activity =(Activity) context;
        }
    }

    public EkoAddOtherDMRBenefFragment() {
        // Required empty public constructor
    }

    /**
     * Passes the sender mobile through the argument bundle so it survives fragment re-creation;
     * onCreate reads it back under the same "SenderMobile" key.
     */
    public static EkoAddOtherDMRBenefFragment newInstance(String SenderMobile) {
        Bundle bundleToPass = new Bundle();
        bundleToPass.putString("SenderMobile",SenderMobile);
        EkoAddOtherDMRBenefFragment myFragment = new EkoAddOtherDMRBenefFragment();
        myFragment.setArguments(bundleToPass);
        return  myFragment;
    }

    int REQUEST_CODE = 101;
    /**
     * Only reads the arguments; any network work waits until the fragment is shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getString("SenderMobile") != null) {
            mobile = getArguments().getString("SenderMobile");
        } else {
            Log.e(TAG, "Extras not found");
        }

    }

    /**
     * Builds the view and wires two empty adapters; no data is requested here, so the lists stay
     * blank until setUserVisibleHint starts the load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.eko_other_dmr_layout, container, false);
        loadingDialog = new LoadingDialog(getActivity(),R.style.ThemeDialogCustom);

        mainLayout = (ScrollView)rootView.findViewById(R.id.activity_money_transfer);
        bankItBenefListView = (NonScrollListView)rootView.findViewById(R.id.bankItBenefListView);
        itzBenefListView = (NonScrollListView)rootView.findViewById(R.id.itzBenefListView);

        appManager = new AppManager(mContext);
        appManager.disableAutoFill(getActivity());

        bankItAdapter = new BankItAdapter(mContext);
        bankItListArrayList = new ArrayList<RecipientList>();
        bankItBenefListView.setAdapter(bankItAdapter);

        itzAdapter = new ItzAdapter(mContext);
        itzListArrayList = new ArrayList<RecipientList>();
        itzBenefListView.setAdapter(itzAdapter);




        return rootView;
    }

    /**
     * Starts the first load only when the fragment is already visible and is being made visible. A
     * hint delivered before the view exists is ignored, and so is a second visible hint, because
     * _hasLoadedOnce is already set.
     */
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);

        // isVisible is false before the view is attached, which also keeps RefreshListView from
        // touching adapters that onCreateView has not built yet.
        if (this.isVisible()) {
            // we check that the fragment is becoming visible
            if (isFragmentVisible_ && !_hasLoadedOnce) {
                RefreshListView();
                _hasLoadedOnce = true;
            }
        }
    }

    /**
     * The toolbar home button closes the whole host activity, not just this fragment.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() ==  android.R.id.home) {
            activity.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the first list and, when done, always starts GetItzRecepients. The two requests
     * therefore run one after the other and never overlap on the shared loading dialog.
     */
    private void GetBankItRecepients() {
        if (bankItListArrayList != null && bankItListArrayList.size() > 0) {
            bankItListArrayList.clear();
        }
        // Notifying right after clearing makes the list view drop old rows at once, before the
        // request returns.
        bankItAdapter.notifyDataSetChanged();

        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    // Any exception becomes the result text itself, so the parser receives for
                    // example an exception message instead of a reply. The parser ignores it
                    // because it does not begin with "100".
                    result = new WebServices(mContext).EkoGetBankItBeneficiary(appManager.getUserKey(),appManager.getTPin(),mobile);
                } catch (Exception ex) {
                    result = ex.toString();
                }
                // The reply is passed through the task's own result field rather than the return
                // value, so onPostExecute reads that field and its parameter is always null.
                return null;
            }

            @Override
            protected void onPostExecute(String string) {
                loadingDialog.dismiss();
                try {
                    Log.e(TAG, "Result from BankItGetRecepients : " + result);
                    // Unlike the second list, no error prefixes are checked here:
                    // GetBankItJSONFromResult fills rows only for a "100" reply and otherwise just
                    // refreshes an empty list.
                    GetBankItJSONFromResult(result);
                }catch (Exception e){
                    e.printStackTrace();;
                }

                // Runs whether or not parsing succeeded, so a failure in the first list never
                // blocks loading of the second.
                GetItzRecepients();

                super.onPostExecute(string);
            }
        }.execute();
    }

    /**
     * Second step of the chain. It runs only from GetBankItRecepients and shows its own loading
     * dialog after the first one was dismissed.
     */
    private void GetItzRecepients() {
        if (itzListArrayList != null && itzListArrayList.size() > 0) {
            itzListArrayList.clear();
        }
        itzAdapter.notifyDataSetChanged();

        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    result = new WebServices(mContext).EkoGetITZBeneficiary(appManager.getUserKey(),appManager.getTPin(),mobile);
                } catch (Exception ex) {
                    result = ex.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String string) {
                loadingDialog.dismiss();
                try {
                    Log.e(TAG, "Result from GetItzJSONFromResult : " + result);
                    // Checks run in order, each ending the method: "Error" prefix silently, then
                    // exact "Invalid TPin", "COMMERROR" prefix, and exact "Invalid Input", each
                    // with its own message. Anything else goes to the parser.
                    if (result.startsWith("Error")) {
                        return;
                    }
                    if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                        return;
                    }

                    if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                        return;
                    }

                    if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                        return;
                    }

                    // A reply that matched none of the checks above but lacks the "100" prefix
                    // leaves the list empty with no message.
                    GetItzJSONFromResult(result);
                }catch (Exception e){
                    e.printStackTrace();;
                }
                super.onPostExecute(string);
            }
        }.execute();
    }

    /**
     * Parses a reply of the form "100" followed by a JSON array, for example "100[{...},{...}]"
     * becomes two rows. Any other prefix adds nothing but still refreshes the list.
     */
    private void GetBankItJSONFromResult(String ReceivedJSON) {
        try {
            if (ReceivedJSON.startsWith("100")) {
                // Strips the three-character status code so only the array text is parsed.
                String json = ReceivedJSON.substring(3);
                JSONArray jsonArray = new JSONArray(json);
                // getString throws if an element lacks a key. That stops the loop in the catch
                // block, which still shows the rows added before it and a message.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject school = jsonArray.getJSONObject(i);
                    RecipientList recipientList = new RecipientList();

                    recipientList.setRecipientName(school.getString("BenefName"));
                    recipientList.setBank(school.getString("BankName"));
                    recipientList.setAccount(school.getString("AccountNumber"));
                    recipientList.setIfsc(school.getString("IfscCode"));
                    // This list takes the payee mobile from "BenefMobile"; the second list reads
                    // "MobileNumber" instead.
                    recipientList.setRecipientMobile(school.getString("BenefMobile"));
                    bankItListArrayList.add(recipientList);
                }
            }
            bankItAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            Log.e(TAG, " Error while ItzGetJSONFromResult "+e.toString());
            bankItAdapter.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
        }
    }

    /**
     * Same format and steps as GetBankItJSONFromResult, but it fills itzListArrayList; a missing
     * key ends the loop and the rows read so far stay.
     */
    private void GetItzJSONFromResult(String ReceivedJSON) {
        try {
            if (ReceivedJSON.startsWith("100")) {
                String json = ReceivedJSON.substring(3);
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject school = jsonArray.getJSONObject(i);
                    RecipientList recipientList = new RecipientList();

                    recipientList.setRecipientName(school.getString("BenefName"));
                    recipientList.setBank(school.getString("BankName"));
                    recipientList.setAccount(school.getString("AccountNumber"));
                    recipientList.setIfsc(school.getString("IfscCode"));
                    // Key differs from the first list's "BenefMobile"; if the reply uses the other
                    // name, getString throws and the catch shows the server message.
                    recipientList.setRecipientMobile(school.getString("MobileNumber"));
                    itzListArrayList.add(recipientList);
                }
            }
            itzAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            Log.e(TAG, " Error while ItzGetJSONFromResult "+e.toString());
            itzAdapter.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
        }
    }

    /**
     * Loading always starts with the first list, because only that request chains into the second.
     */
    private void RefreshListView() {
        GetBankItRecepients();
    }

    /**
     * Anchors the message to the scroll view found in onCreateView, so calling this before that
     * view exists fails. The snackbar field keeps only the latest message.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        TextView textView = view.findViewById(R.id.snackbar_text);
        // Recolours the message text by looking up the Material snackbar's text view inside its
        // layout.
        textView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Tells the retailer main activity, through a broadcast using its action constant, to reload
     * balance and charts; the flag value is what the receiver matches on.
     */
    public void broadcastMainActivity()  {
        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag", "refreshBalanceAndCharts");
        activity.sendBroadcast(intent);
    }
    /**
     * Callback for the verified path. It reuses transRecipientList, which the row's verify button
     * set before opening the dialog, and sends "YES" where the plain add button sends "NO".
     */
    @Override
    public void onAddBeneficiaryWithVerify() {
        addOtherDMRBeneficiary("YES");
    }

    /**
     * Binds one row per payee of the first list. Both row buttons carry the payee object as a view
     * tag, so clicks resolve the right payee even when a recycled row view is reused.
     */
    private class BankItAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        LayoutInflater inflater;
        Context context;
        /**
         * These hold the views of the row bound most recently and are overwritten on each getView
         * call; click handlers rely on tags, not on these fields.
         */
        TextView name,benefIfsc,bankName,account,benefMobile,verifyTransBenef,transBenef;

        BankItAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return bankItListArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return bankItListArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so ids cannot tell rows apart; the adapter does not claim
            // stable ids.
            return 0;
        }

        /**
         * Reuses a recycled row view when one is given and otherwise inflates a new one. On any
         * exception it prints the trace and returns null.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                RecipientList recipientList = bankItListArrayList.get(position);
                View itemView = convertView;
                if (itemView == null)
                    itemView = inflater.inflate(R.layout.add_benef_to_other_trans, null);

                name = (TextView) itemView.findViewById(R.id.benef_name);
                benefIfsc = (TextView) itemView.findViewById(R.id.benef_ifsc);
                bankName = (TextView) itemView.findViewById(R.id.benef_bank_name);
                account = (TextView) itemView.findViewById(R.id.benef_account);
                benefMobile = (TextView) itemView.findViewById(R.id.mobile);

                transBenef = (TextView) itemView.findViewById(R.id.transBenef);
                verifyTransBenef = (TextView) itemView.findViewById(R.id.verifyTransBenef);

                name.setText(recipientList.getRecipientName());
                benefIfsc.setText(recipientList.getIfsc());
                bankName.setText(recipientList.getBank());
                account.setText(recipientList.getAccount());
                benefMobile.setText(recipientList.getRecipientMobile());

                // The tag is what the click handlers read back, which ties each button to this
                // row's payee after recycling.
                transBenef.setTag(recipientList);
                verifyTransBenef.setTag(recipientList);

               // Sets the same do-nothing item listener again on every bind; only the two buttons
               // react to taps.
               bankItBenefListView.setOnItemClickListener(this);

                // Stores the payee first, because the verify dialog's callback,
                // onAddBeneficiaryWithVerify, reads transRecipientList rather than receiving the
                // payee.
                verifyTransBenef.setOnClickListener(view -> {
                    transRecipientList = (RecipientList) view.getTag();
                    MaxVerifyBeneficiary dialog = new MaxVerifyBeneficiary();
                    dialog.show(getChildFragmentManager(), "Beneficiary");
                });

                // Adds the payee at once with verification set to "NO", with no dialog in between.
                transBenef.setOnClickListener(view -> {
                    transRecipientList = (RecipientList) view.getTag();
                    addOtherDMRBeneficiary("NO");
                });

                return itemView;
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        }
    }

    /**
     * Mirror of BankItAdapter over itzListArrayList and itzBenefListView. Its buttons write to the
     * same transRecipientList and call the same add method, so either list can start an add.
     */
    private class ItzAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        LayoutInflater inflater;
        Context context;
        TextView name,benefIfsc,bankName,account,benefMobile,verifyTransBenef,transBenef;

        ItzAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return itzListArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return itzListArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                // The position indexes the second list only; a row view recycled from this list
                // view keeps its tags refreshed here.
                RecipientList recipientList = itzListArrayList.get(position);
                View itemView = convertView;
                if (itemView == null)
                    itemView = inflater.inflate(R.layout.add_benef_to_other_trans, null);

                name = (TextView) itemView.findViewById(R.id.benef_name);
                benefIfsc = (TextView) itemView.findViewById(R.id.benef_ifsc);
                bankName = (TextView) itemView.findViewById(R.id.benef_bank_name);
                account = (TextView) itemView.findViewById(R.id.benef_account);
                benefMobile = (TextView) itemView.findViewById(R.id.mobile);

                transBenef = (TextView) itemView.findViewById(R.id.transBenef);
                verifyTransBenef = (TextView) itemView.findViewById(R.id.verifyTransBenef);

                name.setText(recipientList.getRecipientName());
                benefIfsc.setText(recipientList.getIfsc());
                bankName.setText(recipientList.getBank());
                account.setText(recipientList.getAccount());
                benefMobile.setText(recipientList.getRecipientMobile());

                transBenef.setTag(recipientList);
                verifyTransBenef.setTag(recipientList);

                itzBenefListView.setOnItemClickListener(this);

                verifyTransBenef.setOnClickListener(view -> {
                    transRecipientList = (RecipientList) view.getTag();
                    MaxVerifyBeneficiary dialog = new MaxVerifyBeneficiary();
                    dialog.show(getChildFragmentManager(), "Beneficiary");
                });

                transBenef.setOnClickListener(view -> {
                    transRecipientList = (RecipientList) view.getTag();
                    addOtherDMRBeneficiary("NO");
                });

                return itemView;
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        }
    }

    /**
     * Sends the add request for transRecipientList under the sender mobile, with verifyStatus
     * "YES" or "NO". With no network it only shows a message and starts no task.
     */
    private void addOtherDMRBeneficiary(String verifyStatus) {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }

        new AsyncTask<String, Integer, String>() {
            // Starts as empty strings, so result is never null when onPostExecute runs its prefix
            // checks.
            String result="",BankCode="";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    // Reads the shared payee on the background thread; a row click during the
                    // request could change which payee later code sees, though this call has
                    // already captured its values.
                    result = new WebServices(mContext).EkoAddOtherDMRBeneficiary(appManager.getUserKey(),appManager.getTPin(),transRecipientList.getRecipientName(),mobile,transRecipientList.getIfsc(),transRecipientList.getAccount(),transRecipientList.getRecipientMobile(),verifyStatus);
                } catch (Exception ex) {
                    // The "Error " prefix is caught by onPostExecute through its
                    // startsWith("Error") check.
                    result = "Error "+ex.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String string) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from AddBeneficiaryWithVerify : " + result);

                // Checked in this order; the first match shows its message and stops. Any text not
                // matched here falls through to the "100" test below.
                if ( result.startsWith("Error") ) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    return;
                }

                if ( result.equals("Invalid TPin") ) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                    return;
                }

                if ( result.startsWith("COMMERROR") ) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    return;
                }

                if ( result.equals("Invalid Input") ) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                    return;
                }


                // For a reply like "100Beneficiary added" the toast shows "Beneficiary added", and
                // the host activity then closes with RESULT_OK.
                if ( result.startsWith("100") ) {
                    Toast.makeText(mContext, result.substring(3), Toast.LENGTH_SHORT).show();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                else {
                    // Any other reply is shown to the user unchanged, as raw text.
                    ShowSnackBar(result);
                }

                super.onPostExecute(string);
            }
        }.execute();
    }

    /**
     * Row holder for one payee. The parsers fill only name, bank, account, IFSC and mobile, so the
     * other fields stay null in the shown code.
     */
    private class RecipientList {
        String IsRblbcRecipient,IsSelfAccount,IsOtpRequired,RecipientID,RecipientIdType,AllowedChannel,AvailableChannel;
        String RecipientMobile,RecipientName,Bank,Ifsc,Account,Channel,IsVerified,IfscStatus,AccountType;

        public void setAccount(String account) {
            Account = account;
        }

        public void setAccountType(String accountType) {
            AccountType = accountType;
        }

        public void setAllowedChannel(String allowedChannel) {
            AllowedChannel = allowedChannel;
        }

        public void setAvailableChannel(String availableChannel) {
            AvailableChannel = availableChannel;
        }

        public void setBank(String bank) {
            Bank = bank;
        }

        public void setChannel(String channel) {
            Channel = channel;
        }

        public void setIfsc(String ifsc) {
            Ifsc = ifsc;
        }

        public void setIfscStatus(String ifscStatus) {
            IfscStatus = ifscStatus;
        }

        public void setIsOtpRequired(String isOtpRequired) {
            IsOtpRequired = isOtpRequired;
        }

        public void setIsRblbcRecipient(String isRblbcRecipient) {
            IsRblbcRecipient = isRblbcRecipient;
        }

        public void setIsSelfAccount(String isSelfAccount) {
            IsSelfAccount = isSelfAccount;
        }

        public void setIsVerified(String isVerified) {
            IsVerified = isVerified;
        }

        public void setRecipientID(String recipientID) {
            RecipientID = recipientID;
        }

        public void setRecipientIdType(String recipientIdType) {
            RecipientIdType = recipientIdType;
        }

        public void setRecipientMobile(String recipientMobile) {
            RecipientMobile = recipientMobile;
        }

        public void setRecipientName(String recipientName) {
            RecipientName = recipientName;
        }

        public String getAccount() {
            return Account;
        }

        public String getAccountType() {
            return AccountType;
        }

        public String getAllowedChannel() {
            return AllowedChannel;
        }

        public String getAvailableChannel() {
            return AvailableChannel;
        }

        public String getBank() {
            return Bank;
        }

        public String getChannel() {
            return Channel;
        }

        public String getIfsc() {
            return Ifsc;
        }

        public String getIfscStatus() {
            return IfscStatus;
        }

        public String getIsOtpRequired() {
            return IsOtpRequired;
        }

        public String getIsRblbcRecipient() {
            return IsRblbcRecipient;
        }

        public String getIsSelfAccount() {
            return IsSelfAccount;
        }

        public String getIsVerified() {
            return IsVerified;
        }

        public String getRecipientID() {
            return RecipientID;
        }

        public String getRecipientIdType() {
            return RecipientIdType;
        }

        public String getRecipientMobile() {
            return RecipientMobile;
        }

        public String getRecipientName() {
            return RecipientName;
        }
    }
}
