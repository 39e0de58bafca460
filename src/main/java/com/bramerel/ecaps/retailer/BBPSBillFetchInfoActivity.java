/*
 * Shows a fetched bill and lets the retailer choose the amount before moving on to payment
 * confirmation. onCreate binds the views through InIt. CreateBillerDetails then unpacks the nested
 * bill-fetch JSON from the intent, appends one label/value row for each input parameter,
 * additional info entry and bill field, and builds one checkbox for each amount option. The fields
 * billAmount, convenienceFee and gstAmount are shared by the parsing step, the checkbox listeners
 * and showTotalBillAmount, which converts the amount and recomputes the total. The proceed button
 * forwards the parsed state and the comma-joined option and info lists to
 * BBPSBillConfirmPaymentActivity, then closes this screen.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.app.ApiUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class BBPSBillFetchInfoActivity extends AppCompatActivity {

    public static String BroadCastAction = "com.bramerel.payism.retailer.BBPSBillFetchInfoActivity";
    private String TAG = this.getClass().getSimpleName();
    TextView billerName;
    LinearLayout addConsumerDetails;
    private LinearLayout mainLayout;
    Activity activity;
    ApiUtils apiUtils;
    private Sql sql;
    List<BillInputParams> billInputParamsList = new ArrayList<>();
    List<AdditionalInfo> additionalInfoList = new ArrayList<>();
    List<AmountOptions> amountOptionsList = new ArrayList<>();
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    Context mContext;
    int REQUEST_CODE = 114;
    Button proceedPayment;
    /**
     * billFetchInfo holds the raw JSON text from the intent; it and the other strings here are
     * forwarded unchanged to the confirmation screen.
     */
    String billFetchInfo, mobileNumber, email, paramNameList, paramValList;
    /**
     * Comma-joined names and values of the amount options and additional info entries, built in
     * the same loop so that entry i of each name list matches entry i of its value list.
     */
    StringBuilder amountoptionNamesList, amountoptionValuesList, additionalinfoNamesList, additionalinfoValuesList;
    BBPSBillPaymentActivity.BillerInfo billerInfo;
    /**
     * Figures read from markupInfo; convenienceFee and gstAmount must parse as numbers for the
     * total to be computed.
     */
    String convenienceFee, gstAmount, retailerCharges, retailerGST, requestId;
    TextView mobileTextView, custConFee, custGstAmount, billAmountView, totalAmountView;
    /**
     * Amount-option checkboxes, kept so that checking one can uncheck the others.
     */
    List<CheckBox> checkList;
    /**
     * billAmount starts as the biller's raw amount and is overwritten by showTotalBillAmount with
     * that value divided by 100. firstBillAmount keeps the raw value so that unchecking an option
     * can restore it.
     */
    String customerName, billDate, dueDate, billNumber, billPeriod, billAmount,firstBillAmount;

    /**
     * Bill amount plus convenience fee plus GST, rounded to two decimals; it is only displayed,
     * not forwarded.
     */
    Double totalPayAmount;
    /**
     * Time of the last accepted proceed tap on the elapsedRealtime clock, used to ignore repeat
     * taps within one second.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bbps_bill_fetch_info_activity);
        // Views, mContext and activity must be set up here before CreateBillerDetails uses them to
        // add rows and checkboxes.
        InIt();
        CreateBillerDetails(getIntent().getExtras());
        proceedPayment.setOnClickListener(v -> {
            // Taps less than 1000 ms after the last accepted one are dropped. elapsedRealtime is
            // used because it does not jump when the wall clock is changed.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                Log.d(TAG, "Already Done");
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Disabled at once so a second tap cannot open another confirmation screen; it is
            // re-enabled only on the branch where no amount exists.
            proceedPayment.setEnabled(false);
            // billAmount stays null when the response had no billAmount, so nothing is sent and
            // the button becomes usable again.
            if (billAmount != null) {
                // After a successful showTotalBillAmount, billAmount is the divided decimal string
                // (for example 123.45 rather than 12345), and that string is what is sent on.
                startActivity(new Intent(this, BBPSBillConfirmPaymentActivity.class)
                        .putExtra("billFetchInfo", billFetchInfo)
                        .putExtra("billerInfo", billerInfo)
                        .putExtra("mobileNumber", mobileNumber)
                        .putExtra("billAmount", billAmount)
                        .putExtra("paramNameList", paramNameList)
                        .putExtra("paramValList", paramValList)
                        .putExtra("email", email)
                        .putExtra("amountoptionNamesList", amountoptionNamesList.toString())
                        .putExtra("amountoptionValuesList", amountoptionValuesList.toString())
                        .putExtra("additionalinfoNamesList", additionalinfoNamesList.toString())
                        .putExtra("additionalinfoValuesList", additionalinfoValuesList.toString())
                );
                // Removes this screen from the back stack, so going back from confirmation does
                // not return here.
                finish();
            } else {
                Log.d(TAG, "Sorry, Bill amount Not found");
                proceedPayment.setEnabled(true);
            }
        });
    }


    /**
     * Expects extras holding billFetchInfo as JSON text and a parcelable billerInfo. Any missing
     * key, parse error or other exception finishes the activity, so some rows may already have
     * been added when it closes. A null extras bundle throws on the first read and ends in the
     * generic catch.
     */
    private void CreateBillerDetails(Bundle extras) {
        try {
            billFetchInfo = extras.getString("billFetchInfo");
            billerInfo = extras.getParcelable("billerInfo");

            // This only checks that billFetchInfo parses as a JSON object or array; the key
            // lookups below can still fail, and the catch blocks handle that.
            if (billerInfo == null || billFetchInfo == null || !isJSONValid(billFetchInfo)) {
                Log.d(TAG, "Invalid response format:" + billFetchInfo);
                finish();
                return;
            }
            // The builders are created only after validation, just before the loops that fill
            // them.
            amountoptionNamesList = new StringBuilder();
            amountoptionValuesList = new StringBuilder();
            additionalinfoNamesList = new StringBuilder();
            additionalinfoValuesList = new StringBuilder();

            billerName.setText(billerInfo.getBillerName());
            mobileNumber = extras.getString("mobileNumber");
            email = extras.getString("email");
            paramNameList = extras.getString("paramNameList");
            paramValList = extras.getString("paramValList");
            mobileTextView.setText(mobileNumber);
            JSONObject mapObject;


            // The intent JSON nests the fetch result as a string under billFetchInfo, so that
            // string is parsed a second time to reach billFetchResponse. markupInfo is read from
            // the same outer object further down.
            mapObject = new JSONObject(billFetchInfo);
            String response = mapObject.getString("billFetchInfo");
            JSONObject billFetchResponse = new JSONObject(response);
            JSONObject billFetchResponseJSONObject = billFetchResponse.getJSONObject("billFetchResponse");
            JSONObject inputParams = billFetchResponseJSONObject.getJSONObject("inputParams");
            billInputParamsList = new ArrayList<>();
                // input may hold a single object or an array of objects. getString returns either
                // one as JSON text, and isJOSNObject inspects that text to pick the branch: one
                // object gives one entry, and an array of two gives two entries.
                if (isJOSNObject(inputParams.getString("input"))) {
                    JSONObject paramInput = inputParams.getJSONObject("input");
                    BillInputParams billInputParams = new BillInputParams();
                    billInputParams.setParamName(paramInput.getString("paramName"));
                    billInputParams.setParamValue(paramInput.getString("paramValue"));
                    billInputParamsList.add(billInputParams);
                } else {
                    JSONArray paramValue = inputParams.getJSONArray("input");
                    for (int m = 0; m < paramValue.length(); m++) {
                        JSONObject paramInput = paramValue.getJSONObject(m);
                        BillInputParams billInputParams = new BillInputParams();
                        billInputParams.setParamName(paramInput.getString("paramName"));
                        billInputParams.setParamValue(paramInput.getString("paramValue"));
                        billInputParamsList.add(billInputParams);
                    }
                }

            // billerResponse is required, and its absence throws and finishes the activity. The
            // amountOptions key inside it is optional and uses the same object-or-array shape.
            JSONObject billerResponse = billFetchResponseJSONObject.getJSONObject("billerResponse");
            amountOptionsList = new ArrayList<>();
            if (billerResponse.has("amountOptions")) {
                JSONObject amountOptions = billerResponse.getJSONObject("amountOptions");
                if (isJOSNObject(amountOptions.getString("option"))) {
                    JSONObject paramInput = amountOptions.getJSONObject("option");
                    AmountOptions object = new AmountOptions();
                    object.setAmountName(paramInput.getString("amountName"));
                    object.setAmountValue(paramInput.getString("amountValue"));
                    amountOptionsList.add(object);
                } else {
                    JSONArray paramValue = amountOptions.getJSONArray("option");
                    for (int m = 0; m < paramValue.length(); m++) {
                        JSONObject paramInput = paramValue.getJSONObject(m);
                        AmountOptions object = new AmountOptions();
                        object.setAmountName(paramInput.getString("amountName"));
                        object.setAmountValue(paramInput.getString("amountValue"));
                        amountOptionsList.add(object);
                    }
                }
            }

            // additionalInfo is optional; when it is absent the list keeps its initial empty value
            // and no info rows are added.
            if (billFetchResponseJSONObject.has("additionalInfo")) {
                JSONObject additionalInfo = billFetchResponseJSONObject.getJSONObject("additionalInfo");
                additionalInfoList = new ArrayList<>();
                if (isJOSNObject(additionalInfo.getString("info"))) {
                    JSONObject paramInput = additionalInfo.getJSONObject("info");
                    AdditionalInfo object = new AdditionalInfo();
                    object.setInfoName(paramInput.getString("infoName"));
                    object.setInfoValue(paramInput.getString("infoValue"));
                    additionalInfoList.add(object);
                } else {
                    JSONArray paramValue = additionalInfo.getJSONArray("info");
                    for (int m = 0; m < paramValue.length(); m++) {
                        JSONObject paramInput = paramValue.getJSONObject(m);
                        AdditionalInfo object = new AdditionalInfo();
                        object.setInfoName(paramInput.getString("infoName"));
                        object.setInfoValue(paramInput.getString("infoValue"));
                        additionalInfoList.add(object);
                    }
                }
            }

            // Rows are appended in this order: input parameters, additional info, bill fields,
            // then the option checkboxes. That is also the order they appear on screen.
            if (billInputParamsList.size() > 0) {
                for (int n = 0; n < billInputParamsList.size(); n++) {
                    BillInputParams billInputParams = billInputParamsList.get(n);
                    addTextView(billInputParams.getParamName(), billInputParams.getParamValue());
                }
            }

            if (additionalInfoList.size() > 0) {
                for (int o = 0; o < additionalInfoList.size(); o++) {
                    AdditionalInfo object = additionalInfoList.get(o);
                    addTextView(object.getInfoName(), object.getInfoValue());
                    additionalinfoNamesList.append(object.getInfoName());

                    additionalinfoValuesList.append(object.getInfoValue());
                    // A comma goes between entries but not after the last one, so three entries
                    // give A,B,C.
                    if (o != additionalInfoList.size() - 1) {
                        additionalinfoNamesList.append(",");

                        additionalinfoValuesList.append(",");
                    }
                }
            }


            // Each bill field is optional and gets a row only when present.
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

            // Without billAmount both fields stay null, so the total is not computed and the
            // proceed button refuses to continue.
            if (billerResponse.has("billAmount")) {
                firstBillAmount = billerResponse.getString("billAmount");
                billAmount = billerResponse.getString("billAmount");
            }


            // markupInfo is required and, like billFetchInfo, is a JSON string inside the outer
            // object. All five keys must exist or the activity finishes.
            JSONObject markUpObject = new JSONObject(mapObject.getString("markupInfo"));
            convenienceFee = markUpObject.getString("convenienceFee");
            gstAmount = markUpObject.getString("gstAmount");
            retailerCharges = markUpObject.getString("retailerCharges");
            retailerGST = markUpObject.getString("retailerGST");
            requestId = markUpObject.getString("requestId");


            custConFee.setText(String.format("%s %s", getString(R.string.rs), convenienceFee));
            custGstAmount.setText(String.format("%s %s", getString(R.string.rs), gstAmount));

            // The options appear as checkboxes inside one bordered vertical layout, appended after
            // the detail rows.
            if (amountOptionsList.size() > 0) {
                checkList = new ArrayList<>();
                LinearLayout checkLayout = new LinearLayout(activity);
                checkLayout.setOrientation(LinearLayout.VERTICAL);
                checkLayout.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bottom_border_line));

                for (int l = 0; l < amountOptionsList.size(); l++) {
                    AmountOptions object = amountOptionsList.get(l);
                    CheckBox checkBox = new CheckBox(activity);
                    // The tag carries the option's raw amount and the id is its list index, which
                    // the listener compares to find the other boxes.
                    checkBox.setTag(object.getAmountValue());
                    checkBox.setText(object.getAmountName());
                    checkBox.setTextColor(Color.BLACK);
                    checkBox.setId(l);
                    checkBox.setTextAppearance(activity, android.R.style.Widget_DeviceDefault_CompoundButton_CheckBox);
                    // Checking a box unchecks every other box, so at most one option is selected.
                    // Unchecking a previously checked box fires that box's own listener, which
                    // sets billAmount back to firstBillAmount and redraws. Control then returns
                    // here, and the checked box's tag overwrites billAmount before the final
                    // redraw. Unchecking the selected box by hand restores the bill's own amount.
                    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            for (int l1 = 0; l1 < checkList.size(); l1++) {
                                CheckBox checkBox1 = checkList.get(l1);
                                if (buttonView.getId() != checkBox1.getId()) {
                                    checkBox1.setChecked(false);
                                }
                            }
                            billAmount = String.valueOf(checkBox.getTag());
                        }else {
                            billAmount = firstBillAmount;
                        }

                        showTotalBillAmount(billAmount);
                    });
                    checkList.add(checkBox);
                    checkLayout.addView(checkBox);
                    amountoptionNamesList.append(object.getAmountName());
                    amountoptionValuesList.append(object.getAmountValue());
                    if (l != amountOptionsList.size() - 1) {
                        amountoptionNamesList.append(",");
                        amountoptionValuesList.append(",");
                    }
                }
                addConsumerDetails.addView(checkLayout);
            }

            // The first display uses the biller's raw amount. When billAmount is absent, the parse
            // inside showTotalBillAmount fails and the amount and total views stay as laid out.
            showTotalBillAmount(billAmount);

        } catch (JSONException e) {
            e.printStackTrace();
            // finish only schedules the close, so the log line after it still runs.
            finish();
            Log.d(TAG, "Invalid response format:" + billFetchInfo);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "Invalid response format:" + e.getMessage());
            finish();
        }
    }

    /**
     * Treats mAmount as a whole number of hundredths, so 12345 becomes 123.45, which is stored
     * back into billAmount and shown. Callers pass raw values (firstBillAmount or an option tag),
     * because a converted value such as 123.45 would not parse as an integer. A null, decimal or
     * non-numeric input, or one above Integer.MAX_VALUE, throws NumberFormatException, which is
     * logged and leaves every view unchanged.
     */
    private void showTotalBillAmount(String mAmount) {
        try {
            Integer AmountCount = Integer.parseInt(mAmount);
            Double finalValue = (double) AmountCount / 100;
            billAmount = String.valueOf(finalValue);
            billAmountView.setText(String.format("%s %s", getString(R.string.rs), String.valueOf(billAmount)));
            // The fee and GST are already decimal strings and are added as they are, so 123.45 +
            // 10 + 1.8 gives 135.25.
            totalPayAmount = (Double.parseDouble(billAmount) + Double.parseDouble(convenienceFee) + Double.parseDouble(gstAmount));
            // Multiplying by 100, rounding to a whole number and dividing back keeps two decimals;
            // for example, 135.2549 becomes 135.25.
            totalPayAmount = (double) Math.round(totalPayAmount * 100) / 100;
            totalAmountView.setText(String.format("%s %s", getString(R.string.rs), String.valueOf(totalPayAmount)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.d(TAG, e.getMessage());
        }
    }


    /**
     * Inflates one title/message row and appends it to addConsumerDetails, so rows show in call
     * order. Inflating with no parent means the row root's layout attributes are ignored, and
     * addView applies the container's defaults instead.
     */
    private void addTextView(String title, String message) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (vi == null) return;
        View addLayout = vi.inflate(R.layout.bbps_customer_text_info_view, null);
        TextView textMessage = addLayout.findViewById(R.id.text_message);
        TextView titleView = addLayout.findViewById(R.id.title);
        titleView.setText(title);
        textMessage.setText(message);
        addConsumerDetails.addView(addLayout);
    }

    /**
     * Must run after setContentView, because it binds the views, installs the toolbar with an up
     * arrow and no title, and creates the helpers. requireNonNull throws if no action bar exists
     * after setSupportActionBar.
     */
    private void InIt() {
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        mainLayout = findViewById(R.id.activity_bbps_bill_payment);
        addConsumerDetails = findViewById(R.id.add_consumer_details);
        billerName = findViewById(R.id.biller_name);
        proceedPayment = findViewById(R.id.proceed_payment);
        mobileTextView = findViewById(R.id.mobile_number);
        custConFee = findViewById(R.id.cust_con_fee);
        custGstAmount = findViewById(R.id.cust_gst_amount);
        totalAmountView = findViewById(R.id.total_amount);
        billAmountView = findViewById(R.id.bill_amount_view);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        sql = new Sql(getApplicationContext());
        // mContext is the application context, used for the inflater and the border drawable;
        // activity is used to build the checkboxes.
        mContext = getApplicationContext();
        activity = this;
        apiUtils = new ApiUtils();
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow hides the keyboard and closes this screen.
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows a long snackbar anchored to mainLayout with its text in colorPrimary; it needs InIt to
     * have set mainLayout first.
     */
    private void ShowSnackBar(String Message) {
        Snackbar toastMessage = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView snackView = toastMessage.getView().findViewById(R.id.snackbar_text);                                                        // Get the Snackbar's text view
        snackView.setTextColor(getResources().getColor(R.color.colorPrimary));                               // Set the Snackbar text color
        toastMessage.show();
    }

    /**
     * Returns true only when the text's first JSON value is an object; arrays, plain strings and
     * unparsable text all give false. Only the first value is read, so any text after it is
     * ignored.
     */
    private boolean isJOSNObject(String jsonvalue) {
        try {
            Object json = new JSONTokener(jsonvalue).nextValue();
            if (json instanceof JSONObject) {
                return true;
            }
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Accepts text that parses as either a JSON object or a JSON array; anything else gives false.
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
     * Holds one paramName/paramValue pair from inputParams.input; it is used only to build display
     * rows.
     */
    public class BillInputParams {
        String paramName, paramValue;

        String getParamName() {
            return paramName;
        }

        void setParamName(String paramName) {
            this.paramName = paramName;
        }

        String getParamValue() {
            return paramValue;
        }

        void setParamValue(String paramValue) {
            this.paramValue = paramValue;
        }
    }

    /**
     * Holds one amountName/amountValue pair from amountOptions.option; the name becomes a checkbox
     * label and the value its tag.
     */
    public class AmountOptions {
        String amountName, amountValue;

        String getAmountName() {
            return amountName;
        }

        void setAmountName(String amountName) {
            this.amountName = amountName;
        }

        String getAmountValue() {
            return amountValue;
        }

        void setAmountValue(String amountValue) {
            this.amountValue = amountValue;
        }
    }

    /**
     * Holds one infoName/infoValue pair from additionalInfo.info; each pair is shown as a row and
     * joined into the additional info lists.
     */
    public class AdditionalInfo {
        String infoName, infoValue;

        String getInfoName() {
            return infoName;
        }

        void setInfoName(String infoName) {
            this.infoName = infoName;
        }

        String getInfoValue() {
            return infoValue;
        }

        void setInfoValue(String infoValue) {
            this.infoValue = infoValue;
        }
    }
}
