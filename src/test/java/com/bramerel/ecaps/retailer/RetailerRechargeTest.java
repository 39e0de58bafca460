/*
 * Exercises the retailer's recharge and bill payment screens in Robolectric, against a backend
 * started for each test. Most flows share one path. A home tile is opened with open or pickFirst,
 * the operator is chosen in the picker the screen opens, and the screen is filled and its button
 * pressed. The TPin dialog is then confirmed and the test waits for the status dialog tagged
 * transactnow. Support-library screens go through confirm, while the gas and water screens use
 * framework fragments and go through confirmFramework. Results are checked in the backend state,
 * through lastTxn and assertPaid, and in the app log that the Sql helper reads.
 */
package com.bramerel.ecaps.retailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.time.Duration;

import backend.Backend;
import backend.State;

/** Retailer recharges and bills, from the home's tiles through the operator picker and the TPin. */
@RunWith(RobolectricTestRunner.class)
public class RetailerRechargeTest {

    private Backend backend;

    /**
     * A fresh backend per test is what lets the wrong-TPin test expect an empty transaction list.
     */
    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Logs in as the retailer, taps the tile and returns the screen it starts; each call starts
     * from a new home.
     */
    private Activity open(int tile) {
        Activity home = Device.home(backend, "retailer");
        home.findViewById(tile).performClick();
        return Device.next(home);
    }

    /** The user taps the operator of this name in the picker. */
    static void pick(Activity picker, int listId, String name) {
        // Waits until the picker's list has rows, then clicks the first row that is a Products
        // whose name equals the given one. The click passes a null view, with the index as both
        // position and id. Rows of other types are skipped, and a missing name fails the test with
        // an AssertionError.
        AdapterView<?> list = picker.findViewById(listId);
        Device.waitFor(() -> list.getCount() > 0);
        for (int i = 0; i < list.getCount(); i++) {
            Object row = list.getItemAtPosition(i);
            if (row instanceof Products && ((Products) row).getProdName().equals(name)) {
                list.performItemClick(null, i, i);
                Device.idle();
                return;
            }
        }
        throw new AssertionError("No operator " + name);
    }

    /**
     * setText replaces the field's text and fires its text watchers, as a user's edit would; the
     * operator lookup from a typed mobile number relies on this.
     */
    static void set(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Confirms the open OperatorConfirmDialog with this TPin and waits for the status dialog. */
    static DialogFragment confirm(FragmentActivity screen, String tPin) {
        // The screen's button must already have shown the TPin dialog under the ConfirmDialog tag.
        // The status dialog is awaited and returned because it appears only after the confirm has
        // been processed.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.dialog_tpin)).setText(tPin);
        dialog.getDialog().findViewById(R.id.confirm).performClick();
        return Device.waitFor(() -> (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("transactnow"));
    }

    static State.User retailer(Backend backend) {
        // First user with the retailer role; get() throws when there is none.
        return backend.state().users.stream().filter(u -> u.role.equals("retailer")).findFirst().get();
    }

    static State.Txn lastTxn(Backend backend) {
        // The newest transaction is the last in the list. With no transactions this calls get(-1),
        // which throws, so it is used only after a payment.
        return backend.state().txns.get(backend.state().txns.size() - 1);
    }

    /** The last transaction was of this amount, and the balance went down by what it deducted. */
    static void assertPaid(Backend backend, BigDecimal before, String amount) {
        // Both checks use compareTo, so an expected 1245.50 matches 1245.5 whatever the scale. The
        // balance must fall by the transaction's deducted value rather than its amount, so a
        // deduction that differs from the face amount still passes.
        State.Txn t = lastTxn(backend);
        assertEquals(0, new BigDecimal(amount).compareTo(t.amount));
        assertEquals(0, before.subtract(t.deducted).compareTo(retailer(backend).balance));
    }

    static String lastAppLogResponse() {
        // Reads every app log entry from the database and returns the newest response, or null
        // when the log is empty.
        java.util.ArrayList<com.bramerel.ecaps.AppLogDetails> log = new Sql(RuntimeEnvironment.getApplication()).GetAllAppLog();
        return log.isEmpty() ? null : log.get(log.size() - 1).getResponse();
    }

    @Test
    public void aMobileRechargeWithABrowsedPlanDebitsTheBalance() {
        MobileRechargeActivity screen = (MobileRechargeActivity) open(R.id.layout_mobileRecharge);
        BigDecimal before = retailer(backend).balance;
        set(screen, R.id.mobile, "9876543210");
        // Each poll advances the main looper by 100 ms, so the delayed work that fills the
        // operator from the typed number can run between checks.
        Device.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((EditText) screen.findViewById(R.id.operator)).getText().toString().equals("Airtel");
        });
        ((Spinner) screen.findViewById(R.id.recharge_circle)).setSelection(1);
        screen.findViewById(R.id.browsePlans).performClick();
        Activity plans = Device.next(screen);
        assertTrue(plans instanceof PlansActivity);
        // The plan list is looked up inside waitFor because it may appear only after the plans
        // load; the first plan must fill in the amount 199.
        AdapterView<?> list = Device.waitFor(() -> plans.findViewById(R.id.plansListView));
        list.performItemClick(null, 0, 0);
        Device.idle();
        assertEquals("199", ((EditText) screen.findViewById(R.id.amount)).getText().toString());
        screen.findViewById(R.id.button_mobileRecharge).performClick();
        Device.idle();
        // 3333 is the TPin these tests expect to pass; the wrong-TPin test uses 9999 for the
        // failing case.
        confirm(screen, "3333");
        assertPaid(backend, before, "199");
        assertEquals("9876543210", lastTxn(backend).customerNumber);
        assertTrue(lastAppLogResponse().startsWith("100"));
    }

