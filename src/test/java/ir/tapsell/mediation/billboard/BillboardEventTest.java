package ir.tapsell.mediation.billboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.WorkManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;
import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.testing.Billboard;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;
import okhttp3.mockwebserver.RecordedRequest;
import standin.AdServerStandIn;

/**
 * A shown billboard ad's callbacks and events: the callback URL of an element's impression or
 * click is called and its outcome posted as a callback report; a failing callback URL is tried
 * as often as its try count allows before a failure report, and a failed event post is posted
 * again after WorkManager's back-off, once.
 */
@RunWith(RobolectricTestRunner.class)
public class BillboardEventTest {
    @Rule public final StandIns standIns = new StandIns();
    private BillboardCoreInitializer initializer;
    private BillboardComponent component;

    @Before
    public void setUp() throws Exception {
        // The billboard network's hosts, and short debounce times, as its persisted config.
        HostApp.context().getSharedPreferences("tapsell_storage", Context.MODE_PRIVATE).edit()
                .putString("billboard-config", "{\"serveApiBaseUrl\":\"" + standIns.server.baseUrl() + "\",\"eventApiBaseUrl\":\""
                        + standIns.server.baseUrl() + "\",\"eventDebounceTime\":100,\"callbackReportDebounceTime\":100}")
                .commit();
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        // The mediator component must be registered before other components are taken from
        // TapsellInternals.
        assertTrue(HostApp.await(() -> TapsellInternals.INSTANCE.getComponent(MediatorComponent.class) != null));
        // Built here rather than taken from the app, so the test can reach its eventCoordinator's
        // store.
        initializer = new BillboardCoreInitializer();
        initializer.extendMoshi(TapsellInternals.INSTANCE.getComponent(CoreComponent.class).tapsellMoshi());
        component = initializer.buildComponent(new AbstractOnboardAdsHolder() { });
        initializer.initialize(new AdNetworkConfig(AdNetwork.Name.Tapsell, "billboard-key", null, TimeKt.minutes(1L)));
    }

    @After
    public void tearDown() throws Exception {
        // Waits for the cancel to finish, so a retry left enqueued by one test cannot post during
        // the next.
        WorkManager.getInstance(HostApp.context()).cancelAllWork().getResult().get();
    }

    /** Loads the zone's ad and shows it; returns the page's button once the page is drawn. */
    private TextView show(String zone) throws Exception {
        String adId = Billboard.load(component, new AdRequest.Interstitial(zone));
        // The first ad loaded for a zone gets id zone + "-ad-0", for example
        // "bbevents-callbacks-ad-0".
        assertEquals(zone + "-ad-0", adId);
        assertTrue(component.showCourier().showInterstitialAd(adId));
        FullScreenAdActivity activity = Billboard.shown().get();
        List<TextView> button = new ArrayList<>();
        // The button is passed out of the lambda through the list.
        assertTrue(HostApp.await(() -> find(activity.findViewById(android.R.id.content), button)));
        return button.get(0);
    }

