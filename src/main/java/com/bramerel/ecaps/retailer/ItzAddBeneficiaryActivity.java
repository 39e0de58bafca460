/*
 * Collects a new beneficiary's mobile number, names, account number and bank routing data for a
 * sender whose mobile number and ID arrive as intent extras, then submits it with or without
 * verification through AddBenefStep3. Banks and states load in onCreate; picking a state loads its
 * cities and picking a city loads its branches, each through an AsyncTask whose background step
 * stores the raw server text in a field that onPostExecute checks against failure strings before
 * parsing it as JSON. The IFSC comes either from a server lookup of a typed code, confirmed in a
 * dialog, or from the ifscCode of the chosen branch. The one-element flag arrays ifscChecker and
 * ifscValidator carry which route was taken into both add requests. Names shown in the spinners
 * map back to server IDs through linear searches over parallel model lists, and a reply starting
 * with "1" returns RESULT_OK and finishes.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.AddBeneficiaryWithVerify;
import com.bramerel.ecaps.app.ApiUtils;
import com.bramerel.ecaps.app.ConfirmIfscListener;
import com.bramerel.ecaps.app.SearchableSpinner;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The two interfaces supply onAddBeneficiaryWithVerify, which sends the add request with
 * verification, and onConfirmIfscListener, which opens the submit step once a looked-up IFSC is
 * confirmed.
 */
public class ItzAddBeneficiaryActivity extends AppCompatActivity implements AddBeneficiaryWithVerify, ConfirmIfscListener{
    /**
     * Tag for every Log call here; getSimpleName gives the runtime class name, so a subclass would
     * log under its own name.
     */
    private String TAG = getClass().getSimpleName();

    //var Declaration
    private AppManager appManager;
    /**
     * Only its bank_ifsc_codes array is read, in the bank listener, to find banks whose selection
     * skips the IFSC step entirely.
     */
    ApiUtils apiUtils;

    /**
     * Holds the application context set in inItViews; it backs the WebServices instances made in
     * the listeners and in onAddBeneficiaryWithVerify, every Toast, and the Snackbar text colour.
     */
    Context mContext;

    //ArrayAdapter
    private ArrayList<States> statesArrayList;
    /**
     * Each model list pairs with an adapter of display names. For states and banks only the
     * adapter gets a placeholder at position 0, so adapter position n matches list index n-1; for
     * cities and branches both get a placeholder with ID "-1". Lookups go by name, so this offset
     * never has to be computed.
     */
    private ArrayAdapter<String> stateAdapter;
    private ArrayList<City> cityArrayList;
    private ArrayAdapter<String> cityAdapter;
    private ArrayList<Branch> branchArrayList;
    private ArrayAdapter<String> branchAdapter;
    private ArrayList<Banks> banksArrayList;
    private ArrayAdapter<String> bankAdapter;

    //Views Declarations
    EditText mobileNumber, firstName, lastName, account, ifsc;
    Button addWithVerify, addWithoutVerify, ihaveIfsc, noIfsc;
    private ScrollView mainLayout; //Parent layout, used as anchor for the SnackBar.
    /**
     * One dialog shared by every network call: each task shows it in onPreExecute, except
     * GetBanks, which relies on the show in onCreate, and each dismisses it in onPostExecute.
     */
    private LoadingDialog loadingDialog;

    //Spinner declarations
    SearchableSpinner banksSpinner, statesSpinner, citySpinner, branchSpinner;
    TextView validateIfsc, ifscTextView;
    /**
     * submit_layout, which holds the add buttons, is made visible in exactly three places: when
     * the chosen bank needs no IFSC, when the user picks the branch route, and when a looked-up
     * IFSC is confirmed.
     */
    LinearLayout ifsc_layout, bank_linear, submit_layout;
    //Strings
    String SenderMobile, SenderID;

    //Boolean value
    boolean[] ifscChecker = {false}; //If this true, then he has no IFSC and picks the branch instead
    /**
     * These flags are one-element arrays, and the listeners read and write index 0. ifscValidator
     * turns true after a successful IFSC lookup, and until the next bank change both add requests
     * send WithIfsc "Y" instead of "No".
     */
    boolean[] ifscValidator = {false}; //If this true, then his IFSC is Validated.
    String[] BankCode = new String[1];


