/*
 * Lists flights for a journey passed in by the launching Intent, and lets the user open a
 * fare-rules sheet or move on to passenger details for a chosen flight. onCreate calls inItViews,
 * which wires the toolbar and RecyclerView, reads the extras, writes the toolbar title and
 * subtitle, then calls setFlightAdapter, or finishes the activity when the flightFrom extra is
 * absent. setFlightAdapter fills the shared flightItemModelList with ten fixed FlightItemModel
 * rows and attaches FlightAdapter, whose bind step reads rows from that same outer list by
 * position. Tapping a card forwards the journey extras plus that card's fare amount to
 * FlightPassengerDetailsActivity; tapping fare rules rebuilds a bottom sheet that shows the
 * fareRules text.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.FooterLoaderAdapter;
import com.bramerel.ecaps.app.RecyclerViewScrollListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Keeps the journey extras in fields rather than locals because the card click listener inside the
 * inner adapter reads them later, after inItViews has returned.
 */
public class AvailableFlightsActivity extends AppCompatActivity {
    /**
     * Evaluated per instance through getClass, so it holds the simple name of the runtime class,
     * which is "AvailableFlightsActivity" unless a subclass is created.
     */
    String TAG = getClass().getSimpleName();

    AppManager appManager;
    LoadingDialog loadingDialog;
    Toolbar myToolbar;
    LinearLayout activity_value_received;
    LinearLayout checkdatelayout;
    /**
     * Application context, assigned in inItViews; the bind step uses it only to load the "No
     * Refund" icon drawable.
     */
    Context mContext;
    /**
     * Set to this in inItViews and used by fareRuleDialog to build the bottom sheet, because a
     * dialog window needs an activity context rather than the application context held in
     * mContext.
     */
    Activity activity;
    /**
     * Created in inItViews before any extras are read, so it exists even when the activity
     * finishes early; it is attached to the RecyclerView only inside setFlightAdapter.
     */
    private FlightAdapter mAdapter;
    /**
     * Shared between setFlightAdapter, which replaces it with a new list, and bindYourViewHolder,
     * which indexes it by adapter position, so both must see the same list.
     */
    private List<FlightItemModel> flightItemModelList = new ArrayList<>();

    private RecyclerView mRecyclerView;

    /*get activity values received */
    String flightFrom, flightTo, journeyDate, classType;
    /**
     * Boxed, but always filled from getIntExtra with a default of 0, so they are non-null whenever
     * the extras branch runs and the traveller sum can unbox them.
     */
    Integer noOfAdults, noOfChild, noOfInfants;

    /**
     * Null until the first fare-rules tap; fareRuleDialog replaces it with a new dialog on every
     * call.
     */
    BottomSheetDialog bottomFareSheetDialog;
    /**
     * Inflated afresh together with bottomFareSheetDialog on each fareRuleDialog call; the show
     * listener reads its height.
     */
    View bottomFareRulesView;

