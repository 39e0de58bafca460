/*
 * Lets the user pick a flight station from a searchable list and hands the choice back by
 * broadcast. onCreate parses the JSON string that FlightBookingActivity left in its static
 * flightStations field into two lists. sStationsArrayList keeps every station, while
 * StationsArrayList is the filtered list the adapter shows. Each edit to the toolbar search box
 * rebuilds the shown list from the full one. Tapping a row broadcasts that station's name, id and
 * country, together with the goingFlight label, and then closes the screen.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlightStationsActivity extends AppCompatActivity {
    private String TAG = this.getClass().getSimpleName();
    EditText searchStation;
    ListView beneficiaryListView;
    public BusDroppingAdapter adapter;
    Activity activity;
    Context mContext;
    private LinearLayout mainLayout;
    private AppManager appManager;
    /**
     * The adapter reads this list directly, so filter only has to refill it and call
     * notifyDataSetChanged for the ListView to follow.
     */
    public ArrayList<FlightStations> StationsArrayList;
    /**
     * Full station list, filled once after parsing and never filtered, so any query can rebuild
     * the shown list from it.
     */
    public ArrayList<FlightStations> sStationsArrayList;
    String stations;
    String goingFlight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_dropping_point_layout);
        // Views must be bound before the rest of onCreate sets the search hint, adapter and
        // listener on them.
        InIt();
        try {
            // The station data comes from a static field, not from the intent, so
            // FlightBookingActivity must have set it before starting this screen; if it is null, a
            // snackbar is shown instead of a list.
            stations = FlightBookingActivity.flightStations;
            // This label goes into the search hint and is sent back as "FromOrTo", so the receiver
            // can tell which end of the trip was chosen.
            goingFlight = getIntent().getStringExtra("goingFlight");
            StationsArrayList = new ArrayList<>();
            sStationsArrayList = new ArrayList<>();
            searchStation.setHint(goingFlight + ": Search for Flight");
            if (stations != null) {
                // Each element must have Source_ID, Station_Name and Country_Name; getString
                // throws if one is missing, and the catch below then closes the screen.
                JSONArray jsonArray = new JSONArray(stations);
                for (int index = 0; index < jsonArray.length(); index++) {
                    JSONObject object = jsonArray.getJSONObject(index);
                    FlightStations flightStations = new FlightStations();
                    flightStations.setStationId(object.getString("Source_ID"));
                    flightStations.setStationName(object.getString("Station_Name"));
                    flightStations.setStationCountry(object.getString("Country_Name"));
                    StationsArrayList.add(flightStations);
                }
                // The full copy is taken after all rows are parsed and before any filtering runs.
                sStationsArrayList.addAll(StationsArrayList);
                adapter = new BusDroppingAdapter(getApplicationContext());
                beneficiaryListView.setAdapter(adapter);
                searchStation.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String text = searchStation.getText().toString()
                                .toLowerCase(Locale.getDefault());
                        filter(text);
                    }
                });
            } else {
                ShowSnackBar("Flight services are not found");
            }
        } catch (Exception e) {
            // Any failure while parsing or wiring the list closes the activity instead of showing
            // a partial list.
            finish();
            Log.d(TAG, e.getMessage());
            e.printStackTrace();

        }
    }

    private void InIt() {
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        // The search field lives inside the toolbar layout, so it is looked up on the toolbar
        // view.
        searchStation = myToolbar.findViewById(R.id.search_boarding);
        mainLayout = findViewById(R.id.activity_money_transfer);
        beneficiaryListView = findViewById(R.id.beneficiaryList);
        setSupportActionBar(myToolbar);
        // requireNonNull fails fast if setSupportActionBar did not install an action bar; the two
        // calls after it rely on that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        mContext = getApplicationContext();
        activity = this;

    }

    /**
     * Each getView call rebinds the shared droppingPoint and droppingTime fields to the current
     * row, so they only hold the most recently bound row.
     */
    public class BusDroppingAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflater;
        TextView droppingPoint, droppingTime;

        BusDroppingAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            return StationsArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return StationsArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                // A recycled row is reused, and inflation happens only when the ListView has none
                // to give.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.bus_dropping_item_list_layout, null);
                }
                try {
                    FlightStations misdList = StationsArrayList.get(position);
                    // The tag is reset on every bind, so the click listener reads the station now
                    // in this row even after the view is recycled for another position.
                    convertView.setTag(misdList);
                    droppingPoint = convertView.findViewById(R.id.dropping_point);
                    droppingTime = convertView.findViewById(R.id.dropping_time);
                    // Shows, for example, name "Delhi", id "DEL" and country "India" as
                    // "Delhi(DEL),India", which is the same string filter searches.
                    droppingPoint.setText(String.format("%s(%s),%s", misdList.getStationName(), misdList.getStationId(), misdList.getStationCountry()));
                    droppingTime.setVisibility(View.GONE);
                    convertView.setOnClickListener(view -> {
                        FlightStations stateOrCity = (FlightStations) view.getTag();
                        // The broadcast action is FlightBookingActivity's, so a receiver
                        // registered for it gets the chosen station before this screen finishes.
                        Intent intent = new Intent(FlightBookingActivity.BroadCastAction);
                        intent.putExtra("stationName", stateOrCity.getStationName());
                        intent.putExtra("stationId", stateOrCity.getStationId());
                        intent.putExtra("stationCountry", stateOrCity.getStationCountry());
                        intent.putExtra("FromOrTo",goingFlight);
                        sendBroadcast(intent);
                        finish();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return convertView;
            } catch (Exception e) {
                // If inflating or binding fails outside the inner catch, no view is returned for
                // that position.
                return null;
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The keyboard opened by the search field is hidden before the screen closes.
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Filters the stations by name, id and country
    public void filter(String charText) {
        // The query is lowercased here as well as in afterTextChanged, so direct callers get
        // case-insensitive matching too.
        try {
            charText = charText.toLowerCase(Locale.getDefault());
            StationsArrayList.clear();
            // An empty query restores every station in its parsed order.
            if (charText.length() == 0) {
                StationsArrayList.addAll(sStationsArrayList);
            } else {
                for (FlightStations stateOrCity : sStationsArrayList) {
                    // Name, id and country are joined exactly as a row shows them, so "del"
                    // matches "Delhi(DEL),India" through the name or the id, and "ia" matches it
                    // through the country.
                    String combinationList = stateOrCity.getStationName()+"("+stateOrCity.getStationId()+")"+","+stateOrCity.getStationCountry();
                    if (combinationList.toLowerCase(Locale.getDefault()).contains(charText)) {
                        StationsArrayList.add(stateOrCity);
                    }
                }

            }
            // The ListView is told about the refilled list; if it were not, it would keep showing
            // stale rows.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mutable holder for one parsed station, filled through its setters while parsing.
     */
    public static class FlightStations {
        String stationName, stationId, stationCountry;

        public String getStationCountry() {
            return stationCountry;
        }

        public void setStationCountry(String stationCountry) {
            this.stationCountry = stationCountry;
        }

        String getStationId() {
            return stationId;
        }

        void setStationId(String stationId) {
            this.stationId = stationId;
        }

        String getStationName() {
            return stationName;
        }

        void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }

    private void ShowSnackBar(String Message) {

        // The snackbar is anchored to the activity's root layout, and its text is recoloured with
        // the accent colour.
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView snackText = snackbar.getView()
                .findViewById(R.id.snackbar_text);
        snackText.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }


}
