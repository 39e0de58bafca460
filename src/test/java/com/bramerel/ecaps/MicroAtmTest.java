/*
 * Covers the micro ATM and Mosambee card screens with no card device attached, checking what the
 * back-end records in each case. In the micro ATM flows the home tile leads through an
 * intermediate screen to the Fino screen, whose request opens the device SDK's Hostnew screen; its
 * result is handed back by hand. The Mosambee flows use mosambee to reach the POS screen with its
 * reader login loaded, and readerSale to report through WebServices the sales a reader would make.
 * The balance checks on UKRET01 count from 5000, the balance that a failed sale leaves untouched.
 */
package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.bramerel.ecaps.retailer.MATM.FinoMatmActivity;
import com.bramerel.ecaps.retailer.Mosambee.ChooseMosambeeActivity;
import com.bramerel.ecaps.retailer.Mosambee.MosambeeActivity;
import com.bramerel.ecaps.retailer.Mosambee.MosambeeWalletListActivity;
import com.bramerel.ecaps.retailer.Mosambee.PendingTxnActivity;
import com.bramerel.ecaps.retailer.Mosambee.TransactionHistoryActivity;
import com.bramerel.ecaps.retailer.Mosambee.VoidTransactionActivity;
import com.service.finopayment.Hostnew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/** The card devices: the micro ATM and the Mosambee card reader; here no device is attached. */
@RunWith(RobolectricTestRunner.class)
public class MicroAtmTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aMicroAtmRequestIsRecordedAndClosedWithTheDevicesAnswer() {
        new AppManager(RuntimeEnvironment.getApplication()).setLatitudeAndLongitude("28.6139,77.209");
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_matm).performClick();
        // The tile first opens an intermediate screen, which in turn starts the Fino micro ATM
        // screen.
        Activity check = Device.next(home);
        Activity matm = Device.next(check);
        assertTrue(matm instanceof FinoMatmActivity);
        // Waits until the screen shows its transfer button before the form is filled.
        Device.waitFor(() -> matm.findViewById(R.id.button_transfer).isShown());

        matm.findViewById(R.id.balance_enquiry_radiobt).performClick();
        ((EditText) matm.findViewById(R.id.customerMobileNumber)).setText("9811111111");
        matm.findViewById(R.id.button_transfer).performClick();
        // The first submit has no remarks and is refused with this message; the second one adds
        // them.
        Device.waitFor(() -> Device.texts(matm).contains("Please enter remarks"));
        ((EditText) matm.findViewById(R.id.remraks)).setText("balance check");
        matm.findViewById(R.id.button_transfer).performClick();

        // the device SDK's screen answers
        ShadowActivity.IntentForResult sdk = Device.waitFor(() -> shadowOf(matm).getNextStartedActivityForResult());
        // The SDK launch carries the transaction type for the balance enquiry picked above.
        assertEquals("ATMBE", sdk.intent.getStringExtra("transactionType"));
        // Builds the SDK screen from the same intent, then passes its result code and data back to
        // the Fino screen, as the platform does when a started screen returns.
        Activity device = Robolectric.buildActivity(Hostnew.class, sdk.intent).setup().get();
        shadowOf(matm).receiveResult(sdk.intent, shadowOf(device).getResultCode(), shadowOf(device).getResultIntent());
        // The SDK reports no connected device, so the first matmTxns record ends FAILED.
        Device.waitFor(() -> Device.dialogTexts().contains("Micro-ATM device not connected"));
        assertEquals("FAILED", backend.state().records("matmTxns").get(0).get("status").getAsString());
    }

    @Test
    public void aMosambeeSaleIsRecordedAndStaysPendingWithoutAReader() {
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_mosambee).performClick();
        Activity choose = Device.next(home);
        assertTrue(choose instanceof ChooseMosambeeActivity);
        choose.findViewById(R.id.qPos_layout).performClick();
        Activity pos = Device.next(choose);
        assertTrue(pos instanceof MosambeeActivity);
        // Each call answers the screen's latest permission request, with every permission granted.
        Device.allowPermissions(pos);
        Device.allowPermissions(pos);
        Device.waitFor(() -> pos.findViewById(R.id.transfer).isShown());

        ((EditText) pos.findViewById(R.id.custMob)).setText("9811111111");
        ((EditText) pos.findViewById(R.id.amount)).setText("0.5");
        pos.findViewById(R.id.transfer).performClick();
        Device.waitFor(() -> Device.texts(pos).contains("Amount should be greater than 0"));
        ((EditText) pos.findViewById(R.id.amount)).setText("500");
        pos.findViewById(R.id.transfer).performClick();
        // Without a reader the sale fails and is recorded as FAILED. compareTo ignores scale, so
        // the check passes for 5000 and 5000.00 alike.
        Device.waitFor(() -> Device.dialogTexts().contains("FAILURE"));
        assertEquals("FAILED", backend.state().records("mosambeeTxns").get(0).get("Status").getAsString());
        assertEquals(0, backend.state().user("UKRET01").balance.compareTo(new java.math.BigDecimal(5000)));

        // The pending-wallet menu item leads to the pending transactions list.
        shadowOf(pos).clickMenuItem(R.id.nav_pendingWalletTxn);
        Activity pending = Device.next(pos);
        assertTrue(pending instanceof PendingTxnActivity);
    }

    /** The card POS screen from the home's Mosambee tile, with the back-end's reader login fetched. */
    private Activity mosambee() {
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_mosambee).performClick();
        Activity choose = Device.next(home);
        choose.findViewById(R.id.qPos_layout).performClick();
        Activity pos = Device.next(choose);
        Device.allowPermissions(pos);
        Device.allowPermissions(pos);
        Device.waitFor(() -> pos.findViewById(R.id.transfer).isShown());
        // the reader's login comes from the back-end while the loading dialog shows
        Device.waitFor(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        return pos;
    }

    /** A card sale that a reader made and the app reported (the reader's part, which no test device has). */
    private static String readerSale(String code, String amount) {
        AppManager m = new AppManager(RuntimeEnvironment.getApplication());
        WebServices ws = new WebServices(RuntimeEnvironment.getApplication());
        // The sale request that the app sends before the reader takes the card.
        String request = "{\"TransType\":\"SALE\",\"CustMob\":\"9811111111\",\"Amount\":\"" + amount + "\"}";
        ws.MosambeeRequest(m.getUserKey(), m.getTPin(), m.getCourier(), code, request);
        String card = "{\"result\":\"success\",\"transactionType\":\"1\",\"cardType\":\"VISA\","
                + "\"cardNumber\":\"XXXX1111\",\"cardHolderName\":\"RAVI KUMAR\"}";
        // Reports the reader's approved answer and returns the back-end's reply. The transaction
        // id is TX plus the code, so sale MS2 becomes the TXMS2 that the day report test voids.
        return ws.MosambeeResponse(m.getUserKey(), m.getTPin(), m.getCourier(), amount, "SALE", card, "true",
                "Approved", "00", "TX" + code, code, request);
    }

    @Test
    public void theTransactionHistoryAsksTheReaderWithTheBackEndsLogin() {
        Activity pos = mosambee();
        shadowOf(pos).clickMenuItem(R.id.nav_transHistory);
        Activity history = Device.next(pos);
        assertTrue(history instanceof TransactionHistoryActivity);
        // The Pin extra handed to the history screen is the PIN of the first stored Mosambee
        // login.
        assertEquals(backend.state().records("mosambeeLogins").get(0).get("PIN").getAsString(),
                history.getIntent().getStringExtra("Pin"));
        Device.allowPermissions(history);
        // With no reader, the screen shows this message and its list stays empty.
        Device.waitFor(() -> Device.texts(history).contains("No card reader connected"));
        assertEquals(0, ((ListView) history.findViewById(R.id.logListView)).getCount());
    }

    @Test
    public void withoutAReaderNoVoidListComesAndASettledSaleStays() {
        Activity pos = mosambee();
        // A reply starting with 100 goes with the SUCCESS record and the 5500 balance checked
        // below: 5000 plus the 500 sale.
        assertTrue(readerSale("MS1", "500").startsWith("100"));
        shadowOf(pos).clickMenuItem(R.id.nav_voidTrans);
        Activity voids = Device.next(pos);
        assertTrue(voids instanceof VoidTransactionActivity);
        Device.allowPermissions(voids);
        // The void list needs the reader too, so only the reason shows and the reported sale is
        // left as it was.
        Device.waitFor(() -> Device.texts(voids).stream().anyMatch(t -> t.contains("Reason: No card reader connected")));
        assertEquals(0, ((ListView) voids.findViewById(R.id.logListView)).getCount());
        assertEquals("SUCCESS", backend.state().records("mosambeeTxns").get(0).get("Status").getAsString());
        assertEquals(0, backend.state().user("UKRET01").balance.compareTo(new java.math.BigDecimal(5500)));
    }

    @Test
    public void theDayReportListsTodaysSalesAndVoidsWithTheAmountToSettle() {
        Activity home = Device.home(backend, "retailer");
        readerSale("MS1", "500");
        readerSale("MS2", "200");
        AppManager m = new AppManager(RuntimeEnvironment.getApplication());
        // Voids the second sale by its id, TX plus MS2.
        String voided = new WebServices(RuntimeEnvironment.getApplication()).MosambeeVoidTxn(m.getUserKey(), m.getTPin(),
                m.getCourier(), m.getUserID(), "TXMS2", "{}", "{\"result\":\"success\"}");
        assertTrue(voided.startsWith("100"));
        // 5000 plus the sales of 500 and 200 is 5700; voiding the 200 sale brings the balance back
        // to 5500.
        assertEquals(0, backend.state().user("UKRET01").balance.compareTo(new java.math.BigDecimal(5500)));

        Device.pickDrawerItem(home, R.id.nav_mosambeeWallet);
        Activity report = Device.next(home);
        assertTrue(report instanceof MosambeeWalletListActivity);
        report.findViewById(R.id.searchButton).performClick();
        // Two transactions, one success and one void, leave only the unvoided 500 sale to settle.
        Device.waitFor(() -> Device.dialogTexts().contains(
                "Total Txn: 2\nNo of Success Txn: 1\nNo of Void Txn: 1\nAmount to be settle: 500.0"));
        java.util.List<String> rows = Device.rows(report.findViewById(R.id.logListView));
        // Row 0 is the settled sale with card type, masked number, SUCCESS and GIVEN; row 1, the
        // void, has no GIVEN.
        assertTrue(rows.get(0), rows.get(0).contains("SALE") && rows.get(0).contains("VISA (XXXX1111)")
                && rows.get(0).contains("SUCCESS") && rows.get(0).contains("GIVEN"));
        assertTrue(rows.get(1), rows.get(1).contains("VOID") && !rows.get(1).contains("GIVEN"));
    }

    @Test
    public void aMicroAtmWithdrawalTheBackEndRefusesShowsTheFailureStatusWhoseOkClosesTheScreen() {
        new AppManager(RuntimeEnvironment.getApplication()).setLatitudeAndLongitude("28.6139,77.209");
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_matm).performClick();
        Activity matm = Device.next(Device.next(home));
        Device.waitFor(() -> matm.findViewById(R.id.button_transfer).isShown());
        matm.findViewById(R.id.cash_withdrawal_radiobt).performClick();
        ((EditText) matm.findViewById(R.id.customerMobileNumber)).setText("9811111111");
        ((EditText) matm.findViewById(R.id.amount)).setText("20000");
        ((EditText) matm.findViewById(R.id.remraks)).setText("cash");
        matm.findViewById(R.id.button_transfer).performClick();

        Device.waitFor(() -> Device.dialogTexts().contains("Withdrawal is limited to Rs 10000.00"));
        // The refused amount creates no matmTxns record.
        assertTrue(backend.state().records("matmTxns").isEmpty());
        // the failure alone, with its own button
        android.app.Dialog status = Device.dialogFragment(matm, com.bramerel.ecaps.retailer.ConfirmStatus.class).getDialog();
        // Only the failure shows: neither the success text nor the done button is visible.
        assertFalse(status.findViewById(R.id.textview_success).isShown() || status.findViewById(R.id.done).isShown());
        // The failure's OK button closes the Fino screen.
        status.findViewById(R.id.ok).performClick();
        Device.idle();
        assertTrue(matm.isFinishing());
    }
}
