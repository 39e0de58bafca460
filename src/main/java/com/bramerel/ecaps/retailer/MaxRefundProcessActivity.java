/*
 * Activity that looks up one transaction on a web service, shows its details, and lets the user
 * submit a refund with an OTP or ask for the OTP to be sent again. onCreate checks the intent
 * extras and starts the lookup. A successful lookup hands the JSON to ExtractDataFromJSON, which
 * fills the views, stores ourTransCode and reveals the refund panel. Refund and resend reuse
 * ekoTransID, and the refund also sends ourTransCode, so both depend on an earlier lookup having
 * succeeded. Each of the three network calls runs in its own AsyncTask: the loading dialog shows,
 * WebServices is called in the background, and on the main thread the reply string is mapped to a
 * message.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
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

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class MaxRefundProcessActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Hidden in onCreate and made visible only by a successful parse in ExtractDataFromJSON, so
     * the refund controls cannot be reached before a transaction is loaded.
     */
    LinearLayout refundView;
    /**
     * Hidden both when the activity opens with a transaction ID and after any successful parse.
     */
    LinearLayout transDetails;
    private LinearLayout mainLayout, statusLayout, resendLayout;
    private TextView time, transID, custNo, recharge, product, servCharge, status, balance, operatorID;
    private TextView responseText;
    /**
     * Free-text transaction ID that the confirm button passes straight to
     * GetEkoTransactionByTransactionID.
     */
    private EditText dialog_transId;
    private ImageView operatorImage;
    private LoadingDialog loadingDialog;
    /**
     * Application context, not the activity, used for the no-network toast and the WebServices
     * instance in the lookup.
     */
    Context mContext;
    private EditText otp;
    /**
     * ekoTransID is set from the intent and then again by each successful lookup; ourTransCode is
     * set only from the parsed TransCode. Both go into the refund request, and ekoTransID alone
     * into the OTP resend.
     */
    private String ekoTransID, ourTransCode;
    /**
     * Log tag; the trailing space separates it from messages that also start with a space.
     */
    private String TAG = "MaxRefundProcessActivity ";
    private AppManager appManager;

    /**
     * Binds every view, sets up the toolbar with an up arrow and no title, makes this activity the
     * click handler for confirm, submit and resend, then validates the extras. Setup must finish
     * before the lookup starts, because its callbacks write into these views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_process);
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        refundView = findViewById(R.id.refundView);
        transDetails = findViewById(R.id.trans_details);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // requireNonNull throws if there is no action bar; the null check above guards only the
        // single call inside it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        mContext = getApplicationContext();
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.mainLayout);
        time = findViewById(R.id.translog_time);
        transID = findViewById(R.id.translog_transID);
        custNo = findViewById(R.id.translog_custNo);
        recharge = findViewById(R.id.translog_recharge);
        product = findViewById(R.id.translog_product);
        servCharge = findViewById(R.id.translog_serviceCharge);
        dialog_transId = findViewById(R.id.dialog_transId);
        operatorImage = findViewById(R.id.translog_operator_image);
        statusLayout = findViewById(R.id.translog_statusLayout);
        status = findViewById(R.id.translog_status);
        balance = findViewById(R.id.translog_balance);
        operatorID = findViewById(R.id.translog_operatorID);
        Button submitButton = findViewById(R.id.submitButton);
        Button update = findViewById(R.id.confirm);
        update.setOnClickListener(this);
        TextView resendOtp = findViewById(R.id.resendOtp);
        resendLayout = findViewById(R.id.resendLayout);
        responseText = findViewById(R.id.response);
        // Kept hidden until ExtractDataFromJSON succeeds; see refundView.
        refundView.setVisibility(View.GONE);
        otp = findViewById(R.id.otp);
        submitButton.setOnClickListener(this);
        resendOtp.setOnClickListener(this);

        // The extras need a non-null TransactionResult, whose value is never read, and Activity
        // equal to "1". Every other path logs and closes the activity, and so does any exception
        // thrown while reading them.
        try {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().getString("TransactionResult") != null) {
                    String ArrivedFrom = getIntent().getExtras().getString("Activity");
                    if (ArrivedFrom != null && ArrivedFrom.equals("1")) {
                        ekoTransID = getIntent().getExtras().getString("TransactionID");
                        // Starts an asynchronous lookup; the views are filled later in
                        // onPostExecute, not before this method returns.
                        GetEkoTransactionByTransactionID(ekoTransID);
                        transDetails.setVisibility(View.GONE);
                    } else {
                        Log.e(TAG, " Extra data not found");
                        finish();
                    }
                } else {
                    Log.e(TAG, " Extra data not found");
                    finish();
                }
            } else {
                Log.e(TAG, " Extra data not found");
                finish();
            }
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
        // The refund reply area stays hidden until a refund call returns a server message.
        responseText.setVisibility(View.GONE);
    }

    /**
     * Dispatches on the clicked view's id. Confirm and submit hide the keyboard first, resend does
     * not, and ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                appManager.hideSoftKeyBoard(MaxRefundProcessActivity.this);
                // Only a completely empty field is rejected here; whitespace passes through to the
                // lookup.
                if (dialog_transId.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.hint_transactionID));
                } else {
                    // No network check here, because GetEkoTransactionByTransactionID does its own
                    // and shows a toast.
                    GetEkoTransactionByTransactionID(dialog_transId.getText().toString());
                }
                break;
            case R.id.submitButton:
                appManager.hideSoftKeyBoard(MaxRefundProcessActivity.this);
                if (otp.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.hint_otp));
                } else if (otp.getText().length() < 4) {
                    ShowSnackBar(getString(R.string.hint_Valid_OTP));
                } else if (appManager.isNetworkAvailable()) {
                    // Sends the ID and code from the most recent successful lookup together with
                    // the typed OTP.
                    EkoRefundNow(ekoTransID, ourTransCode, otp.getText().toString());
                } else {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                }
                break;
            case R.id.resendOtp:
                if (appManager.isNetworkAvailable()) {
                    // Asks for a new OTP for the currently stored ekoTransID.
                    EkoResendRefundOTP(ekoTransID);
                } else {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                }
                break;
        }
    }

    /**
     * The toolbar's up arrow closes this activity; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Expects a JSON array whose first element carries every key read below. getString throws on
     * any missing key, and the catch logs it and shows a message. refundView is made visible only
     * after parsing, so a parse failure leaves the refund panel hidden.
     */
    private void ExtractDataFromJSON(String JSON) {
        try {
            // An empty array makes getJSONObject(0) throw, which ends in the catch.
            JSONArray JArry = new JSONArray(JSON);
            JSONObject JObj = JArry.getJSONObject(0);
            // Every field is copied into the holder first, so a missing key aborts the whole parse
            // before any view is changed.
            TransactionDetails transactionDetails = new TransactionDetails();
            transactionDetails.setSNo(JObj.getString("SNo"));
            transactionDetails.setTransID(JObj.getString("TransID"));
            transactionDetails.setTransCode(JObj.getString("TransCode"));
            transactionDetails.setCustomerNumber(JObj.getString("CustomerNumber"));
            transactionDetails.setRechargeAmount(JObj.getString("RechargeAmount"));
            transactionDetails.setMarginKey(JObj.getString("MarginKey"));
            transactionDetails.setMarginPercent(JObj.getString("MarginPercent"));
            transactionDetails.setMarginAmount(JObj.getString("MarginAmount"));
            transactionDetails.setAmountDeducted(JObj.getString("AmountDeducted"));
            transactionDetails.setUserKey(JObj.getString("UserKey"));
            transactionDetails.setUserMob(JObj.getString("UserMob"));
            transactionDetails.setUserID(JObj.getString("UserID"));
            transactionDetails.setUserBalBefore(JObj.getString("UserBalBefore"));
            transactionDetails.setUserBalAfter(JObj.getString("UserBalAfter"));
            transactionDetails.setProdKey(JObj.getString("ProdKey"));
            transactionDetails.setOurProdCode(JObj.getString("OurProdCode"));
            transactionDetails.setRechargeSource(JObj.getString("RechargeSource"));
            transactionDetails.setProdCodeSend(JObj.getString("ProdCodeSend"));
            transactionDetails.setAPIResponse(JObj.getString("APIResponse"));
            transactionDetails.setOurResponse(JObj.getString("OurResponse"));
            transactionDetails.setTimeStamp(JObj.getString("TimeStamp"));
            transactionDetails.setStatus(JObj.getString("Status"));
            transactionDetails.setComingFrom(JObj.getString("ComingFrom"));
            transactionDetails.setSMSKey(JObj.getString("SMSKey"));
            transactionDetails.setProdName(JObj.getString("ProdName"));
            transactionDetails.setOperatorID(JObj.getString("OperatorID"));
            transactionDetails.setNewStatus(JObj.getString("NewStatus"));

            time.setText(transactionDetails.getTimeStamp());
            transID.setText(transactionDetails.getTransCode());
            custNo.setText(transactionDetails.getCustomerNumber());
            // Amounts are shown as received, prefixed with the currency string; no number
            // formatting is applied.
            recharge.setText(String.format("%s %s", getString(R.string.rs), transactionDetails.getRechargeAmount()));
            product.setText(transactionDetails.getProdName());
            // Compared after upper-casing, so "imps" or "Neft" also match. Only these two products
            // show a service charge; any other name hides the field.
            if (transactionDetails.getProdName().toUpperCase().equals("IMPS") || transactionDetails.getProdName().toUpperCase().equals("NEFT")) {
                servCharge.setText(String.format("Serv. %s %s", getString(R.string.rs), transactionDetails.getMarginAmount()));
                servCharge.setVisibility(View.VISIBLE);
            } else {
                servCharge.setText(("--"));
                servCharge.setVisibility(View.GONE);
            }
            // The operator icon is chosen from the product name, not from a product key.
            operatorImage.setImageDrawable(new OperatorImageSwitcher(getApplicationContext()).GetOperatorImage(transactionDetails.getProdName()));
            // SUCCESS gives green and FAILED gives red, both case-insensitive; any other status,
            // including a pending one, gives orange. The text is shown exactly as received in
            // every case.
            if (transactionDetails.getStatus().toUpperCase().equals("SUCCESS")) {
                statusLayout.setBackgroundColor(getResources().getColor(R.color.dark_green));
                status.setText(transactionDetails.getStatus());
            } else if (transactionDetails.getStatus().toUpperCase().equals("FAILED")) {
                statusLayout.setBackgroundColor(getResources().getColor(R.color.red));
                status.setText(transactionDetails.getStatus());
            } else {
                statusLayout.setBackgroundColor(getResources().getColor(R.color.orange));
                status.setText(transactionDetails.getStatus());
            }
            balance.setText(String.format("Bal. %s %s", getString(R.string.rs), transactionDetails.getUserBalAfter()));
            operatorID.setText(transactionDetails.getOperatorID());
            // Stored for the later refund request; this is the only place ourTransCode is
            // assigned.
            ourTransCode = transactionDetails.getTransCode();
            refundView.setVisibility(View.VISIBLE);
            transDetails.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e(TAG, " Error from ExtractDataFromJSON : " + e.toString());
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * Submits the refund off the main thread. doInBackground returns null, and the reply travels
     * in the result field, which onPostExecute reads after the background step has finished.
     */
    @SuppressLint("StaticFieldLeak")
    private void EkoRefundNow(final String EkoTransID, final String OurTransCode, final String Otp) {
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
                    // The user key and TPin come from AppManager on every call, not from the
                    // parsed transaction.
                    result = new WebServices(getApplicationContext()).EkoRefundNow(appManager.getUserKey(), appManager.getTPin(), EkoTransID, OurTransCode, Otp);
                } catch (Exception e) {
                    // An exception's toString starts with its class name, so it matches none of
                    // the checks below and reaches the last branch.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                // Every reply is logged at error level, successful ones included.
                Log.e(TAG, "Result from EkoRefundNow : " + result);
                // Error results are logged and shown in a snackbar
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else {
                    // Any text that is not a known error code is treated as the server's message.
                    // It is shown in place, and the resend controls are hidden.
                    responseText.setVisibility(View.VISIBLE);
                    responseText.setText("Message : " + result);
                    resendLayout.setVisibility(View.GONE);
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Requests a fresh refund OTP for the given transaction using the same background and
     * result-field pattern as EkoRefundNow. It changes no layout and only shows snackbars.
     */
    @SuppressLint("StaticFieldLeak")
    private void EkoResendRefundOTP(final String EkoTransID) {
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
                    result = new WebServices(getApplicationContext()).EkoResendRefundOTP(appManager.getUserKey(), appManager.getTPin(), EkoTransID);
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from EkoResendRefundOTP : " + result);
                // Error results are logged and shown in a snackbar
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else {
                    // Any reply that does not match an error is reported as a successful resend.
                    ShowSnackBar(getString(R.string.hint_otpsuccess));
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Fetches a transaction by ID and, on success, shows it through ExtractDataFromJSON. The
     * network check runs synchronously before the task, so without a connection no dialog appears
     * and only a toast is shown.
     */
    @SuppressLint("StaticFieldLeak")
    private void GetEkoTransactionByTransactionID(final String TransactionId) {
        if (!appManager.isNetworkAvailable()) {
            Toast.makeText(mContext, R.string.No_any_internet_connection_found, Toast.LENGTH_SHORT).show();
            return;
        }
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
                    // Uses the stored application context, unlike the other two calls, which call
                    // getApplicationContext again.
                    result = new WebServices(mContext).GetEkoTransactionByTransactionID(appManager.getUserKey(), appManager.getTPin(), TransactionId);
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from GetEkoTransactionByTransactionID : " + result);
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.equals("NOTRANSACTION")) {
                    ShowSnackBar(getString(R.string.No_Transaction_available));
                } else {
                    // Assigned only on success, so a failed lookup from the confirm button keeps
                    // the previous transaction's ID for refund and resend.
                    ekoTransID = TransactionId;
                    // The result is handed over as raw text, and parsing failures are reported
                    // inside ExtractDataFromJSON.
                    ExtractDataFromJSON(result);
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Every message in this activity goes through here except the no-network toast. The snackbar
     * is anchored to mainLayout, and its text is recoloured through the Material snackbar_text id.
     */
    private void ShowSnackBar(String Message) {
        final Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Holds one transaction's fields as raw strings exactly as they arrive in the JSON; no value
     * is parsed or checked here.
     */
    private class TransactionDetails {
        /**
         * One field for each JSON key read in ExtractDataFromJSON, with the same spelling and
         * capitalisation as the key.
         */
        String SNo, TransID, TransCode, CustomerNumber, RechargeAmount, MarginKey, MarginPercent, MarginAmount,
                AmountDeducted, UserKey, UserMob, UserID, UserBalBefore, UserBalAfter, ProdKey, OurProdCode,
                RechargeSource, ProdCodeSend, APIResponse, OurResponse, TimeStamp, Status, ComingFrom, SMSKey, ProdName, OperatorID, NewStatus;

        public void setAmountDeducted(String amountDeducted) {
            AmountDeducted = amountDeducted;
        }

        public void setAPIResponse(String APIResponse) {
            this.APIResponse = APIResponse;
        }

        public void setComingFrom(String comingFrom) {
            ComingFrom = comingFrom;
        }

        public void setCustomerNumber(String customerNumber) {
            CustomerNumber = customerNumber;
        }

        public void setMarginAmount(String marginAmount) {
            MarginAmount = marginAmount;
        }

        public void setMarginKey(String marginKey) {
            MarginKey = marginKey;
        }

        public void setMarginPercent(String marginPercent) {
            MarginPercent = marginPercent;
        }

        public void setNewStatus(String newStatus) {
            NewStatus = newStatus;
        }

        public void setOperatorID(String operatorID) {
            OperatorID = operatorID;
        }

        public void setOurProdCode(String ourProdCode) {
            OurProdCode = ourProdCode;
        }

        public void setOurResponse(String ourResponse) {
            OurResponse = ourResponse;
        }

        public void setProdCodeSend(String prodCodeSend) {
            ProdCodeSend = prodCodeSend;
        }

        public void setProdKey(String prodKey) {
            ProdKey = prodKey;
        }

        public void setProdName(String prodName) {
            ProdName = prodName;
        }

        public void setRechargeAmount(String rechargeAmount) {
            RechargeAmount = rechargeAmount;
        }

        public void setRechargeSource(String rechargeSource) {
            RechargeSource = rechargeSource;
        }

        public void setSMSKey(String SMSKey) {
            this.SMSKey = SMSKey;
        }

        public void setSNo(String SNo) {
            this.SNo = SNo;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setTimeStamp(String timeStamp) {
            TimeStamp = timeStamp;
        }

        public void setTransCode(String transCode) {
            TransCode = transCode;
        }

        public void setTransID(String transID) {
            TransID = transID;
        }

        public void setUserBalAfter(String userBalAfter) {
            UserBalAfter = userBalAfter;
        }

        public void setUserBalBefore(String userBalBefore) {
            UserBalBefore = userBalBefore;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setUserKey(String userKey) {
            UserKey = userKey;
        }

        public void setUserMob(String userMob) {
            UserMob = userMob;
        }

        public String getAmountDeducted() {
            return AmountDeducted;
        }

        public String getAPIResponse() {
            return APIResponse;
        }

        public String getCustomerNumber() {
            return CustomerNumber;
        }

        public String getMarginAmount() {
            return MarginAmount;
        }

        public String getComingFrom() {
            return ComingFrom;
        }

        public String getMarginKey() {
            return MarginKey;
        }

        public String getMarginPercent() {
            return MarginPercent;
        }

        public String getOurProdCode() {
            return OurProdCode;
        }

        public String getOurResponse() {
            return OurResponse;
        }

        public String getProdCodeSend() {
            return ProdCodeSend;
        }

        public String getProdKey() {
            return ProdKey;
        }

        public String getRechargeAmount() {
            return RechargeAmount;
        }

        public String getNewStatus() {
            return NewStatus;
        }

        public String getProdName() {
            return ProdName;
        }

        public String getRechargeSource() {
            return RechargeSource;
        }

        public String getSMSKey() {
            return SMSKey;
        }

        public String getOperatorID() {
            return OperatorID;
        }

        public String getSNo() {
            return SNo;
        }

        public String getStatus() {
            return Status;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

        public String getTransCode() {
            return TransCode;
        }

        public String getTransID() {
            return TransID;
        }

        public String getUserBalAfter() {
            return UserBalAfter;
        }

        public String getUserBalBefore() {
            return UserBalBefore;
        }

        public String getUserID() {
            return UserID;
        }

        public String getUserKey() {
            return UserKey;
        }

        public String getUserMob() {
            return UserMob;
        }
    }
}
