/*
 * Checks the retailer's web screens from a signed-in home. Each test clicks a tile or drawer item,
 * checks the type of the screen that opens, then checks the address its web view loaded or the
 * browser intent it started. The back-end, the signed-in user and the home are made fresh before
 * each test and the back-end is stopped after it, so the tests share no state. Expected addresses
 * are built from the user's userKey or userID, so they follow whatever the seeded user holds.
 */
package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.bramerel.ecaps.retailer.AxisBankCasaActivity;
import com.bramerel.ecaps.retailer.CMSActivity;
import com.bramerel.ecaps.retailer.EcapsCollectActivity;
import com.bramerel.ecaps.retailer.LicPremiumActivity;
import com.bramerel.ecaps.retailer.MarginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import backend.Backend;
import backend.State;

/** The retailer's web screens: CMS, LIC premium, margins, Axis Bank offers and the Ecaps Collect QR. */
@RunWith(RobolectricTestRunner.class)
public class RetailerWebTest {

    private Backend backend;
    private State.User user;
    private Activity home;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
        user = Device.signIn(backend, "retailer");
        home = Device.home(backend, "retailer");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Runs Device.later() before reading the web view's last loaded address, because the screens
     * load their page after opening and an earlier read could miss it.
     */
    private static String loadedUrl(Activity screen) {
        Device.later();
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void cmsAndLicPremiumAndMarginPagesOfTheUser() {
        Device.pickDrawerItem(home, R.id.nav_cms);
        Activity cms = Device.next(home);
        assertTrue(cms instanceof CMSActivity);
        // The courier part is read back through AppManager on the opened screen, so the expected
        // address matches whatever courier the app stored rather than a fixed value.
        assertEquals("https://www.portal.example/AndroidWeb/AndroidCMS.aspx?UserKey=" + user.userKey
                + "&Courier=" + new AppManager(cms).getCourier(), loadedUrl(cms));

        home.findViewById(R.id.layout_lic_premium).performClick();
        Activity lic = Device.next(home);
        assertTrue(lic instanceof LicPremiumActivity);
        assertEquals("https://www.portal.example/AndroidWeb/AndroidLIC.aspx?UserKey=" + user.userKey
                + "&Courier=" + new AppManager(lic).getCourier(), loadedUrl(lic));

        Device.pickDrawerItem(home, R.id.nav_productMargin);
        Activity margins = Device.next(home);
        assertTrue(margins instanceof MarginActivity);
        // Unlike CMS and LIC, the margins address uses the UKey parameter on another host and
        // carries no courier.
        assertEquals("https://www.retail-gateway.example/Margins/ShowMargin.aspx?UKey=" + user.userKey, loadedUrl(margins));
    }

    @Test
    public void axisBankOffersOpenInTheBrowserWithTheUserId() {
        home.findViewById(R.id.layout_axisBankCasa).performClick();
        Activity axis = Device.next(home);
        assertTrue(axis instanceof AxisBankCasaActivity);
        axis.findViewById(R.id.savingsAccount).performClick();
        // The savings-account button leaves the app. The test reads the ACTION_VIEW intent it
        // started and checks only the start of the address and its userID ending, not the middle.
        Intent browser = shadowOf(axis).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://www.axisbank.com/"));
        assertTrue(browser.getDataString().endsWith("utm_content=" + user.userID));
    }

    @Test
    public void ecapsCollectShowsTheQrAndVpaOfTheUser() {
        home.findViewById(R.id.layout_ecaps_collect).performClick();
        Activity collect = Device.next(home);
        assertTrue(collect instanceof EcapsCollectActivity);
        Device.later();
        // The test waits until the scan layout is shown, since that is when the QR and VPA are on
        // screen; the generate layout is then expected to be gone.
        Device.waitFor(() -> collect.findViewById(R.id.scanLayout).getVisibility() == View.VISIBLE);
        // The VPA is built from the lowercased userID, so a userID of R100 would show as
        // ecaps.r100@upi.
        assertTrue(Device.texts(collect).contains("ecaps." + user.userID.toLowerCase() + "@upi"));
        assertTrue(Device.texts(collect).contains(user.name()));
        assertEquals(View.GONE, collect.findViewById(R.id.generate_qr_layout).getVisibility());
        assertTrue(shadowOf((WebView) collect.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("UserKey=" + user.userKey));
    }
}
