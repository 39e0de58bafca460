/*
 * Collects the amount and channel for a beneficiary, asks the server for a confirmation quote and
 * hands the quoted figures to BankItTransferConfirmActivity. The transfer button calls
 * ShowConfirmation, a background web call. A reply starting with "100" goes to GetDatafromJSON,
 * which parses the first JSON object and starts the confirm screen for a result with REQUEST_CODE.
 * When that screen returns RESULT_OK, onActivityResult reads the transfer details back from the
 * result extras and calls TransferMoney. TransferMoney posts a separate web call, writes the
 * in-app log and shows a PwTransferStatus fragment. broadcastMainActivity sends a balance-refresh
 * broadcast and returns to RetailerMainActivity.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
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
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankItTransferMoneyActivity extends AppCompatActivity {

    /**
     * confirmTpin is watched only to hide the keyboard at four characters; the TPin sent to the
     * server comes from appManager.getTPin(), not from this field.
     */
    private EditText amount, confirmTpin;
    private ScrollView mainLayout;
    private AppManager appManager;
    private TextView remitTypeChannel;
    private String TAG = this.getClass().getSimpleName();
    Context mContext;
    Activity activity;
    /**
     * Beneficiary details copied from the launch extras in onCreate and reused when building the
     * confirm screen's extras.
     */
    public String benefName, bankName, Ifsc, Account, Code, CustomerMobile, Type;
    private Sql sql;
    private LoadingDialog loadingDialog;
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to recognise
     * the confirm screen's reply.
     */
    int REQUEST_CODE = 114;
    /**
     * Timestamp for the 500 ms debounce on the transfer button.
     */
    private long mLastClickTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bank_it_transfer_money);
        mainLayout = findViewById(R.id.mainLayout);
        TextView viewName, viewAccount, viewIfsc;
        Button transferButton;

        viewName = findViewById(R.id.name);
        viewAccount = findViewById(R.id.account);
        viewIfsc = findViewById(R.id.ifscCode);
        amount = findViewById(R.id.amount);
        confirmTpin = findViewById(R.id.confirm_tpin);
        remitTypeChannel = findViewById(R.id.channel);
        transferButton = findViewById(R.id.transferButton);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        mContext = getApplicationContext();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity = BankItTransferMoneyActivity.this;
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        sql = new Sql(getApplicationContext());

        // Only the "benefName" extra is checked; the other extras may still be null and are used
        // as they are.
        if (getIntent().getStringExtra("benefName") != null) {
            benefName = getIntent().getStringExtra("benefName");
            bankName = getIntent().getStringExtra("bankName");
            Code = getIntent().getStringExtra("Code");
            Account = getIntent().getStringExtra("AccountNumber");
            CustomerMobile = getIntent().getStringExtra("CustomerMobile");
            Ifsc = getIntent().getStringExtra("Ifsc");
            // Amount and channel are pre-filled from the extras; the amount field stays editable
            // and its current text is what gets sent.
            amount.setText(getIntent().getStringExtra("amount"));
            remitTypeChannel.setText(getIntent().getStringExtra("channel"));
        } else {
            Log.e(TAG, "Extras not found");
            finish();
        }
        // The toolbar title shows the beneficiary name.
        getSupportActionBar().setTitle(benefName);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        sql = new Sql(getApplicationContext());


        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        viewName.setText(benefName);
        viewAccount.setText(Account);
        viewIfsc.setText(Ifsc);

        confirmTpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the keyboard as soon as four characters are typed; the value itself is not
                // checked here.
                if (confirmTpin.getText().toString().length() == 4) {
                    appManager.hideSoftKeyBoard(BankItTransferMoneyActivity.this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        transferButton.setOnClickListener(view -> {
            // Taps less than 500 ms after the last accepted one are dropped; for example, with the
            // last tap at 2000 ms a tap at 2300 ms is ignored and one at 2600 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                Log.d(TAG, "Already Done");
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            // Only an empty amount is rejected here; any other text, including "0", goes to the
            // server to validate.
            if (amount.getText().toString().equals("")) {
                ShowSnackBar(getString(R.string.Please_enter_amount));
                return;
            }
            if (!appManager.isNetworkAvailable()) {
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                return;
            }
            appManager.hideSoftKeyBoard(this);
            // The channel is read from the TextView at click time, and the user key and TPin come
            // from AppManager.
            ShowConfirmation(appManager.getUserKey(), appManager.getTPin(), benefName, Account,
                    Ifsc, remitTypeChannel.getText().toString(), amount.getText().toString(), bankName);

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish(); // close this activity and return to previous activity (if there is any)
            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests the quote on an AsyncTask. The reply in the result field decides between a snackbar
     * message and the confirm screen.
     */
    private void ShowConfirmation(final String userKey, final String tPin, final String beneficiaryName,
                                  final String accountNumber, String ifsc, final String remitTypeChannel, final String amount, final String bankName) {

        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                Log.e(TAG, " Channel " + remitTypeChannel);
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(getApplicationContext()).BankItShowConfirmation(userKey, tPin, bankName, amount, remitTypeChannel,
                            accountNumber, beneficiaryName, ifsc, CustomerMobile, appManager.getCourier());

                } catch (Exception e) {
                    result = e.toString();
                }

                // The reply is carried in the result field, not the return value, and is read in
                // onPostExecute on the UI thread.
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from ShowConfirmation : " + result);
                // These four outcomes show a message in a snackbar. Other responses without the
                // "100" prefix are shown as a snackbar as they are.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    return;
                }
                // "Invalid Input" and "Invalid TPin" both show the invalid-TPin message.
                if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                    return;
                }
                if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    return;
                }
                if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                    return;
                }
                // The three-character "100" prefix is stripped before parsing; for example
                // "100[{...}]" becomes "[{...}]".
                if (result.startsWith("100")) {
                    result = result.substring(3);
                    GetDatafromJSON(result, ifsc);
                } else {
                    ShowSnackBar(result);
                }
                super.onPostExecute(s);
            }
        }.execute();

    }

    /**
     * Parses the quote and opens the confirm screen. Only the first element of the array is read.
     * Any missing key or malformed JSON throws, is logged in the catch below, and nothing opens.
     */
    private void GetDatafromJSON(String JSON, String ifsc) {
        try {
            JSONArray jsonArray = new JSONArray(JSON);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            String benefName = jsonObject.getString("BenefName");
            String accountNumber = jsonObject.getString("AccountNumber");
            String Amount = jsonObject.getString("Amount");
            String serviceCharge = jsonObject.getString("ServiceCharge");
            String deduction = jsonObject.getString("Deduction");
            String channel = jsonObject.getString("Channel");
            String channelMsg = jsonObject.getString("ChannelMessage");
            String multiPart = jsonObject.getString("MultiPart");
            String multiPartMesg = jsonObject.getString("MultipartMessage");
            String multipartAmount = jsonObject.getString("MultiPartAmounts");

            // The keys are added to this activity's own launch extras, so the extras the confirm
            // screen reads but that are not set here, such as bankName, remitterMobile and
            // transferRequestFrom, travel along from the caller.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                Intent intent = new Intent(BankItTransferMoneyActivity.this, BankItTransferConfirmActivity.class);
                extras.putString("benefCode", Code);
                extras.putString("beneficiaryName", benefName);
                extras.putString("accountNumber", accountNumber);
                extras.putString("customerMobile", CustomerMobile);
                // The IFSC is the value the user saw on this screen, not a value from the quote
                // JSON.
                extras.putString("ifscCode", ifsc);
                extras.putString("amount", Amount);
                extras.putString("serviceCharge", serviceCharge);
                extras.putString("deduction", deduction);
                extras.putString("channel", channel);
                extras.putString("ChannelMessage", channelMsg);
                extras.putString("multiPart", multiPart);
                extras.putString("multipartMesg", multiPartMesg);
                extras.putString("multiPartAmounts", multipartAmount);

                intent.putExtras(extras);
                // The confirm screen's reply comes back to onActivityResult under REQUEST_CODE
                // (114).
                startActivityForResult(intent, REQUEST_CODE);

            } else {
                finish();
            }

        } catch (Exception e) {
            Log.e(TAG, " error while GetDatafromJSON : " + e.toString());
        }
    }

    /**
     * Sends the transfer after the confirm screen returns. Error replies only show a snackbar; any
     * other reply is logged and shown in the status fragment.
     */
    private void TransferMoney(final String code, final String name, final String account, final String ifsc, final String channel, final String benefMobile, final String amount) {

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
                    result = new WebServices(mContext).BankItTransferMoney(appManager.getUserKey(), appManager.getTPin(),
                            code, account, channel, benefMobile, amount);

                } catch (Exception e) {
                    result = e.toString();
                }

                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from TransferMoney : " + result);
                // These early returns skip both the in-app log and the status fragment, so only
                // replies that are not errors are recorded.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    return;
                }
                if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                    return;
                }
                if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                    return;
                }
                if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    return;
                }

                // Logged under the label "Money Transfer Ultima", together with the reply text and
                // the current time in milliseconds.
                sql.InsertInAppLog(name, "Money Transfer Ultima", channel, "Money Transfer Ultima", amount, result, AppManager.getCurrentMilli());

                String status = "failure";
                // Only a reply starting with "100" is marked success; every other reply that got
                // this far is "failure".
                if (result.startsWith("100")) {
                    status = "success";
                }

                Bundle bundle = new Bundle();
                bundle.putString("RechargeStatus", status);
                bundle.putString("ResponseResult", result);
                bundle.putString("AccountNumber", account);
                bundle.putString("Amount", amount);
                // set Fragmentclass Arguments
                PwTransferStatus w_fragment = new PwTransferStatus();
                w_fragment.setCancelable(false);
                w_fragment.setArguments(bundle);
                // commitAllowingStateLoss adds the dialog even if the state was already saved
                // while the request ran; that add may be lost when the state is restored.
                getSupportFragmentManager().beginTransaction().add(w_fragment, "Transaction").commitAllowingStateLoss();
                super.onPostExecute(s);
            }
        }.execute();

    }

    public void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Broadcasts a "refreshBalanceAndCharts" flag under RetailerMainActivity.BroadCastAction, then
     * opens RetailerMainActivity and closes this screen.
     */
    public void broadcastMainActivity() {
        Intent broadcastIntent = new Intent(RetailerMainActivity.BroadCastAction);
        broadcastIntent.putExtra("flag", "refreshBalanceAndCharts");
        activity.sendBroadcast(broadcastIntent);
        Intent in = new Intent(activity, RetailerMainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities stacked above an existing
        // RetailerMainActivity in the task instead of opening a second copy on top.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(in);
        activity.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; a cancelled confirm screen or
        // another request code causes no transfer.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                try {
                    String benefCode = extras.getString("benefCode");
                    String beneficiaryName = extras.getString("beneficiaryName");
                    String accountNumber = extras.getString("accountNumber");
                    String customerMobile = extras.getString("customerMobile");
                    String ifscCode = extras.getString("ifscCode");
                    String amount = extras.getString("amount");
                    String channel = extras.getString("channel");

                    // The arguments follow TransferMoney's parameter order, so customerMobile goes
                    // in after channel as the beneficiary mobile.
                    TransferMoney(benefCode, beneficiaryName, accountNumber, ifscCode, channel,
                            customerMobile, amount);

                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                    e.printStackTrace();
                }

            }
        }

    }


}
