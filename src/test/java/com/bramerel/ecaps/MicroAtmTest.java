package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.bramerel.ecaps.retailer.MATM.FinoMatmActivity;
import com.bramerel.ecaps.retailer.Mosambee.ChooseMosambeeActivity;
import com.bramerel.ecaps.retailer.Mosambee.MosambeeActivity;
import com.bramerel.ecaps.retailer.Mosambee.PendingTxnActivity;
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
        Activity check = Device.next(home);
        Activity matm = Device.next(check);
        assertTrue(matm instanceof FinoMatmActivity);
        Device.waitFor(() -> matm.findViewById(R.id.button_transfer).isShown());

        matm.findViewById(R.id.balance_enquiry_radiobt).performClick();
        ((EditText) matm.findViewById(R.id.customerMobileNumber)).setText("9811111111");
        matm.findViewById(R.id.button_transfer).performClick();
        Device.waitFor(() -> Device.texts(matm).contains("Please enter remarks"));
        ((EditText) matm.findViewById(R.id.remraks)).setText("balance check");
        matm.findViewById(R.id.button_transfer).performClick();

        // the device SDK's screen answers
        ShadowActivity.IntentForResult sdk = Device.waitFor(() -> shadowOf(matm).getNextStartedActivityForResult());
        assertEquals("ATMBE", sdk.intent.getStringExtra("transactionType"));
        Activity device = Robolectric.buildActivity(Hostnew.class, sdk.intent).setup().get();
        shadowOf(matm).receiveResult(sdk.intent, shadowOf(device).getResultCode(), shadowOf(device).getResultIntent());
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
        Device.allowPermissions(pos);
        Device.allowPermissions(pos);
        Device.waitFor(() -> pos.findViewById(R.id.transfer).isShown());

        ((EditText) pos.findViewById(R.id.custMob)).setText("9811111111");
        ((EditText) pos.findViewById(R.id.amount)).setText("0.5");
        pos.findViewById(R.id.transfer).performClick();
        Device.waitFor(() -> Device.texts(pos).contains("Amount should be greater than 0"));
        ((EditText) pos.findViewById(R.id.amount)).setText("500");
        pos.findViewById(R.id.transfer).performClick();
        Device.waitFor(() -> Device.dialogTexts().contains("FAILURE"));
        assertEquals("FAILED", backend.state().records("mosambeeTxns").get(0).get("Status").getAsString());
        assertEquals(0, backend.state().user("UKRET01").balance.compareTo(new java.math.BigDecimal(5000)));

        shadowOf(pos).clickMenuItem(R.id.nav_pendingWalletTxn);
        Activity pending = Device.next(pos);
        assertTrue(pending instanceof PendingTxnActivity);
    }
}
