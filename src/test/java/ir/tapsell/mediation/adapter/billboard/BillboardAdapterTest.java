package ir.tapsell.mediation.adapter.billboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.InMemoryBinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import ir.tapsell.mediation.FlutterTapsellMediationPlugin;
import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.Reply;
import standin.AdServerStandIn;
import standin.NtpStandIn;

/**
 * Waterfalls naming the billboard network: each ad type's request through the plug-in is filled
 * by the billboard adapter and its show runs (full-screen activity, banner container, or the
 * native content sent to Dart on the billboard channel), its events reaching Dart.
 */
@RunWith(RobolectricTestRunner.class)
public class BillboardAdapterTest {
    private static final String CHANNEL = "tapsell_mediation";
    private static final String BILLBOARD_CHANNEL = "tapsell_mediation_billboard";
    private final InMemoryBinaryMessenger messenger = new InMemoryBinaryMessenger();
    private final List<MethodCall> toDart = new CopyOnWriteArrayList<>();
    private final List<MethodCall> toBillboardDart = new CopyOnWriteArrayList<>();
    private Activity activity;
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

    /** The app started, both plug-ins attached to an activity, Dart listening on both channels. */
    private void startApp() throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        MediatorComponent mediator = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        assertTrue(HostApp.await(() -> mediator.adapterProvider().adaptersByName.containsKey(AdNetwork.Name.Tapsell)));
        messenger.setDartListener(CHANNEL, (call, result) -> toDart.add(call));
        messenger.setDartListener(BILLBOARD_CHANNEL, (call, result) -> toBillboardDart.add(call));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterTapsellMediationPlugin plugin = new FlutterTapsellMediationPlugin();
        plugin.onAttachedToEngine(new FlutterPluginBinding(HostApp.context(), messenger));
        plugin.onAttachedToActivity(new ActivityPluginBinding(activity));
        FlutterTapsellMediationBillboardPlugin billboardPlugin = new FlutterTapsellMediationBillboardPlugin();
        billboardPlugin.onAttachedToEngine(new FlutterPluginBinding(HostApp.context(), messenger));
        billboardPlugin.onAttachedToActivity(new ActivityPluginBinding(activity));
    }

    /** Sends a request on the plug-in's channel and returns the ad id it answers. */
    private String request(String method, String zoneId) throws Exception {
        AtomicReference<Object> reply = new AtomicReference<>();
        messenger.sendToPlatform(CHANNEL, new MethodCall(method, Collections.singletonMap("zoneId", zoneId)), new Reply(reply));
        assertTrue(HostApp.await(() -> reply.get() != null));
        assertTrue(String.valueOf(reply.get()), reply.get() instanceof String);
        return (String) reply.get();
    }

    private void send(String method, Map<String, Object> arguments) {
        messenger.sendToPlatform(CHANNEL, new MethodCall(method, arguments), new Reply(new AtomicReference<>()));
    }

    /** Awaits the full-screen activity the show starts, and builds it from its intent. */
    private static Activity fullScreenActivity() throws Exception {
        Application app = (Application) HostApp.context().getApplicationContext();
        AtomicReference<Intent> started = new AtomicReference<>();
        assertTrue(HostApp.await(() -> started.get() != null || started.compareAndSet(null, shadowOf(app).getNextStartedActivity()) && started.get() != null));
        assertEquals(FullScreenAdActivity.class.getName(), started.get().getComponent().getClassName());
        return Robolectric.buildActivity(FullScreenAdActivity.class, started.get()).setup().get();
    }

    @Test
    public void billboardWaterfallFillsAndShowsAnInterstitial() throws Exception {
        startApp();
        // standin-default-zone's waterfall names the billboard network (Tapsell) alone.
        String adId = request("requestInterstitialAd", "standin-default-zone");
        send("showInterstitialAd", Collections.singletonMap("adId", adId));
        Activity shown = fullScreenActivity();
        assertTrue(HostApp.await(() -> sent(toDart, "onAdImpression", adId)));
        // A click on the page's button, then its close icon: Dart hears the click and the close.
        List<View> page = views(shown.findViewById(android.R.id.content), new ArrayList<>());
        page.stream().filter(view -> view instanceof android.widget.Button).findFirst().get().performClick();
        assertTrue(HostApp.await(() -> sent(toDart, "onAdClicked", adId)));
        page.stream().filter(view -> view instanceof android.widget.ImageView && view.hasOnClickListeners()).reduce((a, b) -> b).get().performClick();
        assertTrue(HostApp.await(() -> sent(toDart, "onAdClosed", adId)));
    }

    @Test
    public void billboardBannerIsShownInItsContainer() throws Exception {
        startApp();
        String adId = request("requestBannerAd", "standin-billboard-banner");
        Map<String, Object> show = new HashMap<>(Collections.singletonMap("adId", adId));
        show.put("position", 1);
        send("showBannerAd", show);
        // The banner's page is drawn into the container the show added to the app's activity.
        assertTrue(HostApp.await(() -> views(activity.findViewById(android.R.id.content), new ArrayList<>()).stream()
                .anyMatch(view -> view instanceof BannerContainer && ((ViewGroup) view).getChildCount() > 0)));
        assertTrue(HostApp.await(() -> sent(toDart, "onAdImpression", adId)));
    }

    @Test
    public void billboardRewardedAdRewardsOnceItsPageIsComplete() throws Exception {
        startApp();
        String adId = request("requestRewardedAd", "standin-billboard-rewarded");
        send("showRewardedAd", Collections.singletonMap("adId", adId));
        Activity shown = fullScreenActivity();
        assertTrue(HostApp.await(() -> sent(toDart, "onAdImpression", adId)));
        // The reward page completes 5 s after it is drawn (its completeTime), on the main looper's clock.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // The close icon (the page's last view) dismisses the ad: Dart hears the reward and the close.
        List<View> page = views(shown.findViewById(android.R.id.content), new ArrayList<>());
        page.get(page.size() - 1).performClick();
        assertTrue(HostApp.await(() -> sent(toDart, "onUserRewarded", adId) && sent(toDart, "onAdClosed", adId)));
    }

    @Test
    public void billboardNativeAdIsSentToDartAndDestroyed() throws Exception {
        startApp();
        String adId = request("requestNativeAd", "standin-billboard-native");
        send("showNativeAd", Collections.singletonMap("adId", adId));
        assertTrue(HostApp.await(() -> first(toBillboardDart, "OnBillboardNativeAdShow") != null));
        String shown = String.valueOf(first(toBillboardDart, "OnBillboardNativeAdShow").arguments);
        assertTrue(shown, shown.contains(adId) && shown.contains("\"title\":\"Stand-in native title\"")
                && shown.contains("billboard/media/media.png") && shown.contains("billboard/media/logo.png"));

        send("destroyNativeAd", Collections.singletonMap("adId", adId));
        assertTrue(HostApp.await(() -> first(toBillboardDart, "OnBillboardNativeAdDestroy") != null));
        String destroyed = String.valueOf(first(toBillboardDart, "OnBillboardNativeAdDestroy").arguments);
        assertTrue(destroyed, destroyed.contains(adId));
    }

    /** The view and all views under it, in drawing order. */
    private static List<View> views(View view, List<View> into) {
        into.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    private static MethodCall first(List<MethodCall> calls, String method) {
        return calls.stream().filter(call -> call.method.equals(method)).findFirst().orElse(null);
    }

    private static boolean sent(List<MethodCall> calls, String method, String adId) {
        return calls.stream().anyMatch(call -> call.method.equals(method) && call.arguments instanceof Map
                && adId.equals(((Map<?, ?>) call.arguments).get("adId")));
    }
}
