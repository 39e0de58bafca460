/*
 * Checks that a mobile recharge made through the retailer screens lands in the app's own log, read
 * back through Sql, with the number, the operator, the amount and the back-end's answer. The test
 * signs in the seeded retailer and goes from the home to the recharge form, the operator grid and
 * the TPin confirm dialog. It then waits for the back-end to hold one transaction and polls the
 * log until an entry appears.
 */
package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bramerel.ecaps.retailer.MobileRechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;
import backend.State;

/** The device's own log of the recharges and payments that the retailer screens make. */
@RunWith(RobolectricTestRunner.class)
public class AppLogTest {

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
    public void aRechargeIsReadBackFromTheLog() {
        // The returned user supplies the TPin that is typed into the confirm dialog below.
        State.User retailer = Device.signIn(backend, "retailer");
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_mobileRecharge).performClick();
        Activity recharge = Device.next(home);
        assertTrue(recharge instanceof MobileRechargeActivity);
        ((EditText) recharge.findViewById(R.id.mobile)).setText("9811122233");
        recharge.findViewById(R.id.operator).performClick();
        Activity operators = Device.next(recharge);
        ((GridView) operators.findViewById(R.id.operatorGridList)).performItemClick(null, 0, 0);
        // Lets a second of device time pass so that delayed posts run before the operator field is
        // polled.
        Device.later();
        Device.waitFor(() -> ((EditText) recharge.findViewById(R.id.operator)).getText().length() > 0);
        String operator = ((EditText) recharge.findViewById(R.id.operator)).getText().toString();
        ((EditText) recharge.findViewById(R.id.amount)).setText("50");
        recharge.findViewById(R.id.button_mobileRecharge).performClick();
        // Runs the main looper so that the confirm dialog fragment is added before it is looked up
        // by its tag.
        Device.idle();
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) recharge).getSupportFragmentManager()
                .findFragmentByTag("ConfirmDialog");
        ((EditText) confirm.getDialog().findViewById(R.id.dialog_tpin)).setText(retailer.tPin);
        confirm.getDialog().findViewById(R.id.confirm).performClick();
        // Polled under the back-end's state lock, so the transaction count is never read while a
        // call is still writing it.
        Device.waitFor(backend, () -> backend.state().txns.size() == 1);

        // The log can be written after the request returns, so an empty list maps to null, which
        // waitFor treats as not yet there.
        List<AppLogDetails> log = Device.waitFor(() -> {
            List<AppLogDetails> entries = new Sql(recharge).GetAllAppLog();
            return entries.isEmpty() ? null : entries;
        });
        assertEquals("9811122233", log.get(0).getMobile());
        assertEquals(operator, log.get(0).getOperator());
        assertEquals("50", log.get(0).getAmount());
        // The stored response only has to contain the back-end's transaction id, not equal it.
        assertTrue(log.get(0).getResponse().contains(backend.state().txns.get(0).transId));
    }
}
