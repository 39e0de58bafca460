/*
 * Lets a retailer enter a remitter's mobile number and routes them to the next money-remittance or
 * refund screen based on a web service's text reply. When the input reaches ten characters and
 * passes the app manager's mobile check, a background task sends the number with the stored user
 * key, TPin and courier value. The reply then opens a registration screen, opens the transfer
 * screen with limits parsed from the reply, or shows a snackbar. When OnCheckStatusListener is
 * called with a transaction number, a second background task asks the refund service and starts
 * the refund screen named by the reply. Both tasks share the loading dialog and the app manager's
 * credentials.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public class MoneyRemittanceActivity extends AppCompatActivity implements CheckRefundStatus.CheckStatusListener {
    private AppManager appManager;
    ApiUtils apiUtils;
    /**
     * Application context, used to build the refund task's WebServices and to read the snackbar
     * text colour.
     */
    Context mContext;
    /**
     * This activity itself, kept as the context for the refund intents and for starting them from
     * inside the background task.
     */
    Activity activity;
    private LinearLayout mainLayout;
    private EditText remitterMobileNumber;
    private LoadingDialog loadingDialog;
    private String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_remittance);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mContext = getApplicationContext();
        apiUtils = new ApiUtils();
        activity = this;

        mainLayout = findViewById(R.id.activity_check_remitter);
        remitterMobileNumber = findViewById(R.id.remitterMobileNumber);
        TextView viewBeneficiary = findViewById(R.id.ViewBeneficiary);
        TextView refundProcess = findViewById(R.id.refundProcess);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        remitterMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                // Only a length of exactly ten triggers a lookup, so typing the tenth digit sends
                // one request, and deleting and retyping that digit sends another. Clearing the
                // field after a reply gives length zero and sends nothing.
                if (length == 10) {
                    if (!appManager.MobileValidate(remitterMobileNumber.getText().toString())) {
                        ShowSnackBar(getString(R.string.number_begin_with));
                    } else {
                        CheckBankItRemitterNumber(remitterMobileNumber.getText().toString());
                    }
                }
            }
        });

        viewBeneficiary.setOnClickListener(view -> {
            ShowViewBenfDialog showViewBenfDialog = new ShowViewBenfDialog();
            showViewBenfDialog.show(getSupportFragmentManager(), "bingo");
        });

        refundProcess.setOnClickListener(view -> {
            CheckRefundStatus checkRefundStatus = new CheckRefundStatus();
            checkRefundStatus.show(getSupportFragmentManager(), "Beneficiary");
        });
        // Both links start hidden, so their click listeners only act once the views are shown.
        refundProcess.setVisibility(View.GONE);
        viewBeneficiary.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before finish so it does not stay open over the previous
            // screen.
            hideSoftKeyBoard();
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns early with a snackbar when no network is reported, so no task is started and the
     * loading dialog is never shown.
     */
    private void CheckBankItRemitterNumber(final String mobile) {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        // The reply is kept in the task's own field and doInBackground returns null, so
        // onPostExecute reads the field, not its parameter. A thrown exception becomes its
        // toString text, which usually falls through to the final branch and is shown as a
        // snackbar.
        new AsyncTask<String, Integer, String>() {
            String result;
            String mobileString;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                mobileString = mobile;
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    result = webServices.newDMRBankItCheckRemitter(appManager.getUserKey(), appManager.getTPin(), mobileString, appManager.getCourier());
                } catch (Exception er) {
                    result = er.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String output) {
                // The field is cleared before the reply is handled; this fires the watcher with
                // length zero, which does not start another lookup.
                remitterMobileNumber.setText("");
                loadingDialog.dismiss();

                Log.e(TAG, "Result from CheckItzRemitterNumber : " + result);
                // The prefix checks for "Error" and "COMMERROR" come before the exact matches. A
                // reply of exactly "0" means the number is not yet registered, while anything
                // starting with "1" carries the limits.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.equals("0")) {
                    startActivity(new Intent(MoneyRemittanceActivity.this, BankItCheckRemitterExistActivity.class).putExtra("SenderMobile", mobile));
                    finish();
                } else if (result.startsWith("1")) {
                    String[] response = result.split("_SEP_");
                    String bankItDMRMoneyLimit = response[1];
                    String ekoRemitterStatus = response[2];

                    String ekoAvailLimit;
                    String ekoRemitterName;
                    if (ekoRemitterStatus.equals("0")) {
                        ekoAvailLimit = "0";
                        ekoRemitterName = response[3];
                    } else {
                        ekoAvailLimit = response[3];
                        ekoRemitterName = response[4];
                    }
                    startActivity(new Intent(MoneyRemittanceActivity.this,
                            BankItEkoDMRActivity.class)
                            .putExtra("senderMobile", mobile)
                            .putExtra("bankItMoneyLimit", bankItDMRMoneyLimit)
                            .putExtra("ekoRemitterStatus", ekoRemitterStatus)
                            .putExtra("ekoLimit", ekoAvailLimit)
                            .putExtra("remitterName", ekoRemitterName));
                    // This screen is finished after the hand-off, so going back skips the number
                    // entry.
                    finish();
                } else {
                    ShowSnackBar(result);
                }
                super.onPostExecute(output);
            }
        }.execute();
    }

    @Override
    public void OnCheckStatusListener(String transNumber) {
        // Mirrors the remitter task: the transaction number is copied in onPreExecute, and the
        // reply is kept in a field while doInBackground returns null.
        new AsyncTask<String, Integer, String>() {
            String result;
            private String transCode;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                transCode = transNumber;
            }

            @Override
            protected String doInBackground(String... meths) {
                try {
                    WebServices webServices = new WebServices(mContext);
                    result = webServices.MTPProcessRefund(appManager.getUserKey(), appManager.getTPin(), transCode);
                } catch (Exception ex) {
                    result = ex.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String msg) {
                loadingDialog.dismiss();
                Log.e(getClass().getSimpleName(), "Result from UltimaStatusCheck : " + result);
                // The literal text "null" dismisses the dialog and shows nothing, and it also
                // skips the super call below.
                if (result.equals("null")) {
                    return;
                } else if (result.startsWith("Error")) {
                    ShowSnackBar("Unable to check your refund status");
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar("Invalid Input");
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar("Invalid TPin");
                } else {
                    // After the error checks, the reply itself names the refund flow. Only the
                    // MAXIMA screen also gets the transaction number and an "Activity" extra of
                    // "1". Any other text is shown as a snackbar.
                    switch (result) {
                        // if return response = MAXIMA
                        case "MAXIMA": {
                            Intent intent = new Intent(activity, MaxRefundProcessActivity.class);
                            intent.putExtra("TransactionID", transCode);
                            intent.putExtra("Activity", "1");
                            startRefundActivity(intent, result);
                            break;
                        }
                        // if return response = ULTIMA
                        case "ULTIMA": {
                            Intent intent = new Intent(activity, UltimaRefundProcess.class);
                            startRefundActivity(intent, result);
                            break;
                        }
                        // if return response = SELECT
                        case "SELECT": {
                            Intent intent = new Intent(activity, ItzRefundProcess.class);
                            startRefundActivity(intent, result);
                            break;
                        }
                        default:
                            ShowSnackBar(result);
                            break;
                    }
                    super.onPostExecute(msg);
                }
            }
        }.execute();
    }

    /**
     * Adds the service reply under "TransactionResult" so the refund screen knows which flow chose
     * it. Unlike the remitter path, this screen is not finished afterwards.
     */
    public void startRefundActivity(Intent intent, String result) {
        intent.putExtra("TransactionResult", result);
        activity.startActivity(intent);
    }

    /**
     * The snackbar is anchored to the root layout and its text is recoloured to the accent colour,
     * so every message from this screen looks the same.
     */
    private void ShowSnackBar(String errorMessage) {
        final Snackbar snackbar = Snackbar.make(mainLayout, errorMessage, Snackbar.LENGTH_SHORT);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    private void hideSoftKeyBoard() {
        // The focused view supplies the window token, so when nothing has focus the keyboard is
        // left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
