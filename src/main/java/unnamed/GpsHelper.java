/*
 * Keeps one process-wide location listener and gives the newest position as "latitude,longitude"
 * text. The first getInstance call builds it: the fix is seeded from the newest last-known
 * location of any enabled provider, and updates are registered on the main looper. After that,
 * onLocationChanged replaces the fix. getLocation and getAddress read that shared field and return
 * an empty string until a fix exists. releaseInstance, which release also reaches, unregisters the
 * listener and drops the singleton, so the next getInstance starts listening again.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Location written on photos, from the device's location service: "latitude,longitude" of the last
 * fix, or "" while there is none (or no permission). The helper listens for updates until released.
 */
public class GpsHelper implements LocationListener {
    private static GpsHelper instance;

    private final LocationManager locationManager;
    private Location location;
    private boolean listening;

    private GpsHelper(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Permission is checked only here, so if it is missing now, updates begin only after
        // releaseInstance and a new getInstance.
        startLocation(context);
    }

    /**
     * Only the first call's context is used; later contexts are ignored while the instance exists.
     */
    public static synchronized GpsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GpsHelper(context);
        }
        return instance;
    }

    @SuppressLint("MissingPermission")
    private void startLocation(Context context) {
        if (locationManager == null || listening
                || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // getProviders(true) lists only enabled providers; with none, listening stays false.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            // Keeps the latest-timed fix whatever the provider order, e.g. fixes timed 1000 and
            // 1500 leave the 1500 one.
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
            // Updates arrive no more often than every 5000 ms or 10 m.
            locationManager.requestLocationUpdates(provider, 5000, 10, this, Looper.getMainLooper());
            listening = true;
        }
    }

    public String getLocation() {
        return location == null ? "" : location.getLatitude() + "," + location.getLongitude();
    }

    /**
     * No address lookup service is used; the address is the position itself.
     */
    public String getAddress() {
        return getLocation();
    }

    public void stopLocation() {
        if (locationManager != null && listening) {
            locationManager.removeUpdates(this);
            listening = false;
        }
    }

    public static synchronized void releaseInstance() {
        if (instance != null) {
            instance.stopLocation();
            instance = null;
        }
    }

    public void release() {
        releaseInstance();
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
