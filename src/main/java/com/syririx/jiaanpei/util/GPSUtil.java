package com.syririx.jiaanpei.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * GPS state of the device.
 */
public class GPSUtil {

    /** Whether GPS or network location is switched on. */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
