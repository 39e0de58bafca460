/*
 * Screen where a retailer sets a bus-booking mark-up, either a fixed amount or a percentage, and
 * sees the mark-up the server currently holds. onCreate binds the views, fills the type spinner
 * from ApiUtils arrays, builds the note bottom sheet and then calls GetMarginDetails to load the
 * stored mark-up. SetRetailerMargin sends the chosen type and typed value through WebServices on
 * an AsyncTask; on a reply starting with "100" it clears the input and calls GetMarginDetails
 * again, so the past mark-up panel shows the new value. Both tasks keep the reply in a task field
 * and branch on its prefix in onPostExecute.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.bramerel.ecaps.app.ShowConfirmStatusDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class BusBookingMarkUpsActivity extends AppCompatActivity implements View.OnClickListener, ShowConfirmStatusDialog.MakeDialogListener {

    String TAG = "BusBookingMarkUpsActivity";
    AppManager appManager;
    Context mContext;
    AppCompatSpinner markUpType;
    /**
     * Type code taken from ApiUtils.selected_markup_value at the selected spinner position and
     * sent to the server; it stays null until the spinner's first selection callback runs.
     */
    String marginType;
    EditText margineValue;
    Button buttonSetMarkUp;
    TextView pastMarkupFor, pastMarkupType, pastMarkupValue, pastUpdatedOn;
    Snackbar snackbar;
    LinearLayout mainLayout, past_mark_up_layout;
    private LoadingDialog loadingDialog;
    String htmlText = " %s ";
    ImageView set_note;
    /**
     * Text placed in the bottom sheet's markUpNote view by viewMarkNoteBottomDialog.
     */
    String setNoteText = "Mark-up values entered here are for each seat selection and the added fare will be visible across the pages such as search results, booking page etc. However, at the booking page you can edit the prices,either increase or decrease, before confirming the ticket details.";
    /**
     * Built once in viewMarkNoteBottomDialog during onCreate, and then only shown or dismissed
     * from onClick.
     */
    BottomSheetDialog bottomSheetMarkUpNote;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_ticket_margin);

        markUpType = findViewById(R.id.mark_up_type);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        margineValue = findViewById(R.id.mark_up_value);
        buttonSetMarkUp = findViewById(R.id.button_set_mark_up);
        pastMarkupFor = findViewById(R.id.past_markup_for);
        pastMarkupType = findViewById(R.id.past_markup_type);
        pastMarkupValue = findViewById(R.id.past_markup_value);
        pastUpdatedOn = findViewById(R.id.past_updated_on);
        mainLayout = findViewById(R.id.activity_bus_ticket);
        past_mark_up_layout = findViewById(R.id.past_mark_up_layout);
        set_note = findViewById(R.id.set_note);
        // The panel starts hidden and is made visible only when marginDetailsJSON receives a
        // stored mark-up.
        past_mark_up_layout.setVisibility(View.GONE);
        set_note.setOnClickListener(this);

        buttonSetMarkUp.setOnClickListener(this);
        // The application context is shared by AppManager, each WebServices instance and the
        // snackbar colour lookup.
        mContext = getApplicationContext();
        appManager = new AppManager(mContext);
        appManager.disableAutoFill(BusBookingMarkUpsActivity.this);
        setSupportActionBar(toolbar);
        // The sheet must exist before any tap on set_note, because onClick calls isShowing on it
        // straight away.
        viewMarkNoteBottomDialog();
        //setup back button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        //enable back button
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        ApiUtils apiUtils = new ApiUtils();
        // Both overrides only return what the superclass gives, so the adapter acts like a plain
        // ArrayAdapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                return v;
            }

            @Override
            public int getCount() {
                int count = super.getCount();
                return count;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The labels come from select_markup, but onItemSelected reads selected_markup_value by
        // the same position, so the two arrays must stay in the same order.
        adapter.addAll(apiUtils.select_markup);
        markUpType.setAdapter(adapter);
        markUpType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String[] selected_markup_value = apiUtils.selected_markup_value;
                marginType = selected_markup_value[position];
                Log.d("marginType", marginType);
                // Position 0 counts as fixed and every other position as percentage. onClick
                // reuses this hint in its empty-field message, e.g. "Please Enter Fixed Markup
                // Value".
                if (position == 0) {
                    margineValue.setHint("Fixed Markup Value");
                } else {
                    margineValue.setHint("Percentage(%) Markup Value");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        GetMarginDetails();
    }

    @Override
    public void onClick(View view) {
        // One listener serves three views, and close_mark_up_dialog lives inside the bottom sheet
        // rather than the activity layout.
        switch (view.getId()) {
            case R.id.button_set_mark_up:
                // The only check is for an empty field. The text is sent as typed, with no numeric
                // parsing here.
                if (margineValue.getText().toString().equals("")) {
                    ShowSnackBar("Please Enter " + margineValue.getHint().toString());
                } else {
                    SetRetailerMargin();
                }
                break;
            case R.id.set_note:
                // The isShowing checks keep a repeated tap from showing an open sheet again or
                // dismissing a closed one.
                if (!bottomSheetMarkUpNote.isShowing()) {
                    bottomSheetMarkUpNote.show();
                }
                break;
            case R.id.close_mark_up_dialog:
                if (bottomSheetMarkUpNote.isShowing()) {
                    bottomSheetMarkUpNote.dismiss();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow simply finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void SetRetailerMargin(){

        // When offline, no request is made and the loading dialog never appears.
        if (!appManager.isNetworkAvailable()){
            ShowSnackBar("No any internet connection found!");
            return;
        }
        // doInBackground always returns null, so result2 is null. The real reply travels in the
        // task's own result field, which onPostExecute reads.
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
                    WebServices objService = new WebServices(mContext);
                    // Any exception is turned into its toString text, so it reaches onPostExecute
                    // as an ordinary reply string.
                    result = objService.AbhiBusSetRetailerMargin(appManager.getUserKey(),appManager.getTPin(),marginType,margineValue.getText().toString(),appManager.getCourier());
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            protected void onPostExecute(String result2) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from SetRetailerMargin : " + result);
                // A null reply, or one starting with "Error" or "COMMERROR", shows no message. The
                // loading dialog is still dismissed first.
                if (result != null && !result.startsWith("Error")) {
                    if (result.startsWith("COMMERROR")) {
                        return;
                    }
                    if (result.equals("Invalid Input")) {
                        ShowSnackBar("Invalid Input");
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar("Invalid TPin");
                    } else if (result.startsWith("100")) {
                        result = result.substring(3);
                        ShowSnackBar(result);
                        margineValue.setText("");
                        GetMarginDetails();
                    } else {
                        ShowSnackBar(result);
                        super.onPostExecute(result2);
                    }
                }
            }
        }.execute(new String[0]);


    }

    /**
     * Follows the same offline check, task-field reply and prefix checks as SetRetailerMargin, but
     * a success reply goes to marginDetailsJSON instead of a snackbar.
     */
    private void GetMarginDetails(){
        if (!appManager.isNetworkAvailable()){
            ShowSnackBar("No any internet connection found!");
            return;
        }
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
                    WebServices objService = new WebServices(mContext);
                    result = objService.AbhiBusGetMarginDetails(appManager.getUserKey(),appManager.getTPin(),appManager.getCourier());
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            protected void onPostExecute(String result2) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from MarginDetails : " + result);
                if (result != null && !result.startsWith("Error")) {
                    if (result.startsWith("COMMERROR")) {
                        return;
                    }
                    if (result.equals("Invalid Input")) {
                        ShowSnackBar("Invalid Input");
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar("Invalid TPin");
                    } else if (result.startsWith("100")) {
                        result = result.substring(3);
                        // The text after "100" must be a JSON object for marginDetailsJSON to
                        // parse it.
                        marginDetailsJSON(result);
                    } else {
                        // An unrecognised reply hides the past mark-up panel as well as showing
                        // the text.
                        past_mark_up_layout.setVisibility(View.GONE);
                        ShowSnackBar(result);
                        super.onPostExecute(result2);
                    }
                }
            }
        }.execute(new String[0]);
    }

    /**
     * Reads the keys margineType, margineValue and description, and also lastUpdatedDate when a
     * mark-up exists. If a key is missing, getString throws JSONException, which is printed, and
     * the panel keeps whatever state it had before.
     */
    private void marginDetailsJSON(String JSON){
        try {
            JSONObject jsonObject = new JSONObject(JSON);
            String marginTypeCode = jsonObject.getString("margineType");
            String marginValueText = jsonObject.getString("margineValue");
            String description = jsonObject.getString("description");
            // The type code "-1" means no mark-up is stored, so the panel is hidden and the
            // server's description is shown instead.
            if (marginTypeCode.equals("-1")){
                past_mark_up_layout.setVisibility(View.GONE);
                ShowSnackBar(description);
            } else {
                String lastUpdatedDate = jsonObject.getString("lastUpdatedDate");
                past_mark_up_layout.setVisibility(View.VISIBLE);
                pastMarkupFor.setText(getString(R.string.bus_booking));
                // "F" means fixed, and any other code is shown as a percentage.
                if (marginTypeCode.equals("F")){
                    pastMarkupType.setText("Fixed");
                    if (marginValueText != null){
                        // The value is rounded to a whole number with Math.round and prefixed with
                        // the rs string, so "12.5" is shown as the rs text followed by "13".
                        pastMarkupValue.setText(String.valueOf(getString(R.string.rs) + " " + Math.round(Double.parseDouble(marginValueText))));
                    }
                } else {
                    pastMarkupType.setText("Percentage");
                    if (marginValueText != null){
                        // It is rounded the same way and given a percent suffix, so "7.4" is shown
                        // as "7 %".
                        pastMarkupValue.setText(String.valueOf(Math.round(Double.parseDouble(marginValueText)) + " %"));

                    }
                }
                pastUpdatedOn.setText(lastUpdatedDate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call replaces the snackbar field with a new long-duration snackbar anchored to
     * mainLayout, with its text coloured colorAccent.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * This is a ShowConfirmStatusDialog callback. Success closes the screen, and failure below
     * does nothing.
     */
    @Override
    public void OnSuccessListener() {
        finish();
    }

    @Override
    public void OnFailureListener() {

    }


    /**
     * Inflates the note layout into a new BottomSheetDialog and sets the note text. Any exception
     * is printed, not rethrown.
     */
    private void viewMarkNoteBottomDialog() {
        try {
            bottomSheetMarkUpNote = new BottomSheetDialog(this);
            View sheetView = getLayoutInflater().inflate(R.layout.bottom_set_markup_note, null);

            bottomSheetMarkUpNote.setContentView(sheetView);

            TextView markUpNoteText = sheetView.findViewById(R.id.markUpNote);
            ImageView closeDialog = sheetView.findViewById(R.id.close_mark_up_dialog);
            // Taps on the close icon go to this activity's onClick and are handled by its
            // close_mark_up_dialog case.
            closeDialog.setOnClickListener(this);
            markUpNoteText.setText(setNoteText);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
