/*
 * Robolectric tests of the retailer's BBPS bill payments against a local backend. They reuse
 * RetailerRechargeTest's helpers to set text, read the retailer, check the debit and read the last
 * app log. The fetch helper opens bill payments from the home tile, picks category position 1,
 * fills its two account fields and a mobile number, and taps Search. One test pays the fetched
 * bill with the TPin and finds it in the account's history. The other expects no bill for an
 * unknown account.
 */
package com.bramerel.ecaps.retailer;

import static com.bramerel.ecaps.retailer.RetailerRechargeTest.assertPaid;
import static com.bramerel.ecaps.retailer.RetailerRechargeTest.lastAppLogResponse;
import static com.bramerel.ecaps.retailer.RetailerRechargeTest.retailer;
import static com.bramerel.ecaps.retailer.RetailerRechargeTest.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import backend.Backend;

/** BBPS bills: fetch, review, pay with the TPin, receipt, and the history of an account. */
@RunWith(RobolectricTestRunner.class)
public class RetailerBbpsTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** From the home's tile: the gas biller, its two account fields, then Search. */
    private Activity fetch(Activity home, String account) {
        home.findViewById(R.id.layout_bill_payments).performClick();
        Activity screen = Device.next(home);
        Spinner category = screen.findViewById(R.id.biller_category_spinner);
        // The category spinner loads two entries. Choosing position 1 adds two input rows, each
        // with a biller_id field: the first takes the account and the second "4455".
        Device.waitFor(() -> category.getCount() == 2);
        category.setSelection(1);
        Device.idle();
        LinearLayout inputs = screen.findViewById(R.id.add_bill_details_layout);
        Device.waitFor(() -> inputs.getChildCount() == 2);
        ((EditText) inputs.getChildAt(0).findViewById(R.id.biller_id)).setText(account);
        ((EditText) inputs.getChildAt(1).findViewById(R.id.biller_id)).setText("4455");
        set(screen, R.id.mobile_number, "9876543210");
        screen.findViewById(R.id.search).performClick();
        return screen;
    }

    @Test
    public void aFetchedBillIsPaidWithTheTPinAndListedInTheHistory() {
        Activity home = Device.home(backend, "retailer");
        BigDecimal before = retailer(backend).balance;
        // A successful fetch starts the review screen showing the bill holder's name.
        Activity review = Device.next(fetch(home, "210000123456"));
        assertTrue(review instanceof BBPSBillFetchInfoActivity);
        assertTrue(Device.texts(review).contains("Sunita Rao"));
        review.findViewById(R.id.proceed_payment).performClick();
        Activity confirm = Device.next(review);
        set(confirm, R.id.dialog_tpin, "9999");
        // The wrong TPin is only typed, not submitted, yet wrong_tpin shows after idle, so the
        // entry is checked as it is typed.
        Device.idle();
        assertTrue(Device.texts(confirm).contains(confirm.getString(R.string.wrong_tpin)));
        set(confirm, R.id.dialog_tpin, "3333");
        confirm.findViewById(R.id.proceed_payment).performClick();
        Activity receipt = Device.next(confirm);
        assertTrue(receipt instanceof BBPSBillPaymentStatusActivity);
        assertTrue(Device.texts(receipt).contains("Your Bill Payment  SUCCESS"));
        // assertPaid gets the balance from before the fetch and the bill's 640.
        assertPaid(backend, before, "640");
        assertTrue(lastAppLogResponse().startsWith("100"));

        // The history is opened from the home's drawer and searched by the same account, which has
        // to give exactly one row.
        Device.pickDrawerItem(home, R.id.nav_bbpsBillDetails);
        Activity history = Device.next(home);
        set(history, R.id.edit_cust_id, "210000123456");
        history.findViewById(R.id.searchButton).performClick();
        ListView list = history.findViewById(R.id.logListView);
        Device.waitFor(() -> list.getCount() == 1);
    }

    @Test
    public void anUnknownAccountFetchesNoBill() {
        // The account "999" has to produce the "No bill found" text on the fetch screen itself.
        Activity screen = fetch(Device.home(backend, "retailer"), "999");
        Device.waitFor(() -> Device.texts(screen).contains("No bill found for the given details"));
    }
}
