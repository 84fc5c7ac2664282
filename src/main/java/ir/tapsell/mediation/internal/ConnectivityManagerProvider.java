package ir.tapsell.mediation.internal;

import android.net.ConnectivityManager;

import unnamed.k91;
import unnamed.ru0;

/**
 * Returns the system connectivity service, or null if the service is missing or of another type.
 */
public final class ConnectivityManagerProvider extends k91 implements ru0 {
    public final NetworkStateMonitor monitor;

    public ConnectivityManagerProvider(NetworkStateMonitor networkStateMonitor) {
        super(0);
        this.monitor = networkStateMonitor;
    }

    @Override
    public final Object invoke() {
        Object systemService = this.monitor.context.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            return (ConnectivityManager) systemService;
        }
        return null;
    }
}
