/*
 * Shows a sender's saved beneficiaries in a list, fetched from one of two back-end services chosen
 * by the "ViewBenefService" intent extra. onCreate reads the sender mobile and service name, picks
 * the matching adapter, and after a one-second delay starts either GetRecepients ("SELECT") or
 * GetMaxRecepients ("MAXIMA"). Each fetch runs a WebServices call off the main thread, then on the
 * main thread parses the reply into RecipientList or MaxRecipientList rows held in static lists
 * that the two adapters read. Most state is static and shared across instances, so onDestroy
 * cancels the pending fetch and clears that state only for the instance recorded in activity.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewOldBeneficiaryActivity extends AppCompatActivity {
    private static String TAG = ViewOldBeneficiaryActivity.class.getSimpleName();
    private Toolbar myToolbar;
    /**
     * Static so the static fetch, parse and snackbar helpers can reach it; each new instance
     * overwrites it in onCreate.
     */
    private static LoadingDialog loadingDialog;
    private static AppManager appManager;
    private static ListView beneficiaryListView;
    private static RecipientAdapter adapter;
    private static MaxRecipientAdapter maxAdapter;
    private static String senderMobile;
    /**
     * Set to the application context in onCreate; WebServices, colour and string lookups and the
     * input method service all go through it.
     */
    static Context mContext;
    /**
     * Rows for the SELECT service, appended by GetJSONFromRecipient and read directly by
     * RecipientAdapter; recreated empty in each onCreate.
     */
    private static ArrayList<RecipientList> recipientListArrayList;
    /**
     * Rows for the MAXIMA service, appended by GetMaxJSONFromRecipient and read directly by
     * MaxRecipientAdapter; recreated empty in each onCreate.
     */
    private static ArrayList<MaxRecipientList> maxRecipientListArrayList;
    /**
     * Holds the envelope fields of a MAXIMA reply; GetMaxJSONFromResult overwrites it for each
     * object and then passes its data on.
     */
    private static Recipient recipient;
    private static LinearLayout mainLayout;
    /**
     * The most recent snackbar, replaced by every ShowSnackBar or ShowLimit call; the OK action in
     * ShowLimit dismisses whatever this holds at tap time.
     */
    private static Snackbar snackbar;
    /**
     * The current instance; onDestroy compares against it before clearing static state, and
     * hideSoftKeyBoard reads its focused view.
     */
    static Activity activity;
    TextView refundProcess;
    private TextView notAvailabilty;
    /**
     * "SELECT" or "MAXIMA" selects both the adapter and the fetch; any other value gets no adapter
     * and, if a network is available, the delayed callback finishes the activity.
     */
    private String viewBenefService;
    private Handler handler;
    /**
     * The running fetch, kept so onDestroy can cancel it.
     */
    private static AsyncTask<String, Integer, String> fetchTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_old_benef);
        myToolbar = findViewById(R.id.my_toolbar);
        notAvailabilty = findViewById(R.id.not_availabilty);
        setSupportActionBar(myToolbar);
        recipient = new Recipient();
        // getSupportActionBar is non-null once setSupportActionBar has run with the toolbar;
        // requireNonNull fails at once otherwise.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager = new AppManager(getApplicationContext());
        mContext = getApplicationContext();
        activity = this;
        // Without a SenderMobile extra there is nothing to look up, so the activity closes before
        // any view, adapter or list is set up, and the return stops the rest of onCreate.
        if (getIntent().getStringExtra("SenderMobile") != null) {
            senderMobile = getIntent().getStringExtra("SenderMobile");
            viewBenefService = getIntent().getStringExtra("ViewBenefService");
        } else {
            Log.e(TAG, "Extras not found");
            this.finish();
            return;
        }
        // Created before the fetch is posted; each task's onPreExecute shows it and onPostExecute
        // dismisses it.
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_money_transfer);
        beneficiaryListView = findViewById(R.id.beneficiaryList);
        adapter = new RecipientAdapter(getApplicationContext());
        maxAdapter = new MaxRecipientAdapter(getApplicationContext());
        // The lists exist before the adapters are attached, because getCount reads them directly.
        recipientListArrayList = new ArrayList<>();
        maxRecipientListArrayList = new ArrayList<>();
        // Only SELECT and MAXIMA attach an adapter, and only one of the two adapters is ever
        // attached to the list.
        if (viewBenefService.equals("SELECT"))
            beneficiaryListView.setAdapter(adapter);
        else if (viewBenefService.equals("MAXIMA")) {
            beneficiaryListView.setAdapter(maxAdapter);
        }
        // The no-argument Handler uses the main thread's looper, so the callback and the task
        // start run on the UI thread one second after creation; onDestroy removes it if the screen
        // closes first.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without a network only a snackbar is shown and the list stays empty; no retry is
                // scheduled.
                if (appManager.isNetworkAvailable()) {
                    if (viewBenefService.equals("SELECT"))
                        GetRecepients();
                    else if (viewBenefService.equals("MAXIMA")) {
                        GetMaxRecepients();
                    } else {
                        finish();
                    }
                } else {
                    ShowSnackBar("No any internet connection found!");
                }
            }
        }, 1000);
    }


    @Override
    protected void onDestroy() {
        // Dropping pending callbacks keeps the delayed fetch from starting after this instance is
        // gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Static fields are shared with any newer instance; if activity already points at a newer
        // one, that instance owns these values and they are left untouched.
        if (activity == this) {
            // A task cancelled before its post-execute step gets onCancelled instead of
            // onPostExecute from AsyncTask, so its callback never reaches the fields nulled below.
            if (fetchTask != null) {
                fetchTask.cancel(true);
                fetchTask = null;
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
            beneficiaryListView = null;
            adapter = null;
            maxAdapter = null;
            recipient = null;
            mainLayout = null;
            snackbar = null;
            activity = null;
        }
        super.onDestroy();
    }

    /**
     * Fetches the MAXIMA reply through WebServices.GetRecepients with the stored user key, TPin
     * and sender mobile. doInBackground returns null and keeps the text in the task's own result
     * field, so onPostExecute reads that field instead of its parameter.
     */
    private void GetMaxRecepients() {
        AsyncTask<String, Integer, String> task = new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(mContext).GetRecepients(appManager.getUserKey(), appManager.getTPin(), senderMobile);
                } catch (Exception e) {
                    // The text of a caught exception becomes the result and then goes through the
                    // same checks as a real reply.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from GetRecepients : " + result);
                // error responses leave the list as it is
                if (result.startsWith("Error")) {
                } else if (result.startsWith("COMMERROR")) {
                } else if (result.equals("Invalid Input")) {
                } else if (result.equals("Invalid TPin")) {
                } else if (result.equals("-1")) {
                    // A reply of exactly "-1" hides the list and prompts the user to add a
                    // beneficiary.
                    beneficiaryListView.setVisibility(View.GONE);
                    ShowSnackBar("Add Beneficiary");
                } else {
                    beneficiaryListView.setVisibility(View.VISIBLE);
                    // Wrapping lets a single JSON object parse as a one-element array, e.g.
                    // {"status":"x",...} becomes [{"status":"x",...}].
                    result = "[" + result + "]";
                    GetMaxJSONFromResult(result);
                }
                super.onPostExecute(s);
            }
        };
        fetchTask = task;
        task.execute();
    }

    /**
     * Copies message, response_type_id, response_status_id, status and data from each object into
     * the one shared recipient, so with several objects the last one's values win. Any missing key
     * or malformed text throws, is logged, and leaves the list untouched.
     */
    private static void GetMaxJSONFromResult(String JSON) {
        try {
            JSONArray jsonArray = new JSONArray(JSON);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                recipient.setMessage(object.getString("message"));
                recipient.setResponseType(object.getString("response_type_id"));
                recipient.setResponseStatusID(object.getString("response_status_id"));
                recipient.setStatus(object.getString("status"));
                recipient.setData(object.getString("data"));
            }

            // Runs once after the loop, so only the data of the last object parsed is used.
            GetMaxJSONFromRecipient(recipient.getData());

        } catch (Exception e) {
            Log.e(TAG, " Error while GetJSONFromResult " + e.toString());
        }
    }

    /**
     * data holds one object as text; wrapping it in brackets makes it element 0 of an array, whose
     * recipient_list value is read as text and parsed as the array of rows.
     */
    private static void GetMaxJSONFromRecipient(String result) {
        try {
            result = "[" + result + "]";
            JSONArray jsonArray1 = new JSONArray(result);
            JSONObject object1 = jsonArray1.getJSONObject(0);
            JSONArray jsonArray = new JSONArray(object1.getString("recipient_list"));
            // Every key is read with getString. A missing key throws, which stops the loop; the
            // catch still redraws the rows added before that point.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                MaxRecipientList recipientList = new MaxRecipientList();
                recipientList.setIsVerified(object.getString("is_verified"));
                recipientList.setIsOtpRequired(object.getString("is_otp_required"));
                recipientList.setRecipientID(object.getString("recipient_id"));
                recipientList.setRecipientMobile(object.getString("recipient_mobile"));
                recipientList.setRecipientName(object.getString("recipient_name"));
                recipientList.setAllowedChannel(object.getString("allowed_channel"));
                recipientList.setIsSelfAccount(object.getString("is_self_account"));
                recipientList.setIsRblbcRecipient(object.getString("is_rblbc_recipient"));
                recipientList.setAccount(object.getString("account"));
                recipientList.setIfscStatus(object.getString("ifsc_status"));
                recipientList.setBank(object.getString("bank"));
                recipientList.setChannel(object.getString("channel"));
                recipientList.setAvailableChannel(object.getString("available_channel"));
                recipientList.setIfsc(object.getString("ifsc"));
                recipientList.setAccountType(object.getString("account_type"));
                // Rows are only appended; nothing here clears rows from an earlier call.
                maxRecipientListArrayList.add(recipientList);
            }
            maxAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, " Error while GetJSONFromRecipient " + e.toString());
            maxAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The up arrow hides the keyboard and closes the screen; returning true marks it handled, and
     * every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(ViewOldBeneficiaryActivity.this);
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same flow as GetMaxRecepients, but it calls GetBeneficiaryList, and a usable reply is
     * recognised by a leading "100" rather than by exclusion.
     */
    private static void GetRecepients() {
        AsyncTask<String, Integer, String> task = new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    // The text of a caught exception becomes the result and then goes through the
                    // same checks as a real reply.
                    result = new WebServices(mContext).GetBeneficiaryList(appManager.getUserKey(), appManager.getTPin(), senderMobile);
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from GetRecepients : " + result);
                // error responses leave the list as it is
                if (result.startsWith("Error")) {
                } else if (result.startsWith("COMMERROR")) {
                } else if (result.equals("Invalid Input")) {
                } else if (result.equals("Invalid TPin")) {
                } else if (!result.startsWith("100")) {
                    // Any reply not starting with "100", including the text of a caught exception,
                    // hides the list and prompts the user to add a beneficiary.
                    beneficiaryListView.setVisibility(View.GONE);
                    ShowSnackBar("Add Beneficiary");
                } else {
                    beneficiaryListView.setVisibility(View.VISIBLE);
                    // Drops the three-character prefix, e.g. "100[{...}]" becomes "[{...}]", which
                    // GetJSONFromRecipient then parses as an array.
                    result = result.substring(3);
                    GetJSONFromRecipient(result);
                }
                super.onPostExecute(s);
            }
        };
        fetchTask = task;
        task.execute();
    }

    /**
     * Builds one RecipientList per array element, reading all twelve keys with getString. A
     * missing key throws and ends the loop; rows added before that stay, and the catch still
     * refreshes the adapter.
     */
    private static void GetJSONFromRecipient(String result) {
        try {
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                RecipientList recipientList = new RecipientList();
                recipientList.setIMPSLimit(object.getString("IMPSLimit"));
                recipientList.setSenderID(object.getString("SenderID"));
                recipientList.setSenderName(object.getString("SenderName"));
                recipientList.setProcessingBankName(object.getString("processingBankName"));
                recipientList.setProcessingBankId(object.getString("processingBankId"));
                recipientList.setSenderMobileNo(object.getString("senderMobileNo"));
                recipientList.setBenefID(object.getString("BenefID"));
                recipientList.setBenefName(object.getString("BenefName"));
                recipientList.setBankName(object.getString("BankName"));
                recipientList.setMobileNumber(object.getString("MobileNumber"));
                recipientList.setAccountNumber(object.getString("AccountNumber"));
                recipientList.setVerified(object.getString("IsVerified"));
                recipientListArrayList.add(recipientList);
            }
            adapter.notifyDataSetChanged();
            // The limit comes from the first row only; with an empty array getJSONObject(0)
            // throws, so the catch logs it and no limit snackbar appears.
            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
            if (jsonObject1.getString("IMPSLimit") != null) {
                ShowLimit(jsonObject1.getString("IMPSLimit"));
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetJSONFromRecipient " + e.toString());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows an indefinite snackbar, which stays until OK is tapped or another snackbar replaces
     * it, e.g. a limit of 25000 gives "Your account limit is " plus the R.string.rs text, a space
     * and "25000".
     */
    private static void ShowLimit(String IMPSLimit) {
        snackbar = Snackbar.make(mainLayout, "Your account limit is " + mContext.getString(R.string.rs) + " " + IMPSLimit, Snackbar.LENGTH_INDEFINITE);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the snackbar held in the static field at tap time.
                snackbar.dismiss();
            }
        });
        snackbar.setActionTextColor(mContext.getResources().getColor(R.color.dark_green));
        snackbar.show();
    }

    /**
     * A long-duration snackbar on mainLayout with accent-coloured text; it also replaces the
     * reference in snackbar.
     */
    private static void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Acts only when some view in activity has focus, since the window token to hide the keyboard
     * from comes from that view.
     */
    private static void hideSoftKeyBoard() {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * One SELECT-service beneficiary as plain strings copied from the reply keys; verified holds
     * the IsVerified text that RecipientAdapter compares with "True".
     */
    private static class RecipientList {
        String MobileNumber;
        String AccountNumber;
        String BankName;
        String BenefID;
        String BenefName;
        String IMPSLimit;
        String processingBankId;
        String processingBankName;
        String SenderID;
        String senderMobileNo;
        String SenderName;

        private String verified;

        public String getVerified() {
            return verified;
        }

        public RecipientList() {
        }

        public void setMobileNumber(String mobileNumber) {
            MobileNumber = mobileNumber;
        }

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public void setBenefID(String benefID) {
            BenefID = benefID;
        }

        public void setBenefName(String benefName) {
            BenefName = benefName;
        }

        public void setIMPSLimit(String IMPSLimit) {
            this.IMPSLimit = IMPSLimit;
        }

        public void setProcessingBankId(String processingBankId) {
            this.processingBankId = processingBankId;
        }

        public void setProcessingBankName(String processingBankName) {
            this.processingBankName = processingBankName;
        }

        public void setSenderID(String senderID) {
            SenderID = senderID;
        }

        public void setSenderMobileNo(String senderMobileNo) {
            this.senderMobileNo = senderMobileNo;
        }

        public void setSenderName(String senderName) {
            SenderName = senderName;
        }

        public String getMobileNumber() {
            return MobileNumber;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getBankName() {
            return BankName;
        }

        public String getBenefID() {
            return BenefID;
        }

        public String getBenefName() {
            return BenefName;
        }

        public String getIMPSLimit() {
            return IMPSLimit;
        }

        public String getProcessingBankId() {
            return processingBankId;
        }

        public String getProcessingBankName() {
            return processingBankName;
        }

        public String getSenderID() {
            return SenderID;
        }

        public String getSenderMobileNo() {
            return senderMobileNo;
        }

        public String getSenderName() {
            return SenderName;
        }

        public void setVerified(String verified) {
            this.verified = verified;
        }
    }

    /**
     * One MAXIMA recipient, each field holding the string value of the matching snake_case key in
     * recipient_list.
     */
    private static class MaxRecipientList {
        String IsVerified;
        String IsOtpRequired;
        String RecipientID;
        String RecipientMobile;
        String RecipientName;
        String AllowedChannel;
        String IsSelfAccount;
        String IsRblbcRecipient;
        String Account;
        String IfscStatus;
        String Bank;
        String Channel;
        String AvailableChannel;
        String Ifsc;
        String AccountType;

        String RecipientIdType;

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

        public MaxRecipientList() {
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

    /**
     * Binds recipientListArrayList rows to old_benf_item_layout, reading the static list on every
     * call, so notifyDataSetChanged after appending is enough to show new rows.
     */
    private class RecipientAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflater;
        TextView name, mobile, bank, account;
        LinearLayout verify, verified;

        public RecipientAdapter(Context applicationContext) {
            context = applicationContext;
            inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return recipientListArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return recipientListArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            try {
                // A recycled row view is reused; its child views are looked up again on each bind
                // and kept in the adapter fields.
                if (view == null)
                    view = inflater.inflate(R.layout.old_benf_item_layout, null);
                RecipientList recipientList = recipientListArrayList.get(position);
                name = view.findViewById(R.id.benef_name);
                mobile = view.findViewById(R.id.benef_mobile);
                bank = view.findViewById(R.id.benef_bank);
                account = view.findViewById(R.id.benef_account);
                verify = view.findViewById(R.id.benef_verify);
                verified = view.findViewById(R.id.benef_verified);
                name.setText(recipientList.getBenefName());
                mobile.setText(recipientList.getMobileNumber());
                bank.setText(recipientList.getBankName());
                account.setText(recipientList.getAccountNumber());
                // Exactly "True" shows the verified badge and hides the verify control; any other
                // text does the reverse.
                if (recipientList.getVerified().equals("True")) {
                    verified.setVisibility(View.VISIBLE);
                    verify.setVisibility(View.GONE);
                } else {
                    verified.setVisibility(View.GONE);
                    verify.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                return null;
            }
            return view;
        }
    }

    /**
     * Same binding as RecipientAdapter, over maxRecipientListArrayList with
     * max_money_transfer_layout.
     */
    private class MaxRecipientAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflater;
        TextView name, mobile, bank, account;
        LinearLayout verify, verified;

        public MaxRecipientAdapter(Context applicationContext) {
            context = applicationContext;
            inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return maxRecipientListArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return maxRecipientListArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            try {
                if (view == null)
                    view = inflater.inflate(R.layout.max_money_transfer_layout, null);
                MaxRecipientList recipientList = maxRecipientListArrayList.get(position);
                name = view.findViewById(R.id.benef_name);
                mobile = view.findViewById(R.id.benef_mobile);
                bank = view.findViewById(R.id.benef_bank);
                account = view.findViewById(R.id.benef_account);
                verify = view.findViewById(R.id.benef_verify);
                verified = view.findViewById(R.id.benef_verified);
                name.setText(recipientList.getRecipientName());
                mobile.setText(recipientList.getRecipientMobile());
                bank.setText(recipientList.getBank());
                account.setText(recipientList.getAccount());
                // For this service the verified flag is the text "1"; any other value shows the
                // verify control instead.
                if (recipientList.getIsVerified().equals("1")) {
                    verified.setVisibility(View.VISIBLE);
                    verify.setVisibility(View.GONE);
                } else {
                    verified.setVisibility(View.GONE);
                    verify.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                return null;
            }
            return view;
        }
    }

    /**
     * Envelope of a MAXIMA reply; GetMaxJSONFromResult fills it and then hands its data on for
     * parsing.
     */
    private class Recipient {
        String ResponseType;
        String Data;
        String Message;
        String ResponseStatusID;
        String Status;

        public Recipient() {
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setData(String data) {
            Data = data;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setResponseStatusID(String responseStatusID) {
            ResponseStatusID = responseStatusID;
        }

        public void setResponseType(String responseType) {
            ResponseType = responseType;
        }

        public String getResponseType() {
            return ResponseType;
        }

        public String getData() {
            return Data;
        }

        public String getMessage() {
            return Message;
        }

        public String getResponseStatusID() {
            return ResponseStatusID;
        }

        public String getStatus() {
            return Status;
        }
    }
}
