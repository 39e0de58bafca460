/*
 * Drives the retailer's AEPS screens under Robolectric against a backend that is started fresh for
 * each test and stopped after it. Helpers prepare the device with a location permission and fix or
 * a stored location. They answer the fingerprint reader's device-info and capture intents in that
 * order, choose spinner items, and walk from the retailer home through the route chooser to each
 * route's form. Tests then fill the form, submit it, and assert on on-screen texts, dialogs,
 * started intents and the backend's records such as aepsAccounts and aepsLedger.
 */
package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bramerel.ecaps.retailer.AEPS.PAYTM.PaytmAepsActivity;
import com.bramerel.ecaps.retailer.AEPS.PAYTM.PaytmMiniStatementActivity;
import com.bramerel.ecaps.retailer.AEPS.Paysprint.CheckAepsActivity;
import com.bramerel.ecaps.retailer.AEPS.Paysprint.PayAepsActivity;
import com.bramerel.ecaps.retailer.AEPS.Paysprint.PayMiniStatementActivity;
import com.bramerel.ecaps.retailer.AepsConfirmDialog;
import com.bramerel.ecaps.retailer.ChooseBankForBankitAeps;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.Backend;

/** Retailer AEPS: choosing the route, Paysprint onboarding, withdrawal and statements, Paytm AEPS. */
@RunWith(RobolectricTestRunner.class)
public class AepsTest {

    /**
     * Set in startBackend before every test and stopped in stopBackend after it, so no test sees
     * another's accounts or ledger.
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

    /** The phone has a location fix and lets the app read it. */
    private static void locationOn() {
        // Grants both location permissions to the application and then sets the fix;
        // grantingTheLocationPermission calls locationFix alone so that the permission stays
        // ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        locationFix();
    }

