/*
 * Shows a fixed policy page in a WebView with a progress bar when network is available, and only a
 * toast otherwise. The flow matches the print screen: onCreate configures settings and two clients
 * and posts the load, but nothing is printed, there is no refresh, and the load is posted without
 * a delay. The toolbar up button closes the screen.
 */
package com.bramerel.ecaps;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

public class PrivacyPolicyActivity extends AppCompatActivity {

    private final String TAG = "PrivacyPolicyActivity ";

    /**
     * Fixed for the life of the activity; unlike the print screen, no token is substituted and the
     * field is never reassigned.
     */
    private final String currentUrl = "http://policy-site.example/PrivacyPolicy.html";
    private AppManager appManager;

    private WebView myWebView;
    private ProgressBar progressBar;
    private LinearLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        setSupportActionBar((Toolbar) findViewById(R.id.my_toolbar));
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        myWebView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress_bar);
        mainLayout = findViewById(R.id.mainLayout);

        appManager = new AppManager(this);

        // All WebView setup sits inside this branch, so without network the WebView stays empty
        // and unconfigured.
        if (appManager.isNetworkAvailable()) {

            Log.e(TAG, "onCreate: " + currentUrl);

            // post queues the load to run after onCreate returns, so the settings and clients
            // configured below already apply when loading starts.
            new Handler().post(() -> myWebView.loadUrl(currentUrl));

            WebSettings webSettings = myWebView.getSettings();
            webSettings.setDomStorageEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setJavaScriptEnabled(true);

            // Mixed content mode is available only from Lollipop (API 21), hence the version
            // guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            // Used to show Progress Bar
            myWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    Log.i(TAG, "Progress " + newProgress);
                    // Progress runs from 0 to 100; the bar hides at 100 and onPageStarted shows it
                    // again for each new page.
                    progressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });

            myWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    progressBar.setVisibility(View.VISIBLE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Followed links open inside this WebView; returning true marks the navigation
                    // as handled here.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                @Override
                public void onPageFinished(final WebView view, String url) {

                    // A title containing "404" hides the WebView with no message, and nothing in
                    // this class makes it visible again, so later pages stay hidden too.
                    if (myWebView.getTitle() != null && myWebView.getTitle().contains("404")) {
                        myWebView.setVisibility(View.GONE);
                    }

                    Log.i(TAG, "Page Finished ");
                    super.onPageFinished(view, url);
                }
            });

        } else {
            Toast.makeText(this, "No internet connection found!", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {  //Back Press
            // The soft keyboard is hidden before finishing so it does not remain open over the
            // previous screen.
            appManager.hideSoftKeyBoard(PrivacyPolicyActivity.this);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
