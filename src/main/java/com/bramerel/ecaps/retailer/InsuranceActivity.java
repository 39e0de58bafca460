/*
 * Runs the insurance bill payment screen. On creation it registers a broadcast receiver and opens
 * OperatorActivity right away. The insurer picked there comes back as a broadcast that sets the
 * operator text and prodKey. MakeRecharge checks the policy number, date of birth and amount, then
 * shows OperatorConfirmDialog. Its callback, OnMakeTransListener, starts PayInsurance, which calls
 * WebServices off the main thread using the shared DobString and prodKey fields. The result is
 * logged to Sql and shown in an OperatorRechargeStatus dialog, and a successful payment broadcasts
 * a balance refresh to RetailerMainActivity.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.Calendar;

/**
 * MakeTransListener receives the confirm dialog's callback; as an OnDismissListener, any dismiss
 * event delivered to this activity closes it.
 */
public class InsuranceActivity extends AppCompatActivity implements OperatorConfirmDialog.MakeTransListener, DialogInterface.OnDismissListener {

    private String TAG = "InsuranceActivity ";
    private LinearLayout mainLayout;
    private Sql sql;
    private LoadingDialog loadingDialog;
    private EditText amount,operator,policyNumber,editDob;
    private AppManager appManager;
    /**
     * DobString is the picked date as dd/MM/yyyy and stays "" until a date is chosen; prodKey is
     * set only by the broadcast receiver and is null until then.
     */
    private String DobString = "", prodKey;
    /**
     * These seed the date picker: they start at today and then follow the last pick, with the
     * month 0-based as in Calendar.
     */
    int dialogDay,dialogMonth,dialogYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        Toolbar mToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mainLayout = findViewById(R.id.activity_insurance);
        operator = findViewById(R.id.operator);
        amount = findViewById(R.id.amount);
        policyNumber = findViewById(R.id.policyNumber);
        editDob = findViewById(R.id.dob);
        Button button_dthRecharge = findViewById(R.id.button_dthRecharge);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        sql = new Sql(getApplicationContext());
        loadingDialog = new LoadingDialog(this,R.style.ThemeDialogCustom);

        final Calendar calendar = Calendar.getInstance();
        dialogYear = calendar.get(Calendar.YEAR);
        dialogMonth = calendar.get(Calendar.MONTH);
        dialogDay = calendar.get(Calendar.DAY_OF_MONTH);

