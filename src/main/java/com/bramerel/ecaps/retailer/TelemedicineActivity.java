/*
 * Collects customer details for a telemedicine plan that arrives by broadcast from the plan
 * picker, then sends both to the server. onCreate registers the receiver and opens the picker. The
 * receiver either finishes this screen or stores the operator name, product key and rate and fills
 * the plan card. Submit checks the form in a fixed order and hands the request to Send, which runs
 * it on a background task, handles the common error replies itself and passes any other reply
 * back. A reply starting with "100" counts as success; every reply that gets that far is logged
 * locally and shown in a status dialog.
 */
package com.bramerel.ecaps.retailer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.Calendar;

/**
 * Telemedicine plan purchase. The plan picker (OperatorTelemedicineActivity) opens at once and
 * answers through BroadCastAction with the plan, or with flag "destroy" when left without a pick.
 * The customer's details then go with the plan to the server.
 */
public class TelemedicineActivity extends AppCompatActivity {

    public static String BroadCastAction = "com.bramerel.payism.TelemedicineActivity";

    private String TAG = getClass().getSimpleName();
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private Sql sql;
    private LinearLayout mainLayout;
    private EditText firstName, dob, mobile, email, address, pinCode;
    private Spinner gender;
    /**
     * Set only by the receiver; a null prodKey means no plan has been picked yet.
     */
    private String operatorName, prodKey, planRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telemedicine);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        sql = new Sql(getApplicationContext());
        mainLayout = findViewById(R.id.mainLayout);
        firstName = findViewById(R.id.firstName);
        dob = findViewById(R.id.dialog_date);
        mobile = findViewById(R.id.customerMobileNumber);
        email = findViewById(R.id.emailID);
        address = findViewById(R.id.address);
        pinCode = findViewById(R.id.pinCode);
        gender = findViewById(R.id.Gender);
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new ApiUtils().select_gender);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender.setAdapter(genderAdapter);
        // The plan card stays hidden until a plan arrives.
        findViewById(R.id.forListLayout).setVisibility(View.GONE);

        dob.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // Opens on 1 January thirty years back and cannot go past today; the month comes
            // zero-based, so 5 March 1990 is written 05/03/1990.
            DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance((view, year, month, day) ->
                    dob.setText(String.format("%02d/%02d/%d", day, month + 1, year)), c.get(Calendar.YEAR) - 30, 0, 1);
            dialog.setMaxDate(Calendar.getInstance());
            dialog.autoDismiss(true);
            dialog.show(getSupportFragmentManager(), "tag");
        });
        findViewById(R.id.forListLayout).setOnClickListener(v -> OpenPlans(""));
        findViewById(R.id.btnSubmit).setOnClickListener(v -> Submit());

        // Registered before the picker is started so its answer can be received; onDestroy removes
        // it.
        registerReceiver(broadcastReceiver, new IntentFilter(BroadCastAction));
        // The first opening passes "Yes" as Direct; later ones, from the plan card or Submit, pass
        // an empty string.
        OpenPlans("Yes");
    }

    private void OpenPlans(String direct) {
        startActivity(new Intent(this, OperatorTelemedicineActivity.class).putExtra("Direct", direct));
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The picker was left without a pick, so there is nothing to submit and this screen
            // closes.
            if ("destroy".equals(intent.getStringExtra("flag"))) {
                finish();
                return;
            }
            operatorName = intent.getStringExtra("operatorName");
            prodKey = intent.getStringExtra("prodKey");
            planRate = intent.getStringExtra("PlanRate");
            // Shows the card, whose tap can reopen the picker for another plan.
            findViewById(R.id.forListLayout).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.planName)).setText(operatorName);
            ((TextView) findViewById(R.id.planDesc)).setText(intent.getStringExtra("Desc"));
            ((TextView) findViewById(R.id.mrp)).setText(String.format("%s %s", getString(R.string.rs), planRate));
            ((TextView) findViewById(R.id.validity)).setText(intent.getStringExtra("Validity"));
            ((TextView) findViewById(R.id.earnings)).setText(intent.getStringExtra("Earnings"));
            ((TextView) findViewById(R.id.planType)).setText(intent.getStringExtra("PlanType"));
        }
    };

    private void Submit() {
        // Without a plan the picker opens again instead of the form being checked. After that the
        // checks run in order and only the first failure is shown.
        if (prodKey == null) {
            OpenPlans("");
        } else if (firstName.getText().toString().trim().length() < 3) {
            ShowSnackBar(getString(R.string.Invalid_name));
        } else if (dob.getText().toString().isEmpty()) {
            ShowSnackBar(getString(R.string.hint_transactiondate));
        } else if (!appManager.MobileValidate(mobile.getText().toString())) {
            ShowSnackBar(getString(R.string.number_begin_with));
        } else if (!appManager.isValidEmail(email.getText().toString())) {
            ShowSnackBar(getString(R.string.Invalid_Input));
        } else if (address.getText().toString().trim().isEmpty() || pinCode.getText().toString().length() != 6) {
            ShowSnackBar(getString(R.string.Invalid_Input));
        } else {
            Send("TelemedicineRecharge", ws -> ws.TelemedicineRecharge(appManager.getUserKey(), appManager.getTPin(), prodKey,
                    planRate, firstName.getText().toString().trim(), gender.getSelectedItem().toString(), dob.getText().toString(),
                    mobile.getText().toString(), email.getText().toString(), address.getText().toString().trim(),
                    pinCode.getText().toString(), appManager.getCourier()), result -> {
                // Each reply reaching here is logged with the current time, success or not.
                sql.InsertInAppLog(mobile.getText().toString(), "Telemedicine", operatorName, "Telemedicine", planRate,
                        result, AppManager.getCurrentMilli());
                String status = "failure";
                // broadcastMainActivity runs on success only.
                if (result.startsWith("100")) {
                    status = "success";
                    appManager.broadcastMainActivity(this);
                }
                Bundle bundle = new Bundle();
                bundle.putString("rechargeStatus", status);
                bundle.putString("responseResult", result);
                bundle.putString("operatorNumber", mobile.getText().toString());
                bundle.putString("title", operatorName);
                bundle.putString("amount", planRate);
                OperatorRechargeStatus statusDialog = new OperatorRechargeStatus();
                statusDialog.setCancelable(false);
                statusDialog.setArguments(bundle);
                // State loss is allowed because the reply comes back asynchronously and may land
                // after the activity's state is saved, when a plain commit would throw.
                getSupportFragmentManager().beginTransaction().add(statusDialog, "transactnow").commitAllowingStateLoss();
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private interface Request {
        String call(WebServices webServices);
    }

    private interface Reply {
        void on(String result);
    }

    /**
     * Runs one back-end call off the UI thread. The usual error replies are shown here; any other
     * reply goes to the caller's handler.
     */
    private void Send(String name, Request request, Reply reply) {
        // Without a network no task starts and the reply handler is never called.
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        appManager.hideSoftKeyBoard(this);
        new AsyncTask<String, Integer, String>() {
            // The reply is kept here rather than returned; doInBackground returns null and
            // onPostExecute reads this field.
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = request.call(new WebServices(getApplicationContext()));
                } catch (Exception e) {
                    // A thrown exception becomes its text, so it goes through the same checks as a
                    // server reply.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from " + name + " : " + result);
                // Checked in order: the prefixes "Error" and "COMMERROR", then the exact texts
                // "Invalid Input" and "Invalid TPin"; anything else, including an empty reply,
                // reaches the caller.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else {
                    reply.on(result);
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        // Message text is drawn in the accent colour.
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
