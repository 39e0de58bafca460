/*
 * Finds the device location through the platform LocationManager and stores each usable fix as a
 * "latitude,longitude" string through AppManager. The constructor calls getLocation at once. When
 * no provider is on, a dialog leads to the Play services settings check; when permission is
 * missing, it leads to a permission request. Both come back through onActivityResult and
 * onRequestPermissionsResult, which call getLocation again, and onLocationChanged stores each
 * later update. The context must be an Activity, since the dialogs, the permission request and the
 * settings resolution all cast it to one.
 */
package com.bramerel.ecaps.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

public class MyLocationListner extends Service implements LocationListener, ActivityCompat.OnRequestPermissionsResultCallback {
   private String TAG=MyLocationListner.class.getSimpleName()+" ";
   /**
    * Request codes tell apart the settings resolution and the permission request in the result
    * callbacks.
    */
   private final int GPS_REQUEST_CHECK_SETTINGS = 102;
   /**
    * The permission request below always sends 103, so only the fine branch of
    * onRequestPermissionsResult is reached by requests made from here.
    */
   private int PERMISSIONS_ACCESS_FINE_LOCATION = 103;
   private int PERMISSIONS_ACCESS_COARSE_LOCATION = 104;
    /**
     * Every system service, dialog and permission call goes through this context rather than the
     * Service's own.
     */
    private final Context mContext;
    // flag for GPS Status
    boolean isGPSEnabled = false;
    // flag for network status
    boolean isNetworkEnabled = false;
    // set once the user has accepted the location settings prompt
    private boolean isGPSPopup=false;
    /**
     * Last fix read; it stays null until a provider returns one, and latitude and longitude keep
     * 0.0 until then.
     */
    Location location;
    double latitude;
    double longitude;

    // The minimum distance to change Updates in meters. 10 meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    // The minimum time between updates in milliseconds. 1000 * 60 * 60 * 3 = 3 hours
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 60 *3;

    // Declaring a Location Manager
    protected LocationManager locationManager;


    public MyLocationListner(Context context){
        this.mContext = context;
       Log.e(TAG, "MyLocationListner Called" );
        location = getLocation();
    }
    /**
     * True only when a provider is on and at least one of fine or coarse permission is granted;
     * canGpsOn reads locationManager, which getLocation sets during construction.
     */
    public boolean canGetLocation(){
        boolean hasPermission=true;
        int fine_permissionCheck = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarse_permissionCheck = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
        if( fine_permissionCheck!= PackageManager.PERMISSION_GRANTED
                && coarse_permissionCheck != PackageManager.PERMISSION_GRANTED ){
            hasPermission=false;
        }
        boolean hasGps=canGpsOn();
        return hasGps && hasPermission;
    }

    /**
     * Also refreshes the two provider flags that getLocation reads right after to choose which
     * providers to use.
     */
    public boolean canGpsOn(){
        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return isGPSEnabled || isNetworkEnabled;
    }
    /**
     * Fine and coarse are requested together in a single request.
     */
    private void requestLocationPermission(){
        // The context is cast to Activity for the platform permission dialog, and the answer comes
        // back with code 103.
        ActivityCompat.requestPermissions((Activity) mContext,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                PERMISSIONS_ACCESS_FINE_LOCATION );
    }
    /**
     * "GPS" leads to the settings check and any other value to the permission request; declining
     * either shows only the explanation dialog and goes no further.
     */
    private void showDialog(String dialogFor){

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();

        View view = inflater.inflate(R.layout.dialog_location_layout, null);
        builder.setView(view);


        builder.setTitle("Location Permission!");


        builder.setPositiveButton("Proceed", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            if(dialogFor.equals("GPS")){
                showSettingsAlert();
            }else{
                requestLocationPermission();
            }
        });

