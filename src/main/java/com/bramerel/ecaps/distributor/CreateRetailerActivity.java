/*
 * Registers a new retailer for the signed-in distributor in two steps on one screen. A
 * 10-character PAN entered in the first step is checked by a web service; a match fills the PAN,
 * first name and last name, and swaps the first layout for the second. The second step validates
 * the required fields and opens RetailerConfirmActivity with every field as an extra. Only when
 * that screen returns RESULT_OK is the form sent to the add-retailer service. Each service call
 * runs in an AsyncTask whose reply string picks a snackbar, a status dialog or a form reset, and
 * the kit count is loaded on start and after each success.
 */
package com.bramerel.ecaps.distributor;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentManager;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the create button and the date-of-birth field; the PAN submit button has its
 * own listener set in onCreate.
 */
public class CreateRetailerActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar myToolbar;
    private String TAG = "CreateRetailerActivity ";
    private LinearLayout mainLayout;
    /**
     * panCard1 is the step-one input, while panCard is filled from it after a successful PAN check
     * and is the value that gets submitted.
     */
    private EditText firstName,lastName,companyName,mobileNumber,panCard,panCard1,aadhaar,voterId,email,editDob;
    private TextView kitsAvailable;
    private Button createButton,submitPan;
    private AppManager appManager;
    private Sql sql;
    private Snackbar snackbar;
    private LoadingDialog loadingDialog;
    /**
     * Date of birth as dd/MM/yyyy, set only by the picker; this, not the field's text, is what
     * gets submitted. It is empty until a date is picked.
     */
    private String DobString = "";
    /**
     * The dialog fields seed the date picker, holding today at start and then the last chosen
     * date. REQUEST_CODE ties the confirm screen's result back to this activity.
     */
    int dialogYear,dialogMonth,dialogDay,REQUEST_CODE = 1414;
    /**
     * Only one is visible at a time: step1 holds the PAN lookup and step2 holds the rest of the
     * form.
     */
    private LinearLayout layout_step1,layout_step2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_retailer);

        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mainLayout = (LinearLayout) findViewById(R.id.activity_create_retailer);
        appManager = new AppManager(getApplicationContext());
        sql = new Sql(getApplicationContext());
        loadingDialog = new LoadingDialog(this,R.style.ThemeDialogCustom);

        editDob = (EditText) findViewById(R.id.dateOfBirth);
        kitsAvailable = (TextView) findViewById(R.id.kitsAvailable);

        firstName = (EditText) findViewById(R.id.firstName);
        lastName = (EditText) findViewById(R.id.lastName);
        companyName = (EditText) findViewById(R.id.companyName);
        mobileNumber = (EditText) findViewById(R.id.customerMobileNumber);

        panCard = (EditText) findViewById(R.id.panCard);
        aadhaar = (EditText) findViewById(R.id.aadhaarCard);
        voterId = (EditText) findViewById(R.id.voterId);
        email = (EditText) findViewById(R.id.emailID);
        createButton = (Button) findViewById(R.id.button_createRetailer);
        layout_step1 = (LinearLayout) findViewById(R.id.layout_step1);
        layout_step2 = (LinearLayout) findViewById(R.id.layout_step2);
        panCard1 = (EditText) findViewById(R.id.panCard1);
        submitPan = (Button) findViewById(R.id.button_submitPan);

        // The picker starts on today's date; the month is zero-based, as Calendar returns it.
        final Calendar c = Calendar.getInstance();
        dialogYear = c.get(Calendar.YEAR);
        dialogMonth = c.get(Calendar.MONTH);
        dialogDay = c.get(Calendar.DAY_OF_MONTH);

        editDob.setOnClickListener(this);

        // The kit count is fetched here and again in resetForm after each successful creation.
        AvailableKits();

        createButton.setOnClickListener(this);
        submitPan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A PAN must be exactly 10 characters before the lookup runs; no other format
                // check is made here.
                if (panCard1.getText().length() != 10){
                    ShowSnackBar(getString(R.string.enter_pan));
                }else {
                    checkPan(panCard1.getText().toString());
                }
            }
        });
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
    /**
     * Shows the distributor's available kit count. Without a network it only shows a snackbar and
     * leaves the label unchanged.
     */
    private void AvailableKits() {
        if (!appManager.isNetworkAvailable()){
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        try {
            // result is written on the background thread and read in onPostExecute. doInBackground
            // returns null, so the parameter s carries nothing.
            new AsyncTask<String, Integer, String>() {
                String result = "";
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    kitsAvailable.setText("Loading...");
                }

                @Override
                protected void onPostExecute(String s) {
                    super.onPostExecute(s);
                    Log.e(TAG,"Result from AvailableKits : "+result);
                    // Replies are matched in this order. Any other text is shown as the kit count.
                    if (result.startsWith("Error")){
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                        return;
                    }else if (result.equals("Invalid TPin")){
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                        return;
                    }else if (result.equals("Invalid Input")){
                        ShowSnackBar(getString(R.string.Invalid_Input));
                        return;
                    }else if (result.startsWith("COMMERROR")){
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                        return;
                    }
                    kitsAvailable.setText(result);
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        result = new WebServices(getApplicationContext()).DistributorShowKits(appManager.getUserKey(),appManager.getTPin(),appManager.getCourier());
                    }catch (Exception e){
                        // Exceptions become a COMMERROR-prefixed string, so onPostExecute reports
                        // a communication failure instead of the task failing.
                        result = "COMMERROR " + e.toString();
                    }
                    return null;
                }
            }.execute();
        }catch (Exception e){
            // Only failures in creating or starting the task land here; errors in the service call
            // itself are caught inside doInBackground.
            Log.e(TAG,"error from AvailableKits : "+e.toString());
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_createRetailer:
                confirmRetailer();
                break;
            case R.id.dateOfBirth:
                try {
                    // Used below as the latest selectable date, so a birth date after today can't
                    // be picked.
                    final Calendar c = Calendar.getInstance();
                    DatePickerFragmentDialog datePickerDialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {
                            // monthOfYear is zero-based and makeDate adds one. Saving the pick
                            // into the dialog fields makes the next opening start on it.
                            DobString = makeDate(dayOfMonth,monthOfYear,year);
                            dialogYear = year;
                            dialogMonth = monthOfYear;
                            dialogDay = dayOfMonth;
                            editDob.setText(DobString);
                        }
                    },dialogYear, dialogMonth, dialogDay);
                    datePickerDialog.setMaxDate(c);
                    datePickerDialog.autoDismiss(true);
                    datePickerDialog.show(getSupportFragmentManager(),"tag");
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }
    /**
     * Checks the required fields in order and shows the message for the first empty one. PAN,
     * Aadhaar, voter ID and email are not checked here. Creation itself waits for the confirm
     * screen's result.
     */
    private void confirmRetailer() {
        appManager.hideSoftKeyBoard(this);
        if (firstName.getText().toString().equals("")){
            ShowSnackBar(getString(R.string.Please_enter_first_name));
            return;
        }else if (lastName.getText().toString().equals("")){
            ShowSnackBar(getString(R.string.Please_enter_last_name));
            return;
        }else if (companyName.getText().toString().equals("")){
            ShowSnackBar(getString(R.string.Please_enter_company_name));
            return;
        }else if (mobileNumber.getText().toString().equals("")){
            ShowSnackBar(getString(R.string.Please_enter_mobile_number));
            return;
        }else if (editDob.getText().toString().equals("")){
            ShowSnackBar(getString(R.string.Choose_Date_of_Birth));
            return;
        }else if (!appManager.isNetworkAvailable()){
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        // The confirm screen only receives these values. Sending happens in onActivityResult,
        // which reads the fields again.
        Intent intent = new Intent(this, RetailerConfirmActivity.class);
        intent.putExtra("firstName",firstName.getText().toString());
        intent.putExtra("lastName",lastName.getText().toString());
        intent.putExtra("companyName",companyName.getText().toString());
        intent.putExtra("mobileNumber",mobileNumber.getText().toString());
        intent.putExtra("panCard",panCard.getText().toString());
        intent.putExtra("aadhaar",aadhaar.getText().toString());
        intent.putExtra("voterId",voterId.getText().toString());
        intent.putExtra("editDob",editDob.getText().toString());
        intent.putExtra("email",email.getText().toString());
        startActivityForResult(intent,REQUEST_CODE);
    }
    /**
     * Clears the step-two fields and DobString, reloads the kit count and returns to the PAN step.
     * First name, last name and panCard are not cleared; the next successful PAN check overwrites
     * them.
     */
    private void resetForm(){
        companyName.getText().clear();
        mobileNumber.getText().clear();
        panCard1.getText().clear();
        aadhaar.getText().clear();
        voterId.getText().clear();
        email.getText().clear();
        editDob.getText().clear();
        DobString = "";
        AvailableKits();
        layout_step1.setVisibility(View.VISIBLE);
        layout_step2.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this activity's own request code submits; any other result leaves the
        // form filled. DobString is passed, not the date field's text.
        if (resultCode ==RESULT_OK && requestCode == REQUEST_CODE){
            CreateRetailer(firstName.getText().toString(),lastName.getText().toString(),companyName.getText().toString(),panCard.getText().toString(),aadhaar.getText().toString(),voterId.getText().toString(),DobString,email.getText().toString(),mobileNumber.getText().toString());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Looks up a PAN and, on a match, moves the form to step two with the name filled in.
     */
    private void checkPan(final String panNumber) {
        try {
            new AsyncTask<String, Integer, String>() {
                String result = "";
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                }

                @Override
                protected void onPostExecute(String s) {
                    super.onPostExecute(s);
                    loadingDialog.dismiss();
                    Log.e(TAG,"Result from checkPan : "+result);
                    // Error and COMMERROR replies both show the same server message, and step one
                    // stays visible.
                    if (result.startsWith("Error") || result.startsWith("COMMERROR")){
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                        return;
                    }
                    // A match is the code 100 followed directly by JSON, so "100{...}" becomes
                    // "{...}" after substring(3). Any other reply counts as an invalid PAN.
                    if (result.startsWith("100")) {
                        result=result.substring(3);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            panCard.setText(panNumber);
                            firstName.setText(jsonObject.getString("FirstName"));
                            lastName.setText(jsonObject.getString("LastName"));
                            layout_step1.setVisibility(View.GONE);
                            layout_step2.setVisibility(View.VISIBLE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ShowSnackBar("Unable to find name.");
                        }
                    }else {
                        ShowSnackBar("Invalid PAN");
                    }
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        result = new WebServices(getApplicationContext()).CheckRetailerPAN(appManager.getUserKey(),appManager.getTPin(), panNumber,appManager.getCourier());
                    }catch (Exception e){
                        result = "COMMERROR " + e.toString();
                    }
                    return null;
                }
            }.execute();
        }catch (Exception e){
            Log.e(TAG,"error from CreateRetailer : "+e.toString());
        }
    }

    /**
     * Sends the confirmed form to the add-retailer service. The parameters are final so the
     * anonymous task can use them after this method returns.
     */
    private void CreateRetailer(final String FirstName, final String LastName, final String CompanyName, final String PanCard, final String Aadhaar, final String VoterID, final String DobString, final String EmailId,final String Mobile) {
        try {
            new AsyncTask<String, Integer, String>() {
                String result = "";
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                }

                @Override
                protected void onPostExecute(String s) {
                    super.onPostExecute(s);
                    loadingDialog.dismiss();
                    Log.e(TAG,"Result from CreateRetailer : "+result);
                    // Error and Invalid TPin keep the user on this screen, while Invalid Input and
                    // COMMERROR also call onBackPressed.
                    if (result.startsWith("Error")){
                        ShowSnackBar(getString(R.string.Unable_to_add_new_retailer));
                        return;
                    }else if (result.equals("Invalid TPin")){
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                        return;
                    }else if (result.equals("Invalid Input")){
                        ShowSnackBar(getString(R.string.Invalid_Input));
                        onBackPressed();
                        return;
                    }else if (result.startsWith("COMMERROR")){
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                        onBackPressed();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Only the exact reply "1" counts as success and resets the form. Any other
                    // text is shown as the failure reason in the status dialog.
                    if (result.equals("1")) {
                        bundle.putString("RechargeStatus","success");
                        bundle.putString("ResponseResult","New Retailer added successful!");
                        resetForm();
                    }else {
                        bundle.putString("RechargeStatus","failed");
                        bundle.putString("ResponseResult",result);
                    }
                    bundle.putString("Mobile",Mobile);
                    bundle.putString("Name",FirstName+" "+LastName);
                    // The status dialog is added without a back-stack entry.
                    // commitAllowingStateLoss lets the commit go through even if the activity's
                    // state was saved while the call ran.
                    FragmentManager fragmentManager  = getSupportFragmentManager();
                    RetailerConfirmStatus retailerConfirmStatus = new RetailerConfirmStatus();
                    retailerConfirmStatus.setArguments(bundle);
                    fragmentManager.beginTransaction()
                            .add(retailerConfirmStatus, "confirmStatus")
                            .commitAllowingStateLoss();

                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        result = new WebServices(getApplicationContext()).DistributorAddNewRetailer(appManager.getUserKey(),appManager.getTPin(),FirstName,LastName,CompanyName,PanCard,Aadhaar,VoterID,DobString,EmailId,Mobile,appManager.getCourier());
                        Log.e(" mob no------------    ",result);
                        Log.e(" DOB------------    ",result);
                    }catch (Exception e){
                        result = e.toString();
                    }
                    return null;
                }
            }.execute();
        }catch (Exception e){
            Log.e(TAG,"error from CreateRetailer : "+e.toString());
        }
    }
    /**
     * Formats a picked date as dd/MM/yyyy, adding one to the zero-based month: day 5, month 0 and
     * year 1990 give "05/01/1990".
     */
    private String makeDate(int mDay, int mMonth, int mYear) {
        return String.format("%02d",mDay)+"/"+String.format("%02d", (mMonth + 1) )+"/"+String.format("%02d",mYear);
    }
    /**
     * Each call replaces the stored snackbar, and the message text is tinted with the primary
     * color.
     */
    private void ShowSnackBar(String Message){
        snackbar = Snackbar.make(mainLayout,Message,Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }
    /**
     * Hides the keyboard for whichever view has focus; with no focused view it only logs.
     */
    private void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            Log.e(TAG,  " HidesoftKeyBoard called");
        }else {
            Log.e(TAG, " HidesoftKeyBoard view null");
        }
    }
}