    /**
     * Opens the tile's screen, which starts an operator picker at once, picks the operator there
     * and returns the screen rather than the picker.
     */
    private Activity pickFirst(int tile, String operator, int listId) {
        Activity screen = open(tile);
        pick(Device.next(screen), listId, operator);
        return screen;
    }

    @Test
    public void dthDataCardLandlineAndInternetDebitTheBalanceAndLogTheReply() {
        FragmentActivity dth = (FragmentActivity) pickFirst(R.id.layout_dthRecharge, "Tata Sky", R.id.operatorGridList);
        assertEquals("Tata Sky", ((EditText) dth.findViewById(R.id.operator)).getText().toString());
        set(dth, R.id.dthNumber, "1122334455");
        set(dth, R.id.amount, "300");
        dth.findViewById(R.id.button_dthRecharge).performClick();
        Device.idle();
        // Read after the button click but before the confirm, since only the confirm debits.
        BigDecimal before = retailer(backend).balance;
        confirm(dth, "3333");
        assertPaid(backend, before, "300");
        assertEquals("7", lastTxn(backend).prodKey);
        assertTrue(lastAppLogResponse().startsWith("100"));

        // The data card screen opens no picker at start; the operator is chosen by tapping its
        // field after the number is typed.
        FragmentActivity card = (FragmentActivity) open(R.id.layout_dataCard);
        set(card, R.id.dataCard1, "9123456780");
        // Idles so the typed number is handled before the operator field is tapped.
        Device.idle();
        card.findViewById(R.id.operator).performClick();
        pick(Device.next(card), R.id.operatorGridList, "Jio");
        set(card, R.id.amount, "251");
        card.findViewById(R.id.button_dthRecharge).performClick();
        Device.idle();
        before = retailer(backend).balance;
        confirm(card, "3333");
        assertPaid(backend, before, "251");
        assertEquals("9123456780", lastTxn(backend).customerNumber);

        FragmentActivity landline = (FragmentActivity) pickFirst(R.id.layout_landlinePayment, "MTNL Delhi Landline", R.id.operatorGridList);
        set(landline, R.id.stdCode, "0112");
        set(landline, R.id.landLine, "23456789");
        set(landline, R.id.accountNumber, "AC7788");
        set(landline, R.id.amount, "450");
        landline.findViewById(R.id.button_dthRecharge).performClick();
        Device.idle();
        before = retailer(backend).balance;
        confirm(landline, "3333");
        assertPaid(backend, before, "450");
        // The stored number is the STD code followed by the line number, so 0112 and 23456789 give
        // 011223456789; the account number is not part of it.
        assertEquals("011223456789", lastTxn(backend).customerNumber);

        FragmentActivity internet = (FragmentActivity) pickFirst(R.id.layout_internet, "ACT Fibernet", R.id.operatorGridList);
        set(internet, R.id.cusNumber, "ACT445566");
        set(internet, R.id.amount, "999");
        internet.findViewById(R.id.button_internetRecharge).performClick();
        Device.idle();
        before = retailer(backend).balance;
        confirm(internet, "3333");
        assertEquals("ACT445566", lastTxn(backend).customerNumber);
        assertPaid(backend, before, "999");
    }

