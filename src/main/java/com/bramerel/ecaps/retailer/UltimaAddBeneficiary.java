/*
 * Collects a beneficiary's name, account number, bank and IFSC code, registers the beneficiary for
 * the sender mobile passed in the launching intent, and then confirms it with an OTP. On creation
 * it loads the bank and state lists through WebServices in background AsyncTasks. Each list is
 * kept both as an ArrayList of holder objects and as a string ArrayAdapter, and the spinners are
 * read by display name and mapped back to server IDs through linear lookups. The IFSC can be
 * reached three ways: a universal bank's own IFSC, a typed code validated through the
 * ShowConfirmIfsc dialog, or cascading state, city and branch spinners where each selection
 * triggers the next server query. A successful add stores the returned ID in beneficiaryID, and
 * the OTP verify and resend callbacks from UltimaVerifyOTPBeneficiary reuse it.
 */
package com.bramerel.ecaps.retailer;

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
import com.bramerel.ecaps.app.ConfirmIfscListener;
import com.bramerel.ecaps.app.SearchableSpinner;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener for the four buttons and links it binds in onCreate. It also serves
 * as the ConfirmIfscListener for the IFSC confirmation dialog and the UltimaVerifyAddBenef
 * callback target for the OTP fragment (verify, dismiss and resend).
 */
