/*
 * Lets the user enter a number of kits, confirm the purchase with a TPIN, and send it to a web
 * service. The screen has two steps held in one layout: kits_layout for entering the count and
 * are_you_sure_layout for confirming. Switching which one is visible, and changing the toolbar
 * title with it, moves between the steps, and onBackPressed reverses that switch. The confirm
 * button checks the typed TPIN against the one AppManager holds before it calls SuperBuyKits.
 * SuperBuyKits returns to the entry step, runs the request on an AsyncTask and reports the outcome
 * as a snackbar or a ShowConfirmStatusDialog.
 */
package com.bramerel.ecaps.superdist;

import android.content.Context;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ShowConfirmStatusDialog;
import com.google.android.material.snackbar.Snackbar;

public class SuperBuyKitsActivity extends AppCompatActivity implements ShowConfirmStatusDialog.MakeDialogListener {
    private String TAG = "SuperBuyKitsActivity ";
    private LinearLayout are_you_sure_layout;
    private LinearLayout kits_layout;
    private EditText enterNoOfKits;
    private LoadingDialog loadingDialog;
    private AppManager appManager;
    private LinearLayout mainLayout;
    /**
     * Shows the confirmation question built from the entered kit count.
     */
    TextView buy_Kits_view;
    Button confirm_bt;
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_buy_kits);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mainLayout = (LinearLayout) findViewById(R.id.activity_buy_kits);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        kits_layout = (LinearLayout) findViewById(R.id.kits_layout);
        are_you_sure_layout = (LinearLayout) findViewById(R.id.are_you_sure_layout);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(SuperBuyKitsActivity.this);
        new Sql(getApplicationContext());

        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        enterNoOfKits = (EditText) findViewById(R.id.editText_noOfKits);
        Button enterButton = (Button) findViewById(R.id.button_buy_kits);
        buy_Kits_view = (TextView) findViewById(R.id.buy_textview);
        // Declared final so the anonymous click and text listeners below can capture it.
        final EditText dialog_tpin = (EditText) findViewById(R.id.dialog_tpin);
        // Only the entry step is visible at start; the confirmation step appears after a valid
        // count is entered.
        are_you_sure_layout.setVisibility(View.GONE);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyBoard();
                String noOfKits = enterNoOfKits.getText().toString();

                // Checks run in order: empty input, then a leading zero, then network, and the
                // first failure shows its snackbar and stops.
                if (enterNoOfKits.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.Please_enter_no_of_kits));

                } else if (noOfKits.startsWith(String.valueOf(0))) {
                    ShowSnackBar(getString(R.string.Please_enter_numerical_value));

                } else if (!appManager.isNetworkAvailable()) {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));

                } else {
                    // Swaps to the confirmation step and clears any TPIN left over from an earlier
                    // attempt.
                    kits_layout.setVisibility(View.GONE);
                    are_you_sure_layout.setVisibility(View.VISIBLE);
                    // For input "12" this reads "Are you sure you want to buy \n 12 Kits.?".
                    buy_Kits_view.setText(String.format("Are you sure you want to buy \n %s Kits.?", enterNoOfKits.getText().toString()));
                    toolbarTitle.setText(getString(R.string.confirm));
                    dialog_tpin.setText("");
                }

            }
        });
        dialog_tpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the keyboard hides each time the text length becomes
                // exactly four, including after deleting back from five characters.
                if (dialog_tpin.getText().toString().length() == 4) {
                    hideSoftKeyBoard();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        confirm_bt = (Button) findViewById(R.id.confirm);
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when the TPIN is non-empty, the network is up, and the
                // TPIN equals the one AppManager has stored; otherwise a toast explains which
                // check failed.
                if (dialog_tpin.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.please_enter_tpin_to_confirmation), Toast.LENGTH_SHORT).show();
                } else if (!appManager.isNetworkAvailable()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
                } else if (dialog_tpin.getText().toString().equals(appManager.getTPin())) {
                    SuperBuyKits(enterNoOfKits.getText().toString(), dialog_tpin.getText().toString());
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.wrong_tpin), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Sends the toolbar up arrow through onBackPressed so it follows the same two-step back
        // logic.
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        try {
            // From the entry step, back closes the activity; from the confirmation step, it only
            // returns to entry and restores the title.
            if (kits_layout.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                are_you_sure_layout.setVisibility(View.GONE);
                kits_layout.setVisibility(View.VISIBLE);
                toolbarTitle.setText(getString(R.string.activity_buy_kits));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void SuperBuyKits(final String EnterNoKit, final String userTPin) {
        // Checks the network again because it may have dropped between the button check and this
        // call.
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            // The confirmation step is visible here, so this takes the non-finishing branch and
            // returns the screen to the entry step before the request starts.
            onBackPressed();
            try {
                new AsyncTask<String, Integer, String>() {
                    // Carries the response from the background thread to onPostExecute;
                    // doInBackground returns null, so the s parameter is not used.
                    String result = "";

                    @Override
                    protected void onPreExecute() {
                        loadingDialog.show();
                        super.onPreExecute();
                    }

                    @Override
                    protected String doInBackground(String... strings) {
                        try {
                            WebServices webServices = new WebServices(SuperBuyKitsActivity.this);
                            result = webServices.SuperDistributorBuyKits(appManager.getUserKey(), userTPin, EnterNoKit, appManager.getCourier());
                            Log.e(" no of kits--------", result);
                        } catch (Exception e) {
                            // Exception text such as "java.net.SocketTimeoutException: ..." starts
                            // with neither "Error" nor "1", so it ends up in the failed dialog
                            // below.
                            result = e.toString();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String s) {
                        loadingDialog.dismiss();
                        Log.e(TAG, "Result from SuperBuyKits : " + result);
                        // Responses are sorted in this order: a leading "Error" gives a snackbar,
                        // a leading "1" counts as success, an exact "Invalid Input" or "COMMERROR"
                        // gives a snackbar, and anything else opens the failed dialog with the raw
                        // text.
                        if (result.startsWith("Error")) {
                            ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                            return;
                        }
                        Bundle args = new Bundle();
                        // Matches by prefix, so any response beginning with "1", such as "1" or
                        // "10", is treated as a successful purchase.
                        if (result.startsWith("1")) {
                            enterNoOfKits.setText("");
                            args.putString("RechargeStatus", "success");
                            args.putString("ResponseResult", getString(R.string.kits_bought_successfully));
                            // Clears the count and notifies the main activity so that data shown
                            // there can refresh after the purchase.
                            appManager.broadcastMainActivity(SuperBuyKitsActivity.this);
                        } else if (result.equals("Invalid Input")) {
                            ShowSnackBar(getString(R.string.Invalid_Input));
                            return;
                        } else if (result.equals("COMMERROR")) {
                            ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                            return;
                        } else {
                            args.putString("RechargeStatus", "failed");
                            args.putString("ResponseResult", result);
                        }

                        ShowConfirmStatusDialog statusDialog = new ShowConfirmStatusDialog();
                        statusDialog.setArguments(args);
                        // commitAllowingStateLoss lets the dialog be added even after the activity
                        // state has been saved, for example when the user left during the request,
                        // at the cost that the dialog may not be restored.
                        getSupportFragmentManager().beginTransaction()
                                .add(statusDialog, "confirmStatus")
                                .commitAllowingStateLoss();
                    }
                }.execute();
            } catch (Exception e) {
                Log.e(TAG, "error from Enter No of Kit : " + e.toString());
            }
        }
    }

    /**
     * Anchors the snackbar on mainLayout and recolours its text view with colorPrimary before
     * showing it.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView TxM = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        TxM.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    private void hideSoftKeyBoard() {
        // Hiding needs the focused view's window token, so when nothing has focus this only logs.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            Log.e(TAG, " HidesoftKeyBoard called");
        } else {
            Log.e(TAG, " HidesoftKeyBoard view null");
        }
    }

    /**
     * The activity takes no action on either status-dialog callback.
     */
    @Override
    public void OnSuccessListener() {

    }

    @Override
    public void OnFailureListener() {

    }
}
