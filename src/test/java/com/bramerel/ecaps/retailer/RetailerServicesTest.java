/*
 * Robolectric tests that buy services from the retailer home's tiles against a backend that is
 * started before every test and stopped after it. Each test opens a tile through open() and waits
 * for the plan list or the next screen. It then fills fields with the set helper shared from
 * RetailerRechargeTest and submits. Results are checked in the backend state: the last transaction
 * and the retailer's balance, both read through that class's helpers. Each balance is snapshotted
 * just before submitting, so the drop can be compared with the plan's price.
 */
package com.bramerel.ecaps.retailer;

import static com.bramerel.ecaps.retailer.RetailerRechargeTest.assertPaid;
import static com.bramerel.ecaps.retailer.RetailerRechargeTest.lastAppLogResponse;
import static com.bramerel.ecaps.retailer.RetailerRechargeTest.lastTxn;
import static com.bramerel.ecaps.retailer.RetailerRechargeTest.retailer;
import static com.bramerel.ecaps.retailer.RetailerRechargeTest.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentActivity;

import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import backend.Backend;

/** OTT plans, telemedicine plans and loading a customer's Paytm wallet, from the home's tiles. */
@RunWith(RobolectricTestRunner.class)
public class RetailerServicesTest {

    /**
     * Replaced in startBackend for every test, and read by every assertion through
     * retailer(backend) and lastTxn(backend).
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Logs in as "retailer", clicks the given tile on the home screen and returns the activity
     * that click started. Callers cast the result to FragmentActivity when they need its fragment
     * manager.
     */
    private Activity open(int tile) {
        Activity home = Device.home(backend, "retailer");
        home.findViewById(tile).performClick();
        return Device.next(home);
    }

    @Test
    public void anOttPlanPickedFromTheListIsBought() {
        Activity list = open(R.id.layout_ott_platform);
        Device.later();
        ListView plans = list.findViewById(R.id.logListView);
        // The plans arrive asynchronously, so the test polls until both rows are present before
        // clicking. Position 1 is the second plan, and the confirm screen must then show "Zee5
        // Premium 12 months".
        Device.waitFor(() -> plans.getCount() == 2);
        // The click listener is called directly with a null row view; position 1 and id 1 select
        // the second plan.
        plans.getOnItemClickListener().onItemClick(plans, null, 1, 1);
        FragmentActivity confirm = (FragmentActivity) Device.next(list);
        assertTrue(Device.texts(confirm).contains("Zee5 Premium 12 months"));
        // Taken after the plan is chosen and before submitting, so assertPaid measures only this
        // purchase against its price of 699.
        BigDecimal before = retailer(backend).balance;
        set(confirm, R.id.mobileNumber, "9876543210");
        set(confirm, R.id.emailID, "anil@example.com");
        confirm.findViewById(R.id.button_recharge).performClick();
        // Polls until a fragment tagged "confirmStatus" exists; its dialog must then carry the
        // success text.
        DialogFragment status = Device.waitFor(() ->
                (DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("confirmStatus"));
        assertPaid(backend, before, "699");
        assertTrue(((TextView) status.getDialog().findViewById(R.id.textview_success)).getText().toString()
                .startsWith("Subscription successful"));
    }

    @Test
    public void aTelemedicinePlanIsBoughtForACustomer() {
        // This tile's screen starts a plan list of its own at once, and the chosen plan is shown
        // back on the first screen.
        FragmentActivity screen = (FragmentActivity) open(R.id.layout_telemedicine);
        Activity plans = Device.next(screen);
        ListView list = plans.findViewById(R.id.operatorList);
        Device.waitFor(() -> list.getCount() == 3);
        list.performItemClick(null, 1, 1);
        // Lets the pick travel back to the first screen before its texts are read.
        Device.idle();
        assertTrue(Device.texts(screen).contains("Health Guard 2"));
        BigDecimal before = retailer(backend).balance;
        set(screen, R.id.firstName, "Meena");
        set(screen, R.id.dialog_date, "09/05/1985");
        set(screen, R.id.customerMobileNumber, "9876501234");
        set(screen, R.id.emailID, "meena@example.com");
        set(screen, R.id.address, "12 Park Street");
        set(screen, R.id.pinCode, "110001");
        screen.findViewById(R.id.btnSubmit).performClick();
        // The purchase is done once a fragment tagged "transactnow" appears.
        Device.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("transactnow"));
        assertPaid(backend, before, "525");
        // Besides the 525 charge, the transaction must carry product key "7109", and the logged
        // app response must start with "100".
        assertEquals("7109", lastTxn(backend).prodKey);
        assertTrue(lastAppLogResponse().startsWith("100"));
    }

    @Test
    public void aPaytmWalletIsLoadedWithTheCustomersOtpAndAWrongTPinIsRefused() {
        FragmentActivity screen = (FragmentActivity) open(R.id.layout_paytmWallet);
        // OTP, TPin and Submit wait for the quote
        assertFalse(screen.findViewById(R.id.otp).isShown() || screen.findViewById(R.id.button_submit).isShown());
        // The balance is snapshotted before the quote, so the final check covers the whole load.
        BigDecimal before = retailer(backend).balance;
        set(screen, R.id.mobile, "9812345678");
        set(screen, R.id.amount, "1000");
        screen.findViewById(R.id.button_confirm).performClick();
        // Confirming the mobile number and amount moves the screen to the OTP step and hides the
        // confirm button.
        Device.waitFor(() -> screen.findViewById(R.id.otpScreen).isShown());
        assertFalse(screen.findViewById(R.id.button_confirm).isShown());
        // The last SMS in the backend outbox holds the OTP. Element 2 is its text, and the OTP is
        // the word after the last space, so a text ending in " 4821" gives "4821".
        String[] sms = backend.state().outbox.get(backend.state().outbox.size() - 1);
        String otp = sms[2].substring(sms[2].lastIndexOf(' ') + 1);
        set(screen, R.id.otp, otp);
        set(screen, R.id.tPin, "1234");
        screen.findViewById(R.id.button_submit).performClick();
        Device.idle();
        // TPin "1234" is refused with "Wrong Tpin", and the screen stays open for the retry with
        // "3333", which goes through.
        assertTrue(Device.texts(screen).contains("Wrong Tpin"));
        set(screen, R.id.tPin, "3333");
        screen.findViewById(R.id.button_submit).performClick();
        Device.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("confirmStatus"));
        assertEquals("9812345678", lastTxn(backend).customerNumber);
        assertTrue(retailer(backend).balance.compareTo(before) < 0);
        // compareTo is used instead of equals, so a stored 1000.00 still matches 1000 whatever its
        // scale.
        assertEquals(0, new BigDecimal("1000").compareTo(lastTxn(backend).amount));
    }
}
