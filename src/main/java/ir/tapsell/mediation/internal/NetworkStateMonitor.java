/*
 * Classifies the device's current network connection as a NetworkType using Android's
 * ConnectivityManager. The manager is fetched lazily through ConnectivityManagerProvider on first
 * use and is cached after that. networkType and getConnectionType are both aliases of
 * getNetworkType, which returns Unknown when the permission is missing or when any exception is
 * thrown.
 */
package ir.tapsell.mediation.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NetworkStateMonitor {
    public final Lazy connectivityManager = LazyKt.lazy(new ConnectivityManagerProvider(this));
    public final Context context;

    public NetworkStateMonitor(Context context) {
        this.context = context;
    }

    /** The request manager's name for getNetworkType. */
    public final NetworkType networkType() {
        return getNetworkType();
    }

    /** The waterfall tasks' name for getNetworkType. */
    public final NetworkType getConnectionType() {
        return getNetworkType();
    }

    public final NetworkType getNetworkType() {
        try {
            // A result other than PERMISSION_GRANTED (0) means the state cannot be queried, so
            // Unknown is returned before the manager is touched.
            if (this.context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") != 0) {
                return NetworkType.Unknown;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) this.connectivityManager.getValue();
            if (connectivityManager == null) {
                return NetworkType.NotConnected;
            }
            // This reads the same cached lazy value again, so activeManager is the same object as
            // connectivityManager.
            ConnectivityManager activeManager = (ConnectivityManager) this.connectivityManager.getValue();
            // A null capabilities result, as when there is no active network, falls through to
            // NotConnected.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeManager != null ? activeManager.getActiveNetwork() : null);
            if (networkCapabilities != null) {
                // Transports are checked in this order: Wi-Fi (1), cellular (0), VPN (4), Ethernet
                // (3). A network with several transports is reported by the first match, and any
                // other transport gives Unknown.
                return networkCapabilities.hasTransport(1) ? NetworkType.Wifi : networkCapabilities.hasTransport(0) ? NetworkType.Mobile : networkCapabilities.hasTransport(4) ? NetworkType.VPN : networkCapabilities.hasTransport(3) ? NetworkType.Ethernet : NetworkType.Unknown;
            }
            return NetworkType.NotConnected;
        } catch (Exception unused) {
            // Any exception, such as a SecurityException from the system service, becomes Unknown
            // instead of propagating.
            return NetworkType.Unknown;
        }
    }
}
