/*
 * Shows a hotel booking's details and asks the user to confirm it with a TPin. The booking values
 * arrive as string extras on the launching intent and are copied into fields and views in
 * onCreate. The confirm button checks the typed TPin against the one stored in AppManager. On a
 * match the activity finishes with RESULT_OK, so the caller can act on the confirmed booking.
 * Nothing is sent over the network here; a wrong TPin only shows a snackbar and keeps the screen
 * open for another try.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public class HotelConfirmbookingActivity extends AppCompatActivity {
    String TAG = getClass().getSimpleName();

    TextView dialog_name,dialog_mobile,dialog_email,dialog_checkInDate,dialog_checkOutDate;
    TextView dialog_no_of_rooms,dialog_no_of_guests, dialog_nameHotel;
    TextView dialog_final_amount;
    TextView mdialog_bookingId,mdialog_status,  mdialog_externalreferenceId;
    /**
     * Filled from the launching intent's extras in onCreate; a key missing from the extras leaves
     * its field null.
     */
    String  hotelName,fullName, mobileNo, emailId, checkInDate, checkOutDate, noOfRooms, noOfGuests;
    String retailerMarkedUpPayismPrice, bookingId, payismPrice, externalReferenceId, status;
    LoadingDialog loadingDialog;
    LinearLayout mainLayout;
    Snackbar snackbar;
    Toolbar myToolbar;
    AppManager appManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_booking_confirm_layout);

        dialog_nameHotel = findViewById(R.id.dialog_nameHotel);
        dialog_name = findViewById(R.id.dialog_name);
        dialog_mobile = findViewById(R.id.dialog_mobile);
        dialog_email = findViewById(R.id.dialog_email);
        dialog_checkInDate = findViewById(R.id.dialog_checkInDate);
        dialog_checkOutDate = findViewById(R.id.dialog_checkOutDate);
        dialog_no_of_rooms = findViewById(R.id.dialog_no_of_rooms);
        dialog_no_of_guests = findViewById(R.id.dialog_no_of_guests);
        dialog_final_amount = findViewById(R.id.dialog_final_amount);
        mdialog_bookingId = findViewById(R.id.dialog_bookingId);
        mdialog_status = findViewById(R.id.dialog_status);

        mainLayout = findViewById(R.id.hotel_booking_confirm_layout);
        mdialog_externalreferenceId = findViewById(R.id.dialog_externalreferenceId);
        EditText et_tPin = findViewById(R.id.dialog_tpin);
        // Focus starts in the TPin box so the user can type straight away.
        et_tPin.requestFocus();

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        loadingDialog = new LoadingDialog(this,R.style.ThemeDialogCustom);
        // If the intent carries no extras this is null, and the first getString throws inside the
        // try below, so the screen closes at once.
        Bundle extras = getIntent().getExtras();
        try {
            hotelName = extras.getString("hotelName");
            fullName = extras.getString("fullName");
            mobileNo = extras.getString("mobileNo");
            emailId = extras.getString("emailId");
            checkInDate = extras.getString("checkInDate");
            checkOutDate = extras.getString("checkOutDate");
            noOfRooms = extras.getString("noOfRooms");
            noOfGuests = extras.getString("noOfGuests");
            retailerMarkedUpPayismPrice = extras.getString("retailerMarkedUpPayismPrice");
            bookingId = extras.getString("bookingId");
            payismPrice = extras.getString("payismPrice");
            externalReferenceId = extras.getString("externalReferenceId");
            status = extras.getString("status");

            dialog_nameHotel.setText(hotelName);
            dialog_name.setText(fullName);
            dialog_mobile.setText(mobileNo);
            dialog_email.setText(emailId);
            dialog_checkInDate.setText(checkInDate);
            dialog_checkOutDate.setText(checkOutDate);
            dialog_no_of_rooms.setText(noOfRooms);
            dialog_no_of_guests.setText(noOfGuests);
            dialog_final_amount.setText(retailerMarkedUpPayismPrice);
        }catch (Exception e){
            e.printStackTrace();
            finish();
        }

        et_tPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyboard is hidden only when the length is exactly 4, for example on typing
                // the fourth digit; a fifth character does not trigger it again.
                if (et_tPin.getText().toString().length() == 4){
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_tPin.getWindowToken(), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        LinearLayout confirm_button = findViewById(R.id.confirm);

        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appManager.hideSoftKeyBoard(HotelConfirmbookingActivity.this);

                // The checks run in this order: an empty TPin stops before the network check, and
                // the network check stops before the TPin is compared.
                if (et_tPin.getText().toString().equals("")){
                    Toast.makeText(getApplicationContext(), "Please enter Tpin to confirmation",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (! appManager.isNetworkAvailable()){
                    Toast.makeText(getApplicationContext(),
                            "No any internet connection found!", Toast.LENGTH_SHORT).show();
                    return;
                }
                String TPin = et_tPin.getText().toString();
                // The match is an exact string comparison with AppManager's stored TPin, so
                // leading or trailing spaces make it fail.
                if (TPin.equals(appManager.getTPin())){
                    setResult(RESULT_OK);
                    finish();
                }else{
                    ShowSnackBar("Wrong Tpin");
                }
            }
        });

    }

    /**
     * Anchors to mainLayout and recolours the snackbar text; the snackbar field is replaced on
     * each call.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textview = snackbar.getView().findViewById(R.id.snackbar_text);
        textview.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    @Override
    public void onBackPressed() {
        // Going back finishes without a result, which the caller sees as a cancel.
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow hides the keyboard and closes the screen without setResult, the
        // same as going back.
        if (item.getItemId() == android.R.id.home){
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