    /** The phone has a location fix from its network provider. */
    private static void locationFix() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled and given a last known location, so a read of that
        // provider's last fix returns these coordinates, which grantingTheLocationPermission later
        // finds stored as a comma-joined pair.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(28.6139);
        fix.setLongitude(77.209);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    /** The fingerprint reader's RD service answers the app's device-info and capture requests. */
    private static void fingerprint(Activity screen) {
        // The INFO request must come first and be answered before the CAPTURE request appears;
        // each assertEquals fails the test if the app starts the two in another order, and the
        // capture answer carries a PidData block whose Resp errCode is 0.
        ShadowActivity.IntentForResult info = Device.waitFor(() -> shadowOf(screen).getNextStartedActivityForResult());
        assertEquals("in.gov.uidai.rdservice.fp.INFO", info.intent.getAction());
        shadowOf(screen).receiveResult(info.intent, Activity.RESULT_OK, new Intent()
                .putExtra("DEVICE_INFO", "<DeviceInfo dpId=\"MANTRA.MSIPL\" mc=\"MIIEGDCCAwCgAwIBAgIE\" mi=\"MFS100\"/>"));
        ShadowActivity.IntentForResult capture = Device.waitFor(() -> shadowOf(screen).getNextStartedActivityForResult());
        assertEquals("in.gov.uidai.rdservice.fp.CAPTURE", capture.intent.getAction());
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent()
                .putExtra("PID_DATA", "<PidData><Resp errCode=\"0\"/><Data type=\"X\">c2FtcGxl</Data></PidData>"));
        // Runs the queued main-thread work, so the app's handling of the capture result completes
        // before the caller goes on.
        Device.idle();
    }

    private static void pick(Activity screen, int spinnerId, String item) {
        Spinner spinner = screen.findViewById(spinnerId);
        // The check returns false while no item's text equals the wanted one, and true once that
        // item is selected; Device.idle after setSelection lets the spinner's selection listener
        // run.
        Device.waitFor(() -> {
            for (int i = 0; i < spinner.getCount(); i++) {
                if (spinner.getItemAtPosition(i).toString().equals(item)) {
                    spinner.setSelection(i);
                    Device.idle();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Sets the text fields first and then the three spinners, each through pick; the mobile number
     * is the same fixed value on every call.
     */
    private static void fill(Activity screen, String aadhaar, String bank, String type) {
        ((EditText) screen.findViewById(R.id.aadhaarCard)).setText(aadhaar);
        ((EditText) screen.findViewById(R.id.mobileNumber)).setText("9811111111");
        pick(screen, R.id.aepsBank, bank);
        pick(screen, R.id.device, "Mantra MFS100");
        pick(screen, R.id.transType, type);
    }

    /** From the home's AEPS tile to the Fino route's onboarding check. */
    private static Activity openFino(Activity home) {
        home.findViewById(R.id.layout_bankit_aeps).performClick();
        Activity choose = Device.next(home);
        // The instanceof check confirms that the AEPS tile opened the bank chooser before the
        // finoLayout tile is tapped.
        assertTrue(choose instanceof ChooseBankForBankitAeps);
        choose.findViewById(R.id.finoLayout).performClick();
        return Device.next(choose);
    }

    /** From the home's AEPS tile through the Fino route's onboarding check to the Paysprint form. */
    private Activity openPaysprint() {
        // Location must be on before the home is opened, so that the onboarding check moves on to
        // PayAepsActivity, as the two assertions require.
        locationOn();
        Activity check = openFino(Device.home(backend, "retailer"));
        assertTrue(check instanceof CheckAepsActivity);
        Activity pay = Device.next(check);
        assertTrue(pay instanceof PayAepsActivity);
        return pay;
    }

    /** With a stored location fix, from the home's AEPS tile to the Paytm route's form. */
    private Activity openPaytm() {
        // This route's coordinates are written straight into AppManager's stored pair instead of
        // granting permissions, and the tap on paytmBankLayout waits until paytmMainLayout is
        // shown.
        new AppManager(RuntimeEnvironment.getApplication()).setLatitudeAndLongitude("28.6139,77.209");
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_bankit_aeps).performClick();
        Activity choose = Device.next(home);
        Device.waitFor(() -> choose.findViewById(R.id.paytmMainLayout).isShown());
        choose.findViewById(R.id.paytmBankLayout).performClick();
        return Device.next(choose);
    }

    /**
     * Returns the first aepsAccounts record with this Aadhaar number; Optional.get throws
     * NoSuchElementException when there is none, which fails the test.
     */
    private JsonObject account(String aadhaar) {
        return backend.state().records("aepsAccounts").stream()
                .filter(a -> a.get("aadhaar").getAsString().equals(aadhaar)).findFirst().get();
    }

    @Test
    public void paysprintWithdrawalPaysOutOfTheCustomersAccountIntoTheWallet() {
        Activity pay = openPaysprint();
        // The eleven-digit number is one digit short of twelve, so the form refuses it with a
        // message and no fingerprint is requested.
        fill(pay, "44445555666", "STATE BANK OF INDIA", "Cash Withdrawal");
        pay.findViewById(R.id.transfer).performClick();
        Device.waitFor(() -> Device.texts(pay).contains("Please enter valid aadhaar number."));

        // an Aadhaar number with no account at the chosen bank
        fill(pay, "444455556666", "PUNJAB NATIONAL BANK", "Cash Withdrawal");
        ((EditText) pay.findViewById(R.id.amount)).setText("1000");
        pay.findViewById(R.id.transfer).performClick();
        fingerprint(pay);
        Device.waitFor(() -> Device.dialogTexts().contains("FAILURE"));
        assertTrue(Device.dialogTexts().contains("This Aadhaar number is not linked to an account at PUNJAB NATIONAL BANK"));
        // The failure dialog is a fragment tagged Ecaps; its positive button closes it, so the
        // next submit starts from the form.
        pay.getFragmentManager().findFragmentByTag("Ecaps").getView().findViewById(R.id.alert_positiveButton).performClick();
        Device.idle();

        // Only the bank changes: the Aadhaar number, amount, device and type keep the values set
        // above, so the retry goes to an account that exists.
        pick(pay, R.id.aepsBank, "STATE BANK OF INDIA");
        pay.findViewById(R.id.transfer).performClick();
        fingerprint(pay);
        Device.waitFor(() -> Device.dialogTexts().contains("SUCCESS"));
        // The 1000 withdrawn leaves 11000, and the 2000 in
        // paytmWithdrawalReportsTheBanksAnswerAfterTheCallBack leaves 10000, so both tests start
        // this account at 12000.
        assertEquals(11000, account("444455556666").get("balance").getAsInt());
        // The typed 1000 is stored in the ledger with two decimals, and it is the ledger's first
        // record because the backend is fresh.
        assertEquals("1000.00", backend.state().records("aepsLedger").get(0).get("Amount").getAsString());

        // the speech engine that read out the result goes with the screen
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(pay);
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void paysprintMiniStatementListsTheCustomersEntries() {
        Activity pay = openPaysprint();
        fill(pay, "777788889999", "PUNJAB NATIONAL BANK", "Mini Statement");
        pay.findViewById(R.id.transfer).performClick();
        fingerprint(pay);
        Activity statement = Device.next(pay);
        assertTrue(statement instanceof PayMiniStatementActivity);
        ListView list = statement.findViewById(R.id.statement_list_view);
        // The count is checked as soon as the screen opens, so the single entry for this Aadhaar
        // number is already in the adapter; the entry's texts are waited for separately.
        assertEquals(1, list.getAdapter().getCount());
        Device.waitFor(() -> Device.texts(statement).contains("PM-KISAN"));
        assertTrue(Device.texts(statement).contains("Credit"));
    }

    @Test
    public void grantingTheLocationPermissionReadsTheFixAndTheOnboardingCheckGoesOn() {
        // Only the fix is set here; the permission stays ungranted, so the check screen has to ask
        // for it after Proceed.
        locationFix();
        Activity check = openFino(Device.home(backend, "retailer"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Proceed
        Device.idle();
        Device.allowPermissions(check);
        // The stored value is the coordinates that locationFix supplied, joined by a comma, read
        // once the permission was allowed.
        assertEquals("28.6139,77.209", new AppManager(check).getLatitudeAndLongitude());
        // the permission dialog closes over the screen, which resumes and checks the onboarding
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(check);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(check);
        assertTrue(Device.next(check) instanceof PayAepsActivity);
    }

    @Test
    public void aRetailerNotYetOnboardedIsSentToTheOnboardingSdk() {
        locationOn();
        Activity home = Device.home(backend, "retailer");
        // The flag is cleared after the home screen is built and before the route is opened, so
        // the onboarding check sees an agent who is not yet onboarded.
        backend.state().user("UKRET01").kycUpdated = false;
        Activity check = openFino(home);
        Device.waitFor(() -> Device.texts(check).contains("Tap here to complete your AEPS onboarding"));
        check.findViewById(R.id.link).performClick();
        Intent sdk = Device.waitFor(() -> shadowOf(check).getNextStartedActivity());
        assertEquals("com.paysprint.onboardinglib.activities.HostActivity", sdk.getComponent().getClassName());
        // The same mobile value is expected again in the eKYC intent started from the
        // yesBankLayout tile below.
        assertEquals("9800000003", sdk.getStringExtra("mobile"));
    }

    @Test
    public void theIciciAndYesTilesOpenTheSdkStepThatTheVendorsOnboardingAsksFor() {
        // Location is not set up in this test; both SDK tiles are reached without it.
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_bankit_aeps).performClick();
        Activity choose = Device.next(home);
        // the agent is onboarded with ICICI: straight to the AEPS screen
        choose.findViewById(R.id.iciciBankLayout).performClick();
        Intent aeps = Device.waitFor(() -> shadowOf(choose).getNextStartedActivity());
        assertEquals("com.aeps.aepslib.AepsActivity", aeps.getComponent().getClassName());
        assertEquals("ICICI", aeps.getStringExtra("bankVendorType"));
        // the SDK, with its reader, withdraws and hands back the bank's answer: the receipt shows it
        // without the rows that the answer leaves out
        shadowOf(choose).receiveResult(aeps, Activity.RESULT_OK, new Intent().putExtra("message", "Transaction successful")
                .putExtra("data", "{\"bankName\":\"ICICI Bank\",\"transactionAmount\":\"500\",\"uidNo\":\"XXXXXXXX6666\"}"));
        Device.idle();
        // The data extra holds only the bank name, the amount and the masked Aadhaar number, so
        // the receipt is expected to show those three plus the message.
        List<String> receipt = Device.dialogTexts();
        assertTrue(receipt.containsAll(List.of("Transaction successful", "ICICI Bank", "500", "XXXXXXXX6666")));
        // The answer has no STAN, so its row in AepsConfirmDialog is hidden; confirm then closes
        // the receipt before the next tile is tapped.
        assertFalse(Device.dialogFragment(choose, AepsConfirmDialog.class).getView().findViewById(R.id.stanNo).isShown());
        Device.dialogFragment(choose, AepsConfirmDialog.class).getView().findViewById(R.id.confirm).performClick();
        // not yet with YES: its eKYC comes first
        choose.findViewById(R.id.yesBankLayout).performClick();
        Intent ekyc = Device.waitFor(() -> shadowOf(choose).getNextStartedActivity());
        assertEquals("com.aeps.aepslib.fragments.EKYCActivity", ekyc.getComponent().getClassName());
        assertEquals("9800000003", ekyc.getStringExtra("mobile"));
        // an agent the vendor does not know gets its message
        backend.state().records("bankitAgents").clear();
        choose.findViewById(R.id.iciciBankLayout).performClick();
        Device.waitFor(() -> Device.texts(choose).contains("Agent not registered with BankIt."));
    }

    @Test
    public void paytmWithdrawalReportsTheBanksAnswerAfterTheCallBack() {
        Activity paytm = openPaytm();
        assertTrue(paytm instanceof PaytmAepsActivity);
        fill(paytm, "444455556666", "STATE BANK OF INDIA", "Cash Withdrawal");
        ((EditText) paytm.findViewById(R.id.amount)).setText("2000");
        paytm.findViewById(R.id.transfer).performClick();
        fingerprint(paytm);
        // The bank's answer is asked for after a delay, so afterCallBack advances simulated time
        // until the SUCCESS dialog shows; 12000 less the 2000 withdrawn leaves 10000.
        afterCallBack(() -> Device.dialogTexts().contains("SUCCESS"));
        assertEquals(10000, account("444455556666").get("balance").getAsInt());
    }

    @Test
    public void paytmStopsWhenTheReaderIsNotRegistered() {
        Activity paytm = openPaytm();
        fill(paytm, "444455556666", "STATE BANK OF INDIA", "Balance Enquiry");
        paytm.findViewById(R.id.transfer).performClick();
        ShadowActivity.IntentForResult info = Device.waitFor(() -> shadowOf(paytm).getNextStartedActivityForResult());
        // The device-info answer carries a DNR extra instead of DEVICE_INFO, and its text is
        // expected back as the latest toast.
        shadowOf(paytm).receiveResult(info.intent, Activity.RESULT_OK, new Intent().putExtra("DNR", "Device not registered"));
        Device.idle();
        assertEquals("Device not registered", ShadowToast.getTextOfLatestToast());
        // no fingerprint capture is asked for
        for (ShadowActivity.IntentForResult next; (next = shadowOf(paytm).getNextStartedActivityForResult()) != null; ) {
            // Every result request that the screen started is drained here, and none may be a
            // capture, since the flow stopped at device info.
            assertFalse(String.valueOf(next.intent.getAction()).endsWith("CAPTURE"));
        }
    }

    @Test
    public void paytmMiniStatementShowsTheBalanceAndEntries() {
        Activity paytm = openPaytm();
        fill(paytm, "777788889999", "PUNJAB NATIONAL BANK", "Mini Statement");
        paytm.findViewById(R.id.transfer).performClick();
        fingerprint(paytm);
        afterCallBack(() -> {
            // the platform's own screens (permissions, location settings) are passed over
            while (shadowOf(paytm).peekNextStartedActivity() != null
                    && shadowOf(paytm).peekNextStartedActivity().getComponent() == null) {
                // Implicit intents, which have no component, are removed from the queue, so only
                // an explicit screen start ends the wait.
                shadowOf(paytm).getNextStartedActivity();
            }
            return shadowOf(paytm).peekNextStartedActivity() != null;
        });
        Activity statement = Device.next(paytm);
        assertTrue(statement instanceof PaytmMiniStatementActivity);
        Device.waitFor(() -> Device.texts(statement).stream().anyMatch(t -> t.contains("PM-KISAN")));
        // The list of texts is the failure message, showing what the screen did display; 900.00 is
        // expected inside one of the texts.
        assertTrue(Device.texts(statement).toString(), Device.texts(statement).stream().anyMatch(t -> t.contains("900.00")));
    }

    /** The app asks for the bank's answer some seconds after its request: time passes until it is there. */
    private static void afterCallBack(java.util.function.BooleanSupplier answered) {
        Device.waitFor(() -> {
            // Each check first lets one simulated second pass on the main looper, which runs any
            // delayed posts that are due, so repeated checks move the clock on until the condition
            // holds.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return answered.getAsBoolean();
        });
    }
}
