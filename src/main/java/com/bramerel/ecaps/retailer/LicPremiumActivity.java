/*
 * Hosts the LIC premium web page in a WebView, with the user key and courier from AppManager
 * filled into a URL template. Loading starts 500 ms after onCreate through a Handler. The loading
 * dialog is shown when a page starts and dismissed at full progress or when the page finishes.
 * Page scripts can close the activity through a JavaScript bridge. onDestroy cancels the pending
 * load, stops the WebView and dismisses the dialog.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.google.android.material.snackbar.Snackbar;

public class LicPremiumActivity extends AppCompatActivity {

    private String TAG = "LicPremiumActivity ";
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private WebView myWebView;
    private LinearLayout mainLayout;
    private Handler handler;

    /**
     * Template URL: the _USERKEY_ and _COURIERKEY_ placeholders are replaced once in onCreate,
     * before the delayed load reads this field.
     */
    private String currentUrl = "https://www.portal.example/AndroidWeb/AndroidLIC.aspx?UserKey=_USERKEY_&Courier=_COURIERKEY_";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lic_premium);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.mainLayout);
        myWebView = findViewById(R.id.webView);
        currentUrl = currentUrl.replace("_USERKEY_", appManager.getUserKey()).replace("_COURIERKEY_", appManager.getCourier());
        handler = new Handler();
        // The load is posted with a 500 ms delay. The settings, clients and bridge below are
        // applied synchronously in onCreate, so they are all in place when it runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                myWebView.loadUrl(currentUrl);
            }
        }, 500);

        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The dialog is dismissed here at 100% and again in onPageFinished, so it closes
                // on whichever of the two fires first.
                if (newProgress == 100) {
                    loadingDialog.dismiss();
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        myWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingDialog.show();
                super.onPageStarted(view, url, favicon);
            }

            // Every followed link is loaded in this same WebView instead of being handed to
            // another app.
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
                // A page whose title contains "404" is treated as a failed load: the WebView is
                // hidden and a snackbar is shown.
                if(myWebView.getTitle() != null && myWebView.getTitle().contains("404")){
                    myWebView.setVisibility(View.GONE);
                    ShowSnackBar("Unable to load page.");
                }
                loadingDialog.dismiss();
                Log.i(TAG, "Page Finished ");
                super.onPageFinished(view, url);
            }
        });
        // Exposes WebAppInterface to page scripts under the name PayismAndroid. Only its
        // @JavascriptInterface method can be called from the page.
        myWebView.addJavascriptInterface(new WebAppInterface(this), "PayismAndroid");

    }

    /**
     * Bridge object for page scripts. mContext is stored, but finishActivity closes the enclosing
     * activity directly.
     */
    public class WebAppInterface {
        Context mContext;

        //Instantiate the interface and set the context
        WebAppInterface(Context c) {
            mContext = c;
        }

        //Lets the web page close this activity
        @JavascriptInterface
        public void finishActivity() {
            LicPremiumActivity.this.finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            hideSoftKeyBoard();
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending delayed load so it cannot run against a destroyed WebView.
        handler.removeCallbacksAndMessages(null);
        myWebView.stopLoading();
        loadingDialog.dismiss();
        super.onDestroy();
    }

    private void ShowSnackBar(String Message){
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View snackView = snackbar.getView();
        TextView textView = snackView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Acts only when some view has focus, and checks that the input service was returned before
     * using it.
     */
    private void hideSoftKeyBoard(){
        View view = getCurrentFocus();
        if(view != null){
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if(inputManager != null){
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0 );
            }
        }
    }
}
