/*
 * Robolectric tests of the retailer's bus booking against a local backend. They cover searching by
 * date, choosing a bus and a seat, boarding and dropping points, viewing and cancelling the
 * ticket, a percent mark-up, a refused same-station search and the operator filter. busHome opens
 * the search screen once its destination spinner settles, and pick taps the first row whose given
 * text view contains the text. Travel dates are built from today in dd/MM/yyyy. Tickets, bookings
 * and mark-ups are checked in the backend's records.
 */
package com.bramerel.ecaps.retailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.R;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.Backend;
import backend.State;

/** The retailer's bus booking: search, seats, boarding and dropping points, mark-up, view and cancel. */
@RunWith(RobolectricTestRunner.class)
public class RetailerBusTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Returns the search screen only after the destination spinner reaches position 1. The
     * same-station test sets it back to 0.
     */
    private Activity busHome() {
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_busTicket).performClick();
        Activity search = Device.next(home);
        Device.waitFor(() -> ((Spinner) search.findViewById(R.id.destination_spinner)).getSelectedItemPosition() == 1);
        return search;
    }

    /** Taps the first row of the list whose view of this id shows the text. */
    private static void pick(ListView list, int id, String text) {
        // Waits for an adapter with at least one row before scanning it.
        Device.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            // The row text is lower-cased, so the text passed in must be lower case to match.
            if (((TextView) row.findViewById(id)).getText().toString().toLowerCase().contains(text)) {
                row.performClick();
                return;
            }
        }
        // Fails the test when no row contains the text.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void aBookedSeatIsNoLongerFreeAndItsTicketCanBeViewedAndCancelled() {
        // The retailer's State.User from the backend, whose balance is compared before booking,
        // after it and after cancelling.
        State.User retailer = backend.state().users.stream().filter(u -> u.role.equals("retailer")).findFirst().get();
        BigDecimal before = retailer.balance;
        Activity search = busHome();
        // Three days ahead, built from today.
        String date = LocalDate.now().plusDays(3).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        ((EditText) search.findViewById(R.id.dialog_date)).setText(date);
        search.findViewById(R.id.button_bus_search).performClick();
        Activity buses = Device.next(search);
        pick(buses.findViewById(R.id.beneficiaryList), R.id.traveler_agent_name, "rajdhani");
        Activity seats = Device.next(buses);
        ((android.view.View) Device.waitFor(() -> seats.getWindow().getDecorView().findViewWithTag("5"))).performClick();
        // The seat view tagged "5" is tapped once the seat layout has drawn it, before booking
        // goes on.
        seats.findViewById(R.id.proceed_booking).performClick();
        Activity boarding = Device.next(seats);
        pick(boarding.findViewById(R.id.boarding_point_list), R.id.boarding_point, "dhaula");
        Activity dropping = Device.next(boarding);
        ListView points = dropping.findViewById(R.id.beneficiaryList);
        Device.waitFor(() -> points.getAdapter().getCount() == 2);
        // Picks the second of two dropping points, then accepts the confirmation dialog; the
        // dropping screen finishing marks the end of the booking.
        points.performItemClick(points.getAdapter().getView(1, null, points), 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.waitFor(() -> dropping.isFinishing());
        assertEquals(1, backend.state().records("busTickets").size());
        String ticket = backend.state().records("busTickets").get(0).get("ticketNumber").getAsString();
        assertEquals("Narayan Singh Circle", backend.state().records("busTickets").get(0).get("droppingPoint").getAsString());
        // 682.50 is debited, which is the 650 fare plus 32.50 service tax with no mark-up.
        assertEquals(0, before.subtract(new BigDecimal("682.50")).compareTo(retailer.balance));
        // The booking record ties seat "5" to the new ticket number.
        assertTrue(backend.state().records("busBookings").get(0).toString().contains("\"seat\":\"5\",\"ticket\":\"" + ticket));

        Activity again = busHome();
        again.findViewById(R.id.ViewTicket).performClick();
        Activity view = Device.next(again);
        ((EditText) view.findViewById(R.id.ticket_number)).setText(ticket);
        ((EditText) view.findViewById(R.id.mobile_number)).setText(retailer.mobile);
        view.findViewById(R.id.show_details).performClick();
        Device.waitFor(() -> Device.texts(view).contains("Narayan Singh Circle"));
        view.findViewById(R.id.check_appr_refund_amount).performClick();
        // The refund shown is 614.25 of the 682.50 paid. After cancelling, the balance ends 68.25
        // below where it started.
        Device.waitFor(() -> Device.texts(view).contains("Rs. 614.25"));
        view.findViewById(R.id.button_cancel).performClick();
        Device.waitFor(() -> view.findViewById(R.id.ticket_cancel_status_layout).isShown());
        assertEquals("CANCELLED", backend.state().records("busTickets").get(0).get("status").getAsString());
        assertEquals(0, before.subtract(new BigDecimal("68.25")).compareTo(retailer.balance));
    }

    @Test
    public void aPercentMarkUpIsAddedToEachSeatsFare() {
        Activity search = busHome();
        search.findViewById(R.id.set_markup).performClick();
        Activity markUp = Device.next(search);
        ((Spinner) markUp.findViewById(R.id.mark_up_type)).setSelection(1);
        Device.idle();
        // The first tap with no value is refused with a "Please Enter" message.
        markUp.findViewById(R.id.button_set_mark_up).performClick();
        Device.waitFor(() -> Device.texts(markUp).stream().anyMatch(t -> t.startsWith("Please Enter")));
        ((EditText) markUp.findViewById(R.id.mark_up_value)).setText("5");
        markUp.findViewById(R.id.button_set_mark_up).performClick();
        Device.waitFor(backend, () -> !backend.state().records("busMarkUps").isEmpty());
        // Mark-up type position 1 is stored as "P".
        assertEquals("P", backend.state().records("busMarkUps").get(0).get("margineType").getAsString());

        ((EditText) search.findViewById(R.id.dialog_date)).setText(
                LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        // The same search screen is used again, now for the next day, so the seat's fare includes
        // the 5 percent just saved.
        search.findViewById(R.id.button_bus_search).performClick();
        Activity buses = Device.next(search);
        pick(buses.findViewById(R.id.beneficiaryList), R.id.traveler_agent_name, "rajdhani");
        Activity seats = Device.next(buses);
        ((android.view.View) Device.waitFor(() -> seats.getWindow().getDecorView().findViewWithTag("5"))).performClick();
        // 650 + 5 % + 32.50 service tax
        assertEquals("Total fare amount Rs. 715", ((TextView) seats.findViewById(R.id.total_fare)).getText().toString());
    }

    @Test
    public void theSameStationOnBothSidesIsRefused() {
        Activity search = busHome();
        ((Spinner) search.findViewById(R.id.destination_spinner)).setSelection(0);
        // Destination position 0 is the same city as the source, so the search is refused on the
        // same screen.
        Device.idle();
        search.findViewById(R.id.button_bus_search).performClick();
        Device.idle();
        assertTrue(Device.texts(search).contains("Source and Destination city cannot  be same."));
    }

    @Test
    public void theFilterDrawerLeavesOnlyTheChosenOperatorsBuses() {
        Activity search = busHome();
        ((EditText) search.findViewById(R.id.dialog_date)).setText(
                LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        search.findViewById(R.id.button_bus_search).performClick();
        Activity buses = Device.next(search);
        ListView list = buses.findViewById(R.id.beneficiaryList);
        // This date has two buses before any filter.
        Device.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // the screen takes a tap only half a second after the one before
        Device.later();
        buses.findViewById(R.id.filter_layout).performClick();
        Device.later();
        // no frames are drawn here: the drawer's slide takes the step that the next frame would
        DrawerLayout drawer = buses.findViewById(R.id.drawer_layout);
        drawer.computeScroll();
        Device.idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        android.view.View filter = ((NavigationView) buses.findViewById(R.id.nav_view)).getHeaderView(0);
        // The operator filter lists operators, and choosing "marudhar" then applying leaves one
        // bus, whose row text starts with "marudhar bus".
        filter.findViewById(R.id.menu_bus_operators).performClick();
        Device.later();
        pick(filter.findViewById(R.id.bus_operators_list_view), R.id.filter_item, "marudhar");
        buses.findViewById(R.id.button_apply).performClick();
        Device.later();
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(Device.rows(list).get(0).startsWith("marudhar bus"));
    }
}
