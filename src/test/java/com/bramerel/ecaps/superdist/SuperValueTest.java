/*
 * Robolectric tests of the super distributor's value transfer screen, opened from the home
 * screen's value transfer tile, against a backend started before each test. startBackend takes
 * seeded users 0 and 1 as the super distributor and its distributor. The tests act through the
 * pager's fragments and their dialogs, then check the backend's balances and value request records
 * directly. The asserted balances fix the seed: the super distributor starts at 100000.00, the
 * distributor at 25000.00, and the distributor's pending request is for 5000.00.
 */
package com.bramerel.ecaps.superdist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;

/** The super distributor's value transfer screen: requests, transfers, own requests, reports. */
@RunWith(RobolectricTestRunner.class)
public class SuperValueTest {

    private Backend backend;
    /**
     * The asserts read balances straight from these objects, so they rely on them being the same
     * objects the backend updates during the test.
     */
    private State.User superDistributor, distributor;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
        superDistributor = backend.state().users.get(0);
        distributor = backend.state().users.get(1);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Clicks the value transfer tile on a fresh home screen and returns the activity that click
     * started.
     */
    private Activity valueTransfer() {
        Activity home = Device.home(backend, "superdistributor");
        home.findViewById(R.id.layout_valueTransfer).performClick();
        return Device.next(home);
    }

    /** The first tab's list of pending requests once it has loaded, and the first row tapped. */
    private View openRequest(SuperTransferValueFragment requests, ListView list) {
        Device.later();
        // Exactly one pending request must load, and it must name the distributor's company.
        // Tapping row 0 then opens the dialog found under the "Payism" tag, which the caller fills
        // in.
        Device.waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(Device.rows(list).get(0).contains(distributor.company));
        list.performItemClick(null, 0, 0);
        return Device.dialog(requests, "Payism");
    }

    @Test
    public void aScreenTurnedBeforeItsListsLoadAnswersOnItsNewTabs() {
        Activity home = Device.home(backend, "superdistributor");
        ActivityController<SuperValueTransferActivity> screen = Device.turnedWhileRefused(backend, home,
                R.id.layout_valueTransfer, SuperValueTransferActivity.class, superDistributor);
        Device.later();
        // The wait reads screen.get(), the activity the controller holds, and passes once that
        // activity's texts include the Invalid_TPin string.
        Device.waitFor(() -> Device.texts(screen.get()).contains(screen.get().getString(R.string.Invalid_TPin)));
    }

