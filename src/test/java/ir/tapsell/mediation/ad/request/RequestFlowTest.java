package ir.tapsell.mediation.ad.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.flutter.plugin.common.MethodChannel;
import ir.tapsell.mediation.Tapsell;
import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.internal.FlutterError;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;

/**
 * A banner request from the app (no activity attached) reaches the zone's waterfall; its first
 * network (Tapsell, not installed here) is passed over for the next (Legacy, whose SDK stand-in
 * fills), and the app's result gets the ad id.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestFlowTest {
    @Rule public final StandIns standIns = new StandIns();

    @Test
    public void bannerRequestFallsThroughToTheNextNetworkAndAnswersWithTheAdId() throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        // Copy-on-write lists, because the result may be answered on another thread than the one
        // polling them in HostApp.await.
        List<Object> ids = new CopyOnWriteArrayList<>();
        List<String> errors = new CopyOnWriteArrayList<>();

        Tapsell.requestBannerAd("zone-banner-1", BannerSize.BANNER_320_50.getValue(), resultInto(ids, errors));

        // The wait ends on the first answer of either kind. The errors passed as the message show
        // which error came back if a later assertion fails.
        assertTrue(errors.toString(), HostApp.await(() -> !ids.isEmpty() || !errors.isEmpty()));
        assertTrue(errors.toString(), errors.isEmpty());
        assertEquals(1, ids.size());
        assertFalse(standIns.server.received("/api/v1/waterfall/zone/zone-banner-1").isEmpty());
        MediatorComponent mediator = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        // The id handed to the app is the key of the fill in the show courier's ad store, so it
        // leads back to the network that filled it.
        AdFillInfo fill = (AdFillInfo) mediator.showCourier().manager.adStore.ads.get(ids.get(0));
        assertEquals(AdNetwork.Name.Legacy, fill.adNetwork);
        assertEquals("zone-banner-1", fill.zoneId);
    }

    /** The zone's only network (Tapsell) is not installed: the app's call gets the request error. */
    @Test
    public void requestWhoseNetworksAllFailAnswersWithTheRequestError() throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        List<Object> ids = new CopyOnWriteArrayList<>();
        List<String> errors = new CopyOnWriteArrayList<>();

        // Requesting only after the cache holds this zone's default waterfall keeps the outcome
        // tied to that waterfall.
        awaitDefaultWaterfall("standin-default-zone");
        Tapsell.requestInterstitialAd("standin-default-zone", resultInto(ids, errors));

        assertTrue(HostApp.await(() -> !ids.isEmpty() || !errors.isEmpty()));
        assertTrue(ids.toString(), ids.isEmpty());
        assertEquals(1, errors.size());
        // Only the code prefix is matched, because the message after "code: " depends on why the
        // network failed.
        assertTrue(errors.get(0), errors.get(0).startsWith(FlutterError.REQUEST_AD_FAILED.getCode() + ": "));
    }

    /** Three natives from a zone whose waterfall names the legacy network: three distinct ids. */
    @Test
    public void multipleNativeRequestAnswersWithEachAdId() throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        List<Object> ids = new CopyOnWriteArrayList<>();
        List<String> errors = new CopyOnWriteArrayList<>();

        awaitDefaultWaterfall("standin-legacy-native");
        Tapsell.requestMultipleNativeAds("standin-legacy-native", 3, resultInto(ids, errors));

        // Waits for three answers counting errors too, so a failed request ends the wait instead
        // of running to the timeout.
        assertTrue(errors.toString(), HostApp.await(() -> ids.size() + errors.size() >= 3));
        assertTrue(errors.toString(), errors.isEmpty());
        // A set of size 3 means no id was handed out twice.
        assertEquals(3, new java.util.HashSet<>(ids).size());
    }

    /** Waits for the default waterfalls to be cached, so the zone's own default one is used. */
    private static void awaitDefaultWaterfall(String zoneId) throws Exception {
        MediatorComponent mediator = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        // The map is keyed by zone id. Null means this zone's waterfall is not cached yet.
        assertTrue(HostApp.await(() -> mediator.waterfallProvider().waterfalls.get(zoneId) != null));
    }

    private static MethodChannel.Result resultInto(List<Object> ids, List<String> errors) {
        return new MethodChannel.Result() {
            @Override public void success(Object value) { ids.add(value); }
            // Errors are kept as "code: message", the form the request-error test matches by
            // prefix. notImplemented is recorded as an error, so the wait ends and the test fails.
            @Override public void error(String code, String message, Object details) { errors.add(code + ": " + message); }
            @Override public void notImplemented() { errors.add("notImplemented"); }
        };
    }
}
