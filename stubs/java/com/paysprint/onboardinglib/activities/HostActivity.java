package com.paysprint.onboardinglib.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Paysprint onboarding SDK screen (a vendor SDK that is not rebuilt; not a
 * defect). The vendor's onboarding service cannot be reached here, so it answers at once with the
 * result shape the app reads: status false, response 0 and a message.
 */
public class HostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent()
                .putExtra("status", false)
                .putExtra("response", 0)
                .putExtra("message", "Onboarding service not available"));
        finish();
    }
}
