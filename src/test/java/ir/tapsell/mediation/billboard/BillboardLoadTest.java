package ir.tapsell.mediation.billboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ir.tapsell.mediation.billboard.ad.load.AdLoadListener;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.testing.Billboard;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;
import okhttp3.mockwebserver.RecordedRequest;
import standin.AdServerStandIn;

/**
 * The billboard network starts on the app's start (as the billboard adapter starts it: Moshi
 * extended, component built, initialized with the network's key), fetches its config from the
 * stand-in, loads ads for a zone and posts an impression event.
 */
@RunWith(RobolectricTestRunner.class)
public class BillboardLoadTest {
    @Rule public final StandIns standIns = new StandIns().withBillboard();

    /** Loads the zone's ads for the attempt; every ad id loaded, or the failure. */
    private static List<String> load(BillboardComponent component, String zone, int attempt) throws Exception {
        // A copy-on-write list, because the listener may add from another thread while the await
        // condition reads it.
        List<String> loaded = new CopyOnWriteArrayList<>();
        component.adLoader().loadAd(new AdRequest.Interstitial(zone), attempt, new AdLoadListener() {
            @Override public void onLoad(String adId) { loaded.add(adId); }
            @Override public void onFailure(String message) { loaded.add("failed: " + message); }
        });
        // Waits for as many ids as the attempt number, but at least one (attempt 0 still waits for
        // one). A failure entry ends the wait early, so the returned list shows the failure
        // instead of timing out.
        assertTrue(HostApp.await(() -> loaded.size() >= Math.max(attempt, 1) || loaded.toString().contains("failed")));
        return loaded;
    }

    @Test
    public void configIsFetchedAdsLoadAndAnImpressionIsPosted() throws Exception {
        BillboardComponent component = Billboard.start();

        // Loading only after the config request has arrived keeps the loads from racing the config
        // fetch.
        assertTrue(HostApp.await(() -> !standIns.server.received("/api/v1/configs/billboard-key").isEmpty()));

        // The first attempt asks for one ad, a later attempt for as many ads as its number.
        assertEquals("[zone-1-ad-0]", load(component, "zone-1", 1).toString());
        // The loaded ad is kept in the holder under its id, which is what showing it later looks
        // up.
        assertNotNull(component.availableAdsHolder().ads.get("zone-1-ad-0"));
        assertEquals("[zone-3-ad-0, zone-3-ad-1, zone-3-ad-2]", load(component, "zone-3", 3).toString());

        // An impression is stored as an event and posted, gzipped, to the event API.
        component.adStateNotifier().triggerImpression("zone-1-ad-0");
        assertTrue(HostApp.await(() -> {
            for (RecordedRequest request : standIns.server.received("/api/v1/ad/events/gzip")) {
                String body = AdServerStandIn.bodyText(request);
                if (body.contains("IMPRESSION") && body.contains("zone-1-ad-0")) return true;
            }
            return false;
        }));
    }
}
