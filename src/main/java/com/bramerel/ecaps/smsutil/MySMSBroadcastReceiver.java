/*
 * Turns an SMS Retriever broadcast into one call on the listener set through setOTPListener. On
 * success it passes the full message, on timeout it signals a timeout, and any other status
 * becomes an error string. Broadcasts that arrive before a listener is set, or that carry another
 * action, are dropped silently.
 */
package com.bramerel.ecaps.smsutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast and hands the whole message text, a timeout or an error to
 * the registered listener.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    private OTPReceiveListener otpReceiveListener;

    public void setOTPListener(OTPReceiveListener otpReceiveListener) {
        this.otpReceiveListener = otpReceiveListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (otpReceiveListener == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        // Missing extras and a missing status both end in the error callback with a fixed text,
        // instead of a NullPointerException at getStatusCode.
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            otpReceiveListener.onOTPReceivedError("No status in the SMS broadcast");
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                // The whole SMS text is passed on; no code is extracted here.
                otpReceiveListener.onOTPReceived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
                break;
            case CommonStatusCodes.TIMEOUT:
                otpReceiveListener.onOTPTimeOut();
                break;
            default:
                // Every other status code is reported by its readable name from CommonStatusCodes.
                otpReceiveListener.onOTPReceivedError(CommonStatusCodes.getStatusCodeString(status.getStatusCode()));
                break;
        }
    }

    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPTimeOut();

        void onOTPReceivedError(String error);
    }
}
