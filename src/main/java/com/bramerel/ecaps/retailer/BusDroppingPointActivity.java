/*
 * Lists the dropping points of one bus, narrows them by a search box and books the seats chosen
 * earlier at the point that is tapped. onCreate starts a background fetch of the bus's boarding
 * data and reads the dropping entries into allPoints, then copies them into points, the list the
 * adapter shows. The search watcher rebuilds points from allPoints on every edit. A tap confirms
 * through a dialog and then sends the booking, built from the launching intent's ids, seats and
 * fare plus the tapped point's id. Both server calls go through Send, which handles the common
 * error replies itself.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Twin of BusBoardingPointActivity: the dropping points of the chosen bus ("id^point^time"
 * entries of its dropping info), filtered by the search text. Picking one asks to confirm and
 * books the seats chosen earlier.
 */
public class BusDroppingPointActivity extends AppCompatActivity {

    private String TAG = getClass().getSimpleName();
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    /**
     * Read from the intent in onCreate; its ids, date and service key are sent on both the fetch
     * call and the booking call.
     */
    private AvailableBusesActivity.BusAvailModel busAvailModel;
    /**
     * Every parsed entry, never filtered. Each array holds at least three fields: id, point name
     * and time.
     */
    private final ArrayList<String[]> allPoints = new ArrayList<>();
    /**
     * The rows on screen, a subset of allPoints in the same order. The adapter, the search watcher
     * and the tap handler all index into this list.
     */
    private final ArrayList<String[]> points = new ArrayList<>();
    private DroppingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_dropping_point_layout);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_money_transfer);

        busAvailModel = getIntent().getParcelableExtra("aBusAvailModel");
        // The boarding point id is needed later as a booking parameter, so without it the screen
        // closes at once.
        if (busAvailModel == null || getIntent().getStringExtra("boardingPointID") == null) {
            Log.e(TAG, "Extras not found");
            finish();
            return;
        }
        // The Parcelable model carries no dropping list, so the points come with the boarding
        // points of the bus, as "id^point^time" entries.
        Send("AbhiBusBoardingPoints", ws -> ws.AbhiBusBoardingPoints(appManager.getUserKey(), appManager.getTPin(),
                busAvailModel.getSourceID(), busAvailModel.getDestinationID(), busAvailModel.getJdate(),
                busAvailModel.getOperatorId(), busAvailModel.getServiceKey(), appManager.getCourier()), result -> {
            try {
                // substring(3) drops the three-character status prefix, and the rest is read as a
                // JSON object whose boarding_info holds a dropping_info array.
                JSONArray droppingInfo = new JSONObject(result.substring(3)).getJSONObject("boarding_info")
                        .getJSONArray("dropping_info");
                for (int i = 0; i < droppingInfo.length(); i++) {
                    // The caret is escaped because split takes a regex. For example, "12^Main
                    // Road^21:30" gives id "12", point "Main Road" and time "21:30".
                    String[] details = droppingInfo.getString(i).split("\\^");
                    // Shorter entries are skipped, so later code can read indexes 0 to 2 without
                    // going out of bounds.
                    if (details.length >= 3) {
                        allPoints.add(details);
                    }
                }
            } catch (Exception e) {
                // A parse failure keeps any entries already added, so the list may show only part
                // of the points.
                Log.e(TAG, "Dropping points: " + e);
            }
            // The handler runs on the UI thread after onCreate returns, so the adapter assigned
            // below already exists. Filling points with all entries matches an empty search box.
            points.addAll(allPoints);
            adapter.notifyDataSetChanged();
            if (points.isEmpty()) {
                ShowSnackBar("Not Available Dropping Points");
            }
        });

        ListView listView = findViewById(R.id.beneficiaryList);
        adapter = new DroppingAdapter(getApplicationContext());
        listView.setAdapter(adapter);
        // The position indexes the filtered points list, so the booking uses the row that is
        // actually shown.
        listView.setOnItemClickListener((parent, view, position, id) -> ConfirmBooking(points.get(position)));

        EditText search = findViewById(R.id.search_boarding);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilding from allPoints on each edit makes the list widen again when
                // characters are deleted. The match is a case-insensitive substring on the name:
                // "ban" matches "Bangalore", and empty text matches every entry.
                points.clear();
                for (String[] point : allPoints) {
                    if (point[1].toLowerCase().contains(s.toString().toLowerCase())) {
                        points.add(point);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void ConfirmBooking(String[] point) {
        // The fare from the intent is shown in the dialog and sent unchanged with the booking.
        String fare = getIntent().getStringExtra("totalSeatFareAmount");
        new AlertDialog.Builder(this, R.style.MyDialogTheme)
                .setMessage(busAvailModel.getTravelerAgentName() + "\n"
                        + getIntent().getStringExtra("sourceLocation") + " - " + getIntent().getStringExtra("destLocation") + "\n"
                        + getIntent().getStringExtra("intentOperatorName") + " - " + point[1] + "\n"
                        + getString(R.string.rs) + " " + fare)
                .setPositiveButton("Yes", (dialog, which) -> Send("AbhiBusBookTicket", ws -> ws.AbhiBusBookTicket(
                        appManager.getUserKey(), appManager.getTPin(), busAvailModel.getOperatorId(),
                        busAvailModel.getServiceKey(), busAvailModel.getSourceID(), busAvailModel.getDestinationID(),
                        busAvailModel.getJdate(), busAvailModel.getLayoutId(), getIntent().getStringExtra("seatLayoutUniqueId"),
                        getIntent().getStringExtra("bookTicketDetail"), getIntent().getStringExtra("boardingPointID"),
                        point[0], fare, appManager.getCourier()), result -> {
                    // On a "100" reply the text after the prefix is shown as a toast and the
                    // screen closes. Any other reply leaves the list open so another point can be
                    // tried.
                    if (result.startsWith("100")) {
                        Toast.makeText(this, result.substring(3), Toast.LENGTH_LONG).show();
                        appManager.broadcastMainActivity(this);
                        finish();
                    } else {
                        ShowSnackBar(result);
                    }
                }))
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class DroppingAdapter extends BaseAdapter {
        LayoutInflater inflater;

        DroppingAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return points.size();
        }

        @Override
        public Object getItem(int position) {
            return points.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // A row is inflated only when there is no recycled view. Both texts are set every
                // time, which overwrites whatever a reused row held.
                view = inflater.inflate(R.layout.bus_dropping_item_list_layout, parent, false);
            }
            ((TextView) view.findViewById(R.id.dropping_point)).setText(points.get(position)[1]);
            ((TextView) view.findViewById(R.id.dropping_time)).setText(points.get(position)[2]);
            return view;
        }
    }

    /**
     * Called on the background thread with a fresh WebServices instance.
     */
    private interface Request {
        String call(WebServices webServices);
    }

    /**
     * Called on the UI thread, and only for replies that pass the error checks in Send.
     */
    private interface Reply {
        void on(String result);
    }

    /**
     * Runs one back-end call off the UI thread. The usual error replies are shown here; any other
     * reply goes to the caller's handler.
     */
    private void Send(String name, Request request, Reply reply) {
        // With no network nothing is sent and the handler is never called.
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
                    // The exception text becomes the reply, so it goes through the same checks in
                    // onPostExecute.
                    result = e.toString();
                }
                // The reply travels in the result field, which onPostExecute reads once
                // doInBackground has finished.
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from " + name + " : " + result);
                // "Error" and "COMMERROR" are matched as prefixes and the two input messages as
                // exact text. Any other reply, success or not, reaches the handler.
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
        // The snackbar is anchored to mainLayout, set in onCreate before any call can start.
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
