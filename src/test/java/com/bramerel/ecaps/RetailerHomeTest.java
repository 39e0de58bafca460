/*
 * Covers two behaviours of the retailer's home screen against a per-test backend. With the
 * signed-in user's KYC flag cleared, the home sends the retailer to the details screen. That
 * screen rejects an empty form, then saves Aadhaar, PAN, address, PIN and a faked GPS fix to the
 * backend user before moving on to RetailerMainActivity. The second test shows that the home
 * re-reads the balance when another screen sends its broadcast with the flag
 * "refreshBalanceAndCharts", and finishes when the flag is "destroy".
 */
package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.bramerel.ecaps.retailer.AddRetailerDetailsActivity;
import com.bramerel.ecaps.retailer.RetailerMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import backend.Backend;
import backend.State;

/** The retailer's home: KYC details on the way in, and the broadcasts that other screens send it. */
@RunWith(RobolectricTestRunner.class)
public class RetailerHomeTest {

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
    public void savedKycDetailsLetTheRetailerOnToTheHome() {
        // The backend's user object is kept so the test can change it before the app starts and
        // check what the app saved to it afterwards.
        State.User user = Device.signIn(backend, "retailer");
        // Clearing the flag after sign-in is what makes Device.home land on the KYC screen instead
        // of the main home.
        user.kycUpdated = false;
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and a fix is simulated before the screen opens, so a location is
        // already available when the details are confirmed.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.61);
        here.setLongitude(77.2);
        here.setAccuracy(12);
        shadowOf(locations).simulateLocation(here);

        Activity kyc = Device.home(backend, "retailer");
        assertTrue(kyc instanceof AddRetailerDetailsActivity);
        Device.allowPermissions(kyc);

        // An empty form must be refused, and the Aadhaar prompt is expected first; waitFor polls
        // until the message appears on screen.
        kyc.findViewById(R.id.confirm).performClick();
        Device.waitFor(() -> Device.texts(kyc).contains(kyc.getString(R.string.Please_enter_aadhar_number)));

        ((EditText) kyc.findViewById(R.id.aadhaarCard)).setText("999988887777");
        ((EditText) kyc.findViewById(R.id.panCard)).setText("ABCDE1234F");
        ((EditText) kyc.findViewById(R.id.address)).setText("12 Main Road");
        ((EditText) kyc.findViewById(R.id.pin_code)).setText("110001");
        kyc.findViewById(R.id.confirm).performClick();
        assertTrue(Device.next(kyc) instanceof RetailerMainActivity);
        assertTrue(user.kycUpdated);
        assertEquals("ABCDE1234F", user.pan);
        // Only the prefix is checked, so the saved string may carry more after the two
        // coordinates, such as extra digits or further fields.
        assertTrue(user.location.startsWith("28.61,77.2"));
        // The KYC flag must also be stored locally, not only on the backend user.
        assertTrue(new AppManager(kyc).getIsUpdatedKYC());
    }

    @Test
    public void theHomeRefreshesTheBalanceAndClosesOnTheBroadcastsOfOtherScreens() {
        State.User user = Device.signIn(backend, "retailer");
        Activity home = Device.home(backend, "retailer");
        // The retailer's starting balance is rendered as "Rs. 5000.00".
        Device.waitFor(() -> Device.texts(home).contains("Rs. 5000.00"));

        // The balance is changed only in backend state, so "Rs. 4321.50" can appear only if the
        // broadcast makes the home fetch it again.
        user.balance = new BigDecimal("4321.50");
        // The "flag" extra picks what the home does with the broadcast. The same action with
        // "destroy" below closes the screen instead.
        home.sendBroadcast(new Intent(RetailerMainActivity.BroadCastAction).putExtra("flag", "refreshBalanceAndCharts"));
        Device.waitFor(() -> Device.texts(home).contains("Rs. 4321.50"));

        home.sendBroadcast(new Intent(RetailerMainActivity.BroadCastAction).putExtra("flag", "destroy"));
        // Lets the broadcast be delivered before checking that the home is finishing.
        Device.idle();
        assertTrue(home.isFinishing());
    }
}
