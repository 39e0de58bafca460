/*
 * Builds a form that adds a beneficiary for a sender: mobile number, first and last name, account
 * number and bank, sent with the sender's mobile and ID to WebServices.AddBenefStep3. Bank and
 * state lists are fetched as soon as the view is built. After a bank is picked the IFSC comes by
 * one of three routes: no IFSC is asked for when the bank's ID is in ApiUtils.bank_ifsc_codes, the
 * user types one that ValidateIFSC looks up and a ShowConfirmIfsc dialog shows, or a state, city
 * and branch are picked in cascade and the branch's IFSC is copied in at submit. Each spinner
 * shows names while a parallel list of holder objects maps a chosen name back to its ID. The flags
 * ifscChecker and ifscValidator carry the chosen route to both submit handlers. An add without
 * verification is sent at once, while an add with verification first opens a MaxVerifyBeneficiary
 * dialog and is sent from onAddBeneficiaryWithVerify.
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
import android.view.LayoutInflater;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
 * Every network call here runs as an AsyncTask: onPreExecute reads the form on the main thread,
 * doInBackground calls WebServices and stores the reply text in a field, and onPostExecute checks
 * that text against fixed error markers before it parses JSON or touches views. The two listener
 * methods, onAddBeneficiaryWithVerify and onConfirmIfscListener, are the entry points for the
 * verified add and for locking a confirmed IFSC.
 */
public class ItzAddNewBenefFragment extends Fragment implements AddBeneficiaryWithVerify, ConfirmIfscListener {

    /**
     * Set only when the attached context is an Activity; otherwise it stays null, and the
     * adapters, the loading dialog and the finish calls all use it.
     */
    Activity activity;
    Button addWithVerify,addWithoutVerify;
    Context mContext;
    private String TAG = this.getClass().getSimpleName();
    EditText firstName,lastName,mobileNumber,account;
    TextView ifscTextView;
    SearchableSpinner statesSpinner, banksSpinner, citySpinner, branchSpinner;
    Button ihaveIfsc,noIfsc;
    /**
     * Holds only real states: the "Select state" placeholder goes into the adapter alone, so
     * adapter position p matches list index p - 1. Lookups therefore go by name and not by
     * position.
     */
    private ArrayList<States> statesArrayList;
    private ArrayAdapter<String> stateAdapter;
    private ArrayAdapter<String> bankAdapter;
    private ArrayList<Banks> banksArrayList;
    private ArrayAdapter<String> cityAdapter;
    /**
     * Unlike the state and bank lists, the city and branch lists hold their placeholder too, with
     * ID "-1", so they line up with their adapters position for position.
     */
    private ArrayList<City> cityArrayList;
    private ArrayAdapter<String> branchAdapter;
    private ArrayList<Branch> branchArrayList;
    // true when the IFSC is taken from the selected branch instead of being typed in
    boolean [] ifscChecker = {false};
    /**
     * Becomes true once a typed IFSC has been looked up and its confirmation dialog opened; both
     * add requests read it to choose WithIfsc "Y" over "No".
     */
    boolean [] ifscValidator = {false};
    private ScrollView mainLayout;
    LinearLayout ifsc_layout, bank_linear,submit_layout;
    private AppManager appManager;
    /**
     * Set true when the chosen bank's ID is found in ApiUtils.bank_ifsc_codes, and set back to
     * false on every bank change.
     */
    boolean ifsc_not_required =false;
    private LoadingDialog loadingDialog;
    String dialogTag = "AddBeneficiary";
    ApiUtils apiUtils;
    EditText ifsc;
    /**
     * Both sender values come from the fragment arguments and go into every AddBenefStep3 request
     * unchanged; they stay null when the arguments lack "SenderMobile".
     */
    String SenderMobile;
    String SenderID;
    TextView validateIfsc;

