package ir.tapsell.mediation.ad.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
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
import ir.tapsell.mediation.testing.HostApp;
import standin.AdServerStandIn;
import standin.NtpStandIn;

/**
 * A banner request from the app (no activity attached) reaches the zone's waterfall; its first
 * network (Tapsell, not installed here) is passed over for the next (Legacy, whose SDK stand-in
 * fills), and the app's result gets the ad id.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestFlowTest {
    private AdServerStandIn server;
    private NtpStandIn ntp;

    @Before
    public void setUp() throws Exception {
        server = new AdServerStandIn().start();
        ntp = new NtpStandIn().start();
        HostApp.pointAt(server, ntp);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        ntp.shutdown();
    }

    @Test
    public void bannerRequestFallsThroughToTheNextNetworkAndAnswersWithTheAdId() throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        List<Object> ids = new CopyOnWriteArrayList<>();
        List<String> errors = new CopyOnWriteArrayList<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            @Override public void success(Object value) { ids.add(value); }
            @Override public void error(String code, String message, Object details) { errors.add(code + ": " + message); }
            @Override public void notImplemented() { errors.add("notImplemented"); }
        };

        Tapsell.requestBannerAd("zone-banner-1", BannerSize.BANNER_320_50.getValue(), result);

        assertTrue(errors.toString(), HostApp.await(() -> !ids.isEmpty() || !errors.isEmpty()));
        assertTrue(errors.toString(), errors.isEmpty());
        assertEquals(1, ids.size());
        assertFalse(server.received("/api/v1/waterfall/zone/zone-banner-1").isEmpty());
        MediatorComponent mediator = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        AdFillInfo fill = (AdFillInfo) mediator.showCourier().manager.adStore.ads.get(ids.get(0));
        assertEquals(AdNetwork.Name.Legacy, fill.adNetwork);
        assertEquals("zone-banner-1", fill.zoneId);
    }
}