        builder.setNegativeButton("No Thanks", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            showLocationSettingDialog();
        });

        final AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Informational only: its button just closes it, and nothing retries the location.
     */
    private void showLocationSettingDialog(){

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setTitle("Location Setting!");

        builder.setMessage("Location is required to access many features of this app. You may update the location in settings from left side menu.");

        builder.setPositiveButton("Okay", (dialogInterface, i) -> dialogInterface.dismiss());

        final AlertDialog dialog = builder.create();
        dialog.show();

    }

    public Location getLocation() {
        try {
            Log.e(TAG, "getLocation: called");
            // The manager is fetched on every call, and canGpsOn must run after this line because
            // it reads from the manager.
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

            // getting GPS status
            // getting network status
            if (! canGpsOn()) {
                Log.e(TAG, "getLocation: GPS and Network not enabled" );
                // no network provider is enabled
                showDialog("GPS");
            } else {
                // Runtime permission checks apply from API 23; older versions go straight to
                // requesting updates.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(mContext,
                            Manifest.permission.ACCESS_FINE_LOCATION ) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(mContext,
                            Manifest.permission.ACCESS_COARSE_LOCATION ) != PackageManager.PERMISSION_GRANTED) {
                        // without permission, ask for it directly once the settings prompt was accepted
                        if(isGPSPopup){
                            requestLocationPermission();
                        }else{
                            showDialog("PERMISSION");
                        }
                        // Returns the earlier fix, null on the first call, without asking any
                        // provider.
                        return location;
                    }
                }

                // First get location from Network Provider
                if (isNetworkEnabled) {
                    // Registers this object for updates spaced at least 3 hours and 10 meters
                    // apart, then reads the cached last fix so a value is available at once.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    Log.e(TAG, "Network");
                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            insertIntoSharedPreferenace();
                        }
                    }
                }
                // if GPS Enabled get lat/long using GPS Services
                if (isGPSEnabled) {
                    // GPS is used only when the network provider is off or gave no fix.
                    if (location == null || !isNetworkEnabled) {
                        // Example: network on with a cached fix skips GPS; network on with no fix,
                        // or network off, falls through to GPS.
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                MIN_TIME_BW_UPDATES,
                                MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                        Log.e(TAG, "GPS Enabled");
                        if (locationManager != null) {
                            location = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                insertIntoSharedPreferenace();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any error is logged and the last held fix, possibly null, is returned.
            e.printStackTrace();
            Log.e(TAG, "getLocation: error "+e.toString());
        }

        return location;
    }

    /**
     * Removes this listener from every provider it registered with; until then updates keep
     * arriving through onLocationChanged.
     */
    public void stopUsingGPS(){
        if(locationManager != null){
            locationManager.removeUpdates(MyLocationListner.this);
        }
    }

    /**
     * Prefers the held fix; with none, it returns the last stored value, 0.0 at first.
     */
    public double getLatitude(){
        if(location != null){
            latitude = location.getLatitude();
        }
        return latitude;
    }

    public double getLongitude(){
        if(location != null){
            longitude = location.getLongitude();
        }

        return longitude;
    }

    /**
     * Persists "lat,lng" unless the longitude is exactly 0.0; for example, a fix at 12.97, 77.59
     * stores "12.97,77.59", while no fix leaves 0.0 and writes nothing.
     */
    public  void insertIntoSharedPreferenace(){
        Log.i(TAG, getLongitude()+" <- Longitude ---- Latitude -> "+getLatitude());

        // The check compares the text form, so only 0.0 is skipped; -0.0 prints as "-0.0" and is
        // stored.
        if (String.valueOf(getLongitude()).equals("0.0")){
           return;
        }else {
            new AppManager(mContext).setLatitudeAndLongitude(getLatitude()+","+getLongitude());
        }

    }


    @Override
    public void onLocationChanged(Location location) {
        // Replaces the held fix so the getters return the newest update before it is stored.
        this.location = location;
        insertIntoSharedPreferenace();
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Losing a provider this object listens to starts the settings check again, which may
        // prompt the user to turn location back on.
        showSettingsAlert();
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    public void showSettingsAlert() {
        createLocationRequest();
    }
    /**
     * Asks Play services whether current settings allow high-accuracy location at a 10 s interval
     * and 5 s fastest; these intervals serve only this check, since actual updates come from
     * LocationManager.
     */
    protected void createLocationRequest() {
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest( mLocationRequest );
        builder.setAlwaysShow( true );

        SettingsClient settingsClient = LocationServices.getSettingsClient(mContext );
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings( builder.build() );
        // When the settings already satisfy the request, location is read at once.
        task.addOnSuccessListener( locationSettingsResponse -> {
            //GpsTurnON
            getLocation();
        });

        // A resolvable failure shows the system prompt, whose answer returns to onActivityResult
        // with code 102; any other failure is dropped.
        task.addOnFailureListener( (Activity) mContext, e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(
                            (Activity) mContext,
                            GPS_REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException sendEx) {

                }
            }
        } );
    }

    /**
     * Each request code sets only its own flag within a single call, and either grant reads the
     * fix once the permission is really held. An empty grantResults counts as granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean getLocationFine=false;
        boolean getLocationCoarse=false;
        if(requestCode == PERMISSIONS_ACCESS_COARSE_LOCATION){
            if (grantResults.length > 0
                    && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mContext, "Until you grant the permission, we cannot perform better performance", Toast.LENGTH_SHORT).show();
            } else {
                getLocationCoarse = true;
            }
        }
        if(requestCode == PERMISSIONS_ACCESS_FINE_LOCATION){
            if (grantResults.length > 0
                    && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mContext, "Until you grant the permission, we cannot perform better performance", Toast.LENGTH_SHORT).show();
            } else {
                getLocationFine = true;
            }
        }
        // canGetLocation checks permissions and providers again, so a grant while location is off
        // does not read a fix here.
        if((getLocationFine||getLocationCoarse) && canGetLocation()){
            getLocation();
        }
    }

    /**
     * Not an override, so it runs only when the host Activity passes its results here. On
     * RESULT_OK isGPSPopup is set, so a later missing permission is requested directly instead of
     * through the explanation dialog.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try{
            switch (requestCode) {
                case GPS_REQUEST_CHECK_SETTINGS:
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            Log.e("GPS", "User granted to access location");
                            isGPSPopup = true;
                            this.getLocation();
                            break;
                        // Cancel only logs; no dialog or retry follows.
                        case Activity.RESULT_CANCELED:
                            Log.e("GPS", "User denied to access location");
                            break;
                    }
                    break;
            }
        }catch (Exception e){}
    }

}
