/*
 * Collects a beneficiary's name, account number, bank and IFSC for the sender mobile passed in the
 * launching intent, then registers the beneficiary with the server once the user's transaction PIN
 * checks out. On creation, a background task loads the bank list into both banksArrayList and the
 * spinner adapter, behind a "Select bank" placeholder at position 0. Choosing a bank copies that
 * bank's IFSC into the IFSC field. Adding runs the field checks in a fixed order, posts the data
 * from a background task, and finishes with RESULT_OK when the reply starts with "100". A second
 * task looks up branch details for an IFSC and hands them to a ShowConfirmIfsc fragment.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.SearchableSpinner;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own click listener, and onClick tells the buttons it is registered on apart
 * by view id.
 */
public class NewDMRBankItAddBeneficiary extends AppCompatActivity implements View.OnClickListener {
    Context mContext;

    /**
     * Tag for every Log call, taken from the runtime class name.
     */
    String TAG = getClass().getSimpleName();
    AppManager appManager;
    LoadingDialog loadingDialog;
    /**
     * Sender mobile from the "SenderMobile" extra, sent with the add request.
     */
    String mobile;

    EditText name, account, editIfsc, confirmTPin;
    Snackbar snackbar;
    LinearLayout mainLayout;
    SearchableSpinner banksSpinner;
    /**
     * Parsed bank records in reply order. The adapter holds the same names shifted by one because
     * of the placeholder at position 0, and lookups into this list go by bank name rather than by
     * index.
     */
    ArrayList<Banks> banksArrayList;
    ArrayAdapter<String> bankAdapter;
    String beneficiaryID = "";

    Button addBenefButton;

    Toolbar myToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inItView looks up views, and inItView must run before the
        // button listener is attached below.
        setContentView(R.layout.add_bank_it_benef_new_dmr_layout);
        inItView();
        mContext = getApplicationContext();
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        addBenefButton.setOnClickListener(this);

        // The add request cannot be built without the sender mobile, so the screen is closed when
        // the extra is absent.
        if (getIntent().getStringExtra("SenderMobile") != null) {
            mobile = getIntent().getStringExtra("SenderMobile");
        } else {
            Log.e(TAG, "Extras not found");
            finish();

        }

        confirmTPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the keyboard when the field holds exactly four characters. It reads the
                // field itself rather than s, which carries the same text.
                if (confirmTPin.getText().toString().length() == 4) {
                    appManager.hideSoftKeyBoard(NewDMRBankItAddBeneficiary.this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts empty. GetBanks first adds the placeholder and then one name per bank in the
        // reply.
        bankAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = null;
                v = super.getView(position, convertView, parent);
                return v;
            }

            @Override
            public int getCount() {
                int count = super.getCount();
                return count;
            }

        };
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Must exist before GetBanks runs, because the reply handler appends parsed banks to it.
        banksArrayList = new ArrayList<>();

        banksSpinner.setTitle("Select bank");
        banksSpinner.setAdapter(bankAdapter);
        bankAdapter.notifyDataSetChanged();

        banksSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (bankAdapter == null) {
                        return;
                    }
                    // Position 0 is the "Select bank" placeholder, so moving back to it clears any
                    // IFSC left from an earlier choice.
                    if (banksSpinner.getSelectedItemPosition() == 0) {
                        editIfsc.setText("");
                        return;
                    }
                    String bankName = banksSpinner.getSelectedItem().toString();
                    // The lookup goes by display name. getBankIfsc yields "-1" when no record
                    // matches, and that text is then placed in the field.
                    String bankIFSC = getBankIfsc(bankName);
                    editIfsc.setText(bankIFSC);

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Without a network, GetBanks is skipped, so the adapter stays empty and does not even
        // hold the placeholder.
        if (appManager.isNetworkAvailable()) {
            GetBanks();
        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    /**
     * Binds the form views and sets up the toolbar with an up arrow and no title.
     */
    private void inItView() {
        name = findViewById(R.id.name);
        account = findViewById(R.id.account);
        mainLayout = findViewById(R.id.mainLayout);
        editIfsc = findViewById(R.id.ifsc);
        banksSpinner = findViewById(R.id.banks);
        confirmTPin = findViewById(R.id.confirm_tpin);
        addBenefButton = findViewById(R.id.addBeneficiary);

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id. Only ids listed here do anything; any other click falls to
        // default.
        switch (v.getId()) {
            case R.id.addBeneficiary:
                addBeneficiary();
                break;
            case R.id.validateIfsc:
                validateIfscMethod();
                break;
            default:
                break;
        }

    }

    /**
     * Makes the IFSC field editable, visible, empty and focused, and hides the keyboard at the
     * same time.
     */
    public void editIFSCVisible() {
        editIfsc.setFocusable(true);
        editIfsc.setFocusableInTouchMode(true);
        editIfsc.setClickable(true);
        editIfsc.setText("");
        editIfsc.setVisibility(View.VISIBLE);
        appManager.hideSoftKeyBoard(NewDMRBankItAddBeneficiary.this);
        editIfsc.requestFocus();
    }

    /**
     * Checks run in order. The first failure shows a message, focuses the field where one is
     * named, and returns, so no request is sent until every check passes.
     */
    private void addBeneficiary() {
        appManager.hideSoftKeyBoard(this);
        beneficiaryID = "";
        if (name.getText().toString().equals("")) {
            ShowSnackBar("Please enter name");
            name.requestFocus();
            return;
        }
        // Runs after the empty check, so a name of one or two characters gets the invalid-name
        // message instead.
        if (name.getText().toString().length() < 3) {
            ShowSnackBar(getString(R.string.Invalid_name));
            name.requestFocus();
            return;
        }

        if (account.getText().toString().equals("")) {
            ShowSnackBar(getString(R.string.enter_account_number));
            account.requestFocus();
            return;
        }
        // Index 0 is the placeholder, so a real bank entry must be chosen.
        if (banksSpinner.getSelectedItemPosition() == 0) {
            ShowSnackBar(getString(R.string.please_choose_bank));
            editIfsc.requestFocus();
            return;
        }

        if (editIfsc.getText().toString().equals("")) {
            ShowSnackBar(getString(R.string.hint_IFSC_code));
            editIfsc.requestFocus();
            return;
        }
        if (confirmTPin.getText().toString().equals("")) {
            Toast.makeText(mContext, getString(R.string.enter_t_pin), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }

        // The typed PIN is compared with the one AppManager holds before any request, so a
        // mismatch stops here. The request itself sends the stored PIN, not the typed text.
        if (!appManager.getTPin().equals(confirmTPin.getText().toString())) {
            ShowSnackBar(getString(R.string.Invalid_TPin));
            return;
        }
        appManager.hideSoftKeyBoard(this);
        // Field values are copied in onPreExecute, which runs on the UI thread, so doInBackground
        // only uses these copies and never touches views.
        new AsyncTask<String, Integer, String>() {
            String Name,Account,IFSC,bankName,bankCode;
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                Name = name.getText().toString();
                Account = account.getText().toString();
                IFSC = editIfsc.getText().toString();
                bankName = banksSpinner.getSelectedItem().toString();
                // getBankCode returns the code of the first record whose name matches, or "-1" if
                // none does.
                bankCode = getBankCode(bankName);

            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(mContext).BankItAddNewBeneficiaryNEW(appManager.getUserKey(),
                            appManager.getTPin(), mobile, Name,IFSC,Account,bankName,bankCode,appManager.getCourier());
                } catch (Exception e) {
                    // The "Error " prefix sends any exception to the startsWith("Error") branch
                    // below, which reports a communication failure to the user.
                    result = "Error " + e.toString();
                }
                // Returns null; the reply is kept in the result field instead. onPostExecute reads
                // that field and does not use its parameter s.
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from when click on add : " + result);
                // Transport errors and known server messages are matched first. A reply starting
                // with "100" counts as success, and any other reply is shown verbatim in a toast.
                if (result.startsWith("Error")) {
                    Toast.makeText(mContext, getString(R.string.Unable_to_communicate_with_server), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (result.equals("Invalid TPin")) {
                    Toast.makeText(mContext, getString(R.string.Invalid_TPin), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (result.startsWith("COMMERROR")) {
                    Toast.makeText(mContext, getString(R.string.Unable_to_communicate_with_server), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (result.equals("Invalid Input")) {
                    Toast.makeText(mContext, getString(R.string.Invalid_Input), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The three-character "100" prefix marks success and is cut off. For example,
                // "100XYZ" leaves "XYZ", which is shown after the success text. RESULT_OK is set
                // before finish so the calling screen receives it.
                if (result.startsWith("100")) {
                    setResult(Activity.RESULT_OK);
                    result = result.substring(3);
                    Toast.makeText(mContext, getString(R.string.beneficiary_added_successfully) +" "+ result, Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(mContext, result, Toast.LENGTH_LONG).show();
                }

                super.onPostExecute(s);
            }
        }.execute();

    }

    /**
     * Needs a chosen bank and a typed IFSC, and sends both with the user key and the stored PIN.
     */
    private void validateIfscMethod() {
        final String IFSC = editIfsc.getText().toString();
        final String spinerBankName = banksSpinner.getSelectedItem().toString();
        if (banksSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(mContext, "Please select bank", Toast.LENGTH_SHORT).show();
            return;
        }
        if (IFSC.equals("")) {
            Toast.makeText(mContext, R.string.hint_bankIFSC, Toast.LENGTH_SHORT).show();
            return;
        }

        if (!appManager.isNetworkAvailable()) {
            Toast.makeText(mContext, getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
            return;
        }
        new AsyncTask<String, Integer, String>() {
            // Starts as "error" and is replaced by the server reply or by exception text.
            String result = "error";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(mContext).BankValidateIFSC(appManager.getUserKey(), appManager.getTPin(), IFSC, spinerBankName);
                } catch (Exception e) {
                    // Here the exception text gets no "Error " prefix. It therefore skips the
                    // silent Error branch below and ends in the final else, which shows it in a
                    // toast.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                Log.e(TAG, "Result from getIFSC : " + result);
                loadingDialog.dismiss();
                // A reply starting with "Error" only closes the dialog; no message is shown.
                if (result.startsWith("Error")) {
                    return;
                }
                if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_Complete_IFSC_Validation));
                    return;
                }
                if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                    return;
                }
                if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                    return;
                }
                // After the prefix is cut, the rest is parsed as a JSON array. One AccountIFSC is
                // reused, and each element overwrites its fields, so with several entries the last
                // one is shown. With an empty array, every field stays null.
                if (result.startsWith("100")) {
                    result = result.substring(3);
                    JSONArray arr;
                    try {
                        arr = new JSONArray(result);
                        AccountIFSC detail = new AccountIFSC();


                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject jsonObject = arr.getJSONObject(i);
                            detail.setBranchName(jsonObject.getString("BranchName"));
                            detail.setIfscCode(jsonObject.getString("IfscCode"));
                            detail.setBankName(jsonObject.getString("BankName"));
                            detail.setCityName(jsonObject.getString("CityName"));
                            detail.setStateName(jsonObject.getString("StateName"));
                            detail.setBranchAddress(jsonObject.getString("BranchAddress"));
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("branchName", detail.getBranchName());
                        bundle.putString("ifscCode", detail.getIfscCode());
                        bundle.putString("bankName", detail.getBankName());
                        bundle.putString("cityName",detail.getCityName());
                        bundle.putString("stateName",detail.getStateName());
                        bundle.putString("address",detail.getBranchAddress());

                        // The fragment is added by tag with no container view.
                        // commitAllowingStateLoss lets the commit go through even when the
                        // activity state was already saved, for example when the reply arrives
                        // after the screen is paused.
                        ShowConfirmIfsc confirmIFSc = new ShowConfirmIfsc();
                        confirmIFSc.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction()
                                .add(confirmIFSc, "Transfer")
                                .commitAllowingStateLoss();
                    } catch (Exception e) {
                        // A parse error or a missing key is only logged, and no fragment is shown.
                        Log.e(TAG, " Error while GetJSONFromIFSC " + e.toString());
                    }
                    return;
                } else {
                    Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
                }


                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Skips null and the literal text "null". Otherwise it shows a short snackbar on mainLayout
     * with its text in the accent colour.
     */
    public void ShowSnackBar(String Message) {
        if (Message != null && !Message.equals("null")) {
            snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_SHORT);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.colorAccent));
            snackbar.show();
        }
    }

    /**
     * Linear scan by name, so with duplicate names the first match wins. Returns "-1" when nothing
     * matches, as with the placeholder text.
     */
    private String getBankIfsc(String bankName) {
        for (int i = 0; i < banksArrayList.size(); i++) {
             if (banksArrayList.get(i).getBankName().equals(bankName)) {
                 return banksArrayList.get(i).getIfsc();
             }
        }
            return "-1";
    }
    /**
     * Same scan as getBankIfsc, returning the bank code instead.
     */
    private String getBankCode(String bankName) {
        for (int i = 0; i < banksArrayList.size(); i++) {
            if (banksArrayList.get(i).getBankName().equals(bankName)) {
                return banksArrayList.get(i).getBankCode();
            }
        }
        return "-1";
    }
    /**
     * The placeholder is added before the request, so it sits at position 0 whatever the reply is.
     * The spinner listener, addBeneficiary and validateIfscMethod all rely on that position.
     */
    private void GetBanks() {
        bankAdapter.add("Select bank");
        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();

            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(getApplicationContext()).BankItBankGetAllBanksNEW(appManager.getUserKey(), appManager.getTPin(),appManager.getCourier());
                } catch (Exception e) {
                    result = "Error " + e.toString();
                }
                return null;

            }

            @Override
            protected void onPostExecute(String s) {
                try {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetBanks : " + result);
                    // Uses the same error filter as the add request. Any other reply is handed to
                    // GetJSONFromBank for parsing.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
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
                    if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                        return;
                    }

                    GetJSONFromBank(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Expects an object with "errorCode" and "data.bankList". Only errorCode "00" fills anything;
     * any other code leaves both the list and the adapter untouched. A missing key throws out of
     * the loop, and banks added before it remain.
     */
    private void GetJSONFromBank(String result) {
        try {
            JSONObject jobj = new JSONObject(result);
            if (jobj.getString("errorCode").equals("00"))
            {

                JSONObject object = jobj.getJSONObject("data");
                JSONArray arr = object.getJSONArray("bankList");


                for (int i = 0; i < arr.length(); i++) {
                    JSONObject jsonObject = arr.getJSONObject(i);
                    Banks states = new Banks();
                    states.setBankCode(jsonObject.getString("bankCode"));
                    states.setBankName(jsonObject.getString("bankName"));
                    states.setChannelsSupported(jsonObject.getString("channelsSupported"));
                    states.setAccVerAvailabe(jsonObject.getString("accVerAvailabe"));
                    states.setIfsc(jsonObject.getString("ifsc"));
                    states.setIfscStatus(jsonObject.getString("ifscStatus"));
                    banksArrayList.add(states);
                    // The adapter shows names only. IFSC and bank code are later found in
                    // banksArrayList by that same name, so both collections are filled in step.
                    bankAdapter.add(states.getBankName());
                }
                bankAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetJSONFromStates " + e.toString());
        }
    }

    /**
     * Sends a broadcast with RetailerMainActivity.BroadCastAction and the flag
     * "refreshBalanceAndCharts" to whatever receiver listens for that action.
     */
    public void broadcastMainActivity() {
        Intent broadCastIntent = new Intent(RetailerMainActivity.BroadCastAction);
        broadCastIntent.putExtra("flag", "refreshBalanceAndCharts");
        sendBroadcast(broadCastIntent);
    }

    /**
     * One bank from the bankList reply. Every value is kept as the string read from the JSON key
     * of the same name.
     */
    private class Banks {

        String bankName;
        String accVerAvailabe;
        String bankCode;
        String channelsSupported;
        String ifsc;
        String ifscStatus;

        public Banks() {
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setAccVerAvailabe(String accVerAvailabe) {
            this.accVerAvailabe = accVerAvailabe;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setChannelsSupported(String channelsSupported) {
            this.channelsSupported = channelsSupported;
        }

        public void setIfsc(String ifsc) {
            this.ifsc = ifsc;
        }

        public void setIfscStatus(String ifscStatus) {
            this.ifscStatus = ifscStatus;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccVerAvailabe() {
            return accVerAvailabe;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getChannelsSupported() {
            return channelsSupported;
        }

        public String getIfsc() {
            return ifsc;
        }

        public String getIfscStatus() {
            return ifscStatus;
        }
    }

    /**
     * One branch from the IFSC lookup reply. Its fields are copied one by one into the fragment's
     * argument bundle.
     */
    public class AccountIFSC
    {
        String BranchName,IfscCode,BankName,CityName,StateName,BranchAddress;


        String getBranchName() {
            return BranchName;
        }

        void setBranchName(String branchName) {
            BranchName = branchName;
        }


        public String getIfscCode() {
            return IfscCode;
        }

        public void setIfscCode(String ifscCode) {
            IfscCode = ifscCode;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }


        String getCityName() {
            return CityName;
        }

        void setCityName(String cityName) {
            CityName = cityName;
        }

        String getStateName() {
            return StateName;
        }

        void setStateName(String stateName) {
            StateName = stateName;
        }

        String getBranchAddress() {
            return BranchAddress;
        }

        void setBranchAddress(String branchAddress) {
            BranchAddress = branchAddress;
        }
    }
    /**
     * The up arrow hides the keyboard and closes the screen without setting a result. Other items
     * go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }
}
