/*
 * Gathers a retailer's identity and contact details and sends them to the server, along with the
 * device's current location. The form and its "enable GPS" button both start hidden, and
 * checkLocation decides which one to show. The form appears only once location permission is
 * granted and a GPSTracker reports that location can be obtained; otherwise a settings prompt or
 * the retry button is shown. On confirm, the input is checked, a fresh location fix is read, and
 * UpgradeKYC posts everything on a background task. A reply starting with "100" marks KYC as
 * updated and moves to the main screen for the user's role.
 */
package com.bramerel.ecaps.retailer;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.GPSTracker;
import com.bramerel.ecaps.distributor.DistMainActivity;
import com.bramerel.ecaps.superdist.SuperDistMainActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;

public class AddRetailerDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Used as the log tag for the server result and for errors.
     */
    private String TAG = this.getClass().getSimpleName();
    private LoadingDialog loadingDialog;
    private AppManager appManager;
    private LinearLayout mainLayout;
    private EditText pinCode, address, aadhaar, panCard, gstNumber, email;
    LinearLayout step1;
    GPSTracker gps;
    Button enableGPS;
    Location location;
    /**
     * Copied from the last fix in confirmRetailerDetails, then converted to strings in UpgradeKYC.
     */
    double mLatitude;
    double mLongitude;
    double mAccuracy;
    /**
     * Application context, used for permission checks, the GPSTracker, toasts and launching the
     * settings screen.
     */
    Context mContext;
    int dialogYear, dialogMonth, dialogDay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_retailer_details);
        mContext = getApplicationContext();
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mainLayout = (LinearLayout) findViewById(R.id.activity_create_retailer);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(AddRetailerDetailsActivity.this);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        pinCode = (EditText) findViewById(R.id.pin_code);
        address = (EditText) findViewById(R.id.address);
        gstNumber = (EditText) findViewById(R.id.gst_number);
        panCard = (EditText) findViewById(R.id.panCard);
        step1 = (LinearLayout) findViewById(R.id.layout_step1);
        enableGPS = (Button) findViewById(R.id.enable_gps);
        aadhaar = (EditText) findViewById(R.id.aadhaarCard);
        email = (EditText) findViewById(R.id.emailID);
        Button confirm = (Button) findViewById(R.id.confirm);

        Calendar calendar = Calendar.getInstance();
        dialogYear = calendar.get(Calendar.YEAR);
        dialogMonth = calendar.get(Calendar.MONTH);
        dialogDay = calendar.get(Calendar.DAY_OF_MONTH);

        confirm.setOnClickListener(this);
        enableGPS.setOnClickListener(this);
        // Both views stay hidden until checkLocation, the permission result or the settings dialog
        // shows one of them.
        step1.setVisibility(View.GONE);
        enableGPS.setVisibility(View.GONE);
        checkLocation();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm) {
            confirmRetailerDetails();
        } else if (id == R.id.enable_gps) {
            checkLocation();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_retailer_details_menu, menu);
        return true;
    }

    /**
     * Permission is requested only when both fine and coarse location are denied, so either one
     * alone is enough to go on. Request code 1 must match the case in onRequestPermissionsResult.
     * With permission, a new tracker decides between showing the form and showing the settings
     * prompt.
     */
    private void checkLocation() {
        try {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            } else {
                gps = new GPSTracker(mContext, AddRetailerDetailsActivity.this);
                if (gps.canGetLocation()) {
                    onLocationChanges();
                } else { // can't get location
                    // GPS or Network is not enabled
                    // Ask user to enable GPS/network in settings
                    showSettingsAlert();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the user comes back, for example from the location settings screen. gps stays null
     * until permission has been granted, so this check cannot fire before then. Once the location
     * setting is on, the form is shown.
     */
    protected void onResume() {
        if (gps != null) {
            if (gps.isLocationEnabled(AddRetailerDetailsActivity.this)) {
                onLocationChanges();
            }
        }
        super.onResume();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                case 1: {
                    // If request is cancelled, the result arrays are empty.
                    if (grantResults.length > 0
                            && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                            || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
                        gps = new GPSTracker(mContext, AddRetailerDetailsActivity.this);
                        if (gps.canGetLocation()) {
                            onLocationChanges();
                        } else { // can't get location
                            // GPS or Network is not enabled
                            // Ask user to enable GPS/network in settings
                            showSettingsAlert();
                        }
                    } else {
                        // The form is hidden and the enable button appears; tapping it calls
                        // checkLocation again, which asks for permission again.
                        inVisibleForm();
                        ShowSnackBar("You need to grant permission");
                        // Permission denied: hide the form that depends on it.
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reverse of onLocationChanges.
     */
    private void inVisibleForm() {
        step1.setVisibility(View.GONE);
        enableGPS.setVisibility(View.VISIBLE);
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow only hides the keyboard and consumes the event; it does not close the
            // screen.
            appManager.hideSoftKeyBoard(this);
            return true;
        } else if (id == (R.id.nav_skip)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only user keys "103" and "104" leave the screen, opening RetailerMainActivity. For any
        // other key super is not called, so Back does nothing. This also applies when
        // onPostExecute calls this method.
        if (appManager.getUserKey().equals("103") || appManager.getUserKey().equals("104")) {
            startActivity(new Intent(this, RetailerMainActivity.class));
            finish();
        }
    }

    private void confirmRetailerDetails() {

        try {
            appManager.hideSoftKeyBoard(this);
            // At least one of Aadhaar or PAN must be filled in; GST, email, address and PIN are
            // not checked.
            if (aadhaar.getText().toString().equals("") && panCard.getText().toString().equals("")) {
                ShowSnackBar(getString(R.string.Please_enter_aadhar_number));
            } else if (!appManager.isNetworkAvailable()) {
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            } else {

                // If location is turned off at confirm time, checkLocation runs again and may show
                // the settings prompt instead of sending.
                if (gps.isLocationEnabled(AddRetailerDetailsActivity.this)) {
                    // A fresh fix is read at confirm time; without one (null) nothing is sent.
                    Location location = gps.getLocation();
                    this.location = location;
                    if (location != null) {
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();
                        mAccuracy = location.getAccuracy();
                        Log.d("Location: ", "Your Location is - \nLat: " + String.valueOf(mLatitude) + "\nLong: " + String.valueOf(mLongitude) + "\nAccracy: " + String.valueOf(mAccuracy));
                        UpgradeKYC();
                    } else {
                        ShowSnackBar("Location Not Found.");
                    }
                } else checkLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Form values and coordinates are read on the UI thread in onPreExecute, before the background
     * call runs. The server's reply, or the text of any exception, is put in the result field.
     * onPostExecute reads that field rather than its parameter.
     */
    private void UpgradeKYC() {
        try {
            new AsyncTask<String, Integer, String>() {
                String result = "";
                String AadharNumber, PanNumber, GSTNumber, EmailID, Address, PinCode, Longitude, Lattitude, Accuracy;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    /* Initialize the data from Edit Texts */
                    AadharNumber = aadhaar.getText().toString();
                    PanNumber = panCard.getText().toString();
                    GSTNumber = gstNumber.getText().toString();
                    EmailID = email.getText().toString();
                    Address = address.getText().toString();
                    PinCode = pinCode.getText().toString();
                    Longitude = String.valueOf(mLongitude);
                    Lattitude = String.valueOf(mLatitude);
                    Accuracy = String.valueOf(mAccuracy);
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        result = new WebServices(getApplicationContext()).AddRetailerDetails(appManager.getUserKey(), appManager.getTPin(), AadharNumber, PanNumber, GSTNumber, EmailID, Address, PinCode, Longitude, Lattitude, Accuracy, appManager.getCourier());
                    } catch (Exception e) {
                        // A thrown exception becomes the result text, so it falls through to the
                        // last branch and is shown as-is unless its text matches an earlier check.
                        result = e.toString();
                    }
                    // The returned value is ignored; the reply travels to onPostExecute through
                    // the result field.
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from AddRetailerDetails : " + result);
                    // The checks run in order: an "Error" prefix, then the exact "Invalid TPin"
                    // and "Invalid Input", then a "COMMERROR" prefix, then "100" for success; any
                    // other text is shown raw.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_Link_Your_KYC_Details));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                        onBackPressed();
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                        onBackPressed();
                    } else {
                        if (result.startsWith("100")) {
                            // Strips the three-character success code, so "100Saved" shows the
                            // toast "Saved".
                            result = result.substring(3);
                            Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
                            // The KYC flag is set before navigation, so the next screen already
                            // sees it.
                            appManager.setIsUpdatedKYC(true);
                            switchActivity();
                        } else
                            ShowSnackBar(result);

                    }
                    super.onPostExecute(s);
                }
            }.execute();
        } catch (Exception e) {
            Log.e(TAG, "error from CreateRetailer : " + e.toString());
        }
    }

    private void switchActivity() {

        // The role is matched in lower case. An unknown role starts no activity, but this screen
        // still finishes.
        switch (appManager.getUserRole().toLowerCase()) {
            case "retailer":
                startActivity(new Intent(this, RetailerMainActivity.class));
                break;

            case "superdistributor":
                startActivity(new Intent(this, SuperDistMainActivity.class));
                break;

            case "distributor":
                startActivity(new Intent(this, DistMainActivity.class));
                break;

        }
        finish();
    }

    /**
     * Shows the form and hides the retry button; called whenever location turns out to be
     * available.
     */
    public void onLocationChanges() {
        step1.setVisibility(View.VISIBLE);
        enableGPS.setVisibility(View.GONE);
    }

    /**
     * The snackbar is attached to the root layout, and its text is set to the primary color.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Choosing Yes opens the system location settings, and onResume shows the form when the user
     * comes back with location on. Choosing No hides the form and shows the retry button.
     */
    public void showSettingsAlert() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddRetailerDetailsActivity.this, R.style.MyDialogTheme);
        // Setting Dialog Title
        alertDialog.setTitle("GPS is settings");
        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
        // On pressing Settings button
        alertDialog.setPositiveButton("Yes", (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // NEW_TASK is set because the activity is started from the application context, not
            // from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
        // on pressing cancel button
        alertDialog.setNegativeButton("No", (dialog, which) -> {
            inVisibleForm();
            dialog.dismiss();
        });
        // Showing Alert Message
        alertDialog.create().show();
    }
}
