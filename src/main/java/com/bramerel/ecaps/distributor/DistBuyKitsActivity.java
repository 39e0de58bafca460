/*
 * Lets a distributor buy a number of kits in two steps on one screen: an entry panel takes the
 * count, and a confirmation panel takes the TPIN before anything is sent. The entry button
 * validates the count and swaps the panels, and the confirm button checks the TPIN against the one
 * held by AppManager before calling BuyKits. BuyKits returns the screen to the entry panel, runs
 * the purchase request off the main thread, and turns the server reply into a snackbar or a
 * ShowConfirmStatusDialog. onBackPressed also works as the panel switch, so the visible panel is
 * state shared by the back key, the toolbar home button and BuyKits.
 */
package com.bramerel.ecaps.distributor;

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

public class DistBuyKitsActivity extends AppCompatActivity implements ShowConfirmStatusDialog.MakeDialogListener
{
    /**
     * kits_layout and are_you_sure_layout are shown one at a time, and onBackPressed reads
     * kits_layout's visibility to decide whether to leave or step back. mainLayout anchors every
     * snackbar.
     */
    private LinearLayout mainLayout, kits_layout, are_you_sure_layout;
    private EditText enterNoOfKits;
    private AppManager appManager;
    private String TAG = "DistBuyKitsActivity ";
    private LoadingDialog loadingDialog;
    Button confirm_bt;
    TextView toolbarTitle, buy_Kits_view;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_buy_kits);
        //toolbar code
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mainLayout = findViewById(R.id.activity_buy_kits);
        toolbarTitle = findViewById(R.id.toolbar_title);
        kits_layout = findViewById(R.id.kits_layout);
        are_you_sure_layout = findViewById(R.id.are_you_sure_layout);
        appManager = new AppManager(getApplicationContext());
        new Sql(getApplicationContext());
        // Shown in the purchase task's onPreExecute and hidden in its onPostExecute, so it covers
        // the whole request.
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        enterNoOfKits = findViewById(R.id.editText_noOfKits);
        Button button = findViewById(R.id.button_buy_kits);
        buy_Kits_view = findViewById(R.id.buy_textview);
        final EditText dialog_tpin = findViewById(R.id.dialog_tpin);
        // The screen starts on the entry panel, and the confirmation panel appears only once a
        // count passes the checks in the click handler below.
        are_you_sure_layout.setVisibility(View.GONE);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appManager.hideSoftKeyBoard(DistBuyKitsActivity.this);

                String EnterNoofKits = enterNoOfKits.getText().toString();
                // Only emptiness and a leading zero are checked here. "" fails this test, "0" and
                // "05" fail the next one, and "12" goes on to the network check.
                if (enterNoOfKits.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.Please_enter_no_of_kits));
                }else if(EnterNoofKits.startsWith(String.valueOf(0))){
                    ShowSnackBar(getString(R.string.Please_enter_numerical_value));
                } else {
                    if(!appManager.isNetworkAvailable()){
                        ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                    }else {
                        // Swaps to the confirmation panel and clears the TPIN field, so a PIN
                        // typed for an earlier attempt is not carried over.
                        kits_layout.setVisibility(View.GONE);
                        are_you_sure_layout.setVisibility(View.VISIBLE);
                        buy_Kits_view.setText(String.format("Are you sure you want to buy \n %s Kits.?", enterNoOfKits.getText().toString()));
                        toolbarTitle.setText(getString(R.string.confirm));
                        dialog_tpin.setText("");
                    }
                }
            }
        });

        dialog_tpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyboard is hidden on the change that brings the TPIN to exactly four
                // characters. The field's length is not otherwise limited here.
                if(dialog_tpin.getText().toString().length() == 4){
                    appManager.hideSoftKeyBoard(DistBuyKitsActivity.this);
                        }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

      confirm_bt = findViewById(R.id.confirm);
       confirm_bt.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               String input_tpin = dialog_tpin.getText().toString();
               // The TPIN is checked in order: empty, then no network, then a local comparison
               // with AppManager.getTPin(). Only a match sends the request, so a wrong PIN never
               // reaches the server.
               if(input_tpin.equals("")){
                   Toast.makeText(getApplicationContext(), getString(R.string.please_enter_tpin_to_confirmation), Toast.LENGTH_SHORT).show();
               }else {
                   if(!appManager.isNetworkAvailable()){
                       Toast.makeText(getApplicationContext(), getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
                   }else {
                       String checkPin = appManager.getTPin();
                       if(dialog_tpin.getText().toString().equals(checkPin)){
                           // The count is read again from the entry field, which still holds the
                           // validated text because the panel swap only changed visibility.
                           BuyKits(enterNoOfKits.getText().toString(), dialog_tpin.getText().toString());
                       }else{
                           Toast.makeText(getApplicationContext(), getString(R.string.wrong_tpin), Toast.LENGTH_SHORT).show();
                       }
                   }
               }
           }
       });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onBackPressed() {

        // Back from the entry panel closes the activity. Back from the confirmation panel restores
        // the entry panel and its toolbar title instead.
        if(kits_layout.getVisibility() == View.VISIBLE){
            finish();
        }else{
            are_you_sure_layout.setVisibility(View.GONE);
            kits_layout.setVisibility(View.VISIBLE);
            toolbarTitle.setText(getString(R.string.activity_buy_kits));
        }
    }

    private void BuyKits(final String EnterNoKit, final String TPin){
        if(!appManager.isNetworkAvailable()){
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            // The confirmation panel is visible at this point, so this call switches back to the
            // entry panel before the request starts. The entered count stays in its field until a
            // successful reply clears it.
            onBackPressed();
            try {
                new AsyncTask<String, Integer, String>() {
                    // doInBackground returns null, so the reply or exception text reaches
                    // onPostExecute through this field rather than through the task's result.
                    String result = "";

                    @Override
                    protected void onPreExecute() {
                        loadingDialog.show();
                        super.onPreExecute();
                    }

                    @Override
                    protected String doInBackground(String... params) {
                        try {
                            result = new WebServices(DistBuyKitsActivity.this).DistributorBuyKits(appManager.getUserKey(), TPin, EnterNoKit, appManager.getCourier());
                            Log.e("no of kits-------", result);
                        } catch (Exception e) {
                            // An exception's text becomes the reply. For example,
                            // "java.io.IOException: ..." starts with neither "Error" nor "1", so
                            // it ends in the failure dialog showing that text.
                            result = e.toString();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String aVoid) {
                        loadingDialog.hide();
                        Log.e(TAG, "Result from BuyKits : " + result);
                        // Replies are matched by prefix first: "Error..." gives a snackbar and
                        // "1..." counts as success. Any other text is checked against the two
                        // exact codes below before it is shown as a failure.
                        if (result.startsWith("Error")) {
                            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                        } else {
                            Bundle data = new Bundle();
                            if(result.startsWith("1")){
                                enterNoOfKits.setText("");
                                data.putString("RechargeStatus", "success");
                                data.putString("ResponseResult", getString(R.string.kits_bought_successfully));
                                appManager.broadcastMainActivity(DistBuyKitsActivity.this);
                            }else {
                                // These two codes show a snackbar and return early, so no status
                                // dialog is added for them.
                                if(result.equals("Invalid Input")){
                                    ShowSnackBar(getString(R.string.Invalid_Input));
                                    return;
                                }else if(result.equals("COMMERROR")){
                                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                                    return;
                                }else{
                                    data.putString("RechargeStatus", "failed");
                                    data.putString("ResponseResult", result);
                                }
                            }
                            ShowConfirmStatusDialog dialog = new ShowConfirmStatusDialog();
                            dialog.setArguments(data);
                            // The Bundle carries RechargeStatus and ResponseResult to the dialog
                            // as its arguments. commitAllowingStateLoss lets the transaction go
                            // through even if the activity state was saved while the request ran.
                            getSupportFragmentManager().beginTransaction().add(dialog, "confirmStatus").commitAllowingStateLoss();
                        }
                    }
                }.execute();
            } catch (Exception e){
                Log.e(TAG, "error from Enter No of Kit : " + e.toString());
            }
        }
    }
    /**
     * Both MakeDialogListener callbacks are empty, so closing the status dialog leaves this screen
     * unchanged.
     */
    @Override
    public void OnFailureListener() {

    }

    @Override
    public void OnSuccessListener() {

    }

    private void ShowSnackBar(String Message){
        // Every snackbar attaches to mainLayout and recolours the standard snackbar_text view with
        // colorPrimary.
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }
}
