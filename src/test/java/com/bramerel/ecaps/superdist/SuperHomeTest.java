/*
 * Robolectric tests of the super distributor's home and profile screens against a backend started
 * before each test and stopped after it. Each test signs in as "superdistributor", and the
 * backend's first user is that account, so its balance can be changed directly. The tests check
 * that each tile and drawer item launches its activity and that the refresh menu picks up a new
 * balance. Profile tests cover photo capture and removal, a language change and logout.
 */
package com.bramerel.ecaps.superdist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Spinner;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.EssentialServiceActivity;
import com.bramerel.ecaps.PaymentGatewayActivity;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.SignUpActivity;
import com.bramerel.ecaps.SupportPayismActivity;
import com.bramerel.ecaps.app.LocaleHelper;
import com.bramerel.ecaps.distributor.BillingFaqActivity;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;

import backend.Backend;
import backend.State;

/** The super distributor's home and profile. */
@RunWith(RobolectricTestRunner.class)
public class SuperHomeTest {

    private Backend backend;
    private State.User superDistributor;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
        superDistributor = backend.state().users.get(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Polls the home's shadow for its next started intent and returns that intent's class name.
     * Robolectric removes each intent as it is read, so successive calls see successive launches.
     */
    private static String opened(Activity home) {
        return Device.waitFor(() -> shadowOf(home).getNextStartedActivity()).getComponent().getClassName();
    }

    @Test
    public void theUpdateCheckTakesPlayCoresAnswerAndTheHomeCarriesOn() {
        Activity home = Device.home(backend, "superdistributor");
        // Advances the main looper by two seconds so delayed start-up work, such as the update
        // check, runs. The home must then show the backend balance and stay open without starting
        // anything.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Device.waitFor(() -> Device.texts(home).contains("Rs. 100000.00"));
        assertTrue(!home.isFinishing() && shadowOf(home).getNextStartedActivity() == null);
    }

    @Test
    public void eachTileAndDrawerItemOpensItsScreenAndTheBalanceRefreshes() {
        Activity home = Device.home(backend, "superdistributor");
        // Pairs each tile's view id with the activity class it must launch; the loop casts both
        // entries back.
        Object[][] tiles = {
                {R.id.layout_kitManagement, KitManagementActivity.class},
                {R.id.layout_createDistributor, CreateDistributorActivity.class},
                {R.id.layout_viewChain, ViewChainActivity.class},
                {R.id.layout_valueTransfer, SuperValueTransferActivity.class},
                {R.id.layout_payment_gateway, PaymentGatewayActivity.class},
                {R.id.layout_buyKits, SuperBuyKitsActivity.class}};
        for (Object[] tile : tiles) {
            // Every click is followed by opened(), which consumes that launch, so each check sees
            // only its own tile's intent.
            home.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), opened(home));
        }
        Object[][] items = {
                {R.id.nav_buyKitReport, SuperBuyKitsReportActivity.class},
                {R.id.nav_kitManagement, KitManagementActivity.class},
                {R.id.nav_usageReport, SuperUsageReportActivity.class},
                {R.id.nav_balanceReport, SuperBalanceReportActivity.class},
                {R.id.nav_billingFaq, BillingFaqActivity.class},
                {R.id.nav_buyKit, SuperBuyKitsActivity.class},
                {R.id.nav_createDistributor, CreateDistributorActivity.class},
                {R.id.nav_searchByDate, SuperSearchDateActivity.class},
                {R.id.nav_searchByNumber, SuperSearchNumberActivity.class},
                {R.id.nav_marginReceived, SuperMarginReceivedActivity.class},
                {R.id.nav_productMargin, SuperMarginActivity.class},
                {R.id.nav_valueReceivedReport, SuperValueReceivedActivity.class},
                {R.id.nav_valueTransfer, SuperValueTransferActivity.class},
                {R.id.nav_valueTransferReport, SuperTransferReportActivity.class},
                {R.id.nav_viewChain, ViewChainActivity.class},
                {R.id.navi_essential_service, EssentialServiceActivity.class},
                {R.id.navi_payment_gateway, PaymentGatewayActivity.class},
                {R.id.navi_support, SupportPayismActivity.class}};
        for (Object[] item : items) {
            Device.pickDrawerItem(home, (Integer) item[0]);
            assertEquals(((Class<?>) item[1]).getName(), opened(home));
        }
        // This time Device.next is used, which returns the started SuperBalanceReportActivity
        // itself rather than only its class name.
        Device.pickDrawerItem(home, R.id.nav_balanceReport);
        assertTrue(Device.next(home) instanceof SuperBalanceReportActivity);

        // The balance is changed only in the backend, so the new "Rs. 4321.50" can come only from
        // the refresh request.
        superDistributor.balance = new BigDecimal("4321.50");
        shadowOf(home).clickMenuItem(R.id.action_refreshBalance);
        Device.waitFor(() -> "Balance updated".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Device.texts(home).contains("Rs. 4321.50"));
    }

    /**
     * Clicking the drawer header (header view 0) opens the profile and checks its type.
     */
    private Activity profile(Activity home) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).performClick();
        Activity profile = Device.next(home);
        assertTrue(profile instanceof SuperProfileActivity);
        return profile;
    }

    @Test
    public void theProfileShowsTheUserAndItsPhotoCanBeTakenAndRemoved() {
        Activity profile = profile(Device.home(backend, "superdistributor"));
        Device.waitFor(() -> Device.texts(profile).contains(superDistributor.mobile));
        assertTrue(Device.texts(profile).contains(superDistributor.userID));

        AppManager appManager = new AppManager(profile);
        profile.findViewById(R.id.profile_userImage).performClick();
        // Item 0 of the photo chooser must start the camera with ACTION_IMAGE_CAPTURE for a
        // result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Device.idle();
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Returns an 8×8 bitmap in the "data" extra, as a camera thumbnail would arrive.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The saved image is the userKey and a file path joined by "_SEP_", and the file must
        // exist on disk.
        String[] image = appManager.getImage().split("_SEP_");
        assertEquals(superDistributor.userKey, image[0]);
        assertTrue(new File(image[1]).exists());

        profile.findViewById(R.id.profile_userImage).performClick();
        // Item 2 of the same chooser removes the photo, which leaves the stored image as an empty
        // string.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Device.idle();
        assertEquals("", appManager.getImage());
    }

    @Test
    public void aLanguageChosenInTheProfileRestartsTheHome() {
        Activity home = Device.home(backend, "superdistributor");
        Activity profile = profile(home);
        ((Spinner) profile.findViewById(R.id.language)).setSelection(3);
        Device.later();
        assertEquals("hi", LocaleHelper.getLanguage(profile));
        assertTrue(home.isFinishing());
        assertTrue(Device.next(profile) instanceof SuperDistMainActivity);
    }

    @Test
    public void loggingOutClearsTheLoginAndClosesTheHome() {
        Activity home = Device.home(backend, "superdistributor");
        Activity profile = profile(home);
        profile.findViewById(R.id.retailer_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.idle();
        assertTrue(Device.next(profile) instanceof SignUpActivity);
        assertEquals("", new AppManager(profile).getTPin());
        assertTrue(home.isFinishing());
    }
}
