/*
 * Fills a read-only summary of the new retailer from the launching intent's extras and gates one
 * confirm button on the transaction PIN held by AppManager. No request is sent from here. The
 * activity only reports RESULT_OK to the activity that started it and finishes. Without extras
 * there is nothing to show, so the screen closes at once.
 */
package com.bramerel.ecaps.distributor;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;

/**
 * Shows the new retailer's details for review and asks for the TPin. A matching TPin returns
 * RESULT_OK to CreateRetailerActivity, which then creates the retailer; back returns without it.
 */
public class RetailerConfirmActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_retailer_confirm_layout);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        final AppManager appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        Bundle extras = getIntent().getExtras();
        // The return is needed because every line after it reads from extras, and finish() alone
        // does not stop the rest of onCreate from running.
        if (extras == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.dialog_name)).setText(extras.getString("firstName") + " " + extras.getString("lastName"));
        ((TextView) findViewById(R.id.dialog_companyName)).setText(extras.getString("companyName"));
        ((TextView) findViewById(R.id.dialog_mobile)).setText(extras.getString("mobileNumber"));
        ((TextView) findViewById(R.id.dialog_panCard)).setText(orDash(extras.getString("panCard")));
        ((TextView) findViewById(R.id.dialog_aadhaarCard)).setText(orDash(extras.getString("aadhaar")));
        ((TextView) findViewById(R.id.dialog_voterId)).setText(orDash(extras.getString("voterId")));
        ((TextView) findViewById(R.id.dialog_dob)).setText(extras.getString("editDob"));
        ((TextView) findViewById(R.id.dialog_email)).setText(orDash(extras.getString("email")));

        final EditText dialogTpin = findViewById(R.id.dialog_tpin);
        Button confirm = findViewById(R.id.confirm);
        // The checks run in a fixed order, so at most one toast shows per tap: an empty TPin, then
        // connectivity, then an exact comparison with the stored TPin. There is no trimming, so
        // with a stored "1234" a typed "1234 " gets wrong_tpin.
        confirm.setOnClickListener(v -> {
            if (dialogTpin.getText().toString().equals("")) {
                Toast.makeText(this, getString(R.string.please_enter_tpin_to_confirmation), Toast.LENGTH_SHORT).show();
            } else if (!appManager.isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
            } else if (dialogTpin.getText().toString().equals(appManager.getTPin())) {
                appManager.hideSoftKeyBoard(this);
                // setResult has to come before finish() for the caller to receive RESULT_OK.
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, getString(R.string.wrong_tpin), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The optional fields may be empty; they are shown as "---", as on the profile screens.
     */
    private String orDash(String value) {
        // A value made only of spaces is not empty and is shown as it is.
        return value == null || value.equals("") ? "---" : value;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing here skips setResult, so the caller sees the default RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
