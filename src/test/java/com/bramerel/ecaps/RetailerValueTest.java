/*
 * Covers the drawer entries of the retailer home that deal with value and notices, against a
 * per-test backend with the retailer signed in during setup. The notifications list must match the
 * backend's notifications. Two credits from the retailer's parent distributor, written straight
 * into backend state, must be listed with their total. A value request is filled in, rejected
 * without a reference number, then confirmed with the user's TPIN in RequestValueConfirmDialog.
 * The test then expects it in the backend's valueRequests, addressed to the parent.
 */
package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.bramerel.ecaps.distributor.RequestValueConfirmDialog;
import com.bramerel.ecaps.retailer.MyNotificationsActivity;
import com.bramerel.ecaps.retailer.ValueTransferActivity;
import com.bramerel.ecaps.retailer.ValueTransferRequestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import backend.Backend;
import backend.State;

/** Notifications, value received and value requested, from the retailer home's drawer. */
@RunWith(RobolectricTestRunner.class)
public class RetailerValueTest {

    private Backend backend;
    /**
     * The signed-in retailer, used as the receiver of transfers and the sender of requests.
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
     * Same as RetailerReportsTest.open: a new home, a drawer pick, then the screen that pick
     * started.
     */
    private Activity open(int drawerItem) {
        Activity home = Device.home(backend, "retailer");
        Device.pickDrawerItem(home, drawerItem);
        return Device.next(home);
    }

    @Test
    public void notificationsHistory() {
        Activity notifications = open(R.id.nav_myNotifications);
        assertTrue(notifications instanceof MyNotificationsActivity);
        ListView list = notifications.findViewById(R.id.myNotifyList);
        // Waits until the adapter exists and holds one row per backend notification, then checks
        // that the first row's title is the first notification's "title" field.
        Device.waitFor(backend, () -> list.getAdapter() != null && list.getAdapter().getCount() == backend.state().notifications.size());
        assertEquals(backend.state().notifications.get(0).getAsJsonObject().get("title").getAsString(),
                RetailerReportsTest.text(list.getAdapter().getView(0, null, list), R.id.notify_title));
    }

    @Test
    public void valueReceivedFromTheDistributor() {
        // The distributor is the retailer's parent, the only sender these credits name.
        State.User distributor = backend.state().user(user.parent);
        // Two equal credits of 100.50 are built. Balances are not updated inside the loop, so both
        // record the same before and after balances, and nextTransferId gives each its own id.
        for (String amount : new String[]{"100.50", "100.50"}) {
            State.Transfer t = new State.Transfer();
            t.from = distributor;
            t.to = user;
            t.id = backend.state().nextTransferId();
            t.amount = new BigDecimal(amount);
            t.prevBal = user.balance;
            t.afterBal = user.balance.add(t.amount);
            t.fromPrevBal = distributor.balance;
            t.fromAfterBal = distributor.balance.subtract(t.amount);
            t.type = "Credit";
            t.remarks = "";
            t.time = LocalDateTime.now();
            backend.state().transfers.add(t);
        }
        Activity value = open(R.id.nav_valueTransferReport);
        assertTrue(value instanceof ValueTransferActivity);
        Device.pickDate(value, R.id.startDate);
        Device.pickDate(value, R.id.endDate);
        value.findViewById(R.id.searchButton).performClick();
        ListView list = value.findViewById(R.id.logListView);
        Device.waitFor(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(0, null, list);
        // Each row shows a single transfer's amount.
        assertEquals(value.getString(R.string.rs) + " 100.50", RetailerReportsTest.text(row, R.id.value_amount));
        // The total is the sum of both rows: 100.50 + 100.50 = 201.00.
        Device.waitFor(() -> Device.texts(value).contains("Total account is " + value.getString(R.string.rs) + " 201.00"));
    }

    @Test
    public void aValueRequestReachesTheDistributor() {
        Activity request = open(R.id.nav_requestValue);
        assertTrue(request instanceof ValueTransferRequestActivity);
        ((EditText) request.findViewById(R.id.amount)).setText("2500");
        ((Spinner) request.findViewById(R.id.paymentMode)).setSelection(3);
        // Lets the payment-mode selection be handled before the bank spinner is set.
        Device.idle();
        ((Spinner) request.findViewById(R.id.bank)).setSelection(1);
        Device.pickDate(request, R.id.paymentDate);
        request.findViewById(R.id.button_submit).performClick();
        // Submitting without a reference number must be refused with this prompt.
        Device.waitFor(() -> Device.texts(request).contains("Please enter reference number"));

        ((EditText) request.findViewById(R.id.referenceNumber)).setText("NEFT998877");
        request.findViewById(R.id.button_submit).performClick();
        Device.idle();
        // The confirmation is a dialog fragment, and its dialog holds the TPIN field and the
        // confirm button.
        android.app.Dialog confirm = Device.dialogFragment(request, RequestValueConfirmDialog.class).getDialog();
        ((EditText) confirm.findViewById(R.id.dialog_tpin)).setText(user.tPin);
        confirm.findViewById(R.id.confirm).performClick();
        // The request must arrive as a third entry, so two were already in the backend's state and
        // the new one is read from index 2.
        Device.waitFor(backend, () -> backend.state().valueRequests.size() == 3);
        State.ValueRequest sent = backend.state().valueRequests.get(2);
        assertEquals(user.userKey, sent.fromUserKey);
        assertEquals(user.parent, sent.toUserKey);
        // The amount is kept exactly as typed, as the string "2500".
        assertEquals("2500", sent.amount);
        assertEquals("NEFT998877", sent.refNo);
    }
}
