/*
 * Robolectric tests of the super distributor's chain screens against a backend started before each
 * test and stopped after it. The backend's first two users serve as the super distributor and a
 * distributor. The tests read and write those State.User objects directly, so their balances, kits
 * and TPins show what the UI sent to the backend. The flows covered are: browsing the chain down
 * to a distributor's retailers; creating a distributor, confirmed by TPin, who then signs up by
 * SMS; the form refusing a missing payment date; moving kits to a distributor; and buying kits and
 * seeing them reported.
 */
package com.bramerel.ecaps.superdist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.SplashScreenActivity;
import com.bramerel.ecaps.TermsAndConditionActivity;
import com.bramerel.ecaps.app.ShowConfirmStatusDialog;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import backend.State;

/** The super distributor's chain: distributors and their retailers, new distributors, kits. */
@RunWith(RobolectricTestRunner.class)
public class SuperChainTest {

    private Backend backend;
    /**
     * Both are taken by index from the seeded state, so the tests depend on the super distributor
     * being user 0 and the distributor user 1.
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

    @Test
    public void theChainListsMyDistributorsThenADistributorsRetailers() {
        Activity home = Device.home(backend, "superdistributor");
        Device.pickDrawerItem(home, R.id.nav_viewChain);
        Activity chain = Device.next(home);
        Device.later();
        ListView distributors = chain.findViewById(R.id.logListView);
        // The list loads asynchronously; the super distributor has exactly one distributor, whose
        // row must contain its userID.
        Device.waitFor(() -> distributors.getAdapter().getCount() == 1);
        assertTrue(Device.rows(distributors).get(0).contains(distributor.userID));

        // Clicking row 0 opens SuperRetailerListActivity for that distributor, which lists one
        // retailer named "Ramesh Kumar".
        distributors.performItemClick(null, 0, 0);
        Activity retailers = Device.next(chain);
        assertTrue(retailers instanceof SuperRetailerListActivity);
        Device.later();
        ListView list = retailers.findViewById(R.id.retailerListView);
        Device.waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(Device.rows(list).get(0).contains("Ramesh Kumar"));
    }

    /**
     * Writes text straight into any TextView (EditText included), without key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void aCreatedDistributorJoinsTheChainAndSignsUp() {
        Activity home = Device.home(backend, "superdistributor");
        home.findViewById(R.id.layout_createDistributor).performClick();
        Activity form = Device.next(home);
        // Submitting the empty form must first ask for the first name.
        form.findViewById(R.id.button_createDistributor).performClick();
        Device.waitFor(() -> Device.texts(form).contains(form.getString(R.string.Please_enter_first_name)));

        type(form, R.id.firstName, "Kiran");
        type(form, R.id.lastName, "Patel");
        type(form, R.id.companyName, "Patel Agencies");
        type(form, R.id.customerMobileNumber, "9800000009");
        type(form, R.id.panCard, "ABCDE1234F");
        type(form, R.id.dateOfBirth, "01/02/1985");
        type(form, R.id.amount, "10000");
        type(form, R.id.securityAmount, "2000");
        ((Spinner) form.findViewById(R.id.paymentMode)).setSelection(2);
        ((Spinner) form.findViewById(R.id.bank)).setSelection(1);
        type(form, R.id.paymentDate, "02/01/2024");
        type(form, R.id.referenceNumber, "UTR123");
        // With every field filled, this second submit opens a TPin confirmation dialog instead of
        // sending.
        form.findViewById(R.id.button_createDistributor).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.dialog_tpin)).setText("9999");
        // A wrong TPin "9999" only shows a toast, and the same dialog stays open for the right
        // TPin.
        confirm.findViewById(R.id.confirm).performClick();
        assertEquals(form.getString(R.string.wrong_tpin), ShadowToast.getTextOfLatestToast());
        ((EditText) confirm.findViewById(R.id.dialog_tpin)).setText(superDistributor.tPin);
        confirm.findViewById(R.id.confirm).performClick();

        // Polls the backend until a user with the new mobile number exists, then checks its role,
        // parent and balance.
        State.User created = Device.waitFor(backend, () -> backend.state().userByMobile("9800000009"));
        assertEquals("distributor", created.role);
        assertEquals(superDistributor.userKey, created.parent);
        // The opening amount moves from the super distributor: 100000.00 − 10000.00 leaves
        // 90000.00. The 2000 security amount is not taken from that balance.
        assertEquals("10000.00", State.money(created.balance));
        assertEquals("90000.00", State.money(superDistributor.balance));
        Device.waitFor(() -> Device.dialogTexts().contains("New Distributor added successful!"));

        // the new distributor signs up on its own phone by SMS
        new AppManager(form).logout();
        // After logout, the splash screen starts as it would on a fresh phone, leading to sign-up.
        Activity splash = Device.launch(SplashScreenActivity.class);
        Device.allowPermissions(splash);
        Activity signUp = Device.next(splash);
        signUp.findViewById(R.id.confirm_login).performClick();
        // Sign-up starts an SMS-sending activity; the test captures its intent to read the
        // "sms_body" text instead of sending it.
        Intent sms = Device.waitFor(() -> shadowOf(signUp).getNextStartedActivity());
        Bundle retrieved = new Bundle();
        retrieved.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        // The backend receives that text from the new distributor's mobile and returns a reply.
        // The reply is delivered as an SmsRetriever broadcast with a SUCCESS status.
        retrieved.putString(SmsRetriever.EXTRA_SMS_MESSAGE, backend.receiveSms(created.mobile, sms.getStringExtra("sms_body")));
        signUp.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(retrieved));
        // Lets the broadcast receiver run before the TPin fields are filled.
        Device.idle();
        ((EditText) signUp.findViewById(R.id.tPin_newTpin)).setText("5555");
        ((EditText) signUp.findViewById(R.id.tPin_confirmTpin)).setText("5555");
        // The new TPin is typed twice and must match for it to be saved.
        signUp.findViewById(R.id.button_createTPin).performClick();
        Activity language = Device.next(signUp);
        language.findViewById(R.id.ViewDetails).performClick();
        // a new user accepts the terms first
        assertTrue(Device.next(language) instanceof TermsAndConditionActivity);
        // The TPin is stored on the backend user, and the device now holds the new distributor's
        // userKey.
        assertEquals("5555", created.tPin);
        assertEquals(created.userKey, new AppManager(RuntimeEnvironment.getApplication()).getUserKey());
    }

    @Test
    public void aSkippedPaymentDateIsAskedForBeforeAnythingIsSent() {
        Activity home = Device.home(backend, "superdistributor");
        home.findViewById(R.id.layout_createDistributor).performClick();
        Activity form = Device.next(home);
        type(form, R.id.firstName, "Kiran");
        type(form, R.id.lastName, "Patel");
        type(form, R.id.companyName, "Patel Agencies");
        type(form, R.id.customerMobileNumber, "9800000009");
        // The birth date is picked through the date dialog while the payment date is left blank,
        // which must stop the submit.
        Device.pickDate(form, R.id.dateOfBirth);
        type(form, R.id.amount, "10000");
        ((Spinner) form.findViewById(R.id.paymentMode)).setSelection(2);
        ((Spinner) form.findViewById(R.id.bank)).setSelection(1);
        form.findViewById(R.id.button_createDistributor).performClick();
        Device.waitFor(() -> Device.texts(form).contains(form.getString(R.string.Please_choose_date)));
        // no confirmation to send it
        assertEquals(java.util.List.of(), Device.dialogTexts());
        assertEquals(null, backend.state().userByMobile("9800000009"));
    }

    @Test
    public void kitsGivenToADistributorAreCountedOnBothSides() {
        Activity home = Device.home(backend, "superdistributor");
        home.findViewById(R.id.layout_kitManagement).performClick();
        Activity screen = Device.next(home);
        TextView available = screen.findViewById(R.id.kitsAvailable);
        Spinner distributors = screen.findViewById(R.id.distributors);
        // Waits until the stock of 20 kits and both spinner entries have loaded; selecting entry 1
        // then chooses the distributor.
        Device.waitFor(() -> available.getText().toString().equals("20") && distributors.getAdapter().getCount() == 2);

        distributors.setSelection(1);
        type(screen, R.id.kit, "3");
        screen.findViewById(R.id.button_transferKits).performClick();
        // The confirmation names the chosen distributor before the TPin is asked.
        assertTrue(Device.texts(screen).contains(distributors.getSelectedItem().toString()));
        type(screen, R.id.dialog_tpin, superDistributor.tPin);
        screen.findViewById(R.id.confirm).performClick();
        // 20 − 3 leaves 17 with the super distributor. The distributor ends with 8, so it held 5
        // before.
        Device.waitFor(() -> available.getText().toString().equals("17"));
        assertEquals(8, distributor.kits);
        assertEquals(17, superDistributor.kits);

        // more kits than the stock: refused, nothing moves
        distributors.setSelection(1);
        // 30 exceeds the 17 in stock, so the transfer is refused with "Only 17 kits available" and
        // the distributor keeps 8.
        type(screen, R.id.kit, "30");
        screen.findViewById(R.id.button_transferKits).performClick();
        type(screen, R.id.dialog_tpin, superDistributor.tPin);
        screen.findViewById(R.id.confirm).performClick();
        Device.waitFor(() -> Device.dialogTexts().contains("Only 17 kits available"));
        assertEquals(8, distributor.kits);
    }

    /** The user asks for this many kits and confirms with the TPin. */
    private void buyKits(Activity buy, String kits) {
        type(buy, R.id.editText_noOfKits, kits);
        // Opens the TPin confirmation whose field and button the next two lines use.
        buy.findViewById(R.id.button_buy_kits).performClick();
        type(buy, R.id.dialog_tpin, superDistributor.tPin);
        buy.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void aKitPurchaseResultShowsOnlyItsOwnMessageAndButton() {
        Activity home = Device.home(backend, "superdistributor");
        Device.pickDrawerItem(home, R.id.nav_buyKit);
        Activity buy = Device.next(home);
        // more kits than the balance pays for: the failure alone, closed by its own button
        buyKits(buy, "1000");
        Device.waitFor(() -> Device.dialogTexts().contains("Insufficient balance"));
        // The result dialog must hold exactly the failure text and its "Ok" button, with no
        // success text mixed in.
        assertEquals(List.of("Insufficient balance", "Ok"), Device.dialogTexts());
        // Closing with "Ok" must leave no dialog texts behind, so the next result starts from an
        // empty screen.
        Device.dialogFragment(buy, ShowConfirmStatusDialog.class).getDialog().findViewById(R.id.ok).performClick();
        Device.idle();
        assertTrue(Device.dialogTexts().isEmpty());

        buyKits(buy, "2");
        Device.waitFor(() -> !Device.dialogTexts().isEmpty());
        // A successful buy shows only its own message and a "Done" button.
        assertEquals(List.of(buy.getString(R.string.kits_bought_successfully), "Done"), Device.dialogTexts());
    }

    @Test
    public void boughtKitsAreChargedAndReported() {
        Activity home = Device.home(backend, "superdistributor");
        home.findViewById(R.id.layout_buyKits).performClick();
        Activity buy = Device.next(home);
        buyKits(buy, "2");
        // 20 + 2 gives 22 kits, and the balance falls from 100000.00 to 99000.00, so the 2 kits
        // cost 1000.00.
        Device.waitFor(() -> superDistributor.kits == 22);
        assertEquals("99000.00", State.money(superDistributor.balance));

        // The report is opened from the home's drawer; its single row must show that 1000.00
        // charge.
        Device.pickDrawerItem(home, R.id.nav_buyKitReport);
        Activity report = Device.next(home);
        Device.later();
        ListView list = report.findViewById(R.id.kitReportListView);
        Device.waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(Device.rows(list).get(0).contains("1000.00"));
    }
}
