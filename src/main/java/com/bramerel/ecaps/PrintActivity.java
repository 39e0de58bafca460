/*
 * Loads a transaction receipt page in a WebView and sends it to the system print service. onCreate
 * reads the TransID extra, puts it into the URL template, configures the WebView and its two
 * clients, and posts a delayed load. Each finished page whose title lacks "404" starts a print
 * job. The toolbar print item starts one on demand, and swipe-to-refresh reloads the page, which
 * prints again when it finishes. Without network none of the WebView setup happens and only a
 * snackbar appears.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public class PrintActivity extends AppCompatActivity {

    private String TAG = "PrintActivity ";

    private WebView myWebView;
    private ProgressBar progressBar;
    private LinearLayout mainLayout;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * A template whose _TRANSID_ token is replaced once in onCreate; for example TransID "123"
     * gives Num=123. After each finished page it holds the URL that was loaded, so the token is
     * gone from then on.
     */
    private String currentUrl = "https://www.receipts.example/AndroidPrint/Print.aspx?Num=_TRANSID_";
    private String TransID = "";

    private AppManager appManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print);

        setSupportActionBar((Toolbar) findViewById(R.id.my_toolbar));
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        myWebView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress_bar);
        mainLayout = findViewById(R.id.activity_print);
        appManager = new AppManager(this);
        swipeRefreshLayout = findViewById(R.id.swiperefresh);

        // finish() does not return from onCreate, so when the extra is missing the code below
        // still runs, with TransID left empty.
        if (getIntent().getStringExtra("TransID") != null) {
            TransID = getIntent().getStringExtra("TransID");
        } else {
            Log.e(TAG, "onCreate: Extra String not found");
            finish();
        }

        // Everything that wires up the WebView and the refresh listener is inside this branch, so
        // without network the WebView has no clients, loads nothing and refreshing is not wired.
        if (appManager.isNetworkAvailable()) {

            currentUrl = currentUrl.replace("_TRANSID_", TransID);

            Log.e(TAG, "onCreate: " + currentUrl);

            // The no-argument Handler posts to the current main-thread looper. The load therefore
            // runs at least 500 ms later, after onCreate has returned, and the settings and
            // clients set below are already in place for it.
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

            // Mixed content mode exists only from Lollipop (API 21), hence the guard; it lets a
            // secure page load insecure subresources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            // Used to show Progress Bar
            myWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    Log.i(TAG, "Progress " + newProgress);
                    // Progress arrives as 0 to 100. The bar is hidden at 100 and made visible
                    // again by onPageStarted for the next load.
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
                    // Every link the page follows is loaded inside this WebView instead of another
                    // app; returning true tells the WebView the app has handled the navigation.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                @Override
                public void onPageFinished(final WebView view, String url) {

                    // A title containing "404" counts as not found. The WebView is hidden and a
                    // message is shown; any other finished page shows it again.
                    String title = myWebView.getTitle();
                    boolean notFound = title != null && title.contains("404");
                    if (notFound) {
                        myWebView.setVisibility(View.GONE);
                        ShowSnackBar("Print page not found.");
                    } else {
                        myWebView.setVisibility(View.VISIBLE);
                    }

                    // Stops the swipe spinner started in onRefresh once the reloaded page has
                    // finished.
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    currentUrl = url;
                    Log.i(TAG, "Page Finished ");
                    super.onPageFinished(view, url);
                    // Every finished load that is not a not-found page opens the print dialog
                    // again, including each swipe refresh and each followed link.
                    if (!notFound) {
                        createWebPrintJob(view);
                    }
                }
            });

            swipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // The spinner and progress bar are shown before reload so both stay
                            // visible until onPageFinished and onProgressChanged hide them.
                            swipeRefreshLayout.setRefreshing(true);
                            progressBar.setVisibility(View.VISIBLE);
                            myWebView.reload();
                        }
                    }
            );

        } else {
            ShowSnackBar(getString(R.string.activity_no_internet));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {  //Back Press
            // The keyboard is hidden before finishing so it does not stay open over the previous
            // screen.
            appManager.hideSoftKeyBoard(PrintActivity.this);
            finish();
            return true;
        } else if (id == R.id.nav_printReceipt) {
            // Prints whatever the WebView currently holds, then falls through to the superclass
            // call for the return value.
            createWebPrintJob(myWebView);

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.print_activity, menu);
        return true;
    }

    /**
     * On KitKat (API 19) and later, asks the WebView for a print adapter of its current content
     * and passes it to the PrintManager with default attributes, which opens the system print
     * dialog. The job name is the app name plus " Print Receipt". Older devices only get a toast.
     */
    private void createWebPrintJob(WebView webView) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();
            String jobName = getString(R.string.app_name) + " Print Receipt";
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
        } else {
            Toast.makeText(this, "Print not available for your device.", Toast.LENGTH_SHORT).show();
        }

    }

    private void ShowSnackBar(String Message) {
        // Anchored to mainLayout; the message text is recoloured by finding the snackbar's own
        // text view through its standard id.
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackView = snackbar.getView();
        TextView textView = snackView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

}