    /**
     * Order matters: inItViews must run first because every later step uses the views, appManager
     * and loadingDialog it assigns, and the four adapters must exist before GetBanks and GetStates
     * add to them from their callbacks and before the spinners are bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_beneficiary_itz_layout);
        // INItialize Views
        inItViews();
        // Both extras are copied only when SenderMobile is present; otherwise SenderMobile and
        // SenderID stay null when later passed to AddBenefStep3. An exception here logs its
        // message and calls finish, but the rest of onCreate still runs.
        try {
            if (getIntent().getStringExtra("SenderMobile") != null) {
                SenderMobile = getIntent().getStringExtra("SenderMobile");
                SenderID = getIntent().getStringExtra("SenderID");
            }
        }
        catch (Exception e){
            Log.d(TAG, e.getMessage());
            finish();
            e.printStackTrace();
        }
        // Shown before either fetch starts; GetBanks never shows it itself but dismisses it when
        // done, and the no-network branch below dismisses it at once.
        loadingDialog.show();
        //Initialize state adapter and gets all states data
        stateAdapter = new ArrayAdapter<String>(ItzAddBeneficiaryActivity.this,
                android.R.layout.simple_spinner_item){
            // The getView and getCount overrides only delegate to super, so this and the three
            // adapters below behave as plain ArrayAdapters with the platform's simple spinner
            // layouts.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
            @Override
            public int getCount() {
                return(super.getCount());
            }
        };
        // Starts empty; GetStates adds the "Select state" placeholder and then the server's names,
        // while statesArrayList receives only the parsed states, never the placeholder.
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        statesArrayList = new ArrayList<>();

        //Initialize bank adapter and gets all bank data
        bankAdapter = new ArrayAdapter<String>(ItzAddBeneficiaryActivity.this,
                android.R.layout.simple_spinner_item){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
            @Override
            public int getCount() {
                return(super.getCount());
            }
        };
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        banksArrayList = new ArrayList<>();

        //Initialize Adapter city
        cityAdapter = new ArrayAdapter<String>(ItzAddBeneficiaryActivity.this,
                android.R.layout.simple_spinner_item){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
            @Override
            public int getCount() {
                return(super.getCount());
            }
        };
        // Stays empty until a state is picked, and citySpinner receives this adapter only inside a
        // city fetch's callback, so the city spinner has no adapter before the first city lookup
        // that parses.
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cityArrayList = new ArrayList<>();

        //Initialize Adapter Branch
        branchAdapter = new ArrayAdapter<String>(ItzAddBeneficiaryActivity.this,
                android.R.layout.simple_spinner_item){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
            @Override
            public int getCount() {
                return(super.getCount());
            }
        };
        // Same pattern as cities: branchSpinner gets this adapter only after a branch fetch for a
        // chosen city parses.
        branchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        branchArrayList = new ArrayList<>();

        //Check Internet available or not and get data from server
        if (appManager.isNetworkAvailable()){
            // Each call starts its own AsyncTask; under AsyncTask's default serial executor the
            // bank request's background work finishes before the state request's begins.
            GetBanks();
            GetStates();
        } else {
            loadingDialog.dismiss();
            ShowSnackBar("No any internet connection found!");
        }
        banksSpinner.setTitle("Select bank");
        banksSpinner.setAdapter(bankAdapter);
        bankAdapter.notifyDataSetChanged();
        banksSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any bank selection resets the whole IFSC flow: both flags go false, the state,
                // city and branch spinners return to position 0 and hide, and the IFSC field, its
                // validate button and the add buttons hide, so nothing chosen for the previous
                // bank carries over.
                try {
                    if (bankAdapter == null) return;
                    ifscTextView.setVisibility(View.GONE);
                    ifscChecker[0] = false;
                    ifscValidator[0] = false;
                    // Resetting to position 0 fires no fetch, because the state and city listeners
                    // return at once on position 0.
                    statesSpinner.setSelection(0);
                    citySpinner.setSelection(0);
                    branchSpinner.setSelection(0);
                    ifsc_not_required = false;
                    submit_layout.setVisibility(View.GONE);
                    statesSpinner.setVisibility(View.GONE);
                    ifsc.setVisibility(View.GONE);
                    validateIfsc.setVisibility(View.GONE);
                    citySpinner.setVisibility(View.GONE);
                    branchSpinner.setVisibility(View.GONE);
                    // Position 0 is the "Select bank" placeholder, so nothing beyond the bank
                    // spinner is offered until a real bank is picked.
                    if (banksSpinner.getSelectedItemPosition() == 0) {
                        ifsc_layout.setVisibility(View.GONE);
                    } else {
                        ifsc_layout.setVisibility(View.VISIBLE);
                        // The selected name maps back to the bank's ID; if that ID is one of
                        // apiUtils.bank_ifsc_codes, the IFSC choice is skipped: ifscTextView
                        // shows, ifsc_not_required turns true and the add buttons appear directly.
                        // The loop does not stop at a match, so a repeated code only repeats the
                        // same visibility changes.
                        String bankId = getBankID(banksSpinner.getSelectedItem().toString());
                        String[] bank_ifsc_codes = apiUtils.bank_ifsc_codes;
                        for (String bank_code : bank_ifsc_codes) {
                            if (bankId.equals(bank_code)) {
                                ifscTextView.setVisibility(View.VISIBLE);
                                ifsc_not_required = true;
                                ifsc_layout.setVisibility(View.GONE);
                                submit_layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        statesSpinner.setTitle("Select state");
        statesSpinner.setAdapter(stateAdapter);
        stateAdapter.notifyDataSetChanged();
        statesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder, the same value the bank listener resets to, so
                // that reset triggers no fetch. A state picked before any bank, or without a
                // network, only shows a Snackbar and loads nothing.
                if (statesSpinner.getSelectedItemPosition() == 0) return;
                if (banksSpinner.getSelectedItemPosition() == 0){
                    ShowSnackBar("Please choose bank");
                    return;
                }

                if (!appManager.isNetworkAvailable()){
                    ShowSnackBar("No any internet connection found!");
                    return;
                }

                //if state selected then it triggers this event
                cityArrayList.clear();
                // The previous state's cities are dropped and the list is rebuilt from a "Select
                // city" entry with ID "-1" in both list and adapter, so citySpinner positions
                // match cityArrayList indices one to one; if the fetch fails, only this
                // placeholder remains.
                cityAdapter.clear();
                // To query hint when selecting state
                City city = new City();
                city.setCityName("Select city");
                city.setCityId("-1");
                cityArrayList.add(city);
                cityAdapter.add(city.getCityName());
                //Then if state selected then gets city data from server
                new AsyncTask<String, Integer, String>() {
                    // Fields carry data between the task's steps: StateID is read in onPreExecute
                    // on the UI thread, where the spinner may be touched, and result is written in
                    // doInBackground and read in onPostExecute, which is why doInBackground
                    // returns null.
                    String StateID;
                    String result;
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        StateID = getStateID(statesSpinner.getSelectedItem().toString());
                        loadingDialog.show();
                    }
                    @Override
                    protected String doInBackground(String... strings) {
                        try {
                            WebServices webServices = new WebServices(mContext);
                            // An exception is stored as its toString text, which begins with the
                            // exception's class name, so it matches none of the failure strings
                            // below and fails in the JSON parse, where it is only logged.
                            result = webServices.GetCityList(appManager.getUserKey(), appManager.getTPin(), StateID);
                        } catch (Exception e) {
                            result = e.toString();
                        }
                        return null;
                    }
                    @Override
                    protected void onPostExecute(String s) {
                        Log.e(TAG, "Result from GetCity : " + result);
                        loadingDialog.dismiss();
                        // The four failure replies ("Error…", "COMMERROR…", "Invalid Input",
                        // "Invalid TPin") end the task silently, leaving the city list with only
                        // its placeholder.
                        if (result.startsWith("Error")) {
                            return;
                        } else if (result.startsWith("COMMERROR")) {
                            return;
                        } else if (result.equals("Invalid Input")) {
                            return;
                        } else if (result.equals("Invalid TPin")) {
                            return;
                        } else {
                            try {
                                // The spinner is made visible before parsing; if parsing fails
                                // partway, the setAdapter and notify below are skipped, though the
                                // cities added so far stay in the list and adapter.
                                citySpinner.setVisibility(View.VISIBLE);
                                // The reply is expected as a JSON array of objects with cityId and
                                // cityName; for example [{"cityId":"5","cityName":"A"}] puts "A"
                                // at position 1, right after the placeholder, and getCityID("A")
                                // then returns "5".
                                JSONArray jsonArray = new JSONArray(result);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    City city = new City();
                                    city.setCityId(obj.getString("cityId"));
                                    city.setCityName(obj.getString("cityName"));
                                    cityArrayList.add(city);
                                    cityAdapter.add(city.getCityName());
                                }
                                // Binding here is how citySpinner first receives its adapter; on
                                // later states the same adapter is bound again and notified so the
                                // rebuilt entries show.
                                citySpinner.setAdapter(cityAdapter);
                                cityAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                Log.e(TAG, " Error while GetJSONFromCity " + e.toString());
                            }
                        }
                        super.onPostExecute(s);
                    }
                }.execute();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        citySpinner.setTitle("Select city");
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "Select city" placeholder, also the value the bank listener
                // resets to, so neither case fetches branches. State and bank are both checked
                // again because the bank could have been reset since the cities loaded.
                if (citySpinner.getSelectedItemPosition() == 0) return;

                if (statesSpinner.getSelectedItemPosition() == 0){
                    ShowSnackBar("Please choose state");
                    return;
                }
                if (banksSpinner.getSelectedItemPosition() == 0){
                    ShowSnackBar("Please choose bank");
                    return;
                }

                if (appManager.isNetworkAvailable()) {
                    //Get branch when city select
                    branchArrayList.clear();
                    // Same rebuild as for cities: a "Select Branch" entry with ID "-1" and no IFSC
                    // code heads both list and adapter, so positions match list indices.
                    branchAdapter.clear();
                    Branch branch = new Branch();
                    branch.setBranchName("Select Branch");
                    branch.setBranchId("-1");
                    branchArrayList.add(branch);
                    branchAdapter.add(branch.getBranchName());
                    new AsyncTask<String, Integer, String>() {
                        String StateID, BankID, CityID;
                        String result;
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            // All three IDs are resolved by name on the UI thread before the
                            // request, because the branch list depends on bank, state and city
                            // together.
                            StateID = getStateID(statesSpinner.getSelectedItem().toString());
                            BankID = getBankID(banksSpinner.getSelectedItem().toString());
                            CityID = getCityID(citySpinner.getSelectedItem().toString());
                            loadingDialog.show();
                        }
                        @Override
                        protected String doInBackground(String... strings) {
                            try {
                                WebServices webServices = new WebServices(mContext);
                                result = webServices.GetBranchList(appManager.getUserKey(), appManager.getTPin(),
                                        BankID, StateID, CityID);

                            } catch (Exception e) {
                                result = e.toString();
                            }
                            return null;
                        }
                        @Override
                        protected void onPostExecute(String s) {
                            loadingDialog.dismiss();
                            Log.e(TAG, "Result from GetBranch : " + result);
                            if (result.startsWith("Error")) {
                                return;
                            } else if (result.startsWith("COMMERROR")) {
                                return;
                            } else if (result.equals("Invalid Input")) {
                                return;
                            } else if (result.equals("Invalid TPin")) {
                                return;
                            } else {
                                try {
                                    branchSpinner.setVisibility(View.VISIBLE);
                                    // Each object must carry branchId, branchName and ifscCode; a
                                    // missing key stops the loop with the earlier branches kept.
                                    // The ifscCode stored here is what the branch route later
                                    // copies into the IFSC field.
                                    JSONArray jsonArray = new JSONArray(result);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        Branch branch = new Branch();
                                        branch.setBranchId(obj.getString("branchId"));
                                        branch.setBranchName(obj.getString("branchName"));
                                        branch.setIfscCode(obj.getString("ifscCode"));
                                        branchArrayList.add(branch);
                                        branchAdapter.add(branch.getBranchName());
                                    }
                                    branchSpinner.setAdapter(branchAdapter);
                                    branchAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    Log.e(TAG, " Error while GetJSONFromBranch " + e.toString());
                                }
                            }
                            super.onPostExecute(s);
                        }
                    }.execute();
                } else {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Unlike the others, the branch spinner has no selection listener; its choice is read only
        // when an add button is pressed or the verified add runs.
        branchSpinner.setTitle("Select Branch");

        ihaveIfsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the typed-IFSC route: the field is made editable again
                // (onConfirmIfscListener locks it), cleared and shown with its validate button,
                // and ifscChecker turns false so submit sends the typed code instead of a
                // branch's.
                ifsc.setFocusable(true);
                ifsc.setClickable(true);
                ifsc.setFocusableInTouchMode(true);
                ifsc.setText("");
                ifsc.setVisibility(View.VISIBLE);
                validateIfsc.setVisibility(View.VISIBLE);
                ifsc_layout.setVisibility(View.GONE);
                ifscChecker[0] = false;
                appManager.hideSoftKeyBoard(ItzAddBeneficiaryActivity.this);
                ifsc.requestFocus();
            }
        });

        noIfsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the branch route: the state spinner appears to start the state, city
                // and branch chain, and the add buttons appear at once; the chain is checked only
                // on submit, where ifscChecker true makes the handler demand all four spinners.
                statesSpinner.setVisibility(View.VISIBLE);
                ifsc_layout.setVisibility(View.GONE);
                submit_layout.setVisibility(View.VISIBLE);
                ifscChecker[0] = true;
                appManager.hideSoftKeyBoard(ItzAddBeneficiaryActivity.this);
            }
        });

        //when enter 10 digit mobile number then it will focus to first name field
        mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit but moves focus only when the text is exactly ten characters,
                // the same length both add handlers require.
                if (mobileNumber.getText().toString().length() == 10){
                    firstName.requestFocus();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //Validates IFSC entered in user and shows confirmation with bank details.
        validateIfsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is sent exactly as typed; only an empty field is rejected before the
                // request, with no case or length check.
                final String IFSC = ifsc.getText().toString();
                if (IFSC.equals("")){
                    ShowSnackBar(getString(R.string.hint_bankIFSC));
                    return;
                }
                if (appManager.isNetworkAvailable()){
                    //Validate IFSC from server
                    new AsyncTask<String, Integer, String>() {
                        // Starts as "error", but doInBackground assigns it in both the try and the
                        // catch; an exception's text reaches the JSON parse and is only logged,
                        // with no Snackbar.
                        String result = "error";
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            loadingDialog.show();
                        }
                        @Override
                        protected String doInBackground(String... strings) {
                            try {
                                WebServices webServices = new WebServices(mContext);
                                result = webServices.ValidateIFSC(appManager.getUserKey(), appManager.getTPin(), IFSC);
                            } catch (Exception e) {
                                result = e.toString();
                            }
                            return null;
                        }
                        @Override
                        protected void onPostExecute(String s) {
                            Log.e(TAG, "Result from getIFSC : " + result);
                            loadingDialog.dismiss();
                            // Unlike the list lookups, every failure reply here shows its own
                            // Snackbar, so the user learns why the IFSC was not accepted.
                            if (result.startsWith("Error")) {
                                ShowSnackBar(getString(R.string.Unable_Complete_IFSC_Validation));
                                return;
                            } else if (result.startsWith("COMMERROR")) {
                                ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                                return;
                            } else if (result.equals("Invalid TPin")) {
                                ShowSnackBar(getString(R.string.Invalid_TPin));
                                return;
                            } else if (result.equals("Invalid Input")) {
                                ShowSnackBar(getString(R.string.Invalid_Input));
                                return;
                            } else {
                                try {
                                    // The reply is a single JSON object, so wrapping it in
                                    // brackets gives a one-element array: {"ifscCode":"X",…}
                                    // becomes [{"ifscCode":"X",…}], the loop runs once and fills
                                    // one IFSC holder. Had several objects come back separated by
                                    // commas, the last would overwrite the earlier ones.
                                    JSONArray jsonArray = new JSONArray("[" + result + "]"); //Convert response as json Array
                                    IFSC ifsc = new IFSC();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        ifsc.setBranchName(obj.getString("branchName"));
                                        ifsc.setIfscCode(obj.getString("ifscCode"));
                                        ifsc.setBankName(obj.getString("bankName"));
                                        ifsc.setCityName(obj.getString("cityName"));
                                        ifsc.setStateName(obj.getString("stateName"));
                                        ifsc.setAddress(obj.getString("address"));
                                    }
                                    // The six values go to ShowConfirmIfsc as fragment arguments
                                    // under the same keys as the JSON fields.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("branchName", ifsc.getBranchName());
                                    bundle.putString("ifscCode", ifsc.getIfscCode());
                                    bundle.putString("bankName", ifsc.getBankName());
                                    bundle.putString("cityName", ifsc.getCityName());
                                    bundle.putString("stateName", ifsc.getStateName());
                                    bundle.putString("address", ifsc.getAddress());
                                    ShowConfirmIfsc dialogFragment = new ShowConfirmIfsc();
                                    dialogFragment.setArguments(bundle);
                                    // commitAllowingStateLoss lets the dialog be added even if the
                                    // reply arrives after the activity has saved its state, where
                                    // a plain commit would throw IllegalStateException.
                                    getSupportFragmentManager().beginTransaction()
                                            .add(dialogFragment, "Transfer")
                                            .commitAllowingStateLoss();
                                    // The flag is set once the dialog is queued, not when the user
                                    // confirms; a missing JSON key throws before this line, so a
                                    // partial reply shows no dialog and leaves the flag as it was.
                                    ifscValidator[0] = true;
                                } catch (Exception e) {
                                    Log.e(TAG, " Error while GetJSONFromIFSC " + e.toString());
                                }
                            }
                            super.onPostExecute(s);
                        }
                    }.execute();

                } else {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                }
            }
        });

        //Below add button adds beneficiary without verifying
        addWithoutVerify.setOnClickListener(new View.OnClickListener() {
            // Checks run in a fixed order and stop at the first failure, focusing that field:
            // mobile empty, mobile not ten characters, first name empty or shorter than three,
            // last name the same, account empty. The account number has no length check. For
            // example, a nine-digit mobile together with a two-letter first name reports only the
            // mobile.
            @Override
            public void onClick(View v) {
                // checks each filed  empty or not.
                if (mobileNumber.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.hint_mobile_number));
                    mobileNumber.requestFocus();
                } else if (mobileNumber.getText().toString().length() != 10){
                    ShowSnackBar(getString(R.string.Invalid_mobile_number));
                    mobileNumber.requestFocus();
                } else if (firstName.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.hint_first_name));
                    firstName.requestFocus();
                } else if (firstName.getText().toString().length() < 3){
                    ShowSnackBar(getString(R.string.Invalid_first_name));
                    firstName.requestFocus();
                } else if (lastName.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.hint_last_name));
                    lastName.requestFocus();
                } else if (lastName.getText().toString().length() < 3){
                    ShowSnackBar(getString(R.string.Invalid_last_name));
                    lastName.requestFocus();
                } else if (account.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.enter_account_number));
                    account.requestFocus();
                } else {
                    // With ifscChecker set (the branch route), all four spinners must be past
                    // their placeholders, and the chosen branch's IFSC is written into the IFSC
                    // field so the request reads it from there just like a typed code.
                    if (ifscChecker[0]){
                        //No IFSC entered: take it from the chosen branch
                        if (banksSpinner.getSelectedItemPosition() == 0){
                            ShowSnackBar("Please choose bank");
                            return;
                        }
                        if (statesSpinner.getSelectedItemPosition() == 0){
                            ShowSnackBar("Please choose state");
                            return;
                        }
                        if (citySpinner.getSelectedItemPosition() == 0){
                            ShowSnackBar(getString(R.string.select_cities));
                            return;
                        }
                        if (branchSpinner.getSelectedItemPosition() == 0){
                            ShowSnackBar("Please choose branch");
                            return;
                        }
                        ifsc.setText(getBranchIfsc(branchSpinner.getSelectedItem().toString()));
                    }
                    if (appManager.isNetworkAvailable()){
                        new AsyncTask<String, Integer, String>() {
                            // All values are read in onPreExecute on the UI thread. WithIfsc
                            // becomes "Y" only when ifscValidator is set, and VerifyBenef is fixed
                            // at "NO" here against "YES" in onAddBeneficiaryWithVerify. Bank,
                            // branch, state and city IDs are looked up by the spinners' current
                            // names on either route, so a spinner still showing its placeholder
                            // sends "-1".
                            String Mobile, FirstName, LastName, BankID, BranchID, StateID, CityID, AccountNo, IfscCode,
                                    WithIfsc="No", VerifyBenef="NO", result="";

                            @Override
                            protected void onPreExecute() {
                                super.onPreExecute();
                                loadingDialog.show();
                                Mobile = mobileNumber.getText().toString();
                                FirstName = firstName.getText().toString();
                                LastName = lastName.getText().toString();
                                BankID = getBankID(banksSpinner.getSelectedItem().toString());
                                BranchID = getBranchID(branchSpinner.getSelectedItem().toString());
                                StateID = getStateID(statesSpinner.getSelectedItem().toString());
                                CityID = getCityID(citySpinner.getSelectedItem().toString());
                                AccountNo = account.getText().toString();
                                IfscCode = ifsc.getText().toString();
                                if (ifscValidator[0]) WithIfsc = "Y";
                            }
                            @Override
                            protected String doInBackground(String... strings) {
                                try {
                                    WebServices webServices = new WebServices(mContext);
                                    result = webServices.AddBenefStep3(appManager.getUserKey(), appManager.getTPin(),
                                            SenderMobile, SenderID, FirstName, LastName,
                                            BankID, BranchID, StateID, CityID, AccountNo, Mobile, IfscCode, WithIfsc, VerifyBenef);
                                    Log.e(TAG, SenderMobile+", "+SenderID+", "+FirstName+", "+LastName+", "+
                                            BankID+", "+BranchID+", "+StateID+", "+CityID+", "+AccountNo+", "+Mobile+", "+IfscCode+", "+WithIfsc+", "+VerifyBenef);
                                } catch (Exception e) {
                                    // The "Error " prefix sends any exception into the first
                                    // branch of onPostExecute, where a communication message is
                                    // shown.
                                    result = "Error " + e.toString();
                                }
                                return null;
                            }
                            @Override
                            protected void onPostExecute(String s) {
                                loadingDialog.dismiss();
                                Log.e(TAG, "Result from when click on add : " + result);
                                // Exceptions come in with the "Error " prefix and get a Toast, as
                                // do the server's own failure strings.
                                if (result.startsWith("Error")) {
                                    //  Error
                                    Toast.makeText(mContext, getString(R.string.Unable_to_communicate_with_server), Toast.LENGTH_SHORT).show();
                                    return;
                                } else if (result.equals("Invalid TPin")) {
                                    Toast.makeText(mContext, getString(R.string.Invalid_TPin), Toast.LENGTH_SHORT).show();
                                    return;
                                } else if (result.startsWith("COMMERROR")) {
                                    Toast.makeText(mContext, getString(R.string.Unable_to_communicate_with_server), Toast.LENGTH_SHORT).show();
                                    return;
                                } else if (result.equals("Invalid Input")) {
                                    Toast.makeText(mContext, getString(R.string.Invalid_Input), Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    // Any reply starting with "1" counts as success, so "1" and
                                    // "10" both pass; any other reply, such as a server message,
                                    // is shown as is in a long Toast and the form stays open.
                                    if (result.startsWith("1")){
                                        //if beneficiary added successfully.
                                        Toast.makeText(mContext, "Beneficiary Added Successfully.\n Without Verification!", Toast.LENGTH_LONG).show();
                                        // The calling activity receives RESULT_OK if it started
                                        // this one for a result; finish then closes the form.
                                        setResult(RESULT_OK);
                                        finish();
                                    } else {
                                        Toast.makeText(mContext, result, Toast.LENGTH_LONG).show();
                                    }
                                }
                                super.onPostExecute(s);
                            }
                        }.execute();
                    } else {
                        ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                    }
                }
            }
        });
        //to add beneficiary with verify
        addWithVerify.setOnClickListener(new View.OnClickListener() {
            // Same checks in the same order as the add-without-verify handler, but failures show
            // Toasts instead of Snackbars. Passing them only opens the MaxVerifyBeneficiary
            // dialog; the request itself is sent by onAddBeneficiaryWithVerify, the
            // AddBeneficiaryWithVerify callback.
            @Override
            public void onClick(View v) {
                // checks each filed  empty or not.
                if (mobileNumber.getText().toString().equals("")){
                    Toast.makeText(mContext, getString(R.string.hint_mobile_number), Toast.LENGTH_SHORT).show();
                    mobileNumber.requestFocus();
                } else if (mobileNumber.getText().toString().length() != 10){
                    Toast.makeText(mContext, R.string.Invalid_mobile_number, Toast.LENGTH_SHORT).show();
                    mobileNumber.requestFocus();
                } else if (firstName.getText().toString().equals("")){
                    Toast.makeText(mContext, getString(R.string.hint_first_name), Toast.LENGTH_SHORT).show();
                    firstName.requestFocus();
                } else if (firstName.getText().toString().length() < 3){
                    Toast.makeText(mContext, getString(R.string.Invalid_first_name), Toast.LENGTH_SHORT).show();
                    firstName.requestFocus();
                } else if (lastName.getText().toString().equals("")){
                    Toast.makeText(mContext, getString(R.string.hint_last_name), Toast.LENGTH_SHORT).show();
                    lastName.requestFocus();
                } else if (lastName.getText().toString().length() < 3){
                    Toast.makeText(mContext, getString(R.string.Invalid_last_name), Toast.LENGTH_SHORT).show();
                    lastName.requestFocus();
                } else if (account.getText().toString().equals("")){
                    Toast.makeText(mContext, getString(R.string.enter_account_number), Toast.LENGTH_SHORT).show();
                    account.requestFocus();
                } else {
                    if (ifscChecker[0]){
                        //No IFSC entered: take it from the chosen branch
                        if (banksSpinner.getSelectedItemPosition() == 0){
                            Toast.makeText(mContext, getString(R.string.please_choose_bank), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (statesSpinner.getSelectedItemPosition() == 0){
                            Toast.makeText(mContext, R.string.choose_state, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (citySpinner.getSelectedItemPosition() == 0){
                            Toast.makeText(mContext, getString(R.string.select_cities), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (branchSpinner.getSelectedItemPosition() == 0){
                            Toast.makeText(mContext, R.string.select_branch, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // As in the other handler, the branch's IFSC goes into the field now,
                        // before the dialog opens, so the later request reads it from the field.
                        ifsc.setText(getBranchIfsc(branchSpinner.getSelectedItem().toString()));
                    }
                    if (appManager.isNetworkAvailable()){
                        appManager.hideSoftKeyBoard(ItzAddBeneficiaryActivity.this);
                        // The keyboard is hidden first, then the dialog is shown under the tag
                        // "Beneficiary"; nothing else happens until its callback runs.
                        MaxVerifyBeneficiary maxVerifyBeneficiary = new MaxVerifyBeneficiary();
                        maxVerifyBeneficiary.show(getSupportFragmentManager(),"Beneficiary");
                    } else {
                        Toast.makeText(mContext, getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Binds the toolbar with an up arrow and no title, creates appManager, the application
     * context, apiUtils and the loading dialog, and finds every view. It then hides the add
     * buttons, the IFSC field and its validate button and the city and branch spinners as GONE,
     * and the state spinner as INVISIBLE, which keeps its space until the bank listener sets it
     * GONE.
     */
    private void inItViews() {
        //Initialize Toolbar
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //AppManager object
        appManager = new AppManager(getApplicationContext());
        //Context mContext
        mContext = getApplicationContext();
        apiUtils = new ApiUtils();
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        mobileNumber = findViewById(R.id.mobileNumber);
        firstName = findViewById(R.id.firstName);
        lastName = findViewById(R.id.lastName);
        ifscTextView = findViewById(R.id.ifscTextView);
        banksSpinner = findViewById(R.id.banks);
        statesSpinner = findViewById(R.id.statesSpinner);
        mainLayout = findViewById(R.id.mainLayout);
        citySpinner = findViewById(R.id.city);
        branchSpinner = findViewById(R.id.branch);
        account = findViewById(R.id.account);
        ifsc = findViewById(R.id.ifsc);
        validateIfsc = findViewById(R.id.validateIfsc);
        addWithVerify = findViewById(R.id.addBeneficiaryWithVerify);
        addWithoutVerify = findViewById(R.id.addBeneficiary);
        ifsc_layout = findViewById(R.id.ifsc_layout);
        bank_linear = findViewById(R.id.bank_linear_layout);
        ihaveIfsc = findViewById(R.id.yesIfsc);
        noIfsc = findViewById(R.id.noIfsc);
        submit_layout = findViewById(R.id.submit_layout);
        submit_layout.setVisibility(View.GONE);
        statesSpinner.setVisibility(View.INVISIBLE);
        ifsc.setVisibility(View.GONE);
        validateIfsc.setVisibility(View.GONE);
        citySpinner.setVisibility(View.GONE);
        branchSpinner.setVisibility(View.GONE);
    }