    /*Display Fare Rules*/
    String fareRules = "6E:BLR - HYD\n" +
            "\n" +
            "GoAir Fares Terms & Conditions " +
            "============================================================ " +
            "->Regular / Promo Fare " +
            "------------------------------------------------------------ " +
            "Baggage Conditions: " +
            "Check-in Baggage Allowance: 15 kg for Domestic sectors and 20 kg for International Sectors except 30 Kg for Colombo, Dubai, Muscat, Sharjah, Doha and Singapore. " +
            "Hand Baggage Allowance: 7 Kg. (including ladies bag and laptop bag.) " +
            "Change Fee: " +
            "Domestic India & Nepal Travel: Rs 2,250 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if changed within 2 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "International except Nepal: Rs 3,500 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 4hrs before the scheduled departure. No-show charges will be levied if changed within 4 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "Cancellation Fee: " +
            "Domestic India & Nepal Travel: Rs 3,000 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if cancelled within 2 hrs from scheduled departure. " +
            "International except Nepal: Rs 4,500 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 4hrs before the scheduled departure. No-show charges will be levied if cancelled within 4 hrs from scheduled departure. " +
            "============================================================ " +
            "->Return Fare " +
            "------------------------------------------------------------ " +
            "Applicable for Round-Trip journey. " +
            "Baggage Conditions: " +
            "Check-in Baggage Allowance: 15 kg for Domestic sectors and 20 kg for International Sectors except 30 Kg for Colombo, Dubai, Muscat, Sharjah, Doha and Singapore. " +
            "Hand Baggage Allowance: 7 Kg. (including ladies bag and laptop bag.) " +
            "Change Fee: " +
            "Domestic India & Nepal Travel: Rs 2,250 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if changed within 2 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "International except Nepal: Rs 3,500 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 4hrs before the schedule departure. No-show charges will be levied if changed within 4 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "Cancellation Fee: " +
            "Domestic India & Nepal Travel: Rs 3,000 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if cancelled within 2 hrs from scheduled departure. " +
            "International except Nepal: Rs 4,500 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 4hrs before the scheduled departure. No-show charges will be levied if cancelled within 4 hrs from scheduled departure. " +
            "============================================================ " +
            "->Family Fare " +
            "------------------------------------------------------------ " +
            "Applicable on a minimum of 4 pax booked on the same PNR. Not available on international sectors. " +
            "Baggage Conditions: " +
            "Check-in Baggage Allowance: 15 kg for Domestic sectors. " +
            "Hand Baggage Allowance: 7 Kg. (including ladies bag and laptop bag.) " +
            "Change Fee: " +
            "Domestic India: Rs 2,250 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if changed within 2 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "Cancellation Fee: " +
            "Domestic India: Rs 3,000 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if cancelled within 2 hrs from scheduled departure. " +
            "============================================================ " +
            "->Flexi Fare " +
            "Allows unlimited changes till 2 hours before the scheduled departure for domestic sectors and 4 hours before the scheduled departure for international sectors. Fare difference applies. " +
            "Baggage Conditions: " +
            "Check-in Baggage Allowance: 15 kg for Domestic sectors and 20 kg for International Sectors except 30 Kg for Colombo, Dubai, Muscat, Sharjah, Doha and Singapore. " +
            "Hand Baggage Allowance: 7 Kg. (including ladies bag and laptop bag.) " +
            "Change Fee: " +
            "Domestic India & Nepal Travel: No Change Fee: if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if changed within 2 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "International except Nepal: No Change Fee: if changed at least 4hrs before the scheduled departure. No-show charges will be levied if changed within 4 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "Cancellation Fee: " +
            "Domestic India & Nepal Travel: Rs 3,000 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if cancelled within 2 hrs from scheduled departure. " +
            "International except Nepal: Rs 4,500 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 4hrs before the scheduled departure. No-show charges will be levied if cancelled within 4 hrs from scheduled departure. " +
            "============================================================ " +
            "->SME Fare " +
            "Available for registered SME Customers only. Allows unlimited flexibility to change/reduced cancellation charge and complimentary meal (1 food item & 1 beverage). Fare difference applies. " +
            "Baggage Conditions: " +
            "Check-in Baggage Allowance: 15 kg for Domestic sectors and 20 kg for International Sectors except 30 Kg for Colombo, Dubai, Muscat, Sharjah, Doha and Singapore. " +
            "Hand Baggage Allowance: 7 Kg. (including ladies bag and laptop bag.) " +
            "Change Fee: " +
            "Domestic India & Nepal Travel: No Change Fee: if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if changed within 2 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "International except Nepal: No Change Fee: if changed at least 4hrs before the scheduled departure. No-show charges will be levied if changed within 4 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "Cancellation Fee: " +
            "Domestic India & Nepal Travel: Rs 1,500 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if cancelled within 2 hrs from scheduled departure. " +
            "International except Nepal: Rs 2,000 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 4hrs before the scheduled departure. No-show charges will be levied if cancelled within 4 hrs from scheduled departure. " +
            "============================================================ " +
            "->Lite Fare " +
            "------------------------------------------------------------ " +
            "Applicable for travel without a check-in baggage. Applicable for travel beyond 15 days from the booking date. For a multi-leg/return journey, Lite Fare will be available only if it is available and selected on each of the individual legs. Not available on international sectors. " +
            "Baggage Conditions: " +
            "Check-in Baggage Allowance: No check-in baggage allowed. " +
            "Hand Baggage Allowance: 7 Kg. (including ladies bag and laptop bag.) " +
            "Change Fee: " +
            "Domestic India: Rs 2,250 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if changed within 2 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "Cancellation Fee: " +
            "Domestic India: Rs 3,000 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if cancelled within 2 hrs from scheduled departure. " +
            "============================================================ " +
            "->Corporate / Coupon Fare " +
            "------------------------------------------------------------ " +
            "Available for contracted Corporate Customers only. Allows unlimited flexibility to change / cancel, extra hand-baggage allowance, complimentary seat and meal (1 food item & 1 beverage). " +
            "Baggage Conditions: " +
            "Check-in Baggage Allowance: 15 kg for Domestic sectors and 20 kg for International Sectors except 30 Kg for Colombo, Dubai, Muscat, Sharjah, Doha and Singapore. " +
            "Hand Baggage Allowance: 10 Kg. (including ladies bag and laptop bag.) " +
            "Change Fee: " +
            "Domestic India & Nepal Travel: No Change Fee: if changed at least 1 hr before the scheduled departure. No-show charges will be levied if changed within 1 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "International except Nepal: No Change Fee: if changed at least 4 hr before the scheduled departure. No-show charges will be levied if changed within 4 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "Cancellation Fee: " +
            "Domestic India & Nepal Travel: No Cancellation Fee: if cancelled at least 1 hr before the scheduled departure. No-show charges will be levied if cancelled within 1 hrs from scheduled departure. " +
            "International except Nepal: No Cancellation Fee: if changed at least 4 hrs before the scheduled departure. No-show charges will be levied if cancelled within 4 hrs from scheduled departure. \n" +
            "\n" +
            "\n" +
            "6E:HYD - BOM\n" +
            "\n" +
            "GoAir Fares Terms & Conditions " +
            "============================================================ " +
            "->Regular / Promo Fare " +
            "------------------------------------------------------------ " +
            "Baggage Conditions: " +
            "Check-in Baggage Allowance: 15 kg for Domestic sectors and 20 kg for International Sectors except 30 Kg for Colombo, Dubai, Muscat, Sharjah, Doha and Singapore. " +
            "Hand Baggage Allowance: 7 Kg. (including ladies bag and laptop bag.) " +
            "Change Fee: " +
            "Domestic India & Nepal Travel: Rs 2,250 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if changed within 2 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "International except Nepal: Rs 3,500 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 4hrs before the scheduled departure. No-show charges will be levied if changed within 4 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "Cancellation Fee: " +
            "Domestic India & Nepal Travel: Rs 3,000 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if cancelled within 2 hrs from scheduled departure. " +
            "International except Nepal: Rs 4,500 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 4hrs before the scheduled departure. No-show charges will be levied if cancelled within 4 hrs from scheduled departure. " +
            "============================================================ " +
            "->Return Fare " +
            "------------------------------------------------------------ " +
            "Applicable for Round-Trip journey. " +
            "Baggage Conditions: " +
            "Check-in Baggage Allowance: 15 kg for Domestic sectors and 20 kg for International Sectors except 30 Kg for Colombo, Dubai, Muscat, Sharjah, Doha and Singapore. " +
            "Hand Baggage Allowance: 7 Kg. (including ladies bag and laptop bag.) " +
            "Change Fee: " +
            "Domestic India & Nepal Travel: Rs 2,250 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if changed within 2 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "International except Nepal: Rs 3,500 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 4hrs before the schedule departure. No-show charges will be levied if changed within 4 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "Cancellation Fee: " +
            "Domestic India & Nepal Travel: Rs 3,000 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if cancelled within 2 hrs from scheduled departure. " +
            "International except Nepal: Rs 4,500 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 4hrs before the scheduled departure. No-show charges will be levied if cancelled within 4 hrs from scheduled departure. " +
            "============================================================ " +
            "->Family Fare " +
            "------------------------------------------------------------ " +
            "Applicable on a minimum of 4 pax booked on the same PNR. Not available on international sectors. " +
            "Baggage Conditions: " +
            "Check-in Baggage Allowance: 15 kg for Domestic sectors. " +
            "Hand Baggage Allowance: 7 Kg. (including ladies bag and laptop bag.) " +
            "Change Fee: " +
            "Domestic India: Rs 2,250 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if changed within 2 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "Cancellation Fee: " +
            "Domestic India: Rs 3,000 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if cancelled within 2 hrs from scheduled departure. " +
            "============================================================ " +
            "->Flexi Fare " +
            "Allows unlimited changes till 2 hours before the scheduled departure for domestic sectors and 4 hours before the scheduled departure for international sectors. Fare difference applies. " +
            "Baggage Conditions: " +
            "Check-in Baggage Allowance: 15 kg for Domestic sectors and 20 kg for International Sectors except 30 Kg for Colombo, Dubai, Muscat, Sharjah, Doha and Singapore. " +
            "Hand Baggage Allowance: 7 Kg. (including ladies bag and laptop bag.) " +
            "Change Fee: " +
            "Domestic India & Nepal Travel: No Change Fee: if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if changed within 2 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "International except Nepal: No Change Fee: if changed at least 4hrs before the scheduled departure. No-show charges will be levied if changed within 4 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "Cancellation Fee: " +
            "Domestic India & Nepal Travel: Rs 3,000 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if cancelled within 2 hrs from scheduled departure. " +
            "International except Nepal: Rs 4,500 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 4hrs before the scheduled departure. No-show charges will be levied if cancelled within 4 hrs from scheduled departure. " +
            "============================================================ " +
            "->SME Fare " +
            "Available for registered SME Customers only. Allows unlimited flexibility to change/reduced cancellation charge and complimentary meal (1 food item & 1 beverage). Fare difference applies. " +
            "Baggage Conditions: " +
            "Check-in Baggage Allowance: 15 kg for Domestic sectors and 20 kg for International Sectors except 30 Kg for Colombo, Dubai, Muscat, Sharjah, Doha and Singapore. " +
            "Hand Baggage Allowance: 7 Kg. (including ladies bag and laptop bag.) " +
            "Change Fee: " +
            "Domestic India & Nepal Travel: No Change Fee: if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if changed within 2 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "International except Nepal: No Change Fee: if changed at least 4hrs before the scheduled departure. No-show charges will be levied if changed within 4 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "Cancellation Fee: " +
            "Domestic India & Nepal Travel: Rs 1,500 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if cancelled within 2 hrs from scheduled departure. " +
            "International except Nepal: Rs 2,000 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 4hrs before the scheduled departure. No-show charges will be levied if cancelled within 4 hrs from scheduled departure. " +
            "============================================================ " +
            "->Lite Fare " +
            "------------------------------------------------------------ " +
            "Applicable for travel without a check-in baggage. Applicable for travel beyond 15 days from the booking date. For a multi-leg/return journey, Lite Fare will be available only if it is available and selected on each of the individual legs. Not available on international sectors. " +
            "Baggage Conditions: " +
            "Check-in Baggage Allowance: No check-in baggage allowed. " +
            "Hand Baggage Allowance: 7 Kg. (including ladies bag and laptop bag.) " +
            "Change Fee: " +
            "Domestic India: Rs 2,250 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if changed within 2 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "Cancellation Fee: " +
            "Domestic India: Rs 3,000 or 100% of airfare charge (whichever is lower) per passenger per segment will be levied if changed at least 2 hrs before the scheduled departure. No-show charges will be levied if cancelled within 2 hrs from scheduled departure. " +
            "============================================================ " +
            "->Corporate / Coupon Fare " +
            "------------------------------------------------------------ " +
            "Available for contracted Corporate Customers only. Allows unlimited flexibility to change / cancel, extra hand-baggage allowance, complimentary seat and meal (1 food item & 1 beverage). " +
            "Baggage Conditions: " +
            "Check-in Baggage Allowance: 15 kg for Domestic sectors and 20 kg for International Sectors except 30 Kg for Colombo, Dubai, Muscat, Sharjah, Doha and Singapore. " +
            "Hand Baggage Allowance: 10 Kg. (including ladies bag and laptop bag.) " +
            "Change Fee: " +
            "Domestic India & Nepal Travel: No Change Fee: if changed at least 1 hr before the scheduled departure. No-show charges will be levied if changed within 1 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "International except Nepal: No Change Fee: if changed at least 4 hr before the scheduled departure. No-show charges will be levied if changed within 4 hrs from scheduled departure. Difference of fare will be applicable along with change fees. " +
            "Cancellation Fee: " +
            "Domestic India & Nepal Travel: No Cancellation Fee: if cancelled at least 1 hr before the scheduled departure. No-show charges will be levied if cancelled within 1 hrs from scheduled departure. " +
            "International except Nepal: No Cancellation Fee: if changed at least 4 hrs before the scheduled departure. No-show charges will be levied if cancelled within 4 hrs from scheduled departure. ";

