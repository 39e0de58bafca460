package com.bramerel.ecaps;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The README's start (not part of the test run): the back-end stand-in, then the app from its
 * launcher screen; prints the screen that the app lands on. -Dlogin=ROLE starts with the stored
 * login of that seeded user.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Backend backend = Device.startBackend();
        try {
            String role = System.getProperty("login", "");
            // the splash hands on through the start's checks to the screen the user stays on
            Activity screen = Device.home(backend, role);
            Thread.sleep(1000);
            Device.idle();
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : Device.texts(screen)) {
                System.out.println("  " + text);
            }
        } finally {
            backend.stop();
        }
    }
}
