/*
 * Lets the user find one past transaction, view its details and refund it after confirming with an
 * OTP. The screen starts either with a search form, when the launch extra is the marker "ULTIMA",
 * or directly from a JSON reply passed in by the caller. A search runs UltimaSearchTransaction,
 * and its successful reply goes to ExtractDataFromJSON, which fills the detail views and stores
 * the transaction code, amount, remittance type, beneficiary code and remitter code in fields.
 * UltimaRefundOTP and UltimaProcessRefund send those stored values, so they only make sense after
 * a transaction has been parsed, which is also when their buttons get listeners. Each server call
 * runs on an AsyncTask behind the shared loading dialog and reports outcomes through ShowSnackBar.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One onClick handles the confirm button, the date field, the resend link and the submit button,
 * switching on the clicked view's id.
 */
public class UltimaRefundProcess extends AppCompatActivity implements View.OnClickListener {

    private Toolbar myToolbar;
    LinearLayout refundView;
    private String TAG = "UltimaRefundProcess ";
    Context mContext;
    private Snackbar snackbar;
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private TextView time, transID, custNo, recharge, servCharge, status, balance;
    private Button submitButton;
    private LinearLayout statusLayout, resendLayout;
    private ImageView operatorImage;
    private LayoutInflater inflater;
    private TextView responseText;  // response msg after proceed refund operation
    /**
     * Holds the launch extra from onCreate, either the marker "ULTIMA" or JSON array text that
     * goes straight to ExtractDataFromJSON.
     */
    private String result; // response from server
    private TextView resendOtp;
    private EditText otp;

