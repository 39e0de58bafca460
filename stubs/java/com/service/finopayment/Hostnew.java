package com.service.finopayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the micro-ATM device SDK screen (a device SDK that is not rebuilt; not a defect).
 * No micro-ATM device is attached here, so it answers at once with the result shape the app reads:
 * status false, response 0 and a message.
 */
public class Hostnew extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent()
                .putExtra("status", false)
                .putExtra("response", 0)
                .putExtra("message", "Micro-ATM device not connected"));
        finish();
    }
}
