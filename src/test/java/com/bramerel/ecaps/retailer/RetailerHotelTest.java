/*
 * Covers the retailer's hotel flow in Robolectric, against a backend started before each test and
 * stopped after it. The hotels screen holds its search and my-bookings parts as fragments, which
 * tab finds by type. firstHotel runs a search from the search fragment and opens the first
 * result's details, and both tests start from there. The booking test reads the retailer's balance
 * from the backend state, checks the debit after the TPin confirm, then cancels by booking id from
 * my bookings and checks that the balance is back where it began.
 */
package com.bramerel.ecaps.retailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.Backend;
import backend.State;

/** The retailer's hotel booking: search, hotel list and details, booking with the TPin, my bookings. */
@RunWith(RobolectricTestRunner.class)
public class RetailerHotelTest {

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
     * Returns the view of the first attached fragment of the given type. If none is attached it
     * fails with an AssertionError, so a wrong type shows up at once rather than as a null later.
     */
    private static View tab(Activity hotels, Class<? extends Fragment> type) {
        for (Fragment f : ((AppCompatActivity) hotels).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /**
     * Formats today plus the given number of days as a two-digit day, a two-digit month and a
     * four-digit year, separated by slashes. Check-in three days out and check-out five days out
     * give a stay of two days.
     */
    private static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    /** From the hotel screen, a search for three days ahead, to the first hotel's details. */
    private static Activity firstHotel(Activity hotels) {
        // City position 2 is the one whose results the two-hotel wait below expects.
        View search = tab(hotels, RetailerHotelsActivity.SearchHotelFragment.class);
        ((Spinner) search.findViewById(R.id.city)).setSelection(2);
        ((TextView) search.findViewById(R.id.check_in_date)).setText(day(3));
        ((TextView) search.findViewById(R.id.check_out_date)).setText(day(5));
        search.findViewById(R.id.search).performClick();
        Activity list = Device.next(hotels);
        RecyclerView recycler = list.findViewById(R.id.main_recycler);
        // Both conditions are needed: the adapter count shows the results arrived, and the child
        // count shows that a row is laid out and can be clicked.
        Device.waitFor(() -> recycler.getAdapter().getItemCount() == 2 && recycler.getChildCount() > 0);
        View lotus = recycler.getChildAt(0);
        assertEquals("Lotus Residency", ((TextView) lotus.findViewById(R.id.hotel_name)).getText().toString());
        lotus.findViewById(R.id.hotel_card_view).performClick();
        return Device.next(list);
    }

    @Test
    public void theHotelsPhotosOpenFromItsDetails() {
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_hotelBooking).performClick();
        Activity details = firstHotel(Device.next(home));
        details.findViewById(R.id.hotel_image).performClick();
        Activity photos = Device.next(details);
        assertTrue(photos instanceof HotelImageActivity);
        assertEquals("Lotus Residency", ((TextView) photos.findViewById(R.id.hotel_name)).getText().toString());
        RecyclerView recycler = photos.findViewById(R.id.main_recycler);
        assertEquals(2, recycler.getAdapter().getItemCount());
        // The first photo row counts as loaded once its progress view is GONE.
        Device.waitFor(() -> recycler.getChildCount() > 0
                && recycler.getChildAt(0).findViewById(R.id.movie_progress).getVisibility() == View.GONE);
    }

    @Test
    public void aHotelBookedWithTheTPinIsDebitedAndCanBeCancelledFromMyBookings() {
        // The user object is kept so its balance can be read again after the booking and after the
        // cancel.
        State.User retailer = backend.state().users.stream().filter(u -> u.role.equals("retailer")).findFirst().get();
        BigDecimal before = retailer.balance;
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_hotelBooking).performClick();
        Activity hotels = Device.next(home);
        Activity details = firstHotel(hotels);
        // Continue opens a confirm screen, and the retailer's stored tPin is typed there so the
        // confirm succeeds.
        details.findViewById(R.id.continue_booking).performClick();
        Activity confirm = Device.next(details);
        ((EditText) confirm.findViewById(R.id.dialog_tpin)).setText(retailer.tPin);
        confirm.findViewById(R.id.confirm).performClick();
        // Robolectric doesn't hand a finished activity's result back to its caller. The result is
        // therefore delivered to the details screen by hand, and the test waits for that screen to
        // finish.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Device.waitFor(() -> details.isFinishing());
        // The booking id is read from the first hotelBookings record and used later to look the
        // booking up in my bookings.
        String booking = backend.state().records("hotelBookings").get(0).get("BookingId").getAsString();
        assertEquals("Confirmed", backend.state().records("hotelBookings").get(0).get("Status").getAsString());
        // compareTo ignores BigDecimal scale where equals would not; the booking must take exactly
        // 3600 off the starting balance.
        assertEquals(0, before.subtract(new BigDecimal("3600")).compareTo(retailer.balance));

        // My bookings is a fragment of the same hotels activity, not a new screen.
        View myBookings = tab(hotels, RetailerHotelsActivity.MyBookingsFragment.class);
        ((EditText) myBookings.findViewById(R.id.editTextBookingId)).setText(booking);
        myBookings.findViewById(R.id.show_details).performClick();
        Device.waitFor(() -> ((TextView) myBookings.findViewById(R.id.hotel_name)).getText().toString().equals("Lotus Residency"));
        myBookings.findViewById(R.id.cancel).performClick();
        // The cancel is checked in the backend record and waited on, since it lands after the
        // click; the balance must then equal the starting one again.
        Device.waitFor(backend, () -> backend.state().records("hotelBookings").get(0).get("Status").getAsString().equals("Cancelled"));
        assertEquals(0, before.compareTo(retailer.balance));
    }
}