    /**
     * Filled by ExtractDataFromJSON and read by the OTP and refund calls; they stay null until a
     * transaction has been parsed.
     */
    private String TransCode, SenderMob, Amount, remitType, benefCode, OrderID;
    LinearLayout account_details_layout;
    EditText dialog_date,  dialog_account, dialog_amount;
    /**
     * Last date chosen in the picker, formatted by makeDate.
     */
    String dateString ;
    /**
     * Year, zero-based month and day that the date picker opens on; onCreate sets them to today,
     * and each pick replaces them so reopening starts at the previous choice.
     */
    int dialogYear,dialogMonth ,dialogDay ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultima_refund_process);
        myToolbar = findViewById(R.id.my_toolbar);
        refundView = findViewById(R.id.refundView);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The application context is used for toasts and for the WebServices instance in the
        // search call.
        mContext = getApplicationContext();
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(UltimaRefundProcess.this);
        loadingDialog = new LoadingDialog(UltimaRefundProcess.this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.mainLayout);


        account_details_layout = findViewById(R.id.account_details_layout);
        time = findViewById(R.id.translog_time);
        transID = findViewById(R.id.translog_transID);
        custNo = findViewById(R.id.translog_custNo);
        recharge = findViewById(R.id.translog_recharge);
        servCharge = findViewById(R.id.translog_serviceCharge);
        operatorImage = findViewById(R.id.translog_operator_image);
        statusLayout = findViewById(R.id.translog_statusLayout);
        status = findViewById(R.id.translog_status);
        balance = findViewById(R.id.translog_balance);
        submitButton = findViewById(R.id.submitButton);
        resendOtp = findViewById(R.id.resendOtp);
        resendLayout = findViewById(R.id.resendLayout);
        responseText = findViewById(R.id.response);
        otp = findViewById(R.id.otp);
        dialog_date = findViewById(R.id.dialog_date);
        dialog_account = findViewById(R.id.dialog_account);
        dialog_amount = findViewById(R.id.dialog_amount);
        // Seeds the picker with today's date so its first opening lands on today.
        Calendar calendar = Calendar.getInstance();
        dialogYear = calendar.get(Calendar.YEAR);
        dialogMonth = calendar.get(Calendar.MONTH);
        dialogDay = calendar.get(Calendar.DAY_OF_MONTH);
        dialog_date.setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);
        // The search form stays hidden unless the launch extra is the "ULTIMA" marker.
        account_details_layout.setVisibility(View.GONE);




        // The success message is only shown after a refund reply of "1".
        responseText.setVisibility(View.GONE);

        // Both the extras bundle and the "TransactionResult" string must be present; without them
        // there is nothing to show.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("TransactionResult") != null) {
            result = getIntent().getExtras().getString("TransactionResult");

            // The marker string opens the search form, and any other value is treated as JSON
            // array text for an already known transaction.
            if(result.equals("ULTIMA")){
                account_details_layout.setVisibility(View.VISIBLE);
            }else{
                ExtractDataFromJSON(result); // extract data from response and set to text fields
            }

        } else {
            // With no transaction data the screen closes at once.
            Log.e(TAG, " Extra data not found");
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.confirm:
                // Fields are checked in order date, account, amount, and only the first empty one
                // is reported; the values are otherwise sent exactly as typed.
                if(dialog_date.getText().toString().equals("")){
                    Toast.makeText(mContext, "Please choose date", Toast.LENGTH_SHORT).show();
                }else if(dialog_account.getText().toString().equals("")){
                    Toast.makeText(mContext, "Please enter account number", Toast.LENGTH_SHORT).show();
                }else if(dialog_amount.getText().toString().equals("")){
                    Toast.makeText(mContext, "Please enter amount", Toast.LENGTH_SHORT).show();
                }else{
                    // The network check happens before the task starts, so with no connection no
                    // loading dialog appears.
                    if (appManager.isNetworkAvailable()){
                        UltimaSearchTransaction(dialog_date.getText().toString(), dialog_account.getText().toString(), dialog_amount.getText().toString());
                    }else{
                        Toast.makeText(mContext, "No any internet connection found!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.dialog_date:
                try {

                    // The listener writes the picked values back to the fields so the next opening
                    // of the picker starts from them.
                    DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {
                            dateString = makeDate(dayOfMonth,monthOfYear,year) ;
                            dialogYear = year;
                            dialogMonth = monthOfYear;
                            dialogDay = dayOfMonth;
                            dialog_date.setText(dateString);
                        }
                    }, dialogYear, dialogMonth, dialogDay);
                    // Caps the selectable date at the current day, so future dates cannot be
                    // picked.
                    dialog.setMaxDate(Calendar.getInstance());
                    dialog.autoDismiss(true);
                    dialog.show(getSupportFragmentManager(), "tag");




                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // This link only gets its listener inside ExtractDataFromJSON, so it does nothing
            // until a transaction is shown.
            case R.id.resendOtp:
                if (appManager.isNetworkAvailable()) {
                    UltimaRefundOTP(TransCode, Amount, remitType, benefCode, SenderMob);
                } else {
                    ShowSnackBar("No any internet connection found!");
                }
                break;
            case R.id.submitButton:

                // The keyboard is hidden first so the snackbar is not covered.
                appManager.hideSoftKeyBoard(UltimaRefundProcess.this);

                if (otp.getText().toString().equals("")) {
                    ShowSnackBar("Enter OTP");   // empty check and length validation on otp box
                } else {
                    // An empty box gets its own message above; here any entry shorter than four
                    // characters is rejected, with no upper limit checked.
                    if (otp.getText().length() < 4) {
                        ShowSnackBar("Enter Valid OTP");
                    } else {
                        if (appManager.isNetworkAvailable()) {
                            // Sends the values stored by ExtractDataFromJSON together with the
                            // typed OTP.
                            UltimaProcessRefund(TransCode, Amount, remitType, benefCode, SenderMob, otp.getText().toString());
                        } else {
                            ShowSnackBar("No any internet connection found!");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds a day/month/year string with each part padded to at least two digits; monthOfYear is
     * zero-based as the picker supplies it, so day 5 with month index 0 gives "05/01/" followed by
     * the year, and four-digit years pass through unchanged.
     */
    private static String makeDate(int dayOfMonth,int monthOfYear, int year) {
        return String.format("%02d",dayOfMonth) + "/" + String.format("%02d",monthOfYear+1) + "/" + String.format("%02d",year);
    }

    /**
     * Parses a JSON array, shows its first transaction in the detail views and stores the values
     * needed for the OTP and refund calls. It switches the screen from the search form to the
     * detail view and attaches the submit and resend listeners first, so those run even when
     * parsing then fails.
     */
    private void ExtractDataFromJSON(String JSON) {
        try {
            JSONArray jsonArray;
            account_details_layout.setVisibility(View.GONE);
            refundView.setVisibility(View.VISIBLE);
            submitButton.setOnClickListener(this);
            resendOtp.setOnClickListener(this);

            jsonArray = new JSONArray(JSON);  //  Get array of JSON

            // Only the first element is used; an empty array throws here and ends in the catch
            // below.
            JSONObject jsonObject = jsonArray.getJSONObject(0); // Get first JSONObject from the array

            TransactionDetails transactionDetails = new TransactionDetails();

            //  "TimeStamp", "TransID", "Amount","CurrentStatus",
            //   "TransCode", "RechargeAmount","RemittanceType","BeneficiaryCode","RemitterCode"

            transactionDetails.setTimeStamp(jsonObject.getString("TimeStamp"));
            // Each getString throws if its key is missing, which jumps to the catch before any
            // view is filled.
            transactionDetails.setTransID(jsonObject.getString("TransID"));
            transactionDetails.setAmount(jsonObject.getString("Amount"));
            transactionDetails.setStatus(jsonObject.getString("CurrentStatus"));
            transactionDetails.setTransCode(jsonObject.getString("TransCode"));
            transactionDetails.setRechargeAmount(jsonObject.getString("RechargeAmount"));
            transactionDetails.setRemittanceType(jsonObject.getString("RemittanceType"));
            transactionDetails.setBeneficiaryCode(jsonObject.getString("BeneficiaryCode"));
            transactionDetails.setRemitterCode(jsonObject.getString("RemitterCode"));

            //////////  Set Fields
            time.setText(transactionDetails.getTimeStamp());
            // The customer number view shows the remitter code.
            transID.setText(transactionDetails.getTransID());
            custNo.setText(transactionDetails.getRemitterCode());
            // The shown amount is the "Amount" key prefixed by the currency string, not
            // "RechargeAmount".
            recharge.setText(String.format("%s %s", getString(R.string.rs), transactionDetails.getAmount()));
            servCharge.setText("--");
            // Service charge and balance views are hidden on this screen.
            servCharge.setVisibility(View.GONE);
            // GetOperatorImage
            operatorImage.setImageDrawable(new OperatorImageSwitcher(getApplicationContext()).GetOperatorImage("IMPS"));

            //// set payment status with background color of layout
            if (transactionDetails.getStatus().toUpperCase().equals("SUCCESS")) {
                // The status is upper-cased before comparing, so "success" and "Success" both give
                // green; any value other than success or failure gets orange, and the original
                // text is shown unchanged.
                statusLayout.setBackgroundColor(getResources().getColor(R.color.dark_green));
                status.setText(transactionDetails.getStatus());
            } else if (transactionDetails.getStatus().toUpperCase().equals("FAILURE")) {
                statusLayout.setBackgroundColor(getResources().getColor(R.color.red));
                status.setText(transactionDetails.getStatus());
            } else {
                statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                status.setText(transactionDetails.getStatus());
            }
            // Balance is hidden, as the service charge is above.
            balance.setVisibility(View.GONE);

            //////// Keep fields for the refund and OTP requests
            TransCode = transactionDetails.getTransCode();
            // The remitter code is stored as SenderMob, the field the OTP and refund requests send
            // as the sender's mobile.
            SenderMob = transactionDetails.getRemitterCode();
            Amount = transactionDetails.getAmount();
            remitType = transactionDetails.getRemittanceType();
            benefCode = transactionDetails.getBeneficiaryCode();

            transactionDetails.getTransID();

        } catch (Exception e) {
            // On a parse error the stored fields keep their earlier values, which are null the
            // first time, while the detail view is already visible.
            Log.e(TAG, " Error from ExtractDataFromJSON : " + e.toString());
        }
    }

    /**
     * Searches a transaction by date, account number and amount
     */
    @SuppressLint("StaticFieldLeak")
    public void UltimaSearchTransaction(final String Date, final String Account, final String Amount) {

        // The task keeps the reply in its own result field because doInBackground returns null;
        // onPostExecute reads that field on the UI thread.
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
                    // Amount here is this method's parameter, which shadows the activity field of
                    // the same name.
                    result = new WebServices(mContext).UltimaSearchTransaction(appManager.getUserKey(),  appManager.getTPin(), Date, Account, Amount);

                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                // The dialog is dismissed before any check so every early return below still
                // closes it.
                loadingDialog.dismiss();

                Log.e(TAG, "Result from UltimaSearchTransaction : " + result);

                // Replies are checked in order: communication errors, invalid input, invalid TPin,
                // no transactions, empty data, then a "100" success prefix; anything else is shown
                // as it is.
                if (result.startsWith("Error")) {
                    ShowSnackBar("Unable to communicate with server");
                    return;
                }
                if (result.startsWith("COMMERROR")) {
                    ShowSnackBar("Unable to communicate with server");
                    return;
                }
                if (result.equals("Invalid Input")) {
                    ShowSnackBar("Invalid Input");
                    return;
                }
                if (result.equals("Invalid TPin")) {
                    ShowSnackBar("Invalid TPin");
                    return;
                }
                if (result.equals("NOTRANSACTION") || result.contains("No Transactions Found")) {
                    ShowSnackBar("No any transaction available!");
                    return;
                }
                // This exact check must come before the "100" prefix check, otherwise an empty
                // array would be parsed and getJSONObject(0) would throw.
                if (result.equals("100[]")) {
                    ShowSnackBar("No data available!");
                    return;
                }
                if (result.startsWith("100")) {

                    // Strips the three-character status code, so "100[{...}]" becomes "[{...}]"
                    // for the JSON parser.
                    result = result.substring(3); // 100[{data}] ---> substring(3)
                    ExtractDataFromJSON(result);
                } else {
                    // Any reply not matched above, including exception text from doInBackground,
                    // is shown to the user as is.
                    ShowSnackBar(result);
                }

                super.onPostExecute(s);
            }

        }.execute();

    }

    /**
     * This method used for process refund with the entered OTP
     */
    @SuppressLint("StaticFieldLeak")
    private void UltimaProcessRefund(String transCode, String amount, String remitType, String benefCode, String senderMob, String Otp) {
        // Sends the refund with the user key, TPin, stored transaction values and typed OTP, then
        // shows the outcome.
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

                    // TransCode, Amount and SenderMob here resolve to the activity fields, while
                    // remitType, benefCode and Otp are this method's parameters.
                    result = new WebServices(getApplicationContext()).UltimaProcessRefund(appManager.getUserKey(),appManager.getTPin(),
                            TransCode, Amount, remitType,
                            benefCode, SenderMob, Otp);

                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                // Dismissed first so each early return leaves the screen usable.
                loadingDialog.dismiss();
                Log.e(TAG, "Result from ITZProcessRefund : " + result);
                // "Error" and "Invalid Input" replies end the task with a message to the user.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    return;
                }
                if (result.equals("Invalid Input")) {
                    ShowSnackBar("Invalid Input");
                    return;
                }
                if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    return;
                }
                if (result.equals("Invalid TPin")) {
                    ShowSnackBar("Invalid TPin");
                    return;
                }

                // Only "1" shows the success message and hides the resend option. Any other reply
                // that passes the checks above is shown in a snackbar.
                if(result.equals("1")){
                    // Hiding the resend option after success stops further OTP requests for this
                    // refund.
                    responseText.setVisibility(View.VISIBLE);
                    responseText.setText("Message : Refund process successfully done.");
                    resendLayout.setVisibility(View.GONE);
                } else {
                    ShowSnackBar(result);
                }
                super.onPostExecute(s);
            }

        }.execute();
    }

    /**
     * Asks the server to send an OTP for the stored transaction so the user can then submit the
     * refund.
     */
    @SuppressLint("StaticFieldLeak")
    private void UltimaRefundOTP(String transCode, String amount, String remitType, String benefCode, String senderMob) {
        // Every failure reply is reported to the user. Any other reply is reported as a sent OTP.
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

                    result = new WebServices(getApplicationContext()).UltimaRefundOTP(appManager.getUserKey(),appManager.getTPin(), TransCode, Amount, remitType,
                            benefCode, SenderMob);

                } catch (Exception e) {
                    // Prefixing "Error " makes an exception match the first check in
                    // onPostExecute, so it is reported as a communication problem instead of being
                    // shown raw.
                    result = "Error " + e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from UltimaRefundOTP : " + result);
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    return;
                }
                if (result.equals("Invalid Input")) {
                    ShowSnackBar("Invalid Input");
                    return;
                }
                if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    return;
                }
                if (result.equals("Invalid TPin")) {
                    ShowSnackBar("Invalid TPin");
                    return;
                }

                // Any reply that passes the checks above counts as a sent OTP, whatever its
                // content.
                ShowSnackBar("OTP Sent successfully");
                super.onPostExecute(s);
            }

        }.execute();
    }

    /**
     * Shows a long snackbar on mainLayout with its text coloured in the primary colour; the
     * snackbar field holds the most recent one.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Holder for one parsed transaction; ExtractDataFromJSON fills nine of its fields through the
     * setters and reads them back through the getters.
     */
    private class TransactionDetails {
        String TimeStamp, OrderID, ITZTransactionID, SenderMob, SenderName, BeneficiaryName, TransCode,
                Status, Amount, transID;
        private String rechargeAmount, remittanceType, beneficiaryCode, remitterCode;

        public String getRemitterCode() {
            return remitterCode;
        }

        public String getBeneficiaryCode() {
            return beneficiaryCode;
        }

        public String getRemittanceType() {
            return remittanceType;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public String getTransID() {
            return transID;
        }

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

        public String getSenderMob() {
            return SenderMob;
        }

        public String getSenderName() {
            return SenderName;
        }

        public String getStatus() {
            return Status;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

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

        public void setSenderMob(String senderMob) {
            SenderMob = senderMob;
        }

        public void setSenderName(String senderName) {
            SenderName = senderName;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setTimeStamp(String timeStamp) {
            TimeStamp = timeStamp;
        }

        public void setTransID(String transID) {
            this.transID = transID;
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

    /**
     * Hides the keyboard only when some view has focus, because getCurrentFocus returns null
     * otherwise and there is no window token to pass.
     */
    private void hideSoftKeyBoard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