    public ItzAddNewBenefFragment() {
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building WebServices, showing toasts and reading resources in callbacks.
        mContext = context;
        if(context instanceof Activity)
        {
            activity = (Activity) context;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // SenderID is read only when SenderMobile is present, so a bundle holding just the ID
            // leaves both fields null.
            if (getArguments() != null) {
                if (getArguments().getString("SenderMobile") != null) {
                    SenderMobile = getArguments().getString("SenderMobile");
                    SenderID = getArguments().getString("SenderID");
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Factory that packs the sender's mobile and ID into the arguments bundle, which onCreate
     * reads back under the same two keys.
     */
    public static ItzAddNewBenefFragment newInstance(String mobile, String senderId)
    {
        Bundle bundle = new Bundle();
        bundle.putString("SenderMobile",mobile);
        bundle.putString("SenderID",senderId);
        ItzAddNewBenefFragment fragment = new ItzAddNewBenefFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inItViews must run first, since it creates appManager, apiUtils and loadingDialog, which
        // every later step here uses.
        View view = inflater.inflate(R.layout.add_beneficiary_itz_layout,container,false);
        inItViews(view);
        // Shown before the two list fetches start; each fetch dismisses it when its reply arrives,
        // so it closes with whichever of the two finishes first.
        loadingDialog.show();
        // The four adapters hold only display strings and start empty. They must exist before
        // GetBanks and GetStates, which add each list's placeholder at once and the fetched names
        // later.
        stateAdapter =new ArrayAdapter<String>(activity,android.R.layout.simple_spinner_item)
        {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
            @Override
            public int getCount() {
                return super.getCount();
            }


        };
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        statesArrayList = new ArrayList<>();
        bankAdapter =new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item)
        {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
            @Override
            public int getCount() {
                return super.getCount();
            }


        };
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        banksArrayList = new ArrayList<>();

        cityAdapter =new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item)
        {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
            @Override
            public int getCount() {
                return super.getCount();
            }


        };
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cityArrayList = new ArrayList<>();

        branchAdapter =new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item)
        {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
            @Override
            public int getCount() {
                return super.getCount();
            }


        };
        branchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        branchArrayList = new ArrayList<>();

        // With no network the two lists stay empty, and the adapters never get their placeholders,
        // since those are added inside GetBanks and GetStates.
        if (appManager.isNetworkAvailable()){
            GetBanks();
            GetStates();
        } else {
            loadingDialog.dismiss();
            // The layout is not on screen yet: the message waits until it is.
            mainLayout.post(() -> ShowSnackBar("No any internet connection found!"));
        }

        // Attaching the adapter makes the spinner report a selection at position 0, which the bank
        // listener treats as "no bank": it hides the IFSC choice and returns.
        banksSpinner.setTitle("Select bank");
        banksSpinner.setAdapter(bankAdapter);
        bankAdapter.notifyDataSetChanged();

        // A bank change resets the whole IFSC part of the form. Then, for a real bank, it either
        // shows the choice between typing an IFSC and picking a branch, or, for a bank whose ID is
        // listed in apiUtils.bank_ifsc_codes, skips the IFSC and shows the submit buttons at once.
        banksSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (bankAdapter == null) {
                        return;
                    }

                    // Any bank change hides everything downstream, so the IFSC choice starts over:
                    // the branch route is dropped and its state must be picked again, which
                    // fetches the branches of the new bank, and a looked-up IFSC counts no more.
                    // Position 0 is the placeholder, which also hides the choice buttons.
                    ifscTextView.setVisibility(View.GONE);
                    ifsc_not_required = false;
                    ifscChecker[0] = false;
                    ifscValidator[0] = false;
                    // Moving the state spinner back to its placeholder fires the state listener at
                    // position 0, which returns without fetching, so cities stay as they were
                    // until a state is picked again.
                    statesSpinner.setSelection(0);
                    submit_layout.setVisibility(View.GONE);
                    statesSpinner.setVisibility(View.GONE);
                    ifsc.setVisibility(View.GONE);
                    validateIfsc.setVisibility(View.GONE);
                    citySpinner.setVisibility(View.GONE);
                    branchSpinner.setVisibility(View.GONE);

                    // The selected position is read from the spinner rather than from the position
                    // argument; both give the same value when this listener fires.
                    if (banksSpinner.getSelectedItemPosition() == 0) {
                        ifsc_layout.setVisibility(View.GONE);
                        return;
                    } else {
                        ifsc_layout.setVisibility(View.VISIBLE);
                    }

                    // Looks up the bank's ID by its shown name; with two banks of the same name
                    // the first in the list wins, and an unknown name gives "-1". The loop then
                    // compares that ID with each entry of bank_ifsc_codes, and any match switches
                    // the form to the no-IFSC layout.
                    String id_ = getBankID(banksSpinner.getSelectedItem().toString());
                    String[] bank_ifsc_codes;
                    bank_ifsc_codes = apiUtils.bank_ifsc_codes;
                    for (String anInt : bank_ifsc_codes) {
                        if (id_.equals(anInt)) {
                            ifscTextView.setVisibility(View.VISIBLE);
                            ifsc_not_required = true;
                            ifsc_layout.setVisibility(View.GONE);
                            submit_layout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        statesSpinner.setTitle("Select state");
        statesSpinner.setAdapter(stateAdapter);
        stateAdapter.notifyDataSetChanged();
        // Picking a real state fetches its cities. The city list and adapter are rebuilt from
        // scratch with a "Select city" placeholder of ID "-1" at position 0, so city positions
        // match list indexes.
        statesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (statesSpinner.getSelectedItemPosition() == 0){
                    return;
                }

                // A bank must be chosen first. The bank listener already hides the state spinner
                // while the bank placeholder is selected, so this catches a state picked before a
                // bank.
                if (banksSpinner.getSelectedItemPosition() == 0){
                    ShowSnackBar(getString(R.string.please_choose_bank));
                    return;
                }

                if (appManager.isNetworkAvailable()) {
                    cityArrayList.clear();
                    cityAdapter.clear();
                    City city = new City();
                    city.setCityName("Select city");
                    city.setCityId("-1");

                    cityArrayList.add(city);
                    cityAdapter.add(city.getCityName());

                    // One task object per request. Its result field carries the reply from
                    // doInBackground to onPostExecute, and the return value is always null.
                    new AsyncTask<String, Integer, String>() {
                        String result;
                        String StateID;

                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            // The state ID is read here because onPreExecute runs on the main
                            // thread; spinners must not be read from doInBackground.
                            StateID = getStateID(statesSpinner.getSelectedItem().toString());
                            loadingDialog.show();
                        }
                        @Override
                        protected String doInBackground(String... strings) {
                            try {
                                WebServices webServices = new WebServices(mContext);
                                result = webServices.GetCityList(appManager.getUserKey(), appManager.getTPin(), StateID);
                            } catch (Exception e) {
                                // An exception becomes its own toString text, which begins with
                                // the exception's class name, so it passes the error checks below
                                // and is dropped when the JSON parser throws on it.
                                result = e.toString();
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(String s) {

                            Log.e(TAG, "Result from GetCity : " + result);
                            loadingDialog.dismiss();
                            // Error replies end the task quietly: the city spinner stays hidden
                            // and only the placeholder is in its adapter.
                            if (result.startsWith("Error")) {
                                return;
                            }
                            if (result.startsWith("COMMERROR")) {
                                return;
                            }
                            if (result.equals("Invalid Input")) {
                                return;
                            }

                            if (result.equals("Invalid TPin")) {
                                return;
                            }

                            try {
                                // Shown before parsing, so the spinner appears even when the reply
                                // turns out not to be a JSON array.
                                citySpinner.setVisibility(View.VISIBLE);
                                // Expects an array of objects with "cityId" and "cityName". Cities
                                // are appended after the placeholder, so the first city sits at
                                // position 1; a bad entry stops the loop, and the cities before it
                                // stay in the list.
                                JSONArray jsonArray = new JSONArray(result);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    City city = new City();
                                    city.setCityId(object.getString("cityId"));
                                    city.setCityName(object.getString("cityName"));

                                    cityArrayList.add(city);
                                    cityAdapter.add(city.getCityName());
                                }

                                // The adapter is set again after every fetch, which puts the
                                // spinner back on position 0, the placeholder.
                                citySpinner.setAdapter(cityAdapter);
                                cityAdapter.notifyDataSetChanged();

                            } catch (Exception ex) {
                                Log.e(TAG, " Error while GetJSONFromCity " + ex.toString());
                            }
                            super.onPostExecute(s);
                        }
                    }.execute();
                }else {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        citySpinner.setTitle("Select city");
        // Picking a real city, after a state and a bank, fetches the branches for that bank, state
        // and city. Like the cities, the branch list restarts with a "Select Branch" placeholder
        // of ID "-1".
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (citySpinner.getSelectedItemPosition() == 0){
                    return;
                }

                if (statesSpinner.getSelectedItemPosition() == 0){
                    ShowSnackBar(getString(R.string.choose_state));
                    return;
                }

                if (banksSpinner.getSelectedItemPosition() == 0){
                    ShowSnackBar(getString(R.string.please_choose_bank));
                    return;
                }

                if (appManager.isNetworkAvailable()) {
                    branchArrayList.clear();;
                    branchAdapter.clear();
                    Branch branch = new Branch();
                    branch.setBranchName("Select Branch");
                    branch.setBranchId("-1");

                    branchArrayList.add(branch);
                    branchAdapter.add(branch.getBranchName());

                    new AsyncTask<String, Integer, String>() {
                        String result;
                        String StateID, BankID, CityID;

                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();

                            // All three IDs come from the shown names via the lookup helpers, read
                            // on the main thread before the request starts.
                            StateID = getStateID(statesSpinner.getSelectedItem().toString());
                            BankID = getBankID(banksSpinner.getSelectedItem().toString());
                            CityID = getCityID(citySpinner.getSelectedItem().toString());

                            loadingDialog.show();

                        }

                        @Override
                        protected String doInBackground(String... strings) {
                            try {

                                WebServices webServices = new WebServices(mContext);
                                result = webServices.GetBranchList(appManager.getUserKey(), appManager.getTPin(), BankID, StateID, CityID);

                            } catch (Exception e) {
                                result = e.toString();
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(String s) {
                            // Same quiet handling of errors as the city fetch: on any error marker
                            // the branch spinner is left as it was.
                            loadingDialog.dismiss();
                            Log.e(TAG, "Result from GetBranch : " + result);
                            if (result.startsWith("Error")) {
                                return;
                            }
                            if (result.startsWith("COMMERROR")) {
                                return;
                            }
                            if (result.equals("Invalid Input")) {
                                return;
                            }

                            if (result.equals("Invalid TPin")) {
                                return;
                            }

                            try {
                                branchSpinner.setVisibility(View.VISIBLE);
                                JSONArray jsonArray = new JSONArray(result);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    Branch branch = new Branch();
                                    branch.setBranchId(object.getString("branchId"));
                                    branch.setBranchName(object.getString("branchName"));
                                    // Each branch keeps its own IFSC code, which the submit
                                    // handlers copy into the IFSC field when the branch route is
                                    // in use.
                                    branch.setIfscCode(object.getString("ifscCode"));


                                    branchArrayList.add(branch);
                                    branchAdapter.add(branch.getBranchName());
                                }

                                branchSpinner.setAdapter(branchAdapter);
                                branchAdapter.notifyDataSetChanged();

                            } catch (Exception ex) {
                                Log.e(TAG, " Error while GetJSONFromBranch " + ex.toString());
                            }
                            super.onPostExecute(s);
                        }


                    }.execute();
                }else {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        branchSpinner.setTitle("Select Branch");

        // Switches to the typed-IFSC route: the field is made editable again and cleared, in case
        // a branch IFSC was copied into it or a confirmed one locked it. The validate button is
        // shown and ifscChecker is cleared, so the branch route is not used at submit.
        ihaveIfsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ifsc.setFocusable(true);
                ifsc.setClickable(true);
                ifsc.setFocusableInTouchMode(true);
                ifsc.setText("");
                ifsc.setVisibility(View.VISIBLE);
                validateIfsc.setVisibility(View.VISIBLE);
                ifsc_layout.setVisibility(View.GONE);
                ifscChecker[0] = false;
                // The keyboard is hidden before the IFSC field takes focus; the user taps the
                // field to bring it back.
                appManager.hideSoftKeyBoard(activity);
                ifsc.requestFocus();
            }
        });

        // Switches to the branch route: the state spinner starts the state, city and branch
        // cascade, and the submit buttons are shown at once. The branch checks run only when one
        // of the add buttons is pressed.
        noIfsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                statesSpinner.setVisibility(View.VISIBLE);
                ifsc_layout.setVisibility(View.GONE);
                submit_layout.setVisibility(View.VISIBLE);
                ifscChecker[0] = true;
                appManager.hideSoftKeyBoard(activity);
            }
        });

