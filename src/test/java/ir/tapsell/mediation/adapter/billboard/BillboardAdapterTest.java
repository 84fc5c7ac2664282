package ir.tapsell.mediation.adapter.billboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Rule;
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
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.plugin.common.MethodCall;
import ir.tapsell.mediation.FlutterTapsellMediationPlugin;
import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.testing.Dart;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;

/**
 * Waterfalls naming the billboard network: each ad type's request through the plug-in is filled
 * by the billboard adapter and its show runs (full-screen activity, banner container, or the
 * native content sent to Dart on the billboard channel), its events reaching Dart.
 */
@RunWith(RobolectricTestRunner.class)
public class BillboardAdapterTest {
    private static final String BILLBOARD_CHANNEL = "tapsell_mediation_billboard";
    @Rule public final StandIns standIns = new StandIns().withBillboard();
    private final Dart dart = new Dart();
    private Activity activity;

    /** The app started, both plug-ins attached to an activity, Dart listening on both channels. */
    private void startApp() throws Exception {
        // The billboard network runs under AdNetwork.Name.Tapsell.
        HostApp.startWith(AdNetwork.Name.Tapsell);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both plug-ins are attached. The native show's content arrives on the billboard channel,
        // not the mediation one.
        dart.attach(activity, List.of(Dart.CHANNEL, BILLBOARD_CHANNEL),
                new FlutterTapsellMediationPlugin(), new FlutterTapsellMediationBillboardPlugin());
    }

    /** Awaits the full-screen activity the show starts, and builds it from its intent. */
    private static Activity fullScreenActivity() throws Exception {
        Application app = (Application) HostApp.context().getApplicationContext();
        AtomicReference<Intent> started = new AtomicReference<>();
        // getNextStartedActivity takes the intent off Robolectric's queue. Once one is held, the
        // short-circuit stops later polls from taking another, and compareAndSet only ever fills
        // an empty reference.
        assertTrue(HostApp.await(() -> started.get() != null || started.compareAndSet(null, shadowOf(app).getNextStartedActivity()) && started.get() != null));
        assertEquals(FullScreenAdActivity.class.getName(), started.get().getComponent().getClassName());
        // Robolectric records started activities without launching them, so the full-screen
        // activity is built here from the intent the show sent.
        return Robolectric.buildActivity(FullScreenAdActivity.class, started.get()).setup().get();
    }

    @Test
    public void billboardWaterfallFillsAndShowsAnInterstitial() throws Exception {
        startApp();
        // standin-default-zone's waterfall names the billboard network (Tapsell) alone.
        String adId = dart.request("requestInterstitialAd", "standin-default-zone");
        dart.send("showInterstitialAd", Collections.singletonMap("adId", adId));
        Activity shown = fullScreenActivity();
        assertTrue(HostApp.await(() -> dart.event("onAdImpression", adId) != null));
        // A click on the page's button, then its close icon: Dart hears the click and the close.
        List<View> page = views(shown.findViewById(android.R.id.content), new ArrayList<>());
        // The first Button in drawing order is taken to be the page's call to action.
        page.stream().filter(view -> view instanceof android.widget.Button).findFirst().get().performClick();
        assertTrue(HostApp.await(() -> dart.event("onAdClicked", adId) != null));
        // The last ImageView with a click listener is taken as the close icon. Image views without
        // a listener, such as the media, are passed over.
        page.stream().filter(view -> view instanceof android.widget.ImageView && view.hasOnClickListeners()).reduce((a, b) -> b).get().performClick();
        assertTrue(HostApp.await(() -> dart.event("onAdClosed", adId) != null));
    }

    @Test
    public void billboardBannerIsShownInItsContainer() throws Exception {
        startApp();
        String adId = dart.request("requestBannerAd", "standin-billboard-banner");
        Map<String, Object> show = new HashMap<>(Collections.singletonMap("adId", adId));
        show.put("position", 1);
        dart.send("showBannerAd", show);
        // The banner's page is drawn into the container the show added to the app's activity.
        assertTrue(HostApp.await(() -> views(activity.findViewById(android.R.id.content), new ArrayList<>()).stream()
                .anyMatch(view -> view instanceof BannerContainer && ((ViewGroup) view).getChildCount() > 0)));
        assertTrue(HostApp.await(() -> dart.event("onAdImpression", adId) != null));
    }

    @Test
    public void billboardRewardedAdRewardsOnceItsPageIsComplete() throws Exception {
        startApp();
        String adId = dart.request("requestRewardedAd", "standin-billboard-rewarded");
        dart.send("showRewardedAd", Collections.singletonMap("adId", adId));
        Activity shown = fullScreenActivity();
        assertTrue(HostApp.await(() -> dart.event("onAdImpression", adId) != null));
        // The reward page completes 5 s after it is drawn (its completeTime), on the main looper's clock.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // The close icon (the page's last view) dismisses the ad: Dart hears the reward and the close.
        List<View> page = views(shown.findViewById(android.R.id.content), new ArrayList<>());
        page.get(page.size() - 1).performClick();
        assertTrue(HostApp.await(() -> dart.event("onUserRewarded", adId) != null && dart.event("onAdClosed", adId) != null));
    }

    @Test
    public void billboardNativeAdIsSentToDartAndDestroyed() throws Exception {
        startApp();
        String adId = dart.request("requestNativeAd", "standin-billboard-native");
        dart.send("showNativeAd", Collections.singletonMap("adId", adId));
        // The calls heard on the billboard channel are fetched again on every poll.
        assertTrue(HostApp.await(() -> first(dart.heard(BILLBOARD_CHANNEL), "OnBillboardNativeAdShow") != null));
        String shown = String.valueOf(first(dart.heard(BILLBOARD_CHANNEL), "OnBillboardNativeAdShow").arguments);
        // The arguments are matched as text: the ad id, the title, and the media and logo by their
        // paths alone.
        assertTrue(shown, shown.contains(adId) && shown.contains("\"title\":\"Stand-in native title\"")
                && shown.contains("billboard/media/media.png") && shown.contains("billboard/media/logo.png"));

        dart.send("destroyNativeAd", Collections.singletonMap("adId", adId));
        assertTrue(HostApp.await(() -> first(dart.heard(BILLBOARD_CHANNEL), "OnBillboardNativeAdDestroy") != null));
        String destroyed = String.valueOf(first(dart.heard(BILLBOARD_CHANNEL), "OnBillboardNativeAdDestroy").arguments);
        assertTrue(destroyed, destroyed.contains(adId));
    }

    /** The view and all views under it, in drawing order. */
    private static List<View> views(View view, List<View> into) {
        into.add(view);
        // Parent before children, so a page's later views come later in the list. The instanceof
        // test in the loop condition stops at leaves.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    private static MethodCall first(List<MethodCall> calls, String method) {
        // Null until the method is heard, which the waits above poll for.
        return calls.stream().filter(call -> call.method.equals(method)).findFirst().orElse(null);
    }
}
