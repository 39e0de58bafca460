/*
 * Shows a previously fetched bill with its fees, asks for a four-digit T-PIN, then submits the
 * payment and routes the result. onCreate calls InIt to bind views and create helpers.
 * CreateBillerDetails then reads the intent extras, parses the nested fetch JSON into display rows
 * and fee fields, and calls showTotalBillAmount. A matching PIN reveals the proceed button, whose
 * click runs PayBillPayment on an AsyncTask. The response prefix decides between the status
 * activity and a confirm dialog, and both dialog callbacks return to the retailer main screen.
 * Fields filled during parsing are the same fields later sent in the payment request.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.bramerel.ecaps.app.ShowConfirmStatusDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class BBPSBillConfirmPaymentActivity extends AppCompatActivity implements ShowConfirmStatusDialog.MakeDialogListener {

    private String TAG = getClass().getSimpleName();
    Context mContext;
    Activity activity;
    private AppManager appManager;
    LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    LinearLayout addConsumerDetails, tPinLayout;
    ApiUtils apiUtils;
    EditText dialogTpin;
    Button proceedButton;
    TextView billerName, mobileView, custConFee, custGstAmount, totalAmountView, billAmountView;

    /**
     * Both lists are replaced with fresh ones during parsing; until then they stay empty, so a
     * response without additionalInfo adds no info rows.
     */
    List<BillInputParams> billInputParamsList = new ArrayList<>();
    List<AdditionalInfo> additionalInfoList = new ArrayList<>();

    Sql sql;

    /**
     * Values copied from the extras or parsed from the fetch response and passed unchanged to
     * BBPSBillPay. A biller field missing from the response, such as billDate, stays null in the
     * request.
     */
    String billFetchInfo, mobileNumber, billAmount, paramNameList, paramValList, email;
    String amountoptionNamesList, amountoptionValuesList, additionalinfoNamesList;
    String additionalinfoValuesList, customerName, billDate, billNumber, billPeriod, dueDate, convenienceFee;
    String gstAmount, retailerCharges, retailerGST, requestId;
    /**
     * Bill amount plus retailer charges plus retailer GST, rounded to two decimals; stays null if
     * any of those fails to parse.
     */
    Double totalPayAmount;

    BBPSBillPaymentActivity.BillerInfo billerInfo;

    /**
     * elapsedRealtime of the last accepted proceed click, used for the 1000 ms debounce.
     */
    private long mLastClickTime = 0;
    /**
     * PayBillPayment runs only while this is 0 and increments it. Nothing shown resets it, so each
     * activity instance makes at most one payment attempt.
     */
    Integer isChecked = 0;
    boolean isCalled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bbps_bill_confirm_activity);
        // InIt must run first because CreateBillerDetails writes into the bound views and uses
        // mContext for inflation.
        InIt();
        // The proceed button stays hidden and disabled until the entered T-PIN matches.
        proceedButton.setVisibility(View.GONE);
        proceedButton.setEnabled(false);

        // On bad or missing extras this calls finish(), but onCreate still goes on to register the
        // listeners below.
        CreateBillerDetails(getIntent().getExtras());

        dialogTpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable mTPin) {
                // Acts only when exactly four characters are present, comparing them with the
                // T-PIN held by appManager. On a mismatch the PIN layout stays visible so the user
                // can edit and retry.
                if (mTPin.length() == 4) {
                    appManager.hideSoftKeyBoard(activity);
                    if (mTPin.toString().equals(appManager.getTPin())) {
                        proceedButton.setVisibility(View.VISIBLE);
                        proceedButton.setEnabled(true);
                        tPinLayout.setVisibility(View.GONE);
                        // Only a warning at this point; the network is checked again on each
                        // proceed click.
                        if (!(appManager.isNetworkAvailable())) {
                            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                        }

                    } else {
                        ShowSnackBar(getString(R.string.wrong_tpin));
                    }

                }
            }
        });

        proceedButton.setOnClickListener(view -> {
            // Example: a click at 5000 ms is accepted and stored; a click at 5600 ms is only
            // logged; a click at 6100 ms passes the check.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                Log.d(TAG, "Already Done");
            } else {
                mLastClickTime = SystemClock.elapsedRealtime();
                if (!appManager.isNetworkAvailable()) {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                } else {
                    // The button is disabled before the request starts and is not re-enabled in
                    // this class; the isChecked guard also blocks a second call.
                    proceedButton.setEnabled(false);
                    PayBillPayment();
                }
            }
        });

    }


    /**
     * Reads every extra, rejects the screen when the amount, biller or fetch JSON is missing, then
     * fills the detail rows and fee views. Any JSON or runtime failure finishes the activity.
     */
    private void CreateBillerDetails(Bundle b) {
        try {
            billFetchInfo = b.getString("billFetchInfo");
            billerInfo = b.getParcelable("billerInfo");
            billAmount = b.getString("billAmount");
            paramNameList = b.getString("paramNameList");
            paramValList = b.getString("paramValList");
            email = b.getString("email");
            amountoptionNamesList = b.getString("amountoptionNamesList");
            amountoptionValuesList = b.getString("amountoptionValuesList");
            additionalinfoNamesList = b.getString("additionalinfoNamesList");
            additionalinfoValuesList = b.getString("additionalinfoValuesList");

            // isJSONValid also accepts array text, but the parsing below needs an object. An array
            // therefore throws JSONException at the next step and reaches the finish() in the
            // inner catch.
            if (billAmount == null || billerInfo == null || billFetchInfo == null ||
                    !isJSONValid(billFetchInfo)) {
                Log.d(TAG, "Invalid response format:" + billFetchInfo);
                finish();
                return;
            }

            billerName.setText(billerInfo.getBillerName());
            mobileNumber = b.getString("mobileNumber");
            mobileView.setText(mobileNumber);

            try {
                // The outer object carries "billFetchInfo" and "markupInfo" as JSON strings. Each
                // string is parsed a second time to reach billFetchResponse and the fee fields.
                JSONObject jo = new JSONObject(billFetchInfo);
                String billFetchResult = jo.getString("billFetchInfo");
                JSONObject billFetchResponseObject = new JSONObject(billFetchResult);
                JSONObject billFetchResponse = billFetchResponseObject.getJSONObject("billFetchResponse");
                JSONObject inputParams = billFetchResponse.getJSONObject("inputParams");

                billInputParamsList = new ArrayList<>();
                // "input" may be one object or an array of objects. Example:
                // {"paramName":"A","paramValue":"1"} yields one row; an array of two such objects
                // yields two rows in array order.
                boolean isJSONObject = isJOSNObject(inputParams.getString("input"));

                if (isJSONObject) {
                    JSONObject input = inputParams.getJSONObject("input");
                    BillInputParams billInputParams = new BillInputParams();
                    billInputParams.setParamName(input.getString("paramName"));
                    billInputParams.setParamValue(input.getString("paramValue"));
                    billInputParamsList.add(billInputParams);
                } else {
                    JSONArray input = inputParams.getJSONArray("input");
                    for (int i = 0; i < input.length(); i++) {
                        JSONObject inputObj = input.getJSONObject(i);
                        BillInputParams billInputParams = new BillInputParams();
                        billInputParams.setParamName(inputObj.getString("paramName"));
                        billInputParams.setParamValue(inputObj.getString("paramValue"));
                        billInputParamsList.add(billInputParams);
                    }
                }

                JSONObject billerResponse = billFetchResponse.getJSONObject("billerResponse");

                // additionalInfo is optional. When present, its "info" takes the same
                // object-or-array shapes as "input".
                if (billFetchResponse.has("additionalInfo")) {

                    JSONObject additionalInfo = billFetchResponse.getJSONObject("additionalInfo");
                    additionalInfoList = new ArrayList<>();
                    boolean isInfoJSONObject = isJOSNObject(additionalInfo.getString("info"));
                    if (isInfoJSONObject) {
                        JSONObject info = additionalInfo.getJSONObject("info");
                        AdditionalInfo infoModel = new AdditionalInfo();
                        infoModel.setInfoName(info.getString("infoName"));
                        infoModel.setInfoValue(info.getString("infoValue"));
                        additionalInfoList.add(infoModel);
                    } else {
                        JSONArray info = additionalInfo.getJSONArray("info");
                        for (int i = 0; i < info.length(); i++) {
                            JSONObject infoObj = info.getJSONObject(i);
                            AdditionalInfo infoModel = new AdditionalInfo();
                            infoModel.setInfoName(infoObj.getString("infoName"));
                            infoModel.setInfoValue(infoObj.getString("infoValue"));
                            additionalInfoList.add(infoModel);
                        }
                    }
                }

                // Rows are appended in a fixed order: input parameters, then additional info, then
                // whichever biller fields are present.
                if (billInputParamsList.size() > 0) {
                    for (int i = 0; i < billInputParamsList.size(); i++) {
                        BillInputParams billInputParams = billInputParamsList.get(i);
                        addTextView(billInputParams.getParamName(), billInputParams.getParamValue());
                    }
                }

                if (additionalInfoList.size() > 0) {
                    for (int i = 0; i < additionalInfoList.size(); i++) {
                        AdditionalInfo additionalInfo = additionalInfoList.get(i);
                        addTextView(additionalInfo.getInfoName(), additionalInfo.getInfoValue());
                    }
                }

                // Each biller field is optional. An absent key leaves its field null and adds no
                // row.
                if (billerResponse.has("customerName")) {
                    customerName = billerResponse.getString("customerName");
                    addTextView("Customer Name", customerName);
                }
                if (billerResponse.has("billDate")) {
                    billDate = billerResponse.getString("billDate");
                    addTextView("Bill Date", billDate);
                }
                if (billerResponse.has("billNumber")) {
                    billNumber = billerResponse.getString("billNumber");
                    addTextView("Bill Number", billNumber);
                }
                if (billerResponse.has("billPeriod")) {
                    billPeriod = billerResponse.getString("billPeriod");
                    addTextView("Bill Period", billPeriod);
                }
                if (billerResponse.has("dueDate")) {
                    dueDate = billerResponse.getString("dueDate");
                    addTextView("Bill Due Date", dueDate);
                }

                // requestId from markupInfo is later sent with the payment. Any of these five keys
                // missing throws and finishes the activity.
                JSONObject markupInfo = new JSONObject(jo.getString("markupInfo"));
                convenienceFee = markupInfo.getString("convenienceFee");
                gstAmount = markupInfo.getString("gstAmount");
                retailerCharges = markupInfo.getString("retailerCharges");
                retailerGST = markupInfo.getString("retailerGST");
                requestId = markupInfo.getString("requestId");

                // The fee rows show retailerCharges and retailerGST, the same two values that
                // showTotalBillAmount adds to the bill amount.
                custConFee.setText(String.format("%s %s", getString(R.string.rs), retailerCharges));
                custGstAmount.setText(String.format("%s %s", getString(R.string.rs), retailerGST));

                showTotalBillAmount();


            } catch (JSONException e) {
                // On any parse error the activity is closed, so partly filled rows are never acted
                // on.
                e.printStackTrace();
                finish();
                Log.d(TAG, "Invalid response format:" + billFetchInfo);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "Invalid response format:" + e.getMessage());
            finish();
        }
    }

    /**
     * Example: bill "250", charges "3.333", GST "0.6" gives 253.933. Multiplied by 100 that is
     * 25393.3, Math.round gives 25393, and dividing by 100.0 gives 253.93. A non-numeric value is
     * logged, and the bill amount view is still set.
     */
    private void showTotalBillAmount() {
        try {
            billAmountView.setText(String.format("%s %s", getString(R.string.rs), String.valueOf(billAmount)));
            totalPayAmount = Double.parseDouble(billAmount) + Double.parseDouble(retailerCharges) +
                    Double.parseDouble(retailerGST);

            totalPayAmount = Math.round(totalPayAmount * 100.0) / 100.0;

            totalAmountView.setText(String.format("%s %s", getString(R.string.rs), String.valueOf(totalPayAmount)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.d(TAG, e.getMessage());
        }
    }

    /**
     * Inflates one title/value row from the layout and appends it to the consumer details
     * container. It returns silently if the inflater service is unavailable.
     */
    private void addTextView(String title, String value) {

        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (mInflater == null) {
            return;
        }

        View textView = mInflater.inflate(R.layout.bbps_customer_text_info_view, null);

        TextView textMsg = textView.findViewById(R.id.text_message);
        TextView titleMsg = textView.findViewById(R.id.title);

        titleMsg.setText(title);
        textMsg.setText(value);

        addConsumerDetails.addView(textView);
    }

    /**
     * Holder for one paramName/paramValue pair taken from inputParams.input.
     */
    public class BillInputParams {
        String paramName;
        String paramValue;

        String getParamName() {
            return paramName;
        }

        void setParamName(String str) {
            this.paramName = str;
        }

        String getParamValue() {
            return paramValue;
        }

        void setParamValue(String str) {
            this.paramValue = str;
        }
    }

    /**
     * Holder for one infoName/infoValue pair taken from additionalInfo.info.
     */
    public class AdditionalInfo {
        String infoName;
        String infoValue;

        String getInfoName() {
            return infoName;
        }

        void setInfoName(String str) {
            this.infoName = str;
        }

        String getInfoValue() {
            return infoValue;
        }

        void setInfoValue(String str) {
            this.infoValue = str;
        }
    }

    /**
     * Binds all views, shows the toolbar with an up arrow and no title, and creates the helpers
     * used later. requireNonNull throws if setSupportActionBar produced no action bar.
     */
    private void InIt() {
        final Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        mainLayout = findViewById(R.id.activity_bbps_bill_payment);
        addConsumerDetails = findViewById(R.id.add_consumer_details);
        billerName = findViewById(R.id.biller_name);
        mobileView = findViewById(R.id.mobile_number);
        custConFee = findViewById(R.id.cust_con_fee);
        custGstAmount = findViewById(R.id.cust_gst_amount);
        totalAmountView = findViewById(R.id.total_amount);
        billAmountView = findViewById(R.id.bill_amount_view);
        dialogTpin = findViewById(R.id.dialog_tpin);
        proceedButton = findViewById(R.id.proceed_payment);
        tPinLayout = findViewById(R.id.t_pin_layout);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        mContext = getApplicationContext();
        activity = this;
        apiUtils = new ApiUtils();
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        sql = new Sql(getApplicationContext());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow hides the keyboard and closes this screen without paying.
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Long snackbar anchored to the main layout, with its text recoloured to colorPrimary.
     */
    private void ShowSnackBar(String str) {
        Snackbar snackbar = Snackbar.make(mainLayout, str, Snackbar.LENGTH_LONG);
        TextView tv = (snackbar.getView().findViewById(R.id.snackbar_text));
        tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * nextValue reads only the first JSON value. The result is true only for an object; an array,
     * string or number gives false, and malformed text also gives false after a stack trace.
     */
    private boolean isJOSNObject(String jsonvalue) {
        try {
            Object json = new JSONTokener(jsonvalue).nextValue();
            return json instanceof JSONObject;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true if the text parses as either a JSON object or a JSON array.
     */
    public boolean isJSONValid(String test) {
        try {
            new JSONObject(test);
        } catch (JSONException ex) {
            try {
                new JSONArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the payment request once: isChecked guards repeat calls on the UI thread, and isCalled
     * guards the background body itself.
     */
    private void PayBillPayment() {
        if (isChecked != 0)
            return;
        isChecked++;

        new AsyncTask<String, Integer, String>() {

            // Starts as "Error", so if the background body skips the call, onPostExecute takes the
            // same path as an error response.
            String result = "Error";

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {

                if (!isCalled) {
                    isCalled = true;
                    try {
                        WebServices webServices = new WebServices(getApplicationContext());
                        // Sends the biller, every parsed bill field, the extras' name/value lists,
                        // the user key and the stored T-PIN. An exception is turned into its
                        // toString text, which matches none of the prefixes below and is reported
                        // as failed.
                        result = webServices.BBPSBillPay(billerInfo.getBillerId(), billerInfo.getBillerName(),
                                paramNameList, paramValList, billAmount, billDate, billNumber, billPeriod, customerName,
                                dueDate, mobileNumber, email, requestId, amountoptionNamesList, amountoptionValuesList,
                                additionalinfoNamesList, additionalinfoValuesList, appManager.getUserKey(), appManager.getTPin(),
                                appManager.getCourier());
                    } catch (Exception ex) {
                        result = ex.toString();
                    }
                } else {
                    Log.d(TAG, "Payment: Already Called");
                }
                // The returned value is unused; onPostExecute reads the result field rather than
                // its argument.
                return null;
            }

            @Override
            protected void onPostExecute(String str) {
                loadingDialog.dismiss();
                // The raw result is logged locally before any rewriting below, so the stored log
                // keeps the server's text.
                sql.InsertInAppLog(mobileNumber, billerInfo.getBillerCategory(), billerInfo.getBillerName(),
                        billerInfo.getBillerCoverage(), billAmount, result, AppManager.getCurrentMilli());

                Log.e(TAG, "Result from BBPSBillPay : " + result);
                // Order matters: an "Error" result is rewritten to a "504"-prefixed message, so it
                // then takes the 504 branch below.
                if (result.startsWith("Error")) {
                    result = "504Unable to complete. <br/> Please verify Bill Payment in Transaction Log";
                }
                if (result.startsWith("COMMERROR")) {
                    result = getString(R.string.Unable_to_communicate_with_server);
                }
                appManager.broadcastMainActivity(activity);
                // Example: "100xyz" opens the status screen with "xyz". "504abc" opens the dialog
                // with status success and text "abc". Any other text opens the dialog with status
                // failed and the full text.
                if (result.startsWith("100")) {
                    startActivity(result.substring(3));
                } else {
                    Bundle b = new Bundle();
                    if (result.startsWith("504")) {
                        b.putString("RechargeStatus", "success");
                        b.putString("ResponseResult", result.substring(3));
                    } else {
                        b.putString("RechargeStatus", "failed");
                        b.putString("ResponseResult", result);
                    }
                    ShowConfirmStatusDialog showConfirmStatusDialog = new ShowConfirmStatusDialog();
                    showConfirmStatusDialog.setArguments(b);
                    showConfirmStatusDialog.setCancelable(false);
                    // commitAllowingStateLoss lets the dialog be added even if the activity's
                    // state was saved while the request ran.
                    getSupportFragmentManager().beginTransaction().add(showConfirmStatusDialog, "confirmStatus").commitAllowingStateLoss();
                }

                super.onPostExecute(str);
            }
        }.execute();
    }

    /**
     * Both dialog outcomes close this flow the same way.
     */
    @Override
    public void OnSuccessListener() {
        closeBBPSBillPayment();
    }

    @Override
    public void OnFailureListener() {
        closeBBPSBillPayment();
    }

    /**
     * CLEAR_TOP brings an existing RetailerMainActivity forward and removes activities above it;
     * this screen then finishes.
     */
    public void closeBBPSBillPayment() {
        Intent intent = new Intent(activity, RetailerMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * An overload taking the result text. The inner startActivity(intent) call resolves to the
     * framework's Intent version, not back to this method.
     */
    private void startActivity(String result) {
        Intent intent = new Intent(activity, BBPSBillPaymentStatusActivity.class);
        intent.putExtra("result", result);
        intent.putExtra("billNumber", billNumber);
        intent.putExtra("paramNameList", paramNameList);
        intent.putExtra("paramValList", paramValList);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
