package ir.tapsell.mediation.adapter.billboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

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
import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.Reply;
import standin.AdServerStandIn;
import standin.NtpStandIn;

/**
 * A waterfall naming the billboard network: the interstitial request through the plug-in is
 * filled by the billboard adapter, its show starts the full-screen activity and the impression
 * reaches Dart.
 */
@RunWith(RobolectricTestRunner.class)
public class BillboardAdapterTest {
    private static final String CHANNEL = "tapsell_mediation";
    private AdServerStandIn server;
    private NtpStandIn ntp;

    @Before
    public void setUp() throws Exception {
        server = new AdServerStandIn().start();
        ntp = new NtpStandIn().start();
        HostApp.pointAt(server, ntp);
        HostApp.context().getSharedPreferences("tapsell_storage", Context.MODE_PRIVATE).edit()
                .putString("billboard-config", "{\"serveApiBaseUrl\":\"" + server.baseUrl()
                        + "\",\"eventApiBaseUrl\":\"" + server.baseUrl() + "\"}")
                .commit();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        ntp.shutdown();
    }

    @Test
    public void billboardWaterfallFillsAndShowsAnInterstitial() throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        MediatorComponent mediator = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        assertTrue(HostApp.await(() -> mediator.adapterProvider().adaptersByName.containsKey(AdNetwork.Name.Tapsell)));

        InMemoryBinaryMessenger messenger = new InMemoryBinaryMessenger();
        List<MethodCall> toDart = new CopyOnWriteArrayList<>();
        messenger.setDartListener(CHANNEL, (call, result) -> toDart.add(call));
        FlutterTapsellMediationPlugin plugin = new FlutterTapsellMediationPlugin();
        plugin.onAttachedToEngine(new FlutterPluginBinding(HostApp.context(), messenger));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin.onAttachedToActivity(new ActivityPluginBinding(activity));

        // standin-default-zone's waterfall names the billboard network (Tapsell) alone.
        AtomicReference<Object> reply = new AtomicReference<>();
        messenger.sendToPlatform(CHANNEL, new MethodCall("requestInterstitialAd",
                Collections.singletonMap("zoneId", "standin-default-zone")), new Reply(reply));
        assertTrue(HostApp.await(() -> reply.get() != null));
        assertTrue(String.valueOf(reply.get()), reply.get() instanceof String);
        String adId = (String) reply.get();

        messenger.sendToPlatform(CHANNEL, new MethodCall("showInterstitialAd",
                Collections.singletonMap("adId", adId)), new Reply(new AtomicReference<>()));
        Application app = (Application) HostApp.context().getApplicationContext();
        AtomicReference<Intent> started = new AtomicReference<>();
        assertTrue(HostApp.await(() -> started.get() != null || started.compareAndSet(null, shadowOf(app).getNextStartedActivity()) && started.get() != null));
        assertEquals(FullScreenAdActivity.class.getName(), started.get().getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(FullScreenAdActivity.class, started.get()).setup().get());
        assertTrue(HostApp.await(() -> sent(toDart, "onAdImpression", adId)));
    }

    private static boolean sent(List<MethodCall> calls, String method, String adId) {
        for (MethodCall call : calls) {
            if (call.method.equals(method) && call.arguments instanceof Map
                    && adId.equals(((Map<?, ?>) call.arguments).get("adId"))) return true;
        }
        return false;
    }
}
