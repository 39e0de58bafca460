/*
 * Loads the full biller list once in onCreate and shows its distinct categories in the first
 * spinner. Picking a category narrows the second spinner to that category's billers. Picking a
 * biller rebuilds one EditText per parameter name. Search checks those fields and the mobile
 * number, joins names and values into matching comma lists and sends the fetch. Every back-end
 * call goes through Send, which runs the request on an AsyncTask behind the loading dialog,
 * catches the common error replies and passes any other reply to a handler on the UI thread.
 * Success replies start with "100" followed by the payload.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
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
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * BBPS biller picker: category, biller, the biller's input fields, mobile and e-mail. Search
 * fetches the bill and opens BBPSBillFetchInfoActivity with it.
 */
public class BBPSBillPaymentActivity extends AppCompatActivity {

    private String TAG = getClass().getSimpleName();
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout, inputLayout;
    private Spinner categorySpinner, billerSpinner;
    private EditText mobileNumber, emailID;
    /**
     * Every biller from the single BBPSGetBillers reply, in server order; it is filled once and
     * never cleared.
     */
    private final ArrayList<JSONObject> allBillers = new ArrayList<>();
    /**
     * Billers of the selected category, in the same order as the biller spinner's entries, so a
     * spinner position indexes straight into this list.
     */
    private final ArrayList<JSONObject> categoryBillers = new ArrayList<>();
    /**
     * paramInputs and paramNames stay parallel: input i was inflated for name i. FetchBill relies
     * on this to name an empty field and to pair each value with its name. paramNames starts empty
     * so FetchBill works before any biller is chosen.
     */
    private final ArrayList<EditText> paramInputs = new ArrayList<>();
    private String[] paramNames = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bbps_bill_payment_activity);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_bbps_bill_payment);
        inputLayout = findViewById(R.id.add_bill_details_layout);
        categorySpinner = findViewById(R.id.biller_category_spinner);
        billerSpinner = findViewById(R.id.biller_name_spinner);
        mobileNumber = findViewById(R.id.mobile_number);
        emailID = findViewById(R.id.emailID);
        // The bill section and the proceed button stay hidden on this screen; the fetched bill is
        // shown by BBPSBillFetchInfoActivity instead.
        findViewById(R.id.bill_details_layout).setVisibility(View.GONE);
        findViewById(R.id.proceed_payment).setVisibility(View.GONE);

        // The chain relies on a spinner reporting its first item after an adapter is set. Loading
        // the categories triggers ShowBillers, which in turn triggers ShowInputParams for the
        // first biller.
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ShowBillers(parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        billerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ShowInputParams(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.search).setOnClickListener(v -> FetchBill());

        // A success reply looks like "100[{"billerCategory":...}, ...]". Categories keep their
        // first-seen order and each is added once. A parse error is logged, and the billers and
        // categories read before it are still shown.
        Send("BBPSGetBillers", ws -> ws.BBPSGetBillers(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier()), result -> {
            if (!result.startsWith("100")) {
                ShowSnackBar(result);
                return;
            }
            ArrayList<String> categories = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(result.substring(3));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject biller = array.getJSONObject(i);
                    allBillers.add(biller);
                    if (!categories.contains(biller.getString("billerCategory"))) {
                        categories.add(biller.getString("billerCategory"));
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, " Error while BBPSGetBillers " + e.toString());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categories);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            categorySpinner.setAdapter(adapter);
        });
    }

    private void ShowBillers(String category) {
        // The list is cleared first so positions start at 0 for the new category. The same billers
        // go into names, which keeps the spinner and this list aligned by index.
        categoryBillers.clear();
        ArrayList<String> names = new ArrayList<>();
        for (JSONObject biller : allBillers) {
            if (biller.optString("billerCategory").equals(category)) {
                categoryBillers.add(biller);
                names.add(biller.optString("billerName"));
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        billerSpinner.setAdapter(adapter);
    }

    /**
     * One input (bbps_biller_input_param_layout) per name of the biller's comma-separated
     * "paramNames".
     */
    private void ShowInputParams(int position) {
        // Old inputs are removed from both the layout and the list, so switching billers never
        // leaves stale fields that FetchBill would read.
        inputLayout.removeAllViews();
        paramInputs.clear();
        String names = categoryBillers.get(position).optString("paramNames");
        // The isEmpty guard matters because "".split(",") yields one empty string, which would
        // create a single input with a blank hint. For example, "Consumer Number,Mobile" gives two
        // inputs.
        paramNames = names.isEmpty() ? new String[0] : names.split(",");
        for (String name : paramNames) {
            View view = getLayoutInflater().inflate(R.layout.bbps_biller_input_param_layout, inputLayout, false);
            EditText input = view.findViewById(R.id.biller_id);
            input.setHint(name);
            paramInputs.add(input);
            inputLayout.addView(view);
        }
    }

    private void FetchBill() {
        // getSelectedItemPosition returns -1 when nothing is selected. The empty-list check covers
        // a category list that has not loaded.
        if (billerSpinner.getSelectedItemPosition() < 0 || categoryBillers.isEmpty()) {
            ShowSnackBar(getString(R.string.No_data_available));
            return;
        }
        StringBuilder values = new StringBuilder();
        // Stops at the first empty field, focuses it and shows its parameter name. Otherwise the
        // values are joined in input order, so "123" and "45" become "123,45", matching
        // paramNameList built from the same names.
        for (int i = 0; i < paramInputs.size(); i++) {
            String value = paramInputs.get(i).getText().toString().trim();
            if (value.isEmpty()) {
                paramInputs.get(i).requestFocus();
                ShowSnackBar(paramNames[i]);
                return;
            }
            values.append(i == 0 ? "" : ",").append(value);
        }
        String mobile = mobileNumber.getText().toString();
        // The number must be exactly 10 characters and must also pass MobileValidate. The e-mail
        // is sent as typed, without any check.
        if (mobile.length() != 10 || !appManager.MobileValidate(mobile)) {
            ShowSnackBar(getString(R.string.number_begin_with));
            return;
        }
        JSONObject biller = categoryBillers.get(billerSpinner.getSelectedItemPosition());
        // These locals are fixed before the request starts, so edits made while it runs change
        // neither what is sent nor what is passed to the next screen.
        BillerInfo billerInfo = new BillerInfo(biller.optString("billerId"), biller.optString("billerName"),
                biller.optString("billerCategory"), biller.optString("billerCoverage"));
        String paramNameList = String.join(",", paramNames);
        String paramValList = values.toString();
        String email = emailID.getText().toString();
        Send("BBPSBillFetch", ws -> ws.BBPSBillFetch(billerInfo.getBillerId(), paramNameList, paramValList, mobile, email,
                appManager.getUserKey(), appManager.getTPin(), appManager.getCourier()), result -> {
            // On "100" the rest of the reply is passed on unparsed, together with the exact name
            // and value lists that were sent.
            if (result.startsWith("100")) {
                startActivity(new Intent(this, BBPSBillFetchInfoActivity.class)
                        .putExtra("billFetchInfo", result.substring(3))
                        .putExtra("billerInfo", billerInfo)
                        .putExtra("mobileNumber", mobile)
                        .putExtra("email", email)
                        .putExtra("paramNameList", paramNameList)
                        .putExtra("paramValList", paramValList));
            } else {
                ShowSnackBar(result);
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
     * The chosen biller, handed on to the fetch and payment screens.
     */
    public static class BillerInfo implements Parcelable {
        private final String billerId, billerName, billerCategory, billerCoverage;

        public BillerInfo(String billerId, String billerName, String billerCategory, String billerCoverage) {
            this.billerId = billerId;
            this.billerName = billerName;
            this.billerCategory = billerCategory;
            this.billerCoverage = billerCoverage;
        }

        /**
         * Reads the four strings in the order writeToParcel writes them. Changing one order
         * without the other would swap fields.
         */
        protected BillerInfo(Parcel in) {
            this(in.readString(), in.readString(), in.readString(), in.readString());
        }

        /**
         * Parcelable requires this public static CREATOR so the receiving activity can rebuild the
         * BillerInfo extra.
         */
        public static final Creator<BillerInfo> CREATOR = new Creator<BillerInfo>() {
            @Override
            public BillerInfo createFromParcel(Parcel in) {
                return new BillerInfo(in);
            }

            @Override
            public BillerInfo[] newArray(int size) {
                return new BillerInfo[size];
            }
        };

        public String getBillerId() {
            return billerId;
        }

        public String getBillerName() {
            return billerName;
        }

        public String getBillerCategory() {
            return billerCategory;
        }

        public String getBillerCoverage() {
            return billerCoverage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(billerId);
            dest.writeString(billerName);
            dest.writeString(billerCategory);
            dest.writeString(billerCoverage);
        }
    }

    /**
     * Request runs on the background thread with a fresh WebServices. Reply runs later in
     * onPostExecute on the UI thread, so it may touch views.
     */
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
        // Without a network nothing runs and the reply handler is never called.
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        appManager.hideSoftKeyBoard(this);
        // The reply is kept in the result field; onPostExecute reads that field and ignores its
        // own argument. If the call throws, the exception's toString() becomes the reply and
        // reaches the handler like any other text.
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
                    result = request.call(new WebServices(getApplicationContext()));
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from " + name + " : " + result);
                // Prefix checks come first, then exact matches. For example, "Error: timeout"
                // gives the generic failure message, "Invalid TPin" gets its own message, and
                // "100[...]" goes to the reply handler.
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

    /**
     * The colour is set on the Snackbar's own text view, looked up by snackbar_text. mainLayout
     * must already be set, which onCreate does before the first call.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
