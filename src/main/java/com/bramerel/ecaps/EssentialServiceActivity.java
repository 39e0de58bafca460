/*
 * Loads a web page tied to the current user into a WebView, with a progress bar, pull-to-refresh
 * and printing. The user key is substituted into a URL template, and the page load is posted half
 * a second later, after settings and clients are in place. Each finished page triggers a print
 * job, as does the print menu item. When offline, only a toast is shown and the WebView is neither
 * configured nor loaded.
 */
package com.bramerel.ecaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.util.Log;
import android.view.Menu;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Objects;

public class EssentialServiceActivity extends AppCompatActivity {

    private String TAG = "EssentialServiceActivity ";
    private WebView myWebView;
    private LinearLayout mainLayout;
    private AppManager appManager;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * "_USERKEY_" is replaced once in onCreate; after that the field holds the URL of the last
     * finished page.
     */
    private String currentUrl = "https://www.service.example/EssentialService/IdentityCard.aspx?U=_USERKEY_";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essential_service);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        myWebView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress_bar);
        mainLayout = findViewById(R.id.mainLayout);

        appManager = new AppManager(this);
        swipeRefreshLayout = findViewById(R.id.swiperefresh);

        if (appManager.isNetworkAvailable()) {

            // String.replace swaps every occurrence of the placeholder and throws if the user key
            // is null.
            currentUrl = currentUrl.replace("_USERKEY_", appManager.getUserKey());
            Log.e(TAG, "onCreate: " + currentUrl);

            // The load is posted for 500 ms later, while the settings and clients below are set at
            // once in this same onCreate, so they are in place before the first request.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    myWebView.loadUrl(currentUrl);
                }
            }, 500);

            WebSettings webSettings = myWebView.getSettings();
            webSettings.setDomStorageEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setJavaScriptEnabled(true);

            // setMixedContentMode exists only from Lollipop on, so older devices skip it and keep
            // their default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }

            myWebView.setWebChromeClient(new WebChromeClient() {
                public void onProgressChanged(WebView view, int progress) {
                    Log.i(TAG, "Progress " + progress);
                    progressBar.setProgress(progress);
                    // The bar hides at 100 percent, and onPageStarted shows it again for the next
                    // page.
                    if (progress == 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                    super.onProgressChanged(view, progress);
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
                    // Every link is loaded in this same WebView, and returning true stops the
                    // system from passing it to another app.
                    view.loadUrl(url);
                    return true;
                }

                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                public void onPageFinished(WebView view, String url) {
                    // Any page whose title contains "404" hides the WebView; any other finished
                    // page shows it again.
                    if (myWebView.getTitle() != null && myWebView.getTitle().contains("404")) {
                        myWebView.setVisibility(View.GONE);
                    } else {
                        myWebView.setVisibility(View.VISIBLE);
                    }
                    // Stops the refresh spinner started by a pull once the reloaded page finishes.
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    currentUrl = url;
                    Log.i(TAG, "Page Finished ");
                    super.onPageFinished(view, url);
                    // A print dialog is raised after every finished page, including reloads and
                    // pages reached by links.
                    createWebPrintJob(view);
                }
            });

            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The WebView reloads its current page; onPageFinished turns the refreshing
                    // state off again.
                    swipeRefreshLayout.setRefreshing(true);
                    progressBar.setVisibility(View.VISIBLE);
                    myWebView.reload();
                }
            });
        } else {
            Toast.makeText(this, "No internet connection found!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.essential_service_activity_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up hides the keyboard, closes the screen and consumes the event; the print item
            // falls through to the superclass.
            case android.R.id.home:
                appManager.hideSoftKeyBoard(this);
                finish();
                return true;
            case R.id.nav_print:
                createWebPrintJob(myWebView);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * On KitKat and later, the WebView's print adapter goes to the system print service with
     * default attributes, under a job name built from the app name plus " Print Receipt". Older
     * devices get a toast instead.
     */
    private void createWebPrintJob(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();
            String jobName = getString(com.bramerel.ecaps.R.string.app_name) + " Print Receipt";
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
        } else {
            Toast.makeText(this, "Print not available for your device.", Toast.LENGTH_SHORT).show();
        }
    }
}
