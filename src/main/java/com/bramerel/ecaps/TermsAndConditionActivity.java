/*
 * Shows the terms page bundled in the app's assets in a WebView and, when the agree button is
 * tapped, reports acceptance to the server off the main thread. A loading dialog is shown while a
 * page or the request is in progress and dismissed when it ends. On a reply of "1" the next screen
 * is chosen from the KYC flag and the user's role, the acceptance flag is stored in AppManager,
 * and this screen closes. Any other reply keeps the user here with a message. The back key does
 * nothing on this screen.
 */
package com.bramerel.ecaps;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.distributor.DistMainActivity;
import com.bramerel.ecaps.retailer.AddRetailerDetailsActivity;
import com.bramerel.ecaps.retailer.RetailerMainActivity;
import com.bramerel.ecaps.superdist.SuperDistMainActivity;
import com.google.android.material.snackbar.Snackbar;

public class TermsAndConditionActivity extends AppCompatActivity {

    private String TAG = "TermsAndConditionActivity ";
    private Button agreeButton;
    private LoadingDialog loadingDialog;
    private WebView myWebView;
    /**
     * Set in onCreate to the terms page under the app's assets folder, then loaded by the delayed
     * task below.
     */
    private String currentUrl = "";
    private Boolean isShownLayout = false;
    private LinearLayout mainLayout, agreeButtonLayout;
    private AppManager appManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_terms_and_condition);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(TermsAndConditionActivity.this);
        loadingDialog = new LoadingDialog(TermsAndConditionActivity.this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.mainLayout);
        myWebView = findViewById(R.id.webView);
        agreeButton = findViewById(R.id.agreeButton);
        agreeButtonLayout = findViewById(R.id.agreeButtonLayout);

        currentUrl = "file:///android_asset/terms_of_use.html";

        // The posted task runs on the main thread only after onCreate returns, so the JavaScript
        // setting and both clients set below are in place before the first load; the page starts
        // loading about 500 ms after creation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                myWebView.loadUrl(currentUrl);
            }
        }, 500);

        myWebView.getSettings().setJavaScriptEnabled(true);

        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Dismisses the dialog once the page reports full progress; onPageFinished also
                // dismisses it, and either may come first.
                if (newProgress == 100) {
                    loadingDialog.dismiss();
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingDialog.show();
                super.onPageStarted(view, url, favicon);
            }

            // Loads every link inside this same WebView and returns true, so the URL is not handed
            // to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // A page whose title contains "404" is treated as not found: the WebView is hidden
                // and a message shown, and the dialog is still dismissed below.
                if (myWebView.getTitle() != null && myWebView.getTitle().contains("404")) {
                    myWebView.setVisibility(View.GONE);
                    ShowSnackBar("Unable to load chat page.");
                }

                loadingDialog.dismiss();

                Log.i(TAG, "Page loading Finished ");

                super.onPageFinished(view, url);
            }

        });


        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptPrivacyPolicy();
            }
        });


    }


    private void acceptPrivacyPolicy() {
        // The outcome travels in the field result, not the return value: doInBackground returns
        // null, so onPostExecute ignores its parameter s.
        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... voids) {
                try {
                    result = new WebServices(getApplicationContext()).AcceptPrivacyPolicy(
                            appManager.getUserKey(),
                            appManager.getTPin(),
                            appManager.getCourier()
                    );
                } catch (Exception e) {
                    // A failed call leaves the exception text in result, which is not "1", so it
                    // ends in the error message.
                    result = e.toString();
                }

                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                Log.e(TAG, "Result from acceptPrivacyPolicy : " + result);
                loadingDialog.dismiss();
                // Only the exact string "1" counts as acceptance; the next screen is started and
                // the flag saved before this activity finishes.
                if (result.equals("1")) {
                    switchActivity(appManager.getUserRole());
                    appManager.setAcceptTerms(true);
                    finish();
                } else {
                    ShowSnackBar("Something wrong, Please try again later.");
                }
                super.onPostExecute(s);
            }
        }.execute();
    }


    private void switchActivity(String role) {

        // Role matching ignores case, so "Retailer" becomes "retailer" and opens
        // RetailerMainActivity; a role matching none of the three cases starts no screen.
        String userRole=role.toLowerCase();

        // Until KYC is marked updated, every role is sent to the retailer details form instead of
        // its main screen.
        if (!appManager.getIsUpdatedKYC()){
            startActivity(new Intent(this,AddRetailerDetailsActivity.class));
        }else {

            switch (userRole){
                case   "retailer":
                    startActivity(new Intent(TermsAndConditionActivity.this,RetailerMainActivity.class));
                    break;

                case  "distributor":
                    startActivity(new Intent(TermsAndConditionActivity.this,DistMainActivity.class));
                    break;

                case  "superdistributor":
                    startActivity(new Intent(TermsAndConditionActivity.this,SuperDistMainActivity.class));
                    break;

            }
        }

    }

    private void ShowSnackBar(String Message) {

        Snackbar snackbar = Snackbar.make(
                mainLayout, Message, Snackbar.LENGTH_LONG);

        // Changing message text color
        View sbView = snackbar.getView();
        // The Snackbar's own text view is looked up by id so its text can take the accent color.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));

        snackbar.show();

    }

    private void hideSoftKeyBoard() {

        // Check if no view has focus:
        View view = this.getCurrentFocus();
        // Does nothing when no view has focus or the input service is unavailable.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

    }

    /**
     * Left empty so the system back key neither closes this screen nor returns to the previous
     * one.
     */
    @Override
    public void onBackPressed() {

    }


}
