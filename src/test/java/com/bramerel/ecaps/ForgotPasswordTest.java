/*
 * Drives the forgot-password screen against the test back-end: the OTP request, the back-end's SMS
 * arriving as a real SMS_RECEIVED broadcast, the screen filling in and verifying the OTP by
 * itself, and the new password reaching the stored user. The receiveSms helper builds a 3GPP
 * SMS-DELIVER PDU by hand, and septets packs its sender and body in GSM 7-bit form. The second
 * test covers the refusals. An SMS that comes before the OTP request or from another sender is
 * ignored. An empty or unknown user ID and a wrong OTP each show a message, and mismatched
 * passwords leave the password unchanged.
 */
package com.bramerel.ecaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Telephony;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import backend.Backend;
import backend.State;

/** A forgotten password reset with the OTP that the back-end texts, read from the incoming SMS. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The phone receives an SMS: the platform's SMS_RECEIVED broadcast with an SMS-DELIVER PDU. */
    private static void receiveSms(String from, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);                                  // no SMSC address
        pdu.write(0x04);                                  // SMS-DELIVER
        // Counts semi-octets of the packed sender, rounded up: the nine-character sender VM-OTHERS
        // is 63 bits, so (63+3)/4 gives 16 semi-octets, the 8 bytes that septets writes for it.
        pdu.write((from.length() * 7 + 3) / 4);           // sender length in semi-octets
        pdu.write(0xD0);                                  // alphanumeric sender
        pdu.writeBytes(septets(from));
        pdu.write(0x00);                                  // protocol identifier
        pdu.write(0x00);                                  // GSM 7-bit alphabet
        pdu.writeBytes(new byte[] {0x42, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00}); // time stamp
        // For the 7-bit alphabet the user-data length is the number of characters, not of packed
        // bytes.
        pdu.write(body.length());
        pdu.writeBytes(septets(body));
        // The PDU goes in the pdus extra as an array of byte arrays, one per message part, and the
        // format extra says the encoding is 3GPP.
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[] {pdu.toByteArray()})
                .putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        // Runs the main looper so that receivers handle the broadcast before the caller checks the
        // OTP field.
        Device.idle();
    }

    /** GSM 7-bit packing; the texts here use only characters that the GSM alphabet shares with ASCII. */
    private static byte[] septets(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int bits = 0;
        int buffer = 0;
        for (char c : text.toCharArray()) {
            // Each character adds its low seven bits above the bits still pending. For example, A
            // (0x41) then B (0x42) make buffer 0x2141 after 14 bits; byte 0x41 is written and 0x21
            // stays with 6 bits.
            buffer |= (c & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                out.write(buffer & 0xFF);
                buffer >>>= 8;
                bits -= 8;
            }
        }
        // Flushes the last partial byte, so AB packs to the two bytes 0x41 and 0x21.
        if (bits > 0) {
            out.write(buffer & 0xFF);
        }
        return out.toByteArray();
    }

    private static boolean shows(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theOtpTextedIsReadAndTheNewPasswordSet() {
        // Third seeded user; its user ID starts the OTP request and its mobile finds the texted
        // SMS below.
        State.User user = backend.state().users.get(2);
        Activity forgot = Device.launch(ForgotPasswordActivity.class);
        ((EditText) forgot.findViewById(R.id.signup_userID)).setText(user.userID);
        forgot.findViewById(R.id.button_getOtp).performClick();
        // step3 becomes visible once the OTP request is accepted.
        Device.waitFor(() -> shows(forgot, R.id.step3));

        String sms = backend.state().lastSmsTo(user.mobile);
        // Keeps only the digits of the message as the expected OTP.
        String otp = sms.replaceAll("\\D", "");
        receiveSms(Backend.SMS_SENDER, sms);
        assertEquals(otp, ((EditText) forgot.findViewById(R.id.forgot_otp)).getText().toString());
        // No button is pressed here: once the OTP field is filled, the screen verifies it and
        // moves on to step4.
        Device.waitFor(() -> shows(forgot, R.id.step4));

        ((EditText) forgot.findViewById(R.id.new_password)).setText("newpass1");
        ((EditText) forgot.findViewById(R.id.confirm_password)).setText("newpass1");
        forgot.findViewById(R.id.button_createTPin).performClick();
        Device.waitFor(forgot::isFinishing);
        // The user object read from the back-end's state is checked directly for the new password.
        assertEquals("newpass1", user.password);
    }

    @Test
    public void onlyTheServicesSmsAfterTheOtpIsSentIsReadAndEachStepChecksItsInput() {
        State.User user = backend.state().users.get(2);
        Activity forgot = Device.launch(ForgotPasswordActivity.class);
        EditText otpField = forgot.findViewById(R.id.forgot_otp);
        // Before any OTP is requested, even an SMS from the service's sender is not taken into the
        // field.
        receiveSms(Backend.SMS_SENDER, "PAYISM forgot password OTP is 12345.");
        assertEquals("", otpField.getText().toString());

        forgot.findViewById(R.id.button_getOtp).performClick();
        Device.waitFor(() -> Device.texts(forgot).contains("Please enter User Name or User ID"));
        ((EditText) forgot.findViewById(R.id.signup_userID)).setText("XX9999");
        forgot.findViewById(R.id.button_getOtp).performClick();
        Device.waitFor(() -> Device.texts(forgot).contains("User not found"));

        ((EditText) forgot.findViewById(R.id.signup_userID)).setText(user.userID);
        forgot.findViewById(R.id.button_getOtp).performClick();
        Device.waitFor(() -> shows(forgot, R.id.step3));
        // After the request, a message from another sender is still ignored.
        receiveSms("VM-OTHERS", "Your forgot password OTP is 12345.");
        assertEquals("", otpField.getText().toString());

        // Typing a wrong OTP starts a verification that fails, and the screen stays on step3.
        otpField.setText("00000");
        Device.waitFor(() -> Device.texts(forgot).contains(forgot.getString(R.string.unable_to_verify_otp)));
        assertTrue(shows(forgot, R.id.step3));

        // The OTP that the back-end texted passes the check.
        otpField.setText(backend.state().lastSmsTo(user.mobile).replaceAll("\\D", ""));
        Device.waitFor(() -> shows(forgot, R.id.step4));
        ((EditText) forgot.findViewById(R.id.new_password)).setText("newpass1");
        ((EditText) forgot.findViewById(R.id.confirm_password)).setText("newpass2");
        forgot.findViewById(R.id.button_createTPin).performClick();
        Device.waitFor(() -> Device.texts(forgot).contains("Confirm password not matching"));
        // No reset reaches the user, whose password is still empty.
        assertEquals("", user.password);
    }
}
