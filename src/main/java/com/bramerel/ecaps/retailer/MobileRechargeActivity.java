/*
 * Drives a mobile recharge form. Once a number reaches 10 characters, a background web-service
 * call returns a product key, and that key is matched against the cached `AppManager.Products`
 * JSON to fill the operator field and pick prepaid or postpaid. The shared fields `prodKey` and
 * `operatorName` are written either by that lookup or by broadcasts received under
 * `BroadCastAction`, and both the plan fetch and the transaction call read them. Plans are fetched
 * by circle and key, parsed into the static `AppManager.planTypesList` and shown in
 * `PlansActivity`, and the result is cached until the key or circle changes. A recharge passes
 * through `MakeRecharge` validation and `OperatorConfirmDialog`, whose callback runs
 * `MakeTransaction` and shows the status dialog.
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
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class MobileRechargeActivity extends AppCompatActivity implements OperatorConfirmDialog.MakeTransListener, DialogInterface.OnDismissListener {

    /**
     * Action the receiver below is registered for; a broadcast under it can carry `addAmount` to
     * fill the amount, or `operatorName` with `prodKey` to set the operator.
     */
    public static String BroadCastAction = "com.bramerel.payism.retailer.MobileRechargeActivity";
    private String TAG = "MobileRechargeActivity ";
    private LinearLayout mainLayout, step1, step2;
    private AppManager appManager;
    private Sql sql;
    private EditText mobile, operator, amount, mobile1;
    /**
     * `operatorName` is the display text for the operator field and `prodKey` is the key sent to
     * the plan and transaction services; each stays null until a lookup or broadcast sets it.
     */
    private String operatorName, prodKey;
    /**
     * Together with `previousCircle`, these hold the key and circle of the last plan list that
     * parsed successfully, so browsing again with the same pair reuses `AppManager.planTypesList`
     * instead of refetching.
     */
    private String previousProdKey = "";
    private String previousCircle = "";
    private LoadingDialog loadingDialog;
    private Spinner recharge_circle;
    private RadioGroup rechargeType, simType;
    private RadioButton prepaid, special;
    private TextView browsePlans;
    ApiUtils apiUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_recharge);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());

        appManager.disableAutoFill(this);

        sql = new Sql(getApplicationContext());

        apiUtils = new ApiUtils();

        mainLayout = findViewById(R.id.activity_mobile_recharge);
        step1 = findViewById(R.id.layout_step1);
        step2 = findViewById(R.id.layout_step2);

        mobile = findViewById(R.id.mobile);
        mobile1 = findViewById(R.id.mobile1);
        amount = findViewById(R.id.amount);
        operator = findViewById(R.id.operator);

        browsePlans = findViewById(R.id.browsePlans);
        recharge_circle = findViewById(R.id.recharge_circle);

        simType = findViewById(R.id.simType);
        rechargeType = findViewById(R.id.rechargeType);
        prepaid = findViewById(R.id.prepaid);
        special = findViewById(R.id.special);

        Button making_payments = findViewById(R.id.button_mobileRecharge);

        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        // The step 1 number field: reaching exactly 10 characters starts a lookup, copies the
        // number into `mobile1` and switches to step 2. The copy fires `mobile1`'s own watcher, so
        // a second lookup also starts.
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a length of exactly 10 triggers this, so longer text never does, and any
                // edit that leaves the text at 10 characters triggers it again.
                if (mobile.length() == 10) {
                    GetProdKeyByNumber(mobile.getText().toString());
                    mobile1.setText(mobile.getText());
                    ShowEditScreen();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // `mobile1` is the editable number on step 2; each change that leaves it at 10 characters
        // looks up the operator again and moves focus to the amount.
        mobile1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mobile1.length() == 10) {
                    GetProdKeyByNumber(mobile1.getText().toString());
                    amount.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Switching between top-up and special clears the operator, so the user has to pick one
        // again for the new kind; the operator watcher then resets its icon.
        rechargeType.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(checkedId);
            operator.getText().clear();
        });

        // The label of the checked button is compared with the postpaid string resource, so it
        // must match that resource. Postpaid hides plans, circle and recharge type and clears the
        // operator. Prepaid shows them again, forces top-up and puts back the last `operatorName`.
        simType.setOnCheckedChangeListener((radioGroup, i) -> {
            String simTypeStr = ((RadioButton) findViewById(i)).getText().toString().trim();

            if (simTypeStr.equals(getResources().getString(R.string.postpaid))) {
                rechargeType.setVisibility(View.GONE);
                operator.getText().clear();
                browsePlans.setVisibility(View.GONE);
                recharge_circle.setVisibility(View.GONE);
            } else {
                browsePlans.setVisibility(View.VISIBLE);
                recharge_circle.setVisibility(View.VISIBLE);
                rechargeType.setVisibility(View.VISIBLE);
                for (int j = 0; j < rechargeType.getChildCount(); j++) {
                    RadioButton radioButton = (RadioButton) rechargeType.getChildAt(j);

                    if (radioButton.getId() == R.id.topUp) {
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }
                }
                operator.setText(operatorName);
            }
        });

        operator.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every change to the operator text and replaces only the left drawable
            // with the icon for the new name, keeping the top, right and bottom drawables.
            @Override
            public void afterTextChanged(Editable editable) {
                Drawable[] drawables = operator.getCompoundDrawables();
                OperatorImageSwitcher operatorImageSwitcher = new OperatorImageSwitcher(getApplicationContext());
                Drawable image = operatorImageSwitcher.GetOperatorImage(operator.getText().toString());
                operator.setCompoundDrawablesWithIntrinsicBounds(image, drawables[1], drawables[2], drawables[3]);
            }
        });

        // Opens the operator picker; the `Paid` extra is `Prepaid-Special`, `Prepaid-Topup` or
        // `Postpaid`, taken from the prepaid and special buttons.
        operator.setOnClickListener(view -> {
            Intent i = new Intent(MobileRechargeActivity.this, OperatorActivity.class);
            i.putExtra("Activity", "Mobile");
            if (prepaid.isChecked()) {
                if (special.isChecked())
                    i.putExtra("Paid", "Prepaid-Special");
                else
                    i.putExtra("Paid", "Prepaid-Topup");
            } else {
                i.putExtra("Paid", "Postpaid");
            }
            startActivity(i);
        });

        browsePlans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both an operator and a circle are required; spinner position 0 counts as no
                // circle chosen.
                if (operator.getText().toString().equals("")) {
                    ShowSnackBar("Please select operator");

                    return;
                }

                if (recharge_circle.getSelectedItemPosition() == 0) {
                    ShowSnackBar("Please choose operator circle");
                    return;
                }


                // Plans are fetched again when prodKey or the chosen circle differs from those of
                // the last parsed plan list. prodKey starts null and previousProdKey starts "", so
                // the first tap always fetches.
                if (previousProdKey.equals(prodKey) && previousCircle.equals(recharge_circle.getSelectedItem().toString())) {
                    startPlansActivity();
                } else {

                    // Connectivity is checked only before a fetch, so the cached branch above
                    // opens the plans screen even offline.
                    if (!appManager.isNetworkAvailable()) {
                        ShowSnackBar("No any internet connection found!");
                        return;
                    }

                    GetPlans(recharge_circle.getSelectedItem().toString(), prodKey);
                }
            }
        });

        making_payments.setOnClickListener(view -> MakeRecharge());

        // Registered once here and unregistered in onDestroy.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(BroadCastAction), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow hides the keyboard before closing, so it does not stay open over the
        // previous screen.
        if (item.getItemId() == android.R.id.home) {
            hideSoftKeyBoard();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void OnMakeTransListener(String TPin) {
        RadioButton simType1 = findViewById(simType.getCheckedRadioButtonId());
        RadioButton rechargeType1 = findViewById(rechargeType.getCheckedRadioButtonId());

        MakeTransaction(mobile1.getText().toString(), amount.getText().toString(), (simType1.getId() == R.id.prepaid) ? apiUtils.prepaid : apiUtils.postpaid, (rechargeType1.getId() == R.id.topUp) ? apiUtils.topup : apiUtils.special, operator.getText().toString());
    }

    /**
     * Finishes the activity whenever a dialog that reports to this listener is dismissed.
     */
    public void onDismiss(DialogInterface dialog) {
        finish();
    }

    /**
     * Resolves the operator's product key for a number on a background thread. The outcome is kept
     * in the task's `result` field, because `doInBackground` returns null and `onPostExecute`
     * reads the field.
     */
    private void GetProdKeyByNumber(final String number) {

        new AsyncTask<String, Integer, String>() {
            String result = "Error";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    result = webServices.GetProdKeyByNumber(number, appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String aVoid) {
                Log.e(TAG, "Result from GetProdKeyByNumber : " + result);
                // The four error forms (`Error…`, `-1`, `COMMERROR…`, `Invalid TPin`) all become
                // `0` before matching, so a failed lookup still overwrites `prodKey`.
                if (result.startsWith("Error"))
                    result = "0";
                if (result.equals("-1"))
                    result = "0";
                if (result.startsWith("COMMERROR"))
                    result = "0";
                if (result.equals("Invalid TPin"))
                    result = "0";

                // This also changes the key the browse-plans cache compares against, so the next
                // browse fetches again if the key differs.
                prodKey = result;
                GetOperatorsFromJSON(result);
                Log.i(TAG, " prodKey by number enter : " + prodKey);
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * Scans the cached product array for the first entry whose `ProdKey` equals the given key,
     * then sets the operator name and sim type from it. An empty cache returns at once. A missing
     * field in any entry up to the match throws, and that is only logged, leaving the form
     * unchanged.
     */
    private void GetOperatorsFromJSON(String prodKey2) {

        try {
            if (AppManager.Products.equals("")) {
                Log.e(TAG, " AppManager - Products is empty");
                return;
            }

            JSONArray jsonArray = new JSONArray(AppManager.Products);
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Products products = new Products();

                products.setProdKey(jsonObject.getString("ProdKey"));
                products.setOurProdCode(jsonObject.getString("OurProdCode"));
                products.setProdName(jsonObject.getString("ProdName"));
                products.setProdSource(jsonObject.getString("ProdSource"));
                products.setAddedOn(jsonObject.getString("AddedOn"));
                products.setIsActive(jsonObject.getString("IsActive"));
                products.setProdType(jsonObject.getString("ProdType"));
                products.setProdCategory(jsonObject.getString("ProdCategory"));
                products.setProductMajor(jsonObject.getString("ProductMajor"));

                String prodKey1 = products.getProdKey();
                if (prodKey1.equals(prodKey2)) {
                    operatorName = products.getProdName();
                    Log.i(TAG, "Operator " + operatorName);
                    final Handler handler = new Handler();
                    // The Handler is created on the thread running `onPostExecute`, and the text
                    // is set 500 ms later.
                    handler.postDelayed(() -> operator.setText(operatorName), 500);

                    // Postpaid is chosen only when all four fields match, e.g. `IsActive` `1`,
                    // `ProdType` `bill`, `ProdCategory` `MobilePostpaid`, `ProductMajor`
                    // `Recharge`; any other matching product selects prepaid.
                    if (products.getIsActive().equals("1") && products.getProdType().equals("bill") && products.getProdCategory().equals("MobilePostpaid") && products.getProductMajor().equals("Recharge")) {
                        // A change in the checked sim button fires the sim-type listener, which
                        // clears the operator text for postpaid; the delayed `setText` posted
                        // above runs later and fills it again.
                        for (int j = 0; j < simType.getChildCount(); j++) {
                            RadioButton radioButton = (RadioButton) simType.getChildAt(j);

                            if (radioButton.getId() == R.id.postpaid) {
                                radioButton.setChecked(true);
                            } else {
                                radioButton.setChecked(false);
                            }
                        }
                    } else {
                        for (int j = 0; j < simType.getChildCount(); j++) {
                            RadioButton radioButton = (RadioButton) simType.getChildAt(j);

                            if (radioButton.getId() == R.id.prepaid) {
                                radioButton.setChecked(true);
                            } else {
                                radioButton.setChecked(false);
                            }
                        }
                    }


                    break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error when GetOperatorsFromJSON " + e.toString());
        }
    }

    /**
     * Checks number, operator and amount for non-blank text, then connectivity, stopping at the
     * first failure with a snackbar. Passing all checks only opens the confirm dialog with display
     * values; the transaction waits for `OnMakeTransListener`.
     */
    private void MakeRecharge() {
        if (mobile1.getText().toString().trim().length() < 1) {
            ShowSnackBar(getString(R.string.hint_mobile_number));
            return;
        }

        if (operator.getText().toString().trim().length() < 1) {
            ShowSnackBar(getString(R.string.hint_operator));
            return;
        }

        if (amount.getText().toString().trim().length() < 1) {
            ShowSnackBar(getString(R.string.hint_amount));
            return;
        }

        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }

        Bundle arg = new Bundle();

        arg.putString("operatorName", operator.getText().toString());
        arg.putString("operatorNumber", mobile1.getText().toString());
        arg.putString("title", "Mobile");
        arg.putString("amount", amount.getText().toString());

        OperatorConfirmDialog operatorConfirmDialog = new OperatorConfirmDialog();
        operatorConfirmDialog.setArguments(arg);
        operatorConfirmDialog.show(getSupportFragmentManager(), "ConfirmDialog");
    }

    /**
     * Posts the recharge on a background thread while the loading dialog covers the screen. Four
     * recognised failure texts show a message and stop without logging. Any other response is
     * logged locally; a response starting with `100` counts as success.
     */
    private void MakeTransaction(final String customerMobNo, final String amount, final String prePost, final String topSpecial, final String operator) {

        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    // The service receives the current `prodKey` field when the task runs, not the
                    // operator text passed in.
                    result = webServices.MakeTransaction(appManager.getUserKey(), appManager.getTPin(), customerMobNo, amount, prodKey, appManager.getCourier());
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String aVoid) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from MakeTransaction : " + result);

                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_bill_payment));
                    return;
                }

                if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                    return;
                }

                if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                    return;
                }

                if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    return;
                }

                // Every response other than the four handled above is stored with the current
                // time, including failures, which are recorded with their raw text.
                sql.InsertInAppLog(customerMobNo, prePost, operator, topSpecial, amount, result, AppManager.getCurrentMilli());

                String status = "failure";
                // For example, a response starting with `100` gives status `success` and triggers
                // a broadcast so the main screen refreshes; anything else gives `failure`.
                if (result.startsWith("100")) {
                    status = "success";
                    broadcastMainActivity();

                }

                Bundle arg = new Bundle();
                arg.putString("rechargeStatus", status);
                arg.putString("responseResult", result);
                arg.putString("operatorNumber", customerMobNo);
                arg.putString("title", "Mobile");
                arg.putString("amount", amount);

                OperatorRechargeStatus operatorRechargeStatus = new OperatorRechargeStatus();
                operatorRechargeStatus.setCancelable(false);
                operatorRechargeStatus.setArguments(arg);
                // The status dialog cannot be cancelled, and `commitAllowingStateLoss` lets it be
                // added even if the activity state has already been saved while the call was
                // running.
                getSupportFragmentManager().beginTransaction().add(operatorRechargeStatus, "transactnow").commitAllowingStateLoss();

                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * Switches from number entry to the full form; nothing in this activity switches back to step
     * 1.
     */
    private void ShowEditScreen() {
        hideSoftKeyBoard();
        step1.setVisibility(View.GONE);
        step2.setVisibility(View.VISIBLE);
    }

    /**
     * Anchored to the root layout, with the message text tinted in the primary colour.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView snackBarTextView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        snackBarTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Without a focused view there is no window token to pass, so nothing is done.
     */
    private void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Fetches prepaid plans for a circle and key on a background thread. The circle name is
     * converted to its code before the task starts. Any error text becomes `0`, which does not
     * start with `100`, so only the loading dialog is dismissed and no message appears.
     */
    private void GetPlans(final String circleName, final String ProdKey) {

        final String circleCode = getCircleCode(circleName);

        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    result = webServices.GetPrepaidPlans(appManager.getUserKey(), appManager.getTPin(), circleCode, ProdKey, appManager.getCourier());
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String aVoid) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from GetPlans : " + result);

                if (result.startsWith("Error"))
                    result = "0";

                if (result.equals("-1"))
                    result = "0";

                if (result.startsWith("COMMERROR"))
                    result = "0";

                if (result.equals("Invalid TPin"))
                    result = "0";

                if (result.equals("Invalid Input"))
                    result = "0";

                // Success Plan JSON format begins with "100"
                if (result.startsWith("100")) {
                    // Strips the three-character status prefix so the rest parses as JSON, e.g.
                    // `100{"OFFERDETAILS":…}` becomes `{"OFFERDETAILS":…}`.
                    result = result.substring(3);
                    GetPlansFromJSON(result);
                }

                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * Maps the spinner label to the code sent with a plan request, by exact, case-sensitive match;
     * for example `Kerala` gives `11`. Any unlisted label, including the placeholder at position
     * 0, gives `0`.
     */
    private String getCircleCode(String circleName) {

        switch (circleName) {
            case "Assam":
                return "2";
            case "Bihar Jharkhand":
                return "3";
            case "Chennai":
                return "4";
            case "Delhi NCR":
                return "5";
            case "Gujarat":
                return "6";
            case "Haryana":
                return "7";
            case "Himachal Pradesh":
                return "8";
            case "Jammu Kashmir":
                return "9";
            case "Karnataka":
                return "10";
            case "Kerala":
                return "11";
            case "Kolkata":
                return "12";
            case "Maharashtra Goa":
                return "13";
            case "Madhya Pradesh Chhattisgarh":
                return "14";
            case "Mumbai":
                return "15";
            case "North East":
                return "16";
            case "Orissa":
                return "17";
            case "Punjab":
                return "18";
            case "Rajasthan":
                return "19";
            case "Tamil Nadu":
                return "20";
            case "UP East":
                return "21";
            case "UP West":
                return "22";
            case "West Bengal":
                return "23";
            case "Andhra Pradesh Telangana":
                return "1";
        }
        return "0";
    }

    /**
     * Expects an object with `OFFERDETAILS.plans` as an array whose entries each have eight string
     * fields. A missing key anywhere throws, and that is only logged, so the plans screen is not
     * opened and the cache keys stay unchanged.
     */
    private void GetPlansFromJSON(String result) {

        try {
            ArrayList<PlanType> planTypesList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(result);
            JSONObject jsonObject1 = jsonObject.getJSONObject("OFFERDETAILS");
            JSONArray jsonArray = jsonObject1.getJSONArray("plans");

            for (int i = 0; i < jsonArray.length(); i++) {

                PlanType planType = new PlanType();

                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                planType.setAmount(jsonObject2.getString("amount"));
                planType.setPlanDescription(jsonObject2.getString("planDescription"));
                planType.setPlanType(jsonObject2.getString("planType"));
                planType.setSpecial(jsonObject2.getString("special"));
                planType.setPlanName(jsonObject2.getString("planName"));
                planType.setPlanCode(jsonObject2.getString("planCode"));
                planType.setValidityInDays(jsonObject2.getString("validityInDays"));
                planType.setStringTalktime(jsonObject2.getString("stringTalktime"));
                planTypesList.add(planType);
            }

            // The list is passed through this static field, since `startPlansActivity` puts only
            // the operator name in the intent.
            AppManager.planTypesList = planTypesList;
            startPlansActivity();
            // The cache keys are recorded only after a successful parse, and they take the
            // `prodKey` and spinner values current when the response arrives, which may differ
            // from the values the request was sent with.
            previousProdKey = prodKey;
            previousCircle = recharge_circle.getSelectedItem().toString();
        } catch (Exception e) {
            Log.e(TAG, "Error while GetPlansFromJSON : " + e.toString());
        }

    }

    /**
     * Opens the plan list with only the operator text as an extra.
     */
    private void startPlansActivity() {
        Intent intent = new Intent(MobileRechargeActivity.this, PlansActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Operator", operator.getText().toString());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Tells receivers of the main screen's action, via the `refreshBalanceAndCharts` flag, to
     * refresh after a successful recharge.
     */
    private void broadcastMainActivity() {

        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag", "refreshBalanceAndCharts");
        this.sendBroadcast(intent);
    }

    /**
     * Handles the two extras independently, so one broadcast may set the amount, the operator, or
     * both. An operator broadcast replaces `prodKey` with its `prodKey` extra, which is null if
     * that extra is absent.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action != null) {
                if (action.equals(BroadCastAction)) {

                    if (intent.getStringExtra("addAmount") != null) {
                        String addAmount = intent.getStringExtra("addAmount");
                        String special = intent.getStringExtra("special");
                        amount.setText(addAmount);
                    }

                    if (intent.getStringExtra("operatorName") != null) {
                        operatorName = intent.getStringExtra("operatorName");
                        prodKey = intent.getStringExtra("prodKey");
                        Handler handler = new Handler();
                        // As in the JSON lookup, the operator text is set 500 ms later on this
                        // thread's Handler.
                        handler.postDelayed(() -> operator.setText(operatorName), 500);

                        // Focus goes to the number if it is still empty, otherwise to the amount.
                        if (mobile1.getText().toString().length() == 0) {
                            mobile1.requestFocus();
                        } else {
                            amount.requestFocus();
                        }


                        Log.i(TAG, " broadcast operatorName : " + operatorName);
                        Log.i(TAG, " broadcast prodKey : " + prodKey);
                    }
                }
            }
        }
    };

    /**
     * Matches the registration in `onCreate`, so the receiver stops writing to this activity's
     * views once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }
}
