/*
 * Takes the search criteria from its Intent extras and a hotel name typed by the user. It runs the
 * same hotel search again through Send and narrows the returned list to names containing that
 * text. Send holds the common request path: network check, loading dialog, background call and
 * mapping of error replies to snackbars. Only a successful reply reaches the handler in Search.
 * The narrowed reply keeps the server's JSON shape and is passed on with the original extras, and
 * then this screen closes.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Searches the hotels of the current search (the extras of AvailableHotelsActivity) by name. The
 * matching hotels open in a new AvailableHotelsActivity.
 */
public class SearchAvailableHotelsActivity extends AppCompatActivity {

    /**
     * Simple class name, used as the log tag.
     */
    private String TAG = getClass().getSimpleName();
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private View mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_available_hotel_avtivity);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        // The root content view anchors every snackbar on this screen.
        mainLayout = findViewById(android.R.id.content);
        // Progress is shown through loadingDialog instead of this view.
        findViewById(R.id.loading_circle).setVisibility(View.GONE);

        // Without cityName the search cannot be repeated, so the screen closes before the search
        // box gets a listener.
        if (getIntent().getStringExtra("cityName") == null) {
            Log.e(TAG, "Extras not found");
            finish();
            return;
        }
        EditText search = findViewById(R.id.search_boarding);
        // Blank input returns false and leaves the action to the default handling. Otherwise the
        // text is trimmed and lower-cased, for example "  Sea View " becomes "sea view", and true
        // marks the action handled.
        search.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (v.getText().toString().trim().isEmpty()) {
                return false;
            }
            Search(v.getText().toString().trim().toLowerCase());
            return true;
        });
    }

    /**
     * Repeats the search with the same criteria and keeps the hotels whose name contains the text.
     */
    private void Search(String text) {
        Intent extras = getIntent();
        Send("searchHotel", ws -> ws.searchHotel(extras.getStringExtra("cityName"), extras.getStringExtra("checkInDate"),
                extras.getStringExtra("checkOutDate"), extras.getStringExtra("noOfRooms"), extras.getStringExtra("noOfAdults"),
                extras.getStringExtra("noOfChildren"), 100, appManager.getUserKey(), appManager.getTPin()), result -> {
            // Only replies starting with "100" carry hotels. substring(3) removes those three
            // characters, so "100{...}" is parsed as "{...}".
            if (!result.startsWith("100")) {
                ShowSnackBar("Not Available Hotel ");
                return;
            }
            try {
                JSONObject reply = new JSONObject(result.substring(3));
                JSONArray hotels = reply.getJSONArray("hotelAvailabilitydetails");
                JSONArray found = new JSONArray();
                for (int i = 0; i < hotels.length(); i++) {
                    // Both sides are lower-case, so "Sea View Inn" matches "view". optString gives
                    // "" for a hotel without HotelName, so such a hotel never matches non-empty
                    // text.
                    if (hotels.getJSONObject(i).optString("HotelName").toLowerCase().contains(text)) {
                        found.put(hotels.getJSONObject(i));
                    }
                }
                if (found.length() == 0) {
                    ShowSnackBar("Not Available Hotel ");
                    return;
                }
                // Only the hotel array is swapped, so every other field of the reply reaches the
                // next screen unchanged.
                reply.put("hotelAvailabilitydetails", found);
                // Copying the extras keeps the criteria, so a search from the new screen can be
                // run again; finish removes this screen from the back stack.
                startActivity(new Intent(this, AvailableHotelsActivity.class).putExtras(extras)
                        .putExtra("AvailableHotels", reply.toString()));
                finish();
            } catch (Exception e) {
                Log.e(TAG, " Error while Search " + e.toString());
                ShowSnackBar(getString(R.string.Unable_to_GetHotels));
            }
        });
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
     * Performs the back-end call on the background thread with a fresh WebServices and returns its
     * raw reply.
     */
    private interface Request {
        String call(WebServices webServices);
    }

    /**
     * Receives on the UI thread any reply that Send did not treat as an error.
     */
    private interface Reply {
        void on(String result);
    }

    /**
     * Runs one back-end call off the UI thread. The usual error replies are shown here; any other
     * reply goes to the caller's handler.
     */
    private void Send(String name, Request request, Reply reply) {
        // Offline, nothing is started and no dialog is shown.
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        appManager.hideSoftKeyBoard(this);
        new AsyncTask<String, Integer, String>() {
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
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from " + name + " : " + result);
                // Order matters: an exact "Error" reply or a "COMERROR" prefix is tested before
                // the general "Error" prefix. So "Error" alone shows the hotels message, while
                // "Error: x" shows the transaction message.
                if (result.equals("Error") || result.startsWith("COMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_GetHotels));
                } else if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else {
                    // Everything else reaches the caller, including the toString text of an
                    // exception caught in doInBackground.
                    reply.on(result);
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
