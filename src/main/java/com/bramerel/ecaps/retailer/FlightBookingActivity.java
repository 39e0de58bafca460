/*
 * Builds a flight search from a form and hands it to AvailableFlightsActivity. Tapping source or
 * destination first makes sure the station list is cached in the static flightStations, fetching
 * it once through Send, and then opens FlightStationsActivity. The picked station comes back as a
 * broadcast on BroadCastAction, and broadcastReceiver writes it into the source or destination
 * field. The traveller counters enforce their limits inside the click handlers, and Search checks
 * the fields before putting every value into the intent. Send runs each back-end call on an
 * AsyncTask behind the loading dialog and handles the common error replies before calling the
 * given handler.
 */
package com.bramerel.ecaps.retailer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.Calendar;

/**
 * Flight search form: source and destination picked in FlightStationsActivity (which reads the
 * loaded stations from flightStations and answers through BroadCastAction), journey date,
 * travellers and class. Search opens AvailableFlightsActivity.
 */
public class FlightBookingActivity extends AppCompatActivity {

    /**
     * Used as the receiver's filter in onCreate; a station reply only arrives here if it is sent
     * with this same action.
     */
    public static String BroadCastAction = "com.bramerel.payism.FlightBookingActivity";
    /**
     * JSON array text of the stations: Source_ID, Station_Name, Country_Name.
     */
    public static String flightStations;

    /**
     * Passed as the "goingFlight" extra and compared with the "FromOrTo" extra of the reply to
     * decide which field gets the station.
     */
    private static final String FROM = "From", TO = "To";
    /**
     * Spinner entries; the selected text itself, for example "Premium Economy", is sent as the
     * classType extra.
     */
    private static final String[] CLASS_TYPES = {"All", "Economy", "Premium Economy", "Business", "First"};

