package ir.tapsell.mediation.adapter.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.InMemoryBinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import ir.tapsell.mediation.FlutterTapsellMediationPlugin;
import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.internal.Position2;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.Reply;
import ir.tapsell.sdk.bannerads.TapsellBannerView;
import standin.AdServerStandIn;
import standin.NtpStandIn;

/**
 * A banner from a waterfall naming the legacy network, through the plug-in: shown at a position,
 * its container sits in the activity at that gravity holding the SDK stand-in's banner view, the
 * impression and a click reach Dart, and the destroy takes the banner view out again.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyBannerTest {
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
    public void legacyBannerIsShownAtItsGravityAndDestroyed() throws Exception {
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
        Map<String, Object> request = new HashMap<>();
        request.put("zoneId", "standin-legacy-banner");
        messenger.sendToPlatform(CHANNEL, new MethodCall("requestBannerAd", request), new Reply(reply));
        assertTrue(HostApp.await(() -> reply.get() != null));
        assertTrue(String.valueOf(reply.get()), reply.get() instanceof String);
        String adId = (String) reply.get();

        Map<String, Object> show = new HashMap<>();
        show.put("adId", adId);
        show.put("position", Position2.BottomRight.getValue());
        messenger.sendToPlatform(CHANNEL, new MethodCall("showBannerAd", show), new Reply(new AtomicReference<>()));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(HostApp.await(() -> container(content) != null && container(content).getChildCount() > 0));
        BannerContainer container = container(content);
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertTrue(container.getChildAt(0) instanceof TapsellBannerView);
        assertTrue(HostApp.await(() -> sent(toDart, "onAdImpression", adId)));
        // A tap on the SDK's banner is a click, which reaches Dart too.
        container.getChildAt(0).performClick();
        assertTrue(HostApp.await(() -> sent(toDart, "onAdClicked", adId)));

        messenger.sendToPlatform(CHANNEL, new MethodCall("destroyBannerAd", show), new Reply(new AtomicReference<>()));
        // The adapter destroys the banner view and empties the container (it sends Dart no event);
        // nothing in the code takes the empty container itself out of the activity.
        assertTrue(HostApp.await(() -> container.getChildCount() == 0));
        assertEquals(1, count(toDart, "onAdImpression"));
    }

    private static BannerContainer container(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BannerContainer) return (BannerContainer) content.getChildAt(i);
        }
        return null;
    }

    private static int count(List<MethodCall> calls, String method) {
        int n = 0;
        for (MethodCall call : calls) if (call.method.equals(method)) n++;
        return n;
    }

    private static boolean sent(List<MethodCall> calls, String method, String adId) {
        for (MethodCall call : calls) {
            if (call.method.equals(method) && call.arguments instanceof Map
                    && adId.equals(((Map<?, ?>) call.arguments).get("adId"))) return true;
        }
        return false;
    }
}
