/*
 * Shows a notice screen with an up button and one button. The up button only closes the screen.
 * The button closes it and opens the main screen that matches the role AppManager reports for the
 * user.
 */
package com.bramerel.ecaps;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.distributor.DistMainActivity;
import com.bramerel.ecaps.retailer.RetailerMainActivity;
import com.bramerel.ecaps.superdist.SuperDistMainActivity;

import java.util.Objects;

public class NoInternetActivity extends AppCompatActivity {

    private AppManager appManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);

        setSupportActionBar((Toolbar) findViewById(R.id.my_toolbar));
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Built from the application context and used only to read the user role when the button
        // is pressed.
        appManager = new AppManager(getApplicationContext());

        Button nextButton = findViewById(R.id.button_noInternet);
        nextButton.setOnClickListener((l) -> {
            // Finishing first removes this screen from the back stack, so pressing back on the
            // role screen does not return here; the activity stays usable until the start call
            // below has run.
            finish();
            switchActivity(appManager.getUserRole());
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // the home (up) button closes this screen
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void switchActivity(String userRole) {
        // The role is matched case-insensitively, for example "Retailer" becomes "retailer" and
        // opens RetailerMainActivity. A role matching none of the three cases starts nothing, so
        // the user only leaves this screen. A null role throws NullPointerException from
        // toLowerCase.
        switch (userRole.toLowerCase()) {
            case "retailer": {
                startActivity(new Intent(NoInternetActivity.this, RetailerMainActivity.class));
                break;
            }
            case "superdistributor": {
                startActivity(new Intent(NoInternetActivity.this, SuperDistMainActivity.class));
                break;
            }
            case "distributor": {
                startActivity(new Intent(NoInternetActivity.this, DistMainActivity.class));
                break;
            }
        }
    }


}
