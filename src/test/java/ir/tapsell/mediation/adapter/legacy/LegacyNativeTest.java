package ir.tapsell.mediation.adapter.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import io.flutter.plugin.common.MethodCall;
import ir.tapsell.mediation.FlutterTapsellMediationPlugin;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.testing.Dart;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;

/**
 * A native ad from a waterfall naming the legacy network: requested through the plug-in, its show
 * sends the legacy native ad's content to Dart on the legacy channel, Dart's impression call comes
 * back as the ad's impression, and its destroy tells Dart too.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyNativeTest {
    /**
     * This must match the channel the legacy plug-in registers, or none of the calls below are
     * heard.
     */
    private static final String LEGACY_CHANNEL = "tapsell_mediation_legacy";
    @Rule public final StandIns standIns = new StandIns();

    @Test
    public void legacyNativeAdIsShownAndDestroyedOverTheLegacyChannel() throws Exception {
        HostApp.startWith(AdNetwork.Name.Legacy);

        // The Flutter app: both plug-ins attached to an activity, Dart listening on both channels.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dart dart = new Dart().attach(activity, List.of(Dart.CHANNEL, LEGACY_CHANNEL),
                new FlutterTapsellMediationPlugin(), new FlutterTapsellMediationLegacyPlugin());
        // This list fills as calls arrive, so the waits below can poll it.
        List<MethodCall> toLegacyDart = dart.heard(LEGACY_CHANNEL);

        String adId = dart.request("requestNativeAd", "standin-legacy-native");

        dart.send("showNativeAd", Collections.singletonMap("adId", adId));
        assertTrue(HostApp.await(() -> first(toLegacyDart, "onLegacyNativeAdShow") != null));
        // The show carries the ad's id and the content the SDK stand-in built, as one JSON text.
        String shown = String.valueOf(first(toLegacyDart, "onLegacyNativeAdShow").arguments);
        // The first argument is the failure message, so a failing assert prints the whole JSON
        // text.
        assertTrue(shown, shown.contains(adId) && shown.contains("\"content\""));

        // Dart tells of the impression by the shown request id: the call is answered, and the
        // impression comes back to Dart as the mediated ad's.
        String requestId = new JSONObject(shown).getString("requestId");
        // The answer must be exactly "success"; any other reply means the request id was not
        // recognised.
        assertEquals("success", dart.answer(LEGACY_CHANNEL, "onNativeAdImpression", Collections.singletonMap("requestId", requestId)));
        assertTrue(HostApp.await(() -> dart.event("onAdImpression", adId) != null));

        dart.send("destroyNativeAd", Collections.singletonMap("adId", adId));
        assertTrue(HostApp.await(() -> first(toLegacyDart, "onLegacyNativeAdDestroy") != null));
        assertNotNull(first(toLegacyDart, "onLegacyNativeAdDestroy").arguments);
        // Only one show call may reach Dart, even after the impression and the destroy.
        assertEquals(1, dart.count(LEGACY_CHANNEL, "onLegacyNativeAdShow"));
    }

    /**
     * Returns the first call with that method name, or null while none has arrived yet.
     */
    private static MethodCall first(List<MethodCall> calls, String method) {
        for (MethodCall call : calls) if (call.method.equals(method)) return call;
        return null;
    }
}