    private static boolean find(View view, List<TextView> into) {
        // A match is added to the list, and the true returned by the add ends the search at the
        // first "Open" text.
        if (view instanceof TextView && "Open".contentEquals(((TextView) view).getText())) return into.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (find(((ViewGroup) view).getChildAt(i), into)) return true;
        }
        return false;
    }

    private int calls(String path, String adId) {
        int count = 0;
        // Only requests whose "ad" query parameter is this ad id are counted.
        for (RecordedRequest request : standIns.server.received(path)) count += adId.equals(request.getRequestUrl().queryParameter("ad")) ? 1 : 0;
        return count;
    }

    /** Every callback report or event posted so far, in order, as "id/tag/success/message" or "TYPE/id". */
    private List<String> posted(String path) throws Exception {
        List<String> out = new ArrayList<>();
        for (RecordedRequest request : standIns.server.received(path)) {
            JSONArray body = new JSONArray(AdServerStandIn.bodyText(request));
            for (int i = 0; i < body.length(); i++) {
                JSONObject item = body.getJSONObject(i);
                // Items with a tag are callback reports, the rest are events. An absent message
                // joins in as the text "null", as in "ad/image/true/null".
                out.add(item.has("tag") ? item.getString("suggestionId") + "/" + item.getString("tag") + "/"
                        + item.getBoolean("success") + "/" + item.optString("message", null)
                        : item.getString("type") + "/" + item.getString("suggestionId"));
            }
        }
        return out;
    }

    @Test
    public void impressionAndClickCallbacksAreCalledAndReported() throws Exception {
        String adId = "bbevents-callbacks-ad-0";
        TextView button = show("bbevents-callbacks");
        // The image appears: its impression callback URL is called once and its success reported.
        assertTrue(HostApp.await(() -> calls("/billboard/callback/impression", adId) == 1
                && posted("/api/v1/callback/report/gzip").size() == 1 && component.callbackReporter().pendingReports.isEmpty()));
        // The button is clicked: likewise with its click callback.
        button.performClick();
        assertTrue(HostApp.await(() -> calls("/billboard/callback/click", adId) == 1
                && posted("/api/v1/callback/report/gzip").size() == 2 && component.callbackReporter().pendingReports.isEmpty()));
        assertEquals("[" + adId + "/image/true/null, " + adId + "/button/true/null]", posted("/api/v1/callback/report/gzip").toString());
    }

    /**
     * Waits as HostApp.await does, for up to a minute, moving the main looper's clock along with
     * the wall clock, so WorkManager's back-off (30 s, timed on the wall clock) comes due.
     */
    private static boolean awaitBackOff(Callable<Boolean> condition) throws Exception {
        long wallBase = System.currentTimeMillis();
        long upBase = SystemClock.uptimeMillis();
        return HostApp.await(() -> {
            // The time the wall clock ran ahead of uptime is fed to the looper. For example, 2000
            // ms on the wall against 1500 ms of uptime idles it 500 ms. Uptime then catches up, so
            // the next poll only adds the wall time that passed since.
            long lag = (System.currentTimeMillis() - wallBase) - (SystemClock.uptimeMillis() - upBase);
            if (lag > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(lag));
            return condition.call();
        }, 60_000);
    }

    @Test
    public void failedCallbackAndEventPostAreRetriedAfterBackOff() throws Exception {
        // One event post is made to fail, so the impression post needs a retry.
        standIns.server.billboardEventFailures.set(1);
        String adId = "bbevents-failing-ad-0";
        TextView button = show("bbevents-failing");
        // First tries: the callback URL answers 500, and so does the impression event's post;
        // the event stays stored.
        assertTrue(HostApp.await(() -> calls("/billboard/callback/failing", adId) == 1
                && standIns.server.received("/api/v1/ad/events/gzip").size() == 1));
        // The failed impression stays stored for the retry.
        assertEquals(1, initializer.eventCoordinator.eventStore.storedEvents.size());
        // A click while the post waits for its retry is stored beside the impression.
        button.performClick();
        assertTrue(HostApp.await(() -> initializer.eventCoordinator.eventStore.storedEvents.size() == 2));
        // After the back-off: the callback's second and last try, then its failure report; both
        // events posted in the retry, once each, and dropped from the store.
        assertTrue(awaitBackOff(() -> posted("/api/v1/callback/report/gzip").size() == 1
                && standIns.server.received("/api/v1/ad/events/gzip").size() == 2
                && initializer.eventCoordinator.eventStore.storedEvents.isEmpty()));
        // Two calls in all, the try count, before the failure report.
        assertEquals(2, calls("/billboard/callback/failing", adId));
        // The failure report carries the callback's HTTP status and reason.
        assertEquals(adId + "/image/false/Error calling callback: 500 - Server Error", posted("/api/v1/callback/report/gzip").get(0));
        // Every post body is read, including the failed one. That gives [IMPRESSION] from the
        // first try, then [IMPRESSION, CLICK] from the retry.
        assertEquals("[IMPRESSION/" + adId + ", IMPRESSION/" + adId + ", CLICK/" + adId + "]",
                posted("/api/v1/ad/events/gzip").toString());
    }
}
