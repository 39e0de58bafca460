/*
 * Lets a retailer pick a start and end date, fetch the value transfers in that range from a web
 * service, and see them listed with a summed total. The two date pickers write dd/MM/yyyy strings
 * into startDateString and endDateString. The search button refuses to run while either string is
 * still "0", clears the list, checks the network and starts an AsyncTask that calls
 * WebServices.RetailerValueTransfers. The reply's prefix picks an error message, or a "100" prefix
 * is stripped and the JSON array is parsed into ValueTransfersDetails rows. The inner adapter
 * reads those rows straight from valueTransfersDetailsArrayList, and the total of their Amount
 * values appears in a snackbar.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class ValueTransferActivity extends AppCompatActivity {

    private Toolbar myToolbar;
    private ListView logListView;
    private LinearLayout mainLayout,noLog,searchButton;
    private TextView startDate,endDate;
    private ValueTransferAdpater adpater;
    private LoadingDialog loadingDialog;
    /**
     * "0" marks a date the user has not picked yet. The search handler compares against this exact
     * value, so a picked date must never format to "0".
     */
    private String TAG = "ValueTransferActivity ",startDateString = "0",endDateString = "0";
    private AppManager appManager;
    private Sql sql;
    /**
     * Calendar-style parts of the last chosen dates, with a zero-based month, used to open each
     * picker where it was left.
     */
    int startYear, startMonth,startDay,endYear,endMonth,endDay;
    private Snackbar snackbar;
    /**
     * Shared with ValueTransferAdpater, which reads this field on every getCount and getView call.
     * Assigning a new list here changes what the ListView shows once notifyDataSetChanged runs.
     */
    private ArrayList<ValueTransfersDetails> valueTransfersDetailsArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_transfer);
        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager = new AppManager(getApplicationContext());


        appManager.disableAutoFill(this);


        sql = new Sql(getApplicationContext());

        startDate = findViewById(R.id.startDate);
        endDate =  findViewById(R.id.endDate);
        searchButton =  findViewById(R.id.searchButton);
        logListView =  findViewById(R.id.logListView);
        noLog =  findViewById(R.id.noLog);
        // Shown in the fetch task's onPreExecute and dismissed at the start of onPostExecute, so
        // it covers exactly the network call.
        loadingDialog =  new LoadingDialog(this,R.style.ThemeDialogCustom);
        logListView = findViewById(R.id.logListView);
        mainLayout = findViewById(R.id.activity_value_transfer);
        adpater = new ValueTransferAdpater(getApplicationContext());
        valueTransfersDetailsArrayList = new ArrayList<>();
        logListView.setAdapter(adpater);

        // Both pickers open on today, but startDateString and endDateString stay "0", so the user
        // still has to confirm each date before searching.
        Calendar calendar = Calendar.getInstance();
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DAY_OF_MONTH);

        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DAY_OF_MONTH);

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    DatePickerFragmentDialog datePickerDialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {

                            // The picker's monthOfYear is zero-based; makeDate adds one before
                            // formatting.
                            startDateString = makeDate(dayOfMonth,monthOfYear,year);



                            // Keeping the chosen parts means reopening this picker starts on the
                            // last selection rather than on today.
                            startYear = year;
                            startMonth = monthOfYear;
                            startDay = dayOfMonth;
                            startDate.setText(startDateString);
                        }
                    }
                            , startYear, startMonth,startDay);
                    // A fresh Calendar gives the current moment, so no future day can be chosen.
                    // The same limit is set on the end picker.
                    datePickerDialog.setMaxDate(Calendar.getInstance());

                    datePickerDialog.autoDismiss(true);
                    datePickerDialog.show(getSupportFragmentManager(), "tag");
                }catch (Exception e){
                    e.printStackTrace();
                }



            }
        });
        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    DatePickerFragmentDialog datePickerDialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {

                            endDateString = makeDate(dayOfMonth,monthOfYear,year);




                            endYear = year;
                            endMonth = monthOfYear;
                            endDay = dayOfMonth;
                            endDate.setText(endDateString);
                        }
                    }
                            , endYear, endMonth,endDay);
                    datePickerDialog.setMaxDate(Calendar.getInstance());

                    datePickerDialog.autoDismiss(true);
                    datePickerDialog.show(getSupportFragmentManager(), "tag");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                appManager.hideSoftKeyBoard(ValueTransferActivity.this);

                // The start date is checked first, so with neither date picked only the start-date
                // message appears.
                if(startDateString.equals("0")){
                    ShowSnackBar("Please choose start date!");
                }else if(endDateString.equals("0")){
                    ShowSnackBar("Please choose end date!");
                }else {
                    // A new empty list replaces the old rows, and the notify clears the screen
                    // before the fetch. GetDataFromJSON later appends to this same new list.
                    valueTransfersDetailsArrayList = new ArrayList<>();
                    adpater.notifyDataSetChanged();
                    showValueTransfers();
                }

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            appManager.hideSoftKeyBoard(ValueTransferActivity.this);

            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Without a connection no task is started and the loading dialog never appears.
     */
    private void showValueTransfers(){

        if(appManager.isNetworkAvailable()){
            GetValueTransfers();
        }else {
            ShowSnackBar("No any internet connection found!");
        }

    }

    private void GetValueTransfers(){
        try{
            // onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker
            // thread. The reply travels in the task's result field, not in the return value, so
            // onPostExecute receives null in s and reads result instead.
            new AsyncTask<String, Integer, String>() {
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        WebServices webServices = new WebServices(ValueTransferActivity.this);
                        result = webServices.RetailerValueTransfers(

                                appManager.getUserKey(),
                                appManager.getTPin(),
                                startDateString,
                                endDateString,
                                appManager.getCourier()
                        );
                        // Runs after the service call returns. If that call throws, the catch
                        // below stores the exception text and this log line is skipped.
                        Log.i(TAG, "doInBackground: "+appManager.getUserKey()+" "+startDateString+" "+endDateString);
                    } catch (Exception ex) {
                        // Exception text such as "java.io.IOException: ..." matches none of the
                        // prefixes checked later, so it reaches the final ShowSnackBar and is
                        // shown as is.
                        result = ex.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                   loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetValueTransfers : " + result);

                    // The checks run in a fixed order: "Error" prefix, exact "Invalid TPin", exact
                    // "Invalid Input", "COMMERROR" prefix, then "100" prefix. A reply that matches
                    // none of them is shown verbatim.
                    if (result.startsWith("Error")) {

                        ShowSnackBar("Unable to complete your transactions!");
                        return;
                    }

                    if (result.equals("Invalid TPin")) {
                        ShowSnackBar("Invalid TPin!");
                        return;
                    }

                    if (result.equals("Invalid Input")) {
                        ShowSnackBar("Invalid Input!");
                        return;
                    }

                    if (result.startsWith("COMMERROR")) {

                        ShowSnackBar("Unable to communicate with server");
                        return;

                    }

                    if (result.startsWith("100")) {
                        // Drops the three-character status code, so "100[{...}]" becomes
                        // "[{...}]". A bare "100" becomes the empty string, which GetDataFromJSON
                        // reports as having no transactions.
                        result = result.substring(3);

                        GetDataFromJSON(result);
                        super.onPostExecute(s);
                        return;
                    }

                    ShowSnackBar(result);
                }
            }.execute();
        }catch (Exception e){
            Log.e(TAG, "error from GetTransactionsLastFifty : " + e.toString());
        }
    }


    private void GetDataFromJSON(String JSON) {
        try {
            // The empty-string case is handled before parsing because new JSONArray("") would
            // throw and show the generic failure message instead.
            if(JSON.equals("")){
                ShowSnackBar("No Transaction available");
                return;
            }

            // A body that is not a JSON array throws here and goes straight to the catch, so no
            // rows are added.
            JSONArray jsonArray = new JSONArray(JSON);


            for (int i = 0; i < jsonArray.length(); i++) {
                ValueTransfersDetails valueTransfersDetails = new ValueTransfersDetails();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // getString throws when a key is missing. The catch below then skips the total,
                // but still shows the rows added before the failing element and a message.
                valueTransfersDetails.setTransferID(jsonObject.getString("TransferID"));
                valueTransfersDetails.setTransferType(jsonObject.getString("TransferType"));
                valueTransfersDetails.setFromUserType(jsonObject.getString("FromUserType"));
                valueTransfersDetails.setFromUserKey(jsonObject.getString("FromUserKey"));
                valueTransfersDetails.setToUserKey(jsonObject.getString("ToUserKey"));
                valueTransfersDetails.setFromPrevBal(jsonObject.getString("FromPrevBal"));
                valueTransfersDetails.setFromAfterBal(jsonObject.getString("FromAfterBal"));
                valueTransfersDetails.setToPrevBal(jsonObject.getString("ToPrevBal"));
                valueTransfersDetails.setToAfterBal(jsonObject.getString("ToAfterBal"));
                valueTransfersDetails.setTransferSource(jsonObject.getString("TransferSource"));
                valueTransfersDetails.setTransferRemarks(jsonObject.getString("TransferRemarks"));
                valueTransfersDetails.setTransferCode(jsonObject.getString("TransferCode"));
                valueTransfersDetails.setTransferTime(jsonObject.getString("TransferTime"));
                valueTransfersDetails.setAmount(jsonObject.getString("Amount"));
                valueTransfersDetails.setRequestID(jsonObject.getString("RequestID"));

                valueTransfersDetailsArrayList.add(valueTransfersDetails);

            }

            // BigDecimal adds the decimal strings exactly, so "10.50" plus "2.25" gives 12.75 with
            // no binary rounding. toPlainString keeps the result out of exponent notation. An
            // Amount that is not a number makes new BigDecimal throw, which lands in the catch
            // below.
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;


            // An empty array "[]" skips the total snackbar and leaves the list empty.
            if (jsonArray.length() > 0) {
                for (int i = 0; i < valueTransfersDetailsArrayList.size(); i++) {
                    total = total.add(new java.math.BigDecimal(valueTransfersDetailsArrayList.get(i).getAmount()));
                }

                ShowTotal(total.toPlainString());
            }

            // A single notify after all rows are added redraws the list once rather than once per
            // row.
            adpater.notifyDataSetChanged();


        } catch (Exception e) {
            Log.e(TAG, " Error while GetDataFromJSON : " + e.toString());
            adpater.notifyDataSetChanged();
            ShowSnackBar("Unable to complete your transactions!");
        }

    }

    private void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
        }
    }


    /**
     * Holds no copy of the data. Each call goes to the outer list field, so the adapter always
     * shows whatever list that field currently holds.
     */
    private class ValueTransferAdpater extends BaseAdapter {

        TextView date, from, type, preBal, amount, afterBal;
        LayoutInflater inflater;

        public ValueTransferAdpater(Context context) {

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            return valueTransfersDetailsArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return valueTransfersDetailsArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so nothing may tell rows apart by item id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {

                ValueTransfersDetails valueTransfersDetails = valueTransfersDetailsArrayList.get(position);

                // Recycled rows are reused, and only a new row is inflated. Inflating with a null
                // parent means the row's root layout params from XML are not applied.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.value_transfer_layout, null);
                }
                // The child views are looked up on every call and stored in adapter-level fields
                // that the next call overwrites, so they only hold the views of the row being
                // bound.
                date = convertView.findViewById(R.id.value_date);
                from = convertView.findViewById(R.id.value_from);
                type = convertView.findViewById(R.id.value_type);
                preBal = convertView.findViewById(R.id.value_prevBal);
                amount = convertView.findViewById(R.id.value_amount);
                afterBal = convertView.findViewById(R.id.value_afterBal);

                // Keeps the text before the first "T", so a timestamp of the form dateTtime shows
                // only its date part. If TransferTime has no "T", indexOf returns -1 and substring
                // throws, and the catch then leads to a null return.
                date.setText(valueTransfersDetails.getTransferTime().substring(0, valueTransfersDetails.getTransferTime().indexOf("T")));
                from.setText(valueTransfersDetails.getFromUserType());
                type.setText(valueTransfersDetails.getTransferType());
                // The row shows the receiving side's balances (ToPrevBal and ToAfterBal), each
                // prefixed with the currency string and a space.
                preBal.setText(getString(R.string.rs) + " " + valueTransfersDetails.getToPrevBal());
                amount.setText(getString(R.string.rs) + " " + valueTransfersDetails.getAmount());
                afterBal.setText(getString(R.string.rs) + " " + valueTransfersDetails.getToAfterBal());

                return convertView;

            } catch (Exception e) {

                Log.e(TAG, " Error while ValueTransferAdpater (getView) : " + e.toString());

            }

            // Reached only when binding the row threw.
            return null;
        }

    }

    /**
     * LENGTH_INDEFINITE keeps the total on screen until OK is tapped or another snackbar replaces
     * it. It shares the snackbar field with ShowSnackBar, so the OK handler dismisses whichever
     * snackbar that field holds when tapped.
     */
    private void ShowTotal(String message){

        snackbar = Snackbar
                .make(mainLayout,"Total account is "+getString(R.string.rs)+" "+message, Snackbar.LENGTH_INDEFINITE);

        View snackBarView = snackbar.getView();

        // snackbar_text is the Material library's id for the message view inside a snackbar.
        // Looking it up is how the message colour is changed.
        TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                snackbar.dismiss();

            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.dark_green));
        snackbar.show();
    }

    /**
     * Each part is zero-padded: dayOfMonth 7 with monthOfYear 2 gives "07" and "03", joined with
     * slashes as day/month/year. The "%02d" on the year changes nothing for four-digit years.
     */
    private String makeDate(int dayOfMonth, int monthOfYear, int year) {

        String day;
        String month;
        day = String.format("%02d", dayOfMonth);
        month = String.format("%02d", monthOfYear + 1);

        return day + "/" + month+"/" + String.format("%02d", year);

    }

    /**
     * Short-lived message in the accent colour. It replaces the field used by ShowTotal, so
     * calling it while a total is shown swaps the visible snackbar.
     */
    private void ShowSnackBar(String Message){

        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();

        TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Row model that keeps every field as the raw string from the JSON reply. The adapter reads
     * only the time, from-type, type, To balances and amount fields, and the total reads only
     * Amount.
     */
    private class ValueTransfersDetails{

        String TransferID, TransferType, FromUserType, FromUserKey, ToUserKey,
                FromPrevBal, FromAfterBal, ToPrevBal, ToAfterBal, TransferSource,
                TransferRemarks, TransferCode, TransferTime, Amount, RequestID;

        public void setAmount(String amount) {
            Amount = amount;
        }

        public void setFromAfterBal(String fromAfterBal) {
            FromAfterBal = fromAfterBal;
        }

        public void setFromPrevBal(String fromPrevBal) {
            FromPrevBal = fromPrevBal;
        }

        public void setFromUserKey(String fromUserKey) {
            FromUserKey = fromUserKey;
        }

        public void setFromUserType(String fromUserType) {
            FromUserType = fromUserType;
        }

        public void setRequestID(String requestID) {
            RequestID = requestID;
        }

        public void setToAfterBal(String toAfterBal) {
            ToAfterBal = toAfterBal;
        }

        public void setToPrevBal(String toPrevBal) {
            ToPrevBal = toPrevBal;
        }

        public void setToUserKey(String toUserKey) {
            ToUserKey = toUserKey;
        }

        public void setTransferCode(String transferCode) {
            TransferCode = transferCode;
        }

        public void setTransferID(String transferID) {
            TransferID = transferID;
        }

        public void setTransferRemarks(String transferRemarks) {
            TransferRemarks = transferRemarks;
        }

        public void setTransferSource(String transferSource) {
            TransferSource = transferSource;
        }

        public void setTransferTime(String transferTime) {
            TransferTime = transferTime;
        }

        public void setTransferType(String transferType) {
            TransferType = transferType;
        }

        public String getAmount() {
            return Amount;
        }

        public String getFromAfterBal() {
            return FromAfterBal;
        }

        public String getFromPrevBal() {
            return FromPrevBal;
        }

        public String getFromUserKey() {
            return FromUserKey;
        }

        public String getFromUserType() {
            return FromUserType;
        }

        public String getRequestID() {
            return RequestID;
        }

        public String getToAfterBal() {
            return ToAfterBal;
        }

        public String getToPrevBal() {
            return ToPrevBal;
        }

        public String getToUserKey() {
            return ToUserKey;
        }

        public String getTransferCode() {
            return TransferCode;
        }

        public String getTransferID() {
            return TransferID;
        }

        public String getTransferRemarks() {
            return TransferRemarks;
        }

        public String getTransferSource() {
            return TransferSource;
        }

        public String getTransferTime() {
            return TransferTime;
        }

        public String getTransferType() {
            return TransferType;
        }


    }

    private Integer getOnlyInteger(String amount) {
        if (amount.contains("."))
            amount = amount.substring(0, amount.indexOf("."));

        return Integer.parseInt(amount);
    }
}
