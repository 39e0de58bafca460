/*
 * Shows the buses found for a source, destination and journey date, and lets the user filter and
 * reorder them. On create, a background task fetches the services, and GetJSONFromAvailBuses turns
 * the reply into the bus list plus deduplicated boarding, dropping and operator lists, each bound
 * to its own adapter inside the end-side navigation drawer. Each filter model carries two flags:
 * checkBoxValue, which the drawer rows toggle, and isSelected, the state last applied.
 * isApplyFilter copies the first flag into the second, and isBoardingPointSelected copies it back
 * when the drawer closes, which drops toggles that were never applied.
 * BusAvailabilityAdapter.filter then rebuilds the visible list from a full snapshot using the
 * selected lists and sortBy, and a tapped bus row opens SeatReservationActivity with that bus
 * parcelled.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the one listener for view clicks, sort radio checks and drawer events. onClick
 * and onCheckedChanged therefore dispatch on the view ID, so any new view wired to this listener
 * needs its own case there.
 */
public class AvailableBusesActivity extends AppCompatActivity implements View.OnClickListener,
        NavigationView.OnNavigationItemSelectedListener, RadioGroup.OnCheckedChangeListener,
        CompoundButton.OnCheckedChangeListener, DrawerLayout.DrawerListener {
    private static String TAG = "AvailableBusesActivity";
    /**
     * Holds the services from the latest parse. The same list object is given to
     * BusAvailabilityAdapter as its visible list, so the adapter's filter clears and refills it in
     * place. Every parse, including a reset, replaces it with a new list.
     */
    public ArrayList<BusAvailModel> busAvailModelArrayList;
    ListView busAvailListView;
    DrawerLayout mDrawer;
    /**
     * Recreated on every parse. Before the first successful parse it is null, so filtering and
     * sorting have nothing to work on until a reply has been parsed.
     */
    public BusAvailabilityAdapter busAvailabilityAdapter;
    TextView menuDroppingPoints, menuBoardingPoints, menuResetButton, menuBusOperators;
    LinearLayout boardingPointLayout, droppingPointLayout, busOperatorsLayout, filterByLayout, sortFilterLayout;
    /**
     * These three lists are rebuilt as new lists by isApplyFilter, isBoardingPointSelected and
     * isFilterPointCheckBox. BusAvailabilityAdapter.filter and the count labels read them, so they
     * must be built before either runs.
     */
    List<String> selectedBoardingList;
    List<String> selectedDroppingList;
    List<String> selectedOperatorsList;
    Toolbar myToolbar;
    //boardingAdapter list
    List<BusBoardingModel> busBoardingModelArrayList;
    /**
     * busBoardingModelArrayList is the very list this adapter displays. A search in the adapter
     * clears and refills it, so the activity's loops over it only see the rows that match the
     * current search text.
     */
    BusBoardingAdapter boardingAdapter;
    ListView menuBoardingListView;
    /**
     * Boarding names gathered from every service with duplicates included. They are collapsed
     * through a HashSet before the boarding models are built.
     */
    List<String> busBoardings;
    //droppingAdapter list
    List<BusDroppingModel> busDroppingModelArrayList;
    List<String> busDroppings;
    /**
     * Like the boarding adapter, it displays busDroppingModelArrayList itself rather than a copy,
     * so its search narrows the list the activity iterates.
     */
    BusDroppingAdapter droppingAdapter;
    ListView menuDroppingListView;
    //operatorsAdapter list
    List<BusOperatorsModel> busOperatorsModelList;
    List<String> resultBoardingPoints;
    List<String> busOperators;
    /**
     * Displays busOperatorsModelList directly. Searching in the drawer therefore shrinks the list
     * that isApplyFilter and the operator reset link walk over.
     */
    BusOperatorAdapter operatorsAdapter;
    ListView menuOperatorsListView;
    RadioButton radioFareLowToHigh, radioFareHighToLow, radioSeatsLowToHigh, radioSeatsHighToLow;
    BottomSheetDialog bottomSheetSortBy;
    Button buttonApply, buttonReset, buttonDone;
    LinearLayout buttonSort;
    LinearLayout buttonFilter, applyOrResetLayout;
    /**
     * Sort choice: 0 means none, 1 fare ascending, 2 fare descending, 3 seats ascending and 4
     * seats descending. The sort sheet's radio callbacks set it, and each parse clears it back to
     * 0.
     */
    int sortBy;
    /**
     * Set to 1 when at least one boarding, dropping or operator value is selected and to 0
     * otherwise. busAvailabilityFilter sets it, and BusAvailabilityAdapter.filter reads it.
     */
    int filterBy;
    private LinearLayout mainLayout;
    Context mContext;
    Activity activity;
    private AppManager appManager;
    String destStationID, sourceStationID, journeyDate;

    private LoadingDialog loadingDialog;

    /**
     * The service reply with its three-character prefix already stripped, stored after a
     * successful parse. Both reset buttons parse it again instead of calling the server.
     */
    String availServices = "";
    String sourceLocation, destLocation;
    boolean selectedOperators, selectedBoardings, selectedDroppings;
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds, used by onClick to drop
     * taps that arrive too soon.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_available_buses);
