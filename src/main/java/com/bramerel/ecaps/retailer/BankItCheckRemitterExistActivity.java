/*
 * Registers a new remitter in two stages on one screen. First the name form requests an OTP for
 * the mobile number passed in by the caller, and on success the OTP form replaces it. Both network
 * calls run in AsyncTasks: onPreExecute reads the form values, doInBackground calls WebServices,
 * and onPostExecute branches on the returned string. The service, amount and channel extras
 * received at start are kept unchanged and forwarded to BankItMoneyTransferActivity once
 * registration succeeds, and this screen then closes.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.google.android.material.snackbar.Snackbar;

@SuppressWarnings({"deprecation"})
public class BankItCheckRemitterExistActivity extends AppCompatActivity implements View.OnClickListener {
    // The mobile number field is filled from the launching intent and read again by both network
    // tasks and by OpenMoneyTransferActivity, so it carries the remitter's number across both
    // stages.
    private EditText newRemitterMobileNumber, newRemitterName;
    Button button_submitOtp;
    EditText remitterOtp;
    private LoadingDialog loadingDialog;
    private AppManager appManager;
    private LinearLayout mainLayout;
    // The two stages of the screen: layout_newRemitter holds the name form and confirm_Remitter
    // holds the OTP form. onCreate hides the OTP form, and a successful OTP request swaps the two.
    LinearLayout layout_newRemitter, confirm_Remitter;
    private String TAG = this.getClass().getSimpleName();
    Context mContext;
    // Transaction details received from the caller; they are not used here and are only passed on
    // to the money transfer screen.
    private String transService, transAmount, transChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_it_check_remitter);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // To Hide default toolbar title
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mContext = getApplicationContext();
        mainLayout = findViewById(R.id.activity_check_remitter);
        newRemitterMobileNumber = findViewById(R.id.newRemitterMobileNumber);
        newRemitterName = findViewById(R.id.firstName);

        confirm_Remitter = findViewById(R.id.confirm_Remitter);
        layout_newRemitter = findViewById(R.id.layout_newRemitter);
        remitterOtp = findViewById(R.id.remitterOtp);
        button_submitOtp = findViewById(R.id.button_submitOtp);
        Button addRemitterButton = findViewById(R.id.addRemitter);
        button_submitOtp.setOnClickListener(this);

        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        // Start on the name form; the OTP form is shown only after the server accepts the OTP
        // request.
        confirm_Remitter.setVisibility(View.GONE);

        // SenderMobile is required. Without it the screen logs and calls finish(), which closes
        // the activity after onCreate returns; it does not stop the remaining setup.
        if (getIntent().getStringExtra("SenderMobile") != null) {
            this.newRemitterMobileNumber.setText(getIntent().getStringExtra("SenderMobile"));
            this.transService = getIntent().getStringExtra("service");
            this.transAmount = getIntent().getStringExtra("amount");
            this.transChannel = getIntent().getStringExtra("channel");
        } else {
            Log.e(TAG, "Extras not found");
            finish();
        }

        addRemitterButton.setOnClickListener(view -> {
            // The name checks run in order: a blank or whitespace-only name is rejected first,
            // then one under three characters. The length test uses the untrimmed text, so "  a"
            // passes with length 3.
            if (newRemitterName.getText().toString().trim().equals("")) {
                ShowSnackBar(getString(R.string.hint_remitter_firstName));
                newRemitterName.requestFocus();
            } else if (newRemitterName.getText().toString().length() < 3) {
                ShowSnackBar(getString(R.string.Invalid_Remitter_first_name));
                newRemitterName.requestFocus();
            } else {
                if (appManager.isNetworkAvailable()) {
                    BankItgenerateOTP();
                } else {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            hideSoftKeyBoard();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Requests an OTP for the remitter's mobile number. On a reply starting with "1" it swaps the
    // name form for the OTP form, so onClick can later call AddNewRemitter.
    private void BankItgenerateOTP() {
        if (appManager.isNetworkAvailable()) {
            new AsyncTask<String, Integer, String>() {
                String result, mobileString, firstName;

                // Field values are read here on the main thread, before doInBackground runs,
                // because views must not be touched from the worker thread.
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    mobileString = newRemitterMobileNumber.getText().toString();
                    firstName = newRemitterName.getText().toString();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        WebServices webServices = new WebServices(getApplicationContext());
                        // Sends the stored user key, transaction PIN and courier value from
                        // AppManager; only the mobile number is taken from the form at this stage.
                        result = webServices.BankItgenerateOTP(appManager.getUserKey(),
                                appManager.getTPin(),
                                mobileString,
                                appManager.getCourier());
                    } catch (Exception e) {
                        // Any exception becomes its toString text, e.g.
                        // "java.net.SocketTimeoutException: timeout". That text matches none of
                        // the known replies and is shown as is by the final branch.
                        result = e.toString();
                    }
                    // The return value is unused; the outcome travels through the result field,
                    // which onPostExecute reads after doInBackground has finished.
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from Add Beneficiary : " + result);
                    // Branch order matters. The "Error" and "COMMERROR" prefixes and the exact
                    // "Invalid Input" and "Invalid TPin" messages are tested before the broad "1"
                    // prefix, so only a reply matching none of them counts as success.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_create_OTP));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.startsWith("1")) {
                        layout_newRemitter.setVisibility(View.GONE);
                        confirm_Remitter.setVisibility(View.VISIBLE);
                    } else {
                        // Any other reply, including server text and exception strings, is shown
                        // to the user verbatim.
                        ShowSnackBar(result);
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    // Submits the OTP with the mobile number and name to register the remitter. It is called only
    // from onClick after the OTP passes its length checks, and on success it hands off to the
    // money transfer screen.
    private void AddNewRemitter() {
        if (appManager.isNetworkAvailable()) {
            new AsyncTask<String, Integer, String>() {
                String result, mobileString, firstName, otpString;

                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    mobileString = newRemitterMobileNumber.getText().toString();
                    firstName = newRemitterName.getText().toString();
                    otpString = remitterOtp.getText().toString();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        WebServices webServices = new WebServices(getApplicationContext());
                        result = webServices.BankItAddNewRemitter(appManager.getUserKey(),
                                appManager.getTPin(),
                                mobileString,
                                firstName,
                                "Connaught Place, New Delhi",
                                "1990-01-01",
                                otpString,
                                appManager.getCourier());
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from Add Beneficiary : " + result);
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_add_new_retailer));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.startsWith("1")) {
                        Toast.makeText(BankItCheckRemitterExistActivity.this, getString(R.string.beneficiary_added_successfully), Toast.LENGTH_SHORT).show();
                        OpenMoneyTransferActivity();
                    } else {
                        ShowSnackBar(result);
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    // Forwards the registered number and the stored service, amount and channel to
    // BankItMoneyTransferActivity; moneyLimit is sent as an empty string.
    private void OpenMoneyTransferActivity() {
        Intent intent = new Intent(BankItCheckRemitterExistActivity.this, BankItMoneyTransferActivity.class);
        intent.putExtra("SenderMobile", this.newRemitterMobileNumber.getText().toString());
        intent.putExtra("moneyLimit", "");
        intent.putExtra("service", this.transService);
        intent.putExtra("amount", this.transAmount);
        intent.putExtra("channel", this.transChannel);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from the transfer screen does
        // not return to registration.
        finish();
    }

    // Shows a short snackbar anchored to the root layout, with the text recoloured to the accent
    // colour through the application context's resources.
    private void ShowSnackBar(String str) {
        Snackbar snackbar = Snackbar.make(mainLayout, str, Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    private void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    // Handles the OTP submit button. An empty OTP and one shorter than three characters each get
    // their own hint: "12" is rejected and "123" goes to AddNewRemitter. Unlike the name check,
    // the OTP is not trimmed.
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_submitOtp) {
            if (remitterOtp.getText().toString().equals("")) {
                ShowSnackBar(getString(R.string.hint_otp));
            } else if (remitterOtp.getText().toString().length() < 3) {
                ShowSnackBar(getString(R.string.hint_Valid_OTP));
            } else {
                AddNewRemitter();
            }
        }
    }
}
