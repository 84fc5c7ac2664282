package ir.tapsell.mediation.ad.show;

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
 * An interstitial filled through the plug-in is shown: its impression and close (with the
 * completion state) reach Dart; showing the same ad id again ends in onFailedShow.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowFlowTest {
    @Rule public final StandIns standIns = new StandIns();

    @Test
    public void interstitialShowsOnceAndItsEventsReachDart() throws Exception {
        HostApp.startWith(AdNetwork.Name.Legacy);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The plug-in must be attached to an activity before the show can put the interstitial up.
        Dart dart = new Dart().attach(activity, List.of(Dart.CHANNEL), new FlutterTapsellMediationPlugin());

        String adId = dart.request("requestInterstitialAd", "standin-legacy-interstitial");

        dart.send("showInterstitialAd", Collections.singletonMap("adId", adId));
        // Waits on the close, the last event. The impression is then checked without a wait,
        // because it is taken to arrive before the close.
        assertTrue(HostApp.await(() -> dart.event("onAdClosed", adId) != null));
        assertTrue(dart.event("onAdImpression", adId) != null);
        // The legacy network does not tell how the interstitial ended: UNKNOWN, sent as its ordinal.
        assertEquals(AdShowCompletionState.UNKNOWN.ordinal(), dart.event("onAdClosed", adId).get("completionState"));

        // Each ad shows once: the second show is refused and Dart hears why.
        dart.send("showInterstitialAd", Collections.singletonMap("adId", adId));
        assertTrue(HostApp.await(() -> dart.event("onFailedShow", adId) != null));
        assertEquals("The ad has already been shown.", dart.event("onFailedShow", adId).get("message"));
        // One impression in all: the refused second show produced none of its own.
        assertEquals(1, dart.count(Dart.CHANNEL, "onAdImpression"));
    }
}
