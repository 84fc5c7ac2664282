package ir.tapsell.mediation.adapter.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
 * A native ad from a waterfall naming the legacy network: requested through the plug-in, its show
 * sends the legacy native ad's content to Dart on the legacy channel, and its destroy tells Dart too.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyNativeTest {
    private static final String CHANNEL = "tapsell_mediation";
    private static final String LEGACY_CHANNEL = "tapsell_mediation_legacy";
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
    public void legacyNativeAdIsShownAndDestroyedOverTheLegacyChannel() throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        MediatorComponent mediator = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        assertTrue(HostApp.await(() -> mediator.adapterProvider().adaptersByName.containsKey(AdNetwork.Name.Legacy)));

        // The Flutter app: both plug-ins attached to an activity, Dart listening on both channels.
        InMemoryBinaryMessenger messenger = new InMemoryBinaryMessenger();
        List<MethodCall> toLegacyDart = new CopyOnWriteArrayList<>();
        messenger.setDartListener(CHANNEL, (call, result) -> { });
        messenger.setDartListener(LEGACY_CHANNEL, (call, result) -> toLegacyDart.add(call));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterTapsellMediationPlugin plugin = new FlutterTapsellMediationPlugin();
        plugin.onAttachedToEngine(new FlutterPluginBinding(HostApp.context(), messenger));
        plugin.onAttachedToActivity(new ActivityPluginBinding(activity));
        FlutterTapsellMediationLegacyPlugin legacyPlugin = new FlutterTapsellMediationLegacyPlugin();
        legacyPlugin.onAttachedToEngine(new FlutterPluginBinding(HostApp.context(), messenger));
        legacyPlugin.onAttachedToActivity(new ActivityPluginBinding(activity));

        AtomicReference<Object> reply = new AtomicReference<>();
        messenger.sendToPlatform(CHANNEL, new MethodCall("requestNativeAd",
                Collections.singletonMap("zoneId", "standin-legacy-native")), new Reply(reply));
        assertTrue(HostApp.await(() -> reply.get() != null));
        assertTrue(String.valueOf(reply.get()), reply.get() instanceof String);
        String adId = (String) reply.get();

        messenger.sendToPlatform(CHANNEL, new MethodCall("showNativeAd",
                Collections.singletonMap("adId", adId)), new Reply(new AtomicReference<>()));
        assertTrue(HostApp.await(() -> first(toLegacyDart, "onLegacyNativeAdShow") != null));
        // The show carries the ad's id and the content the SDK stand-in built, as one JSON text.
        String shown = String.valueOf(first(toLegacyDart, "onLegacyNativeAdShow").arguments);
        assertTrue(shown, shown.contains(adId) && shown.contains("\"content\""));

        messenger.sendToPlatform(CHANNEL, new MethodCall("destroyNativeAd",
                Collections.singletonMap("adId", adId)), new Reply(new AtomicReference<>()));
        assertTrue(HostApp.await(() -> first(toLegacyDart, "onLegacyNativeAdDestroy") != null));
        assertNotNull(first(toLegacyDart, "onLegacyNativeAdDestroy").arguments);
        assertEquals(1, count(toLegacyDart, "onLegacyNativeAdShow"));
    }

    private static MethodCall first(List<MethodCall> calls, String method) {
        for (MethodCall call : calls) if (call.method.equals(method)) return call;
        return null;
    }

    private static int count(List<MethodCall> calls, String method) {
        int n = 0;
        for (MethodCall call : calls) if (call.method.equals(method)) n++;
        return n;
    }
}
