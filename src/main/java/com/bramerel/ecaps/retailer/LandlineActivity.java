/*
 * Collects a landline bill payment (STD code, landline number, customer account number, operator
 * and amount) and sends it to a web service. On creation it opens OperatorActivity straight away.
 * The chosen operator name and product key come back through a broadcast receiver that is
 * registered only while this activity lives, and the receiver fills the operator field. The
 * recharge button validates the fields and shows OperatorConfirmDialog. Its MakeTransListener
 * callback runs PayLandLineBill on an AsyncTask, which sorts the service's reply into either a
 * snackbar or a locally logged transaction shown in an OperatorRechargeStatus fragment. The
 * onDismiss callback finishes the activity.
 */
package com.bramerel.ecaps.retailer;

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
import android.view.inputmethod.InputMethodManager;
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

public class LandlineActivity extends AppCompatActivity implements OperatorConfirmDialog.MakeTransListener, DialogInterface.OnDismissListener{

    private String TAG = "LandlineActivity ";
    private EditText operator, amount, accountNumber, stdCode, landlineNumber;
    private Button recharge;
    private LinearLayout mainLayout;
    /**
     * Both fields are set only by the broadcast receiver. prodKey stays null until an operator has
     * been picked, and PayLandLineBill passes it unchanged to the web service.
     */
    private String operatorName, prodKey;
    private Sql sql;
    private Snackbar snackbar;
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private Toolbar myToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landline);

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        operator = findViewById(R.id.operator);
        amount = findViewById(R.id.amount);
        accountNumber = findViewById(R.id.accountNumber);
        stdCode = findViewById(R.id.stdCode);
        landlineNumber = findViewById(R.id.landLine);
        recharge = findViewById(R.id.button_dthRecharge);
        mainLayout = findViewById(R.id.activity_landline);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        sql = new Sql(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        // Auto-advance: when the STD code reaches exactly 4 characters (for example the fourth
        // digit of 0120), focus jumps to the landline number. Any other length leaves focus where
        // it is.
        stdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(stdCode.getText().toString().length() == 4){
                    landlineNumber.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same auto-advance for the number: at exactly 8 characters, focus moves on to the account
        // number field.
        landlineNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(landlineNumber.getText().toString().length() == 8){
                    accountNumber.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The operator field works as a picker. Tapping it reopens OperatorActivity with the same
        // extras as the launch at the end of onCreate, minus "Direct".
        operator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LandlineActivity.this, OperatorActivity.class);
                intent.putExtra("Activity", "Landline");
                intent.putExtra("Paid", "Landline");
                startActivity(intent);
            }
        });
        // Whenever the operator text changes, including when the receiver sets it, the left
        // compound drawable is swapped for that operator's image. The top, right and bottom
        // drawables are carried over from the current set.
        operator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Drawable[] drawables = operator.getCompoundDrawables();
                OperatorImageSwitcher operatorImageSwitcher =
                        new OperatorImageSwitcher(getApplicationContext());
                Drawable myDrawable = operatorImageSwitcher.GetOperatorImage(operator.getText().toString());
                operator.setCompoundDrawablesWithIntrinsicBounds(myDrawable, drawables[1], drawables[2], drawables[3]);
            }
        });
        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MakeRecharge();
            }
        });
        // Registered once here and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter(BroadCastAction);
        // RECEIVER_NOT_EXPORTED means only broadcasts sent from within this app are delivered to
        // broadcastReceiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Opens the operator picker as soon as the screen is created. The only difference from the
        // tap-to-pick launch is the "Direct" extra.
        Intent intent = new Intent(LandlineActivity.this, OperatorActivity.class);
        intent.putExtra("Activity", "Landline");
        intent.putExtra("Paid", "Landline");
        intent.putExtra("Direct", "Yes");
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden before finishing so it does not stay on screen after the activity
        // closes.
        if (item.getItemId() == android.R.id.home) {
            hideSoftKeyBoard();
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fields are checked in a fixed order, and the first failure shows its snackbar and stops: STD
     * code, landline number, operator, amount, then network availability. Only when all checks
     * pass is the confirmation dialog shown with a summary bundle.
     */
    private void MakeRecharge(){
        if(stdCode.getText().toString().equals("")){
            LandlineActivity.this.ShowSnackBar(getString(R.string.hint_stdcode));
            return;
        }
        if(landlineNumber.getText().toString().equals("")){
            LandlineActivity.this.ShowSnackBar(getString(R.string.hint_landlinenumber));
            return;
        }
        if(operator.getText().toString().length()<1){
            LandlineActivity.this.ShowSnackBar(getString(R.string.Please_Data_Card_operator));
            return;
        }
        if(amount.getText().toString().length()<1){
            LandlineActivity.this.ShowSnackBar(getString(R.string.Please_enter_amount));
            return;
        }
        if(!appManager.isNetworkAvailable()){
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("operatorName", operator.getText().toString());
        // Shown as the STD code and the number joined by one space, e.g. "0120" and "23456789"
        // become "0120 23456789".
        bundle.putString("operatorNumber", stdCode.getText().toString()+" "+landlineNumber.getText().toString());
        bundle.putString("title", "Landline");
        bundle.putString("amount", amount.getText().toString());
        OperatorConfirmDialog operatorConfirmDialog = new OperatorConfirmDialog();
        operatorConfirmDialog.setArguments(bundle);
        operatorConfirmDialog.show(getSupportFragmentManager(), "ConfirmDialog");
    }

    /**
     * Called when the confirmation dialog is accepted. The payment reads the current field values
     * and takes the TPin from AppManager, not from this argument.
     */
    @Override
    public void OnMakeTransListener(String TPin) {
        PayLandLineBill(stdCode.getText().toString(), landlineNumber.getText().toString(), accountNumber.getText().toString(), amount.getText().toString());
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        finish();
    }

    /**
     * Runs the payment call off the UI thread while the loading dialog is shown. The service
     * reply, or the text of any exception, is kept in the task's result field rather than returned
     * from doInBackground, and onPostExecute reads that field.
     */
    private void PayLandLineBill(final String stdCode, final String number, final String customerAccountNumber, final String amount){
        new AsyncTask<String ,Integer, String>() {

            String result = "";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result =  new WebServices(getApplicationContext()).PayLandLineBill(appManager.getUserKey(), appManager.getTPin(),
                            stdCode, number, customerAccountNumber, amount, prodKey);
                }catch (Exception e){
                    // An exception becomes its toString text. That text then goes through the same
                    // checks in onPostExecute as any other reply.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from LandLineBill : "+result);
                // Order matters here: known error prefixes and exact error strings are tested
                // first. Any other reply is treated as a processed transaction and logged. It
                // counts as success only if it starts with "100", which also triggers the
                // main-screen refresh; any other reply shows the status fragment as a failure.
                if(result.startsWith("Error")){
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_bill_payment));
                }else if(result.equals("Invalid TPin")){
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                }else if(result.equals("Invalid Input")){
                    ShowSnackBar(getString(R.string.Invalid_Input));
                }else if(result.startsWith("COMMERROR")){
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                }else{
                    // Logs the transaction locally with the current time in milliseconds, for both
                    // success and failure.
                    sql.InsertInAppLog(stdCode+" "+number, "LandLine", operator.getText().toString(),
                            "LandLine", amount, result, AppManager.getCurrentMilli());
                    final String responseString = result.startsWith("100") ? "success" : "failure";
                    if(result.startsWith("100")){broadcastMainActivity();}
                    Bundle bundle = new Bundle();
                    bundle.putString("rechargeStatus", responseString);
                    bundle.putString("responseResult", result);
                    bundle.putString("operatorNumber", stdCode+" "+number);
                    bundle.putString("title", "Landline");
                    bundle.putString("amount", amount);
                    OperatorRechargeStatus rechargeStatus = new OperatorRechargeStatus();
                    // Not cancelable, so a back press or an outside tap does not dismiss the
                    // status fragment.
                    rechargeStatus.setCancelable(false);
                    rechargeStatus.setArguments(bundle);
                    // commitAllowingStateLoss lets the fragment be added even if the activity's
                    // state was saved while the network call was running.
                    getSupportFragmentManager().beginTransaction().add(rechargeStatus, "transactnow").commitAllowingStateLoss();
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Sends the refreshBalanceAndCharts flag on RetailerMainActivity's action string after a
     * successful payment.
     */
    private void broadcastMainActivity(){
        Intent broadCastIntent = new Intent(RetailerMainActivity.BroadCastAction);
        broadCastIntent.putExtra("flag", "refreshBalanceAndCharts");
        sendBroadcast(broadCastIntent);
    }

    /**
     * Shows each message with the accent colour set on the snackbar's own text view. The latest
     * snackbar is kept in the field.
     */
    private void ShowSnackBar(String Message){
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackView = snackbar.getView();
        TextView textView = snackView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Handles only this activity's action. A "destroy" flag finishes the activity. The
     * operatorName and prodKey extras are then read and shown, and a broadcast without them stores
     * null in both. Focus goes to the STD code if it is empty, otherwise to the amount.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(BroadCastAction)){
                if(intent.getStringExtra("flag") != null) {
                    if (intent.getStringExtra("flag").equals("destroy")) {
                        finish();
                    }
                }
                operatorName = intent.getStringExtra("operatorName");
                prodKey = intent.getStringExtra("prodKey");
                operator.setText(operatorName);
                if(stdCode.getText().toString().length() == 0){
                    stdCode.requestFocus();
                }else{
                    amount.requestFocus();
                }
                Log.i(TAG, " broadcast operatorName : "+operatorName);
                Log.i(TAG, " broadcast prodKey : "+prodKey);
            }
        }
    };

    /**
     * Senders must use this constant, so the action matches the filter registered in onCreate.
     */
    public static String BroadCastAction = "com.bramerel.payism.retailer.LandlineActivity";

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver stops getting broadcasts once
        // the activity is gone.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * Acts only when some view has focus, because the window token comes from that view.
     */
    private void hideSoftKeyBoard(){
        View view = getCurrentFocus();
        if(view != null){
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