    @Test
    public void approvingADistributorsRequestMovesTheAmountToIt() {
        Activity screen = valueTransfer();
        SuperTransferValueFragment requests = Device.fragment(screen, SuperTransferValueFragment.class);
        ListView list = requests.getView().findViewById(R.id.logListView);
        View dialog = openRequest(requests, list);

        ((EditText) dialog.findViewById(R.id.dialog_tpin)).setText(superDistributor.tPin);
        dialog.findViewById(R.id.transfer).performClick();
        // A correct T-Pin alone is not enough: without remarks the transfer stops with this toast
        // before anything moves.
        assertEquals(screen.getString(R.string.Please_enter_remarks), ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.dialog_remarks)).setText("NEFT received");
        dialog.findViewById(R.id.transfer).performClick();
        // Approval empties the pending list and moves 5000.00: the super distributor goes from
        // 100000.00 to 95000.00 and the distributor from 25000.00 to 30000.00.
        Device.waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals("Approved", backend.state().valueRequests.get(0).status);
        assertEquals("30000.00", State.money(distributor.balance));
        assertEquals("95000.00", State.money(superDistributor.balance));
    }

    @Test
    public void aRejectedRequestNeedsTheTPinAndMovesNothing() {
        Activity screen = valueTransfer();
        SuperTransferValueFragment requests = Device.fragment(screen, SuperTransferValueFragment.class);
        ListView list = requests.getView().findViewById(R.id.logListView);
        View dialog = openRequest(requests, list);

        dialog.findViewById(R.id.reject).performClick();
        // Reject checks the T-Pin first. An empty T-Pin gives the required-T-Pin toast, a wrong
        // one gives the literal "Invalid T-Pin" text, and in both cases the request stays Pending.
        assertEquals(screen.getString(R.string.TPin_required_to_comfirmation), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.dialog_tpin)).setText("9999");
        dialog.findViewById(R.id.reject).performClick();
        assertEquals("Invalid T-Pin", ShadowToast.getTextOfLatestToast());
        assertEquals("Pending", backend.state().valueRequests.get(0).status);

        ((EditText) dialog.findViewById(R.id.dialog_tpin)).setText(superDistributor.tPin);
        dialog.findViewById(R.id.reject).performClick();
        Device.waitFor(() -> list.getAdapter().getCount() == 0);
        // A rejection also empties the list, but the distributor keeps its 25000.00.
        assertEquals("Rejected", backend.state().valueRequests.get(0).status);
        assertEquals("25000.00", State.money(distributor.balance));
    }

    /**
     * Fills and submits the confirmation dialog for the first distributor row. type is the spinner
     * index: 0 adds the amount to the distributor and 1 takes it back, as the balances in the test
     * show. The method returns only after the Confirmation dialog is gone, so callers can assert
     * balances or start another transfer.
     */
    private void transfer(SuperTransferNumberFragment distributors, ListView list, String amount, int type) {
        list.performItemClick(null, 0, 0);
        View dialog = Device.dialog(distributors, "Confirmation");
        ((EditText) dialog.findViewById(R.id.dialog_amount)).setText(amount);
        ((Spinner) dialog.findViewById(R.id.type)).setSelection(type);
        ((EditText) dialog.findViewById(R.id.dialog_remarks)).setText("Stock");
        ((EditText) dialog.findViewById(R.id.dialog_tpin)).setText(superDistributor.tPin);
        dialog.findViewById(R.id.transfer).performClick();
        Device.waitFor(() -> distributors.getChildFragmentManager().findFragmentByTag("Confirmation") == null);
    }

    @Test
    public void forwardAndReverseTransfersToADistributorAreListedAsMine() {
        Activity screen = valueTransfer();
        SuperTransferNumberFragment distributors = Device.fragment(screen, SuperTransferNumberFragment.class);
        ListView list = distributors.getView().findViewById(R.id.logListView);
        Device.later();
        // One distributor row must be loaded before transfer taps row 0.
        Device.waitFor(() -> list.getAdapter().getCount() == 1);

        transfer(distributors, list, "1500", 0);
        assertEquals("26500.00", State.money(distributor.balance));
        transfer(distributors, list, "500", 1);
        assertEquals("26000.00", State.money(distributor.balance));
        // Forward 1500, then reverse 500: the distributor has 25000 + 1500 - 500 = 26000, and the
        // super distributor has 100000 - 1500 + 500 = 99000.
        assertEquals("99000.00", State.money(superDistributor.balance));

        shadowOf(screen).clickMenuItem(R.id.navi_lastTranfers);
        Activity last = Device.next(screen);
        Device.later();
        ListView transfers = last.findViewById(R.id.logListView);
        // getAdapter stays null until the last transfers screen sets one, so the wait checks for
        // null before counting the two transfers.
        Device.waitFor(() -> transfers.getAdapter() != null && transfers.getAdapter().getCount() == 2);
        // Newest first: the later reverse transfer is row 0.
        assertTrue(Device.rows(transfers).get(0).contains("Reverse"));
        assertTrue(Device.rows(transfers).get(1).contains("Forward"));
    }

    @Test
    public void aValueRequestToTheAccountsIsListedAmongRecentRequests() {
        Activity screen = valueTransfer();
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(2);
        SuperRequestValueFragment request = Device.fragment(screen, SuperRequestValueFragment.class);
        Device.later();
        View form = request.getView();
        ((EditText) form.findViewById(R.id.amount)).setText("7500");
        ((Spinner) form.findViewById(R.id.paymentMode)).setSelection(4);
        Device.later();
        ((Spinner) form.findViewById(R.id.banks)).setSelection(2);
        Device.later();
        ((EditText) form.findViewById(R.id.paymentDate)).setText("05/01/2024");
        ((EditText) form.findViewById(R.id.referenceNumber)).setText("NEFT9988");
        form.findViewById(R.id.button_submit).performClick();

        // Submitting the form opens a confirmation dialog under the "RequestValue" tag, where the
        // T-Pin is entered.
        View confirm = Device.dialog(request, "RequestValue");
        ((EditText) confirm.findViewById(R.id.dialog_tpin)).setText(superDistributor.tPin);
        confirm.findViewById(R.id.confirm).performClick();
        // The seed already holds two value requests, so the new one is at index 2. The supplier
        // returns null until it exists, and waitFor hands back that record.
        State.ValueRequest sent = Device.waitFor(backend, () -> backend.state().valueRequests.size() == 3
                ? backend.state().valueRequests.get(2) : null);
        assertEquals(superDistributor.userKey, sent.fromUserKey);
        // The amount is stored as the text that was entered, "7500", not as money with two
        // decimals.
        assertEquals("7500", sent.amount);
        assertEquals("NEFT", sent.paymentMode);
        assertEquals("ICICI", sent.bank);

        shadowOf(screen).clickMenuItem(R.id.navi_recentRequest);
        Activity recent = Device.next(screen);
        Device.later();
        ListView requests = recent.findViewById(R.id.logListView);
        // Two recent requests must be listed, and the check searches all rows together for the new
        // reference.
        Device.waitFor(() -> requests.getAdapter() != null && requests.getAdapter().getCount() == 2);
        assertTrue(Device.rows(requests).toString().contains("Ref : NEFT9988"));
    }
}
