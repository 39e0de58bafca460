/*
 * Lets a retailer see the settlement accounts already on file and register a new bank account or
 * UPI ID, using two server round trips. onCreate wires the views and starts getBankDetails, which
 * fills a list of saved entries. The spinner choice held in BankType decides which input group
 * shows and which fields validate checks. Confirm runs validate and then verifyBankDetails; on
 * success, setConfirmInputs swaps the form for a read-only summary whose submit button calls
 * addBankDetails. Outcomes appear in a ShowConfirmStatusDialog, and the OnSuccessListener callback
 * implemented here closes the activity.
 */
package com.bramerel.ecaps.retailer;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ShowConfirmStatusDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class AepsBankDetails extends AppCompatActivity implements ShowConfirmStatusDialog.MakeDialogListener {

    private String TAG = getClass().getSimpleName();
    private AppManager appManager;
    private LinearLayout mainLayout;
    private LinearLayout upiLayout, bankLayout, confirm_bankLayout, confirm_upiLayput, bankDetails_bankLayout, bankListItem_layout;
    private LoadingDialog loadingDialog;
    private AppCompatSpinner bankType;
    private EditText accountNumber, ifscCode, holderName, upi;
    /**
     * The current spinner label is shared by validate, both server requests and setConfirmInputs.
     * It starts empty and is set only from the spinner's selection callback.
     */
    private String BankType = "";
    private Button confirm, confirm_submit;
    private LinearLayout inputLayout, confirmLayout;
    private TextView confirm_accountType, confirm_bankName, confirm_accountNumber, confirm_ifscCode, confirm_holderName, confirm_upiID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_bank_details);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mainLayout = findViewById(R.id.activity_aeps_bankDetails);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        accountNumber = findViewById(R.id.accountNumber);
        ifscCode = findViewById(R.id.ifscCode);
        holderName = findViewById(R.id.holderName);
        upi = findViewById(R.id.upi);
        confirm = findViewById(R.id.confirm);
        bankType = findViewById(R.id.bankType);

        upiLayout = findViewById(R.id.upiLayout);
        bankLayout = findViewById(R.id.bankLayout);
        inputLayout = findViewById(R.id.inputLayout);

        confirmLayout = findViewById(R.id.confirmLayout);
        confirm_accountType = findViewById(R.id.aconfirm_accountType);
        confirm_bankName = findViewById(R.id.confirm_bankName);
        confirm_accountNumber = findViewById(R.id.confirm_accountNumber);
        confirm_ifscCode = findViewById(R.id.confirm_ifscCode);
        confirm_holderName = findViewById(R.id.confirm_accountHolderName);
        confirm_upiID = findViewById(R.id.confirm_upi);
        confirm_submit = findViewById(R.id.confirm_submit);
        confirm_bankLayout = findViewById(R.id.confirm_bankLayout);
        confirm_upiLayput = findViewById(R.id.confirm_upi_Layout);

        bankDetails_bankLayout = findViewById(R.id.bankDetails_bankLayout);
        bankListItem_layout = findViewById(R.id.bankListItem_layout);

        bankType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected label itself is the type sent to the server. A label beginning
                // "Select" is treated as the placeholder, "UPI" as a UPI ID, and any other label
                // as a bank account type.
                BankType = bankType.getSelectedItem().toString();

                // Hiding the confirm button means no request can start until a real type is
                // chosen.
                if (BankType.startsWith("Select")) {
                    upiLayout.setVisibility(View.GONE);
                    bankLayout.setVisibility(View.GONE);
                    confirm.setVisibility(View.GONE);
                } else {
                    if (BankType.equals("UPI")) {
                        upiLayout.setVisibility(View.VISIBLE);
                        bankLayout.setVisibility(View.GONE);
                        confirm.setVisibility(View.VISIBLE);
                    } else {
                        upiLayout.setVisibility(View.GONE);
                        bankLayout.setVisibility(View.VISIBLE);
                        confirm.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation, including the network check, must pass before any request is made.
                if (validate()) {
                    verifyBankDetails();
                }
            }
        });

        // Loads the saved entries while the user fills in the form. It shows no loading dialog, so
        // the form stays usable while it runs.
        getBankDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow hides the soft keyboard before finishing, so the keyboard does not stay
        // open over the previous screen.
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(AepsBankDetails.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true only when the fields for the chosen type are filled and a network is available;
     * the first failing check shows its snackbar and stops. For UPI only the ID must be non-blank.
     * For bank types the account number and holder name must be non-blank and the trimmed IFSC
     * must be exactly 11 characters: " ABCD0123456 " passes, while "ABCD012345" (10 characters)
     * fails.
     */
    private boolean validate() {
        if (BankType.startsWith("Select")) {
            ShowSnackBar(getResources().getString(R.string.please_choose_bank_type));
            return false;
        } else {
            if (BankType.equals("UPI")) {
                if (upi.getText().toString().trim().equals("")) {
                    ShowSnackBar(getResources().getString(R.string.please_enter_upi_id));
                    return false;
                }
            } else {
                if (accountNumber.getText().toString().trim().equals("")) {
                    ShowSnackBar(getResources().getString(R.string.please_enter_bank_account));
                    return false;
                } else if (ifscCode.getText().toString().trim().length() != 11) {
                    ShowSnackBar(getResources().getString(R.string.please_enter_ifsc_code));
                    return false;
                } else if (holderName.getText().toString().trim().equals("")) {
                    ShowSnackBar(getResources().getString(R.string.please_enter_holder_name));
                    return false;
                }
            }
        }
        // The network check comes last, so field errors are reported even when offline.
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getResources().getString(R.string.No_any_internet_connection_found));
            return false;
        }
        return true;
    }

    /**
     * Asks the server to check the entered details before saving. doInBackground returns null, so
     * the response is kept in the task's result field, and onPostExecute reads that field rather
     * than its parameter.
     */
    private void verifyBankDetails() {
        AsyncTask<String, Integer, String> asyncTask = new AsyncTask<String, Integer, String>() {
            String result = "Error";

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    // Account number and IFSC code are sent trimmed; the other fields are sent as
                    // typed, whichever type is selected.
                    result = webServices.AEPSSettlementVerifyBankDetails(appManager.getUserKey(), appManager.getTPin(), BankType, accountNumber.getText().toString().trim(), ifscCode.getText().toString().trim(), holderName.getText().toString(), upi.getText().toString(), appManager.getCourier());
                } catch (Exception ex) {
                    // The exception text becomes the result. It begins with the exception's class
                    // name, so it cannot match "100" and ends up in the failure dialog.
                    result = ex.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from verifyBankDetails : " + result);
                // Both mappings run before the "100" check, so the default "Error" or a
                // "COMMERROR" reply reaches the failure dialog as a readable message.
                if (result.startsWith("Error")) {
                    result = "504 Unable to complete. <br/> Please retry after sometime.";
                }
                if (result.startsWith("COMMERROR")) {
                    result = getString(R.string.Unable_to_communicate_with_server);
                }
                // A reply of "100" followed by JSON is success. For example, 100{"BankName":"X
                // Bank"} becomes {"BankName":"X Bank"} after substring(3) and is passed to
                // setConfirmInputs.
                if (result.startsWith("100")) {
                    result = result.substring(3);
                    setConfirmInputs(result);
                } else {
                    // Any other reply is shown unchanged in a non-cancelable failed status dialog.
                    // commitAllowingStateLoss lets the dialog be added even if the activity state
                    // was already saved when the task finishes.
                    Bundle bundle = new Bundle();
                    bundle.putString("RechargeStatus", "failed");
                    bundle.putString("ResponseResult", result);
                    ShowConfirmStatusDialog confirmStatusDialog = new ShowConfirmStatusDialog();
                    confirmStatusDialog.setArguments(bundle);
                    confirmStatusDialog.setCancelable(false);
                    getSupportFragmentManager().beginTransaction()
                            .add(confirmStatusDialog, "confirmStatus")
                            .commitAllowingStateLoss();
                }
                super.onPostExecute(s);
            }
        };
        asyncTask.execute();
    }

    /**
     * Fills the read-only summary from the current form fields, not from the server, except for
     * the bank name, which comes from the verify JSON. In UPI mode the JSON is ignored entirely.
     */
    private void setConfirmInputs(String JSON) {
        if (this.BankType.equals("UPI")) {
            confirm_accountType.setText("Virtual Private Address (VPA)");
            confirm_upiID.setText(upi.getText().toString());
            confirm_upiLayput.setVisibility(View.VISIBLE);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(JSON);
                confirm_bankName.setText(jsonObject.getString("BankName"));
            } catch (Exception ex) {
                // A missing or malformed BankName only shows a warning toast; the summary is still
                // shown with the bank name left unset.
                Toast.makeText(AepsBankDetails.this, "Bank name not found!", Toast.LENGTH_SHORT).show();
            }
            confirm_accountType.setText(this.BankType);
            confirm_accountNumber.setText(accountNumber.getText().toString());
            confirm_holderName.setText(holderName.getText().toString());
            confirm_ifscCode.setText(ifscCode.getText().toString());
            confirm_bankLayout.setVisibility(View.VISIBLE);
        }
        // With the input group hidden the entered values cannot be edited before submit, and
        // addBankDetails re-reads the same EditTexts.
        inputLayout.setVisibility(View.GONE);
        confirmLayout.setVisibility(View.VISIBLE);

        // The submit listener is attached only here, so submit does nothing until a verification
        // has succeeded; each later call replaces the previous listener.
        confirm_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBankDetails();
            }
        });
    }

    /**
     * Saves the verified details with the same parameters as verifyBankDetails. Only a reply of
     * exactly "1" counts as success and is replaced by the bank_added message; a reply such as
     * "100" or "1 " is reported as a failure with its raw text.
     */
    private void addBankDetails() {
        AsyncTask<String, Integer, String> asyncTask = new AsyncTask<String, Integer, String>() {
            String result = "Error";

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    result = webServices.AEPSSettlementAddBankDetails(appManager.getUserKey(), appManager.getTPin(), BankType, accountNumber.getText().toString().trim(), ifscCode.getText().toString().trim(), holderName.getText().toString(), upi.getText().toString(), appManager.getCourier());
                } catch (Exception ex) {
                    result = ex.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from addBankDetails : " + result);
                if (result.startsWith("Error")) {
                    result = "504 Unable to complete. <br/> Please retry after sometime.";
                }
                if (result.startsWith("COMMERROR")) {
                    result = getString(R.string.Unable_to_communicate_with_server);
                }

                Bundle bundle = new Bundle();
                if (result.equals("1")) {
                    result = getResources().getString(R.string.bank_added);
                    bundle.putString("RechargeStatus", "success");
                    bundle.putString("ResponseResult", result);
                } else {
                    bundle.putString("RechargeStatus", "failed");
                    bundle.putString("ResponseResult", result);
                }
                // Unlike verify, this shows a dialog for both outcomes, and the RechargeStatus
                // value tells the two apart.
                ShowConfirmStatusDialog confirmStatusDialog = new ShowConfirmStatusDialog();
                confirmStatusDialog.setArguments(bundle);
                confirmStatusDialog.setCancelable(false);
                getSupportFragmentManager().beginTransaction()
                        .add(confirmStatusDialog, "confirmStatus")
                        .commitAllowingStateLoss();

                super.onPostExecute(s);
            }
        };
        asyncTask.execute();
    }

    /**
     * Fetches the retailer's saved entries once at start-up. Only a "100"-prefixed reply is
     * parsed; any other reply, including the mapped error texts, is only logged, and the list
     * section stays hidden.
     */
    private void getBankDetails() {
        AsyncTask<String, Integer, String> asyncTask = new AsyncTask<String, Integer, String>() {
            String result = "Error";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    result = webServices.AEPSSettlementBankDetailsGet(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                } catch (Exception ex) {
                    result = ex.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                Log.e(TAG, "Result from getBankDetails : " + result);
                if (result.startsWith("Error")) {
                    result = "504 Unable to complete. <br/> Please retry after sometime.";
                }
                if (result.startsWith("COMMERROR")) {
                    result = getString(R.string.Unable_to_communicate_with_server);
                }
                if (result.startsWith("100")) {
                    result = result.substring(3);
                    convertJSONForBanks(result);
                }
                super.onPostExecute(s);
            }
        };
        asyncTask.execute();
    }

    /**
     * Builds one row per array element, appends it to bankListItem_layout, then reveals the list
     * section; an empty array "[]" shows the section with no rows. Every listed key must be
     * present, because getString throws on a missing one. That jumps to the outer catch, so rows
     * already added stay in place but the section is never made visible.
     */
    private void convertJSONForBanks(String JSON) {
        try {
            JSONArray jsonArray = new JSONArray(JSON);
            for (int i = 0; jsonArray.length() > i; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // These locals shadow the activity's BankType field, so the listing never changes
                // the user's spinner choice.
                String BankType = jsonObject.getString("BankType");
                String AccountNumber = jsonObject.getString("AccountNumber");
                String IFSCCode = jsonObject.getString("IFSCCode");
                String BankName = jsonObject.getString("BankName");
                String AccountHolderName = jsonObject.getString("AccountHolderName");
                String VirtualPaymentAddress = jsonObject.getString("VirtualPaymentAddress");
                String AddedOn = jsonObject.getString("AddedOn");
                String Status = jsonObject.getString("Status");
                String ApprovedOn = jsonObject.getString("ApprovedOn");
                String RejectionReason = jsonObject.getString("RejectionReason");

                LayoutInflater inflater = getLayoutInflater();
                // mainLayout is passed only to supply layout params; attachToRoot is false, and
                // the row is added to bankListItem_layout further down.
                View view = inflater.inflate(R.layout.aeps_bankdetails_layout_item, mainLayout, false);

                TextView list_bankType, list_bankName, list_accountNumber, list_ifscCode, list_accountHolderName, list_upiID;
                TextView list_timeStamp, list_status, list_rejection_reason, list_approvedTime;

                try {
                    list_bankType = view.findViewById(R.id.list_bankType);
                    list_bankName = view.findViewById(R.id.list__bankName);
                    list_accountNumber = view.findViewById(R.id.list__accountNumber);
                    list_ifscCode = view.findViewById(R.id.list__ifscCode);
                    list_accountHolderName = view.findViewById(R.id.list__accountHolderName);
                    list_upiID = view.findViewById(R.id.list__upiID);
                    list_timeStamp = view.findViewById(R.id.list__timeStamp);
                    list_status = view.findViewById(R.id.list__status);
                    list_rejection_reason = view.findViewById(R.id.list__rejection_reason);
                    list_approvedTime = view.findViewById(R.id.list__approvedTime);

                    // The parent LinearLayout of each value is hidden, so the whole
                    // caption-and-value row disappears. The cast requires that parent to be a
                    // LinearLayout; otherwise the inner catch ends the whole listing.
                    if (BankType.equals("UPI")) {
                        list_bankType.setText("Virtual Private Address (VPA)");
                        list_upiID.setText(VirtualPaymentAddress);
                        ((LinearLayout) list_accountNumber.getParent()).setVisibility(View.GONE);
                        ((LinearLayout) list_ifscCode.getParent()).setVisibility(View.GONE);
                        ((LinearLayout) list_bankName.getParent()).setVisibility(View.GONE);
                        ((LinearLayout) list_accountHolderName.getParent()).setVisibility(View.GONE);
                    } else {
                        list_bankType.setText(BankType);
                        list_accountNumber.setText(AccountNumber);
                        list_ifscCode.setText(IFSCCode);
                        list_bankName.setText(BankName);
                        list_accountHolderName.setText(AccountHolderName);
                        ((LinearLayout) list_upiID.getParent()).setVisibility(View.GONE);
                    }

                    list_timeStamp.setText(AddedOn);
                    // Status sets the colour: APPROVED is green with the approval time, REJECT is
                    // red with the reason, and PENDING is orange. Any other status keeps the
                    // default colour and hides both the approval and rejection rows.
                    if (Status.equals("APPROVED")) {
                        list_status.setTextColor(getResources().getColor(R.color.dark_green));
                        list_approvedTime.setText(ApprovedOn);
                    } else {
                        ((LinearLayout) list_approvedTime.getParent()).setVisibility(View.GONE);
                    }

                    if (Status.equals("REJECT")) {
                        list_status.setTextColor(getResources().getColor(R.color.red));
                        list_rejection_reason.setText(RejectionReason);
                    } else {
                        ((LinearLayout) list_rejection_reason.getParent()).setVisibility(View.GONE);
                    }

                    if (Status.equals("PENDING")) {
                        list_status.setTextColor(getResources().getColor(R.color.orange));
                    }
                    list_status.setText(Status);

                } catch (Exception ex) {
                    // Returning here drops the remaining elements and skips revealing the section,
                    // not just this row.
                    return;
                }
                bankListItem_layout.addView(view);
            }
            bankDetails_bankLayout.setVisibility(View.VISIBLE);
        } catch (Exception ex) {

        }
    }

    /**
     * Shows a long snackbar anchored to the root layout, with its text recoloured to colorPrimary.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Dialog-listener callback that closes this screen.
     */
    @Override
    public void OnSuccessListener() {
        finish();
    }

    /**
     * The failure callback does nothing, so the form stays open for the user to correct and retry.
     */
    @Override
    public void OnFailureListener() {

    }
}
