/*
 * Fetches privacy policy content through WebServices.PrivacyPolicyAPI and shows it as HTML in a
 * WebView. onCreate sets up the toolbar and disables long press on the WebView, then starts the
 * fetch only when a network is available and otherwise shows a snack bar. The AsyncTask shows a
 * loading dialog, stores the reply in a field, and in onPostExecute checks it against error
 * prefixes and exact strings. Only a reply starting with "100" is loaded into the WebView; every
 * other outcome ends in a toast.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

public class PerLoanPrivacyPolicyAPIActivity extends AppCompatActivity {
    WebView termConditionView;
    Context mContext;
    AppManager appManager;
    private LoadingDialog loadingDialog;
    String TAG = getClass().getSimpleName();
    LinearLayout faqMainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_loan_privacy_policy_api);
        termConditionView = findViewById(R.id.faq_web_view);
        faqMainLayout = findViewById(R.id.faq_main_layout);
        loadingDialog = new LoadingDialog(PerLoanPrivacyPolicyAPIActivity.this, R.style.ThemeDialogCustom);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(PerLoanPrivacyPolicyAPIActivity.this);
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // Consuming long presses, together with the two calls below, keeps the WebView from
        // starting text selection or haptic feedback.
        termConditionView.setOnLongClickListener(v -> true);
        termConditionView.setLongClickable(false);
        termConditionView.setHapticFeedbackEnabled(false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        try {
            AppManager appManager = new AppManager(this);
            appManager.disableAutoFill(this);
            if (!appManager.isNetworkAvailable()) {
                showSnackBar(getString(R.string.activity_no_internet));
            } else {
                PrivacyPolicyCondition();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Short snack bar on the root layout, with its text in the primary color.
     */
    private void showSnackBar(String fName) {
        Snackbar snackbar = Snackbar
                .make(faqMainLayout, fName, Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        TextView snackBarTextView = sbView.findViewById(R.id.snackbar_text);
        snackBarTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    private void PrivacyPolicyCondition() {
        try {

            new AsyncTask<String, Integer, String>() {
                // The reply or exception text is kept here, so onPostExecute reads it instead of
                // its parameter s.
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        WebServices webServices = new WebServices(mContext);
                        result = webServices.PrivacyPolicyAPI(appManager.getUserKey(), appManager.getTPin());
                    } catch (Exception e) {
                        result = e.toString();
                        Log.e(TAG, "error from doInBackground : " + e.toString());
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    // The dialog shown in onPreExecute is closed before any branch, on success or
                    // failure.
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from PrivacyPolicyAPI : " + result);
                    // The checks run in order: "Error" prefix, the exact strings "Invalid TPin"
                    // and "Invalid Input", the "COMERROR" prefix, then the "100" success prefix.
                    if (result.startsWith("Error")) {
                        Toast.makeText(getApplicationContext(), "PrivacyPolicyAPI not found.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (result.equals("Invalid TPin")) {
                        Toast.makeText(getApplicationContext(), R.string.Invalid_TPin, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (result.equals("Invalid Input")) {
                        Toast.makeText(getApplicationContext(), R.string.Invalid_Input, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (result.startsWith("COMERROR")) {
                        Toast.makeText(getApplicationContext(), R.string.Unable_to_communicate_with_server, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (result.startsWith("100")) {
                        // strip the leading status code
                        result = result.substring(3);
                        // Loads the remaining text as UTF-8 HTML with no base URL and no history
                        // URL.
                        termConditionView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
                    } else {
                        // Any unmatched reply, including exception text from doInBackground, is
                        // shown as a long toast.
                        Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        } catch (Exception ex) {
            Log.e(TAG, "error from CancellationChargeDetails : " + ex.toString());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow hides the keyboard through AppManager and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
