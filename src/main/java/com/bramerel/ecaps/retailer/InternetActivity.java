/*
 * Runs the internet-bill payment screen. onCreate wires the fields and registers a receiver, then
 * opens OperatorActivity at once. The chosen operator comes back as a broadcast on
 * BroadCastAction, which fills the operator field and stores prodKey. The recharge button checks
 * the fields and network, then shows OperatorConfirmDialog. Confirming calls OnMakeTransListener,
 * and PayInternet runs the web-service call off the main thread. The reply becomes either a
 * snackbar or a status dialog, and a successful payment also signals RetailerMainActivity to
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

public class InternetActivity extends AppCompatActivity implements OperatorConfirmDialog.MakeTransListener, DialogInterface.OnDismissListener {

    /**
     * The receiver's filter matches only this exact string, so any sender must use the same value.
     * Registration is not exported, so only this app's broadcasts arrive.
     */
    public static String BroadCastAction = "com.bramerel.payism.InternetBillsActivity";
    private String TAG = "InternetBillsActivity ";
    private AppManager appManager;
    private EditText operator,  amount,  cusNumber;
    /**
     * Set only by the broadcast receiver and sent with the payment request. It stays null until a
     * broadcast carrying it has arrived.
     */
    private String prodKey;
    private LoadingDialog loadingDialog;
    private Sql sql;
    private LinearLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet);
        setSupportActionBar((Toolbar) findViewById(R.id.my_toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mainLayout = (LinearLayout) findViewById(R.id.activity_internet);

        operator = (EditText) findViewById(R.id.operator);
        amount = (EditText) findViewById(R.id.amount);

        cusNumber = (EditText) findViewById(R.id.cusNumber);
        Button recharge = (Button) findViewById(R.id.button_internetRecharge);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(InternetActivity.this);
        sql = new Sql(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        // Tapping the operator field reopens the picker with the same extras as at startup, but
        // without "Direct".
        operator.setOnClickListener(view -> {
            Intent intent = new Intent(InternetActivity.this, OperatorActivity.class);
            intent.putExtra("Activity", "Internet");
            intent.putExtra("Paid", "Internet");
            startActivity(intent);
        });

        operator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Index 0 of the compound drawables is the left one. Indexes 1 to 3 (top, right,
                // bottom) are kept, and only the left icon is replaced with the image for the
                // current operator text, so the receiver's setText updates the icon too.
                Drawable[] drawables = operator.getCompoundDrawables();
                operator.setCompoundDrawablesWithIntrinsicBounds(new OperatorImageSwitcher(getApplicationContext())
                        .GetOperatorImage(operator.getText().toString()), drawables[1], drawables[2], drawables[3]);
            }
        });

        recharge.setOnClickListener(view -> {
            MakeRecharge();
        });

        // Registered once here and unregistered in onDestroy.
        // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(BroadCastAction),
                ContextCompat.RECEIVER_NOT_EXPORTED);

        // The picker opens as soon as the screen is created, with "Direct" set to "Yes". The
        // receiver is already registered by then, so the operator picked there can be delivered.
        Intent intent = new Intent(InternetActivity.this, OperatorActivity.class);
        intent.putExtra("Activity", "Internet");
        intent.putExtra("Paid", "Internet");
        intent.putExtra("Direct","Yes");
        startActivity(intent);



    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if (action != null) {
                if (action.equals(BroadCastAction)) {

                    // The null check comes first because the broadcast may carry no "flag" extra,
                    // and calling equals on null would throw.
                    if(intent.getStringExtra("flag") != null) {
                        // finish() does not leave onReceive, so the operator and prodKey extras
                        // below are still read for a destroy broadcast.
                        if (intent.getStringExtra("flag").equals("destroy")) {
                            finish();
                        }
                    }
                    String _operator = intent.getStringExtra("operatorName");
                    prodKey = intent.getStringExtra("prodKey");
                    operator.setText(_operator);
                    // Focus moves to the first field still needing input: the customer number if
                    // it is empty, otherwise the amount.
                    if (cusNumber.getText().toString().length() == 0) {
                        cusNumber.requestFocus();
                    } else {
                        amount.requestFocus();
                    }
                    Log.i(TAG," broadcast " +  "operatorName : " + _operator);
                    Log.i(TAG," broadcast " +  "prodKey : " + prodKey);
                }
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(InternetActivity.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in order: operator, customer number, then amount. The first failure shows its
     * message and nothing more happens. Operator and customer number are trimmed before the length
     * check, while amount is checked as typed.
     */
    private void MakeRecharge() {
        if (operator.getText().toString().trim().length() < 1) {
            ShowSnackBar(getString(R.string.hint_operator));
        } else if (cusNumber.getText().toString().trim().length() < 1) {
            ShowSnackBar(getString(R.string.enter_customer_number));
        } else if (cusNumber.getText().toString().trim().length() < 1) {
            ShowSnackBar(getString(R.string.enter_customer_number));
        } else if (amount.getText().length() < 1) {
            ShowSnackBar(getString(R.string.Please_enter_amount));
        } else {
            // Network availability is checked only after every field has passed.
            if (appManager.isNetworkAvailable()) {

                // These keys carry the entered values to OperatorConfirmDialog for display before
                // the PIN step.
                Bundle bundle = new Bundle();
                bundle.putString("operatorName", operator.getText().toString());
                bundle.putString("operatorNumber", cusNumber.getText().toString());
                bundle.putString("title", "Internet");
                bundle.putString("amount",amount.getText().toString());

                 OperatorConfirmDialog operatorConfirmDialog = new OperatorConfirmDialog();
                operatorConfirmDialog.setArguments(bundle);
                operatorConfirmDialog.show(getSupportFragmentManager(), "ConfirmDialog");
            } else {
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            }
        }
    }

    /**
     * Any dialog that reports its dismissal to this listener ends the whole screen.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        finish();
    }

    @Override
    public void OnMakeTransListener(String TPin) {
        // Values are read from the fields at confirmation time, so edits made while the dialog was
        // open are what get paid. The TPin sent comes from appManager.getTPin() inside
        // PayInternet.
        PayInternet(cusNumber.getText().toString(),amount.getText().toString(),operator.getText().toString());
    }

    @SuppressLint("StaticFieldLeak")
    private void PayInternet(final String customerID, final String amount, final String operator) {

        // The loading dialog is shown in onPreExecute and dismissed in onPostExecute. The service
        // reply is kept in the result field rather than returned, so onPostExecute reads result
        // and its parameter s is null.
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
                    WebServices webServices = new WebServices(getApplicationContext());

                    result = webServices.PayInternetBill(appManager.getUserKey(), appManager.getTPin(), customerID, amount, prodKey);
                } catch (Exception e) {
                    // On any exception, result holds the exception's text, so onPostExecute still
                    // has a string to check.
                    result = e.toString();
                }

                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG,"Result from MakeTransaction : " + result);
                // Replies are matched in this order: prefix "Error", exact "Invalid TPin", exact
                // "Invalid Input", prefix "COMMERROR". Each match only shows a message. Anything
                // else is treated as a transaction reply.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_bill_payment));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.equals("Invalid Input")){
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else {

                    // Every reply reaching this branch is written to the local app log with the
                    // current time, whether it succeeded or failed.
                    sql.InsertInAppLog(customerID,"Internet",operator,"Internet",amount,result,AppManager.getCurrentMilli());

                    String rechargeStatus = "failure";
                    // Only a reply starting with "100" counts as success. For example, "100|..."
                    // gives "success", while any other text gives "failure". Only success triggers
                    // the balance refresh broadcast.
                    if(result.startsWith("100")) {
                        rechargeStatus = "success";
                        broadcastMainActivity();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("rechargeStatus", rechargeStatus);
                    bundle.putString("responseResult", result);
                    bundle.putString("operatorNumber", customerID);
                    bundle.putString("title", "Internet");
                    bundle.putString("amount",amount);

                    OperatorRechargeStatus operatorRechargeStatus = new OperatorRechargeStatus();
                    // The status dialog cannot be cancelled by Back or an outside tap.
                    // commitAllowingStateLoss lets it be added even if the activity state was
                    // saved while the request was running.
                    operatorRechargeStatus.setCancelable(false);
                    operatorRechargeStatus.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .add(operatorRechargeStatus, "transactnow")
                            .commitAllowingStateLoss();

                }

                super.onPostExecute(s);
            }
        }.execute();
    }

    private void broadcastMainActivity() {
        // Uses RetailerMainActivity's action string, with a flag asking that screen to reload
        // balance and charts.
        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag", "refreshBalanceAndCharts");
        sendBroadcast(intent);
    }
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        // The message view is found by the material library's snackbar_text id so its colour can
        // be set to colorAccent.
        TextView mainTextView = (TextView) (snackbar.getView()).findViewById(R.id.snackbar_text);
        mainTextView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the single registration in onCreate.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }
}