    //Gets states from server
    private void GetStates (){
        // The placeholder goes into the adapter before the request, so it stays at position 0. No
        // user key or TPin is sent for this list, and the four failure replies end the task
        // silently, leaving only the placeholder.
        try {
            stateAdapter.add("Select state");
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
                        WebServices webServices = new WebServices(getApplicationContext());
                        result = webServices.GetStates();
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }
                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetStates : " + result);
                    if (result.startsWith("Error")) {
                        return;
                    } else if (result.startsWith("COMMERROR")) {
                        return;
                    } else if (result.equals("Invalid Input")) {
                        return;
                    } else if (result.equals("Invalid TPin")) {
                        return;
                    } else {
                        GetJSONFromStates(result);
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        } catch (Exception e){
            // Catches only exceptions from building or starting the task; failures inside the task
            // are handled in its own steps.
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            e.printStackTrace();
        }
    }

    //Parsing json to State
    private void GetJSONFromStates(String JSON) {
        // Expects an array of objects with stateId and stateName and appends each to
        // statesArrayList and its name to stateAdapter in the same order; ArrayAdapter.add
        // notifies the spinner by default. A missing key stops the loop with earlier states kept:
        // if the third object lacks stateName, the spinner shows the placeholder and two states.
        try {
            JSONArray jsonArray = new JSONArray(JSON);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                States states = new States();
                states.setStateId(obj.getString("stateId"));
                states.setStateName(obj.getString("stateName"));
                statesArrayList.add(states);
                stateAdapter.add(states.getStateName());
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetJSONFromStates " + e.toString());
        }
    }

