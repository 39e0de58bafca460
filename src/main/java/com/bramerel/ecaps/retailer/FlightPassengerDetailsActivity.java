/*
 * Shows one slot per traveller of the chosen flight, lets each slot and the contact details be
 * filled in on other screens, and passes everything on once all are complete. onCreate builds the
 * slot list from the three counts in the intent and binds it to a RecyclerView through
 * PassengerAdapter. It also registers broadcastReceiver, which replaces the list or stores the
 * contact Bundle as replies arrive. Submit checks that every slot is filled and that a contact
 * exists, then forwards the original extras, the contact and the list to
 * FlightTicketViewOrCancelActivity.
 */
package com.bramerel.ecaps.retailer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.bramerel.ecaps.R;

import java.util.ArrayList;

/**
 * Collects one slot per traveller of the chosen flight (filled in FlightAddPassengerActivity) and
 * the contact details (FlightAddContactActivity); both answer through BroadCastAction. Submit
 * opens FlightTicketViewOrCancelActivity with everything.
 */
public class FlightPassengerDetailsActivity extends AppCompatActivity {

    public static String BroadCastAction = "com.bramerel.payism.FlightPassengerDetailsActivity";

    /**
     * Read by both the adapter and Submit. The receiver may swap in a whole new list, and the
     * adapter picks it up because it always reads this field.
     */
    private ArrayList<PassengersItemModel> passengers = new ArrayList<>();
    private PassengerAdapter adapter;
    /**
     * Extras of the last contact reply. It stays null until one arrives, which blocks Submit and
     * opens the contact screen empty.
     */
    private Bundle contact;
    private View mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_passenger_details_activity);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mainLayout = findViewById(R.id.flight_activity_layout);

        // Without the flight extras there is nothing to show. Returning here also skips creating
        // the adapter and registering the receiver, which onDestroy checks for.
        if (getIntent().getStringExtra("flightFrom") == null) {
            finish();
            return;
        }
        String from = getIntent().getStringExtra("flightFrom");
        String to = getIntent().getStringExtra("flightTo");
        ((TextView) findViewById(R.id.flight_title)).setText(String.format("%s - %s", from, to));
        ((TextView) findViewById(R.id.flight_sub_title)).setText(getIntent().getStringExtra("journeyDate"));
        ((TextView) findViewById(R.id.flight_from_view)).setText(from);
        ((TextView) findViewById(R.id.flight_to_view)).setText(to);
        ((TextView) findViewById(R.id.fare_amount)).setText(String.format("%s %s", getString(R.string.rs), getIntent().getStringExtra("fareAmount")));

        // Slots are added type by type, so 2 adults and 1 child give Adult 1, Adult 2 and Child 1
        // in that order.
        AddSlots("Adult", getIntent().getIntExtra("noOfAdults", 0));
        AddSlots("Child", getIntent().getIntExtra("noOfChild", 0));
        AddSlots("Infant", getIntent().getIntExtra("noOfInfants", 0));

        RecyclerView recyclerView = findViewById(R.id.main_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PassengerAdapter();
        recyclerView.setAdapter(adapter);

        // Both the add and the edit buttons open the contact screen, prefilled with the stored
        // contact when there is one.
        View.OnClickListener openContact = v -> {
            Intent intent = new Intent(this, FlightAddContactActivity.class);
            if (contact != null) {
                intent.putExtras(contact);
            }
            startActivity(intent);
        };
        findViewById(R.id.add_contact_linear_layout).setOnClickListener(openContact);
        findViewById(R.id.edit_contact_details).setOnClickListener(openContact);
        findViewById(R.id.submit).setOnClickListener(v -> Submit());

        // Not exported, so only broadcasts from inside this app reach it.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(BroadCastAction), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void AddSlots(String type, int count) {
        for (int i = 1; i <= count; i++) {
            // Each slot starts with empty details and the unfilled flag, numbered from 1 within
            // its type.
            passengers.add(new PassengersItemModel(type, "", "", "", "", "", "", "", "", "", false, i));
        }
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @SuppressWarnings("unchecked")
        @Override
        public void onReceive(Context context, Intent intent) {
            // A "mylist" extra replaces the whole list. Otherwise an "emailID" extra marks a
            // contact reply, and its entire Bundle is kept for Submit.
            if (intent.getSerializableExtra("mylist") != null) {
                passengers = (ArrayList<PassengersItemModel>) intent.getSerializableExtra("mylist");
                adapter.notifyDataSetChanged();
            } else if (intent.getStringExtra("emailID") != null) {
                contact = intent.getExtras();
                ((TextView) findViewById(R.id.contact_details)).setText(contact.getString("mobileNumber"));
                ((TextView) findViewById(R.id.contact_mail)).setText(contact.getString("emailID"));
            }
        }
    };

    private void Submit() {
        // Stops at the first unfilled slot in list order and names it, for example "Child 1".
        for (PassengersItemModel passenger : passengers) {
            if (!passenger.isFilled()) {
                Snackbar.make(mainLayout, "Please add details of " + passenger.getPassType() + " " + passenger.getPassPos(), Snackbar.LENGTH_LONG).show();
                return;
            }
        }
        if (contact == null) {
            Snackbar.make(mainLayout, "Please add contact details", Snackbar.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(this, FlightTicketViewOrCancelActivity.class);
        // The incoming extras (route, date, fare and counts) are copied first and the contact's
        // extras second, so a key present in both keeps the contact's value. "mylist" is set last.
        intent.putExtras(getIntent());
        intent.putExtras(contact);
        intent.putExtra("mylist", passengers);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // adapter is only set when onCreate got past the early finish, the same path that
        // registers the receiver.
        if (adapter != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class PassengerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.flight_add_passenger_item_list, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Unfilled slots show "Add" with the type and no details; filled slots show the name
            // and the getDob value.
            PassengersItemModel passenger = passengers.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.passenger_type)).setText(String.format("%s %s", passenger.getPassType(), passenger.getPassPos()));
            ((TextView) view.findViewById(R.id.add_passenger_name)).setText(passenger.isFilled()
                    ? passenger.getPassFirstName() + " " + passenger.getPassLastName() : "Add " + passenger.getPassType());
            ((TextView) view.findViewById(R.id.passenger_details)).setText(passenger.isFilled() ? passenger.getDob() : "");
            // The position is read at click time rather than bind time, and the whole list is sent
            // so that the next screen can edit that one slot.
            view.setOnClickListener(v -> startActivity(new Intent(FlightPassengerDetailsActivity.this, FlightAddPassengerActivity.class)
                    .putExtra("mylist", passengers)
                    .putExtra("position", holder.getAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            return passengers.size();
        }
    }
}
