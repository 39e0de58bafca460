/*
 * Shows the ticket for a booked flight and offers invoice and cancel buttons. The route, date,
 * head counts, fare and contact details come from intent extras, and the passenger list is read as
 * a serialized list under "mylist". setFlightAdapter builds one TicketDetailsModel per passenger,
 * deriving each label, seat, PNR and ticket number from the passenger's index. A FlightAdapter
 * built on FooterLoaderAdapter then shows these rows in a RecyclerView that does not scroll by
 * itself. Both buttons show a snackbar message, and back or home returns to RetailerMainActivity
 * with the activities above it cleared.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.FooterLoaderAdapter;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Objects;

public class FlightTicketViewOrCancelActivity extends AppCompatActivity implements View.OnClickListener {
    Toolbar myToolbar;
    TextView button_invoice, baggage, button_cancel, journey_status;

    TextView meals_platter, fareAmountView, flightFromView, flightToView;
    CoordinatorLayout mainLayout;
    Activity activity;
    AppManager appManager;
    private RecyclerView mRecyclerView;
    private FlightAdapter mAdapter;
    /**
     * Replaced by the list from the "mylist" extra; ticketDetailsModelArrayList is derived from
     * it, one entry per passenger, and is what the adapter shows.
     */
    private ArrayList<PassengersItemModel> passengerItemModelList = new ArrayList<>();
    private ArrayList<TicketDetailsModel> ticketDetailsModelArrayList = new ArrayList<>();
    Context mContext;
    String TAG = this.getClass().getSimpleName();
    Bundle bundle;
    String flightTo, flightFrom;
    String emailID, mobileNumber, city, confirm_address, journeyDate, fareAmount, classType;
    Integer noOfAdults, noOfChild, noOfInfants, totalPersons;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_ticket_view_or_cancel_activity);
        InItViews();
    }

    private void InItViews() {
        myToolbar = findViewById(R.id.my_toolbar);
        mainLayout = findViewById(R.id.flight_activity_layout);
        button_invoice = findViewById(R.id.button_invoice);
        meals_platter = findViewById(R.id.meals_platter);
        fareAmountView = findViewById(R.id.fare_amount);
        baggage = findViewById(R.id.baggage);
        flightFromView = findViewById(R.id.flight_from_view);
        flightToView = findViewById(R.id.flight_to_view);
        journey_status = findViewById(R.id.journey_status);
        button_cancel = findViewById(R.id.button_cancel);
        mContext = getApplicationContext();
        bundle = new Bundle();
        loadingDialog = new LoadingDialog(mContext, R.style.ThemeDialogCustom);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        setSupportActionBar(myToolbar);
        mRecyclerView = findViewById(R.id.main_recycler);
        button_cancel.setOnClickListener(this);
        button_invoice.setOnClickListener(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        mContext = getApplicationContext();
        activity = this;
        // Vertical scrolling is turned off, so the RecyclerView itself never scrolls its passenger
        // rows.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new FlightAdapter(mContext);
        // Stable ids rely on getYourItemId, which returns the row position.
        mAdapter.setHasStableIds(true);
        bundle = getIntent().getExtras();
        // The "flightFrom" key decides whether there is a ticket to show; without it the screen
        // closes straight away.
        if (bundle != null && bundle.containsKey("flightFrom")) {
            setFlightAdapter();
        } else {
            finish();
        }
    }

    private void setFlightAdapter() {
        flightTo = getIntent().getStringExtra("flightTo");
        flightFrom = getIntent().getStringExtra("flightFrom");
        journeyDate = getIntent().getStringExtra("journeyDate");
        noOfAdults = getIntent().getIntExtra("noOfAdults", 0);
        noOfChild = getIntent().getIntExtra("noOfChild", 0);
        noOfInfants = getIntent().getIntExtra("noOfInfants", 0);
        classType = getIntent().getStringExtra("classType");
        TextView topBarTitleView = myToolbar.findViewById(R.id.flight_title);
        TextView topBarSubTitleView = myToolbar.findViewById(R.id.flight_sub_title);
        // For example, 2 adults, 1 child and 0 infants give 3, which the subtitle shows as
        // "Journey <date> | 3 Traveller's".
        totalPersons = noOfAdults + noOfChild + noOfInfants;
        flightFromView.setText(flightFrom);
        flightToView.setText(flightTo);
        topBarTitleView.setText(getString(R.string.passenger_details));
        topBarSubTitleView.setText(Html.fromHtml("" + "Journey " + journeyDate + " | " + totalPersons + " Traveller's"));
        passengerItemModelList = new ArrayList<>();
        // The cast assumes the sender put an ArrayList of PassengersItemModel under "mylist" in
        // the same extras bundle.
        passengerItemModelList = (ArrayList<PassengersItemModel>) bundle.getSerializable("mylist");
        mAdapter.notifyDataSetChanged();
        emailID = bundle.getString("emailID");
        mobileNumber = bundle.getString("mobileNumber");
        city = bundle.getString("city");
        confirm_address = bundle.getString("address");
        fareAmount = getIntent().getStringExtra("fareAmount");
        fareAmountView.setText(String.format("%s %s", getString(R.string.rs), fareAmount));
        for (int i = 0; i < passengerItemModelList.size(); i++) {
            PassengersItemModel passengersItemModel = passengerItemModelList.get(i);
            // Only "M" gives "MR."; any other gender value gives "MS.", and the 1-based index
            // comes first, so the second passenger, male, named Sam Lee, becomes "2. MR.Sam Lee".
            String gender = passengersItemModel.getPassGender().equals("M") ? (i + 1) + ". MR." : (i + 1) + ". MS.";
            String passengersName = gender + passengersItemModel.getPassFirstName() + " " + passengersItemModel.getPassLastName();
            // Arguments follow the constructor order name, status, seat, PNR, ticket number; for
            // the first passenger (i = 0) this gives status "OK", seat "A1", PNR "XD6LKW" and
            // ticket "XD3LKW1".
            TicketDetailsModel ticketDetailsModel = new TicketDetailsModel(passengersName, "OK", "A" + (i + 1),
                     "XD" + (i+6) + "LKW", "XD" + (i + 3) + "LKW" + (i + 1));
            // The list is only appended to; setFlightAdapter is reached only from onCreate, so it
            // ends up with one entry per passenger.
            ticketDetailsModelArrayList.add(ticketDetailsModel);
        }
        // Meals and baggage both equal the passenger count, so 3 passengers show "3Platter" (no
        // space) and "3 KG.".
        meals_platter.setText(GetHtmlForm("Total Meals", passengerItemModelList.size() +"Platter"));
        baggage.setText(GetHtmlForm("Excess Baggage", passengerItemModelList.size() +" KG."));
        journey_status.setText(GetHtmlForm("Status", "Confirmed"));
        // Rows are set and the footer loader is hidden before the adapter is attached, so the
        // first layout already shows the full list.
        mAdapter.setItems(ticketDetailsModelArrayList);
        mAdapter.showLoading(false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * FooterLoaderAdapter provides mInflater and the loader footer, and calls these hooks for the
     * item rows.
     */
    public class FlightAdapter extends FooterLoaderAdapter<TicketDetailsModel> {

        FlightAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder getYourItemViewHolder(ViewGroup parent) {

            return new DemoViewHolder(mInflater.inflate(R.layout.flight_passenger_ticket_item_list, parent, false));
        }

        @Override
        public void bindYourViewHolder(RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof DemoViewHolder) {
                DemoViewHolder myViewHolder = (DemoViewHolder) holder;
                // The row is read from ticketDetailsModelArrayList at the same position; it stays
                // in step with the passenger list because one entry is built per passenger.
                if (passengerItemModelList.size() > 0) {
                    TicketDetailsModel model = ticketDetailsModelArrayList.get(position);
                    myViewHolder.passengerName.setText(model.getPassengerName());
                    // A null field leaves that TextView as it was, with no text written for it.
                    if (model.getPnr() != null) {
                        myViewHolder.passPnr.setText(GetHtmlForm("PNR", model.getPnr()));
                    }
                    if (model.getTicketNo() != null) {
                        myViewHolder.passTicketNo.setText(GetHtmlForm("Ticket Number", model.getTicketNo()));
                    }
                    if (model.getSeatNo() != null) {
                        myViewHolder.passSeatNo.setText(GetHtmlForm("Seat Number", model.getSeatNo()));
                    }
                    // With the status built above, this reads "Status:OK".
                    myViewHolder.passStatus.setText(String.format("Status:%s", model.getPassengerStatus()));
                }

            }
        }

        @Override
        public long getYourItemId(int position) {
            // A row's position serves as its id, which is enough because the list is built once
            // and never reordered.
            return position;
        }

        class DemoViewHolder extends RecyclerView.ViewHolder {
            TextView passengerName, passStatus, passPnr, passTicketNo, passSeatNo;

            DemoViewHolder(View itemView) {
                super(itemView);
                passengerName = itemView.findViewById(R.id.passenger_name);
                passStatus = itemView.findViewById(R.id.pass_status);
                passPnr = itemView.findViewById(R.id.pass_pnr);
                passTicketNo = itemView.findViewById(R.id.pass_ticket_no);
                passSeatNo = itemView.findViewById(R.id.pass_seat_no);
            }
        }
    }

    /**
     * Non-static inner class holding the display strings for one passenger row.
     */
    public class TicketDetailsModel {
        String passengerName, passengerStatus, seatNo, pnr, ticketNo;

        public String getPassengerName() {
            return passengerName;
        }

        public TicketDetailsModel(String passengerName, String passengerStatus, String seatNo, String pnr, String ticketNo) {
            this.passengerName = passengerName;
            this.passengerStatus = passengerStatus;
            this.seatNo = seatNo;
            this.pnr = pnr;
            this.ticketNo = ticketNo;
        }

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        public String getPassengerStatus() {
            return passengerStatus;
        }

        public void setPassengerStatus(String passengerStatus) {
            this.passengerStatus = passengerStatus;
        }

        public String getSeatNo() {
            return seatNo;
        }

        public void setSeatNo(String seatNo) {
            this.seatNo = seatNo;
        }

        public String getPnr() {
            return pnr;
        }

        public void setPnr(String pnr) {
            this.pnr = pnr;
        }

        public String getTicketNo() {
            return ticketNo;
        }

        public void setTicketNo(String ticketNo) {
            this.ticketNo = ticketNo;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Home goes through onBackPressed, so both routes return to RetailerMainActivity in
            // the same way.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each button only shows its confirmation snackbar.
        if (id == R.id.button_invoice) {
            ShowSnackBar("Successfully sent Invoice.");
        } else if (id == R.id.button_cancel) {
            ShowSnackBar("Successfully cancelled ticket.");
        }
    }

    private Spanned GetHtmlForm(String type, String id) {
        // Gives a two-line label: the caption coloured black through AppManager, then a line
        // break, then the value, for example "PNR" above "XD6LKW".
        return Html.fromHtml(appManager.getColoredSpanned(type, "#000000") + "<br/>" +
                id);
    }

    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        // setElevation exists only from API 21 (Lollipop), so it is guarded by an SDK check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            snackbarView.setElevation(30);
        }
        snackbar.show();
    }

    @Override
    public void onBackPressed() {
        Intent startNewActivityOpen = new Intent(activity, RetailerMainActivity.class);
        // CLEAR_TOP removes any activities above an existing RetailerMainActivity in the task, and
        // finish() also drops this screen.
        startNewActivityOpen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startNewActivityOpen);
        finish();
    }

}
