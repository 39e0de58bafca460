/*
 * Loads the seat map for one bus service, lets the user pick seats, keeps running fare totals and
 * passes the choice on to BusBoardingPointActivity. onCreate reads the service from the intent
 * extra and calls GetBusGetSeatLayout. The background reply from that call is parsed by
 * GetJSONFromSeatLayout into a Seatlayout. totalSeat then splits each deck's comma records into
 * SeatModel lists and builds one table per deck. Each seat cell's click handler reads and rewrites
 * a per-deck state list whose colors mark a seat as available, ladies, unavailable or selected,
 * updates the shared totals and calls selectedSeatNumber to rebuild the comma-joined selection
 * strings. startBoardingActivity later reads those strings, the totals and seatlayout, so it needs
 * a parsed layout and at least one earlier selection.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the fare text, the expand icon, the proceed button and the
 * buttons in the journey-details sheet; onClick tells them apart by view id.
 */
public class SeatReservationActivity extends AppCompatActivity implements View.OnClickListener {
    AppManager appManager;
    private LoadingDialog loadingDialog;
    Context mContext;
    String TAG = "SeatReservationActivity";
    Toolbar myToolbar;
    LinearLayout lowerUpperButtons;
    TabLayout lowerUpperDeckTabLayout;
    ImageView icExpandLess;
    Button proceedBooking;
    TextView selectedTextSates;
    /**
     * Shows the running total, margin fares plus service fees, rounded to a whole number; a click
     * on it goes to onClick, which has no case for its id.
     */
    AppCompatTextView totalFare;
    //Bottom Sheet
    BottomSheetDialog bottomSheetBusInfo;
    /**
     * Built again on each expand click by bottomJourneyDetailsLayout; the dismiss branches in
     * onClick act on whichever instance was built last.
     */
    BottomSheetDialog bottomJourneyDetails;
    //Bottom Layout
    LinearLayout bottomTripDetailLayout, journeyDetails;
    //Service Api Data
    AvailableBusesActivity.BusAvailModel aBusAvailModel;
    /**
     * Copied from the intent's bus model in onCreate and sent as request parameters; this seatFare
     * is the service-level fare string, not the per-seat fare that the click handlers parse.
     */
    String operatorId, serviceId, layoutId, seatFare, retailerMarginFare, sourceStationID, destStationID, journeyDate, sourceLocation, destLocation;
    /**
     * Full parsed seat records per deck, one per seat record in server order, so an index here
     * matches the same index in the grid-state list and the row-column key array.
     */
    List<SeatModel> LowerSeatModelList = new ArrayList<>(), UpperSeatModelList = new ArrayList<>();
    //Seat Layout Views
    ArrayList<SeatModel> LowGridArray = new ArrayList<>();
    /**
     * Per-seat state entries for each deck, indexed like the model lists. The color of an entry is
     * the seat's current state, and the click handlers replace the entry at an index instead of
     * changing it in place.
     */
    ArrayList<SeatModel> UpperGridArray = new ArrayList<>();
    RelativeLayout mainLayout;
    LinearLayout seatLayoutView;
    ViewGroup lowerDeckView, upperDeckView;
    /**
     * Row and column of each seat joined as text, at the seat's index; for example row "2" and
     * column "3" give "23". The grid builders look up a cell's key here to find which seat, if
     * any, sits there.
     */
    String[] LowerSeatRowColumns;
    String[] UpperSeatRowColumns;
    //data Lists
    ArrayList<String> seatNumbersList, seatFareListList, seatTypeIdsList, seatTypesList, serviceTaxList, gendersList;
    /**
     * Comma-joined views of the selected-seat lists, rebuilt on every selectedSeatNumber call.
     * Only NoOfSeatsBuilder is created in onCreate, so the other five exist only after a first
     * seat click.
     */
    StringBuilder NoOfSeatsBuilder, seatFareListBuilder, seatTypeIdsBuilder, seatTypesListBuilder, serviceTaxListBuilder, gendersListBuilder;
    /**
     * These colors both paint the cells and mark each seat's state, because the click handlers
     * compare them with ==; if two of the resource colors were equal, those states could not be
     * told apart.
     */
    public int seatAvailIcon, seatSelect, seatNotAvail, seatForLadies;
    /**
     * totalMarginFareAmount sums fares with the retailer margin added, totalSeatFareAmount sums
     * the raw seat fares, and TotalServiceFee sums the per-seat service tax; every select adds to
     * all three and every deselect subtracts.
     */
    double totalSeatFareAmount, totalMarginFareAmount, TotalServiceFee;
    int selectedNoOfSeats;
    String travelHours = "", travelMins = "";
    View bottomJourneyView;
    /**
     * Null until GetJSONFromSeatLayout parses a successful reply; the grid builders, click
     * handlers and startBoardingActivity all read it.
     */
    Seatlayout seatlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_seat_layout_activity);
        // Created here, before any seat is picked, so the journey-details sheet can show an empty
        // seat list without a null check.
        NoOfSeatsBuilder = new StringBuilder();
        // The application context is used for the web call and for the views built in code; the
        // Toasts and inflaters in the click handlers use the activity instead.
        mContext = this.getApplicationContext();
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        myToolbar = findViewById(R.id.my_toolbar);
        lowerUpperButtons = findViewById(R.id.busDeckSelectionButtons);
        lowerUpperDeckTabLayout = findViewById(R.id.lower__upper_deck_buttons);
        proceedBooking = findViewById(R.id.proceed_booking);
        icExpandLess = findViewById(R.id.ic_expand_less);
        totalFare = findViewById(R.id.total_fare);
        bottomTripDetailLayout = findViewById(R.id.bottom_trip_detail_layout);
        selectedTextSates = findViewById(R.id.selected_seates);
        journeyDetails = findViewById(R.id.journey_details);

        mainLayout = findViewById(R.id.bus_seat_layout);
        seatLayoutView = findViewById(R.id.seat_layout_view);
        lowerDeckView = findViewById(R.id.lower_deck_view_layout);
        upperDeckView = findViewById(R.id.upper_deck_view_layout);

        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        myToolbar.setTitle("Select Your Seat");

        icExpandLess.setOnClickListener(this);
        totalFare.setOnClickListener(this);
        proceedBooking.setOnClickListener(this);

        // Resolved once, here, because later code compares stored colors with these exact int
        // values to decide a seat's state.
        seatAvailIcon = getResources().getColor(R.color.colorPrimary);
        seatSelect = getResources().getColor(R.color.colorAccent);
        seatNotAvail = getResources().getColor(R.color.placeholder_grey);
        seatForLadies = getResources().getColor(R.color.colorPink);

        // Any exception while reading the extras closes the activity, as does a missing bus model.
        try {
            aBusAvailModel = getIntent().getParcelableExtra("aBusAvailModel");
            if (aBusAvailModel != null) {
                operatorId = aBusAvailModel.getOperatorId();
                serviceId = aBusAvailModel.getServiceKey();
                layoutId = aBusAvailModel.getLayoutId();
                seatFare = aBusAvailModel.getFare();
                retailerMarginFare = aBusAvailModel.getRetailerFare();
                sourceStationID = aBusAvailModel.getSourceID();
                destStationID = aBusAvailModel.getDestinationID();
                journeyDate = aBusAvailModel.getJdate();
                sourceLocation = getIntent().getStringExtra("sourceLocation");
                destLocation = getIntent().getStringExtra("destLocation");

                myToolbar.setSubtitle(aBusAvailModel.getTravelerAgentName());

                // With no network the snackbar is the only feedback: no layout request is made and
                // both deck views stay empty.
                if (!appManager.isNetworkAvailable()) {
                    ShowSnackBar("No any internet connection found!");
                } else {
                    GetBusGetSeatLayout();
                }
            } else {
                Log.e(TAG, "Extras not found");
                finish();
            }
        } catch (Exception e) {
            finish();
            Log.d(TAG, e.getMessage());
            e.printStackTrace();
        }
        // Tab 0 shows the lower deck and tab 1 the upper; any other position falls back to the
        // lower deck.
        lowerUpperDeckTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        upperDeckView.setVisibility(View.GONE);
                        lowerDeckView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        lowerDeckView.setVisibility(View.GONE);
                        upperDeckView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        upperDeckView.setVisibility(View.GONE);
                        lowerDeckView.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    } //OnCreate Ends Here
    // WEB SERVICE CALL

    private void GetBusGetSeatLayout() {
        // The background step stores the reply in the task's own result field and returns null, so
        // onPostExecute reads the field instead of its TData argument.
        AsyncTask<String, Integer, String> BusGetSeatLayout = new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    // Runs off the main thread; the user key, TPin and courier come from
                    // AppManager, and the route and date fields were set from the intent in
                    // onCreate.
                    result = new WebServices(mContext)
                            .AbhiBusGetSeatLayout(appManager.getUserKey(),
                                    appManager.getTPin(),
                                    operatorId,
                                    serviceId,
                                    sourceStationID,
                                    destStationID,
                                    journeyDate,
                                    layoutId,
                                    seatFare,
                                    appManager.getCourier());
                } catch (Exception e) {
                    // An exception becomes its toString text, for example "java.io.IOException:
                    // ...". That text matches none of the prefixes checked in onPostExecute, so it
                    // ends in the final branch and the "not available" snackbar.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String TData) {
                // The dialog is dismissed before any branch runs, so it closes even when a branch
                // returns early.
                loadingDialog.dismiss();
                Log.e(TAG, "Result from BusGetSeatLayout : " + result);
                // Replies that start with "Error" or "COMMERROR", are exactly "Invalid Input" or
                // "Invalid TPin", or are null, end here with only the log line above and leave the
                // seat map empty.
                if (result == null || result.startsWith("Error")) {
                    return;
                } else if (result.startsWith("COMMERROR")) {
                    return;
                } else if (result.equals("Invalid Input")) {
                    return;
                } else if (result.equals("Invalid TPin")) {
                    return;
                } else if (result.startsWith("100")) {
                    // A reply that starts with "100" carries the JSON after those three
                    // characters; for example "100{...}" passes "{...}" to the parser.
                    result = result.substring(3);
                    GetJSONFromSeatLayout(result);
                    result = result.substring(3);
                } else {
                    ShowSnackBar("Bus Services Not Available.");
                    return;
                }
                super.onPostExecute(TData);
            }
        };
        BusGetSeatLayout.execute();
    }

    /**
     * The parser needs "status" equal to "success". getString on a missing key throws
     * JSONException, which is caught below, so an incomplete layout stops parsing with no
     * snackbar.
     */
    private void GetJSONFromSeatLayout(String JsonSeatLayout) {
        JSONObject jObject;
        try {
            jObject = new JSONObject(JsonSeatLayout);
            if (jObject.getString("status") != null && jObject.getString("status").equals("success")) {
                if (jObject.getString("seatlayout") != null) {
                        // The "seatlayout" value is itself JSON sent as a string, so it is parsed
                        // again into its own object.
                        JSONObject seatLayoutObj = new JSONObject(jObject.getString("seatlayout"));
                        seatlayout  = new Seatlayout();

                        seatlayout.setOperatorId(seatLayoutObj.getString("operatorId"));
                        seatlayout.setSourceStationID(seatLayoutObj.getString("sourceStationID"));
                        seatlayout.setDestinationStationID(seatLayoutObj.getString("destinationStationID"));
                        seatlayout.setRoute(seatLayoutObj.getString("route"));
                        seatlayout.setJourneyDate(seatLayoutObj.getString("JourneyDate"));
                        seatlayout.setServiceID(seatLayoutObj.getString("ServiceID"));
                        seatlayout.setSeatLayoutID(seatLayoutObj.getString("SeatLayoutID"));
                        seatlayout.setUpperTotalRows(seatLayoutObj.getString("upperTotalRows"));
                        seatlayout.setUpperTotalColumns(seatLayoutObj.getString("upperTotalColumns"));
                        seatlayout.setLowerTotalRows(seatLayoutObj.getString("lowerTotalRows"));
                        seatlayout.setLowerTotalColumns(seatLayoutObj.getString("lowerTotalColumns"));
                        seatlayout.setLowerDividerRow(seatLayoutObj.getString("lowerDividerRow"));
                        seatlayout.setUpperDividerRow(seatLayoutObj.getString("upperDividerRow"));
                        seatlayout.setMaxNumberOfSeats(seatLayoutObj.getString("maxNumberOfSeats"));
                        seatlayout.setTentativeSeats(seatLayoutObj.getString("tentativeSeats"));

                        // "TotalSeatList" is also a nested JSON string; its two deck arrays are
                        // read as lists of comma-separated seat records.
                        JSONObject TotalSeatObject = new JSONObject(seatLayoutObj.getString("TotalSeatList"));
                        Gson gson = new Gson();

                        // The anonymous TypeToken subclass keeps the generic List<String> type,
                        // which Gson needs to build a string list.
                        Type type = new TypeToken<List<String>>() {
                        }.getType();
                        List<String> LowerdeckSeatNos = gson.fromJson(TotalSeatObject.getString("lowerdeck_seat_nos"), type);
                        List<String> UpperdeckSeatNos = gson.fromJson(TotalSeatObject.getString("upperdeck_seat_nos"), type);


                        seatlayout.setLowerdeckSeatNos(LowerdeckSeatNos);
                        seatlayout.setUpperdeckSeatNos(UpperdeckSeatNos);
                        seatlayout.setSeatLayoutUniqueId(seatLayoutObj.getString("seatLayoutUniqueId"));
                        seatlayout.setIsAcSeat(seatLayoutObj.getString("isAcSeat"));
                        // The margin type and value are stored as received; the click handlers
                        // parse the value each time a seat is tapped.
                        JSONObject marginDetails = new JSONObject(seatLayoutObj.getString("retailerMargineDetails"));
                        seatlayout.setMarginType(marginDetails.getString("margineType"));
                        seatlayout.setMarginValue(marginDetails.getString("margineValue"));

                        //SeatLayout View
                        if (seatlayout.getLowerTotalRows().equals("0") || seatlayout.getUpperTotalRows().equals("0")) {
                            // Seat Layout has either upper Deck or Lower Deck
                            lowerUpperButtons.setVisibility(View.GONE);
                        } else {
                            // The deck tabs show only when both decks report a row count other
                            // than "0".
                            lowerUpperButtons.setVisibility(View.VISIBLE);
                        }
                        // Called only after every field above has been read, because totalSeat
                        // needs the deck lists, row and column counts, divider rows and the seat
                        // limit.
                        totalSeat();
                } else {
                    ShowSnackBar("Bus Service Seats are Not found");
                }
            } else {
                ShowSnackBar("Bus Service Seats are Not found");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d(TAG, e.getMessage());
        }
    }

    /**
     * Starts new model and selection lists on each call, then runs both decks through the same
     * steps: parse records, fill the key array and grid state, build the table. A deck with a null
     * or empty seat list gets no table, and its key array stays unset.
     */
    public void totalSeat() {
        LowerSeatModelList = new ArrayList<>();
        UpperSeatModelList = new ArrayList<>();
        seatNumbersList = new ArrayList<>();
        seatFareListList = new ArrayList<>();
        seatTypeIdsList = new ArrayList<>();
        seatTypesList = new ArrayList<>();
        serviceTaxList = new ArrayList<>();
        gendersList = new ArrayList<>();
        // Each record must hold at least nine comma-separated fields, and the deck's row and
        // column counts must parse as integers when the table is built.
        List<String> lowerdeckSeatNos = seatlayout.getLowerdeckSeatNos();
        List<String> upperdeckSeatNos = seatlayout.getUpperdeckSeatNos();
        //Create Lower Seat layout grid
        if (null != lowerdeckSeatNos && lowerdeckSeatNos.size() > 0) {
            // Sized to the record count, so key index i always refers to record i.
            LowerSeatRowColumns = new String[lowerdeckSeatNos.size()];
            for (int i = 0; i < lowerdeckSeatNos.size(); i++) {
                SeatModel Models = new SeatModel();
                // Record fields, in order, are seat name, row, column, seat type, availability,
                // gender, fare, type id and service tax; the limit of -1 keeps trailing empty
                // fields.
                String[] s = lowerdeckSeatNos.get(i).split(",", -1);
                Models.setSeatName(s[0]);
                Models.setSeatRow(s[1].trim());
                Models.setSeatColumn(s[2].trim());
                // Row and column are trimmed before joining; a record with row " 2" and column "3
                // " gives the key "23".
                LowerSeatRowColumns[i] = String.valueOf(s[1].trim() + s[2].trim());
                Models.setSeatType(s[3]);
                Models.setSeatAvail(s[4]);
                Models.setSeatGender(s[5]);
                Models.setSeatFare(s[6]);
                Models.setSeatTypeId(s[7]);
                // This default covers a ninth field that is empty or made of blanks. The split
                // keeps trailing empty strings, so a record ending in a bare comma still has one.
                if (s[8] == null || s[8].trim().isEmpty()) {
                    s[8] = "0";
                }
                Models.setSeatserviceTax(s[8]);
                // Availability "Y" with gender "M" gives seatAvailIcon, "Y" with any other gender
                // gives seatForLadies, and any other availability gives seatNotAvail. This color
                // is the one the cell returns to when it is deselected.
                Models.setColor(s[4].trim().equals("Y") ? (s[5].trim().equals("M") ? seatAvailIcon : seatForLadies) : seatNotAvail);
                LowerSeatModelList.add(Models);
                // Adds the grid-state entry at the same position as the record just added,
                // starting it in the record's color and tagging it with the index as text.
                LowGridArray.add(
                        s[4].trim().equals("Y") ?
                                (s[5].trim().equals("M") ? new SeatModel(seatAvailIcon, String.valueOf(i)) :
                                        new SeatModel(seatForLadies, String.valueOf(i)))
                                : new SeatModel(seatNotAvail, String.valueOf(i)));
            }
            //Add Lower Deck to Seat
            addSeatLowerView(lowerDeckView, LowerSeatModelList, Integer.parseInt(seatlayout.getLowerTotalRows()), Integer.parseInt(seatlayout.getLowerTotalColumns()));
        }
        //Create Upper Seat layout grid
        if (upperdeckSeatNos != null && upperdeckSeatNos.size() > 0) {
            // Same parsing as the lower deck, filling the upper model list, key array and grid
            // state.
            UpperSeatRowColumns = new String[upperdeckSeatNos.size()];
            for (int i = 0; i < upperdeckSeatNos.size(); i++) {
                SeatModel Models = new SeatModel();
                String[] s = upperdeckSeatNos.get(i).split(",", -1);
                Models.setSeatName(s[0]);
                Models.setSeatRow(s[1].trim());
                Models.setSeatColumn(s[2].trim());

                UpperSeatRowColumns[i] = String.valueOf(s[1].trim() + s[2].trim());

                Models.setSeatType(s[3]);
                Models.setSeatAvail(s[4]);
                Models.setSeatGender(s[5]);
                Models.setSeatFare(s[6]);
                Models.setSeatTypeId(s[7]);
                if (s[8] == null || s[8].trim().isEmpty()) {
                    s[8] = "0";
                }
                Models.setSeatserviceTax(s[8]);
                Models.setColor(s[4].trim().equals("Y") ? (s[5].trim().equals("M") ? seatAvailIcon : seatForLadies) : seatNotAvail);
                UpperSeatModelList.add(Models);
                UpperGridArray.add(s[4].trim().equals("Y") ?
                        (s[5].trim().equals("M") ? new SeatModel(seatAvailIcon, String.valueOf(i)) : new SeatModel(seatForLadies, String.valueOf(i))) : new SeatModel(seatNotAvail, String.valueOf(i)));
            }
            //Add Upper Deck to Seat
            addSeatUpperView(upperDeckView, UpperSeatModelList, Integer.parseInt(seatlayout.getUpperTotalRows()), Integer.parseInt(seatlayout.getUpperTotalColumns()));
        }
    }

    /**
     * Adds a steering-wheel row, then a table placed below it through RelativeLayout.BELOW. That
     * needs the given ViewGroup to be a RelativeLayout, and the wheel table's id is set so the
     * rule can point at it.
     */
    private void addSeatLowerView(ViewGroup lowerDeckView, final List<SeatModel> seatModelList, int rows, int cols) {
        RelativeLayout.LayoutParams layoutParamsUpper = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TableLayout lowerSteerView = new TableLayout(mContext);
        lowerSteerView.setId(1100);
        TableRow tableRow = new TableRow(mContext);
        ImageView img = new ImageView(mContext);
        img.setRotation(180);
        img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.steering));
        tableRow.addView(img);
        lowerSteerView.addView(tableRow);
        lowerDeckView.addView(lowerSteerView);
        TableLayout lowerSeatTable = new TableLayout(mContext);
        // The rule points at the wheel table's fixed id, so the seat table lays out under the
        // wheel.
        layoutParamsUpper.addRule(RelativeLayout.BELOW, lowerSteerView.getId());
        // Each table row stands for one column value i, and its cells run through row numbers 1 to
        // rows. With rows 10 and cols 5 the result is five table rows of ten cells.
        for (int i = 1; i <= cols; i++) {
            tableRow = new TableRow(mContext);
            for (int j = 1; j <= rows; j++) {
                // A list view over the key array is made for each cell; contains and indexOf scan
                // it in order.
                List<String> arrList = Arrays.asList(LowerSeatRowColumns);
                if (!arrList.contains("" + j + i)) {
                    ImageView imageView = new ImageView(mContext);
                    // An empty cell gets a minimum width of 40 and height of 1 when j is the lower
                    // divider row or when the key with "1" appended is absent. For example, j 3
                    // and i 2 look for "321". Otherwise it is an ImageView with no minimum size.
                    if (j == Integer.parseInt(seatlayout.getLowerDividerRow()) || !arrList.contains("" + j + i + "1")) {
                        imageView.setMinimumHeight(1);
                        imageView.setMinimumWidth(40);
                    }
                    tableRow.addView(imageView);
                } else if (arrList.contains("" + j + i)) {
                    // indexOf gives the first record whose key matches this cell; that index
                    // selects the model, the grid state and the view id.
                    int removeIndex = arrList.indexOf("" + j + i);
                    View listRow = LayoutInflater.from(this).inflate(R.layout.seatrow_grid, tableRow, false);
                    final AppCompatTextView textView = listRow.findViewById(R.id.seat_number);
                    textView.setBackgroundColor(LowGridArray.get(removeIndex).getColor());
                    // The view id is the seat's index in this deck's lists, which is how the click
                    // handler finds the record; both decks reuse the same index values, and each
                    // handler reads only its own deck's lists.
                    textView.setId(removeIndex);
                    textView.setText(String.valueOf(seatModelList.get(removeIndex).getSeatName()));
                    textView.setTag(seatModelList.get(removeIndex).getSeatName());
                    tableRow.addView(listRow);
                    textView.setOnClickListener(v -> {
                        try {
                            // The seat's current state is read from the grid entry before anything
                            // changes; the fare and tax are parsed first, so a non-numeric value
                            // stops the click before any state changes.
                            int color = LowGridArray.get(v.getId()).getColor();
                            double unitSeatFare = Double.parseDouble(seatModelList.get(v.getId()).getSeatFare().trim());
                            double serviceTaxFare = Double.parseDouble(seatModelList.get(v.getId()).getSeatserviceTax().trim());
                            double seatFare = unitSeatFare;
                            // Applies the retailer margin per seat. Type "F" adds marginValue, so
                            // a fare of 500 with 20 gives 520. Type "P" adds marginValue percent of
                            // the fare, so 500 with 5 gives 525. A value of "-1" or an unknown
                            // type leaves the base fare.
                            if (seatlayout.getMarginType() != null && seatlayout.getMarginValue() != null) {
                                if (!seatlayout.getMarginValue().equals("-1")) {
                                    double marginValue = Double.parseDouble(seatlayout.getMarginValue().trim());
                                    String marginType = seatlayout.getMarginType();
                                    switch (marginType) {
                                        case "F":
                                            // flat margin
                                            seatFare = seatFare + marginValue;
                                            break;
                                        case "P":
                                            seatFare = seatFare + seatFare * marginValue / 100;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                            //Seat Condition
                            if (color == seatNotAvail) {
                                // Unavailable seats only log; totals, lists and color stay as they
                                // were.
                                Log.d(TAG, "Not Available");
                            } else if (color == seatAvailIcon || color == seatForLadies) {
                                // At the limit parsed from maxNumberOfSeats the click only shows a
                                // toast. For example, with a limit of "6", a seventh seat is
                                // refused while six are selected.
                                if (selectedNoOfSeats == Integer.parseInt(seatlayout.getMaxNumberOfSeats())) {
                                    Toast.makeText(this, "Please select maximum of " + 6 + " seats per a ticket", Toast.LENGTH_SHORT).show();
                                }
                                else {
                                    // Both totals and the fee grow together. For example, two
                                    // seats with a fare of 500, a flat margin of 20 and tax 25
                                    // each give 1040 margin fare, 1000 base fare and 50 fee, shown
                                    // as 1090.
                                    totalMarginFareAmount = totalMarginFareAmount + seatFare;
                                    totalSeatFareAmount = totalSeatFareAmount + unitSeatFare;
                                    TotalServiceFee = TotalServiceFee + serviceTaxFare;
                                    selectedNoOfSeats++;
                                    // Runs after the count goes up, with add set to true, so the
                                    // seat's fields are appended to the six parallel lists and the
                                    // label text is rebuilt.
                                    selectedSeatNumber(seatModelList, v.getId(), true);
                                    totalFare.setText(String.format(getString(R.string.total_fare_amount), String.valueOf(getString(R.string.rs) + " " + (Math.round(totalMarginFareAmount + TotalServiceFee)))));
                                    // Replaces the grid entry with one in seatSelect, so the next
                                    // tap on this cell takes the deselect branch below.
                                    LowGridArray.remove(v.getId());
                                    LowGridArray.add(v.getId(), new SeatModel(seatSelect, String.valueOf(v.getId())));
                                    textView.setBackgroundColor(seatSelect);
                                    bottomTripDetailLayout.setVisibility(View.VISIBLE);
                                }
                            } else if (color == seatSelect){
                                // Takes off the same fare, base fare and tax that were added on
                                // select, worked out again from the record and the unchanged
                                // margin, so the totals go back to their earlier values.
                                totalMarginFareAmount = totalMarginFareAmount - seatFare;
                                totalSeatFareAmount = totalSeatFareAmount - unitSeatFare;
                                TotalServiceFee = TotalServiceFee - serviceTaxFare;
                                selectedNoOfSeats--;
                                selectedSeatNumber(seatModelList, v.getId(), false);
                                totalFare.setText(String.format(getString(R.string.total_fare_amount), String.valueOf(getString(R.string.rs) + " " + (Math.round(totalMarginFareAmount + TotalServiceFee)))));
                                // The bottom trip bar hides only when the last selected seat is
                                // released.
                                if (selectedNoOfSeats == 0) {
                                    bottomTripDetailLayout.setVisibility(View.GONE);
                                }
                                LowGridArray.remove(v.getId());
                                LowGridArray.add(v.getId(), new SeatModel(seatAvailIcon, String.valueOf(v.getId())));
                                // The grid entry becomes seatAvailIcon, which sends the next tap
                                // to the select branch, while the cell is repainted from the
                                // record's own color, so a ladies seat shows its pink again.
                                textView.setBackgroundColor(seatModelList.get(v.getId()).getColor());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    });
                }
            }
            // One table row is added per column value, after all its row cells are in place.
            lowerSeatTable.addView(tableRow);
        }
        // The table is added with the BELOW rule, so it appears under the wheel row inside the
        // deck view.
        lowerDeckView.addView(lowerSeatTable, layoutParamsUpper);
    }

    /**
     * Builds the upper deck like the lower one, using the upper key array, grid-state list,
     * divider row and a spacer width of 45.
     */
    private void addSeatUpperView(ViewGroup upperDeckView, final List<SeatModel> seatModelList, int rows, int cols) {
        // A NumberFormatException while building, such as from a non-numeric upperDividerRow, is
        // caught and logged, and the deck is left as far as it got.
        try {
            RelativeLayout.LayoutParams layoutParamsUpper = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TableLayout upperSteerView = new TableLayout(mContext);
            upperSteerView.setId(1101);
            TableRow tableRow = new TableRow(mContext);
            ImageView img = new ImageView(mContext);
            img.setRotation(180);
            img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.steering));
            // INVISIBLE keeps the wheel's space in the layout, so this seat table is pushed down
            // by the same height as the lower deck's without showing a wheel.
            img.setVisibility(View.INVISIBLE);
            tableRow.addView(img);
            upperSteerView.addView(tableRow);
            upperDeckView.addView(upperSteerView);
            TableLayout upperSeatTable = new TableLayout(mContext);
            // The upper wheel table has its own fixed id, which this rule points at.
            layoutParamsUpper.addRule(RelativeLayout.BELOW, upperSteerView.getId());
            //Seat grid
            for (int i = 1; i <= cols; i++) {
                tableRow = new TableRow(mContext);
                for (int j = 1; j <= rows; j++) {
                    List<String> arrList = Arrays.asList(UpperSeatRowColumns);
                    if (!arrList.contains("" + j + i)) {
                        ImageView imageView = new ImageView(mContext);
                        if (j == Integer.parseInt(seatlayout.getUpperDividerRow()) || !arrList.contains("" + j + i + "1")) {
                            imageView.setMinimumHeight(1);
                            imageView.setMinimumWidth(45);
                        }
                        tableRow.addView(imageView);
                    } else if (arrList.contains("" + j + i)) {
                        int removeIndex = arrList.indexOf("" + j + i);
                        final View listRow = LayoutInflater.from(this).inflate(R.layout.seatrow_grid, tableRow, false);
                        final AppCompatTextView textView = listRow.findViewById(R.id.seat_number);
                        textView.setBackgroundColor(UpperGridArray.get(removeIndex).getColor());
                        textView.setId(removeIndex);
                        textView.setText(String.valueOf(seatModelList.get(removeIndex).getSeatName()));
                        textView.setTag(seatModelList.get(removeIndex).getSeatName());
                        tableRow.addView(listRow);
                        textView.setOnClickListener(v -> {
                            try {
                                // The handler follows the lower deck's steps but reads and
                                // replaces entries in UpperGridArray.
                                int color = UpperGridArray.get(v.getId()).getColor();
                                double unitSeatFare = Double.parseDouble(seatModelList.get(v.getId()).getSeatFare().trim());
                                double serviceTaxFare = Double.parseDouble(seatModelList.get(v.getId()).getSeatserviceTax().trim());
                                double seatFare = unitSeatFare;
                                Log.d("getMarginValue", seatlayout.getMarginValue());
                                // The same margin rule as on the lower deck, written as one
                                // condition; the log call above it passes the margin value as the
                                // message.
                                if (seatlayout.getMarginType() != null && seatlayout.getMarginValue() != null
                                        && !seatlayout.getMarginValue().equals("-1")) {
                                    double marginValue = Double.parseDouble(seatlayout.getMarginValue().trim());
                                    if (seatlayout.getMarginType().equals("F")) {
                                        // flat margin
                                        seatFare = seatFare + marginValue;
                                    } else if (seatlayout.getMarginType().equals("P")) {
                                        seatFare = seatFare + seatFare * marginValue / 100;
                                    }
                                }
                                //Seat Condition
                                if (color == seatNotAvail) {
                                    // Unavailable seats return with no log and no change.
                                    return;
                                } else if (color == seatAvailIcon || color == seatForLadies) {
                                    if (selectedNoOfSeats == Integer.valueOf(seatlayout.getMaxNumberOfSeats())) {
                                        Toast.makeText(this, "Please select maximum of " + 6 + " seats per a ticket", Toast.LENGTH_SHORT).show();
                                    }
                                    else {
                                        totalMarginFareAmount = totalMarginFareAmount + seatFare;
                                        totalSeatFareAmount = totalSeatFareAmount + unitSeatFare;
                                        TotalServiceFee = TotalServiceFee + serviceTaxFare;
                                        selectedNoOfSeats++;
                                        selectedSeatNumber(seatModelList, v.getId(), true);
                                        totalFare.setText(String.format(getString(R.string.total_fare_amount), String.valueOf(getString(R.string.rs) + " " + (Math.round(totalMarginFareAmount + TotalServiceFee)))));
                                        UpperGridArray.remove(v.getId());
                                        UpperGridArray.add(v.getId(), new SeatModel(seatSelect, String.valueOf(v.getId())));
                                        textView.setBackgroundColor(seatSelect);
                                        bottomTripDetailLayout.setVisibility(View.VISIBLE);
                                    }
                                } else if (color == seatSelect) {
                                    // The count goes down before the totals here; the order does
                                    // not change the result, since nothing between them reads the
                                    // count.
                                    selectedNoOfSeats--;
                                    totalMarginFareAmount = totalMarginFareAmount - seatFare;
                                    totalSeatFareAmount = totalSeatFareAmount - unitSeatFare;
                                    TotalServiceFee = TotalServiceFee - serviceTaxFare;
                                    selectedSeatNumber(seatModelList, v.getId(), false);
                                    totalFare.setText(String.format(getString(R.string.total_fare_amount), String.valueOf(getString(R.string.rs) + " " + (Math.round(totalMarginFareAmount + TotalServiceFee)))));
                                    if (selectedNoOfSeats == 0) {
                                       bottomTripDetailLayout.setVisibility(View.GONE);
                                    }
                                    UpperGridArray.remove(v.getId());
                                    UpperGridArray.add(v.getId(), new SeatModel(seatAvailIcon, String.valueOf(v.getId())));
                                    // As on the lower deck, the grid entry is reset to
                                    // seatAvailIcon while the background comes from the record's
                                    // color.
                                    textView.setBackgroundColor(seatModelList.get(v.getId()).getColor());
                                }
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            }
                        });
                    }
                }
                upperSeatTable.addView(tableRow);
            }
            // Added with the BELOW rule, so the seat table sits under the invisible wheel row.
            upperDeckView.addView(upperSeatTable, layoutParamsUpper);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.seat_available_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen and goes back to the previous one.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // The info menu item opens the legend and cancellation-policy sheet.
        if (id == R.id.nav_seat_info) {
            bottomTotalFareLayout();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A new sheet is built and shown on each call; tab 0 shows the seat legend and tab 1 the
     * cancellation policies.
     */
    private void bottomTotalFareLayout() {
        try {
            bottomSheetBusInfo = new BottomSheetDialog(this);
            View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_info_layout, null);
            bottomSheetBusInfo.setContentView(sheetView);
            bottomSheetBusInfo.show();
            final TabLayout legendTabLayout = sheetView.findViewById(R.id.legend_policies);
            final LinearLayout seatLegendsLayout = sheetView.findViewById(R.id.seat_legends_layout);
            final LinearLayout cancelPolicyHeadLayout = sheetView.findViewById(R.id.cacel_policy_head_layout);
            final LinearLayout cancelPoliciesLayout = sheetView.findViewById(R.id.cancel_policies_layout);
            TextView cancelPoliciesText = sheetView.findViewById(R.id.cancel_policies_text);
            // A scrolling movement method lets a long policy text scroll inside its TextView.
            cancelPoliciesText.setMovementMethod(new ScrollingMovementMethod());
            // With no policy text the policy view keeps its layout default.
            if (aBusAvailModel.getCancellationPolicy() != null) {
                // The policy is split on "--". When the first part contains "#*#*", both parts are
                // split on it and paired line by line; for example "A#*#*B--x#*#*y" gives the
                // lines "A  x" and "B  y". The second part must exist and hold at least as many
                // entries as the first.
                String[] aCancellationPolicy = aBusAvailModel.getCancellationPolicy().split("--");
                StringBuilder cancelGridLayout = new StringBuilder();
                if (aCancellationPolicy[0].contains("#*#*")) {
                    String[] aCancel = aCancellationPolicy[0].split("\\#\\*\\#\\*");
                    String[] aCancelMinute = aCancellationPolicy[1].split("\\#\\*\\#\\*");
                    for (int i = 0; i < aCancel.length; i++) {
                        cancelGridLayout.append(aCancel[i]).append("  ").append(aCancelMinute[i]).append("\n");
                    }
                } else {
                    // Without the separator there is no table, so the header row hides and the
                    // first part is shown as it stands.
                    cancelPolicyHeadLayout.setVisibility(View.GONE);
                    if (aCancellationPolicy[0] != null) {
                        cancelGridLayout.append(aCancellationPolicy[0]);
                    } else{
                        cancelGridLayout.append("Cancellation Not Allowed");
                    }
                }
                cancelPoliciesText.setText(cancelGridLayout.toString());
            }
            legendTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab positions other than 0 and 1 fall back to showing the legend.
                    switch (tab.getPosition()) {
                        case 0:
                            cancelPoliciesLayout.setVisibility(View.GONE);
                            seatLegendsLayout.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            seatLegendsLayout.setVisibility(View.GONE);
                            cancelPoliciesLayout.setVisibility(View.VISIBLE);
                            break;
                        default:
                            cancelPoliciesLayout.setVisibility(View.GONE);
                            seatLegendsLayout.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bottomJourneyDetailsLayout() {
        try {
            // Inflated again on each call and stored in the fields, so onClick's dismiss cases act
            // on the sheet built last.
            bottomJourneyView = getLayoutInflater().inflate(R.layout.bottom_journey_details_layout, null);
            bottomJourneyDetails = new BottomSheetDialog(this);
            bottomJourneyDetails.setContentView(bottomJourneyView);

            Button btpProceedJourney = bottomJourneyView.findViewById(R.id.proceed_journey);
            TextView journeySeatNos = bottomJourneyView.findViewById(R.id.journey_seat_numbers);
            TextView totalFares = bottomJourneyView.findViewById(R.id.total_amount);
            TextView eachSeatFare = bottomJourneyView.findViewById(R.id.each_seat_fare);
            TextView journeyFromTo = bottomJourneyView.findViewById(R.id.journey_from_to);
            TextView busSeatType = bottomJourneyView.findViewById(R.id.bus_seat_type);
            TextView serviceFee = bottomJourneyView.findViewById(R.id.journey_service_fee);
            ImageView closeJourneyDetail = bottomJourneyView.findViewById(R.id.close_journey_details);
            AppCompatTextView bottomTotalfare = bottomJourneyView.findViewById(R.id.journey_total_fare);

            // Shows the comma-joined seat names; empty before any selection, since the builder is
            // created in onCreate.
            journeySeatNos.setText(NoOfSeatsBuilder.toString());
            // The header total is rounded to a whole number, like the fare text on the main
            // screen.
            bottomTotalfare.setText(String.valueOf(getString(R.string.rs) + " " + (Math.round(totalMarginFareAmount + TotalServiceFee))));

            travelHours = aBusAvailModel.getTravelTime();
            // Expects travel time as "HH:MM". For example "05:30" becomes "5" hours and "30min",
            // giving "5hrs30min". A leading zero is dropped only once, and minutes of "00" leave
            // travelMins as it was.
            String[] travelTime = travelHours.split(":");
            if (travelTime.length > 0) {
                if (travelTime[0].startsWith("0")) {
                    travelHours = travelTime[0].substring(1);
                } else {
                    travelHours = travelTime[0];
                }
                if (travelTime[1] != null && !travelTime[1].equals("00")) {
                    travelMins = travelTime[1] + "min";
                }
                travelHours = travelHours + "hrs" + travelMins;
            }
            // Produces three lines, route, times with duration, then date; for example "Src-Dst",
            // "06:00-11:30,5hrs30min" and the journey date.
            journeyFromTo.setText(String.format("%s-%s\n%s-%s,%s\n%s", sourceLocation, destLocation, aBusAvailModel.getStartTime(), aBusAvailModel.getArrTime(), travelHours, aBusAvailModel.getJdate()));
            busSeatType.setText(String.format("%s\n%s", aBusAvailModel.getTravelerAgentName(), aBusAvailModel.getBusTypeName()));
            // Rounds the summed fee to two decimals. For example, 12.345 becomes 1234.5, rounds to
            // 1235 and gives 12.35.
            double serviceFees = (Math.round((TotalServiceFee * 100.00) ) / 100.00);
            serviceFee.setText(String.valueOf(getString(R.string.rs) + " " + (serviceFees)));
            // Shows the summed raw fares of all selected seats, without margin or fee.
            eachSeatFare.setText(String.valueOf(getString(R.string.rs) + " " + totalSeatFareAmount));
            // Unlike the rounded header total, this shows the unrounded sum of margin fares and
            // fees.
            totalFares.setText(String.valueOf(getString(R.string.rs) + " " + (totalMarginFareAmount + TotalServiceFee)));

            // All three buttons use this activity's onClick, which tells them apart by id.
            btpProceedJourney.setOnClickListener(this);
            closeJourneyDetail.setOnClickListener(this);
            bottomTotalfare.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // The three journey-sheet ids exist only in views built by bottomJourneyDetailsLayout, so
        // bottomJourneyDetails is already set when their cases run.
        switch (view.getId()) {
            case R.id.journey_total_fare:
                if (bottomJourneyDetails.isShowing()) {
                    bottomJourneyDetails.dismiss();
                }
                break;
            case R.id.close_journey_details:
                if (bottomJourneyDetails.isShowing()) {
                    bottomJourneyDetails.dismiss();
                }
                break;
            case R.id.ic_expand_less:
                // Builds a new sheet first, so its figures reflect the current selection before it
                // is shown.
                bottomJourneyDetailsLayout();
                if (!bottomJourneyDetails.isShowing()) {
                    bottomJourneyDetails.show();
                }
                break;
            // Goes straight to boarding points; the builders read there exist only after at least
            // one seat has been tapped.
            case R.id.proceed_booking:
                startBoardingActivity();
                break;
            // Closes the sheet before the next screen starts, so it is not left open when the user
            // returns.
            case R.id.proceed_journey:
                if (bottomJourneyDetails.isShowing()) {
                    bottomJourneyDetails.dismiss();
                }
                startBoardingActivity();
                break;
        }
    }

    private void selectedSeatNumber(List<SeatModel> seatData, int position, boolean add) {
        // All six builders start empty on each call and are filled again from the lists, so they
        // always match the lists after the change.
        NoOfSeatsBuilder = new StringBuilder();
        seatFareListBuilder = new StringBuilder();
        seatTypeIdsBuilder = new StringBuilder();
        seatTypesListBuilder = new StringBuilder();
        serviceTaxListBuilder = new StringBuilder();
        gendersListBuilder = new StringBuilder();
        // Adding puts one entry at the end of each of the six lists, keeping them aligned by
        // index; gender is trimmed here while the other fields are kept as parsed.
        if (add) {
            seatNumbersList.add(seatData.get(position).getSeatName());
            seatFareListList.add(seatData.get(position).getSeatFare());
            seatTypeIdsList.add(seatData.get(position).getSeatTypeId());
            seatTypesList.add(seatData.get(position).getSeatType());
            serviceTaxList.add(seatData.get(position).getSeatserviceTax());
            gendersList.add(seatData.get(position).getSeatGender().trim());
        } else {
            // Removing looks for the seat's name and drops the same index from all six lists, so
            // they stay aligned.
            for (int i = 0; i < seatNumbersList.size(); i++) {
                if (seatNumbersList.get(i).equals(seatData.get(position).getSeatName())) {
                    seatNumbersList.remove(i);
                    seatFareListList.remove(i);
                    seatTypeIdsList.remove(i);
                    seatTypesList.remove(i);
                    serviceTaxList.remove(i);
                    gendersList.remove(i);
                }
            }
        }// remove
        // Joins each list with commas in selection order; for example names "L1" then "L2" give
        // "L1,L2", with matching fares, types, taxes and genders in the other builders.
        if (seatNumbersList != null && seatNumbersList.size() > 0) {
            for (int i = 0; i < seatNumbersList.size(); i++) {
                NoOfSeatsBuilder.append(seatNumbersList.get(i));
                seatFareListBuilder.append(seatFareListList.get(i));
                seatTypeIdsBuilder.append(seatTypeIdsList.get(i));
                seatTypesListBuilder.append(seatTypesList.get(i));
                serviceTaxListBuilder.append(serviceTaxList.get(i));
                gendersListBuilder.append(gendersList.get(i));
                // A comma goes between entries but never after the last one.
                if (i != seatNumbersList.size() - 1) {
                    NoOfSeatsBuilder.append(",");
                    seatFareListBuilder.append(",");
                    seatTypeIdsBuilder.append(",");
                    seatTypesListBuilder.append(",");
                    serviceTaxListBuilder.append(",");
                    gendersListBuilder.append(",");
                }
            }
        }// data store in String
        // The label on the main screen shows the current seat names, or nothing once all are
        // released.
        selectedTextSates.setText(NoOfSeatsBuilder.toString());
    }

    private void startBoardingActivity() {
        // The six builders are joined with "#*#*" in a fixed order: names, fares, type ids, types,
        // taxes and genders. One seat "U4" with fare "650", type id "2", type "SL", tax "32.5" and
        // gender "F" gives "U4#*#*650#*#*2#*#*SL#*#*32.5#*#*F". The fares are the raw per-seat
        // values without margin.
        String totalFareList = NoOfSeatsBuilder.toString() + "#*#*" +
                seatFareListBuilder.toString() + "#*#*" +
                seatTypeIdsBuilder.toString() + "#*#*" +
                seatTypesListBuilder.toString() + "#*#*" +
                serviceTaxListBuilder.toString() + "#*#*" +
                gendersListBuilder.toString();
        Intent boardingPointIntent = new Intent(this, BusBoardingPointActivity.class);
        boardingPointIntent.putExtra("bookTicketDetail", totalFareList);
        boardingPointIntent.putExtra("selectedNoOfSeats", String.valueOf(selectedNoOfSeats));
        // The unique layout id and the AC flag come from the parsed layout, so seatlayout must
        // already be set.
        boardingPointIntent.putExtra("seatLayoutUniqueId", seatlayout.getSeatLayoutUniqueId());
        boardingPointIntent.putExtra("isAcSeat", seatlayout.getIsAcSeat());
        boardingPointIntent.putExtra("aBusAvailModel", aBusAvailModel);
        boardingPointIntent.putExtra("sourceLocation", sourceLocation);
        boardingPointIntent.putExtra("destLocation", destLocation);
        boardingPointIntent.putExtra("totalSeatFareAmount", String.valueOf(totalSeatFareAmount));
        // The margin is the margin-fare total minus the raw fare total, rounded to two decimals;
        // for example 1040 and 1000 give "40.0". With no margin-fare total it is 0.
        double totalMargin = totalMarginFareAmount != 0 ? totalMarginFareAmount - totalSeatFareAmount : 0;
        boardingPointIntent.putExtra("totalMargin", String.valueOf(
                (Math.round((totalMargin * 100.00)) / 100.00)));
        // The fee is sent as an unrounded decimal string, for example "50.0".
        boardingPointIntent.putExtra("totalServiceFee", String.valueOf(TotalServiceFee));
        startActivity(boardingPointIntent);
    }

    private void ShowSnackBar(String Message) {
        // A message that is the literal text "null" is dropped without showing anything.
        if (Message.equals("null")) return;
        // Anchored to the root seat layout, with the snackbar text recolored to the accent color.
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textSnackbar = snackbar.getView().findViewById(R.id.snackbar_text);
        textSnackbar.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Holds the parsed layout values as the strings received. Row and column counts, divider rows
     * and the seat limit are parsed with Integer.parseInt where they are used, so non-numeric text
     * raises NumberFormatException at that point.
     */
    private class Seatlayout{
        private String operatorId;
        private String sourceStationID;
        private String destinationStationID;
        private String route;
        private String journeyDate;
        private String serviceID;
        private String seatLayoutID;
        private String upperTotalRows;
        private String upperTotalColumns;
        private String lowerTotalRows;
        private String lowerTotalColumns;
        private String lowerDividerRow;
        private String upperDividerRow;
        private String maxNumberOfSeats;
        private String tentativeSeats;
        private String message;
        private String seatLayoutUniqueId;
        private String isAcSeat;
        private String marginType;
        private String marginValue;
        private List<String> lowerdeckSeatNos = null;
        private List<String> upperdeckSeatNos = null;

        public String getMarginType() {
            return marginType;
        }

        public String getMarginValue() {
            return marginValue;
        }

        public void setMarginValue(String marginValue) {
            this.marginValue = marginValue;
        }

        public String getMessage() {
            return message;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public String getSourceStationID() {
            return sourceStationID;
        }

        public void setSourceStationID(String sourceStationID) {
            this.sourceStationID = sourceStationID;
        }

        public String getDestinationStationID() {
            return destinationStationID;
        }

        public void setDestinationStationID(String destinationStationID) {
            this.destinationStationID = destinationStationID;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public String getJourneyDate() {
            return journeyDate;
        }

        public void setJourneyDate(String journeyDate) {
            this.journeyDate = journeyDate;
        }

        public String getServiceID() {
            return serviceID;
        }

        public void setServiceID(String serviceID) {
            this.serviceID = serviceID;
        }

        public String getSeatLayoutID() {
            return seatLayoutID;
        }

        public void setSeatLayoutID(String seatLayoutID) {
            this.seatLayoutID = seatLayoutID;
        }

        public String getUpperTotalRows() {
            return upperTotalRows;
        }

        public void setUpperTotalRows(String upperTotalRows) {
            this.upperTotalRows = upperTotalRows;
        }

        public String getUpperTotalColumns() {
            return upperTotalColumns;
        }

        public void setUpperTotalColumns(String upperTotalColumns) {
            this.upperTotalColumns = upperTotalColumns;
        }

        public String getLowerTotalRows() {
            return lowerTotalRows;
        }

        public void setLowerTotalRows(String lowerTotalRows) {
            this.lowerTotalRows = lowerTotalRows;
        }

        public String getLowerTotalColumns() {
            return lowerTotalColumns;
        }

        public void setLowerTotalColumns(String lowerTotalColumns) {
            this.lowerTotalColumns = lowerTotalColumns;
        }

        public String getLowerDividerRow() {
            return lowerDividerRow;
        }

        public void setLowerDividerRow(String lowerDividerRow) {
            this.lowerDividerRow = lowerDividerRow;
        }

        public String getUpperDividerRow() {
            return upperDividerRow;
        }

        public void setUpperDividerRow(String upperDividerRow) {
            this.upperDividerRow = upperDividerRow;
        }

        public String getMaxNumberOfSeats() {
            return maxNumberOfSeats;
        }

        public void setMaxNumberOfSeats(String maxNumberOfSeats) {
            this.maxNumberOfSeats = maxNumberOfSeats;
        }

        /**
         * The stored string is returned as Object, so a caller needs a cast to use it as text.
         */
        public Object getTentativeSeats() {
            return tentativeSeats;
        }

        public void setTentativeSeats(String tentativeSeats) {
            this.tentativeSeats = tentativeSeats;
        }

        public String getSeatLayoutUniqueId() {
            return seatLayoutUniqueId;
        }

        public void setSeatLayoutUniqueId(String seatLayoutUniqueId) {
            this.seatLayoutUniqueId = seatLayoutUniqueId;
        }

        public String getIsAcSeat() {
            return isAcSeat;
        }

        public void setIsAcSeat(String isAcSeat) {
            this.isAcSeat = isAcSeat;
        }

        public List<String> getLowerdeckSeatNos() {
            return lowerdeckSeatNos;
        }

        public void setLowerdeckSeatNos(List<String> lowerdeckSeatNos) {
            this.lowerdeckSeatNos = lowerdeckSeatNos;
        }

        public List<String> getUpperdeckSeatNos() {
            return upperdeckSeatNos;
        }

        public void setUpperdeckSeatNos(List<String> upperdeckSeatNos) {
            this.upperdeckSeatNos = upperdeckSeatNos;
        }
        public void setMessage(String message) {
            this.message = message;
        }


        public void setMarginType(String marginType) {
            this.marginType = marginType;
        }
    }

    /**
     * Used in two ways: a full seat record filled through setters by totalSeat, and a grid-state
     * entry made with the color and position constructor, where only those two fields are set.
     */
    private class SeatModel {
        String seatName;
        String seatRow;
        String seatColumn;
        String seatType;
        String seatAvail;
        String seatGender;
        String seatFare;
        String seatServiceTax;
        String seatTypeId;
        /**
         * For grid-state entries this holds the seat's index as text; getTitle and setTitle read
         * and write it.
         */
        public String position;
        private int color;
        String gender;

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public Bitmap image;

        SeatModel() {
        }

        public Bitmap getImage() {

            return image;
        }

        public void setImage(Bitmap image) {
            this.image = image;
        }

        public String getTitle() {
            return position;
        }

        public void setTitle(String title) {
            this.position = title;
        }

        String getSeatName() {
            return seatName;
        }

        void setSeatName(String seatName) {
            this.seatName = seatName;
        }

        String getSeatRow() {
            return seatRow;
        }

        void setSeatRow(String seatRow) {
            this.seatRow = seatRow;
        }

        String getSeatColumn() {
            return seatColumn;
        }

        public void setSeatColumn(String seatColumn) {
            this.seatColumn = seatColumn;
        }

        public String getSeatType() {
            return seatType;
        }

        public void setSeatType(String seatType) {
            this.seatType = seatType;
        }

        public String getSeatAvail() {
            return seatAvail;
        }

        public void setSeatAvail(String seatAvail) {
            this.seatAvail = seatAvail;
        }

        public String getSeatGender() {
            return seatGender;
        }

        public void setSeatGender(String seatGender) {
            this.seatGender = seatGender;
        }

        public String getSeatFare() {
            return seatFare;
        }

        public void setSeatFare(String seatFare) {
            this.seatFare = seatFare;
        }

        public String getSeatserviceTax() {
            return seatServiceTax;
        }

        public void setSeatserviceTax(String seatserviceTax) {
            this.seatServiceTax = seatserviceTax;
        }

        public String getSeatTypeId() {
            return seatTypeId;
        }

        public void setSeatTypeId(String seatServices) {
            this.seatTypeId = seatServices;
        }

        /**
         * Makes a grid-state entry; the color is the seat's state, compared with == against the
         * activity's four state colors.
         */
        public SeatModel(int color, String position) {
            this.color = color;
            this.position = position;
        }

        public int getColor() {
            return color;
        }
    }
}
