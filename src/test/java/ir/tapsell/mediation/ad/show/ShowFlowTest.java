package ir.tapsell.mediation.ad.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.InMemoryBinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import ir.tapsell.mediation.FlutterTapsellMediationPlugin;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.Reply;
import standin.AdServerStandIn;
import standin.NtpStandIn;

/**
 * An interstitial filled through the plug-in is shown: its impression and close (with the
 * completion state) reach Dart; showing the same ad id again ends in onFailedShow.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowFlowTest {
    private static final String CHANNEL = "tapsell_mediation";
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
    public void interstitialShowsOnceAndItsEventsReachDart() throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        MediatorComponent mediator = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        assertTrue(HostApp.await(() -> mediator.adapterProvider().adaptersByName.containsKey(AdNetwork.Name.Legacy)));

        InMemoryBinaryMessenger messenger = new InMemoryBinaryMessenger();
        List<MethodCall> toDart = new CopyOnWriteArrayList<>();
        messenger.setDartListener(CHANNEL, (call, result) -> toDart.add(call));
        FlutterTapsellMediationPlugin plugin = new FlutterTapsellMediationPlugin();
        plugin.onAttachedToEngine(new FlutterPluginBinding(HostApp.context(), messenger));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin.onAttachedToActivity(new ActivityPluginBinding(activity));

        AtomicReference<Object> reply = new AtomicReference<>();
        messenger.sendToPlatform(CHANNEL, new MethodCall("requestInterstitialAd",
                Collections.singletonMap("zoneId", "standin-legacy-interstitial")), new Reply(reply));
        assertTrue(HostApp.await(() -> reply.get() != null));
        assertTrue(String.valueOf(reply.get()), reply.get() instanceof String);
        String adId = (String) reply.get();

        show(messenger, adId);
        assertTrue(HostApp.await(() -> event(toDart, "onAdClosed", adId) != null));
        assertTrue(event(toDart, "onAdImpression", adId) != null);
        // The legacy network does not tell how the interstitial ended: UNKNOWN, sent as its ordinal.
        assertEquals(AdShowCompletionState.UNKNOWN.ordinal(), event(toDart, "onAdClosed", adId).get("completionState"));

        // Each ad shows once: the second show is refused and Dart hears why.
        show(messenger, adId);
        assertTrue(HostApp.await(() -> event(toDart, "onFailedShow", adId) != null));
        assertEquals("The ad has already been shown.", event(toDart, "onFailedShow", adId).get("message"));
        assertEquals(1, count(toDart, "onAdImpression"));
    }

    private static void show(InMemoryBinaryMessenger messenger, String adId) {
        messenger.sendToPlatform(CHANNEL, new MethodCall("showInterstitialAd",
                Collections.singletonMap("adId", adId)), new Reply(new AtomicReference<>()));
    }

    /** The arguments of the first call of this method for this ad id, or null. */
    private static Map<?, ?> event(List<MethodCall> calls, String method, String adId) {
        for (MethodCall call : calls) {
            if (call.method.equals(method) && call.arguments instanceof Map
                    && adId.equals(((Map<?, ?>) call.arguments).get("adId"))) return (Map<?, ?>) call.arguments;
        }
        return null;
    }

    private static int count(List<MethodCall> calls, String method) {
        int n = 0;
        for (MethodCall call : calls) if (call.method.equals(method)) n++;
        return n;
    }
}
