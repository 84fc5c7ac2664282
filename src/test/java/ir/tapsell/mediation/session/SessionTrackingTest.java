/*
 * Each test writes the session-end delay into the config, starts the app, and waits until both the
 * session component and the Sentry data providers exist. It then drives an activity through pause
 * and resume. It reads the outcome in two places: the "Session Count" merged from the Sentry
 * providers, and the session counter's sessionId and pendingNewSession fields. passTime advances
 * the main looper in step with real time, so delayed callbacks on that looper actually run.
 */
package ir.tapsell.mediation.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.sentry.data.SentryDataProvider;
import ir.tapsell.mediation.sentry.di.SentryComponent;
import ir.tapsell.mediation.sentry.internal.DaggerSentryComponent;
import ir.tapsell.mediation.sentry.internal.ReportDataCollector;
import ir.tapsell.mediation.session.di.SessionComponent;
import ir.tapsell.mediation.session.internal.SessionCounter;
import ir.tapsell.mediation.session.internal.SessionDependencies;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;

/** The host app's activities start, keep and end the user's sessions. */
@RunWith(RobolectricTestRunner.class)
public class SessionTrackingTest {
    @Rule
    public final StandIns standIns = new StandIns();

    /**
     * The trigger time, in milliseconds, is passed as endSessionTriggerTime in the config; setup()
     * takes the activity through create, start and resume.
     */
    private ActivityController<Activity> startWithTriggerTime(long millis) throws Exception {
        HostApp.pointAt(standIns.server, standIns.ntp, "\"endSessionTriggerTime\":" + millis + ",");
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        // The provider check is needed because sessionCount reads through the collector's
        // providers and would see no data while they are missing.
        assertTrue(HostApp.await(() -> TapsellInternals.INSTANCE.getComponent(SessionComponent.class) != null
                && collector().getProviders().size() > 0));
        return Robolectric.buildActivity(Activity.class).setup();
    }

    private static ReportDataCollector collector() {
        // The collector is fetched straight from the generated component's provider field and cast
        // to its concrete class.
        return (ReportDataCollector) ((DaggerSentryComponent) TapsellInternals.INSTANCE
                .getComponent(SentryComponent.class)).reportDataCollectorProvider.get();
    }

    /** The session count the Sentry reports carry. */
    private static Object sessionCount() {
        Map<String, Object> data = new HashMap<>();
        // All providers are merged into one map, and a key repeated by a later provider overwrites
        // the earlier value.
        for (SentryDataProvider provider : collector().getProviders()) data.putAll(provider.provideData());
        // Returns null when no provider supplies this key.
        return data.get("Session Count");
    }

    private static SessionCounter counter() {
        return (SessionCounter) ((SessionDependencies) TapsellInternals.INSTANCE
                .getComponent(SessionComponent.class)).sessionCounter.get();
    }

    /** Lets device time (the main looper's clock) pass with real time, up to ten seconds. */
    private static boolean passTime(long atLeastMillis, Callable<Boolean> until) throws Exception {
        long start = System.currentTimeMillis();
        // Each round sleeps 50 ms of real time and then idles the looper by 50 ms, so the device
        // clock keeps pace with the wall clock. For example, passTime(1000, () -> true) returns
        // after about 20 rounds. The method returns false after 10 s if the condition never
        // becomes true.
        while (System.currentTimeMillis() - start < 10_000) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() - start >= atLeastMillis && until.call()) return true;
        }
        return false;
    }

    @Test
    public void pauseLongerThanTriggerTimeEndsTheSession() throws Exception {
        // A 300 ms trigger is far below the 4 s limit checked below, so the pause is long enough
        // to end the session.
        ActivityController<Activity> activity = startWithTriggerTime(300);
        assertTrue(HostApp.await(() -> Integer.valueOf(1).equals(sessionCount())));
        String firstId = counter().sessionId;
        assertFalse(firstId.isEmpty());

        long paused = System.currentTimeMillis();
        activity.pause();
        // pendingNewSession is set once the pause has outlasted the trigger time.
        assertTrue(passTime(0, () -> counter().pendingNewSession));
        assertTrue(System.currentTimeMillis() - paused < 4_000); // the configured time, not the 5 s default
        activity.resume();
        // Resuming after the session has ended starts a new session, which raises the count to 2
        // and assigns a new id.
        assertTrue(HostApp.await(() -> Integer.valueOf(2).equals(sessionCount())));
        assertNotEquals(firstId, counter().sessionId);
    }

    @Test
    public void shortPauseKeepsTheSession() throws Exception {
        ActivityController<Activity> activity = startWithTriggerTime(2_000);
        assertTrue(HostApp.await(() -> Integer.valueOf(1).equals(sessionCount())));
        String firstId = counter().sessionId;

        activity.pause();
        // Pausing for about 1 s stays under the 2 s trigger.
        passTime(1_000, () -> true);
        activity.resume();
        // Waiting about 3 s after the resume, longer than the trigger, shows that time spent
        // resumed does not end the session.
        passTime(3_000, () -> true);
        assertEquals(1, sessionCount());
        assertEquals(firstId, counter().sessionId);
        assertFalse(counter().pendingNewSession);
    }
}
