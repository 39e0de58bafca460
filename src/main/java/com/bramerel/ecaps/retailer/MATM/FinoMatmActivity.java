/*
 * Runs one micro-ATM cash withdrawal or balance enquiry through an external SDK activity and
 * records each step with the server. On open it fetches partner and merchant details; a MATM
 * status shows the transfer button, while an ONBOARD status launches the onboarding activity
 * instead. On transfer, validate passes to openMicroAtmSdk, which builds a reference and request
 * JSON, records them through insertDataRequest, and launches Hostnew only if the server answers
 * SUCCESS. The SDK result comes back in onActivityResult and is recorded through
 * insertDataResponse, which shows the final status dialog. The ReferenceNumber, TransType, Amount
 * and requestJSON fields set before launch are read again by the response step.
 */
package com.bramerel.ecaps.retailer.MATM;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.MicroAtmStatusDialog;
import com.bramerel.ecaps.app.MyAsyncTask;
import com.bramerel.ecaps.app.MyLocationListner;
import com.bramerel.ecaps.retailer.ConfirmStatus;
import com.google.android.material.snackbar.Snackbar;
import com.paysprint.onboardinglib.activities.HostActivity;
import com.service.finopayment.Hostnew;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the ConfirmStatus dialog callbacks, so dismissing a failure or onboarding status
 * dialog through either button closes this screen.
 */
public class FinoMatmActivity extends AppCompatActivity implements ConfirmStatus.MakeDialogListener {

    private final String TAG = "FinoMatmActivity ";
    /**
     * The two request codes let onActivityResult tell a transaction result from Hostnew apart from
     * an onboarding result from HostActivity.
     */
    private final int matm_request_code = 9999;
    private final int onboarding_request_code = 9998;
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private MyLocationListner myLocationListner;

    /**
     * Set in openMicroAtmSdk just before launch. The same string is sent with both the request
     * insert and the response insert, so the server gets it twice for one transaction.
     */
    private String requestJSON = "";
    /**
     * First filled from the server reply when the status is MATM, then overwritten by a locally
     * built value in openMicroAtmSdk. The local value is the one sent to the SDK and both inserts.
     */
    private String ReferenceNumber = "";
    private String TransType = "";
    /**
     * Stays "0" for a balance enquiry. For a cash withdrawal it holds the typed amount text, which
     * the success dialog shows later.
     */
    private String Amount = "0";
    /**
     * These four credentials come only from getDataFromJson. If that call fails they stay empty
     * strings, but the transfer button also stays hidden.
     */
    private String PartnerID = "";
    private String ApiKey = "";
    private String MerchantCode = "";
    private String SubMerchantId = "";

