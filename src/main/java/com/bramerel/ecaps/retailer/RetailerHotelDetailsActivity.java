/*
 * Shows a HotelItemModel passed as an extra and drives a two-call booking. Book sends
 * HotelProvisionalBooking and, on a "100" reply, stores bookingId and externalReferenceId in
 * fields before starting HotelConfirmbookingActivity for a result. onActivityResult then sends
 * HotelConfirmBooking with those same fields, so confirming needs a successful provisional booking
 * in this instance first. Dates, rooms and guest counts are read from the launching intent each
 * time they are needed. Both calls go through Send, which handles the common error replies before
 * the lambdas see them.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.apiutilities.HotelItemModel;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

/**
 * One hotel of the search: its details, prices and policies. Continue books it provisionally,
 * HotelConfirmbookingActivity asks for the TPin, and the booking is then confirmed.
 */
public class RetailerHotelDetailsActivity extends AppCompatActivity {

    /**
     * Matches the confirmation screen's result in onActivityResult; results with any other request
     * code are ignored.
     */
    private static final int CONFIRM_REQUEST_CODE = 1515;

    private String TAG = getClass().getSimpleName();
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private View mainLayout;
    private HotelItemModel hotel;
    /**
     * Written only by a successful provisional booking and read by the confirm call.
     */
    private String bookingId, externalReferenceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_details);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_value_received);

        // The whole model arrives as one Serializable extra under "hotelDetails".
        hotel = (HotelItemModel) getIntent().getSerializableExtra("hotelDetails");
        // Without the model nothing can be shown or booked, so the screen closes, and the return
        // keeps the rest of onCreate from using null.
        if (hotel == null) {
            Log.e(TAG, "Extras not found");
            finish();
            return;
        }
        ((TextView) findViewById(R.id.hotel_name)).setText(hotel.getHotelName());
        ((TextView) findViewById(R.id.hotel_address)).setText(hotel.getHotelAddress());
        ((TextView) findViewById(R.id.hotel_rent_price)).setText(String.format("%s %s", hotel.getCurrency_code(), hotel.getRetailerMarkedUpPayismPrice()));
        ((TextView) findViewById(R.id.actualPrice)).setText(String.format("%s %s", hotel.getCurrency_code(), hotel.getRetailerMarkedUpInflatedPrice()));
        ((TextView) findViewById(R.id.cancellationPolicy)).setText(hotel.getCancellationPolicy());
        ((TextView) findViewById(R.id.mealPlan)).setText(hotel.getMealPlan());
        ShowList(R.id.restrictionList, hotel.getRestrictionList());
        ShowList(R.id.policies_list, hotel.getPolicies());
        ShowList(R.id.notes_list, hotel.getNotes());
        ((TextView) findViewById(R.id.no_of_images)).setText(String.valueOf(hotel.getImagesList() == null ? 0 : hotel.getImagesList().length));
        ((TextView) findViewById(R.id.check_in_date)).setText(getIntent().getStringExtra("checkInDate"));
        ((TextView) findViewById(R.id.check_out_date)).setText(getIntent().getStringExtra("checkOutDate"));
        ((TextView) findViewById(R.id.no_of_rooms)).setText(getIntent().getStringExtra("noOfRooms"));
        ((TextView) findViewById(R.id.no_of_guests)).setText(getIntent().getStringExtra("noOfGuests"));
        // Both views are hidden here, and nothing in this class shows them again.
        findViewById(R.id.agent_markup_details_layout).setVisibility(View.GONE);
        findViewById(R.id.movie_progress).setVisibility(View.GONE);
        appManager.loadImage(hotel.getImageLink()).into((ImageView) findViewById(R.id.hotel_image));
        // The image array goes to HotelImageActivity as it is, null included.
        findViewById(R.id.hotel_image).setOnClickListener(v -> startActivity(new Intent(this, HotelImageActivity.class)
                .putExtra("hotelName", hotel.getHotelName()).putExtra("images", hotel.getImagesList())));

        findViewById(R.id.continue_booking).setOnClickListener(v -> Book());
    }

    /**
     * A null array shows empty text; otherwise the items are joined one per line, so {"No pets",
     * "No smoking"} becomes two lines.
     */
    private void ShowList(int viewId, String[] items) {
        ((TextView) findViewById(viewId)).setText(items == null ? "" : TextUtils.join("\n", items));
    }

    /**
     * "100" followed by a JSON object: bookingId, externalReferenceId, status, payismPrice,
     * retailerMarkedUpPayismPrice.
     */
    private void Book() {
        // An empty markup field is sent as "0"; any other text is sent unchecked, so "50" stays
        // "50".
        String markUp = ((EditText) findViewById(R.id.mark_up_value)).getText().toString();
        // Adults and children are sent as separate counts, while noOfGuests is only displayed and
        // forwarded.
        Send("HotelProvisionalBooking", ws -> ws.HotelProvisionalBooking(hotel.getHotelID(), hotel.getHotelKey(),
                getIntent().getStringExtra("checkInDate"), getIntent().getStringExtra("checkOutDate"),
                getIntent().getStringExtra("noOfRooms"), getIntent().getStringExtra("noOfAdults"),
                getIntent().getStringExtra("noOfChildren"), markUp.isEmpty() ? "0" : markUp,
                appManager.getUserKey(), appManager.getTPin()), result -> {
            // A reply not starting with "100" that got past Send's filters is shown as the
            // message.
            if (!result.startsWith("100")) {
                ShowSnackBar(result);
                return;
            }
            try {
                // substring(3) removes exactly the three-character "100" prefix so that the rest
                // parses as a JSON object.
                JSONObject booking = new JSONObject(result.substring(3));
                // The ids are stored before the confirm screen opens, because onActivityResult
                // needs them and does not read the returned Intent.
                bookingId = booking.getString("bookingId");
                externalReferenceId = booking.getString("externalReferenceId");
                startActivityForResult(new Intent(this, HotelConfirmbookingActivity.class)
                        .putExtra("hotelName", hotel.getHotelName())
                        .putExtra("fullName", appManager.getUserID())
                        .putExtra("mobileNo", appManager.getUserMob())
                        .putExtra("emailId", appManager.getUserEmail())
                        .putExtra("checkInDate", getIntent().getStringExtra("checkInDate"))
                        .putExtra("checkOutDate", getIntent().getStringExtra("checkOutDate"))
                        .putExtra("noOfRooms", getIntent().getStringExtra("noOfRooms"))
                        .putExtra("noOfGuests", getIntent().getStringExtra("noOfGuests"))
                        .putExtra("retailerMarkedUpPayismPrice", booking.getString("retailerMarkedUpPayismPrice"))
                        .putExtra("bookingId", bookingId)
                        .putExtra("payismPrice", booking.getString("payismPrice"))
                        .putExtra("externalReferenceId", externalReferenceId)
                        .putExtra("status", booking.getString("status")), CONFIRM_REQUEST_CODE);
            } catch (Exception e) {
                // Malformed JSON or a missing key ends here, and the confirm screen is not opened.
                Log.e(TAG, " Error while Book " + e.toString());
                ShowSnackBar(getString(R.string.No_data_available));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK proceeds. A cancel or Back from the confirm screen leaves the booking
        // unconfirmed and the user on this screen.
        if (requestCode == CONFIRM_REQUEST_CODE && resultCode == RESULT_OK) {
            Send("HotelConfirmBooking", ws -> ws.HotelConfirmBooking(bookingId, externalReferenceId,
                    appManager.getUserKey(), appManager.getTPin()), result -> {
                // Success is again a "100" prefix, and the rest of the reply becomes the toast
                // text.
                if (result.startsWith("100")) {
                    Toast.makeText(this, result.substring(3), Toast.LENGTH_LONG).show();
                    // The main activity is notified before this screen finishes.
                    appManager.broadcastMainActivity(this);
                    finish();
                } else {
                    ShowSnackBar(result);
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A Request runs on the background thread and returns the raw reply; the Reply gets that text
     * back on the UI thread.
     */
    private interface Request {
        String call(WebServices webServices);
    }

    private interface Reply {
        void on(String result);
    }

    /**
     * Runs one back-end call off the UI thread. The usual error replies are shown here; any other
     * reply goes to the caller's handler.
     */
    private void Send(String name, Request request, Reply reply) {
        // With no network the call is skipped entirely, and the caller's Reply never runs.
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        appManager.hideSoftKeyBoard(this);
        new AsyncTask<String, Integer, String>() {
            // The reply travels in this field, since doInBackground returns null.
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = request.call(new WebServices(getApplicationContext()));
                } catch (Exception e) {
                    // A thrown exception's text becomes the reply and is checked like any other.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from " + name + " : " + result);
                // Prefix checks catch any reply beginning "Error" or "COMMERROR"; the
                // invalid-input texts must match exactly.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else {
                    reply.on(result);
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        // Recolours the text view inside the Material snackbar, found by its snackbar_text id.
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
