/*
 * Checks the retailer's report screens, each opened from a new home's drawer by open and read
 * through the static list, row and text helpers. Sales are recorded straight into backend state by
 * sale before a screen opens. The tests cover earnings grouped by product and searches by date,
 * remitter number and customer number. The date search pages 50 rows at a time behind a "Load
 * More..." footer, and its rows can start PrintActivity. RetailerValueTest reuses the static
 * helpers.
 */
package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bramerel.ecaps.retailer.MyEarningsActivity;
import com.bramerel.ecaps.retailer.SearchByDateActivity;
import com.bramerel.ecaps.retailer.SearchByRemitter;
import com.bramerel.ecaps.retailer.SearchNumberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import backend.Backend;
import backend.State;

/** The retailer's reports, from the home's drawer: earnings and the transaction searches. */
@RunWith(RobolectricTestRunner.class)
public class RetailerReportsTest {

    private Backend backend;
    /**
     * Signed in during setup, so every sale recorded in a test belongs to this retailer.
     */
    private State.User user;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
        user = Device.signIn(backend, "retailer");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Records the sale directly in backend state, bypassing the app. The amount string becomes an
     * exact BigDecimal and the product is looked up by its key. The returned Txn can still be
     * changed before a screen reads it.
     */
    private State.Txn sale(String customer, String amount, String prodKey) {
        return backend.state().sale(user, customer, new BigDecimal(amount), backend.state().product(prodKey));
    }

    /**
     * Opens a new home each time, picks the drawer entry and returns the screen that the entry
     * starts.
     */
    private Activity open(int drawerItem) {
        Activity home = Device.home(backend, "retailer");
        Device.pickDrawerItem(home, drawerItem);
        return Device.next(home);
    }

    static ListView list(Activity screen) {
        return screen.findViewById(R.id.logListView);
    }

    static View row(Activity screen, int position) {
        ListView list = list(screen);
        // Passing null as the convertView makes the adapter build a new row view, so rows can be
        // read whether or not the list has laid them out on screen.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void earningsPerProductForTheDates() {
        // Two sales of product "1" (100 + 300) and one of product "2" (200) give two product rows.
        // The first is expected to total 400.00 with the earning the backend reports as 10.00.
        sale("9811111111", "100", "1");
        sale("9811111112", "300", "1");
        sale("9811111113", "200", "2");
        Activity earnings = open(R.id.nav_myEarnings);
        assertTrue(earnings instanceof MyEarningsActivity);

        // Searching before any date is chosen must prompt for the start date.
        earnings.findViewById(R.id.searchButton).performClick();
        Device.waitFor(() -> Device.texts(earnings).contains(earnings.getString(R.string.please_choose_start_date)));

        Device.pickDate(earnings, R.id.startDate);
        Device.pickDate(earnings, R.id.endDate);
        earnings.findViewById(R.id.searchButton).performClick();
        Device.waitFor(() -> list(earnings).getAdapter().getCount() == 2);
        View airtel = row(earnings, 0);
        assertEquals("Airtel", text(airtel, R.id.earning_product));
        assertEquals(earnings.getString(R.string.rs) + " 400.00", text(airtel, R.id.earning_recharge));
        assertEquals(earnings.getString(R.string.rs) + " 10.00", text(airtel, R.id.earning_earning));
    }

    @Test
    public void transactionsByDateLoadMoreAndPrint() {
        // 51 sales are one more than a page of 50, so a second page exists.
        for (int i = 0; i < 51; i++) {
            sale("98111" + (11111 + i), "10", "1");
        }
        Activity search = open(R.id.nav_searchByDate);
        assertTrue(search instanceof SearchByDateActivity);
        Device.pickDate(search, R.id.startDate);
        Device.pickDate(search, R.id.endDate);
        search.findViewById(R.id.searchButton).performClick();
        // a full page of 50 and the "Load More..." footer
        Device.waitFor(() -> list(search).getAdapter().getCount() == 51);
        View newest = row(search, 0);
        // Row 0 is the 51st sale recorded, so the list shows the newest first, with ids formed as
        // "TC" plus the sale's serial number.
        assertEquals("TC" + backend.state().txns.get(50).sNo, text(newest, R.id.translog_transID));

        // Position 50 is the footer. Clicking it loads the one remaining sale, so the count stays
        // 51 (50 rows plus the footer becomes 51 rows) and the footer count drops to 0.
        list(search).getAdapter().getView(50, null, list(search)).performClick();
        Device.waitFor(() -> list(search).getAdapter().getCount() == 51
                && list(search).getFooterViewsCount() == 0);

        // Printing a row must start PrintActivity with that transaction's code in the "TransID"
        // extra.
        row(search, 0).findViewById(R.id.translog_print).performClick();
        Intent print = shadowOf(search).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        assertEquals(backend.state().txns.get(50).transCode, print.getStringExtra("TransID"));
    }

    @Test
    public void loadMoreAfterTheLastFullPageKeepsItsRows() {
        // Exactly 50 sales fill the first page, so the footer still appears even though nothing
        // more exists.
        for (int i = 0; i < 50; i++) {
            sale("98111" + (11111 + i), "10", "1");
        }
        Activity search = open(R.id.nav_searchByDate);
        Device.pickDate(search, R.id.startDate);
        Device.pickDate(search, R.id.endDate);
        search.findViewById(R.id.searchButton).performClick();
        Device.waitFor(() -> list(search).getAdapter().getCount() == 51);

        // Loading more finds nothing, yet after the progress dialog closes the list must stay
        // visible with its 50 rows and only the footer gone (51 becomes 50).
        list(search).getAdapter().getView(50, null, list(search)).performClick();
        Device.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(list(search).isShown());
        assertEquals(50, list(search).getAdapter().getCount());
    }

    @Test
    public void transactionsByRemitterNumber() {
        // The remitter number is set on the returned Txn after the sale. The second sale's
        // customer equals that number, but only one row is expected, so the search matches
        // remitter numbers, not customer numbers.
        State.Txn transfer = sale("123456789012", "1000", "15");
        transfer.remitterNumber = "9811111111";
        sale("9811111111", "100", "1");
        Activity search = open(R.id.nav_searchByRemitter);
        assertTrue(search instanceof SearchByRemitter);

        // An empty remitter number must be refused with a prompt.
        search.findViewById(R.id.searchButton).performClick();
        Device.waitFor(() -> Device.texts(search).contains(search.getString(R.string.enter_remitter_number)));

        ((EditText) search.findViewById(R.id.number)).setText("9811111111");
        search.findViewById(R.id.searchButton).performClick();
        Device.waitFor(() -> list(search).getAdapter().getCount() == 1);
        assertEquals(transfer.transCode, text(row(search, 0), R.id.translog_transID));
        assertEquals("9811111111", text(row(search, 0), R.id.translog_remitter));
    }

    @Test
    public void transactionsByCustomerNumber() {
        State.Txn recharge = sale("9822222222", "249", "2");
        sale("9833333333", "100", "1");
        Activity search = open(R.id.nav_searchByNumber);
        assertTrue(search instanceof SearchNumberActivity);

        ((EditText) search.findViewById(R.id.number)).setText("9844444444");
        search.findViewById(R.id.searchButton).performClick();
        Device.waitFor(() -> search.findViewById(R.id.noLog).getVisibility() == View.VISIBLE);

        ((EditText) search.findViewById(R.id.number)).setText("9822222222");
        search.findViewById(R.id.searchButton).performClick();
        Device.waitFor(() -> list(search).getAdapter().getCount() == 1);
        assertEquals(recharge.transCode, text(row(search, 0), R.id.translog_transID));
    }
}
