/*
 * Receives incoming SMS broadcasts and, when the static AppManager.RecieveSMS flag is set, pulls a
 * five-digit one-time code from messages whose sender contains AppManager.SMS_Origin. A message
 * that mentions "forgot password" is relayed to ForgotPasswordActivity's broadcast action, and any
 * other matching message to SignUpActivity's. Each relay carries the code as an "otp" extra on an
 * intent limited to this app's package. Exceptions inside the handler are logged, not rethrown.
 */
package com.bramerel.ecaps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.SmsMessage;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {
    private String TAG = "SmsReceiver ";

    @Override
    public void onReceive(Context context, Intent intent) {

        //---get the SMS message passed in---
        Bundle bundle = intent.getExtras();

        // Without extras there are no PDUs to read, so the broadcast is ignored.
        if (bundle == null) {
            return;
        }
        try {
            if (AppManager.RecieveSMS) {

                //---retrieve the SMS message received---
                Object[] pdus = (Object[]) bundle.get("pdus");

                // Each PDU is decoded and checked on its own, so the parts of a long message are
                // never joined.
                for (Object pdu : pdus) {

                    SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu);

                    String Sender = message.getDisplayOriginatingAddress();
                    String messageBody = message.getDisplayMessageBody();

                    Log.e(TAG, "Received SMS, Sender: " + Sender);

                    String sender_number = Sender;

                    // Only messages from the service's own sender are handled; anything else stops processing
                    if (sender_number.toLowerCase().contains(AppManager.SMS_Origin.toLowerCase())) {
                        // The match ignores case and surrounding whitespace, so "Your Forgot
                        // Password code is 48213" goes to the forgot-password screen with "48213".
                        if (messageBody.toLowerCase().trim().contains("forgot password")){
                            String otp =fetchForgotOTP(messageBody);
                            Log.i(TAG, "OTP received");
                            Intent intent1 = new Intent(ForgotPasswordActivity.BroadCastAction);
                            // setPackage keeps this broadcast from being delivered to receivers in
                            // other apps.
                            intent1.setPackage(context.getPackageName());
                            intent1.putExtra("otp", otp);
                            context.sendBroadcast(intent1);
                        }else {
                            String otp =fetchForgotOTP(messageBody);
                            Log.i(TAG, "OTP received");
                            Intent intent1 = new Intent(SignUpActivity.BroadCastAction);
                            intent1.setPackage(context.getPackageName());
                            intent1.putExtra("otp", otp);
                            context.sendBroadcast(intent1);
                        }

                    }else {
                        return;
                    }
                }
            } else {
                Log.i(TAG, "User key not available");
            }

        } catch (Exception e) {
            Log.e(TAG, "On SMS Recieve " + e.toString());
        }
    }

    @Override
    public IBinder peekService(Context myContext, Intent service) {
        return super.peekService(myContext, service);
    }

    // Returns the first standalone 5-digit number in the message, or "" if none
    private String fetchForgotOTP(String inputStr){
        String otp="";
        // The word boundaries stop digits inside longer numbers from matching: "code 12345" gives
        // "12345", but "123456" gives nothing.
        Pattern pattern = Pattern.compile("(\\b\\d{5}\\b)");
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.find()) {
            otp=matcher.group(1);
        }
        return otp;
    }
}