    /**
     * The layout must be set before inItViews, because every findViewById there depends on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_activity_main);

        // May call finish(), but onCreate still continues; mRecyclerView is assigned before the
        // extras check, so it is non-null below either way.
        inItViews();

        // The three callbacks have empty bodies, so scrolling triggers nothing here and the list
        // holds only the rows setFlightAdapter supplies.
        mRecyclerView.addOnScrollListener(new RecyclerViewScrollListener() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onScrollUp(RecyclerView mRecyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollDown(RecyclerView mRecyclerView, int dx, int dy) {
            }
        });

    }


    /**
     * Finds views, sets up the toolbar as the action bar, prepares the adapter, then reads the
     * extras; on success it fills the toolbar texts and the list, otherwise it closes the
     * activity.
     */
    private void inItViews() {
        myToolbar = findViewById(R.id.my_toolbar);
        activity_value_received = findViewById(R.id.activity_value_received);
        checkdatelayout = findViewById(R.id.check_time_layout);
        mContext = getApplicationContext();
        loadingDialog = new LoadingDialog(mContext, R.style.ThemeDialogCustom);
        appManager = new AppManager(getApplicationContext());
        // Passes the activity itself rather than the application context, since the call works on
        // this screen.
        appManager.disableAutoFill(this);
        // Must run before getSupportActionBar, which returns null until a toolbar or action bar
        // has been installed.
        setSupportActionBar(myToolbar);
        mRecyclerView = findViewById(R.id.main_recycler);
        // requireNonNull throws a NullPointerException at once if no action bar exists, so the two
        // calls after it can dereference getSupportActionBar without checks.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The default title is hidden because the flight_title and flight_sub_title views inside
        // the toolbar show the route and journey instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager = new AppManager(getApplicationContext());
        mContext = getApplicationContext();
        activity = this;

        // A plain LinearLayoutManager lays the rows out in a single vertical column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FlightAdapter(this);
        // RecyclerView throws an IllegalStateException if stable ids are switched on after the
        // adapter has observers, so this must happen before setFlightAdapter attaches it; the ids
        // come from getYourItemId, which returns the position.
        mAdapter.setHasStableIds(true);

        //if data is received from other activity
        if (getIntent().getStringExtra("flightFrom") != null) {
            flightFrom = getIntent().getStringExtra("flightFrom");
            flightTo = getIntent().getStringExtra("flightTo");
            journeyDate = getIntent().getStringExtra("journeyDate");
            // getIntExtra returns 0 for a missing count, so an absent extra lowers the traveller
            // total instead of failing.
            noOfAdults = getIntent().getIntExtra("noOfAdults", 0);
            noOfChild = getIntent().getIntExtra("noOfChild", 0);
            noOfInfants = getIntent().getIntExtra("noOfInfants", 0);
            classType = getIntent().getStringExtra("classType");

            TextView flight_title = myToolbar.findViewById(R.id.flight_title);
            TextView flight_sub_title = myToolbar.findViewById(R.id.flight_sub_title);

            // flightFrom and flightTo are put into HTML unescaped, so only the word To is bold;
            // any markup characters in the city strings would also be parsed.
            flight_title.setText(Html.fromHtml(flightFrom + " <b>To</b> " + flightTo));

            // The class name is left out of the subtitle when classType is "All"; for example 2
            // adults, 1 child and 0 infants give "Journey <date> | 3 Traveller's", and any other
            // classType adds " | " and its value after that.
            if (classType.equals("All")) {
                flight_sub_title.setText(Html.fromHtml("Journey " + journeyDate + " | " +
                        (noOfAdults + noOfChild + noOfInfants) + " Traveller's"));
            } else {
                flight_sub_title.setText(Html.fromHtml("Journey " + journeyDate + " | " +
                        (noOfAdults + noOfChild + noOfInfants) + " Traveller's | " + classType));
            }

            // The list is built only when the journey extras were read, so the adapter is never
            // attached on the early-exit path.
            setFlightAdapter();

        } else {
            // Closes the screen when no origin was passed; onCreate still finishes running
            // afterwards.
            finish();
        }
    }

