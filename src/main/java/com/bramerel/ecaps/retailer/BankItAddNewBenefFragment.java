/*
 * Collects a new beneficiary's name, mobile, account number and IFSC on behalf of the sender whose
 * mobile arrives in the arguments, then submits them through WebServices. Bank and state lists
 * load when the view is built. Picking a bank either fills the IFSC straight from the bank list,
 * for banks whose Universal value is "YES", or offers two routes: type an IFSC and validate it
 * through a confirmation dialog, or drill down state, then city, then branch, with each pick
 * triggering the next server call and the last one returning the IFSC. Every server call is an
 * AsyncTask that reads spinner selections on the UI thread, calls WebServices in the background
 * and parses the string result back on the UI thread. Adapters hold display names while parallel
 * lists hold the IDs, and name lookups link the two. A reply starting with "100" to the add
 * request sets RESULT_OK on the host activity and finishes it.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.bramerel.ecaps.app.ConfirmIfscListener;
import com.bramerel.ecaps.app.SearchableSpinner;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankItAddNewBenefFragment extends Fragment implements ConfirmIfscListener, View.OnClickListener {

    /**
     * Sender mobile read from the "SenderMobile" argument. It is sent with the add request and
     * stays null if the argument was absent.
     */
    String mobile;
    Context mContext;
    /**
     * Log tag taken from the runtime class name, so a subclass logs under its own name.
     */
    String TAG = getClass().getSimpleName();
    AppManager appManager;

    /**
     * Single-element flag. It is true while the state, city and branch route is chosen;
     * addBeneficiary then requires all three spinners to be past their placeholder. The noIfsc
     * button sets it, and yesIfsc and every bank change clear it.
     */
    boolean[] ifscChecker = {false};
    /**
     * Single-element flag set true once the IFSC confirmation dialog has been added.
     */
    boolean[] ifscValidator = {false};

    Snackbar snackbar;
    /**
     * Each adapter holds only display names for its spinner, and the matching list below holds the
     * model objects with IDs. The state and bank adapters get a placeholder at index 0 that their
     * lists lack, while the city and branch lists carry their placeholder themselves, with ID
     * "-1".
     */
    ArrayAdapter<String> stateAdapter, bankAdapter, cityAdapter, branchAdapter;
    ArrayList<States> statesArrayList;
    ArrayList<Banks> banksArrayList;
    ArrayList<City> cityArrayList;
    ArrayList<Branch> branchArrayList;

    TextView validateIfsc, ifscTextView;
    LinearLayout mainLayout, ifsc_layout;
    EditText name, account, editIfsc, confirmTPin, benefMobile;
    SearchableSpinner banksSpinner, statesSpinner, citySpinner, branchSpinner;
    Button ihaveIfsc, noIfsc, addBenefButton;

    ApiUtils apiUtils;
    Activity activity;

    LoadingDialog loadingDialog;
    /**
     * True when the selected bank is universal; reset on every bank change.
     */
    boolean ifsc_not_required = false;
    /**
     * Cleared at the start of each add attempt.
     */
    String beneficiaryID = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getArguments() != null) {
                if (getArguments().getString("SenderMobile") != null) {
                    mobile = getArguments().getString("SenderMobile");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Factory that stores the sender mobile in the fragment arguments, where onCreate reads it
     * back under the same "SenderMobile" key. Arguments are kept by the framework when the
     * fragment is recreated.
     */
    public static BankItAddNewBenefFragment newInstance(String SenderMobile) {
        Bundle args = new Bundle();
        args.putString("SenderMobile", SenderMobile);
        BankItAddNewBenefFragment fragment = new BankItAddNewBenefFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.add_beneficiary_bank_it_layout,
                container, false);
        inItView(view);
        // AppManager provides the network check, stored user key and TPin, mobile validation and
        // keyboard hiding used across this fragment.
        appManager = new AppManager(mContext);
        appManager.disableAutoFill(getActivity());
        apiUtils = new ApiUtils();
        ihaveIfsc.setOnClickListener(this);
        noIfsc.setOnClickListener(this);

        // One shared loading dialog is shown and dismissed by every AsyncTask here.
        loadingDialog = new LoadingDialog(activity, R.style.ThemeDialogCustom);
        validateIfsc.setOnClickListener(this);
        addBenefButton.setOnClickListener(this);

        confirmTPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (confirmTPin.getText().toString().length() == 4) {
                    appManager.hideSoftKeyBoard(activity);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // The overridden getView and getCount only delegate to ArrayAdapter, so this behaves like
        // a plain adapter; the same holds for the bank, city and branch adapters below.
        stateAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item) {
            @NonNull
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
        statesArrayList = new ArrayList<>();

        bankAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item) {
            @NonNull
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            @Override
            public int getCount() {
                return super.getCount();
            }
        };
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        banksArrayList = new ArrayList<>();

        cityAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item) {
            @NonNull
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            @Override
            public int getCount() {
                return super.getCount();
            }
        };
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cityArrayList = new ArrayList<>();

        branchAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item) {
            @NonNull
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            @Override
            public int getCount() {
                return super.getCount();
            }
        };
        branchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        branchArrayList = new ArrayList<>();

        statesSpinner.setTitle("Select state");
        statesSpinner.setAdapter(stateAdapter);
        // At this point the adapter is still empty; GetStates fills it later.
        stateAdapter.notifyDataSetChanged();
        statesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (statesSpinner.getSelectedItemPosition() == 0) {
                    citySpinner.setSelection(0);
                    citySpinner.setVisibility(View.GONE);
                    branchSpinner.setVisibility(View.GONE);
                } else {

                    if (banksSpinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(mContext, R.string.please_choose_bank, Toast.LENGTH_SHORT).show();
                    } else if (appManager.isNetworkAvailable()) {

                        // The city list and adapter are emptied and reseeded with a "Select city"
                        // entry of ID "-1" before the request. This keeps index 0 the placeholder
                        // and drops the cities of the previous state.
                        cityArrayList.clear();
                        cityAdapter.clear();
                        City city = new City();
                        city.setCityName("Select city");
                        city.setCityID("-1");
                        cityArrayList.add(city);
                        cityAdapter.add(city.getCityName());

                        @SuppressLint("StaticFieldLeak")
                        AsyncTask<String, Integer, String> mTask = new AsyncTask<String, Integer, String>() {
                            String StateID;
                            String result;

                            @Override
                            protected void onPreExecute() {
                                // The state ID is resolved on the UI thread before the background
                                // call. A name missing from statesArrayList, such as the
                                // placeholder, gives "-1".
                                StateID = getStateID(statesSpinner.getSelectedItem().toString());
                                loadingDialog.show();
                                super.onPreExecute();
                            }

                            @Override
                            protected String doInBackground(String... strings) {
                                try {
                                    // The reply is stored in the task field result; doInBackground
                                    // returns null, so onPostExecute reads the field and ignores
                                    // its parameter. An exception is stored as its toString text.
                                    result = new WebServices(mContext).BankGetCityListByState(appManager.getUserKey(),appManager.getTPin(),StateID);
                                } catch (Exception e) {
                                    result = e.toString();
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(String s) {
                                Log.e(TAG, "Result from GetCity : " + result);
                                loadingDialog.dismiss();
                                // The dialog is already dismissed, so these known error replies
                                // end the task with no message and the city spinner stays hidden.
                                if (result.startsWith("Error")) {
                                    return;
                                } else if (result.startsWith("COMMERROR")) {
                                    return;
                                } else if (result.equals("Invalid Input")) {
                                    return;
                                } else if (result.equals("Invalid TPin")) {
                                    return;
                                }
                                try {
                                    // The city spinner is shown before parsing, so a reply that
                                    // fails to parse leaves it visible with only the placeholder.
                                    citySpinner.setVisibility(View.VISIBLE);
                                    JSONArray jsonArray = new JSONArray(result);
                                    for (int k = 0; k < jsonArray.length(); k++) {
                                        JSONObject obj = jsonArray.getJSONObject(k);
                                        City city = new City();
                                        city.setCityID(obj.getString("CityID"));
                                        city.setCityName(obj.getString("CityName"));
                                        cityArrayList.add(city);
                                        cityAdapter.add(city.getCityName());
                                    }
                                    // Cities are appended after the placeholder, so for a reply of
                                    // two cities the spinner shows three rows, and position 0
                                    // still means nothing chosen.
                                    citySpinner.setAdapter(cityAdapter);
                                    cityAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    Log.e(TAG, " Error while GetJSONFromCity " + e.toString());
                                }
                                super.onPostExecute(s);
                            }
                        };
                        mTask.execute();
                    } else {
                        Toast.makeText(mContext, R.string.No_any_internet_connection_found, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        banksSpinner.setTitle("Select bank");
        banksSpinner.setAdapter(bankAdapter);
        bankAdapter.notifyDataSetChanged();
        banksSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // The adapter is assigned before this listener is set, so this guard returns
                    // only if it was cleared elsewhere.
                    if (bankAdapter == null) {
                        return;
                    } else {
                        // Every bank change hides the state, city and branch views and clears the
                        // universal flag and the "no IFSC" route. This way no choice made for the
                        // previous bank stays on screen.
                        ifscTextView.setVisibility(View.GONE);
                        ifsc_not_required = false;
                        ifscChecker[0] = false;
                        addBenefButton.setVisibility(View.GONE);
                        statesSpinner.setVisibility(View.GONE);
                        editIfsc.setVisibility(View.GONE);
                        validateIfsc.setVisibility(View.GONE);
                        citySpinner.setVisibility(View.GONE);
                        branchSpinner.setVisibility(View.GONE);
                        // Position 0 is the "Select bank" placeholder, so the IFSC route choice is
                        // hidden until a real bank is picked.
                        if (banksSpinner.getSelectedItemPosition() == 0) {
                            ifsc_layout.setVisibility(View.GONE);
                        } else {
                            ifsc_layout.setVisibility(View.VISIBLE);
                            // The bank is found by its display name. getIsUniversalBank returns
                            // "-1" for an unknown ID, which never equals "YES", so such a bank
                            // falls to the manual IFSC routes.
                            String bankId = getBankID(banksSpinner.getSelectedItem().toString());
                            String isUniversal = getIsUniversalBank(bankId);
                            // For a universal bank both routes are skipped. The IFSC field stays
                            // hidden but receives the bank's own IFSC from the bank list, and
                            // addBeneficiary later sends that text.
                            if (isUniversal.equals("YES")) {
                                ifscTextView.setVisibility(View.VISIBLE);
                                ifsc_not_required = true;
                                ifsc_layout.setVisibility(View.GONE);
                                addBenefButton.setVisibility(View.VISIBLE);
                                String ifsc = getBankIfsc(bankId);
                                editIfsc.setText(ifsc);
                            } else {
                                // A non-universal bank starts with an empty IFSC, so a code found
                                // for the previous bank cannot be submitted.
                                editIfsc.setText("");
                            }
                        }
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }

        });

        citySpinner.setTitle("Select city");
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The placeholder city hides the branch spinner. A real city needs both a state
                // and a bank, and then reloads the branches for that bank, state and city.
                if (citySpinner.getSelectedItemPosition() == 0) {
                    branchSpinner.setVisibility(View.GONE);
                } else {
                    if (statesSpinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(mContext, getString(R.string.choose_state), Toast.LENGTH_SHORT).show();
                    } else if (banksSpinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(mContext, getString(R.string.please_choose_bank), Toast.LENGTH_SHORT).show();
                    } else if (appManager.isNetworkAvailable()) {
                        // The branch list is reseeded with a "Select Branch" entry of ID "-1" for
                        // the same reason as the city list: index 0 stays the placeholder.
                        branchArrayList.clear();
                        branchAdapter.clear();
                        Branch branch = new Branch();
                        branch.setBranchName("Select Branch");
                        branch.setBranchID("-1");
                        branchArrayList.add(branch);
                        branchAdapter.add(branch.getBranchName());

                        @SuppressLint("StaticFieldLeak")
                        AsyncTask<String, Integer, String> mTask = new AsyncTask<String, Integer, String>() {
                            String StateID, BankID, CityID;
                            String result;

                            @Override
                            protected void onPreExecute() {
                                // All three IDs are read from the spinners on the UI thread before
                                // the background call, each giving "-1" when its name is not in
                                // the matching list.
                                StateID = getStateID(statesSpinner.getSelectedItem().toString());
                                BankID = getBankID(banksSpinner.getSelectedItem().toString());
                                CityID = getCityID(citySpinner.getSelectedItem().toString());
                                loadingDialog.show();
                                super.onPreExecute();
                            }

                            @Override
                            protected String doInBackground(String... strings) {
                                try {
                                    result = new WebServices(mContext).BankGetBranchList(appManager.getUserKey(),appManager.getTPin(),BankID,StateID,CityID);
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
                                    return;
                                } else if (result.startsWith("COMMERROR")) {
                                    return;
                                } else if (result.equals("Invalid Input")) {
                                    return;
                                } else if (result.equals("Invalid TPin")) {
                                    return;
                                }
                                try {
                                    JSONArray jsonArray = new JSONArray(result);
                                    // An empty array still gets the placeholder set as adapter,
                                    // but the spinner is hidden and a toast reports that there are
                                    // no branches.
                                    if (jsonArray.length() == 0) {
                                        Toast.makeText(mContext, "Not available branches.", Toast.LENGTH_SHORT).show();
                                        branchSpinner.setVisibility(View.GONE);
                                    } else {
                                        branchSpinner.setVisibility(View.VISIBLE);
                                    }
                                    // Branch names are added after the placeholder, in reply
                                    // order.
                                    for (int k = 0; k < jsonArray.length(); k++) {
                                        JSONObject obj = jsonArray.getJSONObject(k);
                                        Branch branch = new Branch();
                                        branch.setBranchID(obj.getString("BranchID"));
                                        branch.setBranchName(obj.getString("BranchName"));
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
                        };
                        mTask.execute();
                    } else {
                        Toast.makeText(mContext, getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }

        });

        branchSpinner.setTitle("Select Branch");
        branchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The placeholder branch does nothing. A real branch re-checks city, state and
                // bank in that order, then asks the server for the IFSC of that branch.
                if (branchSpinner.getSelectedItemPosition() == 0) {
                    return;
                } else {
                    if (citySpinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(mContext, getString(R.string.city_empty), Toast.LENGTH_LONG).show();
                    } else if (statesSpinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(mContext, getString(R.string.choose_state), Toast.LENGTH_SHORT).show();
                    } else if (banksSpinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(mContext, getString(R.string.please_choose_bank), Toast.LENGTH_SHORT).show();
                    } else if (appManager.isNetworkAvailable()) {

                        @SuppressLint("StaticFieldLeak")
                        AsyncTask<String, Integer, String> mTask = new AsyncTask<String, Integer, String>() {
                            String StateID, BankID, CityID, branchID;
                            String result;

                            @Override
                            protected void onPreExecute() {
                                StateID = getStateID(statesSpinner.getSelectedItem().toString());
                                BankID = getBankID(banksSpinner.getSelectedItem().toString());
                                CityID = getCityID(citySpinner.getSelectedItem().toString());
                                // The branch value comes from getBranchID, which searches
                                // branchArrayList by display name; see that method for what it
                                // returns.
                                branchID = getBranchID(branchSpinner.getSelectedItem().toString());
                                loadingDialog.show();
                                super.onPreExecute();
                            }

                            @Override
                            protected String doInBackground(String... strings) {
                                try {
                                    // The user key and stored TPin go with every lookup, and the
                                    // same pattern applies to all the WebServices calls in this
                                    // fragment.
                                    result = new WebServices(mContext).BankGetIFSCCode(appManager.getUserKey(),appManager.getTPin(),BankID,StateID,CityID,branchID);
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
                                    // Of the known error replies, only "Invalid Input" shows a
                                    // message here; the others end silently.
                                    if (result.startsWith("Error")) {
                                        return;
                                    } else if (result.startsWith("COMMERROR")) {
                                        return;
                                    } else if (result.equals("Invalid Input")) {
                                        Toast.makeText(mContext, getString(R.string.Invalid_Input), Toast.LENGTH_SHORT).show();
                                        return;
                                    } else if (result.equals("Invalid TPin")) {
                                        return;
                                    } else if (!result.equals("-1")) {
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
                        };
                        mTask.execute();
                    } else {
                        Toast.makeText(mContext, getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }

        });

        // Both lists are only requested when a network is available; otherwise a snackbar is the
        // only feedback and the spinners stay empty. AsyncTask.execute runs tasks one after
        // another by default, so the bank task finishes before the state task starts.
        if (appManager.isNetworkAvailable()) {
            GetBanks();
            GetStates();
        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
        return view;
    }

    /**
     * Binds every view field from the inflated layout. Each later method depends on these
     * bindings, so it must run before any listener is set.
     */
    private void inItView(View view) {
        name = view.findViewById(R.id.name);
        account = view.findViewById(R.id.account);
        mainLayout = view.findViewById(R.id.mainLayout);
        editIfsc = view.findViewById(R.id.ifsc);
        validateIfsc = view.findViewById(R.id.validateIfsc);
        ifscTextView = view.findViewById(R.id.ifscTextView);
        banksSpinner = view.findViewById(R.id.banks);
        statesSpinner = view.findViewById(R.id.states);
        citySpinner = view.findViewById(R.id.city);
        branchSpinner = view.findViewById(R.id.branch);
        ifsc_layout = view.findViewById(R.id.ifsc_layout);
        confirmTPin = view.findViewById(R.id.confirm_tpin);
        benefMobile = view.findViewById(R.id.benefMobile);
        ihaveIfsc = view.findViewById(R.id.yesIfsc);
        noIfsc = view.findViewById(R.id.noIfsc);
        addBenefButton = view.findViewById(R.id.addBeneficiary);
        // The IFSC field, the validate button and all three location spinners start hidden, and
        // the bank choice reveals them step by step.
        editIfsc.setVisibility(View.GONE);
        validateIfsc.setVisibility(View.GONE);
        statesSpinner.setVisibility(View.GONE);
        citySpinner.setVisibility(View.GONE);
        branchSpinner.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Handles the four buttons: validate IFSC, add beneficiary, and the two IFSC route
        // choices.
        switch (view.getId()) {
            case R.id.validateIfsc:
                validateIfscMethod();
                break;
            case R.id.addBeneficiary:
                addBeneficiary();
                break;
            case R.id.yesIfsc:
                // Typing route. The field is made editable again, undoing the lock set by
                // onConfirmIfscListener, emptied and shown with the validate button. The route
                // choice is hidden and the location checks are switched off.
                editIfsc.setFocusable(true);
                editIfsc.setFocusableInTouchMode(true);
                editIfsc.setClickable(true);
                editIfsc.setText("");
                editIfsc.setVisibility(View.VISIBLE);
                validateIfsc.setVisibility(View.VISIBLE);
                ifsc_layout.setVisibility(View.GONE);
                ifscChecker[0] = false;
                appManager.hideSoftKeyBoard(activity);
                editIfsc.requestFocus();
                break;
            case R.id.noIfsc:
                // Location route. The state spinner is reset to its placeholder and shown, and
                // ifscChecker is set so addBeneficiary demands a state, city and branch.
                statesSpinner.setSelection(0);
                statesSpinner.setVisibility(View.VISIBLE);
                ifsc_layout.setVisibility(View.GONE);
                ifscChecker[0] = true;
                appManager.hideSoftKeyBoard(activity);
                break;
        }
    }

    private void addBeneficiary() {
        // The checks run in a fixed order and the first failing one shows its message and stops,
        // so the user fixes one field at a time. Only when all pass is the request sent.
        appManager.hideSoftKeyBoard(activity);
        beneficiaryID = "";
        if (name.getText().toString().equals("")) {
            ShowSnackBar(getString(R.string.name));
            name.requestFocus();
        } else if (name.getText().toString().length() < 3) {
            ShowSnackBar(getString(R.string.Invalid_name));
            name.requestFocus();
        } else if (benefMobile.getText().toString().equals("")) {
            ShowSnackBar(getString(R.string.enter_mobile_number));
            benefMobile.requestFocus();
        } else if (!appManager.MobileValidate(benefMobile.getText().toString())) {
            ShowSnackBar(getString(R.string.Invalid_mobile_number));
            benefMobile.requestFocus();
        } else if (account.getText().toString().equals("")) {
            ShowSnackBar(getString(R.string.enter_account_number));
            account.requestFocus();
        } else if (banksSpinner.getSelectedItemPosition() == 0) {
            ShowSnackBar(getString(R.string.please_choose_bank));
            editIfsc.requestFocus();
        } else if (ifscChecker[0] && banksSpinner.getSelectedItemPosition() == 0) {
            ShowSnackBar(getString(R.string.please_choose_bank));
        } else if (ifscChecker[0] && statesSpinner.getSelectedItemPosition() == 0) {
            ShowSnackBar(getString(R.string.choose_state));
        } else if (ifscChecker[0] && citySpinner.getSelectedItemPosition() == 0) {
            ShowSnackBar(getString(R.string.city_empty));
        } else if (ifscChecker[0] && branchSpinner.getSelectedItemPosition() == 0) {
            ShowSnackBar(getString(R.string.select_branch));
        } else if (editIfsc.getText().toString().equals("")) {
            ShowSnackBar(getString(R.string.hint_provideIFSCcode));
            editIfsc.requestFocus();
        } else if (confirmTPin.getText().toString().equals("")) {
            Toast.makeText(mContext, getString(R.string.enter_t_pin), Toast.LENGTH_SHORT).show();
        } else if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else if (!appManager.getTPin().equals(confirmTPin.getText().toString())) {
            ShowSnackBar(getString(R.string.Invalid_Input));
        } else {

            @SuppressLint("StaticFieldLeak")
            AsyncTask<String, Integer, String> mTask = new AsyncTask<String, Integer, String>() {
                String Name, Account, IFSC, benefPhone;
                String result;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    // Field values are copied on the UI thread, since the views must not be read
                    // from the background thread.
                    Name = name.getText().toString();
                    Account = account.getText().toString();
                    IFSC = editIfsc.getText().toString();
                    benefPhone = benefMobile.getText().toString();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        // The stored TPin, not the typed one, is sent, along with the sender
                        // mobile held from the arguments.
                        result = new WebServices(mContext).BankItAddNewBeneficiary(appManager.getUserKey(),appManager.getTPin(),mobile,Name,benefPhone,
                                IFSC,Account);
                    } catch (Exception e) {
                        // Prefixing "Error " sends a thrown exception into the
                        // startsWith("Error") branch below, which reports the failure.
                        result = "Error " + e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from when click on add : " + result);
                    // Each known failure reply shows its own toast and leaves the form open for
                    // another try.
                    if (result.startsWith("Error")) {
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
                    } else if (result.startsWith("100")) {
                        activity.setResult(Activity.RESULT_OK);
                        result = result.substring(3);
                        Toast.makeText(mContext, getString(R.string.beneficiary_added_successfully) + " " + result, Toast.LENGTH_LONG).show();
                        activity.finish();
                    } else {
                        Toast.makeText(mContext, result, Toast.LENGTH_LONG).show();
                    }
                    super.onPostExecute(s);
                }
            };
            mTask.execute();
        }
    }

    private void validateIfscMethod() {

        // The IFSC and bank name are read into local variables here, before the task starts, and
        // the anonymous task captures them.
        String IFSC = editIfsc.getText().toString();
        String spinerBankName = banksSpinner.getSelectedItem().toString();
        // The bank placeholder and an empty IFSC are rejected before any network check.
        if (banksSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(mContext, R.string.please_choose_bank, Toast.LENGTH_SHORT).show();
        } else if (IFSC.equals("")) {
            Toast.makeText(mContext, R.string.hint_bankIFSC, Toast.LENGTH_SHORT).show();
        } else if (!appManager.isNetworkAvailable()) {
            Toast.makeText(mContext, R.string.No_any_internet_connection_found, Toast.LENGTH_SHORT).show();
        } else {
            @SuppressLint("StaticFieldLeak")
            AsyncTask<String, Integer, String> mTask = new AsyncTask<String, Integer, String>() {
                // Starts as "error", so the value stays defined even if the background call never
                // assigns it.
                String result = "error";

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        // This call sends the bank's display name, not its ID, together with the
                        // typed IFSC.
                        result = new WebServices(mContext).BankValidateIFSC(appManager.getUserKey(),appManager.getTPin(),IFSC,spinerBankName);
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    Log.e(TAG, "Result from getIFSC : " + result);
                    loadingDialog.dismiss();
                    // An "Error" reply ends silently, while the other known failures each show a
                    // snackbar.
                    if (result.startsWith("Error")) {
                        return;
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_Complete_IFSC_Validation));
                        return;
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                        return;
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                        return;
                    } else if (result.startsWith("100")) {
                        result = result.substring(3);
                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            AccountIFSC accountIFSC = new AccountIFSC();
                            for (int k = 0; k < jsonArray.length(); k++) {
                                JSONObject object = jsonArray.getJSONObject(k);
                                accountIFSC.setBranchName(object.getString("BranchName"));
                                accountIFSC.setIfscCode(object.getString("IfscCode"));
                                accountIFSC.setBankName(object.getString("BankName"));
                                accountIFSC.setCityName(object.getString("CityName"));
                                accountIFSC.setStateName(object.getString("StateName"));
                                accountIFSC.setBranchAddress(object.getString("BranchAddress"));
                            }

                            // These bundle keys are what the confirmation dialog receives; its
                            // confirmation reaches this fragment through onConfirmIfscListener.
                            Bundle bundle = new Bundle();
                            bundle.putString("branchName", accountIFSC.getBranchName());
                            bundle.putString("ifscCode",accountIFSC.getIfscCode());
                            bundle.putString("bankName", accountIFSC.getBankName());
                            bundle.putString("cityName", accountIFSC.getCityName());
                            bundle.putString("stateName", accountIFSC.getStateName());
                            bundle.putString("address",accountIFSC.getBranchAddress());

                            ShowConfirmIfsc showConfirmIfsc = new ShowConfirmIfsc();
                            showConfirmIfsc.setArguments(bundle);
                            // commitAllowingStateLoss lets the dialog be added even if the reply
                            // arrives after the host has saved its state, where a plain commit
                            // would throw.
                            getChildFragmentManager().beginTransaction()
                                    .add(showConfirmIfsc, "Transfer")
                                    .commitAllowingStateLoss();
                            ifscValidator[0] = true;

                        } catch (Exception e) {
                            Log.e(TAG, " Error while GetJSONFromIFSC " + e.toString());
                        }
                        // This return skips super.onPostExecute, unlike the fallthrough branch.
                        return;
                    } else {
                        // Any unrecognised reply, including an exception's text, is shown as a
                        // toast.
                        Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
                    }
                    super.onPostExecute(s);
                }
            };
            mTask.execute();
        }

    }

    /**
     * Shows a long snackbar anchored on mainLayout, so it needs the view to exist. A null message
     * or the literal text "null" shows nothing.
     */
    public void ShowSnackBar(String Message) {
        if (Message != null && !Message.equals("null")) {
            snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            // The snackbar text takes the accent colour from resources.
            textView.setTextColor(getResources().getColor(R.color.colorAccent));
            snackbar.show();
        }
    }

    @Override
    public void onConfirmIfscListener() {
        validateIfsc.setVisibility(View.GONE);
        editIfsc.setFocusable(false);
        editIfsc.setFocusableInTouchMode(false);
        editIfsc.setClickable(false);
        addBenefButton.setVisibility(View.VISIBLE);
    }

    /**
     * Linear search by display name, where the first match wins, so two states with the same name
     * both resolve to the first ID. A miss returns "-1", and the same holds for the bank and city
     * lookups below.
     */
    private String getStateID(String str) {
        for (int i = 0; i < statesArrayList.size(); i++) {
            if (statesArrayList.get(i).getStateName().equals(str)) {
                return statesArrayList.get(i).getStateID();
            }
        }
        return "-1";
    }

    private String getBankID(String str) {
        for (int i = 0; i < banksArrayList.size(); i++) {
            if (banksArrayList.get(i).getBankName().equals(str)) {
                return banksArrayList.get(i).getBankID();
            }
        }
        return "-1";
    }

    private String getCityID(String str) {
        for (int i = 0; i < cityArrayList.size(); i++) {
            if (cityArrayList.get(i).getCityName().equals(str)) {
                return cityArrayList.get(i).getCityID();
            }
        }
        return "-1";
    }

    /**
     * Searches by bank ID and returns that bank's IFSC, or "-1" when no bank has the ID.
     */
    private String getBankIfsc(String id) {
        for (int i = 0; i < banksArrayList.size(); i++) {
            if (banksArrayList.get(i).getBankID().equals(id)) {
                return banksArrayList.get(i).getIFSC();
            }
        }
        return "-1";
    }

    /**
     * Returns the bank's Universal value, compared against "YES" by the bank listener, or "-1"
     * when the ID is not found.
     */
    private String getIsUniversalBank(String id) {
        for (int i = 0; i < banksArrayList.size(); i++) {
            if (banksArrayList.get(i).getBankID().equals(id)) {
                return banksArrayList.get(i).getUniversal();
            }
        }
        return "-1";
    }

    /**
     * Matches the branch by display name in branchArrayList, first match wins, and returns "-1" on
     * a miss.
     */
    private String getBranchID(String branch) {
        for (int i = 0; i < branchArrayList.size(); i++) {
            if (branchArrayList.get(i).getBranchName().equals(branch)) {
                return branchArrayList.get(i).getBranchName();
            }
        }
        return "-1";
    }

    private void GetStates() {
        // The placeholder is added to the adapter synchronously, before the download, so position
        // 0 is "Select state" even while the request is running or if it fails.
        stateAdapter.add("Select state");
        @SuppressLint("StaticFieldLeak")
        AsyncTask<String, Integer, String> mTask = new AsyncTask<String, Integer, String>() {
            String result;
            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(mContext).BankGetAllStates(appManager.getUserKey(),appManager.getTPin());
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from GetStates : " + result);
                // Known error replies end silently and leave only the placeholder in the state
                // spinner.
                if (result.startsWith("Error")) {
                    return;
                } else if (result.startsWith("COMMERROR")) {
                    return;
                } else if (result.equals("Invalid Input")) {
                    return;
                } else if (result.equals("Invalid TPin")) {
                    return;
                }
                GetJSONFromStates(result);
                super.onPostExecute(s);
            }
        };
        mTask.execute();
    }

    /**
     * Each state goes into statesArrayList and its name into the adapter in the same order. A
     * malformed entry stops the loop and is logged, keeping the states already added.
     */
    private void GetJSONFromStates(String JSON) {
        try {
            JSONArray jsonArray = new JSONArray(JSON);
            for (int k = 0; k < jsonArray.length(); k++) {
                JSONObject obj = jsonArray.getJSONObject(k);
                States states = new States();
                states.setStateID(obj.getString("StateID"));
                states.setStateName(obj.getString("StateName"));
                statesArrayList.add(states);
                stateAdapter.add(states.getStateName());
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetJSONFromStates " + e.toString());
        }
    }

    private void GetBanks() {
        // Same placeholder pattern as GetStates: "Select bank" sits at adapter position 0, and the
        // bank listener treats that position as nothing chosen.
        bankAdapter.add("Select bank");
        @SuppressLint("StaticFieldLeak")
        AsyncTask<String, Integer, String> mTask = new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(mContext).BANKITBankGetAllBanks(appManager.getUserKey(),appManager.getTPin());
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                // The whole result handling sits in a try, so even a null result is only printed.
                try {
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
                    }
                    GetJSONFromBank(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPostExecute(s);
            }
        };
        mTask.execute();
    }

    /**
     * The Universal and IFSC values read here drive the bank listener's choice between the
     * auto-filled IFSC and the manual routes. A missing key throws from getString and ends the
     * loop, which is logged.
     */
    private void GetJSONFromBank(String JSON) {
        try {
            JSONArray jsonArray = new JSONArray(JSON);
            for (int k = 0; k < jsonArray.length(); k++) {
                JSONObject obj = jsonArray.getJSONObject(k);
                Banks banks = new Banks();
                banks.setBankID(obj.getString("BankID"));
                banks.setBankName(obj.getString("BankName"));
                banks.setUniversal(obj.getString("Universal"));
                banks.setIFSC(obj.getString("IFSC"));
                banksArrayList.add(banks);
                bankAdapter.add(banks.getBankName());
            }
        } catch (Exception e) {
            Log.e(TAG, " Error while GetJSONFromStates " + e.toString());
        }
    }

    public void broadcastMainActivity() {
        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag", "refreshBalanceAndCharts");
        activity.sendBroadcast(intent);
    }

    /**
     * One bank row from the bank list: display name, ID, the Universal value and the IFSC used
     * when that value is "YES".
     */
    private class Banks { // Banks
        String BankName, BankID, Universal, IFSC;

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
     * One state row; only the ID and display name are kept, and getStateID links them.
     */
    private class States { // States
        String StateName, StateID;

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
     * One city row. The placeholder row has ID "-1".
     */
    private class City {
        String CityID, CityName;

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
     * One branch row. The placeholder row has ID "-1" and the name "Select Branch".
     */
    private class Branch {
        String BranchID;
        String BranchName;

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
     * Holds the fields of an IFSC validation reply until they are copied into the bundle for the
     * confirmation dialog.
     */
    public class AccountIFSC {
        String BranchName, IfscCode, BankName, CityName, StateName, BranchAddress;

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

}
