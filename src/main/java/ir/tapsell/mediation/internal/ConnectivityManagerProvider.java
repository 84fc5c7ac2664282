/*
 * Supplies the Android ConnectivityManager for a NetworkStateMonitor, as the initializer that its
 * Lazy field runs on first use.
 */
package ir.tapsell.mediation.internal;

import android.net.ConnectivityManager;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConnectivityManagerProvider extends Lambda implements Function0 {
    public final NetworkStateMonitor monitor;

    public ConnectivityManagerProvider(NetworkStateMonitor networkStateMonitor) {
        super(0);
        this.monitor = networkStateMonitor;
    }

    @Override
    public final Object invoke() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, looked up through the
        // monitor's context.
        Object systemService = this.monitor.context.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            return (ConnectivityManager) systemService;
        }
        // A missing or unexpected service yields null, which getNetworkType reports as
        // NotConnected.
        return null;
    }
}
