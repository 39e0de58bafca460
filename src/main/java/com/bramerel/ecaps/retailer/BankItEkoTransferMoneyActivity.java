/*
 * Shows a saved beneficiary's details from the launching intent. When IMPS or NEFT is tapped with
 * an amount entered, it asks the server for a confirmation quote for that channel. transferMoney
 * debounces taps and validates, and ShowConfirmation makes the call in an AsyncTask.
 * GetDatafromJSON turns a reply starting with "100" into extras for BankItTransferConfirmActivity,
 * which replaces this screen. The beneficiary fields read in onCreate are the shared state every
 * later step uses.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings({"ConstantConditions", "deprecation"})
public class BankItEkoTransferMoneyActivity extends AppCompatActivity {
    private EditText amount;
    private LoadingDialog loadingDialog;
    private ScrollView mainLayout;
    private AppManager appManager;
    // Beneficiary and remitter details copied from intent extras in onCreate; they are passed on
    // to the confirmation call and to the next screen.
    public String Account, bankName, Type, benefName, remitterMobile, Code, CustomerMobile, Ifsc, transferRequestFrom;
    private Sql sql;
    private String TAG = this.getClass().getSimpleName();
    Context mContext;
    int REQUEST_CODE = 114;
    ApiUtils apiUtils;
    Activity activity;
    // Elapsed-realtime timestamp of the last accepted transfer tap, used by transferMoney to
    // ignore repeats within one second.
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_it_eko_transfer_money);
        mainLayout = findViewById(R.id.mainLayout);
        TextView name = findViewById(R.id.name);
        TextView bank_Name = findViewById(R.id.benef_bank_name);
        TextView accountNoTextView = findViewById(R.id.account);
        TextView ifscCodeTextView = findViewById(R.id.ifscCode);
        amount = findViewById(R.id.amount);
        Button button_IMPS = findViewById(R.id.button_IMPS);
        Button button_NEFT = findViewById(R.id.button_NEFT);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        mContext = getApplicationContext();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // To Hide default toolbar title
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //initialize the activity
        activity = this;
        appManager = new AppManager(getApplicationContext());
        sql = new Sql(getApplicationContext());
        apiUtils = new ApiUtils();

        // benefName is the key the caller must supply. When it is missing the screen logs and
        // calls finish(), which takes effect after onCreate returns.
        if (getIntent().getStringExtra("benefName") != null) {
            this.benefName = getIntent().getStringExtra("benefName");
            this.bankName = getIntent().getStringExtra("bankName");
            this.Code = getIntent().getStringExtra("Code");
            this.Account = getIntent().getStringExtra("AccountNumber");
            this.CustomerMobile = getIntent().getStringExtra("CustomerMobile");
            this.remitterMobile = getIntent().getStringExtra("remitterMobile");
            this.transferRequestFrom = getIntent().getStringExtra("transferRequestFrom");
            this.Ifsc = getIntent().getStringExtra("Ifsc");
        } else {
            Log.e(TAG, "Extras not found");
            finish();
        }
        getSupportActionBar().setTitle(benefName);

        appManager = new AppManager(getApplicationContext());
        sql = new Sql(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        name.setText(this.benefName);
        accountNoTextView.setText(this.Account);
        ifscCodeTextView.setText(this.Ifsc);
        bank_Name.setText(bankName);

        // Both buttons share one path; they differ only in the channel string taken from ApiUtils.
        button_IMPS.setOnClickListener(view -> transferMoney(apiUtils.imps));
        button_NEFT.setOnClickListener(view -> transferMoney(apiUtils.neft));
    }

    private void transferMoney(String transferMoney) {
        // Debounces using elapsed realtime. With a tap accepted at 5000 ms, a tap at 5600 ms is
        // ignored and one at 6100 ms is accepted. The timestamp is stored before validation, so
        // even a tap rejected for an empty amount starts the window.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            Log.d(TAG, "Already Done");
        } else {
            mLastClickTime = SystemClock.elapsedRealtime();
            // Only emptiness is checked here; whether the amount is acceptable is decided by the
            // server's confirmation reply.
            if (amount.getText().toString().equals("")) {
                ShowSnackBar(getString(R.string.Please_enter_amount));
            } else {
                if (appManager.isNetworkAvailable()) {
                    appManager.hideSoftKeyBoard(BankItEkoTransferMoneyActivity.this);
                    ShowConfirmation(appManager.getUserKey(), appManager.getTPin(), benefName, Account, Ifsc, transferMoney, amount.getText().toString(), bankName);
                } else {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(BankItEkoTransferMoneyActivity.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Asks the server to price the transfer for the chosen channel, sending the remitterMobile
    // field along with the arguments. A reply starting with "100" carries a JSON array after that
    // code and is parsed by GetDatafromJSON.
    private void ShowConfirmation(final String userKey, final String tPin, final String beneficiaryName, final String accountNumber, final String ifsc, final String remitTypeChannel, final String amount, final String bankName) {
        @SuppressLint("StaticFieldLeak")
        AsyncTask<String, Integer, String> Result = new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                Log.e(TAG, " Channel " + remitTypeChannel);
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    result = webServices.NewDMRBankItShowConfirmation(userKey, tPin, bankName, amount, remitTypeChannel, accountNumber, beneficiaryName, ifsc, remitterMobile, appManager.getCourier());
                } catch (Exception e) {
                    // Exceptions become their toString text and fall through to the final branch,
                    // so the user sees the raw exception message.
                    result = e.toString();
                }
                // The outcome is returned through the result field, not the return value.
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from ShowConfirmation : " + result);
                // The failure prefixes are tested before "100", so a reply beginning "Error" or
                // "COMMERROR" never reaches the parser.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.startsWith("100")) {
                    // Strips the three-character status code, e.g. "100[{...}]" becomes "[{...}]",
                    // leaving only the JSON array.
                    result = result.substring(3);
                    GetDatafromJSON(result, ifsc);
                } else {
                    ShowSnackBar(result);
                }
                super.onPostExecute(s);
            }
        };
        Result.execute();
    }

    // Reads the first object of the confirmation array and forwards its fields to
    // BankItTransferConfirmActivity. The stored beneficiary code, customer and remitter mobiles,
    // request origin and bank name go with them. Values are stored under new key names, e.g.
    // BenefName arrives as beneficiaryName.
    private void GetDatafromJSON(String JSON, String ifsc) {
        try {
            JSONArray jsonArray = new JSONArray(JSON);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            // getString throws if any of these keys is missing, which lands in the catch below.
            // There the error is only logged and the user stays on this screen.
            String beneficiaryName = jsonObject.getString("BenefName");
            String accountNo = jsonObject.getString("AccountNumber");
            String amount = jsonObject.getString("Amount");
            String serviceCharge = jsonObject.getString("ServiceCharge");
            String deduction = jsonObject.getString("Deduction");
            String channel = jsonObject.getString("Channel");
            String Message = jsonObject.getString("ChannelMessage");
            String multiPart = jsonObject.getString("MultiPart");
            String MultipartMesg = jsonObject.getString("MultipartMessage");
            String MultiPartAmountSPilt = jsonObject.getString("MultiPartAmounts");

            // The launching intent's extras are the base bundle, so everything the caller sent
            // travels on with the added keys. If there are no extras the screen just closes.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                Intent i = new Intent(this, BankItTransferConfirmActivity.class);
                bundle.putString("benefCode", this.Code);
                bundle.putString("beneficiaryName", beneficiaryName);
                bundle.putString("accountNumber", accountNo);
                bundle.putString("customerMobile", this.CustomerMobile);
                bundle.putString("ifscCode", ifsc);
                bundle.putString("amount", amount);
                bundle.putString("serviceCharge", serviceCharge);
                bundle.putString("deduction", deduction);
                bundle.putString("channel", channel);
                bundle.putString("ChannelMessage", Message);
                bundle.putString("multiPart", multiPart);
                bundle.putString("multipartMesg", MultipartMesg);
                bundle.putString("multiPartAmounts", MultiPartAmountSPilt);
                bundle.putString("remitterMobile", remitterMobile);
                bundle.putString("transferRequestFrom", transferRequestFrom);
                bundle.putString("bankName", bankName);
                i.putExtras(bundle);
                startActivity(i);
                // This screen finishes after starting the confirmation, so Back from there skips
                // the amount entry.
                finish();
            } else {
                finish();
            }

        } catch (Exception e) {
            Log.e(TAG, " error while GetDatafromJSON : " + e.toString());
        }
    }

    // Shows a long snackbar on the scroll view root, with the text recoloured to the primary
    // colour.
    public void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    // Tells RetailerMainActivity to refresh through a broadcast with flag refreshBalanceAndCharts.
    // It then brings that activity back with FLAG_ACTIVITY_CLEAR_TOP, which removes the activities
    // above an existing instance in the task, and finishes this one.
    public void broadcastMainActivity() {
        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag", "refreshBalanceAndCharts");
        activity.sendBroadcast(intent);

        Intent reIntent = new Intent(activity, RetailerMainActivity.class);
        reIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(reIntent);
        activity.finish();
    }

}