        editDob.setOnClickListener(view -> {
            try {

                // Date of birth picker, limited to today at most
                DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance((dialog1, yearFinal, monthFinal, dayFinal) -> {
                    // Storing the picked values makes the picker reopen on the last chosen date
                    // instead of today.
                    DobString =makeDate(dayFinal, monthFinal, yearFinal);
                    dialogYear =yearFinal;
                    dialogMonth =monthFinal;
                    dialogDay =dayFinal;
                    editDob.setText(DobString);
                }, dialogYear, dialogMonth, dialogDay);

                dialog.setMaxDate(Calendar.getInstance());
                dialog.autoDismiss(true);
                dialog.show(getSupportFragmentManager(), "tag");
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        // Tapping the operator field reopens the chooser, this time without the "Direct" extra
        // sent on entry.
        operator.setOnClickListener(view -> {
            Intent intent= new Intent(InsuranceActivity.this,OperatorActivity.class);
            intent.putExtra("Activity","Insurance");
            intent.putExtra("Paid", "Insurance");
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
                // Keeps the top, right and bottom drawables and swaps only the left one for the
                // image matching the current operator text. This also runs when the broadcast
                // receiver calls setText.
                Drawable[] drawable = operator.getCompoundDrawables();
                operator.setCompoundDrawablesWithIntrinsicBounds(new OperatorImageSwitcher(getApplicationContext()).GetOperatorImage(operator.getText().toString()), drawable[1], drawable[2], drawable[3]);
            }
        });

        button_dthRecharge.setOnClickListener(view -> MakeRecharge());

        // Registered once here and unregistered in onDestroy.
        final IntentFilter intentFilter = new IntentFilter(BroadCastAction);
        // Registering before the chooser starts below means the receiver is already listening when
        // the chooser sends back its selection.
        registerReceiver(broadcastReceiver, intentFilter);

        // The chooser opens automatically on entry, marked with Direct=Yes.
        Intent intent= new Intent(InsuranceActivity.this,OperatorActivity.class);
        intent.putExtra("Activity","Insurance");
        intent.putExtra("Paid", "Insurance");
        intent.putExtra("Direct", "Yes");
        startActivity(intent);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home){
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void MakeRecharge() {

        // The checks run in order, and the first empty field shows its hint in a snackbar; the
        // network check comes last.
        if (operator.getText().toString().trim().length() < 1){
            ShowSnackBar(getString(R.string.hint_operator));
            return;
        }

        if (policyNumber.getText().toString().trim().length() < 1){
            ShowSnackBar(getString(R.string.hint_policy_number));
            return;
        }

        if (editDob.getText().toString().trim().length() < 1){
            ShowSnackBar(getString(R.string.date_of_birth));
            return;
        }

        if (amount.getText().length() <1){
            ShowSnackBar(getString(R.string.bill_amount));
            return;
        }

        if (!appManager.isNetworkAvailable()){
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }

        // These are display values for the confirm dialog; the policy number goes under the key
        // "operatorNumber".
        Bundle bundle = new Bundle();
        bundle.putString("operatorName", operator.getText().toString());
        bundle.putString("operatorNumber", policyNumber.getText().toString());
        bundle.putString("title", "Insurance");
        bundle.putString("amount", amount.getText().toString());
        OperatorConfirmDialog confirmDialog = new OperatorConfirmDialog();
        confirmDialog.setArguments(bundle);
        confirmDialog.show(getSupportFragmentManager(),"ConfirmDialog");
    }

    @Override
    public void OnMakeTransListener(String TPin) {
        // Reads the current field values when the user confirms.
        PayInsurance(policyNumber.getText().toString(),amount.getText().toString(),operator.getText().toString());
    }

    private void PayInsurance(final String policyNumber, final String amount, final String operator) {
        new AsyncTask<String, Integer, String>() {

            // The response travels to onPostExecute through this field; doInBackground returns
            // null, so the s parameter is always null.
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    // Sends the user key, the TPin stored in AppManager, the policy number,
                    // DobString, the amount and prodKey. Any exception turns into a null result,
                    // which shows the generic failure message.
                    result = new WebServices(getApplicationContext()).PayInsurance(appManager.getUserKey(),
                            appManager.getTPin(), policyNumber, DobString, amount, prodKey);
                } catch (Exception e) {
                    Log.e(TAG, "PayInsurance call failed", e);
                    result = null;
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from MakeTransaction : " + result);
                // The order matters: a null or "Error…" result comes first, then the exact TPin
                // and input messages, then the "COMMERROR" prefix. Any other text counts as a
                // processed transaction and is logged.
                if (result == null || result.startsWith("Error")){
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_bill_payment));
                }else if (result.equals("Invalid TPin")){
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                }else if (result.equals("Invalid Input")){
                    ShowSnackBar(getString(R.string.Invalid_Input));
                }else if (result.startsWith("COMMERROR")){
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                }else {
                    sql.InsertInAppLog(policyNumber, "Insurance", operator,
                            "Insurance", amount, result,
                            AppManager.getCurrentMilli());

                    String rechargeStatus = "failure";

                    // Only a response starting with "100" counts as success. For example, "100…"
                    // refreshes the main screen, while "200…" is still logged but shows as a
                    // failure.
                    if (result.startsWith("100")){
                        rechargeStatus = "success";
                        broadcastMainActivity();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("rechargeStatus",rechargeStatus);
                    bundle.putString("responseResult",result);
                    bundle.putString("operatorNumber", policyNumber);
                    bundle.putString("title", "Insurance");
                    bundle.putString("amount", amount);
                    OperatorRechargeStatus rechargeStatusDialog = new OperatorRechargeStatus();
                    rechargeStatusDialog.setCancelable(false);
                    rechargeStatusDialog.setArguments(bundle);
                    // commitAllowingStateLoss keeps the status dialog from throwing if the
                    // activity's state was saved while the request was running.
                    getSupportFragmentManager().beginTransaction().add(rechargeStatusDialog,"transactnow").commitAllowingStateLoss();
                }

                super.onPostExecute(s);
            }
        }.execute();
    }

    private String makeDate(int dayOfMonth, int month, int year) {
        // Day and month are padded to two digits, and 1 is added to the month because the picker
        // counts from 0. For example, day 5, month 0, year 1990 gives "05/01/1990".
        return String.format("%02d", dayOfMonth)+"/"+String.format("%02d", (month+1))+"/"+String.format("%02d", year);
    }

    private void broadcastMainActivity(){
        // Asks RetailerMainActivity, through its own broadcast action, to reload the balance and
        // charts.
        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag", "refreshBalanceAndCharts");
        sendBroadcast(intent);
    }

    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textview = snackbar.getView().findViewById(R.id.snackbar_text);
        textview.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Senders must use this exact action string, and onReceive ignores any other action.
     */
    public static String BroadCastAction = "com.bramerel.payism.InsuranceActivity";

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action != null && action.equals(BroadCastAction)){
                if (intent.getStringExtra("flag") != null) {
                    // finish() does not stop this method, so the operator and prodKey below are
                    // still taken from the same intent.
                    if (intent.getStringExtra("flag").equals("destroy")) {
                        finish();
                    }
                }
                String op = intent.getStringExtra("operatorName");
                // Overwritten on every matching broadcast, so a broadcast without this extra sets
                // it to null.
                prodKey = intent.getStringExtra("prodKey");
                operator.setText(op);
                // Focus moves to the first field the user still needs: the policy number if it is
                // empty, otherwise the amount.
                if (policyNumber.getText().toString().length() == 0) {
                    policyNumber.requestFocus();
                } else {
                    amount.requestFocus();
                }
                Log.i(TAG, " broadcast operatorName : " + op);
                Log.i(TAG, " broadcast prodKey : " + prodKey);
            }
        }
    };

    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any dismiss event delivered here closes the whole screen.
        finish();
    }
}
