/*
 * Drives the app's start from SplashScreenActivity and checks which screen it lands on for each
 * setup: no stored login, each role's stored login, KYC or terms turned off, a minimum version too
 * high, a refused TPin, no network, and a network lost partway through the start. openApp launches
 * a new splash each call, grants its permissions and returns the screen it hands on to, so one
 * test can change the back-end's State and open the app again. The sign-up tests call confirmLogin
 * before otpArrives, because the OTP reply only exists once the back-end has received the login
 * SMS.
 */
package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bramerel.ecaps.app.LocaleHelper;
import com.bramerel.ecaps.distributor.DistMainActivity;
import com.bramerel.ecaps.retailer.AddRetailerDetailsActivity;
import com.bramerel.ecaps.retailer.RetailerMainActivity;
import com.bramerel.ecaps.superdist.SuperDistMainActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import backend.Backend;
import backend.State;

/** The start: from the launcher screen through sign-up, language and terms to each role's home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static Activity openApp() {
        Activity splash = Device.launch(SplashScreenActivity.class);
        Device.allowPermissions(splash);
        return Device.next(splash);
    }

    @Test
    public void offlineTheAppCarriesOnToTheHomeWithNoCachedBalance() {
        Device.signIn(backend, "distributor");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the start take the offline path, which shows
        // NoInternetActivity first.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity noInternet = openApp();
        assertTrue(noInternet instanceof NoInternetActivity);
        // Its button carries on to the stored login's home anyway; with no network and no cached
        // balance, the home shows the offline message where the balance would be.
        noInternet.findViewById(R.id.button_noInternet).performClick();
        Activity home = Device.next(noInternet);
        assertTrue(home instanceof DistMainActivity);
        Device.waitFor(() -> Device.texts(home).contains("No internet connection!"));
    }

    @Test
    public void aStoredLoginOpensTheHomeOfItsRole() {
        // With no signIn yet there is no stored login, so the start goes to sign-up. Each later
        // signIn changes the stored login's role, and the next open follows it.
        assertTrue(openApp() instanceof SignUpActivity);
        Device.signIn(backend, "retailer");
        assertTrue(openApp() instanceof RetailerMainActivity);
        Device.signIn(backend, "distributor");
        assertTrue(openApp() instanceof DistMainActivity);
        Device.signIn(backend, "superdistributor");
        assertTrue(openApp() instanceof SuperDistMainActivity);
    }

    @Test
    public void theStartStopsAtEachCheckThatFails() {
        State.User user = Device.signIn(backend, "distributor");
        // The flags are set on the State.User the back-end serves, so the next start reads them.
        // KYC is checked first: the terms screen only shows once KYC is back on.
        user.kycUpdated = false;
        assertTrue(openApp() instanceof AddRetailerDetailsActivity);
        user.kycUpdated = true;
        user.termsAccepted = false;
        assertTrue(openApp() instanceof TermsAndConditionActivity);

        // A minimum version of 24 stops the splash at the update message, so the splash itself is
        // checked instead of a next screen.
        backend.state().minVersion = 24;
        Activity splash = Device.launch(SplashScreenActivity.class);
        Device.allowPermissions(splash);
        Device.waitFor(() -> Device.texts(splash).contains("Please update your app to latest version"));

        // a TPin that the back-end refuses sends the user back to sign-up
        new AppManager(RuntimeEnvironment.getApplication()).setTPin("9999");
        assertTrue(openApp() instanceof SignUpActivity);
        // The refused TPin is also wiped from local storage.
        assertEquals("", new AppManager(RuntimeEnvironment.getApplication()).getTPin());

        // the network drops once the products have come: a terms check that failed opens the terms
        Device.signIn(backend, "distributor");
        // Lowering the minimum version to 23 and accepting terms again lets the earlier checks
        // pass, so only the network loss decides where the start ends.
        backend.state().minVersion = 23;
        user.termsAccepted = true;
        AppManager.Products = "";
        // Every AsyncTask passes through this executor. Once AppManager.Products has been filled,
        // the back-end is stopped before the task runs, so requests made after the products fail.
        // Products is emptied beforehand so the stop cannot come too early.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            if (!AppManager.Products.isEmpty()) {
                backend.stop();
            }
            AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
        });
        assertTrue(openApp() instanceof TermsAndConditionActivity);
    }

    /**
     * Confirms the login: the phone's SMS app sends the message to the back-end's number, which
     * texts back the OTP.
     */
    private String confirmLogin(Activity signUp, State.User user) {
        signUp.findViewById(R.id.confirm_login).performClick();
        // getNextStartedActivity removes started intents one at a time, so any other intents are
        // passed over until the SENDTO one appears; waitFor hands that intent back.
        Intent sms = Device.waitFor(() -> {
            Intent started = shadowOf(signUp).getNextStartedActivity();
            return started != null && Intent.ACTION_SENDTO.equals(started.getAction()) ? started : null;
        });
        // The back-end takes the SMS body as sent from the user's mobile and returns the reply
        // text that otpArrives delivers later.
        return backend.receiveSms(user.mobile, sms.getStringExtra("sms_body"));
    }

    /** Play services' SMS retriever hands the back-end's reply to the screen. */
    private static void otpArrives(Activity screen, String reply) {
        // The bundle holds a SUCCESS status and the message, the extras an SMS retriever broadcast
        // carries. Device.idle then lets the screen's receiver handle it.
        Bundle retrieved = new Bundle();
        retrieved.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        retrieved.putString(SmsRetriever.EXTRA_SMS_MESSAGE, reply);
        screen.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(retrieved));
        Device.idle();
    }

    @Test
    public void signUpBySmsSetsTheTPinThenTheLanguageLeadsHome() {
        // The user is picked from the seeded state without signIn, so the start has no stored
        // login and opens sign-up.
        State.User user = backend.state().users.stream().filter(u -> u.role.equals("distributor")).findFirst().get();
        Activity signUp = openApp();
        String reply = confirmLogin(signUp, user);
        otpArrives(signUp, reply);

        ((EditText) signUp.findViewById(R.id.tPin_newTpin)).setText("4321");
        ((EditText) signUp.findViewById(R.id.tPin_confirmTpin)).setText("4322");
        signUp.findViewById(R.id.button_createTPin).performClick();
        // The mismatched PINs 4321 and 4322 keep the user on sign-up with the mismatch message.
        Device.waitFor(() -> Device.texts(signUp).contains(signUp.getString(R.string.Confirm_TPin_not_matching)));

        ((EditText) signUp.findViewById(R.id.tPin_confirmTpin)).setText("4321");
        signUp.findViewById(R.id.button_createTPin).performClick();
        Activity language = Device.next(signUp);
        assertTrue(language instanceof ChooseLanguageActivity);
        // After a match, the TPin is set both on the back-end's user and in local storage.
        assertEquals("4321", user.tPin);
        assertEquals("4321", new AppManager(language).getTPin());

        ((Spinner) language.findViewById(R.id.language)).setSelection(2);
        Device.idle();
        language.findViewById(R.id.ViewDetails).performClick();
        Activity home = Device.next(language);
        assertTrue(home instanceof DistMainActivity);
        // Spinner position 2 sets the language code hi, which the Hindi rupee label on the home
        // then confirms.
        assertEquals("hi", LocaleHelper.getLanguage(language));
        // the home now reads in Hindi: its balance carries the rupee label of values-hi
        Device.waitFor(() -> Device.texts(home).contains("रु. 25000.00"));
        assertEquals("1", new AppManager(language).getDrCanBuyKits());
    }

    @Test
    public void aSignUpReopenedWhileTheOtpIsPendingStillCompletes() {
        State.User user = backend.state().users.stream().filter(u -> u.role.equals("retailer")).findFirst().get();
        Activity signUp = openApp();
        String reply = confirmLogin(signUp, user);

        // the user opens the app again a few seconds later, before the OTP has come in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity reopened = openApp();
        assertTrue(reopened instanceof SignUpActivity);
        // The reply to the first screen's SMS goes to the reopened screen, which still takes it
        // and sets the TPin.
        otpArrives(reopened, reply);

        ((EditText) reopened.findViewById(R.id.tPin_newTpin)).setText("4321");
        ((EditText) reopened.findViewById(R.id.tPin_confirmTpin)).setText("4321");
        reopened.findViewById(R.id.button_createTPin).performClick();
        assertTrue(Device.next(reopened) instanceof ChooseLanguageActivity);
        assertEquals("4321", user.tPin);
    }

    @Test
    public void acceptingTheTermsOpensTheHome() {
        State.User user = Device.signIn(backend, "superdistributor");
        user.termsAccepted = false;
        Activity terms = openApp();

        new AppManager(terms).setTPin("9999");
        terms.findViewById(R.id.agreeButton).performClick();
        // With a wrong stored TPin the back-end refuses the acceptance, and the screen stays open
        // with its error message.
        Device.waitFor(() -> Device.texts(terms).contains("Something wrong, Please try again later."));

        new AppManager(terms).setTPin(user.tPin);
        terms.findViewById(R.id.agreeButton).performClick();
        assertTrue(Device.next(terms) instanceof SuperDistMainActivity);
        assertTrue(user.termsAccepted);
        assertTrue(new AppManager(terms).getAcceptTerms());
    }

    @Test
    public void theHomesShowNameUserIdAndBalanceOfTheBackEnd() {
        State.User distributor = Device.signIn(backend, "distributor");
        Activity home = openApp();
        // Waiting for the balance first ensures the home has its back-end answer before the
        // greeting and user id are read. The seeded balances differ by role: 25000.00 for the
        // distributor and 100000.00 for the super distributor.
        Device.waitFor(() -> Device.texts(home).contains("Rs. 25000.00"));
        assertTrue(Device.texts(home).contains("Hi " + distributor.name() + "!"));
        assertEquals(distributor.userID, ((TextView) home.findViewById(R.id.navi_userId)).getText().toString());

        State.User superDistributor = Device.signIn(backend, "superdistributor");
        Activity superHome = openApp();
        Device.waitFor(() -> Device.texts(superHome).contains("Rs. 100000.00"));
        assertTrue(Device.texts(superHome).contains("Hi " + superDistributor.name() + "!"));
        assertEquals(superDistributor.userID,
                ((TextView) superHome.findViewById(R.id.navi_userId)).getText().toString());
    }
}
