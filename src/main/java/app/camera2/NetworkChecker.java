/*
 * Reports a usable connection: NetworkUtils must first report connected, and on API 23 and above
 * the active network must also carry the validated capability.
 */
package app.camera2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

public class NetworkChecker {

    public static boolean isNetworkAvailable() {
        boolean isConnected = NetworkUtils.isConnected();
        if (isConnected) {
            try {
                // Any exception in this block, such as a null active network yielding no
                // capabilities, leaves the earlier true result; below API 23 the first check alone
                // decides.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ConnectivityManager connMgr = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connMgr != null) {
                        Network network = connMgr.getActiveNetwork();
                        NetworkCapabilities capabilities = connMgr.getNetworkCapabilities(network);
                        isConnected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return isConnected;
    }
}
