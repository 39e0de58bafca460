/*
 * Looks up a booked bus ticket, checks its approximate refund and cancels it. Each step is one
 * server call through Send, which shows the loading dialog, handles the common error replies and
 * passes any other reply to the button's handler. The ticket number is reread from its field on
 * every tap, so the refund and cancel calls use whatever the field holds at that moment. A reply
 * starting with "100" marks success, with the payload after those three characters. The journey,
 * refund and cancel-status panels start hidden and are shown by their handlers.
 */
package com.bramerel.ecaps.retailer;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

/**
 * Looks up a booked bus ticket by ticket number and mobile, shows its journey, the approximate
 * refund, and cancels it.
 */
public class BusTicketViewOrCancelActivity extends AppCompatActivity {

    private String TAG = getClass().getSimpleName();
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private EditText ticketNumber, mobileNumber;

    /**
     * Reply keys of the ticket details and the views that show them.
     */
    private static final String[] KEYS = {"ticketNumber", "operatorPnr", "serviceName", "serviceNo", "travelerAgentName",
            "busTypeName", "journeyDate", "journeyFromTo", "boardingPoint", "droppingPoint", "landmark", "seatFare", "bookedOn"};
    /**
     * ShowTicket pairs this array with KEYS by index, so both must keep the same length and order.
     * There are thirteen entries in each now.
     */
    private static final int[] VIEWS = {R.id.journey_ticket_number, R.id.operator_pnr, R.id.service_name, R.id.service_no,
            R.id.traveler_agent_name, R.id.bus_type_name, R.id.journey_date, R.id.journey_from_to, R.id.boarding_point,
            R.id.dropping_point, R.id.landmark, R.id.seat_fare, R.id.booked_on};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_ticket_view_or_cancel);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_bus_ticket);
        ticketNumber = findViewById(R.id.ticket_number);
        mobileNumber = findViewById(R.id.mobile_number);

        // The panels stay hidden until a reply fills them, and send_m_ticket is not shown again
        // here.
        findViewById(R.id.journey_details_layout).setVisibility(View.GONE);
        findViewById(R.id.return_amount_layout).setVisibility(View.GONE);
        findViewById(R.id.ticket_cancel_status_layout).setVisibility(View.GONE);
        findViewById(R.id.send_m_ticket).setVisibility(View.GONE);

        findViewById(R.id.show_details).setOnClickListener(v -> {
            // The ticket number is checked and sent trimmed. The mobile is validated by
            // appManager.MobileValidate and sent as typed.
            if (ticketNumber.getText().toString().trim().isEmpty()) {
                ShowSnackBar(getString(R.string.enter_transaction_number));
            } else if (!appManager.MobileValidate(mobileNumber.getText().toString())) {
                ShowSnackBar(getString(R.string.number_begin_with));
            } else {
                Send("AbhiBusTicketDetails", ws -> ws.AbhiBusTicketDetails(appManager.getUserKey(), appManager.getTPin(),
                        ticketNumber.getText().toString().trim(), mobileNumber.getText().toString(), appManager.getCourier()),
                        this::ShowTicket);
            }
        });
        findViewById(R.id.check_appr_refund_amount).setOnClickListener(v ->
                Send("AbhiBusCancelAmount", ws -> ws.AbhiBusCancelAmount(appManager.getUserKey(), appManager.getTPin(),
                        ticketNumber.getText().toString().trim(), appManager.getCourier()), result -> {
                    // For a reply of "100250", this shows the rs string, a space and 250.
                    if (result.startsWith("100")) {
                        findViewById(R.id.return_amount_layout).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.return_amount)).setText(String.format("%s %s", getString(R.string.rs), result.substring(3)));
                    } else {
                        ShowSnackBar(result);
                    }
                }));
        findViewById(R.id.button_cancel).setOnClickListener(v ->
                Send("AbhiBusCancelTicket", ws -> ws.AbhiBusCancelTicket(appManager.getUserKey(), appManager.getTPin(),
                        ticketNumber.getText().toString().trim(), appManager.getCourier()), result -> {
                    // The status panel appears for every reply that reaches this handler. It shows
                    // the text after the prefix on success and the whole reply otherwise.
                    findViewById(R.id.ticket_cancel_status_layout).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.return_status_ticket_no)).setText(ticketNumber.getText().toString().trim());
                    ((TextView) findViewById(R.id.ticket_cancel_status)).setText(result.startsWith("100") ? result.substring(3) : result);
                    if (result.startsWith("100")) {
                        // After a success the cancel button is hidden, so the same ticket cannot
                        // be cancelled again from this screen. appManager.broadcastMainActivity is
                        // also called.
                        findViewById(R.id.button_cancel).setVisibility(View.GONE);
                        appManager.broadcastMainActivity(this);
                    }
                }));
    }

    /**
     * "100" followed by a JSON object with the KEYS; any other reply is shown as it is.
     */
    private void ShowTicket(String result) {
        if (!result.startsWith("100")) {
            ShowSnackBar(result);
            return;
        }
        try {
            // optString gives an empty string for a missing key, so absent fields show blank. Only
            // a body that does not parse as a JSON object reaches the catch.
            JSONObject ticket = new JSONObject(result.substring(3));
            for (int i = 0; i < KEYS.length; i++) {
                ((TextView) findViewById(VIEWS[i])).setText(ticket.optString(KEYS[i]));
            }
            findViewById(R.id.journey_details_layout).setVisibility(View.VISIBLE);
            // The entry panel is hidden so that only the journey details remain on screen.
            findViewById(R.id.enter_ticket_details_layout).setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e(TAG, " Error while ShowTicket " + e.toString());
            ShowSnackBar(getString(R.string.No_data_available));
        }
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
        // With no network no call is made and the handler never runs.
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
                    // The exception text becomes the reply and goes through the same checks in
                    // onPostExecute.
                    result = e.toString();
                }
                // The reply travels in the result field, which onPostExecute reads on the UI
                // thread once doInBackground has finished.
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from " + name + " : " + result);
                // "Error" and "COMMERROR" are matched as prefixes and the two input messages as
                // exact text. Anything else, including a "100" success, goes to the handler.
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
        // The snackbar is anchored to mainLayout and its text uses the accent colour.
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
