/*
 * Shows a confirmation screen for buying an OTT plan and submits the purchase. The plan details
 * arrive as intent extras, the user enters a mobile number and an email, and `doTxn` checks both
 * and the network before `doRequest` calls `WebServices.OTTRecharge` on a background thread. Known
 * error strings from the server become snackbar messages. Any other result opens
 * `ShowConfirmStatusDialog` marked as success or failure, and both of its callbacks close this
 * activity.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ShowConfirmStatusDialog;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

public class ConfirmOttPlatformActivity extends AppCompatActivity implements ShowConfirmStatusDialog.MakeDialogListener {
    private String TAG = "ConfirmOttPlatformActivity ";
    private Toolbar myToolbar;
    private AppManager appManager;
    private Picasso picasso;
    private LoadingDialog loadingDialog;
    private Sql sql;
    private LinearLayout mainLayout;
    private ImageView operatorImage;
    private TextView planName, prodName, planAmt;
    private EditText mobile, email;
    private Button recharge;
    /**
     * These are filled from the intent extras only when extras exist, and `doRequest` later sends
     * them unchanged to `OTTRecharge`.
     */
    String ProdKey, PlanID, ProdCode, PlanAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_ott_platform);
        // The toolbar must be set as the support action bar here, because the
        // `getSupportActionBar()` calls that follow depend on it.
        setSupportActionBar(myToolbar = (Toolbar) findViewById(R.id.my_toolbar));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        /*Show back button */
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager = new AppManager(ConfirmOttPlatformActivity.this.getApplicationContext());
        appManager.disableAutoFill(ConfirmOttPlatformActivity.this); // disable auto fill
        sql = new Sql(ConfirmOttPlatformActivity.this.getApplicationContext());
        picasso = Picasso.with(ConfirmOttPlatformActivity.this);
        loadingDialog = new LoadingDialog(ConfirmOttPlatformActivity.this, R.style.ThemeDialogCustom);
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        operatorImage = (ImageView) findViewById(R.id.translog_operator_image);
        planName = (TextView) findViewById(R.id.translog_planName);
        prodName = (TextView) findViewById(R.id.translog_prodName);
        planAmt = (TextView) findViewById(R.id.translog_planAmt);
        mobile = (EditText) findViewById(R.id.mobileNumber);
        email = (EditText) findViewById(R.id.emailID);
        recharge = (Button) findViewById(R.id.button_recharge);
        /*Get Extras */
        if (ConfirmOttPlatformActivity.this.getIntent().getExtras() != null) {
            ProdKey = ConfirmOttPlatformActivity.this.getIntent().getStringExtra("ProdKey");
            PlanID = ConfirmOttPlatformActivity.this.getIntent().getStringExtra("PlanID");
            ProdCode = ConfirmOttPlatformActivity.this.getIntent().getStringExtra("ProdCode");
            PlanAmount = ConfirmOttPlatformActivity.this.getIntent().getStringExtra("PlanAmount");
            prodName.setText(ConfirmOttPlatformActivity.this.getIntent().getStringExtra("Product"));
            planName.setText(ConfirmOttPlatformActivity.this.getIntent().getStringExtra("PlanName"));
            // The text is the currency string, a space and the raw amount, for example the rupee
            // string followed by " 199".
            planAmt.setText(ConfirmOttPlatformActivity.this.getResources().getString(R.string.rs) + ' ' + PlanAmount);
            // The same SIM icon is shown while the image loads and if it fails to load.
            picasso.load(ConfirmOttPlatformActivity.this.getIntent().getStringExtra("ImageURL")).placeholder(R.drawable.ic_sim).error(R.drawable.ic_sim).
                    into(operatorImage);
        } else {
            Log.e(TAG, "onCreate: Get Extra not found!");
            // `finish()` does not return from `onCreate`, so the rest of this method still runs.
            ConfirmOttPlatformActivity.this.finish();
        }
        recharge.setOnClickListener(view -> {
            doTxn();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar back arrow hides the keyboard before closing so that it does not stay open
        // over the previous screen.
        if (id == android.R.id.home) {
            appManager.hideSoftKeyBoard(ConfirmOttPlatformActivity.this);
            ConfirmOttPlatformActivity.this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The checks run in order and stop at the first failure. For example, a 9-character mobile
     * number shows a snackbar and sends no request. Only lengths are checked here: the mobile
     * number must be exactly 10 characters and the email at least 5, with no format check.
     */
    private void doTxn() {
        try {
            appManager.hideSoftKeyBoard(ConfirmOttPlatformActivity.this);
            if (!(mobile.getText().toString().length() == 10)) {
                ShowSnackBar("Please enter mobile number");
                return;
            }
            if (!(email.getText().toString().length() >= 5)) {
                ShowSnackBar("Please enter email id");
                return;
            }
            if (appManager.isNetworkAvailable()) {
                doRequest();
            } else {
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            }
        } catch (Exception e) {
            Log.e(TAG, "doTxn: " + e.toString());
        }
    }

    /**
     * Runs the purchase call on a background `AsyncTask` and handles the reply on the UI thread.
     */
    private void doRequest() {
        try {
            new AsyncTask<String, Integer, String>() {
                // `doInBackground` returns null, so the reply reaches `onPostExecute` through this
                // field and not through its `output` parameter.
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        WebServices webServices = new WebServices(ConfirmOttPlatformActivity.this);
                        // Sends the user key, TPin and courier value held by `AppManager`, the
                        // entered mobile and email, and the plan fields taken from the extras.
                        result = webServices.OTTRecharge(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier(), mobile.getText().toString(), email.getText().toString(),
                                ProdKey,PlanAmount,PlanID,ProdCode);
                    } catch (Exception e) {
                        // The exception text becomes the result. It matches none of the error
                        // strings below, so it is shown in the dialog as a failure message.
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String output) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from doRequest : " + result);
                    // The error prefixes and exact error strings are checked first. Only a reply
                    // that matches none of them reaches the success/failure dialog.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else {
                        String res, RechargeStatus;
                        // A leading "100" marks success, and the message is the rest of the
                        // string. For example, "100Recharge done" gives "Recharge done".
                        if (result.startsWith("100")) {
                            /*
                             *  success
                             */
                            res = result.substring(3);
                            RechargeStatus = "success";
                            /* Notify broadcast receiver of RetailerMainActivity */
                            broadcastMainActivity();
                        } else {
                            // Any other reply is shown in full as a failure, including server text
                            // and exception messages.
                            res = result;
                            RechargeStatus = "failure";
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("RechargeStatus", RechargeStatus);
                        bundle.putString("ResponseResult", res);
                        ShowConfirmStatusDialog dialogFragment = new ShowConfirmStatusDialog();
                        dialogFragment.setArguments(bundle);
                        // With cancelling turned off, back presses and outside touches cannot
                        // dismiss the dialog, so the user has to answer it.
                        dialogFragment.setCancelable(false);
                        // This commit does not throw if the activity state was already saved while
                        // the request was running, for example after the user left the screen.
                        getSupportFragmentManager().beginTransaction().add(dialogFragment, "confirmStatus").commitAllowingStateLoss();
                        super.onPostExecute(output);
                    }
                }
            }.execute();
        } catch (Exception e) {
            Log.e(TAG, "error from GetTransactionsLastFifty : " + e.toString());
        }
    }

    /**
     * This is sent only on the success path, asking the main screen to refresh its balance and
     * charts.
     */
    private void broadcastMainActivity() {
        Intent broadCastIntent = new Intent(RetailerMainActivity.BroadCastAction);
        broadCastIntent.putExtra("flag", "refreshBalanceAndCharts");
        ConfirmOttPlatformActivity.this.sendBroadcast(broadCastIntent);
    }

    private void ShowSnackBar(String Message) {
        // The snackbar is anchored to the main layout. Its text view is found by the Material id
        // so it can be recoloured with the accent colour.
        final Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    @Override
    public void OnSuccessListener() {
        ConfirmOttPlatformActivity.this.finish();
    }

    @Override
    public void OnFailureListener() {
        ConfirmOttPlatformActivity.this.finish();
    }
}
