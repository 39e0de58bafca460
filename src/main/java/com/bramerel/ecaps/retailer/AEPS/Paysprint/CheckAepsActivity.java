/*
 * Checks whether the user has finished onboarding before opening a withdrawal screen. The "Flag"
 * extra picks the next screen and the toolbar text, and every onResume posts a server check that
 * first needs a stored location. A SUCCESS reply with LINK shows its description as a tappable
 * link that opens the onboarding library's HostActivity with the returned merchant details and the
 * current coordinates, and its result appears in a status dialog. SUCCESS without LINK opens
 * PayAepsActivity for "AEPS" and FinoMatmActivity for any other flag, then closes. Any other
 * status shows a non-cancelable dialog whose failure callback closes this screen. GPS results and
 * teardown are passed on to MyLocationListner.
 */
package com.bramerel.ecaps.retailer.AEPS.Paysprint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.MyAsyncTask;
import com.bramerel.ecaps.app.MyLocationListner;
import com.bramerel.ecaps.app.ShowConfirmStatusDialog;
import com.bramerel.ecaps.databinding.ActivityCheckAepsBinding;
import com.bramerel.ecaps.retailer.MATM.FinoMatmActivity;
import com.paysprint.onboardinglib.activities.HostActivity;

import java.util.Objects;

import org.json.JSONObject;

public class CheckAepsActivity extends AppCompatActivity implements ShowConfirmStatusDialog.MakeDialogListener {

    private String TAG = "CheckAepsActivity ";
    /**
     * Defaults to "AEPS" but is replaced by the "Flag" extra; the value decides which screen
     * follows a finished onboarding.
     */
    private String TYPE = "AEPS";


    private AppManager appManager;
    private WebServices webServices;
    private LoadingDialog loadingDialog;
    private MyLocationListner myLocationListner;


    private ActivityCheckAepsBinding binding;

    //region MAIN-METHOD
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView runs before setContentView, so it reaches views through the binding, not
        // findViewById.
        binding = ActivityCheckAepsBinding.inflate(getLayoutInflater());

        setView();

        setContentView(binding.getRoot());

