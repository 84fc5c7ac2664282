package ir.tapsell.mediation.adapter.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import ir.tapsell.mediation.FlutterTapsellMediationPlugin;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.testing.Dart;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;

/**
 * A waterfall naming the legacy network: the rewarded request is filled by the outside SDK's
 * stand-in through the legacy adapter, and the show reaches it, its events and the reward coming
 * back to Dart.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyAdapterTest {
    @Rule public final StandIns standIns = new StandIns();

    @Test
    public void legacyWaterfallFillsAndShowsARewardedAd() throws Exception {
        // The waterfalls here name the legacy network, so the rewarded request is filled through
        // the legacy adapter.
        HostApp.startWith(AdNetwork.Name.Legacy);

        // The Flutter app: the plug-in attached to an activity, Dart listening on the channel.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dart dart = new Dart().attach(activity, List.of(Dart.CHANNEL), new FlutterTapsellMediationPlugin());

        // The returned id is the one the show and every event below must carry.
        String adId = dart.request("requestRewardedAd", "standin-legacy-rewarded");

        dart.send("showRewardedAd", Collections.singletonMap("adId", adId));
        // The SDK stand-in opens, rewards and closes the ad; each event reaches Dart on its own.
        assertTrue(HostApp.await(() -> dart.event("onAdImpression", adId) != null));
        assertTrue(HostApp.await(() -> dart.event("onUserRewarded", adId) != null));
        assertTrue(HostApp.await(() -> dart.event("onAdClosed", adId) != null));
        assertEquals(1, dart.count(Dart.CHANNEL, "onAdClosed"));
    }
}
