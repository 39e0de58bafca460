/*
 * Looks up one lead's tracking status by its ID and shows the returned fields. The search button
 * checks the ID field and the network, then GetDetails runs the web call on a background
 * AsyncTask, passing the user key and getTPin value from AppManager. When the call returns, the
 * response text is matched by prefix or exact value to a snackbar message. A response starting
 * with "100" is handed to GetLeadsTrackingStatus, which parses the JSON into the string fields and
 * fills the detail TextViews. The leadDetails panel is hidden before each response is checked and
 * shown only on the success branch.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalLoanLeadStausActivity extends AppCompatActivity {

    public Toolbar myToolbar;
    public AppManager appManager;
    public Sql sql;
    Context mContext;


    public Snackbar snackbar;

    public ProgressBar mProgress;

    public LinearLayout mainLayout;
    public LoadingDialog loadingDialog;


    private EditText editTextLead_id;
    private Button searchButton;
    LinearLayout leadDetails;
    TextView showLeadId , showfullName , showemailId , showmobileNo , showCity , showLead_State , showUpdatedOn ;

    /**
     * Resolved from the runtime class, so log lines from this activity use its simple class name.
     */
    String TAG = getClass().getSimpleName();
    /**
     * Hold the last values read from a success response and are overwritten on each lookup. If
     * parsing stops partway, the keys read before the failure keep their new values and the rest
     * keep the previous lookup's values.
     */
    String leadId , fullName , emailId , mobileNo , city , leadstate , updateon ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perloanlead_staus);


        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);

        // Application context rather than the activity, so the AppManager built from it below does
        // not hold this activity.
        mContext = getApplicationContext();

        mProgress = findViewById(R.id.movie_progress);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        sql = new Sql(getApplicationContext());


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Replaces the AppManager built earlier in this method. Both wrap the application context,
        // because mContext is getApplicationContext().
        appManager = new AppManager(mContext);
        appManager.disableAutoFill(this);


        mainLayout = findViewById(R.id.mainLayout);

        leadDetails = findViewById(R.id.leadDetails);

        // Stays hidden until a successful lookup. Each lookup result hides it again before the
        // response is checked, so only a successful lookup shows it.
        leadDetails.setVisibility(View.GONE);


        showLeadId = findViewById(R.id.showLeadId);
        showfullName = findViewById(R.id.showfullName);
        showemailId = findViewById(R.id.showemailId);
        showmobileNo = findViewById(R.id.showmobileNo);
        showCity = findViewById(R.id.showCity);
        showLead_State = findViewById(R.id.showLead_State);
        showUpdatedOn = findViewById(R.id.showUpdatedOn);

        editTextLead_id = findViewById(R.id.Lead_id);
        searchButton = findViewById(R.id.show_trackStatus);

        // Only onTextChanged does anything here. It reads the field itself rather than s, and
        // closes the keyboard at the moment the text reaches exactly six characters, for example
        // when the sixth digit is typed.
        editTextLead_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (editTextLead_id.getText().toString().length() == 6) {
                    hideSoftKeyBoard();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in order and the first failure shows its message and stops. Empty
                // text gets the "enter lead id" hint, "12345" (five characters) gets the "valid
                // lead id" hint, and no network gets the connection message.
                if (editTextLead_id.getText().toString().equals("")) {

                    ShowSnackBar(getString(R.string.hintleadid_tocontinue));

                } else if (editTextLead_id.getText().toString().length() < 6) {

                    ShowSnackBar(getString(R.string.hintvalid_leadid_tocontinue));

                } else if (!appManager.isNetworkAvailable()) {

                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));

                } else {

                    hideSoftKeyBoard();

                    // Network availability is read again just before the call. The else branch
                    // shows the same message as the earlier check.
                    if (appManager.isNetworkAvailable()) {
                        GetDetails();
                    } else {
                        ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                    }

                }

            }
        });



    }


    /**
     * Runs the lookup off the main thread; the lint suppression covers the anonymous task holding
     * a reference to this activity. doInBackground stores the response, or the exception's text,
     * in the task's result field and returns null. onPostExecute therefore reads that field rather
     * than its argument.
     */
    @SuppressLint("StaticFieldLeak")
    private void GetDetails() {

        try {

            new AsyncTask<String, Integer, String>() {

                String result = "";

                String leadIdString;

                protected void onPreExecute() {

                    loadingDialog.show();

                    // The ID is read in onPreExecute because that runs on the UI thread, where the
                    // EditText may be accessed; doInBackground only uses this copy.
                    leadIdString = editTextLead_id.getText().toString();


                    super.onPreExecute();

                }

                @Override

                protected String doInBackground(String... arg0) {

                    try {

                        result = new WebServices(getApplicationContext()).GetLeadsTrackingStatus(leadIdString, appManager.getUserKey(), appManager.getTPin());

                    } catch (Exception e) {

                        // An exception's toString normally begins with its class name, so it
                        // matches none of the checks below and reaches the final branch, which
                        // shows it as is.
                        result = e.toString();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(String arg) {
                    loadingDialog.dismiss();

                    Log.e(TAG, "Result from GetLeadsTrackingStatus : " + result);

                    leadDetails.setVisibility(View.GONE);

                    // Order of checks: an "Error" prefix, then the exact texts "Invalid TPin" and
                    // "Invalid Input", then a "COMERROR" prefix, then a "100" prefix. For example,
                    // "100{...}" is parsed and shown, while "Error: x" gets the generic tracking
                    // hint.
                    if (result.startsWith("Error")) {

                        ShowSnackBar(getString(R.string.hintlead_trackingstatus));

                    } else if (result.equals("Invalid TPin")) {

                        ShowSnackBar(getString(R.string.Invalid_TPin));

                    } else if (result.equals("Invalid Input")) {

                        ShowSnackBar(getString(R.string.Invalid_Input));

                    } else if (result.startsWith("COMERROR")) {

                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));

                    } else if (result.startsWith("100")) {

                        // Success responses carry the lead JSON after the "100" prefix
                        result = result.substring(3);

                        // The panel is made visible before parsing. If GetLeadsTrackingStatus hits
                        // a JSONException, the panel stays visible with whatever text the views
                        // already held.
                        leadDetails.setVisibility(View.VISIBLE);

                        GetLeadsTrackingStatus(result);


                    }



                    else {

                        // Any response that matches no known form is shown to the user unchanged.
                        ShowSnackBar(result);


                    }


                }
            }.execute();

        } catch (Exception e) {

            // Covers only building and starting the task. Failures of the network call itself are
            // caught inside doInBackground and stored in result.
            Log.e(TAG, "error from GetLeadsTrackingStatus : " + e.toString());

        }

    }

    /**
     * Reads all seven keys before any setText, so a missing key throws JSONException before any
     * view changes, and that exception is only printed. getString turns non-string values into
     * text, for example a number 123 into "123", and a JSON null into "null".
     */
    private void GetLeadsTrackingStatus(String JSON){

        try {


         JSONObject jsonObject = new JSONObject(JSON);

         leadId= jsonObject.getString("leadId");

         fullName= jsonObject.getString("fullName");

         emailId= jsonObject.getString("emailId");

         mobileNo= jsonObject.getString("mobileNo");

         city= jsonObject.getString("city");

         leadstate= jsonObject.getString("leadstate");

         updateon= jsonObject.getString("updateon");



         showLeadId.setText(leadId);
         showfullName.setText(fullName);
         showemailId.setText(emailId);
         showmobileNo.setText(mobileNo);
         showCity.setText(city);
         showLead_State.setText(leadstate);
         showUpdatedOn.setText(updateon);



        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    /**
     * Uses the focused view's window token; when nothing has focus the keyboard is left as it is.
     */
    private void hideSoftKeyBoard() {

        View view = this.getCurrentFocus();

        if (view != null) {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar's up arrow closes the keyboard, then leaves the screen, and returns true to
        // mark the item as handled.
        if (id == android.R.id.home) {

            hideSoftKeyBoard();

            onBackPressed();
            finish();

            return true;

        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Anchored to mainLayout and lasts LENGTH_LONG. The message colour is changed through the
     * Material snackbar_text view, and the snackbar field keeps the most recently shown one.
     */
    private void ShowSnackBar(String Message) {

        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);

        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);

        textView.setTextColor(getResources().getColor(R.color.colorAccent));

        snackbar.show();

    }

}
