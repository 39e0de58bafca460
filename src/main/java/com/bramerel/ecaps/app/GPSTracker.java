package com.bramerel.ecaps.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Reads the device location from the GPS or network provider. Updates are requested when it is
 * created, so later getLocation calls return the latest fix.
 */
public class GPSTracker implements LocationListener {
    private String TAG = "GPSTracker ";

    // The minimum time (1 minute) and distance (10 metres) between updates.
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context mContext;
    private final Activity activity;
    private LocationManager locationManager;
    private Location location;

    public GPSTracker(Context context, Activity activity) {
        this.mContext = context;
        this.activity = activity;
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        requestUpdates();
    }

    /**
     * False when neither provider is on; the caller then offers the location settings.
     */
    public boolean canGetLocation() {
        return isLocationEnabled(activity);
    }

    public boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Returns the newest fix: the last update received, or else the last known location of the GPS
     * provider, then of the network provider. Null when there is none yet.
     */
    public Location getLocation() {
        if (location == null && hasPermission()) {
            try {
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    if (location == null && locationManager.isProviderEnabled(provider)) {
                        location = locationManager.getLastKnownLocation(provider);
                    }
                }
            } catch (SecurityException e) {
                Log.e(TAG, "getLocation: " + e.toString());
            }
        }
        return location;
    }

    private void requestUpdates() {
        if (locationManager == null || !hasPermission()) {
            return;
        }
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this, activity.getMainLooper());
                }
            }
            // The updates end with the screen that asked for them.
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    locationManager.removeUpdates(GPSTracker.this);
                }
            });
        } catch (SecurityException e) {
            Log.e(TAG, "requestUpdates: " + e.toString());
        }
    }

    private boolean hasPermission() {
        return ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
