/*
 * Shows billing FAQ content in a WebView. On creation it sets up the toolbar with an up arrow and
 * blocks long presses on the WebView; if the network is reachable, it starts a background request
 * for the FAQ. The reply string is matched against known error markers and is either toasted or,
 * when prefixed with 100, rendered as HTML. The loading dialog shown during the request is
 * dismissed when the reply arrives and again on destroy. The up button hides the keyboard and
 * closes the screen.
 */
package com.bramerel.ecaps.distributor;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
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

import java.util.Objects;

public class BillingFaqActivity extends AppCompatActivity {
    String TAG = getClass().getSimpleName();
    WebView payGlobalView;
    AppManager appManager;
    LinearLayout faqMainLayout;

    private LoadingDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_faq_payism);

        payGlobalView = (WebView) findViewById(R.id.faq_web_view);
        faqMainLayout = (LinearLayout) findViewById(R.id.faq_main_layout);

        loadingDialog = new LoadingDialog(this,R.style.ThemeDialogCustom);
        //defining AppManager class object
        appManager = new AppManager(getApplicationContext());


        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // Consuming long clicks and turning off haptics keeps a long press on the WebView from
        // starting text selection or vibrating.
        payGlobalView.setOnLongClickListener(view -> true);
        payGlobalView.setLongClickable(false);
        payGlobalView.setHapticFeedbackEnabled(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // requireNonNull throws if no support action bar was set, unlike the guarded call above.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);



        // Any exception from the network check or from starting the task is printed and swallowed,
        // leaving the page empty.
        try {
            //Check For internet Connection
            if (!new AppManager(BillingFaqActivity.this).isNetworkAvailable()) {
                showSnackBar(getString(R.string.activity_no_internet));
            } else {
                callBillingFaq();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Anchors a short snackbar to the main layout and recolours its message text with
     * colorPrimary.
     */
    private void showSnackBar(String no_connection) {
        Snackbar snackbar = Snackbar.make(faqMainLayout, no_connection, Snackbar.LENGTH_SHORT);
        TextView tv = ((TextView) (snackbar.getView()).findViewById(R.id.snackbar_text));
        tv. setTextColor (getResources().getColor(R.color.colorPrimary));        snackbar.show();
    }

    private void callBillingFaq() {
        new AsyncTask<String, Integer, String>() {
            // The reply is kept in this field rather than returned, so onPostExecute reads result
            // and its s argument is null.
            String result = "";
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    // Runs off the main thread. A thrown exception becomes its toString text,
                    // which then goes through the same branches as a server reply.
                    result = new WebServices(getApplicationContext()).BillingFAQ(appManager.getUserKey(), appManager.getTPin(),appManager.getCourier());
                } catch (Exception e) {
                    result = e.toString();
                }

                return null;

            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                try {
                    Log.e(TAG, "Result from when click on Re-Initiate : " + result);

                    // Branch order matters: the Error and COMMERROR prefix checks and the
                    // exact-match checks come before the 100 check. The anyType{} reply is
                    // reported as no transactions found.
                    if (result.startsWith("Error")) {
                        Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
                    } else if (result.equals("Invalid TPin")) {
                        Toast.makeText(getApplicationContext(), "Invalid TPin", Toast.LENGTH_SHORT).show();
                    } else if (result.startsWith("COMMERROR")) {
                        Toast.makeText(getApplicationContext(), "Unable to communicate with server", Toast.LENGTH_SHORT).show();
                    } else if (result.equals("Invalid Input")) {
                        Toast.makeText(getApplicationContext(), "Invalid Input", Toast.LENGTH_SHORT).show();
                    } else if (result.equals("anyType{}")) {
                        Toast.makeText(getApplicationContext(), "Re-Initiate Transactions Not Found", Toast.LENGTH_SHORT).show();
                    }else if (result.startsWith("100")) {
                        result = result.substring(3);
                        payGlobalView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
                    } else {
                        Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here; every other item goes to the superclass.
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                appManager.hideSoftKeyBoard(BillingFaqActivity.this);
                finish();
                return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the loading dialog from staying up after the activity ends, for
        // example when the screen closes mid-request.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
