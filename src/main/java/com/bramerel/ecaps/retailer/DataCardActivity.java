/*
 * Runs a two-step data card recharge screen. The first step takes a 10-digit number, then shows
 * the second step with number, operator, amount and SIM type fields. Picking an operator opens
 * OperatorActivity, and a broadcast carrying this class's action fills in the operator name and
 * prodKey. The recharge button checks the fields, then shows OperatorConfirmDialog, whose callback
 * starts a background web call. The result picks a snackbar message, or a local log entry plus an
 * OperatorRechargeStatus dialog; a result starting with "100" also tells RetailerMainActivity to
 * refresh.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public class DataCardActivity extends AppCompatActivity implements OperatorConfirmDialog.MakeTransListener, DialogInterface.OnDismissListener {

    /**
     * Action string that the receiver below filters on; the same value is registered in onCreate,
     * so only intents with exactly this action reach onReceive.
     */
    public static String BroadCastAction = "com.bramerel.payism.retailer.DataCardActivity";
    private String TAG = "DataCardActivity ";

    /**
     * dataCardNumber1 is the first-step entry field; dataCardNumber is the second-step field that
     * validation and the transaction read, filled by copying from dataCardNumber1.
     */
    private EditText operator, amount, dataCardNumber, dataCardNumber1;
    private LinearLayout step1, step2, mainLayout;
    private RadioGroup simType;

    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private Sql sql;
    /**
     * Product key for the chosen operator, set only in onReceive; until a broadcast arrives it is
     * null and is passed to the web call as null.
     */
    private String prodKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_card);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        operator = findViewById(R.id.operator);
        amount = findViewById(R.id.amount);
        dataCardNumber = findViewById(R.id.dataCard);
        dataCardNumber1 = findViewById(R.id.dataCard1);
        Button dthRecharge = findViewById(R.id.button_dthRecharge);
        simType = findViewById(R.id.simType);

        mainLayout = findViewById(R.id.activity_data_card);

        step1 = findViewById(R.id.layout_step1);
        step2 = findViewById(R.id.layout_step2);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        sql = new Sql(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        dataCardNumber1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on every edit, so the copy and step switch happen as soon as the text
                // reaches exactly 10 characters, e.g. when the tenth digit is typed; 9 or 11
                // characters do nothing.
                if (dataCardNumber1.length() == 10) {
                    dataCardNumber.setText(dataCardNumber1.getText());
                    ShowEditScreen();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The operator field works as a button: tapping it opens the operator picker, tagged
        // "DataCard" in both extras.
        operator.setOnClickListener(view -> {
            Intent intent = new Intent(DataCardActivity.this, OperatorActivity.class);
            intent.putExtra("Activity", "DataCard");
            intent.putExtra("Paid", "DataCard");
            startActivity(intent);
        });

        operator.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Keeps the top, end and bottom drawables (indices 1 to 3) and replaces only index
                // 0 with the icon that OperatorImageSwitcher returns for the current operator
                // text, so the icon follows every change to the name.
                final Drawable[] drawables1 = operator.getCompoundDrawables();
                operator.setCompoundDrawablesWithIntrinsicBounds(new OperatorImageSwitcher(getApplicationContext()).GetOperatorImage(operator.getText().toString()), drawables1[1], drawables1[2], drawables1[3]);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        dthRecharge.setOnClickListener(view -> MakeRecharge());

        // Registered once here and unregistered in onDestroy.
        // Not exported, so broadcasts from other apps cannot reach this receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(BroadCastAction), ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow hides the keyboard before finishing, so it does not stay open over
        // the previous screen.
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(DataCardActivity.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        finish();
    }

    private void ShowEditScreen() {
        // Hides the keyboard that was open for the first-step field, then swaps which step layout
        // is shown.
        appManager.hideSoftKeyBoard(DataCardActivity.this);
        step1.setVisibility(View.GONE);
        step2.setVisibility(View.VISIBLE);
    }

    private void MakeRecharge() {

        // Checks run in order and stop at the first failure: number, then operator, then amount.
        // Only presence is checked, not format.
        if (dataCardNumber.getText().toString().equals("")) {

            ShowSnackBar(getString(R.string.hint_data_card));

        } else if (operator.getText().toString().length() < 1) {

            ShowSnackBar(getString(R.string.Please_Data_Card_operator));

        } else if (amount.getText().toString().length() < 1) {

            ShowSnackBar(getString(R.string.hint_amount));

        } else {

            // The network check comes after field validation, so an offline user still sees field
            // errors first.
            if (!appManager.isNetworkAvailable()) {
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                return;
            }

            // The confirm dialog only receives display values; the transaction itself reads the
            // fields again in OnMakeTransListener.
            Bundle args = new Bundle();
            args.putString("operatorName", operator.getText().toString());
            args.putString("operatorNumber", dataCardNumber.getText().toString());
            args.putString("title", "Data Card");
            args.putString("amount", amount.getText().toString());
            OperatorConfirmDialog fragment = new OperatorConfirmDialog();
            fragment.setArguments(args);
            fragment.show(getSupportFragmentManager(), "ConfirmDialog");

        }
    }

    @Override
    public void OnMakeTransListener(String TPin) {
        // Uses the label of the checked SIM type radio button as the prePost value.
        // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById then gives
        // null.
        RadioButton rb = findViewById(simType.getCheckedRadioButtonId());
        // The TPin argument is not passed on; the PIN sent comes from appManager.getTPin() in
        // doInBackground.
        MakeTransaction(dataCardNumber.getText().toString(), amount.getText().toString(), rb.getText().toString(), "DataCard", operator.getText().toString());
    }

    /**
     * Runs the web call off the main thread and handles the outcome on it. Parameters are final so
     * the anonymous task can capture them.
     */
    private void MakeTransaction(final String customerMobNo, final String amount, final String prePost, final String topSpecial, final String operator) {

        @SuppressLint("StaticFieldLeak") AsyncTask<String, Integer, String> task = new AsyncTask<String, Integer, String>() {
            // The outcome is kept in this field rather than returned, so onPostExecute reads
            // result and ignores its s argument, which is always null.
            String result = "";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    // Sends user key, stored PIN, number, amount, prodKey and courier value; the
                    // operator name and SIM type are used only for the local log.
                    result = webServices.MakeTransaction(appManager.getUserKey(), appManager.getTPin(), customerMobNo, amount, prodKey, appManager.getCourier());
                } catch (Exception e) {
                    // An exception's text starts with its class name, e.g.
                    // "java.net.SocketTimeoutException: ...", which matches none of the error
                    // prefixes below, so it ends in the logging and status branch as a failure.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {

                loadingDialog.dismiss();
                Log.e(TAG, "Result from MakeTransaction : " + result);

                // Order matters: the "Error" prefix wins first, then the two exact messages, then
                // the "COMMERROR" prefix. These four cases only show a snackbar and write nothing
                // to the log.
                if (result.startsWith("Error")) {

                    ShowSnackBar(getString(R.string.Unable_to_complete_your_bill_payment));

                } else if (result.equals("Invalid TPin")) {

                    ShowSnackBar(getString(R.string.Invalid_TPin));

                } else if (result.equals("Invalid Input")) {

                    ShowSnackBar(getString(R.string.Invalid_Input));

                } else if (result.startsWith("COMMERROR")) {

                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));

                } else {

                    String rechargeStatus;
                    // Every other result, success or not, is stored in the local log with the
                    // current time in milliseconds.
                    sql.InsertInAppLog(customerMobNo, prePost, operator, topSpecial, amount, result, AppManager.getCurrentMilli());

                    // Only a result beginning with "100" counts as success, e.g. "100 ..." gives
                    // "success" and a refresh broadcast, while "200 ..." gives "failure" and no
                    // broadcast.
                    if (result.startsWith("100")) {
                        rechargeStatus = "success";
                        broadcastMainActivity();

                    } else {
                        rechargeStatus = "failure";
                    }

                    Bundle args = new Bundle();
                    args.putString("rechargeStatus", rechargeStatus);
                    args.putString("responseResult", result);
                    args.putString("operatorNumber", customerMobNo);
                    args.putString("title", "Data Card");
                    args.putString("amount", amount);

                    OperatorRechargeStatus transactionCheck = new OperatorRechargeStatus();
                    // Not cancelable, so the user has to act inside the status dialog.
                    transactionCheck.setCancelable(false);
                    transactionCheck.setArguments(args);
                    // commitAllowingStateLoss lets the dialog be added even if the task ends after
                    // the activity state was saved, where a plain commit would throw
                    // IllegalStateException.
                    getSupportFragmentManager().beginTransaction().add(transactionCheck, "transactnow").commitAllowingStateLoss();

                }

                super.onPostExecute(s);
            }
        };
        task.execute();
    }

    private void broadcastMainActivity() {
        // Asks RetailerMainActivity, through its action and the flag "refreshBalanceAndCharts", to
        // update after a successful recharge.
        Intent update_dthandDataCardActivity = new Intent(RetailerMainActivity.BroadCastAction);
        update_dthandDataCardActivity.putExtra("flag", "refreshBalanceAndCharts");
        sendBroadcast(update_dthandDataCardActivity);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if (action != null && action.equals(BroadCastAction)) {

                // A "destroy" flag finishes the screen, but the handler still goes on to read the
                // operator extras below.
                if (intent.getStringExtra("flag") != null && Objects.equals(intent.getStringExtra("flag"), "destroy")) {
                    finish();
                }

                String operatorName = intent.getStringExtra("operatorName");
                // prodKey is overwritten on every matching broadcast, even with null when the
                // extra is missing.
                prodKey = intent.getStringExtra("prodKey");

                operator.setText(operatorName);

                // Moves focus to the first field still empty in the number-then-amount order after
                // an operator is chosen.
                if (dataCardNumber.getText().toString().length() == 0) {
                    dataCardNumber.requestFocus();
                } else {
                    amount.requestFocus();
                }

                Log.i(TAG, " broadcast operatorName : " + operatorName);
                Log.i(TAG, " broadcast prodKey : " + prodKey);

            }

        }
    };

    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        // Recolours the snackbar's text view, found by the Material id snackbar_text, to the
        // accent colour before showing it.
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; leaving this out would leak the receiver past
        // the activity's life.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

}
