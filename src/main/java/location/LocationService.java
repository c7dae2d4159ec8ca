/*
 * Owns one Baidu LocationClient, built in the constructor with the default option. Listener
 * registration, option changes, start and stop are passed on to that client. Start and stop take a
 * lock and act only when the client's started state calls for it, so repeated calls do nothing.
 * The default option object is built once and cached, so later calls return the same instance.
 */
package location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Wraps the Baidu LocationClient the app holds in AppApplication: one client for the process,
 * listeners register on it, HomeActivity starts and stops it.
 */
public class LocationService {
    /**
     * Guards client creation, start and stop; the listener and option methods do not take it.
     */
    private final Object objLock = new Object();
    private LocationClient client;
    private LocationClientOption mOption;

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            // Always null in a new object, so every instance creates its own client here.
            if (client == null) {
                client = new LocationClient(locationContext);
                client.setLocOption(getDefaultOption());
            }
        }
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        // A null listener is rejected with false instead of reaching the client.
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public boolean setOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        // A running client is stopped before the new option is set and is not restarted here; the
        // caller must call start to resume locating.
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    /** High accuracy, bd09ll coordinates, one fix (scan span 0), with the address. */
    public LocationClientOption getDefaultOption() {
        // Built on first use; because the same object is returned each time, changes made to it by
        // one caller are seen by all later callers.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setCoorType("bd09ll");
            mOption.setScanSpan(0);
            mOption.setIsNeedAddress(true);
            mOption.setOpenGps(true);
        }
        return mOption;
    }

    public boolean isStarted() {
        return client.isStarted();
    }

    public void start() {
        synchronized (objLock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }

    /**
     * Only stops the client: listeners stay registered, the client is kept, and start works again
     * afterwards.
     */
    public void release() {
        stop();
    }
}