    //Gets banks from server
    private void GetBanks (){
        // Works like GetStates except that onPreExecute shows no dialog. Both tasks dismiss the
        // same dialog, so it closes when the first of them completes.
        try {
            bankAdapter.add("Select bank");
            new AsyncTask<String, Integer, String>() {
                String result;
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }
                @Override
                protected String doInBackground(String... strings) {
                    try {
                        WebServices webServices = new WebServices(getApplicationContext());
                        result = webServices.GetBanks();
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }
                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetBanks : " + result);
                    if (result.startsWith("Error")) {
                        return;
                    } else if (result.startsWith("COMMERROR")) {
                        return;
                    } else if (result.equals("Invalid Input")) {
                        return;
                    } else if (result.equals("Invalid TPin")) {
                        return;
                    } else {
                        GetJSONFromBank(result);
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        } catch (Exception e){
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            e.printStackTrace();
        }
    }

    //Parsing json to Bank
    private void GetJSONFromBank(String JSON) {
        // Mirrors GetJSONFromStates for bankId and bankName; banksArrayList again lacks the
        // "Select bank" placeholder, so getBankID("Select bank") returns "-1".
        try {
            JSONArray jsonArray = new JSONArray(JSON);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                Banks banks = new Banks();
                banks.setBankId(obj.getString("bankId"));
                banks.setBankName(obj.getString("bankName"));
                banksArrayList.add(banks);
                bankAdapter.add(banks.getBankName());
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetJSONFromStates " + e.toString());
        }
    }

    //Adds the beneficiary with verification
    @Override
    public void onAddBeneficiaryWithVerify() {
        // Re-reads every field when it runs rather than when the add button was pressed, so edits
        // made in between are what get sent, and it sends VerifyBenef "YES" with WithIfsc "Y" only
        // when ifscValidator is set. The form checks are not repeated here.
        new AsyncTask<String, Integer, String>() {
            String Mobile, FirstName, LastName, BankID, BranchID, StateID, CityID, AccountNo, IfscCode,
                    WithIfsc="No", VerifyBenef="YES", result="";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                Mobile = mobileNumber.getText().toString();
                FirstName = firstName.getText().toString();
                LastName = lastName.getText().toString();
                BankID = getBankID(banksSpinner.getSelectedItem().toString());
                BranchID = getBranchID(branchSpinner.getSelectedItem().toString());
                CityID = getCityID(citySpinner.getSelectedItem().toString());
                StateID = getStateID(statesSpinner.getSelectedItem().toString());
                AccountNo = account.getText().toString();
                IfscCode = ifsc.getText().toString();
                if (ifscValidator[0]) WithIfsc = "Y";
            }
            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices = new WebServices(mContext);
                    result = webServices.AddBenefStep3(appManager.getUserKey(), appManager.getTPin(),
                            SenderMobile, SenderID, FirstName, LastName,
                            BankID, BranchID, StateID, CityID, AccountNo, Mobile, IfscCode, WithIfsc, VerifyBenef);
                    Log.e(TAG, SenderMobile+", "+SenderID+", "+FirstName+", "+LastName+", "+
                            BankID+", "+BranchID+", "+StateID+", "+CityID+", "+AccountNo+", "+Mobile+", "+IfscCode+", "+WithIfsc+", "+VerifyBenef);
                } catch (Exception e) {
                    // An exception becomes "Error …", which the first check in onPostExecute ends
                    // without a message to the user.
                    result = "Error " + e.toString();
                }
                return null;
            }
            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from when click on with verify : " + result);
                // result starts as an empty string and is assigned from AddBenefStep3; the literal
                // text "null" is treated as no answer and ends the task silently.
                if (result != null) {
                    if (result.equals("null")) return;
                    if (result.startsWith("Error")) {
                        //  Error
                        return;
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                        return;
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                        return;
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                        return;
                    } else {
                        // As in the other add path, a reply starting with "1" counts as success: a
                        // short Toast, RESULT_OK and finish. Any other reply is shown in a
                        // Snackbar.
                        if (result.startsWith("1")){
                            //if beneficiary added successfully.
                            Toast.makeText(mContext, getString(R.string.beneficiary_added_successfully), Toast.LENGTH_SHORT).show();
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ShowSnackBar(result);
                        }
                    }
                    super.onPostExecute(s);
                }
            }
        }.execute();
    }

    //Gets response when user ifsc code get confirmed by user so that lead to add beneficiary.
    @Override
    public void onConfirmIfscListener(){
        // Once the looked-up bank details are confirmed, the IFSC field is locked against editing,
        // the validate button hides and the add buttons appear. Pressing the yes-IFSC button again
        // unlocks and clears the field.
        validateIfsc.setVisibility(View.GONE);
        ifsc.setFocusable(false);
        ifsc.setFocusableInTouchMode(false);
        ifsc.setClickable(false);
        submit_layout.setVisibility(View.VISIBLE);
    }

    //Gets state ID to which send to server
    private String getStateID(String StateName){
        // Linear search by display name in which the first match wins; a name absent from the
        // list, such as the "Select state" placeholder, yields "-1", and of two states sharing a
        // name the second can never be returned.
        for (int i = 0; i < statesArrayList.size(); i++) {
            if (statesArrayList.get(i).getStateName().equals(StateName)) return statesArrayList.get(i).getStateId();
        }
        return "-1";
    }
    //Gets bank ID to which send to server
    private String getBankID(String BankName){
        // Same search over banks; the "Select bank" placeholder yields "-1", and the bank listener
        // compares the result with apiUtils.bank_ifsc_codes.
        for (int i = 0; i < banksArrayList.size(); i++) {
            if (banksArrayList.get(i).getBankName().equals(BankName)) return banksArrayList.get(i).getBankId();
        }
        return "-1";
    }
    //Gets city ID to which send to server
    private String getCityID(String CityName){
        // Here the placeholder is in the list with ID "-1", so the placeholder and an unknown name
        // both yield "-1".
        for (int i = 0; i < cityArrayList.size(); i++) {
            if (cityArrayList.get(i).getCityName().equals(CityName)) return cityArrayList.get(i).getCityId();
        }
        return "-1";
    }
    //Gets branch ID to which send to server
    private String getBranchID(String BranchName){
        // Returns the first matching branch's ID; two branches with the same name resolve to the
        // first, both here and in getBranchIfsc.
        for (int i = 0; i < branchArrayList.size(); i++) {
            if (branchArrayList.get(i).getBranchName().equals(BranchName)) return branchArrayList.get(i).getBranchId();
        }
        return "-1";
    }
    //Gets branch IFSC to which send to server
    private String getBranchIfsc(String BranchName){
        // Returns the matched branch's ifscCode; the "Select Branch" placeholder has none set, so
        // it yields null, and an unknown name yields "-1". Both add handlers call it only after
        // checking the branch spinner is past position 0.
        for (int i = 0; i < branchArrayList.size(); i++) {
            if (branchArrayList.get(i).getBranchName().equals(BranchName)) return branchArrayList.get(i).getIfscCode();
        }
        return "-1";
    }

    //Broadcasts to the main activity so that it refreshes balance and charts
    public void broadcastMainActivity(){
        // Sends a broadcast on RetailerMainActivity.BroadCastAction carrying flag
        // "refreshBalanceAndCharts", received by any receiver registered for that action.
        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag", "refreshBalanceAndCharts");
        sendBroadcast(intent);
    }

    //Shows SnackBar message
    private void ShowSnackBar(String Message){
        // Anchored on mainLayout with a long duration. The text is recolored to colorAccent by
        // finding the library's snackbar_text view, an ID outside the public API, which is why
        // RestrictedApi lint is suppressed.
        Snackbar snackbar = Snackbar
                .make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        @SuppressLint("RestrictedApi") TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; it hides the keyboard and finishes
        // without setting a result, so a caller waiting for one gets the default RESULT_CANCELED.
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            appManager.hideSoftKeyBoard(ItzAddBeneficiaryActivity.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //  Class for bank
    private class Banks {
        /**
         * Holder for one bank from GetBanks; getBankID matches on BankName and returns BankId.
         */
        String BankId, BankName;
        public void setBankId(String bankId) {
            BankId = bankId;
        }
        public void setBankName(String bankName) {
            BankName = bankName;
        }
        public String getBankId() {
            return BankId;
        }
        public String getBankName() {
            return BankName;
        }
    }
    //Class for branch
    private class Branch {
        /**
         * Holder for one branch of the chosen city; IfscCode is the value the branch route copies
         * into the IFSC field, and it stays null for the placeholder entry.
         */
        String BranchId, BranchName, IfscCode;
        public void setBranchId(String branchId) {
            BranchId = branchId;
        }
        public void setBranchName(String branchName) {
            BranchName = branchName;
        }
        public void setIfscCode(String ifscCode) {
            IfscCode = ifscCode;
        }
        public String getBranchId() {
            return BranchId;
        }
        public String getBranchName() {
            return BranchName;
        }
        public String getIfscCode() {
            return IfscCode;
        }
    }
    //Class for city
    private class City {
        /**
         * Holder for one city of the chosen state; the placeholder entry carries ID "-1".
         */
        String CityId, CityName;
        public void setCityId(String cityId) {
            CityId = cityId;
        }
        public void setCityName(String cityName) {
            CityName = cityName;
        }
        public String getCityId() {
            return CityId;
        }
        public String getCityName() {
            return CityName;
        }
    }
    //Class for state
    private class States {
        /**
         * Holder for one state; instances are created only in GetJSONFromStates, so none ever
         * represents the placeholder.
         */
        String StateId, StateName;
        public void setStateId(String stateId) {
            StateId = stateId;
        }
        public void setStateName(String stateName) {
            StateName = stateName;
        }
        public String getStateId() {
            return StateId;
        }
        public String getStateName() {
            return StateName;
        }
    }

    /**
     * Holds the six details of one IFSC lookup reply, read from the JSON keys of the same names,
     * and is used only to copy them into the confirmation dialog's arguments.
     */
    private class IFSC {
        public String getBranchName() {
            return BranchName;
        }
        public String getCityName() {
            return CityName;
        }
        public String getBankName() {
            return BankName;
        }
        public String getAddress() {
            return Address;
        }
        public String getIfscCode() {
            return IfscCode;
        }
        public String getStateName() {
            return StateName;
        }

        String BranchName, CityName, BankName, Address, IfscCode, StateName;
        public void setBranchName(String branchName) {
            BranchName = branchName;
        }
        public void setCityName(String cityName) {
            CityName = cityName;
        }
        public void setBankName(String bankName) {
            BankName = bankName;
        }
        public void setAddress(String address) {
            Address = address;
        }
        public void setIfscCode(String ifscCode) {
            IfscCode = ifscCode;
        }
        public void setStateName(String stateName) {
            StateName = stateName;
        }
    }
    /**
     * Set true by the bank listener when the chosen bank's ID is in apiUtils.bank_ifsc_codes, and
     * reset to false on each bank selection before that check.
     */
    boolean ifsc_not_required = false;
}