    /**
     * Builds ten FlightItemModel rows, stores them in the shared field, and attaches the adapter
     * so the RecyclerView shows them.
     */
    private void setFlightAdapter() {

        // Replaces the field with a fresh list before filling it, because bindYourViewHolder reads
        // rows from this field rather than from a local.
        flightItemModelList = new ArrayList<>();

        /*Using static data*/
        for (int i = 0; i < 10; i++) {
            // Prices and seat counts are derived from i: for i = 3 the fare is "2340", the offered
            // price "2328" and seats "4"; across i = 0..9 fares rise from 2334 to 2352 and offered
            // prices fall from 2334 to 2316.
            String airlineName = "Air Algerie",
                    airlineCode = "G8 - 526Q",
                    airlineRoutes = "AAE (21:15) - AAL (23:50)",
                    duration = "02h 00m",
                    provides_note = "OUR SPECIAL REFUNDABLE FARE",
                    is_refundable = "true",
                    checkinBaggage = "15 Kg",
                    fareAmount = String.valueOf(2334 + 2 * i),
                    offeredPrice = String.valueOf(2334 - 2 * i),
                    noOfseatsFilled = String.valueOf(i + 1),
                    noOfStops = "0";
            // Even rows keep a single-leg, non-stop, refundable route; odd rows get two legs
            // joined by <br/>, one stop and is_refundable "false", so the ten rows alternate and
            // five of each kind appear.
            if (i % 2 == 0) {
                airlineName = "Air Algerie";
                airlineRoutes = "AAE (21:15) - AAL (23:50)";
                noOfStops = "0";
                provides_note = "OUR SPECIAL REFUNDABLE FARE";
                is_refundable = "true";
            } else {
                airlineName = "GoAir";
                // The <br/> only becomes a line break because the bind step passes the route
                // through Html.fromHtml.
                airlineRoutes = "AAE (21:15) - MRS (23:50)" + "<br/>" + "MRS (17:45) - AAL (20:05)";
                noOfStops = "1";
                is_refundable = "false";
                provides_note = "Meal will not be served in O Class booking and Baggage 15KG....Air Vistara.";
            }
            // Every parameter is a String, so the compiler cannot catch swapped arguments; the
            // order must match the constructor, with noOfSeats before noOfStops and fareAmount
            // before offeredPrice.
            FlightItemModel flightItemModel = new FlightItemModel(airlineName,
                    airlineCode,
                    airlineRoutes,
                    duration,
                    provides_note,
                    is_refundable,
                    checkinBaggage,
                    noOfseatsFilled,
                    noOfStops,
                    fareAmount,
                    offeredPrice);

            flightItemModelList.add(flightItemModel);
        }
        // The items are handed over before the adapter is attached, so the RecyclerView's first
        // layout pass can already see the ten rows.
        mAdapter.setItems(flightItemModelList);
        mAdapter.showLoading(false);
        mRecyclerView.setAdapter(mAdapter);
        // Asks the RecyclerView to rebind all visible rows from the items just set.
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Handles the up arrow enabled in inItViews; every other item id goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The keyboard is hidden before finish so it does not stay open over the screen
                // the user returns to.
                appManager.hideSoftKeyBoard(this);
                finish();
                // Returning true marks the home press as handled so the superclass does not
                // process it again.
                return true;
            default:
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a long snackbar anchored at activity_value_received, then recolours its message view,
     * found through R.id.snackbar_text, with colorPrimary.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(activity_value_received, Message, Snackbar.LENGTH_LONG);
        TextView snackbarActionTextView = snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarActionTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /*Flight Recycler View Adapter*/
    public class FlightAdapter extends FooterLoaderAdapter<FlightItemModel> {

        FlightAdapter(Context ctx) {
            // The context goes to FooterLoaderAdapter, which supplies the inherited mInflater used
            // when creating holders.
            super(ctx);
        }

        @Override
        public RecyclerView.ViewHolder getYourItemViewHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the row view itself; passing the
            // parent still lets its layout params be applied.
            return new AvailableFlightsActivity.FlightAdapter.DemoViewHolder(mInflater.inflate(R.layout.flight_item_list_layout, parent, false));
        }

        /*this is method for binding or setting values to ui*/
        @SuppressLint("SetTextI18n")
        @Override
        public void bindYourViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Holders of any type other than DemoViewHolder are left untouched by this method.
            if (holder instanceof DemoViewHolder) {
                final DemoViewHolder viewHolder = (DemoViewHolder) holder;

                // position indexes the outer list, so the adapter's item count must not exceed
                // flightItemModelList.size(), or get would throw an IndexOutOfBoundsException.
                if (flightItemModelList.size() > 0) {
                    final FlightItemModel flightItemModel = flightItemModelList.get(position);

                    // The model is stored on the card so the click listener reads whatever item
                    // the recycled card currently shows, not the one it showed when the listener
                    // was first created.
                    viewHolder.mFlightCardView.setTag(flightItemModel);
                    viewHolder.airline_name.setText(flightItemModel.getAirLineName());

                    // A noOfSeats of "4" shows as "4 Seats".
                    viewHolder.available_seats.setText(String.format("%s Seats", flightItemModel.getNoOfSeats()));
                    // Shows the model's duration as it is, for example "02h 00m".
                    viewHolder.travel_time.setText(flightItemModel.getDuration());
                    // The R.string.rs text is put directly in front of the amount with no
                    // separator, so "2340" becomes that prefix followed by 2340.
                    viewHolder.fare_amount.setText(String.format("%s%s", getResources().getString(R.string.rs), flightItemModel.getFareAmount()));

                    // Compares strings, so only the exact text "0" counts as non-stop, and
                    // noOfStops must not be null.
                    if (flightItemModel.getNoOfStops().equals("0")) {
                        // Joins the two parts with no space, giving "NonStop".
                        viewHolder.no_of_stops.setText(String.format("%s%s", "Non", "Stop"));
                    } else {
                        // For noOfStops "1" this gives "1Stop's", again with no space between the
                        // number and the word.
                        viewHolder.no_of_stops.setText(String.format("%s%s", flightItemModel.getNoOfStops(), "Stop's"));
                    }

                    // Parsed as HTML so the <br/> in two-leg routes splits them onto two lines.
                    viewHolder.airline_routes.setText(Html.fromHtml(flightItemModel.getAirLineRoute()));


                    // A null note, or one made only of whitespace, hides the view; anything else
                    // is parsed as HTML into it.
                    if(flightItemModel.getProvideNote()==null || flightItemModel.getProvideNote().trim().equals("") ){
                        viewHolder.provides_note.setVisibility(View.GONE);
                    }else{
                        viewHolder.provides_note.setText(Html.fromHtml(flightItemModel.getProvideNote()));
                    }

                    // Only the literal "false" changes the text, colour and icon. Any other value
                    // restores the layout's own text. Also, equals is called on the value, so
                    // isRefundable must not be null.
                    if (flightItemModel.getIsRefundable().equals("false")) {
                        // The red colour, "No Refund" text, padding and icon are all set together
                        // so a non-refundable row differs from the layout defaults in every one of
                        // these.
                        viewHolder.refundable.setTextColor(getResources().getColor(R.color.red));
                        viewHolder.refundable.setText("No Refund");

                        //Setting Drawable Image To TextView(refundable)
                        Drawable myIcon = mContext.getResources().getDrawable(R.drawable.ic_radio_button_unchecked);
                        // Padding values here are in pixels, so a left padding of 26 is the same
                        // physical size only on screens of equal density.
                        viewHolder.refundable.setPadding(26, 0, 0, 0);
                        // The WithIntrinsicBounds variant sizes the icon from the drawable itself,
                        // which a freshly loaded drawable needs because it has no bounds yet.
                        viewHolder.refundable.setCompoundDrawablesWithIntrinsicBounds(myIcon, null, null, null);

                    } else {
                        // Needed because holders are recycled: a holder that last showed a "false"
                        // row would keep red "No Refund" text when rebound to another row unless
                        // its defaults were put back.
                        viewHolder.refundable.setTextColor(viewHolder.refundableColors);
                        viewHolder.refundable.setText(viewHolder.refundableText);
                        viewHolder.refundable.setPadding(viewHolder.refundablePadding[0], viewHolder.refundablePadding[1], viewHolder.refundablePadding[2], viewHolder.refundablePadding[3]);
                        // setCompoundDrawables keeps the bounds the saved drawables already had
                        // from inflation, so they reappear at their original size.
                        viewHolder.refundable.setCompoundDrawables(viewHolder.refundableDrawables[0], viewHolder.refundableDrawables[1], viewHolder.refundableDrawables[2], viewHolder.refundableDrawables[3]);
                    }

                    //opening passenger details for the clicked flight item(card view)
                    viewHolder.mFlightCardView.setOnClickListener(view -> {
                        // Reads the model from the tag rather than the captured flightItemModel so
                        // the value matches the card's latest bind.
                        final FlightItemModel flightItem = (FlightItemModel) view.getTag();

                        // The search extras are forwarded unchanged under the same keys this
                        // activity read them from, so the next screen can use the same names.
                        Intent intent = new Intent(AvailableFlightsActivity.this, FlightPassengerDetailsActivity.class);
                        intent.putExtra("flightFrom", flightFrom);
                        intent.putExtra("flightTo", flightTo);
                        intent.putExtra("journeyDate", journeyDate);
                        intent.putExtra("noOfAdults", noOfAdults);
                        intent.putExtra("noOfChild", noOfChild);
                        intent.putExtra("noOfInfants", noOfInfants);
                        intent.putExtra("classType", classType);
                        // Only the fare is taken from the chosen row; for the row with i = 3 this
                        // sends "2340".
                        intent.putExtra("fareAmount", flightItem.getFareAmount());
                        // finish is not called, so this list stays on the back stack and the user
                        // can return to it.
                        startActivity(intent);
                    });


                    // fareRuleDialog must run first because it assigns bottomFareSheetDialog,
                    // which is null until the first tap; each tap builds a new dialog and shows
                    // it.
                    viewHolder.fare_rules.setOnClickListener(view -> {
                        fareRuleDialog();
                        if (!bottomFareSheetDialog.isShowing()) {
                            bottomFareSheetDialog.show();
                        }
                    });

                }

            }
        }