        // onDestroy calls stopUsingGPS on this without a null check, so it must be set here.
        myLocationListner = new MyLocationListner(this);

    }//MAIN-METHOD ENDS HERE
    //endregion




    private void setView()
    {
        //SET TOOLBAR AS ACTIONBAR
        setSupportActionBar(binding.myToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        //INITIATE
        webServices = new WebServices(CheckAepsActivity.this);
        appManager = new AppManager(CheckAepsActivity.this);
        loadingDialog = new LoadingDialog(CheckAepsActivity.this, R.style.ThemeDialogCustom);




        //TOOLBAR BACK PRESS
        binding.myToolbar.setNavigationOnClickListener(view -> {
                finish();
        });

        // Without the extra the screen finishes; finish() during onCreate skips onStart and
        // onResume, so no check is made.
        if(getIntent().getStringExtra("Flag") != null)
        {
            TYPE = getIntent().getStringExtra("Flag");
            binding.toolbarTV.setText(TYPE);
        }
        else
        {
            Log.d(TAG, "setView: Extras not found!" );
            finish();
        }



    }//SETVIEW ENDS HERE





    //region API-CALL
    @Override
    protected void onResume() {
        // Posting defers the check until onResume has returned; it reruns on every resume, e.g.
        // after coming back from the onboarding library.
        Handler handler = new Handler();
        handler.post(() -> {
            callAPI_forOnBoarding();
        });
        super.onResume();
    }

    private void callAPI_forOnBoarding()
    {
        // No location yet: retry once the user taps the link
        if(appManager.getLatitudeAndLongitude().split(",")[0].equals("0"))
        {

            // Each tap stops the old listener's GPS before making a new one, so two never run
            // together, then re-enters this method, which returns here again while the latitude is
            // still "0", e.g. "0,0", but goes on for "12.9,77.6".
            binding.link.setOnClickListener(view -> {
                if(myLocationListner != null)
                    myLocationListner.stopUsingGPS();
                myLocationListner = new MyLocationListner(CheckAepsActivity.this);
                callAPI_forOnBoarding();
            });
            return;
        }

        MyAsyncTask myAsyncTask = new MyAsyncTask() {
            @Override
            public void PreProcess() {
                // The link is hidden while the request runs so it cannot start a second check.
                binding.msg.setVisibility(View.VISIBLE);
                binding.link.setVisibility(View.GONE);
                loadingDialog.show();
            }

            @Override
            public String DoOnBackground() {
                // Sends the user key, TPin and courier values; the returned string goes to
                // PostProcess.
                return webServices.paysprint_checkOnBoarding(appManager.getUserKey(),appManager.getTPin(), appManager.getCourier()) ;
            }

            @Override
            public void PostProcess(String response) {
                loadingDialog.dismiss();

                Log.e(TAG, "PostProcess: "+response );
                // The loading dialog is closed first so an error dialog or new screen is not
                // hidden behind it.
                readJSON_forOnBoarding(response);
            }
        };
        myAsyncTask.execute();
    }
    private void readJSON_forOnBoarding(String JSON)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(JSON);

            // A missing "Status" throws and lands in the catch, which shows the snackbar.
            if(jsonObject.getString("Status").equals("SUCCESS"))
            {
                // Only the presence of LINK is tested; the text the user taps comes from
                // "Description".
                if(jsonObject.has("LINK"))
                {
                    binding.msg.setVisibility(View.GONE);
                    binding.link.setVisibility(View.VISIBLE);
                    binding.link.setText(jsonObject.getString("Description"));
                    // jsonObject is captured, so a later tap reads the onboarding fields from this
                    // same response.
                    binding.link.setOnClickListener(view -> {
                        callSdkForOnboarding(jsonObject);
                    });
                }
                else
                {
                    // Any flag other than "AEPS" goes to FinoMatmActivity.
                    if(TYPE.equals("AEPS"))
                        startActivity(new Intent(CheckAepsActivity.this, PayAepsActivity.class));
                    else
                        startActivity(new Intent(CheckAepsActivity.this, FinoMatmActivity.class));
                    // Finishing keeps the back button from returning to this check screen.
                    finish();
                }
            }
            else
            {
                // "RechargeStatus" and "ResponseResult" are the keys ShowConfirmStatusDialog is
                // given; its failure callback closes this screen.
                Bundle bundle = new Bundle();
                bundle.putString("RechargeStatus",  jsonObject.getString("Status"));
                bundle.putString("ResponseResult",  jsonObject.getString("Description"));

                ShowConfirmStatusDialog dialog = new ShowConfirmStatusDialog();
                dialog.setArguments(bundle);
                dialog.setCancelable(false);
                // commitAllowingStateLoss lets the dialog be added even when the response arrives
                // after the state was saved, e.g. while the app is in the background.
                getSupportFragmentManager().beginTransaction().add(dialog, "confirmStatus").commitAllowingStateLoss();
            }

        }
        catch (Exception e)
        {
            Log.e(TAG, "readJSON: "+e.toString());
            AppManager.showSnackBar("Failed to fetch AEPS balance", binding.mainLayout);
        }
    }

    private void callSdkForOnboarding(JSONObject jsonObject)
    {
        try {

            String latLong = appManager.getLatitudeAndLongitude();
            // Coordinates are stored as one "lat,lng" string, e.g. "12.9,77.6" gives lat "12.9"
            // and lng "77.6"; a string without a comma makes index 1 throw and shows the snackbar.
            String lat = latLong.split(",")[0];
            String lng = latLong.split(",")[1];

            Log.e(TAG, "callSdkForOnboarding: "+lat );

            Intent intent = new Intent(CheckAepsActivity.this, HostActivity.class);

            // getString throws if any field is missing, so the library is launched only with all
            // eight extras.
            intent.putExtra("pId", jsonObject.getString("pId"));
            intent.putExtra("pApiKey", jsonObject.getString("pApiKey"));
            intent.putExtra("mCode", jsonObject.getString("mCode"));
            intent.putExtra("mobile", jsonObject.getString("mobile"));
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            intent.putExtra("firm", jsonObject.getString("firm"));
            intent.putExtra("email", jsonObject.getString("email"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intentActivityResultLauncher.launch(intent);

        }
        catch (Exception e)
        {
            Log.e(TAG, "callSdkForOnboarding: "+e.toString() );
            AppManager.showSnackBar("Unable to call onboarding intent", binding.mainLayout);
        }
    }


    //ACTIVITY CALLBACK
    private final ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {

                // Only RESULT_OK is handled; any other result shows nothing, and the next onResume
                // repeats the check.
                if (result.getResultCode() == Activity.RESULT_OK) {

                    // Missing extras fall back to false and 0.
                    Boolean status = result.getData().getBooleanExtra("status", false);
                    int response = result.getData().getIntExtra("response", 0);
                    String message = result.getData().getStringExtra("message");

                    // E.g. true, 1 and "Done" give "Status: true\n Response: 1\n Message: Done".
                    message = "Status: "+ status+ "\n Response: "+ response+ "\n Message: "+ message;

                    Bundle b = new Bundle();
                    b.putString("RechargeStatus",  "Info");
                    b.putString("ResponseResult",  message);

                    ShowConfirmStatusDialog dialog = new ShowConfirmStatusDialog();
                    dialog.setArguments(b);
                    dialog.setCancelable(false);
                    dialog.show(getSupportFragmentManager(),"confirmStatus");

                }
            });
    //endregion




    //region SHOW-CONFIRM-STATUS-DIALOG-FOR-ON-SUCCESS
    @Override
    public void OnSuccessListener() {

    }
    //endregion


    //region SHOW-CONFIRM-STATUS-DIALOG-FOR-ON-FAILURE
    @Override
    public void OnFailureListener() {
        // A failed status closes the screen instead of leaving the user on the check.
        finish();
    }
    //endregion



    //region INITIATING-GPS-CALLBACK
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes results such as the location-settings prompt on to the listener that asked for
        // them.
        super.onActivityResult(requestCode, resultCode, data);
        if(myLocationListner != null)
            myLocationListner.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // the listener asked for the location permission, so it reads the fix on a grant
        if(myLocationListner != null)
            myLocationListner.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    //endregion


    //region STOP GPS
    @Override
    protected void onDestroy() {
        // Stops location updates before the activity is torn down.
        myLocationListner.stopUsingGPS();
        super.onDestroy();
    }
    //endregion


}
