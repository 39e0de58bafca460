/*
 * Drives the retailer's money-transfer screens under Robolectric against a local back-end that is
 * started fresh for each test. The tests cover remitter registration, beneficiary adds, transfers,
 * refunds and status lookups for several providers. Each test walks the screens as a user would:
 * it types into views, clicks, and follows each started activity through Device.next. It then
 * reads the back-end's State to check transactions, stored records, OTP messages and the
 * retailer's balance. The helpers wait for lists, spinners and dialogs that fill asynchronously,
 * so no step touches an empty adapter or an unshown view.
 */
package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bramerel.ecaps.retailer.BankItAddbenefActivity;
import com.bramerel.ecaps.retailer.BankItEkoDMRActivity;
import com.bramerel.ecaps.retailer.BankItEkoTransferMoneyActivity;
import com.bramerel.ecaps.retailer.NewDMRBankItAddBeneficiary;
import com.bramerel.ecaps.retailer.ViewOldBeneficiaryActivity;
import com.bramerel.ecaps.retailer.BankItCheckRemitterExistActivity;
import com.bramerel.ecaps.retailer.BankItMoneyTransferActivity;
import com.bramerel.ecaps.retailer.BankItTransferConfirmActivity;
import com.bramerel.ecaps.retailer.BankItTransferMoneyActivity;
import com.bramerel.ecaps.retailer.BankItRefundProcess;
import com.bramerel.ecaps.retailer.ItzAddbenefActivity;
import com.bramerel.ecaps.retailer.ItzCheckRemitterActivity;
import com.bramerel.ecaps.retailer.ItzMoneyTransferActivity;
import com.bramerel.ecaps.retailer.ItzRefundProcess;
import com.bramerel.ecaps.retailer.MaxAddBeneficiaryActivity;
import com.bramerel.ecaps.retailer.MaxMoneyTransferActivity;
import com.bramerel.ecaps.retailer.MaxRefundProcessActivity;
import com.bramerel.ecaps.retailer.NanoMoneyTransferActivity;
import com.bramerel.ecaps.retailer.NanoTransferMoneyActivity;
import com.bramerel.ecaps.retailer.PWCheckWalletExistActivity;
import com.bramerel.ecaps.retailer.PipeTransferActivity;
import com.bramerel.ecaps.retailer.PwWalletMoneyTransferActivity;
import com.bramerel.ecaps.retailer.UltimaAddBeneficiary;
import com.bramerel.ecaps.retailer.UltimaCheckRemitterExistActivity;
import com.bramerel.ecaps.retailer.UltimaMoneyTransferActivity;
import com.bramerel.ecaps.retailer.UltimaRefundProcess;
import com.bramerel.ecaps.retailer.UltimaTransferMoneyActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.function.Consumer;

import backend.Backend;
import backend.State;

