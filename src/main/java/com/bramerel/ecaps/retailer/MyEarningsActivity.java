/*
 * Lets a retailer choose a start and end date, fetches their earnings for that range from the web
 * service, and lists one row per product with its volume and earning. The two date pickers fill
 * the date strings. The search button checks them, clears the list, checks the network and starts
 * a background request. The response code picks either a message or a parse of the JSON array into
 * the shared earningDetailsArrayList. The inner TransLogAdpater reads that outer field directly on
 * every call, so replacing or filling the list and then calling notifyDataSetChanged is all it
 * takes to redraw.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyEarningsActivity extends AppCompatActivity {
    /**
     * Prefix for every Log.e message written by this screen.
     */
    private String TAG = "MyEarningsActivity ";

    private Toolbar myToolbar;
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private Sql sql;

    private ListView logListView;
    private LinearLayout mainLayout;
    private Snackbar snackbar;
    private LinearLayout noLog;
    private TextView startDate,endDate;
    private LinearLayout searchButton;

    /**
     * "0" marks a date that has not been picked yet. The search button refuses to run until both
     * strings have been replaced by makeDate output, which is then sent unchanged to the web
     * service.
     */
    private String startDateString="0",endDateString="0";

    /**
     * The adapter has no list of its own and reads this field on each call. Assigning a new list
     * here therefore changes what the ListView shows after the next notifyDataSetChanged.
     */
    private ArrayList<EarningDetails> earningDetailsArrayList;
    private TransLogAdpater adpater;

    /**
     * These hold the last picked dates, with months zero-based as Calendar and the picker use
     * them. Each picker reopens on its own last value.
     */
    int startYear,startMonth,startDay,endYear,endMonth,endDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_earnings);
        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(MyEarningsActivity.this);

        sql = new Sql(getApplicationContext());

        startDate=findViewById(R.id.startDate);
        endDate=findViewById(R.id.endDate);
        searchButton=findViewById(R.id.searchButton);

        logListView=findViewById(R.id.logListView);
        noLog=findViewById(R.id.noLog);

        loadingDialog=new LoadingDialog(MyEarningsActivity.this,R.style.ThemeDialogCustom);
        logListView=findViewById(R.id.logListView);
        mainLayout=findViewById(R.id.activity_my_earnings);

        adpater=new TransLogAdpater(getApplicationContext());
        earningDetailsArrayList=new ArrayList<>();
        logListView.setAdapter(adpater);


        // Until the user picks a date, both pickers open on today.
        Calendar myear = Calendar.getInstance();
        endYear = myear.get(Calendar.YEAR);
        endMonth = myear.get(Calendar.MONTH);
        endDay = myear.get(Calendar.DAY_OF_MONTH);
        startYear = myear.get(Calendar.YEAR);
        startMonth = myear.get(Calendar.MONTH);
        startDay = myear.get(Calendar.DAY_OF_MONTH);

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    DatePickerFragmentDialog dpdialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {
                            // The formatted string goes to the request, and the raw parts are kept
                            // so that reopening the picker lands on the same day.
                            startDateString=makeDate(dayOfMonth,monthOfYear,year);
                            startYear=year;
                            startMonth=monthOfYear;
                            startDay=dayOfMonth;
                            startDate.setText(startDateString);
                        }
                    }, startYear, startMonth, startDay);
                    // Setting the maximum date to today stops a future date from being chosen.
                    dpdialog.setMaxDate(Calendar.getInstance());
                    dpdialog.autoDismiss(true);
                    dpdialog.show(getSupportFragmentManager(), "tag");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    DatePickerFragmentDialog dpdialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {
                            // This mirrors the start picker, but writes only the end fields.
                            endDateString=makeDate(dayOfMonth,monthOfYear,year);
                            endYear=year;
                            endMonth=monthOfYear;
                            endDay=dayOfMonth;
                            endDate.setText(endDateString);
                        }
                    }, endYear, endMonth, endDay);
                    dpdialog.setMaxDate(Calendar.getInstance());
                    dpdialog.autoDismiss(true);
                    dpdialog.show(getSupportFragmentManager(), "tag");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyBoard();
                // The start date is checked before the end date, so only one missing-date message
                // is shown at a time.
                if (startDateString.equals("0")){
                    ShowSnackBar(getString(R.string.please_choose_start_date));
                }else if(endDateString.equals("0")){
                    ShowSnackBar(getString(R.string.please_choose_end_date));
                }else {
                    // Old rows are cleared before the request. If the request then fails or
                    // returns NODATA, no rows from an earlier range remain.
                    earningDetailsArrayList=new ArrayList<>();
                    adpater.notifyDataSetChanged();
                    showTransactionLog();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            hideSoftKeyBoard();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showTransactionLog() {
        // With no network, no task is started and the list stays cleared.
        if (appManager.isNetworkAvailable()){
            ShowEarnings();
        }else{
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    private void ShowEarnings() {
        try {
            new AsyncTask<String, Integer, String>() {
                // doInBackground returns null, so the response is carried in this field, and
                // onPostExecute reads it instead of its parameter s.
                String result="";
                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        // Sends the user key, TPin, both date strings and the courier from
                        // AppManager in a single call.
                        result=new WebServices(MyEarningsActivity.this).ShowEarnings(appManager.getUserKey(),appManager.getTPin(),
                                startDateString,endDateString,appManager.getCourier());
                    }catch (Exception e){
                        // The exception text becomes the result. For example,
                        // "java.io.IOException: ..." matches none of the codes below and ends up
                        // shown as a raw snackbar.
                        result=e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG,"Result from ShowEarnings : "+result);
                    // The checks run in order: prefix "Error", the exact "Invalid TPin" and
                    // "Invalid Input", then prefixes "COMMERROR" and "NODATA". Anything else
                    // reaches the success branch.
                    if (result.startsWith("Error")){
                        ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    }else if (result.equals("Invalid TPin")){
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    }else if (result.equals("Invalid Input")){
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    }else if (result.startsWith("COMMERROR")){
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    }else if (result.startsWith("NODATA")){
                        // NODATA swaps the list for the empty placeholder layout.
                        noLog.setVisibility(View.VISIBLE);
                        logListView.setVisibility(View.GONE);
                    }else{
                        noLog.setVisibility(View.GONE);
                        logListView.setVisibility(View.VISIBLE);
                        // A success reply is "100" followed by a JSON array. substring(3) strips
                        // the code, so "100[]" becomes "[]", which parses to zero rows. Text
                        // without "100" is shown to the user as it is.
                        if (result.startsWith("100")){
                            result=result.substring(3);
                            GetDataFromJSON(result);
                            super.onPostExecute(s);
                        }else{
                            ShowSnackBar(result);
                        }
                    }
                }
            }.execute();
        }catch (Exception e){
            Log.e(TAG,"error from GetTransactionsLastFifty : "+e.toString());
        }
    }


    private void GetDataFromJSON(String JSON){
        try {
            // An empty body after the "100" code shows a message and adds no rows.
            if (JSON.equals("")){
                ShowSnackBar(getString(R.string.No_Transaction_available));
            }else{
                JSONArray jsonArray=new JSONArray(JSON);
                // Every element must carry ProdName, Volume and Earning. getString throws on a
                // missing key, and the catch below handles it. Rows added before that element stay
                // in the list.
                for (int i=0;i<jsonArray.length();i++){
                    EarningDetails details=new EarningDetails();
                    JSONObject jsonObject=jsonArray.getJSONObject(i);
                    details.setProdName(jsonObject.getString("ProdName"));
                    details.setVolume(jsonObject.getString("Volume"));
                    details.setEarning(jsonObject.getString("Earning"));
                    earningDetailsArrayList.add(details);
                }
                // The adapter is notified again here, so the list redraws with the parsed rows.
                adpater.notifyDataSetChanged();
            }
        }catch (Exception e){
            Log.e(TAG," Error while GetDataFromJSON : "+e.toString());
            // The notify lets any rows parsed before the failure still be shown.
            adpater.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }


    private void hideSoftKeyBoard() {
        // The keyboard is hidden only when some view has focus, because its window token is
        // needed.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private String makeDate(int day ,int month ,int year ){
        // Day and month are zero-padded and the month is shifted from zero-based. For example, day
        // 5 with monthOfYear 0 gives "05/01/" followed by the year, and a four-digit year prints
        // unchanged.
        return  String.format("%02d",day) + "/"+String.format("%02d", (month + 1))+ "/" +String.format("%02d",year);
    }

    /**
     * Holds one row's fields as the strings received, with no numeric parsing.
     */
    private class EarningDetails{


        String ProdName;
        String Earning;
        String Volume;

        public String getEarning() {
            return Earning;
        }

        public String getProdName() {
            return ProdName;
        }

        public String getVolume() {
            return Volume;
        }

        public void setProdName(String prodName) {
            ProdName = prodName;
        }

        public void setEarning(String earning) {
            Earning = earning;
        }

        public void setVolume(String volume) {
            Volume = volume;
        }
    }

    private class TransLogAdpater extends BaseAdapter{

        LayoutInflater inflater;

        public TransLogAdpater(Context context) {
            // The inflater comes from the context passed in, which is the application context
            // here.
            inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The count comes from the outer activity's current list, so it follows any
            // replacement of that field.
            return earningDetailsArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return earningDetailsArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        /**
         * These are overwritten by each getView call and are only meaningful within that call.
         */
        TextView earning;
        TextView recharge;
        TextView product;
        ImageView operatorImage;



        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try{
                EarningDetails details = earningDetailsArrayList.get(position);
                // A recycled row is reused as it is, and its views are looked up again and
                // refilled below.
                if (convertView==null){
                    convertView=inflater.inflate(R.layout.earnings_layout,null);
                }
                earning=convertView.findViewById(R.id.earning_earning);
                recharge=convertView.findViewById(R.id.earning_recharge);
                product=convertView.findViewById(R.id.earning_product);
                operatorImage=convertView.findViewById(R.id.earning_operator_image);
                recharge.setText(getString(R.string.rs)+" "+details.getVolume());
                product.setText(details.getProdName());
                // A negative earning is shown in red with the sign removed. For example, "-12.50"
                // displays as the rupee symbol followed by "12.50". replace removes every hyphen,
                // not only the leading one.
                if (details.getEarning().startsWith("-")){
                    earning.setTextColor(getResources().getColor(R.color.red));
                    earning.setText(getString(R.string.rs)+" "+details.getEarning().replace("-",""));
                }else{
                    earning.setTextColor(getResources().getColor(R.color.colorAccent));
                    earning.setText(getString(R.string.rs)+" "+details.getEarning());
                }
                // A new switcher is built for each row, and the operator image is chosen from the
                // product name.
                OperatorImageSwitcher operatorImageSwitcher=new OperatorImageSwitcher(getApplicationContext());
                operatorImage.setImageDrawable(operatorImageSwitcher.GetOperatorImage(details.getProdName()));
                return convertView;
            }catch (Exception e){
                Log.e(TAG," Error while AppLogAdpater (getView) : "+e.toString());
                // If filling the row fails, the recycled view is returned as it is, or an empty
                // View if there was none, so the ListView always gets a non-null view.
                return convertView!=null ? convertView : new View(parent.getContext());
            }
        }
    }

    private void ShowSnackBar(String Message){
        // Every message is anchored on the root layout with accent-coloured text. The field keeps
        // only the most recent snackbar.
        snackbar=Snackbar.make(mainLayout, Message,Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