    @Test
    public void aMobileRechargeWithoutAnAmountAsksForOneAndSendsNothing() {
        MobileRechargeActivity screen = (MobileRechargeActivity) open(R.id.layout_mobileRecharge);
        set(screen, R.id.mobile, "9876543210");
        Device.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((EditText) screen.findViewById(R.id.operator)).getText().toString().equals("Airtel");
        });
        // With an operator but no amount, the button must show the amount prompt and never add the
        // ConfirmDialog.
        screen.findViewById(R.id.button_mobileRecharge).performClick();
        Device.idle();
        assertTrue(Device.texts(screen).contains("Please enter amount"));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialog"));
    }

    @Test
    public void anInternetBillPaidWhileTheUserIsAwayShowsItsResult() {
        FragmentActivity internet = (FragmentActivity) pickFirst(R.id.layout_internet, "ACT Fibernet", R.id.operatorGridList);
        set(internet, R.id.cusNumber, "ACT445566");
        set(internet, R.id.amount, "999");
        internet.findViewById(R.id.button_internetRecharge).performClick();
        Device.idle();
        // Read before the confirm click, so the measured debit covers only this payment.
        BigDecimal before = retailer(backend).balance;
        DialogFragment dialog = (DialogFragment) internet.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.dialog_tpin)).setText("3333");
        dialog.getDialog().findViewById(R.id.confirm).performClick();
        // the user goes to another app before the reply comes
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause, stop and state saving run right after the confirm click, before the wait lets the
        // reply through. A fragment committed with a plain commit after onSaveInstanceState throws
        // IllegalStateException, so the wait checks that the status dialog still appears in this
        // state.
        instrumentation.callActivityOnPause(internet);
        instrumentation.callActivityOnStop(internet);
        instrumentation.callActivityOnSaveInstanceState(internet, new Bundle());
        Device.waitFor(() -> internet.getSupportFragmentManager().findFragmentByTag("transactnow"));
        assertPaid(backend, before, "999");
    }

    /** The user recharges Tata Sky from the home with this amount; the result dialog's view. */
    private static android.view.View dthRecharge(Activity home, String amount) {
        // Takes the picker from Device.next because the DTH screen starts one on opening. Pays
        // with TPin 3333 and returns the status dialog's view so the caller can press done.
        home.findViewById(R.id.layout_dthRecharge).performClick();
        FragmentActivity dth = (FragmentActivity) Device.next(home);
        pick(Device.next(dth), R.id.operatorGridList, "Tata Sky");
        set(dth, R.id.dthNumber, "1122334455");
        set(dth, R.id.amount, amount);
        dth.findViewById(R.id.button_dthRecharge).performClick();
        Device.idle();
        return confirm(dth, "3333").getView();
    }

    @Test
    public void theResultDialogShowsOnlyTheSuccessOrOnlyTheFailure() {
        Activity home = Device.home(backend, "retailer");
        android.view.View result = dthRecharge(home, "300");
        // Only the success parts may show: the customer number and Done, with no Ok.
        java.util.List<String> texts = Device.dialogTexts();
        assertTrue(texts.toString(), texts.contains("1122334455") && texts.contains("Done"));
        assertFalse(texts.toString(), texts.contains("Ok"));
        result.findViewById(R.id.done).performClick();
        Device.idle();

        // A balance of one cannot cover 300, so the second payment must show only the failure
        // parts.
        retailer(backend).balance = BigDecimal.ONE;
        dthRecharge(home, "300");
        texts = Device.dialogTexts();
        assertTrue(texts.toString(), texts.contains("Insufficient balance") && texts.contains("Ok"));
        assertFalse(texts.toString(), texts.contains("1122334455") || texts.contains("Done"));
    }

    @Test
    public void anElectricityBillIsPaidAfterItsOwnConfirmDialog() {
        // The electricity screen lists its operators under operatorList rather than
        // operatorGridList.
        FragmentActivity screen = (FragmentActivity) pickFirst(R.id.layout_electricity, "BSES Rajdhani", R.id.operatorList);
        BigDecimal before = retailer(backend).balance;
        set(screen, R.id.caNumber, "100200300");
        set(screen, R.id.amount, "1245.50");
        // The check-bill button opens this screen's own TPin dialog, tagged Electric, instead of
        // the shared ConfirmDialog.
        screen.findViewById(R.id.button_checkBill).performClick();
        Device.idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Electric");
        ((EditText) dialog.getDialog().findViewById(R.id.dialog_tpin)).setText("3333");
        dialog.getDialog().findViewById(R.id.confirm).performClick();
        DialogFragment status = Device.waitFor(() -> (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("transactnow"));
        // The message must start with the amount as typed, with both decimals kept, followed by
        // the CA number.
        assertTrue(((android.widget.TextView) status.getView().findViewById(R.id.dialog_messages)).getText().toString()
                .startsWith("Recharge successful. Bill payment of Rs 1245.50 to 100200300"));
        assertPaid(backend, before, "1245.50");
        assertEquals("100200300", lastTxn(backend).customerNumber);
        assertTrue(lastAppLogResponse().startsWith("100"));
    }

    /** The framework confirm dialog of the gas and water screens, confirmed with this TPin. */
    private static void confirmFramework(Activity screen, String tPin) {
        // The gas and water screens use the framework fragment manager and
        // android.app.DialogFragment, tagged Payism. Their fields are reached through getView
        // rather than getDialog as in confirm.
        android.app.DialogFragment dialog = (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("Payism");
        ((EditText) dialog.getView().findViewById(R.id.dialog_tpin)).setText(tPin);
        dialog.getView().findViewById(R.id.confirm).performClick();
    }

    @Test
    public void gasAndWaterBillsArePaidThroughTheServer() {
        Activity gas = pickFirst(R.id.layout_gasBill, "Indraprastha Gas", R.id.operatorGridList);
        set(gas, R.id.gasBillNumber, "IGL5566");
        set(gas, R.id.amount, "640");
        gas.findViewById(R.id.button_dthRecharge).performClick();
        Device.idle();
        BigDecimal before = retailer(backend).balance;
        confirmFramework(gas, "3333");
        // The wait only makes sure the status dialog is up before the transaction is checked.
        Device.waitFor(() -> gas.getFragmentManager().findFragmentByTag("transactnow"));
        assertEquals("10", lastTxn(backend).prodKey);
        assertEquals("IGL5566", lastTxn(backend).customerNumber);
        assertPaid(backend, before, "640");

        Activity water = pickFirst(R.id.layout_waterBill, "Delhi Jal Board", R.id.operatorGridList);
        set(water, R.id.policyNumber, "DJB7788");
        set(water, R.id.dob, "01/01/1980");
        set(water, R.id.amount, "360");
        water.findViewById(R.id.button_dthRecharge).performClick();
        Device.idle();
        before = retailer(backend).balance;
        confirmFramework(water, "3333");
        android.app.DialogFragment status = Device.waitFor(() ->
                (android.app.DialogFragment) water.getFragmentManager().findFragmentByTag("transactnow"));
        assertEquals("11", lastTxn(backend).prodKey);
        assertPaid(backend, before, "360");
        // The status message must name the transaction id that the backend recorded for this
        // payment.
        assertTrue(((android.widget.TextView) status.getView().findViewById(R.id.dialog_messages)).getText().toString()
                .contains("Transaction ID " + lastTxn(backend).transId));
        assertTrue(lastAppLogResponse().startsWith("100"));
    }

    /**
     * The user pays a bill on the screen of this tile (fill sets its fields), and the screen is
     * recreated, as on a rotation, while the confirm dialog shows and again while the status dialog
     * shows: the restored confirm still pays, and the restored done still closes the screen.
     */
    private void payAcrossRecreations(Class<? extends Activity> type, int tile, String operator, String amount,
            java.util.function.Consumer<Activity> fill) {
        Activity home = Device.home(backend, "retailer");
        home.findViewById(tile).performClick();
        // The controller is kept so the screen can be recreated. After each recreate, screen.get()
        // returns the new instance, so no earlier reference to the activity is reused.
        ActivityController<? extends Activity> screen = Device.nextRecreatable(home, type);
        pick(Device.next(screen.get()), R.id.operatorGridList, operator);
        fill.accept(screen.get());
        screen.get().findViewById(R.id.button_dthRecharge).performClick();
        Device.idle();
        // The first recreation happens while the TPin dialog is open, and the restored dialog is
        // confirmed after it.
        screen.recreate();
        // the screen opens the operator picker on every start
        pick(Device.next(screen.get()), R.id.operatorGridList, operator);
        BigDecimal before = retailer(backend).balance;
        confirmFramework(screen.get(), "3333");
        Device.waitFor(() -> screen.get().getFragmentManager().findFragmentByTag("transactnow"));
        assertPaid(backend, before, amount);
        // The second recreation happens while the status dialog is open; its restored done button
        // must still finish the screen.
        screen.recreate();
        pick(Device.next(screen.get()), R.id.operatorGridList, operator);
        screen.get().getFragmentManager().findFragmentByTag("transactnow").getView().findViewById(R.id.done).performClick();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void gasAndWaterDialogsStillWorkAfterTheScreenIsRecreated() {
        // Runs the same recreation checks for the gas screen and then the water screen, each with
        // its own fields.
        payAcrossRecreations(GasBillActivity.class, R.id.layout_gasBill, "Indraprastha Gas", "640", gas -> {
            set(gas, R.id.gasBillNumber, "IGL5566");
            set(gas, R.id.amount, "640");
        });
        payAcrossRecreations(WaterBillActivity.class, R.id.layout_waterBill, "Delhi Jal Board", "360", water -> {
            set(water, R.id.policyNumber, "DJB7788");
            set(water, R.id.dob, "01/01/1980");
            set(water, R.id.amount, "360");
        });
    }

    @Test
    public void anInsurancePremiumIsPaid() {
        FragmentActivity screen = (FragmentActivity) pickFirst(R.id.layout_insurance, "Tata AIG", R.id.operatorGridList);
        BigDecimal before = retailer(backend).balance;
        set(screen, R.id.policyNumber, "POL123456");
        // Tapping the date field shows a support DialogFragment tagged tag whose dialog is a
        // platform DatePickerDialog. Month 4 is zero-based, so the date set is 9 May 1985.
        screen.findViewById(R.id.dob).performClick();
        Device.idle();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("tag");
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) picker.getDialog();
        dialog.updateDate(1985, 4, 9);
        dialog.getButton(android.app.Dialog.BUTTON_POSITIVE).performClick();
        Device.idle();
        set(screen, R.id.amount, "1500");
        screen.findViewById(R.id.button_dthRecharge).performClick();
        Device.idle();
        confirm(screen, "3333");
        assertPaid(backend, before, "1500");
        // Checks the product key and customer number the backend recorded for this premium.
        assertEquals("13", lastTxn(backend).prodKey);
        assertEquals("POL123456", lastTxn(backend).customerNumber);
        assertTrue(lastAppLogResponse().startsWith("100"));
    }

    @Test
    public void aPostpaidNumberIsDetectedAsPostpaid() {
        // Adds a number series for the leading 93 of the number typed below; the screen must then
        // name the postpaid operator and check the postpaid radio button.
        backend.state().numberSeries.put("93", "5");
        MobileRechargeActivity screen = (MobileRechargeActivity) open(R.id.layout_mobileRecharge);
        set(screen, R.id.mobile1, "9312345678");
        Device.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((EditText) screen.findViewById(R.id.operator)).getText().toString().equals("Airtel Postpaid");
        });
        assertTrue(((android.widget.RadioButton) screen.findViewById(R.id.postpaid)).isChecked());
    }

    @Test
    public void aWrongTPinOrAnEmptyFieldSendsNothingAndBackingOutOfThePickerClosesTheScreen() {
        FragmentActivity screen = (FragmentActivity) pickFirst(R.id.layout_dthRecharge, "Dish TV", R.id.operatorGridList);
        // Both fields are empty, so the button must show the customer id prompt.
        screen.findViewById(R.id.button_dthRecharge).performClick();
        Device.idle();
        assertTrue(Device.texts(screen).contains(screen.getString(R.string.enter_customer_id)));
        set(screen, R.id.dthNumber, "1122334455");
        set(screen, R.id.amount, "300");
        screen.findViewById(R.id.button_dthRecharge).performClick();
        Device.idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.dialog_tpin)).setText("9999");
        dialog.getDialog().findViewById(R.id.confirm).performClick();
        Device.idle();
        // A wrong TPin must raise the wrong TPin toast and leave the backend without a single
        // transaction.
        assertEquals(screen.getString(R.string.wrong_tpin), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(backend.state().txns.isEmpty());

        Activity water = open(R.id.layout_waterBill);
        Activity picker = Device.next(water);
        // Backing out of the picker that the water screen opened at start must also finish the
        // water screen.
        picker.onBackPressed();
        Device.idle();
        assertTrue(water.isFinishing());
    }
}