public class UltimaAddBeneficiary extends AppCompatActivity implements View.OnClickListener,
        ConfirmIfscListener, UltimaVerifyOTPBeneficiary.UltimaVerifyAddBenef {

    //view declaration
    Toolbar myToolbar;
    EditText name, account, editIfsc, confirmTPin;
    TextView ifscTextView, validateIfsc;
    /**
     * ihaveIfsc and noIfsc choose between typing an IFSC and looking one up by branch.
     * addBenefButton is made visible by a universal bank, a resolved branch IFSC or a confirmed
     * typed IFSC.
     */
    Button ihaveIfsc, noIfsc, addBenefButton;

    //standard variable declaration
    Context mContext;
    Snackbar snackbar;
    AppManager appManager;
    LoadingDialog loadingDialog;
    LinearLayout mainLayout, ifsc_layout;
    /**
     * mobile is the sender's number taken from the "SenderMobile" intent extra. It is sent with
     * the add, verify and resend requests.
     */
    String TAG = getClass().getSimpleName(), mobile;
    /**
     * Created only after an add request succeeds. onVerifyAddBenef dereferences it, so it must
     * exist before an OTP can be verified.
     */
    UltimaVerifyOTPBeneficiary verifyBeneficiary;

    //array variable declaration
    ArrayList<States> statesArrayList;
    /**
     * The bank and state lists hold only server entries, while their adapters also hold a
     * placeholder at position 0. List index i therefore matches adapter position i+1, which is why
     * the lookups go by name and not by position.
     */
    ArrayList<Banks> banksArrayList;
    ArrayList<City> cityArrayList;
    ArrayList<Branch> branchArrayList;

    //spinners declaration
    SearchableSpinner statesSpinner, banksSpinner, citySpinner, branchSpinner;

    //adapters declaration
    ArrayAdapter<String> stateAdapter, bankAdapter, cityAdapter, branchAdapter;

    //boolean
    boolean[] ifscChecker = new boolean[]{false}, ifscValidator = new boolean[]{false};
    /**
     * Set true when the selected bank is universal and its own IFSC fills editIfsc directly. The
     * bank listener clears it on every bank change.
     */
    boolean ifsc_not_required = false;

    /**
     * Empty until an add request succeeds. addBeneficiary resets it so a failed retry cannot carry
     * an ID from an earlier success into OTP verification.
     */
    String beneficiaryID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_beneficiary_ultima_layout);

        //init views
        inItView();

        //init some variables
        mContext = getApplicationContext();
        // appManager supplies the user key and T-PIN for every request, and it also provides the
        // network check and keyboard hiding used throughout.
        appManager = new AppManager(getApplicationContext());

        //add listeners on buttons
        ihaveIfsc.setOnClickListener(this);
        noIfsc.setOnClickListener(this);
        // One dialog is shared by every task: each task shows it in onPreExecute and dismisses it
        // in onPostExecute. GetBanks and GetStates start together at the end of onCreate, so the
        // first to finish calls dismiss while the other may still be running.
        loadingDialog = new LoadingDialog(UltimaAddBeneficiary.this, R.style.ThemeDialogCustom);
        validateIfsc.setOnClickListener(this);
        addBenefButton.setOnClickListener(this);

        // finish() only schedules the activity to close, so the rest of onCreate still runs and
        // mobile stays null when the extra is absent.
        if (getIntent().getStringExtra("SenderMobile") != null) {
            mobile = getIntent().getStringExtra("SenderMobile");
        } else {
            Log.e(TAG, "Extras not found");
            finish();
        }

        // Only onTextChanged does any work; the other two callbacks exist because TextWatcher
        // requires them.
        confirmTPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the keyboard once the T-PIN box holds exactly four characters; longer or
                // shorter input leaves the keyboard up.
                if (confirmTPin.getText().toString().length() == 4) {
                    appManager.hideSoftKeyBoard(UltimaAddBeneficiary.this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Start for initialize
        stateAdapter = new ArrayAdapter<String>(UltimaAddBeneficiary.this, android.R.layout.simple_spinner_item) {
            // Both overrides only delegate to super, so each adapter behaves as a plain
            // ArrayAdapter built on the platform spinner layouts.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            @Override
            public int getCount() {
                return super.getCount();
            }
        };
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Stays empty until GetJSONFromStates fills it. getStateID scans it by name, so a state
        // name that is not found maps to "-1".
        statesArrayList = new ArrayList<>();

        bankAdapter = new ArrayAdapter<String>(UltimaAddBeneficiary.this, android.R.layout.simple_spinner_item) {
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            public int getCount() {
                return super.getCount();
            }
        };
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Filled by GetJSONFromBank with ID, name, Universal flag and IFSC for each bank. The bank
        // listener reads the last two through getIsUniversalBank and getBankIfsc.
        banksArrayList = new ArrayList<>();

        cityAdapter = new ArrayAdapter<String>(UltimaAddBeneficiary.this, android.R.layout.simple_spinner_item) {
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            public int getCount() {
                return super.getCount();
            }
        };
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Unlike the state and bank lists, the city and branch lists get their placeholder added
        // alongside the adapter's. Their positions therefore stay aligned one to one.
        cityArrayList = new ArrayList<>();

        branchAdapter = new ArrayAdapter<String>(UltimaAddBeneficiary.this, android.R.layout.simple_spinner_item) {
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            public int getCount() {
                return super.getCount();
            }
        };
        branchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        branchArrayList = new ArrayList<>();
        //end for initialize

        //spinner actions
        statesSpinner.setTitle("Select state");
        statesSpinner.setAdapter(stateAdapter);
        stateAdapter.notifyDataSetChanged();
        // A state choice fetches that state's cities. This is the second step of the branch-lookup
        // route opened by noIfsc.
        statesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 is the "Select state" placeholder. Choosing it resets the city
                // spinner and hides city and branch, so no stale lower level stays on screen.
                if (statesSpinner.getSelectedItemPosition() == 0) {
                    citySpinner.setSelection(0);
                    citySpinner.setVisibility(View.GONE);
                    branchSpinner.setVisibility(View.GONE);
                    return;
                }

                // A bank must be chosen first, matching the branch query that later needs the bank
                // ID.
                if (banksSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(mContext, "Please choose bank", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!appManager.isNetworkAvailable()) {
                    Toast.makeText(mContext, "No any internet connection found!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Clears both city containers and reseeds them with a "Select city" placeholder
                // whose ID is "-1". The new cities then append after it, and position p in
                // cityAdapter names cityArrayList.get(p).
                cityArrayList.clear();
                cityAdapter.clear();
                City city = new City();
                city.setCityName("Select city");
                city.setCityID("-1");
                cityArrayList.add(city);
                cityAdapter.add(city.getCityName());

                // The task passes its response through the field result and not through the return
                // value; doInBackground always returns null.
                new AsyncTask<String, Integer, String>() {
                    String result, StateID;

                    @Override
                    protected void onPreExecute() {
                        // The selection is read here on the UI thread, before doInBackground runs
                        // on a worker thread. getStateID returns "-1" if the name is not in
                        // statesArrayList.
                        StateID = getStateID(statesSpinner.getSelectedItem().toString());
                        loadingDialog.show();
                        super.onPreExecute();
                    }

                    @Override
                    protected String doInBackground(String... strings) {
                        try {

                            WebServices ws = new WebServices(mContext);
                            // Any exception is turned into its toString text. That text then falls
                            // through to the JSON parse below, which fails, and the failure is
                            // logged.
                            result = ws.BankGetCityListByState(appManager.getUserKey(), appManager.getTPin(), StateID);
                        } catch (Exception e) {
                            result = e.toString();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String s) {

                        Log.e(TAG, "Result from GetCity : " + result);

                        loadingDialog.dismiss();

                        // The four recognised failure forms (prefixes "Error" and "COMMERROR",
                        // exact texts "Invalid Input" and "Invalid TPin") are ignored apart from
                        // the log line above. Any other text is parsed as a JSON array of objects
                        // with CityID and CityName.
                        if (result.startsWith("Error")) {
                        } else if (result.startsWith("COMMERROR")) {
                        } else if (result.equals("Invalid Input")) {
                        } else if (result.equals("Invalid TPin")) {
                        } else
                            try {
                                // The spinner is shown before parsing, so a parse failure leaves
                                // it visible with only the placeholder in it.
                                citySpinner.setVisibility(View.VISIBLE);
                                JSONArray jsonArray = new JSONArray(result);
                                for (int j = 0; j < jsonArray.length(); j++) {

                                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                                    City city = new City();
                                    city.setCityID(jsonObject.getString("CityID"));
                                    city.setCityName(jsonObject.getString("CityName"));
                                    cityArrayList.add(city);
                                    cityAdapter.add(city.getCityName());
                                }

                                // Reattaching the adapter refreshes the spinner after the append
                                // loop has added every city.
                                citySpinner.setAdapter(cityAdapter);
                                cityAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                Log.e(TAG, " Error while GetJSONFromCity " + e.toString());
                            }

                        super.onPostExecute(s);
                    }
                }.execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        banksSpinner.setTitle("Select bank");
        banksSpinner.setAdapter(bankAdapter);
        bankAdapter.notifyDataSetChanged();
        // Bank changes reset the IFSC routes; the comment below explains what is cleared. The rest
        // then decides whether the bank supplies its own IFSC.
        banksSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {

                    if (bankAdapter == null) {
                        return;
                    }

                    // Any bank change hides every IFSC-route widget and clears the universal flag
                    // and the "no IFSC" route. The user must pick a route again from ifsc_layout,
                    // so an IFSC found for the previous bank is not offered as a choice.
                    ifscTextView.setVisibility(View.GONE);
                    ifsc_not_required = false;
                    ifscChecker[0] = false;
                    statesSpinner.setVisibility(View.GONE);
                    editIfsc.setVisibility(View.GONE);
                    validateIfsc.setVisibility(View.GONE);
                    citySpinner.setVisibility(View.GONE);
                    branchSpinner.setVisibility(View.GONE);

                    // The placeholder bank hides the route chooser, so no IFSC route can start
                    // without a bank.
                    if (banksSpinner.getSelectedItemPosition() == 0) {
                        ifsc_layout.setVisibility(View.GONE);
                    } else {
                        ifsc_layout.setVisibility(View.VISIBLE);

                        String bankID = getBankID(banksSpinner.getSelectedItem().toString());
                        // getIsUniversalBank returns the bank's Universal text, or "-1" if the ID
                        // is unknown. Only the exact text "YES" takes the universal path, which
                        // fills the bank's IFSC, hides the chooser and shows the add button at
                        // once.
                        if (getIsUniversalBank(bankID).equals("YES")) {
                            ifscTextView.setVisibility(View.VISIBLE);
                            ifsc_not_required = true;
                            ifsc_layout.setVisibility(View.GONE);
                            addBenefButton.setVisibility(View.VISIBLE);
                            // getBankIfsc returns the stored IFSC for this ID, or "-1" if no bank
                            // matches.
                            editIfsc.setText(getBankIfsc(bankID));
                        } else {
                            // For other banks the field is emptied, so an IFSC left from an
                            // earlier bank cannot pass the empty-IFSC check in addBeneficiary.
                            editIfsc.setText("");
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

        citySpinner.setTitle("Select city");
        // A city choice fetches branches for the selected bank, state and city. Every level above
        // must hold a real selection.
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The placeholder city hides the branch spinner and stops here, before any guard
                // toast is shown.
                if (citySpinner.getSelectedItemPosition() == 0) {
                    branchSpinner.setVisibility(View.GONE);
                    return;
                }

                // The guards run from the nearest level up (state, then bank, then network), and
                // the first failure shows its toast and returns.
                if (statesSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(mContext, "Please choose state", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (banksSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(mContext, "Please choose bank", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!appManager.isNetworkAvailable()) {
                    Toast.makeText(mContext, "No any internet connection found!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Same reset pattern as the cities: a "Select Branch" placeholder with ID "-1"
                // keeps branchArrayList and branchAdapter aligned by position.
                branchArrayList.clear();
                branchAdapter.clear();
                Branch branch = new Branch();
                branch.setBranchName("Select Branch");
                branch.setBranchID("-1");
                branchArrayList.add(branch);
                branchAdapter.add(branch.getBranchName());

                new AsyncTask<String, Integer, String>() {
                    String result, StateID, BankID, CityID;

                    @Override
                    protected void onPreExecute() {
                        // All three IDs are resolved by display name on the UI thread. Any
                        // unmatched name is sent as "-1".
                        StateID = getStateID(statesSpinner.getSelectedItem().toString());
                        BankID = getBankID(banksSpinner.getSelectedItem().toString());
                        CityID = getCityID(citySpinner.getSelectedItem().toString());
                        loadingDialog.show();
                        super.onPreExecute();
                    }

                    @Override
                    protected String doInBackground(String... strings) {
                        try {

                            WebServices webServices = new WebServices(mContext);
                            // Branch lists are keyed by bank, state and city together, so changing
                            // the bank calls for a new city selection before the branches are
                            // valid again.
                            result = webServices.BankGetBranchList(appManager.getUserKey(),
                                    appManager.getTPin(), BankID, StateID, CityID);
                        } catch (Exception e) {
                            result = e.toString();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String s) {

                        loadingDialog.dismiss();

                        Log.e(TAG, "Result from BankGetBranchList : " + result);
                        if (result.startsWith("Error")) {
                        } else if (result.startsWith("COMMERROR")) {
                        } else if (result.equals("Invalid Input")) {
                        } else if (result.equals("Invalid TPin")) {
                        } else
                            try {
                                JSONArray jsonArray = new JSONArray(result);

                                // An empty array hides the branch spinner and shows a toast. The
                                // adapter still holds the placeholder and is reattached below.
                                if (jsonArray.length() == 0) {
                                    Toast.makeText(mContext, "Not available branches.", Toast.LENGTH_SHORT).show();
                                    branchSpinner.setVisibility(View.GONE);
                                } else branchSpinner.setVisibility(View.VISIBLE);

                                // A missing BranchID or BranchName key throws, and the exception
                                // ends the loop; branches added before it remain in the list.
                                for (int j = 0; j < jsonArray.length(); j++) {

                                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                                    Branch branch = new Branch();
                                    branch.setBranchID(jsonObject.getString("BranchID"));
                                    branch.setBranchName(jsonObject.getString("BranchName"));
                                    branchArrayList.add(branch);
                                    branchAdapter.add(branch.getBranchName());
                                }
                                branchSpinner.setAdapter(branchAdapter);
                                branchAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                Log.e(TAG, " Error while GetJSONFromBranch " + e.toString());
                            }
                        super.onPostExecute(s);
                    }
                }.execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        branchSpinner.setTitle("Select Branch");
        // A branch choice asks the server for that branch's IFSC, which is the last step of the
        // lookup route.
        branchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Re-choosing the placeholder does nothing, so any IFSC already written into
                // editIfsc stays there.
                if (branchSpinner.getSelectedItemPosition() == 0) {
                    return;
                }

                // The guards check city, then state, then bank, then network, each with its own
                // toast, and return on the first failure.
                if (citySpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(mContext, "Please select city", Toast.LENGTH_LONG).show();
                    return;
                }

                if (statesSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(mContext, "Please choose state", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (banksSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(mContext, "Please choose bank", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!appManager.isNetworkAvailable()) {
                    Toast.makeText(mContext, "No any internet connection found!", Toast.LENGTH_SHORT).show();
                    return;
                }

                new AsyncTask<String, Integer, String>() {
                    String result, StateID, CityID, branchID, BankID;

                    @Override
                    protected void onPreExecute() {
                        StateID = getStateID(statesSpinner.getSelectedItem().toString());
                        BankID = getBankID(banksSpinner.getSelectedItem().toString());
                        CityID = getCityID(citySpinner.getSelectedItem().toString());
                        branchID = getBranchID(branchSpinner.getSelectedItem().toString());
                        loadingDialog.show();
                        super.onPreExecute();
                    }

                    @Override
                    protected String doInBackground(String... strings) {
                        try {

                            WebServices webServices = new WebServices(mContext);
                            // The IFSC request sends the IDs resolved in onPreExecute for bank,
                            // state, city and branch.
                            result = webServices.BankGetIFSCCode(appManager.getUserKey(), appManager.getTPin(),
                                    BankID, StateID, CityID, branchID);
                        } catch (Exception e) {
                            result = e.toString();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String s) {

                        loadingDialog.dismiss();

                        try {
                            Log.e(TAG, "Result from BankGetIFSCCode : " + result);
                            // Of the four failure forms, only "Invalid Input" is shown to the
                            // user. A response of "-1" means no IFSC is available, and any other
                            // text is taken as the IFSC itself, not as JSON.
                            if (result.startsWith("Error")) {
                            } else if (result.startsWith("COMMERROR")) {
                            } else if (result.equals("Invalid Input")) {
                                Toast.makeText(mContext, "Invalid Input", Toast.LENGTH_SHORT).show();
                            } else if (result.equals("Invalid TPin")) {
                            } else if (!result.equals("-1")) {
                                // The returned code goes into editIfsc unchanged, and the add
                                // button appears at once without a separate validation step.
                                editIfsc.setText(result);
                                addBenefButton.setVisibility(View.VISIBLE);
                            } else {
                                editIfsc.setText("");
                                Toast.makeText(mContext, "IFSc not available.", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, " Error while GetJSONFromBranch " + e.toString());
                        }
                        super.onPostExecute(s);
                    }
                }.execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Without a network at start-up neither list loads, and the spinners stay empty with no
        // placeholder at all.
        if (appManager.isNetworkAvailable()) {
            GetBanks();
            GetStates();
        } else
            ShowSnackBar("No any internet connection found!");
    }

    /**
     * Binds the views and sets up the toolbar with an up arrow. It hides the typed-IFSC widgets
     * and the three location spinners until the user picks an IFSC route.
     */
    private void inItView() {
        name = (EditText) findViewById(R.id.name);
        account = (EditText) findViewById(R.id.account);
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        editIfsc = (EditText) findViewById(R.id.ifsc);
        validateIfsc = (TextView) findViewById(R.id.validateIfsc);
        ifscTextView = (TextView) findViewById(R.id.ifscTextView);
        banksSpinner = (SearchableSpinner) findViewById(R.id.banks);
        statesSpinner = (SearchableSpinner) findViewById(R.id.states);
        citySpinner = (SearchableSpinner) findViewById(R.id.city);
        branchSpinner = (SearchableSpinner) findViewById(R.id.branch);
        ifsc_layout = (LinearLayout) findViewById(R.id.ifsc_layout);
        confirmTPin = (EditText) findViewById(R.id.confirm_tpin);
        ihaveIfsc = (Button) findViewById(R.id.yesIfsc);
        noIfsc = (Button) findViewById(R.id.noIfsc);
        addBenefButton = (Button) findViewById(R.id.addBeneficiary);
        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The toolbar must become the action bar before getSupportActionBar can return it for the
        // up-arrow settings below.
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // These five views start hidden. The route buttons in onClick and the spinner listeners
        // reveal them step by step.
        editIfsc.setVisibility(View.GONE);
        validateIfsc.setVisibility(View.GONE);
        statesSpinner.setVisibility(View.GONE);
        citySpinner.setVisibility(View.GONE);
        branchSpinner.setVisibility(View.GONE);
    }

    /**
     * Dispatches by view ID. yesIfsc and noIfsc open the two manual IFSC routes, and the other two
     * start validation or the add request.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the typed-IFSC route. Editing is re-enabled because onConfirmIfscListener
            // turns it off after a confirmed validation, and the field is cleared so an IFSC from
            // another route cannot carry over.
            case R.id.yesIfsc:
                editIfsc.setFocusable(true);
                editIfsc.setFocusableInTouchMode(true);
                editIfsc.setClickable(true);
                editIfsc.setText("");
                editIfsc.setVisibility(View.VISIBLE);
                validateIfsc.setVisibility(View.VISIBLE);
                ifsc_layout.setVisibility(View.GONE);
                // With ifscChecker false, addBeneficiary skips the state, city and branch checks
                // that only the lookup route needs.
                ifscChecker[0] = false;
                appManager.hideSoftKeyBoard(UltimaAddBeneficiary.this);
                editIfsc.requestFocus();
                break;

            // Opens the branch-lookup route: the state spinner is reset to its placeholder and
            // shown, and the chooser is hidden.
            case R.id.noIfsc:
                statesSpinner.setSelection(0);
                statesSpinner.setVisibility(View.VISIBLE);
                ifsc_layout.setVisibility(View.GONE);
                // ifscChecker true makes addBeneficiary require a real state, city and branch
                // before it sends anything.
                ifscChecker[0] = true;
                appManager.hideSoftKeyBoard(UltimaAddBeneficiary.this);
                break;

            case R.id.validateIfsc:
                validateIfscMethod();
                break;

            case R.id.addBeneficiary:
                addBeneficiary();
                break;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure. It then sends the add
     * request, and on success opens the OTP fragment for the new beneficiary ID.
     */
    private void addBeneficiary() {

        appManager.hideSoftKeyBoard(UltimaAddBeneficiary.this);

        // Cleared before validation, so a run that fails early leaves no ID for verify or resend.
        beneficiaryID = "";

        // The name must be non-empty and at least three characters long. For example, "Al" fails
        // with the Invalid_name message and "Ali" passes.
        if (name.getText().toString().equals("")) {
            ShowSnackBar("Please enter name");
            name.requestFocus();
            return;
        } else if (name.getText().toString().length() < 3) {
            ShowSnackBar(getString(R.string.Invalid_name));
            name.requestFocus();
            return;
        } else if (account.getText().toString().equals("")) {
            ShowSnackBar("Please enter account number");
            account.requestFocus();
            return;
        } else if (banksSpinner.getSelectedItemPosition() == 0) {
            ShowSnackBar("Please select bank");
            editIfsc.requestFocus();
            return;
        } else if (ifscChecker[0]) {

            // This block runs only on the branch-lookup route, where each of bank, state, city and
            // branch must be past its placeholder.
            if (banksSpinner.getSelectedItemPosition() == 0) {
                ShowSnackBar("Please choose bank");
                return;
            }

            if (statesSpinner.getSelectedItemPosition() == 0) {
                ShowSnackBar("Please choose state");
                return;
            }

            if (citySpinner.getSelectedItemPosition() == 0) {
                ShowSnackBar("Please choose city");
                return;
            }

            if (branchSpinner.getSelectedItemPosition() == 0) {
                ShowSnackBar("Please choose branch");
                return;
            }

        }

        // Every route has to end with text in editIfsc. A universal bank, a branch lookup or a
        // typed code each fill it.
        if (editIfsc.getText().toString().equals("")) {
            ShowSnackBar("Please provide IFSC code");
            editIfsc.requestFocus();
            return;
        } else if (confirmTPin.getText().toString().equals("")) {
            Toast.makeText(mContext, getString(R.string.enter_t_pin), Toast.LENGTH_SHORT).show();
            return;
        } else if (!appManager.isNetworkAvailable()) {
            ShowSnackBar("No any internet connection found!");
            return;
        } else if (!appManager.getTPin().equals(confirmTPin.getText().toString())) {
            ShowSnackBar("Invalid T-Pin!");
            return;
        }

        appManager.hideSoftKeyBoard(UltimaAddBeneficiary.this);

        // The field values are captured on the UI thread in onPreExecute, because doInBackground
        // runs on a worker thread.
        new AsyncTask<String, Integer, String>() {
            String result, Name, Account, IFSC;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                Name = name.getText().toString();
                Account = account.getText().toString();
                IFSC = editIfsc.getText().toString();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices = new WebServices(mContext);
                    // The add request sends the user key, stored T-PIN, sender mobile, name, IFSC
                    // and account, in the order the call takes them.
                    result = webServices.UltimaAddNewBeneficiary(appManager.getUserKey(), appManager.getTPin(),
                            mobile, Name, IFSC, Account);
                } catch (Exception e) {
                    // Exceptions are prefixed with "Error " so that the first branch in
                    // onPostExecute catches them and ignores them.
                    result = "Error " + e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {

                loadingDialog.dismiss();

                Log.e(TAG, "Result from when click on add : " + result);

                // A response is treated as success when it ends with "1" and matched none of the
                // four failure forms before it. Any other text is shown as a toast.
                if (result.startsWith("Error")) {
                } else if (result.equals("Invalid TPin")) {
                    Toast.makeText(mContext, "Invalid TPin", Toast.LENGTH_SHORT).show();
                } else if (result.startsWith("COMMERROR")) {
                    Toast.makeText(mContext, "Unable to communicate with server", Toast.LENGTH_SHORT).show();
                } else if (result.equals("Invalid Input")) {
                    Toast.makeText(mContext, "Invalid Input", Toast.LENGTH_SHORT).show();
                } else if (result.endsWith("1")) {
                    // first part of the result is the new beneficiary's ID
                    String[] resultSep = result.split("_SEP_");
                    // RESULT_OK is set here, before the OTP is verified. Leaving through
                    // onDismissListener or the up arrow therefore still reports OK to the caller.
                    setResult(RESULT_OK);
                    // For example, a response "77_SEP_1" splits into ["77", "1"], so beneficiaryID
                    // becomes "77".
                    beneficiaryID = resultSep[0];
                    Bundle bundle = new Bundle();
                    // The fragment receives verifyStatus 1 in its arguments before it is added.
                    bundle.putInt("verifyStatus", 1);
                    verifyBeneficiary = new UltimaVerifyOTPBeneficiary();
                    verifyBeneficiary.setArguments(bundle);
                    // commitAllowingStateLoss lets the fragment be added even if the activity's
                    // state was saved while the request was running.
                    getSupportFragmentManager().beginTransaction()
                            .add(verifyBeneficiary, "VerifyOTPBeneficiary")
                            .commitAllowingStateLoss();
                } else {
                    Toast.makeText(mContext, result, Toast.LENGTH_LONG).show();
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Sends the typed IFSC with the selected bank's display name, not its ID. A response beginning
     * with "100" carries branch details, which are shown in ShowConfirmIfsc for the user to
     * confirm.
     */
    private void validateIfscMethod() {
        String IFSC = editIfsc.getText().toString();
        // The selected item is read before the placeholder check below, so the placeholder's name
        // is what would be sent if that check did not return.
        String spinerBankName = banksSpinner.getSelectedItem().toString();

        // Bank, then a non-empty IFSC, then the network are checked in turn, and each failure
        // shows a toast and returns.
        if (banksSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(mContext, "Please select bank", Toast.LENGTH_SHORT).show();
            return;
        } else if (IFSC.equals("")) {
            Toast.makeText(mContext, R.string.hint_bankIFSC, Toast.LENGTH_SHORT).show();
            return;
        } else if (!appManager.isNetworkAvailable()) {
            Toast.makeText(mContext, "No any internet connection found!", Toast.LENGTH_SHORT).show();
            return;
        }

        // IFSC and spinerBankName are captured from the enclosing method as effectively final
        // locals, so the worker thread does not read the views.
        new AsyncTask<String, Integer, String>() {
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
                    result = webServices.BankValidateIFSC(appManager.getUserKey(), appManager.getTPin(),
                            IFSC, spinerBankName);

                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {

                Log.e(TAG, "Result from getIFSC : " + result);

                loadingDialog.dismiss();
                if (result.startsWith("Error")) {
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_Complete_IFSC_Validation));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar("Invalid Input");
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar("Invalid TPin");
                } else if (result.startsWith("100")) {
                    // The three-character status is stripped off before parsing, so "100[...]"
                    // becomes "[...]".
                    result = result.substring(3);
                    try {

                        JSONArray jsonArray = new JSONArray(result);
                        AccountIFSC accountIFSC = new AccountIFSC();

                        // Each element overwrites the same AccountIFSC. Only the last element's
                        // fields reach the dialog, and an empty array leaves all of them null.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            accountIFSC.setBranchName(jsonObject.getString("BranchName"));
                            accountIFSC.setIfscCode(jsonObject.getString("IfscCode"));
                            accountIFSC.setBankName(jsonObject.getString("BankName"));
                            accountIFSC.setCityName(jsonObject.getString("CityName"));
                            accountIFSC.setStateName(jsonObject.getString("StateName"));
                            accountIFSC.setBranchAddress(jsonObject.getString("BranchAddress"));
                        }

                        // The bundle keys are the names ShowConfirmIfsc reads from its arguments.
                        Bundle bundle = new Bundle();
                        bundle.putString("branchName", accountIFSC.getBranchName());
                        bundle.putString("ifscCode", accountIFSC.getIfscCode());
                        bundle.putString("bankName", accountIFSC.getBankName());
                        bundle.putString("cityName", accountIFSC.getCityName());
                        bundle.putString("stateName", accountIFSC.getStateName());
                        bundle.putString("address", accountIFSC.getBranchAddress());
                        // After the user confirms in this dialog, onConfirmIfscListener locks
                        // editIfsc and shows the add button.
                        ShowConfirmIfsc confirmIfsc = new ShowConfirmIfsc();
                        confirmIfsc.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction()
                                .add(confirmIfsc, "Transfer")
                                .commitAllowingStateLoss();
                        // Set only after the confirmation dialog has been committed. A parse
                        // failure above skips it.
                        ifscValidator[0] = true;

                    } catch (Exception e) {
                        Log.e(TAG, " Error while GetJSONFromIFSC " + e.toString());
                    }
                } else {
                    Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
                }

                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Ignores a null message and also the literal text "null". Otherwise it shows a long snackbar
     * on mainLayout with its text in the accent colour.
     */
    public void ShowSnackBar(String Message) {
        if (Message == null || Message.equals("null"))
            return;
        // The snackbar is kept in a field, so each call replaces the reference to the previous
        // one.
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Called on IFSC confirmation: hides the validate link and makes editIfsc non-editable so the
     * confirmed code cannot be changed. yesIfsc makes it editable again.
     */
    @Override
    public void onConfirmIfscListener() {
        validateIfsc.setVisibility(View.GONE);
        editIfsc.setFocusable(false);
        editIfsc.setFocusableInTouchMode(false);
        editIfsc.setClickable(false);
        addBenefButton.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the OTP typed in the fragment together with mobile and beneficiaryID. beneficiaryID
     * holds the ID from the last successful add.
     */
    @Override
    public void onVerifyAddBenef(String verifyOTP) {

        if (!appManager.isNetworkAvailable()) {
            Toast.makeText(this, "No any internet connection found!", Toast.LENGTH_SHORT).show();
            return;
        }

        new AsyncTask<String, Integer, String>() {
            String result, otp, mobileString;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                // Values are copied into task fields on the UI thread before the background call
                // uses them.
                mobileString = mobile;
                otp = verifyOTP;
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices ws = new WebServices(mContext);
                    // The verify call sends user key, T-PIN, sender mobile, beneficiary ID and
                    // OTP.
                    result = ws.UltimaValidateBenef(appManager.getUserKey(), appManager.getTPin(), mobileString, beneficiaryID, otp);
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();

                try {
                    Log.e(TAG, "Result from UltimaValidateBenef : " + result);

                    // Error and COMMERROR both show the same message. Only the exact response "1"
                    // counts as verified, and any other text is shown as a toast.
                    if (result.startsWith("Error")) {
                        ShowSnackBar("Unable to create OTP");
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar("Unable to create OTP");
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar("Invalid Input");
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar("Invalid TPin");
                    } else if (result.equals("1")) {
                        // The fragment's dialog is dismissed only if it is still showing. The
                        // surrounding catch handles any exception raised here.
                        if (verifyBeneficiary.getDialog().isShowing())
                            verifyBeneficiary.dismiss();

                        // The toast uses the application context, so it is still shown after
                        // finish closes the activity.
                        finish();
                        Toast.makeText(mContext, getString(R.string.beneficiary_added_successfully), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(mContext, result, Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Dismissing the OTP fragment closes the activity. The result keeps whatever value
     * addBeneficiary set.
     */
    @Override
    public void onDismissListener() {
        finish();
    }

    /**
     * Asks the server to resend the beneficiary's OTP for the current mobile and beneficiaryID.
     */
    @Override
    public void onResendOTPListener() {

        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar("No any internet connection found!");
            return;
        }

        new AsyncTask<String, Integer, String>() {
            String result, mobileString, benefCode;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                mobileString = mobile;
                // beneficiaryID is "" until an add has succeeded, and it is captured here exactly
                // as it is.
                benefCode = beneficiaryID;
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices ws = new WebServices(mContext);

                    // Failures become "Error "-prefixed text so the first branch below reports
                    // them.
                    result = ws.UltimaResendBenefOTP(appManager.getUserKey(), appManager.getTPin(), mobileString, benefCode);
                } catch (Exception e) {
                    result = "Error " + e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from ResendOTPCustomer : " + result);

                if (result.startsWith("Error")) {
                    ShowSnackBar("Unable to create OTP");
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar("Unable to create OTP");
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar("Invalid Input");
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar("Invalid TPin");
                } else {
                    // Any response outside the four failure forms is reported as a successful
                    // send.
                    ShowSnackBar("OTP sent successfully!");
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Linear scan by display name where the first match wins, so duplicate state names resolve to
     * the earliest entry. The "Select state" placeholder is not in the list, so it maps to "-1".
     */
    private String getStateID(String statesName) {

        for (int i = 0; i < statesArrayList.size(); i++) {
            if (statesArrayList.get(i).getStateName().equals(statesName)) {
                return statesArrayList.get(i).getStateID();
            }
        }
        // "-1" is also the ID given to the city and branch placeholders, so an unmatched name and
        // a placeholder look the same to the server.
        return "-1";
    }

    /**
     * Same name scan over banks. "Select bank" or any unknown name returns "-1".
     */
    private String getBankID(String bankName) {

        for (int i = 0; i < banksArrayList.size(); i++) {
            if (banksArrayList.get(i).getBankName().equals(bankName)) {
                return banksArrayList.get(i).getBankID();
            }
        }
        return "-1";
    }

    private String getCityID(String cityName) {

        for (int i = 0; i < cityArrayList.size(); i++) {
            if (cityArrayList.get(i).getCityName().equals(cityName)) {
                return cityArrayList.get(i).getCityID();
            }
        }
        return "-1";
    }

    /**
     * Matches by bank ID, not by name, and returns "-1" when no bank has that ID.
     */
    private String getBankIfsc(String bankID) {

        for (int i = 0; i < banksArrayList.size(); i++) {
            if (banksArrayList.get(i).getBankID().equals(bankID)) {
                return banksArrayList.get(i).getIFSC();
            }
        }
        return "-1";
    }

    /**
     * Returns the raw Universal text for the bank ID, or "-1" when no bank matches. The caller
     * treats only "YES" as universal.
     */
    private String getIsUniversalBank(String bankID) {

        for (int i = 0; i < banksArrayList.size(); i++) {
            if (banksArrayList.get(i).getBankID().equals(bankID)) {
                return banksArrayList.get(i).getUniversal();
            }
        }
        return "-1";
    }

    /**
     * Name scan over branchArrayList that returns "-1" when nothing matches.
     */
    private String getBranchID(String branchName) {

        for (int i = 0; i < branchArrayList.size(); i++) {
            if (branchArrayList.get(i).getBranchName().equals(branchName)) {
                return branchArrayList.get(i).getBranchName();
            }
        }
        return "-1";
    }

    /**
     * Adds the "Select state" placeholder to the adapter before the request starts, so position 0
     * is taken before any state arrives. The list itself gets no placeholder.
     */
    private void GetStates() {
        // This runs on the UI thread, so the placeholder is in place even if the request fails.
        stateAdapter.add("Select state");
        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    result = webServices.BankGetAllStates(appManager.getUserKey(), appManager.getTPin());
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();

                Log.e(TAG, "Result from GetStates : " + result);

                // The four failure forms are dropped silently, which leaves the state spinner with
                // only its placeholder.
                if (result.startsWith("Error")) {
                } else if (result.startsWith("COMMERROR")) {
                } else if (result.equals("Invalid Input")) {
                } else if (result.equals("Invalid TPin")) {
                } else {
                    GetJSONFromStates(result);
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Parses an array of objects with StateID and StateName, appending each to the list and its
     * name to the adapter in the same order.
     */
    private void GetJSONFromStates(String result) {
        try {

            JSONArray jsonArray = new JSONArray(result);
            // A missing key or a non-object element throws and ends the loop. States already
            // appended stay, and the failure is only logged.
            for (int j = 0; j < jsonArray.length(); j++) {

                JSONObject jsonObject = jsonArray.getJSONObject(j);
                States states = new States();
                states.setStateID(jsonObject.getString("StateID"));
                states.setStateName(jsonObject.getString("StateName"));
                statesArrayList.add(states);
                stateAdapter.add(states.getStateName());
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetJSONFromStates " + e.toString());
        }
    }

    /**
     * Adds the "Select bank" placeholder to the adapter, then loads every bank in the background.
     * It runs at the same time as GetStates.
     */
    private void GetBanks() {
        // Added here and not in the parser, so the bank list itself holds only server entries.
        bankAdapter.add("Select bank");
        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    result = webServices.BankGetAllBanks(appManager.getUserKey(), appManager.getTPin());
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                // The whole post-processing is guarded, so an exception while parsing or updating
                // the spinner is printed and does not propagate.
                try {

                    loadingDialog.dismiss();

                    Log.e(TAG, "Result from GetBanks : " + result);

                    if (result.startsWith("Error")) {
                    } else if (result.startsWith("COMMERROR")) {
                    } else if (result.equals("Invalid Input")) {
                    } else if (result.equals("Invalid TPin")) {
                    } else {
                        GetJSONFromBank(result);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Parses an array of bank objects into the Banks list and their names into the adapter,
     * keeping both in the same order.
     */
    private void GetJSONFromBank(String result) {
        try {

            JSONArray jsonArray = new JSONArray(result);
            for (int j = 0; j < jsonArray.length(); j++) {

                JSONObject jsonObject = jsonArray.getJSONObject(j);
                Banks banks = new Banks();
                banks.setBankID(jsonObject.getString("BankID"));
                banks.setBankName(jsonObject.getString("BankName"));
                // Universal and IFSC are required keys. A bank without either throws and stops the
                // loop at that element.
                banks.setUniversal(jsonObject.getString("Universal"));
                banks.setIFSC(jsonObject.getString("IFSC"));
                banksArrayList.add(banks);
                bankAdapter.add(banks.getBankName());
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetJSONFromStates " + e.toString());
        }
    }

    /**
     * Holds one state's display name and server ID. getStateID maps a spinner name back to the ID
     * through it.
     */
    private class States {

        String StateName;
        String StateID;

        String getStateName() {
            return StateName;
        }

        void setStateName(String stateName) {
            StateName = stateName;
        }

        String getStateID() {
            return StateID;
        }

        void setStateID(String stateID) {
            StateID = stateID;
        }

    }

    /**
     * Holds one bank's name and ID plus its Universal flag and IFSC. For a universal bank the bank
     * listener fills editIfsc with that IFSC.
     */
    private class Banks {

        String BankName;
        String IFSC;
        String BankID;
        /**
         * Stored as text, and the bank listener compares it with "YES".
         */
        String Universal;

        public String getIFSC() {
            return IFSC;
        }

        public void setIFSC(String IFSC) {
            this.IFSC = IFSC;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        String getBankID() {
            return BankID;
        }

        void setBankID(String bankID) {
            BankID = bankID;
        }

        String getUniversal() {
            return Universal;
        }

        void setUniversal(String universal) {
            Universal = universal;
        }

    }

    /**
     * Holds one city's name and ID. The placeholder entry uses ID "-1".
     */
    private class City {
        String CityName, CityID;

        String getCityName() {
            return CityName;
        }

        void setCityName(String cityName) {
            CityName = cityName;
        }

        String getCityID() {
            return CityID;
        }

        void setCityID(String cityID) {
            CityID = cityID;
        }

    }

    /**
     * Holds one branch's name and ID. The placeholder entry uses ID "-1".
     */
    private class Branch {
        String BranchName, BranchID;

        String getBranchName() {
            return BranchName;
        }

        void setBranchName(String branchName) {
            BranchName = branchName;
        }

        public String getBranchID() {
            return BranchID;
        }

        void setBranchID(String branchID) {
            BranchID = branchID;
        }

    }

    /**
     * Carries the branch details from an IFSC validation response into the bundle passed to
     * ShowConfirmIfsc.
     */
    public class AccountIFSC {

        String BranchName, IfscCode, BankName, CityName, BranchAddress, StateName;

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
     * Sends a broadcast with RetailerMainActivity.BroadCastAction and the flag
     * "refreshBalanceAndCharts" for receivers registered for that action.
     */
    public void broadcastMainActivity() {
        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag", "refreshBalanceAndCharts");
        sendBroadcast(intent);
    }

    /**
     * Only the up arrow is handled here; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Hides the keyboard before closing. The result stays as set earlier, which is
            // RESULT_OK only if an add request has succeeded.
            appManager.hideSoftKeyBoard(UltimaAddBeneficiary.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
