package ir.tapsell.mediation.testing;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.Callable;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.init.InitProvider;
import ir.tapsell.mediation.core.internal.init.Initializer;
import ir.tapsell.mediation.di.MediatorComponent;
import standin.AdServerStandIn;
import standin.NtpStandIn;

import static org.robolectric.Shadows.shadowOf;

/** Plays the host app: its manifest settings, its WorkManager, and the library's start. */
public final class HostApp {
    public static final String APP_KEY = "0b6c1c54-4f0e-4d3a-9a57-1f0f5b0e6c11";

    private HostApp() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The host's manifest meta-data for the library; a null key leaves it out. */
    public static void manifest(String appKey) {
        Context context = context();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        Bundle metaData = new Bundle();
        // A null key lets a test start the library without its application key.
        if (appKey != null) metaData.putString("ir.tapsell.mediation.APPLICATION_KEY", appKey);
        // Merged into a host's manifest from Play services' own manifest.
        metaData.putInt("com.google.android.gms.version", GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // The package manager's copy and the context's application info get the same bundle, so
        // either lookup finds the keys.
        info.applicationInfo.metaData = metaData;
        context.getApplicationInfo().metaData = metaData;
    }

    /**
     * Points the library's persisted core config at the server stand-ins, as a host setting: the
     * mediation API's base URL and the clock's NTP servers.
     */
    public static void pointAt(AdServerStandIn server, NtpStandIn ntp) {
        pointAt(server, ntp, "");
    }

    /** As above, with more config keys as JSON members, e.g. {@code "sentryLogLevel":"WARN",}. */
    public static void pointAt(AdServerStandIn server, NtpStandIn ntp, String extraKeys) {
        // The extra keys go first and must end in a comma. commit writes synchronously, so the
        // config is stored before the library starts.
        context().getSharedPreferences("tapsell_storage", Context.MODE_PRIVATE).edit()
                .putString("sdk-config", "{" + extraKeys + "\"apiBaseUrl\":\"" + server.baseUrl() + "\","
                        + "\"clock\":{\"ntpHosts\":[\"" + ntp.host() + "\"]}}")
                .commit();
    }

    /** Starts the app as a device does: WorkManager, then the library's manifest provider. */
    public static void start() {
        // Statics outlive a test in the same Robolectric sandbox; they are cleared so the provider
        // initializes again with no old components.
        Initializer.initialized = false;
        TapsellInternals.componentsByName.clear();
        TapsellInternals.componentsByType.clear();
        ShadowLog.clear();
        // A fresh process: no log handlers and no crash handler installed yet.
        ir.tapsell.mediation.core.internal.log.Tlog.INSTANCE.getLogHandlers().clear();
        Thread.setDefaultUncaughtExceptionHandler(null);
        // With -Dhost.log set, log lines are appended to that file, flushed on each line.
        if (System.getProperty("host.log") != null) {
            try {
                ShadowLog.stream = new java.io.PrintStream(new java.io.FileOutputStream(System.getProperty("host.log"), true), true);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // WorkManager is a process singleton; each test's app starts with a fresh one, and the
        // work an earlier test left pending (retries with back-off) is dropped with the old one.
        androidx.work.impl.WorkManagerImpl old = androidx.work.impl.WorkManagerImpl.getInstance();
        // Null when none was initialized yet.
        if (old != null) old.cancelAllWork();
        // Clearing the singleton lets initialize run again instead of throwing as already
        // initialized.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(context(), new Configuration.Builder().build());
        // WorkManager comes first, so it is ready when the provider starts the library.
        Robolectric.setupContentProvider(InitProvider.class);
    }

    /** A validated network, as a device on line has: WorkManager's network constraints are met. */
    private static void online() {
        ConnectivityManager manager = context().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Network network = manager.getActiveNetwork();
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        // Each registered callback is told the network is available with these capabilities.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    /** Waits up to ten seconds for the condition, letting the main looper run. */
    public static boolean await(Callable<Boolean> condition) throws Exception {
        return await(condition, 10_000);
    }

    /** As await, waiting up to the given milliseconds. */
    public static boolean await(Callable<Boolean> condition, long millis) throws Exception {
        // With a zero or negative limit, the condition is never checked and false is returned.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Repeated each round, so callbacks registered since the last round hear of the
            // network too.
            online();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // A null from the condition counts as false.
            if (Boolean.TRUE.equals(condition.call())) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** Starts the library with the test app key and waits until the network's adapter is registered. */
    public static MediatorComponent startWith(AdNetwork.Name network) throws Exception {
        manifest(APP_KEY);
        start();
        MediatorComponent mediator = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        // The mediator component must exist once start returns; only the adapter's registration is
        // awaited.
        org.junit.Assert.assertTrue(await(() -> mediator.adapterProvider().adaptersByName.containsKey(network)));
        return mediator;
    }

    public static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) return true;
            if (item.throwable != null && String.valueOf(item.throwable).contains(text)) return true; // as logcat prints it
        }
        return false;
    }
}
