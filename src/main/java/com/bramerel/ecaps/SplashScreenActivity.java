/*
 * Splash screen that asks for app permissions first, then picks the next screen through a chain of
 * background server calls. In the permission callback, a missing network leads to the no-internet
 * screen and an empty TPin leads to sign-up. Otherwise checkAuthentication checks the stored
 * credentials and the app version, and GetAllProducts loads the product list into the static
 * AppManager.Products. After that, checkIsAcceptedTerms, with checkPrivacyPolicy when needed,
 * chooses between the terms screen and the role's home screen. Each step starts the next only from
 * its onPostExecute, so the calls run one after another in that order.
 */
package com.bramerel.ecaps;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.ecaps.app.ApiUtils;
import com.bramerel.ecaps.app.ImageUtils;
import com.bramerel.ecaps.distributor.DistMainActivity;
import com.bramerel.ecaps.retailer.AddRetailerDetailsActivity;
import com.bramerel.ecaps.retailer.RetailerMainActivity;
import com.bramerel.ecaps.superdist.SuperDistMainActivity;
import com.google.android.material.snackbar.Snackbar;

public class SplashScreenActivity extends AppCompatActivity implements ImageUtils.AndroidAppPermission, ImageUtils.ImageAttachmentListener {

    private AppManager appManager;
    ApiUtils apiUtils;
    ImageView circleImage;
    RelativeLayout mainLayout;
    /**
     * The animation is set up in onCreate and restarted on the loading circle by
     * checkAuthentication.onPreExecute.
     */
    RotateAnimation rotate;
    Snackbar snackbar;
    String updatedStatus;
    ImageUtils imageutils;
    private String TAG = "SplashScreenActivity ";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        mainLayout = (RelativeLayout) findViewById(R.id.activity_splash_screen);
        appManager = new AppManager(getApplicationContext());
        apiUtils = new ApiUtils();
        imageutils = new ImageUtils(this);
        // The image turns around its own centre (0.5 of its width and height). With the linear
        // interpolator and infinite repeat set below, it makes one full turn every 800 ms.
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        circleImage = (ImageView) findViewById(R.id.loading_circle);
        circleImage.setAnimation(rotate);
        // Navigation does not begin here. It starts in continuePermissionApp, the
        // AndroidAppPermission callback, so the user's permission answer comes before any server
        // call.
        imageutils.launchAppPermissions(3);
    }

    @Override
    public void continuePermissionApp(boolean isUserAllowed) {

       // The answer is stored whether or not permissions were granted, and routing goes on either
       // way.
       appManager.setAppPermission(isUserAllowed);

        if (appManager.isNetworkAvailable()) {
            // An empty TPin opens sign-up without contacting the server.
            if (appManager.getTPin().length() < 1) {
                startActivity(new Intent(SplashScreenActivity.this, SignUpActivity.class));
                finish();
            } else {
                new checkAuthentication().execute();
            }
        } else {
            // Clearing the shared product list means no earlier list remains while offline.
            AppManager.Products = "";
            showTost(getString(R.string.No_any_internet_connection_found));
            startActivity(new Intent(SplashScreenActivity.this, NoInternetActivity.class));
            finish();
        }

    }



    /**
     * Shown when the version check answers "-1". The snackbar stays until OK is tapped, and OK
     * also closes the splash screen, so the user cannot go further from here.
     */
    private void ShowLimit() {
        snackbar = Snackbar.make(mainLayout, "Please update your app to latest version", Snackbar.LENGTH_INDEFINITE);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.setAction("OK", view -> {
            snackbar.dismiss();
            finish();
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.dark_green));
        snackbar.show();
    }


    /**
     * Fetches the product list for the stored user key, TPin and courier. doInBackground returns
     * null and hands the reply over through the result field, which onPostExecute reads.
     */
    private void GetAllProducts() {
        @SuppressLint("StaticFieldLeak") AsyncTask<String, Integer, String> asyncTask = new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    result = new WebServices(getApplicationContext()).GetAllProducts(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                } catch (Exception e) {
                    // Exceptions are turned into an "Error: ..." string, so onPostExecute handles
                    // them like any other reply.
                    result = "Error: " + e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                Log.e(TAG, "Result from GetAllProducts : " + result);
                // AppManager.Products is cleared first, so every failure branch leaves it empty
                // and only a successful reply is stored.
                AppManager.Products = "";
                // Replies are checked in this order: an "Error" prefix, "-1", "Invalid TPin", then
                // a "COMMERROR" prefix. Any other text is taken as the product list itself. For
                // example, "-1" shows "Unable to get data." and the chain stops on the splash
                // screen.
                if (result.startsWith("Error")) {
                    showTost(getString(R.string.No_any_internet_connection_found));
                } else if (result.equals("-1")) {
                    showTost("Unable to get data.");
                } else if (result.equals("Invalid TPin")) {
                    showTost(result);
                } else if (result.startsWith("COMMERROR")) {
                    showTost(getString(R.string.Unable_to_communicate_with_server));
                } else {
                    AppManager.Products = result;
                    checkIsAcceptedTerms();
                }
                super.onPostExecute(s);
            }
        };
        asyncTask.execute();
    }
    /**
     * If acceptance is already stored locally, the server check is skipped; otherwise the
     * privacy-policy endpoint decides.
     */
    private void checkIsAcceptedTerms() {
        if (appManager.getAcceptTerms()) {
            switchActivity(appManager.getUserRole());
            finish();
        }else {
            checkPrivacyPolicy();
        }
    }

    private void checkPrivacyPolicy() {
        @SuppressLint("StaticFieldLeak") AsyncTask<String, Integer, String> asyncTask = new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    result = new WebServices(getApplicationContext()).CheckPrivacyPolicy(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                } catch (Exception e) {
                    result = "Error: " + e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                Log.e(TAG, "Result from checkPrivacyPolicy : " + result);
                // This reply clears the stored TPin, so the next launch also goes straight to
                // sign-up.
                if (result.equals("Invalid Input")) {
                    appManager.setTPin("");
                    startActivity(new Intent(SplashScreenActivity.this, SignUpActivity.class));
                    finish();
                    return;
                } else {
                    // "0" means terms are not yet accepted, and a check that failed ("Error")
                    // can't tell otherwise; any other reply goes to the role's home screen.
                    if (result.equals("0") || result.startsWith("Error")){
                        startActivity(new Intent(SplashScreenActivity.this,TermsAndConditionActivity.class));
                    }else {
                        switchActivity(appManager.getUserRole());
                    }
                }
                // Every branch reaches this line except "Invalid Input", which already finished
                // and returned above.
                finish();
                super.onPostExecute(s);
            }
        };
        asyncTask.execute();
    }
    private void switchActivity(String userRole) {
        // The role is lower-cased, so "Retailer" or "SUPERDISTRIBUTOR" match the cases below. A
        // role that matches none of them starts no screen.
        userRole=userRole.toLowerCase();
        // The KYC flag comes from the version check ("1" stores true, "2" stores false). When it
        // is false, any role is sent to the retailer details form instead of its home screen.
        if (!appManager.getIsUpdatedKYC()){
            startActivity(new Intent(SplashScreenActivity.this, AddRetailerDetailsActivity.class));
            return;
        }
        switch (userRole) {
            case "superdistributor":
                startActivity(new Intent(SplashScreenActivity.this,SuperDistMainActivity.class));
                break;
            case "distributor":
                startActivity(new Intent(SplashScreenActivity.this,DistMainActivity.class));
                break;
            case "retailer":
                startActivity(new Intent(SplashScreenActivity.this,RetailerMainActivity.class));
                break;
        }
    }

    /**
     * Required by ImageAttachmentListener; this screen attaches no images, so both callbacks do
     * nothing.
     */
    @Override
    public void image_attachment(int from, String filename, Bitmap file, Uri uri) {

    }

    @Override
    public void image_removedLister(int from) {
    }

    /**
     * Runs the login and version check. Its reply decides whether to stay put, show an error,
     * force an update, load products or go back to sign-up.
     */
    private class checkAuthentication extends AsyncTask<String, Integer, String> {
        String result;

        @Override
        protected void onPreExecute() {
            updatedStatus = "";
            super.onPreExecute();
            // Shows the spinner and restarts its rotation for the length of the request.
            circleImage.setVisibility(View.VISIBLE);
            circleImage.startAnimation(rotate);
        }

        @Override
        protected String doInBackground(final String... strings) {
            try {
                result = new WebServices(getApplicationContext()).LoginCheckVersion(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier(),appManager.versionNo);
            } catch (Exception e) {
                result = "Error: " + e.toString();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            Log.e(TAG, "Result from checkAuthentication " + result);
            if (result.equals("null") || result.startsWith("Error")) {
                // No usable response: stay on the splash screen
            } else if (result.startsWith("COMMERROR")) {
                showTost("Unable to communicate with server");
            } else if (result.equals("-1")) {
                ShowLimit();
            } else if (result.equals("1") || result.equals("2")) {
                appManager.setIsUpdatedKYC(result.equals("1"));
                GetAllProducts();

            } else {
                appManager.setTPin("");
                Toast.makeText(SplashScreenActivity.this, result, Toast.LENGTH_LONG).show();
                startActivity(new Intent(SplashScreenActivity.this, SignUpActivity.class));
                finish();
                super.onPostExecute(s);
            }
        }
    }

    private void showTost(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imageutils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are handed to ImageUtils, the same helper that started the permission
        // request in onCreate.
        imageutils.request_permission_result(requestCode, permissions, grantResults);
    }


}
