/*
 * Drives the retailer's profile screen, which is always reached through openProfile by tapping the
 * home's profile tile. The tests check that the screen shows details loaded from the backend. A
 * camera photo must be saved to a file and recorded with the user key in AppManager. Picking a
 * language from the spinner must store the language code, finish both the home and the profile,
 * and reopen a localised home. Confirming the logout dialog must clear the stored TPIN, finish the
 * home and lead to the sign-up screen.
 */
package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Spinner;


import com.bramerel.ecaps.app.LocaleHelper;
import com.bramerel.ecaps.retailer.RetailerMainActivity;
import com.bramerel.ecaps.retailer.RetailerProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.Backend;
import backend.State;

/** The retailer's profile, from the home's tile: view it, change the photo and the language, log out. */
@RunWith(RobolectricTestRunner.class)
public class RetailerProfileTest {

    /**
     * Started fresh before each test and stopped after it.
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
     * Asserts the screen type here, so every test that uses it fails early if the tile opens
     * anything else.
     */
    private Activity openProfile(Activity home) {
        home.findViewById(R.id.layout_profile).performClick();
        Activity profile = Device.next(home);
        assertTrue(profile instanceof RetailerProfileActivity);
        return profile;
    }

    @Test
    public void theProfileShowsTheBackEndsDetails() {
        State.User user = Device.signIn(backend, "retailer");
        Activity profile = openProfile(Device.home(backend, "retailer"));
        // Waits until the asynchronously loaded details appear, then checks the remaining fields
        // against the backend user and the names seeded in its state.
        Device.waitFor(() -> Device.texts(profile).contains("Deepak Sharma"));
        assertTrue(Device.texts(profile).contains(user.userID));
        assertTrue(Device.texts(profile).contains("Suresh Mehta"));
        assertTrue(Device.texts(profile).contains(user.mobile));
    }

    @Test
    public void aPhotoFromTheCameraBecomesTheUsersPhoto() {
        State.User user = Device.signIn(backend, "retailer");
        Activity profile = openProfile(Device.home(backend, "retailer"));
        // Tapping the photo opens a chooser, and item 0 is expected to start the camera.
        profile.findViewById(R.id.profile_userImage).performClick();
        Device.idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(0);
        Intent camera = shadowOf(profile).getNextStartedActivity();
        // The camera's result is faked as an 8 by 8 bitmap under "data", the extra where a camera
        // returns its thumbnail.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, photo);
        Device.idle();

        // The stored value joins the user key and the saved file's path with "_SEP_", so splitting
        // yields the key at index 0 and the path at index 1.
        String[] image = new AppManager(profile).getImage().split("_SEP_");
        assertEquals(user.userKey, image[0]);
        assertTrue(new File(image[1]).exists());
    }

    @Test
    public void aLanguageChosenInTheProfileReopensTheHome() {
        Device.signIn(backend, "retailer");
        Activity home = Device.home(backend, "retailer");
        Activity profile = openProfile(home);
        ((Spinner) profile.findViewById(R.id.language)).setSelection(3);
        Device.idle();
        assertEquals("hi", LocaleHelper.getLanguage(profile));
        // Both the old home and the profile must finish, so the restarted home is the only copy
        // left.
        assertTrue(home.isFinishing());
        assertTrue(profile.isFinishing());
        Activity reopened = Device.next(profile);
        assertTrue(reopened instanceof RetailerMainActivity);
        // The reopened home must render the same 5000.00 balance with the Hindi currency prefix,
        // which shows the new locale took effect.
        Device.waitFor(() -> Device.texts(reopened).contains("रु. 5000.00"));
    }

    @Test
    public void loggingOutClearsTheLoginAndClosesTheHome() {
        Device.signIn(backend, "retailer");
        Activity home = Device.home(backend, "retailer");
        Activity profile = openProfile(home);
        // Logout only takes effect after the AppCompat confirmation dialog's positive button is
        // pressed.
        profile.findViewById(R.id.retailer_logout).performClick();
        Device.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.idle();
        assertTrue(Device.next(profile) instanceof SignUpActivity);
        assertTrue(home.isFinishing());
        // An empty stored TPIN is how the test checks that the saved login was cleared.
        assertEquals("", new AppManager(profile).getTPin());
    }
}
