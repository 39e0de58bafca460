/*
 * Checks the distributor's kit purchase and kit report, the margins online and offline, the three
 * transaction searches, and the date pickers of the date-range reports. open picks a drawer item,
 * takes the screen it opens and gives the screen's delayed back-end request time to run, so each
 * test reads a screen that has already asked. Sales are seeded straight into the back-end's state,
 * dated today, where a search needs something to find. Dates go to the pickers with zero-based
 * months, as java.util.Calendar uses.
 */
package com.bramerel.ecaps.distributor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Calendar;

import backend.Backend;
import backend.State;

/** Kits, margins, the transaction searches and the date-range reports of the distributor. */
@RunWith(RobolectricTestRunner.class)
public class DistributorReportsTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private State.User user(String role) {
        // Returns the first seeded user of the role as the back-end holds it, so tests can read
        // its kits and balance after a request.
        return backend.state().users.stream().filter(u -> u.role.equals(role)).findFirst().get();
    }

    private Activity open(Activity home, int drawerItem) {
        Device.pickDrawerItem(home, drawerItem);
        Activity screen = Device.next(home);
        // the screens ask the back-end a second after they open
        Device.later();
        return screen;
    }

    @Test
    public void kitsBoughtAreDebitedAndListedInTheKitReport() {
        State.User distributor = user("distributor");
        // The buy-kit flag is stored before the home opens, so the buy-kit tile is shown.
        new AppManager(RuntimeEnvironment.getApplication()).setDrCanBuyKits("1");
        Activity home = Device.home(backend, "distributor");
        home.findViewById(R.id.layout_buyKits).performClick();
        Activity buy = Device.next(home);
        assertTrue(buy instanceof DistBuyKitsActivity);
        ((EditText) buy.findViewById(R.id.editText_noOfKits)).setText("02");
        buy.findViewById(R.id.button_buy_kits).performClick();
        // 02 is refused with the numerical-value message; plain 2 goes on to the TPin dialog.
        Device.waitFor(() -> Device.texts(buy).contains(buy.getString(R.string.Please_enter_numerical_value)));
        ((EditText) buy.findViewById(R.id.editText_noOfKits)).setText("2");
        buy.findViewById(R.id.button_buy_kits).performClick();
        ((EditText) buy.findViewById(R.id.dialog_tpin)).setText("1111");
        buy.findViewById(R.id.confirm).performClick();
        // A wrong TPin is turned away with a toast and the dialog stays open for another try; 2222
        // is the TPin this test treats as right.
        assertEquals(buy.getString(R.string.wrong_tpin), ShadowToast.getTextOfLatestToast());
        ((EditText) buy.findViewById(R.id.dialog_tpin)).setText("2222");
        buy.findViewById(R.id.confirm).performClick();
        // After the purchase the kit count reaches 7, and the balance falls from the 25000.00 the
        // home shows to 24000.00.
        Device.waitFor(() -> distributor.kits == 7);
        assertEquals(0, distributor.balance.compareTo(new BigDecimal("24000.00")));

        Activity report = open(home, R.id.nav_buyKitReport);
        assertTrue(report instanceof DistBuyKitsReportActivity);
        Device.waitFor(() -> Device.texts(report).contains(report.getString(R.string.no_of_kit) + ": 2"));
        assertTrue(Device.texts(report).contains(distributor.userID + " (distributor)"));
    }

    @Test
    public void theMarginsShowOnlineAndOfflineWithNoCacheSaySo() {
        Activity home = Device.home(backend, "distributor");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so it can be put back after the offline check.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity offline = open(home, R.id.nav_productMargin);
        // Offline, with no margins cached yet, the screen shows the no-transaction message.
        Device.waitFor(() -> Device.texts(offline).contains(offline.getString(R.string.No_any_transaction_available)));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        Activity margins = open(home, R.id.nav_productMargin);
        Device.waitFor(() -> Device.texts(margins).contains("Airtel"));
        assertTrue(Device.texts(margins).contains("2.5 %"));
    }

    @Test
    public void theSearchesFindTheRetailersTransactions() {
        State.User retailer = user("retailer");
        State.Txn sale = backend.state().sale(retailer, "9876543210", new BigDecimal("100"), backend.state().product("1"));
        LocalDate today = LocalDate.now();
        Activity home = Device.home(backend, "distributor");

        Activity byDate = open(home, R.id.nav_searchByDate);
        byDate.findViewById(R.id.searchButton).performClick();
        // Searching before a date is chosen gives the choose-date prompt.
        Device.waitFor(() -> Device.texts(byDate).contains(byDate.getString(R.string.Please_choose_date)));
        byDate.findViewById(R.id.chooseDate).performClick();
        Device.idle();
        // pickDate takes a zero-based month, so the test passes getMonthValue() minus one; a March
        // date passes 2.
        Device.pickDate(((AppCompatActivity) byDate).getSupportFragmentManager(), today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        byDate.findViewById(R.id.searchButton).performClick();
        Device.waitFor(() -> Device.texts(byDate).contains(sale.transCode));
        // The seeded product 1 shows as Airtel next to the number.
        assertTrue(Device.texts(byDate).contains("9876543210 (Airtel)"));

        Activity byNumber = open(home, R.id.nav_searchByNumber);
        ((EditText) byNumber.findViewById(R.id.number)).setText("9876543210");
        byNumber.findViewById(R.id.searchButton).performClick();
        Device.waitFor(() -> Device.texts(byNumber).contains(sale.transCode));

        Activity byRetailer = open(home, R.id.nav_searchByRetailer);
        Spinner retailers = byRetailer.findViewById(R.id.retailers);
        // The retailer list fills from the back-end, so the test waits until it holds more than
        // one entry and then picks position 1.
        Device.waitFor(() -> retailers.getCount() > 1);
        retailers.setSelection(1);
        byRetailer.findViewById(R.id.chooseDate).performClick();
        Device.idle();
        Device.pickDate(((AppCompatActivity) byRetailer).getSupportFragmentManager(), today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        byRetailer.findViewById(R.id.searchButton).performClick();
        Device.waitFor(() -> Device.texts(byRetailer).contains(sale.transCode));
    }

    @Test
    public void theDateRangeReportsTakeTheirDates() {
        Activity home = Device.home(backend, "distributor");
        for (int item : new int[]{R.id.nav_marginReceived, R.id.nav_usageReport}) {
            Activity report = open(home, item);
            report.findViewById(R.id.startDate).performClick();
            Device.idle();
            // These two reports show a framework DatePickerDialog through the framework fragment
            // manager under the tag datePicker. The value-transfer report uses the androidx
            // manager and the tag tag instead.
            DatePickerDialog picker = (DatePickerDialog) ((android.app.DialogFragment) report.getFragmentManager()
                    .findFragmentByTag("datePicker")).getDialog();
            // Month 0 is January, so 2024, 0, 5 shows as 05/01/2024 in day/month/year order.
            picker.updateDate(2024, 0, 5);
            picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
            Device.idle();
            assertEquals("05/01/2024", ((TextView) report.findViewById(R.id.startDate)).getText().toString());
        }

        Activity valueReceived = open(home, R.id.nav_valueTransferReport);
        valueReceived.findViewById(R.id.endDate).performClick();
        Device.idle();
        DialogFragment shown = (DialogFragment) ((AppCompatActivity) valueReceived).getSupportFragmentManager().findFragmentByTag("tag");
        // the picker opens on today
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), ((DatePickerDialog) shown.getDialog()).getDatePicker().getYear());
        // Month 1 is February, and 2024 is a leap year, so the 29th is valid and shows as
        // 29/02/2024.
        Device.pickDate(((AppCompatActivity) valueReceived).getSupportFragmentManager(), 2024, 1, 29);
        assertEquals("29/02/2024", ((TextView) valueReceived.findViewById(R.id.endDate)).getText().toString());
    }

    @Test
    public void theDateRangeReportsPickerStillWorksOnceTheScreenIsRecreated() throws Exception {
        Activity home = Device.home(backend, "distributor");
        for (int item : new int[]{R.id.nav_marginReceived, R.id.nav_usageReport}) {
            // The expected 05/01/2024 is the same date the picker writes without recreation, so a
            // recreated screen must still take the picked date.
            assertEquals("05/01/2024", Device.startDateAfterRecreation(home, item));
        }
    }
}
