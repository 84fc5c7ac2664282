package ir.tapsell.mediation.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import androidx.work.WorkManager;

import android.os.SystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import ir.tapsell.mediation.MediatorInitializer;
import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.clock.di.ClockComponent;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.internal.FillResult;
import ir.tapsell.mediation.internal.NetworkType;
import ir.tapsell.mediation.internal.ReportingAdStateListener;
import ir.tapsell.mediation.internal.RequestStaticInfo;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;
import okhttp3.mockwebserver.RecordedRequest;
import standin.AdServerStandIn;

/**
 * Mediation reports through the real start: a fill that the fill store emits and an ad's
 * impressions become reports, which the report poster task posts to api/v1/report with the Clock component's time headers;
 * it leaves storage after a success and stays after a failed post.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportPostTest {
    /**
     * 10 × 60 × 1000 = 600 000 ms.
     */
    private static final long NTP_AHEAD_MS = 10 * 60 * 1000L;
    @Rule
    public final StandIns standIns = new StandIns();
    private long wallBase;
    private long elapsedBase;

    @Before
    public void setUp() {
        // Nothing has asked the NTP stand-in yet: it answers ten minutes ahead from the start.
        standIns.ntp.setOffsetMs(NTP_AHEAD_MS);
    }

    @After
    public void tearDown() throws Exception {
        // WorkManager outlives the test's app: a report post left waiting for its retry would keep
        // the next test's post from being scheduled (the task is kept while one is pending).
        WorkManager.getInstance(HostApp.context()).cancelAllWork().getResult().get();
    }

    /** Starts the app with one report a batch, and returns the mediator's report manager. */
    private ReportManager start() throws Exception {
        // With one report a batch, each report is posted as soon as it is stored.
        HostApp.pointAt(standIns.server, standIns.ntp, "\"mediationReportBulkCount\":1,");
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        // Taken right after start: await moves the elapsed-time clock by the wall time passed
        // since then.
        wallBase = System.currentTimeMillis();
        elapsedBase = SystemClock.elapsedRealtime();
        assertTrue(await(() -> TapsellInternals.INSTANCE.getComponent(MediatorComponent.class) != null));
        // Logged by the mediator's startup task after it wires the report relays.
        assertTrue(await(() -> HostApp.logged("List of available AdNetworks")));
        // The report manager is reached by injecting a MediatorInitializer from the started
        // mediator component.
        MediatorInitializer holder = new MediatorInitializer();
        TapsellInternals.INSTANCE.getComponent(MediatorComponent.class).inject(holder);
        return holder.getReportManager().get();
    }

    /**
     * Waits as HostApp.await does, moving the device's elapsed-time clock along with the wall
     * clock as a device does (the clock drops an NTP sample when the two drift apart).
     */
    private boolean await(Callable<Boolean> condition) throws Exception {
        return HostApp.await(() -> {
            // If 1 500 ms of wall time and 500 ms of elapsed time have passed, the clock moves on
            // 1 000 ms. It never moves back.
            long lag = (System.currentTimeMillis() - wallBase) - (SystemClock.elapsedRealtime() - elapsedBase);
            if (lag > 0) ShadowSystemClock.advanceBy(Duration.ofMillis(lag));
            return condition.call();
        });
    }

    /** A filled request of zone-1 by the Legacy network, as the fill store emits it. */
    private static void emitFill(ReportManager reports, String requestId) {
        RequestStaticInfo request = new RequestStaticInfo(requestId, "zone-1", AdType.INTERSTITIAL, "waterfall-1",
                NetworkType.Wifi, "config-1");
        // Fed straight into the relay the fill store feeds, so no waterfall has to run. The fill
        // took 120 ms.
        reports.getReportValidator().source.resultRelay.accept(new FillResult(request, true, AdNetwork.Name.Legacy,
                null, TimeKt.millis(120), Collections.emptyList(), Collections.emptyMap()));
    }

    private List<RecordedRequest> posts() {
        return standIns.server.received("/api/v1/report");
    }

    /** The reports of all posts so far, in order. */
    private List<JSONObject> postedReports() throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (RecordedRequest post : posts()) {
            JSONArray body = new JSONArray(AdServerStandIn.bodyText(post));
            for (int i = 0; i < body.length(); i++) out.add(body.getJSONObject(i));
        }
        return out;
    }

    @Test
    public void fillAndImpressionArePostedWithClockHeadersAndDroppedAfterSuccess() throws Exception {
        ReportManager reports = start();
        ClockComponent clock = TapsellInternals.INSTANCE.getComponent(ClockComponent.class);
        // Wait for an NTP time, or the posts could go without the ntp-time header compared below.
        assertTrue(await(() -> clock.clock().getCurrentNtpTimeMs() != null));

        emitFill(reports, "request-1");
        // The shown ad's listener reports the initial impression when built, and then the
        // impression the network tells of.
        AdFillInfo fill = new AdFillInfo("request-1", "zone-1", "waterfall-1", AdType.INTERSTITIAL,
                AdNetwork.Name.Legacy, null, TimeKt.millis(120), NetworkType.Wifi, AdOptions.Interstitial.INSTANCE);
        // Building the listener reports the initial impression, and onAdImpression reports the
        // verified one.
        new ReportingAdStateListener(fill, null, reports) {
        }.onAdImpression();

        // Three reports posted and none left in storage: each was dropped after its successful
        // post.
        assertTrue(await(() -> postedReports().size() == 3 && reports.reports.isEmpty()));
        List<JSONObject> posted = postedReports();
        // Reports come out in the order they were made: the fill, the initial impression, then the
        // verified one.
        JSONObject filled = posted.get(0);
        assertEquals("FILL", filled.getString("type"));
        assertEquals("request-1", filled.getString("requestId"));
        assertEquals("zone-1", filled.getString("zoneId"));
        // The fill's config id is the one its request carried, while an impression's comes from
        // the current config.
        assertEquals("config-1", filled.getString("configId"));
        assertEquals("waterfall-1", filled.getString("waterfallId"));
        assertEquals("Legacy", filled.getString("adNetwork"));
        assertEquals("FILLED", filled.getString("result"));
        JSONObject initial = posted.get(1);
        JSONObject verified = posted.get(2);
        assertEquals("IMPRESSION/INITIAL", initial.getString("type") + "/" + initial.getString("state"));
        assertEquals("IMPRESSION/VERIFIED", verified.getString("type") + "/" + verified.getString("state"));
        assertEquals("request-1", verified.getString("requestId"));
        assertEquals("waterfall-1", verified.getString("waterfallId"));
        assertEquals("zone-1", verified.getString("zoneId"));
        // The config id is the current config's (the stand-in's sdk-config).
        assertEquals("standin-config-1", verified.getString("configId"));
        assertEquals("Legacy", verified.getString("adNetwork"));

        // Each post: the device time, and the NTP time from the Clock component (the stand-in
        // runs ten minutes ahead), with the device's time settings.
        RecordedRequest post = posts().get(0);
        long now = System.currentTimeMillis();
        // A minute of tolerance for the time between the post and this check.
        assertTrue(Math.abs(Long.parseLong(post.getHeader("time")) - now) < 60_000);
        // The NTP time is about now + 600 000 ms.
        assertTrue(Math.abs(Long.parseLong(post.getHeader("ntp-time")) - (now + NTP_AHEAD_MS)) < 60_000);
        assertEquals(TimeZone.getDefault().getID(), post.getHeader("timezone"));
        // The automatic time settings are unset on the Robolectric device, so both read false.
        assertEquals("false", post.getHeader("auto-time"));
        assertEquals("false", post.getHeader("auto-timezone"));
    }

    @Test
    public void failedPostKeepsTheReports() throws Exception {
        // Only the first post gets a failure answer.
        standIns.server.reportFailures.set(1);
        ReportManager reports = start();

        emitFill(reports, "request-2");
        assertTrue(await(() -> !posts().isEmpty()));
        // The answer (500) is handled, the task asks for a retry, and the report stays stored.
        assertFalse(await(() -> reports.reports.isEmpty()));
        assertEquals(1, reports.reports.size());
        // The retry has not been made within that wait, so the failed post is the only one.
        assertEquals(1, posts().size());
    }
}
