/*
 * Lets a retailer pick a source station, a destination station and a journey date, then opens the
 * bus search screen with those choices. On start it fetches the station list in the background
 * through WebServices, parses the JSON reply, and fills one shared adapter that backs both station
 * spinners. Each spinner's selection handler maps its position back into busStationsArrayList to
 * record a station ID, so the list and the adapter must be filled in the same order. The search
 * button checks the two IDs and the date, and other buttons open ticket viewing, markup settings
 * or a date picker bounded to roughly the next three months.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.bramerel.ecaps.app.SearchableSpinner;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusTicketActivity extends AppCompatActivity implements View.OnClickListener   {

    private String TAG = "BusTicketActivity ";
    private Toolbar myToolbar;
    public static String BroadCastAction = "com.bramerel.payism.retailer.BusTicketActivity";
    EditText dialogDate;
    /**
     * Journey date as shown in dialogDate, in the dd/MM/yyyy form built by makeDate.
     */
    String journeyDate;
    Button buttonBusSearch;
    /**
     * Last chosen date, kept with Calendar's zero-based month so it can seed the picker directly;
     * it starts as today.
     */
    int dialogDay, dialogMonth, dialogYear;
    Context mContext;
    private AppManager appManager;
    private LinearLayout mainLayout;
    private LoadingDialog loadingDialog;
    private Snackbar snackbar;
    /**
     * Single adapter of station names shared by both spinners, so its positions line up with
     * busStationsArrayList for either spinner.
     */
    ArrayAdapter<String> sourceAdapter;
    SearchableSpinner sourceSpinner,destSpinner;
    TextView ViewTicket, setMarkup ;
    private Sql sql;
    /**
     * Station records held in the same order as the adapter's entries, so a spinner position
     * doubles as an index here.
     */
    ArrayList<BusStations> busStationsArrayList;
    /**
     * IDs of the selected source and destination stations; each stays null until its spinner
     * reports a selection.
     */
    String busStationID,destStationID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_ticket);

        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        buttonBusSearch=(Button) findViewById(R.id.button_bus_search);
        ViewTicket = findViewById(R.id.ViewTicket);
        setMarkup=findViewById(R.id.set_markup);

        dialogDate=findViewById(R.id.dialog_date);

        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mContext=getApplicationContext();


        mainLayout=findViewById(R.id.activity_bus_ticket);


        sourceSpinner=findViewById(R.id.source_spinner);
        destSpinner=findViewById(R.id.destination_spinner);



        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(BusTicketActivity.this);
        sql=new Sql(getApplicationContext());
        loadingDialog = new LoadingDialog(BusTicketActivity.this, R.style.ThemeDialogCustom);



        buttonBusSearch.setOnClickListener(BusTicketActivity.this);
        ViewTicket.setOnClickListener(BusTicketActivity.this);
        setMarkup.setOnClickListener(BusTicketActivity.this);
        dialogDate.setOnClickListener(BusTicketActivity.this);

        // The journey date defaults to today, so the date field is filled before the user opens
        // the picker.
        Calendar calendar = Calendar.getInstance();

        dialogYear=calendar.get(Calendar.YEAR);
        dialogMonth=calendar.get(Calendar.MONTH);
        dialogDay=calendar.get(Calendar.DAY_OF_MONTH);

        journeyDate=makeDate(dialogDay,dialogMonth,dialogYear);
        dialogDate.setText(journeyDate);



        // The overrides only delegate to the superclass, so the adapter behaves as a plain
        // ArrayAdapter; it starts empty and gets names once stations are parsed.
        sourceAdapter = new ArrayAdapter<String>(BusTicketActivity.this,
                android.R.layout.simple_spinner_item
        ) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                return v;
            }

            @Override
            public int getCount() {
                return super.getCount();
            }
        };
        // Open dropdown rows use the platform dropdown layout, while the closed spinner uses the
        // simple item layout.
        sourceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        busStationsArrayList =new ArrayList<>();


        sourceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Any failure here, such as a position beyond the list, is only printed and the
                // previously stored source ID is kept.
                try{


                    if (sourceAdapter == null) {
                        return;
                    }



                    // The ID is found by position, since the list and the adapter are aligned by
                    // index.
                    busStationID=busStationsArrayList.get(position).getStationId();
                    Log.d("bus_source_stationId", String.valueOf(busStationID+","+ sourceSpinner.getSelectedItem().toString()));

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        destSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                try{


                    if (sourceAdapter == null) {
                        return;
                    }



                    // The destination spinner uses the same adapter, so the same list resolves its
                    // position too.
                    destStationID=busStationsArrayList.get(position).getStationId();
                    Log.d("bus_dest_StationId", String.valueOf(destStationID+","+ destSpinner.getSelectedItem().toString()));

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });




        // Without a network the station list is never fetched and both spinners stay empty, so the
        // search button only logs.
        if (appManager.isNetworkAvailable()) {

            GetAllStations();

        } else {
            ShowSnackBar("No any internet connection found!");
        }


    }

    /**
     * Linear search by exact name; the first match wins if names repeat, and "-1" is returned when
     * no station has that name or the list is empty.
     */
    private String getBusStationID(String stationName) {

        for (int i = 0; i < busStationsArrayList.size(); i++) {
            if(busStationsArrayList.get(i).getStationName().equals(stationName)){
                return busStationsArrayList.get(i).getStationId();
            }
        }
        return "-1";
    }

    /**
     * Sets the searchable spinners' dialog titles, then fetches stations off the main thread with
     * the loading dialog shown for the duration.
     */
    private void GetAllStations() {
        sourceSpinner.setTitle("Select Source");
        destSpinner.setTitle("Select Destination");

        new AsyncTask<String, Integer, String>() {
            // The reply is kept in this field rather than returned, because doInBackground returns
            // null; onPostExecute reads the field and ignores its json argument.
            String result;
            @Override
            protected void onPreExecute() {

                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                WebServices webServices;
                try {
                    webServices = new WebServices(mContext);
                    String userKey = appManager.getUserKey();
                    String TPin = appManager.getTPin();
                    String courier =appManager.getCourier();
                    result = webServices.AbhiBusGetAllStations(userKey, TPin,courier);
                } catch (Exception e) {
                    // An exception's text, a class name followed by its message, matches none of
                    // the handled replies below and so ends in the not-found message.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(final String json) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from GetAllStations : " + result);
                // A null reply or one starting with "Error" ends here without any message; the
                // loading dialog is already dismissed above.
                if (result != null && !result.startsWith("Error")) {


                    if (result.startsWith("COMMERROR")) {
                        // communication errors are ignored silently
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar("Invalid Input");

                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar("Invalid TPin");

                    } else if (result.startsWith("100")) {
                        // A success reply is the code "100" followed by JSON, so the first three
                        // characters are cut: "100{...}" becomes "{...}".
                        result = result.substring(3);
                        GetJSONFromAllStations(result);

                    } else {
                        ShowSnackBar("Bus services are Not found");
                        super.onPostExecute(json);
                    }


                }
            }
        }.execute();

    }

    /**
     * Parses the stations JSON and appends each station to both busStationsArrayList and the
     * shared adapter in the same loop, which keeps their indexes aligned. getString throws
     * JSONException for a missing key, so a reply without status or stations is caught below and
     * only printed, and the spinners get no adapter. Calling this again would append the stations
     * a second time rather than replace them.
     */
    private void GetJSONFromAllStations(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("status") != null && jsonObject.getString("status").equals("success")) {
                if (jsonObject.getString("stations") != null) {

                    // The stations value is read as a string and reparsed, which accepts it
                    // whether the reply holds an array or an array encoded as a string.
                    JSONArray array = new JSONArray(jsonObject.getString("stations"));

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        BusStations s=new BusStations();
                        // Source_ID becomes the station ID sent to the search screen, for
                        // destinations as well as sources.
                        s.setStationId(object.getString("Source_ID"));
                        s.setStationName(object.getString("Station_Name"));
                        busStationsArrayList.add(s);

                        sourceAdapter.add(s.getStationName());


                    }

                    // Both spinners get the same adapter, so they always offer identical station
                    // lists.
                    sourceSpinner.setAdapter(sourceAdapter);
                    destSpinner.setAdapter(sourceAdapter);

                    sourceAdapter.notifyDataSetChanged();

                    // The source spinner starts on the first station and the destination on the
                    // second, so the two do not begin on the same station.
                    destSpinner.setSelection(1);


                } else {
                    ShowSnackBar("Bus services are Not found");
                }
            } else {
                ShowSnackBar("Bus services are Not found");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Dispatches by view ID; all branches run inside one try, so an unexpected exception is
     * printed instead of closing the screen.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {


                case R.id.button_bus_search:{
                    // Both spinners have a selection only after stations have loaded; before that
                    // a tap only logs.
                    if(destSpinner.getSelectedItem()!=null && sourceSpinner.getSelectedItem()!=null){
                        // Station IDs are compared rather than names, so choosing the same station
                        // on both sides is refused.
                        if(busStationID.equals(destStationID)){
                            ShowSnackBar("Source and Destination city cannot  be same.");
                            return;
                        }

                        if(dialogDate.getText().toString().equals("")){
                            ShowSnackBar("Please Select Journey Date");
                            return;
                        }

                        // The next screen gets the station names shown in the spinners, their IDs,
                        // and the date exactly as displayed in dd/MM/yyyy form.
                        Intent intent = new Intent(BusTicketActivity.this, AvailableBusesActivity.class);
                        intent.putExtra("sourceLocation", sourceSpinner.getSelectedItem().toString());
                        intent.putExtra("destLocation", destSpinner.getSelectedItem().toString());
                        intent.putExtra("sourceStationID", busStationID);
                        intent.putExtra("destStationID", destStationID);
                        intent.putExtra("journeyDate", dialogDate.getText().toString());
                        startActivity(intent);



                    }else{
                        Log.d(TAG,"source and dest is empty");
                    }

                }break;

                case R.id.ViewTicket: {
                    Intent intent1 = new Intent(BusTicketActivity.this, BusTicketViewOrCancelActivity.class);
                    startActivity(intent1);
                }
                break;

                case R.id.set_markup:{
                    Intent intent=new Intent(BusTicketActivity.this,BusBookingMarkUpsActivity.class);
                    startActivity(intent);
                }break;

                case R.id.dialog_date: {
                    try {
                        // The picker opens on the last chosen date; on selection the text and the
                        // stored day, month and year are all updated so the next opening starts
                        // there.
                        DatePickerFragmentDialog datePickerFragmentDialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {


                                // monthOfYear is zero-based like Calendar's, and makeDate converts
                                // it to a one-based month.
                                journeyDate=makeDate(dayOfMonth,monthOfYear,year);
                                dialogYear=year;
                                dialogMonth=monthOfYear;
                                dialogDay=dayOfMonth;

                                dialogDate.setText(journeyDate);

                            }
                        }, dialogYear, dialogMonth, dialogDay);

                        // Journeys can be chosen from today up to about three months ahead, the
                        // limit built by maxJourneyDate.
                        datePickerFragmentDialog.setMinDate(Calendar.getInstance());

                        Calendar maxJourneyDate =Calendar.getInstance();
                        int year=maxJourneyDate.get(Calendar.YEAR);
                        int month=maxJourneyDate.get(Calendar.MONTH);
                        int day=maxJourneyDate.get(Calendar.DAY_OF_MONTH);

                        datePickerFragmentDialog.setMaxDate(maxJourneyDate(year,month,day));
                        datePickerFragmentDialog.autoDismiss(true);

                        datePickerFragmentDialog.show(getSupportFragmentManager(), "tag");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow hides the keyboard and closes this screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                appManager.hideSoftKeyBoard(BusTicketActivity.this);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Sends the retailer main screen's broadcast action with a flag asking it to refresh balance
     * and charts.
     */
    private void broadcastMainActivity() {
        Intent Hometab = new Intent(RetailerMainActivity.BroadCastAction);
        Hometab.putExtra("flag","refreshBalanceAndCharts");
        sendBroadcast(Hometab);
    }

    /**
     * Holder pairing a station's server ID with its display name.
     */
    private class BusStations {
        String stationId,stationName;

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }

    /**
     * Shows a long snackbar on the root layout with its text in the accent color; each call
     * replaces the snackbar field with a new one.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);

        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }


    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    private void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Builds today's date moved three months ahead. Calendar is lenient by default, so a month
     * past December rolls into the next year: month index 10 plus 3 is 13, which becomes month 1
     * of the following year. A day the target month lacks also rolls forward, so day 31 placed in
     * a 30-day month lands on the first of the month after.
     */
    private Calendar maxJourneyDate(int initialYear, int initialMonth, int initialDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, initialDay);
        calendar.set(Calendar.MONTH, initialMonth + 3);
        calendar.set(Calendar.YEAR, initialYear);
        return calendar;

    }




    /**
     * Formats a date as dd/MM/yyyy from a zero-based month, padding day and month to two digits:
     * day 5, month 0 gives "05/01/" followed by the year. The year is padded to at least two
     * digits, so a four-digit year prints unchanged.
     */
    private static String makeDate(int day, int month, int year) {
        return String.format("%02d", day) + "/" + String
                .format("%02d", (month + 1))
                + "/" + String.format("%02d", year);
    }







}
