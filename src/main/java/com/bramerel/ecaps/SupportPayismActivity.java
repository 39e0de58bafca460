/*
 * Loads the support page address from ApiUtils into a WebView, with the same setup as the payment
 * screen. That setup is the toolbar up arrow, a network check, a 500 ms delayed load and
 * JavaScript plus DOM storage. A LoadingDialog is shown when a page starts and dismissed when it
 * finishes or reaches full progress. A title containing 404 hides the view and shows a snackbar.
 */
package com.bramerel.ecaps;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.app.ApiUtils;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the support and knowledge-center page in a WebView.
 */
public class SupportPayismActivity extends AppCompatActivity {
    private WebView myWebView;
    private LinearLayout mainLayout;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        AppManager appManager = new AppManager(getApplicationContext());
        // The snackbar attaches to the root view with id activity_chat. That view is found before
        // the network check, so an offline start can still show its message.
        mainLayout = findViewById(R.id.activity_chat);
        myWebView = findViewById(R.id.webView);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        // final so the delayed lambda can capture it. The address comes from a field of a new
        // ApiUtils instance, not from AppManager, and no user key is appended.
        final String currentUrl = new ApiUtils().PAYISM_SUPPORT_URL;

        // The load waits 500 ms, so the settings and clients below are in place for the first
        // page.
        new Handler().postDelayed(() -> myWebView.loadUrl(currentUrl), 500);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setDomStorageEnabled(true);

        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Full progress and onPageFinished both dismiss the dialog, so it closes on
                // whichever arrives first.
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

            // Each link is loaded into this same view, and returning true tells the WebView the
            // navigation has been handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A title containing 404, for example Page 404, hides the WebView before the
                // dialog is dismissed.
                if (myWebView.getTitle() != null && myWebView.getTitle().contains("404")) {
                    myWebView.setVisibility(View.GONE);
                    ShowSnackBar("Unable to load chat page.");
                }
                loadingDialog.dismiss();
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity; any other item falls through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the same styling as the payment screen: long duration and the message text recolored to
     * colorPrimary.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }
}