    private LinearLayout mainLayout;
    private RadioGroup txnTypeRadioGroup;
    private RadioButton balanceEnquiryRadioBt, cashWithDrawalRadioBt;
    private EditText amount, customerMobileNumber, remraks;
    private Button button_transfer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matm);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        amount = findViewById(R.id.amount);
        customerMobileNumber = findViewById(R.id.customerMobileNumber);
        remraks = findViewById(R.id.remraks);
        button_transfer = findViewById(R.id.button_transfer);
        mainLayout = findViewById(R.id.mainLayout);
        txnTypeRadioGroup = findViewById(R.id.txnType_radiogroup);
        balanceEnquiryRadioBt = findViewById(R.id.balance_enquiry_radiobt);
        cashWithDrawalRadioBt = findViewById(R.id.cash_withdrawal_radiobt);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(FinoMatmActivity.this);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        myLocationListner = new MyLocationListner(this);

        // Only onTextChanged does any work; the before and after hooks are empty.
        customerMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length check is on exactly 10 characters, so focus moves once when the tenth
                // digit is typed. Focus goes to amount when it is visible, because balance enquiry
                // hides it, and to remarks otherwise.
                if (customerMobileNumber.getText().toString().length() == 10) {
                    hideSoftKeyBoard();
                    if (amount.getVisibility() == View.VISIBLE) {
                        amount.requestFocus();
                    } else {
                        remraks.requestFocus();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The choice is made by comparing the checked button's trimmed label with the
        // balance_enquiry string resource. A match hides the amount field and renames the button;
        // any other label is treated as cash withdrawal.
        txnTypeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioBt = findViewById(checkedId);
            String incentiveFor = radioBt.getText().toString().trim();
            if (incentiveFor
                    .equals(getResources().getString(R.string.balance_enquiry))) {
                amount.setVisibility(View.GONE);
                button_transfer.setText(R.string.balance_enquiry);
            } else {
                amount.setVisibility(View.VISIBLE);
                button_transfer.setText(R.string.cash_withdraw);
            }
        });

        button_transfer.setOnClickListener(view -> {
            validate();
        });

        // Posting to a Handler on the current thread's looper queues the fetch to run after
        // onCreate returns, so the views and dialogs above already exist when PreProcess uses
        // them.
        Handler handler = new Handler();
        handler.post(() -> {
            getMerchantCode();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            hideSoftKeyBoard();
            finish();
            return true; // return true if you have handled the click event
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void validate() {
        // Checks run in order and only the first failure is shown. The amount is only required
        // while its field is visible, remarks need at least 3 characters, and a location string of
        // "0,0" is treated as having no fix.
        if (customerMobileNumber.getText().toString().length() != 10) {
            ShowSnackBar(getString(R.string.enter_customer_number));
        } else if (amount.getVisibility() == View.VISIBLE && amount.getText().toString().length() < 1) {
            ShowSnackBar("Please enter amount");
        } else if (remraks.getText().toString().length() < 3) {
            ShowSnackBar("Please enter remarks");
        } else if (appManager.getLatitudeAndLongitude().equals("0,0")) {
            ShowSnackBar("GPS location not found!");
        } else if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            openMicroAtmSdk();
        }
    }

    /**
     * The server call result is kept in the anonymous task's own field, not in the return value,
     * because DoOnBackground returns null and PostProcess reads the field instead.
     */
    private void getMerchantCode() {
        MyAsyncTask task = new MyAsyncTask() {
            String result;

            @Override
            public void PreProcess() {
                loadingDialog.show();
                // The transfer button is hidden while loading. Only a parsed MATM status shows it
                // again, so any error or an ONBOARD status leaves no way to start a transaction.
                button_transfer.setVisibility(View.GONE);
            }

            @Override
            public String DoOnBackground() {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    result = webServices.MATMGetReferenceIDAndMerchantCode(appManager.getUserKey(),
                            appManager.getTPin(), appManager.getCourier());
                } catch (Exception e) {
                    // An exception is turned into its toString text, which normally starts with
                    // the exception class name. It therefore misses the prefix checks below and is
                    // shown as raw text by the final branch.
                    result = e.toString();
                }
                return null;
            }

            @Override
            public void PostProcess(String output) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from getMerchantCode received");
                // The order matters: the exact-text and prefix checks cover known server error
                // forms before the "100" success prefix is tried.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.startsWith("100")) {
                    // The three-character "100" prefix is stripped before parsing. For example,
                    // "100{...}" becomes "{...}".
                    getDataFromJson(result.substring(3));
                } else {
                    ShowSnackBar(result);
                }
            }
        };
        task.execute();
    }

    /**
     * All five keys must be present, because getString throws on a missing key and the catch shows
     * one generic message. A Status other than MATM or ONBOARD stores the credentials but does
     * nothing else.
     */
    private void getDataFromJson(String JSON) {
        try {
            JSONObject jsonObject = new JSONObject(JSON);
            String status = jsonObject.getString("Status");
            PartnerID = jsonObject.getString("partnerID");
            ApiKey = jsonObject.getString("apiKey");
            MerchantCode = jsonObject.getString("merchanCode");
            SubMerchantId = jsonObject.getString("subMerchantId");
            // The MATM branch needs a referenceNumber key. The ONBOARD branch needs mobile, firm
            // and email keys instead.
            if (status.equals("MATM")) {
                ReferenceNumber = jsonObject.getString("referenceNumber");
                button_transfer.setVisibility(View.VISIBLE);
            } else if (status.equals("ONBOARD")) {
                String mobile = jsonObject.getString("mobile");
                String firm = jsonObject.getString("firm");
                String email = jsonObject.getString("email");
                openMicroAtmOnBoarding(mobile, firm, email);
            }
        } catch (Exception e) {
            Log.e(TAG, "getDataFromJson: " + e);
            ShowSnackBar("Unable to extract merchant code.");
        }
    }

    private void openMicroAtmSdk() {
        try {
            // The reference is "M", then 14 digits from the yyyyMMddHHmmss pattern, then the user
            // key. Its length is therefore 15 plus the length of the key.
            ReferenceNumber = "M" + new SimpleDateFormat("yyyyMMddHHmmss")
                    .format(Calendar.getInstance().getTime()) + appManager.getUserKey();
            Intent intent = new Intent(getApplicationContext(), Hostnew.class);
            intent.putExtra("partnerId", PartnerID);
            intent.putExtra("apiKey", ApiKey);
            intent.putExtra("merchantCode", MerchantCode);
            TransType = "ATMBE";
            Amount = "0";
            // With cash withdrawal checked this sends ATMCW and the typed amount. In every other
            // case, including no button checked, it sends ATMBE with amount "0".
            if (cashWithDrawalRadioBt.isChecked()) {
                TransType = "ATMCW";
                Amount = amount.getText().toString();
            } else {
                TransType = "ATMBE";
                Amount = "0";
            }
            intent.putExtra("transactionType", TransType);
            intent.putExtra("amount", Amount);
            intent.putExtra("remarks", remraks.getText().toString());
            intent.putExtra("mobileNumber", customerMobileNumber.getText().toString());
            intent.putExtra("referenceNumber", ReferenceNumber);
            // The stored location is a "lat,lng" string split on the comma. For example,
            // "12.9,77.6" gives "12.9" as latitude and "77.6" as longitude. validate has already
            // rejected "0,0".
            intent.putExtra("latitude", appManager.getLatitudeAndLongitude().split(",")[0]);
            intent.putExtra("longitude", appManager.getLatitudeAndLongitude().split(",")[1]);
            intent.putExtra("subMerchantId", SubMerchantId);
            intent.putExtra("deviceManufacturerId", "3");
            // Each value is read back from the intent's extras, so the JSON copy matches exactly
            // what Hostnew will receive.
            JSONObject requestData = new JSONObject();
            requestData.put("partnerId", intent.getStringExtra("partnerId"));
            requestData.put("apiKey", intent.getStringExtra("apiKey"));
            requestData.put("merchantCode", intent.getStringExtra("merchantCode"));
            requestData.put("transactionType", intent.getStringExtra("transactionType"));
            requestData.put("amount", intent.getStringExtra("amount"));
            requestData.put("remarks", intent.getStringExtra("remarks"));
            requestData.put("mobileNumber", intent.getStringExtra("mobileNumber"));
            requestData.put("referenceNumber", intent.getStringExtra("referenceNumber"));
            requestData.put("latitude", intent.getStringExtra("latitude"));
            requestData.put("longitude", intent.getStringExtra("longitude"));
            requestData.put("subMerchantId", intent.getStringExtra("subMerchantId"));
            requestData.put("deviceManufacturerId", intent.getStringExtra("deviceManufacturerId"));
            requestJSON = requestData.toString();
            // The SDK is not started here. The intent is handed on and launched only after the
            // server accepts the request record.
            insertDataRequest(customerMobileNumber.getText().toString(), intent);
        } catch (Exception e) {
            // Any failure while building the intent or the JSON ends the attempt with a toast and
            // starts no network call.
            Toast.makeText(this, "Unable to initialize MATM request", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called only from the ONBOARD branch. It reuses the credentials just stored and the current
     * location, split the same way as in openMicroAtmSdk.
     */
    private void openMicroAtmOnBoarding(String mobile, String firm, String email) {
        Intent intent = new Intent(getApplicationContext(), HostActivity.class);
        intent.putExtra("pId", PartnerID);
        intent.putExtra("pApiKey", ApiKey);
        intent.putExtra("mCode", MerchantCode);
        intent.putExtra("mobile", mobile);
        intent.putExtra("lat", appManager.getLatitudeAndLongitude().split(",")[0]);
        intent.putExtra("lng", appManager.getLatitudeAndLongitude().split(",")[1]);
        intent.putExtra("firm", firm);
        intent.putExtra("email", email);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        try {
            // This JSON is only written to the log, with the API key replaced by a mask. A
            // JSONException from it is ignored and does not stop the launch.
            JSONObject requestData = new JSONObject();
            requestData.put("pId", PartnerID);
            requestData.put("pApiKey", "***");
            requestData.put("mCode", MerchantCode);
            requestData.put("mobile", mobile);
            requestData.put("lat", appManager.getLatitudeAndLongitude().split(",")[0]);
            requestData.put("lng", appManager.getLatitudeAndLongitude().split(",")[1]);
            requestData.put("firm", firm);
            requestData.put("email", email);
            Log.e(TAG, "onActivityResult: " + requestData);
        } catch (JSONException ignored) {
        }

        // The outcome returns to onActivityResult under onboarding_request_code and is shown in a
        // ConfirmStatus dialog.
        startActivityForResult(intent, onboarding_request_code);
    }

    /**
     * Sends the fields set by openMicroAtmSdk just before this call. Changing their order would
     * send stale values.
     */
    private void insertDataRequest(String mobileNumber, Intent intent) {
        MyAsyncTask task = new MyAsyncTask() {
            String result;

            @Override
            public void PreProcess() {
                loadingDialog.show();
            }

            @Override
            public String DoOnBackground() {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    // Sends the user key, TPin and courier from appManager, then the locally built
                    // reference, the transaction type, the customer mobile and the full request
                    // JSON.
                    result = webServices.MATMRnfiInsertRequest(appManager.getUserKey(), appManager.getTPin()
                            , appManager.getCourier(), ReferenceNumber, TransType, mobileNumber, requestJSON);
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            public void PostProcess(String output) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from insertData : " + result);
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else {
                    // Any result that is not a known error form is parsed as JSON; a parse failure
                    // shows the raw text.
                    extractDataFromRequest(result, intent);
                }
            }
        };
        task.execute();
    }

    /**
     * Needs Status and Message keys; if either is missing or the text is not JSON, the catch shows
     * the raw response in a snackbar.
     */
    private void extractDataFromRequest(String JSON, Intent intent) {
        try {
            JSONObject jsonObject = new JSONObject(JSON);
            String status = jsonObject.getString("Status");
            String message = jsonObject.getString("Message");
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            if (status.equals("SUCCESS")) {
                // The SDK activity starts only after the server reports SUCCESS for the request
                // record, and its result returns under matm_request_code.
                startActivityForResult(intent, matm_request_code);
            } else {
                // Any status other than SUCCESS shows a non-cancelable failure dialog with the
                // server message. Its callbacks then close the screen.
                Bundle bundle = new Bundle();
                bundle.putString("RechargeStatus", "failure");
                bundle.putString("ResponseResult", message);
                FragmentManager fragmentManager = getSupportFragmentManager();
                ConfirmStatus confirmStatus = new ConfirmStatus();
                confirmStatus.setArguments(bundle);
                confirmStatus.setCancelable(false);
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // was saved. A plain commit would throw IllegalStateException in that case.
                fragmentManager.beginTransaction().add(confirmStatus, "confirmStatus").commitAllowingStateLoss();
            }
        } catch (Exception e) {
            ShowSnackBar(JSON);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // the listener asked for the location permission, so it reads the fix on a grant
        if (myLocationListner != null) {
            myLocationListner.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the location listener first, whatever its request code,
        // before this activity looks at its own codes.
        if (myLocationListner != null) {
            myLocationListner.onActivityResult(requestCode, resultCode, data);
        }
        // Results other than RESULT_OK, such as a cancel, are ignored silently, so nothing is
        // recorded with the server for them.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == matm_request_code) {
                    if (data != null) {
                        // Missing extras fall back to false and 0. The SDK's JSONDATA is read only
                        // when status is true and is otherwise sent as an empty string.
                        boolean status = data.getBooleanExtra("status", false);
                        int response = data.getIntExtra("response", 0);
                        String message = data.getStringExtra("message");
                        JSONObject responseData = new JSONObject();
                        String JSONDATA = "";
                        if (status)
                            JSONDATA = data.getStringExtra("JSONDATA");
                        responseData.put("status", status);
                        responseData.put("response", response);
                        responseData.put("message", message);
                        responseData.put("jsonResponse", JSONDATA);
                        // The mobile number is read again from the field, so it is whatever the
                        // field holds now and not a copy saved at launch.
                        insertDataResponse(responseData.toString(), customerMobileNumber.getText().toString());
                    } else {
                        Toast.makeText(getApplicationContext(), "No response received from MATM.", Toast.LENGTH_LONG).show();
                    }
                }
                if (requestCode == onboarding_request_code) {
                    if (data != null) {
                        boolean status = data.getBooleanExtra("status", false);
                        int response = data.getIntExtra("response", 0);
                        String message = data.getStringExtra("message");
                        Bundle bundle = new Bundle();
                        // A true status maps to "success" and anything else to "failure" for the
                        // dialog. The dialog is shown whether or not onboarding succeeded.
                        bundle.putString("RechargeStatus", status ? "success" : "failure");
                        bundle.putString("ResponseResult", message);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        ConfirmStatus confirmStatus = new ConfirmStatus();
                        confirmStatus.setArguments(bundle);
                        confirmStatus.setCancelable(false);
                        confirmStatus.show(fragmentManager, "confirmStatus");
                    }
                }
            } catch (Exception e) {
                // The fallback message depends on the radio button state when the error happens. A
                // cash withdrawal gets a hint to check the pending log, because money may already
                // have moved.
                if (cashWithDrawalRadioBt.isChecked()) {
                    Toast.makeText(this, "Something went wrong. Please check in m-atm pending log.",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Something went wrong.",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Like insertDataRequest, but it also sends the SDK response JSON. It still relies on
     * ReferenceNumber, TransType and requestJSON from the same launch.
     */
    private void insertDataResponse(String responseJson, String mobileNumber) {
        MyAsyncTask task = new MyAsyncTask() {
            String result;

            @Override
            public void PreProcess() {
                loadingDialog.show();
            }

            @Override
            public String DoOnBackground() {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    result = webServices.MATMRnfiInsertResponse(appManager.getUserKey(), appManager.getTPin()
                            , appManager.getCourier(), ReferenceNumber, responseJson, TransType, mobileNumber,
                            requestJSON);
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            public void PostProcess(String output) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from insertData : " + result);
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else {
                    // A non-error result is parsed by extractDataFromInsert; a parse failure there
                    // shows the raw text.
                    extractDataFromInsert(result, mobileNumber);
                }
            }
        };
        task.execute();
    }

    /**
     * On SUCCESS it builds a status dialog whose OK button closes the screen; any other status
     * shows the same failure dialog used for the request step.
     */
    private void extractDataFromInsert(String JSON, String mobileNumber) {
        try {
            JSONObject jsonObject = new JSONObject(JSON);
            String status = jsonObject.getString("Status");
            String message = jsonObject.getString("Message");
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            if (status.equals("SUCCESS")) {
                // Balance is needed for both transaction types. BankRRN is needed only for ATMCW,
                // so a cash withdrawal reply without it falls into the catch and its raw text is
                // shown.
                String balance = jsonObject.getString("Balance");
                MicroAtmStatusDialog microAtmStatusDialog = new MicroAtmStatusDialog();
                microAtmStatusDialog.setTitle("SUCCESS");
                // The mobile is shown with a "+91-" prefix. For example, a ten-digit number
                // 9876543210 appears as +91-9876543210.
                microAtmStatusDialog.setMobile("+91-" + mobileNumber);
                microAtmStatusDialog.setTxnType(TransType.equals("ATMBE") ?
                        getResources().getString(R.string.balance_enquiry) : getResources().getString(R.string.cash_withdrawal));
                // Amount and RRN lines are filled only for a cash withdrawal. A balance enquiry
                // dialog shows just the type, mobile, balance and message.
                if (TransType.equals("ATMCW")) {
                    String bankRRN = jsonObject.getString("BankRRN");
                    microAtmStatusDialog.setAmount(getString(R.string.rupoee) + " " + Amount);
                    microAtmStatusDialog.setBankRrn(bankRRN);
                }
                microAtmStatusDialog.setAvailableBalance(getString(R.string.rupoee) + " " + balance);
                microAtmStatusDialog.setMessage(message);
                microAtmStatusDialog.setCancelable(false);
                microAtmStatusDialog.setPositive("OK", view -> {
                    finish();
                });
                // Added through the framework fragment transaction created above with a fade
                // transition, and committed allowing state loss for the same reason as the failure
                // dialog.
                ft.add(microAtmStatusDialog, "bingo").commitAllowingStateLoss();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("RechargeStatus", "failure");
                bundle.putString("ResponseResult", message);
                FragmentManager fragmentManager = getSupportFragmentManager();
                ConfirmStatus confirmStatus = new ConfirmStatus();
                confirmStatus.setArguments(bundle);
                confirmStatus.setCancelable(false);
                fragmentManager.beginTransaction().add(confirmStatus, "confirmStatus").commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // A reply that is not the expected JSON shape is shown to the user as-is.
            ShowSnackBar(JSON);
        }
    }

    /**
     * Every message in this screen goes through here, anchored to mainLayout with its text colored
     * by the colorAccent resource.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackBar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackBar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackBar.show();
    }

    private void hideSoftKeyBoard() {
        // The window token comes from the focused view, so nothing happens when no view has focus.
        View on = FinoMatmActivity.this.getCurrentFocus();
        if (on != null) {
            InputMethodManager in = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (in != null) {
                in.hideSoftInputFromWindow(on.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void OnSuccessListener() {
        // Both dialog outcomes end the activity, so one screen instance handles at most one
        // finished transaction or onboarding attempt.
        finish();
    }

    @Override
    public void OnFailureListener() {
        finish();
    }
}
