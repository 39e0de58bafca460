/*
 * Drives the retailer's flight booking end to end in Robolectric, against a backend started before
 * each test and stopped after it. Each test logs in through Device.home, taps a home tile and
 * follows every screen a click opens via Device.next, filling fields and asserting on the texts
 * shown. Two helpers cover repeated steps: station picks a row from the station list, and pickDate
 * sets a date through the platform date picker. A Device.waitFor call sits between a click and any
 * list or message the screen fills later.
 */
package com.bramerel.ecaps.retailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The retailer's flight booking: stations, flights, contact, passengers and the ticket. */
@RunWith(RobolectricTestRunner.class)
public class RetailerFlightTest {

    private Backend backend;

    /**
     * Runs before every test, so each test starts with its own backend object.
     */
    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Opens the station list from the given layout on the booking screen and waits until the list
     * holds more than row entries. It then clicks the view the adapter builds for that row, and
     * Device.idle lets the booking screen take the choice before the caller reads it.
     */
    private static void station(Activity booking, int layout, int row) {
        booking.findViewById(layout).performClick();
        Activity stations = Device.next(booking);
        ListView list = stations.findViewById(R.id.beneficiaryList);
        Device.waitFor(() -> list.getAdapter().getCount() > row);
        list.getAdapter().getView(row, null, list).performClick();
        Device.idle();
    }

    /**
     * updateDate takes a zero-based month, so 4 and 10 give 10 May of the given year. The latest
     * dialog shown is taken as this field's picker, so the field click must open one.
     */
    private static void pickDate(Activity screen, int field, int year) {
        screen.findViewById(field).performClick();
        Device.idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, 4, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.idle();
    }

    @Test
    public void theHeldTicketsOpenFromTheFlightSearchMenu() {
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_flight).performClick();
        Activity booking = Device.next(home);
        // The hold tickets entry is in the booking screen's options menu, so it is clicked through
        // the shadow rather than through a view.
        shadowOf(booking).clickMenuItem(R.id.nav_hold_tickets);
        Activity queues = Device.next(booking);
        assertTrue(queues instanceof FlightQueuesActivity);
        assertTrue(Device.texts(queues).contains("Hold Tickets"));
        // The recycler is looked up inside waitFor because the screen may not have it at first;
        // its rows arrive later still, hence the second wait.
        RecyclerView tickets = Device.waitFor(() -> queues.findViewById(R.id.main_recycler));
        Device.waitFor(() -> tickets.getChildCount() > 0);
        assertTrue(Device.texts(queues).contains("PNR: TRTHV1"));
    }

    @Test
    public void aPassengerAndContactAddedToAFlightShowOnItsTicket() {
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_flight).performClick();
        Activity booking = Device.next(home);
        // Different rows for source and destination, so the search never runs from a station to
        // itself.
        station(booking, R.id.source_linear_layout, 0);
        station(booking, R.id.dest_linear_layout, 1);
        assertTrue(Device.texts(booking).toString(), Device.texts(booking).contains("Mumbai (BOM)"));
        ((TextView) booking.findViewById(R.id.journey_date)).setText("20/12/2030");
        // The journey date was typed straight into the field above, so this search skips the
        // picker that pickDate drives.
        booking.findViewById(R.id.search).performClick();
        Activity flights = Device.next(booking);
        RecyclerView cards = flights.findViewById(R.id.main_recycler);
        Device.waitFor(() -> cards.getChildCount() > 0);
        cards.getChildAt(0).findViewById(R.id.flight_card_view).performClick();
        Activity passengers = Device.next(flights);

        // Submitting before any passenger is filled must be refused, with a prompt for the first
        // adult.
        passengers.findViewById(R.id.submit).performClick();
        Device.waitFor(() -> Device.texts(passengers).contains("Please add details of Adult 1"));
        passengers.findViewById(R.id.add_contact_linear_layout).performClick();
        Activity contact = Device.next(passengers);
        ((EditText) contact.findViewById(R.id.emailID)).setText("ravi@example.com");
        ((EditText) contact.findViewById(R.id.mobileNumber)).setText("9876543210");
        ((EditText) contact.findViewById(R.id.city)).setText("Delhi");
        ((EditText) contact.findViewById(R.id.confirm_address)).setText("Main Rd");
        // The short address must be rejected as invalid, and the longer one then passes.
        contact.findViewById(R.id.add_contact_details).performClick();
        Device.waitFor(() -> Device.texts(contact).contains("Please enter valid Address"));
        ((EditText) contact.findViewById(R.id.confirm_address)).setText("12 Main Road, Karol Bagh");
        contact.findViewById(R.id.add_contact_details).performClick();
        Device.idle();
        RecyclerView slots = passengers.findViewById(R.id.main_recycler);
        // One slot is expected, matching the single adult the prompt asked for.
        Device.waitFor(() -> slots.getChildCount() == 1);
        slots.getChildAt(0).performClick();
        Activity passenger = Device.next(passengers);
        // The ticket's MR. title at the end is checked against this male choice.
        passenger.findViewById(R.id.layout_male).performClick();
        ((EditText) passenger.findViewById(R.id.firstName)).setText("Ravi");
        ((EditText) passenger.findViewById(R.id.lastName)).setText("Kumar");
        ((Spinner) passenger.findViewById(R.id.country_spinner)).setSelection(1);
        ((EditText) passenger.findViewById(R.id.passport_id)).setText("K1234567");
        pickDate(passenger, R.id.date_of_birth, 1990);
        pickDate(passenger, R.id.pass_exp_date, 2035);
        passenger.findViewById(R.id.add_passenger_details).performClick();
        Device.idle();
        // Waits until the passenger screen's slot shows the name just saved.
        Device.waitFor(() -> Device.texts(passengers).contains("Ravi Kumar"));
        // a filled passenger opens again with the country chosen
        slots.getChildAt(0).performClick();
        Activity again = Device.next(passengers);
        assertEquals(1, ((Spinner) again.findViewById(R.id.country_spinner)).getSelectedItemPosition());
        // Closes the reopened form without saving, so the stored passenger stays as it was before
        // the submit.
        again.finish();
        passengers.findViewById(R.id.submit).performClick();
        Activity ticket = Device.next(passengers);
        // The ticket must number the passenger from 1 and prefix the title.
        assertTrue(Device.texts(ticket).toString(), Device.texts(ticket).contains("1. MR.Ravi Kumar"));
    }
}
