/*
 * Exercises the retailer's AEPS wallet screens under Robolectric against a backend that is reset
 * for each test. Helpers seed the backend directly with a ledger credit or an approved settlement
 * account before the home screen opens. Each test then follows a drawer item to one screen, works
 * its form, and checks both what is shown and the records or the trading balance that the backend
 * holds.
 */
package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bramerel.ecaps.retailer.AepsBankDetails;
import com.bramerel.ecaps.retailer.AepsWalletActivity;
import com.bramerel.ecaps.retailer.AepsWalletLedgerActivity;
import com.bramerel.ecaps.retailer.AepsWalletSendMoneyActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import backend.Backend;

/** The retailer's AEPS wallet: settlement accounts, balance, ledger, send to a bank or the trading balance. */
@RunWith(RobolectricTestRunner.class)
public class AepsWalletTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The retailer's AEPS wallet holds what earlier withdrawals credited. */
    private void credit(String amount) {
        // The same amount fills Signed, Amount and the running AEPSWalletBalance, so after one
        // credit the wallet balance equals it; the timestamp is now, in the day/month/year
        // pattern, so the entry falls in today's ledger.
        JsonObject e = new JsonObject();
        e.addProperty("UserKey", "UKRET01");
        e.addProperty("Signed", amount);
        e.addProperty("Amount", amount);
        e.addProperty("TransactionType", "Credit");
        e.addProperty("TimeStamp", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
        e.addProperty("Remarks", "AEPS cash withdrawal");
        e.addProperty("AEPSWalletBalance", amount);
        e.addProperty("Details", "Aadhaar XXXXXXXX6666");
        e.addProperty("RRN", "RRN1");
        backend.state().records("aepsLedger").add(e);
    }

    private void approvedBank() {
        // A settlement account already in APPROVED status; on the send screen its spinner text is
        // the account number followed by the bank name in parentheses.
        JsonObject b = new JsonObject();
        for (String[] kv : new String[][] {{"UserKey", "UKRET01"}, {"DetailID", "D9"}, {"BankType", "Savings"},
                {"AccountNumber", "123456789012"}, {"IFSCCode", "SBIN0000691"}, {"BankName", "STATE BANK OF INDIA"},
                {"AccountHolderName", "Ramesh Kumar"}, {"VirtualPaymentAddress", ""}, {"AddedOn", "01/01/2024 10:00:00"},
                {"Status", "APPROVED"}, {"ApprovedOn", "01/01/2024 11:00:00"}, {"RejectionReason", ""}}) {
            b.addProperty(kv[0], kv[1]);
        }
        backend.state().records("aepsBanks").add(b);
    }

    /**
     * Unlike the waiting pick in AepsTest, this one looks once and throws an AssertionError naming
     * the item if the spinner does not offer it.
     */
    private static void pick(Activity screen, int spinnerId, String item) {
        Spinner spinner = screen.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
                Device.idle();
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    @Test
    public void aSettlementAccountIsVerifiedAddedAndListed() {
        Activity home = Device.home(backend, "retailer");
        Device.pickDrawerItem(home, R.id.nav_aepsBankDetails);
        Activity screen = Device.next(home);
        assertTrue(screen instanceof AepsBankDetails);

        // An IFSC code of eight characters is refused with the please_enter_ifsc_code message; the
        // eleven-character code that follows is accepted and fills confirm_bankName.
        pick(screen, R.id.bankType, "Savings");
        ((EditText) screen.findViewById(R.id.accountNumber)).setText("123456789012");
        ((EditText) screen.findViewById(R.id.ifscCode)).setText("SBIN0000");
        ((EditText) screen.findViewById(R.id.holderName)).setText("Ramesh Kumar");
        screen.findViewById(R.id.confirm).performClick();
        Device.waitFor(() -> Device.texts(screen).contains(screen.getString(R.string.please_enter_ifsc_code)));

        ((EditText) screen.findViewById(R.id.ifscCode)).setText("SBIN0000691");
        screen.findViewById(R.id.confirm).performClick();
        Device.waitFor(() -> ((TextView) screen.findViewById(R.id.confirm_bankName)).getText().toString()
                .equals("STATE BANK OF INDIA"));
        screen.findViewById(R.id.confirm_submit).performClick();
        Device.waitFor(() -> Device.dialogTexts().contains(screen.getString(R.string.bank_added)));
        // Submitting stores exactly one record in aepsBanks.
        assertEquals(1, backend.state().records("aepsBanks").size());

        // Reopening the screen lists the saved account number.
        Device.pickDrawerItem(home, R.id.nav_aepsBankDetails);
        Activity again = Device.next(home);
        Device.waitFor(() -> Device.texts(again).contains("123456789012"));

        // a UPI ID needs no holder name
        pick(again, R.id.bankType, "UPI");
        ((EditText) again.findViewById(R.id.upi)).setText("ramesh@okaxis");
        // Only the UPI field is filled, yet confirm still leads to the submit view, and the value
        // lands in the second record as VirtualPaymentAddress.
        again.findViewById(R.id.confirm).performClick();
        Device.waitFor(() -> again.findViewById(R.id.confirm_submit).isShown());
        again.findViewById(R.id.confirm_submit).performClick();
        Device.waitFor(() -> Device.dialogTexts().contains(again.getString(R.string.bank_added)));
        assertEquals("ramesh@okaxis", backend.state().records("aepsBanks").get(1).get("VirtualPaymentAddress").getAsString());
    }

    @Test
    public void theWalletShowsItsBalanceAndSendsToAnApprovedBank() {
        credit("5000.00");
        approvedBank();
        Activity home = Device.home(backend, "retailer");
        Device.pickDrawerItem(home, R.id.nav_aepsWallet);
        Activity wallet = Device.next(home);
        assertTrue(wallet instanceof AepsWalletActivity);
        // The seeded 5000.00 appears in words, both here and on the send screen.
        Device.waitFor(() -> Device.texts(wallet).contains("Five Thousand Rupees Only"));
        Device.waitFor(() -> wallet.findViewById(R.id.send_to_bank).isShown());
        wallet.findViewById(R.id.send_to_bank).performClick();
        Activity send = Device.next(wallet);
        assertTrue(send instanceof AepsWalletSendMoneyActivity);
        Device.waitFor(() -> Device.texts(send).contains("Five Thousand Rupees Only"));

        ((EditText) send.findViewById(R.id.bankAmount)).setText("1000");
        pick(send, R.id.bank, "123456789012 (STATE BANK OF INDIA)");
        send.findViewById(R.id.check_bank).performClick();
        // Without a channel the check stops with a message, so IMPS is then chosen.
        Device.waitFor(() -> Device.texts(send).contains("Please choose channel."));
        pick(send, R.id.channel, "IMPS");
        send.findViewById(R.id.check_bank).performClick();
        // Sending 1000 by IMPS deducts 1005.90, so 5.90 is added on top of the amount; the second
        // ledger record holds that full deduction, the first being the seeded credit.
        Device.waitFor(() -> ((TextView) send.findViewById(R.id.confirm_deduction)).getText().toString()
                .contains("1005.90"));
        send.findViewById(R.id.confirm_bank).performClick();
        Device.waitFor(backend, () -> backend.state().records("aepsLedger").size() == 2);
        assertEquals("1005.90", backend.state().records("aepsLedger").get(1).get("Amount").getAsString());
    }

    @Test
    public void theLedgerListsTodayAndMovesMoneyToTheTradingBalanceOnce() {
        credit("2000.00");
        // The trading balance before the move, compared with the balance after it.
        BigDecimal before = backend.state().user("UKRET01").balance;
        Activity home = Device.home(backend, "retailer");
        Device.pickDrawerItem(home, R.id.nav_aepsWalletLedger);
        Activity ledger = Device.next(home);
        assertTrue(ledger instanceof AepsWalletLedgerActivity);
        ListView list = ledger.findViewById(R.id.logListView);
        // At first only the seeded credit is listed.
        Device.waitFor(() -> list.getAdapter().getCount() == 1);

        shadowOf(ledger).clickMenuItem(R.id.nav_send_to_trading);
        Activity send = Device.next(ledger);
        send.findViewById(R.id.confirm_trading).performClick();
        // An empty amount is refused first; then 3000 exceeds the 2000 credit and is refused as
        // insufficient, before 500 is accepted.
        Device.waitFor(() -> Device.texts(send).contains("Please enter amount."));
        ((EditText) send.findViewById(R.id.tradingAmount)).setText("3000");
        send.findViewById(R.id.confirm_trading).performClick();
        Device.waitFor(() -> {
            // the bar that asked for the amount slides away first, which takes time on the device
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Device.texts(send).contains("Insufficient AEPS wallet balance");
        });
        ((EditText) send.findViewById(R.id.tradingAmount)).setText("500");
        send.findViewById(R.id.confirm_trading).performClick();
        // compareTo is used because BigDecimal.equals also compares scale, so 500 and 500.00 would
        // differ; the wait passes once the trading balance is exactly 500 above before.
        Device.waitFor(backend, () -> backend.state().user("UKRET01").balance.compareTo(before.add(new BigDecimal(500))) == 0);

        // the send screen asks the ledger to refresh: it lists the credit and the move, once each
        Device.waitFor(() -> list.getAdapter().getCount() >= 2);
        Device.idle();
        List<String> texts = Device.texts(ledger);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(texts.toString(), texts.contains("Moved to trading balance"));
    }
}
