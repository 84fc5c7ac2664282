package ir.tapsell.mediation.adapter.legacy;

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
 * A waterfall naming the legacy network: the rewarded request is filled by the outside SDK's
 * stand-in through the legacy adapter, and the show reaches it, its events and the reward coming
 * back to Dart.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyAdapterTest {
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
    public void legacyWaterfallFillsAndShowsARewardedAd() throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        MediatorComponent mediator = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        assertTrue(HostApp.await(() -> mediator.adapterProvider().adaptersByName.containsKey(AdNetwork.Name.Legacy)));

        // The Flutter app: the plug-in attached to an activity, Dart listening on the channel.
        InMemoryBinaryMessenger messenger = new InMemoryBinaryMessenger();
        List<MethodCall> toDart = new CopyOnWriteArrayList<>();
        messenger.setDartListener(CHANNEL, (call, result) -> toDart.add(call));
        FlutterTapsellMediationPlugin plugin = new FlutterTapsellMediationPlugin();
        plugin.onAttachedToEngine(new FlutterPluginBinding(HostApp.context(), messenger));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin.onAttachedToActivity(new ActivityPluginBinding(activity));

        AtomicReference<Object> reply = new AtomicReference<>();
        messenger.sendToPlatform(CHANNEL, new MethodCall("requestRewardedAd",
                Collections.singletonMap("zoneId", "standin-legacy-rewarded")), new Reply(reply));
        assertTrue(HostApp.await(() -> reply.get() != null));
        assertTrue(String.valueOf(reply.get()), reply.get() instanceof String);
        String adId = (String) reply.get();

        messenger.sendToPlatform(CHANNEL, new MethodCall("showRewardedAd",
                Collections.singletonMap("adId", adId)), new Reply(new AtomicReference<>()));
        // The SDK stand-in opens, rewards and closes the ad; each event reaches Dart on its own.
        assertTrue(HostApp.await(() -> sent(toDart, "onAdImpression", adId)));
        assertTrue(HostApp.await(() -> sent(toDart, "onUserRewarded", adId)));
        assertTrue(HostApp.await(() -> sent(toDart, "onAdClosed", adId)));
        assertEquals(1, count(toDart, "onAdClosed"));
    }

    private static boolean sent(List<MethodCall> calls, String method, String adId) {
        for (MethodCall call : calls) {
            if (call.method.equals(method) && call.arguments instanceof Map
                    && adId.equals(((Map<?, ?>) call.arguments).get("adId"))) return true;
        }
        return false;
    }

    private static int count(List<MethodCall> calls, String method) {
        int n = 0;
        for (MethodCall call : calls) if (call.method.equals(method)) n++;
        return n;
    }
}