        // Moves focus to the first name field when the mobile number reaches exactly ten
        // characters. This runs on every change that leaves ten characters, including an edit in
        // the middle of the number.
        mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (mobileNumber.getText().toString().length() == 10){
                    firstName.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Looks up the typed IFSC on the server. On success it shows the branch, bank, city, state
        // and address in a ShowConfirmIfsc dialog; confirming there is expected to reach
        // onConfirmIfscListener, which locks the field and shows the submit buttons.
        validateIfsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured as a final local, so the background task sends the text as it was at
                // the click, even if the field is edited while the request runs.
                final String IFSC = ifsc.getText().toString();

                if (IFSC.equals("")){
                    ShowSnackBar(getString(R.string.hint_bankIFSC));
                    return;
                }

                if (appManager.isNetworkAvailable()){
                    new AsyncTask<String, Integer, String>() {
                        // Starts as "error" so that a null-free value exists even if
                        // doInBackground never assigns it; a lowercase "error" does not match the
                        // startsWith("Error") check below.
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
                            }catch (Exception e){
                                result = e.toString();
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(String s) {

                            Log.e(TAG,"Result from getIFSC : "+ result);
                            loadingDialog.dismiss();

                            // A screen left or turned meanwhile has no place for the answer.
                            if (result.startsWith("Error") || !isAdded()) {
                                return;
                            }

                            // Unlike the list fetches, each known error marker here gets its own
                            // snackbar message.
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
                            try {
                                // The brackets turn a single JSON object reply into a one-element
                                // array. If several objects came back, each pass overwrites the
                                // same IFSC holder, so the last one is shown.
                                JSONArray jsonArray = new JSONArray("["+result+"]");
                                IFSC ifsc = new IFSC();
                                for (int i=0;i<jsonArray.length();i++)
                                {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    ifsc.setBranchName(object.getString("branchName"));
                                    ifsc.setIfscCode(object.getString("ifscCode"));
                                    ifsc.setBankName(object.getString("bankName"));
                                    ifsc.setCityName(object.getString("cityName"));
                                    ifsc.setStateName(object.getString("stateName"));
                                    ifsc.setAddress(object.getString("address"));
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("branchName",ifsc.getBranchName());
                                bundle.putString("ifscCode",ifsc.getIfscCode());
                                bundle.putString("bankName",ifsc.getBankName());
                                bundle.putString("cityName",ifsc.getCityName());
                                bundle.putString("stateName",ifsc.getStateName());
                                bundle.putString("address",ifsc.getAddress());
                                ShowConfirmIfsc showConfirmIfsc = new ShowConfirmIfsc();
                                showConfirmIfsc.setArguments(bundle);
                                // The dialog is added as a child fragment under the tag
                                // "Transfer". commitAllowingStateLoss lets the add go through even
                                // after the host's state has been saved, instead of throwing.
                                getChildFragmentManager().beginTransaction()
                                        .add(showConfirmIfsc, "Transfer")
                                        .commitAllowingStateLoss();
                                // This flag turns true as soon as the confirmation dialog is
                                // shown, before the user confirms. A bank change sets it back to
                                // false; until then add requests send WithIfsc "Y".
                                ifscValidator[0] = true;

                            } catch (Exception ex) {
                                Log.e(TAG, " Error while GetJSONFromIFSC " + ex.toString());
                            }
                            super.onPostExecute(s);
                        }
                    }.execute();
                }else {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                }
            }
        });

        // Checks the form in a fixed order and stops at the first failure with a snackbar and, for
        // text fields, focus on that field. It then sends AddBenefStep3 with VerifyBenef "NO" and
        // no dialog in between.
        addWithoutVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mobileNumber.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.hint_mobile_number));
                    mobileNumber.requestFocus();
                    return;
                }
                // The number must be exactly ten characters; for example, nine digits or twelve
                // digits both fail here. The field's content is not checked for digits in this
                // code.
                if (mobileNumber.getText().toString().length() != 10){
                    ShowSnackBar(getString(R.string.Invalid_mobile_number));
                    mobileNumber.requestFocus();
                    return;
                }

                if (firstName.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.hint_first_name));
                    firstName.requestFocus();
                    return;
                }
                // Names need at least three characters: "Al" fails and "Ali" passes.
                if (firstName.getText().toString().length()< 3){
                    ShowSnackBar(getString(R.string.Invalid_first_name));
                    firstName.requestFocus();
                    return;
                }

                if (lastName.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.hint_last_name));
                    lastName.requestFocus();
                    return;
                }
                if (lastName.getText().toString().length()< 3){
                    ShowSnackBar(getString(R.string.Invalid_last_name));
                    lastName.requestFocus();
                    return;
                }

                if (account.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.enter_account_number));
                    account.requestFocus();
                    return;
                }

                // Only on the branch route are all four spinners required past their placeholders.
                // The chosen branch's IFSC is then written into the IFSC field, which onPreExecute
                // reads next. If the name is not found, "-1" is written.
                if (ifscChecker[0]){
                    if (banksSpinner.getSelectedItemPosition() == 0){
                        ShowSnackBar(getString(R.string.please_choose_bank));
                        return;
                    }
                    if (statesSpinner.getSelectedItemPosition() == 0){
                        ShowSnackBar(getString(R.string.choose_state));
                        return;
                    }
                    if (citySpinner.getSelectedItemPosition() == 0){
                        ShowSnackBar(getString(R.string.select_cities));
                        return;
                    }
                    if (branchSpinner.getSelectedItemPosition() == 0){
                        ShowSnackBar(getString(R.string.select_branch));
                        return;
                    }
                    ifsc.setText(getBranchIfsc(branchSpinner.getSelectedItem().toString()));
                }

                if (appManager.isNetworkAvailable()){

                   // Every value is read in onPreExecute on the main thread. On the typed-IFSC
                   // route the branch and city spinners may have no adapter; String.valueOf then
                   // turns the null selection into "null", the lookup finds no such name, and "-1"
                   // is sent as the ID.
                   new AsyncTask<String,Integer,String>()
                   {
                       String result = "";
                       String Mobile, FirstName, LastName, BankID, BranchID, StateID, CityID, AccountNo,IfscCode;
                       String WithIfsc = "No";
                       String VerifyBenef = "NO";
                       @Override
                       protected void onPreExecute() {
                           super.onPreExecute();
                           loadingDialog.show();
                           Mobile = mobileNumber.getText().toString();
                           FirstName = firstName.getText().toString();
                           LastName = lastName.getText().toString();
                           BankID = getBankID(banksSpinner.getSelectedItem().toString());
                           BranchID = getBranchID(String.valueOf(branchSpinner.getSelectedItem()));
                           StateID = getStateID(statesSpinner.getSelectedItem().toString());
                           CityID = getCityID(String.valueOf(citySpinner.getSelectedItem()));
                           AccountNo = account.getText().toString();
                           IfscCode = ifsc.getText().toString();
                           // WithIfsc is "Y" only after a typed IFSC was looked up; on the branch
                           // route, or when no IFSC is needed, it stays "No".
                           if (ifscValidator[0]){
                               WithIfsc = "Y";
                           }
                       }

                       @Override
                       protected String doInBackground(String... strings) {
                           try {
                               WebServices webServices = new WebServices(mContext);
                               result = webServices.AddBenefStep3(appManager.getUserKey(),
                                       appManager.getTPin(),
                                       SenderMobile,SenderID,
                                       FirstName,LastName,BankID,
                                       BranchID,StateID,CityID,AccountNo,Mobile,IfscCode,WithIfsc,VerifyBenef);
                                Log.e(TAG,SenderMobile+", "+SenderID+", "+FirstName+", "+LastName+", "+BankID+", "+BranchID+", "+StateID+", "+CityID+", "+AccountNo+", "+Mobile+", "+IfscCode+", "+WithIfsc+", "+VerifyBenef);

                           }catch (Exception e)
                           {
                               // The "Error " prefix makes the startsWith("Error") check below
                               // catch failed calls, which then end without a message.
                               result = "Error "+e.toString();
                           }
                           return null;
                       }

                       @Override
                       protected void onPostExecute(String s) {
                           loadingDialog.dismiss();
                           Log.e(TAG,"Result from when click on add : "+result);
                           if (result.startsWith("Error"))
                           {
                               return;
                           }
                           if (result.equals("Invalid TPin"))
                           {
                               Toast.makeText(mContext, mContext.getString(R.string.Invalid_TPin), Toast.LENGTH_SHORT).show();
                               return;
                           }
                           if (result.startsWith("COMMERROR"))
                           {
                               Toast.makeText(mContext, mContext.getString(R.string.Unable_to_communicate_with_server), Toast.LENGTH_SHORT).show();
                               return;
                           }
                           if (result.equals("Invalid Input"))
                           {
                               Toast.makeText(mContext, mContext.getString(R.string.Invalid_Input), Toast.LENGTH_SHORT).show();
                               return;
                           }
                           // A reply starting with "1" counts as success: the host activity gets
                           // RESULT_OK and closes. Any other reply text is shown to the user as it
                           // is.
                           if (result.startsWith("1"))
                           {
                               Toast.makeText(mContext,"Beneficiary Added Successfully.\n Without Verification!",Toast.LENGTH_LONG).show();
                               activity.setResult(Activity.RESULT_OK);
                               activity.finish();
                           }
                           else {
                               Toast.makeText(mContext,result,Toast.LENGTH_LONG).show();
                           }
                           super.onPostExecute(s);
                       }
                   }.execute();

               }
                else {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                }

            }
        });

        // Runs the same checks in the same order as the unverified add, but reports them with
        // toasts. On success it opens a MaxVerifyBeneficiary dialog instead of sending; the
        // request itself is built in onAddBeneficiaryWithVerify.
        addWithVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mobileNumber.getText().toString().equals("")){
                    Toast.makeText(mContext, getString(R.string.hint_mobile_number), Toast.LENGTH_SHORT).show();
                    mobileNumber.requestFocus();
                    return;
                }
                if (mobileNumber.getText().toString().length() != 10){
                    Toast.makeText(mContext, R.string.Invalid_mobile_number, Toast.LENGTH_SHORT).show();
                    mobileNumber.requestFocus();
                    return;
                }

                if (firstName.getText().toString().equals("")){
                    Toast.makeText(mContext, getString(R.string.hint_first_name), Toast.LENGTH_SHORT).show();
                    firstName.requestFocus();
                    return;
                }
                if (firstName.getText().toString().length()< 3){
                    Toast.makeText(mContext, getString(R.string.Invalid_first_name), Toast.LENGTH_SHORT).show();
                    firstName.requestFocus();
                    return;
                }

                if (lastName.getText().toString().equals("")){
                    Toast.makeText(mContext, getString(R.string.hint_last_name), Toast.LENGTH_SHORT).show();
                    lastName.requestFocus();
                    return;
                }
                if (lastName.getText().toString().length()< 3){
                    Toast.makeText(mContext, getString(R.string.Invalid_last_name), Toast.LENGTH_SHORT).show();
                    lastName.requestFocus();
                    return;
                }

                if (account.getText().toString().equals("")){
                    Toast.makeText(mContext, getString(R.string.enter_account_number), Toast.LENGTH_SHORT).show();
                    account.requestFocus();
                    return;
                }

                if (ifscChecker[0]){
                    if (banksSpinner.getSelectedItemPosition() == 0){
                        Toast.makeText(mContext, getString(R.string.please_choose_bank), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (statesSpinner.getSelectedItemPosition() == 0){
                        Toast.makeText(mContext, getString(R.string.choose_state), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (citySpinner.getSelectedItemPosition() == 0){
                        Toast.makeText(mContext, getString(R.string.select_cities), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (branchSpinner.getSelectedItemPosition() == 0){
                        Toast.makeText(mContext, getString(R.string.select_branch), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The branch IFSC is written into the field now, before the dialog opens, so
                    // onAddBeneficiaryWithVerify later reads it from the field.
                    ifsc.setText(getBranchIfsc(branchSpinner.getSelectedItem().toString()));
                }

                // Network availability is checked here, before the dialog opens;
                // onAddBeneficiaryWithVerify does not check it again.
                if (appManager.isNetworkAvailable()){
                    appManager.hideSoftKeyBoard(activity);
                    MaxVerifyBeneficiary dialog = new MaxVerifyBeneficiary();
                    dialog.show(getChildFragmentManager(),"Beneficiary");
                }
               else {
                    Toast.makeText(mContext, getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    /**
     * The toolbar's home arrow closes the host activity with the keyboard hidden and no result
     * set.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home)
        {
            appManager.hideSoftKeyBoard(activity);
            activity.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates the helpers the rest of the fragment uses (AppManager, ApiUtils, LoadingDialog),
     * binds every view, and sets the starting layout, in which only the contact fields, the
     * account field and the bank spinner show.
     */
    private void inItViews(View view)
    {
        appManager = new AppManager(mContext);
        appManager.disableAutoFill(getActivity());
        apiUtils = new ApiUtils();
        loadingDialog = new LoadingDialog(activity, R.style.ThemeDialogCustom);
        mobileNumber = view.findViewById(R.id.mobileNumber);
        firstName = view.findViewById(R.id.firstName);
        lastName = view.findViewById(R.id.lastName);
        ifscTextView = view.findViewById(R.id.ifscTextView);
        banksSpinner = view.findViewById(R.id.banks);
        statesSpinner = view.findViewById(R.id.statesSpinner);
        mainLayout = view.findViewById(R.id.mainLayout);
        citySpinner = view.findViewById(R.id.city);
        branchSpinner = view.findViewById(R.id.branch);
        account = view.findViewById(R.id.account);
        ifsc = view.findViewById(R.id.ifsc);
        validateIfsc = view.findViewById(R.id.validateIfsc);
        addWithVerify = view.findViewById(R.id.addBeneficiaryWithVerify);
        addWithoutVerify = view.findViewById(R.id.addBeneficiary);
        ifsc_layout = view.findViewById(R.id.ifsc_layout);
        bank_linear = view.findViewById(R.id.bank_linear_layout);
        ihaveIfsc = view.findViewById(R.id.yesIfsc);
        noIfsc = view.findViewById(R.id.noIfsc);
        submit_layout = view.findViewById(R.id.submit_layout);
        // Submit stays hidden until an IFSC route is chosen or the bank needs none.
        submit_layout.setVisibility(View.GONE);
        // INVISIBLE, unlike the GONE views around it, keeps the state spinner's space in the
        // layout at start. The bank listener later sets it to GONE.
        statesSpinner.setVisibility(View.INVISIBLE);
        ifsc.setVisibility(View.GONE);
        validateIfsc.setVisibility(View.GONE);
        citySpinner.setVisibility(View.GONE);
        branchSpinner.setVisibility(View.GONE);
    }

    /**
     * Adds the "Select state" placeholder to the adapter, then fetches the state list without user
     * credentials. The reply is passed to GetJSONFromStates unless it carries one of the known
     * error markers.
     */
    private void GetStates()  {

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
                        WebServices webServices = new WebServices(mContext);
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
                    }

                    if (result.startsWith("COMMERROR")) {
                        return;
                    }
                    if (result.equals("Invalid Input")) {
                        return;
                    }

                    if (result.equals("Invalid TPin")) {
                        return;
                    }
                    // Parsing runs on the main thread here, which lets it add to the adapter
                    // directly.
                    GetJSONFromStates(result);
                    super.onPostExecute(s);
                }
            }.execute();
        }
        catch (Exception e)
        {
            // Only failures while the task is being set up and started reach this catch; errors
            // inside the task are handled in its own methods.
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    /**
     * Expects a JSON array of objects with "stateId" and "stateName" and appends each to both the
     * list and the adapter. A malformed entry stops the loop, leaving the earlier states in place.
     */
    private void GetJSONFromStates(String JSON)
    {
        try {
            JSONArray jsonArray = new JSONArray(JSON);
            for (int i=0;i<jsonArray.length();i++)
            {
                JSONObject object = jsonArray.getJSONObject(i);
                States states = new States();
                states.setStateId(object.getString("stateId"));
                states.setStateName(object.getString("stateName"));

                statesArrayList.add(states);
                stateAdapter.add(states.getStateName());
            }

        }catch (Exception e)
        {
            Log.e(TAG, " Error while GetJSONFromStates " + e.toString());
        }
    }

    /**
     * Same shape as GetStates, for banks. Its onPreExecute does not show the loading dialog,
     * relying on the one shown in onCreateView.
     */
    private void GetBanks() {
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
                        WebServices webServices = new WebServices(mContext);
                        result = webServices.GetBanks();

                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    // Dismisses the shared loading dialog even if the state fetch is still
                    // running.
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetBanks : " + result);

                    if (result.startsWith("Error")) {
                        return;
                    }

                    if (result.startsWith("COMMERROR")) {
                        return;
                    }
                    if (result.equals("Invalid Input")) {
                        return;
                    }

                    if (result.equals("Invalid TPin")) {
                        return;
                    }
                    GetJSONFromBank(result);
                    super.onPostExecute(s);
                }
            }.execute();
        } catch (Exception e) {
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            e.printStackTrace();
        }

    }

    /**
     * Expects a JSON array of objects with "bankId" and "bankName". The bank names fill the
     * adapter after the "Select bank" placeholder, and the objects fill banksArrayList, where
     * getBankID looks them up by name.
     */
    private void GetJSONFromBank(String JSON)
    {
        try {
            JSONArray jsonArray = new JSONArray(JSON);
            for (int i=0;i<jsonArray.length();i++)
            {
                JSONObject object = jsonArray.getJSONObject(i);
                Banks banks = new Banks();
                banks.setBankId(object.getString("bankId"));
                banks.setBankName(object.getString("bankName"));

                banksArrayList.add(banks);
                bankAdapter.add(banks.getBankName());
            }

        }catch (Exception e)
        {
            Log.e(TAG, " Error while GetJSONFromStates " + e.toString());
        }
    }

    /**
     * Sends the add request with VerifyBenef "YES". It repeats none of the form checks; it reads
     * the fields as they stand when it is called, including any branch IFSC that the verify button
     * wrote into the IFSC field.
     */
    @Override
    public void onAddBeneficiaryWithVerify() {

        new AsyncTask<String,Integer,String>()
        {
            String result = "";
            String Mobile, FirstName, LastName, BankID, BranchID, StateID, CityID, AccountNo,IfscCode;
            String WithIfsc = "No";
            String VerifyBenef = "YES";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                Mobile = mobileNumber.getText().toString();
                FirstName = firstName.getText().toString();
                LastName = lastName.getText().toString();
                BankID = getBankID(banksSpinner.getSelectedItem().toString());
                BranchID = getBranchID(String.valueOf(branchSpinner.getSelectedItem()));
                CityID = getCityID(String.valueOf(citySpinner.getSelectedItem()));
                StateID = getStateID(statesSpinner.getSelectedItem().toString());
                AccountNo = account.getText().toString();
                IfscCode = ifsc.getText().toString();
                // Same WithIfsc rule as the unverified add: "Y" only after a typed IFSC was looked
                // up and not reset by a bank change.
                if (ifscValidator[0]){
                    WithIfsc = "Y";
                }
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices = new WebServices(mContext);
                    result = webServices.AddBenefStep3(appManager.getUserKey(),
                            appManager.getTPin(),
                            SenderMobile,SenderID,
                            FirstName,LastName,BankID,
                            BranchID,StateID,CityID,AccountNo,Mobile,IfscCode,WithIfsc,VerifyBenef);
                    Log.e(TAG,SenderMobile+", "+SenderID+", "+FirstName+", "+LastName+", "+BankID+", "+BranchID+", "+StateID+", "+CityID+", "+AccountNo+", "+Mobile+", "+IfscCode+", "+WithIfsc+", "+VerifyBenef);

                }catch (Exception e)
                {
                    result = "Error "+e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG,"Result from when click on with verify : "+result);
                // A null or literal "null" reply ends the task without a message, as does a screen
                // left or turned meanwhile.
                if (result == null || result.equals("null") || !isAdded())
                {
                    return;
                }
                if (result.startsWith("Error"))
                {
                    return;
                }
                if (result.equals("Invalid TPin"))
                {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                    return;
                }
                if (result.startsWith("COMMERROR"))
                {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    return;
                }
                if (result.equals("Invalid Input"))
                {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                    return;
                }
                // On success the host is closed with RESULT_OK. Any other reply is shown in a
                // snackbar here, where the unverified add uses a toast.
                if (result.startsWith("1"))
                {
                    Toast.makeText(mContext,getString(R.string.beneficiary_added_successfully),Toast.LENGTH_SHORT).show();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                else {
                    ShowSnackBar(result);
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    @Override
    public void onConfirmIfscListener() {
        validateIfsc.setVisibility(View.GONE);
        ifsc.setFocusable(false);
        ifsc.setFocusableInTouchMode(false);
        ifsc.setClickable(false);
        submit_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Holder for one ValidateIFSC reply, whose six fields are passed under matching keys to the
     * ShowConfirmIfsc dialog.
     */
    private class IFSC
    {
        String BranchName;
        String CityName;
        String BankName;
        String Address;
        String IfscCode;
        String StateName;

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
    }

    /**
     * Pairs a state's ID with its shown name; getStateID searches these by name.
     */
    private class States
    {
        String StateId;
        String StateName;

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
     * A branch with its ID, shown name and IFSC code; the branch route takes the IFSC from here.
     */
    private class Branch
    {
        String BranchId;
        String BranchName;
        String IfscCode;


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

    /**
     * Pairs a city's ID with its shown name; the placeholder entry uses ID "-1".
     */
    private class City
    {
        String CityId;
        String CityName;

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

    /**
     * Pairs a bank's ID with its shown name; the ID is also compared against
     * ApiUtils.bank_ifsc_codes.
     */
    private class Banks
    {
        String BankId;
        String BankName;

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

    /**
     * Linear search by exact shown name; the first match wins, and "-1" comes back when nothing
     * matches, as it does for the "Select state" placeholder, which is not in the list. The three
     * ID helpers below work the same way on their own lists.
     */
    private String getStateID(String stateName)
    {
        for (int i = 0; i< statesArrayList.size(); i++)
        {
            if (statesArrayList.get(i).getStateName().equals(stateName)){
                return statesArrayList.get(i).getStateId();
            }
        }
        return "-1";
    }

    private String getBankID(String bankName)
    {
        for (int i = 0; i< banksArrayList.size(); i++)
        {
            if (banksArrayList.get(i).getBankName().equals(bankName)){
                return banksArrayList.get(i).getBankId();
            }
        }
        return "-1";
    }

    private String getCityID(String cityName)
    {
        for (int i = 0; i< cityArrayList.size(); i++)
        {
            if (cityArrayList.get(i).getCityName().equals(cityName)){
                return cityArrayList.get(i).getCityId();
            }
        }
        return "-1";
    }

    private String getBranchID(String branchName)
    {
        for (int i = 0; i< branchArrayList.size(); i++)
        {
            if (branchArrayList.get(i).getBranchName().equals(branchName)){
                return branchArrayList.get(i).getBranchId();
            }
        }
        return "-1";
    }

    /**
     * Gives the IFSC of the first branch with this name. The "Select Branch" placeholder matches
     * but has no IFSC set, so it would give null; an unknown name gives "-1".
     */
    private String getBranchIfsc(String branchName)
    {
        for (int i = 0; i< branchArrayList.size(); i++)
        {
            if (branchArrayList.get(i).getBranchName().equals(branchName)){
                return branchArrayList.get(i).getIfscCode();
            }
        }
        return "-1";
    }

    /**
     * Sends a broadcast with action RetailerMainActivity.BroadCastAction and flag
     * "refreshBalanceAndCharts" through the host activity.
     */
    public void broadcastMainActivity()
    {
        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag","refreshBalanceAndCharts");
        activity.sendBroadcast(intent);

    }

    /**
     * Shows a long snackbar anchored on the scroll view, with its text recolored to colorAccent;
     * R.id.snackbar_text is the text view inside the Material snackbar layout.
     */
    private void ShowSnackBar(String Message)
    {
        Snackbar mSnackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View mainView = mSnackbar.getView();
        TextView mTextView = mainView.findViewById(R.id.snackbar_text);
        mTextView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        mSnackbar.show();
    }
}
