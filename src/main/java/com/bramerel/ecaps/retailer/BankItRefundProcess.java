/*
 * Lets a retailer find a bank transfer by account number, date and amount, then refund it after
 * OTP confirmation. onCreate shows only the account form; confirm validates the form and runs
 * BankItSearchTransaction, whose reply goes to ExtractDataFromJSON. That method fills the
 * transaction card and saves TransCode and SenderMob in fields, which BankItResendRefundOTP and
 * BankItProcessRefund read later. The submit and resend views get their click listeners only
 * inside ExtractDataFromJSON, so they do nothing until a search has returned a reply starting with
 * "100". Each web call runs in an AsyncTask that shows the shared LoadingDialog while it works and
 * reports the outcome through ShowSnackBar.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankItRefundProcess extends AppCompatActivity implements View.OnClickListener {
    Context mContext;
    private LinearLayout mainLayout;
    private LinearLayout statusLayout;
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    /**
     * Log tag built from the runtime class name, used by every result and parse log below.
     */
    private String TAG=getClass().getSimpleName();
    private TextView time;
    private TextView transID;
    private TextView custNo;
    private TextView recharge;
    private TextView servCharge;
    private ImageView operatorImage;
    private TextView status;
    private TextView balance;
    private Button submitButton;
    private TextView resendOtp;
    private LinearLayout resendLayout;
    private String result;
    private TextView responseText;
    private EditText otp;
    private LayoutInflater inflater;
    /**
     * Transaction code from the last parsed search reply. It stays null until ExtractDataFromJSON
     * succeeds, and both the resend and refund calls send it.
     */
    private String TransCode;

    LinearLayout account_details_layout;
    LinearLayout refundView;
    EditText dialog_date, dialog_amount, dialog_account;
    String BankItTransID;
    /**
     * These three fields seed the date picker. onCreate sets them to today, and each pick
     * overwrites them, so reopening the picker starts at the last chosen date.
     */
    int dialogDay;
    int dialogMonth;
    int dialogYear;
    /**
     * Text last built by makeDate in the picker callback. It is also written into dialog_date.
     */
    String dateString;
    /**
     * Remitter mobile from the last parsed search reply, sent with the OTP by BankItProcessRefund.
     */
    private String SenderMob;
    private String OrderID;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_it_refund_process);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        refundView = (LinearLayout) findViewById(R.id.refundView);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Application context, handed to WebServices by the search task so that call does not hold
        // the activity.
        mContext = this.getApplicationContext();
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        // One dialog shared by all three tasks. Each onPreExecute shows it and each onPostExecute
        // dismisses it.
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);

        account_details_layout = (LinearLayout) findViewById(R.id.account_details_layout);

        time = (TextView) findViewById(R.id.translog_time);
        transID = (TextView) findViewById(R.id.translog_transID);
        custNo = (TextView) findViewById(R.id.translog_custNo);
        recharge = (TextView) findViewById(R.id.translog_recharge);
        dialog_amount = (EditText) findViewById(R.id.dialog_amount);
        dialog_date = (EditText) findViewById(R.id.dialog_date);
        servCharge = (TextView) findViewById(R.id.translog_serviceCharge);
        operatorImage = (ImageView) findViewById(R.id.translog_operator_image);
        statusLayout = (LinearLayout) findViewById(R.id.translog_statusLayout);
        status = (TextView) findViewById(R.id.translog_status);
        balance = (TextView) findViewById(R.id.translog_balance);
        submitButton = (Button) findViewById(R.id.submitButton);
        resendOtp = (TextView) findViewById(R.id.resendOtp);
        resendLayout = (LinearLayout) findViewById(R.id.resendLayout);
        responseText = (TextView) findViewById(R.id.response);
        otp = (EditText) findViewById(R.id.otp);
        dialog_account = (EditText) findViewById(R.id.dialog_account);
        Button confirm = (Button) findViewById(R.id.confirm);
        // Only confirm and the date field are wired here. The submit and resend listeners are
        // attached after a search reply parses.
        confirm.setOnClickListener(this);
        dialog_date.setOnClickListener(this);

        // Start state: the account form is visible, while the refund card, the result text and the
        // resend link are hidden.
        refundView.setVisibility(View.GONE);
        responseText.setVisibility(View.GONE);
        resendOtp.setVisibility(View.GONE);
        // Default picker date is today, read from the device calendar.
        Calendar c = Calendar.getInstance();
        dialogYear = c.get(Calendar.YEAR);
        dialogMonth = c.get(Calendar.MONTH);
        dialogDay = c.get(Calendar.DAY_OF_MONTH);

    }


    @Override
    public void onClick(View view) {
        // Dispatches on view id. All four ids are handled by this one listener.
        switch (view.getId()) {

            case R.id.dialog_date:
                // The callback stores the chosen day, month and year so the next newInstance call
                // reopens at that date.
                DatePickerFragmentDialog.OnDateSetListener listener = new DatePickerFragmentDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {
                        dateString = makeDate(dayOfMonth, monthOfYear, year);
                        dialogYear = year;
                        dialogMonth = monthOfYear;
                        dialogDay = dayOfMonth;
                        dialog_date.setText(dateString);
                    }
                };
                try {

                    DatePickerFragmentDialog dpd = DatePickerFragmentDialog.newInstance(listener, dialogYear, dialogMonth, dialogDay);
                    // Limits the picker to today, so future transaction dates cannot be chosen.
                    dpd.setMaxDate(Calendar.getInstance());
                    dpd.autoDismiss(true);
                    dpd.show(getSupportFragmentManager(), "tag");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

            // Validation runs in order and stops at the first failed check. For example, with a
            // date and account "1234" the length check fails and the amount is not checked.
            case R.id.confirm:
                appManager.hideSoftKeyBoard(this);
                if (dialog_date.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.hint_transactiondate));
                    dialog_account.requestFocus();
                } else if (dialog_account.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.enter_account_number));
                    dialog_account.requestFocus();
                } else if (dialog_account.getText().toString().length() < 5) {
                    ShowSnackBar(getString(R.string.Invalid_account_number));
                    dialog_account.requestFocus();
                } else if (dialog_amount.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.Please_enter_amount));
                    dialog_amount.requestFocus();
                } else if (dialog_amount.getText().toString().startsWith("0")) {
                    ShowSnackBar(getString(R.string.Invalid_amount));
                    dialog_amount.requestFocus();
                } else if (!appManager.isNetworkAvailable())
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                else
                    BankItSearchTransaction(dialog_account.getText().toString(), dialog_date.getText().toString(), dialog_amount.getText().toString());
                break;
            case R.id.resendOtp:
                // Resends the OTP for TransCode, the value saved by the last successful parse.
                if (!appManager.isNetworkAvailable())
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                else
                    BankItResendRefundOTP(TransCode);
                break;
            case R.id.submitButton:
                appManager.hideSoftKeyBoard(this);
                // The OTP must be non-empty and at least four characters. "123" fails, while
                // "1234" goes on to the network check and the refund call.
                if (otp.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.hint_otp));
                } else if (otp.getText().length() < 4) {
                    ShowSnackBar(getString(R.string.hint_Valid_OTP));

                } else {
                    if (!appManager.isNetworkAvailable())
                        ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                    else
                        BankItProcessRefund(TransCode, SenderMob, otp.getText().toString());
                }

                break;

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow closes this screen instead of navigating to a parent.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Turns the picker's zero-based month into a two-digit calendar month. Day 5 with month 0
     * gives "05/01/" followed by the year, and the year prints whole because %02d only pads values
     * with fewer than two digits.
     */
    private static String makeDate(int dayOfMonth, int month, int year) {
        return String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (month + 1)) + "/" + String.format("%02d", year);
    }

    /**
     * Expects a JSON array and reads only its first element. All eight keys are required, and a
     * missing one throws JSONException, which is logged. The visibility swap runs before
     * parsing, so on such an error the account form is shown again with a message.
     */
    private void ExtractDataFromJSON(String JSON) {
        try {
            // The refund card replaces the form, and submit and resend become clickable from this
            // point.
            account_details_layout.setVisibility(View.GONE);
            refundView.setVisibility(View.VISIBLE);
            resendLayout.setVisibility(View.VISIBLE);
            submitButton.setOnClickListener(this);
            resendOtp.setOnClickListener(this);

            JSONArray array = new JSONArray(JSON);
            JSONObject object = array.getJSONObject(0);

            TransactionDetails mTransactionDetails = new TransactionDetails();
            mTransactionDetails.setTimeStamp(object.getString("TimeStamp"));
            mTransactionDetails.setTransID(object.getString("TransID"));
            mTransactionDetails.setStatus(object.getString("CurrentStatus"));
            mTransactionDetails.setTransCode(object.getString("TransCode"));
            mTransactionDetails.setRechargeAmount(object.getString("RechargeAmount"));
            mTransactionDetails.setSenderMob(object.getString("RemitterMobile"));
            mTransactionDetails.setRemittanceType(object.getString("RemittanceType"));
            mTransactionDetails.setBeneficiaryCode(object.getString("BeneficiaryCode"));


            time.setText(mTransactionDetails.getTimeStamp());
            transID.setText(mTransactionDetails.getTransID());
            custNo.setText(mTransactionDetails.getSenderMob());
            // Amount is shown after the currency string resource. The service charge and balance
            // rows are hidden because this reply carries neither.
            recharge.setText(String.format("%s %s", getString(R.string.rs), mTransactionDetails.getRechargeAmount()));
            servCharge.setText("--");
            servCharge.setVisibility(View.GONE);
            String OperatorName="IMPS";
            // The operator name is fixed, so the same image appears whatever the reply holds.
            operatorImage.setImageDrawable(new OperatorImageSwitcher(getApplicationContext()).GetOperatorImage(OperatorName));
            // Status is compared in upper case, so "success" and "Success" both take the green
            // branch. Any value that is neither SUCCESS nor FAILURE, such as a pending state,
            // shows in orange.
            if (mTransactionDetails.getStatus().toUpperCase().equals("SUCCESS")) {
                statusLayout.setBackgroundColor(getResources().getColor(R.color.dark_green));
                status.setText(mTransactionDetails.getStatus());
                // A successful transaction hides the resend row. Failed and other states keep it
                // visible.
                resendLayout.setVisibility(View.GONE);

            } else if (mTransactionDetails.getStatus().toUpperCase().equals("FAILURE")) {
                statusLayout.setBackgroundColor(getResources().getColor(R.color.red));
                status.setText(mTransactionDetails.getStatus());

            } else {
                statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                status.setText(mTransactionDetails.getStatus());

            }
            balance.setVisibility(View.GONE);
            // Saved for the later resend and refund calls. These fields are reached only when all
            // eight keys parsed.
            TransCode = mTransactionDetails.getTransCode();
            SenderMob = mTransactionDetails.getSenderMob();


        } catch (Exception ex) {
            Log.e(TAG, " Error from ExtractDataFromJSON : " + ex.toString());
            refundView.setVisibility(View.GONE);
            account_details_layout.setVisibility(View.VISIBLE);
            ShowSnackBar(getString(R.string.No_data_available));
        }
    }

    /**
     * Searches the server for one transaction and routes the raw reply text to a message or to the
     * parser.
     */
    public void BankItSearchTransaction(final String account, final String date, final String amount) {
        new AsyncTask<String, Integer, String>() {
            // The reply is kept in this field and doInBackground returns null, so onPostExecute
            // reads the field rather than its parameter s.
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    // The user key and TPin come from AppManager. Any exception becomes its
                    // toString text, so onPostExecute always gets a string to match.
                    result = new WebServices(mContext).BankItSearchTransaction(appManager.getUserKey(), appManager.getTPin(), account, date, amount);

                } catch (Exception ex) {
                    result = ex.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                // The raw reply is logged at error level whatever the outcome.
                Log.e(TAG, "Result from UltimaSearchTransaction : " + result);
                // Exact and prefix checks run in this order. "100[]" must be caught before the
                // startsWith("100") branch below. Otherwise the empty array reaches
                // ExtractDataFromJSON, where getJSONObject(0) throws and its error path runs.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_Search_Ultima_Transaction));

                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));

                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));

                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));

                } else if (result.equals("NOTRANSACTION") || result.contains("No Transactions Found")) {
                    ShowSnackBar(getString(R.string.No_any_transaction_available));

                } else if(result.equals("100[]")){
                    ShowSnackBar(getString(R.string.No_data_available));
                }
                else if (result.startsWith("100")) {
                    // strip the "100" success prefix before the JSON payload
                    result = result.substring(3);
                    ExtractDataFromJSON(result);
                } else {
                    // Any reply matching no known form, including exception text, is shown as is.
                    ShowSnackBar(result);
                }
                super.onPostExecute(s);
            }
        }.execute();
    }
    /**
     * Sends the transaction code, remitter mobile and entered OTP to complete the refund.
     */
    private void BankItProcessRefund(final String transCode, final String senderMob, final String Otp) {
        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    // Exceptions become their text here, as in the search task, and reach the
                    // fallback branches below.
                    result = new WebServices(getApplicationContext()).BankItProcessRefund(appManager.getUserKey(), appManager.getTPin(), transCode, senderMob, Otp);

                } catch (Exception ex) {
                    result = ex.toString();
                }
                return null;
            }
            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from ITZProcessRefund : " + result);
                // Here a reply starting with "Error" is shown word for word, while the search task
                // shows a fixed string resource instead.
                if (result.startsWith("Error")) {
                    ShowSnackBar(result);

                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));

                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));

                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));

                } else {
                    // Only "1" shows the success text and hides the resend row. Any other reply
                    // that reaches this branch is shown in the snackbar, and resend stays available.
                    if(result.equals("1")){
                    responseText.setVisibility(View.VISIBLE);
                    responseText.setText("Message : Refund process successfully done.");
                    resendLayout.setVisibility(View.GONE);
                   } else {
                        ShowSnackBar(result);
                    }
                }
                super.onPostExecute(s);
            }
        }.execute();
    }
    /**
     * Asks the server to send a new OTP for the given transaction code.
     */
    private void BankItResendRefundOTP(final String transCode) {
        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    // Only the user key, TPin and transaction code are sent. The remitter mobile
                    // is not part of this request.
                    result = new WebServices(getApplicationContext()).BankItResendRefundOTP(appManager.getUserKey(), appManager.getTPin(), transCode);

                } catch (Exception ex) {
                    result = ex.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from UltimaRefundOTP : " + result);
                // error results are shown in the snackbar
                if (result.startsWith("Error")) {
                    ShowSnackBar(result);

                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));

                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));

                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));

                } else {
                    // Any reply other than the four error forms above shows the OTP-sent hint.
                    ShowSnackBar(getString(R.string.hint_otpsuccess));
                }
                super.onPostExecute(s);
            }
        }.execute();
    }
    
    /**
     * Every snackbar is anchored to mainLayout and shown for the long duration. Its text view is
     * looked up by the material id so the message takes the primary colour.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message,
                Snackbar.LENGTH_LONG);
        TextView textView = (TextView) (snackbar.getView()).findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }
    /**
     * Closes the keyboard for whichever view has focus, and does nothing when no view is focused.
     */
    private void hideSoftKeyBoard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Holds one parsed search row. ExtractDataFromJSON fills it, reads five values back for
     * display and copies two of them into the activity's fields.
     */
    private class TransactionDetails {
        String TimeStamp;
        String TransID;
        String Status;
        String TransCode;
        String rechargeAmount;
        String SenderName;
        String SenderMob;
        String BeneficiaryName;
        String Amount;
        String ITZTransactionID;
        String OrderID;
        private String remittanceType;
        private String beneficiaryCode;
        private String remitterCode;

        /**
         * Returns the value set through setRemitterCode.
         */
        public String getRemitterCode() {
            return remitterCode;
        }

        /**
         * Returns the beneficiary code read from the BeneficiaryCode key.
         */
        public String getBeneficiaryCode() {
            return beneficiaryCode;
        }

        /**
         * Returns the value read from the RemittanceType key.
         */
        public String getRemittanceType() {
            return remittanceType;
        }

        /**
         * Returns the text that the card shows after the currency label.
         */
        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public String getTransID() {
            return TransID;
        }

        /**
         * Returns the code copied into the activity's TransCode field.
         */
        public String getTransCode() {
            return TransCode;
        }

        public String getAmount() {
            return Amount;
        }

        public String getBeneficiaryName() {
            return BeneficiaryName;
        }

        public String getITZTransactionID() {
            return ITZTransactionID;
        }

        public String getOrderID() {
            return OrderID;
        }

        /**
         * Returns the value read from the RemitterMobile key. It is shown on the card and saved
         * for the refund call.
         */
        public String getSenderMob() {
            return SenderMob;
        }

        public String getSenderName() {
            return SenderName;
        }

        /**
         * Returns the status that picks the card colour.
         */
        public String getStatus() {
            return Status;
        }

        /**
         * Returns the TimeStamp text, shown exactly as received.
         */
        public String getTimeStamp() {
            return TimeStamp;
        }

        /**
         * Receives the value read from the TransCode key.
         */
        public void setTransCode(String transCode) {
            TransCode = transCode;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            BeneficiaryName = beneficiaryName;
        }

        public void setITZTransactionID(String ITZTransactionID) {
            this.ITZTransactionID = ITZTransactionID;
        }

        public void setOrderID(String orderID) {
            OrderID = orderID;
        }

        /**
         * Receives the value read from the RemitterMobile key.
         */
        public void setSenderMob(String senderMob) {
            SenderMob = senderMob;
        }

        public void setSenderName(String senderName) {
            SenderName = senderName;
        }

        /**
         * Receives the CurrentStatus key, not a key named Status.
         */
        public void setStatus(String status) {
            Status = status;
        }

        public void setTimeStamp(String timeStamp) {
            TimeStamp = timeStamp;
        }

        public void setTransID(String transID) {
            TransID = transID;
        }

        public void setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public void setRemittanceType(String remittanceType) {
            this.remittanceType = remittanceType;
        }

        public void setBeneficiaryCode(String beneficiaryCode) {
            this.beneficiaryCode = beneficiaryCode;
        }

        public void setRemitterCode(String remitterCode) {
            this.remitterCode = remitterCode;
        }
    }


}
