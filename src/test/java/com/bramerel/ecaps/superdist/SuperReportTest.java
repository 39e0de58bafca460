/*
 * Robolectric tests that open the super distributor's home screen, pick a navigation drawer item
 * through open, and check the screen that item starts. They cover the product margin list, the
 * date and number transaction searches, and four date-range reports. The two search tests first
 * record 21 sales through sales(), so their lists have known sizes. Most checks wait on adapter
 * counts or shown texts rather than reading them at once.
 */
package com.bramerel.ecaps.superdist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Calendar;

import backend.Backend;
import backend.State;

/** The super distributor's margins, transaction searches and date-range reports. */
@RunWith(RobolectricTestRunner.class)
public class SuperReportTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Each test gets its own backend from Device.startBackend. JUnit runs the @After method
        // even when a test fails, so stopBackend runs after every test.
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Picks the drawer item on home and returns the activity that pick started. Callers can
     * therefore open several screens from one home activity, as the date-range test does.
     */
    private Activity open(Activity home, int drawerItem) {
        Device.pickDrawerItem(home, drawerItem);
        return Device.next(home);
    }

    @Test
    public void theMarginsListEveryProduct() {
        Activity margins = open(Device.home(backend, "superdistributor"), R.id.nav_productMargin);
        Device.later();
        ListView list = margins.findViewById(R.id.logListView);
        // When a ListView has header or footer views, getAdapter returns an adapter whose count
        // includes them. Waiting for products.size() + 2 therefore means one position per product
        // and two more.
        Device.waitFor(backend, () -> list.getAdapter().getCount() == backend.state().products.size() + 2);
        assertTrue(Device.rows(list).get(0).contains("Airtel"));
    }

    /** 21 sales of the chain's retailer today, to one customer. */
    private void sales() {
        // Every sale is Rs 10 of product "1" to 9876543210, the same number the number search test
        // enters later.
        State.User retailer = backend.state().users.get(2);
        for (int i = 0; i < 21; i++) {
            backend.state().sale(retailer, "9876543210", new BigDecimal("10"), backend.state().product("1"));
        }
    }

    @Test
    public void theSearchByDateLoadsMorePageByPage() {
        sales();
        Activity search = open(Device.home(backend, "superdistributor"), R.id.nav_searchByDate);
        ListView list = search.findViewById(R.id.logListView);
        // Searching before any date is picked must only bring up the choose-date message.
        search.findViewById(R.id.searchButton).performClick();
        Device.waitFor(() -> Device.texts(search).contains(search.getString(R.string.Please_choose_date)));

        Calendar today = Calendar.getInstance();
        search.findViewById(R.id.chooseDate).performClick();
        // Calendar.MONTH is zero-based and goes to pickDate unchanged; the date-range test below
        // shows the same convention, where 2024, 0, 5 appears as 05/01/2024.
        Device.pickDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        search.findViewById(R.id.searchButton).performClick();
        Device.waitFor(() -> list.getAdapter().getCount() == 21);
        // The single footer is one of the 21 adapter positions, so the first page holds 20 of the
        // 21 sales.
        assertEquals(1, list.getFooterViewsCount());

        // Position 20 is that footer, and tapping it loads the next page. A count of 22 means the
        // 21st sale arrived and the footer stayed.
        list.getAdapter().getView(20, null, list).performClick();
        Device.waitFor(() -> list.getAdapter().getCount() == 22);

        // a new search starts over with one footer
        search.findViewById(R.id.searchButton).performClick();
        // Back to 20 rows plus a single footer: the extra page is dropped and the footer is not
        // added a second time.
        Device.waitFor(() -> list.getAdapter().getCount() == 21);
        assertEquals(1, list.getFooterViewsCount());
    }

    @Test
    public void theSearchByNumberFindsTheChainsTransactions() {
        sales();
        Activity search = open(Device.home(backend, "superdistributor"), R.id.nav_searchByNumber);
        search.findViewById(R.id.searchButton).performClick();
        // An empty number must give the enter-number message rather than run a search.
        Device.waitFor(() -> Device.texts(search).contains(search.getString(R.string.Please_enter_customer_number)));

        ((EditText) search.findViewById(R.id.number)).setText("9876543210");
        search.findViewById(R.id.searchButton).performClick();
        ListView list = search.findViewById(R.id.logListView);
        // All 21 sales from sales() share this number, so the search must return each of them.
        Device.waitFor(() -> list.getAdapter().getCount() == 21);
        assertTrue(Device.rows(list).get(0).contains("Airtel"));
    }

    @Test
    public void theDateRangeReportsTakeAStartAndAnEndDate() {
        Activity home = Device.home(backend, "superdistributor");
        // All four reports open from the same home activity. Each one must show both picked dates
        // as dd/MM/yyyy.
        for (int item : new int[]{R.id.nav_marginReceived, R.id.nav_usageReport, R.id.nav_valueReceivedReport,
                R.id.nav_valueTransferReport}) {
            Activity report = open(home, item);
            report.findViewById(R.id.startDate).performClick();
            // Month 0 is January, so 2024, 0, 5 must read 05/01/2024 and 2024, 1, 10 must read
            // 10/02/2024.
            Device.pickDate(2024, 0, 5);
            report.findViewById(R.id.endDate).performClick();
            Device.pickDate(2024, 1, 10);
            assertEquals("05/01/2024", ((TextView) report.findViewById(R.id.startDate)).getText().toString());
            assertEquals("10/02/2024", ((TextView) report.findViewById(R.id.endDate)).getText().toString());
        }
    }

    @Test
    public void theDateRangeReportsPickerStillWorksOnceTheScreenIsRecreated() throws Exception {
        Activity home = Device.home(backend, "superdistributor");
        for (int item : new int[]{R.id.nav_marginReceived, R.id.nav_usageReport, R.id.nav_valueReceivedReport}) {
            // Each of these three reports must still show 05/01/2024 as its start date after the
            // screen is rebuilt, the same text the picker gives in the test above.
            assertEquals("05/01/2024", Device.startDateAfterRecreation(home, item));
        }
    }
}
