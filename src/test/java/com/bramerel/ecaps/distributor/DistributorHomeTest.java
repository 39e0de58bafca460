/*
 * Drives the distributor's home and the screens reached from it: the refreshed balance, the update
 * check, the profile opened from the drawer header, a language change, log-out and drawer items.
 * Each test opens the home with Device.home. Some tests change fields of the distributor in the
 * back-end's state before the next request, so the screen shows the new answer. The back-end is
 * started fresh before each test and stopped after it.
 */
package com.bramerel.ecaps.distributor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.PaymentGatewayActivity;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.SignUpActivity;
import com.bramerel.ecaps.SupportPayismActivity;
import com.bramerel.ecaps.TermsAndConditionActivity;
import com.bramerel.ecaps.app.LocaleHelper;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.math.BigDecimal;
import java.time.Duration;

import backend.Backend;
import backend.State;

/** The distributor's home, its profile and the screens its drawer opens. */
@RunWith(RobolectricTestRunner.class)
public class DistributorHomeTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private State.User distributor() {
        // Returns the first seeded distributor as the back-end holds it, so changing its fields
        // changes what the back-end answers next.
        return backend.state().users.stream().filter(u -> u.role.equals("distributor")).findFirst().get();
    }

    @Test
    public void refreshShowsTheBalanceOfTheBackEnd() {
        Activity home = Device.home(backend, "distributor");
        Device.waitFor(() -> Device.texts(home).contains("Rs. 25000.00"));
        distributor().balance = new BigDecimal("24000.00");
        // The refresh menu item asks the back-end again, so the lowered 24000.00 replaces the
        // 25000.00 shown first.
        shadowOf(home).clickMenuItem(R.id.action_refreshBalance);
        Device.waitFor(() -> Device.texts(home).contains("Rs. 24000.00"));
        // the buy-kit tile is the back-end's to offer; this login never asked
        assertFalse(home.findViewById(R.id.layout_buyKits).isShown());
        assertFalse(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_buyKit).isVisible());
    }

    @Test
    public void theUpdateCheckTakesPlayCoresAnswerAndTheHomeCarriesOn() {
        Activity home = Device.home(backend, "distributor");
        // Two seconds on the main looper give the update check time to answer. The home is then
        // expected to stay open, show no update message and start no screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Device.waitFor(() -> Device.texts(home).contains("Rs. 25000.00"));
        assertFalse(home.isFinishing());
        assertFalse(Device.texts(home).contains("An update has just been downloaded."));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theProfileShowsTheUserAndItsPhotoIsChangedOrRemoved() {
        State.User d = distributor();
        Activity home = Device.home(backend, "distributor");
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).performClick();
        Activity profile = Device.next(home);
        assertTrue(profile instanceof DistProfileActivity);
        Device.waitFor(() -> Device.texts(profile).contains(d.company));
        assertTrue(Device.texts(profile).contains(d.userID));

        // the camera hands back a photo
        profile.findViewById(R.id.profile_userImage).performClick();
        // Item 0 of the photo dialog starts the camera for a result; the test answers with an 8 by
        // 8 bitmap in the data extra.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, photo);
        Device.idle();
        String image = new AppManager(profile).getImage();
        // The stored image is the userKey, then _SEP_, then the saved file's path, for example
        // KEY_SEP_/path/img. The part after the separator must be an existing file.
        assertTrue(image.startsWith(d.userKey + "_SEP_"));
        assertTrue(new File(image.split("_SEP_")[1]).exists());

        profile.findViewById(R.id.profile_userImage).performClick();
        // Item 2 removes the photo and empties the stored image.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("", new AppManager(profile).getImage());
    }

    @Test
    public void aNewLanguageRestartsTheHomeWhichSendsToTermsNotAccepted() {
        Activity home = Device.home(backend, "distributor");
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).performClick();
        Activity profile = Device.next(home);
        // Terms are turned off before the language change, so the home restarted by it sends on to
        // the terms screen.
        distributor().termsAccepted = false;
        ((Spinner) profile.findViewById(R.id.language)).setSelection(3);
        Device.idle();
        // Position 3 of the profile's spinner gives the language code hi; the old home finishes as
        // a new one starts.
        Activity newHome = Device.next(profile);
        assertTrue(newHome instanceof DistMainActivity);
        assertTrue(home.isFinishing());
        assertEquals("hi", LocaleHelper.getLanguage(profile));
        assertTrue(Device.next(newHome) instanceof TermsAndConditionActivity);
    }

    @Test
    public void logOutClearsTheLoginAndClosesTheHome() {
        Activity home = Device.home(backend, "distributor");
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).performClick();
        Activity profile = Device.next(home);
        profile.findViewById(R.id.retailer_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(profile.isFinishing());

        profile.findViewById(R.id.retailer_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Device.idle();
        // Confirming opens sign-up, empties the stored TPin and finishes the home as well.
        assertTrue(Device.next(profile) instanceof SignUpActivity);
        assertEquals("", new AppManager(profile).getTPin());
        assertTrue(home.isFinishing());
    }

    @Test
    public void theDrawerOpensTheFaqBalanceReportPaymentsAndSupport() {
        Activity home = Device.home(backend, "distributor");
        Device.pickDrawerItem(home, R.id.nav_billingFaq);
        Activity faq = Device.next(home);
        assertTrue(faq instanceof BillingFaqActivity);
        WebView web = faq.findViewById(R.id.faq_web_view);
        // The FAQ is loaded as data with a base URL rather than as an address, so the test waits
        // for that data and checks its text.
        Device.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Re-initiated transactions are credited back"));

        Device.pickDrawerItem(home, R.id.nav_balanceReport);
        assertTrue(Device.next(home) instanceof BalanceReportActivity);
        Device.pickDrawerItem(home, R.id.navi_payment_gateway);
        assertTrue(Device.next(home) instanceof PaymentGatewayActivity);
        Device.pickDrawerItem(home, R.id.navi_support);
        assertTrue(Device.next(home) instanceof SupportPayismActivity);
    }
}