// Toolbar init
        myToolbar = findViewById(R.id.my_toolbar);
        // The dialog is shown before each fetch or reset. It is dismissed either in the finally
        // block of GetJSONFromAvailBuses or in the failure branch of onPostExecute.
        loadingDialog = new LoadingDialog(AvailableBusesActivity.this, R.style.ThemeDialogCustom);

        mainLayout = (LinearLayout) findViewById(R.id.activity_available_buses);

        mDrawer = findViewById(R.id.drawer_layout);
        // The activity receives drawer events so that onDrawerClosed can revert unapplied checks.
        // The lock mode stops the user opening the drawer with a swipe, so it opens only through
        // menuDrawerClose.
        mDrawer.addDrawerListener(this);
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        //Main Layout
        buttonFilter = findViewById(R.id.filter_layout);
        applyOrResetLayout = findViewById(R.id.apply_or_reset_layout);
        sortFilterLayout = (LinearLayout) findViewById(R.id.sort_filter_layout);
        buttonApply = (Button) findViewById(R.id.button_apply);
        buttonReset = (Button) findViewById(R.id.button_reset);
        buttonDone = (Button) findViewById(R.id.button_done);
        buttonSort = findViewById(R.id.sort_layout);
        busAvailListView = findViewById(R.id.beneficiaryList);
        buttonFilter.setOnClickListener(this);
        buttonSort.setOnClickListener(this);
        buttonApply.setOnClickListener(this);

        // The toolbar becomes the action bar so that onOptionsItemSelected receives the home-arrow
        // tap. The title is hidden here because the route is shown through the toolbar's own title
        // and subtitle further down.
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        mContext = getApplicationContext();
        // mContext is the application context, used for colors, services and the adapters. The
        // next step builds the sort sheet, which must exist before any parse because
        // GetJSONFromAvailBuses unchecks its radio buttons.
        activity =  AvailableBusesActivity.this;

        //Bottom sheet drawer
        viewSortByBottomDialog();

        //nav drawer
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Clearing the tint list lets the drawer's item icons keep their own colors.
        navigationView.setItemIconTintList(null);

        // The whole filter UI (the main menu, three sub-panels, search boxes and lists) lives in
        // the drawer's first header view, so every drawer widget is looked up from it and not from
        // the activity.
        View headerView = navigationView.getHeaderView(0);

        ImageView closeFilterMenu = headerView.findViewById(R.id.close_filter_menu);
        menuBusOperators = headerView.findViewById(R.id.menu_bus_operators);
        menuBoardingPoints = headerView.findViewById(R.id.menu_boarding_points);
        menuDroppingPoints = headerView.findViewById(R.id.menu_dropping_points);
        menuResetButton = headerView.findViewById(R.id.menu_button_reset);
        boardingPointLayout = headerView.findViewById(R.id.boarding_point_layout);
        droppingPointLayout = headerView.findViewById(R.id.dropping_point_layout);
        busOperatorsLayout = headerView.findViewById(R.id.bus_operators_layout);
        filterByLayout = headerView.findViewById(R.id.filter_by_layout);

        ImageView menuBoardingBack = headerView.findViewById(R.id.menu_boarding_back);
        ImageView menuDroppingBack = headerView.findViewById(R.id.menu_dropping_back);
        ImageView menuBusOperatorsBack = headerView.findViewById(R.id.menu_bus_operators_back);

        EditText searchBoarding = headerView.findViewById(R.id.search_boarding);
        EditText searchDropping = headerView.findViewById(R.id.search_dropping);
        EditText searchOperator = headerView.findViewById(R.id.search_bus_operators);

        menuBoardingListView = headerView.findViewById(R.id.bus_boarding_list_view);
        menuOperatorsListView = headerView.findViewById(R.id.bus_operators_list_view);
        menuDroppingListView = headerView.findViewById(R.id.bus_dropping_list_view);

        TextView resetBoardingPoints = headerView.findViewById(R.id.reset_boarding_points);
        TextView resetDroppingPoints = headerView.findViewById(R.id.reset_dropping_points);
        TextView resetBusOperators = headerView.findViewById(R.id.reset_bus_operators);

        closeFilterMenu.setOnClickListener(this);
        resetBusOperators.setOnClickListener(this);
        resetBoardingPoints.setOnClickListener(this);
        resetDroppingPoints.setOnClickListener(this);

        menuBoardingBack.setOnClickListener(this);
        menuDroppingBack.setOnClickListener(this);
        menuBusOperatorsBack.setOnClickListener(this);

        menuResetButton.setOnClickListener(this);
        buttonReset.setOnClickListener(this);
        buttonDone.setOnClickListener(this);

        menuBusOperators.setOnClickListener(this);
        menuBoardingPoints.setOnClickListener(this);
        menuDroppingPoints.setOnClickListener(this);


        // The drawer starts on its main menu with all three sub-panels hidden. The sort and filter
        // bar stays hidden until at least one service has been parsed.
        boardingPointLayout.setVisibility(View.GONE);
        droppingPointLayout.setVisibility(View.GONE);
        busOperatorsLayout.setVisibility(View.GONE);

        sortFilterLayout.setVisibility(View.GONE);

        resetBoardingPoints.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        resetDroppingPoints.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        resetBusOperators.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        //service call and adaptor
        if (getIntent().getStringExtra("sourceStationID") != null) {
            sourceLocation = getIntent().getStringExtra("sourceLocation");
            destLocation = getIntent().getStringExtra("destLocation");

            sourceStationID = getIntent().getStringExtra("sourceStationID");
            destStationID = getIntent().getStringExtra("destStationID");
            journeyDate = getIntent().getStringExtra("journeyDate");
            // The title reads as the source name, then " To ", then the destination name. The
            // journey date goes in the subtitle.
            myToolbar.setTitle(sourceLocation + " To " + destLocation);
            myToolbar.setSubtitle("Journey Date:" + journeyDate);
            myToolbar.setSubtitleTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryText));

        } else {
            Log.e(TAG, "Extras not found");
            finish();
        }

        // The fetch starts only when AppManager reports a network. Otherwise a snackbar is shown
        // and the list stays empty.
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar("No any internet connection found!");
        } else {
            new GetBusAvailableService().execute();
        }
        // search text value
        searchBoarding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke lowercases the search text with the default locale and hands it
                // to the boarding adapter, which narrows its rows to the names that contain it.
                String text = searchBoarding.getText().toString().toLowerCase(Locale.getDefault());
                boardingAdapter.filter(text);
            }
        });
        searchOperator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters the operator rows in the same way as the boarding search, by
                // case-insensitive substring.
                String text = searchOperator.getText().toString().toLowerCase(Locale.getDefault());
                operatorsAdapter.filter(text);
            }
        });

        searchDropping.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters the dropping rows by case-insensitive substring. An empty box restores
                // every row.
                String text = searchDropping.getText().toString().toLowerCase(Locale.getDefault());
                droppingAdapter.filter(text);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow hides the keyboard and closes the activity instead of navigating
        // to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns a reply body into models and adapters. It is called after the first fetch and again
     * from both reset buttons with the cached body. The loading dialog is dismissed in the finally
     * block on every path, including parse failures.
     */
    private void GetJSONFromAvailBuses(String Output) {
        try {
            try {
                // Clears the sort state and unchecks the four sort radios before parsing, so a
                // reset also drops the sort order. Each uncheck fires onCheckedChanged with
                // isChecked false, and that method ignores it.
                selectedDroppings = false;
                selectedBoardings = false;
                selectedOperators = false;
                sortBy = 0;
                filterBy = 0;
                radioFareHighToLow.setChecked(false);
                radioFareLowToHigh.setChecked(false);
                radioSeatsLowToHigh.setChecked(false);
                radioSeatsHighToLow.setChecked(false);
                JSONObject object = new JSONObject(Output);
                // Parsing goes ahead only when status is exactly "success"; any other status shows
                // the not-found snackbar. A missing key makes getString throw JSONException, which
                // the outer catch prints without a snackbar.
                if (object.getString("status") != null) {
                    if (object.getString("status").equals("success")) {
                        if (object.getString("services") != null) {
                            // Every list is allocated anew, so the filter models from a previous
                            // parse, with their checkBoxValue and isSelected flags, are discarded.
                            // After a reset, nothing is checked.
                            busAvailModelArrayList = new ArrayList<>();
                            resultBoardingPoints = new ArrayList<>();
                            busBoardingModelArrayList = new ArrayList<>();
                            busDroppingModelArrayList = new ArrayList<>();
                            busOperatorsModelList = new ArrayList<>();
                            busOperators = new ArrayList<>();
                            busDroppings = new ArrayList<>();
                            busBoardings = new ArrayList<>();
                            // The services value is read as a string and parsed again as an array.
                            // An empty array leads to the not-found snackbar further down.
                            JSONArray Services = new JSONArray(object.getString("services"));
                            if (Services.length() > 0) {
                                for (int i = 0; i < Services.length(); i++) {
                                    // Each service is parsed in its own try block. A service with
                                    // a missing field throws JSONException, is printed and left
                                    // out, and the loop continues with the next one.
                                    try {
                                        JSONObject jsonObject = Services.getJSONObject(i);
                                        BusAvailModel model = new BusAvailModel();
                                        model.setOperatorId(jsonObject.getString("operatorId"));
                                        model.setServiceKey(jsonObject.getString("Service_key"));
                                        model.setLayoutId(jsonObject.getString("layout_id"));
                                        model.setFare(jsonObject.getString("Fare"));
                                        model.setServiceName(jsonObject.getString("Service_Name"));
                                        model.setServiceNumber(jsonObject.getString("Service_Number"));
                                        // Operator names are lowercased here, so the operator
                                        // list, its rows and the operator filter all work on
                                        // lowercase names.
                                        model.setTravelerAgentName(jsonObject.getString("Traveler_Agent_Name").toLowerCase());
                                        model.setBusTypeName(jsonObject.getString("Bus_Type_Name"));
                                        model.setStartTime(jsonObject.getString("Start_time"));
                                        model.setArrTime(jsonObject.getString("Arr_time"));
                                        model.setTravelTime(jsonObject.getString("TravelTime"));
                                        model.setSourceID(jsonObject.getString("Source_ID"));
                                        model.setDestinationID(jsonObject.getString("Destination_ID"));
                                        model.setAvailableSeats(jsonObject.getString("available_seats"));
                                        model.setJdate(jsonObject.getString("jdate"));
                                        model.setBusStartDate(jsonObject.getString("BUS_START_DATE"));
                                        model.setAmenities(jsonObject.getString("Amenities"));
                                        //Set Arraylist in Boarding points
                                        JSONArray boardingInfo = new JSONArray(jsonObject.getString("boarding_info"));
                                        if (boardingInfo != null && boardingInfo.length() > 0) {
                                            String[] boardingInfoValue;
                                            List<String> stringList = new ArrayList<>();
                                            for (int i_boarding = 0; i_boarding < boardingInfo.length(); i_boarding++) {
                                                if (boardingInfo.getString(i_boarding) != null && !boardingInfo.getString(i_boarding).trim().isEmpty()) {
                                                    if (boardingInfo.getString(i_boarding) != null && !boardingInfo.getString(i_boarding).trim().isEmpty()) {
                                                        // The caret is escaped because split takes a regex.
                                                        // The first segment is kept, trimmed and lowercased,
                                                        // so an entry such as "Alpha ^beta" becomes "alpha",
                                                        // both in this bus's list and in the shared boarding
                                                        // names.
                                                        boardingInfoValue = boardingInfo.getString(i_boarding).split("\\^");
                                                        stringList.add(boardingInfoValue[0].trim().toLowerCase());
                                                        busBoardings.add(boardingInfoValue[0].trim().toLowerCase());
                                                    }
                                                }
                                            }
                                            model.setBoardingInfo(stringList);
                                        }
//Set Arraylist in dropping points

                                        JSONArray droppingInfo = new JSONArray(jsonObject.getString("dropping_info"));

                                        if (droppingInfo != null && droppingInfo.length() > 0) {
                                            String[] droppingInfoValue;
                                            List<String> stringList = new ArrayList<>();
                                            for (int i_dropping = 0; i_dropping < droppingInfo.length(); i_dropping++) {
                                                if (droppingInfo.getString(i_dropping) != null && !droppingInfo.getString(i_dropping).trim().isEmpty()) {
                                                    if (droppingInfo.getString(i_dropping) != null && !droppingInfo.getString(i_dropping).trim().isEmpty()) {
                                                        // For dropping entries the second segment is kept,
                                                        // not the first. For example, "alpha^ Beta" yields
                                                        // "beta".
                                                        droppingInfoValue = droppingInfo.getString(i_dropping).split("\\^");
                                                        stringList.add(droppingInfoValue[1].trim().toLowerCase());
                                                        busDroppings.add(droppingInfoValue[1].trim().toLowerCase());
                                                    }
                                                }
                                            }
                                            model.setDroppingInfo(stringList);
                                        }

                                        model.setCancellationPolicy(jsonObject.getString("Cancellationpolicy"));
                                        model.setRetailerFare(jsonObject.getString("RetailerFare"));
                                        model.setIsRtc(jsonObject.getString("isRtc"));

                                        // The operator name is gathered only after the whole
                                        // service parsed. Showing the sort and filter bar inside
                                        // the loop means it appears once at least one service
                                        // succeeds.
                                        busAvailModelArrayList.add(model);

                                        busOperators.add(model.getTravelerAgentName());

                                        sortFilterLayout.setVisibility(View.VISIBLE);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The adapter copies this list into its snapshot when it is
                                // constructed, so the full list it filters from is always the one
                                // from this parse.
                                busAvailabilityAdapter = new BusAvailabilityAdapter(getApplicationContext(), busAvailModelArrayList);
                                busAvailabilityAdapter.notifyDataSetChanged();
                                busAvailListView.setAdapter(busAvailabilityAdapter);

                                // Operator list
                                Set<String> operatorOrder = new HashSet<>();

                                operatorOrder.addAll(busOperators);
                                busOperators.clear();
                                busOperators.addAll(operatorOrder);
                                for (String list : busOperators) {
                                    busOperatorsModelList.add(new BusOperatorsModel(list));
                                }

                                // A new adapter per parse also resets its search snapshot to the
                                // full operator list.
                                operatorsAdapter = new BusOperatorAdapter(getApplicationContext(), busOperatorsModelList);
                                operatorsAdapter.notifyDataSetChanged();
                                menuOperatorsListView.setAdapter(operatorsAdapter);

                                Set<String> droppingOrder = new HashSet<>();

                                droppingOrder.addAll(busDroppings);
                                busDroppings.clear();
                                busDroppings.addAll(droppingOrder);
                                for (String list : busDroppings) {
                                    busDroppingModelArrayList.add(new BusDroppingModel(list));
                                }
                                droppingAdapter = new BusDroppingAdapter(getApplicationContext(), busDroppingModelArrayList);
                                droppingAdapter.notifyDataSetChanged();
                                menuDroppingListView.setAdapter(droppingAdapter);

                                Set<String> boardingOrder = new HashSet<>();
                                boardingOrder.addAll(busBoardings);
                                busBoardings.clear();
                                busBoardings.addAll(boardingOrder);
                                for (String list : busBoardings) {
                                    busBoardingModelArrayList.add(new BusBoardingModel(list));
                                }
                                boardingAdapter = new BusBoardingAdapter(getApplicationContext(), busBoardingModelArrayList);
                                boardingAdapter.notifyDataSetChanged();
                                menuBoardingListView.setAdapter(boardingAdapter);
                            } else {
                                ShowSnackBar("Bus services are Not found");
                            }
                        } else {
                            ShowSnackBar("Bus services are Not found");
                        }
                    } else {
                        ShowSnackBar("Bus services are Not found");
                    }
                } else {
                    ShowSnackBar("Bus services are Not found");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } finally {
            loadingDialog.dismiss();
        }
    }


    private boolean isContainBoardingPoint(List<BusBoardingModel> busBoardingModelArrayList, BusBoardingModel busBoardings) {
        boolean hasValue = false;
        for (BusBoardingModel list : busBoardingModelArrayList) {
            if (list.getBoardingPoint().toLowerCase().equals(busBoardings.getBoardingPoint().toLowerCase())) {
                hasValue = true;
                break;
            }
        }
        return hasValue;
    }

    private boolean isContainDroppingPoint(List<BusDroppingModel> busDroppingModels, String droppingList) {
        boolean hasValue = false;
        for (BusDroppingModel list : busDroppingModels) {

            if (list.getDroppingPoint().trim().toLowerCase().equals(droppingList.trim().toLowerCase())) {
                hasValue = true;
                break;
            }
        }
        return hasValue;
    }

    private boolean isContainOperator(List<BusOperatorsModel> operatorsModels, String OperatorName) {
        boolean hasValue = false;
        for (BusOperatorsModel operator : operatorsModels) {

            if (operator.getOperatorName().trim().toLowerCase().equals(OperatorName.trim().toLowerCase())) {
                hasValue = true;
                break;
            }
        }
        return hasValue;
    }

    /**
     * Linear scan that compares trimmed, lowercased strings on both sides. For example, " Alpha "
     * matches a selected "alpha". It returns false for an empty selection list.
     */
    public boolean isContainAvailOperators(String OperatorName, List<String> selectedOperatorsList) {

        boolean hasValue = false;
        for (String list : selectedOperatorsList) {
            if (list.trim().toLowerCase().equals(OperatorName.trim().toLowerCase())) {
                hasValue = true;
                break;
            }
        }
        return hasValue;
    }

    /**
     * True when the bus's boarding list and the selected list share at least one exact string. For
     * example, bus [a, b] with selection [b, c] keeps {b} after retainAll, so it matches. A null
     * bus list returns false at once.
     */
    public boolean isContainAvailBoardingPoint(List<String> boardingPoints1, List<String> busBoardingModel2) {
        if (boardingPoints1 == null) {
            return false;
        }
        final Set<String> set1 = new HashSet<>(boardingPoints1);
        set1.retainAll(busBoardingModel2);
        return set1.size() > 0;
    }

    /**
     * Same intersection test for dropping points. Both sides come from trimmed, lowercased parse
     * output, so an exact equals is enough here.
     */
    public boolean isContainAvailDroppingPoint(List<String> droppingList, List<String> selectedDroppingList) {
        if (droppingList == null) {
            return false;
        }
        final Set<String> set1 = new HashSet<>(droppingList);
        set1.retainAll(selectedDroppingList);
        return set1.size() > 0;
    }

    @Override
    protected void onResume() {
        // Coming back to the screen closes the filter drawer and the sort sheet. Closing the
        // drawer fires onDrawerClosed, which reverts any unapplied checks.
        if (mDrawer.isDrawerOpen(GravityCompat.END)) {
            mDrawer.closeDrawer(GravityCompat.END);
        }
        if (bottomSheetSortBy.isShowing()) {
            bottomSheetSortBy.dismiss();
        }
        super.onResume();
    }

    @Override
    public void onClick(View v) {

        // mis-clicking prevention, using threshold of 500 ms
        try {
            // Taps on any view wired to this listener are ignored within 500 ms of the last
            // accepted one. For example, taps at 1000 and 1300 ms: the second is dropped because
            // 300 < 500, and the next tap is accepted from 1500 ms.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            switch (v.getId()) {

                // Reset shows the dialog, then parses the cached reply again to rebuild every
                // model unchecked, then recounts the selections so the drawer labels drop their
                // counts. The parse's finally block dismisses the dialog again.
                case R.id.button_reset:
                    loadingDialog.show();
                    GetJSONFromAvailBuses(availServices);
                    isFilterPointCheckBox();
                    break;
                // The drawer toggle comes first, but onDrawerClosed fires only after the close
                // animation. By then isApplyFilter inside busAvailabilityFilter has already copied
                // the checks into isSelected, so the revert in onDrawerClosed keeps them.
                case R.id.button_apply:
                    menuDrawerClose();
                    busAvailabilityFilter();
                    break;
                case R.id.sort_layout:
                    bottomSheetSortBy.show();
                    break;
                // The filter bar button toggles the drawer. While the drawer is locked closed,
                // this is the way it opens.
                case R.id.filter_layout:
                    menuDrawerClose();
                    break;
                case R.id.menu_button_reset:
                    //Menu Drawer Reset
                    loadingDialog.show();
                    GetJSONFromAvailBuses(availServices);
                    isFilterPointCheckBox();
                    break;
                // Done returns to the main menu but keeps the pending checks. The recount shows
                // how many are ticked even though they are not applied yet.
                case R.id.button_done:
                    //Menu Drawer Back
                    menuBarVisible();
                    isFilterPointCheckBox();
                    break;
                case R.id.close_filter_menu:
                    menuDrawerClose();
                    break;
                // The back arrows of all three sub-panels revert every list to its applied state
                // before returning to the main menu, so toggles that were not applied are lost.
                case R.id.menu_boarding_back:
                    isBoardingPointSelected();
                    menuBarVisible();
                    break;
                case R.id.menu_dropping_back:
                    isBoardingPointSelected();
                    menuBarVisible();
                    break;
                case R.id.menu_bus_operators_back:
                    isBoardingPointSelected();
                    menuBarVisible();
                    break;
                case R.id.close_sort_by_dialog:
                    if (bottomSheetSortBy.isShowing()) {
                        bottomSheetSortBy.dismiss();
                    }
                    break;
                case R.id.menu_bus_operators:
                    menuOperatorsVisible();
                    break;
                case R.id.menu_boarding_points:
                    menuBoardingVisible();
                    break;
                case R.id.menu_dropping_points:
                    menuDroppingVisible();
                    break;
                // Clears only the pending checkBoxValue flags of this list. isSelected is
                // untouched, so closing the drawer without Apply brings the previous selection
                // back.
                case R.id.reset_boarding_points:
                    for (int i = 0; i < busBoardingModelArrayList.size(); i++) {
                        busBoardingModelArrayList.get(i).setCheckBoxValue(false);
                    }
                    //reset button
                    boardingAdapter.notifyDataSetChanged();

                    break;

                case R.id.reset_dropping_points:
                    for (int i = 0; i < busDroppingModelArrayList.size(); i++) {
                        busDroppingModelArrayList.get(i).setCheckBoxValue(false);
                    }
                    droppingAdapter.notifyDataSetChanged();
                    break;

                // Unticks every operator row. The list walked here is the adapter's list, so while
                // a search is active only the matching rows are cleared.
                case R.id.reset_bus_operators:
                    for (int i = 0; i < busOperatorsModelList.size(); i++) {
                        busOperatorsModelList.get(i).setCheckBoxValue(false);
                    }
                    operatorsAdapter.notifyDataSetChanged();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the end drawer: it closes the drawer if open and opens it otherwise.
     */
    private void menuDrawerClose() {
        if (mDrawer.isDrawerOpen(GravityCompat.END)) {
            mDrawer.closeDrawer(GravityCompat.END);
        } else {
            mDrawer.openDrawer(GravityCompat.END);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }

    /**
     * Shows the main filter menu. The Done button is made INVISIBLE, not GONE, while the apply and
     * reset row comes back.
     */
    private void menuBarVisible() {
        appManager.hideSoftKeyBoard(this);
        boardingPointLayout.setVisibility(View.GONE);
        droppingPointLayout.setVisibility(View.GONE);
        busOperatorsLayout.setVisibility(View.GONE);
        buttonDone.setVisibility(View.INVISIBLE);
        filterByLayout.setVisibility(View.VISIBLE);
        applyOrResetLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the boarding sub-panel. The apply and reset row is set INVISIBLE, so it keeps its
     * space, while Done appears to return to the menu.
     */
    private void menuBoardingVisible() {
        filterByLayout.setVisibility(View.GONE);
        busOperatorsLayout.setVisibility(View.GONE);
        droppingPointLayout.setVisibility(View.GONE);
        applyOrResetLayout.setVisibility(View.INVISIBLE);
        boardingPointLayout.setVisibility(View.VISIBLE);
        buttonDone.setVisibility(View.VISIBLE);
    }

    private void menuDroppingVisible() {
        filterByLayout.setVisibility(View.GONE);
        busOperatorsLayout.setVisibility(View.GONE);
        boardingPointLayout.setVisibility(View.GONE);
        applyOrResetLayout.setVisibility(View.INVISIBLE);
        droppingPointLayout.setVisibility(View.VISIBLE);
        buttonDone.setVisibility(View.VISIBLE);
    }

    private void menuOperatorsVisible() {

        filterByLayout.setVisibility(View.GONE);
        boardingPointLayout.setVisibility(View.GONE);
        droppingPointLayout.setVisibility(View.GONE);
        busOperatorsLayout.setVisibility(View.VISIBLE);
        applyOrResetLayout.setVisibility(View.INVISIBLE);
        buttonDone.setVisibility(View.VISIBLE);

    }

    /**
     * Commits the drawer checks, works out filterBy and refilters. For example, with no selections
     * and sortBy 0 it calls filter(0), which restores the full list in reply order. Any selection
     * or sort calls filter(1).
     */
    private void busAvailabilityFilter() {
        // applies the selected filters and sort order to the bus list
        isApplyFilter();
        if (selectedBoardingList.size() <= 0 && selectedOperatorsList.size() <= 0 && selectedDroppingList.size() <= 0) {
            filterBy = 0;
        } else {
            filterBy = 1;
        }
        busAvailabilityAdapter.filter(sortBy != 0 || filterBy != 0 ? 1 : 0);
    }


    /**
     * Reverts the pending state: each row's checkBoxValue is reset from isSelected, the last
     * applied state, and the selected lists and labels are rebuilt from it. The adapters are then
     * redrawn so the checkmarks match.
     */
    private void isBoardingPointSelected() {

        try {
            selectedBoardingList = new ArrayList<>();
            selectedOperatorsList = new ArrayList<>();
            selectedDroppingList = new ArrayList<>();
            for (BusBoardingModel bb : busBoardingModelArrayList) {
                if (bb.isSelected()) {
                    bb.setCheckBoxValue(true);
                    selectedBoardingList.add(bb.getBoardingPoint());
                } else {
                    bb.setCheckBoxValue(false);
                }
            }
            for (BusDroppingModel dp : busDroppingModelArrayList) {
                if (dp.isSelected()) {
                    dp.setCheckBoxValue(true);
                    selectedDroppingList.add(dp.getDroppingPoint());
                } else {
                    dp.setCheckBoxValue(false);
                }
            }
            for (BusOperatorsModel op : busOperatorsModelList) {
                if (op.isSelected()) {
                    op.setCheckBoxValue(true);
                    selectedOperatorsList.add(op.getOperatorName());
                } else {
                    op.setCheckBoxValue(false);
                }

            }

            boardingAdapter.notifyDataSetChanged();
            droppingAdapter.notifyDataSetChanged();
            operatorsAdapter.notifyDataSetChanged();
            ViewNoOfValuesSelected();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the selected lists from the pending checkBoxValue flags without touching isSelected.
     * It serves only to refresh the count labels.
     */
    private void isFilterPointCheckBox() {
        try {
            selectedBoardingList = new ArrayList<>();
            selectedOperatorsList = new ArrayList<>();
            selectedDroppingList = new ArrayList<>();
            for (BusBoardingModel bb : busBoardingModelArrayList) {
                if (bb.getCheckBoxValue()) {
                    selectedBoardingList.add(bb.getBoardingPoint());

                }
            }
            for (BusDroppingModel dp : busDroppingModelArrayList) {
                if (dp.getCheckBoxValue()) {
                    selectedDroppingList.add(dp.getDroppingPoint());

                }
            }

            for (BusOperatorsModel op : busOperatorsModelList) {
                if (op.getCheckBoxValue()) {
                    selectedOperatorsList.add(op.getOperatorName());
                }
            }

            ViewNoOfValuesSelected();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the pending checks: each model's isSelected takes its checkBoxValue, and the checked
     * names fill the three selected lists that BusAvailabilityAdapter.filter reads.
     */
    private void isApplyFilter() {

        try {
            selectedBoardingList = new ArrayList<>();
            selectedOperatorsList = new ArrayList<>();
            selectedDroppingList = new ArrayList<>();
            for (BusBoardingModel bb : busBoardingModelArrayList) {
                if (bb.getCheckBoxValue()) {
                    bb.setSelected(true);
                    selectedBoardingList.add(bb.getBoardingPoint());

                } else {
                    bb.setSelected(false);
                }
            }
            for (BusDroppingModel dp : busDroppingModelArrayList) {
                if (dp.getCheckBoxValue()) {
                    dp.setSelected(true);
                    selectedDroppingList.add(dp.getDroppingPoint());

                } else {
                    dp.setSelected(false);
                }
            }

            for (BusOperatorsModel op : busOperatorsModelList) {
                if (op.getCheckBoxValue()) {
                    op.setSelected(true);
                    selectedOperatorsList.add(op.getOperatorName());
                } else {
                    op.setSelected(false);
                }
            }
            ViewNoOfValuesSelected();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each menu label shows its count in parentheses, colored through an HTML font tag. For
     * example, two ticked boarding points give "Boarding Points (2)", and zero shows the plain
     * label.
     */
    private void ViewNoOfValuesSelected() {
        if (selectedBoardingList.size() > 0) {
            menuBoardingPoints.setText
                    (Html.fromHtml("Boarding Points\n<font color=#2196F3>(" + selectedBoardingList.size() + ")</font>"));
        } else {
            menuBoardingPoints.setText("Boarding Points");
        }
        if (selectedDroppingList.size() > 0) {
            menuDroppingPoints.setText(Html.fromHtml("Dropping Points" + "\n<font color=#2196F3>(" + selectedDroppingList.size() + ")</font>"));
        } else {
            menuDroppingPoints.setText("Dropping Points");
        }
        if (selectedOperatorsList.size() > 0) {
            menuBusOperators.setText(Html.fromHtml("Bus Operators" + "\n<font color=#2196F3>(" + selectedOperatorsList.size() + ")</font>"));
        } else {
            menuBusOperators.setText("Bus Operators");
        }

    }

// Sort-by bottom sheet dialog

    private void viewSortByBottomDialog() {
        try {
            // The sheet is built once in onCreate and reused for every show. Its four radio
            // buttons are separate views wired to this activity, not members of one RadioGroup, so
            // onCheckedChanged keeps them exclusive.
            bottomSheetSortBy = new BottomSheetDialog(this);
            View sheetView = this.getLayoutInflater().inflate(R.layout.activity_bus_sort_by_drawer, null);
            bottomSheetSortBy.setContentView(sheetView);
            radioFareLowToHigh = sheetView.findViewById(R.id.fare_low_to_high);
            radioFareHighToLow = sheetView.findViewById(R.id.fare_high_to_low);
            radioSeatsLowToHigh = sheetView.findViewById(R.id.seats_low_to_high);
            radioSeatsHighToLow = sheetView.findViewById(R.id.seats_high_to_low);
            ImageView closeSortByBottomDialog = sheetView.findViewById(R.id.close_sort_by_dialog);
            closeSortByBottomDialog.setOnClickListener(this);
            radioFareLowToHigh.setOnCheckedChangeListener(this);
            radioFareHighToLow.setOnCheckedChangeListener(this);
            radioSeatsLowToHigh.setOnCheckedChangeListener(this);
            radioSeatsHighToLow.setOnCheckedChangeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only checks are handled, so the programmatic unchecks below re-enter this method and
        // return at once. For example, ticking fares low-to-high sets sortBy 1, unticks the other
        // three, closes the sheet and refilters, which also commits any pending drawer checks.
        if (isChecked) {
            try {
                switch (buttonView.getId()) {
                    case R.id.fare_low_to_high:
                        sortBy = 1;
                        radioFareHighToLow.setChecked(false);
                        radioSeatsLowToHigh.setChecked(false);
                        radioSeatsHighToLow.setChecked(false);
                        break;
                    case R.id.fare_high_to_low:
                        sortBy = 2;
                        radioFareLowToHigh.setChecked(false);
                        radioSeatsLowToHigh.setChecked(false);
                        radioSeatsHighToLow.setChecked(false);
                        break;
                    case R.id.seats_low_to_high:
                        sortBy = 3;
                        radioFareLowToHigh.setChecked(false);
                        radioFareHighToLow.setChecked(false);
                        radioSeatsHighToLow.setChecked(false);
                        break;
                    case R.id.seats_high_to_low:
                        sortBy = 4;
                        radioFareLowToHigh.setChecked(false);
                        radioFareHighToLow.setChecked(false);
                        radioSeatsLowToHigh.setChecked(false);
                        break;
                }
                bottomSheetSortBy.dismiss();
                busAvailabilityFilter();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // Any way of closing the drawer (back key, toggle, onResume) drops the unapplied checks,
        // hides the keyboard and returns the drawer to its main menu for the next opening.
        isBoardingPointSelected();
        appManager.hideSoftKeyBoard(this);
        menuBarVisible();
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

// Bus list adapter

    public class BusAvailabilityAdapter extends BaseAdapter {

        /**
         * The row view fields are reassigned inside getView for each row; they are not a per-row
         * holder, so they only refer to the row being bound at that moment.
         */
        LayoutInflater inflater;
        TextView travelerAgentName;
        TextView busTypeName;
        TextView fare;
        TextView startTime;
        TextView arrTime;
        TextView availableSeats;
        LinearLayout verify;
        LinearLayout verified;

        String travelHours = "";
        String travelMins = "";
        Context context;
        /**
         * mBusAvailModelList is the adapter's own full copy and the source for every filter pass.
         * busAvailModelList is the activity's list object and is what the ListView shows.
         */
        List<BusAvailModel> mBusAvailModelList = new ArrayList<>();
        List<BusAvailModel> busAvailModelList;

        /**
         * Copies the incoming services into the snapshot and keeps the caller's list as the
         * visible list. Both start with the same contents.
         */
        BusAvailabilityAdapter(Context context, ArrayList<BusAvailModel> busAvailModelList) {
            this.context = context;
            this.busAvailModelList = busAvailModelList;
            mBusAvailModelList.addAll(busAvailModelList);
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return busAvailModelList.size();
        }

        @Override
        public Object getItem(int position) {
            return busAvailModelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                // A recycled row is rebound in place, and its click handler reads the model from
                // the view tag. A reused row therefore opens the bus it currently shows.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.bus_item_list_layout, null);
                }
                BusAvailModel model = busAvailModelList.get(position);
                travelerAgentName = convertView.findViewById(R.id.traveler_agent_name);
                busTypeName = convertView.findViewById(R.id.bus_type_name);
                fare = convertView.findViewById(R.id.fare);
                availableSeats = convertView.findViewById(R.id.available_seats);
                startTime = convertView.findViewById(R.id.start_time);
                arrTime = convertView.findViewById(R.id.arr_time);
                verify = convertView.findViewById(R.id.benef_verify);
                verified = convertView.findViewById(R.id.benef_verified);
                travelerAgentName.setText(model.getTravelerAgentName());
                busTypeName.setText(model.getBusTypeName());

                String Temp = model.getAvailableSeats() + " " + "seats";
                availableSeats.setText(Temp);
                startTime.setText(model.getStartTime());
                // Travel time "HH:MM" is reduced to hours and minutes. For example, "02:30" splits
                // into "02" and "30", the leading zero is dropped and it yields "2hrs30min";
                // "10:00" yields "10hrs". A null value or the string "null" gives an empty text.
                travelHours = model.getTravelTime();
                if (travelHours != null && !travelHours.equals("null")) {
                    String[] ampm = travelHours.split(":");
                    if (ampm.length > 0) {
                        if (ampm[0].startsWith("0")) {
                            travelHours = ampm[0].substring(1);
                        } else {
                            travelHours = ampm[0];
                        }
                        travelMins = "";
                        if (ampm[1] != null && !ampm[1].equals("00")) {
                            travelMins = ampm[1] + "min";
                        }
                        travelHours += "hrs" + travelMins;
                    }
                } else {
                    travelHours = "";
                }

                // Shows the arrival time, a comma and the travel time. For example, "06:15" with
                // "2hrs30min" reads "06:15,2hrs30min".
                arrTime.setText(String.format("%s,%s", model.getArrTime(), travelHours));

                // The shown fare is the retailer fare prefixed with the currency string resource.
                // The fare sorts also use the retailer fare, so the order matches what is
                // displayed.
                String InrSymbol = getResources().getString(R.string.rs);
                String Fare = InrSymbol + " " + model.getRetailerFare();
                fare.setText(Fare);
                convertView.setTag(model);
                // The bus goes to SeatReservationActivity as a Parcelable together with the two
                // place names. The parcel omits the boarding, dropping and partial-cancellation
                // fields.
                convertView.setOnClickListener(v -> {
                    BusAvailModel aBusAvailModel = (BusAvailModel) v.getTag();

                    Intent intent = new Intent(AvailableBusesActivity.this, SeatReservationActivity.class);
                    intent.putExtra("aBusAvailModel", aBusAvailModel);
                    intent.putExtra("sourceLocation", sourceLocation);
                    intent.putExtra("destLocation", destLocation);
                    startActivity(intent);
                });

                return convertView;

            } catch (Exception e) {
                e.getMessage();

            }
            return null;
        }

        /**
         * Rebuilds the visible list from the snapshot. A filterValue of 0 restores everything in
         * reply order. Otherwise the matching services, or all of them when only a sort is active,
         * are collected and then sorted by sortBy.
         */
        void filter(int filterValue) {
            try {
                busAvailModelList.clear();
                if (filterValue != 0) {
                    if (filterBy != 0) {
                        // Within one category any selected value matches, and across categories
                        // all non-empty ones must match. For example, operators {x} with boarding
                        // {a} keeps buses run by x that also stop at a. The seven branches cover
                        // every non-empty combination.
                        if (selectedBoardingList.size() > 0 && selectedDroppingList.size() > 0 && selectedOperatorsList.size() > 0) {
                            for (BusAvailModel busAvailModel : mBusAvailModelList) {
                                if (isContainAvailOperators(busAvailModel.getTravelerAgentName(), selectedOperatorsList) &&
                                        isContainAvailBoardingPoint(busAvailModel.getBoardingInfo(), selectedBoardingList) &&
                                        isContainAvailDroppingPoint(busAvailModel.getDroppingInfo(), selectedDroppingList)) {
                                    busAvailModelList.add(busAvailModel);
                                }
                            }
                        } else if (selectedBoardingList.size() > 0 && selectedDroppingList.size() > 0) {
                            for (BusAvailModel busAvailModel : mBusAvailModelList) {
                                if (isContainAvailBoardingPoint(busAvailModel.getBoardingInfo(), selectedBoardingList) &&
                                        isContainAvailDroppingPoint(busAvailModel.getDroppingInfo(), selectedDroppingList)) {
                                    busAvailModelList.add(busAvailModel);
                                }
                            }
                        } else if (selectedBoardingList.size() > 0 && selectedOperatorsList.size() > 0) {
                            for (BusAvailModel busAvailModel : mBusAvailModelList) {
                                if (isContainAvailOperators(busAvailModel.getTravelerAgentName(), selectedOperatorsList) &&
                                        isContainAvailBoardingPoint(busAvailModel.getBoardingInfo(), selectedBoardingList)) {
                                    busAvailModelList.add(busAvailModel);
                                }
                            }
                        } else if (selectedDroppingList.size() > 0 && selectedOperatorsList.size() > 0) {
                            for (BusAvailModel busAvailModel : mBusAvailModelList) {
                                if (isContainAvailOperators(busAvailModel.getTravelerAgentName(), selectedOperatorsList) &&
                                        isContainAvailDroppingPoint(busAvailModel.getDroppingInfo(), selectedDroppingList)) {
                                    busAvailModelList.add(busAvailModel);
                                }
                            }
                        } else if (selectedOperatorsList.size() > 0 && selectedBoardingList.size() == 0 && selectedDroppingList.size() == 0) {
                            for (BusAvailModel busAvailModel : mBusAvailModelList) {
                                if (isContainAvailOperators(busAvailModel.getTravelerAgentName(), selectedOperatorsList)) {
                                    busAvailModelList.add(busAvailModel);
                                }
                            }
                        } else if (selectedOperatorsList.size() == 0 && selectedBoardingList.size() > 0 && selectedDroppingList.size() == 0) {
                            for (BusAvailModel busAvailModel : mBusAvailModelList) {
                                if (isContainAvailBoardingPoint(busAvailModel.getBoardingInfo(), selectedBoardingList)) {
                                    busAvailModelList.add(busAvailModel);
                                }
                            }
                        } else if (selectedOperatorsList.size() == 0 && selectedBoardingList.size() == 0 && selectedDroppingList.size() > 0) {
                            for (BusAvailModel busAvailModel : mBusAvailModelList) {
                                if (isContainAvailDroppingPoint(busAvailModel.getDroppingInfo(), selectedDroppingList)) {
                                    busAvailModelList.add(busAvailModel);
                                }
                            }
                        }
                    } else if (sortBy != 0) {
                        busAvailModelList.addAll(mBusAvailModelList);
                    }
                    // Sorts the filtered list in place; sortBy 0 leaves it in reply order. A fare
                    // or seat value that does not parse as a number throws inside the comparator;
                    // the catch below prints it and the redraw call is skipped.
                    switch (sortBy) {
                        case 1:
                            Collections.sort(busAvailModelList, BusAvailModel.busSeatFareLowToHigh);
                            break;
                        case 2:
                            Collections.sort(busAvailModelList, BusAvailModel.busSeatFareHighToLow);
                            break;
                        case 3:
                            Collections.sort(busAvailModelList, BusAvailModel.AvailBusSeatsLowToHigh);
                            break;
                        case 4:
                            Collections.sort(busAvailModelList, BusAvailModel.AvailBusSeatsHighToLow);
                            break;
                    }
                } else {
                    busAvailModelList.addAll(mBusAvailModelList);
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

    }

    /**
     * One bus service from the reply, with every field kept as a string. It is Parcelable so it
     * can be passed to the seat screen, and it carries four static comparators used by the sort
     * sheet.
     */
    public static class BusAvailModel implements Parcelable, Comparable {
        private String operatorId;
        private String serviceKey;
        private String serviceName;
        private String serviceNumber;
        private String travelerAgentName;
        private String busTypeName;
        private String startTime;
        private String arrTime;
        private String travelTime;
        private String sourceID;
        private String destinationID;
        private String fare;
        private String retailerFare;
        private String availableSeats;
        private String jdate;
        private String busStartDate;
        private String layoutId;
        private String amenities;
        private List<String> boardingInfo = null;
        private List<String> droppingInfo = null;
        private String cancellationPolicy;
        private Object isPartialCancellation;
        private String isRtc;

        BusAvailModel() {
        }


        /**
         * Reads the 20 strings in exactly the order writeToParcel writes them. Changing one side
         * without the other shifts every later field. The boarding, dropping and
         * partial-cancellation fields are not in the parcel, so they arrive null.
         */
        BusAvailModel(Parcel in) {
            operatorId = in.readString();
            serviceKey = in.readString();
            serviceName = in.readString();
            serviceNumber = in.readString();
            travelerAgentName = in.readString();
            busTypeName = in.readString();
            startTime = in.readString();
            arrTime = in.readString();
            travelTime = in.readString();
            sourceID = in.readString();
            destinationID = in.readString();
            fare = in.readString();
            retailerFare = in.readString();
            availableSeats = in.readString();
            jdate = in.readString();
            busStartDate = in.readString();
            layoutId = in.readString();
            amenities = in.readString();
            cancellationPolicy = in.readString();
            isRtc = in.readString();
        }

        public String getRetailerFare() {
            return retailerFare;

        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public String getServiceKey() {
            return serviceKey;
        }

        public void setServiceKey(String serviceKey) {
            this.serviceKey = serviceKey;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getServiceNumber() {
            return serviceNumber;
        }

        public void setServiceNumber(String serviceNumber) {
            this.serviceNumber = serviceNumber;
        }

        public String getTravelerAgentName() {
            return travelerAgentName;
        }

        public void setTravelerAgentName(String travelerAgentName) {
            this.travelerAgentName = travelerAgentName;
        }

        public String getBusTypeName() {
            return busTypeName;
        }

        public void setBusTypeName(String busTypeName) {
            this.busTypeName = busTypeName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getArrTime() {
            return arrTime;
        }

        public void setArrTime(String arrTime) {
            this.arrTime = arrTime;
        }

        public String getTravelTime() {
            return travelTime;
        }

        public void setTravelTime(String travelTime) {
            this.travelTime = travelTime;
        }

        public String getSourceID() {
            return sourceID;
        }

        public void setSourceID(String sourceID) {
            this.sourceID = sourceID;
        }

        public String getDestinationID() {
            return destinationID;
        }

        public void setDestinationID(String destinationID) {
            this.destinationID = destinationID;
        }

        public String getFare() {
            return fare;
        }

        public void setFare(String fare) {
            this.fare = fare;
        }

        public String getAvailableSeats() {
            return availableSeats;
        }

        public void setAvailableSeats(String availableSeats) {
            this.availableSeats = availableSeats;
        }

        public String getJdate() {
            return jdate;
        }

        public void setJdate(String jdate) {
            this.jdate = jdate;
        }

        public String getBusStartDate() {
            return busStartDate;
        }

        public void setBusStartDate(String busStartDate) {
            this.busStartDate = busStartDate;
        }

        public String getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(String layoutId) {
            this.layoutId = layoutId;
        }

        public String getAmenities() {
            return amenities;
        }

        public void setAmenities(String amenities) {
            this.amenities = amenities;
        }

        public List<String> getBoardingInfo() {
            return boardingInfo;
        }

        public void setBoardingInfo(List<String> boardingInfo) {
            this.boardingInfo = boardingInfo;
        }

        public List<String> getDroppingInfo() {
            return droppingInfo;
        }

        public void setDroppingInfo(List<String> droppingInfo) {
            this.droppingInfo = droppingInfo;
        }

        public String getCancellationPolicy() {
            return cancellationPolicy;
        }

        public void setCancellationPolicy(String cancellationPolicy) {
            this.cancellationPolicy = cancellationPolicy;
        }


        public Object getIsPartialCancellation() {
            return isPartialCancellation;
        }

        public void setIsPartialCancellation(Object isPartialCancellation) {
            this.isPartialCancellation = isPartialCancellation;
        }

        public String getIsRtc() {
            return isRtc;
        }

        public void setIsRtc(String isRtc) {
            this.isRtc = isRtc;
        }


        /**
         * Used by Intent and Bundle to rebuild the model from the parcel on the receiving side.
         */
        public static final Creator<BusAvailModel> CREATOR = new Creator<BusAvailModel>() {
            @Override
            public BusAvailModel createFromParcel(Parcel in) {
                return new BusAvailModel(in);
            }

            @Override
            public BusAvailModel[] newArray(int size) {
                return new BusAvailModel[size];
            }
        };

        @Override
        public int compareTo(Object o) {
            return 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 20 string fields. The order must stay in step with the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(operatorId);
            dest.writeString(serviceKey);
            dest.writeString(serviceName);
            dest.writeString(serviceNumber);
            dest.writeString(travelerAgentName);
            dest.writeString(busTypeName);
            dest.writeString(startTime);
            dest.writeString(arrTime);
            dest.writeString(travelTime);
            dest.writeString(sourceID);
            dest.writeString(destinationID);
            dest.writeString(fare);
            dest.writeString(retailerFare);
            dest.writeString(availableSeats);
            dest.writeString(jdate);
            dest.writeString(busStartDate);
            dest.writeString(layoutId);
            dest.writeString(amenities);
            dest.writeString(cancellationPolicy);
            dest.writeString(isRtc);
        }

        public void setRetailerFare(String retailerFare) {
            this.retailerFare = retailerFare;
        }

        /**
         * Compares retailer fares numerically, not as text. For example, "450" and "1200.5" parse
         * to 450.0 and 1200.5, so 450 sorts first, although "1200.5" would come first as a string.
         */
        public static Comparator<BusAvailModel> busSeatFareLowToHigh = new Comparator<BusAvailModel>() {
            @Override
            public int compare(BusAvailModel o1, BusAvailModel o2) {
                Double f1 = Double.parseDouble(o1.getRetailerFare().trim());
                Double f2 = Double.parseDouble(o2.getRetailerFare().trim());
                return Double.compare(f1, f2);
            }
        };
        /**
         * The same numeric fare comparison with its arguments swapped, giving the highest fare
         * first.
         */
        public static Comparator<BusAvailModel> busSeatFareHighToLow = new Comparator<BusAvailModel>() {
            @Override
            public int compare(BusAvailModel o1, BusAvailModel o2) {
                Double s1;
                Double s2;
                s1 = Double.parseDouble(o1.getRetailerFare().trim());
                s2 = Double.parseDouble(o2.getRetailerFare().trim());
                return Double.compare(s2, s1);
            }
        };
        /**
         * Compares seat counts as integers after trimming. For example, "9" and "12" give 9 - 12 =
         * -3, so 9 sorts first, while text order would put "12" first.
         */
        public static Comparator<BusAvailModel> AvailBusSeatsLowToHigh = new Comparator<BusAvailModel>() {
            @Override
            public int compare(BusAvailModel o1, BusAvailModel o2) {
                int f1;
                int f2;
                f1 = Integer.valueOf(o1.getAvailableSeats().trim());
                f2 = Integer.valueOf(o2.getAvailableSeats().trim());
                return f1 - f2;
            }
        };
        /**
         * Reverses the seat subtraction, so the bus with the most seats comes first.
         */
        public static Comparator<BusAvailModel> AvailBusSeatsHighToLow = new Comparator<BusAvailModel>() {
            @Override
            public int compare(BusAvailModel o1, BusAvailModel o2) {
                int f1;
                int f2;
                f1 = Integer.valueOf(o1.getAvailableSeats().trim());
                f2 = Integer.valueOf(o2.getAvailableSeats().trim());
                return f2 - f1;
            }
        };

    }

    /**
     * Fetches the services off the main thread. onPreExecute shows the loading dialog,
     * doInBackground stores the server's reply, and onPostExecute decides between parsing it and
     * showing an error snackbar.
     */
    public class GetBusAvailableService extends AsyncTask<String, Integer, String> {
        String result;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();
        }

        /**
         * The reply is kept in the result field, and null is returned, so onPostExecute reads
         * result and not its parameter. An exception is stored as its toString text, which then
         * usually ends in the "not available" branch.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                result = new WebServices(mContext).AbhiBusGetAvailableService(appManager.getUserKey(),
                        appManager.getTPin(), sourceStationID, destStationID, journeyDate, appManager.getCourier());

            } catch (Exception e) {
                result = e.toString();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            Log.e(TAG, "Result from GetBusList : " + result);
            try {
                // A result starting with "100" counts as success: those three characters are
                // removed, the rest is parsed, and the body is cached for the reset buttons.
                if (result != null && result.startsWith("100")) {
                    result = result.substring(3);
                    GetJSONFromAvailBuses(result);
                    availServices = result;
                } else {
                    loadingDialog.dismiss();
                    if (result != null && !result.startsWith("Error")) {
                        if (result.startsWith("COMMERROR")) {
                            ShowSnackBar("Unable to communicate with server");
                        } else if (result.equals("Invalid Input")) {
                            ShowSnackBar("Invalid Input");
                        } else if (result.equals("Invalid TPin")) {
                            ShowSnackBar("Invalid TPin");
                        } else {
                            ShowSnackBar("Bus Services Not Available.");
                        }
                    } else {
                        ShowSnackBar("Unable to communicate with server");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(s);
        }
    }

    /**
     * An operator row in the filter drawer. checkBoxValue is the pending tick toggled in the
     * drawer; isSelected is the state last applied by isApplyFilter and restored on drawer close.
     */
    public static class BusOperatorsModel implements Comparable {
        String operatorName;
        boolean checkBoxValue;
        boolean isSelected = false;

        BusOperatorsModel(String OperatorName) {
            this.operatorName = OperatorName;
        }

        boolean getCheckBoxValue() {
            return checkBoxValue;
        }

        public void setCheckBoxValue(boolean checkBoxValue) {
            this.checkBoxValue = checkBoxValue;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        @Override
        public int compareTo(Object o) {
            return 0;
        }

    }

    /**
     * Lists operator names with a tick per row. It shows the list passed in and keeps its own full
     * copy, arraylist, so a search can narrow the shown rows and an empty search can restore them.
     */
    public class BusOperatorAdapter extends BaseAdapter {
        private Context mContext;
        public List<BusOperatorsModel> operatorsModelList = null;
        private LayoutInflater inflater;
        private ArrayList<BusOperatorsModel> arraylist;

        public BusOperatorAdapter(Context context, List<BusOperatorsModel> operatorsModels) {
            mContext = context;
            this.operatorsModelList = operatorsModels;
            inflater = LayoutInflater.from(context);
            this.arraylist = new ArrayList<>();
            this.arraylist.addAll(operatorsModels);
        }

        /**
         * Clears the shown list and refills it from the full copy: everything for empty text,
         * otherwise the names that contain the lowercased text. For example, "ex" keeps "express
         * line" but not "city bus".
         */
        void filter(String charText) {
            try {
                operatorsModelList.clear();
                if (charText.length() == 0) {
                    operatorsModelList.addAll(arraylist);
                } else {
                    String text = charText.toLowerCase();
                    for (BusOperatorsModel operatorsModel : arraylist) {

                        if (operatorsModel.getOperatorName().toLowerCase().contains(text)) {
                            operatorsModelList.add(operatorsModel);
                        }
                    }
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public class ViewHolder {
            TextView txtItemName;

            /*checkBox*/
            ImageView imgvCheck;
            ImageView imgChecked;
            RelativeLayout filterItemLayout;
        }

        @Override
        public int getCount() {
            return operatorsModelList.size();
        }

        @Override
        public BusOperatorsModel getItem(int position) {
            return operatorsModelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Row views are recycled through a ViewHolder kept in the view's tag. The tick, the name
         * and the click handlers are rebound on every call, so a reused row reflects its new
         * model.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            final ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.operator_filter_item, null);
                viewHolder.txtItemName = view.findViewById(R.id.filter_item);
                /*Img*/
                viewHolder.imgvCheck = view.findViewById(R.id.imgvCheck);
                viewHolder.filterItemLayout = view.findViewById(R.id.filter_item_layout);
                viewHolder.imgChecked = view.findViewById(R.id.ic_checked_button);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            try {

                final BusOperatorsModel model = operatorsModelList.get(position);
                // The check image's selected state mirrors the pending checkBoxValue, which lets
                // the layout draw it as ticked or unticked.
                if (model.getCheckBoxValue()) {
                    viewHolder.imgvCheck.setSelected(true);
                } else {
                    viewHolder.imgvCheck.setSelected(false);
                }

                viewHolder.txtItemName.setText(model.getOperatorName());
                viewHolder.imgChecked.setVisibility(View.INVISIBLE);
                viewHolder.imgvCheck.setVisibility(View.VISIBLE);
                viewHolder.imgChecked.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                    }
                });
                // A tap anywhere on the row is forwarded to the check image, so both paths run the
                // same toggle.
                viewHolder.filterItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.imgvCheck.performClick();
                    }
                });
                // The net effect is a single flip of checkBoxValue for the model at this row's
                // position, followed by a redraw. Only the pending flag changes, and nothing is
                // applied until Apply or a sort is chosen.
                viewHolder.imgvCheck.setOnClickListener(v -> {
                    for (int i = 0; i < operatorsModelList.size(); i++) {
                        BusOperatorsModel group = operatorsModelList.get(position);
                        if (i == position) {
                            if (group.getCheckBoxValue()) {
                                group.setCheckBoxValue(false);
                            } else {
                                group.setCheckBoxValue(true);
                            }

                        }
                        notifyDataSetChanged();
                    }

                });
                viewHolder.imgvCheck.setTag(model);
            } catch (Exception e) {
                e.printStackTrace();

            }
            return view;
        }
    }

    /**
     * A dropping-point row with the same two flags as the operator model: a pending checkBoxValue
     * and the applied isSelected.
     */
    public static class BusDroppingModel implements Comparable {
        String droppingPoint;
        boolean checkBoxValue;

        boolean isSelected = false;

        BusDroppingModel(String droppingPoint) {
            this.droppingPoint = droppingPoint;
        }

        boolean getCheckBoxValue() {
            return checkBoxValue;
        }

        public void setCheckBoxValue(boolean checkBoxValue) {
            this.checkBoxValue = checkBoxValue;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        String getDroppingPoint() {
            return droppingPoint;
        }

        public void setDroppingPoint(String droppingPoint) {
            this.droppingPoint = droppingPoint;
        }

        @Override
        public int compareTo(Object o) {
            return 0;
        }
    }

    /**
     * Same design as the operator adapter, for dropping points: it shows the list passed in and
     * filters it from a full copy.
     */
    public class BusDroppingAdapter extends BaseAdapter {
        private Context mContext;
        public List<BusDroppingModel> busDroppingModelList = null;
        private LayoutInflater inflater;
        private ArrayList<BusDroppingModel> arraylist;

        public BusDroppingAdapter(Context context, List<BusDroppingModel> busDroppingModels) {
            mContext = context;
            this.busDroppingModelList = busDroppingModels;
            inflater = LayoutInflater.from(context);
            this.arraylist = new ArrayList<>();
            this.arraylist.addAll(busDroppingModels);
        }

        /**
         * The text is lowercased before the empty check. An empty string restores every dropping
         * point, and any other string keeps the names that contain it.
         */
        void filter(String charText) {
            try {
                String text = charText.toLowerCase();
                busDroppingModelList.clear();
                if (text.length() == 0) {
                    busDroppingModelList.addAll(arraylist);
                } else {
                    for (BusDroppingModel droppingModel : arraylist) {
                        if (droppingModel.getDroppingPoint().toLowerCase().contains(text)) {
                            busDroppingModelList.add(droppingModel);
                        }
                    }
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public class ViewHolder {
            TextView txtItemName;

            /*checkBox*/
            ImageView imgvCheck;
            ImageView imgChecked;
            RelativeLayout filterItemLayout;
        }

        @Override
        public int getCount() {
            return busDroppingModelList.size();
        }

        @Override
        public BusDroppingModel getItem(int position) {
            return busDroppingModelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Binds a dropping row from the dropping layout through a recycled ViewHolder. The tick
         * and the row tap work as in the operator adapter.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            final AvailableBusesActivity.BusDroppingAdapter.ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new AvailableBusesActivity.BusDroppingAdapter.ViewHolder();
                view = inflater.inflate(R.layout.dropping_filter_list_item, null);
                viewHolder.txtItemName = view.findViewById(R.id.filter_item);
                /*Img*/
                viewHolder.imgvCheck = view.findViewById(R.id.imgvCheck);
                viewHolder.filterItemLayout = view.findViewById(R.id.filter_item_layout);
                viewHolder.imgChecked = view.findViewById(R.id.ic_checked_button);
                view.setTag(viewHolder);
            } else {
                viewHolder = (AvailableBusesActivity.BusDroppingAdapter.ViewHolder) view.getTag();
            }
            try {

                final BusDroppingModel model = busDroppingModelList.get(position);
                if (model.getCheckBoxValue()) {
                    viewHolder.imgvCheck.setSelected(true);
                } else {
                    viewHolder.imgvCheck.setSelected(false);
                }

                viewHolder.txtItemName.setText(model.getDroppingPoint());
                viewHolder.imgChecked.setVisibility(View.INVISIBLE);
                viewHolder.imgvCheck.setVisibility(View.VISIBLE);
                viewHolder.imgChecked.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                    }
                });
                viewHolder.filterItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.imgvCheck.performClick();
                    }
                });
                // Flips the pending checkBoxValue of the model at this position and redraws. The
                // selection takes effect only when isApplyFilter later copies it into isSelected.
                viewHolder.imgvCheck.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < busDroppingModelList.size(); i++) {
                            BusDroppingModel group = busDroppingModelList.get(position);
                            if (i == position) {
                                if (group.getCheckBoxValue()) {
                                    group.setCheckBoxValue(false);
                                } else {
                                    group.setCheckBoxValue(true);
                                }

                            }
                            notifyDataSetChanged();
                        }
                    }
                });
                viewHolder.imgvCheck.setTag(model);
            } catch (Exception e) {
                e.printStackTrace();

            }
            return view;
        }
    }

    /**
     * A boarding-point row. Both flags start false, and a new parse recreates these models, which
     * clears them.
     */
    public static class BusBoardingModel implements Comparable {
        String boardingPoint;
        boolean isSelected = false;
        boolean checkBoxValue = false;

        BusBoardingModel(String boardingPoint) {
            this.boardingPoint = boardingPoint;
        }

        boolean getCheckBoxValue() {
            return checkBoxValue;
        }

        public void setCheckBoxValue(boolean checkBoxValue) {
            this.checkBoxValue = checkBoxValue;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        String getBoardingPoint() {
            return boardingPoint;
        }

        public void setBoardingPoint(String boardingPoint) {
            this.boardingPoint = boardingPoint;
        }

        @Override
        public int compareTo(Object o) {
            return 0;
        }
    }

    /**
     * Shows boarding points with ticks and a search filter over a full copy, in the same way as
     * the other two filter adapters.
     */
    public class BusBoardingAdapter extends BaseAdapter {
        private Context mContext;
        public List<BusBoardingModel> busBoardingModelList = null;
        private LayoutInflater inflater;
        private ArrayList<BusBoardingModel> arraylist;

        public BusBoardingAdapter(Context context, List<BusBoardingModel> busBoardingModels) {
            mContext = context;
            this.busBoardingModelList = busBoardingModels;
            inflater = LayoutInflater.from(context);
            this.arraylist = new ArrayList<>();
            this.arraylist.addAll(busBoardingModels);
        }

        /**
         * Lowercases the search text and keeps only the boarding names that contain it. Empty text
         * restores the whole list.
         */
        void filter(String charText) {
            try {
                String text = charText.toLowerCase();
                busBoardingModelList.clear();
                if (text.length() == 0) {
                    busBoardingModelList.addAll(arraylist);
                } else {
                    for (BusBoardingModel boardingModel : arraylist) {
                        if (boardingModel.getBoardingPoint().toLowerCase().contains(text)) {
                            busBoardingModelList.add(boardingModel);
                        }
                    }
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        public class ViewHolder {
            TextView txtItemName;

            /*checkBox*/
            ImageView imgvCheck;
            ImageView imgChecked;
            RelativeLayout filterItemLayout;
        }

        @Override
        public int getCount() {
            return busBoardingModelList.size();
        }

        @Override
        public BusBoardingModel getItem(int position) {
            return busBoardingModelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Boarding rows reuse the operator row layout and its view IDs, so both lists look the
         * same. The check images are reset to their visible and invisible states on each bind.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            final ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.operator_filter_item, null);
                viewHolder.txtItemName = view.findViewById(R.id.filter_item);
                /*Img*/
                viewHolder.imgvCheck = view.findViewById(R.id.imgvCheck);
                viewHolder.filterItemLayout = view.findViewById(R.id.filter_item_layout);
                viewHolder.imgChecked = view.findViewById(R.id.ic_checked_button);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            try {
                viewHolder.imgChecked.setVisibility(View.INVISIBLE);
                viewHolder.imgvCheck.setVisibility(View.VISIBLE);

                final BusBoardingModel model = busBoardingModelList.get(position);
                if (model.getCheckBoxValue()) {
                    viewHolder.imgvCheck.setSelected(true);
                } else {
                    viewHolder.imgvCheck.setSelected(false);
                    model.setCheckBoxValue(false);
                }

                viewHolder.txtItemName.setText(model.getBoardingPoint());

                viewHolder.imgChecked.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        final BusBoardingModel model = busBoardingModelList.get(position);
                    }
                });
                viewHolder.filterItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.imgvCheck.performClick();
                    }
                });
                // Flips the pending checkBoxValue of the boarding model at this position and
                // redraws the list, leaving isSelected as it was.
                viewHolder.imgvCheck.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < busBoardingModelList.size(); i++) {
                            BusBoardingModel group = busBoardingModelList.get(position);
                            if (i == position) {
                                if (group.getCheckBoxValue()) {
                                    group.setCheckBoxValue(false);
                                } else {
                                    group.setCheckBoxValue(true);
                                }

                            }
                            notifyDataSetChanged();
                        }
                    }
                });

                viewHolder.imgvCheck.setTag(model);


            } catch (Exception e) {
                e.printStackTrace();

            }
            return view;
        }
    }

    //   Snack-bar
    private void ShowSnackBar(String Message) {
        // Shows a long snackbar anchored to the main layout, with its text recolored to the accent
        // color through the standard snackbar text view.
        Snackbar snackbar = Snackbar.make(mainLayout, Message,
                Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView
                .findViewById(R.id.snackbar_text);
        textView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    //Back Button in Navigation drawer close...
    @Override
    public void onBackPressed() {
        // Back first closes an open filter drawer, which fires onDrawerClosed and its revert. Only
        // when the drawer is closed does Back leave the screen.
        if (mDrawer.isDrawerOpen(GravityCompat.END)) {
            mDrawer.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    //keyboard hide while moving on
    private void hideSoftKeyBoard() {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