/** Money transfer (DMT) from the retailer home's tile: remitters, beneficiaries, transfers, refunds per provider. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTransferTest {

    /**
     * The back-end whose state holds the users, the stored records, the transactions and the SMS
     * outbox that the tests read and seed.
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Started before each test so that no test sees another test's remitters, beneficiaries,
        // transactions or balance changes.
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Picks the bank at this position once the screen's bank list has come. */
    private static void pickBank(Activity add, int position) {
        choose(add, R.id.banks, position);
    }

    /** Picks the row at this position of the spinner once its rows have come. */
    private static void choose(Activity a, int spinnerId, int position) {
        // Polls until the spinner's adapter has more rows than position; returning null keeps
        // waitFor polling. For example, position 3 waits for at least four rows, so setSelection
        // never gets an index the adapter lacks.
        Spinner spinner = Device.waitFor(() -> {
            Spinner s = a.findViewById(spinnerId);
            return s.getAdapter() != null && s.getAdapter().getCount() > position ? s : null;
        });
        spinner.setSelection(position);
        // Runs the queued main-looper work so that the selection listener has acted before the
        // caller's next step.
        Device.idle();
    }

    /**
     * Sets the text directly, so any text watcher on the field still fires; the remittance screen
     * moves on and the confirm screen checks the TPin on typing alone.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The OTP that ends the last SMS the back-end sent. */
    private String lastSms() {
        // Waits until the back-end has queued at least one message, then takes the newest entry.
        Device.waitFor(backend, () -> !backend.state().outbox.isEmpty());
        String[] sms = backend.state().outbox.get(backend.state().outbox.size() - 1);
        // Keeps the last run of digits that is followed only by non-digits in the third field. For
        // example, a text ending "OTP is 4821." gives "4821". The lazy prefix lets the group take
        // the whole final number. A text with no digits is returned unchanged.
        return sms[2].replaceAll(".*?(\\d+)\\D*$", "$1");
    }

    /** The screen that finished with a result hands it back to the one that asked for it. */
    private static void returnResult(Activity from, Activity to) {
        // Robolectric does not deliver a finished activity's result by itself. So the test waits
        // for from to finish, then hands its request intent, result code and data to to.
        Device.waitFor(from::isFinishing);
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Device.idle();
    }

    /** The pipe screen from the home's money-transfer tile, asked to send amount by IMPS for the remitter. */
    private Activity pipe(String remitter, String amount) {
        // IMPS is the default mode button; the overload below takes another one, such as the
        // re-initiation button.
        return pipe(remitter, amount, R.id.button_IMPS);
    }

    private Activity pipe(String remitter, String amount, int button) {
        // Each call opens a new home screen, so a test can call pipe again later to reach a
        // remitter that is now known.
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_moneyTransfer).performClick();
        Activity pipe = Device.next(home);
        assertTrue(pipe instanceof PipeTransferActivity);
        type(pipe, R.id.remitterMobileNumber, remitter);
        type(pipe, R.id.remitterAmount, amount);
        pipe.findViewById(button).performClick();
        // Which screen opens depends on how the back-end holds the remitter's number, so callers
        // assert its class.
        return Device.next(pipe);
    }

    private static void resume(Activity a) {
        // A pause followed by a resume makes a screen that loads its list in onResume fetch it
        // again, for example after a beneficiary was added elsewhere or seeded into the state.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        Device.idle();
    }


    /** The user taps this row of the list once it is loaded. */
    private static void tap(Activity a, int listId, int position) {
        // Waits until the adapter has more rows than position, so getView below never gets a
        // missing row.
        ListView list = Device.waitFor(() -> {
            ListView l = a.findViewById(listId);
            return l.getAdapter() != null && l.getAdapter().getCount() > position ? l : null;
        });
        // Builds the row view from the adapter and passes the position as both position and id,
        // which is what the list's item listener receives.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Used for rows whose click starts a new screen; it returns that screen.
     */
    private static Activity pick(Activity a, int listId, int position) {
        tap(a, listId, position);
        return Device.next(a);
    }

    private static JsonObject obj(String... keyValues) {
        // Takes alternating keys and values, so obj("provider", "X", "mobile", "1") gives
        // {provider: X, mobile: 1}; an odd count throws on the missing last value.
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    @Test
    public void bankItRemitterRegistersAddsABeneficiaryAndSends() {
        // The balance asserts read this same user object after each action, so they see the
        // back-end's later values.
        State.User retailer = retailer();
        Activity register = pipe("9877777777", "1000");
        assertTrue(register instanceof BankItCheckRemitterExistActivity);
        type(register, R.id.firstName, "Ravi");
        register.findViewById(R.id.addRemitter).performClick();
        // The OTP part of the screen shows only after the registration was accepted and its SMS
        // queued; lastSms reads that SMS.
        Device.waitFor(() -> register.findViewById(R.id.confirm_Remitter).isShown());
        type(register, R.id.remitterOtp, lastSms());
        register.findViewById(R.id.button_submitOtp).performClick();
        Activity list = Device.next(register);
        assertTrue(list instanceof BankItMoneyTransferActivity);

        shadowOf(list).clickMenuItem(R.id.nav_addBeneficiary);
        Activity add = Device.next(list);
        assertTrue(add instanceof BankItAddbenefActivity);
        // the "no IFSC" route of one bank is dropped when a universal bank is picked after it
        pickBank(add, 3);
        add.findViewById(R.id.noIfsc).performClick();
        pickBank(add, 1);
        type(add, R.id.name, "Meena Das");
        type(add, R.id.benefMobile, "9844444444");
        type(add, R.id.account, "112233445566");
        type(add, R.id.confirm_tpin, retailer.tPin);
        add.findViewById(R.id.addBeneficiary).performClick();
        // The add screen finishing marks the beneficiary as saved; the list picks it up through
        // the resume below.
        Device.waitFor(add::isFinishing);

        resume(list);
        // Row 0 is the beneficiary just added for this remitter.
        Activity transfer = pick(list, R.id.BankItBenefListView, 0);
        assertTrue(transfer instanceof BankItTransferMoneyActivity);
        type(transfer, R.id.confirm_tpin, retailer.tPin);
        transfer.findViewById(R.id.transferButton).performClick();
        Activity confirm = Device.next(transfer);
        assertTrue(confirm instanceof BankItTransferConfirmActivity);
        type(confirm, R.id.confirm_tpin, retailer.tPin);
        confirm.findViewById(R.id.confirm).performClick();
        // A confirmed transfer appears as a transaction in the state, and only then is the balance
        // checked.
        Device.waitFor(backend, () -> !backend.state().txns.isEmpty());
        // 3990 is 5000 less 1010, that is the 1000 sent plus 10; every expected balance in this
        // file takes that same 10 per transfer.
        assertEquals(0, new BigDecimal("3990").compareTo(retailer.balance));

        // a transfer whose reply never comes is not reported as done
        transfer.findViewById(R.id.transferButton).performClick();
        // The transfer screen is still open under the first confirm, so its button starts a second
        // confirm.
        Activity unanswered = Device.next(transfer);
        type(unanswered, R.id.confirm_tpin, retailer.tPin);
        // Stopping the back-end before the click leaves the confirm request without a reply; the
        // dialog must then show its failure view and hide its success view.
        backend.stop();
        unanswered.findViewById(R.id.confirm).performClick();
        // "Transaction" is the fragment tag of the confirm screen's result dialog.
        View status = dialog(unanswered, "Transaction");
        assertTrue(status.findViewById(R.id.recharge_failure).isShown());
        assertFalse(status.findViewById(R.id.recharge_success).isShown());
    }

    private State.User retailer() {
        // Takes the first user whose role is retailer; get() throws if the state holds none.
        return backend.state().users.stream().filter(u -> u.role.equals("retailer")).findFirst().get();
    }

    private static void yes() {
        // Scans the shown dialogs from newest to oldest so that an older, still-listed dialog is
        // not clicked. Null keeps waitFor polling until an AlertDialog is showing.
        androidx.appcompat.app.AlertDialog ask = Device.waitFor(() -> {
            java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i) instanceof androidx.appcompat.app.AlertDialog && shown.get(i).isShowing()) {
                    return (androidx.appcompat.app.AlertDialog) shown.get(i);
                }
            }
            return null;
        });
        // The positive button answers the screen's yes/no question before a transfer is sent.
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The dialog fragment shown with this tag, once its view is up. */
    private static View dialog(Activity a, String tag) {
        // The cast limits this helper to support-library fragments; platformDialog handles
        // framework fragments.
        return Device.waitFor(() -> find(((FragmentActivity) a).getSupportFragmentManager(), tag));
    }

    private static View find(FragmentManager manager, String tag) {
        Fragment f = manager.findFragmentByTag(tag);
        // A fragment whose view is not yet created counts as absent, so callers keep waiting.
        if (f != null && f.getView() != null) {
            return f.getView();
        }
        // Searches each added fragment's child manager, depth first, for dialogs that another
        // fragment shows.
        for (Fragment child : manager.getFragments()) {
            View v = find(child.getChildFragmentManager(), tag);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void maximaSendsToABeneficiaryAndRefundsAFailedTransferOnce() {
        State.User retailer = retailer();
        // This number opens the provider's list directly without any seeding, so the back-end's
        // starting state already has this remitter.
        Activity list = pipe("9811111111", "500");
        assertTrue(list instanceof MaxMoneyTransferActivity);

        shadowOf(list).clickMenuItem(R.id.nav_addBeneficiary);
        Activity add = Device.next(list);
        assertTrue(add instanceof MaxAddBeneficiaryActivity);
        type(add, R.id.mobileNumber, "9855555555");
        type(add, R.id.name, "Kiran Pal");
        ((Spinner) add.findViewById(R.id.banks)).setSelection(154);
        // The verify-add button shows only once the bank choice has been handled.
        Device.waitFor(() -> add.findViewById(R.id.addBeneficiaryWithVerify).isShown());
        type(add, R.id.account, "998877665544");
        type(add, R.id.ifsc, "PUNB0015300");
        add.findViewById(R.id.addBeneficiaryWithVerify).performClick();
        // The dialog tagged "Beneficiary" is the last confirmation before the add is sent.
        dialog(add, "Beneficiary").findViewById(R.id.confirm).performClick();
        Device.waitFor(add::isFinishing);

        resume(list);
        tap(list, R.id.ekoBenefListView, 0);
        yes();
        // After row 0 and a yes, the first transaction takes 510, which gives 4490.
        Device.waitFor(backend, () -> backend.state().txns.size() == 1);
        assertEquals(0, new BigDecimal("4490").compareTo(retailer.balance));
        // IMPS to PNB fails: the money waits for a refund
        tap(list, R.id.ekoBenefListView, Device.waitFor(() -> {
            // Finds the new beneficiary's row by its IFSC in the row's text rather than by a fixed
            // position. Null keeps waiting until the reloaded list holds that row.
            android.widget.Adapter rows = ((ListView) list.findViewById(R.id.ekoBenefListView)).getAdapter();
            for (int i = 0; i < rows.getCount(); i++) {
                if (String.valueOf(rows.getItem(i)).contains("PUNB0015300")) {
                    return i;
                }
            }
            return null;
        }));
        yes();
        Device.waitFor(backend, () -> backend.state().txns.size() == 2);
        // Index 1 is the second transaction, the one to that IFSC.
        State.Txn failed = backend.state().txns.get(1);
        assertEquals("FAILURE", failed.status);
        // The failed transfer still takes its 510: 4490 less 510 is 3980 until the refund.
        assertEquals(0, new BigDecimal("3980").compareTo(retailer.balance));

        list.findViewById(R.id.refundProcess).performClick();
        // The refund check asks for the transaction code in a dialog before the refund screen
        // opens.
        View check = dialog(list, "Beneficiary");
        ((TextView) check.findViewById(R.id.transNumber)).setText(failed.transCode);
        check.findViewById(R.id.button_submit).performClick();
        Activity refund = Device.next(list);
        assertTrue(refund instanceof MaxRefundProcessActivity);
        Device.waitFor(() -> refund.findViewById(R.id.refundView).isShown());
        // The refund OTP is sent only on this request; lastSms takes the newest message, so older
        // messages in the outbox do not matter.
        refund.findViewById(R.id.resendOtp).performClick();
        Device.waitFor(backend, () -> backend.state().outbox.size() > 0);
        type(refund, R.id.otp, lastSms());
        refund.findViewById(R.id.submitButton).performClick();
        // The back-end changes the status on the Txn object held in the state, so the test polls
        // that field.
        Device.waitFor(() -> failed.status.equals("REFUNDED"));
        // The refund returns the full 510, which brings the balance back to 4490.
        assertEquals(0, new BigDecimal("4490").compareTo(retailer.balance));
        // Submitting the same refund again gets a reply containing "already" and moves no money.
        refund.findViewById(R.id.submitButton).performClick();
        Device.waitFor(() -> ((TextView) refund.findViewById(R.id.response)).getText().toString().contains("already"));
        assertEquals(0, new BigDecimal("4490").compareTo(retailer.balance));

        Activity home = Device.home(backend, "retailer");
        // The drawer's refunds report must list the refunded transfer with its beneficiary name
        // and transaction code.
        Device.pickDrawerItem(home, R.id.nav_dmrRefunds);
        Activity refunds = Device.next(home);
        Device.later();
        Device.waitFor(() -> Device.texts(refunds).contains("Kiran Pal"));
        assertTrue(Device.texts(refunds).contains(failed.transCode));
        // the service charge slot does not repeat the product name
        assertTrue(Device.texts(refunds).contains("--"));
    }

    @Test
    public void maximaTakesTheIfscOfAUniversalIfscBankFromItsCode() {
        Activity list = pipe("9811111111", "500");
        shadowOf(list).clickMenuItem(R.id.nav_addBeneficiary);
        Activity add = Device.next(list);
        type(add, R.id.mobileNumber, "9855555555");
        type(add, R.id.name, "Rekha Das");
        ((Spinner) add.findViewById(R.id.banks)).setSelection(79); // HDFC
        Device.waitFor(() -> add.findViewById(R.id.addBeneficiaryWithVerify).isShown());
        // For this bank the IFSC field stays hidden, so the test types no IFSC.
        assertFalse(add.findViewById(R.id.ifsc).isShown());
        type(add, R.id.account, "112233445566");
        add.findViewById(R.id.addBeneficiaryWithVerify).performClick();
        dialog(add, "Beneficiary").findViewById(R.id.confirm).performClick();
        Device.waitFor(add::isFinishing);
        // The stored beneficiary carries an IFSC built from the bank's code, even though none was
        // typed.
        assertTrue(backend.state().records("beneficiaries").stream().anyMatch(b ->
                b.get("account").getAsString().equals("112233445566") && b.get("ifsc").getAsString().equals("HDFC0000001")));
    }

    @Test
    public void bankItRefundsAFailedTransferFoundBySearch() {
        State.User retailer = retailer();
        // Seeding this remitter record makes the pipe open this provider's list for the number.
        backend.state().records("remitters").add(obj("provider", "BANKIT", "mobile", "9811111111",
                "name", "Anil Verma", "senderId", "SND404"));
        Activity list = pipe("9811111111", "1000");
        assertTrue(list instanceof BankItMoneyTransferActivity);
        // the seeded ULTIMA beneficiary at PNB, copied to BankIt: PNB has no IMPS
        backend.state().records("beneficiaries").add(obj("provider", "BANKIT", "remitter",
                "9811111111", "code", "B404", "name", "Vikas Jain", "account", "5010020030040", "ifsc", "PUNB0015300",
                "bank", "PUNJAB NATIONAL BANK", "mobile", "9833333333", "verified", "1"));
        // The beneficiary was seeded after the list had loaded, so a resume is needed to fetch it.
        resume(list);
        Activity transfer = pick(list, R.id.BankItBenefListView, 0);
        transfer.findViewById(R.id.transferButton).performClick();
        Activity confirm = Device.next(transfer);
        type(confirm, R.id.confirm_tpin, retailer.tPin);
        confirm.findViewById(R.id.confirm).performClick();
        Device.waitFor(backend, () -> !backend.state().txns.isEmpty());
        State.Txn failed = backend.state().txns.get(0);
        assertEquals("FAILURE", failed.status);

        list.findViewById(R.id.refundProcess).performClick();
        Activity refund = Device.next(list);
        assertTrue(refund instanceof BankItRefundProcess);
        // The refund search takes the transfer's date as dd/MM/yyyy, its account and its amount.
        type(refund, R.id.dialog_date, failed.time.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        type(refund, R.id.dialog_account, "5010020030040");
        type(refund, R.id.dialog_amount, "050");
        refund.findViewById(R.id.confirm).performClick();
        Device.idle();
        // "050" is refused with the invalid-amount text; the 1000 that was sent is then accepted.
        assertTrue(Device.texts(refund).contains(refund.getString(R.string.Invalid_amount)));
        type(refund, R.id.dialog_amount, "1000");
        refund.findViewById(R.id.confirm).performClick();
        // The search shows the status of the transfer it found.
        Device.waitFor(() -> "FAILURE".equals(((TextView) refund.findViewById(R.id.translog_status)).getText().toString()));
        refund.findViewById(R.id.resendOtp).performClick();
        // The back-end records a refund OTP on the transaction. The wrong "99999" submit leaves
        // the transfer unrefunded, and the OTP from the SMS then refunds it.
        Device.waitFor(() -> failed.extra.has("refundOtp"));
        type(refund, R.id.otp, "99999");
        refund.findViewById(R.id.submitButton).performClick();
        Device.idle();
        type(refund, R.id.otp, lastSms());
        refund.findViewById(R.id.submitButton).performClick();
        Device.waitFor(() -> failed.status.equals("REFUNDED"));
        // The 1010 taken by the failed 1000 comes back, for 5000 again.
        assertEquals(0, new BigDecimal("5000").compareTo(retailer.balance));
    }

    @Test
    public void ultimaRemitterFromTheChannelChoiceAddsAVerifiedBeneficiaryAndSends() {
        State.User retailer = retailer();
        Activity home = Device.home(backend, "retailer");
        // This remitter is reached from the drawer's channel choice rather than from the pipe
        // tile.
        Device.pickDrawerItem(home, R.id.nav_chooseChannel);
        Activity channels = Device.next(home);
        channels.findViewById(R.id.layout_ultima).performClick();
        Activity register = Device.next(channels);
        assertTrue(register instanceof UltimaCheckRemitterExistActivity);
        type(register, R.id.newRemitterMobileNumber, "9866666666");
        type(register, R.id.firstName, "Asha");
        type(register, R.id.lastName, "Nair");
        // Registering here needs no OTP: the list screen opens straight after the click.
        register.findViewById(R.id.addRemitter).performClick();
        Activity list = Device.next(register);
        assertTrue(list instanceof UltimaMoneyTransferActivity);

        shadowOf(list).clickMenuItem(R.id.nav_addBeneficiary);
        Activity add = Device.next(list);
        assertTrue(add instanceof UltimaAddBeneficiary);
        pickBank(add, 3);
        add.findViewById(R.id.noIfsc).performClick();
        pickBank(add, 2);
        type(add, R.id.name, "Gopal Iyer");
        type(add, R.id.account, "445566778899");
        type(add, R.id.confirm_tpin, retailer.tPin);
        add.findViewById(R.id.addBeneficiary).performClick();
        // Adding a beneficiary asks for an OTP in a dialog tagged "VerifyOTPBeneficiary"; the add
        // screen finishes only once that OTP is accepted.
        View otp = dialog(add, "VerifyOTPBeneficiary");
        ((TextView) otp.findViewById(R.id.remitterOtp)).setText(lastSms());
        otp.findViewById(R.id.button_submitOtp).performClick();
        Device.waitFor(add::isFinishing);

        // Through the pipe, the number now known opens the list that holds the saved beneficiary.
        Activity again = pipe("9866666666", "700");
        assertTrue(again instanceof UltimaMoneyTransferActivity);
        Activity transfer = pick(again, R.id.beneficiaryList, 0);
        assertTrue(transfer instanceof UltimaTransferMoneyActivity);
        type(transfer, R.id.confirm_tpin, retailer.tPin);
        transfer.findViewById(R.id.transferButton).performClick();
        Activity confirm = Device.next(transfer);
        type(confirm, R.id.confirm_tpin, retailer.tPin);
        confirm.findViewById(R.id.confirm).performClick();
        // Hands the confirm screen's result to the transfer screen before the test waits for the
        // transaction.
        returnResult(confirm, transfer);
        Device.waitFor(backend, () -> !backend.state().txns.isEmpty());
        assertEquals("SUCCESS", backend.state().txns.get(0).status);
        // 4290 is 5000 less the 700 sent and 10.
        assertEquals(0, new BigDecimal("4290").compareTo(retailer.balance));
        again.findViewById(R.id.transStatus).performClick();
        // The status lookup takes the transaction code and the TPin, and the list screen then
        // shows SUCCESS.
        View status = dialog(again, "TransStatus");
        ((TextView) status.findViewById(R.id.transNumber)).setText(backend.state().txns.get(0).transCode);
        ((TextView) status.findViewById(R.id.confirm_tpin)).setText(retailer.tPin);
        status.findViewById(R.id.button_submit).performClick();
        Device.waitFor(() -> Device.texts(again).stream().anyMatch(t -> t.contains("SUCCESS")));
    }

    @Test
    public void itzRemitterAddsABeneficiaryWithItsIfscAndRefundsAFailedTransfer() {
        State.User retailer = retailer();
        Activity home = Device.home(backend, "retailer");
        Device.pickDrawerItem(home, R.id.nav_chooseChannel);
        Activity channels = Device.next(home);
        channels.findViewById(R.id.layout_nano).performClick();
        Activity register = Device.next(channels);
        assertTrue(register instanceof ItzCheckRemitterActivity);
        type(register, R.id.newRemitterMobileNumber, "9855555551");
        type(register, R.id.newRemitterFirstName, "Rohan");
        type(register, R.id.newRemitterLastName, "Das");
        register.findViewById(R.id.button_getOtp).performClick();
        // The new-remitter form hides once the OTP has been sent.
        Device.waitFor(() -> !register.findViewById(R.id.layout_newRemitter).isShown());
        type(register, R.id.remitterOtp, lastSms());
        register.findViewById(R.id.button_submitOtp).performClick();
        Activity list = Device.next(register);
        assertTrue(list instanceof ItzMoneyTransferActivity);

        // offline, once the list's own message has gone, the add screen says so and is not held by
        // the loading dialog of the lists it can't fetch
        Device.waitFor(() -> Device.texts(list).contains(list.getString(R.string.add_beneficiary)));
        // Four seconds of main-looper time let the list's timed work run out before going offline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ConnectivityManager connectivity = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored later; a null active network makes
        // connectivity checks see no connection.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(list).clickMenuItem(R.id.nav_addBeneficiary);
        Activity offline = Device.next(list);
        Device.waitFor(() -> Device.texts(offline).contains("No any internet connection found!"));
        // The latest dialog must not be showing, so no loading dialog holds the offline screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        offline.finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The offline screen is finished and settled before the network returns for the real add.
        shadowOf(connectivity).setActiveNetworkInfo(online);

        shadowOf(list).clickMenuItem(R.id.nav_addBeneficiary);
        Activity add = Device.next(list);
        assertTrue(add instanceof ItzAddbenefActivity);
        pickBank(add, 3);
        type(add, R.id.mobileNumber, "9833333334");
        type(add, R.id.firstName, "Vikas");
        type(add, R.id.lastName, "Jain");
        type(add, R.id.account, "5010020030041");
        // a branch picked for one bank is not sent with the next bank: its state is asked again
        add.findViewById(R.id.noIfsc).performClick();
        choose(add, R.id.statesSpinner, 1);
        choose(add, R.id.city, 1);
        choose(add, R.id.branch, 1);
        // After the bank switch, the no-IFSC route is taken again, so the add must ask for a state
        // instead of sending the earlier branch.
        pickBank(add, 2);
        add.findViewById(R.id.noIfsc).performClick();
        add.findViewById(R.id.addBeneficiary).performClick();
        // The choose-state prompt shows that the add stopped for lack of a state.
        Device.waitFor(() -> Device.texts(add).contains(add.getString(R.string.choose_state)));
        pickBank(add, 3);
        add.findViewById(R.id.yesIfsc).performClick();
        type(add, R.id.ifsc, "PUNB0015300");
        // The IFSC is validated and the "Transfer" dialog's add button accepts the branch found;
        // the verified add and its "Beneficiary" confirmation then save the beneficiary.
        add.findViewById(R.id.validateIfsc).performClick();
        dialog(add, "Transfer").findViewById(R.id.addBeneficiary).performClick();
        add.findViewById(R.id.addBeneficiaryWithVerify).performClick();
        dialog(add, "Beneficiary").findViewById(R.id.confirm).performClick();
        Device.waitFor(add::isFinishing);

        // by IMPS to PNB, which has NEFT alone: the transfer fails
        Activity again = pipe("9855555551", "800");
        assertTrue(again instanceof ItzMoneyTransferActivity);
        tap(again, R.id.itzBenefListView, 0);
        yes();
        Device.waitFor(backend, () -> !backend.state().txns.isEmpty());
        State.Txn failed = backend.state().txns.get(0);
        assertEquals("FAILURE", failed.status);
        // 4190 is 5000 less the 800 sent and 10, still taken from the balance although the
        // transfer failed.
        assertEquals(0, new BigDecimal("4190").compareTo(retailer.balance));

        // the refund check of the pipe screen sends the ITZ ("SELECT") transfer to the ITZ refund screen
        Activity start = Device.home(backend, "retailer");
        start.findViewById(R.id.layout_moneyTransfer).performClick();
        Activity pipe = Device.next(start);
        pipe.findViewById(R.id.refundProcess).performClick();
        View check = dialog(pipe, "Beneficiary");
        ((TextView) check.findViewById(R.id.transNumber)).setText(failed.transCode);
        // The transaction code is checked first, and it decides which refund screen opens.
        check.findViewById(R.id.button_submit).performClick();
        Activity refund = Device.next(pipe);
        assertTrue(refund instanceof ItzRefundProcess);
        type(refund, R.id.dialog_date, failed.time.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        type(refund, R.id.dialog_account, "5010020030041");
        type(refund, R.id.dialog_amount, "800");
        refund.findViewById(R.id.confirm).performClick();
        // The OTP button shows once the search has found the transfer.
        Device.waitFor(() -> refund.findViewById(R.id.resendOtp).isShown());
        refund.findViewById(R.id.resendOtp).performClick();
        Device.waitFor(() -> failed.extra.has("refundOtp"));
        type(refund, R.id.otp, lastSms());
        refund.findViewById(R.id.submitButton).performClick();
        Device.waitFor(() -> failed.status.equals("REFUNDED"));
        // The 810 comes back, for 5000 again.
        assertEquals(0, new BigDecimal("5000").compareTo(retailer.balance));

        // Adds a bank entry to the back-end's bank data, marked universal, with its own IFSC and
        // IMPS as its only channel; the last assertion expects that IFSC.
        backend.state().bankData.getAsJsonArray("banks").add(obj("BankID", "RBI000000000075",
                "BankName", "ANDHRA BANK", "Code", "ANDB", "IFSC", "ANDB0000001", "Universal", "1", "iin", "", "Channels", "IMPS"));

        // the TPin is changed elsewhere while the add screen turns during each of its requests: the
        // refusals that come for the screen left behind are not shown on it
        turnWhileWaiting(again, retailer, screen -> {
            pickBank(screen, 3);
            screen.findViewById(R.id.yesIfsc).performClick();
            type(screen, R.id.ifsc, "PUNB0015300");
        }, screen -> screen.findViewById(R.id.validateIfsc).performClick());
        // The same turn, once for the plain add and once for the verified add with its
        // confirmation dialog.
        turnWhileWaiting(again, retailer, screen -> pickBank(screen, 4),
                screen -> screen.findViewById(R.id.addBeneficiary).performClick());
        turnWhileWaiting(again, retailer, screen -> pickBank(screen, 4), screen -> {
            screen.findViewById(R.id.addBeneficiaryWithVerify).performClick();
            dialog(screen, "Beneficiary").findViewById(R.id.confirm).performClick();
        });

        // a bank that needs no IFSC, picked after an IFSC looked up and not confirmed, then after the
        // branch route of another bank, adds at once with its own IFSC
        shadowOf(again).clickMenuItem(R.id.nav_addBeneficiary);
        Activity other = Device.next(again);
        type(other, R.id.mobileNumber, "9833333335");
        type(other, R.id.firstName, "Asha");
        type(other, R.id.lastName, "Rani");
        type(other, R.id.account, "5010020030042");
        pickBank(other, 3);
        other.findViewById(R.id.yesIfsc).performClick();
        type(other, R.id.ifsc, "PUNB0015300");
        other.findViewById(R.id.validateIfsc).performClick();
        // Cancelling the IFSC dialog leaves the branch that was looked up unconfirmed.
        dialog(other, "Transfer").findViewById(R.id.cancel).performClick();
        pickBank(other, 2);
        other.findViewById(R.id.noIfsc).performClick();
        pickBank(other, 4);
        // No IFSC step is taken for this bank: the add goes straight through and the screen
        // finishes.
        other.findViewById(R.id.addBeneficiary).performClick();
        Device.waitFor(other::isFinishing);
        // The record holds the IFSC of the added bank entry, not the IFSC looked up earlier.
        assertTrue(backend.state().records("beneficiaries").stream().anyMatch(b ->
                b.get("account").getAsString().equals("5010020030042") && b.get("ifsc").getAsString().equals("ANDB0000001")));
    }

    /**
     * Opens the ITZ add screen from the list and fills it; the screen turns while the request that
     * send makes waits at the server, and the retailer's TPin is changed meanwhile. The new screen's
     * own fetches, refused after that request, close its loading dialog.
     */
    private void turnWhileWaiting(Activity list, State.User retailer, Consumer<Activity> prepare, Consumer<Activity> send) {
        shadowOf(list).clickMenuItem(R.id.nav_addBeneficiary);
        // The controller lets the test recreate the add screen, as on a rotation, and then reach
        // the new instance through get().
        ActivityController<ItzAddbenefActivity> turned = Device.nextRecreatable(list, ItzAddbenefActivity.class);
        Activity add = turned.get();
        type(add, R.id.mobileNumber, "9833333336");
        type(add, R.id.firstName, "Ravi");
        type(add, R.id.lastName, "Shah");
        type(add, R.id.account, "5010020030043");
        prepare.accept(add);
        // Kept so that the TPin can be put back once the refusals have been handled.
        String tPin = retailer.tPin;
        // The send, the recreate and the TPin change all run while the test holds the state's
        // lock, so back-end code that locks the same state cannot interleave with them.
        synchronized (backend.state()) {
            send.accept(add);
            turned.recreate();
            retailer.tPin = "9999";
        }
        // The recreated screen's loading dialog must close once its own fetches are refused.
        Device.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        retailer.tPin = tPin;
        // Finishes the current instance after the recreate, not the instance first opened.
        turned.get().finish();
    }

    /** A dialog of the platform's own fragments shown with this tag, once its view is up. */
    private static View platformDialog(Activity a, String tag) {
        // Uses the framework fragment manager, for screens that show android.app fragments; a
        // missing fragment or view keeps waitFor polling.
        return Device.waitFor(() -> {
            android.app.Fragment f = a.getFragmentManager().findFragmentByTag(tag);
            return f == null ? null : f.getView();
        });
    }

    @Test
    public void reInitiationOpensAPrimeWalletWhoseNanoBeneficiaryIsPaid() {
        State.User retailer = retailer();
        // An empty amount with the re-initiation button leads to the wallet check screen.
        Activity register = pipe("9844444440", "", R.id.button_REINIT);
        assertTrue(register instanceof PWCheckWalletExistActivity);
        type(register, R.id.newRemitterName, "Lata Singh");
        register.findViewById(R.id.button_getOtp).performClick();
        // The new-remitter form hides once the OTP has been sent.
        Device.waitFor(() -> !register.findViewById(R.id.layout_newRemitter).isShown());
        type(register, R.id.remitterOtp, lastSms());
        register.findViewById(R.id.button_submitOtp).performClick();
        Activity wallet = Device.next(register);
        assertTrue(wallet instanceof PwWalletMoneyTransferActivity);

        // The wallet's add menu opens the next list screen, which is captured below as
        // recreatable.
        shadowOf(wallet).clickMenuItem(R.id.nav_addBeneficiary);
        // the Nano screens are recreated, as on a rotation, while each of their dialogs shows
        ActivityController<NanoMoneyTransferActivity> nanoScreen = Device.nextRecreatable(wallet, NanoMoneyTransferActivity.class);
        shadowOf(nanoScreen.get()).clickMenuItem(R.id.nav_addBeneficiary);
        // The beneficiary dialog must show again after the recreate; the test fills it in the new
        // instance.
        platformDialog(nanoScreen.get(), "Beneficiary");
        nanoScreen.recreate();
        Activity nano = nanoScreen.get();
        View add = platformDialog(nano, "Beneficiary");
        ((TextView) add.findViewById(R.id.name)).setText("Mohan Lal");
        ((TextView) add.findViewById(R.id.account)).setText("223344556677");
        ((TextView) add.findViewById(R.id.ifsc)).setText("HDFC0000001");
        add.findViewById(R.id.addBeneficiary).performClick();
        // A fourth beneficiary record means the new one has joined the three already in this
        // test's fresh state.
        Device.waitFor(backend, () -> backend.state().records("beneficiaries").size() == 4);
        Device.idle();
        Device.later(); // the list is fetched again a second later
        tap(nano, R.id.beneficiaryList, 0);
        ActivityController<NanoTransferMoneyActivity> transferScreen = Device.nextRecreatable(nano, NanoTransferMoneyActivity.class);
        Activity transfer = transferScreen.get();
        type(transfer, R.id.amount, "5");
        transfer.findViewById(R.id.transferButton).performClick();
        Device.idle();
        // An amount of 5 and an amount of 600.50 are both refused with the invalid-amount text;
        // 600 is accepted.
        assertTrue(Device.texts(transfer).contains(transfer.getString(R.string.Invalid_amount)));
        type(transfer, R.id.amount, "600.50");
        transfer.findViewById(R.id.transferButton).performClick();
        Device.idle();
        assertTrue(Device.texts(transfer).contains(transfer.getString(R.string.Invalid_amount)));
        type(transfer, R.id.amount, "600");
        transfer.findViewById(R.id.transferButton).performClick();
        // The screen is recreated while the confirm dialog shows, and the TPin goes into the new
        // instance's dialog.
        platformDialog(transfer, "Transfer");
        transferScreen.recreate();
        View confirm = platformDialog(transferScreen.get(), "Transfer");
        ((TextView) confirm.findViewById(R.id.confirm_tpin)).setText(retailer.tPin);
        confirm.findViewById(R.id.confirm).performClick();
        Device.waitFor(backend, () -> !backend.state().txns.isEmpty());
        assertEquals("SUCCESS", backend.state().txns.get(0).status);
        // 4390 is 5000 less the 600 sent and 10.
        assertEquals(0, new BigDecimal("4390").compareTo(retailer.balance));
        platformDialog(transferScreen.get(), "bingo");
        transferScreen.recreate();
        // The result dialog tagged "bingo" must survive a recreate; its dialog_mobile field holds
        // the account number.
        View status = platformDialog(transferScreen.get(), "bingo");
        assertEquals("223344556677", ((TextView) status.findViewById(R.id.dialog_mobile)).getText().toString());
        status.findViewById(R.id.done).performClick();
        // The dialog's done button finishes the transfer screen.
        assertTrue(transferScreen.get().isFinishing());
    }

    @Test
    public void moneyRemittanceOpensTheBankItEkoListWhereANewBeneficiaryIsPaid() {
        State.User retailer = retailer();
        // The seeded remitter record makes the remittance screen open the list for this number.
        backend.state().records("remitters").add(obj("provider", "BANKIT", "mobile", "9811111111",
                "name", "Anil Verma", "senderId", "SND404"));
        Activity home = Device.home(backend, "retailer");
        Device.pickDrawerItem(home, R.id.nav_moneyRemittance);
        Activity remittance = Device.next(home);
        type(remittance, R.id.remitterMobileNumber, "9811111111");
        // Typing the number is enough to move on; no button is clicked.
        Activity list = Device.next(remittance);
        assertTrue(list instanceof BankItEkoDMRActivity);
        // The list shows the seeded remitter's name.
        assertTrue(Device.texts(list).contains("Anil Verma"));

        shadowOf(list).clickMenuItem(R.id.nav_addBeneficiary);
        Activity add = Device.next(list);
        assertTrue(add instanceof NewDMRBankItAddBeneficiary);
        pickBank(add, 2);
        type(add, R.id.name, "Farah Khan");
        type(add, R.id.account, "667788990011");
        type(add, R.id.ifsc, "HDFC0000001");
        type(add, R.id.confirm_tpin, retailer.tPin);
        add.findViewById(R.id.addBeneficiary).performClick();
        Device.waitFor(add::isFinishing);

        resume(list);
        Activity transfer = pick(list, R.id.BankItBenefListView, 0);
        assertTrue(transfer instanceof BankItEkoTransferMoneyActivity);
        type(transfer, R.id.amount, "900");
        transfer.findViewById(R.id.button_IMPS).performClick();
        Activity confirm = Device.next(transfer);
        type(confirm, R.id.confirm_tpin, "0000");
        Device.idle();
        // The wrong TPin text appears on typing alone; only the correct TPin and a click send the
        // transfer.
        assertTrue(Device.texts(confirm).contains(confirm.getString(R.string.wrong_tpin)));
        type(confirm, R.id.confirm_tpin, retailer.tPin);
        confirm.findViewById(R.id.confirm).performClick();
        Device.waitFor(backend, () -> !backend.state().txns.isEmpty());
        assertEquals("SUCCESS", backend.state().txns.get(0).status);
        // The transaction records the remitter's number.
        assertEquals("9811111111", backend.state().txns.get(0).remitterNumber);
        // 4090 is 5000 less the 900 sent and 10.
        assertEquals(0, new BigDecimal("4090").compareTo(retailer.balance));
    }

    @Test
    public void theSendersSavedBeneficiariesAreShownPerProvider() {
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_moneyTransfer).performClick();
        Activity pipe = Device.next(home);
        pipe.findViewById(R.id.ViewBeneficiary).performClick();
        // The view-beneficiary dialog, tagged "bingo", takes the sender's number, and each
        // provider button opens that provider's saved list.
        View ask = dialog(pipe, "bingo");
        ((TextView) ask.findViewById(R.id.dialog_mobile)).setText("9811111111");
        ask.findViewById(R.id.maxima_view_benef).performClick();
        Activity maxima = Device.next(pipe);
        assertTrue(maxima instanceof ViewOldBeneficiaryActivity);
        Device.later();
        // The list is ready once a name from the seeded state shows.
        Device.waitFor(() -> Device.texts(maxima).contains("Sunita Rao"));
        pipe.findViewById(R.id.ViewBeneficiary).performClick();
        View again = dialog(pipe, "bingo");
        ((TextView) again.findViewById(R.id.dialog_mobile)).setText("9811111111");
        // The dialog is asked for again, this time for the second provider's list.
        again.findViewById(R.id.select_view_benef).performClick();
        Activity select = Device.next(pipe);
        Device.later();
        // The second provider's list is ready once a seeded account number shows.
        Device.waitFor(() -> Device.texts(select).contains("123456789012"));
    }

    @Test
    public void aBankItRemitterJoinsEkoWithAnOtpAndCopiesTheOtherProvidersBeneficiaries() {
        backend.state().records("remitters").add(obj("provider", "BANKIT", "mobile", "9811111111",
                "name", "Anil Verma", "senderId", "SND404"));
        backend.state().records("remitters").add(obj("provider", "BANKIT", "mobile", "9877000000",
                "name", "Neha Gupta", "senderId", "SND405"));
        Activity home = Device.home(backend, "retailer");
        Device.pickDrawerItem(home, R.id.nav_moneyRemittance);
        Activity remittance = Device.next(home);
        type(remittance, R.id.remitterMobileNumber, "9877000000");
        Activity dmr = Device.next(remittance);
        // The add button joins this remitter to another provider after an OTP.
        dmr.findViewById(R.id.add_to_eko).performClick();
        View otp = dialog(dmr, "VerifyOTPRemitter");
        ((TextView) otp.findViewById(R.id.remitterOtp)).setText("12");
        otp.findViewById(R.id.button_submitOtp).performClick();
        // A two-digit OTP is refused at once with a toast, before any request.
        assertEquals("Invalid OTP", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) otp.findViewById(R.id.remitterOtp)).setText(lastSms());
        otp.findViewById(R.id.button_submitOtp).performClick();
        // The add button hides once the remitter has joined, and the state then holds a remitter
        // record for the number under the other provider.
        Device.waitFor(() -> !dmr.findViewById(R.id.add_to_eko).isShown());
        assertTrue(backend.state().records("remitters").stream().anyMatch(r -> r.get("provider").getAsString()
                .equals("MAXIMA") && r.get("mobile").getAsString().equals("9877000000")));

        // the seeded remitter's ITZ and Eko beneficiaries, copied to BankIt
        Activity list = pipe("9811111111", "100");
        shadowOf(list).clickMenuItem(R.id.nav_addBeneficiary);
        Activity add = Device.next(list);
        ((androidx.viewpager.widget.ViewPager) add.findViewById(R.id.pager)).setCurrentItem(1);
        Device.idle();
        ListView itz = Device.waitFor(() -> {
            ListView l = add.findViewById(R.id.ItzBenefListView);
            return l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l : null;
        });
        itz.getAdapter().getView(0, null, itz).findViewById(R.id.transBenef).performClick();
        // The copy adds a beneficiary record under the list's provider for the seeded number.
        Device.waitFor(backend, () -> backend.state().records("beneficiaries").stream().anyMatch(b ->
                b.get("provider").getAsString().equals("BANKIT")));
        assertTrue(backend.state().records("beneficiaries").stream().anyMatch(b -> b.get("provider").getAsString()
                .equals("BANKIT") && b.get("remitter").getAsString().equals("9811111111")));
    }

    @Test
    public void ultimaRefundsAFailedTransferWithTheRemittersOtp() {
        State.User retailer = retailer();
        backend.state().records("remitters").add(obj("provider", "ULTIMA", "mobile", "9866600000",
                "name", "Ravi Menon", "senderId", "SND406"));
        // The seeded beneficiary's IFSC makes the transfer below fail, which gives the refund
        // something to return.
        backend.state().records("beneficiaries").add(obj("provider", "ULTIMA", "remitter", "9866600000", "code", "B406",
                "name", "Uma Menon", "account", "5010020030099", "ifsc", "PUNB0015300", "bank", "PUNJAB NATIONAL BANK",
                "mobile", "", "verified", "1"));
        Activity list = pipe("9866600000", "300");
        Activity transfer = pick(list, R.id.beneficiaryList, 0);
        type(transfer, R.id.confirm_tpin, retailer.tPin);
        transfer.findViewById(R.id.transferButton).performClick();
        Activity confirm = Device.next(transfer);
        type(confirm, R.id.confirm_tpin, retailer.tPin);
        confirm.findViewById(R.id.confirm).performClick();
        // Hands the confirm screen's result to the transfer screen before the test waits for the
        // transaction.
        returnResult(confirm, transfer);
        Device.waitFor(backend, () -> !backend.state().txns.isEmpty());
        State.Txn failed = backend.state().txns.get(0);
        assertEquals("FAILURE", failed.status);

        list.findViewById(R.id.refundProcess).performClick();
        Activity refund = Device.next(list);
        assertTrue(refund instanceof UltimaRefundProcess);
        type(refund, R.id.dialog_date, failed.time.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        type(refund, R.id.dialog_account, "5010020030099");
        type(refund, R.id.dialog_amount, "300");
        refund.findViewById(R.id.confirm).performClick();
        // The search form hides once the transfer is found.
        Device.waitFor(() -> !refund.findViewById(R.id.account_details_layout).isShown());
        refund.findViewById(R.id.resendOtp).performClick();
        Device.waitFor(() -> failed.extra.has("refundOtp"));
        // a mistyped OTP is refused, and the remitter can ask for the OTP again
        type(refund, R.id.otp, "0000");
        refund.findViewById(R.id.submitButton).performClick();
        // The refusal shows on the screen, and the resend button stays available.
        Device.waitFor(() -> Device.texts(refund).contains("Invalid OTP"));
        assertTrue(refund.findViewById(R.id.resendOtp).isShown());
        type(refund, R.id.otp, lastSms());
        refund.findViewById(R.id.submitButton).performClick();
        Device.waitFor(() -> failed.status.equals("REFUNDED"));
        // The 310 comes back, for 5000 again.
        assertEquals(0, new BigDecimal("5000").compareTo(retailer.balance));
    }
}
