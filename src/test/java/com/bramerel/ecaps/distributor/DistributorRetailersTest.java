/*
 * Robolectric tests drive the distributor's retailer screens against a local backend, which is
 * started fresh before each test and stopped after it. Each test reaches the distributor's home
 * through Device, taps a tile, and polls with Device.waitFor until views or backend state change,
 * because replies arrive asynchronously. The main test creates a retailer from a PAN and confirms
 * it with the TPin. It then checks the stored user and the kit count going from 5 to 4, and logs
 * out so that the same retailer can sign up through the SMS flow. The other tests cover refused
 * PAN and form input and the retailer list.
 */
package com.bramerel.ecaps.distributor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.ChooseLanguageActivity;
import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.SignUpActivity;
import com.bramerel.ecaps.SplashScreenActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;

/** A distributor's retailers: adding one (which can then sign up) and the list. */
@RunWith(RobolectricTestRunner.class)
public class DistributorRetailersTest {

    /**
     * A new backend for each test, read by the helpers and the tests through state().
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

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Returns the create-retailer screen only once its kit count reads "5", so later steps don't
     * race the screen's first load. The first test relies on this starting count, since a
     * successful creation must bring it to "4".
     */
    private Activity openCreateRetailer() {
        Activity home = Device.home(backend, "distributor");
        home.findViewById(R.id.layout_createRetailer).performClick();
        Activity create = Device.next(home);
        assertTrue(create instanceof CreateRetailerActivity);
        Device.waitFor(() -> ((TextView) create.findViewById(R.id.kitsAvailable)).getText().toString().equals("5"));
        return create;
    }

