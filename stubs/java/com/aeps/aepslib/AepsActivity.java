package com.aeps.aepslib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for a screen of the AEPS biometric SDK (a device SDK that is not rebuilt; not a
 * defect). No biometric device is attached here, so it closes at once as cancelled with the
 * "message" and "statusCode" extras the app reads.
 */
public class AepsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent()
                .putExtra("message", "AEPS biometric device not connected")
                .putExtra("statusCode", "1"));
        finish();
    }
}
