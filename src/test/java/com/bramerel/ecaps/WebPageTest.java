/*
 * Checks the addresses that three web-view screens load: the privacy policy launched on its own,
 * the identity card opened from both distributor drawers, and a receipt printed from a search
 * result. loaded advances the main looper one second before reading the web view's last loaded
 * address, since each screen loads its page after a delay. The receipt test first seeds a sale in
 * the back-end's state, so the search has a row to print.
 */
package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.bramerel.ecaps.retailer.SearchNumberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.Duration;

import backend.Backend;
import backend.State;

/** The pages that screens load in a web view: privacy policy, identity card, printed receipt. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The address that the screen's web view loads (it loads after a short delay). */
    private static String loaded(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void thePrivacyPolicyLoadsItsPage() {
        assertEquals("http://policy-site.example/PrivacyPolicy.html",
                loaded(Device.launch(PrivacyPolicyActivity.class)));
    }

    @Test
    public void theIdentityCardOfTheUserOpensFromBothDistributorDrawers() {
        for (String role : new String[] {"distributor", "superdistributor"}) {
            // Both roles run in one test, each opening its own home. The expected address takes
            // the user key AppManager holds on the card screen, so it matches whichever role just
            // signed in.
            Activity home = Device.home(backend, role);
            Device.pickDrawerItem(home, R.id.navi_essential_service);
            Activity card = Device.next(home);
            assertTrue(card instanceof EssentialServiceActivity);
            assertEquals("https://www.service.example/EssentialService/IdentityCard.aspx?U="
                    + new AppManager(card).getUserKey(), loaded(card));
        }
    }

    @Test
    public void theReceiptOfATransactionFoundByNumberIsPrinted() {
        State.User retailer = Device.signIn(backend, "retailer");
        State.Txn txn = backend.state().sale(retailer, "9811122233", new BigDecimal("50"),
                backend.state().product("1"));
        Activity home = Device.home(backend, "retailer");
        Device.pickDrawerItem(home, R.id.nav_searchByNumber);
        Activity search = Device.next(home);
        assertTrue(search instanceof SearchNumberActivity);
        ((EditText) search.findViewById(R.id.number)).setText("9811122233");
        search.findViewById(R.id.searchButton).performClick();
        ListView list = search.findViewById(R.id.logListView);
        // The sale seeded for 9811122233 is the one row expected. The row view is built from the
        // adapter directly and its print button clicked.
        Device.waitFor(() -> list.getAdapter().getCount() == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.translog_print).performClick();
        Activity print = Device.next(search);
        assertTrue(print instanceof PrintActivity);
        // The receipt address carries the seeded transaction's code as Num.
        assertEquals("https://www.receipts.example/AndroidPrint/Print.aspx?Num=" + txn.transCode, loaded(print));
    }
}