    @Test
    public void aRetailerAddedThroughItsPanCanThenSignUp() {
        Activity create = openCreateRetailer();
        // A well-formed ten-character PAN; its lookup is expected to reveal step two with the
        // first name already filled as "Anil".
        type(create, R.id.panCard1, "ABCDE1234F");
        create.findViewById(R.id.button_submitPan).performClick();
        Device.waitFor(() -> create.findViewById(R.id.layout_step2).isShown());
        assertEquals("Anil", ((EditText) create.findViewById(R.id.firstName)).getText().toString());
        type(create, R.id.companyName, "Verma Telecom");
        type(create, R.id.customerMobileNumber, "9811100001");
        create.findViewById(R.id.dateOfBirth).performClick();
        Device.idle();
        // The month passed is zero-based: 4 is May, which is why the stored date of birth reads
        // "17/05/1990".
        Device.pickDate(((AppCompatActivity) create).getSupportFragmentManager(), 1990, 4, 17);
        create.findViewById(R.id.button_createRetailer).performClick();
        Activity confirm = Device.next(create);
        assertTrue(confirm instanceof RetailerConfirmActivity);
        assertTrue(Device.texts(confirm).contains("Anil Verma"));

        // "1111" is refused with the wrong_tpin toast while the dialog stays open, and "2222" then
        // finishes the confirm screen.
        type(confirm, R.id.dialog_tpin, "1111");
        confirm.findViewById(R.id.confirm).performClick();
        assertEquals(confirm.getString(R.string.wrong_tpin), ShadowToast.getTextOfLatestToast());
        type(confirm, R.id.dialog_tpin, "2222");
        confirm.findViewById(R.id.confirm).performClick();
        assertTrue(confirm.isFinishing());
        // The confirm screen's result code is handed back to the create screen by hand. Only after
        // that does the test wait for the backend to hold a user with the new mobile number.
        shadowOf(create).receiveResult(confirm.getIntent(), shadowOf(confirm).getResultCode(), null);
        Device.waitFor(backend, () -> backend.state().userByMobile("9811100001") != null);
        State.User retailer = backend.state().userByMobile("9811100001");
        assertEquals("retailer", retailer.role);
        assertEquals("17/05/1990", retailer.dob);
        // The success dialog and the kit count dropping from 5 to 4 both have to show on the
        // create screen.
        Device.waitFor(() -> Device.dialogTexts().contains("New Retailer added successful!"));
        Device.waitFor(() -> ((TextView) create.findViewById(R.id.kitsAvailable)).getText().toString().equals("4"));

        // the new retailer signs up on its phone
        new AppManager(create).logout();
        Activity splash = Device.launch(SplashScreenActivity.class);
        Device.allowPermissions(splash);
        Activity signUp = Device.next(splash);
        assertTrue(signUp instanceof SignUpActivity);
        signUp.findViewById(R.id.confirm_login).performClick();
        // the permission dialog the screen may ask for first is not the SMS app
        Intent sms = Device.waitFor(() -> {
            // Each poll removes the next started intent from the queue, and any that is not an
            // ACTION_SENDTO is discarded, so only the SMS app's intent comes back.
            Intent next = shadowOf(signUp).getNextStartedActivity();
            return next == null || Intent.ACTION_SENDTO.equals(next.getAction()) ? next : null;
        });
        // The SMS body the app would send is delivered to the backend as if from the retailer's
        // number. The backend's reply is then broadcast to the app with a success status, in the
        // extras the SmsRetriever API uses.
        String reply = backend.receiveSms(retailer.mobile, sms.getStringExtra("sms_body"));
        Bundle retrieved = new Bundle();
        retrieved.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        retrieved.putString(SmsRetriever.EXTRA_SMS_MESSAGE, reply);
        signUp.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(retrieved));
        Device.idle();
        type(signUp, R.id.tPin_newTpin, "5151");
        type(signUp, R.id.tPin_confirmTpin, "5151");
        signUp.findViewById(R.id.button_createTPin).performClick();
        Activity language = Device.next(signUp);
        assertTrue(language instanceof ChooseLanguageActivity);
        // retailer is the State.User read before sign-up, so this check only passes if the backend
        // updates that same object.
        assertEquals("5151", retailer.tPin);
        // The key the app stores after sign-up has to be the backend's key for this retailer.
        assertEquals(retailer.userKey, new AppManager(language).getUserKey());
    }

    @Test
    public void aPanOrFormThatFailsItsCheckIsRefused() {
        Activity create = openCreateRetailer();
        // Nine characters, one short of a PAN, which gets the enter_pan prompt.
        type(create, R.id.panCard1, "ABCDE1234");
        create.findViewById(R.id.button_submitPan).performClick();
        Device.waitFor(() -> Device.texts(create).contains(create.getString(R.string.enter_pan)));
        // Well formed yet refused with "Invalid PAN".
        type(create, R.id.panCard1, "ZZZZZ9999Z");
        create.findViewById(R.id.button_submitPan).performClick();
        Device.waitFor(() -> Device.texts(create).contains("Invalid PAN"));

        type(create, R.id.panCard1, "PQRST6789K");
        create.findViewById(R.id.button_submitPan).performClick();
        Device.waitFor(() -> create.findViewById(R.id.layout_step2).isShown());
        type(create, R.id.companyName, "Rao Stores");
        type(create, R.id.customerMobileNumber, "9811100002");
        // No date of birth is picked, so the form is refused and no confirm screen is started.
        create.findViewById(R.id.button_createRetailer).performClick();
        assertEquals(null, shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void theRetailerListShowsTheDistributorsRetailers() {
        Activity home = Device.home(backend, "distributor");
        home.findViewById(R.id.layout_retailerList).performClick();
        Activity list = Device.next(home);
        assertTrue(list instanceof RetailerListActivity);
        Device.later();
        // The list loads asynchronously: waiting for the id "RT3001" first means the name and shop
        // checks that follow read the same loaded rows.
        Device.waitFor(() -> Device.texts(list).contains("RT3001"));
        assertTrue(Device.texts(list).contains("Ramesh Kumar"));
        assertTrue(Device.texts(list).contains("Kumar Mobile Shop"));
    }
}
