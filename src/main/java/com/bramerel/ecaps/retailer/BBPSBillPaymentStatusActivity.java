/*
 * Displays the outcome of a bill payment from the JSON string passed as the result extra, together
 * with the bill number and the comma-joined parameter lists from the intent. onCreate binds the
 * views in InIt and then fills them in CreateBillerStatus, which adds one label/value row for each
 * optional field present and for each parameter pair. Both the back button and the toolbar up
 * arrow return to RetailerMainActivity, clearing the activities above it.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.ApiUtils;

import java.util.Objects;

import org.json.JSONObject;

public class BBPSBillPaymentStatusActivity extends AppCompatActivity {
    public static String BroadCastAction = "com.bramerel.payism.retailer.BBPSBillPaymentStatusActivity";
    private String TAG = this.getClass().getSimpleName();
    LinearLayout addConsumerDetails;
    Activity activity;
    ApiUtils apiUtils;
    private AppManager appManager;
    Context mContext;
    /**
     * These views are filled directly from the result JSON, while optional details are added as
     * rows under addConsumerDetails.
     */
    TextView billStatus, transactionRefId, billerId, billerName, mobileNumber, custConFee, custGstAmount, billAmountView, totalAmountView;
    String billNumber, paramNameList, paramValList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bbps_bill_pay_status_activity);
        InIt();
        CreateBillerStatus();
    }

    /**
     * Missing required keys throw JSONException; these keys are transactionstatus,
     * transactionRefId, billerId, billerName, mobileNo, totalAmount, customerConvinieanceFee,
     * billAmount and gstAmount. The catch then closes the screen, possibly after some views were
     * filled. A null result leaves every view as laid out.
     */
    private void CreateBillerStatus() {
        try {
            String result = getIntent().getStringExtra("result");
            billNumber = getIntent().getStringExtra("billNumber");
            paramValList = getIntent().getStringExtra("paramValList");
            paramNameList = getIntent().getStringExtra("paramNameList");

            if (result != null) {
                JSONObject mapObject = new JSONObject(result);
                billStatus.setText(String.format("Your Bill Payment  %s", mapObject.getString("transactionstatus")));
                transactionRefId.setText(mapObject.getString("transactionRefId"));
                billerId.setText(mapObject.getString("billerId"));
                billerName.setText(mapObject.getString("billerName"));

                if (billNumber != null) {
                    addTextView("Bill Number", billNumber);
                }

                if (mapObject.has("customerName")) {
                    addTextView("Customer Name", mapObject.getString("customerName"));
                }

                // has() is checked first because getString throws on a missing key.
                if (mapObject.has("emailId") && mapObject.getString("emailId") != null) {
                    addTextView("Email ID", mapObject.getString("emailId"));
                }
                mobileNumber.setText(mapObject.getString("mobileNo"));
                if (mapObject.has("billDate") && mapObject.getString("billDate") != null) {
                    addTextView("Bill Date", mapObject.getString("billDate"));
                }



                if (mapObject.has("billDueDate") && mapObject.getString("billDueDate") != null) {
                    addTextView("Bill Due Date", mapObject.getString("billDueDate"));
                }
                // Names and values are paired by index after splitting on commas, so names a,b
                // with values 1,2 give the rows a:1 and b:2. A value list with fewer entries, or a
                // null value list, throws, and the catch finishes the activity.
                if (paramNameList != null) {
                    String[] paramNames = paramNameList.split(",");
                    String[] paramValues = paramValList.split(",");
                    for (int i = 0; i < paramNames.length; i++) {
                        addTextView(paramNames[i], paramValues[i]);
                    }
                }
                // Only the total gets the rs string prefix; the fee, bill amount and GST are shown
                // exactly as received.
                totalAmountView.setText(String.format("%s%s",getString(R.string.rs), mapObject.getString("totalAmount")));
                custConFee.setText(mapObject.getString("customerConvinieanceFee"));
                billAmountView.setText(mapObject.getString("billAmount"));
                custGstAmount.setText(mapObject.getString("gstAmount"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "Invalid response format:" + e.getMessage());
            finish();
        }
    }

    /**
     * Inflates one title/message row and appends it below the earlier rows, so rows appear in call
     * order.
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
     * Must run before CreateBillerStatus, which needs the bound views and mContext.
     */
    private void InIt() {
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        addConsumerDetails = findViewById(R.id.add_consumer_details);
        billStatus = findViewById(R.id.bill_status);
        transactionRefId = findViewById(R.id.transaction_ref_id);
        billerName = findViewById(R.id.biller_name);
        billerId = findViewById(R.id.biller_id);
        mobileNumber = findViewById(R.id.mobile_number);
        custConFee = findViewById(R.id.cust_con_fee);
        custGstAmount = findViewById(R.id.cust_gst_amount);
        totalAmountView = findViewById(R.id.total_amount);
        billAmountView = findViewById(R.id.bill_amount_view);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        mContext = getApplicationContext();
        activity = this;
        apiUtils = new ApiUtils();
    }

    @Override
    public void onBackPressed() {
        // With CLEAR_TOP, an existing RetailerMainActivity in the task is brought forward and the
        // activities above it are removed, so back cannot reach the payment screens. finish closes
        // this screen in either case.
        Intent intent = new Intent(activity, RetailerMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through onBackPressed so both exits lead to the same home screen.
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
