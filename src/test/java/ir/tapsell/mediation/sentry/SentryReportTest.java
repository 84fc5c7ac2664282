/*
 * Each test starts the app with Sentry reporting and logging switched on or off, and points the
 * envelope URL at the test server. Errors are triggered in two ways: through Tlog, and by a thread
 * that crashes inside a library class. Envelopes arriving at the server are searched for a marker
 * string. The JSON event is parsed out of each matching envelope and its fields are checked
 * against the expected level, tags and exception.
 */
package ir.tapsell.mediation.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.tapsell.mediation.core.internal.PlatformKt;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;

/** Errors logged or thrown inside the library reach the error-report endpoint as envelopes. */
@RunWith(RobolectricTestRunner.class)
public class SentryReportTest {
    @Rule
    public final StandIns standIns = new StandIns();

    private void start(boolean enabled) {
        // The same flag controls both reportEnabled and loggingEnabled, the level is fixed at
        // ERROR, and the envelope URL is built on the server's base URL.
        HostApp.pointAt(standIns.server, standIns.ntp, "\"sentryReportEnabled\":" + enabled + ",\"sentryLoggingEnabled\":" + enabled + ","
                + "\"sentryLogLevel\":\"ERROR\",\"sentryEnvelopeUrl\":\"" + standIns.server.baseUrl() + "api/1/envelope/\",");
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
    }

    /** The event (third line) of the first envelope whose text holds the marker, or null. */
    private JSONObject event(String marker) throws Exception {
        for (String envelope : standIns.server.envelopes()) {
            // An envelope is newline-separated, and the event is taken from index 2; the first
            // match wins even when several envelopes hold the marker.
            if (envelope.contains(marker)) return new JSONObject(envelope.split("\n")[2]);
        }
        return null;
    }

    @Test
    public void loggedErrorAndCrashAreReported() throws Exception {
        start(true);
        // Waiting until a default handler exists ensures the crash thrown below has a handler to
        // reach.
        assertTrue(HostApp.await(() -> Thread.getDefaultUncaughtExceptionHandler() != null));

        // Logged at info level, below the configured ERROR, so it is used at the end as the case
        // that must not appear.
        Tlog.info("Test", "below the level", new IllegalStateException("info-marker"));
        Tlog.error("Test", "failed to load", new IllegalStateException("error-marker"));
        assertTrue(HostApp.await(() -> event("error-marker") != null));
        JSONObject logged = event("error-marker");
        // Only the first exception entry is checked here, and it carries the thrown type and its
        // message.
        JSONObject exception = logged.getJSONObject("exception").getJSONArray("values").getJSONObject(0);
        assertEquals("java.lang.IllegalStateException", exception.getString("type"));
        assertEquals("error-marker", exception.getString("value"));
        assertEquals("error", logged.getString("level"));
        JSONObject tags = logged.getJSONObject("tags");
        assertEquals(PlatformKt.platform().name(), tags.getString("engine"));
        assertEquals(HostApp.context().getPackageName(), tags.getString("app"));
        assertEquals("error", tags.getString("level"));

        // A crash on a thread, thrown by a library class: the installed handler reports it.
        Thread thread = new Thread(() -> new SentryInitializer().getNetworkCourier(), "crashing");
        thread.start();
        // Joining ensures the crash has already happened before the test starts polling the server
        // for its envelope.
        thread.join();
        assertTrue(HostApp.await(() -> event("networkCourier") != null));
        JSONObject crash = event("networkCourier");
        assertEquals("fatal", crash.getString("level"));
        assertEquals("crashing", crash.getJSONObject("extra").getString("Thread"));
        // The second exception entry holds the cause raised by reading the property before it was
        // set.
        JSONObject cause = crash.getJSONObject("exception").getJSONArray("values").getJSONObject(1);
        assertEquals("kotlin.UninitializedPropertyAccessException", cause.getString("type"));
        assertTrue(cause.getString("value").contains("networkCourier"));

        // The info line was below the configured level: never kept, never sent.
        assertNull(event("info-marker"));
    }

    @Test
    public void disabledReportingSendsNothing() throws Exception {
        start(false);
        assertTrue(HostApp.await(() -> Thread.getDefaultUncaughtExceptionHandler() != null));
        Tlog.error("Test", "failed to load", new IllegalStateException("error-marker"));
        Thread thread = new Thread(() -> new SentryInitializer().getNetworkCourier(), "crashing");
        thread.start();
        thread.join();
        // The result is ignored on purpose: this wait simply gives any envelope time to arrive and
        // is expected to run out.
        HostApp.await(() -> !standIns.server.envelopes().isEmpty());
        assertTrue(standIns.server.envelopes().isEmpty());
    }
}
