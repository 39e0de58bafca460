/*
 * Shows the retailer's collect details. One second after creation it asks the web service for them
 * on a background task. On failure it puts an error text in qr_mg. On success it loads a page for
 * the user into the WebView and swaps the generation layout for the scan layout, which shows the
 * user's name and the returned VPA. The AsyncTask keeps the reply in its own result field and
 * hands it to getDataFromJSON on the UI thread, and that method is the only place currentUrl
 * changes.
 */
package com.bramerel.ecaps.retailer;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;

import java.util.Objects;

import org.json.JSONObject;

public class EcapsCollectActivity extends AppCompatActivity {

    private String TAG = "EcapsCollectActivity ";
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private Sql sql;
    private WebView myWebView;
    private TextView qr_mg;
    private LinearLayout generate_qr_layout;
    private ImageView qr_imageview;
    /**
     * Holds the _USERKEY_ token, which getDataFromJSON replaces with the user's key before
     * loading; once replaced the token is gone, so a later call loads the same address.
     */
    private String currentUrl = "https://app.example/SVG.aspx?UserKey=_USERKEY_";
    private ConstraintLayout scanLayout;
    private TextView textView,textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecaps_collect);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.title_activity_retailer_main);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // requireNonNull throws here if the toolbar did not yield an action bar, so the next line
        // can call it without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        appManager.disableAutoFill(this);
        sql = new Sql(getApplicationContext());
        myWebView = findViewById(R.id.webView);
        qr_mg = findViewById(R.id.qr_mg);
        generate_qr_layout = findViewById(R.id.generate_qr_layout);
        scanLayout = findViewById(R.id.scanLayout);
        textView = findViewById(R.id.textView);
        textView1 = findViewById(R.id.textView1);

        // Call for getting Ecaps Collect Details after 1 sec
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getEcpasCollect();
            }
        }, 1000);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to previous activity (if there is any)
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the collect-details request; the reply travels through the task's result field, because
     * doInBackground returns null and onPostExecute ignores its argument.
     */
    private void getEcpasCollect(){
        new AsyncTask<String,Integer,String>(){
            String result;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    // The user key, TPin and courier come from AppManager; any exception becomes
                    // its text, so onPostExecute always gets a string to show.
                    result = webServices.EcapsCollectGetVPA(appManager.getUserKey(),appManager.getTPin(),appManager.getCourier());
                }catch (Exception e){
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG,"Result from getEcpasCollect : "+result);
                // A reply starting with 100 is success: the three-character prefix is cut and the
                // rest parsed as JSON, so "100{...}" becomes "{...}". COMMERROR gets a fixed
                // message; any other reply, including an exception text, is shown as is.
                if (result.startsWith("100")){
                    result = result.substring(3);
                    getDataFromJSON(result);
                }else if (result.equals("COMMERROR")){
                    qr_mg.setText("Communication Error, Please try again later.");
                }else{
                    qr_mg.setText(result);
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    private void getDataFromJSON(String JSON){
        try{
            // A missing key or malformed JSON throws into the catch, which leaves both layouts as
            // they were and shows a generic message.
            JSONObject object = new JSONObject(JSON);
            String QRCODESVG = object.getString("QRCODESVG");
            currentUrl = currentUrl.replace("_USERKEY_",appManager.getUserKey());
            myWebView.loadUrl(currentUrl);
            myWebView.setVerticalScrollBarEnabled(false);
            // The generation layout is hidden and the scan layout shown only after the page load
            // has started.
            generate_qr_layout.setVisibility(View.GONE);
            scanLayout.setVisibility(View.VISIBLE);
            textView.setText(appManager.getName());
            textView1.setText(object.getString("VPA"));
            Log.e(TAG,"getDataFromJSON: "+appManager.getName());

        }catch (Exception e){
            qr_mg.setText("Unable to get details.");
            Log.e(TAG, "getDataFromJSON: ERROR: "+e.toString() );
        }
    }

}
