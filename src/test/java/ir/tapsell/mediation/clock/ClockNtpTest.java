package ir.tapsell.mediation.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import ir.tapsell.mediation.clock.internal.ClockDependencies;
import ir.tapsell.mediation.clock.internal.ClockStorage;
import ir.tapsell.mediation.clock.internal.ClockSyncHolder;
import ir.tapsell.mediation.clock.internal.ClockTimings;
import ir.tapsell.mediation.clock.internal.NtpSyncAction;
import ir.tapsell.mediation.clock.internal.NtpSyncSession;
import ir.tapsell.mediation.clock.internal.ServiceState;
import ir.tapsell.mediation.clock.internal.TrustedTimeInitializer;
import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.core.internal.TapsellStorage;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import standin.NtpStandIn;

/**
 * The clock's NTP sync against the NTP stand-in, with the server taken from the `clock` config:
 * ten minutes ahead gives a cached time ten minutes ahead; no answer leaves no NTP time.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockNtpTest {
    private NtpStandIn ntp;

    @Before
    public void startStandIn() throws Exception {
        ntp = new NtpStandIn().start();
    }

    @After
    public void stopStandIn() {
        ntp.shutdown();
    }

    /**
     * Wires real storage, config and timings together, so the clock reads its NTP hosts from the
     * same storage-backed config this method has just updated.
     */
    private TapsellClock clockPointedAtStandIn() {
        Context context = RuntimeEnvironment.getApplication();
        TapsellMoshi moshi = new TapsellMoshi();
        TapsellStorage storage = new TapsellStorage(context, moshi);
        CoreConfig config = new CoreConfig(moshi, storage);
        config.updateConfig(Collections.singletonMap("clock",
                Collections.singletonMap("ntpHosts", Collections.singletonList(ntp.host()))));
        return new TapsellClock(new TrustedTimeInitializer(context),
                new ClockDependencies(new ClockStorage(storage), new ClockTimings(config)));
    }

    private static NtpSyncSession session(TapsellClock clock) {
        // Reading the lazy value builds the clock's component on first access, and the cast
        // exposes the session that a sync action runs against.
        return ((ClockSyncHolder) clock.lazyComponent.getValue()).session;
    }

    @Test
    public void tenMinutesAheadIsCachedAndReused() {
        long tenMinutes = TimeUnit.MINUTES.toMillis(10);
        ntp.setOffsetMs(tenMinutes);
        TapsellClock clock = clockPointedAtStandIn();

        // Invoking the action directly runs one sync on the test thread before the reads below,
        // with no scheduler involved.
        new NtpSyncAction(session(clock)).invoke();
        Long ntpTime = clock.getCurrentNtpTimeMs();

        assertNotNull(ntpTime);
        // The 2000 ms delta absorbs round-trip and test time: with a 600000 ms offset, any
        // difference from 598000 to 602000 passes.
        assertEquals(tenMinutes, ntpTime - System.currentTimeMillis(), 2000);
        assertEquals(tenMinutes, clock.getCurrentNtpTimeMs() - System.currentTimeMillis(), 2000);
        assertEquals("the second read comes from the cache", 1, ntp.requests());
    }

    @Test
    public void noAnswerWithinTimeOutLeavesNoNtpTime() {
        ntp.setAnswering(false);
        TapsellClock clock = clockPointedAtStandIn();
        NtpSyncSession session = session(clock);

        long started = System.nanoTime();
        new NtpSyncAction(session).invoke();
        long waitedMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - started);

        assertEquals(1, ntp.requests());
        assertEquals(ClockTimings.queryTimeoutMs, waitedMs, 1500);
        // A failed query leaves the session back in IDLE rather than in a busy state.
        assertEquals(ServiceState.IDLE, session.state.get());
        assertNull(clock.getCurrentNtpTimeMs());
    }
}