    private String TAG = getClass().getSimpleName();
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private TextView sourceStation, destStation, journeyDate, adults, children, infants;
    private Spinner classTypeSpinner;
    /**
     * The smallest search the counter rules allow: one adult and nobody else.
     */
    private int noOfAdults = 1, noOfChild = 0, noOfInfants = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_booking_activity);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.retailer_search_for_hotel);
        sourceStation = findViewById(R.id.source_station);
        destStation = findViewById(R.id.dest_station);
        journeyDate = findViewById(R.id.journey_date);
        adults = findViewById(R.id.tv_no_of_adults);
        children = findViewById(R.id.tv_no_of_child);
        infants = findViewById(R.id.tv_no_of_infants);
        classTypeSpinner = findViewById(R.id.class_type_spinner);
        ArrayAdapter<String> classAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, CLASS_TYPES);
        classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        classTypeSpinner.setAdapter(classAdapter);
        // These controls are hidden, and Search reads none of them.
        findViewById(R.id.flight_time_spinner).setVisibility(View.GONE);
        findViewById(R.id.show_direct_flights).setVisibility(View.GONE);
        findViewById(R.id.set_markup).setVisibility(View.GONE);
        findViewById(R.id.ViewDetails).setVisibility(View.GONE);
        // Shows the starting counts 1, 0 and 0 before any button is pressed.
        ShowCounts();

        findViewById(R.id.source_linear_layout).setOnClickListener(v -> OpenStations(FROM));
        findViewById(R.id.dest_linear_layout).setOnClickListener(v -> OpenStations(TO));
        journeyDate.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // The listener's month is zero-based, hence month + 1: day 5 with month index 2
            // becomes "05/03/" followed by the four-digit year.
            DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance((view, year, month, day) ->
                    journeyDate.setText(String.format("%02d/%02d/%d", day, month + 1, year)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // Disables days before today in the picker.
            dialog.setMinDate(Calendar.getInstance());
            dialog.autoDismiss(true);
            dialog.show(getSupportFragmentManager(), "tag");
        });
        // At most nine travellers, at least one adult, and no more infants than adults.
        findViewById(R.id.increase_adult).setOnClickListener(v -> {
            // Infants are not part of this sum, so with 5 adults and 4 children both of these
            // increase buttons stop, while infants can still go up to 5.
            if (noOfAdults + noOfChild < 9) noOfAdults++;
            ShowCounts();
        });
        findViewById(R.id.decrease_adult).setOnClickListener(v -> {
            if (noOfAdults > 1) noOfAdults--;
            // Keeps infants at or below adults: going from 3 adults and 3 infants down to 2 adults
            // lowers the infants to 2 as well.
            noOfInfants = Math.min(noOfInfants, noOfAdults);
            ShowCounts();
        });
        findViewById(R.id.increase_child).setOnClickListener(v -> {
            if (noOfAdults + noOfChild < 9) noOfChild++;
            ShowCounts();
        });
        findViewById(R.id.decrease_child).setOnClickListener(v -> {
            if (noOfChild > 0) noOfChild--;
            ShowCounts();
        });
        findViewById(R.id.increase_infants).setOnClickListener(v -> {
            // The cap is the current adult count, so each infant has an adult.
            if (noOfInfants < noOfAdults) noOfInfants++;
            ShowCounts();
        });
        findViewById(R.id.decrease_infants).setOnClickListener(v -> {
            if (noOfInfants > 0) noOfInfants--;
            ShowCounts();
        });
        findViewById(R.id.knowledge_center).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new ApiUtils().AIRLINE_KN_CENTER))));
        findViewById(R.id.search).setOnClickListener(v -> Search());

        // Registered for the whole life of the activity and removed in onDestroy, so a station
        // picked while this screen is in the background still reaches the fields.
        registerReceiver(broadcastReceiver, new IntentFilter(BroadCastAction));
    }

    private void ShowCounts() {
        adults.setText(String.valueOf(noOfAdults));
        children.setText(String.valueOf(noOfChild));
        infants.setText(String.valueOf(noOfInfants));
    }

    /**
     * The stations are loaded once ("100" followed by their JSON array), then the picker opens.
     */
    private void OpenStations(String fromOrTo) {
        // Once the list is cached, the picker opens at once and reads the stations itself from
        // this static field.
        if (flightStations != null) {
            startActivity(new Intent(this, FlightStationsActivity.class).putExtra("goingFlight", fromOrTo));
            return;
        }
        Send("FlightGetAllStations", ws -> ws.FlightGetAllStations(appManager.getUserKey(), appManager.getTPin(),
                appManager.getCourier()), result -> {
            // A successful reply is "100" followed by the JSON array. The three-character code is
            // cut off, and the method calls itself, which now takes the cached branch and opens
            // the picker.
            if (result.startsWith("100")) {
                flightStations = result.substring(3);
                OpenStations(fromOrTo);
            } else {
                // Any other reply that Send did not already handle is shown as it is.
                ShowSnackBar(result);
            }
        });
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The field text has the form "Name (ID)"; Search compares these full strings to
            // reject an identical source and destination.
            String station = intent.getStringExtra("stationName") + " (" + intent.getStringExtra("stationId") + ")";
            if (FROM.equals(intent.getStringExtra("FromOrTo"))) {
                sourceStation.setText(station);
            } else {
                destStation.setText(station);
            }
        }
    };

    private void Search() {
        // The checks run in order and stop at the first failure: both stations chosen, stations
        // different, date chosen.
        if (sourceStation.getText().toString().isEmpty() || destStation.getText().toString().isEmpty()) {
            ShowSnackBar("Please select source and destination");
        } else if (sourceStation.getText().toString().equals(destStation.getText().toString())) {
            ShowSnackBar("Source and destination must differ");
        } else if (journeyDate.getText().toString().isEmpty()) {
            ShowSnackBar("Please select journey date");
        } else {
            // The stations go as their displayed "Name (ID)" text and the date as dd/MM/yyyy,
            // together with the three counts and the class name.
            startActivity(new Intent(this, AvailableFlightsActivity.class)
                    .putExtra("flightFrom", sourceStation.getText().toString())
                    .putExtra("flightTo", destStation.getText().toString())
                    .putExtra("journeyDate", journeyDate.getText().toString())
                    .putExtra("noOfAdults", noOfAdults)
                    .putExtra("noOfChild", noOfChild)
                    .putExtra("noOfInfants", noOfInfants)
                    .putExtra("classType", classTypeSpinner.getSelectedItem().toString()));
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; a receiver left registered would keep this
        // activity in memory.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.flight_booking, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Opens the held-tickets list.
        if (item.getItemId() == R.id.nav_hold_tickets) {
            startActivity(new Intent(this, FlightQueuesActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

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
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        appManager.hideSoftKeyBoard(this);
        new AsyncTask<String, Integer, String>() {
            // Written on the background thread and read in onPostExecute. doInBackground returns
            // null, so the reply travels in this field rather than in the AsyncTask result.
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
                    // An exception's text becomes the result and goes through the same checks
                    // below.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from " + name + " : " + result);
                // Each known error prefix or exact reply maps to a fixed message and stops here.
                // The handler only sees other replies, such as a "100" success.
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

    private void ShowSnackBar(String Message) {
        // Anchored to mainLayout, with the text colored colorAccent through the snackbar's own
        // text view.
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
