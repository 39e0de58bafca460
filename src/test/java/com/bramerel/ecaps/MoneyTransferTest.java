package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bramerel.ecaps.retailer.BankItAddbenefActivity;
import com.bramerel.ecaps.retailer.BankItCheckRemitterExistActivity;
import com.bramerel.ecaps.retailer.BankItMoneyTransferActivity;
import com.bramerel.ecaps.retailer.BankItTransferConfirmActivity;
import com.bramerel.ecaps.retailer.BankItTransferMoneyActivity;
import com.bramerel.ecaps.retailer.PipeTransferActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import backend.Backend;
import backend.State;

/** Money transfer (DMT) from the retailer home's tile: remitters, beneficiaries, transfers, refunds per provider. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTransferTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private String lastSms() {
        String[] sms = backend.state().outbox.get(backend.state().outbox.size() - 1);
        return sms[2].replaceAll("\\D*(\\d{5})\\D*", "$1");
    }

    /** The pipe screen from the home's money-transfer tile, asked to send amount by IMPS for the remitter. */
    private Activity pipe(String remitter, String amount) {
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_moneyTransfer).performClick();
        Activity pipe = Device.next(home);
        assertTrue(pipe instanceof PipeTransferActivity);
        type(pipe, R.id.remitterMobileNumber, remitter);
        type(pipe, R.id.remitterAmount, amount);
        pipe.findViewById(R.id.button_IMPS).performClick();
        return Device.next(pipe);
    }

    private static void resume(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        Device.idle();
    }

    private static Activity pick(Activity a, int listId, int position) {
        ListView list = Device.waitFor(() -> {
            ListView l = a.findViewById(listId);
            return l.getAdapter() != null && l.getAdapter().getCount() > position ? l : null;
        });
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return Device.next(a);
    }

    @Test
    public void bankItRemitterRegistersAddsABeneficiaryAndSends() {
        State.User retailer = backend.state().users.stream().filter(u -> u.role.equals("retailer")).findFirst().get();
        Activity register = pipe("9877777777", "1000");
        assertTrue(register instanceof BankItCheckRemitterExistActivity);
        type(register, R.id.firstName, "Ravi");
        register.findViewById(R.id.addRemitter).performClick();
        Device.waitFor(() -> register.findViewById(R.id.confirm_Remitter).isShown());
        type(register, R.id.remitterOtp, lastSms());
        register.findViewById(R.id.button_submitOtp).performClick();
        Activity list = Device.next(register);
        assertTrue(list instanceof BankItMoneyTransferActivity);

        shadowOf(list).clickMenuItem(R.id.nav_addBeneficiary);
        Activity add = Device.next(list);
        assertTrue(add instanceof BankItAddbenefActivity);
        Spinner banks = Device.waitFor(() -> {
            Spinner s = add.findViewById(R.id.banks);
            return s.getAdapter() != null && s.getAdapter().getCount() > 1 ? s : null;
        });
        banks.setSelection(1);
        Device.idle();
        type(add, R.id.name, "Meena Das");
        type(add, R.id.benefMobile, "9844444444");
        type(add, R.id.account, "112233445566");
        type(add, R.id.confirm_tpin, retailer.tPin);
        add.findViewById(R.id.addBeneficiary).performClick();
        Device.waitFor(add::isFinishing);

        resume(list);
        Activity transfer = pick(list, R.id.BankItBenefListView, 0);
        assertTrue(transfer instanceof BankItTransferMoneyActivity);
        type(transfer, R.id.confirm_tpin, retailer.tPin);
        transfer.findViewById(R.id.transferButton).performClick();
        Activity confirm = Device.next(transfer);
        assertTrue(confirm instanceof BankItTransferConfirmActivity);
        type(confirm, R.id.confirm_tpin, retailer.tPin);
        confirm.findViewById(R.id.confirm).performClick();
        Device.waitFor(() -> !backend.state().txns.isEmpty());
        assertEquals(0, new BigDecimal("3990").compareTo(retailer.balance));
    }
}
