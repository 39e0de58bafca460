/*
 * Runs a DTH recharge screen that opens the operator picker as soon as it is created. A broadcast
 * carrying this class's action fills in the operator name and the prodKey used for the
 * transaction. The recharge button checks customer id, operator and amount, then shows
 * OperatorConfirmDialog. Its callback starts a background web call whose result either shows a
 * snackbar or is logged locally and shown in an OperatorRechargeStatus dialog. A result starting
 * with "100" also tells RetailerMainActivity to refresh.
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

public class DthRechargeActivity extends AppCompatActivity implements OperatorConfirmDialog.MakeTransListener, DialogInterface.OnDismissListener {

    /**
     * Action string the receiver filters on; only intents carrying exactly this action update the
     * operator or close the screen.
     */
    public static String BroadCastAction = "com.bramerel.payism.retailer.DthRechargeActivity";
    private String TAG = "DthRechargeActivity ";

    private LinearLayout mainLayout;
    private EditText operator, amount, dthNumber;

    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private Sql sql;
    /**
     * Product key for the selected operator, set only by onReceive and sent unchanged to the web
     * call, so it is null until a matching broadcast arrives.
     */
    private String prodKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dth_recharge);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        operator = findViewById(R.id.operator);
        amount = findViewById(R.id.amount);
        dthNumber = findViewById(R.id.dthNumber);
        Button dthRecharge = findViewById(R.id.button_dthRecharge);

        mainLayout = findViewById(R.id.activity_dth_recharge);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        sql = new Sql(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        //region EditText Listeners
        operator.setOnClickListener(view -> {
            Intent intent = new Intent(DthRechargeActivity.this, OperatorActivity.class);
            intent.putExtra("Activity", "DTH");
            intent.putExtra("Paid", "DTH");
            startActivity(intent);
        });

        operator.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                final Drawable[] drawables1 = operator.getCompoundDrawables();
                // Indices 1 to 3 keep the existing top, end and bottom drawables; only the start
                // drawable is replaced with the icon for the current operator name.
                operator.setCompoundDrawablesWithIntrinsicBounds(new OperatorImageSwitcher(getApplicationContext()).GetOperatorImage(operator.getText().toString()), drawables1[1], drawables1[2], drawables1[3]);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        //endregion

        dthRecharge.setOnClickListener(view -> MakeRecharge());

        // Registered once here and unregistered in onDestroy.
        // Registered as not exported, so only broadcasts from inside this app are delivered.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(BroadCastAction), ContextCompat.RECEIVER_NOT_EXPORTED);

        // Opens the picker right after setup, with "Direct" set to "Yes". The receiver is
        // registered just above, so a broadcast sent back from the picker can already be received.
        Intent intent = new Intent(DthRechargeActivity.this, OperatorActivity.class);
        intent.putExtra("Activity", "DTH");
        intent.putExtra("Paid", "DTH");
        intent.putExtra("Direct", "Yes");
        startActivity(intent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard before finishing so it does not linger after the toolbar up arrow
            // is pressed.
            appManager.hideSoftKeyBoard(DthRechargeActivity.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void MakeRecharge() {

        // Validation stops at the first missing value, in the order customer id, operator, amount;
        // only emptiness is checked.
        if (dthNumber.getText().toString().equals("")) {

            ShowSnackBar(getString(R.string.enter_customer_id));

        } else if (operator.getText().toString().length() < 1) {

            ShowSnackBar(getString(R.string.hint_operator));

        } else if (amount.getText().toString().length() < 1) {

            ShowSnackBar(getString(R.string.Please_enter_amount));

        } else {

            // Connectivity is checked only once all fields are filled, so field messages take
            // priority.
            if (!appManager.isNetworkAvailable()) {
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                return;
            }

            // These values are only for the confirm dialog; the transaction re-reads the fields
            // when the dialog calls back.
            Bundle args = new Bundle();
            args.putString("operatorName", operator.getText().toString());
            args.putString("operatorNumber", dthNumber.getText().toString());
            args.putString("title", "DTH");
            args.putString("amount", amount.getText().toString());
            OperatorConfirmDialog fragment = new OperatorConfirmDialog();
            fragment.setArguments(args);
            fragment.show(getSupportFragmentManager(), "ConfirmDialog");

        }
    }

    @Override
    public void OnMakeTransListener(String TPin) {
        // prePost and topSpecial are fixed to "DTH" and "dth" for the local log. The TPin argument
        // is unused, and the PIN sent is the stored one from appManager.
        MakeTransaction(dthNumber.getText().toString(), amount.getText().toString(), "DTH", "dth", operator.getText().toString());
    }

    private void MakeTransaction(final String customerMobNo, final String amount, final String prePost, final String topSpecial, final String operator) {

        @SuppressLint("StaticFieldLeak") AsyncTask<String, Integer, String> task = new AsyncTask<String, Integer, String>() {
            // Holds the outcome instead of the return value; doInBackground returns null and
            // onPostExecute reads this field.
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    // Only the customer id, amount, prodKey and stored user values go to the
                    // server; the operator name is used just for logging.
                    result = webServices.MakeTransaction(appManager.getUserKey(), appManager.getTPin(), customerMobNo, amount, prodKey, appManager.getCourier());
                } catch (Exception e) {
                    // Exception text begins with the exception's class name, so it matches none of
                    // the prefixes below and is logged and shown as a failed recharge.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {

                loadingDialog.dismiss();
                Log.e(TAG, "Result from MakeTransaction : " + result);

                // Checked in order: "Error" prefix, the exact strings "Invalid TPin" and "Invalid
                // Input", then the "COMMERROR" prefix. These four cases show a snackbar and skip
                // the local log.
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
                    // All remaining results are saved with a millisecond timestamp, whether they
                    // count as success or failure.
                    sql.InsertInAppLog(customerMobNo, prePost, operator, topSpecial, amount, result, AppManager.getCurrentMilli());

                    // Success means the result text begins with "100"; anything else, e.g. "300
                    // ...", is reported as "failure" and sends no refresh broadcast.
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
                    args.putString("title", "DTH");
                    args.putString("amount", amount);

                    OperatorRechargeStatus transactionCheck = new OperatorRechargeStatus();
                    transactionCheck.setCancelable(false);
                    transactionCheck.setArguments(args);
                    // commitAllowingStateLoss avoids IllegalStateException when the task finishes
                    // after the activity has saved its state, for example while it is in the
                    // background.
                    getSupportFragmentManager().beginTransaction().add(transactionCheck, "transactnow").commitAllowingStateLoss();

                }

                super.onPostExecute(s);
            }
        };
        task.execute();
    }

    private void broadcastMainActivity() {
        // Sends "refreshBalanceAndCharts" under RetailerMainActivity's action after a successful
        // recharge.
        Intent update_dthandDataCardActivity = new Intent(RetailerMainActivity.BroadCastAction);
        update_dthandDataCardActivity.putExtra("flag", "refreshBalanceAndCharts");
        sendBroadcast(update_dthandDataCardActivity);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if (action != null && action.equals(BroadCastAction)) {

                // The "destroy" flag finishes the activity, yet the rest of the handler still runs
                // and applies the extras.
                if (intent.getStringExtra("flag") != null && Objects.equals(intent.getStringExtra("flag"), "destroy")) {
                    finish();
                }

                String operatorName = intent.getStringExtra("operatorName");
                // Replaced on each matching broadcast, becoming null if the intent has no
                // "prodKey" extra.
                prodKey = intent.getStringExtra("prodKey");

                operator.setText(operatorName);

                // Focus goes to the customer id if it is still empty, otherwise to the amount.
                if (dthNumber.getText().toString().length() == 0) {
                    dthNumber.requestFocus();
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
        // Looks up the Material snackbar text view by its id snackbar_text to apply the accent
        // colour.
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate so the receiver does not outlive the activity.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        finish();
    }
}
