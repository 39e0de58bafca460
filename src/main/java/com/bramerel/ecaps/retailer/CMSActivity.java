/*
 * Shows a web page inside a WebView for the signed-in user, filling the user key and courier into
 * the page address before loading it. The load is posted to run after onCreate has wired
 * JavaScript, the page clients and a JavaScript bridge, so the page starts with all of them in
 * place. A loading dialog is shown whenever a page starts and dismissed at full progress or when
 * the page finishes, and a page whose title contains 404 hides the WebView and shows a message.
 * The page can close this screen through the bridge, and the toolbar's up arrow closes it too.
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

public class CMSActivity extends AppCompatActivity {

    private WebView myWebView;
    /**
     * Address template whose two placeholder tokens are replaced once in onCreate with values from
     * AppManager.
     */
    private String currentUrl="https://www.portal.example/AndroidWeb/AndroidCMS.aspx?UserKey=_USERKEY_&Courier=_COURIERKEY_";
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private String TAG="CMSActivity ";
    private AppManager appManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_m_s);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager=new AppManager(getApplicationContext());
        appManager.disableAutoFill(CMSActivity.this);
        loadingDialog=new LoadingDialog(CMSActivity.this,R.style.ThemeDialogCustom);

        mainLayout=findViewById(R.id.mainLayout);
        myWebView=findViewById(R.id.webView);

        currentUrl=currentUrl.replace("_USERKEY_",appManager.getUserKey()).replace("_COURIERKEY_",appManager.getCourier());

        final Handler handler=new Handler();
        // The posted load runs later on the main thread, after the settings, clients and bridge
        // below have been set.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                myWebView.loadUrl(currentUrl);
            }
        },500);



        myWebView.getSettings().setJavaScriptEnabled(true);

        // Reaching 100 percent dismisses the dialog as well, so it closes as soon as either this
        // or onPageFinished reports completion.
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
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


            // Loading the URL in the same view and returning true keeps every link inside this
            // WebView instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String urlToLoad) {
                super.onLoadResource(view,urlToLoad);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                String title=myWebView.getTitle();
                // Only the page title is checked, so an error page whose title lacks 404 stays
                // visible.
                if(title!=null && title.contains("404")){
                    myWebView.setVisibility(View.GONE);
                    ShowSnackBar("Unable to load page.");
                }
                loadingDialog.dismiss();
                Log.i(TAG,"Page Finished ");
                super.onPageFinished(view,url);
            }
        });

        // Pages loaded here see this object as the global PayismAndroid; only methods marked
        // @JavascriptInterface can be called from them.
        myWebView.addJavascriptInterface(new WebAppInterface(this), "PayismAndroid");


    }

    /**
     * Bridge object for the page's scripts; finishActivity closes the enclosing CMSActivity
     * through its outer-class reference.
     */
    public class WebAppInterface {
        Context mContext;
        WebAppInterface(Context c){
            mContext = c;
        }

        @JavascriptInterface
        public void finishActivity(){
            CMSActivity.this.finish();
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                hideSoftKeyBoard();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Hides the keyboard only when a view has focus and the input service is available.
     */
    private void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }


}
