/*
 * Shows a form for adding a bank beneficiary for the sender whose mobile number arrives in the
 * "SenderMobile" intent extra, and sends it to the server through WebServices. Choosing a bank
 * maps its name to a code held in BankCode[0], then a GetBank request runs in the background and
 * its reply decides whether the IFSC field and the plain add or verify button are shown. Each
 * button checks the form in a fixed order and then opens a dialog. The activity implements two
 * listener interfaces whose callbacks run the add request with the saved bank code, senderMobile
 * and the current field text. Every request shows loadingDialog while it runs and reports failures
 * through ShowSnackBar.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.AddBenefWithoutVerify;
import com.bramerel.ecaps.app.AddBeneficiaryWithVerify;
import com.bramerel.ecaps.app.ApiUtils;
import com.bramerel.ecaps.app.SearchableSpinner;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public class MaxAddBeneficiaryActivity extends AppCompatActivity implements AddBenefWithoutVerify, AddBeneficiaryWithVerify {
    /**
     * Simple class name, used as the log tag for every server reply logged below.
     */
    String TAG = getClass().getSimpleName();
    Context mContext;
    AppManager appManager;
    ApiUtils apiUtils;
    LoadingDialog loadingDialog;
    ScrollView mainLayout;

    EditText editMobileNumber, editName,
            editAccount, editIfsc;
    SearchableSpinner banksSpinner;

    /**
     * Single-slot holder for the code of the chosen bank; the spinner listener writes it, and the
     * GetBank task and both add requests read it.
     */
    String[] BankCode = new String[1];
    /**
     * Set from the intent extra in onCreate and sent with both add requests as the sender's
     * number.
     */
    String senderMobile;

    Snackbar snackbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_beneficiary_layout);

        editMobileNumber = findViewById(R.id.mobileNumber);
        editName = findViewById(R.id.name);
        mainLayout = findViewById(R.id.main_add_beneficiary_layout);
        banksSpinner = findViewById(R.id.banks);
        editAccount = findViewById(R.id.account);
        editIfsc = findViewById(R.id.ifsc);

        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Button add = findViewById(R.id.addBeneficiary);
        // The plain add button starts hidden and only becomes visible when a GetBank reply turns
        // it on.
        add.setVisibility(View.GONE);
        Button addWithVerify = findViewById(R.id.addBeneficiaryWithVerify);
        mContext = getApplicationContext();
        appManager = new AppManager(mContext);
        appManager.disableAutoFill(this);
        apiUtils = new ApiUtils();



        // finish() only marks the activity to close; onCreate still goes on to set up the spinner
        // and buttons when the extra is missing.
        try {
            if(getIntent().getStringExtra("SenderMobile") != null) {
                senderMobile = getIntent().getStringExtra("SenderMobile");
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }

        try {
            ArrayAdapter<String> senderProgramArrayAdapter = new ArrayAdapter<String>(
                    this, android.R.layout.simple_spinner_item) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return super.getView(position, convertView, parent);
                }

                @Override
                public int getCount() {
                    return super.getCount();
                }
            };
            senderProgramArrayAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Bank names fill the spinner in the order of apiUtils.banks_name; position 0 is
            // treated as "no bank chosen" by the listener and by both button checks.
            senderProgramArrayAdapter.addAll(apiUtils.banks_name);
            banksSpinner.setAdapter(senderProgramArrayAdapter);
            banksSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // The code is looked up by the displayed name rather than by position, so
                        // banks_name and banks_value must stay index-aligned.
                        BankCode[0] = GetBankValueByBankName(banksSpinner.getSelectedItem().toString());
                        Log.i(TAG, " Bank Value : "+ BankCode[0]);

                        // Choosing position 0 hides IFSC and makes no request, and the two buttons
                        // keep whatever visibility they already had.
                        if(banksSpinner.getSelectedItemPosition() == 0){
                            editIfsc.setVisibility(View.GONE);
                        } else {
                            if(!appManager.isNetworkAvailable()) {
                                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                            } else {
                                appManager.hideSoftKeyBoard(MaxAddBeneficiaryActivity.this);
                                // A new task is started on every selection of a real bank, so
                                // quickly changing banks can start several requests, each updating
                                // the form when it finishes.
                                @SuppressLint("StaticFieldLeak") AsyncTask<String, Integer, String> GetBank = new AsyncTask<String, Integer, String>() {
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
                                            result = webServices.GetBank(appManager.getUserKey(), appManager.getTPin(), BankCode[0]);
                                        } catch (Exception e) {
                                            // A thrown exception becomes a string starting with
                                            // "Error", so onPostExecute always has a non-null
                                            // result to test.
                                            result = "Error " + e.toString();
                                        }
                                        // The reply travels in the result field, not in the return
                                        // value, which is why onPostExecute ignores its parameter
                                        // s.
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(String s) {
                                        loadingDialog.dismiss();
                                        Log.e(TAG, "Result from Bank Spinner On Change : " + result);
                                        // Branches are tested in order: the "Error" prefix, the
                                        // exact "Invalid TPin" text, then the "COMMERROR" prefix;
                                        // anything else is treated as a bank reply.
                                        if (result.startsWith("Error")) {

                                        } else if(result.equals("Invalid TPin")) {
                                            ShowSnackBar(getString(R.string.Invalid_TPin));
                                        } else if(result.startsWith("COMMERROR")) {
                                            // When the server can't be reached, the IFSC field is
                                            // shown, which also makes it required by both button
                                            // checks.
                                            editIfsc.setVisibility(View.VISIBLE);
                                            ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                                        } else {
                                            editAccount.requestFocus();
                                            // The reply is split on "_SEP_": field 0 controls IFSC
                                            // and field 1 picks the button. For example,
                                            // "4_SEP_Yes" shows IFSC and only the verify button.
                                            // An empty second field, as in "4_SEP_", is kept as
                                            // "" and shows the plain add button.
                                            if(result.contains("_SEP_")) {
                                                String[] Data = result.split("_SEP_", -1);
                                                if(Data[0].equals("4")){
                                                    editIfsc.setVisibility(View.VISIBLE);
                                                } else {
                                                    editIfsc.setVisibility(View.GONE);
                                                }
                                                if(Data[1].equals("Yes")){
                                                    add.setVisibility(View.GONE);
                                                    addWithVerify.setVisibility(View.VISIBLE);
                                                } else {
                                                    add.setVisibility(View.VISIBLE);
                                                    addWithVerify.setVisibility(View.GONE);
                                                }
                                            } else {
                                                // A reply without the separator hides IFSC but
                                                // leaves the two buttons as they were.
                                                editIfsc.setVisibility(View.GONE);
                                            }

                                        }
                                        super.onPostExecute(s);
                                    }
                                };
                                GetBank.execute();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            banksSpinner.setTitle("Select bank");
            // The checks stop at the first failure, show its message and focus its field; for
            // example, a mobile of "98765" passes the empty check but fails the length check of
            // exactly 10 characters.
            add.setOnClickListener(view -> {
                if (editMobileNumber.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.hint_mobile_number));
                    editMobileNumber.requestFocus();
                } else if(editMobileNumber.getText().toString().length() != 10){
                    ShowSnackBar(getString(R.string.Invalid_mobile_number));
                    editMobileNumber.requestFocus();
                } else if (editName.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.hint_fullName));
                    editName.requestFocus();
                } else if(editName.getText().toString().length() < 3){
                    ShowSnackBar(getString(R.string.Invalid_name));
                    editName.requestFocus();
                }  else if (banksSpinner.getSelectedItemPosition() == 0) {
                    ShowSnackBar(getString(R.string.please_choose_bank));
                    banksSpinner.requestFocus();
                } else if (editAccount.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.enter_account_number));
                    editAccount.requestFocus();
                } else if (editIfsc.getVisibility() == View.VISIBLE && editIfsc.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.hint_IFSC_code));
                    editIfsc.requestFocus();
                }else if(!appManager.isNetworkAvailable()){
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                } else {
                    appManager.hideSoftKeyBoard(this);
                    // Nothing is sent here; the request itself is built in
                    // onAddBenefWithoutVerifyListener.
                    new MaxWithoutVerifyBenefDialog().show(getSupportFragmentManager(),"Beneficiary");
                }
            });

            // Runs the same form checks as the plain add button, without the network check, and
            // then opens the verify dialog.
            addWithVerify.setOnClickListener(view -> {
                if (editMobileNumber.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.hint_mobile_number));
                    editMobileNumber.requestFocus();
                } else if(editMobileNumber.getText().toString().length() != 10){
                    ShowSnackBar(getString(R.string.Invalid_mobile_number));
                    editMobileNumber.requestFocus();
                } else if (editName.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.hint_fullName));
                    editName.requestFocus();
                } else if(editName.getText().toString().length() < 3){
                    ShowSnackBar(getString(R.string.Invalid_name));
                    editName.requestFocus();
                } else if (banksSpinner.getSelectedItemPosition() == 0) {
                    ShowSnackBar(getString(R.string.please_choose_bank));
                    banksSpinner.requestFocus();
                } else if (editAccount.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.enter_account_number));
                    editAccount.requestFocus();
                } else if (editIfsc.getVisibility() == View.VISIBLE && editIfsc.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.hint_IFSC_code));
                    editIfsc.requestFocus();
                }  else {
                    appManager.hideSoftKeyBoard(this);
                    // The request for this path is made in onAddBeneficiaryWithVerify.
                    new MaxVerifyBeneficiary().show(getSupportFragmentManager(),"Beneficiary");
                }
            });





        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A new Snackbar replaces the one in the field on each call; it is attached to the scroll view
     * and its text is tinted with colorAccent.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView mainTextView = (snackbar.getView()).findViewById(R.id.snackbar_text);
        mainTextView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles only the toolbar's up arrow by hiding the keyboard and closing the activity;
        // other items go to the superclass.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            appManager.hideSoftKeyBoard(MaxAddBeneficiaryActivity.this);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Linear scan over the parallel name and value arrays; a name found at index i returns
     * banks_value[i], and an unmatched name returns an empty string.
     */
    private String GetBankValueByBankName(String BankName) {
        String[] NamesArray = apiUtils.banks_name;
        String[] DataArray = apiUtils.banks_value;
        for (int i = 0; i < NamesArray.length; i++) {
            if (BankName.equals(NamesArray[i])) {
                return DataArray[i];
            }
        }
        return "";
    }

    /**
     * Callback that sends the plain add request, after checking the network once more, and closes
     * the activity with RESULT_OK when the server replies "1".
     */
    @Override
    public void onAddBenefWithoutVerifyListener() {
        if(!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            @SuppressLint("StaticFieldLeak") AsyncTask<String, Integer, String> AddBeneficiary = new AsyncTask<String, Integer, String>() {
                String result, Name, Mobile, Account, IFSC, bankCode;
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    // Form values and the bank code are copied on the UI thread before the
                    // background work starts, so the request uses what was on screen at that
                    // moment.
                    Name = editName.getText().toString();
                    Mobile = editMobileNumber.getText().toString();
                    Account = editAccount.getText().toString();
                    IFSC = editIfsc.getText().toString();
                    bankCode = BankCode[0];
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        WebServices webServices = new WebServices(mContext);
                        // In this call the beneficiary's mobile comes fourth and the sender's
                        // mobile last; the verify call below uses a different order.
                        result = webServices.AddRecepient(appManager.getUserKey(), appManager.getTPin(), Name, Mobile, bankCode, IFSC, Account, senderMobile);

                    } catch (Exception e) {
                        result = "Error " + e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from when click on add : " + result);
                    // The reply is checked in order: "Error" prefix, "Invalid TPin", "COMMERROR"
                    // prefix, "Invalid Input", then "1" for success.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_Add_Beneficiary));
                    } else if(result.equals("Invalid TPin")){
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if(result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    }  else if(result.equals("Invalid Input")){
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if(result.equals("1")) {
                        Toast.makeText(mContext, getString(R.string.beneficiary_added_successfully), Toast.LENGTH_SHORT).show();
                        // RESULT_OK tells the launching screen that a beneficiary was added before
                        // this activity closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        // Any other reply text is shown to the user unchanged.
                        ShowSnackBar(result);
                    }
                    super.onPostExecute(s);
                }
            };
            AddBeneficiary.execute();
        }
    }

    /**
     * Callback for the verify dialog that sends the add-with-verification request and handles its
     * reply the same way as the plain add.
     */
    @Override
    public void onAddBeneficiaryWithVerify() {
        if(!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            @SuppressLint("StaticFieldLeak") AsyncTask<String, Integer, String> AddBeneficiaryWithVerify = new AsyncTask<String, Integer, String>() {
                // Starts as an empty string, so result is never null when onPostExecute reads it.
                String result = "";
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        WebServices webServices = new WebServices(mContext);
                        // The field text is read inside doInBackground here rather than copied in
                        // onPreExecute; the sender's mobile is fourth and the beneficiary's mobile
                        // is last.
                        result = webServices.EkoAddRecepientWithVerification(appManager.getUserKey(), appManager.getTPin(), editName.getText().toString(), senderMobile, BankCode[0], editIfsc.getText().toString(), editAccount.getText().toString(), editMobileNumber.getText().toString());
                    } catch (Exception e) {
                        result = "Error " + e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from AddBeneficiaryWithVerify : " + result);
                    // Same reply handling as the plain add: known error texts map to messages, "1"
                    // closes with RESULT_OK, and any other text is shown as-is.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_Add_Beneficiary));
                    } else if(result.equals("Invalid TPin")){
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if(result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    }  else if(result.equals("Invalid Input")){
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if(result.equals("1")) {
                        Toast.makeText(mContext, getString(R.string.beneficiary_added_successfully), Toast.LENGTH_SHORT).show();
                        setResult(Activity.RESULT_OK);
                        finish();
                    }  else {
                        ShowSnackBar(result);
                    }
                    super.onPostExecute(s);
                }
            };
            AddBeneficiaryWithVerify.execute();
        }

    }


}
