/*
 * Exercises how the app delivers messages to the user, with a fresh backend from
 * Device.startBackend before each test and stopped after it. The first test drives the messaging
 * service directly. It stores a new token, then delivers two data messages built by push and
 * expects only the later one to be left in the notification tray. It then opens that
 * notification's content intent in the full-message screen and expects the submit button to lead
 * to the splash screen. The second test launches the pop-up with a message extra, then checks the
 * text and that the logo restarts the app.
 */
package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

/** Messages to the user: pushed notifications and the message pop-up. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * Replaced before every test and stopped after it, so no test sees another's backend state.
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

    /** A data message as FCM hands it to the service. */
    private static RemoteMessage push(String title, String message, String imageUrl) {
        // Fills the keys that the RemoteMessage constructor reads back as the message's sender,
        // id, sent time and data payload.
        Bundle bundle = new Bundle();
        bundle.putString("from", "112233445566");
        // The nanosecond suffix gives each call its own message id, so two pushes built in a row
        // are still distinct messages.
        bundle.putString("google.message_id", "0:" + System.nanoTime());
        bundle.putLong("google.sent_time", System.currentTimeMillis());
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("notifyActivity", "general");
        // With a null imageUrl the key is left out entirely rather than stored as null, as in the
        // first push of the test below.
        if (imageUrl != null) {
            bundle.putString("imageUrl", imageUrl);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void aPushIsShownAndOpeningItShowsItInFull() {
        Context app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("fcm-token-1");
        // The token handed to onNewToken must be what AppManager later returns from getGCM.
        assertEquals("fcm-token-1", new AppManager(app).getGCM());

        // Two pushes arrive but only one notification is expected: the later "Cashback" one is the
        // one left shown, the earlier one does not remain alongside it.
        service.onMessageReceived(push("Old offer", "Yesterday's offer", null));
        service.onMessageReceived(push("Cashback", "Rs 10 back on every recharge today",
                "http://www.images.example/offer.png"));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Cashback", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        // The intent saved inside the notification's pending intent is what a tap would send, so
        // launching it checks that the title and message travel in its extras.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        Activity full = Device.launch(DisplayNotification_Activity.class, open);
        assertTrue(Device.texts(full).contains("Cashback"));
        assertTrue(Device.texts(full).contains("Rs 10 back on every recharge today"));
        full.findViewById(R.id.submitButton).performClick();
        assertTrue(Device.next(full) instanceof SplashScreenActivity);
    }

    @Test
    public void thePopUpShowsItsMessageAndTheLogoRestartsTheApp() {
        // The text reaches the pop-up only through the "message" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogActivity.class)
                .putExtra("message", "Service will be down from 2 to 3 AM");
        Activity popUp = Device.launch(DialogActivity.class, intent);
        assertTrue(Device.texts(popUp).contains("Service will be down from 2 to 3 AM"));
        popUp.findViewById(R.id.noti_logo).performClick();
        assertTrue(Device.next(popUp) instanceof SplashScreenActivity);
        // The logo must both start the splash screen and finish the pop-up, so it does not stay on
        // the back stack.
        assertTrue(popUp.isFinishing());
    }
}
