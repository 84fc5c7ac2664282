package ir.tapsell.mediation.testing;

import android.content.Context;

import org.junit.rules.ExternalResource;

import standin.AdServerStandIn;
import standin.NtpStandIn;

/**
 * The server and NTP stand-ins a test runs against, started before each test and pointed at by
 * the persisted config (and, with {@link #withBillboard()}, by the billboard network's hosts),
 * stopped after it: {@code @Rule public final StandIns standIns = new StandIns();}.
 */
public final class StandIns extends ExternalResource {
    public AdServerStandIn server;
    public NtpStandIn ntp;
    private boolean billboard;

    /** Also points the billboard network's serve and event hosts at the server stand-in. */
    public StandIns withBillboard() {
        // Takes effect only if called before the rule's before() runs.
        billboard = true;
        return this;
    }

    @Override
    protected void before() throws Throwable {
        server = new AdServerStandIn().start();
        ntp = new NtpStandIn().start();
        // Writes the whole config; a test that calls pointAt again with extra keys replaces it.
        HostApp.pointAt(server, ntp);
        if (billboard) {
            HostApp.context().getSharedPreferences("tapsell_storage", Context.MODE_PRIVATE).edit()
                    .putString("billboard-config", "{\"serveApiBaseUrl\":\"" + server.baseUrl()
                            + "\",\"eventApiBaseUrl\":\"" + server.baseUrl() + "\"}")
                    .commit();
        }
    }

    @Override
    protected void after() {
        try {
            server.stop();
        } catch (java.io.IOException ignored) {
            // The server is closed all the same.
        }
        ntp.shutdown();
    }
}
