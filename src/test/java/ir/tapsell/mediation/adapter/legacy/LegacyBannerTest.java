package ir.tapsell.mediation.adapter.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ir.tapsell.mediation.FlutterTapsellMediationPlugin;
import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.internal.Position;
import ir.tapsell.mediation.testing.Dart;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;
import ir.tapsell.sdk.bannerads.TapsellBannerView;

/**
 * A banner from a waterfall naming the legacy network, through the plug-in: shown at a position,
 * its container sits in the activity at that gravity holding the SDK stand-in's banner view, the
 * impression and a click reach Dart, and the destroy takes the banner view out again.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyBannerTest {
    /**
     * The rule gives each test fresh servers and SDK classes, so ads and events do not carry over
     * between tests.
     */
    @Rule public final StandIns standIns = new StandIns();

    @Test
    public void legacyBannerIsShownAtItsGravityAndDestroyed() throws Exception {
        // The library has to start with the legacy network before any request, so that a waterfall
        // can name it.
        HostApp.startWith(AdNetwork.Name.Legacy);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dart dart = new Dart().attach(activity, List.of(Dart.CHANNEL), new FlutterTapsellMediationPlugin());

        // The zone name selects the waterfall that leads to the legacy banner.
        String adId = dart.request("requestBannerAd", "standin-legacy-banner");

        Map<String, Object> show = new HashMap<>();
        show.put("adId", adId);
        // The position goes over the channel as its number, 5, and has to come back below as
        // BOTTOM | RIGHT gravity.
        show.put("position", Position.BottomRight.getValue());
        dart.send("showBannerAd", show);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The container and its banner view are added asynchronously, so the test waits until both
        // are there.
        assertTrue(HostApp.await(() -> container(content) != null && container(content).getChildCount() > 0));
        BannerContainer container = container(content);
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertTrue(container.getChildAt(0) instanceof TapsellBannerView);
        assertTrue(HostApp.await(() -> dart.event("onAdImpression", adId) != null));
        // A tap on the SDK's banner is a click, which reaches Dart too.
        container.getChildAt(0).performClick();
        assertTrue(HostApp.await(() -> dart.event("onAdClicked", adId) != null));

        // Destroy is sent the same map as show; only the adId in it is needed to find the banner.
        dart.send("destroyBannerAd", show);
        // The adapter destroys the banner view and empties the container (it sends Dart no event);
        // nothing in the code takes the empty container itself out of the activity.
        assertTrue(HostApp.await(() -> container.getChildCount() == 0));
        // Exactly one impression is allowed, so neither the click nor the destroy may send
        // another.
        assertEquals(1, dart.count(Dart.CHANNEL, "onAdImpression"));
    }

    /**
     * This looks only at direct children of content and returns the first BannerContainer, or null
     * while none has been added.
     */
    private static BannerContainer container(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BannerContainer) return (BannerContainer) content.getChildAt(i);
        }
        return null;
    }
}