        /**
         * Returns the position as the stable id, so an id follows the slot in the list rather than
         * a particular flight.
         */
        @Override
        public long getYourItemId(int position) {
            return position;
        }

        /**
         * Holds the row's views and, for the refundable view, the text, colours, drawables and
         * padding it had straight after inflation, so bind can restore them.
         */
        public class DemoViewHolder extends RecyclerView.ViewHolder {

            /**
             * These five are written on every bind; the next group includes the views that bind
             * changes conditionally or wires with listeners.
             */
            private TextView available_seats, fare_amount, airline_routes, airline_name, travel_time;

            TextView no_of_stops, fare_rules, refundable, provides_note, check_in_baggage;

            private CardView mFlightCardView;

            /**
             * The four fields below are captured once in the constructor, before any bind, so they
             * always hold the layout's own values rather than a previous row's.
             */
            CharSequence refundableText;
            ColorStateList refundableColors;
            Drawable[] refundableDrawables;
            int[] refundablePadding;

            DemoViewHolder(View itemView) {
                super(itemView);
                available_seats = itemView.findViewById(R.id.available_seats);
                fare_amount = itemView.findViewById(R.id.fare_amount);
                mFlightCardView = itemView.findViewById(R.id.flight_card_view);
                airline_routes = itemView.findViewById(R.id.airline_routes);
                airline_name = itemView.findViewById(R.id.airline_name);
                travel_time = itemView.findViewById(R.id.travel_time);
                no_of_stops = itemView.findViewById(R.id.no_of_stops);
                fare_rules = itemView.findViewById(R.id.fare_rules);
                refundable = itemView.findViewById(R.id.refundable);
                provides_note = itemView.findViewById(R.id.provides_note);
                check_in_baggage = itemView.findViewById(R.id.check_in_baggage);
                refundableText = refundable.getText();
                refundableColors = refundable.getTextColors();
                // The array holds four entries in the order left, top, right, bottom, and any of
                // them may be null; the restore step passes them back in that order.
                refundableDrawables = refundable.getCompoundDrawables();
                // Padding is stored in the same left, top, right, bottom order that setPadding
                // expects when it is restored.
                refundablePadding = new int[]{refundable.getPaddingLeft(), refundable.getPaddingTop(), refundable.getPaddingRight(), refundable.getPaddingBottom()};
            }
        }

    }


    /*Flight Item Model Class*/
    public class FlightItemModel {
        /**
         * noOfStops is compared to "0" and isRefundable to "false" by string equality, so both
         * need exactly those spellings to trigger their special display.
         */
        String airLineName, airLineCode, airLineRoute, duration, provideNote, isRefundable, checkInBaggage, noOfSeats, noOfStops, fareAmount, offeredPrice;

        /**
         * All eleven parameters are Strings in this fixed order; callers must pass noOfSeats
         * before noOfStops and fareAmount before offeredPrice.
         */
        FlightItemModel(String airLineName, String airLineCode, String airLineRoute, String duration, String provideNote,
                        String isRefundable, String checkInBaggage, String noOfSeats, String noOfStops,
                        String fareAmount, String offeredPrice) {
            this.airLineName = airLineName;
            this.airLineCode = airLineCode;
            this.airLineRoute = airLineRoute;
            this.duration = duration;
            this.provideNote = provideNote;
            this.isRefundable = isRefundable;
            this.checkInBaggage = checkInBaggage;
            this.noOfSeats = noOfSeats;
            this.noOfStops = noOfStops;
            this.fareAmount = fareAmount;
            this.offeredPrice = offeredPrice;
        }

        /**
         * Leaves every field null; such a model must have noOfStops and isRefundable set before it
         * is bound, since the bind step calls equals on both.
         */
        FlightItemModel() {

        }

        public String getAirLineName() {
            return airLineName;
        }

        public void setAirLineName(String airLineName) {
            this.airLineName = airLineName;
        }

        public String getAirLineCode() {
            return airLineCode;
        }

        public void setAirLineCode(String airLineCode) {
            this.airLineCode = airLineCode;
        }

        public String getAirLineRoute() {
            return airLineRoute;
        }

        public void setAirLineRoute(String airLineRoute) {
            this.airLineRoute = airLineRoute;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        /**
         * Writes provideNote, the same field getProvideNote returns.
         */
        public void setProvideNode(String provideNode) {
            this.provideNote = provideNode;
        }

        /**
         * May return null or blank text, which the bind step treats by hiding the note view.
         */
        public String getProvideNote() {
            return provideNote;
        }

        /**
         * Expected to be "true" or "false"; only "false" changes the row's refundable display.
         */
        public String getIsRefundable() {
            return isRefundable;
        }

        public void setIsRefundable(String isRefundable) {
            this.isRefundable = isRefundable;
        }

        public String getCheckInBaggage() {
            return checkInBaggage;
        }

        public void setCheckInBaggage(String checkInBaggage) {
            this.checkInBaggage = checkInBaggage;
        }

        public String getNoOfSeats() {
            return noOfSeats;
        }

        public void setNoOfSeats(String noOfSeats) {
            this.noOfSeats = noOfSeats;
        }

        /**
         * Read by the bind step, where "0" shows as non-stop and any other value is printed before
         * "Stop's".
         */
        public String getNoOfStops() {
            return noOfStops;
        }

        public void setNoOfStops(String noOfStops) {
            this.noOfStops = noOfStops;
        }

        /**
         * Shown in the row after the currency prefix and also sent to
         * FlightPassengerDetailsActivity when the card is tapped.
         */
        public String getFareAmount() {
            return fareAmount;
        }

        public void setFareAmount(String fareAmount) {
            this.fareAmount = fareAmount;
        }

        public String getOfferedPrice() {
            return offeredPrice;
        }

        public void setOfferedPrice(String offeredPrice) {
            this.offeredPrice = offeredPrice;
        }
    }


    /**
     * Inflates the fare-rules layout, wraps it in a new BottomSheetDialog, wires the close button
     * and peek height, and fills the text; it does not show the dialog, which the caller does.
     */
    private void fareRuleDialog() {
        try {
            // A null root means the view gets no parent layout params here; setContentView on the
            // next lines gives it a parent.
            bottomFareRulesView = getLayoutInflater().inflate(R.layout.bottom_fare_rules_dialog, null);
            // Each call replaces the previous dialog and view in the fields, so the close button
            // and show listener always refer to the newest pair.
            bottomFareSheetDialog = new BottomSheetDialog(activity);
            bottomFareSheetDialog.setContentView(bottomFareRulesView);


            final ImageView close_journey_details = bottomFareRulesView.findViewById(R.id.close_journey_details);

            AppCompatTextView fare_rules_view = bottomFareRulesView.findViewById(R.id.fare_rules_view);

            // Must follow setContentView, because only then is the view placed inside the sheet
            // container whose parent carries the BottomSheetBehavior; before that getParent would
            // be null.
            final BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) bottomFareRulesView.getParent());

            // By the time the dialog is shown the view has been measured, so using its height as
            // the peek height opens the sheet with all of its content visible.
            bottomFareSheetDialog.setOnShowListener(di -> mBehavior.setPeekHeight(bottomFareRulesView.getHeight()));
            // Dismisses only a showing dialog, so a second tap during closing does nothing.
            close_journey_details.setOnClickListener(v -> {
                if (bottomFareSheetDialog.isShowing()) {
                    bottomFareSheetDialog.dismiss();
                }
            });


            // The newline characters in fareRules give the route headings their own lines, while
            // the rules under each heading run on as one paragraph.
            fare_rules_view.setText(fareRules);


        } catch (Exception e) {
            // Any failure is printed and swallowed, so the caller then shows whatever dialog was
            // assigned before the failure.
            e.printStackTrace();
        }
    }

}
